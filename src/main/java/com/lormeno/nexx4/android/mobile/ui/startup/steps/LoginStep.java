package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appstate.ResetAppStateAction;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

import d.k.a.c_2;
import d.k.a.l_2;

/**
 * Base for login steps. It decides whether login is needed and resets the session before
 * LoginActivity opens.
 */
public abstract class LoginStep extends BaseStep {

    final l_2<AppState> store;
    final SettingsProvider settingsProvider;
    final DeviceDescriptor deviceDescriptor;
    final NexxApiService dataManager;
    final UserPreferences userPreferences;
    final AccessManager accessManager;
    final SchedulerProvider scheduler;
    final PlaybackListener playbackListener;

    public LoginStep(l_2<AppState> store,
                     SettingsProvider settingsProvider,
                     DeviceDescriptor deviceDescriptor,
                     NexxApiService dataManager,
                     UserPreferences userPreferences,
                     AccessManager accessManager,
                     PlaybackListener playbackListener,
                     SchedulerProvider schedulers) {
        this.store = store;
        this.settingsProvider = settingsProvider;
        this.deviceDescriptor = deviceDescriptor;
        this.dataManager = dataManager;
        this.userPreferences = userPreferences;
        this.accessManager = accessManager;
        this.playbackListener = playbackListener;
        this.scheduler = schedulers;
    }

    /**
     * The session is reset before LoginActivity opens, so the login screen starts from a reset app
     * state.
     */
    private void openLogin(boolean logout, Context context, LoginException exception) {
        resetSession(logout);
        LoginActivity.startWithException(context, exception);
    }

    @Override
    public boolean isComplete() {
        // Complete when a household is present or the stored login exception allows continuing
        LoginException exception = store.getState().getUserState().getError();

        // With no household and no stored exception, the step is not complete and login is still
        // needed.
        return store.getState().getUserState().getHousehold() != null ||
            (exception != null && exception.isRetryable());
    }

    @Override
    public void start(Activity activity) {
        // Implementation needed for abstract class fulfilling
    }

    void resetSession(boolean logout) {
        // Playback is released first, before any state is reset.
        playbackListener.release();

        // Save the current language of the logged in user, if there is any
        Device userDevice = store.getState().getUserState().getDevice();
        // The language must be read here, because the app state reset below comes before it is
        // used.
        String userLanguage = (userDevice != null) ? userDevice.language().id() : null;
        // Save the channel list
        ChannelList channelList = dataManager.getCachedChannelList();

        // Reset the app state
        store.a(c_2.c(ResetAppStateAction.class).resetAction());

        // Only an explicit logout clears user preferences and the cache for the previous language.
        // A plain reset keeps them.
        if (logout) {
            userPreferences.clear();
            if (userLanguage != null) {
                dataManager.clearPlaybackCache();
                dataManager.setOnboardingLanguageId(userLanguage);
            }
        }
        accessManager.reset();
        dataManager.clearSession();
        // Restore the channel list if it was saved
        if (channelList != null) {
            // The list is written back after clearSession, so the cached channel list survives the
            // session reset.
            dataManager.saveChannelList(channelList);
        }

        // Disable downloads.
        dataManager.setGuestModeAutoLogin(false);

        // This runs last, after downloads are disabled.
        Nexx4App.getInstance().getAppComponent().getDatabaseHelper().disconnect();
    }

    /**
     * Ends the session on this device: the app state and session are reset, and with
     * clearUserData the user preferences and the previous language's cache go too.
     */
    void onLogout(boolean clearUserData) {
        resetSession(clearUserData);
    }

    void startLoginOnMainThread(Context context, boolean logout, LoginException exception) {
        // the activity can only be started on the UI thread, so move it over
        new Handler(Looper.getMainLooper()).post(() -> openLogin(logout, context, exception));
    }
}
