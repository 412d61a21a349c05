/*
 * Holds one edge of a channel list response as immutable values: the edge's type name, its id, a
 * nested Node, and optional fragment data. There are mappers that build these values from a reader
 * and marshallers that write them back. ChannelListChannelsEdgeMapper reads the FIELDS entries in
 * order. It hands the node entry to Node.NodeMapper and the type-conditioned entry to
 * Fragments.FragmentsMapper, which picks what to build from the type name it is given. Node wraps
 * NodeFragments, whose channel info is read the same way. Every value class caches its hash code
 * and string form in volatile fields after first use.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.n;
import d.d.a.h.o;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// The channel list edge
public class ChannelListChannelsEdge {
  /**
   * Descriptors indexed by position and shared by marshaller() and the mapper: 0 is the type name,
   * 1 the id, 2 the node, and 3 a second __typename entry that lists edge type names for the
   * conditional fragment read. Reordering the entries means changing both sides.
   */
  static final k_2[] FIELDS = new k_2[] {
    k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
    k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    k_2.j("node", "node", null, false, Collections.emptyList()),
    k_2.f("__typename", "__typename", Arrays.asList("ChannelListChannelsEdge", "ContentFolderListContentFoldersEdge", "ContentFolderContentItemsEdge", "ChannelProductChannelsEdge", "ChannelsEdge", "RecordingsEdge", "MessagesEdge"))
  };

  /**
   * A single-entry unmodifiable list, in the form the fragment mappers here test with contains(),
   * as FragmentsMapper does with EdgeFragment.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "ChannelListChannelsEdge"
  ));

  final String typename;

  final String id;

  final Node node;

  private final Fragments fragments;

  private volatile String stringCache;

  /**
   * hashCodeComputed is written after hashCode, and both are volatile, so a thread that sees the
   * flag true also sees the stored hash. A race between threads at worst computes it twice.
   */
  private volatile int hashCode;

  private volatile boolean hashCodeComputed;

  public ChannelListChannelsEdge(@NotNull String typename, @NotNull String id,
      @NotNull Node node, @NotNull Fragments fragments) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.node = d.d.a.h.r.g_2.c(node, "node == null");
    this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
  }

  @NotNull
  public Node node() {
    return this.node;
  }

  /**
   * Writes FIELDS 0 to 2 in order, with the node going through its own marshaller. The fragments
   * marshaller then writes its fields into the same writer, since fragments have no entry of their
   * own.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(o writer) {
        writer.e(FIELDS[0], typename);
        // FIELDS[1] was built with k_2.e and a scalar type, so it takes the same k_2.c_2 cast here
        // as in the mapper's read.
        writer.b((k_2.c_2) FIELDS[1], id);
        writer.f(FIELDS[2], node.marshaller());
        final d.d.a.h.m fragmentsMarshaller = fragments.marshaller();
        fragmentsMarshaller.a(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelListChannelsEdge) {
      ChannelListChannelsEdge that = (ChannelListChannelsEdge) o;
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.node.equals(that.node)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in the
    // same order equals() compares. The multiply before each XOR weights every value by its
    // position.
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
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    // Cached on first call; the text starts with ChannelListChannelsEdge_HTVGuide and nests the
    // node's and the fragments' own toString() output.
    if (stringCache == null) {
      stringCache = "ChannelListChannelsEdge_HTVGuide{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "node=" + node + ", "
        + "fragments=" + fragments
        + "}";
    }
    return stringCache;
  }

  /**
   * Holds fragment data chosen by type name; edgeFragment is null when the type did not match, and
   * marshaller, equals and hashCode each handle that case.
   */
  public static class Fragments {
    final @Nullable EdgeFragment edgeFragment;

    private volatile String stringCache;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    public Fragments(@Nullable EdgeFragment edgeFragment) {
      this.edgeFragment = edgeFragment;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(o writer) {
          // With no matching fragment nothing is written, so the edge serializes only its own
          // fields.
          if (edgeFragment != null) {
            final d.d.a.h.m edgeFragmentMarshaller = edgeFragment.marshaller();
            edgeFragmentMarshaller.a(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelListChannelsEdge.Fragments) {
        ChannelListChannelsEdge.Fragments that = (ChannelListChannelsEdge.Fragments) o;
        return ((this.edgeFragment == null) ? (that.edgeFragment == null) : this.edgeFragment.equals(that.edgeFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Null counts as 0, so an empty Fragments hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (edgeFragment == null) ? 0 : edgeFragment.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Fragments{"
          + "edgeFragment=" + edgeFragment
          + "}";
      }
      return stringCache;
    }

    public static final class FragmentsMapper {
      final EdgeFragment.EdgeFragmentMapper edgeFragmentMapper = new EdgeFragment.EdgeFragmentMapper();

      public Fragments read(d.d.a.h.n conditionalFieldReader,
          String conditionalType) {
        EdgeFragment edgeFragment = null;
        // Only a type name found in EdgeFragment.POSSIBLE_TYPES hands the reader to the
        // EdgeFragment mapper; any other name yields a Fragments with a null edgeFragment.
        if (EdgeFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          edgeFragment = edgeFragmentMapper.a(conditionalFieldReader);
        }
        return new Fragments(edgeFragment);
      }
    }
  }

  public static class Node {
    /**
     * Index 1 repeats __typename with a type list holding only Channel, for the conditional read
     * of NodeFragments in NodeMapper.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final @NotNull String typename;

    private final Node.NodeFragments fragments;

    private volatile String stringCache;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    public Node(@NotNull String typename, @NotNull NodeFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public @NotNull Node.NodeFragments fragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          final d.d.a.h.m fragmentsMarshaller = fragments.marshaller();
          fragmentsMarshaller.a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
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

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Node{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static final class NodeMapper implements l_2<Node> {
      final Node.NodeFragments.FragmentsMapper fragmentsMapper = new Node.NodeFragments.FragmentsMapper();

      @Override
      public Node a(n reader) {
        // Reads in FIELDS order. The callback receives the type name from the reader and passes it
        // to the NodeFragments mapper, which decides whether channel info is built.
        final String typename = reader.g(FIELDS[0]);
        final Node.NodeFragments fragments = reader.e(FIELDS[1], new n.a_2<Node.NodeFragments>() {
          @Override
          public Node.NodeFragments a(String typename, n reader) {
            return fragmentsMapper.read(reader, typename);
          }
        });
        return new Node(typename, fragments);
      }
    }

    public static class NodeFragments {
      final @NotNull ChannelInfoHtvGuide channelInfo;

      private volatile String stringCache;

      private volatile int hashCode;

      private volatile boolean hashCodeComputed;

      public NodeFragments(@NotNull ChannelInfoHtvGuide channelInfo) {
        this.channelInfo = d.d.a.h.r.g_2.c(channelInfo, "channelInfo_HTVGuide == null");
      }

      public @NotNull ChannelInfoHtvGuide channelInfo() {
        return this.channelInfo;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(o writer) {
            // This writer uses the Apollo ResponseFieldMarshaller returned by channelInfo and its
            // marshal method, not the a(writer) call that the other marshallers here use.
            if (channelInfo != null) {
              final com.apollographql.apollo.api.ResponseFieldMarshaller channelInfoMarshaller = channelInfo.marshaller();
              channelInfoMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Node.NodeFragments) {
          Node.NodeFragments that = (Node.NodeFragments) o;
          return this.channelInfo.equals(that.channelInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= channelInfo.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "channelInfo_HTVGuide=" + channelInfo
            + "}";
        }
        return stringCache;
      }

      public static final class FragmentsMapper {
        final ChannelInfoHtvGuide.ChannelInfoMapper channelInfoMapper = new ChannelInfoHtvGuide.ChannelInfoMapper();

        public NodeFragments read(d.d.a.h.n conditionalFieldReader,
            String conditionalType) {
          ChannelInfoHtvGuide channelInfo = null;
          // Channel info is mapped only for a type name found in
          // ChannelInfoHtvGuide.POSSIBLE_TYPES. Otherwise the local stays null and goes through
          // the same g_2.c call, with the same message, as the constructor.
          if (ChannelInfoHtvGuide.POSSIBLE_TYPES.contains(conditionalType)) {
            channelInfo = channelInfoMapper.map(conditionalFieldReader);
          }
          return new NodeFragments(d.d.a.h.r.g_2.c(channelInfo, "channelInfo_HTVGuide == null"));
        }
      }
    }
  }

  /**
   * One NodeMapper and one Fragments mapper are created per instance and reused for every edge
   * read.
   */
  public static final class ChannelListChannelsEdgeMapper implements l_2<ChannelListChannelsEdge> {
    final Node.NodeMapper nodeMapper = new Node.NodeMapper();

    final ChannelListChannelsEdge.Fragments.FragmentsMapper fragmentsMapper = new ChannelListChannelsEdge.Fragments.FragmentsMapper();

    @Override
    public ChannelListChannelsEdge a(n reader) {
      // Reads follow FIELDS order: the type name, the id with the scalar cast, the node as a
      // nested object via NodeMapper, and then the fragments, whose callback gets the type name
      // the reader supplies.
      final String typename = reader.g(FIELDS[0]);
      final String id = reader.a((k_2.c_2) FIELDS[1]);
      final Node node = reader.b(FIELDS[2], new n.d_2<Node>() {
        @Override
        public Node a(n reader) {
          return nodeMapper.a(reader);
        }
      });
      final ChannelListChannelsEdge.Fragments fragments = reader.e(FIELDS[3], new n.a_2<ChannelListChannelsEdge.Fragments>() {
        @Override
        public ChannelListChannelsEdge.Fragments a(String typename, n reader) {
          return fragmentsMapper.read(reader, typename);
        }
      });
      return new ChannelListChannelsEdge(typename, id, node, fragments);
    }
  }
}
