/*
 * State transitions for the language screen: each method takes the current LanguageState and
 * returns a new one, and LanguageReducerImpl picks which method runs.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import app.fragment.LanguageInfo;
import app.graphql.mutations.AvailableLanguagesQuery;

import java.util.ArrayList;
import java.util.List;

public abstract class LanguageReducer implements d.k.a.h_2<LanguageState> {
  public static LanguageReducer create() {
    return new LanguageReducerImpl();
  }

  /**
   * Starting state: no languages, no selection, and Continue disabled.
   */
  LanguageState initialState() {
    return LanguageState
      .builder()
      .setAvailableLanguages(new ArrayList<>())
      .setContinueEnabled(false)
      .build();
  }

  LanguageState reset(LanguageState state) {
    return initialState();
  }

  /**
   * Choosing any language, even null, turns on Continue and leaves the list as it was.
   */
  LanguageState selectLanguage(LanguageState state, LanguageInfo languageInfo) {
    return state.toBuilder()
        .setSelectedLanguage(languageInfo)
        .setContinueEnabled(true)
        .build();
  }

  LanguageState setAvailableLanguages(LanguageState state,
      AvailableLanguagesQuery.AvailableLanguagesData data) {

    // A null languages block gives an empty list. The selection and the Continue flag carry over,
    // so an earlier choice stays even if the new list lacks it.
    List<LanguageInfo> availableLanguageInfos = new ArrayList<>();
    AvailableLanguagesQuery.Languages languages = data.getLanguages();
    if (languages != null) {
      for (AvailableLanguagesQuery.LanguageItem item : languages.getItems()) {
        availableLanguageInfos.add(item.getFragments().getLanguageInfo());
      }
    }

    return state.toBuilder()
        .setAvailableLanguages(availableLanguageInfos)
        .build();
  }
}
