/*
 * Models an EpisodeInfo object with a required type name and id and an optional number, title and
 * season. EpisodeInfoFragmentMapper reads these five fields from a ResponseReader by index into
 * the static fields array, and marshaller() writes them back in the same order. All fields are
 * final, so equals, hashCode and toString cache their results.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EpisodeInfoFragment {
  /**
   * Type names this fragment applies to; mappers check the response's type name against this list
   * before mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("EpisodeInfo"));

  /**
   * Read and written by index: __typename and id are non-optional, number, title and season
   * optional; reordering this array breaks both mapper and marshaller.
   */
  final static ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    ResponseField.forInt("number", "number", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forInt("season", "season", null, true, Collections.emptyList())
  };

  final String typename;

  /**
   * Read as the ID custom scalar but stored as a String, so the adapter registered for
   * ScalarType.ID must produce a String or the mapper fails with a ClassCastException.
   */
  final String id;

  /**
   * May be null, as may title and season; equals, hashCode and toString handle each null case.
   */
  final Integer number;

  final String title;

  final Integer season;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  /**
   * Throws NullPointerException if typename or id is null; the three optional values are stored as
   * given.
   */
  public EpisodeInfoFragment (String typename, String id, Integer number, String title,
      Integer season) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.number = number;
    this.title = title;
    this.season = season;
  }

  public String getId() {
    return this.id;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // The cast is needed because writeCustom takes the custom-type field subtype.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
        writer.writeInt(fields[2], number);
        writer.writeString(fields[3], title);
        writer.writeInt(fields[4], season);
      }
    };
  }

  public Integer getNumber() {
    return this.number;
  }

  public Integer getSeason() {
    return this.season;
  }

  public String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EpisodeInfoFragment) {
      EpisodeInfoFragment that = (EpisodeInfoFragment) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && (this.number == null ? that.number == null : this.number.equals(that.number))
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.season == null ? that.season == null : this.season.equals(that.season));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Mixes the five fields in a fixed order, multiplying by 1000003 before each XOR; each null
      // optional field adds 0. Starting from 1, a typename hash of 5 gives 1000003 ^ 5 = 1000006
      // after the first step.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (number == null) ? 0 : number.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (season == null) ? 0 : season.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  @Override
  public String toString() {
    if (toStringCache == null) {
      toStringCache = "EpisodeInfoFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "number=" + number + ", "
        + "title=" + title + ", "
        + "season=" + season
      + "}";
    }
    return toStringCache;
  }

  public static final class EpisodeInfoFragmentMapper implements ResponseFieldMapper<EpisodeInfoFragment> {
    @Override
    public EpisodeInfoFragment map(ResponseReader reader) {
      // Reads follow array order; a null typename or id from the response surfaces as a
      // NullPointerException in the constructor.
      final String typename = reader.readString(fields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final Integer number = reader.readInt(fields[2]);
      final String title = reader.readString(fields[3]);
      final Integer season = reader.readInt(fields[4]);
      return new EpisodeInfoFragment(typename, id, number, title, season);
    }
  }
}
