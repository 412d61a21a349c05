/*
 * Text setting whose title follows the profile name held in the edit state; clicking it does
 * nothing here.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

public class ProfileNameSetting extends SettingTextAction {

    private final l_2<AppState> store;

    public ProfileNameSetting(SettingKey key, l_2<AppState> store) {
        super(key);
        this.store = store;
    }

    @Override
    public void performClick() {

    }

    @Override
    public Observable<String> observeTitle() {
        // A missing view or edit state throws NullPointerException and is caught; that case and a
        // null name both map to the empty string, so the title never emits null, and
        // distinctUntilChanged skips repeats of the same name.
        return d_2.a(store)
                .map(appState -> {
                    String name = null;
                    try {
                        name = appState.getViewState().getProfileEditState().profileName();
                    } catch (NullPointerException ignore) {
                    }
                    return name == null ? "" : name;
                })
                .distinctUntilChanged();
    }
}
