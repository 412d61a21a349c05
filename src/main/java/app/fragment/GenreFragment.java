/*
 * Immutable value for a genre fragment holding type name, id and title, all required.
 * GenreFragmentMapper builds it from a ResponseReader using $responseFields indices 0 to 2, and
 * marshaller() writes the same fields back in that order. Equality and hash cover all three
 * fields, and the hash and string form are cached after first use.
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

public class GenreFragment {
  /**
   * Every entry is marked non-optional (false), which the constructor enforces with checkNotNull.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Genre"));

  final String __typename;

  final String id;

  final String title;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag so that a hash that happens to be 0 is still treated as computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Any null argument throws with the named message, so every instance carries all three values.
   */
  public GenreFragment(String __typename, String id, String title) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
  }

  public String title() {
    return this.title;
  }

  /**
   * The same as title(), under the name the app's callers use.
   */
  public String getTitle() {
    return title();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(GenreFragment.$responseFields[0], GenreFragment.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)GenreFragment.$responseFields[1], GenreFragment.this.id);
          writer.writeString(GenreFragment.$responseFields[2], GenreFragment.this.title);
        }
      };
  }

  public String toString() {
    if (this.$toString == null)
      this.$toString = "GenreFragment{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + "}"; 
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof GenreFragment) {
      GenreFragment that = (GenreFragment)o;
      // No field can be null, so plain equals calls suffice.
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.title.equals(that.title));
    } 
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Three-field form of the multiply-by-1000003-and-XOR scheme, seeded with 0xF4243 (1000003
      // in hex); fields are folded in a fixed order, so two instances whose id and title values
      // are swapped usually hash differently.
      this.$hashCode = ((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.title.hashCode();
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public static final class GenreFragmentMapper implements ResponseFieldMapper<GenreFragment> {
    @Override
    public GenreFragment map(ResponseReader reader) {
      // Fields are read in array order; the id comes from the ID custom scalar and is cast to
      // String, so a non-String value from the scalar adapter would fail the cast.
      return new GenreFragment(reader.readString(GenreFragment.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)GenreFragment.$responseFields[1]), reader.readString(GenreFragment.$responseFields[2]));
    }
  }
}
