/*
 * Holds a season record whose only required field is the type name; season number, cursor and
 * episode count are all optional. SeasonInfoFragmentMapper reads the four FIELDS entries by index
 * from an n reader. marshaller() writes them back in the same order, with the two integers going
 * through writer.a and the strings through writer.e. Instances are immutable and cache toString
 * and hashCode.
 */
package app.fragment;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SeasonInfoFragment {
  /**
   * marshaller() and the mapper address these entries by index (0 type name, 1 number, 2 cursor, 3
   * episodeCount), so reordering them breaks both.
   */
  static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.h("number", "number", null, true, Collections.emptyList()),
      k_2.k("cursor", "cursor", null, true, Collections.emptyList()),
      k_2.h("episodeCount", "episodeCount", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("SeasonInfo"));

  final String __typename;

  final Integer number;

  final String cursor;

  final Integer episodeCount;

  /**
   * Only __typename goes through g_2.c. The other three fields are stored as given, including
   * null, and equals and hashCode handle each null case.
   */
  public SeasonInfoFragment(String __typename, Integer number,
      String cursor, Integer episodeCount) {
    this.__typename = g_2.c(__typename, "__typename == null");
    this.number = number;
    this.cursor = cursor;
    this.episodeCount = episodeCount;
  }

  public Integer number() {
    return this.number;
  }

  /**
   * The same as number(), under the name the app's callers use.
   */
  public Integer getNumber() {
    return number();
  }

  public String cursor() {
    return this.cursor;
  }

  /**
   * The same as cursor(), under the name the app's callers use.
   */
  public String getCursor() {
    return cursor();
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], SeasonInfoFragment.this.__typename);
        writer.a(FIELDS[1], SeasonInfoFragment.this.number);
        writer.e(FIELDS[2], SeasonInfoFragment.this.cursor);
        writer.a(FIELDS[3], SeasonInfoFragment.this.episodeCount);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "SeasonInfoFragment{"
        + "__typename=" + this.__typename + ", "
        + "number=" + this.number + ", "
        + "cursor=" + this.cursor + ", "
        + "episodeCount=" + this.episodeCount
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeasonInfoFragment) {
      SeasonInfoFragment that = (SeasonInfoFragment) o;
      return (this.__typename.equals(that.__typename))
       && ((this.number == null) ? (that.number == null) : this.number.equals(that.number))
       && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
       && ((this.episodeCount == null) ? (that.episodeCount == null) : this.episodeCount.equals(that.episodeCount));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null number or episodeCount contributes 0, which is also Integer.valueOf(0).hashCode(). So
    // a season with a null number and one with number 0 hash alike, but equals still tells them
    // apart because it checks for null first.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (number == null) ? 0 : number.hashCode();
      h *= 1000003;
      h ^= (cursor == null) ? 0 : cursor.hashCode();
      h *= 1000003;
      h ^= (episodeCount == null) ? 0 : episodeCount.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public static final class SeasonInfoFragmentMapper implements l_2<SeasonInfoFragment> {
    @Override
    public SeasonInfoFragment a(n reader) {
      final String __typename = reader.g(FIELDS[0]);
      // number and episodeCount are held as Integer, so a null result stays null rather than being
      // unboxed.
      final Integer number = reader.c(FIELDS[1]);
      final String cursor = reader.g(FIELDS[2]);
      final Integer episodeCount = reader.c(FIELDS[3]);
      return new SeasonInfoFragment(__typename, number, cursor, episodeCount);
    }
  }
}
