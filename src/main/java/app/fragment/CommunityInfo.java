/*
 * Holds one community's fragment data (type name, id, title and an optional description) as an
 * immutable value. CommunityInfoMapper reads the four fields from a ResponseReader by index into
 * $responseFields, and marshaller() writes them back in the same order, so both depend on that
 * array's layout. Equality and hash code cover all four fields, and the hash and string form are
 * computed once and cached.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CommunityInfo {
  /**
   * Index order shared by mapper and marshaller: 0 type name, 1 id via the ID custom scalar, 2
   * title, 3 description. Only description is marked optional (true), matching the one constructor
   * argument that is not null-checked.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Community"));

  final String __typename;

  final String id;

  final String title;

  final String description;

  /**
   * Every field is final, so two threads racing on this cache build the same string; the race only
   * costs extra work.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode so that a real hash of 0 is not mistaken for "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public CommunityInfo(String __typename, String id, String title, String description) {
    // Throws with the given message if the response lacked a required value, so an instance always
    // has a non-null type name, id and title.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.description = description;
  }

  public String id() {
    return this.id;
  }

  /**
   * The same as id(), under the name the app's callers use.
   */
  public String getId() {
    return id();
  }

  /**
   * The community's id under the name the community list matches the selected community by.
   */
  public String getCode() {
    return id();
  }

  public String title() {
    return this.title;
  }

  /**
   * The same as title(), under the name the community screen uses.
   */
  public String getTitle() {
    return title();
  }

  public String description() {
    return this.description;
  }

  /**
   * The same as description(), under the name the app's callers use.
   */
  public String getDescription() {
    return description();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(CommunityInfo.$responseFields[0], CommunityInfo.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)CommunityInfo.$responseFields[1], CommunityInfo.this.id);
          writer.writeString(CommunityInfo.$responseFields[2], CommunityInfo.this.title);
          writer.writeString(CommunityInfo.$responseFields[3], CommunityInfo.this.description);
        }
      };
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "CommunityInfo{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", description=" + this.description + "}"; 
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CommunityInfo) {
      CommunityInfo that = (CommunityInfo)o;
      // Description is the only nullable field, so it alone is compared null-safely; two instances
      // with null descriptions and equal other fields are equal.
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.title.equals(that.title) && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)));
    } 
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Each field's hash is folded in by multiplying the running value by 1000003 and XOR-ing the
      // next hash; the seed 0xF4243 is that same 1000003. A null description contributes 0.
      this.$hashCode = (((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ ((this.description == null) ? 0 : this.description.hashCode());
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public static final class CommunityInfoMapper implements ResponseFieldMapper<CommunityInfo> {
    @Override
    public CommunityInfo map(ResponseReader reader) {
      // The id is cast to String straight from the custom-scalar read. A null from the reader for
      // any of the first three fields makes the constructor throw, while a missing description
      // stays null.
      return new CommunityInfo(reader.readString(CommunityInfo.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)CommunityInfo.$responseFields[1]), reader.readString(CommunityInfo.$responseFields[2]), reader.readString(CommunityInfo.$responseFields[3]));
    }
  }
}
