/*
 * Describes one GraphQL mutation for the Apollo client and turns its reply into typed objects. The
 * constructor or Builder checks the arguments and packs them into Variables, which serve both as a
 * name-to-value map and as an input marshaller for the request. The reply is read by nested
 * Mappers in the order Data, SetVodBookmark, VodAsset, PersonalInfo and then
 * PersonalVodInfoFragment, each reading its RESPONSE_FIELDS by index. The matching marshallers
 * write the same tree back in the same field order, so the two arrays and both sides of every
 * class must change together.
 */
package app.contentfolder;

import app.fragment.PersonalVodInfoFragment;
import app.type.ScalarType;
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
 * Saves how far a profile watched a VOD asset, with the audio and subtitle languages it used,
 * and gives back the asset's personal info so the cached bookmark follows.
 */
public final class SetVodBookmarkMutation implements Mutation<SetVodBookmarkMutation.Data, SetVodBookmarkMutation.Data, SetVodBookmarkMutation.Variables> {
  /**
   * $profileId is used twice: in the input and for the asset's personal info read back.
   */
  public static final String QUERY_DOCUMENT = "mutation SetVodBookmark($profileId: ID!, $vodAssetId: ID!, $position: Int!, $audio: String, $subtitle: String) {\n"
      + "  setVODBookmark(input: {profileId: $profileId, vodAssetId: $vodAssetId, position: $position, audio: $audio, subtitle: $subtitle}) {\n"
      + "    __typename\n"
      + "    vodAsset {\n"
      + "      __typename\n"
      + "      id\n"
      + "      personalInfo(profileId: $profileId) {\n"
      + "        __typename\n"
      + "        ...personalVodInfoFragment\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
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

  /**
   * name() gives the same name the document declares after "mutation", so the two must be kept
   * alike.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetVodBookmark";
    }
  };

  /**
   * Built once in the constructor; variables() hands out this same instance every time.
   */
  private final Variables variables;

  /**
   * The profile and the asset are required; the languages may be null.
   */
  public SetVodBookmarkMutation(String profileId, String vodAssetId, int position, String audio, String subtitle) {
    // The checks run before Variables is built, so a null profile or asset throws here and no
    // mutation exists; position is a primitive and cannot be missing.
    Utils.checkNotNull(profileId, "profileId == null");
    Utils.checkNotNull(vodAssetId, "vodAssetId == null");
    variables = new Variables(profileId, vodAssetId, position, audio, subtitle);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // A fixed string that ignores the variables, so every instance reports the same id.
    return "a420e2bc029ea2b245f7558e7132c8b32f21a700348a54ea18bb55456b3d07a9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type in the Mutation parameters, so no conversion is
    // needed.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh Mapper each call; it builds its child mappers in turn.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the bookmark; build() rejects a missing profile or asset.
   */
  public static final class Builder {
    private String profileId;

    private String vodAssetId;

    /**
     * Stays 0 when position() is never called, so build() then sends 0.
     */
    private int position;

    /**
     * Left null, audio and subtitle reach Variables as null values under their keys.
     */
    private String audio;

    private String subtitle;

    Builder() {
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder vodAssetId(String vodAssetId) {
      this.vodAssetId = vodAssetId;
      return this;
    }

    /**
     * The position reached, in seconds.
     */
    public Builder position(int position) {
      this.position = position;
      return this;
    }

    public Builder audio(String audio) {
      this.audio = audio;
      return this;
    }

    public Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    /**
     * Each call builds a new mutation from the current fields, so the Builder can be reused; the
     * null checks happen in the constructor.
     */
    public SetVodBookmarkMutation build() {
      return new SetVodBookmarkMutation(profileId, vodAssetId, position, audio, subtitle);
    }
  }

  /**
   * The bookmark to save.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the put order profileId, vodAssetId, position, audio, subtitle;
     * transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String profileId;

    private final String vodAssetId;

    private final int position;

    private final String audio;

    private final String subtitle;

    Variables(String profileId, String vodAssetId, int position, String audio, String subtitle) {
      this.profileId = profileId;
      this.vodAssetId = vodAssetId;
      this.position = position;
      this.audio = audio;
      this.subtitle = subtitle;
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("vodAssetId", vodAssetId);
      // The int is boxed to an Integer in the map.
      this.valueMap.put("position", position);
      this.valueMap.put("audio", audio);
      this.valueMap.put("subtitle", subtitle);
    }

    /**
     * Writes the same five values as the map: the two ids as the ID custom scalar and the
     * languages as plain strings, including when they are null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("profileId", ScalarType.ID, profileId);
          writer.writeCustom("vodAssetId", ScalarType.ID, vodAssetId);
          writer.writeInt("position", position);
          writer.writeString("audio", audio);
          writer.writeString("subtitle", subtitle);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the values sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The root of the response: the mutation's payload.
   */
  public static class Data implements Operation.Data {
    /**
     * The only root field, nullable (true); its input arguments name the variables instead of
     * holding values, so one static description serves every instance.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("setVODBookmark", "setVODBookmark", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(5)
                .put("profileId", variable("profileId"))
                .put("vodAssetId", variable("vodAssetId"))
                .put("position", variable("position"))
                .put("audio", variable("audio"))
                .put("subtitle", variable("subtitle"))
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no payload.
     */
    final SetVodBookmark setVodBookmark;

    public Data(SetVodBookmark setVodBookmark) {
      this.setVodBookmark = setVodBookmark;
    }

    /**
     * The payload, null when the server sends none.
     */
    public SetVodBookmark getSetVodBookmark() {
      return this.setVodBookmark;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing payload is written as null instead of calling a marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], setVodBookmark != null ? setVodBookmark.marshaller() : null);
        }
      };
    }

    /**
     * An argument bound to the variable of that name.
     */
    static Map<String, Object> variable(String name) {
      // For example, variable("position") gives {kind=Variable, variableName=position}.
      return new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", name).build();
    }

    /**
     * Reads the root of the response.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every reply it reads.
       */
      final SetVodBookmark.Mapper setVodBookmarkFieldMapper = new SetVodBookmark.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SetVodBookmark>() {
          @Override
          public SetVodBookmark read(ResponseReader reader) {
            return setVodBookmarkFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The payload: the asset whose bookmark was saved.
   */
  public static class SetVodBookmark {
    /**
     * __typename is required (false) and vodAsset nullable (true), matching the null checks in the
     * constructor.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("vodAsset", "vodAsset", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final VodAsset vodAsset;

    public SetVodBookmark(String typename, VodAsset vodAsset) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.vodAsset = vodAsset;
    }

    public VodAsset getVodAsset() {
      return this.vodAsset;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeObject(RESPONSE_FIELDS[1], vodAsset != null ? vodAsset.marshaller() : null);
        }
      };
    }

    /**
     * Reads the payload.
     */
    public static final class Mapper implements ResponseFieldMapper<SetVodBookmark> {
      final VodAsset.Mapper vodAssetFieldMapper = new VodAsset.Mapper();

      @Override
      public SetVodBookmark map(ResponseReader reader) {
        // Fields are read in RESPONSE_FIELDS order: __typename first, then vodAsset.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final VodAsset vodAsset = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<VodAsset>() {
          @Override
          public VodAsset read(ResponseReader reader) {
            return vodAssetFieldMapper.map(reader);
          }
        });
        return new SetVodBookmark(typename, vodAsset);
      }
    }
  }

  /**
   * The asset and the profile's personal info on it.
   */
  public static class VodAsset {
    /**
     * personalInfo is bound to $profileId through Data.variable, the same variable the input uses,
     * so the info read back is for the profile that saved the bookmark.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1)
            .put("profileId", Data.variable("profileId"))
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String id;

    final PersonalInfo personalInfo;

    public VodAsset(String typename, String id, PersonalInfo personalInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The id is required; a reply without it fails here.
      this.id = Utils.checkNotNull(id, "id == null");
      this.personalInfo = personalInfo;
    }

    public String getId() {
      return this.id;
    }

    public PersonalInfo getPersonalInfo() {
      return this.personalInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // writeCustom needs a CustomTypeField; forCustomType built this entry as one, so the
          // cast holds only while index 1 stays the id field.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
          writer.writeObject(RESPONSE_FIELDS[2], personalInfo != null ? personalInfo.marshaller() : null);
        }
      };
    }

    /**
     * Reads the asset.
     */
    public static final class Mapper implements ResponseFieldMapper<VodAsset> {
      final PersonalInfo.Mapper personalInfoFieldMapper = new PersonalInfo.Mapper();

      @Override
      public VodAsset map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The same cast as in the marshaller; it holds only while the array order is kept.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final PersonalInfo personalInfo = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<PersonalInfo>() {
          @Override
          public PersonalInfo read(ResponseReader reader) {
            return personalInfoFieldMapper.map(reader);
          }
        });
        return new VodAsset(typename, id, personalInfo);
      }
    }
  }

  /**
   * The profile's personal info on the asset, as the personalVodInfoFragment.
   */
  public static class PersonalInfo {
    /**
     * The second entry is a fragment read keyed on __typename and limited to PersonalVODInfo.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("PersonalVODInfo"))
    };

    final String typename;

    final Fragments fragments;

    public PersonalInfo(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Fragments may not be null, and its constructor in turn refuses a null fragment.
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
          // The fragment writes its fields into this same writer, at the level of this object and
          // not nested under it.
          fragments.personalVodInfoFragment.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The fragment spread into the personal info.
     */
    public static class Fragments {
      final PersonalVodInfoFragment personalVodInfoFragment;

      public Fragments(PersonalVodInfoFragment personalVodInfoFragment) {
        this.personalVodInfoFragment = Utils.checkNotNull(personalVodInfoFragment, "personalVodInfoFragment == null");
      }

      public PersonalVodInfoFragment getPersonalVodInfoFragment() {
        return this.personalVodInfoFragment;
      }
    }

    /**
     * Reads the personal info and its fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalInfo> {
      final PersonalVodInfoFragment.PersonalVodInfoFragmentMapper personalVodInfoFragmentFieldMapper =
          new PersonalVodInfoFragment.PersonalVodInfoFragmentMapper();

      @Override
      public PersonalInfo map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readConditional hands the reader the object's __typename as conditionalType.
        final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            PersonalVodInfoFragment personalVodInfoFragment = null;
            // The fragment is read only when the type is one of its POSSIBLE_TYPES; otherwise null
            // goes to Fragments, whose check then throws.
            if (PersonalVodInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              personalVodInfoFragment = personalVodInfoFragmentFieldMapper.map(reader);
            }
            return new Fragments(personalVodInfoFragment);
          }
        });
        return new PersonalInfo(typename, fragments);
      }
    }
  }
}
