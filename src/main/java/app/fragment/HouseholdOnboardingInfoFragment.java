/*
 * Holds one household's onboarding record as read from a GraphQL response: a required type name
 * and id, plus four optional completion dates, one for each onboarding step. The nested mapper
 * reads the fields through a ResponseReader in FIELDS order and builds an immutable instance.
 * marshaller() writes them back under the same descriptors, so the FIELDS indexes tie reading and
 * writing together. equals, hashCode and toString cover all six fields, and the last two cache
 * their results in transient fields because every value they depend on is final.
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
import java.util.Date;
import java.util.List;

public class HouseholdOnboardingInfoFragment {
  /**
   * Field descriptors in the order both the mapper and the marshaller index them. The fourth
   * argument marks a field optional, so __typename and id are required while the four step dates
   * may be absent. Reordering entries changes what FIELDS[n] means in both places.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("masterPincodeStepCompleted", "masterPincodeStepCompleted", null, true, ScalarType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("communityStepCompleted", "communityStepCompleted", null, true, ScalarType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("privacyStepCompleted", "privacyStepCompleted", null, true, ScalarType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("replayStepCompleted", "replayStepCompleted", null, true, ScalarType.DATE, Collections.<ResponseField.Condition>emptyList())
  };
  
  /**
   * GraphQL type names this fragment applies to, here only HouseholdOnboardingInfo.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("HouseholdOnboardingInfo"));
  
  final String typename;
  
  final String id;
  
  /**
   * A null step date means the response carried no value for that step.
   */
  final Date masterPincodeStepCompleted;
  
  final Date communityStepCompleted;
  
  final Date privacyStepCompleted;
  
  final Date replayStepCompleted;
  
  /**
   * Filled on the first toString call and reused afterwards; transient keeps it out of any
   * serialized form.
   */
  private transient volatile String stringCache;
  
  private transient volatile int hashCodeCache;
  
  /**
   * Set only after hashCodeCache is stored. Both are volatile, so a thread that reads true here
   * also sees the stored hash.
   */
  private transient volatile boolean hashCodeCalculated;
  
  public HouseholdOnboardingInfoFragment(String typename, String id, Date masterPincodeStepCompleted,
      Date communityStepCompleted, Date privacyStepCompleted, Date replayStepCompleted) {
    // Required fields are rejected when null, so a response missing __typename or id fails here.
    // Without this, the failure would come later in equals or hashCode, which dereference both
    // without checks.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // The four dates are stored as given, null included.
    this.masterPincodeStepCompleted = masterPincodeStepCompleted;
    this.communityStepCompleted = communityStepCompleted;
    this.privacyStepCompleted = privacyStepCompleted;
    this.replayStepCompleted = replayStepCompleted;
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
  
  public Date masterPincodeStepCompleted() {
    return this.masterPincodeStepCompleted;
  }

  /**
   * The same as masterPincodeStepCompleted(), under the name the app's callers use.
   */
  public Date getMasterPincodeStepCompleted() {
    return masterPincodeStepCompleted();
  }
  
  public Date communityStepCompleted() {
    return this.communityStepCompleted;
  }

  /**
   * The same as communityStepCompleted(), under the name the app's callers use.
   */
  public Date getCommunityStepCompleted() {
    return communityStepCompleted();
  }
  
  public Date privacyStepCompleted() {
    return this.privacyStepCompleted;
  }

  /**
   * The same as privacyStepCompleted(), under the name the app's callers use.
   */
  public Date getPrivacyStepCompleted() {
    return privacyStepCompleted();
  }
  
  public Date replayStepCompleted() {
    return this.replayStepCompleted;
  }

  /**
   * The same as replayStepCompleted(), under the name the app's callers use.
   */
  public Date getReplayStepCompleted() {
    return replayStepCompleted();
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each write uses the descriptor at the same index the mapper reads from, and null dates
        // are passed through unchanged.
        writer.writeString(FIELDS[0], HouseholdOnboardingInfoFragment.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], HouseholdOnboardingInfoFragment.this.id);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[2], HouseholdOnboardingInfoFragment.this.masterPincodeStepCompleted);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[3], HouseholdOnboardingInfoFragment.this.communityStepCompleted);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[4], HouseholdOnboardingInfoFragment.this.privacyStepCompleted);
          writer.writeCustom((ResponseField.CustomTypeField)FIELDS[5], HouseholdOnboardingInfoFragment.this.replayStepCompleted);
      }
    };
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof HouseholdOnboardingInfoFragment) {
      HouseholdOnboardingInfoFragment that = (HouseholdOnboardingInfoFragment)o;
      // typename and id are compared directly because the constructor guarantees they are
      // non-null. Each date is compared null-safely, so two nulls match; otherwise Date.equals
      // compares the millisecond time values.
      return (this.typename.equals(that.typename) && this.id.equals(that.id) && ((this.masterPincodeStepCompleted == null) ? (that.masterPincodeStepCompleted == null) : this.masterPincodeStepCompleted
        .equals(that.masterPincodeStepCompleted)) && ((this.communityStepCompleted == null) ? (that.communityStepCompleted == null) : this.communityStepCompleted
        .equals(that.communityStepCompleted)) && ((this.privacyStepCompleted == null) ? (that.privacyStepCompleted == null) : this.privacyStepCompleted
        .equals(that.privacyStepCompleted)) && ((this.replayStepCompleted == null) ? (that.replayStepCompleted == null) : this.replayStepCompleted
        .equals(that.replayStepCompleted)));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // Computed once, and later calls return the cached value. Two threads may both compute it on a
    // first call, but they get the same number from the same final fields.
    if (!this.hashCodeCalculated) {
      // Each field is mixed in by multiplying by 1000003 and XOR-ing in its hash, so field order
      // matters. A null date contributes 0: with all four dates null, each of the last four steps
      // only multiplies h by 1000003.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.masterPincodeStepCompleted == null) ? 0 : this.masterPincodeStepCompleted.hashCode();
      h *= 1000003;
      h ^= (this.communityStepCompleted == null) ? 0 : this.communityStepCompleted.hashCode();
      h *= 1000003;
      h ^= (this.privacyStepCompleted == null) ? 0 : this.privacyStepCompleted.hashCode();
      h *= 1000003;
      h ^= (this.replayStepCompleted == null) ? 0 : this.replayStepCompleted.hashCode();
      this.hashCodeCache = h;
      this.hashCodeCalculated = true;
    } 
    return this.hashCodeCache;
  }
  
  @Override
  public String toString() {
    // The string is built once; the fields are final, so it never goes stale.
    if (this.stringCache == null)
      this.stringCache = "HouseholdOnboardingInfoFragment{__typename=" + this.typename + ", id=" + this.id + ", masterPincodeStepCompleted=" + this.masterPincodeStepCompleted + ", communityStepCompleted=" + this.communityStepCompleted + ", privacyStepCompleted=" + this.privacyStepCompleted + ", replayStepCompleted=" + this.replayStepCompleted + "}"; 
    return this.stringCache;
  }
  
  /**
   * Holds no state, so one instance can map any number of responses.
   */
  public static final class HouseholdOnboardingInfoFragmentMapper implements ResponseFieldMapper<HouseholdOnboardingInfoFragment> {
    @Override
    public HouseholdOnboardingInfoFragment map(ResponseReader reader) {
      // typename and id must be present or the constructor rejects them. The date reads yield null
      // for absent optional fields. The casts fail with ClassCastException if the adapter for
      // ScalarType.DATE returns something other than a Date.
      String typename = reader.readString(HouseholdOnboardingInfoFragment.FIELDS[0]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)HouseholdOnboardingInfoFragment.FIELDS[1]);
      Date masterPincodeStepCompleted = (Date)reader.readCustomType((ResponseField.CustomTypeField)HouseholdOnboardingInfoFragment.FIELDS[2]);
      Date communityStepCompleted = (Date)reader.readCustomType((ResponseField.CustomTypeField)HouseholdOnboardingInfoFragment.FIELDS[3]);
      Date privacyStepCompleted = (Date)reader.readCustomType((ResponseField.CustomTypeField)HouseholdOnboardingInfoFragment.FIELDS[4]);
      Date replayStepCompleted = (Date)reader.readCustomType((ResponseField.CustomTypeField)HouseholdOnboardingInfoFragment.FIELDS[5]);
      // Arguments follow the constructor's parameter order, which matches the FIELDS order.
      return new HouseholdOnboardingInfoFragment(typename, id, masterPincodeStepCompleted, communityStepCompleted, privacyStepCompleted, replayStepCompleted);
    }
  }
}
