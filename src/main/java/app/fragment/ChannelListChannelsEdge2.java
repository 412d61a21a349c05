/*
 * Models one edge record holding __typename, an ID-typed id, a nested Node and an optional
 * edge-level fragment, and moves it to and from a reader and writer. ChannelListChannelsEdgeMapper
 * takes the values in the order of the fields array. It hands node to Node.NodeMapper and the
 * type-dependent part to Fragments.FragmentsMapper, then builds the record through the
 * constructor. marshaller writes the same values back in the same order. Node carries a
 * ChannelInfoVTVGuide fragment in its own Fragments holder. Each class stores its hash code and
 * string after first use.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChannelListChannelsEdge2  {
  /**
   * Descriptors by position: 0 is __typename, 1 is id built with ScalarType.ID, 2 is node, and 3
   * is a __typename entry carrying seven type names. marshaller and the mapper both address these
   * by index, so reordering the array changes what each slot writes and reads.
   */
  static final k_2[] fields = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("node", "node", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ChannelListChannelsEdge", "ContentFolderListContentFoldersEdge", "ContentFolderContentItemsEdge", "ChannelProductChannelsEdge", "ChannelsEdge", "RecordingsEdge", "MessagesEdge"))
  };

  /**
   * Holds one type name, fewer than the seven listed in fields[3].
   */
  public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList("ChannelListChannelsEdge"));

  final String typename;

  final String id;

  final Node node;

  private final Fragments fragments;

  /**
   * Filled on the first toString call. It is volatile, so text built by one thread is seen whole
   * by others. Two racing threads would both build the same text.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public ChannelListChannelsEdge2 (String typename, String id,
      Node node, Fragments fragments) {
    // Each argument passes through g_2.c with a message naming the field, and the field keeps
    // whatever that call returns.
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.node = d.d.a.h.r.g_2.c(node, "node == null");
    this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
  }

  /**
   * Returns a new callback on each call. It writes __typename, id and the node, through the node's
   * own marshaller, under fields[0] to fields[2]. It then gives the same writer to the fragments
   * marshaller with no descriptor, unlike the three values before it.
   */
  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.e(fields[0], ChannelListChannelsEdge2.this.typename);
        // The cast relies on index 1 being the entry built with ScalarType.ID.
        writer.b((k_2.c_2) fields[1], ChannelListChannelsEdge2.this.id);
        writer.f(fields[2], ChannelListChannelsEdge2.this.node.marshaller());
        ChannelListChannelsEdge2.this.fragments.marshaller().a(writer);
      }
    };
  }

  public Node getNode() {
    return node;
  }

  /**
   * Equal only when all four fields are equal; node and fragments compare through their own
   * equals, which recurse further down.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelListChannelsEdge2) {
      ChannelListChannelsEdge2 that = (ChannelListChannelsEdge2) o;
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.node.equals(that.node)
          && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Folds the fields in the order typename, id, node, fragments. Each step multiplies by 1000003
   * and XORs in the field's hash, and int overflow wraps silently.
   */
  @Override public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= node.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that reads
      // hashCodeComputed as true also sees the finished value, and a race only repeats the same
      // work.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override public String toString() {
    if (cachedToString == null) {
      // Node and fragments contribute their own toString output, both of which are cached in their
      // classes too.
      cachedToString = "ChannelListChannelsEdge_VTVGuide{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "node=" + node + ", "
          + "fragments=" + fragments
          + "}";
    }
    return cachedToString;
  }

  /**
   * One mapper instance keeps a single NodeMapper and a single FragmentsMapper and reuses them for
   * every record it maps.
   */
  public static final class ChannelListChannelsEdgeMapper implements l_2<ChannelListChannelsEdge2> {
    final Node.NodeMapper nodeMapper = new Node.NodeMapper();

    final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

    @Override
    public ChannelListChannelsEdge2 a(n reader) {
      final String __typename = reader.g(fields[0]);
      // The value for the ID-typed descriptor comes back untyped and is cast to String.
      final String id = (String) reader.a((k_2.c_2) fields[1]);
      final Node node = reader.b(fields[2], new n.d_2<Node>() {
        @Override
        public Node a(n reader) {
          return nodeMapper.a(reader);
        }
      });
      // The callback receives a conditionalType string along with the reader. It is passed on so
      // FragmentsMapper can decide which fragment to build.
      final Fragments fragments = reader.e(fields[3], new n.a_2<Fragments>() {
        @Override
        public Fragments a(String conditionalType, n reader) {
          return fragmentsMapper.mapFragments(reader, conditionalType);
        }
      });
      return new ChannelListChannelsEdge2(__typename, id, node, fragments);
    }
  }

  /**
   * Nested object of the edge, holding only __typename and a Fragments holder. Its fields[1] lists
   * the single type name Channel.
   */
  public static class Node {
    static final k_2[] fields = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public Fragments fragments() {
      return getFragments();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          // __typename goes under fields[0], and then the fragment holder writes into the same
          // writer.
          writer.e(fields[0], Node.this.typename);
          Node.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // Same multiply-and-XOR fold as the outer hashCode, over typename then fragments.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    public static final class NodeMapper implements l_2<Node> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Node a(n reader) {
        final String __typename = reader.g(fields[0]);
        // fields[1] supplies the conditional type that the channel-info FragmentsMapper checks.
        final Fragments fragments = reader.e(fields[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsMapper.mapFragments(reader, conditionalType);
          }
        });
        return new Node(__typename, fragments);
      }
    }

    /**
     * Channel-info holder for a Node. It shares its simple name with the edge-level Fragments
     * further down, so inside Node the name Fragments resolves to this class.
     */
    public static class Fragments {
      final ChannelInfoVTVGuide channelInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ChannelInfoVTVGuide channelInfo) {
        this.channelInfo = d.d.a.h.r.g_2.c(channelInfo, "channelInfo_VTVGuide == null");
      }

      public ChannelInfoVTVGuide getChannelInfo() {
        return channelInfo;
      }

      /**
       * The same as getChannelInfo(), under the name the app's callers use.
       */
      public ChannelInfoVTVGuide channelInfoVTVGuide() {
        return getChannelInfo();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (channelInfo != null) {
              final ChannelInfoVTVGuide $channelInfo = channelInfo;
              $channelInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelInfo.equals(that.channelInfo);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= channelInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "channelInfo_VTVGuide=" + channelInfo
              + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper {
        final ChannelInfoVTVGuide.ChannelInfoVTVGuideMapper channelInfoMapper = new ChannelInfoVTVGuide.ChannelInfoVTVGuideMapper();

        public Fragments mapFragments(n reader, String conditionalType) {
          // Stays null when conditionalType is not in ChannelInfoVTVGuide.POSSIBLE_TYPES.
          ChannelInfoVTVGuide channelInfo = null;
          if (ChannelInfoVTVGuide.POSSIBLE_TYPES.contains(conditionalType)) {
            channelInfo = channelInfoMapper.map(reader);
          }
          // The possibly null value goes through g_2.c here with the same message the constructor
          // uses, so it is handled this way twice.
          return new Fragments(d.d.a.h.r.g_2.c(channelInfo, "channelInfo_VTVGuide == null"));
        }
      }
    }
  }

  /**
   * Edge-level holder whose EdgeFragment may be null. The constructor stores it as given, and
   * marshaller, equals and hashCode each test for null.
   */
  public static class Fragments {
    final EdgeFragment edgeFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Fragments (EdgeFragment edgeFragment) {
      this.edgeFragment = edgeFragment;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          // Writes nothing when no edge fragment was mapped.
          if (edgeFragment != null) {
            final EdgeFragment $edgeFragment = edgeFragment;
            $edgeFragment.marshaller().a(writer);
          }
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        // Two holders that both have a null fragment are equal.
        return (this.edgeFragment == null) ? (that.edgeFragment == null) : this.edgeFragment.equals(that.edgeFragment);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null fragment contributes 0, so such a holder hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (edgeFragment == null) ? 0 : edgeFragment.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Fragments{"
            + "edgeFragment=" + edgeFragment
            + "}";
      }
      return cachedToString;
    }

    public static final class FragmentsMapper {
      final EdgeFragment.EdgeFragmentMapper edgeFragmentMapper = new EdgeFragment.EdgeFragmentMapper();

      public Fragments mapFragments (n reader, String conditionalType) {
        // Remains null when conditionalType is not one of EdgeFragment.POSSIBLE_TYPES. Unlike the
        // Node-level mapper, the value is handed to the constructor with no g_2.c call.
        EdgeFragment edgeFragment = null;
        if (EdgeFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          edgeFragment = edgeFragmentMapper.a(reader);
        }
        return new Fragments(edgeFragment);
      }
    }
  }
}
