/*
 * Declares the language screen's two action methods; each annotation string equals a case label
 * that LanguageReducerImpl switches on.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import app.fragment.LanguageInfo;
import app.graphql.mutations.AvailableLanguagesQuery;

import d.k.a.m.a_2;

@a_2
public interface LanguageActionCreator {
  @a_2.a_3("LanguageActions_SET_AVAILABLE_LANGUAGES")
  d.k.a.a_2 setAvailableLanguages(AvailableLanguagesQuery.Data data);

  @a_2.a_3("LanguageActions_SELECT_LANGUAGE")
  d.k.a.a_2 selectLanguage(LanguageInfo languageInfo);
}
