/*
 * Switch setting bound to the kids profile flag of the edit state: observeState reads the flag
 * from the store and applyState hands a setKidsProfile action with the new value to the store.
 * Unlike DisplayBlockedChannelsSwitch, toggling changes only the local edit state and sends no
 * request.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActions;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

public class ProfileEditSwitchSetting extends SettingSwitchAction {

    private final ProfileEditActions actions = c_2.c(ProfileEditActions.class);

    private final l_2<AppState> store;

    public ProfileEditSwitchSetting(SettingKey key,
            l_2<AppState> store) {
        super(key);
        this.store = store;
    }

    @Override
    public Observable<Boolean> observeState() {
        // A missing view or edit state throws NullPointerException, which is caught so the switch
        // shows false.
        return d_2.a(store).map(appState -> {
            Boolean value = false;
            try {
                value = appState.getViewState().getProfileEditState().kidsProfile();
            } catch (NullPointerException ignore) {
            }
            return value;
        }).distinctUntilChanged();
    }

    @Override
    public void applyState(boolean enabled, Context context) {
        store.a(actions.setKidsProfile(enabled));
    }
}
