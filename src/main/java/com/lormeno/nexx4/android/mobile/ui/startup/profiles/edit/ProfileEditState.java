/*
 * Immutable value holding what the profile edit screen shows: the setting keys to render, the
 * profile being edited, and its values, from name and rating to PIN types and the content and
 * purchase switches. It extends ProfileEditState2, whose accessors equals compares against. It is
 * made only through its Builder, and build refuses to create it unless all six booleans were set.
 * builder() on an instance starts a Builder prefilled with that instance's values, so a change
 * means copying and rebuilding rather than mutating.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import app.type.PinType;
import com.lormeno.nexx4.android.mobile.data.models.ParentalRating;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import java.util.List;

final class ProfileEditState extends ProfileEditState2 {
  /**
   * Kept exactly as the builder received it, and may be null, since build does not check object
   * fields.
   */
  private final List<SettingKey> settings;

  /**
   * May be null, and ProfileEditActivity shows the new-profile subtitle in that case.
   */
  private final Profile profile;

  private final String profileName;

  private final ParentalRating parentalRating;

  /**
   * The six primitive booleans, from here down, cannot be null, which is why build requires each
   * of them to be set.
   */
  private final boolean isKidsProfile;

  /**
   * The PinType values for login and for purchases are nullable, unlike the boolean switches.
   */
  private final PinType protectLogin;

  private final boolean allowPurchases;

  private final PinType pincodeForPurchases;

  private final boolean maskNotAllowedContent;

  private final boolean displayBlockedChannels;

  private final boolean displayNotSubscribedChannels;

  private final boolean seeOtherProfilesContent;

  @Override
  public boolean allowPurchases() {
    return allowPurchases;
  }

  @Override
  public boolean displayBlockedChannels() {
    return displayBlockedChannels;
  }

  @Override
  public boolean displayNotSubscribedChannels() {
    return displayNotSubscribedChannels;
  }

  @Override
  public boolean isKidsProfile() {
    return isKidsProfile;
  }

  /**
   * Equality goes through the accessors of ProfileEditState2, so an instance of another
   * subclass with the same values is equal. Null fields are equal only to null, and the settings
   * list is compared in order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileEditState2) {
      ProfileEditState2 that = (ProfileEditState2) o;
      return ((this.settings == null) ? (that.settings() == null) : this.settings.equals(that.settings()))
           && ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && ((this.profileName == null) ? (that.profileName() == null) : this.profileName.equals(that.profileName()))
           && ((this.parentalRating == null) ? (that.parentalRating() == null) : this.parentalRating.equals(that.parentalRating()))
           && (this.isKidsProfile == that.isKidsProfile())
           && ((this.protectLogin == null) ? (that.protectLogin() == null) : this.protectLogin.equals(that.protectLogin()))
           && (this.allowPurchases == that.allowPurchases())
           && ((this.pincodeForPurchases == null) ? (that.pincodeForPurchases() == null) : this.pincodeForPurchases.equals(that.pincodeForPurchases()))
           && (this.maskNotAllowedContent == that.maskNotAllowedContent())
           && (this.displayBlockedChannels == that.displayBlockedChannels())
           && (this.displayNotSubscribedChannels == that.displayNotSubscribedChannels())
           && (this.seeOtherProfilesContent == that.seeOtherProfilesContent());
    }
    // Anything that is not a ProfileEditState2, null included, is unequal.
    return false;
  }

  @Override
  public boolean maskNotAllowedContent() {
    return maskNotAllowedContent;
  }

  @Override
  public ParentalRating parentalRating() {
    return parentalRating;
  }

  @Override
  public PinType pincodeForPurchases() {
    return pincodeForPurchases;
  }

  /**
   * Mixes the same twelve fields as equals, in declaration order. For each one it multiplies by
   * 1000003 and then XORs in the field's hash, using 0 for null. int overflow wraps silently. For
   * example, with settings and profile both null, h is 1000003 after the first XOR and -721379959
   * after the second multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (settings == null) ? 0 : this.settings.hashCode();
    h *= 1000003;
    h ^= (profile == null) ? 0 : this.profile.hashCode();
    h *= 1000003;
    h ^= (profileName == null) ? 0 : this.profileName.hashCode();
    h *= 1000003;
    h ^= (parentalRating == null) ? 0 : this.parentalRating.hashCode();
    h *= 1000003;
    // Booleans contribute the values Boolean.hashCode uses: 1231 for true and 1237 for false.
    h ^= isKidsProfile ? 1231 : 1237;
    h *= 1000003;
    h ^= (protectLogin == null) ? 0 : this.protectLogin.hashCode();
    h *= 1000003;
    h ^= allowPurchases ? 1231 : 1237;
    h *= 1000003;
    h ^= (pincodeForPurchases == null) ? 0 : this.pincodeForPurchases.hashCode();
    h *= 1000003;
    h ^= maskNotAllowedContent ? 1231 : 1237;
    h *= 1000003;
    h ^= displayBlockedChannels ? 1231 : 1237;
    h *= 1000003;
    h ^= displayNotSubscribedChannels ? 1231 : 1237;
    h *= 1000003;
    h ^= seeOtherProfilesContent ? 1231 : 1237;
    return h;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public String profileName() {
    return profileName;
  }

  @Override
  public PinType protectLogin() {
    return protectLogin;
  }

  @Override
  public boolean seeOtherProfilesContent() {
    return seeOtherProfilesContent;
  }

  @Override
  public List<SettingKey> settings() {
    return settings;
  }

  /**
   * Starts a builder copied from this state. Set the changed values on it and call build to get a
   * new instance; this instance stays unchanged.
   */
  @Override
  public ProfileEditState2.ProfileEditStateBuilder builder() {
    return new Builder(this);
  }

  /**
   * Prints all twelve fields in declaration order, with null fields shown as null.
   */
  @Override
  public String toString() {
    return "ProfileEditState{"
         + "settings=" + settings + ", "
         + "profile=" + profile + ", "
         + "profileName=" + profileName + ", "
         + "parentalRating=" + parentalRating + ", "
         + "isKidsProfile=" + isKidsProfile + ", "
         + "protectLogin=" + protectLogin + ", "
         + "allowPurchases=" + allowPurchases + ", "
         + "pincodeForPurchases=" + pincodeForPurchases + ", "
         + "maskNotAllowedContent=" + maskNotAllowedContent + ", "
         + "displayBlockedChannels=" + displayBlockedChannels + ", "
         + "displayNotSubscribedChannels=" + displayNotSubscribedChannels + ", "
         + "seeOtherProfilesContent=" + seeOtherProfilesContent
         + "}";
  }

  /**
   * Private, so instances come only from Builder.build, which has already checked the booleans.
   */
  private ProfileEditState(
      List<SettingKey> settings,
      Profile profile,
      String profileName,
      ParentalRating parentalRating,
      boolean isKidsProfile,
      PinType protectLogin,
      boolean allowPurchases,
      PinType pincodeForPurchases,
      boolean maskNotAllowedContent,
      boolean displayBlockedChannels,
      boolean displayNotSubscribedChannels,
      boolean seeOtherProfilesContent) {
    this.settings = settings;
    this.profile = profile;
    this.profileName = profileName;
    this.parentalRating = parentalRating;
    this.isKidsProfile = isKidsProfile;
    this.protectLogin = protectLogin;
    this.allowPurchases = allowPurchases;
    this.pincodeForPurchases = pincodeForPurchases;
    this.maskNotAllowedContent = maskNotAllowedContent;
    this.displayBlockedChannels = displayBlockedChannels;
    this.displayNotSubscribedChannels = displayNotSubscribedChannels;
    this.seeOtherProfilesContent = seeOtherProfilesContent;
  }

  /**
   * Collects values through setters that each return the builder for chaining. The booleans are
   * boxed so an unset one stays null, which build can tell apart from false.
   */
  static final class Builder extends ProfileEditState2.ProfileEditStateBuilder {
    private List<SettingKey> settings;

    private Profile profile;

    private String profileName;

    private ParentalRating parentalRating;

    /**
     * Boxed so that null can mean never set.
     */
    private Boolean isKidsProfile;

    private PinType protectLogin;

    private Boolean allowPurchases;

    private PinType pincodeForPurchases;

    private Boolean maskNotAllowedContent;

    private Boolean displayBlockedChannels;

    private Boolean displayNotSubscribedChannels;

    private Boolean seeOtherProfilesContent;

    @Override
    public ProfileEditState2.ProfileEditStateBuilder allowPurchases(boolean allowPurchases) {
      this.allowPurchases = allowPurchases;
      return this;
    }

    /**
     * Gathers the name of each boolean left unset, in declaration order, and throws if any is
     * found. For example, if only allowPurchases and seeOtherProfilesContent were never set, the
     * message is "Missing required properties: allowPurchases seeOtherProfilesContent". Object
     * values are not checked and may be null.
     */
    @Override
    public ProfileEditState2 build() {
      String missing = "";
      if (isKidsProfile == null) {
        missing += " isKidsProfile";
      }
      if (allowPurchases == null) {
        missing += " allowPurchases";
      }
      if (maskNotAllowedContent == null) {
        missing += " maskNotAllowedContent";
      }
      if (displayBlockedChannels == null) {
        missing += " displayBlockedChannels";
      }
      if (displayNotSubscribedChannels == null) {
        missing += " displayNotSubscribedChannels";
      }
      if (seeOtherProfilesContent == null) {
        missing += " seeOtherProfilesContent";
      }
      // missing stays empty only when all six booleans were set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed booleans unbox here, and the check above ensures none of them is null.
      return new ProfileEditState(
          this.settings,
          this.profile,
          this.profileName,
          this.parentalRating,
          this.isKidsProfile,
          this.protectLogin,
          this.allowPurchases,
          this.pincodeForPurchases,
          this.maskNotAllowedContent,
          this.displayBlockedChannels,
          this.displayNotSubscribedChannels,
          this.seeOtherProfilesContent);
    }

    @Override
    public ProfileEditState2.ProfileEditStateBuilder displayBlockedChannels(boolean displayBlockedChannels) {
      this.displayBlockedChannels = displayBlockedChannels;
      return this;
    }

    @Override
    public ProfileEditState2.ProfileEditStateBuilder displayNotSubscribedChannels(boolean displayNotSubscribedChannels) {
      this.displayNotSubscribedChannels = displayNotSubscribedChannels;
      return this;
    }

    /**
     * The setter is named kidsProfile but fills the isKidsProfile value that the accessor returns.
     */
    @Override
    public ProfileEditState2.ProfileEditStateBuilder kidsProfile(boolean isKidsProfile) {
      this.isKidsProfile = isKidsProfile;
      return this;
    }

    @Override
    public ProfileEditState2.ProfileEditStateBuilder maskNotAllowedContent(boolean maskNotAllowedContent) {
      this.maskNotAllowedContent = maskNotAllowedContent;
      return this;
    }

    /**
     * A null rating is accepted.
     */
    @Override
    public ProfileEditState2.ProfileEditStateBuilder parentalRating(final ParentalRating parentalRating) {
      this.parentalRating = parentalRating;
      return this;
    }

    @Override
    public ProfileEditState2.ProfileEditStateBuilder pincodeForPurchases(final PinType pincodeForPurchases) {
      this.pincodeForPurchases = pincodeForPurchases;
      return this;
    }

    @Override
    public ProfileEditState2.ProfileEditStateBuilder profile(final Profile profile) {
      this.profile = profile;
      return this;
    }

    @Override
    public ProfileEditState2.ProfileEditStateBuilder profileName(final String profileName) {
      this.profileName = profileName;
      return this;
    }

    @Override
    public ProfileEditState2.ProfileEditStateBuilder protectLogin(final PinType protectLogin) {
      this.protectLogin = protectLogin;
      return this;
    }

    @Override
    public ProfileEditState2.ProfileEditStateBuilder seeOtherProfilesContent(boolean seeOtherProfilesContent) {
      this.seeOtherProfilesContent = seeOtherProfilesContent;
      return this;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    @Override
    public ProfileEditState2.ProfileEditStateBuilder settings(List<SettingKey> settings) {
      this.settings = settings;
      return this;
    }

    /**
     * Empty builder for a new state, on which each of the six booleans must be set before build.
     */
    Builder() {
    }

    /**
     * Reads every value of source through its accessors, so all booleans are set and build
     * succeeds with no further calls. The settings list reference is shared with source.
     */
    private Builder(ProfileEditState2 source) {
      this.settings = source.settings();
      this.profile = source.profile();
      this.profileName = source.profileName();
      this.parentalRating = source.parentalRating();
      this.isKidsProfile = source.isKidsProfile();
      this.protectLogin = source.protectLogin();
      this.allowPurchases = source.allowPurchases();
      this.pincodeForPurchases = source.pincodeForPurchases();
      this.maskNotAllowedContent = source.maskNotAllowedContent();
      this.displayBlockedChannels = source.displayBlockedChannels();
      this.displayNotSubscribedChannels = source.displayNotSubscribedChannels();
      this.seeOtherProfilesContent = source.seeOtherProfilesContent();
    }
  }
}
