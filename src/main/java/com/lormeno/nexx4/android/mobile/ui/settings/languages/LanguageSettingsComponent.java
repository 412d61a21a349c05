/*
 * Dagger component for the language settings screen; inject fills a LanguageSettingsFragment's
 * dependency fields.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/** Dagger component for the {@link LanguageSettingsFragment} */
interface LanguageSettingsComponent extends ViewContract<LanguageSettingsViewModel> {

    void inject(LanguageSettingsFragment fragment);

}
