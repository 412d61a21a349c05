/*
 * Carries a parental rating's typename and description, plus a Fragments holder whose
 * ParentalRatingInfoDetail goes through g_2.c. Mapper reads the typename and description first. It
 * then uses the typename reported at FIELDS[2] to let Fragments.Mapper parse the detail when that
 * typename is in ParentalRatingInfoDetail.POSSIBLE_TYPES. marshaller() replays the typename and
 * description on the writer and then delegates to the fragments' marshaller, so FIELDS indexes
 * must stay aligned in both directions. Equality, hash and string form cover all three parts, and
 * the last two are cached after first use.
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

public class ParentalRatingFull {
  /**
   * Only entries 0 and 1 are passed to the writer. Entry 2, built by k_2.f with the ParentalRating
   * type name, serves only the mapper's fragment lookup.
   */
  static final k_2[] FIELDS = new k_2[]{
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.k("description", "description", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ParentalRating"));

  final String description;

  final String typename;

  private final Fragments fragments;

  public ParentalRatingFull(String typename, String description, Fragments fragments) {
    this.typename = g_2.c(typename, "__typename == null");
    this.description = g_2.c(description, "description == null");
    this.fragments = g_2.c(fragments, "fragments == null");
  }

  public String getDescription() {
    return this.description;
  }

  public d.d.a.h.m marshaller() {
    return new  m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], ParentalRatingFull.this.typename);
        writer.e(FIELDS[1], ParentalRatingFull.this.description);
        ParentalRatingFull.this.fragments.marshaller().a(writer);
      }
    };
  }

  public Fragments getFragments() {
    return this.fragments;
  }

  /**
   * The same as getFragments(), under the name the app's callers use.
   */
  public Fragments fragments() {
    return getFragments();
  }

  @Override
  public String toString() {
    if (this.toStringCache == null) {
      this.toStringCache = "ParentalRatingFull{__typename=" + this.typename + ", description=" + this.description + ", fragments=" + this.fragments + "}";
    }
    return this.toStringCache;
  }

  private transient volatile String toStringCache;

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    boolean eq;
    if (o instanceof ParentalRatingFull) {
      ParentalRatingFull that = (ParentalRatingFull) o;
      eq = (this.typename.equals(that.typename) && this.description.equals(that.description) && this.fragments.equals(that.fragments));
    } else {
      eq = false;
    }
    return eq;
  }

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
      // There are three multiply-then-xor rounds, and fragments.hashCode() folds in the detail's
      // hash. Two ratings with the same typename and description but different details therefore
      // usually hash apart.
      if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= description.hashCode();
          h *= 1000003;
          h ^= fragments.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
      return hashCodeValue;
  }

  public static final class Mapper implements l_2<ParentalRatingFull> {
    /**
     * One Fragments.Mapper per outer Mapper, reused across calls.
     */
    final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

    @Override
    public ParentalRatingFull a(d.d.a.h.n reader) {
      final String typename = reader.g(FIELDS[0]);
      final String description = reader.g(FIELDS[1]);
      // The callback's typename parameter shadows the local read from FIELDS[0]. It is the value
      // supplied by reader.e for FIELDS[2], and it is forwarded with the reader to
      // Fragments.Mapper.read.
      final ParentalRatingFull.Fragments fragments = reader.e(FIELDS[2], new n.a_2<ParentalRatingFull.Fragments>() {
        @Override
        public ParentalRatingFull.Fragments a(String typename, d.d.a.h.n reader) {
          return ParentalRatingFull.Mapper.this.fragmentsMapper.read(reader,typename);
        }
      });
      return new ParentalRatingFull(typename, description, fragments);
    }
  }

  public static class Fragments {
    final ParentalRatingInfoDetail parentalRatingInfoDetail;

    public Fragments(ParentalRatingInfoDetail parentalRatingInfoDetail) {
      // Unlike EdgeForActiveEpisode.Fragments, the detail here goes through g_2.c. equals and
      // hashCode then call its methods directly, with no null branch.
      this.parentalRatingInfoDetail = g_2.c(parentalRatingInfoDetail, "parentalRatingInfoDetail == null");
    }

    public d.d.a.h.m marshaller() {
      return new  m() {
        @Override
        public void a(o writer) {
          if (ParentalRatingFull.Fragments.this.parentalRatingInfoDetail != null) {
            ParentalRatingFull.Fragments.this.parentalRatingInfoDetail.marshaller().marshal(writer);
          }
        }
      };
    }

    public ParentalRatingInfoDetail getParentalRatingInfoDetail() {
      return this.parentalRatingInfoDetail;
    }

    /**
     * The same as getParentalRatingInfoDetail(), under the name the app's callers use.
     */
    public ParentalRatingInfoDetail parentalRatingInfoDetail() {
      return getParentalRatingInfoDetail();
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Fragments{parentalRatingInfoDetail=" + this.parentalRatingInfoDetail + "}";
      }
      return this.toStringCache;
    }

    private transient volatile String toStringCache;

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      boolean eq;
      if (o instanceof ParentalRatingFull.Fragments) {
        ParentalRatingFull.Fragments that = (ParentalRatingFull.Fragments) o;
        eq = (this.parentalRatingInfoDetail.equals(that.parentalRatingInfoDetail));
      } else {
        eq = false;
      }
      return eq;
    }

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            // With a single part the hash is 1000003 ^ the detail's hash; a detail hashing to 7
            // gives 1000003 ^ 7 = 1000004.
            h ^= parentalRatingInfoDetail.hashCode();
            hashCodeValue = h;
            hashCodeComputed = true;
          }
        return hashCodeValue;
    }

    public static final class Mapper {
      final ParentalRatingInfoDetail.Mapper parentalRatingInfoDetailMapper = new ParentalRatingInfoDetail.Mapper();

      public ParentalRatingFull.Fragments read(d.d.a.h.n reader,String _typename) {
        ParentalRatingInfoDetail parentalRatingInfoDetail = null;
        // The detail is parsed only for a typename listed in
        // ParentalRatingInfoDetail.POSSIBLE_TYPES. For any other typename,
        // parentalRatingInfoDetail is still null when it reaches g_2.c below and then the
        // constructor.
        if (ParentalRatingInfoDetail.POSSIBLE_TYPES.contains(_typename)) {
          parentalRatingInfoDetail = this.parentalRatingInfoDetailMapper.map(reader);
        }
        return new ParentalRatingFull.Fragments(g_2.c(parentalRatingInfoDetail, "parentalRatingInfoDetail == null"));
      }
    }
  }
}
