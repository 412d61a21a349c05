/*
 * Holds one parental rating's typename, id, title, numeric rank and adult flag. marshaller() hands
 * the five values to a writer in FIELDS order, boxing rank and adult as Integer and Boolean.
 * Mapper reads them back by the same indexes into a new instance. The id entry carries
 * ScalarType.ID, so it goes through the k_2.c_2 cast on both sides. Equality compares all five
 * values, and the hash and string form are cached after first use.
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

public class ParentalRatingInfo {
  static final k_2[] FIELDS = new k_2[]{
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.k("title", "title", null, false, Collections.emptyList()),
      k_2.h("rank", "rank", null, false, Collections.emptyList()),
      k_2.d("adult", "adult", null, false, Collections.emptyList())};

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ParentalRating"));

  final String id;

  final boolean adult;

  final int rank;

  final String title;

  final String typename;

  public ParentalRatingInfo(String typename, String id, String title, int rank, boolean adult) {
    this.typename = g_2.c(typename, "__typename == null");
    this.id = g_2.c(id, "id == null");
    this.title = g_2.c(title, "title == null");
    // rank and adult are primitives and bypass g_2.c, so every instance carries a concrete rank
    // and flag.
    this.rank = rank;
    this.adult = adult;
  }

  public boolean isAdult() {
    return this.adult;
  }

  /**
   * The same as isAdult(), under the name the app's callers use.
   */
  public boolean adult() {
    return isAdult();
  }

  public String getId() {
    return this.id;
  }

  /**
   * The same as getId(), under the name the app's callers use.
   */
  public String id() {
    return getId();
  }

  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(ParentalRatingInfo.FIELDS[0], ParentalRatingInfo.this.typename);
        writer.b((k_2.c_2)ParentalRatingInfo.FIELDS[1], ParentalRatingInfo.this.id);
        writer.e(ParentalRatingInfo.FIELDS[2], ParentalRatingInfo.this.title);
        writer.a(ParentalRatingInfo.FIELDS[3], Integer.valueOf(ParentalRatingInfo.this.rank));
        writer.d(ParentalRatingInfo.FIELDS[4], Boolean.valueOf(ParentalRatingInfo.this.adult));
      }
    };
  }

  public int getRank() {
    return this.rank;
  }

  /**
   * The same as getRank(), under the name the app's callers use.
   */
  public int rank() {
    return getRank();
  }

  public String getTitle() {
    return this.title;
  }

  @Override
  public String toString() {
    if (this.toStringCache == null) {
      this.toStringCache = "ParentalRatingInfo{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", rank=" + this.rank + ", adult=" + this.adult + "}";
    }
    return this.toStringCache;
  }

  private transient volatile String toStringCache;

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    boolean eq;
    if (o instanceof ParentalRatingInfo) {
      ParentalRatingInfo that = (ParentalRatingInfo)o;
      // The && chain stops at the first mismatch, checking fields in the same order as the hash
      // rounds; rank and adult compare with ==, the rest with equals.
      eq = (this.typename.equals(that.typename) && this.id.equals(that.id) && this.title.equals(that.title) && this.rank == that.rank && this.adult == that.adult);
    } else {
      eq = false;
    }
    return eq;
  }

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      // rank is xored in unchanged; a rank of 0 leaves that round's product as it is.
      h ^= this.rank;
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false. Two ratings that differ only in
      // adult therefore end with hashes that differ by an xor of 1231 ^ 1237 = 26.
      h ^= Boolean.valueOf(this.adult).hashCode();
      this.hashCodeValue = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeValue;
  }

  public static final class Mapper implements l_2<ParentalRatingInfo> {
    @Override
    public ParentalRatingInfo a(n reader) {
      String typename = reader.g(ParentalRatingInfo.FIELDS[0]);
      String id = (String)reader.a((k_2.c_2)ParentalRatingInfo.FIELDS[1]);
      String title = reader.g(ParentalRatingInfo.FIELDS[2]);
      int rank = reader.c(ParentalRatingInfo.FIELDS[3]);
      // reader.f yields a boxed Boolean that is unboxed here; a null from it would throw
      // NullPointerException before the constructor runs.
      boolean adult = reader.f(ParentalRatingInfo.FIELDS[4]).booleanValue();
      return new ParentalRatingInfo(typename, id, title, rank, adult);
    }
  }
}
