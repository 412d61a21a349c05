/*
 * Describes a request with no inputs for recommended replay channels and maps its response into a
 * tree of objects with final fields. The data object holds one connection object, which the
 * constructor does not check, and that holds a list of edges; each edge has a cursor and one node
 * carrying an id. Reading starts at RecommendedChannelsDataMapper and descends one mapper per
 * level, each mapper holding the next as a field, so one instance is reused for every edge.
 * Writing mirrors this, each level's marshaller writing its FIELDS in index order and calling the
 * child marshaller. All four levels cache toString and hashCode after first use.
 */
package app.channels;

import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import app.type.ScalarType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class RecommendedChannelsQuery implements i_2<RecommendedChannelsQuery.RecommendedChannelsData, RecommendedChannelsQuery.RecommendedChannelsData, d.d.a.h.g_2.b_2> {
  public static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "RecommendedChannels";
    }
  };

  private final d.d.a.h.g_2.b_2 variables;

  public RecommendedChannelsQuery() {
    // There are no inputs, so the variables are the shared value d.d.a.h.g_2.a and no per-query
    // state is created.
    variables = d.d.a.h.g_2.a;
  }

  @Override
  public String a() {
    // A constant string; nothing here derives it from the request text in c().
    return "7e73025563a6ecdc03e74151653609db4d07f97aebbb0475ed19546e6415e47d";
  }

  @Override
  public String c() {
    // Selects three levels below the root. Each level's selection list matches the FIELDS array of
    // the class that reads it, so adding a field here also needs a FIELDS entry, a stored field, a
    // mapper read and a marshaller write at that level.
    return "query RecommendedChannels {\n"
        + "  recommendedReplayChannels {\n"
        + "    __typename\n"
        + "    id\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      id\n"
        + "      cursor\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public d.d.a.h.g_2.b_2 e() {
    return variables;
  }

  @Override
  public RecommendedChannelsData d(RecommendedChannelsData data) {
    return data;
  }

  @Override
  public l_2<RecommendedChannelsData> b() {
    return new RecommendedChannelsData.RecommendedChannelsDataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static RecommendedChannelsBuilder newBuilder() {
    return new RecommendedChannelsBuilder();
  }

  /**
   * Has no setters; build() always returns a new query with no state of its own.
   */
  public static final class RecommendedChannelsBuilder {
    RecommendedChannelsBuilder() {
    }

    public RecommendedChannelsQuery build() {
      return new RecommendedChannelsQuery();
    }
  }

  public static class RecommendedChannelsData implements d.d.a.h.g_2.a_2 {
    /**
     * The single entry passes null where ChannelsItemCountQuery passes an argument map, since this
     * field takes no arguments.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.j("recommendedReplayChannels", "recommendedReplayChannels", null, true, Collections.emptyList())
    };

    final RecommendedReplayChannels recommendedReplayChannels;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public RecommendedChannelsData(RecommendedReplayChannels recommendedReplayChannels) {
      this.recommendedReplayChannels = recommendedReplayChannels;
    }

    public RecommendedReplayChannels getRecommendedReplayChannels() {
      return recommendedReplayChannels;
    }

    @Override
    public m a() {
      return new m() {
        @Override
        public void a(o writer) {
          // A null connection is written as null rather than dereferenced.
          writer.f(FIELDS[0], recommendedReplayChannels != null ? recommendedReplayChannels.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "recommendedReplayChannels=" + recommendedReplayChannels
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendedChannelsData) {
        RecommendedChannelsData that = (RecommendedChannelsData) o;
        return ((this.recommendedReplayChannels == null) ? (that.recommendedReplayChannels == null) : this.recommendedReplayChannels.equals(that.recommendedReplayChannels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null connection the cached value is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (recommendedReplayChannels == null) ? 0 : recommendedReplayChannels.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class RecommendedChannelsDataMapper implements l_2<RecommendedChannelsData> {
      /**
       * One connection mapper per data mapper, reused for each read.
       */
      final RecommendedReplayChannels.RecommendedReplayChannelsMapper recommendedReplayChannelsFieldMapper = new RecommendedReplayChannels.RecommendedReplayChannelsMapper();

      @Override
      public RecommendedChannelsData a(n reader) {
        final RecommendedReplayChannels recommendedReplayChannels = reader.b(FIELDS[0], new n.d_2<RecommendedReplayChannels>() {
          @Override
          public RecommendedReplayChannels a(n reader) {
            return recommendedReplayChannelsFieldMapper.a(reader);
          }
        });
        return new RecommendedChannelsData(recommendedReplayChannels);
      }
    }
  }

  public static class RecommendedReplayChannels {
    /**
     * Index order is shared with the mapper and the marshaller: index 1 is cast to k_2.c_2 and
     * index 3 is handled as a list.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.h("totalCount", "totalCount", null, true, Collections.emptyList()),
      k_2.i("edges", "edges", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Integer totalCount;

    final List<RecommendedChannelsEdge> edges;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only totalCount is stored unchecked; edges passes through g_2.c. Because equals and hashCode
     * use List.equals and List.hashCode, the same edges in a different order make an unequal
     * object.
     */
    public RecommendedReplayChannels(String typename, String id,
        Integer totalCount, List<RecommendedChannelsEdge> edges) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.totalCount = totalCount;
      this.edges = g_2.c(edges, "edges == null");
    }

    public List<RecommendedChannelsEdge> getEdges() {
      return edges;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.a(FIELDS[2], totalCount);
          // Each edge is written through its own marshaller, in the order the loop visits the
          // list; an empty list produces no item writes.
          writer.c(FIELDS[3], edges, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              // The unchecked cast relies on the list handed to writer.c being edges.
              for (RecommendedChannelsEdge item : (List<RecommendedChannelsEdge>) items) {
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Each edge prints through its own cached toString, so printing the data object prints the
        // whole tree.
        cachedToString = "RecommendedReplayChannels{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "totalCount=" + totalCount + ", "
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
      if (o instanceof RecommendedReplayChannels) {
        RecommendedReplayChannels that = (RecommendedReplayChannels) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount))
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields folded in order as h = (h * 1000003) ^ fieldHash. edges contributes
      // List.hashCode, which calls each edge's hashCode, so the first call here walks the whole
      // list.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class RecommendedReplayChannelsMapper implements l_2<RecommendedReplayChannels> {
      /**
       * Reused for every edge of every response this mapper reads.
       */
      final RecommendedChannelsEdge.RecommendedChannelsEdgeMapper recommendedChannelsEdgeFieldMapper = new RecommendedChannelsEdge.RecommendedChannelsEdgeMapper();

      @Override
      public RecommendedReplayChannels a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        final Integer totalCount = reader.c(FIELDS[2]);
        // For each list element the n.c_2 callback asks the element reader for an object and
        // passes that reader to the shared edge mapper.
        final List<RecommendedChannelsEdge> edges = reader.d(FIELDS[3], new n.c_2<RecommendedChannelsEdge>() {
          @Override
          public RecommendedChannelsEdge a(n.b_2 reader) {
            return reader.b(new n.d_2<RecommendedChannelsEdge>() {
              @Override
              public RecommendedChannelsEdge a(n reader) {
                return recommendedChannelsEdgeFieldMapper.a(reader);
              }
            });
          }
        });
        return new RecommendedReplayChannels(typename, id, totalCount, edges);
      }
    }
  }

  public static class RecommendedChannelsEdge {
    /**
     * cursor is read with the same reader call as __typename, and node is an object entry read
     * through a nested callback. All four entries pass false where the connection's totalCount
     * entry passes true, and the constructor checks all four values.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      k_2.k("cursor", "cursor", null, false, Collections.emptyList()),
      k_2.j("node", "node", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String cursor;

    final RecommendedChannelsNode node;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All four values pass through g_2.c with a message naming the field; equals, hashCode and
     * marshaller() then dereference them with no null branch.
     */
    public RecommendedChannelsEdge(String typename, String id,
        String cursor, RecommendedChannelsNode node) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
      this.cursor = g_2.c(cursor, "cursor == null");
      this.node = g_2.c(node, "node == null");
    }

    public RecommendedChannelsNode getNode() {
      return node;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
          writer.e(FIELDS[2], cursor);
          writer.f(FIELDS[3], node.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "cursor=" + cursor + ", "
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
      if (o instanceof RecommendedChannelsEdge) {
        RecommendedChannelsEdge that = (RecommendedChannelsEdge) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.cursor.equals(that.cursor)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other levels; node.hashCode() is itself memoized, so a node's hash is
      // computed once per node instance.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class RecommendedChannelsEdgeMapper implements l_2<RecommendedChannelsEdge> {
      /**
       * Created once per edge mapper and reused for the node of every edge.
       */
      final RecommendedChannelsNode.RecommendedChannelsNodeMapper recommendedChannelsNodeFieldMapper = new RecommendedChannelsNode.RecommendedChannelsNodeMapper();

      @Override
      public RecommendedChannelsEdge a(n reader) {
        final String typename = reader.g(FIELDS[0]);
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        final String cursor = reader.g(FIELDS[2]);
        final RecommendedChannelsNode node = reader.b(FIELDS[3], new n.d_2<RecommendedChannelsNode>() {
          @Override
          public RecommendedChannelsNode a(n reader) {
            return recommendedChannelsNodeFieldMapper.a(reader);
          }
        });
        return new RecommendedChannelsEdge(typename, id, cursor, node);
      }
    }
  }

  public static class RecommendedChannelsNode {
    /**
     * Two entries; the id at index 1 is cast to k_2.c_2 by both the mapper and the marshaller.
     */
    static final k_2[] FIELDS = new k_2[] {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public RecommendedChannelsNode(String typename, String id) {
      this.typename = g_2.c(typename, "__typename == null");
      this.id = g_2.c(id, "id == null");
    }

    public String getId() {
      return id;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.e(FIELDS[0], typename);
          writer.b((k_2.c_2) FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendedChannelsNode) {
        RecommendedChannelsNode that = (RecommendedChannelsNode) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field fold: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ id.hashCode(), stored on
      // first call and returned unchanged afterwards.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class RecommendedChannelsNodeMapper implements l_2<RecommendedChannelsNode> {
      @Override
      public RecommendedChannelsNode a(n reader) {
        // Reads in FIELDS order; a missing typename or id reaches the constructor's g_2.c calls
        // with a message naming that field.
        final String typename = reader.g(FIELDS[0]);
        final String id = reader.a((k_2.c_2) FIELDS[1]);
        return new RecommendedChannelsNode(typename, id);
      }
    }
  }
}
