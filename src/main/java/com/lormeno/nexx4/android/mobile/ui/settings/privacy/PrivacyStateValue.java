/*
 * Concrete PrivacyState with value equality over both fields. Its builder accepts setters in any
 * order, and build checks that both were set before constructing.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import java.util.List;

final class PrivacyStateValue extends PrivacyState {

  private final List<SettingKey> settings;
  private final boolean isTrackingBehaviour;

  @Override
  public boolean isTrackingBehaviour() {
    return isTrackingBehaviour;
  }

  @Override
  public List<SettingKey> settings() {
    return settings;
  }

  @Override
  public String toString() {
    return "PrivacyState{"
        + "settings=" + settings + ", "
        + "isTrackingBehaviour=" + isTrackingBehaviour
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrivacyState) {
      PrivacyState that = (PrivacyState) o;
      // Compares against any PrivacyState, not only this class. Two states are equal when their
      // lists hold equal keys in the same order and their flags match, which lets
      // distinctUntilChanged in the ViewModel drop repeats.
      return (this.settings.equals(that.settings()))
          && (this.isTrackingBehaviour == that.isTrackingBehaviour());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Folds in the field hashes by multiplying by 1000003 and xoring. The flag contributes 1231
    // for true and 1237 for false, the same values Boolean.hashCode uses.
    h *= 1000003;
    h ^= this.settings.hashCode();
    h *= 1000003;
    h ^= this.isTrackingBehaviour ? 1231 : 1237;
    return h;
  }

  @Override
  public PrivacyState.PrivacyStateBuilder toBuilder() {
    return new PrivacyStateValue.PrivacyStateValueBuilder(this);
  }

  private PrivacyStateValue(
      List<SettingKey> settings,
      boolean isTrackingBehaviour) {
    this.settings = settings;
    this.isTrackingBehaviour = isTrackingBehaviour;
  }

  static final class PrivacyStateValueBuilder extends PrivacyState.PrivacyStateBuilder {
    private List<SettingKey> settings;
    /**
     * A boxed Boolean lets an unset flag be null, which build can tell apart from false.
     */
    private Boolean isTrackingBehaviour;
    PrivacyStateValueBuilder() {
    }
    /**
     * Copies both fields from the source so that build succeeds without further setters; the list
     * reference is shared, not copied.
     */
    private PrivacyStateValueBuilder(PrivacyState source) {
      this.settings = source.settings();
      this.isTrackingBehaviour = source.isTrackingBehaviour();
    }
    @Override
    public PrivacyState.PrivacyStateBuilder setSettings(List<SettingKey> settings) {
      // A null list is rejected at once rather than at build.
      if (settings == null) {
        throw new NullPointerException("Null settings");
      }
      this.settings = settings;
      return this;
    }
    @Override
    public PrivacyState.PrivacyStateBuilder setTrackingBehaviour(boolean isTrackingBehaviour) {
      this.isTrackingBehaviour = isTrackingBehaviour;
      return this;
    }
    @Override
    public PrivacyState build() {
      // Collects the name of each unset property. For example, a fresh builder with only
      // setSettings called throws "Missing required properties: isTrackingBehaviour".
      String missing = "";
      if (this.settings == null) {
        missing += " settings";
      }
      if (this.isTrackingBehaviour == null) {
        missing += " isTrackingBehaviour";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PrivacyStateValue(
          this.settings,
          this.isTrackingBehaviour);
    }
  }

}
