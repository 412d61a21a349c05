/*
 * Sends each action to a LanguageReducer method according to the string in action.a, and starts
 * from initialState() when there is no state yet.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import app.fragment.LanguageInfo;
import app.graphql.mutations.AvailableLanguagesQuery;

import d.k.a.a_2;

class LanguageReducerImpl extends LanguageReducer {

  LanguageReducerImpl() {
  }

  @Override
  public LanguageState a(LanguageState state, a_2 action) {
    if (state == null) {
      state = initialState();
    }

    switch (action.a) {
      case "LanguageActions_SELECT_LANGUAGE":
        return selectLanguage(state, (LanguageInfo) action.b(0));

      case "LanguageActions_SET_AVAILABLE_LANGUAGES":
        return setAvailableLanguages(state, (AvailableLanguagesQuery.AvailableLanguagesData) action.b(0));

      case "LanguageActions_RESET":
        return reset(state);

      default:
        // Any other key returns the same state object, so distinctUntilChanged observers get no
        // new emission.
        return state;
    }
  }

}
