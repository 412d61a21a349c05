/*
 * Holds one immutable value with four properties: an entitlements fragment, a personal info
 * object, an asset details fragment and an entitlement flag. The constructor rejects null for the
 * three object properties, so their accessors never return null and equals and hashCode can call
 * methods on them without checks. toBuilder copies the current values into the nested Builder.
 * That Builder's chainable setters also reject null, and build() refuses to construct the concrete
 * AutoValue_VodAssetDetails until all four properties have been set.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import app.fragment.VodAssetDetailsEntitlementsFragment;
import app.fragment.VodAssetDetailsFragment;

/**
 * Abstract, so the only instances created in this document come from build(), which constructs the
 * AutoValue_VodAssetDetails subclass.
 */
abstract class $AutoValue_VodAssetDetails extends VodAssetDetails {

    private final VodAssetDetailsEntitlementsFragment entitlementsFragment;

    private final VodAssetDetailsFragment.PersonalVODInfo personalInfo;

    private final VodAssetDetailsFragment vodAssetDetailsFragment;

    /**
     * A primitive, so unlike the three references it has no null check and no "missing" state once
     * the value is constructed.
     */
    private final boolean hasEntitlements;

    $AutoValue_VodAssetDetails(
        VodAssetDetailsEntitlementsFragment entitlementsFragment,
        VodAssetDetailsFragment.PersonalVODInfo personalInfo,
        VodAssetDetailsFragment vodAssetDetailsFragment,
        boolean hasEntitlements) {
      // Each check runs before its assignment, so a null argument throws with the field's name
      // before the object can escape half-initialised.
      if (entitlementsFragment == null) {
        throw new NullPointerException("Null entitlementsFragment");
      }
      this.entitlementsFragment = entitlementsFragment;
      if (personalInfo == null) {
        throw new NullPointerException("Null personalInfo");
      }
      this.personalInfo = personalInfo;
      if (vodAssetDetailsFragment == null) {
        throw new NullPointerException("Null vodAssetDetailsFragment");
      }
      this.vodAssetDetailsFragment = vodAssetDetailsFragment;
      this.hasEntitlements = hasEntitlements;
    }

    @Override
    public VodAssetDetailsEntitlementsFragment entitlementsFragment() {
      return entitlementsFragment;
    }

    @Override
    public VodAssetDetailsFragment.PersonalVODInfo personalInfo() {
      return personalInfo;
    }

    @Override
    public VodAssetDetailsFragment vodAssetDetailsFragment() {
      return vodAssetDetailsFragment;
    }

    @Override
    public boolean hasEntitlements() {
      return hasEntitlements;
    }

    @Override
    public String toString() {
      return "VodAssetDetails{"
          + "entitlementsFragment=" + entitlementsFragment + ", "
          + "personalInfo=" + personalInfo + ", "
          + "vodAssetDetailsFragment=" + vodAssetDetailsFragment + ", "
          + "hasEntitlements=" + hasEntitlements
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut that skips the field comparisons when an object is compared with itself.
      if (o == this) {
        return true;
      }
      // Accepts any VodAssetDetails, not only this class, and reads the other side through its
      // accessors, so another implementation with equal property values compares equal.
      if (o instanceof VodAssetDetails) {
        VodAssetDetails that = (VodAssetDetails) o;
        return (this.entitlementsFragment.equals(that.entitlementsFragment()))
             && (this.personalInfo.equals(that.personalInfo()))
             && (this.vodAssetDetailsFragment.equals(that.vodAssetDetailsFragment()))
             && (this.hasEntitlements == that.hasEntitlements());
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1; for each property it multiplies by 1000003 and then XORs in that property's
      // hash. The order is fixed, so swapping two steps would change every hash. The flag
      // contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
      // Because this hashes the same four properties that equals compares, equal values produce
      // equal hashes.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.entitlementsFragment.hashCode();
      h$ *= 1000003;
      h$ ^= this.personalInfo.hashCode();
      h$ *= 1000003;
      h$ ^= this.vodAssetDetailsFragment.hashCode();
      h$ *= 1000003;
      h$ ^= this.hasEntitlements ? 1231 : 1237;
      return h$;
    }

    @Override
    public VodAssetDetails.Builder toBuilder() {
      return new $AutoValue_VodAssetDetails.Builder(this);
    }

    /**
     * The fields stay null until set. hasEntitlements is a boxed Boolean so that null can mean
     * "never set", which a primitive false could not express.
     */
    static final class Builder extends VodAssetDetails.Builder {
      private VodAssetDetailsEntitlementsFragment entitlementsFragment;
      private VodAssetDetailsFragment.PersonalVODInfo personalInfo;
      private VodAssetDetailsFragment vodAssetDetailsFragment;
      private Boolean hasEntitlements;
      Builder() {
      }
      /**
       * Copies every property from an existing value, so a builder made by toBuilder passes
       * build() unchanged unless a setter is called.
       */
      private Builder(VodAssetDetails source) {
        this.entitlementsFragment = source.entitlementsFragment();
        this.personalInfo = source.personalInfo();
        this.vodAssetDetailsFragment = source.vodAssetDetailsFragment();
        this.hasEntitlements = source.hasEntitlements();
      }
      @Override
      public VodAssetDetails.Builder entitlementsFragment(VodAssetDetailsEntitlementsFragment entitlementsFragment) {
        // Null is rejected at the setter, so a null field seen in build() can only mean the setter
        // was never called.
        if (entitlementsFragment == null) {
          throw new NullPointerException("Null entitlementsFragment");
        }
        this.entitlementsFragment = entitlementsFragment;
        return this;
      }
      @Override
      public VodAssetDetails.Builder personalInfo(VodAssetDetailsFragment.PersonalVODInfo personalInfo) {
        if (personalInfo == null) {
          throw new NullPointerException("Null personalInfo");
        }
        this.personalInfo = personalInfo;
        return this;
      }
      @Override
      public VodAssetDetails.Builder vodAssetDetailsFragment(VodAssetDetailsFragment vodAssetDetailsFragment) {
        if (vodAssetDetailsFragment == null) {
          throw new NullPointerException("Null vodAssetDetailsFragment");
        }
        this.vodAssetDetailsFragment = vodAssetDetailsFragment;
        return this;
      }
      @Override
      public VodAssetDetails.Builder hasEntitlements(boolean hasEntitlements) {
        this.hasEntitlements = hasEntitlements;
        return this;
      }
      @Override
      public VodAssetDetails build() {
        // Lists every unset property in one message instead of stopping at the first. For example,
        // if only personalInfo and hasEntitlements were never set, the message is "Missing
        // required properties: personalInfo hasEntitlements".
        String missing = "";
        if (this.entitlementsFragment == null) {
          missing += " entitlementsFragment";
        }
        if (this.personalInfo == null) {
          missing += " personalInfo";
        }
        if (this.vodAssetDetailsFragment == null) {
          missing += " vodAssetDetailsFragment";
        }
        if (this.hasEntitlements == null) {
          missing += " hasEntitlements";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Unboxing hasEntitlements is safe here because the null case was already rejected above.
        return new AutoValue_VodAssetDetails(
            this.entitlementsFragment,
            this.personalInfo,
            this.vodAssetDetailsFragment,
            this.hasEntitlements);
      }
    }

  }
