/*
 * Immutable value holding the privacy screen's setting keys and tracking flag. builder creates
 * PrivacyStateValue instances. toBuilder copies an existing state so a single field can be changed
 * without touching the other.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import com.google.auto.value.AutoValue;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import java.util.List;

@AutoValue
public abstract class PrivacyState {

  public abstract boolean isTrackingBehaviour();

  public abstract List<SettingKey> settings();

  public static PrivacyState.PrivacyStateBuilder builder() {
    return new PrivacyStateValue.PrivacyStateValueBuilder();
  }

  public abstract PrivacyState.PrivacyStateBuilder toBuilder();

  @AutoValue.Builder
  public abstract static class PrivacyStateBuilder {

    public abstract PrivacyState.PrivacyStateBuilder setTrackingBehaviour(boolean isTrackingBehaviour);

    public abstract PrivacyState.PrivacyStateBuilder setSettings(List<SettingKey> settings);

    public abstract PrivacyState build();

  }
}
