/*
 * Defines a GraphQL mutation for the Apollo runtime that sends a channel ID and a profile ID, then
 * parses the response into immutable value objects. A caller creates the operation with the
 * constructor or the Builder, and Variables holds the two IDs. Variables' marshaller writes the
 * IDs as ID scalars and valueMap exposes them as a read-only map. When a response arrives,
 * DataMapper reads the blockChannel object through BlockChannelMapper, which hands the nullable
 * personalInfo object to PersonalInfoMapper. Each value class can write itself back through its
 * marshaller, and it caches its hash code and string form after first use, since its fields are
 * final.
 */
package app.channels;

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
import app.type.ScalarType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BlockChannelMutation implements Mutation<BlockChannelMutation.Data, BlockChannelMutation.Data, BlockChannelMutation.Variables> {
  /**
   * name() returns this constant, and "BlockChannel" matches the operation name declared in
   * queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BlockChannel";
    }
  };

  private final BlockChannelMutation.Variables variables;

  /**
   * Both IDs are checked here before Variables is built, so Variables never sees a null from this
   * path or from Builder.build(), which calls this constructor.
   */
  public BlockChannelMutation(String channelId, String profileId) {
    Utils.checkNotNull(channelId, "channelId == null");
    Utils.checkNotNull(profileId, "profileId == null");
    variables = new BlockChannelMutation.Variables(channelId, profileId);
  }

  @Override
  public String operationId() {
    // Fixed identifier for the document in queryDocument, which Apollo can send for persisted
    // queries, so it must be regenerated whenever that document text changes.
    return "22e79c83ad41eadb3cb463f57b8f41c0567f6a5bd0096db16f9f5e277a052781";
  }

  @Override
  public String queryDocument() {
    // The selection set must stay in step with the ResponseField arrays: blockChannel maps to
    // Data.fields, and its three children map to BlockChannel.fields and PersonalInfo.fields.
    // $profileId is used twice, as a mutation argument and as the personalInfo argument.
    return "mutation BlockChannel($channelId: ID!, $profileId: ID!) {\n"
        + "  blockChannel(channelId: $channelId, profileId: $profileId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    personalInfo(profileId: $profileId) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      blocked\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; mappers hold only their child mappers, so no state is
    // shared between responses.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The response data and the wrapped type are the same class, so the parsed Data passes through
    // unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder.build() applies the same two null checks as the constructor, so both ways of creating
   * the operation keep the same rule.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument maps its name to a Variable reference by name, which the runtime resolves
     * against Variables.valueMap, so "channelId" and "profileId" must match those keys. The false
     * marks blockChannel as not optional.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forObject("blockChannel", "blockChannel", new UnmodifiableMapBuilder(2)
      .put("channelId", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "channelId")
        .build())
      .put("profileId", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "profileId")
        .build())
      .build(), false, Collections.emptyList())
    };

    final BlockChannel blockChannel;

    /**
     * These caches are filled lazily. transient keeps them out of serialization, and volatile lets
     * another thread see a filled value; if two threads race, both compute the same result.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash may itself be 0, so cachedHashCode alone
     * could not mark "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Data(BlockChannel blockChannel) {
      this.blockChannel = Utils.checkNotNull(blockChannel, "blockChannel == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // blockChannel's own marshaller writes its nested fields inside the object written under
          // fields[0].
          writer.writeObject(fields[0], blockChannel.marshaller());
        }
      };
    }

    public BlockChannel getBlockChannel() {
      return this.blockChannel;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.blockChannel.equals(that.blockChannel);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, and multiplying by 1000003 gives 1000003, which is then XORed with
      // blockChannel's hash. int overflow in later steps of the sibling classes wraps silently.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= blockChannel.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "blockChannel=" + blockChannel
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final BlockChannel.BlockChannelMapper blockChannelMapper = new BlockChannel.BlockChannelMapper();

      @Override
      public Data map(ResponseReader reader) {
        final BlockChannel blockChannel = reader.readObject(fields[0], new ResponseReader.ObjectReader<BlockChannel>() {
          @Override
          public BlockChannel read(ResponseReader reader) {
            return blockChannelMapper.map(reader);
          }
        });
        return new Data(blockChannel);
      }
    }
  }

  public static class BlockChannel {
    /**
     * Both marshaller and mapper reach these descriptors by index, so the order must not change;
     * index 1 is cast to CustomTypeField. Only personalInfo is optional (true), and it takes the
     * profileId variable as its argument.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forObject("personalInfo", "personalInfo", new UnmodifiableMapBuilder(1)
      .put("profileId", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "profileId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final PersonalInfo personalInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BlockChannel(String typename, String id,
        PersonalInfo personalInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // personalInfo is the only field allowed to be null, so equals, hashCode and the marshaller
      // each handle that case.
      this.personalInfo = personalInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // writeCustom needs a CustomTypeField, and this cast holds because fields[1] was built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          // A null personalInfo is written as a null object instead of being skipped.
          writer.writeObject(fields[2], personalInfo != null ? personalInfo.marshaller() : null);
        }
      };
    }

    public PersonalInfo getPersonalInfo() {
      return this.personalInfo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BlockChannel) {
        BlockChannel that = (BlockChannel) o;
        // personalInfo is compared null-safely: two nulls are equal, and a null never equals a
        // non-null.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.personalInfo == null ? that.personalInfo == null : this.personalInfo.equals(that.personalInfo));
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
        h ^= id.hashCode();
        h *= 1000003;
        // A null personalInfo contributes 0 to the hash, which matches equals treating two nulls
        // as equal.
        h ^= (personalInfo == null) ? 0 : personalInfo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "BlockChannel{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "personalInfo=" + personalInfo
          + "}";
      }
      return cachedToString;
    }

    public static final class BlockChannelMapper implements ResponseFieldMapper<BlockChannel> {
      final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

      @Override
      public BlockChannel map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The ID custom scalar comes back as Object; the cast relies on ScalarType.ID being mapped
        // to String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        // If personalInfo is null in the response, this yields null, which the constructor
        // accepts.
        final PersonalInfo personalInfo = reader.readObject(fields[2], new ResponseReader.ObjectReader<PersonalInfo>() {
          @Override
          public PersonalInfo read(ResponseReader reader) {
            return personalInfoMapper.map(reader);
          }
        });
        return new BlockChannel(typename, id, personalInfo);
      }
    }
  }

  public static class PersonalInfo {
    /**
     * All three fields are non-optional. The marshaller and mapper use the same index order:
     * __typename, id, blocked.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      ResponseField.forBoolean("blocked", "blocked", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final boolean blocked;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PersonalInfo(String typename, String id, boolean blocked) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.blocked = blocked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeBoolean(fields[2], blocked);
        }
      };
    }

    public boolean isBlocked() {
      return this.blocked;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PersonalInfo) {
        PersonalInfo that = (PersonalInfo) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.blocked == that.blocked;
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
        h ^= id.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two objects that differ only
        // in blocked get different hashes.
        h ^= Boolean.valueOf(blocked).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PersonalInfo{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "blocked=" + blocked
          + "}";
      }
      return cachedToString;
    }

    public static final class PersonalInfoMapper implements ResponseFieldMapper<PersonalInfo> {
      @Override
      public PersonalInfo map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final boolean blocked = reader.readBoolean(fields[2]);
        return new PersonalInfo(typename, id, blocked);
      }
    }
  }

  /**
   * The Builder is mutable; setters can be called in any order and repeated, and the last value
   * wins. Nothing is checked until build().
   */
  public static final class Builder {
    private String channelId;

    private String profileId;

    Builder() {
    }

    public Builder setChannelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public Builder setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public BlockChannelMutation build() {
      Utils.checkNotNull(channelId, "channelId == null");
      Utils.checkNotNull(profileId, "profileId == null");
      return new BlockChannelMutation(channelId, profileId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String channelId;

    private final String profileId;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists channelId before profileId,
     * matching the order they are declared in the query. It is transient, so it is left out of
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String channelId, String profileId) {
      this.channelId = channelId;
      this.profileId = profileId;
      this.valueMap.put("channelId", channelId);
      this.valueMap.put("profileId", profileId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both values are written as ID custom scalars, under the same names used as keys in
          // valueMap and as variable references in Data.fields.
          writer.writeCustom("channelId", ScalarType.ID, channelId);
          writer.writeCustom("profileId", ScalarType.ID, profileId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, not a copy; callers cannot alter the variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
