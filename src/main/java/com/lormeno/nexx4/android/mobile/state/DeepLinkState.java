/*
 * Immutable AutoValue wrapper around one DeepLinkUri. No default is seeded and the property is not
 * Nullable, so build() fails until the URI has been set.
 */
package com.lormeno.nexx4.android.mobile.state;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;

@AutoValue
public abstract class DeepLinkState {
  public static DeepLinkStateBuilder builder() {
    return new AutoValue_DeepLinkState.Builder();
  }

  public abstract DeepLinkUri getDeepLinkUri();

  public abstract DeepLinkStateBuilder toBuilder();

  @AutoValue.Builder
  public abstract static class DeepLinkStateBuilder {
    public abstract DeepLinkStateBuilder setDeepLinkUri(DeepLinkUri deepLinkUri);

    public abstract DeepLinkState build();
  }
}
