/*
 * Holds a user profile. id, name and kind are required. pincode and the nested Permissions,
 * ProfileOnboardingInfo and ProfilePreferences may be null. The flags isActiveProfile and
 * isFakeParentProfile are always present. Builder gathers the values, build() checks the five
 * required ones and passes all nine to the AutoValue_Profile constructor, and toBuilder() copies
 * an instance back into a Builder for changes. Equality and hash code span all nine values and
 * rely on the nested types' own equals and hashCode.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;
import app.type.ProfileType;

/**
 * The value class of Profile as AutoValue would generate it: fields, accessors, equality and
 * builder. Required, so missing or null is rejected: id, name, kind, isActiveProfile, isFakeParentProfile.
 */
abstract class $AutoValue_Profile extends Profile {

  private final String id;

  private final String name;

  private final String pincode;

  private final ProfileType kind;

  private final Permissions permissions;

  private final ProfileOnboardingInfo profileOnboardingInfo;

  private final ProfilePreferences profilePreferences;

  private final boolean isActiveProfile;

  private final boolean isFakeParentProfile;

  $AutoValue_Profile(
      String id,
      String name,
      @Nullable String pincode,
      ProfileType kind,
      @Nullable Permissions permissions,
      @Nullable ProfileOnboardingInfo profileOnboardingInfo,
      @Nullable ProfilePreferences profilePreferences,
      boolean isActiveProfile,
      boolean isFakeParentProfile) {
    // The constructor checks only id, name and kind. pincode and the three nested objects are
    // stored even when null, and the two flags are primitives, so they always have a value.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.pincode = pincode;
    if (kind == null) {
      throw new NullPointerException("Null kind");
    }
    this.kind = kind;
    this.permissions = permissions;
    this.profileOnboardingInfo = profileOnboardingInfo;
    this.profilePreferences = profilePreferences;
    this.isActiveProfile = isActiveProfile;
    this.isFakeParentProfile = isFakeParentProfile;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public ProfileType kind() {
    return kind;
  }

  @Nullable
  @Override
  public String pincode() {
    return pincode;
  }

  @Override
  public boolean isActiveProfile() {
    return isActiveProfile;
  }

  @Override
  public boolean isFakeParentProfile() {
    return isFakeParentProfile;
  }

  @Nullable
  @Override
  public Permissions permissions() {
    return permissions;
  }

  @Nullable
  @Override
  public ProfileOnboardingInfo profileOnboardingInfo() {
    return profileOnboardingInfo;
  }

  @Nullable
  @Override
  public ProfilePreferences profilePreferences() {
    return profilePreferences;
  }

  /**
   * Lists fields in accessor order rather than constructor order. A null field prints as "null".
   */
  @Override
  public String toString() {
    return "Profile{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "kind=" + kind + ", "
        + "pincode=" + pincode + ", "
        + "isActiveProfile=" + isActiveProfile + ", "
        + "isFakeParentProfile=" + isFakeParentProfile + ", "
        + "permissions=" + permissions + ", "
        + "profileOnboardingInfo=" + profileOnboardingInfo + ", "
        + "profilePreferences=" + profilePreferences
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Each field is read from the other Profile through its accessor, so any Profile
      // implementation can compare equal. The three nested objects decide equality through their
      // own equals.
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.kind.equals(that.kind()))
           && ((this.pincode == null) ? (that.pincode() == null) : this.pincode.equals(that.pincode()))
           && (this.isActiveProfile == that.isActiveProfile())
           && (this.isFakeParentProfile == that.isFakeParentProfile())
           && ((this.permissions == null) ? (that.permissions() == null) : this.permissions.equals(that.permissions()))
           && ((this.profileOnboardingInfo == null) ? (that.profileOnboardingInfo() == null) : this.profileOnboardingInfo.equals(that.profileOnboardingInfo()))
           && ((this.profilePreferences == null) ? (that.profilePreferences() == null) : this.profilePreferences.equals(that.profilePreferences()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order that equals checks them, multiplying by 1000003 and XOR-ing
    // in each hash. A null optional contributes 0, and each flag contributes 1231 for true or 1237
    // for false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= kind.hashCode();
    h$ *= 1000003;
    h$ ^= (pincode == null) ? 0 : pincode.hashCode();
    h$ *= 1000003;
    h$ ^= isActiveProfile ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isFakeParentProfile ? 1231 : 1237;
    h$ *= 1000003;
    // These hashes come from the nested classes, so their hashCode must agree with their equals
    // for Profile to keep the equals-hashCode contract.
    h$ ^= (permissions == null) ? 0 : permissions.hashCode();
    h$ *= 1000003;
    h$ ^= (profileOnboardingInfo == null) ? 0 : profileOnboardingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (profilePreferences == null) ? 0 : profilePreferences.hashCode();
    return h$;
  }

  @Override
  public Profile.Builder toBuilder() {
    return new $AutoValue_Profile.Builder(this);
  }

  static final class Builder extends Profile.Builder {
    private String id;
    private String name;
    private String pincode;
    private ProfileType kind;
    private Permissions permissions;
    private ProfileOnboardingInfo profileOnboardingInfo;
    private ProfilePreferences profilePreferences;
    /**
     * The flags are boxed so that an unset flag stays null and build() can report it instead of
     * defaulting to false.
     */
    private Boolean isActiveProfile;
    private Boolean isFakeParentProfile;
    Builder() {
    }
    /**
     * Copies all nine values from the source. Because the required setters reject null, build() on
     * such a builder never reports missing fields.
     */
    private Builder(Profile source) {
      this.id = source.id();
      this.name = source.name();
      this.pincode = source.pincode();
      this.kind = source.kind();
      this.permissions = source.permissions();
      this.profileOnboardingInfo = source.profileOnboardingInfo();
      this.profilePreferences = source.profilePreferences();
      this.isActiveProfile = source.isActiveProfile();
      this.isFakeParentProfile = source.isFakeParentProfile();
    }
    @Override
    public Profile.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Profile.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    /**
     * pincode and the three nested setters accept null, so they can clear a value taken over by
     * toBuilder().
     */
    @Override
    public Profile.Builder pincode(String pincode) {
      this.pincode = pincode;
      return this;
    }
    @Override
    public Profile.Builder kind(ProfileType kind) {
      if (kind == null) {
        throw new NullPointerException("Null kind");
      }
      this.kind = kind;
      return this;
    }
    @Override
    public Profile.Builder permissions(Permissions permissions) {
      this.permissions = permissions;
      return this;
    }
    @Override
    public Profile.Builder profileOnboardingInfo(ProfileOnboardingInfo profileOnboardingInfo) {
      this.profileOnboardingInfo = profileOnboardingInfo;
      return this;
    }
    @Override
    public Profile.Builder profilePreferences(ProfilePreferences profilePreferences) {
      this.profilePreferences = profilePreferences;
      return this;
    }
    @Override
    public Profile.Builder isActiveProfile(boolean isActiveProfile) {
      this.isActiveProfile = isActiveProfile;
      return this;
    }
    @Override
    public Profile.Builder isFakeParentProfile(boolean isFakeParentProfile) {
      this.isFakeParentProfile = isFakeParentProfile;
      return this;
    }
    @Override
    public Profile build() {
      // Checks the five required fields in declaration order and names each one left unset. A
      // Builder given id, name and kind but neither flag fails with "Missing required properties:
      // isActiveProfile isFakeParentProfile".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.kind == null) {
        missing += " kind";
      }
      if (this.isActiveProfile == null) {
        missing += " isActiveProfile";
      }
      if (this.isFakeParentProfile == null) {
        missing += " isFakeParentProfile";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's order, in which pincode comes before kind, unlike in
      // toString.
      return new AutoValue_Profile(
          this.id,
          this.name,
          this.pincode,
          this.kind,
          this.permissions,
          this.profileOnboardingInfo,
          this.profilePreferences,
          this.isActiveProfile,
          this.isFakeParentProfile);
    }
  }
}
