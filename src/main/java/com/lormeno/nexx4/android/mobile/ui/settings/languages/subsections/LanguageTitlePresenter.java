/*
 * Supplies the title for a language setting row. Each app state yields the active profile's name,
 * or an empty string when no profile is active, and formatTitle places that name into a localized
 * string resource.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import gr.wind.windvision.R;

public class LanguageTitlePresenter extends SettingTextAction {

    private final l_2<AppState> languageState;

    private Context context;

    public LanguageTitlePresenter(Context context, SettingKey settingKey, l_2<AppState> userState) {
        super(settingKey);
        this.context = context;
        this.languageState = userState;
    }

    @Override
    public void performClick() {

    }

    @Override
    public Observable<String> observeTitle() {
        return d_2.a(languageState)
                .map(AppState::getUserState)
                .map(userState -> userState.getActiveProfile() != null ? userState.getActiveProfile().name() : "")
                .map(name -> formatTitle(name));
    }

    private String formatTitle(String languageName) {
        // The name fills the resource's format argument, and trim() strips outer whitespace, so an
        // empty name leaves no stray blanks at either end.
        return context.getString(R.string.languages_language_settings, languageName).trim();

    }
}
