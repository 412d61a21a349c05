/*
 * Holds one page of a paginated connection as value objects with final fields: a typename, a
 * PageInfo with next/previous flags and cursors, and a list of Edge items, each pointing at a Node
 * with typed fragments. EpisodeContentFolderItemsFragmentMapper drives the read. It takes the
 * top-level fields in $responseFields order and hands pageInfo to PageInfoMapper and each list
 * item to EdgeMapper. EdgeMapper passes the node to NodeMapper, which lets NodeFragmentsMapper
 * choose typed fragments from the node's conditional type. Each marshaller() walks the same tree
 * top-down in the same field order. Every class caches its hash code and string on first use.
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

public class EpisodeContentFolderItemsFragment {
  /**
   * Field entries in the order the mapper reads and the marshaller writes them: index 0 is
   * __typename, 1 is pageInfo and 2 is edges. Both sides address entries by index, so reordering
   * or inserting here shifts every later index used in a(n) and marshaller().
   */
  static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      k_2.i("edges", "edges", null, false, Collections.emptyList())
  };

  /**
   * All three fields are required. The constructor routes each argument through g_2.c with a "==
   * null" message, and equals, hashCode and toString dereference them without null checks.
   */
  final String typename;

  final PageInfo pageInfo;

  final List<Edge> edges;

  /**
   * Names the single schema type this fragment applies to, wrapped unmodifiable so code sharing
   * the static list cannot change it. The Fragments mappers in this document decide whether to
   * build a fragment by testing a conditional type against lists like this one.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "ContentFolderContentItemsConnection"
  ));

  /**
   * These are lazy caches. Transient keeps them out of Java serialization, and volatile makes a
   * value written by one thread visible to others. If two threads race, both compute from the same
   * final fields and store the same value.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each stored value is what g_2.c returns for its argument, paired with a message naming that
   * field. A new required field should follow the same pattern so that equals and hashCode can
   * keep dereferencing without null checks.
   */
  public EpisodeContentFolderItemsFragment(String typename,
      PageInfo pageInfo, List<Edge> edges) {
    this.typename = g_2.c(typename, "__typename == null");
    this.pageInfo = g_2.c(pageInfo, "pageInfo == null");
    this.edges = g_2.c(edges, "edges == null");
  }

  public String getTypename() {
    return this.typename;
  }

  /**
   * The same as getTypename(), under the name the app's callers use.
   */
  public String typename() {
    return getTypename();
  }

  public List<Edge> getEdges() {
    return this.edges;
  }

  /**
   * The same as getEdges(), under the name the app's callers use.
   */
  public List<Edge> edges() {
    return getEdges();
  }

  /**
   * Returns a new callback on every call. Nothing is written until its a(o) runs, and it reads
   * this instance's fields at that moment.
   */
  public m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        // Writes entries 0, 1 and 2 in index order, matching the read order in
        // EpisodeContentFolderItemsFragmentMapper. pageInfo and each edge are passed on as their
        // own marshaller() callbacks rather than written field by field here.
        writer.e($responseFields[0], EpisodeContentFolderItemsFragment.this.typename);
        writer.f($responseFields[1], EpisodeContentFolderItemsFragment.this.pageInfo.marshaller());
        // The list callback casts the raw List back to List<Edge>. That unchecked cast holds
        // because the list handed to writer.c is this.edges. Each edge adds one item through
        // listItemWriter in list order, so an empty edges list adds none.
        writer.c($responseFields[2], EpisodeContentFolderItemsFragment.this.edges, new o.b_2() {
          @Override
          public void a(List items, o.a_2 listItemWriter) {
            for (Edge edge : (List<Edge>) items) {
              listItemWriter.b(edge.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Information to aid in pagination.
   */
  public PageInfo getPageInfo() {
    return this.pageInfo;
  }

  /**
   * The same as getPageInfo(), under the name the app's callers use.
   */
  public PageInfo pageInfo() {
    return getPageInfo();
  }

  @Override
  public boolean equals(Object obj) {
    // Tries identity first. Otherwise the object must be an EpisodeContentFolderItemsFragment
    // (instanceof also rejects null) whose typename, pageInfo and edges are all equal. The edges
    // comparison follows List.equals, element by element in order.
    if (obj == this) {
      return true;
    }
    if (obj instanceof EpisodeContentFolderItemsFragment) {
      EpisodeContentFolderItemsFragment that = (EpisodeContentFolderItemsFragment) obj;
      return this.typename.equals(that.typename)
       && this.pageInfo.equals(that.pageInfo)
       && this.edges.equals(that.edges);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once, then memoized. Starting from h = 1, each field is folded in by multiplying by
    // 1000003 and XOR-ing in that field's hash. After the first step h is 1000003 ^
    // typename.hashCode(); later multiplications overflow and wrap in int arithmetic. The same
    // three fields drive equals, so equal objects get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= pageInfo.hashCode();
      h *= 1000003;
      h ^= edges.hashCode();
      // The hash is stored before the flag is set. With both fields volatile, a thread that sees
      // $hashCodeMemoized true also sees the stored hash. Swapping these two lines could let
      // another thread return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // A null $toString means the string is not built yet. Concatenation calls toString on pageInfo
    // and on each edge, and those nested values are cached in their own objects.
    if ($toString == null) {
      $toString = "EpisodeContentFolderItemsFragment{"
        + "__typename=" + typename + ", "
        + "pageInfo=" + pageInfo + ", "
        + "edges=" + edges
        + "}";
    }
    return $toString;
  }

  /**
   * Information to aid in pagination.
   */
  public static class PageInfo {
    /**
     * Index 0 is __typename, 1 hasNextPage, 2 hasPreviousPage, 3 startCursor and 4 endCursor;
     * PageInfoMapper and marshaller() address entries by these indices. The fourth argument is
     * true exactly for the two cursors, which are the only fields the constructor leaves out of
     * g_2.c.
     */
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.d("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
        k_2.d("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
        k_2.k("startCursor", "startCursor", null, true, Collections.emptyList()),
        k_2.k("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    final String typename;

    final boolean hasNextPage;

    final boolean hasPreviousPage;

    /**
     * startCursor and endCursor may be null. equals, hashCode and toString handle that: a null
     * cursor adds 0 to the hash and prints as null.
     */
    final String startCursor;

    final String endCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename goes through g_2.c. The booleans are primitives, and the cursors are stored
     * exactly as passed, null included.
     */
    public PageInfo(String typename, boolean hasNextPage, boolean hasPreviousPage,
        String startCursor, String endCursor) {
      this.typename = g_2.c(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
      this.endCursor = endCursor;
    }

    /**
     * When paginating forwards, are there more items?
     */
    public boolean isHasNextPage() {
      return this.hasNextPage;
    }

    /**
     * The same as isHasNextPage(), under the name the app's callers use.
     */
    public boolean hasNextPage() {
      return isHasNextPage();
    }

    /**
     * When paginating backwards, are there more items?
     */
    public boolean isHasPreviousPage() {
      return this.hasPreviousPage;
    }

    /**
     * The same as isHasPreviousPage(), under the name the app's callers use.
     */
    public boolean hasPreviousPage() {
      return isHasPreviousPage();
    }

    /**
     * When paginating backwards, the cursor to continue.
     */
    public String getStartCursor() {
      return this.startCursor;
    }

    /**
     * The same as getStartCursor(), under the name the app's callers use.
     */
    public String startCursor() {
      return getStartCursor();
    }

    /**
     * When paginating forwards, the cursor to continue.
     */
    public String getEndCursor() {
      return this.endCursor;
    }

    /**
     * The same as getEndCursor(), under the name the app's callers use.
     */
    public String endCursor() {
      return getEndCursor();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], PageInfo.this.typename);
          // The booleans go through writer.d and the strings through writer.e, one call per field
          // in index order. Null cursors are passed on unchanged.
          writer.d($responseFields[1], PageInfo.this.hasNextPage);
          writer.d($responseFields[2], PageInfo.this.hasPreviousPage);
          writer.e($responseFields[3], PageInfo.this.startCursor);
          writer.e($responseFields[4], PageInfo.this.endCursor);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof PageInfo) {
        PageInfo that = (PageInfo) obj;
        // The cursors are compared with a null-aware test, so two null cursors count as equal and
        // a null never equals a non-null string.
        return this.typename.equals(that.typename)
         && this.hasNextPage == that.hasNextPage
         && this.hasPreviousPage == that.hasPreviousPage
         && (this.startCursor == null ? that.startCursor == null : this.startCursor.equals(that.startCursor))
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With hasNextPage true, this
        // step is h ^= 1231 after the multiply, so flipping either flag changes the hash.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        h *= 1000003;
        // A null cursor folds in as 0, which matches equals treating two null cursors as equal.
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage + ", "
          + "startCursor=" + startCursor + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return $toString;
    }

    /**
     * Builds the five values from reader in the same index order as $responseFields and
     * marshaller(), using reader.f for the two booleans and reader.g for the strings. Only
     * typename then passes through the constructor's g_2.c; the cursors do not.
     */
    public static final class PageInfoMapper implements l_2<PageInfo> {
      @Override
      public PageInfo a(n reader) {
        final String typename = reader.g($responseFields[0]);
        final boolean hasNextPage = reader.f($responseFields[1]);
        final boolean hasPreviousPage = reader.f($responseFields[2]);
        final String startCursor = reader.g($responseFields[3]);
        final String endCursor = reader.g($responseFields[4]);
        return new PageInfo(typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * One list entry: its own id, a cursor and the node it points at. The constructor routes all
   * four fields through g_2.c.
   */
  public static class Edge {
    /**
     * Entry 1 is built with k_2.e and ScalarType.ID, unlike the plain string entries. Both
     * marshaller() and EdgeMapper cast it to k_2.c_2, and those casts succeed only while entry 1
     * is a k_2.c_2; otherwise they throw ClassCastException at run time.
     */
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.k("cursor", "cursor", null, false, Collections.emptyList()),
        k_2.j("node", "node", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String cursor;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String typename, String id, String cursor,
        Node node) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.cursor = g_2.c(cursor, "cursor == null");
      this.node = g_2.c(node, "node == null");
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

    /**
     * A cursor for use in pagination
     */
    public String getCursor() {
      return this.cursor;
    }

    /**
     * The same as getCursor(), under the name the app's callers use.
     */
    public String cursor() {
      return getCursor();
    }

    /**
     * The item at the end of the edge
     */
    public Node getNode() {
      return this.node;
    }

    /**
     * The same as getNode(), under the name the app's callers use.
     */
    public Node node() {
      return getNode();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], Edge.this.typename);
          writer.b((k_2.c_2) $responseFields[1], Edge.this.id);
          writer.e($responseFields[2], Edge.this.cursor);
          // node is passed on as its own marshaller(), which writes typename and id and then runs
          // its fragments' marshaller on the same writer.
          writer.f($responseFields[3], Edge.this.node.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Edge) {
        Edge that = (Edge) obj;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.cursor.equals(that.cursor)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR fold as the outer class over typename, id, cursor and node.
      // The node's hash includes its fragments, so the first Edge hash also computes and memoizes
      // hashes down the node tree.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "cursor=" + cursor + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    /**
     * One NodeMapper is created with this mapper and reused for every edge it reads, so a single
     * EdgeMapper serves a whole edges list.
     */
    public static final class EdgeMapper implements l_2<Edge> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public Edge a(n reader) {
        final String typename = reader.g($responseFields[0]);
        final String id = reader.a((k_2.c_2) $responseFields[1]);
        final String cursor = reader.g($responseFields[2]);
        // The callback forwards to nodeFieldMapper with the reader it receives, which shadows the
        // outer reader, rather than the reader for the edge itself.
        final Node node = reader.b($responseFields[3], new n.d_2<Node>() {
          @Override
          public Node a(n reader) {
            return nodeFieldMapper.a(reader);
          }
        });
        return new Edge(typename, id, cursor, node);
      }
    }
  }

  /**
   * The item at the end of the edge
   */
  public static class Node {
    /**
     * Entry 2 is built with k_2.f and carries the three type names Event, NetworkRecording and
     * VODAsset. NodeMapper reads it with reader.e and a callback that receives a conditionalType,
     * and that value decides which typed fragments get built.
     */
    static final k_2[] $responseFields = {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.f("__typename", "__typename", Arrays.asList("Event","NetworkRecording","VODAsset"))
    };

    final String typename;

    final String id;

    /**
     * Unlike the other fields, fragments is private, so other code in the package reaches it only
     * through getFragments() or fragments().
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, String id, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.fragments = g_2.c(fragments, "fragments == null");
    }

    public String getTypename() {
      return this.typename;
    }

    /**
     * The same as getTypename(), under the name the app's callers use.
     */
    public String typename() {
      return getTypename();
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

    public Fragments getFragments() {
      return this.fragments;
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
          writer.e($responseFields[0], Node.this.typename);
          writer.b((k_2.c_2) $responseFields[1], Node.this.id);
          // The fragments' marshaller runs on this same writer instead of being passed as a field
          // entry. Entry 2 is never handed to the writer.
          Node.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Node) {
        Node that = (Node) obj;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Takes typename and id, then entry 2 through reader.e with a callback taking
     * (conditionalType, reader). The callback passes both to NodeFragmentsMapper, whose own
     * parameter order is (reader, conditionalType).
     */
    public static final class NodeMapper implements l_2<Node> {
      final Fragments.NodeFragmentsMapper fragmentsFieldMapper = new Fragments.NodeFragmentsMapper();

      @Override
      public Node a(n reader) {
        final String typename = reader.g($responseFields[0]);
        final String id = reader.a((k_2.c_2) $responseFields[1]);
        final Fragments fragments = reader.e($responseFields[2], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsFieldMapper.a(reader, conditionalType);
          }
        });
        return new Node(typename, id, fragments);
      }
    }

    /**
     * Holds up to three typed views of the same node. Each one is null unless the node's
     * conditional type was listed in that fragment class's POSSIBLE_TYPES at mapping time. Several
     * can be non-null if a type appears in more than one list.
     */
    public static class Fragments {
      final EventSeriesDetailsFragment eventSeriesDetailsFragment;

      final RecordingSeriesDetailsFragment recordingSeriesDetailsFragment;

      final VodSeriesDetailsFragment vodSeriesDetailsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(EventSeriesDetailsFragment eventSeriesDetailsFragment,
          RecordingSeriesDetailsFragment recordingSeriesDetailsFragment,
          VodSeriesDetailsFragment vodSeriesDetailsFragment) {
        this.eventSeriesDetailsFragment = eventSeriesDetailsFragment;
        this.recordingSeriesDetailsFragment = recordingSeriesDetailsFragment;
        this.vodSeriesDetailsFragment = vodSeriesDetailsFragment;
      }

      /**
       * Returns this fragment as a [EventSeriesDetails]
       */
      public EventSeriesDetailsFragment getEventSeriesDetailsFragment() {
        return this.eventSeriesDetailsFragment;
      }

      /**
       * Returns this fragment as a [RecordingSeriesDetails]
       */
      public RecordingSeriesDetailsFragment getRecordingSeriesDetailsFragment() {
        return this.recordingSeriesDetailsFragment;
      }

      /**
       * Returns this fragment as a [VodSeriesDetails]
       */
      public VodSeriesDetailsFragment getVodSeriesDetailsFragment() {
        return this.vodSeriesDetailsFragment;
      }

      /**
       * The same as getVodSeriesDetailsFragment(), under the name the app's callers use.
       */
      public VodSeriesDetailsFragment vodSeriesDetailsFragment() {
        return getVodSeriesDetailsFragment();
      }

      /**
       * Writes each non-null fragment in the fixed order event, recording, VOD, all on the same
       * writer. A Fragments with all three null writes nothing.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            if (eventSeriesDetailsFragment != null) {
              final EventSeriesDetailsFragment $eventSeriesDetailsFragment = eventSeriesDetailsFragment;
              $eventSeriesDetailsFragment.marshaller().a(writer);
            }
            if (recordingSeriesDetailsFragment != null) {
              final RecordingSeriesDetailsFragment $recordingSeriesDetailsFragment = recordingSeriesDetailsFragment;
              $recordingSeriesDetailsFragment.marshaller().a(writer);
            }
            if (vodSeriesDetailsFragment != null) {
              final VodSeriesDetailsFragment $vodSeriesDetailsFragment = vodSeriesDetailsFragment;
              $vodSeriesDetailsFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          Fragments that = (Fragments) obj;
          // Each of the three fragments is compared null-aware: both null counts as equal, and one
          // null with the other set counts as unequal.
          return (this.eventSeriesDetailsFragment == null ? that.eventSeriesDetailsFragment == null : this.eventSeriesDetailsFragment.equals(that.eventSeriesDetailsFragment))
           && (this.recordingSeriesDetailsFragment == null ? that.recordingSeriesDetailsFragment == null : this.recordingSeriesDetailsFragment.equals(that.recordingSeriesDetailsFragment))
           && (this.vodSeriesDetailsFragment == null ? that.vodSeriesDetailsFragment == null : this.vodSeriesDetailsFragment.equals(that.vodSeriesDetailsFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (eventSeriesDetailsFragment == null) ? 0 : eventSeriesDetailsFragment.hashCode();
          h *= 1000003;
          h ^= (recordingSeriesDetailsFragment == null) ? 0 : recordingSeriesDetailsFragment.hashCode();
          h *= 1000003;
          h ^= (vodSeriesDetailsFragment == null) ? 0 : vodSeriesDetailsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "eventSeriesDetailsFragment=" + eventSeriesDetailsFragment + ", "
            + "recordingSeriesDetailsFragment=" + recordingSeriesDetailsFragment + ", "
            + "vodSeriesDetailsFragment=" + vodSeriesDetailsFragment
            + "}";
        }
        return $toString;
      }

      public static final class NodeFragmentsMapper {
        final EventSeriesDetailsFragment.EventSeriesDetailsFragmentMapper eventSeriesDetailsFragmentFieldMapper = new EventSeriesDetailsFragment.EventSeriesDetailsFragmentMapper();

        final RecordingSeriesDetailsFragment.RecordingSeriesDetailsFragmentMapper recordingSeriesDetailsFragmentFieldMapper = new RecordingSeriesDetailsFragment.RecordingSeriesDetailsFragmentMapper();

        final VodSeriesDetailsFragment.VodSeriesDetailsFragmentMapper vodSeriesDetailsFragmentFieldMapper = new VodSeriesDetailsFragment.VodSeriesDetailsFragmentMapper();

        /**
         * Tests conditionalType against each fragment class's POSSIBLE_TYPES on its own, with no
         * else, so it may build zero, one or several fragments from the same reader. A
         * conditionalType listed only in VodSeriesDetailsFragment.POSSIBLE_TYPES gives
         * Fragments(null, null, vod), and an unlisted one gives all three null.
         */
        public Fragments a(n reader, String conditionalType) {
          EventSeriesDetailsFragment eventSeriesDetailsFragment = null;
          if (EventSeriesDetailsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            eventSeriesDetailsFragment = eventSeriesDetailsFragmentFieldMapper.a(reader);
          }
          RecordingSeriesDetailsFragment recordingSeriesDetailsFragment = null;
          if (RecordingSeriesDetailsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            recordingSeriesDetailsFragment = recordingSeriesDetailsFragmentFieldMapper.a(reader);
          }
          VodSeriesDetailsFragment vodSeriesDetailsFragment = null;
          if (VodSeriesDetailsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            vodSeriesDetailsFragment = vodSeriesDetailsFragmentFieldMapper.a(reader);
          }
          return new Fragments(eventSeriesDetailsFragment, recordingSeriesDetailsFragment, vodSeriesDetailsFragment);
        }
      }
    }
  }

  /**
   * Entry point for building the whole fragment from a reader. Its two sub-mappers are created
   * once with it and reused for the page info and for every edge.
   */
  public static final class EpisodeContentFolderItemsFragmentMapper implements l_2<EpisodeContentFolderItemsFragment> {
    final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

    final Edge.EdgeMapper edgeFieldMapper = new Edge.EdgeMapper();

    @Override
    public EpisodeContentFolderItemsFragment a(n reader) {
      final String typename = reader.g($responseFields[0]);
      final PageInfo pageInfo = reader.b($responseFields[1], new n.d_2<PageInfo>() {
        @Override
        public PageInfo a(n reader) {
          return pageInfoFieldMapper.a(reader);
        }
      });
      // reader.d gets the edges entry and a per-item callback. Each call gets a list-item reader
      // and asks it, through b, for an Edge built by edgeFieldMapper, so each list item maps to
      // one Edge.
      final List<Edge> edges = reader.d($responseFields[2], new n.c_2<Edge>() {
        @Override
        public Edge a(n.b_2 listItemReader) {
          return listItemReader.b(new n.d_2<Edge>() {
            @Override
            public Edge a(n reader) {
              return edgeFieldMapper.a(reader);
            }
          });
        }
      });
      // Entries 0, 1 and 2 are read in $responseFields order before construction, and the
      // constructor then routes all three values through g_2.c.
      return new EpisodeContentFolderItemsFragment(typename, pageInfo, edges);
    }
  }
}
