/*
 * Builds one GraphQL mutation that favourites an item for a profile, and parses the reply into
 * immutable Java objects. The constructor and FavouriteItemBuilder both refuse a null input or
 * profileId; FavouriteItemVariables then exposes those two values as a map and writes them into
 * the request. On the reply, DataMapper reads favouriteItem, FavouriteItemPayloadMapper reads its
 * optional item, and ItemMapper picks one of four shapes by __typename, falling back to
 * AsFavouritableItem. Every response class pairs a static FIELDS array with a mapper and a
 * marshaller that use the same indices, and caches hashCode and toString after first use.
 */
package app.cast;

import app.type.ProfileItemKey;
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
 * The type parameters name Data twice, as both the raw parsed data and the wrapped result, which
 * is why wrapData can pass its argument straight through; the third parameter ties variables() to
 * FavouriteItemVariables.
 */
public final class FavouriteItemMutation implements Mutation<FavouriteItemMutation.Data, FavouriteItemMutation.Data, FavouriteItemMutation.FavouriteItemVariables>
{
  /**
   * One shared instance for every mutation of this kind; name() gives the same text as the
   * operation name written after the mutation keyword in queryDocument, so a rename has to touch
   * both places.
   */
  public static final OperationName OPERATION_NAME = new OperationName()
  {
    @Override
    public String name()
    {
      return "FavouriteItem";
    }
  };
  /**
   * Fixed at construction and returned as is by variables(), so every request built from this
   * instance carries the same input and profileId.
   */
  private final FavouriteItemMutation.FavouriteItemVariables variables;

  /**
   * Both arguments are checked before the variables object exists, so a null fails at construction
   * with a message naming the argument, not later when the request is written.
   */
  public FavouriteItemMutation(ProfileItemKey input, String profileId)
  {
    Utils.checkNotNull(input, "input == null");
    Utils.checkNotNull(profileId, "profileId == null");
    this.variables = new FavouriteItemMutation.FavouriteItemVariables(input, profileId);
  }

  /**
   * Returns an empty builder; nothing is checked until build(), which applies the same two null
   * checks as the constructor.
   */
  public static FavouriteItemBuilder builder()
  {
    return new FavouriteItemBuilder();
  }

  /**
   * A new DataMapper, and with it a new tree of child mappers, is built on every call; the mappers
   * keep no parsed data between calls.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper()
  {
    return new Data.DataMapper();
  }

  @Override
  public FavouriteItemMutation.FavouriteItemVariables variables()
  {
    return this.variables;
  }

  @Override
  public OperationName name()
  {
    return OPERATION_NAME;
  }

  /**
   * A fixed identifier returned unchanged on every call. It is not computed from queryDocument
   * here, so changing the document text leaves this value as it is, and nothing in this class
   * keeps the two in step.
   */
  @Override
  public String operationId()
  {
    return "aa6df3298bce75ad678ef1a1322eb559eb46fd64c63cfe51f314da6c8c89d07e";
  }

  /**
   * Both variables are declared non-null in the document, matching the null checks in the
   * constructor and builder. The aliases personalVODAssetInfo, personalVODProductInfo,
   * personalEventInfo and personalRecordingInfo give each fragment's personalInfo field its own
   * response key; these keys are the response names in the FIELDS arrays of the As* classes, so
   * renaming one here needs the same rename there. $profileId is not an argument of favouriteItem
   * and is used only by the personalInfo fields.
   */
  @Override
  public String queryDocument()
  {
    return "mutation FavouriteItem($input: FavouriteItemInput!, $profileId: ID!) {\n  favouriteItem(input: $input) {\n    __typename\n    item {\n      __typename\n      ... on VODAsset {\n        id\n        personalVODAssetInfo: personalInfo(profileId: $profileId) {\n          __typename\n          id\n          favourited\n        }\n      }\n      ... on VODProduct {\n        id\n        personalVODProductInfo: personalInfo(profileId: $profileId) {\n          __typename\n          id\n          favourited\n        }\n      }\n      ... on Event {\n        id\n        personalEventInfo: personalInfo(profileId: $profileId) {\n          __typename\n          id\n          favourited\n        }\n      }\n      ... on NetworkRecording {\n        id\n        personalRecordingInfo: personalInfo(profileId: $profileId) {\n          __typename\n          id\n          favourited\n        }\n      }\n    }\n  }\n}";
  }

  /**
   * Because Data is also the wrapped type, the parsed object is returned without change.
   */
  @Override
  public Data wrapData(Data data)
  {
    return data;
  }

  /**
   * Fallback shape for an item whose __typename matches none of VODAsset, VODProduct, Event or
   * NetworkRecording; ItemMapper builds it last, and it carries nothing but the type name.
   */
  public static class AsFavouritableItem
    implements FavouriteItemMutation.Item
  {
    /**
     * A single non-optional string entry; both the marshaller and AsFavouritableItemMapper address
     * it as index 0.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };
    final String __typename;
    /**
     * Caches for toString and hashCode, filled on first use. They are transient so they stay out
     * of serialized form and volatile so a value written by one thread is seen by others.
     * $hashCodeMemoized is written after $hashCode, so a thread that reads the flag as true also
     * reads the finished hash; two threads may both compute it, which only repeats the same result
     * because the data fields are final.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public AsFavouritableItem(String __typename)
    {
      // checkNotNull returns its argument, so the check and the assignment happen in one step; a
      // null type name fails here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          // Writes the same single field the mapper reads, under the same field definition.
          writer.writeString(FavouriteItemMutation.AsFavouritableItem.FIELDS[0], FavouriteItemMutation.AsFavouritableItem.this.__typename);
        }
      };
    }

    /**
     * Equality rests on the type name alone: two fallback items with the same __typename are
     * equal, since nothing else is kept.
     */
    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof AsFavouritableItem)) {
        FavouriteItemMutation.AsFavouritableItem that = (FavouriteItemMutation.AsFavouritableItem)o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      // With one field the hash is 1 * 1000003 = 1000003, XORed with __typename.hashCode(); the
      // flag is set after the value, so later calls go straight to the return.
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      // Built once and reused; the fields it prints are final, so the cached text never goes
      // stale.
      if (this.$toString == null) {
        this.$toString = ("AsFavouritableItem{__typename=" + this.__typename + "}");
      }
      return this.$toString;
    }

    /**
     * Reads only the type name; ItemMapper uses it after all four typed fragments have given null.
     */
    public static final class AsFavouritableItemMapper
      implements ResponseFieldMapper<FavouriteItemMutation.AsFavouritableItem>
    {
      @Override
      public FavouriteItemMutation.AsFavouritableItem map(ResponseReader reader)
      {
        String __typename = reader.readString(FavouriteItemMutation.AsFavouritableItem.FIELDS[0]);
        return new FavouriteItemMutation.AsFavouritableItem(__typename);
      }
    }
  }

  /**
   * Per-profile state of a network recording, read from the personalInfo field under the
   * personalRecordingInfo alias: its type name, its ID and whether the profile has it favourited.
   */
  public static class PersonalRecordingInfo
  {
    /**
     * Index order is part of the contract: 0 is __typename, 1 is id as the custom ID scalar, 2 is
     * favourited; the marshaller and PersonalRecordingInfoMapper both use these indices, so
     * reordering the array would make them read or write the wrong field. All three entries are
     * declared non-optional.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()), ResponseField.forBoolean("favourited", "favourited", null, false, Collections.emptyList()) };
    final String __typename;
    final String id;
    final boolean favourited;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public PersonalRecordingInfo(String __typename, String id, boolean favourited)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // A primitive, so there is nothing to null-check; true and false are both ordinary values.
      this.favourited = favourited;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.PersonalRecordingInfo.FIELDS[0], FavouriteItemMutation.PersonalRecordingInfo.this.__typename);
          // writeCustom takes a CustomTypeField, and index 1 was built with forCustomType, so the
          // cast holds as long as the array order is kept.
          writer.writeCustom((ResponseField.CustomTypeField)FavouriteItemMutation.PersonalRecordingInfo.FIELDS[1], FavouriteItemMutation.PersonalRecordingInfo.this.id);
          // The primitive is boxed because the writer takes a Boolean.
          writer.writeBoolean(FavouriteItemMutation.PersonalRecordingInfo.FIELDS[2], Boolean.valueOf(FavouriteItemMutation.PersonalRecordingInfo.this.favourited));
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof PersonalRecordingInfo)) {
        FavouriteItemMutation.PersonalRecordingInfo that = (FavouriteItemMutation.PersonalRecordingInfo)o;
        // All three fields must match; the ID and type name are compared by string content and
        // favourited by value.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.favourited == that.favourited);
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // The fields are folded in order: h = ((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ b, where t
        // and i are the string hashes and b is the Boolean hash, 1231 for true and 1237 for false.
        // Overflow wraps in int arithmetic, which is harmless for a hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.favourited).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("PersonalRecordingInfo{__typename=" + this.__typename + ", id=" + this.id + ", " + "favourited=" + this.favourited + "}");
      }
      return this.$toString;
    }

    public static final class PersonalRecordingInfoMapper
      implements ResponseFieldMapper<FavouriteItemMutation.PersonalRecordingInfo>
    {
      @Override
      public FavouriteItemMutation.PersonalRecordingInfo map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.PersonalRecordingInfo.FIELDS;
        String __typename = reader.readString(fields[0]);
        // readCustomType returns Object; the cast expects the ID scalar to be delivered as a
        // String, and any other type fails here with a ClassCastException.
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
        // Unboxing needs the reader to return a non-null Boolean, in line with the non-optional
        // FIELDS entry; a null would throw a NullPointerException on this line.
        boolean favourited = reader.readBoolean(fields[2]).booleanValue();
        return new FavouriteItemMutation.PersonalRecordingInfo(__typename, id, favourited);
      }
    }
  }

  /**
   * Item shape for __typename NetworkRecording. Unlike the other three typed shapes its personal
   * info is required: its FIELDS entry is marked non-optional and the constructor rejects null.
   */
  public static class AsNetworkRecording
    implements FavouriteItemMutation.Item
  {
    /**
     * The third entry maps response key personalRecordingInfo to schema field personalInfo and
     * passes one argument, profileId, as a reference to the operation variable of that name rather
     * than as a literal value.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()), ResponseField.forObject("personalRecordingInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1).put("profileId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "profileId").build()).build(), false, Collections.emptyList()) };
    final String __typename;
    final String id;
    final FavouriteItemMutation.PersonalRecordingInfo personalRecordingInfo;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public AsNetworkRecording(String __typename, String id, FavouriteItemMutation.PersonalRecordingInfo personalRecordingInfo)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Required here, which is why the marshaller calls personalRecordingInfo.marshaller()
      // without a null branch.
      this.personalRecordingInfo = Utils.checkNotNull(personalRecordingInfo, "personalRecordingInfo == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.AsNetworkRecording.FIELDS[0], FavouriteItemMutation.AsNetworkRecording.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)FavouriteItemMutation.AsNetworkRecording.FIELDS[1], FavouriteItemMutation.AsNetworkRecording.this.id);
          // The nested object is written through its own marshaller, so its three fields go out in
          // PersonalRecordingInfo's index order.
          writer.writeObject(FavouriteItemMutation.AsNetworkRecording.FIELDS[2], FavouriteItemMutation.AsNetworkRecording.this.personalRecordingInfo.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof AsNetworkRecording)) {
        FavouriteItemMutation.AsNetworkRecording that = (FavouriteItemMutation.AsNetworkRecording)o;
        // Deep equality: the nested PersonalRecordingInfo is compared with its own equals, so two
        // recordings with the same ID but different favourited state are not equal.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.personalRecordingInfo.equals(that.personalRecordingInfo));
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // The nested hash is folded in last, so a change in the favourited flag changes this hash
        // as well.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.personalRecordingInfo.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("AsNetworkRecording{__typename=" + this.__typename + ", id=" + this.id + ", " + "personalRecordingInfo=" + this.personalRecordingInfo + "}");
      }
      return this.$toString;
    }

    public static final class AsNetworkRecordingMapper
      implements ResponseFieldMapper<FavouriteItemMutation.AsNetworkRecording>
    {
      /**
       * Created once per AsNetworkRecordingMapper and reused for each nested object it reads; it
       * holds no parsed data, so reuse carries nothing between reads.
       */
      final FavouriteItemMutation.PersonalRecordingInfo.PersonalRecordingInfoMapper personalRecordingInfoFieldMapper = new FavouriteItemMutation.PersonalRecordingInfo.PersonalRecordingInfoMapper();

      @Override
      public FavouriteItemMutation.AsNetworkRecording map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.AsNetworkRecording.FIELDS;
        String __typename = reader.readString(fields[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
        // readObject hands the callback a reader scoped to the nested personalInfo object, and the
        // callback delegates to the shared child mapper; the result goes to the constructor, which
        // rejects null.
        FavouriteItemMutation.PersonalRecordingInfo personalRecordingInfo = reader.readObject(fields[2], new ResponseReader.ObjectReader<FavouriteItemMutation.PersonalRecordingInfo>()
        {
          @Override
          public FavouriteItemMutation.PersonalRecordingInfo read(ResponseReader reader)
          {
            return FavouriteItemMutation.AsNetworkRecording.AsNetworkRecordingMapper.this.personalRecordingInfoFieldMapper.map(reader);
          }
        });
        return new FavouriteItemMutation.AsNetworkRecording(__typename, id, personalRecordingInfo);
      }
    }
  }

  /**
   * Per-profile state of an event, read through the personalEventInfo alias, with the same three
   * fields and index order as PersonalRecordingInfo; because equals tests the class, instances of
   * the two are never equal even with matching values.
   */
  public static class PersonalEventInfo
  {
    /**
     * Index 0 is __typename, 1 the custom ID scalar, 2 favourited; the marshaller and
     * PersonalEventInfoMapper depend on this order.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()), ResponseField.forBoolean("favourited", "favourited", null, false, Collections.emptyList()) };
    final String __typename;
    final String id;
    final boolean favourited;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public PersonalEventInfo(String __typename, String id, boolean favourited)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Stored as given; true and false are both ordinary values for this non-optional field.
      this.favourited = favourited;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.PersonalEventInfo.FIELDS[0], FavouriteItemMutation.PersonalEventInfo.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)FavouriteItemMutation.PersonalEventInfo.FIELDS[1], FavouriteItemMutation.PersonalEventInfo.this.id);
          // Boxed because writeBoolean takes a Boolean.
          writer.writeBoolean(FavouriteItemMutation.PersonalEventInfo.FIELDS[2], Boolean.valueOf(FavouriteItemMutation.PersonalEventInfo.this.favourited));
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof PersonalEventInfo)) {
        FavouriteItemMutation.PersonalEventInfo that = (FavouriteItemMutation.PersonalEventInfo)o;
        // Compares all three fields; the instanceof test means a PersonalRecordingInfo holding
        // identical values is still not equal.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.favourited == that.favourited);
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Same folding as PersonalRecordingInfo: 1 times 1000003 gives 1000003 before the type
        // name's hash is XORed in, then id and the Boolean hash follow, each after another
        // multiply.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.favourited).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("PersonalEventInfo{__typename=" + this.__typename + ", id=" + this.id + ", " + "favourited=" + this.favourited + "}");
      }
      return this.$toString;
    }

    public static final class PersonalEventInfoMapper
      implements ResponseFieldMapper<FavouriteItemMutation.PersonalEventInfo>
    {
      @Override
      public FavouriteItemMutation.PersonalEventInfo map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.PersonalEventInfo.FIELDS;
        String __typename = reader.readString(fields[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
        // The non-optional favourited is unboxed directly; a null from the reader would throw
        // here.
        boolean favourited = reader.readBoolean(fields[2]).booleanValue();
        return new FavouriteItemMutation.PersonalEventInfo(__typename, id, favourited);
      }
    }
  }

  /**
   * Item shape for __typename Event. Its personalEventInfo may be null: the FIELDS entry is marked
   * optional and the constructor stores the value unchecked.
   */
  public static class AsEvent
    implements FavouriteItemMutation.Item
  {
    /**
     * The flag true before the conditions list marks personalEventInfo as optional, unlike the
     * matching entry in AsNetworkRecording.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()), ResponseField.forObject("personalEventInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1).put("profileId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "profileId").build()).build(), true, Collections.emptyList()) };
    final String __typename;
    final String id;
    final FavouriteItemMutation.PersonalEventInfo personalEventInfo;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public AsEvent(String __typename, String id, FavouriteItemMutation.PersonalEventInfo personalEventInfo)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // No null check, in line with the optional field.
      this.personalEventInfo = personalEventInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.AsEvent.FIELDS[0], FavouriteItemMutation.AsEvent.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)FavouriteItemMutation.AsEvent.FIELDS[1], FavouriteItemMutation.AsEvent.this.id);
          // With no personal info a null marshaller is passed for this field instead of
          // dereferencing the missing object.
          writer.writeObject(FavouriteItemMutation.AsEvent.FIELDS[2], FavouriteItemMutation.AsEvent.this.personalEventInfo != null ? FavouriteItemMutation.AsEvent.this.personalEventInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof AsEvent)) {
        FavouriteItemMutation.AsEvent that = (FavouriteItemMutation.AsEvent)o;
        // Null-aware comparison of the nested info: two nulls are equal, null against a value is
        // not, and otherwise the nested equals decides.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.personalEventInfo == null ? that.personalEventInfo == null : this.personalEventInfo.equals(that.personalEventInfo));
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // A missing nested object contributes 0, so the XOR leaves h as it was after the last
        // multiply.
        h ^= (this.personalEventInfo == null ? 0 : this.personalEventInfo.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("AsEvent{__typename=" + this.__typename + ", id=" + this.id + ", " + "personalEventInfo=" + this.personalEventInfo + "}");
      }
      return this.$toString;
    }

    public static final class AsEventMapper
      implements ResponseFieldMapper<FavouriteItemMutation.AsEvent>
    {
      /**
       * One child mapper per AsEventMapper, reused for each nested read.
       */
      final FavouriteItemMutation.PersonalEventInfo.PersonalEventInfoMapper personalEventInfoFieldMapper = new FavouriteItemMutation.PersonalEventInfo.PersonalEventInfoMapper();

      @Override
      public FavouriteItemMutation.AsEvent map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.AsEvent.FIELDS;
        String __typename = reader.readString(fields[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
        // For a null personalInfo value readObject yields null without calling the callback, and
        // the constructor accepts that null.
        FavouriteItemMutation.PersonalEventInfo personalEventInfo = reader.readObject(fields[2], new ResponseReader.ObjectReader<FavouriteItemMutation.PersonalEventInfo>()
        {
          @Override
          public FavouriteItemMutation.PersonalEventInfo read(ResponseReader reader)
          {
            return FavouriteItemMutation.AsEvent.AsEventMapper.this.personalEventInfoFieldMapper.map(reader);
          }
        });
        return new FavouriteItemMutation.AsEvent(__typename, id, personalEventInfo);
      }
    }
  }

  /**
   * Per-profile state of a VOD product under the personalVODProductInfo alias, with the same
   * fields and index order as the other personal info classes.
   */
  public static class PersonalVODProductInfo
  {
    /**
     * Indices 0, 1 and 2 hold __typename, id and favourited; the marshaller and
     * PersonalVODProductInfoMapper rely on this order.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()), ResponseField.forBoolean("favourited", "favourited", null, false, Collections.emptyList()) };
    final String __typename;
    final String id;
    final boolean favourited;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public PersonalVODProductInfo(String __typename, String id, boolean favourited)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.favourited = favourited;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.PersonalVODProductInfo.FIELDS[0], FavouriteItemMutation.PersonalVODProductInfo.this.__typename);
          // The cast matches the forCustomType entry at index 1.
          writer.writeCustom((ResponseField.CustomTypeField)FavouriteItemMutation.PersonalVODProductInfo.FIELDS[1], FavouriteItemMutation.PersonalVODProductInfo.this.id);
          writer.writeBoolean(FavouriteItemMutation.PersonalVODProductInfo.FIELDS[2], Boolean.valueOf(FavouriteItemMutation.PersonalVODProductInfo.this.favourited));
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof PersonalVODProductInfo)) {
        FavouriteItemMutation.PersonalVODProductInfo that = (FavouriteItemMutation.PersonalVODProductInfo)o;
        // All three fields take part; the type check keeps this class from matching the other
        // personal info classes.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.favourited == that.favourited);
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // Example with favourited true: after the id step the last multiply by 1000003 is followed
        // by XOR with 1231; with false it is 1237, so flipping the flag changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.favourited).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("PersonalVODProductInfo{__typename=" + this.__typename + ", id=" + this.id + ", " + "favourited=" + this.favourited + "}");
      }
      return this.$toString;
    }

    public static final class PersonalVODProductInfoMapper
      implements ResponseFieldMapper<FavouriteItemMutation.PersonalVODProductInfo>
    {
      @Override
      public FavouriteItemMutation.PersonalVODProductInfo map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.PersonalVODProductInfo.FIELDS;
        String __typename = reader.readString(fields[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
        // Unboxed directly, as the field is non-optional.
        boolean favourited = reader.readBoolean(fields[2]).booleanValue();
        return new FavouriteItemMutation.PersonalVODProductInfo(__typename, id, favourited);
      }
    }
  }

  /**
   * Item shape for __typename VODProduct; personalVODProductInfo is optional and may be null, as
   * in AsEvent.
   */
  public static class AsVODProduct
    implements FavouriteItemMutation.Item
  {
    /**
     * The personalInfo argument profileId is a variable reference, and the entry is optional, so
     * the nested object may be absent from a reply.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()), ResponseField.forObject("personalVODProductInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1).put("profileId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "profileId").build()).build(), true, Collections.emptyList()) };
    final String __typename;
    final String id;
    final FavouriteItemMutation.PersonalVODProductInfo personalVODProductInfo;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public AsVODProduct(String __typename, String id, FavouriteItemMutation.PersonalVODProductInfo personalVODProductInfo)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.personalVODProductInfo = personalVODProductInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.AsVODProduct.FIELDS[0], FavouriteItemMutation.AsVODProduct.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)FavouriteItemMutation.AsVODProduct.FIELDS[1], FavouriteItemMutation.AsVODProduct.this.id);
          // Null personal info is passed on as a null marshaller rather than dereferenced.
          writer.writeObject(FavouriteItemMutation.AsVODProduct.FIELDS[2], FavouriteItemMutation.AsVODProduct.this.personalVODProductInfo != null ? FavouriteItemMutation.AsVODProduct.this.personalVODProductInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof AsVODProduct)) {
        FavouriteItemMutation.AsVODProduct that = (FavouriteItemMutation.AsVODProduct)o;
        // Null-aware nested comparison, as in AsEvent.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.personalVODProductInfo == null ? that.personalVODProductInfo == null : this.personalVODProductInfo.equals(that.personalVODProductInfo));
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // Null nested info adds 0 to the hash.
        h ^= (this.personalVODProductInfo == null ? 0 : this.personalVODProductInfo.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("AsVODProduct{__typename=" + this.__typename + ", id=" + this.id + ", " + "personalVODProductInfo=" + this.personalVODProductInfo + "}");
      }
      return this.$toString;
    }

    public static final class AsVODProductMapper
      implements ResponseFieldMapper<FavouriteItemMutation.AsVODProduct>
    {
      /**
       * Child mapper for the nested personal info, created once per AsVODProductMapper.
       */
      final FavouriteItemMutation.PersonalVODProductInfo.PersonalVODProductInfoMapper personalVODProductInfoFieldMapper = new FavouriteItemMutation.PersonalVODProductInfo.PersonalVODProductInfoMapper();

      @Override
      public FavouriteItemMutation.AsVODProduct map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.AsVODProduct.FIELDS;
        String __typename = reader.readString(fields[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
        // The callback runs only for a present nested object; a null value gives null, which the
        // constructor accepts.
        FavouriteItemMutation.PersonalVODProductInfo personalVODProductInfo = reader.readObject(fields[2], new ResponseReader.ObjectReader<FavouriteItemMutation.PersonalVODProductInfo>()
        {
          @Override
          public FavouriteItemMutation.PersonalVODProductInfo read(ResponseReader reader)
          {
            return FavouriteItemMutation.AsVODProduct.AsVODProductMapper.this.personalVODProductInfoFieldMapper.map(reader);
          }
        });
        return new FavouriteItemMutation.AsVODProduct(__typename, id, personalVODProductInfo);
      }
    }
  }

  /**
   * Per-profile state of a VOD asset under the personalVODAssetInfo alias.
   */
  public static class PersonalVODAssetInfo
  {
    /**
     * Index order 0 __typename, 1 id, 2 favourited is shared with the marshaller and
     * PersonalVODAssetInfoMapper.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()), ResponseField.forBoolean("favourited", "favourited", null, false, Collections.emptyList()) };
    final String __typename;
    final String id;
    final boolean favourited;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public PersonalVODAssetInfo(String __typename, String id, boolean favourited)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.favourited = favourited;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.PersonalVODAssetInfo.FIELDS[0], FavouriteItemMutation.PersonalVODAssetInfo.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)FavouriteItemMutation.PersonalVODAssetInfo.FIELDS[1], FavouriteItemMutation.PersonalVODAssetInfo.this.id);
          writer.writeBoolean(FavouriteItemMutation.PersonalVODAssetInfo.FIELDS[2], Boolean.valueOf(FavouriteItemMutation.PersonalVODAssetInfo.this.favourited));
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof PersonalVODAssetInfo))
      {
        FavouriteItemMutation.PersonalVODAssetInfo that = (FavouriteItemMutation.PersonalVODAssetInfo)o;
        // All three fields are compared; the other personal info classes never match because of
        // the instanceof test.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.favourited == that.favourited);
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.favourited).hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("PersonalVODAssetInfo{__typename=" + this.__typename + ", id=" + this.id + ", favourited=" + this.favourited + "}");
      }
      return this.$toString;
    }

    public static final class PersonalVODAssetInfoMapper
      implements ResponseFieldMapper<FavouriteItemMutation.PersonalVODAssetInfo>
    {
      @Override
      public FavouriteItemMutation.PersonalVODAssetInfo map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.PersonalVODAssetInfo.FIELDS;
        String __typename = reader.readString(fields[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
        // The non-optional flag is unboxed directly; a null here would throw.
        boolean favourited = reader.readBoolean(fields[2]).booleanValue();
        return new FavouriteItemMutation.PersonalVODAssetInfo(__typename, id, favourited);
      }
    }
  }

  /**
   * Item shape for __typename VODAsset, the first one ItemMapper tries; its personal info is
   * optional.
   */
  public static class AsVODAsset
    implements FavouriteItemMutation.Item
  {
    /**
     * Response key personalVODAssetInfo, schema field personalInfo, with profileId bound to the
     * operation variable; the entry is marked optional.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, app.type.ScalarType.ID, Collections.emptyList()), ResponseField.forObject("personalVODAssetInfo", "personalInfo", new UnmodifiableMapBuilder<String, Object>(1).put("profileId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "profileId").build()).build(), true, Collections.emptyList()) };
    final String __typename;
    final String id;
    final FavouriteItemMutation.PersonalVODAssetInfo personalVODAssetInfo;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public AsVODAsset(String __typename, String id, FavouriteItemMutation.PersonalVODAssetInfo personalVODAssetInfo)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.personalVODAssetInfo = personalVODAssetInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.AsVODAsset.FIELDS[0], FavouriteItemMutation.AsVODAsset.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)FavouriteItemMutation.AsVODAsset.FIELDS[1], FavouriteItemMutation.AsVODAsset.this.id);
          // Writes the optional nested object only through a null check.
          writer.writeObject(FavouriteItemMutation.AsVODAsset.FIELDS[2], FavouriteItemMutation.AsVODAsset.this.personalVODAssetInfo != null ? FavouriteItemMutation.AsVODAsset.this.personalVODAssetInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof AsVODAsset)) {
        FavouriteItemMutation.AsVODAsset that = (FavouriteItemMutation.AsVODAsset)o;
        // Null-aware nested comparison.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.personalVODAssetInfo == null ? that.personalVODAssetInfo == null : this.personalVODAssetInfo.equals(that.personalVODAssetInfo));
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // Missing nested info contributes 0 to the hash.
        h ^= (this.personalVODAssetInfo == null ? 0 : this.personalVODAssetInfo.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("AsVODAsset{__typename=" + this.__typename + ", id=" + this.id + ", " + "personalVODAssetInfo=" + this.personalVODAssetInfo + "}");
      }
      return this.$toString;
    }

    public static final class AsVODAssetMapper
      implements ResponseFieldMapper<FavouriteItemMutation.AsVODAsset>
    {
      /**
       * Child mapper reused across every read of this mapper.
       */
      final FavouriteItemMutation.PersonalVODAssetInfo.PersonalVODAssetInfoMapper personalVODAssetInfoFieldMapper = new FavouriteItemMutation.PersonalVODAssetInfo.PersonalVODAssetInfoMapper();

      @Override
      public FavouriteItemMutation.AsVODAsset map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.AsVODAsset.FIELDS;
        String __typename = reader.readString(fields[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
        // Reads the nested object through the shared child mapper; null when the value is null.
        FavouriteItemMutation.PersonalVODAssetInfo personalVODAssetInfo = reader.readObject(fields[2], new ResponseReader.ObjectReader<FavouriteItemMutation.PersonalVODAssetInfo>()
        {
          @Override
          public FavouriteItemMutation.PersonalVODAssetInfo read(ResponseReader reader)
          {
            return FavouriteItemMutation.AsVODAsset.AsVODAssetMapper.this.personalVODAssetInfoFieldMapper.map(reader);
          }
        });
        return new FavouriteItemMutation.AsVODAsset(__typename, id, personalVODAssetInfo);
      }
    }
  }

  /**
   * Common type of the five item shapes; the concrete class ItemMapper returns shows which
   * fragment matched, and marshaller() writes whichever fields that shape holds.
   */
  public static abstract interface Item
  {
    public abstract ResponseFieldMarshaller marshaller();

    /**
     * Tries the shapes in a fixed order, VODAsset, VODProduct, Event, NetworkRecording, and
     * returns the first non-null result; the fallback is used when all four give null.
     */
    public static final class ItemMapper
      implements ResponseFieldMapper<FavouriteItemMutation.Item>
    {
      /**
       * All five child mappers are made once per ItemMapper and reused for every item it maps.
       */
      final FavouriteItemMutation.AsVODAsset.AsVODAssetMapper asVODAssetFieldMapper = new FavouriteItemMutation.AsVODAsset.AsVODAssetMapper();
      final FavouriteItemMutation.AsVODProduct.AsVODProductMapper asVODProductFieldMapper = new FavouriteItemMutation.AsVODProduct.AsVODProductMapper();
      final FavouriteItemMutation.AsEvent.AsEventMapper asEventFieldMapper = new FavouriteItemMutation.AsEvent.AsEventMapper();
      final FavouriteItemMutation.AsNetworkRecording.AsNetworkRecordingMapper asNetworkRecordingFieldMapper = new FavouriteItemMutation.AsNetworkRecording.AsNetworkRecordingMapper();
      final FavouriteItemMutation.AsFavouritableItem.AsFavouritableItemMapper asFavouritableItemFieldMapper = new FavouriteItemMutation.AsFavouritableItem.AsFavouritableItemMapper();

      @Override
      public FavouriteItemMutation.Item map(ResponseReader reader)
      {
        // readConditional returns null here when the object's __typename is not VODAsset, and the
        // null check below relies on that to move on. Example: for __typename Event the VODAsset
        // and VODProduct attempts give null and the third attempt returns an AsEvent.
        FavouriteItemMutation.AsVODAsset asVODAsset = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] { "VODAsset" })), new ResponseReader.ConditionalTypeReader<FavouriteItemMutation.AsVODAsset>()
        {
          @Override
          public FavouriteItemMutation.AsVODAsset read(String conditionalType, ResponseReader reader)
          {
            return FavouriteItemMutation.Item.ItemMapper.this.asVODAssetFieldMapper.map(reader);
          }
        });
        if (asVODAsset != null) {
          return asVODAsset;
        }
        // Reached only when the VODAsset attempt gave null; each attempt builds a new
        // inline-fragment field listing one type name.
        FavouriteItemMutation.AsVODProduct asVODProduct = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] { "VODProduct" })), new ResponseReader.ConditionalTypeReader<FavouriteItemMutation.AsVODProduct>()
        {
          @Override
          public FavouriteItemMutation.AsVODProduct read(String conditionalType, ResponseReader reader)
          {
            return FavouriteItemMutation.Item.ItemMapper.this.asVODProductFieldMapper.map(reader);
          }
        });
        if (asVODProduct != null) {
          return asVODProduct;
        }
        // Reached when neither VOD shape matched.
        FavouriteItemMutation.AsEvent asEvent = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] { "Event" })), new ResponseReader.ConditionalTypeReader<FavouriteItemMutation.AsEvent>()
        {
          @Override
          public FavouriteItemMutation.AsEvent read(String conditionalType, ResponseReader reader)
          {
            return FavouriteItemMutation.Item.ItemMapper.this.asEventFieldMapper.map(reader);
          }
        });
        if (asEvent != null) {
          return asEvent;
        }
        // Last typed attempt; NetworkRecording is the one shape whose nested info must be present,
        // so a missing personalInfo fails inside AsNetworkRecording's constructor.
        FavouriteItemMutation.AsNetworkRecording asNetworkRecording = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] { "NetworkRecording" })), new ResponseReader.ConditionalTypeReader<FavouriteItemMutation.AsNetworkRecording>()
        {
          @Override
          public FavouriteItemMutation.AsNetworkRecording read(String conditionalType, ResponseReader reader)
          {
            return FavouriteItemMutation.Item.ItemMapper.this.asNetworkRecordingFieldMapper.map(reader);
          }
        });
        if (asNetworkRecording != null) {
          return asNetworkRecording;
        }
        // Reached for any other type name, so for a present item object map never returns null;
        // only __typename is kept.
        return this.asFavouritableItemFieldMapper.map(reader);
      }
    }
  }

  /**
   * Payload of favouriteItem: its type name and an item that may be null.
   */
  public static class FavouriteItemPayload
  {
    /**
     * The item entry is optional, so a reply whose item is null still parses.
     */
    static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("item", "item", null, true, Collections.emptyList()) };
    final String __typename;
    final FavouriteItemMutation.Item item;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public FavouriteItemPayload(String __typename, FavouriteItemMutation.Item item)
    {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored without a check, since the item is optional.
      this.item = item;
    }

    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(FavouriteItemMutation.FavouriteItemPayload.FIELDS[0], FavouriteItemMutation.FavouriteItemPayload.this.__typename);
          // A null item is passed on as a null marshaller; otherwise the concrete shape's
          // marshaller writes its own fields.
          writer.writeObject(FavouriteItemMutation.FavouriteItemPayload.FIELDS[1], FavouriteItemMutation.FavouriteItemPayload.this.item != null ? FavouriteItemMutation.FavouriteItemPayload.this.item.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof FavouriteItemPayload)) {
        FavouriteItemMutation.FavouriteItemPayload that = (FavouriteItemMutation.FavouriteItemPayload)o;
        // Null-aware item comparison; item equality is decided by the concrete shape's equals, so
        // shapes of different classes are never equal.
        return (this.__typename.equals(that.__typename)) && (this.item == null ? that.item == null : this.item.equals(that.item));
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // A null item adds 0 after the multiply.
        h ^= (this.item == null ? 0 : this.item.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        // The text starts with FavouriteItem, not with the class name.
        this.$toString = ("FavouriteItem{__typename=" + this.__typename + ", item=" + this.item + "}");
      }
      return this.$toString;
    }

    public static final class FavouriteItemPayloadMapper
      implements ResponseFieldMapper<FavouriteItemMutation.FavouriteItemPayload>
    {
      /**
       * One ItemMapper per payload mapper, reused across reads.
       */
      final FavouriteItemMutation.Item.ItemMapper itemFieldMapper = new FavouriteItemMutation.Item.ItemMapper();

      @Override
      public FavouriteItemMutation.FavouriteItemPayload map(ResponseReader reader)
      {
        ResponseField[] fields = FavouriteItemMutation.FavouriteItemPayload.FIELDS;
        String __typename = reader.readString(fields[0]);
        // readObject gives null for a null item value without calling the callback; otherwise
        // ItemMapper picks the shape.
        FavouriteItemMutation.Item item = reader.readObject(fields[1], new ResponseReader.ObjectReader<FavouriteItemMutation.Item>()
        {
          @Override
          public FavouriteItemMutation.Item read(ResponseReader reader)
          {
            return FavouriteItemMutation.FavouriteItemPayload.FavouriteItemPayloadMapper.this.itemFieldMapper.map(reader);
          }
        });
        return new FavouriteItemMutation.FavouriteItemPayload(__typename, item);
      }
    }
  }

  /**
   * Root of the parsed reply; holds the required favouriteItem payload.
   */
  public static class Data
    implements Operation.Data
  {
    /**
     * favouriteItem takes one argument, input, bound to the operation variable input; the entry is
     * non-optional, matching the constructor's check.
     */
    static final ResponseField[] FIELDS = { ResponseField.forObject("favouriteItem", "favouriteItem", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList()) };
    final FavouriteItemMutation.FavouriteItemPayload favouriteItem;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(FavouriteItemMutation.FavouriteItemPayload favouriteItem)
    {
      // A reply without favouriteItem cannot become Data; the check throws here.
      this.favouriteItem = Utils.checkNotNull(favouriteItem, "favouriteItem == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          // No null branch is needed because the constructor guarantees the payload is set.
          writer.writeObject(FavouriteItemMutation.Data.FIELDS[0], FavouriteItemMutation.Data.this.favouriteItem.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Data)) {
        FavouriteItemMutation.Data that = (FavouriteItemMutation.Data)o;
        // Equality is that of the payload alone.
        return this.favouriteItem.equals(that.favouriteItem);
      }
      return false;
    }

    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // One field, so the hash is 1000003 XOR the payload's hash.
        int h = 1;
        h *= 1000003;
        h ^= this.favouriteItem.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Data{favouriteItem=" + this.favouriteItem + "}");
      }
      return this.$toString;
    }

    public static final class DataMapper
      implements ResponseFieldMapper<FavouriteItemMutation.Data>
    {
      final FavouriteItemMutation.FavouriteItemPayload.FavouriteItemPayloadMapper favouriteItemPayloadFieldMapper = new FavouriteItemMutation.FavouriteItemPayload.FavouriteItemPayloadMapper();

      @Override
      public FavouriteItemMutation.Data map(ResponseReader reader)
      {
        // The payload is read through the shared child mapper and then checked for null by the
        // constructor.
        FavouriteItemMutation.FavouriteItemPayload favouriteItem = reader.readObject(FavouriteItemMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<FavouriteItemMutation.FavouriteItemPayload>()
        {
          @Override
          public FavouriteItemMutation.FavouriteItemPayload read(ResponseReader reader)
          {
            return FavouriteItemMutation.Data.DataMapper.this.favouriteItemPayloadFieldMapper.map(reader);
          }
        });
        return new FavouriteItemMutation.Data(favouriteItem);
      }
    }
  }

  /**
   * Holds the two arguments twice: as typed fields that marshaller() writes, and as a name-keyed
   * map that valueMap() exposes.
   */
  public static final class FavouriteItemVariables
    extends Operation.Variables
  {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists input before profileId; transient
     * keeps it out of serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    private final ProfileItemKey input;
    private final String profileId;

    /**
     * Expects non-null arguments; FavouriteItemMutation's constructor checks both before calling
     * this.
     */
    FavouriteItemVariables(ProfileItemKey input, String profileId)
    {
      this.input = input;
      this.profileId = profileId;
      // The map keys match the variable names $input and $profileId in queryDocument.
      this.valueMap.put("input", input);
      this.valueMap.put("profileId", profileId);
    }

    @Override
    public InputFieldMarshaller marshaller()
    {
      return new InputFieldMarshaller()
      {
        @Override
        public void marshal(InputFieldWriter writer)
          throws IOException
        {
          // input is written as a nested object through ProfileItemKey's own marshaller, which
          // needs input to be non-null; profileId is written as the custom ID scalar, the same
          // scalar type the response fields use for id.
          writer.writeObject("input", FavouriteItemMutation.FavouriteItemVariables.this.input.marshaller());
          writer.writeCustom("profileId", app.type.ScalarType.ID, FavouriteItemMutation.FavouriteItemVariables.this.profileId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap()
    {
      // A read-only view: writes through it throw UnsupportedOperationException, and the
      // underlying map is filled only in the constructor.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }

  /**
   * Collects the two arguments before building; both start as null.
   */
  public static final class FavouriteItemBuilder
  {
    private ProfileItemKey input;
    private String profileId;

    FavouriteItemBuilder()
    {
    }

    /**
     * Setters accept null and return the builder for chaining; a later call replaces an earlier
     * value.
     */
    public FavouriteItemBuilder input(ProfileItemKey input)
    {
      this.input = input;
      return this;
    }

    public FavouriteItemBuilder profileId(String profileId)
    {
      this.profileId = profileId;
      return this;
    }

    /**
     * The checks run input first, so with both unset the failure names input; the constructor then
     * checks both again.
     */
    public FavouriteItemMutation build()
    {
      Utils.checkNotNull(this.input, "input == null");
      Utils.checkNotNull(this.profileId, "profileId == null");
      return new FavouriteItemMutation(this.input, this.profileId);
    }
  }
}
