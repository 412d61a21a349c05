/*
 * Builds the GraphQL query that fetches a channel list by ID with one page of its channels, and
 * turns the response into immutable value objects. A caller constructs the query directly or
 * through Builder; the constructor packs id, first and after into Variables, which exposes them
 * both as an ordered map and through a field-by-field writer. Reading a response starts at
 * Data.DataMapper and goes down through ChannelList2, Channels, PageInfo, Edge and Node, with each
 * mapper reading fields in the order of its class's $responseFields array. Each marshaller()
 * writes the same fields back in that order, and each value class caches its toString and hashCode
 * after the first call.
 */
package app.channels;

import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import app.fragment.PageInfoFragment;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelListChannelIdsQuery implements i_2<ChannelListChannelIdsQuery.Data, ChannelListChannelIdsQuery.Data, ChannelListChannelIdsQuery.Variables> {
  /**
   * Returned as-is by a(). Nothing here recomputes it or checks it against QUERY_DOCUMENT, so
   * editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "264ebfc10c4265a630cb7a94e7d9b5a210406a4355aad3d432fc4346a1d24777";

  /**
   * Asks for the list's id and a page of channels, sized by $first and starting after the nullable
   * $after cursor, passing forceReturnBlockedChannels: true; each edge yields its cursor and its
   * node's id. Field names and arguments here must match the $responseFields arrays below, which
   * the mappers and marshallers read by index.
   */
  public static final String QUERY_DOCUMENT = "query ChannelListChannelIds($id: ID!, $first: Int!, $after: String) {\n"
      + "  channelList(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    channels(first: $first, after: $after, forceReturnBlockedChannels: true) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        ...pageInfoFragment\n"
      + "      }\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        id\n"
      + "        cursor\n"
      + "        node {\n"
      + "          __typename\n"
      + "          id\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment pageInfoFragment on PageInfo {\n"
      + "  __typename\n"
      + "  hasNextPage\n"
      + "  hasPreviousPage\n"
      + "  startCursor\n"
      + "  endCursor\n"
      + "}";

  /**
   * The name returned here is the same word used as the operation name inside QUERY_DOCUMENT.
   */
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "ChannelListChannelIds";
    }
  };

  /**
   * Built once in the constructor and handed out by e(); the query object keeps no other state.
   */
  private final Variables variables;

  /**
   * after arrives already wrapped in b_2, so the Builder's after(String) passes a plain string
   * through b_2.b first; first is stored as given, with no range check.
   */
  public ChannelListChannelIdsQuery(String id, int first, b_2<String> after) {
    g_2.c(id, "id == null");
    g_2.c(after, "after == null");
    variables = new Variables(id, first, after);
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the first and second type argument of i_2, so the response data passes through
   * unchanged.
   */
  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public Variables e() {
    return variables;
  }

  /**
   * Returns a new DataMapper on each call, and each DataMapper builds its own chain of child
   * mappers, from ChannelListMapper down to NodeMapper.
   */
  @Override
  public l_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the three query arguments. first stays 0 if never set, because it is a
   * plain int, and after keeps its b_2.a() value unless after(String) is called.
   */
  public static final class Builder {
    private String id;

    private int first;

    private b_2<String> after = b_2.a();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder first(int first) {
      this.first = first;
      return this;
    }

    /**
     * Wraps the string with b_2.b on every call, so a later call replaces an earlier one.
     */
    public Builder after(String after) {
      this.after = b_2.b(after);
      return this;
    }

    /**
     * Only id is checked here; the constructor checks id again and also checks after.
     */
    public ChannelListChannelIdsQuery build() {
      g_2.c(id, "id == null");
      return new ChannelListChannelIdsQuery(id, first, after);
    }
  }

  /**
   * Holds the arguments in two forms, valueMap for b() and a writer callback from a(). Both
   * include after only when after.b is true, so the two forms stay in step. Example: with id "x",
   * first 20 and after.b false, b() yields {id=x, first=20}, in insertion order because valueMap
   * is a LinkedHashMap.
   */
  public static final class Variables extends d.d.a.h.g_2.b_2 {
    private final String id;

    private final int first;

    private final b_2<String> after;

    /**
     * Marked transient, so Java serialization skips it; it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id, int first, b_2<String> after) {
      this.id = id;
      this.first = first;
      this.after = after;
      this.valueMap.put("id", id);
      this.valueMap.put("first", first);
      if (after.b) {
        this.valueMap.put("after", after.a);
      }
    }

    /**
     * Returns a read-only view, so callers cannot add or remove entries.
     */
    @Override public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Builds a fresh callback on each call. It writes id with the ID scalar type, then first, then
     * after under the same after.b test used for valueMap.
     */
    @Override public c_2 a() {
      return new c_2() {
        @Override public void a(d_2 writer) {
          writer.b("id", ScalarType.ID, id);
          writer.a("first", first);
          if (after.b) {
            writer.f("after", after.a);
          }
        }
      };
    }
  }

  /**
   * Results from executing your GraphQl {@link #QUERY_DOCUMENT}.
   */
  public static class Data implements d.d.a.h.g_2.a_2 {
    /**
     * Holds one entry, channelList, whose id argument refers to the query variable id rather than
     * to a literal. Both the mapper and the marshaller use it by index 0.
     */
    static final k_2[] $responseFields = {
      k_2.j("channelList", "channelList", new d.d.a.h.r.f_2<>(1).b("id", new d.d.a.h.r.f_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "id")
        .a())
        .a(), true, Collections.emptyList())
    };

    /**
     * Unlike the fields of the nested classes, this one is not passed through g_2.c. The
     * marshaller, equals and hashCode all allow it to be null.
     */
    final ChannelList2 channelList;

    /**
     * The class has no setters and its data field is final, so the cached toString and hashCode
     * values are computed from state fixed at construction.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ChannelList2 channelList) {
      this.channelList = channelList;
    }

    public ChannelList2 channelList() {
      return this.channelList;
    }

    /**
     * The same as channelList(), under the name the app's callers use.
     */
    public ChannelList2 getChannelList() {
      return channelList();
    }

    @Override
    public m a() {
      // Passes null instead of a marshaller when channelList is null.
      return new m() {
        @Override
        public void a(o writer) {
          writer.f($responseFields[0], channelList != null ? channelList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "channelList=" + channelList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects whose channelList is null are equal.
        return ((this.channelList == null) ? (that.channelList == null) : this.channelList.equals(that.channelList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with channelList null: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003,
      // which is stored and returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (channelList == null) ? 0 : channelList.hashCode();
        // $hashCode is written before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single channelList field through a nested-object callback that delegates to one
     * ChannelListMapper kept for this mapper's lifetime.
     */
    public static final class DataMapper implements l_2<Data> {
      final ChannelList2.ChannelListMapper channelListFieldMapper = new ChannelList2.ChannelListMapper();

      @Override
      public Data a(n reader) {
        final ChannelList2 channelList = reader.b($responseFields[0], new n.d_2<ChannelList2>() {
          @Override
          public ChannelList2 a(n reader) {
            return channelListFieldMapper.a(reader);
          }
        });
        return new Data(channelList);
      }
    }
  }

  public static class ChannelList2 {
    /**
     * The mapper reads, and the marshaller writes, __typename, id and channels by index 0, 1 and
     * 2. The channels entry repeats the query's arguments: first and after point to variables, and
     * forceReturnBlockedChannels is the literal true.
     */
    static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("channels", "channels", new d.d.a.h.r.f_2<>(3)
        .b("first", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "first")
          .a())
        .b("after", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "after")
          .a())
        .b("forceReturnBlockedChannels", true)
        .a(), false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Channels channels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChannelList2(String typename, String id, Channels channels) {
      // Each field goes through g_2.c with a message naming it. equals and hashCode below use the
      // fields without null checks.
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.channels = g_2.c(channels, "channels == null");
    }

    public Channels channels() {
      return this.channels;
    }

    /**
     * The same as channels(), under the name the app's callers use.
     */
    public Channels getChannels() {
      return channels();
    }

    /**
     * Writes id through the same k_2.c_2 cast the mapper uses to read it, and hands channels its
     * own marshaller.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], typename);
          writer.b((k_2.c_2) $responseFields[1], id);
          writer.f($responseFields[2], channels.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChannelList{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "channels=" + channels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelList2) {
        ChannelList2 that = (ChannelList2) o;
        // Compares the fields in declaration order, so a differing typename ends the check before
        // the nested channels object is compared.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.channels.equals(that.channels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by h *= 1000003 then h ^= field hash, starting from 1. int
      // overflow wraps silently under Java arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= channels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename as a string, then id through the ID-typed field cast to String, then
     * channels through ChannelsMapper, and passes the three values straight to the constructor.
     */
    public static final class ChannelListMapper implements l_2<ChannelList2> {
      final Channels.ChannelsMapper channelsFieldMapper = new Channels.ChannelsMapper();

      @Override
      public ChannelList2 a(n reader) {
        final String typename = reader.g($responseFields[0]);
        final String id = (String) reader.a((k_2.c_2) $responseFields[1]);
        final Channels channels = reader.b($responseFields[2], new n.d_2<Channels>() {
          @Override
          public Channels a(n reader) {
            return channelsFieldMapper.a(reader);
          }
        });
        return new ChannelList2(typename, id, channels);
      }
    }
  }

  public static class Channels {
    /**
     * pageInfo is a nested object and edges a list; indices 2 and 3 tie them to the matching
     * readers in ChannelsMapper and writers in marshaller().
     */
    static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      k_2.i("edges", "edges", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final PageInfo pageInfo;

    /**
     * equals and hashCode rely on List.equals and List.hashCode, so the order of the edges counts.
     */
    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Channels(String typename, String id, PageInfo pageInfo,
        List<Edge> edges) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.pageInfo = g_2.c(pageInfo, "pageInfo == null");
      this.edges = g_2.c(edges, "edges == null");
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

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], typename);
          writer.b((k_2.c_2) $responseFields[1], id);
          writer.f($responseFields[2], pageInfo.marshaller());
          // Writes edges as a list, each item through its own Edge marshaller in list order; the
          // raw List parameter is cast back to List<Edge>.
          writer.c($responseFields[3], edges, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channels{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channels) {
        Channels that = (Channels) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as ChannelList2, over four fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ChannelsMapper implements l_2<Channels> {
      final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      final Edge.EdgeMapper edgeFieldMapper = new Edge.EdgeMapper();

      @Override
      public Channels a(n reader) {
        final String typename = reader.g($responseFields[0]);
        final String id = (String) reader.a((k_2.c_2) $responseFields[1]);
        final PageInfo pageInfo = reader.b($responseFields[2], new n.d_2<PageInfo>() {
          @Override
          public PageInfo a(n reader) {
            return pageInfoFieldMapper.a(reader);
          }
        });
        // The callback for each list item reads a nested object and hands it to the one EdgeMapper
        // instance held by this mapper.
        final List<Edge> edges = reader.d($responseFields[3], new n.c_2<Edge>() {
          @Override
          public Edge a(n.b_2 reader) {
            return reader.b(new n.d_2<Edge>() {
              @Override
              public Edge a(n reader) {
                return edgeFieldMapper.a(reader);
              }
            });
          }
        });
        return new Channels(typename, id, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * The second entry is a fragment field limited to the type name PageInfo; PageInfoMapper reads
     * it with a callback that also receives a type string.
     */
    static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("PageInfo"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String typename, Fragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.fragments = g_2.c(fragments, "fragments == null");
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

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], typename);
          // Fragments writes into the same writer, not through a nested field of its own.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename)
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PageInfoMapper implements l_2<PageInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PageInfo a(n reader) {
        final String typename = reader.g($responseFields[0]);
        // The callback passes the type string it receives on to Fragments.Mapper, which matches it
        // against PageInfoFragment.POSSIBLE_TYPES.
        final Fragments fragments = reader.e($responseFields[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PageInfo(typename, fragments);
      }
    }

    /**
     * Wraps the fragment that QUERY_DOCUMENT selects as hasNextPage, hasPreviousPage, startCursor
     * and endCursor.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = g_2.c(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment pageInfoFragment() {
        return this.pageInfoFragment;
      }

      /**
       * The same as pageInfoFragment(), under the name the app's callers use.
       */
      public PageInfoFragment getPageInfoFragment() {
        return pageInfoFragment();
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            // Reads the field once into a local and writes the fragment only when that local is
            // non-null.
            final PageInfoFragment $pageInfoFragment = pageInfoFragment;
            if ($pageInfoFragment != null) { $pageInfoFragment.marshaller().a(writer); }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pageInfoFragment=" + pageInfoFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.pageInfoFragment.equals(that.pageInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentFieldMapper = new PageInfoFragment.PageInfoFragmentMapper();

        public Fragments map(n reader, String conditionalType) {
          PageInfoFragment pageInfoFragment = null;
          // A type string that is not in POSSIBLE_TYPES skips the read and leaves pageInfoFragment
          // null. That null then goes to g_2.c with the message "pageInfoFragment == null", and
          // the Fragments constructor runs g_2.c on it again.
          if (PageInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            pageInfoFragment = pageInfoFragmentFieldMapper.a(reader);
          }
          return new Fragments(g_2.c(pageInfoFragment, "pageInfoFragment == null"));
        }
      }
    }
  }

  public static class Edge {
    /**
     * cursor is read and written as a plain string at index 2, separate from the ID-typed id at
     * index 1.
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

    public Node node() {
      return this.node;
    }

    /**
     * The same as node(), under the name the app's callers use.
     */
    public Node getNode() {
      return node();
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], typename);
          writer.b((k_2.c_2) $responseFields[1], id);
          writer.e($responseFields[2], cursor);
          writer.f($responseFields[3], node.marshaller());
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // Two edges with the same node but different cursors are not equal, because cursor is part
        // of the comparison.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.cursor.equals(that.cursor)
         && this.node.equals(that.node);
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
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in $responseFields order and reads node last, through the NodeMapper held
     * by this mapper.
     */
    public static final class EdgeMapper implements l_2<Edge> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public Edge a(n reader) {
        final String typename = reader.g($responseFields[0]);
        final String id = (String) reader.a((k_2.c_2) $responseFields[1]);
        final String cursor = reader.g($responseFields[2]);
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
   * Leaf of the response tree: it holds only __typename and the node's id, with no nested fields,
   * so its mapper needs no child mapper.
   */
  public static class Node {
    static final k_2[] $responseFields = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, String id) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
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

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e($responseFields[0], typename);
          writer.b((k_2.c_2) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With typename hash t and id hash i, the result is ((1000003 ^ t) * 1000003) ^ i.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NodeMapper implements l_2<Node> {
      @Override
      public Node a(n reader) {
        final String typename = reader.g($responseFields[0]);
        // id is read through the ID-typed field and cast to String to fill the String field.
        final String id = (String) reader.a((k_2.c_2) $responseFields[1]);
        return new Node(typename, id);
      }
    }
  }
}
