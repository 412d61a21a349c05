/*
 * Builds one GraphQL query that fetches a series by id, along with its title, an optional channel,
 * an optional list of grouping infos and a required active episode, and turns the response into a
 * tree of immutable value classes. Callers set the arguments through Builder or the constructor.
 * The resulting Variables object offers those arguments both as a name-to-value map and as a
 * marshaller that writes typed input fields. The mapper returned by responseFieldMapper() walks
 * the response: Data reads series, Series reads its six fields, and each nested object hands its
 * reported __typename to a fragment mapper. Each value class can write itself back out through
 * marshaller(), using the same FIELDS arrays that drive reading.
 */
package app.cast;

import app.fragment.ActiveEpisodeFragment;
import app.fragment.ChannelInfoFragment;
import app.fragment.GroupingInfoFragment;
import app.type.ScalarType;
import app.type.ListOrder;
import com.apollographql.apollo.api.Input;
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
 * The raw data type and the wrapped data type are both Data, so nothing is converted between
 * mapping and the caller.
 */
public final class SeriesDetailsInfoQuery implements Query<SeriesDetailsInfoQuery.Data, SeriesDetailsInfoQuery.Data, SeriesDetailsInfoQuery.Variables> {
  /**
   * Shared constant; name() returns this same instance from every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SeriesDetailsInfo";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object and the same map.
   */
  private final Variables variables;

  /**
   * Requires id, profileId and the channelLogoFlavour wrapper to be non-null, though the wrapper
   * itself may be absent or carry a null value. Width and height are plain ints with no range
   * check, so 0 or negative values pass through unchanged.
   */
  public SeriesDetailsInfoQuery(String id, String profileId,
      Input<ListOrder> channelLogoFlavour, int channelLogoWidth,
      int channelLogoHeight) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(profileId, "profileId == null");
    Utils.checkNotNull(channelLogoFlavour, "channelLogoFlavour == null");
    variables = new Variables(id, profileId, channelLogoFlavour, channelLogoWidth, channelLogoHeight);
  }

  /**
   * Returns a fixed string that does not depend on the variables, so every instance of this query
   * reports the same value.
   */
  @Override
  public String operationId() {
    return "39a3c2a9d4c01fb26a0956b83c6b65d96811fa3ca87a433be09a551243834b4b";
  }

  /**
   * The document declares five variables. profileId is used twice, once for activeEpisode and once
   * for the channel's personalInfo. The three channelLogo variables are used only inside
   * channelInfoFragment. Every selection requests __typename, which the nested mappers later pass
   * to readConditional to choose a fragment. Changing the selection set here means changing the
   * FIELDS arrays and mappers below to match, because they read exactly these field names.
   */
  @Override
  public String queryDocument() {
    return "query SeriesDetailsInfo($id: ID!, $profileId: ID!, $channelLogoFlavour: ImageFlavour, $channelLogoWidth: Int!, $channelLogoHeight: Int!) {\n"
        + "  series(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    channel {\n"
        + "      __typename\n"
        + "      ...channelInfoFragment\n"
        + "    }\n"
        + "    groupingInfos {\n"
        + "      __typename\n"
        + "      ...groupingInfoFragment\n"
        + "    }\n"
        + "    activeEpisode(profileId: $profileId) {\n"
        + "      __typename\n"
        + "      ...activeEpisodeFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment channelInfoFragment on Channel {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n"
        + "    __typename\n"
        + "    ...imageInfo\n"
        + "  }\n"
        + "  personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    ...basicPersonalChannelInfoFragment\n"
        + "  }\n"
        + "  entitlements {\n"
        + "    __typename\n"
        + "    id\n"
        + "    liveTV\n"
        + "  }\n"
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
        + "}\n"
        + "fragment groupingInfoFragment on GroupingInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  startCursor\n"
        + "  endCursor\n"
        + "  episodeCount\n"
        + "  selectBehaviour\n"
        + "}\n"
        + "fragment activeEpisodeFragment on ActiveEpisodeInfo {\n"
        + "  __typename\n"
        + "  groupId\n"
        + "  edge {\n"
        + "    __typename\n"
        + "    ...edgeForActiveEpisodeFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment edgeForActiveEpisodeFragment on ContentFolderContentItemsEdge {\n"
        + "  __typename\n"
        + "  ...edgeFragment\n"
        + "  node {\n"
        + "    __typename\n"
        + "    ... on Cacheable {\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment edgeFragment on Edge {\n"
        + "  __typename\n"
        + "  cursor\n"
        + "}";
  }

  /**
   * Returns the data unchanged, because the query's data type and wrapped type are the same class.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Creates a new mapper on each call, and each mapper builds its own set of child mappers once.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Entry point for setting arguments one at a time; build() enforces the required ones.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector of query arguments. Any field left unset keeps its Java default: the strings
   * stay null, which build() rejects, and width and height stay 0, which build() accepts.
   */
  public static final class Builder {
    private String id;

    private String profileId;

    /**
     * Starts absent so that, unless the setter is called, the variable is left out of both
     * valueMap() and the marshalled input.
     */
    private Input<ListOrder> channelLogoFlavour = Input.absent();

    private int channelLogoWidth;

    private int channelLogoHeight;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Input.fromNullable marks a null argument as defined with a null value. The variable is then
     * sent explicitly as null rather than left out, which is a different result from never calling
     * this setter.
     */
    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = Input.fromNullable(channelLogoFlavour);
      return this;
    }

    public Builder channelLogoWidth(int channelLogoWidth) {
      this.channelLogoWidth = channelLogoWidth;
      return this;
    }

    public Builder channelLogoHeight(int channelLogoHeight) {
      this.channelLogoHeight = channelLogoHeight;
      return this;
    }

    /**
     * Fails before any query object exists, with the same messages the constructor uses.
     * channelLogoFlavour needs no check here because its field starts as absent rather than null.
     */
    public SeriesDetailsInfoQuery build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(profileId, "profileId == null");
      return new SeriesDetailsInfoQuery(id, profileId, channelLogoFlavour, channelLogoWidth, channelLogoHeight);
    }
  }

  /**
   * Immutable record of the five arguments, offered two ways: as a name-to-value map and as a
   * marshaller of typed input fields. Both views include or leave out channelLogoFlavour by the
   * same defined test.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so iteration yields id, profileId, channelLogoFlavour
     * (when defined), channelLogoWidth, then channelLogoHeight. Being transient, it is skipped by
     * Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    private final String id;

    private final String profileId;

    private final Input<ListOrder> channelLogoFlavour;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    /**
     * Package-private; instances come only from the query constructor, which has already
     * null-checked id, profileId and the Input wrapper.
     */
    Variables(String id, String profileId, Input<ListOrder> channelLogoFlavour,
        int channelLogoWidth, int channelLogoHeight) {
      this.id = id;
      this.profileId = profileId;
      this.channelLogoFlavour = channelLogoFlavour;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.variablesMap.put("id", id);
      this.variablesMap.put("profileId", profileId);
      // Only a defined Input adds the key. For example, never calling the Builder's
      // channelLogoFlavour setter gives four keys, while calling it with null gives five, with the
      // flavour key mapped to null.
      if (channelLogoFlavour.defined) {
        this.variablesMap.put("channelLogoFlavour", channelLogoFlavour.value);
      }
      // The ints are autoboxed to Integer when stored in the map.
      this.variablesMap.put("channelLogoWidth", channelLogoWidth);
      this.variablesMap.put("channelLogoHeight", channelLogoHeight);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map rather than a copy, so callers cannot
      // change the stored arguments through it.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Writes both IDs through the ScalarType.ID custom scalar and writes the flavour as its
        // raw string, so the enum object itself never reaches the writer.
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", ScalarType.ID, id);
          writer.writeCustom("profileId", ScalarType.ID, profileId);
          if (channelLogoFlavour.defined) {
            // A flavour that is defined but null is written as a null string rather than skipped;
            // rawValue() is called only when a value is present.
            writer.writeString("channelLogoFlavour", channelLogoFlavour.value != null ? channelLogoFlavour.value.rawValue() : null);
          }
          writer.writeInt("channelLogoWidth", channelLogoWidth);
          writer.writeInt("channelLogoHeight", channelLogoHeight);
        }
      };
    }
  }

  /**
   * Root of the response, holding one nullable series field. Instances do not change after
   * construction, so toString and hashCode can cache their results in the volatile fields below.
   */
  public static class Data implements Operation.Data {
    /**
     * The series field binds its id argument to the query variable of the same name (kind
     * Variable). The true flag marks the field optional, so the response may carry null here.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("series", "series", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
              .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; equals, hashCode and the marshaller each handle that case explicitly.
     */
    final Series series;

    /**
     * Cached toString text, null until the first call; because the object never changes, the
     * cached text never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and so cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Series series) {
      this.series = series;
    }

    public Series getSeries() {
      return series;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writeNormal) {
          // A null series is written as a null object instead of calling marshaller() on it.
          writeNormal.writeObject(FIELDS[0], series != null ? series.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused, so the nested objects' toString methods run only
      // that first time.
      if ($toString == null) {
        $toString = "Data{"
          + "series=" + series
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both series are null or when their series compare equal;
      // an object of any other class never matches.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.series == null) ? (that.series == null) : this.series.equals(that.series));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses a multiply-then-XOR scheme seeded with 1. For example, with a null series h becomes 1
      // * 1000003 = 1000003, and XOR with 0 leaves 1000003. The flag is written after the value,
      // so a thread that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (series == null) ? 0 : series.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state other than its child mapper, which is created once per DataMapper and reused
     * for every read.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Series.SeriesMapper seriesMapper = new Series.SeriesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the response holds a non-null object, so a
        // missing series reaches the Data constructor as null.
        final Series series = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Series>() {
          @Override
          public Series read(ResponseReader reader) {
            return seriesMapper.map(reader);
          }
        });
        return new Data(series);
      }
    }
  }

  /**
   * One series with its scalar fields and three nested objects. The constructor checks that
   * __typename, id, title and activeEpisode are present, while channel and groupingInfos may be
   * null.
   */
  public static class Series {
    /**
     * The marshaller and SeriesMapper use indexes 0 to 5 by position, so the order here must stay
     * in step with both. activeEpisode receives profileId from the query variables and is the only
     * nested object that is not optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("groupingInfos", "groupingInfos", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("activeEpisode", "activeEpisode", new UnmodifiableMapBuilder<String, Object>(1)
          .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "profileId")
              .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final String title;

    /**
     * Null when the series has no channel.
     */
    final Channel2 channel;

    /**
     * Null when the response carries no list, while an empty list stays empty. The list is stored
     * as received, without a copy.
     */
    final List<GroupingInfo> groupingInfos;

    final ActiveEpisode activeEpisode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull throws NullPointerException with the given message when a required value
     * is null, so a malformed response fails here rather than later in a getter.
     */
    public Series(String typename, String id, String title, Channel2 channel,
        List<GroupingInfo> groupingInfos, ActiveEpisode activeEpisode) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.channel = channel;
      this.groupingInfos = groupingInfos;
      this.activeEpisode = Utils.checkNotNull(activeEpisode, "activeEpisode == null");
    }

    public String getTypename() {
      return typename;
    }

    public String getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }

    /**
     * The same as getTitle(), under the name the app's callers use.
     */
    public String title() {
      return getTitle();
    }

    public Channel2 getChannel() {
      return channel;
    }

    /**
     * The same as getChannel(), under the name the app's callers use.
     */
    public Channel2 channel() {
      return getChannel();
    }

    public List<GroupingInfo> getGroupingInfos() {
      return groupingInfos;
    }

    public ActiveEpisode getActiveEpisode() {
      return activeEpisode;
    }

    /**
     * Writes the six fields in FIELDS order. A missing channel is written as null, while
     * activeEpisode is used directly because the constructor guarantees it is non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], title);
          writer.writeObject(FIELDS[3], channel != null ? channel.marshaller() : null);
          writer.writeList(FIELDS[4], groupingInfos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked; the list here is the groupingInfos list handed to
              // writeList, and each element writes itself through its own marshaller.
              for (GroupingInfo $item : (List<GroupingInfo>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[5], activeEpisode.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once, and its text includes the toString output of the nested channel, list and
      // active episode.
      if ($toString == null) {
        $toString = "Series{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "channel=" + channel + ", "
          + "groupingInfos=" + groupingInfos + ", "
          + "activeEpisode=" + activeEpisode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Series) {
        Series that = (Series) o;
        // Required fields are compared with equals directly because the constructor ruled out
        // null, while channel and groupingInfos use a null-aware comparison.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
         && ((this.groupingInfos == null) ? (that.groupingInfos == null) : this.groupingInfos.equals(that.groupingInfos))
         && this.activeEpisode.equals(that.activeEpisode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds six components in field order, each step multiplying by 1000003 and then XOR-ing in
      // the next hash; a null channel or groupingInfos contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (channel == null) ? 0 : channel.hashCode();
        h *= 1000003;
        h ^= (groupingInfos == null) ? 0 : groupingInfos.hashCode();
        h *= 1000003;
        h ^= activeEpisode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one Series from a response object; the three child mappers are fields, so each is
     * created once per SeriesMapper.
     */
    public static final class SeriesMapper implements ResponseFieldMapper<Series> {
      final Channel2.ChannelMapper channelMapper = new Channel2.ChannelMapper();

      final GroupingInfo.GroupingInfoMapper groupingInfoMapper = new GroupingInfo.GroupingInfoMapper();

      final ActiveEpisode.ActiveEpisodeMapper activeEpisodeMapper = new ActiveEpisode.ActiveEpisodeMapper();

      @Override
      public Series map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The id is read through the ID custom scalar field, matching writeCustom in the
        // marshaller, and the result is assigned to a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final Channel2 channel = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Channel2>() {
          @Override
          public Channel2 read(ResponseReader reader) {
            return channelMapper.map(reader);
          }
        });
        // Each list item is read as an object and mapped by the shared groupingInfoMapper, so the
        // result holds one GroupingInfo per item.
        final List<GroupingInfo> groupingInfos = reader.readList(FIELDS[4], new ResponseReader.ListReader<GroupingInfo>() {
          @Override
          public GroupingInfo read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GroupingInfo>() {
              @Override
              public GroupingInfo read(ResponseReader reader) {
                return groupingInfoMapper.map(reader);
              }
            });
          }
        });
        final ActiveEpisode activeEpisode = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ActiveEpisode>() {
          @Override
          public ActiveEpisode read(ResponseReader reader) {
            return activeEpisodeMapper.map(reader);
          }
        });
        // If any required value came back null, the constructor throws here and the whole mapping
        // fails.
        return new Series(typename, id, title, channel, groupingInfos, activeEpisode);
      }
    }
  }

  /**
   * The channel of a series, holding its __typename plus the fragment data selected for it. Its
   * toString label reads Channel rather than the class name.
   */
  public static class Channel2 {
    /**
     * FIELDS[1] is a fragment field whose condition list names Channel; readConditional uses it to
     * pass the reported __typename to the fragment mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String typename;

    final ChannelFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a channel cannot be built without its fragment data.
     */
    public Channel2(String typename, ChannelFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ChannelFragments getFragments() {
      return fragments;
    }

    /**
     * The same as getFragments(), under the name the app's callers use.
     */
    public ChannelFragments fragments() {
      return getFragments();
    }

    /**
     * Writes __typename and then lets the fragments write into the same writer, so the fragment's
     * fields sit beside __typename rather than in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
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
      if (o instanceof Channel2) {
        Channel2 that = (Channel2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-step hash: 1 * 1000003 XOR the typename hash, then multiplied by 1000003 and XOR-ed
      // with the fragments' hash.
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

    /**
     * Wraps the single fragment this selection spreads on Channel; the constructor requires it to
     * be present.
     */
    public static class ChannelFragments {
      final ChannelInfoFragment channelInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ChannelFragments(ChannelInfoFragment channelInfoFragment) {
        this.channelInfoFragment = Utils.checkNotNull(channelInfoFragment, "channelInfoFragment == null");
      }

      public ChannelInfoFragment getChannelInfoFragment() {
        return channelInfoFragment;
      }

      /**
       * The same as getChannelInfoFragment(), under the name the app's callers use.
       */
      public ChannelInfoFragment channelInfo() {
        return getChannelInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ChannelInfoFragment $channelInfoFragment = channelInfoFragment;
            if ($channelInfoFragment != null) {
              $channelInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelInfoFragment=" + channelInfoFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelFragments) {
          ChannelFragments that = (ChannelFragments) o;
          return this.channelInfoFragment.equals(that.channelInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ChannelFragmentsMapper {
        final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

        /**
         * Maps the fragment only when conditionalType is in ChannelInfoFragment.POSSIBLE_TYPES;
         * otherwise the value is null and checkNotNull throws. For example, a channel whose
         * reported __typename is not in that set fails with the message channelInfoFragment ==
         * null instead of producing an empty fragment.
         */
        public ChannelFragments mapFragments(ResponseReader reader, String conditionalType) {
          final ChannelInfoFragment channelInfoFragment;
          if (ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelInfoFragment = channelInfoFragmentMapper.map(reader);
          } else {
            channelInfoFragment = null;
          }
          return new ChannelFragments(Utils.checkNotNull(channelInfoFragment, "channelInfoFragment == null"));
        }
      }
    }

    /**
     * Reads __typename first and then the conditional fragment field; the type name reported in
     * the response decides whether the fragment maps.
     */
    public static final class ChannelMapper implements ResponseFieldMapper<Channel2> {
      final ChannelFragments.ChannelFragmentsMapper fragmentsMapper = new ChannelFragments.ChannelFragmentsMapper();

      @Override
      public Channel2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The callback receives the reported type name together with a reader over the same
        // object, so the fragment reads its fields from this channel's data.
        final ChannelFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ChannelFragments>() {
          @Override
          public ChannelFragments read(String typeName, ResponseReader reader) {
            return fragmentsMapper.mapFragments(reader, typeName);
          }
        });
        return new Channel2(typename, fragments);
      }
    }
  }

  /**
   * One entry of the series' groupingInfos list, built like Channel2 from __typename plus one
   * required fragment.
   */
  public static class GroupingInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("GroupingInfo"))
    };

    final String typename;

    final GroupingInfoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GroupingInfo(String typename, GroupingInfoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GroupingInfoFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename and then the fragment's own fields, flat, into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GroupingInfo{"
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
      if (o instanceof GroupingInfo) {
        GroupingInfo that = (GroupingInfo) o;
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

    /**
     * Holds the single groupingInfoFragment spread on GroupingInfo; equals and hashCode depend
     * only on it.
     */
    public static class GroupingInfoFragments {
      final GroupingInfoFragment groupingInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public GroupingInfoFragments(GroupingInfoFragment groupingInfoFragment) {
        this.groupingInfoFragment = Utils.checkNotNull(groupingInfoFragment, "groupingInfoFragment == null");
      }

      public GroupingInfoFragment getGroupingInfoFragment() {
        return groupingInfoFragment;
      }

      /**
       * The same as getGroupingInfoFragment(), under the name the app's callers use.
       */
      public GroupingInfoFragment a() {
        return getGroupingInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GroupingInfoFragment $groupingInfoFragment = groupingInfoFragment;
            if ($groupingInfoFragment != null) {
              $groupingInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "groupingInfoFragment=" + groupingInfoFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GroupingInfoFragments) {
          GroupingInfoFragments that = (GroupingInfoFragments) o;
          return this.groupingInfoFragment.equals(that.groupingInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= groupingInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Follows the same selection rule as the channel: it maps only when conditionalType is in
       * GroupingInfoFragment.possibleTypes, and otherwise fails with groupingInfoFragment == null.
       * This fragment's mapper class is named Mapper and its type set possibleTypes, unlike the
       * channel and active-episode fragments.
       */
      public static final class GroupingInfoFragmentsMapper {
        final GroupingInfoFragment.Mapper groupingInfoFragmentMapper = new GroupingInfoFragment.Mapper();

        public GroupingInfoFragments mapFragments(ResponseReader reader, String conditionalType) {
          final GroupingInfoFragment groupingInfoFragment;
          if (GroupingInfoFragment.possibleTypes.contains(conditionalType)) {
            groupingInfoFragment = groupingInfoFragmentMapper.map(reader);
          } else {
            groupingInfoFragment = null;
          }
          return new GroupingInfoFragments(Utils.checkNotNull(groupingInfoFragment, "groupingInfoFragment == null"));
        }
      }
    }

    /**
     * SeriesMapper calls this once per list element; it reads __typename and then the conditional
     * fragment.
     */
    public static final class GroupingInfoMapper implements ResponseFieldMapper<GroupingInfo> {
      final GroupingInfoFragments.GroupingInfoFragmentsMapper fragmentsMapper = new GroupingInfoFragments.GroupingInfoFragmentsMapper();

      @Override
      public GroupingInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final GroupingInfoFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<GroupingInfoFragments>() {
          @Override
          public GroupingInfoFragments read(String typeName, ResponseReader reader) {
            return fragmentsMapper.mapFragments(reader, typeName);
          }
        });
        return new GroupingInfo(typename, fragments);
      }
    }
  }

  /**
   * The required active episode of a series, built the same way as Channel2 and GroupingInfo.
   */
  public static class ActiveEpisode {
    /**
     * The fragment condition names ActiveEpisodeInfo, the type that the query's
     * activeEpisodeFragment is declared on.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ActiveEpisodeInfo"))
    };

    final String typename;

    final ActiveEpisodeFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActiveEpisode(String typename, ActiveEpisodeFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ActiveEpisodeFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename and then the fragment's own fields, flat, into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActiveEpisode{"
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
      if (o instanceof ActiveEpisode) {
        ActiveEpisode that = (ActiveEpisode) o;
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

    /**
     * Holds the single activeEpisodeFragment; equals, hashCode and toString depend only on it.
     */
    public static class ActiveEpisodeFragments {
      final ActiveEpisodeFragment activeEpisodeFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ActiveEpisodeFragments(ActiveEpisodeFragment activeEpisodeFragment) {
        this.activeEpisodeFragment = Utils.checkNotNull(activeEpisodeFragment, "activeEpisodeFragment == null");
      }

      public ActiveEpisodeFragment getActiveEpisodeFragment() {
        return activeEpisodeFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ActiveEpisodeFragment $activeEpisodeFragment = activeEpisodeFragment;
            if ($activeEpisodeFragment != null) {
              $activeEpisodeFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "activeEpisodeFragment=" + activeEpisodeFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ActiveEpisodeFragments) {
          ActiveEpisodeFragments that = (ActiveEpisodeFragments) o;
          return this.activeEpisodeFragment.equals(that.activeEpisodeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-component hash: 1000003 XOR the fragment's hash, computed once and then cached.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= activeEpisodeFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ActiveEpisodeFragmentsMapper {
        final ActiveEpisodeFragment.ActiveEpisodeFragmentMapper activeEpisodeFragmentMapper = new ActiveEpisodeFragment.ActiveEpisodeFragmentMapper();

        /**
         * Throws through checkNotNull when conditionalType is not in
         * ActiveEpisodeFragment.POSSIBLE_TYPES. Because Series requires activeEpisode, such a
         * response makes the whole Series mapping fail.
         */
        public ActiveEpisodeFragments mapFragments(ResponseReader reader, String conditionalType) {
          final ActiveEpisodeFragment activeEpisodeFragment;
          if (ActiveEpisodeFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            activeEpisodeFragment = activeEpisodeFragmentMapper.map(reader);
          } else {
            activeEpisodeFragment = null;
          }
          return new ActiveEpisodeFragments(Utils.checkNotNull(activeEpisodeFragment, "activeEpisodeFragment == null"));
        }
      }
    }

    /**
     * SeriesMapper calls this for the activeEpisode field; it reads __typename and then resolves
     * the fragment by the reported type name.
     */
    public static final class ActiveEpisodeMapper implements ResponseFieldMapper<ActiveEpisode> {
      final ActiveEpisodeFragments.ActiveEpisodeFragmentsMapper fragmentsMapper = new ActiveEpisodeFragments.ActiveEpisodeFragmentsMapper();

      @Override
      public ActiveEpisode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ActiveEpisodeFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<ActiveEpisodeFragments>() {
          @Override
          public ActiveEpisodeFragments read(String typeName, ResponseReader reader) {
            return fragmentsMapper.mapFragments(reader, typeName);
          }
        });
        return new ActiveEpisode(typename, fragments);
      }
    }
  }
}
