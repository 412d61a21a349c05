/*
 * Builds and parses the "RecordingDetails" GraphQL query for the Apollo client: it sends a
 * recording id, a profile id and image and description sizes, then turns the reply into Java
 * objects. Callers fill in the inputs through Builder or the constructor. Variables keeps the ten
 * inputs, writes them into the request through its marshaller and also exposes them as an ordered
 * map. Replies are parsed by DataMapper, then RecordingMapper, then FragmentsMapper, which runs
 * RecordingDetailsFragment's own mapper only when the reported __typename is one of that
 * fragment's possible types. Data, Recording and Fragments hold final fields, can write themselves
 * back out through their marshallers, and cache their string form and hash code.
 */
package app.cast;

import app.fragment.RecordingDetailsFragment;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the parsed type and the result type, so wrapData has nothing to convert.
 */
public final class RecordingDetailsQuery implements Query<RecordingDetailsQuery.Data,
        RecordingDetailsQuery.Data, RecordingDetailsQuery.Variables> {
  /**
   * One shared instance, returned by name(); its string matches the operation name in the
   * queryDocument text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RecordingDetails";
    }
  };

  private final Variables variables;

  /**
   * Takes all ten query variables directly, and no int is range-checked, so each is sent as given.
   * channelLogoFlavour comes wrapped in Input rather than as a bare ListOrder so that "not sent"
   * (absent) and "sent as null" can be told apart.
   */
  public RecordingDetailsQuery(String recordingId, String profileId,
      int channelLogoWidth, int channelLogoHeight, int backgroundImageWidth,
      int backgroundImageHeight, int shortDescriptionMaxLength,
      Input<ListOrder> channelLogoFlavour, int parentalRatingIconWidth,
      int parentalRatingIconHeight) {
    // These checks reject null ids and a null Input wrapper at construction, so Variables never
    // holds null for these three. To omit the flavour, pass Input.absent(), not null.
    Utils.checkNotNull(recordingId, "recordingId == null");
    Utils.checkNotNull(profileId, "profileId == null");
    Utils.checkNotNull(channelLogoFlavour, "channelLogoFlavour == null");
    variables = new Variables(recordingId, profileId, channelLogoWidth, channelLogoHeight,
        backgroundImageWidth, backgroundImageHeight, shortDescriptionMaxLength, channelLogoFlavour,
        parentalRatingIconWidth, parentalRatingIconHeight);
  }

  /**
   * Returns a fixed identifier string for this operation. It is a literal and is not computed from
   * the query text at runtime.
   */
  @Override
  public String operationId() {
    return "da5c379667e7f72f34ef92a5ad7e89620320e9368d9ab890f87a1eaafc67c2b0";
  }

  /**
   * Returns the full GraphQL text sent to the server: the operation plus every fragment it
   * spreads, directly or nested. Each $variable declared in the header is written by
   * Variables.marshaller under the same name. The fragment names here line up with the fragment
   * types the response mappers read.
   */
  @Override
  public String queryDocument() {
    // Only $channelLogoFlavour is declared without "!". This matches Variables, where it alone is
    // wrapped in Input and may be left out of the request.
    return "query RecordingDetails($recordingId: ID!, $profileId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $backgroundImageWidth: Int!, $backgroundImageHeight: Int!, $shortDescriptionMaxLength: Int!, $channelLogoFlavour: ImageFlavour, $parentalRatingIconWidth: Int!, $parentalRatingIconHeight: Int!) {\n"
        + "  recording(id: $recordingId) {\n"
        + "    __typename\n"
        + "    ...recordingDetailsFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment recordingDetailsFragment on NetworkRecording {\n"
        + "  __typename\n"
        + "  id\n"
        + "  ...eventRecordingFragment\n"
        + "  channel {\n"
        + "    __typename\n"
        + "    ...channelInfoFragment\n"
        + "    parentalRating {\n"
        + "      __typename\n"
        + "      ...parentalRatingInfo\n"
        + "    }\n"
        + "  }\n"
        + "  channelName\n"
        + "  event {\n"
        + "    __typename\n"
        + "    ...channelEventFragment\n"
        + "    backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n"
        + "      __typename\n"
        + "      ...imageInfo\n"
        + "    }\n"
        + "    metadata {\n"
        + "      __typename\n"
        + "      ...detailMetaDataFragment\n"
        + "    }\n"
        + "    streamInfo {\n"
        + "      __typename\n"
        + "      ...streamInfoFragment\n"
        + "    }\n"
        + "    parentalRating {\n"
        + "      __typename\n"
        + "      ...parentalRatingInfoDetail\n"
        + "    }\n"
        + "  }\n"
        + "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    favourited\n"
        + "    partOfSeriesRecording\n"
        + "    seasonCancelled\n"
        + "    seriesCancelled\n"
        + "  }\n"
        + "}\n"
        + "fragment eventRecordingFragment on NetworkRecording {\n"
        + "  __typename\n"
        + "  id\n"
        + "  start\n"
        + "  end\n"
        + "  size\n"
        + "  status\n"
        + "  availableUntil\n"
        + "  deleteProtected\n"
        + "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    ...personalRecordingInfoFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment personalRecordingInfoFragment on PersonalRecordingInfo {\n"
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
        + "fragment parentalRatingInfo on ParentalRating {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  rank\n"
        + "  adult\n"
        + "}\n"
        + "fragment channelEventFragment on Event {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  start\n"
        + "  end\n"
        + "  blackout\n"
        + "  ppv\n"
        + "  eventEntitlements: entitlements {\n"
        + "    __typename\n"
        + "    ...entitlementsFragment\n"
        + "  }\n"
        + "  parentalRating {\n"
        + "    __typename\n"
        + "    ...parentalRatingInfo\n"
        + "  }\n"
        + "  personalEventInfo: personalInfo(profileId: $profileId) {\n"
        + "    __typename\n"
        + "    ...personalEventInfoFragment\n"
        + "  }\n"
        + "  startOverTVBeforeTime\n"
        + "  startOverTVAfterTime\n"
        + "}\n"
        + "fragment entitlementsFragment on EventEntitlements {\n"
        + "  __typename\n"
        + "  id\n"
        + "  pauseLiveTV\n"
        + "  restartTV\n"
        + "  catchupTV\n"
        + "  catchupTVAvailableUntil\n"
        + "  networkRecording\n"
        + "  networkRecordingPlannableUntil\n"
        + "  ppvTV\n"
        + "}\n"
        + "fragment personalEventInfoFragment on PersonalEventInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  recordings(kindFilter: NETWORK) {\n"
        + "    __typename\n"
        + "    ...eventRecordingFragment\n"
        + "  }\n"
        + "  bookmark {\n"
        + "    __typename\n"
        + "    ...bookmarkInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment detailMetaDataFragment on Metadata {\n"
        + "  __typename\n"
        + "  ...metaDataFragment\n"
        + "  originalTitle\n"
        + "  shortDescription(maxLength: $shortDescriptionMaxLength)\n"
        + "  genre {\n"
        + "    __typename\n"
        + "    ...genreFragment\n"
        + "  }\n"
        + "  actors\n"
        + "  directors\n"
        + "  country\n"
        + "  year\n"
        + "  fullDescription\n"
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
        + "fragment genreFragment on Genre {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment streamInfoFragment on StreamInfo {\n"
        + "  __typename\n"
        + "  hardOfHearing\n"
        + "  visuallyImpaired\n"
        + "  dolby\n"
        + "  multipleAudioLanguages\n"
        + "  subtitles\n"
        + "}\n"
        + "fragment parentalRatingInfoDetail on ParentalRating {\n"
        + "  __typename\n"
        + "  ...parentalRatingInfo\n"
        + "  icon(width: $parentalRatingIconWidth, height: $parentalRatingIconHeight) {\n"
        + "    __typename\n"
        + "    ...imageInfo\n"
        + "  }\n"
        + "}";
  }

  /**
   * Returns the same Variables instance, built once in the constructor, on every call.
   */
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Creates a new DataMapper on each call, and each one builds its own chain of nested mappers.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * No conversion happens: the parsed Data is returned to callers unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for the fluent builder. Set at least recordingId and profileId, or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the query's inputs in two forms: typed final fields, which the marshaller writes into
   * the request, and an insertion-ordered map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in the order the constructor puts them, which follows the
     * variable order in the query header. The field is transient, so Java serialization leaves it
     * out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String recordingId;

    private final String profileId;

    private final int channelLogoWidth;

    private final int channelLogoHeight;

    private final int backgroundImageWidth;

    private final int backgroundImageHeight;

    private final int shortDescriptionMaxLength;

    /**
     * Input has three states: absent (defined is false, so nothing is sent), defined with a null
     * value, and defined with a value.
     */
    private final Input<ListOrder> channelLogoFlavour;

    private final int parentalRatingIconWidth;

    private final int parentalRatingIconHeight;

    /**
     * Package-private, so in this file instances come only from the query constructor, which has
     * already null-checked both ids and the Input wrapper.
     */
    Variables(String recordingId, String profileId, int channelLogoWidth,
        int channelLogoHeight, int backgroundImageWidth, int backgroundImageHeight,
        int shortDescriptionMaxLength, Input<ListOrder> channelLogoFlavour,
        int parentalRatingIconWidth, int parentalRatingIconHeight) {
      this.recordingId = recordingId;
      this.profileId = profileId;
      this.channelLogoWidth = channelLogoWidth;
      this.channelLogoHeight = channelLogoHeight;
      this.backgroundImageWidth = backgroundImageWidth;
      this.backgroundImageHeight = backgroundImageHeight;
      this.shortDescriptionMaxLength = shortDescriptionMaxLength;
      this.channelLogoFlavour = channelLogoFlavour;
      this.parentalRatingIconWidth = parentalRatingIconWidth;
      this.parentalRatingIconHeight = parentalRatingIconHeight;
      // Int values are autoboxed to Integer when stored in the map.
      this.valueMap.put("recordingId", recordingId);
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("channelLogoWidth", channelLogoWidth);
      this.valueMap.put("channelLogoHeight", channelLogoHeight);
      this.valueMap.put("backgroundImageWidth", backgroundImageWidth);
      this.valueMap.put("backgroundImageHeight", backgroundImageHeight);
      this.valueMap.put("shortDescriptionMaxLength", shortDescriptionMaxLength);
      // An absent flavour gets no key at all, so valueMap() then has nine entries instead of ten.
      // A defined null value is stored as an entry whose value is null.
      if (channelLogoFlavour.defined) {
        this.valueMap.put("channelLogoFlavour", channelLogoFlavour.value);
      }
      this.valueMap.put("parentalRatingIconWidth", parentalRatingIconWidth);
      this.valueMap.put("parentalRatingIconHeight", parentalRatingIconHeight);
    }

    /**
     * Writes each variable under its query name with its GraphQL type. The two IDs go through the
     * custom-scalar path with ScalarType.ID rather than being written as plain strings.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeCustom("recordingId", ScalarType.ID, recordingId);
          writer.writeCustom("profileId", ScalarType.ID, profileId);
          writer.writeInt("channelLogoWidth", channelLogoWidth);
          writer.writeInt("channelLogoHeight", channelLogoHeight);
          writer.writeInt("backgroundImageWidth", backgroundImageWidth);
          writer.writeInt("backgroundImageHeight", backgroundImageHeight);
          writer.writeInt("shortDescriptionMaxLength", shortDescriptionMaxLength);
          // Follows the same rule as the map: nothing is written when the flavour is absent. When
          // it is defined, the value is written as the string from rawValue(), or as an explicit
          // null when the wrapped value is null. For example, Builder.channelLogoFlavour(null)
          // sends channelLogoFlavour as null.
          if (channelLogoFlavour.defined) {
            writer.writeString("channelLogoFlavour", channelLogoFlavour.value != null ? channelLogoFlavour.value.rawValue() : null);
          }
          writer.writeInt("parentalRatingIconWidth", parentalRatingIconWidth);
          writer.writeInt("parentalRatingIconHeight", parentalRatingIconHeight);
        }
      };
    }

    /**
     * Returns a read-only view over the live map, so callers cannot add or remove entries.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response: holds the single top-level recording field, which FIELDS marks as
   * optional and which may therefore be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes that one field. Its response name and schema name are both "recording". Its id
     * argument is bound to the recordingId variable (kind "Variable") instead of a literal value.
     * It is marked optional (true) and has no skip/include conditions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("recording", "recording", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "recordingId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Recording recording;

    /**
     * These are lazily filled caches for toString and hashCode, marked volatile so a value written
     * by one thread is seen by others. Because recording is final, a race that computes the value
     * twice still gives the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash may itself be 0, which could not be told
     * apart from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Recording recording) {
      // Stored without a null check; a null recording is allowed.
      this.recording = recording;
    }

    public Recording recording() {
      return this.recording;
    }

    /**
     * The same as recording(), under the name the app's callers use.
     */
    public Recording getRecording() {
      return recording();
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null recording is written as a null object rather than skipped.
          writer.writeObject(FIELDS[0], recording != null ? recording.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once, on the first call, and reused after that; this relies on
      // recording being final.
      if ($toString == null) {
        $toString = "Data{"
          + "recording=" + recording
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
        // The comparison tolerates nulls: two Data objects whose recordings are both null are
        // equal.
        return ((this.recording == null) ? (that.recording == null) : this.recording.equals(that.recording));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash scheme: start at 1, multiply by 1000003, then XOR in each field's hash in turn. With
      // a null recording the result is 1 * 1000003 = 1000003, XOR 0 = 1000003. Int overflow in
      // larger cases wraps around silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (recording == null) ? 0 : recording.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Top of the parsing chain. It keeps one RecordingMapper for its whole lifetime.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Recording.RecordingMapper recordingFieldMapper = new Recording.RecordingMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is positioned on the recording object and hands it to RecordingMapper.
        final Recording recording = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Recording>() {
          @Override
          public Recording read(ResponseReader reader) {
            return recordingFieldMapper.map(reader);
          }
        });
        // Data is built even when recording came back null.
        return new Data(recording);
      }
    }
  }

  /**
   * Wraps the recording object: its concrete __typename plus the fragment data parsed from the
   * same object.
   */
  public static class Recording {
    /**
     * Both entries are keyed on "__typename". The first reads the type name as a required string
     * (optional is false). The second is a fragment field limited to the "NetworkRecording" type
     * condition, which readConditional uses to pick the fragment.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NetworkRecording"))
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Recording(String typename, Fragments fragments) {
      // Both values are required. A reply without __typename fails here with the message
      // "__typename == null".
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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

    /**
     * Writes __typename first, then lets the fragments write their own fields into the same
     * object, in the same order they were read.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          final ResponseFieldMarshaller fragmentsMarshaller = fragments.marshaller();
          fragmentsMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recording{"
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
      if (o instanceof Recording) {
        Recording that = (Recording) o;
        // No null checks are needed here, because the constructor guarantees that typename and
        // fragments are non-null.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data.hashCode but with two rounds: h = ((1 * 1000003) ^
      // typename.hashCode()) * 1000003 ^ fragments.hashCode().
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
     * Middle of the parsing chain. It reads __typename, then hands the same object to
     * FragmentsMapper.
     */
    public static final class RecordingMapper implements ResponseFieldMapper<Recording> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Recording map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readConditional passes the object's type name as conditionalType, so the fragment
        // decision is made on the type the server reports.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
          }
        });
        // The constructor throws if either value is null.
        return new Recording(__typename, fragments);
      }
    }

    /**
     * Holds the spread fragment's parsed data. The field is null when the object's type is not one
     * the fragment applies to.
     */
    public static class Fragments {
      final RecordingDetailsFragment recordingDetailsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RecordingDetailsFragment recordingDetailsFragment) {
        this.recordingDetailsFragment = recordingDetailsFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Nothing is written when the fragment is null, so a recording of another type
            // serializes as just its __typename.
            if (recordingDetailsFragment != null) {
              final ResponseFieldMarshaller recordingDetailsFragmentMarshaller = recordingDetailsFragment.marshaller();
              recordingDetailsFragmentMarshaller.marshal(writer);
            }
          }
        };
      }

      public RecordingDetailsFragment recordingDetailsFragment() {
        return this.recordingDetailsFragment;
      }

      /**
       * The same as recordingDetailsFragment(), under the name the app's callers use.
       */
      public RecordingDetailsFragment getRecordingDetails() {
        return recordingDetailsFragment();
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "recordingDetailsFragment=" + recordingDetailsFragment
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
          // The comparison tolerates nulls, the same way Data.equals does.
          return ((this.recordingDetailsFragment == null) ? (that.recordingDetailsFragment == null) : this.recordingDetailsFragment.equals(that.recordingDetailsFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a null fragment the hash is 1000003, the same value Data.hashCode gives for a
          // null recording.
          h ^= (recordingDetailsFragment == null) ? 0 : recordingDetailsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper {
        /**
         * Created once per FragmentsMapper and reused for every map call.
         */
        final RecordingDetailsFragment.RecordingDetailsFragmentMapper recordingDetailsFragmentMapper = new RecordingDetailsFragment.RecordingDetailsFragmentMapper();

        /**
         * Parses the fragment's fields only when conditionalType is in
         * RecordingDetailsFragment.POSSIBLE_TYPES. For any other type the result is a Fragments
         * holding null, not an error.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          RecordingDetailsFragment recordingDetailsFragmentFragment = null;
          if (RecordingDetailsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            recordingDetailsFragmentFragment = recordingDetailsFragmentMapper.map(reader);
          }
          return new Fragments(recordingDetailsFragmentFragment
          );
        }
      }
    }
  }

  /**
   * A mutable, fluent builder. Setters can be called in any order and more than once, and the last
   * value wins. Int fields that are never set stay 0 and are sent as 0.
   */
  public static final class Builder {
    private String recordingId;

    private String profileId;

    private int channelLogoWidth;

    private int channelLogoHeight;

    private int backgroundImageWidth;

    private int backgroundImageHeight;

    // Sent as 0 unless shortDescriptionMaxLength(...) is called.
    private int shortDescriptionMaxLength;

    private int parentalRatingIconWidth;

    private int parentalRatingIconHeight;

    /**
     * Starts absent, so the flavour is left out of the request unless channelLogoFlavour(...) is
     * called.
     */
    private Input<ListOrder> channelLogoFlavour = Input.absent();

    /**
     * Package-private; outside the package, obtain a builder through
     * RecordingDetailsQuery.builder().
     */
    Builder() {
    }

    public Builder backgroundImageHeight(int backgroundImageHeight) {
      this.backgroundImageHeight = backgroundImageHeight;
      return this;
    }

    public Builder backgroundImageWidth(int backgroundImageWidth) {
      this.backgroundImageWidth = backgroundImageWidth;
      return this;
    }

    /**
     * Checks the two ids up front, with the same messages the constructor uses. The flavour Input
     * needs no check here because this builder never holds null for it.
     */
    public RecordingDetailsQuery build() {
      Utils.checkNotNull(recordingId, "recordingId == null");
      Utils.checkNotNull(profileId, "profileId == null");
      return new RecordingDetailsQuery(recordingId, profileId, channelLogoWidth, channelLogoHeight,
          backgroundImageWidth, backgroundImageHeight, shortDescriptionMaxLength, channelLogoFlavour,
          parentalRatingIconWidth, parentalRatingIconHeight);
    }

    /**
     * Wraps the value with Input.fromNullable, so passing null marks the variable as defined with
     * a null value rather than absent. After this is called, the builder has no way to make the
     * flavour absent again.
     */
    public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
      this.channelLogoFlavour = Input.fromNullable(channelLogoFlavour);
      return this;
    }

    public Builder channelLogoHeight(int channelLogoHeight) {
      this.channelLogoHeight = channelLogoHeight;
      return this;
    }

    public Builder channelLogoWidth(int channelLogoWidth) {
      this.channelLogoWidth = channelLogoWidth;
      return this;
    }

    public Builder parentalRatingIconHeight(int parentalRatingIconHeight) {
      this.parentalRatingIconHeight = parentalRatingIconHeight;
      return this;
    }

    public Builder parentalRatingIconWidth(int parentalRatingIconWidth) {
      this.parentalRatingIconWidth = parentalRatingIconWidth;
      return this;
    }

    public Builder shortDescriptionMaxLength(int shortDescriptionMaxLength) {
      this.shortDescriptionMaxLength = shortDescriptionMaxLength;
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder recordingId(String recordingId) {
      this.recordingId = recordingId;
      return this;
    }
  }
}
