/*
 * Holds the active episode as a value made of a type name, a group id and a nested Edge, and
 * converts it to and from a reader and a writer through FIELDS. ActiveEpisodeFragmentMapper reads
 * the three FIELDS entries in order and hands the third to Edge.EdgeMapper. EdgeMapper reads a
 * type name and then lets EdgeFragmentsMapper build the nested EdgeForActiveEpisode from the
 * conditional type it receives. marshaller() walks the same tree the other way: each level writes
 * its own entries, then calls the marshaller of the level below on the same writer. Every level
 * caches its hash code and string, which stays correct because every field they use is final.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Information about the episode that is currently active
 */
public class ActiveEpisodeFragment {
  /**
   * The single type name this fragment applies to, wrapped so that callers cannot change the list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ActiveEpisodeInfo"));

  /**
   * marshaller() and ActiveEpisodeFragmentMapper both address these entries by index: 0 is the
   * type name, 1 the group id built with ScalarType.ID, and 2 the edge object. Reordering them
   * breaks both sides at once.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.e("groupId", "groupId", null, false, ScalarType.ID, Collections.emptyList()),
      d.d.a.h.k_2.j("edge", "edge", null, false, Collections.emptyList())
  };

  final String typename;

  final String groupId;

  final Edge edge;

  /**
   * Built on the first toString() call and kept afterwards; the text stays valid because the
   * fields it reads are final.
   */
  private transient volatile String cachedString;

  /**
   * hashCode() stores the value here before it sets hashCodeComputed, so a thread that sees the
   * flag as true also sees the stored hash. Two threads that race may both compute it, but they
   * get the same number.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Each argument is passed through g_2.c with a message naming it, and the value returned is what
   * gets stored.
   */
  public ActiveEpisodeFragment(String typename, String groupId, Edge edge) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.groupId = d.d.a.h.r.g_2.c(groupId, "groupId == null");
    this.edge = d.d.a.h.r.g_2.c(edge, "edge == null");
  }

  /**
   * Edge for the episode that is currently active
   */
  public Edge getEdge() {
    return this.edge;
  }

  public d.d.a.h.m marshaller() {
    // Each call makes a new anonymous callback, and that callback reads this object's fields only
    // when a(writer) runs.
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], typename);
        // Both this line and the mapper cast FIELDS[1] to k_2.c_2, so that entry must keep its
        // current kind.
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], groupId);
        // The edge is written by handing its own marshaller to writer.f, not by writing its fields
        // here.
        writer.f(FIELDS[2], edge.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActiveEpisodeFragment) {
      ActiveEpisodeFragment that = (ActiveEpisodeFragment) o;
      return this.typename.equals(that.typename)
       && this.groupId.equals(that.groupId)
       && this.edge.equals(that.edge);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, and int overflow wraps
    // silently. With field hashes a, b and c the result is ((((1000003 ^ a) * 1000003) ^ b) *
    // 1000003) ^ c, and it uses the same three fields that equals compares.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= groupId.hashCode();
      h *= 1000003;
      h ^= edge.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // The edge's toString() runs only once, when this string is first built.
    if (cachedString == null) {
      cachedString = "ActiveEpisodeFragment{"
        + "__typename=" + typename + ", "
        + "groupId=" + groupId + ", "
        + "edge=" + edge
      + "}";
    }
    return cachedString;
  }

  /**
   * Pairs the edge's type name with an EdgeFragments holder that carries the episode edge data.
   */
  public static class Edge {
    /**
     * Both entries use the key "__typename". The second one is built by k_2.f with
     * "ContentFolderContentItemsEdge", and EdgeMapper passes it to reader.e to receive the
     * conditional type that selects the fragment.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ContentFolderContentItemsEdge"))
    };

    final String typename;

    private final EdgeFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String typename, EdgeFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public EdgeFragments getFragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          // The fragment content goes onto the same writer right after the type name, so it
          // appears at this level and not under a field of its own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // With typename hash t and fragments hash f, this gives ((1000003 ^ t) * 1000003) ^ f.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Edge{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedString;
    }

    public static final class EdgeMapper implements d.d.a.h.l_2<Edge> {
      /**
       * One EdgeFragmentsMapper is created per EdgeMapper and reused for every read.
       */
      final EdgeFragments.EdgeFragmentsMapper fragmentsMapper = new EdgeFragments.EdgeFragmentsMapper();

      @Override
      public Edge a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // reader.e calls back with a conditional type string and a reader. That string, not the
        // typename read above, decides which fragment gets built.
        final EdgeFragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<EdgeFragments>() {
          @Override
          public EdgeFragments a(java.lang.String conditionalType, d.d.a.h.n reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Edge(typename, fragments);
      }
    }

    /**
     * Holds the one nested fragment this edge carries.
     */
    public static class EdgeFragments {
      final EdgeForActiveEpisode edgeForActiveEpisodeFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public EdgeFragments(EdgeForActiveEpisode edgeForActiveEpisodeFragment) {
        this.edgeForActiveEpisodeFragment = d.d.a.h.r.g_2.c(edgeForActiveEpisodeFragment, "edgeForActiveEpisodeFragment == null");
      }

      /**
       * Content Folder Content Item Edge
       */
      public EdgeForActiveEpisode getEdgeForActiveEpisodeFragment() {
        return this.edgeForActiveEpisodeFragment;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (edgeForActiveEpisodeFragment != null) {
              edgeForActiveEpisodeFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EdgeFragments) {
          EdgeFragments that = (EdgeFragments) o;
          return this.edgeForActiveEpisodeFragment.equals(that.edgeForActiveEpisodeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // For a nested hash x this is just 1000003 ^ x; for example, x = 0 gives 1000003.
          h ^= edgeForActiveEpisodeFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "edgeForActiveEpisodeFragment=" + edgeForActiveEpisodeFragment
          + "}";
        }
        return cachedString;
      }

      public static final class EdgeFragmentsMapper {
        final EdgeForActiveEpisode.Mapper edgeForActiveEpisodeFragmentMapper = new EdgeForActiveEpisode.Mapper();

        /**
         * Here typename is the conditional type from reader.e. The fragment is read only when
         * EdgeForActiveEpisode.POSSIBLE_TYPES contains that name. For any other name the local
         * stays null, and that null is what goes through g_2.c to the constructor.
         */
        public EdgeFragments map(d.d.a.h.n reader, String typename) {
          EdgeForActiveEpisode edgeForActiveEpisodeFragment = null;
          if (EdgeForActiveEpisode.POSSIBLE_TYPES.contains(typename)) {
            edgeForActiveEpisodeFragment = edgeForActiveEpisodeFragmentMapper.a(reader);
          }
          return new EdgeFragments(d.d.a.h.r.g_2.c(edgeForActiveEpisodeFragment, "edgeForActiveEpisodeFragment == null"));
        }
      }
    }
  }

  public static final class ActiveEpisodeFragmentMapper implements d.d.a.h.l_2<ActiveEpisodeFragment> {
    /**
     * Created once per mapper and reused for every edge read.
     */
    final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

    @Override
    public ActiveEpisodeFragment a(d.d.a.h.n reader) {
      // Reads follow FIELDS order: the type name, then the group id cast to String, then the edge.
      // The edge is read through a callback that delegates to edgeMapper with the nested reader it
      // receives.
      final String typename = reader.g(FIELDS[0]);
      final String groupId = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      final Edge edge = reader.b(FIELDS[2], new d.d.a.h.n.d_2<Edge>() {
        @Override
        public Edge a(d.d.a.h.n reader) {
          return edgeMapper.a(reader);
        }
      });
      return new ActiveEpisodeFragment(typename, groupId, edge);
    }
  }
}
