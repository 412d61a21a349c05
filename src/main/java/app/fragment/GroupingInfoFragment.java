/*
 * Holds one GroupingInfo GraphQL fragment as an immutable value and converts it to and from
 * Apollo's response format. Mapper reads each entry of fields from a ResponseReader and builds the
 * object, and marshaller() writes the same entries back to a ResponseWriter. Both address entries
 * by array index, so the fields array, map and marshal must keep one order. The constructor
 * rejects null for every reference field. toString and hashCode cache their first result in
 * volatile fields.
 */
package app.fragment;

import app.type.ScalarType;
import app.type.SelectStep;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GroupingInfoFragment {
  /**
   * Each entry gives the response key, the field name, an argument map (none here), the false flag
   * that marks it as non-optional, and no conditions. Index 1 is the custom ID scalar, so every
   * read and write casts it to CustomTypeField.
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startCursor", "startCursor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("episodeCount", "episodeCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("selectBehaviour", "selectBehaviour", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  /**
   * The GraphQL type names this fragment applies to, held in a one-element unmodifiable list so
   * callers cannot change it.
   */
  public static final List<String> possibleTypes = Collections.unmodifiableList(
      Arrays.asList(new String[] { "GroupingInfo" }));
  
  final String __typename;
  
  final String id;
  
  final String title;
  
  final String startCursor;
  
  final String endCursor;
  
  final int episodeCount;
  
  final SelectStep selectBehaviour;
  
  /**
   * Built on the first toString call and made volatile so other threads see the stored string. If
   * two threads race, both may build it, but they get equal strings because every field is final.
   */
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  /**
   * Set only after cachedHashCode is stored, so a thread that sees true also sees the hash. A real
   * hash of 0 is not mistaken for "not computed" because this separate flag is checked.
   */
  private transient volatile boolean hashCodeComputed;
  
  /**
   * Throws NullPointerException with the given message as soon as any reference argument is null.
   * episodeCount is a primitive and takes any int, including negative values.
   */
  public GroupingInfoFragment(String __typename, String id, String title, String startCursor, String endCursor, int episodeCount, SelectStep selectBehaviour) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.startCursor = Utils.checkNotNull(startCursor, "startCursor == null");
    this.endCursor = Utils.checkNotNull(endCursor, "endCursor == null");
    this.episodeCount = episodeCount;
    this.selectBehaviour = Utils.checkNotNull(selectBehaviour, "selectBehaviour == null");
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
  
  public String title() {
    return this.title;
  }

  /**
   * The same as title(), under the name the app's callers use.
   */
  public String getTitle() {
    return title();
  }
  
  public String endCursor() {
    return this.endCursor;
  }

  /**
   * The same as endCursor(), under the name the app's callers use.
   */
  public String getEndCursor() {
    return endCursor();
  }
  
  public int episodeCount() {
    return this.episodeCount;
  }

  /**
   * The same as episodeCount(), under the name the app's callers use.
   */
  public int getEpisodeCount() {
    return episodeCount();
  }
  
  public SelectStep selectBehaviour() {
    return this.selectBehaviour;
  }

  /**
   * The same as selectBehaviour(), under the name the app's callers use.
   */
  public SelectStep getSelectBehaviour() {
    return selectBehaviour();
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(GroupingInfoFragment.fields[0], GroupingInfoFragment.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) GroupingInfoFragment.fields[1], GroupingInfoFragment.this.id);
          writer.writeString(GroupingInfoFragment.fields[2], GroupingInfoFragment.this.title);
          writer.writeString(GroupingInfoFragment.fields[3], GroupingInfoFragment.this.startCursor);
          writer.writeString(GroupingInfoFragment.fields[4], GroupingInfoFragment.this.endCursor);
          // The primitive count is boxed because writeInt takes an Integer.
          writer.writeInt(GroupingInfoFragment.fields[5], Integer.valueOf(GroupingInfoFragment.this.episodeCount));
          // The enum is written as its rawValue() string, and Mapper turns that string back into
          // an enum with SelectStep.safeValueOf.
          writer.writeString(GroupingInfoFragment.fields[6], GroupingInfoFragment.this.selectBehaviour.rawValue());
        }
      };
  }
  
  @Override
  public String toString() {
    // selectBehaviour is printed through its own toString here, not through rawValue().
    if (this.cachedToString == null)
      this.cachedToString = "GroupingInfoFragment{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + ", " + "startCursor=" + this.startCursor + ", " + "endCursor=" + this.endCursor + ", " + "episodeCount=" + this.episodeCount + ", " + "selectBehaviour=" + this.selectBehaviour + "}"; 
    return this.cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof GroupingInfoFragment) {
      GroupingInfoFragment that = (GroupingInfoFragment)o;
      // Compares all seven fields, episodeCount with == and the rest with equals. None of these
      // can be null, because the constructor rejects null references.
      return (this.__typename.equals(that.__typename) && this.id
        .equals(that.id) && this.title
        .equals(that.title) && this.startCursor
        .equals(that.startCursor) && this.endCursor
        .equals(that.endCursor) && this.episodeCount == that.episodeCount && this.selectBehaviour
        .equals(that.selectBehaviour));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // Folds the fields in declaration order by multiplying, then XOR-ing, and int overflow wraps
      // silently. h starts at 1 and becomes 1000003 before the first XOR; each later field first
      // multiplies the running value by 1000003. Objects that are equal always get equal hashes,
      // because the same fields feed both methods.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.startCursor.hashCode();
      h *= 1000003;
      h ^= this.endCursor.hashCode();
      h *= 1000003;
      // The int count is mixed in directly as its own hash.
      h ^= this.episodeCount;
      h *= 1000003;
      h ^= this.selectBehaviour.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<GroupingInfoFragment> {
    @Override
    public GroupingInfoFragment map(ResponseReader reader) {
      // Reads in the same index order that marshal writes.
      String __typename = reader.readString(GroupingInfoFragment.fields[0]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)GroupingInfoFragment.fields[1]);
      String title = reader.readString(GroupingInfoFragment.fields[2]);
      String startCursor = reader.readString(GroupingInfoFragment.fields[3]);
      String endCursor = reader.readString(GroupingInfoFragment.fields[4]);
      // intValue() unboxes the reader's Integer, so a null count throws here before the
      // constructor is reached.
      int episodeCount = reader.readInt(GroupingInfoFragment.fields[5]).intValue();
      String selectBehaviourStr = reader.readString(GroupingInfoFragment.fields[6]);
      // A null string gives a null enum, which the constructor then rejects with "selectBehaviour
      // == null".
      SelectStep selectBehaviour = selectBehaviourStr != null ? SelectStep.safeValueOf(selectBehaviourStr) : null;
      return new GroupingInfoFragment(__typename, id, title, startCursor, endCursor, episodeCount, selectBehaviour);
    }
  }
}
