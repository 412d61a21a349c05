/*
 * Carries a GraphQL StreamInfo object's __typename and five non-nullable boolean flags between an
 * Apollo response and an immutable Java value. StreamInfoMapper reads the fields in FIELDS order
 * and builds the object. marshaller() writes the same fields back in the same order. equals
 * compares every field. hashCode and toString are computed on first use and cached.
 */
package app.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Information about a stream
 */
public class StreamInfo {

  /**
   * All five flags are declared non-nullable. The marshaller and StreamInfoMapper both address
   * these entries by index, so their order must stay in step.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hardOfHearing", "hardOfHearing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("visuallyImpaired", "visuallyImpaired", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("dolby", "dolby", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("multipleAudioLanguages", "multipleAudioLanguages", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("subtitles", "subtitles", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("StreamInfo"));

  final String typename;

  final boolean hardOfHearing;

  final boolean visuallyImpaired;

  final boolean dolby;

  final boolean multipleAudioLanguages;

  final boolean subtitles;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  public StreamInfo(String typename, boolean hardOfHearing, boolean visuallyImpaired,
      boolean dolby, boolean multipleAudioLanguages, boolean subtitles) {
    // Only typename can be null as an argument, and it is rejected. The flags are primitives, so
    // they always hold a value.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.hardOfHearing = hardOfHearing;
    this.visuallyImpaired = visuallyImpaired;
    this.dolby = dolby;
    this.multipleAudioLanguages = multipleAudioLanguages;
    this.subtitles = subtitles;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in FIELDS order, mirroring what StreamInfoMapper reads.
        writer.writeString(FIELDS[0], StreamInfo.this.typename);
        writer.writeBoolean(FIELDS[1], StreamInfo.this.hardOfHearing);
        writer.writeBoolean(FIELDS[2], StreamInfo.this.visuallyImpaired);
        writer.writeBoolean(FIELDS[3], StreamInfo.this.dolby);
        writer.writeBoolean(FIELDS[4], StreamInfo.this.multipleAudioLanguages);
        writer.writeBoolean(FIELDS[5], StreamInfo.this.subtitles);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamInfo) {
      StreamInfo that = (StreamInfo) o;
      return this.typename.equals(that.typename)
          && this.hardOfHearing == that.hardOfHearing
          && this.visuallyImpaired == that.visuallyImpaired
          && this.dolby == that.dolby
          && this.multipleAudioLanguages == that.multipleAudioLanguages
          && this.subtitles == that.subtitles;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached after the first call, which holds up because all fields are final. The value is
    // stored before the volatile flag is set.
    if (!this.hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false. After the typename step, each
      // flag multiplies the running value by 1000003 and XORs in one of those two numbers, so
      // swapping two flags' values changes the hash.
      h ^= Boolean.valueOf(this.hardOfHearing).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.visuallyImpaired).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.dolby).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.multipleAudioLanguages).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.subtitles).hashCode();
      this.cachedHashCode = h;
      this.hashCodeMemoized = true;
    }
    return this.cachedHashCode;
  }

  @Override
  public String toString() {
    // Built once and reused. Concurrent first calls may each build an equal string.
    if (this.cachedToString == null) {
      this.cachedToString = "StreamInfoFragment{"
        + "__typename=" + this.typename + ", "
        + "hardOfHearing=" + this.hardOfHearing + ", "
        + "visuallyImpaired=" + this.visuallyImpaired + ", "
        + "dolby=" + this.dolby + ", "
        + "multipleAudioLanguages=" + this.multipleAudioLanguages + ", "
        + "subtitles=" + this.subtitles
        + "}";
    }
    return this.cachedToString;
  }

  public static final class StreamInfoMapper implements ResponseFieldMapper<StreamInfo> {
    @Override
    public StreamInfo map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // Each flag is unboxed straight into a primitive boolean, so a null from the reader fails
      // here and never reaches the constructor.
      final boolean hardOfHearing = reader.readBoolean(FIELDS[1]);
      final boolean visuallyImpaired = reader.readBoolean(FIELDS[2]);
      final boolean dolby = reader.readBoolean(FIELDS[3]);
      final boolean multipleAudioLanguages = reader.readBoolean(FIELDS[4]);
      final boolean subtitles = reader.readBoolean(FIELDS[5]);
      return new StreamInfo(__typename, hardOfHearing, visuallyImpaired, dolby, multipleAudioLanguages, subtitles);
    }
  }
}
