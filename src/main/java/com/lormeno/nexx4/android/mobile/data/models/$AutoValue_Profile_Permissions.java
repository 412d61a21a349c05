/*
 * Holds a profile's permissions as an immutable value with value-based equality: a required
 * parental rating plus two flags. It also supplies the builder that creates and copies that value.
 * The constructor and the builder's rating setter both reject null, so parentalRating is never
 * null in a built object, which lets equals and hashCode dereference it directly. toBuilder seeds
 * a builder from an existing instance so single fields can be changed before build, and build
 * fails unless all three properties have been set.
 */
package com.lormeno.nexx4.android.mobile.data.models;

abstract class $AutoValue_Profile_Permissions extends Profile.Permissions {
  private final ParentalRating parentalRating;

  private final boolean displayBlockedChannels;

  private final boolean maskContent;

  $AutoValue_Profile_Permissions(
      ParentalRating parentalRating,
      boolean displayBlockedChannels,
      boolean maskContent) {
    if (parentalRating == null) {
      throw new NullPointerException("Null parentalRating");
    }
    this.parentalRating = parentalRating;
    this.displayBlockedChannels = displayBlockedChannels;
    this.maskContent = maskContent;
  }

  @Override
  public ParentalRating parentalRating() {
    return parentalRating;
  }

  @Override
  public boolean displayBlockedChannels() {
    return displayBlockedChannels;
  }

  @Override
  public boolean maskContent() {
    return maskContent;
  }

  @Override
  public String toString() {
    return "Permissions{"
        + "parentalRating=" + parentalRating + ", "
        + "displayBlockedChannels=" + displayBlockedChannels + ", "
        + "maskContent=" + maskContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Profile.Permissions, not just this class, and compares through its accessors, so
    // two implementations holding the same three values are equal.
    if (o instanceof Profile.Permissions) {
      Profile.Permissions that = (Profile.Permissions) o;
      return (this.parentalRating.equals(that.parentalRating()))
           && (this.displayBlockedChannels == that.displayBlockedChannels())
           && (this.maskContent == that.maskContent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and then XORs in one field, so the order of fields matters.
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ *= 1000003;
    h$ ^= parentalRating.hashCode();
    h$ *= 1000003;
    h$ ^= displayBlockedChannels ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= maskContent ? 1231 : 1237;
    return h$;
  }

  @Override
  public Profile.Permissions.Builder toBuilder() {
    return new $AutoValue_Profile_Permissions.Builder(this);
  }

  static final class Builder extends Profile.Permissions.Builder {
    private ParentalRating parentalRating;
    /**
     * Boxed so that null can mean "not yet set"; a primitive false could not be told apart from a
     * setter that was never called.
     */
    private Boolean displayBlockedChannels;
    private Boolean maskContent;
    Builder() {
    }
    private Builder(Profile.Permissions source) {
      this.parentalRating = source.parentalRating();
      this.displayBlockedChannels = source.displayBlockedChannels();
      this.maskContent = source.maskContent();
    }
    @Override
    public Profile.Permissions.Builder parentalRating(ParentalRating parentalRating) {
      if (parentalRating == null) {
        throw new NullPointerException("Null parentalRating");
      }
      this.parentalRating = parentalRating;
      return this;
    }
    @Override
    public Profile.Permissions.Builder displayBlockedChannels(boolean displayBlockedChannels) {
      this.displayBlockedChannels = displayBlockedChannels;
      return this;
    }
    @Override
    public Profile.Permissions.Builder maskContent(boolean maskContent) {
      this.maskContent = maskContent;
      return this;
    }
    @Override
    public Profile.Permissions build() {
      // Collects every unset property before failing. For example, a builder with only
      // parentalRating set throws "Missing required properties: displayBlockedChannels
      // maskContent".
      String missing = "";
      if (this.parentalRating == null) {
        missing += " parentalRating";
      }
      if (this.displayBlockedChannels == null) {
        missing += " displayBlockedChannels";
      }
      if (this.maskContent == null) {
        missing += " maskContent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Profile_Permissions(
          this.parentalRating,
          this.displayBlockedChannels,
          this.maskContent);
    }
  }

}
