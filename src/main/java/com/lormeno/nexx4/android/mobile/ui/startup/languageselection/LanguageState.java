/*
 * Immutable, value-compared state of the language screen, built through the AutoValue builder.
 * toBuilder() copies a state so that a reducer can change one field.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import app.fragment.LanguageInfo;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class LanguageState {

  public abstract List<LanguageInfo> getAvailableLanguages();

  /**
   * May be null when nothing has been selected, as in the initial state.
   */
  public abstract LanguageInfo getSelectedLanguage();

  public abstract boolean isContinueEnabled();

  public abstract LanguageState.Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract LanguageState.Builder setAvailableLanguages(
        List<LanguageInfo> availableLanguages);

    public abstract LanguageState.Builder setSelectedLanguage(LanguageInfo selectedLanguage);

    public abstract LanguageState.Builder setContinueEnabled(boolean continueEnabled);

    /**
     * Throws IllegalStateException if the language list or the Continue flag was never set.
     */
    public abstract LanguageState build();
  }

  public static LanguageState.Builder builder() {
    return new AutoValue_LanguageState.Builder();
  }
}
