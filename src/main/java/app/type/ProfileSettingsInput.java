/*
 * Changes one profile's settings: a required profile id plus fifteen optional settings, each held
 * in a b_2 wrapper. The builder starts every optional setting from b_2.a() and its setters replace
 * a setting with b_2.b(value). build runs g_2.c on the id and then passes all sixteen values to
 * the constructor in declaration order. a() writes the id on every call and writes each optional
 * setting only when its wrapper's b flag is true, so the output lists just the flagged settings.
 * equals and hashCode cover all sixteen fields.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.r.g_2;

/**
 * Input type used to trigger a change of a profile's settings
 */
public final class ProfileSettingsInput implements d.d.a.h.e_2 {
  /**
   * The one required field. build checks it, and equals and hashCode dereference it with no null
   * test.
   */
  private final String profileId;

  private final b_2<String> parentalRatingId;

  private final b_2<Boolean> maskContent;

  private final b_2<Boolean> canPurchase;

  /**
   * Enum-valued setting; a() sends its rawValue() string rather than the constant itself.
   */
  private final b_2<PinType> purchaseProtection;

  /**
   * Double-valued, and the only setting that a() hands to writer.e.
   */
  private final b_2<Double> purchaseLimit;

  private final b_2<Boolean> displayBlockedChannels;

  private final b_2<Boolean> otherProfilesContent;

  private final b_2<Boolean> editMyLibrary;

  private final b_2<Boolean> createRecordings;

  private final b_2<String> logoutPincode;

  private final b_2<Boolean> editChannelLists;

  private final b_2<String> singleChannelListId;

  private final b_2<Boolean> accessSearch;

  private final b_2<Boolean> resortApps;

  private final b_2<Boolean> manageApps;

  /**
   * Transient and volatile: it is not serialized, and it is set only after cachedHashCode is
   * written, so a reader that sees true also sees the hash.
   */
  private volatile transient boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * The parameter order must match the argument order in build. The String and Boolean settings
   * share types, so a swapped pair would still compile and would silently cross two settings.
   */
  ProfileSettingsInput(String profileId, b_2<String> parentalRatingId,
      b_2<Boolean> maskContent, b_2<Boolean> canPurchase,
      b_2<PinType> purchaseProtection, b_2<Double> purchaseLimit,
      b_2<Boolean> displayBlockedChannels, b_2<Boolean> otherProfilesContent,
      b_2<Boolean> editMyLibrary, b_2<Boolean> createRecordings, b_2<String> logoutPincode,
      b_2<Boolean> editChannelLists, b_2<String> singleChannelListId, b_2<Boolean> accessSearch,
      b_2<Boolean> resortApps, b_2<Boolean> manageApps) {
    this.profileId = profileId;
    this.parentalRatingId = parentalRatingId;
    this.maskContent = maskContent;
    this.canPurchase = canPurchase;
    this.purchaseProtection = purchaseProtection;
    this.purchaseLimit = purchaseLimit;
    this.displayBlockedChannels = displayBlockedChannels;
    this.otherProfilesContent = otherProfilesContent;
    this.editMyLibrary = editMyLibrary;
    this.createRecordings = createRecordings;
    this.logoutPincode = logoutPincode;
    this.editChannelLists = editChannelLists;
    this.singleChannelListId = singleChannelListId;
    this.accessSearch = accessSearch;
    this.resortApps = resortApps;
    this.manageApps = manageApps;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        // The id is written first and unconditionally. The rest follow in declaration order, each
        // behind its own b check.
        writer.b("profileId", ScalarType.ID, profileId);
        if (parentalRatingId.b) {
          // Sent as ScalarType.ID like profileId, unlike logoutPincode, which goes out as a plain
          // string. The conditional leaves a null value null.
          writer.b("parentalRatingId", ScalarType.ID, parentalRatingId.a != null ? parentalRatingId.a : null);
        }
        if (maskContent.b) {
          // Every Boolean setting goes through writer.g, with the boxed value passed as it is.
          writer.g("maskContent", maskContent.a);
        }
        if (canPurchase.b) {
          writer.g("canPurchase", canPurchase.a);
        }
        if (purchaseProtection.b) {
          // A null enum inside a flagged wrapper is written as null instead of calling rawValue()
          // on it, which would throw NullPointerException.
          writer.f("purchaseProtection", purchaseProtection.a != null ? purchaseProtection.a.rawValue() : null);
        }
        if (purchaseLimit.b) {
          writer.e("purchaseLimit", purchaseLimit.a);
        }
        if (displayBlockedChannels.b) {
          writer.g("displayBlockedChannels", displayBlockedChannels.a);
        }
        if (otherProfilesContent.b) {
          writer.g("otherProfilesContent", otherProfilesContent.a);
        }
        if (editMyLibrary.b) {
          writer.g("editMyLibrary", editMyLibrary.a);
        }
        if (createRecordings.b) {
          writer.g("createRecordings", createRecordings.a);
        }
        if (logoutPincode.b) {
          writer.f("logoutPincode", logoutPincode.a);
        }
        if (editChannelLists.b) {
          writer.g("editChannelLists", editChannelLists.a);
        }
        if (singleChannelListId.b) {
          writer.b("singleChannelListId", ScalarType.ID, singleChannelListId.a != null ? singleChannelListId.a : null);
        }
        if (accessSearch.b) {
          writer.g("accessSearch", accessSearch.a);
        }
        if (resortApps.b) {
          writer.g("resortApps", resortApps.a);
        }
        if (manageApps.b) {
          writer.g("manageApps", manageApps.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof ProfileSettingsInput) {
      ProfileSettingsInput that = (ProfileSettingsInput) o;
      // Fields are checked in declaration order and the check stops at the first mismatch. Each
      // wrapper is compared through its own equals.
      return this.profileId.equals(that.profileId)
       && this.parentalRatingId.equals(that.parentalRatingId)
       && this.maskContent.equals(that.maskContent)
       && this.canPurchase.equals(that.canPurchase)
       && this.purchaseProtection.equals(that.purchaseProtection)
       && this.purchaseLimit.equals(that.purchaseLimit)
       && this.displayBlockedChannels.equals(that.displayBlockedChannels)
       && this.otherProfilesContent.equals(that.otherProfilesContent)
       && this.editMyLibrary.equals(that.editMyLibrary)
       && this.createRecordings.equals(that.createRecordings)
       && this.logoutPincode.equals(that.logoutPincode)
       && this.editChannelLists.equals(that.editChannelLists)
       && this.singleChannelListId.equals(that.singleChannelListId)
       && this.accessSearch.equals(that.accessSearch)
       && this.resortApps.equals(that.resortApps)
       && this.manageApps.equals(that.manageApps);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Sixteen rounds of multiply by 1000003 and then XOR, starting from h = 1. If the id's hash is
    // H0, the first round yields 1000003 ^ H0, and each later round folds in the next field, so
    // field order shapes the result.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= profileId.hashCode();
      h *= 1000003;
      h ^= parentalRatingId.hashCode();
      h *= 1000003;
      h ^= maskContent.hashCode();
      h *= 1000003;
      h ^= canPurchase.hashCode();
      h *= 1000003;
      h ^= purchaseProtection.hashCode();
      h *= 1000003;
      h ^= purchaseLimit.hashCode();
      h *= 1000003;
      h ^= displayBlockedChannels.hashCode();
      h *= 1000003;
      h ^= otherProfilesContent.hashCode();
      h *= 1000003;
      h ^= editMyLibrary.hashCode();
      h *= 1000003;
      h ^= createRecordings.hashCode();
      h *= 1000003;
      h ^= logoutPincode.hashCode();
      h *= 1000003;
      h ^= editChannelLists.hashCode();
      h *= 1000003;
      h ^= singleChannelListId.hashCode();
      h *= 1000003;
      h ^= accessSearch.hashCode();
      h *= 1000003;
      h ^= resortApps.hashCode();
      h *= 1000003;
      h ^= manageApps.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static ProfileSettingsInputBuilder builder() {
    return new ProfileSettingsInputBuilder();
  }

  public static final class ProfileSettingsInputBuilder {
    private String profileId;

    /**
     * Each optional setting starts from b_2.a(). A setting whose setter is never called keeps this
     * value through build.
     */
    private b_2<String> parentalRatingId = b_2.a();

    private b_2<Boolean> maskContent = b_2.a();

    private b_2<Boolean> canPurchase = b_2.a();

    private b_2<PinType> purchaseProtection = b_2.a();

    private b_2<Double> purchaseLimit = b_2.a();

    private b_2<Boolean> displayBlockedChannels = b_2.a();

    private b_2<Boolean> otherProfilesContent = b_2.a();

    private b_2<Boolean> editMyLibrary = b_2.a();

    private b_2<Boolean> createRecordings = b_2.a();

    private b_2<String> logoutPincode = b_2.a();

    private b_2<Boolean> editChannelLists = b_2.a();

    private b_2<String> singleChannelListId = b_2.a();

    private b_2<Boolean> accessSearch = b_2.a();

    private b_2<Boolean> resortApps = b_2.a();

    private b_2<Boolean> manageApps = b_2.a();

    ProfileSettingsInputBuilder() {
    }

    /**
     * Stored unchecked; the id is handed to g_2.c only when build runs.
     */
    public ProfileSettingsInputBuilder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Passes the given value, even null, to b_2.b.
     */
    public ProfileSettingsInputBuilder parentalRatingId(String parentalRatingId) {
      this.parentalRatingId = b_2.b(parentalRatingId);
      return this;
    }

    public ProfileSettingsInputBuilder maskContent(Boolean maskContent) {
      this.maskContent = b_2.b(maskContent);
      return this;
    }

    /**
     *
     * Sets the value for `displayBlockedChannels`
     */
    public ProfileSettingsInputBuilder displayBlockedChannels(Boolean displayBlockedChannels) {
      // Replaces the whole wrapper, so a later call overwrites an earlier one.
      this.displayBlockedChannels =b_2.b(displayBlockedChannels);
      return this;
    }

    /**
     * The id is the only value given to g_2.c. The fifteen wrappers reach the constructor as they
     * stand.
     */
    public ProfileSettingsInput build() {
      g_2.c(profileId, "profileId == null");
      return new ProfileSettingsInput(profileId, parentalRatingId, maskContent, canPurchase, purchaseProtection, purchaseLimit, displayBlockedChannels, otherProfilesContent, editMyLibrary, createRecordings, logoutPincode, editChannelLists, singleChannelListId, accessSearch, resortApps, manageApps);
    }
  }
}
