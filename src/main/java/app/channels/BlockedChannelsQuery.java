/*
 * Builds a GraphQL query that pages through channels in alphabetical order, with blocked channels
 * forced into the result and a blocked flag for one profile, and maps the response into immutable
 * nested value objects. A caller creates it through the constructor or Builder with a pagination
 * input and a profile id, which are stored in Variables and written out by its marshaller. The
 * runtime calls responseFieldMapper(), and DataMapper then walks the nested mappers: Data to
 * Channels, Channels to PageInfo (with its fragment) and to each Edge, Edge to Node, and Node to
 * PersonalInfo. Each mapper reads fields in the order of its class's RESPONSE_FIELDS array, and
 * each marshaller writes them back in that order. Every value class caches its hashCode and
 * toString lazily in transient volatile fields.
 */
package app.channels;

import app.fragment.PageInfoFragment;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BlockedChannelsQuery implements Query<BlockedChannelsQuery.Data, BlockedChannelsQuery.Data, BlockedChannelsQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); it is a constant and is not derived from
   * QUERY_DOCUMENT here, so editing the query text leaves it as it is.
   */
  public static final String OPERATION_ID =
      "3aebe0ac8e5d9ce6032e102635eea462dec075ed5a7cfaa5319dd3009c19867e";

  /**
   * Every selected object also selects __typename, because each mapper reads it as a required
   * field and each constructor rejects a null. The pageInfoFragment definition follows the
   * operation so that the spread inside pageInfo resolves. The literal filter and sorting
   * arguments are mirrored in Data.RESPONSE_FIELDS, and the two must be changed together.
   */
  public static final String QUERY_DOCUMENT = "query BlockedChannelsManagement($pagination: FullPaginationParams!, $profileId: "
      + "ID!) {\n"
      + "  channels(pagination: $pagination, filter: {forceReturnBlockedChannels: true}, sorting: {mode: ALPHABETICAL}) {\n"
      + "    __typename\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      ...pageInfoFragment\n"
      + "    }\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        id\n"
      + "        personalInfo(profileId: $profileId) {\n"
      + "          __typename\n"
      + "          blocked\n"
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
   * Returns the operation name declared in QUERY_DOCUMENT, which is not the same as this class's
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BlockedChannelsManagement";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance on
   * every call.
   */
  private final Variables variables;

  /**
   * Both arguments are required, and a null fails here before Variables is built, which is why the
   * Variables constructor does no checks of its own.
   */
  public BlockedChannelsQuery(CursorPageInput pagination,
      String profileId) {
    Utils.checkNotNull(pagination, "pagination == null");
    Utils.checkNotNull(profileId, "profileId == null");
    variables = new Variables(pagination, profileId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type in this Query's signature, so the response is
    // passed through as it is.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh DataMapper per call; it holds the nested mappers as fields, so the whole mapper tree
    // comes into being at this point.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging for the two variables: the setters return the builder for chaining and accept
   * null, and the check is put off until build().
   */
  public static final class Builder {
    private CursorPageInput pagination;

    private String profileId;

    Builder() {
    }

    public BlockedChannelsQuery.Builder setPagination(CursorPageInput pagination) {
      this.pagination = pagination;
      return this;
    }

    public BlockedChannelsQuery.Builder setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Repeats the constructor's null checks, so a field that was never set fails here with that
     * field's name in the message.
     */
    public BlockedChannelsQuery build() {
      Utils.checkNotNull(pagination, "pagination == null");
      Utils.checkNotNull(profileId, "profileId == null");
      return new BlockedChannelsQuery(pagination, profileId);
    }
  }

  /**
   * Per-profile data for one channel: a required __typename and a required blocked flag, matching
   * the personalInfo selection.
   */
  public static class PersonalInfo {
    /**
     * Array order is the read and write order, and the mapper and marshaller refer to entries by
     * index, so reordering entries means updating both.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("blocked", "blocked", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean blocked;

    /**
     * Filled on the first toString(); transient so it is left out of Java serialization, and
     * volatile so a value written by one thread is visible to others.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash; without it, an object whose hash is 0
     * would recompute it on every call.
     */
    private transient volatile boolean hashCodeComputed;

    public PersonalInfo(String typename, boolean blocked) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.blocked = blocked;
    }

    public boolean isBlocked() {
      return this.blocked;
    }

    /**
     * The same as isBlocked(), under the name the app's callers use.
     */
    public boolean blocked() {
      return isBlocked();
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Writes the same two fields the mapper reads, under the same ResponseField entries.
          writer.writeBoolean(RESPONSE_FIELDS[1], blocked);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalInfo) {
        PersonalInfo that = (PersonalInfo) o;
        return this.typename.equals(that.typename)
            && this.blocked == that.blocked;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. For example, h starts at 1 and becomes 1000003, is xored with the typename
      // hash and multiplied by 1000003, then is xored with 1231 when blocked or 1237 when not (the
      // Boolean hash values). cachedHashCode is written before the volatile flag, so a thread that
      // sees the flag set also sees the hash. Two threads racing only compute the same value
      // twice, because the fields are final.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(blocked).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Two racing threads may each build the string, but the results are equal because every
      // field it reads is final.
      if (cachedString == null) {
        cachedString = "PersonalInfo{"
          + "__typename=" + typename + ", "
          + "blocked=" + blocked
          + "}";
      }
      return cachedString;
    }

    public static final class PersonalInfoMapper implements ResponseFieldMapper<PersonalInfo> {
      @Override
      public PersonalInfo map(ResponseReader reader) {
        // Fields are read in RESPONSE_FIELDS order; if the reader returns null for __typename, the
        // constructor rejects it.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final boolean blocked = reader.readBoolean(RESPONSE_FIELDS[1]);
        return new PersonalInfo(typename, blocked);
      }
    }
  }

  /**
   * One channel: its required id and its optional personalInfo for the profile given in the
   * variables.
   */
  public static class Node {
    /**
     * personalInfo is marked optional, and its profileId argument is a variable reference rather
     * than a literal, so the runtime resolves it from the operation's variables. The variableName
     * must match the $profileId name in QUERY_DOCUMENT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "profileId")
          .build())
        .build(), true, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the GraphQL id field, read and written as the ID custom scalar.
     */
    final String nodeId;

    final PersonalInfo personalInfo;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String typename, String nodeId, PersonalInfo personalInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodeId = Utils.checkNotNull(nodeId, "id == null");
      // Left unchecked because personalInfo is optional, so a null from the response is kept as it
      // is.
      this.personalInfo = personalInfo;
    }

    public String getNodeId() {
      return this.nodeId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The cast is required by writeCustom and holds because entry 1 was built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], nodeId);
          // A null personalInfo is written as a null object instead of calling marshaller() on
          // null.
          writer.writeObject(RESPONSE_FIELDS[2], personalInfo != null ? personalInfo.marshaller() : null);
        }
      };
    }

    public PersonalInfo getPersonalInfo() {
      return this.personalInfo;
    }

    /**
     * The same as getPersonalInfo(), under the name the app's callers use.
     */
    public PersonalInfo personalInfo() {
      return getPersonalInfo();
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
            && this.nodeId.equals(that.nodeId)
            && ((this.personalInfo == null) ? (that.personalInfo == null) : this.personalInfo.equals(that.personalInfo));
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
        h ^= nodeId.hashCode();
        h *= 1000003;
        // A null personalInfo adds 0 to the hash, which keeps hashCode consistent with the null
        // handling in equals.
        h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + nodeId + ", "
          + "personalInfo=" + personalInfo
          + "}";
      }
      return cachedString;
    }

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      /**
       * Created once per NodeMapper and reused for every node that this mapper reads.
       */
      final PersonalInfo.PersonalInfoMapper personalInfoFieldMapper = new PersonalInfo.PersonalInfoMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String nodeId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        // The callback gets a reader scoped to the personalInfo object, so PersonalInfoMapper
        // finds its fields by its own RESPONSE_FIELDS entries.
        final PersonalInfo personalInfo = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<PersonalInfo>() {
          @Override
          public PersonalInfo read(ResponseReader reader) {
            return personalInfoFieldMapper.map(reader);
          }
        });
        return new Node(typename, nodeId, personalInfo);
      }
    }
  }

  /**
   * Wraps exactly one required node per edge of the connection.
   */
  public static class Edge {
    /**
     * node is declared non-optional, unlike Node's personalInfo.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("node", "node", null, false, Collections.emptyList())
    };

    final String typename;

    final Node node;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String typename, Node node) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Because node is checked here, the marshaller, equals and hashCode use it without null
      // checks.
      this.node = Utils.checkNotNull(node, "node == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], node.marshaller());
        }
      };
    }

    public Node getNode() {
      return this.node;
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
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
          + "node=" + node
          + "}";
      }
      return cachedString;
    }

    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The nested reader is scoped to the node object, and the shared NodeMapper turns it into
        // a Node.
        final Node node = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  /**
   * Paging state for the connection, reachable only through its fragment.
   */
  public static class PageInfo {
    /**
     * The second entry is a fragment field that lists the type names the spread applies to;
     * readConditional passes the object's actual __typename to the fragments mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("PageInfo"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The fragment's fields are written straight into this object's writer rather than under
          // a key of their own, matching how the spread merges them into pageInfo.
          fragments.marshaller().marshal(writer);
        }
      };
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
      if (!hashCodeComputed) {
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

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // conditionalType is the __typename of the pageInfo object, and FragmentsMapper uses it to
        // decide whether the fragment applies.
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PageInfo(typename, fragments);
      }
    }

    /**
     * Holds the fragment results for one PageInfo; its single fragment is required.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            PageInfoFragment $pageInfoFragment = pageInfoFragment;
            if ($pageInfoFragment != null) {
              $pageInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public PageInfoFragment getPageInfoFragment() {
        return this.pageInfoFragment;
      }

      /**
       * The same as getPageInfoFragment(), under the name the app's callers use.
       */
      public PageInfoFragment pageInfoFragment() {
        return getPageInfoFragment();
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
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "pageInfoFragment=" + pageInfoFragment
            + "}";
        }
        return cachedString;
      }

      public static final class FragmentsMapper {
        final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentFieldMapper = new PageInfoFragment.PageInfoFragmentMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment is only read when the concrete type is one it applies to.
          PageInfoFragment pageInfoFragment = null;
          if (PageInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            pageInfoFragment = pageInfoFragmentFieldMapper.map(reader);
          }
          // If conditionalType is not in POSSIBLE_TYPES, the fragment stays null and this check
          // throws, so the whole PageInfo fails to map instead of holding an empty fragment.
          return new Fragments(
            Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null")
          );
        }
      }
    }
  }

  /**
   * The connection returned by channels: a required pageInfo and a required list of edges.
   */
  public static class Channels {
    /**
     * edges is a list field, and each element is an object that EdgeMapper maps.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
        ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
    };

    final String typename;

    final PageInfo pageInfo;

    final List<Edge> edges;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Channels(String typename, PageInfo pageInfo, List<Edge> edges) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      // The list is stored as given, and the marshaller, equals and hashCode all rely on it not
      // being null.
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], pageInfo.marshaller());
          // Edges are written in list order, each as its own object through its marshaller.
          writer.writeList(RESPONSE_FIELDS[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public PageInfo getPageInfo() {
      return this.pageInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channels) {
        Channels that = (Channels) o;
        return this.typename.equals(that.typename)
            && this.pageInfo.equals(that.pageInfo)
            && this.edges.equals(that.edges);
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
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Channels{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return cachedString;
    }

    public static final class ChannelsMapper implements ResponseFieldMapper<Channels> {
      final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      final Edge.EdgeMapper edgeFieldMapper = new Edge.EdgeMapper();

      @Override
      public Channels map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final PageInfo pageInfo = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The list reader calls this once per element, and each element is read as an object and
        // mapped by the shared EdgeMapper.
        final List<Edge> edges = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Channels(typename, pageInfo, edges);
      }
    }
  }

  /**
   * Root of the response, holding the channels connection, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Mirrors the query's arguments: pagination refers to the variable, while filter and sorting
     * are literals, with the boolean stored as the string "true". This map must stay in step with
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("channels", "channels", new UnmodifiableMapBuilder<String, Object>(3)
          .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "pagination")
          .build())
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("forceReturnBlockedChannels", "true")
          .build())
          .put("sorting", new UnmodifiableMapBuilder<String, Object>(1)
            .put("mode", "ALPHABETICAL")
          .build())
        .build(), true, Collections.emptyList())
    };

    final Channels channels;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(Channels channels) {
      // No null check, because channels is optional in RESPONSE_FIELDS; the marshaller, equals and
      // hashCode each handle null.
      this.channels = channels;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(RESPONSE_FIELDS[0], channels != null ? channels.marshaller() : null);
        }
      };
    }

    public Channels getChannels() {
      return this.channels;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With channels null the hash is 1 times 1000003, xored with 0, which is 1000003.
        h ^= (channels == null) ? 0 : channels.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "channels=" + channels
          + "}";
      }
      return cachedString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Channels.ChannelsMapper channelsFieldMapper = new Channels.ChannelsMapper();
      @Override
      public Data map(ResponseReader reader) {
        // The callback maps the channels object with a reader scoped to it, so ChannelsMapper
        // reads its own fields by index.
        final Channels channels = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Channels>() {
          @Override
          public Channels read(ResponseReader reader) {
            return channelsFieldMapper.map(reader);
          }
        });
        return new Data(channels);
      }
    }
  }

  /**
   * Holds the two operation inputs both as fields, for marshalling, and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists pagination before profileId; it is
     * transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CursorPageInput pagination;

    private final String profileId;

    /**
     * Package-private: only the query's constructor creates it, after that constructor's null
     * checks.
     */
    Variables(CursorPageInput pagination, String profileId) {
      this.pagination = pagination;
      this.profileId = profileId;
      this.valueMap.put("pagination", pagination);
      this.valueMap.put("profileId", profileId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // pagination writes itself through its own marshaller, and profileId is written as the
          // ID custom scalar, matching its ID! declaration in QUERY_DOCUMENT.
          writer.writeObject("pagination", pagination.marshaller());
          writer.writeCustom("profileId", ScalarType.ID, profileId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view, so callers cannot add or replace entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
