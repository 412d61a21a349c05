/*
 * Holds a profile's onboarding state: a required id and an ageRatingCompleted date, which may be
 * null. Builder gathers the two values. build() fails only when id is missing and otherwise passes
 * both to the AutoValue_ProfileOnboardingInfo constructor. toBuilder() copies an instance back
 * into a Builder.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;
import java.util.Date;

/**
 * The value class of ProfileOnboardingInfo as AutoValue would generate it: fields, accessors, equality and
 * builder. Required, so missing or null is rejected: id.
 */
abstract class $AutoValue_ProfileOnboardingInfo extends ProfileOnboardingInfo {

  private final String id;

  private final Date ageRatingCompleted;

  $AutoValue_ProfileOnboardingInfo(
      String id,
      @Nullable Date ageRatingCompleted) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.ageRatingCompleted = ageRatingCompleted;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public Date ageRatingCompleted() {
    return ageRatingCompleted;
  }

  @Override
  public String toString() {
    return "ProfileOnboardingInfo{"
        + "id=" + id + ", "
        + "ageRatingCompleted=" + ageRatingCompleted
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileOnboardingInfo) {
      ProfileOnboardingInfo that = (ProfileOnboardingInfo) o;
      // ageRatingCompleted compares with Date.equals, so two dates match when they hold the same
      // millisecond, and two nulls match each other.
      return (this.id.equals(that.id()))
           && ((this.ageRatingCompleted == null) ? (that.ageRatingCompleted() == null) : this.ageRatingCompleted.equals(that.ageRatingCompleted()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // A null date adds 0. Otherwise Date.hashCode, which is derived from its millisecond value, is
    // mixed in after the id hash.
    h$ ^= (ageRatingCompleted == null) ? 0 : ageRatingCompleted.hashCode();
    return h$;
  }

  @Override
  public ProfileOnboardingInfo.Builder toBuilder() {
    return new $AutoValue_ProfileOnboardingInfo.Builder(this);
  }

  static final class Builder extends ProfileOnboardingInfo.Builder {
    private String id;
    private Date ageRatingCompleted;
    Builder() {
    }
    private Builder(ProfileOnboardingInfo source) {
      this.id = source.id();
      this.ageRatingCompleted = source.ageRatingCompleted();
    }
    @Override
    public ProfileOnboardingInfo.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ProfileOnboardingInfo.Builder ageRatingCompleted(Date ageRatingCompleted) {
      this.ageRatingCompleted = ageRatingCompleted;
      return this;
    }
    @Override
    public ProfileOnboardingInfo build() {
      // id is the only required field, so a new Builder given just a date fails with "Missing
      // required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileOnboardingInfo(
          this.id,
          this.ageRatingCompleted);
    }
  }
}
