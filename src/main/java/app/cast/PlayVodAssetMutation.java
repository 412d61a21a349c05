/*
 * Wraps one Apollo GraphQL mutation that asks the server to start playback of a VOD asset and
 * reads back the playback info it returns. Callers supply an entitlement input, a profile id,
 * background image sizes and an ad-restriction flag, through either the constructor or the
 * Builder; Variables holds these values and writes them into the request. On the response path,
 * DataMapper passes the reader down through PlayVodAssetMapper, PlaybackInfoMapper and
 * VodAssetMapper. Each mapper reads its FIELDS in order and hands spread fragment data to the
 * PlaybackInfoFragment and VodAssetPlaybackFragment mappers. Every node of the resulting tree has
 * only final fields, can marshal itself back out in the same field order, and caches its toString
 * and hashCode after first use.
 */
package app.cast;

import app.fragment.PlaybackInfoFragment;
import app.fragment.VodAssetPlaybackFragment;
import app.type.ScalarType;
import app.type.VodAssetEntitlementInput;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Map;

/**
 * Data serves as both the parsed and the wrapped result type, and Variables is the request input;
 * one instance carries one fixed set of variables for its whole life.
 */
public final class PlayVodAssetMutation implements Mutation<PlayVodAssetMutation.Data, PlayVodAssetMutation.Data, PlayVodAssetMutation.Variables> {
  /**
   * Reported as the operation's name; it matches the name declared on the first line of the text
   * in queryDocument, not the class name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlayerVodAsset";
    }
  };

  private final PlayVodAssetMutation.Variables variables;

  /**
   * Only the two object arguments are checked for null before Variables is built. The two ints and
   * the boolean are primitives, so they cannot be absent, and the image sizes get no range check.
   */
  public PlayVodAssetMutation(VodAssetEntitlementInput playVodAssetInput, String profileId, int backgroundImageWidth, int backgroundImageHeight, boolean withAdPlaybackRestrictions) {
    Utils.checkNotNull(playVodAssetInput, "playVodAssetInput == null");
    Utils.checkNotNull(profileId, "profileId == null");
    variables = new PlayVodAssetMutation.Variables(playVodAssetInput, profileId, backgroundImageWidth, backgroundImageHeight, withAdPlaybackRestrictions);
  }

  /**
   * Returns a fresh Builder on each call, so settings from one build never carry over into the
   * next.
   */
  public static PlayVodAssetMutation.Builder builder() {
    return new PlayVodAssetMutation.Builder();
  }

  /**
   * Constant identifier string returned as this operation's id; it is the same for every instance,
   * whatever the variables.
   */
  @Override
  public String operationId() {
    return "da67a841d7dd8e499acc25cfc6b29d6476cfcdf4ac38ce7be69022fa3c091daf";
  }

  @Override
  public String queryDocument() {
    // The five $ variables declared on the first line are filled from Variables.
    // $playVodAssetInput feeds playVODAsset's input, and $withAdPlaybackRestrictions decides
    // through @include whether adPlaybackRestrictions is requested at all. The two sizes go to
    // backgroundImage, and $profileId selects personalInfo, which arrives under the alias
    // personalVODInfo. Field names in the FIELDS arrays below must match this text.
    return "mutation PlayerVodAsset($playVodAssetInput: PlayVODAssetInput!, $profileId: ID!, $backgroundImageWidth: Int!, $backgroundImageHeight: Int!, $withAdPlaybackRestrictions: Boolean!) {\n"
        + "  playVODAsset(input: $playVodAssetInput) {\n"
        + "    __typename\n"
        + "    playbackInfo {\n"
        + "      __typename\n"
        + "      ...playbackInfoFragment\n"
        + "      vodAsset {\n"
        + "        __typename\n"
        + "        ...vodAssetPlaybackFragment\n"
        + "      }\n"
        + "      endOfEpisodeOffset\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment playbackInfoFragment on PlaybackInfo {\n"
        + "  __typename\n"
        + "  url\n"
        + "  sessionId\n"
        + "  heartbeat {\n"
        + "    __typename\n"
        + "    ...heartbeatInfo\n"
        + "  }\n"
        + "  playbackRestrictions {\n"
        + "    __typename\n"
        + "    ...playbackRestrictionInfo\n"
        + "  }\n"
        + "  adPlaybackRestrictions @include(if: $withAdPlaybackRestrictions)\n"
        + "}\n"
        + "fragment heartbeatInfo on HttpHeartbeat {\n"
        + "  __typename\n"
        + "  url\n"
        + "  interval\n"
        + "  includeAuthHeaders\n"
        + "}\n"
        + "fragment playbackRestrictionInfo on PlaybackRestriction {\n"
        + "  __typename\n"
        + "  ... on EventConcurrencyPlaybackRestriction {\n"
        + "    message\n"
        + "  }\n"
        + "  ... on JailbrokenPlaybackRestriction {\n"
        + "    message\n"
        + "  }\n"
        + "  ... on OutputPlaybackRestriction {\n"
        + "    message\n"
        + "  }\n"
        + "  message\n"
        + "}\n"
        + "fragment vodAssetPlaybackFragment on VODAsset {\n"
        + "  __typename\n"
        + "  id\n"
        + "  duration\n"
        + "  metadata {\n"
        + "    __typename\n"
        + "    ...metaDataFragment\n"
        + "  }\n"
        + "  parentalRating {\n"
        + "    __typename\n"
        + "    ...parentalRatingInfo\n"
        + "  }\n"
        + "  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n"
        + "    __typename\n"
        + "    ...imageInfo\n"
        + "  }\n"
        + "  personalVODInfo: personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    ...personalVodInfoFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment metaDataFragment on Metadata {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  seriesInfo {\n"
        + "    __typename\n"
        + "    ...seriesInfoFragment\n"
        + "  }\n"
        + "  episodeInfo {\n"
        + "    __typename\n"
        + "    ...episodeInfoFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment seriesInfoFragment on SeriesInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment episodeInfoFragment on EpisodeInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  number\n"
        + "  title\n"
        + "  season\n"
        + "}\n"
        + "fragment parentalRatingInfo on ParentalRating {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  rank\n"
        + "  adult\n"
        + "}\n"
        + "fragment imageInfo on Image {\n"
        + "  __typename\n"
        + "  id\n"
        + "  width\n"
        + "  height\n"
        + "  url\n"
        + "}\n"
        + "fragment personalVodInfoFragment on PersonalVODInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  bookmark {\n"
        + "    __typename\n"
        + "    ...bookmarkInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment bookmarkInfo on Bookmark {\n"
        + "  __typename\n"
        + "  id\n"
        + "  position\n"
        + "  audio\n"
        + "  subtitle\n"
        + "}";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Since Data is both the parsed and the wrapped type, no conversion is needed and the argument
   * comes back as is.
   */
  @Override
  public PlayVodAssetMutation.Data wrapData(PlayVodAssetMutation.Data data) {
    return data;
  }

  /**
   * A new mapper on each call; that mapper creates its child mappers once in fields and reuses
   * them for each object it reads.
   */
  @Override
  public ResponseFieldMapper<PlayVodAssetMutation.Data> responseFieldMapper() {
    return new PlayVodAssetMutation.Data.DataMapper();
  }

  /**
   * Returns the same Variables object built in the constructor every time.
   */
  @Override
  public PlayVodAssetMutation.Variables variables() {
    return variables;
  }

  /**
   * Mutable, unchecked collector for the constructor arguments. Setters can be called in any order
   * and more than once, with the last value kept; only build() checks for nulls.
   */
  public static final class Builder {
    private VodAssetEntitlementInput playVodAssetInput;

    private String profileId;

    /**
     * If never set, both sizes stay at 0 and are sent as 0, since build() checks only the two
     * object fields.
     */
    private int backgroundImageWidth;

    private int backgroundImageHeight;

    private boolean withAdPlaybackRestrictions;

    Builder() {
    }

    public PlayVodAssetMutation.Builder playVodAssetInput(VodAssetEntitlementInput playVodAssetInput) {
      this.playVodAssetInput = playVodAssetInput;
      return this;
    }

    public PlayVodAssetMutation.Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public PlayVodAssetMutation.Builder backgroundImageWidth(int backgroundImageWidth) {
      this.backgroundImageWidth = backgroundImageWidth;
      return this;
    }

    public PlayVodAssetMutation.Builder backgroundImageHeight(int backgroundImageHeight) {
      this.backgroundImageHeight = backgroundImageHeight;
      return this;
    }

    public PlayVodAssetMutation.Builder withAdPlaybackRestrictions(boolean withAdPlaybackRestrictions) {
      this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
      return this;
    }

    /**
     * Applies the same two null checks as the constructor, so a missing input or profile id fails
     * here before a mutation object exists.
     */
    public PlayVodAssetMutation build() {
      Utils.checkNotNull(playVodAssetInput, "playVodAssetInput == null");
      Utils.checkNotNull(profileId, "profileId == null");
      return new PlayVodAssetMutation(playVodAssetInput, profileId, backgroundImageWidth, backgroundImageHeight, withAdPlaybackRestrictions);
    }
  }

  /**
   * Keeps the request variables in two forms: typed final fields, which marshaller() writes, and a
   * name-to-value map for valueMap(). The constructor fills both once, so they hold the same
   * values.
   */
  public static final class Variables extends Operation.Variables {
    private final VodAssetEntitlementInput playVodAssetInput;

    private final String profileId;

    private final int backgroundImageWidth;

    private final int backgroundImageHeight;

    private final boolean withAdPlaybackRestrictions;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order the
     * constructor puts them; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    Variables(VodAssetEntitlementInput playVodAssetInput, String profileId, int backgroundImageWidth,
        int backgroundImageHeight, boolean withAdPlaybackRestrictions) {
      this.playVodAssetInput = playVodAssetInput;
      this.profileId = profileId;
      this.backgroundImageWidth = backgroundImageWidth;
      this.backgroundImageHeight = backgroundImageHeight;
      this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
      // Keys are the $ names from queryDocument without the dollar sign; the int and boolean
      // values go in autoboxed.
      this.valuesMap.put("playVodAssetInput", playVodAssetInput);
      this.valuesMap.put("profileId", profileId);
      this.valuesMap.put("backgroundImageWidth", backgroundImageWidth);
      this.valuesMap.put("backgroundImageHeight", backgroundImageHeight);
      this.valuesMap.put("withAdPlaybackRestrictions", withAdPlaybackRestrictions);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under its query name. The entitlement input writes itself through its
      // own marshaller, and profileId goes through the custom ID scalar instead of a plain string
      // write.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Reads the field, not valuesMap, so it relies on the constructor's non-null check;
          // calling marshaller() on a null input would throw a NullPointerException here.
          writer.writeObject("playVodAssetInput", PlayVodAssetMutation.Variables.this.playVodAssetInput.marshaller());
          writer.writeCustom("profileId", ScalarType.ID, PlayVodAssetMutation.Variables.this.profileId);
          writer.writeInt("backgroundImageWidth", PlayVodAssetMutation.Variables.this.backgroundImageWidth);
          writer.writeInt("backgroundImageHeight", PlayVodAssetMutation.Variables.this.backgroundImageHeight);
          writer.writeBoolean("withAdPlaybackRestrictions", PlayVodAssetMutation.Variables.this.withAdPlaybackRestrictions);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy: callers cannot modify it, but it reads straight from
      // valuesMap.
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Root of the response, holding the single required playVODAsset object; DataMapper builds it on
   * read and marshaller() writes it back.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forObject("playVODAsset", "playVODAsset", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "playVodAssetInput").build()).build(), false, Collections.<ResponseField.Condition>emptyList())};

    final PlayVodAssetMutation.PlayVodAsset playVodAsset;

    /**
     * Lazily built toString text. Volatile makes a value written by one thread visible to others;
     * two threads racing may both build it, with the same text.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCode;

    /**
     * Separate flag because 0 is a possible hash; without it, a real hash of 0 would be recomputed
     * on each call.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(PlayVodAssetMutation.PlayVodAsset playVodAsset) {
      // The message uses the query's spelling, playVODAsset, not the Java field name.
      this.playVodAsset = Utils.checkNotNull(playVodAsset, "playVODAsset == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under FIELDS[0], the same descriptor DataMapper reads from, so writing and
          // reading are keyed alike.
          writer.writeObject(PlayVodAssetMutation.Data.FIELDS[0], playVodAsset.marshaller());
        }
      };
    }

    public PlayVodAssetMutation.PlayVodAsset getPlayVodAsset() {
      return playVodAsset;
    }

    @Override
    public String toString() {
      // Built on the first call only; since every field is final, the cached text stays accurate
      // for the object's life.
      if (stringCache == null) {
        stringCache = "Data{"
          + "playVODAsset=" + playVodAsset
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayVodAssetMutation.Data) {
        PlayVodAssetMutation.Data that = (PlayVodAssetMutation.Data) o;
        // No null branch is needed, because the constructor already rejected a null playVodAsset.
        return this.playVodAsset.equals(that.playVodAsset);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Every class here uses the same scheme: start at 1, then for each field multiply by 1000003
      // and XOR in that field's hash. With one field whose hash is 5: 1 * 1000003 = 1000003, and
      // 1000003 ^ 5 = 1000006.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= playVodAsset.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Holds only its child mapper, so one DataMapper can map any number of responses.
     */
    public static final class DataMapper implements ResponseFieldMapper<PlayVodAssetMutation.Data> {
      final PlayVodAssetMutation.PlayVodAsset.PlayVodAssetMapper playVodAssetMapper = new PlayVodAssetMutation.PlayVodAsset.PlayVodAssetMapper();

      @Override
      public PlayVodAssetMutation.Data map(ResponseReader reader) {
        // readObject passes a reader for the nested playVODAsset object to the callback, which
        // delegates to the child mapper; the Data constructor then checks the result for null.
        final PlayVodAsset playVodAsset = reader.readObject(PlayVodAssetMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<PlayVodAsset>() {
          @Override
          public PlayVodAsset read(ResponseReader reader) {
            return playVodAssetMapper.map(reader);
          }
        });
        return new PlayVodAssetMutation.Data(playVodAsset);
      }
    }
  }

  /**
   * The playVODAsset result object: its GraphQL type name plus the required playbackInfo.
   */
  public static class PlayVodAsset {
    /**
     * Position matters: marshaller() and PlayVodAssetMapper both use index 0 for __typename and 1
     * for playbackInfo, and both fields are required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("playbackInfo", "playbackInfo", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final PlayVodAssetMutation.PlaybackInfo playbackInfo;

    private transient volatile String stringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public PlayVodAsset(String __typename,
        PlayVodAssetMutation.PlaybackInfo playbackInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.playbackInfo = Utils.checkNotNull(playbackInfo, "playbackInfo == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlayVodAssetMutation.PlayVodAsset.FIELDS[0], __typename);
          writer.writeObject(PlayVodAssetMutation.PlayVodAsset.FIELDS[1], playbackInfo.marshaller());
        }
      };
    }

    public PlayVodAssetMutation.PlaybackInfo getPlaybackInfo() {
      return playbackInfo;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "PlayVODAsset{"
          + "__typename=" + __typename + ", "
          + "playbackInfo=" + playbackInfo
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayVodAssetMutation.PlayVodAsset) {
        PlayVodAssetMutation.PlayVodAsset that = (PlayVodAssetMutation.PlayVodAsset) o;
        // The type name is compared too, so two objects with equal playbackInfo but different
        // __typename are not equal.
        return this.__typename.equals(that.__typename)
         && this.playbackInfo.equals(that.playbackInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With hashes a for __typename and b for playbackInfo, the result is ((1000003 ^ a) *
      // 1000003) ^ b, computed in int arithmetic that wraps on overflow.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= playbackInfo.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * Reads __typename before playbackInfo, matching FIELDS order, and relies on the constructor
     * to reject either value if null.
     */
    public static final class PlayVodAssetMapper implements ResponseFieldMapper<PlayVodAssetMutation.PlayVodAsset> {
      final PlayVodAssetMutation.PlaybackInfo.PlaybackInfoMapper playbackInfoMapper = new PlayVodAssetMutation.PlaybackInfo.PlaybackInfoMapper();

      @Override
      public PlayVodAssetMutation.PlayVodAsset map(ResponseReader reader) {
        final String __typename = reader.readString(PlayVodAssetMutation.PlayVodAsset.FIELDS[0]);
        final PlaybackInfo playbackInfo = reader.readObject(PlayVodAssetMutation.PlayVodAsset.FIELDS[1], new ResponseReader.ObjectReader<PlaybackInfo>() {
          @Override
          public PlaybackInfo read(ResponseReader reader) {
            return playbackInfoMapper.map(reader);
          }
        });
        return new PlayVodAssetMutation.PlayVodAsset(__typename, playbackInfo);
      }
    }
  }

  /**
   * Playback details: the type name, the required vodAsset, an optional endOfEpisodeOffset, and
   * the fields shared through playbackInfoFragment, kept in Fragments.
   */
  public static class PlaybackInfo {
    /**
     * Index 2 is marked optional (true), so endOfEpisodeOffset may be null. Index 3 is a fragment
     * entry keyed on __typename with six possible type names; it carries no value of its own and
     * only drives readConditional in the mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("vodAsset", "vodAsset", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("endOfEpisodeOffset", "endOfEpisodeOffset", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("ChannelPlaybackInfo", "EventPlaybackInfo", "RecordingPlaybackInfo", "TimeshiftPlaybackInfo", "VODPlaybackInfo", "TrailerPlaybackInfo"))};

    final String __typename;

    final PlayVodAssetMutation.VodAsset vodAsset;

    /**
     * Boxed Integer, so an absent offset is held as null; equals and hashCode handle that case
     * explicitly.
     */
    final Integer endOfEpisodeOffset;

    private final PlayVodAssetMutation.PlaybackInfo.Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public PlaybackInfo(String __typename,
        PlayVodAssetMutation.VodAsset vodAsset,
        Integer endOfEpisodeOffset,
        PlayVodAssetMutation.PlaybackInfo.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vodAsset = Utils.checkNotNull(vodAsset, "vodAsset == null");
      // Left unchecked because null is a valid value here, unlike the other three arguments.
      this.endOfEpisodeOffset = endOfEpisodeOffset;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PlayVodAssetMutation.VodAsset getVodAsset() {
      return vodAsset;
    }

    public Integer getEndOfEpisodeOffset() {
      return endOfEpisodeOffset;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlayVodAssetMutation.PlaybackInfo.FIELDS[0], __typename);
          writer.writeObject(PlayVodAssetMutation.PlaybackInfo.FIELDS[1], vodAsset.marshaller());
          // Passes a possibly null value, which the optional FIELDS[2] allows.
          writer.writeInt(PlayVodAssetMutation.PlaybackInfo.FIELDS[2], endOfEpisodeOffset);
          // Fragment fields go into this object's own writer, not a nested one, because the query
          // spreads them inline into playbackInfo.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public PlayVodAssetMutation.PlaybackInfo.Fragments getFragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "PlaybackInfo{"
          + "__typename=" + __typename + ", "
          + "vodAsset=" + vodAsset + ", "
          + "endOfEpisodeOffset=" + endOfEpisodeOffset + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayVodAssetMutation.PlaybackInfo) {
        PlayVodAssetMutation.PlaybackInfo that = (PlayVodAssetMutation.PlaybackInfo) o;
        return this.__typename.equals(that.__typename)
         && this.vodAsset.equals(that.vodAsset)
         && (this.endOfEpisodeOffset == null ? that.endOfEpisodeOffset == null : this.endOfEpisodeOffset.equals(that.endOfEpisodeOffset))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= vodAsset.hashCode();
        h *= 1000003;
        // A null offset contributes 0 to the XOR, so that round leaves the product unchanged.
        h ^= (endOfEpisodeOffset == null) ? 0 : endOfEpisodeOffset.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class PlaybackInfoMapper implements ResponseFieldMapper<PlayVodAssetMutation.PlaybackInfo> {
      /**
       * Child mappers are created once per PlaybackInfoMapper and reused for every object it maps.
       */
      final PlayVodAssetMutation.VodAsset.VodAssetMapper vodAssetMapper = new PlayVodAssetMutation.VodAsset.VodAssetMapper();

      final PlayVodAssetMutation.PlaybackInfo.Fragments.PlaybackInfoFragmentsMapper playbackInfoFragmentsMapper = new PlayVodAssetMutation.PlaybackInfo.Fragments.PlaybackInfoFragmentsMapper();

      @Override
      public PlayVodAssetMutation.PlaybackInfo map(ResponseReader reader) {
        // Reads in FIELDS order from 0 to 3, the same order in which marshaller() writes.
        final String __typename = reader.readString(PlayVodAssetMutation.PlaybackInfo.FIELDS[0]);
        final VodAsset vodAsset = reader.readObject(PlayVodAssetMutation.PlaybackInfo.FIELDS[1], new ResponseReader.ObjectReader<VodAsset>() {
          @Override
          public VodAsset read(ResponseReader reader) {
            return vodAssetMapper.map(reader);
          }
        });
        // Yields null when the response has no value for this optional field.
        final Integer endOfEpisodeOffset = reader.readInt(PlayVodAssetMutation.PlaybackInfo.FIELDS[2]);
        // The callback receives a type name as conditionalType, and PlaybackInfoFragmentsMapper
        // decides from it whether playbackInfoFragment applies. A null result here would be
        // rejected by the constructor below.
        final Fragments fragments = reader.readConditional(PlayVodAssetMutation.PlaybackInfo.FIELDS[3], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return playbackInfoFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new PlayVodAssetMutation.PlaybackInfo(__typename, vodAsset, endOfEpisodeOffset, fragments);
      }
    }

    /**
     * Holder for the fragments spread into playbackInfo, here only playbackInfoFragment; it is
     * null when the object's type is not one that fragment covers.
     */
    public static class Fragments {
      final PlaybackInfoFragment playbackInfoFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(PlaybackInfoFragment playbackInfoFragment) {
        this.playbackInfoFragment = playbackInfoFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When the fragment did not apply, nothing is written for it.
            if (playbackInfoFragment != null) {
              playbackInfoFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public PlaybackInfoFragment getPlaybackInfoFragment() {
        return playbackInfoFragment;
      }

      /**
       * The same as getPlaybackInfoFragment(), under the name the app's callers use.
       */
      public PlaybackInfoFragment getPlaybackInfo() {
        return getPlaybackInfoFragment();
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "playbackInfoFragment=" + playbackInfoFragment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PlayVodAssetMutation.PlaybackInfo.Fragments) {
          PlayVodAssetMutation.PlaybackInfo.Fragments that = (PlayVodAssetMutation.PlaybackInfo.Fragments) o;
          // Null-aware, since the mapper may store a null playbackInfoFragment.
          return (this.playbackInfoFragment == null) ? (that.playbackInfoFragment == null) : this.playbackInfoFragment.equals(that.playbackInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (playbackInfoFragment == null) ? 0 : playbackInfoFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      /**
       * Not a ResponseFieldMapper: it needs conditionalType as a second argument, so only the
       * readConditional callback calls it.
       */
      public static final class PlaybackInfoFragmentsMapper {
        final PlaybackInfoFragment.PlaybackInfoFragmentMapper playbackInfoFragmentMapper = new PlaybackInfoFragment.PlaybackInfoFragmentMapper();

        public PlayVodAssetMutation.PlaybackInfo.Fragments map(ResponseReader reader,
            String conditionalType) {
          PlaybackInfoFragment playbackInfoFragment = null;
          // A type name outside POSSIBLE_TYPES leaves the fragment null, and Fragments is still
          // created, so such a PlaybackInfo parses without fragment data.
          if (PlaybackInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            playbackInfoFragment = playbackInfoFragmentMapper.map(reader);
          }
          return new PlayVodAssetMutation.PlaybackInfo.Fragments(playbackInfoFragment);
        }
      }
    }
  }

  /**
   * The vodAsset inside playbackInfo: its type name plus the fields of vodAssetPlaybackFragment,
   * held in Fragments.
   */
  public static class VodAsset {
    /**
     * The fragment entry at index 1 lists a single possible type, VODAsset.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("VODAsset"))};

    final String __typename;

    private final PlayVodAssetMutation.VodAsset.Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public VodAsset(String __typename,
        PlayVodAssetMutation.VodAsset.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PlayVodAssetMutation.VodAsset.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlayVodAssetMutation.VodAsset.FIELDS[0], __typename);
          // As in PlaybackInfo, fragment fields go into this object's writer rather than into a
          // nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "VodAsset{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayVodAssetMutation.VodAsset) {
        PlayVodAssetMutation.VodAsset that = (PlayVodAssetMutation.VodAsset) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class VodAssetMapper implements ResponseFieldMapper<PlayVodAssetMutation.VodAsset> {
      final PlayVodAssetMutation.VodAsset.Fragments.FragmentsMapper fragmentsMapper = new PlayVodAssetMutation.VodAsset.Fragments.FragmentsMapper();

      @Override
      public PlayVodAssetMutation.VodAsset map(ResponseReader reader) {
        final String __typename = reader.readString(PlayVodAssetMutation.VodAsset.FIELDS[0]);
        // Unlike in PlaybackInfo, the fragment here is required: FragmentsMapper rejects any type
        // name outside VodAssetPlaybackFragment.POSSIBLE_TYPES.
        final Fragments fragments = reader.readConditional(PlayVodAssetMutation.VodAsset.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        return new PlayVodAssetMutation.VodAsset(__typename, fragments);
      }
    }

    /**
     * Holder for vodAssetPlaybackFragment, which the constructor requires to be non-null, unlike
     * PlaybackInfo.Fragments.
     */
    public static class Fragments {
      final VodAssetPlaybackFragment vodAssetPlaybackFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(VodAssetPlaybackFragment vodAssetPlaybackFragment) {
        this.vodAssetPlaybackFragment = Utils.checkNotNull(vodAssetPlaybackFragment, "vodAssetPlaybackFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (vodAssetPlaybackFragment != null) {
              vodAssetPlaybackFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public VodAssetPlaybackFragment getVodAssetPlaybackFragment() {
        return vodAssetPlaybackFragment;
      }

      /**
       * The same as getVodAssetPlaybackFragment(), under the name the app's callers use.
       */
      public VodAssetPlaybackFragment getVodAssetPlayback() {
        return getVodAssetPlaybackFragment();
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "vodAssetPlaybackFragment=" + vodAssetPlaybackFragment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PlayVodAssetMutation.VodAsset.Fragments) {
          PlayVodAssetMutation.VodAsset.Fragments that = (PlayVodAssetMutation.VodAsset.Fragments) o;
          // Direct equals with no null branch, relying on the constructor check.
          return this.vodAssetPlaybackFragment.equals(that.vodAssetPlaybackFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= vodAssetPlaybackFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class FragmentsMapper {
        final VodAssetPlaybackFragment.VodAssetPlaybackFragmentMapper vodAssetPlaybackFragmentMapper = new VodAssetPlaybackFragment.VodAssetPlaybackFragmentMapper();

        public PlayVodAssetMutation.VodAsset.Fragments map(
            ResponseReader reader, String conditionalType) {
          VodAssetPlaybackFragment vodAssetPlaybackFragment = null;
          // For an unlisted type, the fragment stays null and the checkNotNull below fails, so the
          // whole read of a vodAsset of any other type fails.
          if (VodAssetPlaybackFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            vodAssetPlaybackFragment = vodAssetPlaybackFragmentMapper.map(reader);
          }
          // The value is checked here and again in the Fragments constructor, so the failure is
          // raised before any Fragments object is built.
          return new PlayVodAssetMutation.VodAsset.Fragments(Utils.checkNotNull(vodAssetPlaybackFragment, "vodAssetPlaybackFragment == null"));
        }
      }
    }
  }
}
