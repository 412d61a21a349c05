/*
 * Models one nested response shape as immutable value classes: a top-level record with a type
 * name, an id and a folders connection, whose Folders hold a PageInfo and a list of Edge, each
 * Edge wrapping a Node whose optional Items in turn wrap a ContentFolderItemsFragment. Each class
 * keeps a static FIELDS array. Its mapper reads values from a d.d.a.h.n reader in that array's
 * order and builds the object bottom-up, with each parent mapper delegating nested fields to a
 * child mapper it owns. Each marshaller walks the same FIELDS entries to hand the values to a
 * d.d.a.h.o writer, recursing into child marshallers. Equality, hashing and string form are
 * value-based and lazily cached per instance.
 */
package app.fragment;

import app.type.Kind;
import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class ContentFolderListFragment {
  /**
   * Descriptors for the three top-level fields, used by position: the mapper and marshaller index
   * FIELDS[0], FIELDS[1] and FIELDS[2] directly, so reordering this array changes which value each
   * descriptor is paired with. The folders entry carries a nested argument structure binding
   * "first" to the variable named firstFolders and "after" to the variable named after.
   */
  static final d.d.a.h.k_2[] FIELDS = {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      d.d.a.h.k_2.j("folders", "folders", new d.d.a.h.r.f_2(2).b("first", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "firstFolders").a()).b("after", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "after").a()).a(), false, Collections.emptyList())
  };

  final String typename;

  final String id;

  final Folders folders;

  /**
   * Holds the single type name "ContentFolderList" in an unmodifiable list. FragmentsMapper below
   * shows how such a list is used: it tests a conditional type name against
   * ContentFolderItemsFragment's counterpart before mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ContentFolderList"));

  /**
   * Filled lazily by toString(). Being transient keeps the cached string out of Java
   * serialization, and being volatile lets a value written by one thread be seen by others. Two
   * threads may both build the string, which gives the same text because the fields it reads are
   * final.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode is written. Because both fields are volatile, a thread that
   * reads true here also sees the stored hash, so the write order in hashCode() must stay as it
   * is.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * All three values go through d.d.a.h.r.g_2.c with a message naming the field, and the results
   * become the final fields. ContentFolderListFragmentMapper at the end of the file calls this
   * constructor after reading every nested level.
   */
  public ContentFolderListFragment(String typename, String id, Folders folders) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.id = d.d.a.h.r.g_2.c(id, "id == null");
    this.folders = d.d.a.h.r.g_2.c(folders, "folders == null");
  }

  public String __typename() {
    return this.typename;
  }

  /**
   * The same as __typename(), under the name the app's callers use.
   */
  public String getTypename() {
    return __typename();
  }

  public Folders folders() {
    return this.folders;
  }

  /**
   * The same as folders(), under the name the app's callers use.
   */
  public Folders getFolders() {
    return folders();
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

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], typename);
        writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
        writer.f(FIELDS[2], folders.marshaller());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFolderListFragment) {
      ContentFolderListFragment that = (ContentFolderListFragment) o;
      // Compares all three fields with equals(). They have all passed the constructor's check, so
      // no null guards are used here, unlike PageInfo and Node, where some fields are optional.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.folders.equals(that.folders);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash once and caches it. Starting from 1, each field's hash is mixed in by
    // multiplying by 1000003 and then XOR-ing, with int overflow wrapping as Java defines. For
    // example, a single field with hash 0 would give 1 * 1000003 ^ 0 = 1000003. The cached value
    // reflects folders' own hash at the first call.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= folders.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Builds and caches the string on the first call. It includes folders' toString(), which
    // recurses into PageInfo and into every Edge and Node, so the first call on a large page walks
    // the whole tree.
    if (cachedToString == null) {
      cachedToString = "ContentFolderListFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "folders=" + folders
        + "}";
    }
    return cachedToString;
  }

  /**
   * One page of the folders connection: paging state in pageInfo plus the list of edges, all three
   * values required.
   */
  public static class Folders {
    /**
     * pageInfo is read as a single object and edges as a list, matching the two different reader
     * calls in FoldersMapper and the two different writer calls in the marshaller.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList()),
        d.d.a.h.k_2.i("edges", "edges", null, false, Collections.emptyList())
    };

    final String typename;

    final PageInfo pageInfo;

    /**
     * Holds the list reference passed in, and equals and hashCode delegate to it. Because
     * hashCode() caches its result, the cached value reflects the list's contents at the first
     * hashCode() call.
     */
    final List<Edge> edges;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Each argument passes through the same d.d.a.h.r.g_2.c step as the top-level constructor. An
     * empty edges list is a distinct value from a null one, and only the null one reaches that
     * check's message.
     */
    public Folders(String typename, PageInfo pageInfo, List<Edge> edges) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.pageInfo = d.d.a.h.r.g_2.c(pageInfo, "pageInfo == null");
      this.edges = d.d.a.h.r.g_2.c(edges, "edges == null");
    }

    public String __typename() {
      return this.typename;
    }

    /**
     * The same as __typename(), under the name the app's callers use.
     */
    public String getTypename() {
      return __typename();
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    /**
     * The same as pageInfo(), under the name the app's callers use.
     */
    public PageInfo getPageInfo() {
      return pageInfo();
    }

    public List<Edge> edges() {
      return this.edges;
    }

    /**
     * The same as edges(), under the name the app's callers use.
     */
    public List<Edge> getEdges() {
      return edges();
    }

    /**
     * The same as getEdges(), under the name the app's callers use.
     */
    public List<Edge> getItems() {
      return getEdges();
    }

    /**
     * The same as getEdges(), under the name the app's callers use.
     */
    public List<Edge> items() {
      return getEdges();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.f(FIELDS[1], pageInfo.marshaller());
          // Writes the list by giving the writer the edges plus a callback. The callback receives
          // the list untyped, casts it back to List<Edge> and passes each edge's marshaller to the
          // item writer in list order, so an empty list makes no item calls.
          writer.c(FIELDS[2], edges, new d.d.a.h.o.b_2() {
            @Override
            public void a(List items, d.d.a.h.o.a_2 listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Folders) {
        Folders that = (Folders) o;
        return this.typename.equals(that.typename)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as the top-level hash. edges.hashCode() follows the List contract, so
      // the order of the edges affects the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Folders{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return cachedToString;
    }

    /**
     * Builds a Folders from a reader, reusing one PageInfoMapper and one EdgeMapper per
     * FoldersMapper instance across all calls.
     */
    public static final class FoldersMapper implements d.d.a.h.l_2<Folders> {
      final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      final Edge.EdgeMapper edgesFieldMapper = new Edge.EdgeMapper();

      @Override
      public Folders a(d.d.a.h.n reader) {
        // Reads the three values in FIELDS order. Each nested read is wrapped in a callback that
        // forwards the reader it receives to the matching child mapper.
        final String typename = reader.g(FIELDS[0]);
        final PageInfo pageInfo = reader.b(FIELDS[1], new d.d.a.h.n.d_2<PageInfo>() {
          @Override
          public PageInfo a(d.d.a.h.n reader) {
            return pageInfoFieldMapper.a(reader);
          }
        });
        // The list read takes a callback that is invoked with a d.d.a.h.n.b_2 reader. That
        // callback in turn hands back an object callback, so each edge is built by EdgeMapper
        // through two levels of anonymous classes.
        final List<Edge> edges = reader.d(FIELDS[2], new d.d.a.h.n.c_2<Edge>() {
          @Override
          public Edge a(d.d.a.h.n.b_2 reader) {
            return reader.b(new d.d.a.h.n.d_2<Edge>() {
              @Override
              public Edge a(d.d.a.h.n reader) {
                return edgesFieldMapper.a(reader);
              }
            });
          }
        });
        return new Folders(typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state of one folders page: two flags and two cursors, of which only the type name is
   * checked in the constructor.
   */
  public static class PageInfo {
    /**
     * The two cursor entries pass true as the fourth argument, where the other entries pass false.
     * This matches the constructor, which stores startCursor and endCursor without the check
     * applied to typename.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.d("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
        d.d.a.h.k_2.d("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
        d.d.a.h.k_2.k("startCursor", "startCursor", null, true, Collections.emptyList()),
        d.d.a.h.k_2.k("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    final String typename;

    final boolean hasNextPage;

    final boolean hasPreviousPage;

    final String startCursor;

    final String endCursor;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * The flags are primitives, so they always hold a value. The cursors may be null and are kept
     * as given.
     */
    public PageInfo(String typename, boolean hasNextPage, boolean hasPreviousPage, String startCursor,
        String endCursor) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
      this.endCursor = endCursor;
    }

    public String endCursor() {
      return this.endCursor;
    }

    /**
     * The same as endCursor(), under the name the app's callers use.
     */
    public String getEndCursor() {
      return endCursor();
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    /**
     * The same as hasNextPage(), under the name the app's callers use.
     */
    public boolean isHasNextPage() {
      return hasNextPage();
    }

    /**
     * Writes the five values in FIELDS order: the flags go through writer.d and the three strings
     * through writer.e, so a null cursor is passed on as null.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.d(FIELDS[1], hasNextPage);
          writer.d(FIELDS[2], hasPreviousPage);
          writer.e(FIELDS[3], startCursor);
          writer.e(FIELDS[4], endCursor);
        }
      };
    }

    public String startCursor() {
      return this.startCursor;
    }

    /**
     * The same as startCursor(), under the name the app's callers use.
     */
    public String getStartCursor() {
      return startCursor();
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // Cursors are compared null-aware, so two pages that both lack a start cursor are equal
        // when the other fields match.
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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode() yields 1231 for true and 1237 for false, so each flag contributes one
        // of two fixed values. A null cursor contributes 0 at its step.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        h *= 1000003;
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage + ", "
          + "startCursor=" + startCursor + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return cachedToString;
    }

    /**
     * Stateless mapper that reads the five values in FIELDS order and passes them to the
     * constructor. A null type name from the reader reaches the constructor's check, while null
     * cursors are kept.
     */
    public static final class PageInfoMapper implements d.d.a.h.l_2<PageInfo> {
      @Override
      public PageInfo a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        final boolean hasNextPage = reader.f(FIELDS[1]);
        final boolean hasPreviousPage = reader.f(FIELDS[2]);
        final String startCursor = reader.g(FIELDS[3]);
        final String endCursor = reader.g(FIELDS[4]);
        return new PageInfo(typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * One entry of the folders list, pairing a type name with a required Node.
   */
  public static class Edge {
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.j("node", "node", null, false, Collections.emptyList())
    };

    final String typename;

    final Node node;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Edge(String typename, Node node) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.node = d.d.a.h.r.g_2.c(node, "node == null");
    }

    public Node node() {
      return this.node;
    }

    /**
     * The same as node(), under the name the app's callers use.
     */
    public Node getNode() {
      return node();
    }

    /**
     * Writes the type name, then the node through its own marshaller, so writing an Edge also
     * writes its Node, including the Node's optional items.
     */
    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.f(FIELDS[1], node.marshaller());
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
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one NodeMapper, so every edge read by this mapper shares it. Because FoldersMapper
     * keeps a single EdgeMapper, one NodeMapper serves a whole list.
     */
    public static final class EdgeMapper implements d.d.a.h.l_2<Edge> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public Edge a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        final Node node = reader.b(FIELDS[1], new d.d.a.h.n.d_2<Node>() {
          @Override
          public Node a(d.d.a.h.n reader) {
            return nodeFieldMapper.a(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  /**
   * One folder: type name, id, title and kind are required, while items may be absent.
   */
  public static class Node {
    /**
     * The items entry carries an argument structure binding "first" to the variable named
     * firstItems. Like the cursors in PageInfo, it passes true as the fourth argument, matching
     * the unchecked items field.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        d.d.a.h.k_2.k("title", "title", null, false, Collections.emptyList()),
        d.d.a.h.k_2.k("kind", "kind", null, false, Collections.emptyList()),
        d.d.a.h.k_2.j("items", "items", new d.d.a.h.r.f_2(1).b("first", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "firstItems").a()).a(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String title;

    final Kind kind;

    final Items items;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Node(String typename, String id, String title, Kind kind, Items items) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.title = d.d.a.h.r.g_2.c(title, "title == null");
      this.kind = d.d.a.h.r.g_2.c(kind, "kind == null");
      // items is stored without the check used for the other fields, so items() can return null,
      // and marshaller, equals and hashCode each guard it.
      this.items = items;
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

    public String title() {
      return this.title;
    }

    public Kind kind() {
      return this.kind;
    }

    /**
     * The same as kind(), under the name the app's callers use.
     */
    public Kind getKind() {
      return kind();
    }

    public Items items() {
      return this.items;
    }

    /**
     * The same as items(), under the name the app's callers use.
     */
    public Items getItems() {
      return items();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((d.d.a.h.k_2.c_2) FIELDS[1], id);
          writer.e(FIELDS[2], title);
          // kind is written as kind.rawValue(), a string, and NodeMapper turns the string it reads
          // back into a Kind through Kind.safeValueOf.
          writer.e(FIELDS[3], kind.rawValue());
          // A null items is passed to writer.f as null instead of a marshaller.
          writer.f(FIELDS[4], items != null ? items.marshaller() : null);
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
        // Required fields are compared directly, and only items needs the null-aware comparison.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.kind.equals(that.kind)
         && (this.items == null ? that.items == null : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "kind=" + kind + ", "
          + "items=" + items
          + "}";
      }
      return cachedToString;
    }

    public static final class NodeMapper implements d.d.a.h.l_2<Node> {
      final Items.ItemsMapper itemsFieldMapper = new Items.ItemsMapper();

      @Override
      public Node a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The id is read through the same cast descriptor that the marshaller uses and is then
        // cast to String, so FIELDS[1] must keep both its position and its descriptor type.
        final String id = (String) reader.a((d.d.a.h.k_2.c_2) FIELDS[1]);
        final String title = reader.g(FIELDS[2]);
        final String kindStr = reader.g(FIELDS[3]);
        // A null kind string skips the conversion and leaves kind null, which then reaches the
        // constructor's check on kind.
        final Kind kind = kindStr != null ? Kind.safeValueOf(kindStr) : null;
        // Items is read through its own mapper. Because Node accepts null items, whatever the
        // reader returns for an absent value is stored as is.
        final Items items = reader.b(FIELDS[4], new d.d.a.h.n.d_2<Items>() {
          @Override
          public Items a(d.d.a.h.n reader) {
            return itemsFieldMapper.a(reader);
          }
        });
        return new Node(typename, id, title, kind, items);
      }
    }
  }

  /**
   * Wrapper around the items connection. Besides its type name it carries only the fields of
   * ContentFolderItemsFragment, held in Fragments.
   */
  public static class Items {
    /**
     * The second entry reuses the name "__typename" and lists the type
     * "ContentFolderContentItemsConnection". ItemsMapper reads it with a callback that receives a
     * conditional type name along with the reader.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ContentFolderContentItemsConnection"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Items(String typename, Fragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Fragments getFragments() {
      return fragments();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], typename);
          // The fragment's marshaller runs on this same writer rather than under a field of its
          // own, so its values are written next to the type name instead of one level deeper.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Items) {
        Items that = (Items) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Items{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class ItemsMapper implements d.d.a.h.l_2<Items> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Items a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The callback forwards the conditional type and the reader to FragmentsMapper.map, and
        // the Items constructor requires its result.
        final Fragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, d.d.a.h.n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Items(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into Items. Here there is only ContentFolderItemsFragment, and it
     * is required.
     */
    public static class Fragments {
      final ContentFolderItemsFragment contentFolderItemsFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(ContentFolderItemsFragment contentFolderItemsFragment) {
        this.contentFolderItemsFragment = d.d.a.h.r.g_2.c(contentFolderItemsFragment, "contentFolderItemsFragment == null");
      }

      public ContentFolderItemsFragment contentFolderItemsFragment() {
        return this.contentFolderItemsFragment;
      }

      /**
       * The same as contentFolderItemsFragment(), under the name the app's callers use.
       */
      public ContentFolderItemsFragment getContentFolderItemsFragment() {
        return contentFolderItemsFragment();
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            final ContentFolderItemsFragment $contentFolderItemsFragment = contentFolderItemsFragment;
            if ($contentFolderItemsFragment != null) {
              $contentFolderItemsFragment.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentFolderItemsFragment.equals(that.contentFolderItemsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field, the hash reduces to 1000003 XOR the fragment's hash; for example, a
        // fragment hash of 0 gives 1000003.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFolderItemsFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFolderItemsFragment=" + contentFolderItemsFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper {
        final ContentFolderItemsFragment.ContentFolderItemsFragmentMapper contentFolderItemsFragmentFieldMapper = new ContentFolderItemsFragment.ContentFolderItemsFragmentMapper();

        /**
         * Maps ContentFolderItemsFragment only when conditionalType appears in that class's
         * POSSIBLE_TYPES. For any other type name the variable stays null, and that null reaches
         * the check applied before the Fragments constructor.
         */
        public Fragments map(d.d.a.h.n reader, String conditionalType) {
          ContentFolderItemsFragment contentFolderItemsFragment = null;
          if (ContentFolderItemsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            contentFolderItemsFragment = contentFolderItemsFragmentFieldMapper.a(reader);
          }
          return new Fragments(d.d.a.h.r.g_2.c(contentFolderItemsFragment, "contentFolderItemsFragment == null"));
        }
      }
    }
  }

  /**
   * Entry point for reading the whole structure. It reads the top-level fields and, through
   * FoldersMapper, PageInfoMapper, EdgeMapper, NodeMapper and ItemsMapper, builds the full object
   * tree before the outer constructor runs.
   */
  public static final class ContentFolderListFragmentMapper implements d.d.a.h.l_2<ContentFolderListFragment> {
    final Folders.FoldersMapper foldersFieldMapper = new Folders.FoldersMapper();

    @Override
    public ContentFolderListFragment a(d.d.a.h.n reader) {
      // Reads in FIELDS order. The id uses the cast descriptor at FIELDS[1], matching how the
      // marshaller writes it.
      final String typename = reader.g(FIELDS[0]);
      final String id = (String) reader.a((d.d.a.h.k_2.c_2)FIELDS[1]);
      final Folders folders = reader.b(FIELDS[2], new d.d.a.h.n.d_2<Folders>() {
        @Override
        public Folders a(d.d.a.h.n reader) {
          return foldersFieldMapper.a(reader);
        }
      });
      return new ContentFolderListFragment(typename, id, folders);
    }
  }
}
