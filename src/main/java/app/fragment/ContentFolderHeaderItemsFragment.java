/*
 * Holds a connection result as immutable values nested three deep: the connection with its
 * typename, id and list of edges; each edge with one node; and each node with a typename, id and a
 * bundle of type-specific fragments. Reading runs top-down through the nested mappers. Each mapper
 * owns the next level's mapper and reuses it for every element, down to the fragments mapper,
 * which picks the fragment mappers to run from the node's concrete type. Writing takes the same
 * path back through marshaller() at each level, in FIELDS order. Every level caches its toString
 * and hashCode after the first call.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContentFolderHeaderItemsFragment {

  /**
   * Type names this fragment applies to, in an unmodifiable list with one entry, so callers can
   * test a concrete type name with contains but cannot change the list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{
    "ContentFolderContentItemsConnection"
  }));

  /**
   * Field descriptors in wire order: index 0 is __typename, 1 is the id built with the ID scalar,
   * and 2 is the edges list. Only index 1 is cast to the scalar descriptor type when written and
   * read. The marshaller and the mapper both address fields by these indexes, so reordering or
   * inserting an entry means updating both.
   */
  static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), 
      d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), 
      d.d.a.h.k_2.i("edges", "edges", null, false, Collections.emptyList())};

  final String typename;

  final String id;

  /**
   * Kept as passed to the constructor; equals and hashCode compare and hash it as a whole list, so
   * two fragments match only when their edges match element by element in order.
   */
  final List<ContentFolderHeaderEdge> edges;

  /**
   * Lazily filled caches: transient so they are left out of serialization, and volatile so a value
   * stored by one thread is seen by others. If two threads race, both compute the same string,
   * because every field it reads is final.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag rather than testing cachedHashCode against 0, so a hash that happens to be 0
   * is still cached. It is set after cachedHashCode, so a thread that reads it as true also sees
   * the stored hash.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * Each argument passes through the same check, with a message naming its field. equals, hashCode
   * and toString then use typename, id and edges without null tests, so every instance is expected
   * to hold all three non-null.
   */
  public ContentFolderHeaderItemsFragment(String typename, String id,
      List<ContentFolderHeaderEdge> edges) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.edges = d.d.a.h.r.g_2.c(edges, "edges == null");
  }

  public List<ContentFolderHeaderEdge> edges() {
    return this.edges;
  }

  /**
   * Returns a new write callback on each call and writes nothing itself; only when its a method
   * runs with a writer are __typename, id and edges handed over, in FIELDS order.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], typename);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
        // Edges go through a per-item callback that receives the list and an item writer. Each
        // edge is passed in as its own marshaller, so the edge and node classes decide their own
        // fields.
        writer.c(FIELDS[2], edges, new d.d.a.h.o.b_2() {
          @Override
          public void a(List items, d.d.a.h.o.a_2 itemWriter) {
            // The list arrives untyped and is cast back to edges; an empty list runs the loop zero
            // times and hands no items to the item writer.
            for (ContentFolderHeaderEdge $item : (List<ContentFolderHeaderEdge>) items) {
              itemWriter.b($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once and then reused; the edges part is formed from each edge's own cached toString at
    // the moment of the first call.
    if (cachedToString == null) {
      cachedToString = "ContentFolderHeaderItemsFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "edges=" + edges
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof ContentFolderHeaderItemsFragment) {
      ContentFolderHeaderItemsFragment that = (ContentFolderHeaderItemsFragment) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.edges.equals(that.edges);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor, starting from 1. After the first step h is 1000003; it is then xored with
    // the typename hash, multiplied by 1000003 again, and so on for id and edges, with int
    // overflow simply wrapping. Equal objects have equal field hashes, so they land on the same
    // result.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= edges.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  /**
   * Builds a fragment from a reader in the same field order the marshaller writes. One edge mapper
   * is created with this mapper and reused for every edge of every list it reads.
   */
  public static final class ContentFolderHeaderItemsMapper implements d.d.a.h.l_2<ContentFolderHeaderItemsFragment> {
    final ContentFolderHeaderEdge.ContentFolderHeaderEdgeMapper edgeFieldMapper = new ContentFolderHeaderEdge.ContentFolderHeaderEdgeMapper();

    public ContentFolderHeaderItemsMapper() {
    }

    @Override
    public ContentFolderHeaderItemsFragment a(d.d.a.h.n reader) {
      final String typename = reader.g(FIELDS[0]);
      // The scalar read returns an untyped value, hence the cast to String.
      final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
      // Each list item is read through two callbacks: the outer one receives a per-item reader and
      // asks it for an object, and the inner one passes that object's reader to the shared edge
      // mapper.
      final List<ContentFolderHeaderEdge> edges = reader.d(FIELDS[2], new d.d.a.h.n.c_2<ContentFolderHeaderEdge>() {
        @Override
        public ContentFolderHeaderEdge a(d.d.a.h.n.b_2 reader) {
          return reader.b(new d.d.a.h.n.d_2<ContentFolderHeaderEdge>() {
            @Override
            public ContentFolderHeaderEdge a(d.d.a.h.n reader) {
              return edgeFieldMapper.a(reader);
            }
          });
        }
      });
      // Values go to the constructor exactly as read, so a null read for any of the three fields
      // meets the constructor's check there.
      return new ContentFolderHeaderItemsFragment(typename, id, edges);
    }
  }

  /**
   * One element of edges: a typename, its own id and exactly one node, cached the same way as the
   * outer class.
   */
  public static class ContentFolderHeaderEdge {
    /**
     * Index 2 is the node, written as a nested object by the marshaller and read back through the
     * node mapper; indexes 0 and 1 mirror the outer FIELDS.
     */
    static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), 
        d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), 
        d.d.a.h.k_2.j("node", "node", null, false, Collections.emptyList())};

    final String typename;

    final String id;

    final ContentFolderHeaderNode node;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public ContentFolderHeaderEdge(String typename, String id,
        ContentFolderHeaderNode node) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.node = d.d.a.h.r.g_2.c(node, "node == null");
    }

    public ContentFolderHeaderNode node() {
      return this.node;
    }

    /**
     * The same as node(), under the name the app's callers use.
     */
    public ContentFolderHeaderNode getNode() {
      return node();
    }

    /**
     * Writes typename and id, then nests the node by giving the writer the node's own marshaller,
     * so this class never touches the node's fields.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
          writer.f(FIELDS[2], node.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label is Edge rather than the class name; the node part comes from the node's own
        // cached toString.
        cachedToString = "Edge{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "node=" + node
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFolderHeaderEdge) {
        ContentFolderHeaderEdge that = (ContentFolderHeaderEdge) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-xor scheme over typename, id and node. The first call also triggers the
      // node's own memoized hash, so later calls at either level do no recomputation.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads one edge in FIELDS order. The node comes from a nested object read built by the node
     * mapper held here, one per edge mapper.
     */
    public static final class ContentFolderHeaderEdgeMapper implements d.d.a.h.l_2<ContentFolderHeaderEdge> {
      final ContentFolderHeaderNode.ContentFolderHeaderNodeMapper nodeFieldMapper = new ContentFolderHeaderNode.ContentFolderHeaderNodeMapper();

      public ContentFolderHeaderEdgeMapper() {
      }

      @Override
      public ContentFolderHeaderEdge a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        final String id = reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
        final ContentFolderHeaderNode node = reader.b(FIELDS[2], new d.d.a.h.n.d_2<ContentFolderHeaderNode>() {
          @Override
          public ContentFolderHeaderNode a(d.d.a.h.n reader) {
            return nodeFieldMapper.a(reader);
          }
        });
        return new ContentFolderHeaderEdge(typename, id, node);
      }
    }
  }

  /**
   * A node carries a typename and id plus a fragments bundle whose filled members depend on its
   * concrete type. The fragments are written at the node's own level rather than under a field of
   * their own.
   */
  public static class ContentFolderHeaderNode {
    /**
     * Index 2 is not a plain field: it repeats __typename and lists the type names Event,
     * NetworkRecording and VODAsset. The mapper reads through it to get the type that drives
     * fragment selection, while the marshaller writes only indexes 0 and 1.
     */
    static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event", "NetworkRecording", "VODAsset"))};

    final String typename;

    final String id;

    private final ContentFolderHeaderFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public ContentFolderHeaderNode(String typename, String id,
        ContentFolderHeaderFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      // The bundle itself must be given, even when all three of its members are null.
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public String __typename() {
      return this.typename;
    }

    public ContentFolderHeaderNode.ContentFolderHeaderFragments fragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
          // The fragments write into the same writer right after id, with no enclosing field, so
          // their fields sit alongside the node's own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFolderHeaderNode) {
        ContentFolderHeaderNode that = (ContentFolderHeaderNode) o;
        return this.typename.equals(that.typename)
        && this.id.equals(that.id)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-xor scheme, where the last factor is the bundle's hash, which counts null
      // members as 0.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class ContentFolderHeaderNodeMapper implements d.d.a.h.l_2<ContentFolderHeaderNode> {

      final ContentFolderHeaderFragments.ContentFolderHeaderFragmentsMapper fragmentsMapper = new ContentFolderHeaderFragments.ContentFolderHeaderFragmentsMapper();

      public ContentFolderHeaderNodeMapper() {
      }

      @Override
      public ContentFolderHeaderNode a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        final String id = reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
        // The callback receives a type name together with a reader and passes both to
        // readFragments, so the type name decides which fragment mappers run on that reader.
        final ContentFolderHeaderFragments fragments = reader.e(FIELDS[2],
          new d.d.a.h.n.a_2 <ContentFolderHeaderFragments>() {
            @Override
            public ContentFolderHeaderFragments a(String type, d.d.a.h.n reader) {
              return fragmentsMapper.readFragments(reader, type);
            }
          });
        return new ContentFolderHeaderNode(typename, id, fragments);
      }

    }

    /**
     * Holds up to three views of the same node. Each is null unless readFragments found the node's
     * type in that fragment's POSSIBLE_TYPES, and the constructor accepts all three as null.
     */
    public static class ContentFolderHeaderFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      final ContentFolderHeaderEventFragment contentFolderHeaderEventFragment;
      final NetworkRecordingFragment contentFolderHeaderNetworkRecordingFragment;
      final ContentFolderHeaderVodAssetFragment contentFolderHeaderVODAssetFragment;

      public ContentFolderHeaderFragments(ContentFolderHeaderEventFragment contentFolderHeaderEventFragment,
          NetworkRecordingFragment contentFolderHeaderNetworkRecordingFragment,
          ContentFolderHeaderVodAssetFragment contentFolderHeaderVODAssetFragment) {
        this.contentFolderHeaderEventFragment = contentFolderHeaderEventFragment;
        this.contentFolderHeaderNetworkRecordingFragment = contentFolderHeaderNetworkRecordingFragment;
        this.contentFolderHeaderVODAssetFragment = contentFolderHeaderVODAssetFragment;
      }

      public ContentFolderHeaderEventFragment getContentFolderHeaderEventFragment() {
        return contentFolderHeaderEventFragment;
      }

      public NetworkRecordingFragment getContentFolderHeaderNetworkRecordingFragment() {
        return contentFolderHeaderNetworkRecordingFragment;
      }

      public ContentFolderHeaderVodAssetFragment getContentFolderHeaderVODAssetFragment() {
        return contentFolderHeaderVODAssetFragment;
      }

      /**
       * Writes each non-null fragment in turn into the caller's writer and skips the null ones, so
       * a bundle with all three null writes nothing.
       */
      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            if (contentFolderHeaderEventFragment != null) {
              contentFolderHeaderEventFragment.marshaller().a(writer);
            }
            if (contentFolderHeaderNetworkRecordingFragment != null) {
              contentFolderHeaderNetworkRecordingFragment.marshaller().a(writer);
            }
            if (contentFolderHeaderVODAssetFragment != null) {
              contentFolderHeaderVODAssetFragment.marshaller().a(writer);
            }

          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFolderHeaderEventFragment=" + contentFolderHeaderEventFragment + ", "
            + "contentFolderHeaderNetworkRecordingFragment=" + contentFolderHeaderNetworkRecordingFragment + ", "
            + "contentFolderHeaderVODAssetFragment=" + contentFolderHeaderVODAssetFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentFolderHeaderFragments) {
          ContentFolderHeaderFragments that = (ContentFolderHeaderFragments) o;
          // A null member equals only a null member, so a bundle holding just an event fragment
          // never equals one holding just a VOD asset fragment.
          return (this.contentFolderHeaderEventFragment == null ? that.contentFolderHeaderEventFragment == null : this.contentFolderHeaderEventFragment.equals(that.contentFolderHeaderEventFragment))
             && (this.contentFolderHeaderNetworkRecordingFragment == null ? that.contentFolderHeaderNetworkRecordingFragment == null : this.contentFolderHeaderNetworkRecordingFragment.equals(that.contentFolderHeaderNetworkRecordingFragment))
             && (this.contentFolderHeaderVODAssetFragment == null ? that.contentFolderHeaderVODAssetFragment == null : this.contentFolderHeaderVODAssetFragment.equals(that.contentFolderHeaderVODAssetFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // A null member xors in 0 and leaves h unchanged at that step. With all three null, the
        // result is 1000003 multiplied by itself three times, wrapped to int.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (contentFolderHeaderEventFragment == null) ? 0 : contentFolderHeaderEventFragment.hashCode();
          h *= 1000003;
          h ^= (contentFolderHeaderNetworkRecordingFragment == null) ? 0 : contentFolderHeaderNetworkRecordingFragment.hashCode();
          h *= 1000003;
          h ^= (contentFolderHeaderVODAssetFragment == null) ? 0 : contentFolderHeaderVODAssetFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      /**
       * Holds one mapper per fragment type, created with this mapper and reused for every node it
       * reads.
       */
      public static final class ContentFolderHeaderFragmentsMapper {
         final ContentFolderHeaderEventFragment.ContentFolderHeaderEventFragmentMapper contentFolderHeaderEventFragmentFieldMapper = new ContentFolderHeaderEventFragment.ContentFolderHeaderEventFragmentMapper();
         final NetworkRecordingFragment.NetworkRecordingFragmentMapper contentFolderHeaderNetworkRecordingFragmentFieldMapper = new NetworkRecordingFragment.NetworkRecordingFragmentMapper();
         final ContentFolderHeaderVodAssetFragment.ContentFolderHeaderVodAssetFragmentMapper contentFolderHeaderVODAssetFragmentFieldMapper = new ContentFolderHeaderVodAssetFragment.ContentFolderHeaderVodAssetFragmentMapper();

        public ContentFolderHeaderFragmentsMapper() {
        }

        // Only fragments whose possible types include the concrete type are read.
        public ContentFolderHeaderFragments readFragments(d.d.a.h.n reader, String conditionalType) {
          // Starting from null keeps any fragment whose type list lacks the node's type absent
          // from the result.
          ContentFolderHeaderEventFragment contentFolderHeaderEventFragment = null;
          NetworkRecordingFragment contentFolderHeaderNetworkRecordingFragment = null;
          ContentFolderHeaderVodAssetFragment contentFolderHeaderVODAssetFragment = null;


          // The three checks are independent. A type listed by more than one fragment fills each
          // of them from the same reader, in event, network recording, VOD order, while a type in
          // none of the lists yields a bundle of three nulls.
          if (ContentFolderHeaderEventFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            contentFolderHeaderEventFragment = contentFolderHeaderEventFragmentFieldMapper.a(reader);
          }
          if (NetworkRecordingFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            contentFolderHeaderNetworkRecordingFragment = contentFolderHeaderNetworkRecordingFragmentFieldMapper.a(reader);
          }
          if (ContentFolderHeaderVodAssetFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            contentFolderHeaderVODAssetFragment = contentFolderHeaderVODAssetFragmentFieldMapper.a(reader);
          }

          return new ContentFolderHeaderFragments(contentFolderHeaderEventFragment, contentFolderHeaderNetworkRecordingFragment, contentFolderHeaderVODAssetFragment);
        }
      }
    }
  }
}
