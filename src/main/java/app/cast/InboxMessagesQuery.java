/*
 * Defines a GraphQL query that fetches one page of a profile's messages with a fixed status,
 * display-kind and validity filter, and maps the JSON response into immutable value objects. A
 * caller builds the query with a profile id and a pagination input, either through the constructor
 * or the Builder. Those values are held in Variables and written out by its marshaller. To read
 * the response, the top-level mapper walks a tree of nested mappers: Data, Messages, Edge, Node.
 * Each level reads __typename first, then its own fields, and then uses that type name to decide
 * whether the shared fragment can be read. Each class's marshaller writes the same shape back in
 * the same order.
 */
package app.cast;

import app.fragment.MessagesConnectionFragment;
import app.fragment.MessagesEdgeFragment;
import app.fragment.SimpleMessageFragment;
import app.type.CursorPageInput;
import app.type.ScalarType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the raw and the wrapped result type here, so the mapped response needs no
 * conversion before it reaches the caller.
 */
public final class InboxMessagesQuery implements Query<InboxMessagesQuery.Data, InboxMessagesQuery.Data, InboxMessagesQuery.Variables> {
  /**
   * A single shared instance, so every query of this class reports the same name regardless of its
   * variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InboxMessages";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object for the
   * life of the query.
   */
  private final InboxMessagesQuery.Variables variables;

  /**
   * checkNotNull throws a NullPointerException with the given message when an argument is null, so
   * a Variables built here never holds null. Its marshaller depends on that.
   */
  public InboxMessagesQuery(String profileId, CursorPageInput pagination) {
    Utils.checkNotNull(profileId, "profileId == null");
    Utils.checkNotNull(pagination, "pagination == null");
    variables = new InboxMessagesQuery.Variables(profileId, pagination);
  }

  /**
   * Returns a fresh, empty builder each time. Nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier for every instance; it does not depend on profileId or
    // pagination.
    return "790f1faaf5a6b7903156be5877f78bf119336661fa123403e7a616459a5377c0";
  }

  @Override
  public String queryDocument() {
    // Only profileId and pagination vary per request; the filter values are written into the
    // document text, so a caller cannot change them. Every selection asks for __typename because
    // the mappers below read it to pick fragments. The fragment definitions after the operation
    // must keep the names used by the spreads above them.
    return "query InboxMessages($profileId: ID!, $pagination: FullPaginationParams!) {\n"
        + "  messages(profileId: $profileId, pagination: $pagination, filter: {status: [NEW, READ], displayKind: [NOTIFICATION, INBOX], validity: [ACTIVE]}) {\n"
        + "    __typename\n"
        + "    ...messagesConnectionFragment\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      ...messagesEdgeFragment\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...simpleMessageFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment messagesConnectionFragment on MessagesConnection {\n"
        + "  __typename\n"
        + "  id\n"
        + "  pageInfo {\n"
        + "    __typename\n"
        + "    ...pageInfoFragment\n"
        + "  }\n"
        + "  totalUnreadCount\n"
        + "}\n"
        + "fragment pageInfoFragment on PageInfo {\n"
        + "  __typename\n"
        + "  hasNextPage\n"
        + "  hasPreviousPage\n"
        + "  startCursor\n"
        + "  endCursor\n"
        + "}\n"
        + "fragment messagesEdgeFragment on MessagesEdge {\n"
        + "  __typename\n"
        + "  id\n"
        + "  cursor\n"
        + "  locationIndicator\n"
        + "}\n"
        + "fragment simpleMessageFragment on Message {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  message\n"
        + "  label\n"
        + "  displayKind\n"
        + "  status\n"
        + "  timestamp\n"
        + "  validFrom\n"
        + "  validUntil\n"
        + "}";
  }

  @Override
  public InboxMessagesQuery.Data wrapData(InboxMessagesQuery.Data data) {
    // Identity, because the mapped Data is already the type the caller receives.
    return data;
  }

  @Override
  public ResponseFieldMapper<InboxMessagesQuery.Data> responseFieldMapper() {
    // Creates a new mapper chain on every call. The mappers hold only their child mappers, so they
    // carry no state between responses.
    return new InboxMessagesQuery.Data.DataMapper();
  }

  @Override
  public InboxMessagesQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable and unchecked until build(). The setters accept null and simply overwrite any earlier
   * value.
   */
  public static final class Builder {
    private String profileId;

    private CursorPageInput pagination;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder pagination(CursorPageInput pagination) {
      this.pagination = pagination;
      return this;
    }

    /**
     * Rejects missing values here, before the constructor runs its own identical checks.
     */
    public InboxMessagesQuery build() {
      Utils.checkNotNull(profileId, "profileId == null");
      Utils.checkNotNull(pagination, "pagination == null");
      return new InboxMessagesQuery(profileId, pagination);
    }
  }

  /**
   * Holds the request variables under the same names that the query document and the argument maps
   * in Data.FIELDS use.
   */
  public static final class Variables extends Operation.Variables {
    private final String profileId;

    private final CursorPageInput pagination;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() yields profileId before pagination.
     * Being transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String profileId, CursorPageInput pagination) {
      this.profileId = profileId;
      this.pagination = pagination;
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("pagination", pagination);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes profileId through the custom scalar ID and writes pagination as a nested object
      // using that input's own marshaller. The pagination.marshaller() call would throw if
      // pagination were null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeCustom("profileId", ScalarType.ID, profileId);
          writer.writeObject("pagination", pagination.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map filled in the constructor; callers cannot add or
      // remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the mapped response. It has exactly one non-null child, the messages connection.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing the messages field. Each variable argument is a map of kind and
     * variableName that refers to an entry in Variables by name. The filter entries are plain
     * strings. The false marks the field as not optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("messages", "messages", new UnmodifiableMapBuilder<String, Object>(3)
        .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileId")
        .build())
        .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pagination")
        .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(3)
          .put("status", "[NEW, READ]")
          .put("displayKind", "[NOTIFICATION, INBOX]")
          .put("validity", "[ACTIVE]")
        .build())
      .build(), false, Collections.emptyList())
    };

    final Messages messages;

    /**
     * This cached text is built once on first use and reused after that.
     */
    private volatile String $toString;

    /**
     * Cached hash value. It is only valid once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode. Because both are volatile, a thread that sees true also sees the
     * stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(Messages messages) {
      this.messages = Utils.checkNotNull(messages, "messages == null");
    }

    public Messages getMessages() {
      return this.messages;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], messages.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; both produce equal text, so whichever write
      // lands last is harmless.
      if ($toString == null) {
        $toString = "Data{"
          + "messages=" + messages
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
        // messages is never null after the constructor, so this comparison cannot throw.
        return this.messages.equals(that.messages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1 is multiplied by 1000003 and then XORed with the child's hash. For a child hash
        // of 0 this gives 1000003; for 1 it gives 1000002.
        int h = 1;
        h *= 1000003;
        h ^= messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call on it.
       */
      final Messages.MessagesMapper messagesFieldMapper = new Messages.MessagesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader for the messages object to the Messages mapper. A
        // null result makes the Data constructor throw.
        final Messages messages = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Messages>() {
          @Override
          public Messages read(ResponseReader reader) {
            return messagesFieldMapper.map(reader);
          }
        });
        return new Data(messages);
      }
    }
  }

  public static class Messages {
    /**
     * The mapper and marshaller index this array by position: 0 is __typename, 1 is the edges
     * list, 2 is the fragment condition on __typename. Reordering it would pair reads with the
     * wrong fields.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("MessagesConnection"))
    };

    final String typename;

    final List<Edge> edges;

    private final MessagesFragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three parts are required; a null type name, edge list or fragment holder throws here, so
     * a partial response cannot build a Messages.
     */
    public Messages(String typename, List<Edge> edges, MessagesFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public MessagesFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order the mapper reads: type name, then edges, then the fragment's
          // fields.
          writer.writeString(FIELDS[0], Messages.this.typename);
          // The library passes a raw List, so the items are cast back to Edge; each edge
          // serializes itself through its own marshaller.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The fragment writes its fields into the same writer, so they appear at the same level
          // as __typename and edges, not as a nested object.
          Messages.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Messages{"
          + "__typename=" + typename + ", "
          + "edges=" + edges + ", "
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
      if (o instanceof Messages) {
        Messages that = (Messages) o;
        // Fields are compared in constructor order, and all three are non-null by construction.
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data, repeated for each field. With field hashes a, b and c the result is
        // ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c. The int arithmetic wraps on overflow, which
        // only mixes the bits further.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MessagesMapper implements ResponseFieldMapper<Messages> {
      final Edge.EdgeMapper edgeFieldMapper = new Edge.EdgeMapper();

      final MessagesFragments.MessagesFragmentsMapper messagesFragmentsFieldMapper = new MessagesFragments.MessagesFragmentsMapper();

      @Override
      public Messages map(ResponseReader reader) {
        // The type name is read first, then the edges, then the conditional fragment, following
        // the FIELDS order.
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as a nested object and mapped by the shared edge mapper.
        final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // readConditional passes the response's __typename to the callback as conditionalType,
        // which decides whether the fragment is read.
        final MessagesFragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<MessagesFragments>() {
          @Override
          public MessagesFragments read(String conditionalType, ResponseReader reader) {
            return messagesFragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Messages(__typename, edges, fragments);
      }
    }

    /**
     * Wraps the connection-level fragment (id, page info, unread count) that the query spreads
     * into messages.
     */
    public static class MessagesFragments {
      final MessagesConnectionFragment messagesConnectionFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public MessagesFragments(MessagesConnectionFragment messagesConnectionFragment) {
        // Null is rejected here, which is why the mapper below fails when the type does not match.
        this.messagesConnectionFragment = Utils.checkNotNull(messagesConnectionFragment, "messagesConnectionFragment == null");
      }

      public MessagesConnectionFragment messagesConnectionFragment() {
        return this.messagesConnectionFragment;
      }

      /**
       * The same as messagesConnectionFragment(), under the name the app's callers use.
       */
      public MessagesConnectionFragment getMessagesFragment() {
        return messagesConnectionFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final MessagesConnectionFragment $messagesConnectionFragment = messagesConnectionFragment;
            if ($messagesConnectionFragment != null) {
              $messagesConnectionFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The text starts with Fragments rather than the class name, the same prefix the other
          // fragment holders use.
          $toString = "Fragments{"
            + "messagesConnectionFragment=" + messagesConnectionFragment
          + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MessagesFragments) {
          MessagesFragments that = (MessagesFragments) o;
          return this.messagesConnectionFragment.equals(that.messagesConnectionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= messagesConnectionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class MessagesFragmentsMapper {
        /**
         * One child mapper per instance, reused across calls.
         */
        final MessagesConnectionFragment.Mapper messagesConnectionFragmentFieldMapper = new MessagesConnectionFragment.Mapper();

        // The fragment is only read when the reported __typename is one of its possible types.
        public MessagesFragments map(ResponseReader reader, String conditionalType) {
          MessagesConnectionFragment messagesConnectionFragment = null;
          if (MessagesConnectionFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            messagesConnectionFragment = messagesConnectionFragmentFieldMapper.map(reader);
          }
          // If conditionalType is not among MessagesConnectionFragment.POSSIBLE_TYPES, the field
          // stays null and checkNotNull throws. An unexpected type name therefore fails the whole
          // mapping rather than producing a partial result.
          return new MessagesFragments(Utils.checkNotNull(messagesConnectionFragment, "messagesConnectionFragment == null"));
        }
      }
    }
  }

  public static class Edge {
    /**
     * Positions 0, 1 and 2 are __typename, node and the fragment condition. Both the mapper and
     * the marshaller rely on that order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("MessagesEdge"))
    };

    final String typename;

    final Node node;

    private final EdgeFragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three values must be present. The node and the edge-level fragment are both required for
     * every edge.
     */
    public Edge(String typename, Node node, EdgeFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = Utils.checkNotNull(node, "node == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, then the node as a nested object, then merges the edge
          // fragment's fields at this same level.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], node.marshaller());
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The edge's own fragment holder is private and has no getter here, so only the node is
     * exposed to callers.
     */
    public Node getNode() {
      return this.node;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node + ", "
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
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // Fields are compared in constructor order; none can be null here.
        return this.typename.equals(that.typename)
         && this.node.equals(that.node)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-and-XOR sequence as Messages, over typename, node and fragments in that
        // order.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      final EdgeFragments.EdgeFragmentsMapper edgeFragmentsFieldMapper = new EdgeFragments.EdgeFragmentsMapper();

      @Override
      public Edge map(ResponseReader reader) {
        // Read order follows FIELDS: the type name, then the node object, then the fragment chosen
        // by __typename.
        final String __typename = reader.readString(FIELDS[0]);
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        // conditionalType is this edge's __typename value, checked against the edge fragment's
        // possible types below.
        final EdgeFragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<EdgeFragments>() {
          @Override
          public EdgeFragments read(String conditionalType, ResponseReader reader) {
            return edgeFragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Edge(__typename, node, fragments);
      }
    }

    public static class EdgeFragments {
      /**
       * Carries the edge-level data requested by the query: id, cursor and location indicator.
       */
      final MessagesEdgeFragment messagesEdgeFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public EdgeFragments(MessagesEdgeFragment messagesEdgeFragment) {
        this.messagesEdgeFragment = Utils.checkNotNull(messagesEdgeFragment, "messagesEdgeFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final MessagesEdgeFragment $messagesEdgeFragment = messagesEdgeFragment;
            if ($messagesEdgeFragment != null) {
              $messagesEdgeFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The string is built once and cached in $toString.
          $toString = "Fragments{"
            + "messagesEdgeFragment=" + messagesEdgeFragment
          + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EdgeFragments) {
          EdgeFragments that = (EdgeFragments) o;
          return this.messagesEdgeFragment.equals(that.messagesEdgeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= messagesEdgeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class EdgeFragmentsMapper {
        final MessagesEdgeFragment.MessagesEdgeFragmentMapper messagesEdgeFragmentFieldMapper = new MessagesEdgeFragment.MessagesEdgeFragmentMapper();

        public EdgeFragments map(ResponseReader reader, String conditionalType) {
          // Stays null unless the edge's type name matches a possible type of
          // MessagesEdgeFragment.
          MessagesEdgeFragment messagesEdgeFragment = null;
          if (MessagesEdgeFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            messagesEdgeFragment = messagesEdgeFragmentFieldMapper.map(reader);
          }
          // A type name outside MessagesEdgeFragment.POSSIBLE_TYPES leaves the field null, and
          // this check then throws a NullPointerException.
          return new EdgeFragments(Utils.checkNotNull(messagesEdgeFragment, "messagesEdgeFragment == null"));
        }
      }
    }
  }

  public static class Node {
    /**
     * Node has no fields of its own beyond __typename. Everything else comes through the fragment
     * at position 1.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Message"))
    };

    final String typename;

    private final NodeFragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a null type name or fragment holder throws here.
     */
    public Node(String typename, NodeFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder for the message fields carried by this node.
     */
    public NodeFragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public NodeFragments getFragments() {
      return fragments();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name is written first, then the fragment's fields are written at the same
          // level.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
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
      if (o instanceof Node) {
        Node that = (Node) o;
        // Compares the type name first, then the fragment holder; both are non-null by
        // construction.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // h = (1000003 ^ typename hash) * 1000003 ^ fragments hash, with int overflow wrapping.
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

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      final NodeFragments.NodeFragmentsMapper nodeFragmentsFieldMapper = new NodeFragments.NodeFragmentsMapper();

      @Override
      public Node map(ResponseReader reader) {
        // The type name is read before the conditional fragment, which uses the same __typename
        // value.
        final String __typename = reader.readString(FIELDS[0]);
        final NodeFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<NodeFragments>() {
          @Override
          public NodeFragments read(String conditionalType, ResponseReader reader) {
            return nodeFragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Node(__typename, fragments);
      }
    }

    public static class NodeFragments {
      /**
       * Holds the message content fields selected in the query: title, text, label, kind, status
       * and time bounds.
       */
      final SimpleMessageFragment simpleMessageFragment;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public NodeFragments(SimpleMessageFragment simpleMessageFragment) {
        // Non-null is enforced here, so the getters above never return null.
        this.simpleMessageFragment = Utils.checkNotNull(simpleMessageFragment, "simpleMessageFragment == null");
      }

      public SimpleMessageFragment simpleMessageFragment() {
        return this.simpleMessageFragment;
      }

      /**
       * The same as simpleMessageFragment(), under the name the app's callers use.
       */
      public SimpleMessageFragment getSimpleMessageFragment() {
        return simpleMessageFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SimpleMessageFragment $simpleMessageFragment = simpleMessageFragment;
            if ($simpleMessageFragment != null) {
              $simpleMessageFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "simpleMessageFragment=" + simpleMessageFragment
          + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NodeFragments) {
          NodeFragments that = (NodeFragments) o;
          // Equality depends only on the wrapped fragment.
          return this.simpleMessageFragment.equals(that.simpleMessageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // For a fragment hash of 0 this yields 1000003, the same as the other single-field
          // holders.
          int h = 1;
          h *= 1000003;
          h ^= simpleMessageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class NodeFragmentsMapper {
        /**
         * Created once per NodeFragmentsMapper and shared by every node that mapper reads.
         */
        final SimpleMessageFragment.Mapper simpleMessageFragmentFieldMapper = new SimpleMessageFragment.Mapper();

        public NodeFragments map(ResponseReader reader, String conditionalType) {
          SimpleMessageFragment simpleMessageFragment = null;
          // Only a type name listed in SimpleMessageFragment.POSSIBLE_TYPES causes the message
          // fields to be read.
          if (SimpleMessageFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            simpleMessageFragment = simpleMessageFragmentFieldMapper.map(reader);
          }
          // Any other type name leaves the fragment null, so this check throws and mapping of the
          // whole response stops.
          return new NodeFragments(Utils.checkNotNull(simpleMessageFragment, "simpleMessageFragment == null"));
        }
      }
    }
  }
}
