/*
 * Row view for a ProfileEditTextSetting that forwards each click to the given ViewStateListener as
 * a state change for this setting, passing true for both flags. The click subscription is
 * registered through addDisposable so it is released with the view's other subscriptions.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingViewText;

import com.jakewharton.rxbinding2.view.RxView;

@SuppressLint("ViewConstructor")
public class ProfileEditTextSettingView extends SettingViewText {

    private final ViewStateListener viewStateListener;
    protected final ProfileEditTextSetting setting;

    public ProfileEditTextSettingView(Context context, ProfileEditTextSetting setting,
            ViewStateListener viewStateListener) {
        super(context, setting);
        this.setting = setting;
        this.viewStateListener = viewStateListener;
    }

    private void onClicked(Object ignore) {
        viewStateListener.onStateChanged(setting.getSetting(), true, true);
    }

    @Override
    protected void bindClicks() {
        // Overrides the base click binding; the setting's own performClick is empty, so this
        // listener call is the only click effect.
        addDisposable(RxView.clicks(this).subscribe(this::onClicked));
    }
}
