/*
 * Drives the device preview-mode switch. observeState derives the checked value from the device in
 * the app state. applyState sends a change request through NexxApiService, subscribing on the io
 * scheduler and observing on the computation scheduler. On success the session preferences are
 * cleared and the returned device is passed through previewModeService.setDevice into appState.a.
 * On errors, they are shown against the Settings screen.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.switches;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;
import app.fragment.MyDeviceFragment;
import app.graphql.mutation.ChangeDevicePreviewMutation;

import io.reactivex.Observable;
import timber.log.Timber;

public class PreviewModeSwitchSetting extends SettingSwitchAction {

    private final l_2<AppState> appState;
    private final NexxApiService preferences;
    private final SchedulerProvider schedulers;
    private final UserActions previewModeService = c_2.c(UserActions.class);

    public PreviewModeSwitchSetting(l_2<AppState> appState, NexxApiService preferences, SchedulerProvider schedulers) {
        super(SettingKey.MISCELLANEOUS_PREVIEW_MODE);
        this.preferences = preferences;
        this.appState = appState;
        this.schedulers = schedulers;
    }

    private void handleActivationResult(Context context, Response response) {
        if (response.hasErrors()) {
            // context must be an Activity, or this cast throws; the operation's simple class name
            // labels the shown errors.
            GraphQLErrorHandler.showErrors((Activity) context, response.errors(), response.operation().getClass().getSimpleName(), ScreenName.Settings);
        } else {
            // Casts the response data to ChangeDevicePreviewModeData and walks it down to the
            // returned device's MyDeviceFragment.
            final MyDeviceFragment device = ((ChangeDevicePreviewMutation.ChangeDevicePreviewModeData) response.data()).changeDevicePreviewMode().device().fragments().myDeviceFragment();
            // The session preferences are cleared before the new device is handed to appState.
            preferences.clearSession();
            appState.a(previewModeService.setDevice(device));
        }
    }

    @Override
    public Observable<Boolean> observeState() {
        // Each state is mapped to the device's preview flag, then distinctUntilChanged drops
        // repeats: states yielding true, true, false emit only true, false.
        return d_2.a(appState).map(appState -> {
            Boolean checked = Boolean.FALSE;
            // A null session or device throws NullPointerException here, which is caught so the
            // value stays FALSE.
            try {
            	checked = appState.session().getDevice().previewModeEnabled();
            } catch (NullPointerException ex) {
            	// state not complete yet: keep the switch off
            }
            return checked;
        }).distinctUntilChanged();
    }

    @Override
    public void applyState(boolean state, Context context) {
        Timber.d("onValueChanged(): " + state);
        // The subscription is registered through addDisposable, and handleActivationResult
        // receives the context passed to this call.
        addDisposable(preferences.changeDevicePreview(state)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> handleActivationResult(context, response)));
    }
}
