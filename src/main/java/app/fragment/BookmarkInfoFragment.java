/*
 * Holds one bookmark record: a required type name and id, an integer position, and optional audio
 * and subtitle strings. BookmarkInfoFragmentMapper builds an instance by reading each entry of
 * FIELDS from an n reader. marshaller() writes the same entries back to an o writer in the same
 * order, so FIELDS is the one layout that both directions index by position. Instances are
 * immutable, and toString and hashCode cache their first result in transient volatile fields.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BookmarkInfoFragment {
  /**
   * marshaller() and the mapper use these indices directly (0 type name, 1 id, 2 position, 3
   * audio, 4 subtitle), so inserting or reordering an entry shifts every index in both places.
   */
  static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.h("position", "position", null, false, Collections.emptyList()),
      k_2.k("audio", "audio", null, true, Collections.emptyList()),
      k_2.k("subtitle", "subtitle", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Bookmark"));

  final String __typename;

  final String id;

  final int position;

  final String audio;

  final String subtitle;

  /**
   * __typename and id pass through g_2.c with their null messages, while position, audio and
   * subtitle are stored as given. equals and hashCode handle a null audio or subtitle as a case of
   * its own.
   */
  public BookmarkInfoFragment(String __typename, String id,
      int position, String audio, String subtitle) {
    this.__typename = g_2.c(__typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.position = position;
    this.audio = audio;
    this.subtitle = subtitle;
  }

  public String id() {
    return this.id;
  }

  /**
   * The same as id(), under the name the app's callers use.
   */
  public String getId() {
    return id();
  }

  public int position() {
    return this.position;
  }

  /**
   * The same as position(), under the name the app's callers use.
   */
  public int getPosition() {
    return position();
  }

  public String audio() {
    return this.audio;
  }

  /**
   * The same as audio(), under the name the app's callers use.
   */
  public String getAudioLanguage() {
    return audio();
  }

  public String subtitle() {
    return this.subtitle;
  }

  /**
   * The same as subtitle(), under the name the app's callers use.
   */
  public String getSubtitleLanguage() {
    return subtitle();
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], BookmarkInfoFragment.this.__typename);
        // The id entry is cast to k_2.c_2 because it was built with k_2.e and ScalarType.ID, and
        // the mapper applies the same cast when reading it back.
        writer.b((k_2.c_2) FIELDS[1], BookmarkInfoFragment.this.id);
        writer.a(FIELDS[2], BookmarkInfoFragment.this.position);
        writer.e(FIELDS[3], BookmarkInfoFragment.this.audio);
        writer.e(FIELDS[4], BookmarkInfoFragment.this.subtitle);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "BookmarkInfo{"
        + "__typename=" + this.__typename + ", "
        + "id=" + this.id + ", "
        + "position=" + this.position + ", "
        + "audio=" + this.audio + ", "
        + "subtitle=" + this.subtitle
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookmarkInfoFragment) {
      BookmarkInfoFragment that = (BookmarkInfoFragment) o;
      // __typename and id are dereferenced without null checks, so this relies on the constructor
      // having stored non-null values. The two optional strings count as equal when both are null.
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && (this.position == that.position)
       && ((this.audio == null) ? (that.audio == null) : this.audio.equals(that.audio))
       && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and each field in FIELDS order is folded in by multiplying by 1000003 and
    // then XOR-ing its hash. position is XOR-ed as the raw int, so a position of 0 leaves h as the
    // bare product, and a null string contributes 0. Caching is valid because every input is
    // final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.position;
      h *= 1000003;
      h ^= (audio == null) ? 0 : audio.hashCode();
      h *= 1000003;
      h ^= (subtitle == null) ? 0 : subtitle.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public static final class BookmarkInfoFragmentMapper implements l_2<BookmarkInfoFragment> {
    @Override
    public BookmarkInfoFragment a(n reader) {
      final String __typename = reader.g(FIELDS[0]);
      final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
      final int position = reader.c(FIELDS[2]);
      final String audio = reader.g(FIELDS[3]);
      final String subtitle = reader.g(FIELDS[4]);
      return new BookmarkInfoFragment(__typename, id, position, audio, subtitle);
    }
  }
}
