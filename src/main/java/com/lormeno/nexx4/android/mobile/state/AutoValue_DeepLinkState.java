/*
 * Wraps one required deep-link URI in a value type whose equals and hashCode follow the URI's own.
 * The Builder rejects null in setDeepLinkUri(), and build() fails with an IllegalStateException if
 * the URI was never set. toBuilder() starts a new Builder from an existing state's URI.
 */
package com.lormeno.nexx4.android.mobile.state;

import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;

/**
 * Immutable value behind DeepLinkState; the deep-link URI is required.
 */
final class AutoValue_DeepLinkState extends DeepLinkState {

  private final DeepLinkUri deepLinkUri;

  /**
   * Rejects null for every property not marked @Nullable.
   */
  private AutoValue_DeepLinkState(
      DeepLinkUri deepLinkUri) {
    if (deepLinkUri == null) {
      throw new NullPointerException("Null deepLinkUri");
    }
    this.deepLinkUri = deepLinkUri;
  }

  @Override
  public DeepLinkUri getDeepLinkUri() {
    return deepLinkUri;
  }

  @Override
  public String toString() {
    return "DeepLinkState{"
        + "deepLinkUri=" + deepLinkUri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeepLinkState) {
      DeepLinkState that = (DeepLinkState) o;
      // deepLinkUri is never null after construction, so equals can call it directly. Equality
      // here is exactly DeepLinkUri.equals.
      return this.deepLinkUri.equals(that.getDeepLinkUri());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the URI's hash, following the same pattern as the value types that
    // have several properties.
    int h = 1;
    h *= 1000003;
    h ^= deepLinkUri.hashCode();
    return h;
  }

  @Override
  public DeepLinkState.DeepLinkStateBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects the properties; build() reports every required one left unset.
   */
  static final class Builder extends DeepLinkState.DeepLinkStateBuilder {
    private DeepLinkUri deepLinkUri;

    Builder() {
    }

    /** Starts from every value of the source. */
    private Builder(DeepLinkState source) {
      this.deepLinkUri = source.getDeepLinkUri();
    }

    @Override
    public DeepLinkState.DeepLinkStateBuilder setDeepLinkUri(DeepLinkUri deepLinkUri) {
      if (deepLinkUri == null) {
        throw new NullPointerException("Null deepLinkUri");
      }
      this.deepLinkUri = deepLinkUri;
      return this;
    }

    @Override
    public DeepLinkState build() {
      String missing = "";
      // A builder whose URI was never set fails with "Missing required properties: deepLinkUri".
      if (this.deepLinkUri == null) {
        missing += " deepLinkUri";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeepLinkState(
          this.deepLinkUri);
    }
  }
}
