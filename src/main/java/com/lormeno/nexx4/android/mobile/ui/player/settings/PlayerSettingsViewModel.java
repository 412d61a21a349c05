/*
 * View model for the settings dialog. It exposes the player settings slice of the app store as an
 * Observable, turns track selections into StreamingActions handed to the store, and logs analytics
 * through eventTracker. It also decides, once per instance, whether context-sensitive help should
 * be shown for the screen. All dependencies arrive through the constructor as supplied by
 * DaggerPlayerSettingsComponent.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StreamingActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;
import com.lormeno.nexx4.android.mobile.utils.ContextSensitiveHelpLoader;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

public class PlayerSettingsViewModel extends BaseViewModel {

    private final l_2<AppState> store;
    private final NexxApiService preferences;
    private final SchedulerProvider analytics;
    private final Analytics eventTracker;
    protected final SettingsProvider playerConfig;

    private final PlayerSettingsActions actions = c_2.c(PlayerSettingsActions.class);
    private final StreamingActions playerControl = c_2.c(StreamingActions.class);

    /**
     * Starts true and is cleared only when shouldAutoSelect returns true, so help is offered at
     * most once in the life of this view model.
     */
    private AtomicBoolean autoSelectPending = new AtomicBoolean(true);

    public PlayerSettingsViewModel(l_2<AppState> store, NexxApiService preferences, SchedulerProvider analytics, SettingsProvider playerConfig, Analytics eventTracker) {
        this.store = store;
        this.preferences = preferences;
        this.analytics = analytics;
        this.playerConfig = playerConfig;
        this.eventTracker = eventTracker;
    }

    public SchedulerProvider getAnalytics() {
        return analytics;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onFinishing() {

    }

    Observable<PlayerSettingsState> settingsState() {
        // Each store state is mapped to its view-state PlayerSettingsState. distinctUntilChanged
        // uses that type's list-based equals, so a store change that leaves both track lists equal
        // emits nothing to the dialog.
        return d_2.a(store)
                .map(state -> state.getViewState().getPlayerSettingsState())
                .distinctUntilChanged();
    }

    public boolean shouldAutoSelect(String playerId) {
        // && short-circuits, so once the flag is false the help loader is not called. If load
        // returns an empty result the flag stays true and a later call tries again. For example, a
        // first call with help entries returns true and a second returns false at once.
        if (autoSelectPending.get() && ContextSensitiveHelpLoader.load(store.getState().getUserState().getUserId(), playerId, playerConfig).size() > 0) {
            autoSelectPending.set(false);
            return true;
        } else {
            return false;
        }
    }

    public void trackEvent(UserEvent event, String value) {
        // Source and target screen are both FSV; the current event is read from the store at call
        // time.
        final TrackingEvent trackingEvent = TrackingEvent.create(
                ScreenName.FSV, ScreenName.FSV, UserActionType.SELECT.getTriggerName(), ContentType.option, value, null,
                null, store.getState().getViewState().getPlayerState().getCurrentEvent()
        );
        eventTracker.logUiAction(event, trackingEvent, true);
    }

    public void selectAudioTrack(AudioTrack audioTrack) {
        // Builds the selection action from playerControl (StreamingActions) and passes it to the
        // store's a method; nothing here changes the settings state directly.
        store.a(playerControl.setAudioTrack(audioTrack));
    }

    public void selectSubtitleTrack(SubtitleTrack subtitleTrack) {
        store.a(playerControl.setSubtitleTrack(subtitleTrack));
    }
}
