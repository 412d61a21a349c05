/*
 * Wraps a ChangeProfileOnboardingInfoPayload: a typename plus an optional OnboardingInfo carrying
 * an id and an optional age-rating completion date. ProfileOnboardingInfoMapper reads the payload
 * and hands the nested object to OnboardingInfoMapper, and each marshaller() writes the same
 * fields back, with the outer one nesting the inner marshaller. Both classes cache toString and
 * hashCode on first use.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ProfileOnboardingInfo2 {
  /**
   * Two descriptors: __typename and the nested onboardingInfo object, which the rest of the class
   * treats as possibly null.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.j("onboardingInfo", "onboardingInfo", null, true, Collections.emptyList())};

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"ChangeProfileOnboardingInfoPayload"}));

  final String __typename;

  final ProfileOnboardingInfo2.OnboardingInfo onboardingInfo;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * onboardingInfo skips the check that __typename gets; equals, hashCode and the marshaller each
   * test it for null instead.
   */
  public ProfileOnboardingInfo2(String __typename, ProfileOnboardingInfo2.OnboardingInfo onboardingInfo) {
    this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
    this.onboardingInfo = onboardingInfo;
  }

  public ProfileOnboardingInfo2.OnboardingInfo onboardingInfo() {
    return this.onboardingInfo;
  }

  /**
   * The same as onboardingInfo(), under the name the app's callers use.
   */
  public ProfileOnboardingInfo2.OnboardingInfo getOnboardingInfo() {
    return onboardingInfo();
  }

  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        writer.e(FIELDS[0], ProfileOnboardingInfo2.this.__typename);
        // A null onboardingInfo is handed to the writer as a null marshaller instead of calling
        // marshaller() on it.
        writer.f(FIELDS[1], ProfileOnboardingInfo2.this.onboardingInfo != null?ProfileOnboardingInfo2.this.onboardingInfo.marshaller():null);
      }
    };
  }

  public String toString() {
    if(this.$toString == null) {
      // String concatenation prints a null onboardingInfo as the text null rather than failing.
      this.$toString = "ProfileOnboardingInfo{__typename=" + this.__typename + ", onboardingInfo=" + this.onboardingInfo + "}";
    }

    return this.$toString;
  }

  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(o instanceof ProfileOnboardingInfo2) {
      ProfileOnboardingInfo2 that = (ProfileOnboardingInfo2)o;
      // Two payloads that both lack onboardingInfo are equal whenever their typenames match.
      return this.__typename.equals(that.__typename) && (this.onboardingInfo == null?that.onboardingInfo == null:this.onboardingInfo.equals(that.onboardingInfo));
    } else {
      return false;
    }
  }

  public int hashCode() {
    if(!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null onboardingInfo xors in 0, so h ends as the typename step's value times 1000003.
      h ^= this.onboardingInfo == null?0:this.onboardingInfo.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static final class ProfileOnboardingInfoMapper implements d.d.a.h.l_2<ProfileOnboardingInfo2> {
    /**
     * Created once with the outer mapper and reused for every payload it reads.
     */
    final ProfileOnboardingInfo2.OnboardingInfo.OnboardingInfoMapper onboardingInfoFieldMapper = new ProfileOnboardingInfo2.OnboardingInfo.OnboardingInfoMapper();

    public ProfileOnboardingInfoMapper() {
    }

    @Override
    public ProfileOnboardingInfo2 a(d.d.a.h.n reader) {
      String __typename = reader.g(ProfileOnboardingInfo2.FIELDS[0]);
      // The nested object is read through a callback that passes its reader to the held
      // OnboardingInfoMapper.
      ProfileOnboardingInfo2.OnboardingInfo onboardingInfo = reader.b(ProfileOnboardingInfo2.FIELDS[1], new d.d.a.h.n.d_2<ProfileOnboardingInfo2.OnboardingInfo>() {
        @Override
        public ProfileOnboardingInfo2.OnboardingInfo a(d.d.a.h.n reader) {
          return ProfileOnboardingInfoMapper.this.onboardingInfoFieldMapper.a(reader);
        }
      });
      return new ProfileOnboardingInfo2(__typename, onboardingInfo);
    }
  }

  /**
   * Inner object with a required id and an optional date for when the age-rating step was
   * completed.
   */
  public static class OnboardingInfo {
    /**
     * Indexes 1 and 2 are scalar descriptors (ID and DATE), so both are cast to the scalar
     * descriptor type when written and read. Only the date is handled as possibly null by the rest
     * of the class.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), d.d.a.h.k_2.e("ageRatingStepCompleted", "ageRatingStepCompleted", null, true, ScalarType.DATE, Collections.emptyList())};

    final String __typename;

    final String id;

    final Date ageRatingStepCompleted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The date is stored as given and may be null, unlike __typename and id.
     */
    public OnboardingInfo(String __typename, String id, Date ageRatingStepCompleted) {
      this.__typename = d.d.a.h.r.g_2.c(__typename, "__typename == null");
      this.id = d.d.a.h.r.g_2.c(id, "id == null");
      this.ageRatingStepCompleted = ageRatingStepCompleted;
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

    public Date ageRatingStepCompleted() {
      return this.ageRatingStepCompleted;
    }

    /**
     * The same as ageRatingStepCompleted(), under the name the app's callers use.
     */
    public Date getAgeRatingStepCompleted() {
      return ageRatingStepCompleted();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], OnboardingInfo.this.__typename);
          writer.b((d.d.a.h.k_2.c_2)FIELDS[1], OnboardingInfo.this.id);
          writer.b((d.d.a.h.k_2.c_2)FIELDS[2], OnboardingInfo.this.ageRatingStepCompleted);
        }
      };
    }

    public String toString() {
      if(this.$toString == null) {
        this.$toString = "OnboardingInfo{__typename=" + this.__typename + ", id=" + this.id + ", ageRatingStepCompleted=" + this.ageRatingStepCompleted + "}";
      }

      return this.$toString;
    }

    public boolean equals(Object o) {
      if(o == this) {
        return true;
      } else if(o instanceof OnboardingInfo) {
        OnboardingInfo that = (OnboardingInfo)o;
        // The date is compared null-safely: two null dates are equal, and a null never equals a
        // set date.
        return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.ageRatingStepCompleted == null?that.ageRatingStepCompleted == null:this.ageRatingStepCompleted.equals(that.ageRatingStepCompleted));
      } else {
        return false;
      }
    }

    public int hashCode() {
      if(!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // A null date xors in 0, keeping hashCode consistent with equals, which treats two null
        // dates as equal.
        h ^= this.ageRatingStepCompleted == null?0:this.ageRatingStepCompleted.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class OnboardingInfoMapper implements d.d.a.h.l_2<ProfileOnboardingInfo2.OnboardingInfo> {
      public OnboardingInfoMapper() {
      }

      @Override
      public ProfileOnboardingInfo2.OnboardingInfo a(d.d.a.h.n reader) {
        String __typename = reader.g(ProfileOnboardingInfo2.OnboardingInfo.FIELDS[0]);
        // Scalar reads come back untyped, hence the casts to String and Date; a null date stays
        // null through the cast.
        String id = (String)reader.a((d.d.a.h.k_2.c_2)ProfileOnboardingInfo2.OnboardingInfo.FIELDS[1]);
        Date ageRatingStepCompleted = (Date)reader.a((d.d.a.h.k_2.c_2)ProfileOnboardingInfo2.OnboardingInfo.FIELDS[2]);
        return new ProfileOnboardingInfo2.OnboardingInfo(__typename, id, ageRatingStepCompleted);
      }
    }
  }
}
