/*
 * Text setting with no title stream and no click action of its own: observeTitle completes at once
 * without emitting, and performClick does nothing, leaving clicks to ProfileEditTextSettingView.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings;

import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import io.reactivex.Observable;

public class ProfileEditTextSetting extends SettingTextAction {

    public ProfileEditTextSetting(
            SettingKey key) {
        super(key);
    }

    @Override
    public void performClick() {

    }

    @Override
    public Observable<String> observeTitle() {
        return Observable.empty();
    }
}
