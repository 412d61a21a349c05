/*
 * Serves context-sensitive help for the signed-in user: it loads the help items for a screen,
 * counts which items the user opened, and logs help clicks to analytics. The user id for both
 * loading and counting is read from the current AppState on each call, so results follow the
 * latest state. setScreen must be called before trackHelpClick, because the click event is built
 * from the stored screen.
 */
package com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp;

import androidx.annotation.NonNull;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.ContextSensitiveHelp;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;
import com.lormeno.nexx4.android.mobile.utils.ContextSensitiveHelpLoader;

import d.k.a.l_2;

import java.util.List;

public class ContextHelpViewModel extends BaseViewModel {

    /**
     * State holder read for the current user's id; this class never writes to it.
     */
    private final l_2<AppState> store;

    private final SchedulerProvider schedulerProvider;

    private final SettingsProvider appSettings;

    private final UserPreferences helpRepository;

    private final Analytics eventTracker;

    /**
     * Screen last passed to setScreen; it stays null until then and is used as both screen
     * arguments of the tracking event.
     */
    private ScreenName pendingEvent;

    public ContextHelpViewModel(l_2<AppState> store,
                                SchedulerProvider schedulerProvider,
                                SettingsProvider appSettings,
                                UserPreferences helpRepository,
                                Analytics eventTracker) {
        this.store = store;
        this.schedulerProvider = schedulerProvider;
        this.appSettings = appSettings;
        this.helpRepository = helpRepository;
        this.eventTracker = eventTracker;
    }

    @Override
    public void onViewReady() {
        // no code needed here
    }

    @Override
    public void onFinishing() {
        // no code needed here
    }

    /**
     * Returns help items for given screen.
     *
     * @return list of help items for given screen
     */
    public List<ContextSensitiveHelp> getHelpForScreen(String screenName) {
        // Delegates to ContextSensitiveHelpLoader with the current user id, the screen name and
        // the app settings, and returns its list unchanged.
        return ContextSensitiveHelpLoader.load(store.getState().getUserState().getUserId(), screenName, appSettings);
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public void setScreen(ScreenName screen) {
        this.pendingEvent = screen;
    }

    public void trackHelpClick(@NonNull UserEvent event, final String helpId) {
        // The event records a SELECT action on a help button whose content id is helpId; the two
        // trailing fields are left null.
        TrackingEvent trackingEvent = TrackingEvent.create(pendingEvent, pendingEvent, UserActionType.SELECT.name(), ContentType.button, helpId, UiElementType.help,
                null, null);
        eventTracker.logUiAction(event, trackingEvent, false);
    }

    /**
     * Store information that user opened given help item for given screen
     *
     * @param screenName name of the screen to store
     * @param item       an item which was opened
     */
    public void saveHelpState(String screenName, String item) {
        // Passes the current user id along with the screen name and item id to the counter.
        helpRepository.incrementHelpItemCounter(store.getState().getUserState().getUserId(), screenName, item);
    }
}
