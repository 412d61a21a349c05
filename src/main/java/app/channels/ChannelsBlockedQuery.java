package app.channels;

import app.fragment.ImageInfo;
import app.fragment.PageInfoFragment;
import app.fragment.PersonalChannelInfoFragment;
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

/**
 * One page of all channels, blocked ones included, in alphabetical order, with each channel's
 * title, logo and whether the profile blocked it: the list the blocked-channels setting shows.
 */
public final class ChannelsBlockedQuery implements Query<ChannelsBlockedQuery.Data, ChannelsBlockedQuery.Data, ChannelsBlockedQuery.Variables> {
  /**
   * The filter and order are fixed here, as in BlockedChannelsQuery, so blocked channels are
   * listed too.
   */
  public static final String QUERY_DOCUMENT = "query ChannelsBlocked($pagination: FullPaginationParams!, $profileId: ID!) {\n"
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
      + "        title\n"
      + "        logo {\n"
      + "          __typename\n"
      + "          ...imageInfo\n"
      + "        }\n"
      + "        personalInfo(profileId: $profileId) {\n"
      + "          __typename\n"
      + "          ...basicPersonalChannelInfoFragment\n"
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
      + "}\n"
      + "fragment imageInfo on Image {\n"
      + "  __typename\n"
      + "  id\n"
      + "  width\n"
      + "  height\n"
      + "  url\n"
      + "}\n"
      + "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  blocked\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChannelsBlocked";
    }
  };

  private final Variables variables;

  public ChannelsBlockedQuery(CursorPageInput pagination, String profileId) {
    Utils.checkNotNull(pagination, "pagination == null");
    Utils.checkNotNull(profileId, "profileId == null");
    variables = new Variables(pagination, profileId);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return "45074d28f2e0930ed06acd87374f1bbcc6e3dfeec9e3572635e34713946f48a3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the page and the profile; build() rejects a missing one.
   */
  public static final class Builder {
    private CursorPageInput pagination;

    private String profileId;

    Builder() {
    }

    public Builder setPagination(CursorPageInput pagination) {
      this.pagination = pagination;
      return this;
    }

    public Builder setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public ChannelsBlockedQuery build() {
      return new ChannelsBlockedQuery(pagination, profileId);
    }
  }

  /**
   * The page asked for and the profile whose blocked channels are marked.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CursorPageInput pagination;

    private final String profileId;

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
          writer.writeObject("pagination", pagination.marshaller());
          writer.writeCustom("profileId", ScalarType.ID, profileId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The root of the response: the channels connection, null when the server sends none.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("channels", "channels", new UnmodifiableMapBuilder<String, Object>(3)
            .put("pagination", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "pagination")
                .build())
            .put("filter", Collections.singletonMap("forceReturnBlockedChannels", "true"))
            .put("sorting", Collections.singletonMap("mode", "ALPHABETICAL"))
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Channels channels;

    public Data(Channels channels) {
      this.channels = channels;
    }

    public Channels getChannels() {
      return this.channels;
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

    /**
     * Reads the root of the response.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Channels.Mapper channelsFieldMapper = new Channels.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Channels>() {
          @Override
          public Channels read(ResponseReader reader) {
            return channelsFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * One page of channels and where it sits in the whole list.
   */
  public static class Channels {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final PageInfo pageInfo;

    final List<Edge> edges;

    public Channels(String typename, PageInfo pageInfo, List<Edge> edges) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public PageInfo getPageInfo() {
      return this.pageInfo;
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
          writer.writeList(RESPONSE_FIELDS[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : value) {
                listItemWriter.writeObject(((Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Reads the connection.
     */
    public static final class Mapper implements ResponseFieldMapper<Channels> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Channels map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final PageInfo pageInfo = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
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
   * The paging state of the page, as the pageInfoFragment.
   */
  public static class PageInfo {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("PageInfo"))
    };

    final String typename;

    final Fragments fragments;

    public PageInfo(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.pageInfoFragment.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The fragment spread into the page info.
     */
    public static class Fragments {
      final PageInfoFragment pageInfoFragment;

      public Fragments(PageInfoFragment pageInfoFragment) {
        this.pageInfoFragment = Utils.checkNotNull(pageInfoFragment, "pageInfoFragment == null");
      }

      public PageInfoFragment getPageInfoFragment() {
        return this.pageInfoFragment;
      }
    }

    /**
     * Reads the page info and its fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentFieldMapper = new PageInfoFragment.PageInfoFragmentMapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            PageInfoFragment pageInfoFragment = null;
            if (PageInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              pageInfoFragment = pageInfoFragmentFieldMapper.map(reader);
            }
            return new Fragments(pageInfoFragment);
          }
        });
        return new PageInfo(typename, fragments);
      }
    }
  }

  /**
   * One channel of the page.
   */
  public static class Edge {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Node node;

    public Edge(String typename, Node node) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = Utils.checkNotNull(node, "node == null");
    }

    public Node getNode() {
      return this.node;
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

    /**
     * Reads the edge and its channel.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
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
   * A channel: its id, title, logo and the profile's personal info on it.
   */
  public static class Node {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1)
            .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "profileId")
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String title;

    final Logo logo;

    final PersonalInfo personalInfo;

    public Node(String typename, String id, String title, Logo logo, PersonalInfo personalInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.logo = logo;
      this.personalInfo = personalInfo;
    }

    public String getId() {
      return this.id;
    }

    public String getTitle() {
      return this.title;
    }

    /**
     * The channel's logo, null when it has none.
     */
    public Logo getLogo() {
      return this.logo;
    }

    /**
     * The profile's personal info on the channel, null when there is none.
     */
    public PersonalInfo getPersonalInfo() {
      return this.personalInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
          writer.writeString(RESPONSE_FIELDS[2], title);
          writer.writeObject(RESPONSE_FIELDS[3], logo != null ? logo.marshaller() : null);
          writer.writeObject(RESPONSE_FIELDS[4], personalInfo != null ? personalInfo.marshaller() : null);
        }
      };
    }

    /**
     * Reads the channel.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Logo.Mapper logoFieldMapper = new Logo.Mapper();

      final PersonalInfo.Mapper personalInfoFieldMapper = new PersonalInfo.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String title = reader.readString(RESPONSE_FIELDS[2]);
        final Logo logo = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Logo>() {
          @Override
          public Logo read(ResponseReader reader) {
            return logoFieldMapper.map(reader);
          }
        });
        final PersonalInfo personalInfo = reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<PersonalInfo>() {
          @Override
          public PersonalInfo read(ResponseReader reader) {
            return personalInfoFieldMapper.map(reader);
          }
        });
        return new Node(typename, id, title, logo, personalInfo);
      }
    }
  }

  /**
   * A channel logo, as the imageInfo fragment.
   */
  public static class Logo {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    final Fragments fragments;

    public Logo(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.imageInfo.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The fragment spread into the logo.
     */
    public static class Fragments {
      final ImageInfo imageInfo;

      public Fragments(ImageInfo imageInfo) {
        this.imageInfo = Utils.checkNotNull(imageInfo, "imageInfo == null");
      }

      /**
       * The logo image.
       */
      public ImageInfo getImageFragment() {
        return this.imageInfo;
      }
    }

    /**
     * Reads the logo and its fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Logo> {
      final ImageInfo.ImageInfoMapper imageInfoFieldMapper = new ImageInfo.ImageInfoMapper();

      @Override
      public Logo map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            ImageInfo imageInfo = null;
            if (ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
              imageInfo = imageInfoFieldMapper.map(reader);
            }
            return new Fragments(imageInfo);
          }
        });
        return new Logo(typename, fragments);
      }
    }
  }

  /**
   * The profile's personal info on a channel, as the basicPersonalChannelInfoFragment.
   */
  public static class PersonalInfo {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("PersonalChannelInfo"))
    };

    final String typename;

    final Fragments fragments;

    public PersonalInfo(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.basicPersonalChannelInfoFragment.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The fragment spread into the personal info.
     */
    public static class Fragments {
      final PersonalChannelInfoFragment basicPersonalChannelInfoFragment;

      public Fragments(PersonalChannelInfoFragment basicPersonalChannelInfoFragment) {
        this.basicPersonalChannelInfoFragment = Utils.checkNotNull(basicPersonalChannelInfoFragment,
            "basicPersonalChannelInfoFragment == null");
      }

      /**
       * Whether the profile blocked the channel.
       */
      public PersonalChannelInfoFragment getBasicPersonalChannelInfoFragment() {
        return this.basicPersonalChannelInfoFragment;
      }
    }

    /**
     * Reads the personal info and its fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalInfo> {
      final PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper personalChannelInfoFragmentFieldMapper =
          new PersonalChannelInfoFragment.PersonalChannelInfoFragmentMapper();

      @Override
      public PersonalInfo map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            PersonalChannelInfoFragment basicPersonalChannelInfoFragment = null;
            if (PersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              basicPersonalChannelInfoFragment = personalChannelInfoFragmentFieldMapper.map(reader);
            }
            return new Fragments(basicPersonalChannelInfoFragment);
          }
        });
        return new PersonalInfo(typename, fragments);
      }
    }
  }
}
