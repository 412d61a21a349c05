/*
 * Defines the HorizontalTVGuide GraphQL query for an Apollo client: the request text, the
 * variables that fill it, and the classes that turn the JSON reply into immutable objects and
 * back. A caller fills a Builder (or calls the constructor directly), which packs the values into
 * Variables; Variables exposes them both as a name-to-value map and as a marshaller that writes
 * them into the request. The reply is parsed top down: DataMapper reads channelList through
 * ChannelList2.ChannelListMapper, which reads the channels object through Channels.ChannelsMapper,
 * and each level hands its fragment fields to the fragment classes' own mappers. Each response
 * class writes itself back in the same field order it was read, and caches its string and hash
 * after first use.
 */
package app.cast;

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

import app.fragment.ChannelListChannelsConnection;
import app.fragment.ChannelListFragment;
import app.type.ListOrder;
import app.type.ScalarType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HorizontalTvGuideQuery implements Query<HorizontalTvGuideQuery.Data, HorizontalTvGuideQuery.Data, HorizontalTvGuideQuery.Variables> {
  /**
   * Matches the operation name declared in QUERY_DOCUMENT, not the Java class name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HorizontalTVGuide";
    }
  };

  /**
   * Returned unchanged by operationId() alongside QUERY_DOCUMENT; nothing in this class computes
   * or checks it against the document text.
   */
  public static final String OPERATION_ID = "370a016892bc089bbcb71c78b264920299c897bfde00e7b3dd616740115796fd";

  /**
   * The full request: one query plus every fragment it spreads, since GraphQL requires each
   * referenced fragment to be defined in the same document. Variables reach deep fields:
   * $timeStart and $timeDuration bound each channel's events window, the three logo variables size
   * the channel logo, and $profileId feeds the channel, event and recording personalInfo
   * selections. Only the channelList and channels levels are parsed in this class; everything
   * below them is read by the fragment classes' mappers.
   */
  public static final String QUERY_DOCUMENT = "query HorizontalTVGuide($after: String, $channelListId: ID!, $firstChannels: Int!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $timeStart: Date!, $timeDuration: Int!, $channelLogoFlavour: ImageFlavour, $profileId: ID!) {\n" +
      "  channelList(id: $channelListId) {\n" +
      "    __typename\n" +
      "    ...channelListFragment\n" +
      "    channels(first: $firstChannels, after: $after) {\n" +
      "      __typename\n" +
      "      ...channelListChannelsConnection_HTVGuide\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment channelListFragment on ChannelList {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  kind\n" +
      "}\n" +
      "fragment channelListChannelsConnection_HTVGuide on ChannelListChannelsConnection {\n" +
      "  __typename\n" +
      "  id\n" +
      "  pageInfo {\n" +
      "    __typename\n" +
      "    ...pageInfoFragment\n" +
      "  }\n" +
      "  totalCount\n" +
      "  edges {\n" +
      "    __typename\n" +
      "    ...channelListChannelsEdge_HTVGuide\n" +
      "  }\n" +
      "}\n" +
      "fragment pageInfoFragment on PageInfo {\n" +
      "  __typename\n" +
      "  hasNextPage\n" +
      "  hasPreviousPage\n" +
      "  startCursor\n" +
      "  endCursor\n" +
      "}\n" +
      "fragment channelListChannelsEdge_HTVGuide on ChannelListChannelsEdge {\n" +
      "  __typename\n" +
      "  id\n" +
      "  ...edgeFragment\n" +
      "  node {\n" +
      "    __typename\n" +
      "    ...channelInfo_HTVGuide\n" +
      "  }\n" +
      "}\n" +
      "fragment edgeFragment on Edge {\n" +
      "  __typename\n" +
      "  cursor\n" +
      "}\n" +
      "fragment channelInfo_HTVGuide on Channel {\n" +
      "  __typename\n" +
      "  ...channelInfoWithEntitlementsFragment\n" +
      "  events(start: $timeStart, duration: $timeDuration) {\n" +
      "    __typename\n" +
      "    ...eventCatalogFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment channelInfoWithEntitlementsFragment on Channel {\n" +
      "  __typename\n" +
      "  ...channelInfoFragment\n" +
      "  entitlements {\n" +
      "    __typename\n" +
      "    id\n" +
      "    liveTV\n" +
      "    restartTV\n" +
      "    catchupTV\n" +
      "    networkRecording\n" +
      "    householdConfirmedReplayPermissions\n" +
      "  }\n" +
      "}\n" +
      "fragment channelInfoFragment on Channel {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n" +
      "    __typename\n" +
      "    ...imageInfo\n" +
      "  }\n" +
      "  personalInfo(profileId: $profileId) {\n" +
      "    __typename\n" +
      "    ...basicPersonalChannelInfoFragment\n" +
      "  }\n" +
      "  entitlements {\n" +
      "    __typename\n" +
      "    id\n" +
      "    liveTV\n" +
      "  }\n" +
      "}\n" +
      "fragment imageInfo on Image {\n" +
      "  __typename\n" +
      "  id\n" +
      "  width\n" +
      "  height\n" +
      "  url\n" +
      "}\n" +
      "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n" +
      "  __typename\n" +
      "  id\n" +
      "  blocked\n" +
      "}\n" +
      "fragment eventCatalogFragment on EventCatalog {\n" +
      "  __typename\n" +
      "  id\n" +
      "  ...catalogInfo\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...channelEventFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment catalogInfo on Catalog {\n" +
      "  __typename\n" +
      "  itemCount\n" +
      "}\n" +
      "fragment channelEventFragment on Event {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  start\n" +
      "  end\n" +
      "  blackout\n" +
      "  ppv\n" +
      "  eventEntitlements: entitlements {\n" +
      "    __typename\n" +
      "    ...entitlementsFragment\n" +
      "  }\n" +
      "  parentalRating {\n" +
      "    __typename\n" +
      "    ...parentalRatingInfo\n" +
      "  }\n" +
      "  personalEventInfo: personalInfo(profileId: $profileId) {\n" +
      "    __typename\n" +
      "    ...personalEventInfoFragment\n" +
      "  }\n" +
      "  startOverTVBeforeTime\n" +
      "  startOverTVAfterTime\n" +
      "}\n" +
      "fragment entitlementsFragment on EventEntitlements {\n" +
      "  __typename\n" +
      "  id\n" +
      "  pauseLiveTV\n" +
      "  restartTV\n" +
      "  catchupTV\n" +
      "  catchupTVAvailableUntil\n" +
      "  networkRecording\n" +
      "  networkRecordingPlannableUntil\n" +
      "  ppvTV\n" +
      "}\n" +
      "fragment parentalRatingInfo on ParentalRating {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  rank\n" +
      "  adult\n" +
      "}\n" +
      "fragment personalEventInfoFragment on PersonalEventInfo {\n" +
      "  __typename\n" +
      "  id\n" +
      "  recordings(kindFilter: NETWORK) {\n" +
      "    __typename\n" +
      "    ...eventRecordingFragment\n" +
      "  }\n" +
      "  bookmark {\n" +
      "    __typename\n" +
      "    ...bookmarkInfo\n" +
      "  }\n" +
      "}\n" +
      "fragment eventRecordingFragment on NetworkRecording {\n" +
      "  __typename\n" +
      "  id\n" +
      "  start\n" +
      "  end\n" +
      "  size\n" +
      "  status\n" +
      "  availableUntil\n" +
      "  deleteProtected\n" +
      "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n" +
      "    __typename\n" +
      "    ...personalRecordingInfoFragment\n" +
      "  }\n" +
      "}\n" +
      "fragment personalRecordingInfoFragment on PersonalRecordingInfo {\n" +
      "  __typename\n" +
      "  id\n" +
      "  bookmark {\n" +
      "    __typename\n" +
      "    ...bookmarkInfo\n" +
      "  }\n" +
      "}\n" +
      "fragment bookmarkInfo on Bookmark {\n" +
      "  __typename\n" +
      "  id\n" +
      "  position\n" +
      "  audio\n" +
      "  subtitle\n" +
      "}";

  /**
   * Built once in the constructor and handed out by variables(); the query holds no other
   * per-request state.
   */
  private final HorizontalTvGuideQuery.Variables variables;

  public HorizontalTvGuideQuery(
      Input<String> after,
      String channelListId,
      int firstChannels,
      int channelLogoWidth,
      int channelLogoHeight,
      Date timeStart,
      int timeDuration,
      Input<ListOrder> channelLogoFlavour,
      String profileId
  ) {
    // The two optional variables must still be non-null Input wrappers; an unset value is
    // expressed as an absent Input, which Variables then leaves out of the request entirely.
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(channelListId, "channelListId == null");
    Utils.checkNotNull(timeStart, "timeStart == null");
    Utils.checkNotNull(channelLogoFlavour, "channelLogoFlavour == null");
    Utils.checkNotNull(profileId, "profileId == null");
    // Variables keeps the Date reference as given, without copying it, so later changes to that
    // Date object would show in the sent variables.
    variables = new HorizontalTvGuideQuery.Variables(after, channelListId, firstChannels, channelLogoWidth, channelLogoHeight, timeStart, timeDuration, channelLogoFlavour, profileId);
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
  public HorizontalTvGuideQuery.Data wrapData(HorizontalTvGuideQuery.Data data) {
    return data;
  }

  @Override
  public HorizontalTvGuideQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; each mapper builds its nested mappers once in its own final fields
    // and keeps no parse state between calls.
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
   * Mutable collector for the nine variables; nothing is checked until build(). Int setters left
   * uncalled stay 0, so firstChannels, the logo width and height, and timeDuration are sent as 0
   * unless set.
   */
  public static final class Builder {
    /**
     * Starts absent so that, when after(...) is never called, the variable is left out of the
     * request rather than sent as null.
     */
    private Input<String> after = Input.absent();

    private String channelListId;

    private int firstChannels;

    private int channelLogoWidth;

    private int channelLogoHeight;

    private Date timeStart;

    private int timeDuration;

    private Input<ListOrder> channelLogoFlavour = Input.absent();

    private String profileId;

    Builder() {
    }

    public Builder after(String after) {
      // Any call replaces the absent default; a null argument gives a defined Input carrying null,
      // which the marshaller then writes as an explicit null instead of skipping the variable.
      this.after = Input.fromNullable(after);
      return this;
    }

    public Builder channelListId(String channelListId) {
      this.channelListId = channelListId;
      return this;
    }

    public Builder firstChannels(int firstChannels) {
      this.firstChannels = firstChannels;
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

    public Builder timeStart(Date timeStart) {
      this.timeStart = timeStart;
      return this;
    }

    public Builder timeDuration(int timeDuration) {
      this.timeDuration = timeDuration;
      return this;
    }

    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      // Same rule as after(): once called, the flavour is sent, either as its raw enum value or as
      // null.
      this.channelLogoFlavour = Input.fromNullable(channelLogoFlavour);
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public HorizontalTvGuideQuery build() {
      // Only the three reference variables need checking here; the two Input fields cannot be null
      // because they start absent and the setters always assign a wrapper.
      Utils.checkNotNull(channelListId, "channelListId == null");
      Utils.checkNotNull(timeStart, "timeStart == null");
      Utils.checkNotNull(profileId, "profileId == null");
      return new HorizontalTvGuideQuery(after, channelListId, firstChannels, channelLogoWidth, channelLogoHeight, timeStart, timeDuration, channelLogoFlavour, profileId);
    }
  }

  /**
   * Immutable snapshot of the request variables, offered two ways that must stay consistent:
   * valueMap() for inspection and marshaller() for writing the JSON variables object. Both skip
   * after and channelLogoFlavour when their Input is absent.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> after;

    private final String channelListId;

    private final int firstChannels;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final Date timeStart;

    private final int timeDuration;

    private final Input<ListOrder> channelLogoFlavour;

    private final String profileId;

    /**
     * LinkedHashMap keeps entries in insertion order, which here is the order the variables are
     * declared in the query.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> after, String channelListId,
        int firstChannels, int channelLogoWidth, int channelLogoHeight, Date timeStart,
        int timeDuration, Input<ListOrder> channelLogoFlavour,
        String profileId) {
      this.after = after;
      this.channelListId = channelListId;
      this.firstChannels = firstChannels;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.timeStart = timeStart;
      this.timeDuration = timeDuration;
      this.channelLogoFlavour = channelLogoFlavour;
      this.profileId = profileId;
      // An absent Input adds no key at all, so with neither optional variable set the map holds 7
      // entries instead of 9; a defined Input whose value is null adds the key with a null value.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
      this.valueMap.put("channelListId", channelListId);
      this.valueMap.put("firstChannels", firstChannels);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      this.valueMap.put("timeStart", timeStart);
      this.valueMap.put("timeDuration", timeDuration);
      if (channelLogoFlavour.defined) {
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.value);
      }
      this.valueMap.put("profileId", profileId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map, which is filled completely in the constructor and not
      // changed afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rules as valueMap: the two optional variables are written only when
          // defined, the other seven always.
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          // ID and DATE are custom scalars, so writeCustom converts the value through the adapter
          // registered for ScalarType.ID or ScalarType.DATE instead of writing the Java value
          // directly.
          writer.writeCustom("channelListId", ScalarType.ID, channelListId);
          writer.writeInt("firstChannels", firstChannels);
          writer.writeInt("channelLogoWidth", channelLogoWidth);
          writer.writeInt("channelLogoHeight", channelLogoHeight);
          writer.writeCustom("timeStart", ScalarType.DATE, timeStart);
          writer.writeInt("timeDuration", timeDuration);
          if (channelLogoFlavour.defined) {
            // Enums are sent as their raw GraphQL name; a defined Input holding null writes an
            // explicit null.
            writer.writeString("channelLogoFlavour", channelLogoFlavour.value != null ? channelLogoFlavour.value.rawValue() : null);
          }
          writer.writeCustom("profileId", ScalarType.ID, profileId);
        }
      };
    }
  }

  /**
   * Root of the parsed reply. channelList is its only field and, unlike the nested types, may be
   * null because the field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes channelList for both reader and writer: its id argument is bound to the
     * channelListId variable rather than to a literal, and the true flag marks the field as
     * nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("channelList", "channelList", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "channelListId")
      .build())
      .build(), true, Collections.emptyList())
    };

    final ChannelList2 channelList;

    /**
     * Caches for toString() and hashCode(); volatile so another thread sees a finished value, and
     * a race only computes the same value twice because the object is immutable.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(ChannelList2 channelList) {
      this.channelList = channelList;
    }

    public ChannelList2 getChannelList() {
      return this.channelList;
    }

    /**
     * The same as getChannelList(), under the name the app's callers use.
     */
    public ChannelList2 channelList() {
      return getChannelList();
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null channelList is written as a null object rather than skipped, so the field stays
          // present in the output.
          writer.writeObject(FIELDS[0], channelList != null ? channelList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "channelList=" + channelList
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The only null-aware comparison among these types, because channelList is the only
        // reference that may be null.
        return ((this.channelList == null) ? (that.channelList == null) : this.channelList.equals(that.channelList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping;
        // with a null channelList the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (channelList == null) ? 0 : channelList.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final ChannelList2.ChannelListMapper channelListMapper = new ChannelList2.ChannelListMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Apollo's reader returns null without calling the inner reader when the JSON value is
        // null, which is how a missing channel list becomes Data(null).
        final ChannelList2 channelList = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ChannelList2>() {
          @Override
          public ChannelList2 read(ResponseReader reader) {
            return channelListMapper.map(reader);
          }
        });
        return new Data(channelList);
      }
    }
  }

  /**
   * Parsed channelList object: its __typename, the paged channels connection, and the
   * channelListFragment fields read from the same JSON object. All three are required and the
   * constructor rejects null, so equals and hashCode use them without null checks.
   */
  public static class ChannelList2 {
    /**
     * The mapper reads and the marshaller writes these entries by index, so their order matters.
     * The channels field binds its first and after arguments to the firstChannels and after
     * variables, and its false flag marks it as non-null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("channels", "channels", new UnmodifiableMapBuilder<String, Object>(2)
      .put("first", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "firstChannels")
      .build())
      .put("after", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "after")
      .build())
      .build(), false, Collections.emptyList()),
      // type condition under which the fragments are read
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ChannelList"))
    };

    final String typename;

    final Channels channels;

    final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public ChannelList2(String typename, Channels channels,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.channels = Utils.checkNotNull(channels, "channels == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Channels getChannels() {
      return this.channels;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], channels.marshaller());
          // Fragment fields are written straight into this object's writer, not as a nested
          // object, because in the JSON they sit beside __typename and channels.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The label uses the GraphQL type name ChannelList, not the Java name ChannelList2.
        toStringCache = "ChannelList{"
          + "__typename=" + typename + ", "
          + "channels=" + channels + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelList2) {
        ChannelList2 that = (ChannelList2) o;
        return this.typename.equals(that.typename)
         && this.channels.equals(that.channels)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Three fields fold in the fixed order typename, channels, fragments; each step multiplies
        // by 1000003 and then xors in the next field's hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= channels.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class ChannelListMapper implements ResponseFieldMapper<ChannelList2> {
      final Channels.ChannelsMapper channelsMapper = new Channels.ChannelsMapper();

      final Fragments.ChannelListMapper fragmentsMapper = new Fragments.ChannelListMapper();

      @Override
      public ChannelList2 map(ResponseReader reader) {
        // Reads follow FIELDS order; __typename comes first because the conditional fragment step
        // needs the concrete type name.
        final String __typename = reader.readString(FIELDS[0]);
        final Channels channels = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Channels>() {
          @Override
          public Channels read(ResponseReader reader) {
            return channelsMapper.map(reader);
          }
        });
        // readConditional passes the object's __typename as conditionalType, which the fragment
        // mapper checks before reading anything.
        final Fragments fragments = reader.readConditional(FIELDS[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new ChannelList2(__typename, channels, fragments);
      }
    }

    /**
     * Holds the fragment spread at the channelList level. The single fragment is required, so a
     * reply whose type does not match it cannot be built.
     */
    public static class Fragments {
      final ChannelListFragment channelListFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(ChannelListFragment channelListFragment) {
        this.channelListFragment = Utils.checkNotNull(channelListFragment, "channelListFragment == null");
      }

      public ChannelListFragment getChannelListFragment() {
        return this.channelListFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (channelListFragment != null) {
              channelListFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "channelListFragment=" + channelListFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelListFragment.equals(that.channelListFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelListFragment.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class ChannelListMapper {
        final ChannelListFragment.ChannelListMapper fragmentMapper = new ChannelListFragment.ChannelListMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          ChannelListFragment channelListFragment = null;
          // The fragment is read only when the type name is one of its possible types; otherwise
          // channelListFragment stays null and the check below throws, so a __typename outside
          // ChannelListFragment.POSSIBLE_TYPES aborts the parse with a NullPointerException.
          if (ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelListFragment = fragmentMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(channelListFragment, "channelListFragment == null"));
        }
      }
    }
  }

  /**
   * Parsed channels connection of the list. Only __typename is read directly; the page info, total
   * count and channel edges all arrive through the connection fragment held in Fragments.
   */
  public static class Channels {
    /**
     * Index 0 is __typename and index 1 the type condition for the connection fragment; the mapper
     * and the marshaller both rely on these positions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      // type condition under which the fragments are read
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ChannelListChannelsConnection"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Channels(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], typename);
          // As in ChannelList2, the fragment's fields are merged into this object instead of
          // nested under it.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Channels{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channels) {
        Channels that = (Channels) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // With two fields the result is ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash,
        // with overflow wrapping, so the order in which fields are folded matters.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class ChannelsMapper implements ResponseFieldMapper<Channels> {
      final Fragments.ChannelsMapper fragmentsMapper = new Fragments.ChannelsMapper();

      @Override
      public Channels map(ResponseReader reader) {
        // __typename must be read first; readConditional then uses it to decide whether the
        // connection fragment applies.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Channels(__typename, fragments);
      }
    }

    /**
     * Wraps the connection fragment that carries the page info, total count and edges; like the
     * channelList-level fragment, it is required.
     */
    public static class Fragments {
      final ChannelListChannelsConnection channelListChannelsConnection;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(ChannelListChannelsConnection channelListChannelsConnection) {
        // The null message uses the GraphQL fragment name rather than the Java field name.
        this.channelListChannelsConnection = Utils.checkNotNull(channelListChannelsConnection, "channelListChannelsConnection_HTVGuide == null");
      }

      public ChannelListChannelsConnection getChannelListChannelsConnection() {
        return this.channelListChannelsConnection;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (channelListChannelsConnection != null) {
              channelListChannelsConnection.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "channelListChannelsConnection_HTVGuide=" + channelListChannelsConnection
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelListChannelsConnection.equals(that.channelListChannelsConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelListChannelsConnection.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class ChannelsMapper {
        final ChannelListChannelsConnection.ChannelListChannelsConnectionMapper fragmentMapper = new ChannelListChannelsConnection.ChannelListChannelsConnectionMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          ChannelListChannelsConnection channelListChannelsConnection = null;
          // Same gate as at the channelList level: a __typename not in
          // ChannelListChannelsConnection.POSSIBLE_TYPES leaves the fragment null, and the check
          // below then aborts the parse.
          if (ChannelListChannelsConnection.POSSIBLE_TYPES.contains(conditionalType)) {
            channelListChannelsConnection = fragmentMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(channelListChannelsConnection, "channelListChannelsConnection_HTVGuide == null"));
        }
      }
    }
  }
}
