/*
 * Wraps an edge made of a typename, a required node (itself a typename plus an id) and a Fragments
 * holder that may carry an EdgeFragment. Mapper reads the typename, then the node through a
 * callback that delegates to Node.Mapper. It then hands the typename seen at FIELDS[2] to
 * Fragments.Mapper, which parses an EdgeFragment only when that typename is in
 * EdgeFragment.POSSIBLE_TYPES. marshaller() goes the other way in the same order, letting the node
 * and the fragments contribute through their own marshallers. Equality, hash and string form cover
 * all three parts, and the last two are cached after first use.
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

public class EdgeForActiveEpisode {
  /**
   * FIELDS[2] is built by k_2.f with a list of seven edge type names. The mapper uses it to get
   * the current typename for fragment selection, and the marshaller never passes it to the writer.
   */
  static final k_2[] FIELDS = new k_2[]{
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("node", "node", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("ChannelListChannelsEdge", "ContentFolderListContentFoldersEdge", "ContentFolderContentItemsEdge", "ChannelProductChannelsEdge", "ChannelsEdge", "RecordingsEdge", "MessagesEdge"))
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ContentFolderContentItemsEdge"));

  final Node node;

  final String typename;

  private final Fragments fragments;

  public EdgeForActiveEpisode(String typename, Node node, Fragments fragments) {
    this.typename = g_2.c(typename, "__typename == null");
    this.node = g_2.c(node, "node == null");
    this.fragments = g_2.c(fragments, "fragments == null");
  }

  public Fragments getFragments() {
    return this.fragments;
  }

  public m marshaller() {
    return new m() {
        @Override
        public void a(o writer) {
          writer.e(EdgeForActiveEpisode.FIELDS[0], EdgeForActiveEpisode.this.typename);
          writer.f(EdgeForActiveEpisode.FIELDS[1], EdgeForActiveEpisode.this.node.marshaller());
          // The fragments' calls on the same writer come after the typename and node calls, so
          // they keep that position in the sequence.
          EdgeForActiveEpisode.this.fragments.marshaller().a(writer);
        }
      };
  }

  @Override
  public String toString() {
    if (this.toStringCache == null)
      this.toStringCache = "EdgeForActiveEpisodeFragment{__typename=" + this.typename + ", node=" + this.node + ", fragments=" + this.fragments + "}";
    return this.toStringCache;
  }

  private transient volatile String toStringCache;

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    boolean eq;
    if (o instanceof EdgeForActiveEpisode) {
        EdgeForActiveEpisode that = (EdgeForActiveEpisode) o;
        eq = (this.typename.equals(that.typename) && this.node.equals(that.node) && this.fragments.equals(that.fragments));
      } else {
        eq = false;
      }
    return eq;
  }

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    // Each field gets one multiply-then-xor round, so the order typename, node, fragments fixes
    // the result. Moving a round changes the values while equal objects still hash equally.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.node.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      this.hashCodeValue = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeValue;
  }

  public static class Node {
    /**
     * Node keeps its own FIELDS. Index 1 carries ScalarType.ID, which is why the marshaller and
     * the mapper both cast it to k_2.c_2 instead of using the string calls used for the typename.
     */
    static final k_2[] FIELDS = new k_2[]{
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String id;

    final String typename;

    public Node(String typename, String id) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
    }

    public m marshaller() {
      return new m() {
          @Override
          public void a(o writer) {
            writer.e(EdgeForActiveEpisode.Node.FIELDS[0], EdgeForActiveEpisode.Node.this.typename);
            writer.b((k_2.c_2)EdgeForActiveEpisode.Node.FIELDS[1], EdgeForActiveEpisode.Node.this.id);
          }
        };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null)
        this.toStringCache = "Node{__typename=" + this.typename + ", id=" + this.id + "}";
      return this.toStringCache;
    }

    private transient volatile String toStringCache;

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      boolean eq;
      if (o instanceof Node) {
        EdgeForActiveEpisode.Node that = (EdgeForActiveEpisode.Node)o;
        eq = (this.typename.equals(that.typename) && this.id.equals(that.id));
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
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    public static final class Mapper implements l_2<Node> {
      @Override
      public EdgeForActiveEpisode.Node a(n reader) {
        String typename = reader.g(EdgeForActiveEpisode.Node.FIELDS[0]);
        String id = (String)reader.a((k_2.c_2)EdgeForActiveEpisode.Node.FIELDS[1]);
        return new EdgeForActiveEpisode.Node(typename, id);
      }
    }
  }

  public static class Fragments {
    final EdgeFragment edgeFragment;

    public Fragments(EdgeFragment edgeFragment) {
      // No g_2.c here: a null edgeFragment is an expected value, produced by Fragments.Mapper
      // whenever the typename is not an EdgeFragment type.
      this.edgeFragment = edgeFragment;
    }

    public EdgeFragment getEdgeFragment() {
      return this.edgeFragment;
    }

    public m marshaller() {
      return new  m() {
        @Override
        public void a(o writer) {
          // This null check matches the mapper: with no EdgeFragment, nothing is passed to the
          // writer for the fragments.
          if (EdgeForActiveEpisode.Fragments.this.edgeFragment != null) {
            EdgeForActiveEpisode.Fragments.this.edgeFragment.marshaller().a(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Fragments{edgeFragment=" + this.edgeFragment + "}";
      }
      return this.toStringCache;
    }

    private transient volatile String toStringCache;

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      boolean eq;
      if (o instanceof EdgeForActiveEpisode.Fragments) {
        EdgeForActiveEpisode.Fragments that = (EdgeForActiveEpisode.Fragments) o;
        // Two holders with a null edgeFragment are equal. This matches hashCode, which uses 0 for
        // null, so both hash to 1 * 1000003 ^ 0 = 1000003.
        eq = ((this.edgeFragment == null) ? (that.edgeFragment == null) : this.edgeFragment.equals(that.edgeFragment));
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
        h ^= (this.edgeFragment == null) ? 0 : this.edgeFragment.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    public static final class Mapper {
      final EdgeFragment.EdgeFragmentMapper edgeFragmentMapper = new EdgeFragment.EdgeFragmentMapper();

      public EdgeForActiveEpisode.Fragments read(n reader,String _typename) {
        EdgeFragment edgeFragment = null;
        // Example: a typename absent from EdgeFragment.POSSIBLE_TYPES yields a Fragments holding
        // null, without reading anything more from the reader.
        if (EdgeFragment.POSSIBLE_TYPES.contains(_typename)) {
          edgeFragment = this.edgeFragmentMapper.a(reader);
        }
        return new EdgeForActiveEpisode.Fragments(edgeFragment);
      }
    }
  }

  public static final class Mapper implements l_2<EdgeForActiveEpisode> {
    /**
     * Both child mappers are created once with the outer Mapper and reused on every call to a.
     */
    final EdgeForActiveEpisode.Node.Mapper nodeMapper = new EdgeForActiveEpisode.Node.Mapper();

    final EdgeForActiveEpisode.Fragments.Mapper fragmentsMapper = new EdgeForActiveEpisode.Fragments.Mapper();

    @Override
    public EdgeForActiveEpisode a(n reader) {
      final String typename = reader.g(EdgeForActiveEpisode.FIELDS[0]);
      // The callback's reader parameter shadows the outer one, so Node.Mapper parses whatever
      // reader reader.b passes in.
      final EdgeForActiveEpisode.Node node = reader.b(EdgeForActiveEpisode.FIELDS[1], new n.d_2<EdgeForActiveEpisode.Node>() {
          @Override
          public EdgeForActiveEpisode.Node a(n reader) {
            return EdgeForActiveEpisode.Mapper.this.nodeMapper.a(reader);
          }
        });
      // The callback receives a typename along with a reader and forwards both to
      // Fragments.Mapper.read, whose parameter order puts the reader first.
      final EdgeForActiveEpisode.Fragments fragments = reader.e(EdgeForActiveEpisode.FIELDS[2], new n.a_2<EdgeForActiveEpisode.Fragments>() {
          @Override
          public EdgeForActiveEpisode.Fragments a(String typename, n reader) {
            return EdgeForActiveEpisode.Mapper.this.fragmentsMapper.read(reader,typename);
          }
        });
      return new EdgeForActiveEpisode(typename, node, fragments);
    }
  }
}
