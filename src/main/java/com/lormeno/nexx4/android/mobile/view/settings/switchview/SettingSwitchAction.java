/*
 * Defines a switch setting's contract: observeState streams the on/off value the row shows, and
 * applyState receives a requested value together with the Context of the view that asked.
 */
package com.lormeno.nexx4.android.mobile.view.settings.switchview;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.view.settings.SettingAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import io.reactivex.Observable;

public abstract class SettingSwitchAction extends SettingAction {

    protected SettingSwitchAction(SettingKey setting) {
        super(setting);
    }

    public abstract Observable<Boolean> observeState();

    public abstract void applyState(boolean value, Context context);
}
