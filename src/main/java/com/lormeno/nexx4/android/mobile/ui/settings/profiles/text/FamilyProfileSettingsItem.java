/*
 * A settings text row that, when clicked, finds the household's family profile in the app state
 * and passes the action built by selectProfile to the store's a method. It then reports its
 * setting key to the navigator. Its title stream emits no value.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.text;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActions;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import app.type.ProfileType;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;

public class FamilyProfileSettingsItem extends SettingTextAction {
    private final l_2<AppState> store;
    private final ViewStateListener navigator;
    private final ProfileEditActions editProfileAction;

    public FamilyProfileSettingsItem(SettingKey settingKey, l_2<AppState> store,
            ViewStateListener navigator) {
        super(settingKey);
        this.editProfileAction = c_2.c(ProfileEditActions.class);
        this.store = store;
        this.navigator = navigator;
    }

    private void selectFamilyProfile() {
        // Stops at the first profile whose kind is FAMILY. If no profile matches, no action is
        // passed to the store, and performClick still notifies the navigator.
        for (Profile profile : store.getState().userState().getHousehold().profiles().items()) {
            if (profile.kind().equals(ProfileType.FAMILY)) {
                store.a(editProfileAction.selectProfile(profile));
                break;
            }
        }
    }

    @Override
    public Observable<String> observeTitle() {
        // Completes without emitting, so no title value is ever produced.
        return Observable.empty();
    }

    @Override
    public void performClick() {
        // The family selection is attempted before the navigator is told of the state change, with
        // true and true.
        selectFamilyProfile();
        this.navigator.onStateChanged(this.getSetting(), true, true);
    }
}
