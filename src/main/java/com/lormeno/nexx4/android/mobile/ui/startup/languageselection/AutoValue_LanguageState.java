/*
 * Immutable holder for the language-selection screen state: the offered languages, the chosen one
 * (which may be null) and whether continuing is allowed. Instances come only from the nested
 * Builder, either fresh through LanguageState.builder() or seeded from an existing state by
 * toBuilder(), so each change yields a new object instead of mutating one. equals and hashCode
 * cover all three properties, which lets observers drop repeated equal states.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import app.fragment.LanguageInfo;

import java.util.List;

final class AutoValue_LanguageState extends LanguageState {

  private final List<LanguageInfo> availableLanguages;
  private final LanguageInfo selectedLanguage;
  private final boolean continueEnabled;

  /**
   * Private so that Builder.build() is the only way in, and build() has already rejected a null
   * list and an unset continue flag.
   */
  private AutoValue_LanguageState(
      List<LanguageInfo> availableLanguages,
      LanguageInfo selectedLanguage,
      boolean continueEnabled) {
    this.availableLanguages = availableLanguages;
    this.selectedLanguage = selectedLanguage;
    this.continueEnabled = continueEnabled;
  }

  @Override
  public List<LanguageInfo> getAvailableLanguages() {
    return availableLanguages;
  }

  @Override
  public LanguageInfo getSelectedLanguage() {
    return selectedLanguage;
  }

  @Override
  public boolean isContinueEnabled() {
    return continueEnabled;
  }

  @Override
  public String toString() {
    return "LanguageState{"
        + "availableLanguages=" + availableLanguages + ", "
        + "selectedLanguage=" + selectedLanguage + ", "
        + "continueEnabled=" + continueEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanguageState) {
      LanguageState that = (LanguageState) o;
      // availableLanguages can never be null here because the builder refuses it, so it is
      // compared directly, while selectedLanguage needs the null-safe branch. Any LanguageState
      // implementation can be equal, not only this class.
      return (this.availableLanguages.equals(that.getAvailableLanguages()))
           && ((this.selectedLanguage == null) ? (that.getSelectedLanguage() == null) : this.selectedLanguage.equals(that.getSelectedLanguage()))
           && (this.continueEnabled == that.isContinueEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each property in turn with the multiplier 1000003; 1231 and 1237 are the values
    // Boolean.hashCode uses for true and false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= availableLanguages.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedLanguage == null) ? 0 : selectedLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= continueEnabled ? 1231 : 1237;
    return h$;
  }

  @Override
  public LanguageState.Builder toBuilder() {
    return new AutoValue_LanguageState.Builder(this);
  }

  static final class Builder extends LanguageState.Builder {
    private List<LanguageInfo> availableLanguages;
    private LanguageInfo selectedLanguage;
    /**
     * Boxed so that null can mean "never set", which build() reports as missing.
     */
    private Boolean continueEnabled;
    Builder() {
    }
    private Builder(LanguageState source) {
      this.availableLanguages = source.getAvailableLanguages();
      this.selectedLanguage = source.getSelectedLanguage();
      this.continueEnabled = source.isContinueEnabled();
    }
    @Override
    public LanguageState.Builder setAvailableLanguages(List<LanguageInfo> availableLanguages) {
      if (availableLanguages == null) {
        throw new NullPointerException("Null availableLanguages");
      }
      this.availableLanguages = availableLanguages;
      return this;
    }
    @Override
    public LanguageState.Builder setSelectedLanguage(LanguageInfo selectedLanguage) {
      this.selectedLanguage = selectedLanguage;
      return this;
    }
    @Override
    public LanguageState.Builder setContinueEnabled(boolean continueEnabled) {
      this.continueEnabled = continueEnabled;
      return this;
    }
    @Override
    public LanguageState build() {
      // Gathers every missing required property before throwing, so one message names all of them;
      // a builder with neither set fails with "Missing required properties: availableLanguages
      // continueEnabled".
      String missing = "";
      if (this.availableLanguages == null) {
        missing += " availableLanguages";
      }
      if (this.continueEnabled == null) {
        missing += " continueEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LanguageState(
          this.availableLanguages,
          this.selectedLanguage,
          this.continueEnabled);
    }
  }

}
