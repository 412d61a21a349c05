/*
 * View model behind the remote screen. It passes the lifecycle, settings and analytics
 * dependencies to its base class and keeps a RemoteControl, which supplies the connected device's
 * name and receives key presses.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote;

import androidx.core.util.Pair;

import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControl;

import d.k.a.l_2;

import javax.inject.Inject;
import timber.log.Timber;

public class RemoteViewModel extends BaseLifecycleViewModel {

    private final RemoteControl controller;

    @Inject
    RemoteViewModel(l_2<AppState> lifecycleProvider,
                    SettingsProvider settingsProvider, Analytics dataManager, RemoteControl controller) {
        super(lifecycleProvider, settingsProvider, dataManager);
        this.controller = controller;
    }

    public String getTitle() {
        // The title is whatever name the controller reports at call time; the fragment rereads it
        // on every resume.
        return controller.getConnectedDeviceName();
    }

    public void sendKeyCode(Pair<String, Integer> action) {
        // action pairs a key code string with an integer, in the form the control view emits. It
        // is logged at debug level and passed on unchanged.
        Timber.d("sendKeyCode(): %s", action);
        controller.handleKeyPress(action);
    }
}
