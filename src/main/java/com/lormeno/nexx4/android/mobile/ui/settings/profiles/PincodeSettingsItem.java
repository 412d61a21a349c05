/*
 * A settings text row whose title stream emits a single empty string and whose click opens the
 * master pincode screen from settings. It uses the context captured at construction.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeActivity;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import io.reactivex.Observable;

public class PincodeSettingsItem extends SettingTextAction {

    private final ViewStateListener navigator;
    Context context;

    public PincodeSettingsItem(Context context, SettingKey settingKey,
            ViewStateListener navigator) {
        super(settingKey);
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public Observable<String> observeTitle() {
        // Emits one empty string and then completes. FamilyProfileSettingsItem instead uses
        // Observable.empty(), which emits no value at all.
        return Observable.just("");
    }

    @Override
    public void performClick() {
        // Passes true along with the context stored in the constructor.
        MasterPincodeActivity.startFromSetting(context, true);
    }
}
