/*
 * Defines a text setting's contract: observeTitle streams the string a row shows, and performClick
 * runs when an enabled row is tapped.
 */
package com.lormeno.nexx4.android.mobile.view.settings.text;

import com.lormeno.nexx4.android.mobile.view.settings.SettingAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import io.reactivex.Observable;

public abstract class SettingTextAction extends SettingAction {

    protected SettingTextAction(SettingKey setting) {
        super(setting);
    }

    public abstract Observable<String> observeTitle();

    public abstract void performClick();
}
