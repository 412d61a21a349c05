/*
 * Runs a full-screen video player screen. It stores what to play, starts the matching playback
 * path, and turns play/pause, seeking, overlay and record requests into actions passed to
 * stateStore.a. It reads player and view state back from stateStore.getState(). initializeSession
 * fills the ids, URLs and dates, and attach then supplies the Activity and layout and starts the
 * first path whose fields are set. Seekbar positions use a 0–1000 scale over the span from
 * getBufferedPosition() to getBufferedTime(). Forward seeks are held at ad breaks whose ids are
 * not yet in the player state's bookmarks, and the observe methods expose parts of the state as
 * RxJava Observables.
 */
package com.lormeno.nexx4.android.mobile.ui.player;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.PlayerScreenActions;
import com.lormeno.nexx4.android.mobile.actions.StreamingActions;
import com.lormeno.nexx4.android.mobile.state.PlaybackProgress;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.DetailScreenInfoItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventRecordingItem;
import com.lormeno.nexx4.android.mobile.playback.AdSwitchPoint;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback.PlayerController;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.player.binge.PlayerBingeActions;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ChannelListController;
import com.lormeno.nexx4.android.mobile.utils.DetailActionsBuilder;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatusResolver;
import com.lormeno.nexx4.android.mobile.view.PlayerSeekBarView;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.fragment.ParentalRatingInfo;
import app.fragment.VodAssetDetailsEntitlementsFragment;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * stateStore and navigator are not declared here and come from BaseLifecycleViewModel, which the
 * constructor hands the store, the settings and the analytics object.
 */
public class PlayerPresenter extends BaseLifecycleViewModel { //NOSONAR

    private final SchedulerProvider schedulers;
    private final SettingsProvider settings;
    private final AccessManager offlineManager;
    private final PlayerController playerTimeline;
    private final ActionFactory actionFactory;
    private final DownloadManager downloadRepository;
    /**
     * Set from isOfflineContent; when true, showPlayNextPopup clears the offlineManager session
     * before showing the dialog.
     */
    private boolean recording;
    private boolean hasQuickGuide;
    private String currentId;
    private String title;
    private String channelId;
    private String videoUrl;
    private String catchupUrl;
    private String streamUrl;
    private Date startDate;
    private Date endDate;
    /**
     * Start position handed to the play actions; playFromSchedule sets it to 0 when it rebuilds
     * the program from the player state.
     */
    private long position;
    /**
     * activity and layout stay null until attach, and every play method passes them on, so a play
     * method called before attach passes null.
     */
    private Activity activity;
    private RelativeLayout layout;
    private BaseActionHandler recordActionHandler;
    private String recordingId;
    private boolean locked;
    private String sourceFilter;
    /**
     * Seekbar position on the 0–1000 scale, recorded by seekTo on a preview (not visible) seek;
     * adjustForBreaks checks breaks only when the target is past it.
     */
    private int lastPosition;
    /**
     * Event actions read from the detail-screen config once, in the constructor, and passed to
     * DetailActionsBuilder on every checkRecordEvent call.
     */
    private final Object detailActions;
    private final ChannelListController sessionTracker;
    private String referrer;

    /**
     * Each setter result from these three objects is handed to stateStore.a to change the app
     * state.
     */
    private final PlayerScreenActions playerActions = c_2.c(PlayerScreenActions.class);
    private final StreamingActions navigationActions = c_2.c(StreamingActions.class);
    private final PlayerBingeActions bingeController = c_2.c(PlayerBingeActions.class);
    /**
     * Guards initializeSession so that a repeated call without auto-play keeps the first session's
     * fields.
     */
    private boolean playbackStarted = false;
    private boolean autoPlay = false;

    public PlayerPresenter(l_2<AppState> eventBus,
                           SchedulerProvider schedulersProvider,
                           SettingsProvider channelRepository,
                           AccessManager utils,
                           PlayerController playerTimeline,
                           ActionFactory actionFactory,
                           DownloadManager downloader,
                           Analytics navigation,
                           ChannelListController sessionTracker) {
        super(eventBus, channelRepository, navigation);
        this.schedulers = schedulersProvider;
        this.settings = channelRepository;
        this.offlineManager = utils;
        this.playerTimeline = playerTimeline;
        this.actionFactory = actionFactory;
        this.downloadRepository = downloader;
        this.sessionTracker = sessionTracker;
        // Read once at construction; changes to the app config made later are not seen by
        // checkRecordEvent in this instance.
        detailActions = settings.getAppConfig().getDetailScreenActions().getActions().getEvent();
    }

    /**
     * Playback is allowed while now lies between getLiveStart() and getLiveEnd() minus the next
     * event's startOverTVAfterTime. A PAUSE on a live stream is allowed at any time. The result is
     * always false while isShowNowLabels() is off.
     */
    public boolean canPlayInState(PlayerState.PlayerAction action) {
        if (!settings.isShowNowLabels()) {
            return false;
        }
        long currentTime = Clock.getDate().getTime();
        long start = getLiveStart();
        long end = getLiveEnd();
        Event nextEvent = stateStore.getState().getViewState().getPlayerState().getNextEvent();
        // The next event's startOverTVAfterTime is multiplied by 1000 to match the millisecond
        // clock. A value of 30 pulls the window end in by 30,000 ms, and a missing event or value
        // pulls in nothing.
        int adjustment = nextEvent != null && nextEvent.startOverTVAfterTime() != null ? nextEvent.startOverTVAfterTime() * 1000 : 0;
        // Both bounds are inclusive, so now equal to the start, or to the adjusted end, still
        // counts as now.
        boolean isNow = currentTime >= start && currentTime <= end - adjustment;
        boolean isPause = action == PlayerState.PlayerAction.PAUSE;
        return isNow || (isLiveStream() && isPause);
    }

    public List<PlayerOption> getChannels() {
        return settings.getPlayerItems();
    }

    public PlaybackType getPlaybackType() {
        return playerTimeline.getPlaybackType();
    }

    /**
     * Fetches a fresh RECORD_EVENT handler on each call and keeps it in recordActionHandler for
     * runPendingAction. The record button is shown only when a handler exists and isValidAction
     * accepts the event.
     */
    private void updateRecordAction(DetailScreenInfoItem event) {
        recordActionHandler = actionFactory.getActionHandlerForDetailScreen(activity, Action.RECORD_EVENT);
        if (recordActionHandler != null && recordActionHandler.isValidAction(event)) {
            recordActionHandler.setDetailScreenInfo(event);
            recordActionHandler.setSourceFSV(true);
            stateStore.a(playerActions.setShowRecord(true));
        } else {
            stateStore.a(playerActions.setShowRecord(false));
        }
    }

    /**
     * Linear scan of the player state's bookmarks; a null list means no id is seen, so every break
     * counts as unseen.
     */
    private boolean isAdSeen(long adId) {
        if (stateStore.getState().getViewState().getPlayerState().getBookmarks() != null) {
            for (long id : stateStore.getState().getViewState().getPlayerState().getBookmarks()) {
                if (id == adId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears any playback error, asks to play currentId on the stored activity and layout, then
     * records PAUSE as the button state.
     */
    private void resetPlayback() {
        clearPendingSeek();
        stateStore.a(navigationActions.playChannel(currentId, activity, layout));
        stateStore.a(playerActions.setPlayPauseState(PlayerState.PlayerAction.PAUSE));
    }

    /**
     * True, and so removed by removeHiddenTabs, for the Binge option whenever the binge state
     * holds no series id.
     */
    private boolean shouldShowBinge(PlayerOption item) {
        return !hasActiveSession() && item.getId().equals(PlayerOption.Binge.getId());
    }

    /**
     * The channel list option is removed for every playback type other than LIVE, CATCHUP, RESTART
     * and NPLTV, a null type included.
     */
    private boolean shouldHideChannelList(PlayerOption item) {
        PlaybackType playbackType = getPlaybackType();
        return item.getId().equals(PlayerOption.ChannelList.getId())
                && playbackType != PlaybackType.LIVE
                && playbackType != PlaybackType.CATCHUP
                && playbackType != PlaybackType.RESTART
                && playbackType != PlaybackType.NPLTV;
    }

    // A forward seek stops at the first ad break that has not been seen yet
    private int adjustForBreaks(int position) {
        // Only moves past lastPosition are checked. With a range of 3,600,000, lastPosition 100
        // and position 500 give previous 360,000 and next 1,800,000. An unseen break at 900,000
        // returns 900,000*1000/3,600,000 = 250, so the seek lands on the break, and the first
        // match in list order wins.
        if (lastPosition < position && stateStore.getState().getViewState().getPlayerState().getSegments() != null) {
            double start = stateStore.getState().getPlayerState().getBufferedPosition();
            double end = stateStore.getState().getPlayerState().getBufferedTime();
            double range = end - start;
            double previous = (lastPosition * range) / 1000;
            double next = (position * range) / 1000;
            for (AdSwitchPoint ad : stateStore.getState().getViewState().getPlayerState().getSegments()) {
                if (!isAdSeen(ad.getAdId()) && previous < ad.getTime() && ad.getTime() <= next) {
                    return (int) ((ad.getTime() * 1000) / range);
                }
            }
        }
        return position;
    }

    /**
     * Returns true after moving to the first unseen break within one skip step past the current
     * position; resumeOrSeekBack falls back to skipForward when it returns false.
     */
    private boolean seekToNextBreak() {
        if (stateStore.getState().getViewState().getPlayerState().getSegments() != null) {
            int current = stateStore.getState().getViewState().getPlayerState().getPosition();
            double start = stateStore.getState().getPlayerState().getBufferedPosition();
            double range = stateStore.getState().getPlayerState().getBufferedTime() - start;
            double position = (current * range) / 1000;
            // The lookahead is getSkipForwardSeconds(), the same value getSeekStep() returns, times 1000.
            // A step of 10 looks 10,000 ms ahead.
            double next = position + (settings.getSkipForwardSeconds() * 1000L);
            for (AdSwitchPoint ad : stateStore.getState().getViewState().getPlayerState().getSegments()) {
                if (!isAdSeen(ad.getAdId()) && position < ad.getTime() && ad.getTime() <= next) {
                    stateStore.a(navigationActions.setPlaybackPosition((int) ((ad.getTime() * 1000) / range)));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Acts only when a playback error is set, and clears it with setPlayerError(null); the play,
     * seek, speed and start methods call it first.
     */
    private void clearPendingSeek() {
        if (hasActiveTrack()) {
            stateStore.a(navigationActions.setPlayerError(null));
        }
    }

    public long getCurrentStart() {
        return playerTimeline.getStartTime();
    }

    public long getCurrentEnd() {
        return playerTimeline.getEndTime();
    }

    String getCatchupUrl() {
        return catchupUrl;
    }

    public boolean isCatchupEnabled() {
        return settings.isSkipForwardHidden();
    }

    public String getAssetId() {
        return currentId;
    }

    protected String getActiveSessionId() {
        return stateStore.getState().getViewState().getBinge().getSeriesId();
    }

    String getStreamUrl() {
        return streamUrl;
    }

    String getRecordingId() {
        return recordingId;
    }

    public boolean hasActiveTrack() {
        return stateStore.getState().getViewState().getPlayerState().getPlaybackError() != null;
    }

    public void setHeaderVisible(boolean locked) {
        if (locked) {
            stateStore.a(playerActions.setSeekbarMotionStarted(true));
        } else {
            stateStore.a(playerActions.setSeekbarMotionStarted(false));
        }
    }

    public boolean isLiveAvailable() {
        return settings.isGoogleCastConfigured();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Emits the next event's id only when both the event and its id are set, and drops repeats, so
     * each change reaches subscribers once.
     */
    public Observable<String> observeEventId() {
        return d_2
            .a(stateStore)
            .map(appState -> appState.getViewState().getPlayerState())
            .filter(playerState -> playerState.getNextEvent() != null)
            .filter(playerState -> playerState.getNextEvent().id() != null)
            .map(playerState -> playerState.getNextEvent().id())
            .distinctUntilChanged();
    }

    public int getPlayerTimeout() {
        return settings.getAdSkippingPopupTimeout();
    }

    public String getTitleText() {
        return stateStore.getState().getUserState().getActiveProfile().name();
    }

    /**
     * Branches on the last recorded action. After PLAY it asks for startPlayback and records
     * PAUSE, after PAUSE it pauses and records PLAY, and any other value does nothing.
     */
    public void togglePlayPause() {
        switch (stateStore.getState().getViewState().getPlayerState().getLastAction()) {
            case PLAY:
                playLiveStream();
                stateStore.a(playerActions.setPlayPauseState(PlayerState.PlayerAction.PAUSE));
                break;
            case PAUSE:
                pausePlayback();
                stateStore.a(playerActions.setPlayPauseState(PlayerState.PlayerAction.PLAY));
                break;
            default:
                break;
        }
    }

    void runPendingAction() {
        if (recordActionHandler != null) {
            recordActionHandler.executeAction();
        }
    }

    /**
     * False only when playback has ended, isCatchupEnabled() is true and the last position is null
     * or not in bookmarks; any other case returns true.
     */
    public boolean shouldShowEntitlementError() {
        return !stateStore.getState().getViewState().getPlayerState().isEnded()
                || !isCatchupEnabled()
                || (stateStore.getState().getViewState().getPlayerState().getLastPosition() != null
                && isAdSeen(stateStore.getState().getViewState().getPlayerState().getLastPosition()));
    }

    public boolean hasQuickGuide() {
        return hasQuickGuide;
    }

    /**
     * Turns binge auto-play off before the binge row is shown.
     */
    public void openPlayerOverlay() {
        stateStore.a(bingeController.enableAutoPlayAction(false));
        stateStore.a(playerActions.setShowBingeRow(true));
    }

    public void showEpgOverlay() {
        stateStore.a(playerActions.setShowChannelList(true));
    }

    public void showChannelInfo() {
        stateStore.a(playerActions.setShowOverlay(true));
    }

    public void showLockOverlay() {
        stateStore.a(playerActions.setShowSettings(true));
    }

    public void hideChannelInfo() {
        stateStore.a(playerActions.setShowOverlay(false));
    }

    public void hideRestartOverlay() {
        stateStore.a(playerActions.setShowBingeRow(false));
    }

    public void hideEpgOverlay() {
        stateStore.a(playerActions.setShowChannelList(false));
    }

    public void hideLockOverlay() {
        stateStore.a(playerActions.setShowSettings(false));
    }

    public int getChannelCount() {
        return settings.getSkipBackwardSeconds();
    }

    public int getChannelLimit() {
        return settings.getPollInterval();
    }

    public int getSeekStep() {
        return settings.getSkipForwardSeconds();
    }

    public void clearSelection() {
        stateStore.a(bingeController.seriesIdAction(null));
    }

    public long getLiveStart() {
        return stateStore.getState().getPlayerState().getBufferedPosition();
    }

    public long getLiveEnd() {
        return stateStore.getState().getPlayerState().getBufferedTime();
    }

    /**
     * Maps the clock's now onto the 0–1000 scale between live start and end, and returns -1 while
     * either bound is 0. Start 1,000,000, end 4,600,000 and now 2,800,000 give
     * 1,800,000*1000/3,600,000 = 500. The result is not clamped, so a now past the end gives more
     * than 1000, and Math.max keeps the divisor at least 1.
     */
    public int getLivePosition() {
        long nowTime = Clock.getDate().getTime();
        long startTime = getLiveStart();
        long endTime = getLiveEnd();
        if (startTime != 0 && endTime != 0) {
            long duration = Math.max(endTime - startTime, 1);
            long position = ((nowTime - startTime) * 1000L) / duration;
            Timber.d("getCurrentLivePosition(): %s", position);
            return (int) position;
        } else {
            return -1;
        }
    }

    /**
     * Places the player state's getStartTime() on the same scale, and returns 0 when any of the
     * three times is 0. Start 1,000,000, end 4,600,000 and buffer start 1,900,000 give 250. A
     * buffer start before the live start gives a negative offset, which is raised to 0.
     */
    public float getBufferProgress() {
        long startTime = getLiveStart();
        long endTime = getLiveEnd();
        long bufferStart = stateStore.getState().getPlayerState().getStartTime();
        if (startTime != 0 && endTime != 0 && bufferStart != 0) {
            long duration = Math.max(endTime - startTime, 1);
            float offset = ((bufferStart - startTime) * 1000L) / duration;
            Timber.d("getBufferStartPosition(): %s", offset);
            return Math.max(offset, 0.0F);
        } else {
            return 0;
        }
    }

    public void stopPlayer() {
        stateStore.a(navigationActions.pausePlayback());
    }

    public boolean isLiveStream() {
        return getPlaybackType() != null
                && getPlaybackType() == PlaybackType.LIVE;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void pausePlayback() {
        stopPlayer();
    }

    public void resetAutoPlay() {
        autoPlay = false;
    }

    /**
     * Does nothing while an ad plays; otherwise shows the channel info overlay and logs TO_NOW
     * only when the screen was opened from the Now screen.
     */
    public void returnToLiveIfNow() {
        if (!stateStore.getState().getViewState().getPlayerState().isAdPlaying()) {
            showChannelInfo();
            if (sourceFilter != null && sourceFilter.equals(ScreenName.Now.name())) {
                sendAnalyticsEvent(UserEvent.TO_NOW, ScreenName.Now, ScreenName.Now, ContentType.video, null, null);
            }
        }
    }

    public String getSourceFilter() {
        return sourceFilter;
    }

    public String getReferrer() {
        return referrer;
    }

    /**
     * Clears a pending error, then passes the PlayerError value straight to the controller.
     */
    public void setPlaybackSpeed(PlayerError speedType) {
        clearPendingSeek();
        playerTimeline.setPlaybackSpeed(speedType);
    }

    public void releaseResources() {
        playerTimeline.release();
    }

    // Marks every ad break that ends before the current position as seen
    public void skipAdBreaks() {
        int current = stateStore.getState().getViewState().getPlayerState().getPosition();
        double start = stateStore.getState().getPlayerState().getBufferedPosition();
        // Turns the 0–1000 position into an offset from the buffered start. With a range of
        // 3,600,000, position 500 gives 1,800,000. A break at 600,000 lasting 30,000 ends at
        // 630,000, at or before that point, and is marked seen.
        double time = current * (stateStore.getState().getPlayerState().getBufferedTime() - start) / 1000.0;
        double end = stateStore.getState().getPlayerState().getBufferedPosition() + time;
        // The position is worked out before this check, but a null segment list returns with no
        // action sent.
        if (stateStore.getState().getViewState().getPlayerState().getSegments() == null) {
            return;
        }
        for (AdSwitchPoint ad : stateStore.getState().getViewState().getPlayerState().getSegments()) {
            double adEnd = stateStore.getState().getPlayerState().getBufferedPosition() + ad.getTime() + ad.getDuration();
            if (adEnd <= end) {
                stateStore.a(playerActions.setSeenAdIds(ad.getAdId()));
            }
        }
    }

    /**
     * Emits the cast state and drops consecutive equal values.
     */
    Observable<CastDeviceState> observeAssets() {
        return d_2
            .a(stateStore)
            .map(AppState::getCastState)
            .distinctUntilChanged();
    }

    PlayerState getPlaybackState() {
        return stateStore.getState().getViewState().getPlayerState();
    }

    /**
     * Emits the progress part of the state and drops consecutive equal values.
     */
    Observable<PlaybackProgress> observePlayerState() {
        return d_2
            .a(stateStore)
            .map(AppState::getPlayerState)
            .distinctUntilChanged();
    }

    /**
     * Has no distinctUntilChanged, so it emits the player state on every store update even when it
     * is unchanged.
     */
    Observable<PlayerState> observePlaybackState() {
        return d_2
            .a(stateStore)
            .map(appState -> appState.getViewState().getPlayerState());
    }

    /**
     * Marks the PIN as granted on offlineManager before asking for the next item;
     * startLivePlayback does the same before asking for the previous one.
     */
    public void seekToStart() {
        clearPendingSeek();
        offlineManager.setPinGranted(true);
        stateStore.a(navigationActions.playNext());
    }

    public void startLivePlayback() {
        clearPendingSeek();
        offlineManager.setPinGranted(true);
        stateStore.a(navigationActions.playPrevious());
    }

    /**
     * Shows the ad-skipping dialog when playback ended on an unseen last position. Otherwise it
     * first tries to stop at an unseen break within one step, and only then skips forward.
     */
    void resumeOrSeekBack() {
        if (stateStore.getState().getViewState().getPlayerState().isEnded()
                && stateStore.getState().getViewState().getPlayerState().getLastPosition() != null
                && !isAdSeen(stateStore.getState().getViewState().getPlayerState().getLastPosition())) {
            stateStore.a(playerActions.setShowAdSkippingDialog(true));
        } else if (!seekToNextBreak()) {
            stateStore.a(navigationActions.skipForward());
        }
    }

    /**
     * A preview seek first records the current position as lastPosition, and a visible seek reuses
     * the last recorded one. A forward move after the end on an unseen last position opens the
     * dialog instead of seeking. Otherwise the target is cut back to the first unseen break and
     * sent as a real or a preview position.
     */
    void seekTo(int position, boolean isVisible) {
        if (!isVisible) {
            lastPosition = stateStore.getState().getViewState().getPlayerState().getPosition();
        }
        if (lastPosition <= position
                && stateStore.getState().getViewState().getPlayerState().isEnded()
                && stateStore.getState().getViewState().getPlayerState().getLastPosition() != null
                && !isAdSeen(stateStore.getState().getViewState().getPlayerState().getLastPosition())) {
            stateStore.a(playerActions.setShowAdSkippingDialog(true));
        } else {
            position = adjustForBreaks(position);
            stateStore.a(isVisible ? navigationActions.setPlaybackPosition(position) : navigationActions.setPlaybackPositionPreview(position));
        }
    }

    void stopPlayback() {
        stateStore.a(navigationActions.skipBack());
    }

    public void hidePauseOverlay() {
        stateStore.a(playerActions.setShowAdSkippingDialog(false));
    }

    String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The trigger is always SELECT and the two trailing event fields are always null; the event
     * goes to the navigator with true as the last argument.
     */
    public void sendAnalyticsEvent(UserEvent event, ScreenName source, ScreenName destination, ContentType contentType, String contentId, UiElementType uiElementType) {
        TrackingEvent trackingEvent = TrackingEvent.create(
                source,
                destination,
                UserActionType.SELECT.getTriggerName(),
                contentType,
                contentId,
                uiElementType,
                null,
                null);
        this.navigator.logUiAction(event, trackingEvent, true);
    }

    /**
     * A null rating info always hides the track; otherwise the track shows unless offlineManager
     * reports the rating as restricted.
     */
    public boolean canShowTrack(ParentalRatingInfo parentalInfo, boolean onlyTrailer) {
        if (parentalInfo != null) {
            return !offlineManager.isRatingRestricted(parentalInfo, onlyTrailer);
        } else {
            return false;
        }
    }

    /**
     * Builds the detail actions for the next event's status and bookmark. The record button is
     * shown only if one of them is RECORD_EVENT and updateRecordAction accepts the event.
     */
    void checkRecordEvent(String assetId) {
        if (assetId != null
                && stateStore.getState().getViewState().getPlayerState().getNextEvent() != null
                && stateStore.getState().getViewState().getPlayerState().getNextEvent().entitlements() != null) {
            EventRecordingItem item = EventRecordingItem.create(stateStore.getState().getViewState().getPlayerState().getNextEvent());
            Date start = item.event().start();
            Date end = item.event().end();
            boolean hasInfo = item.event().personalEventInfo() != null && item.event().personalEventInfo().getBookmark() != null;
            List<BaseActionHandler> sourceScreenHandlers = DetailActionsBuilder.buildActionHandlers(ProgramStatusResolver.getEventStatus(start, end), hasInfo, detailActions, activity, actionFactory, item);
            for (BaseActionHandler handler : sourceScreenHandlers) {
                if (handler.getAction().equals(Action.RECORD_EVENT)) {
                    updateRecordAction(item);
                    // Returns early so that the setShowRecord(false) below does not override what
                    // updateRecordAction set.
                    return;
                }
            }
        }
        stateStore.a(playerActions.setShowRecord(false));
    }

    /**
     * Removes items in place through the iterator and returns the same list, so the caller's list
     * must support remove.
     */
    public List<PlayerOption> removeHiddenTabs(List<PlayerOption> items) {
        Iterator<PlayerOption> iterator = items.iterator();
        while (iterator.hasNext()) {
            PlayerOption item = iterator.next();
            if (shouldShowBinge(item) || shouldHideChannelList(item)) {
                iterator.remove();
            }
        }
        return items;
    }

    public void setAssetAndReset(String assetId) {
        this.currentId = assetId;
        resetPlayback();
    }

    /**
     * Hides the preview text 800 ms after the call; errors from the timer are logged through
     * Timber.
     */
    public void scheduleHidePreview(PlayerSeekBarView seekBarLayout) {
        addDisposable(Observable.timer(800, TimeUnit.MILLISECONDS, schedulers.mainThread())
                .observeOn(schedulers.computation())
                .subscribe(aLong -> seekBarLayout.setShowProgressPreviewText(false), Timber::e));
    }

    public void playLiveStream() {
        stateStore.a(navigationActions.startPlayback());
    }

    void playQuickGuideVideo() {
        String assetId = stateStore.getState().getUserState().getDevice().quickGuideVideo().getId();
        // Needs a configured quick-guide video with at least one source item of type
        // VodAssetDetailsEntitlementsFragment.Item. Only the first source's entitlement is used.
        String url = stateStore.getState().getUserState().getDevice().quickGuideVideo().getEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment().getItems().get(0).getFragments().getVodAssetEntitlementFragment().id();
        stateStore.a(navigationActions.playQuickGuideVideo(assetId, url, activity, layout));
    }

    void playRecording() {
        stateStore.a(navigationActions.playRestartEvent(currentId, title, startDate, position, false, activity, layout));
    }

    void playFromChannel() {
        stateStore.a(navigationActions.playRecording(currentId, channelId, startDate, position, activity, layout));
    }

    /**
     * Streams videoUrl together with streamUrl; playCatchup below plays catchupUrl, which
     * playContent sets only for a downloaded asset.
     */
    void playLiveCatchup() {
        stateStore.a(navigationActions.playVodAsset(videoUrl, streamUrl, activity, layout, position));
    }

    void playRecordingSeries() {
        stateStore.a(navigationActions.playVodTrailer(recordingId, activity, layout, position));
    }

    void playCatchup() {
        stateStore.a(navigationActions.playDownloadedContent(catchupUrl, activity, layout, position));
    }

    /**
     * Plays from the download when downloading is enabled and the asset is stored, otherwise
     * streams it. Only the matching URL field is overwritten, so the other keeps any earlier
     * value, which attach checks later.
     */
    protected void playContent(String assetUrl, String liveStartUrl, boolean isOfflineContent, long startPosition) {
        this.streamUrl = liveStartUrl;
        this.recording = isOfflineContent;
        this.position = startPosition;
        stateStore.a(playerActions.setShowBingeRow(false));
        if (downloadRepository.isDownloadEnabled() && downloadRepository.isDownloaded(assetUrl)) {
            this.catchupUrl = assetUrl;
            playCatchup();
        } else {
            this.videoUrl = assetUrl;
            playLiveCatchup();
        }
    }

    public boolean hasActiveSession() {
        return getActiveSessionId() != null;
    }

    /**
     * An offline session is cleared before the continue-playing dialog opens.
     */
    public void showPlayNextPopup() {
        if (recording) {
            offlineManager.clearSession();
        }
        stateStore.a(playerActions.setShowContinuousPlayDialog(true));
    }

    /**
     * With isLimitReached the program is rebuilt from the current player state and restarts at
     * position 0. A past event then goes to playCatchupEvent through startRecordingPlayback, any
     * other event to playRestartEvent through playRecording. Nothing plays while the title or
     * either date is null.
     */
    void playFromSchedule(boolean isLimitReached) {
        clearPendingSeek();
        if (isLimitReached) {
            startDate = new Date(stateStore.getState().getPlayerState().getPosition());
            endDate = new Date(stateStore.getState().getPlayerState().getDuration());
            title = getPlayingTitle();
            currentId = getAssetId();
            position = 0;
        }
        if (title != null && startDate != null && endDate != null) {
            if (TimeUtils.isPastEvent(startDate, endDate)) {
                startRecordingPlayback();
            } else {
                playRecording();
            }
        }
    }

    void startRecordingPlayback() {
        stateStore.a(navigationActions.playCatchupEvent(currentId, title, startDate, position, false, activity, layout));
    }

    String getPlayingTitle() {
        return stateStore.getState().getViewState().getPlayerState().getProgramTitle();
    }

    String getChannelId() {
        return channelId;
    }

    /**
     * Stores the view references, then starts the first path whose fields are set: channel, stream
     * URL pair, recording id, quick guide, offline URL, scheduled program. When none is set,
     * resetPlayback replays currentId.
     */
    void attach(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
        if (channelId != null) {
            playFromChannel();
        } else if (videoUrl != null && streamUrl != null) {
            playLiveCatchup();
        } else if (recordingId != null) {
            playRecordingSeries();
        } else if (hasQuickGuide) {
            playQuickGuideVideo();
        } else if (catchupUrl != null) {
            playCatchup();
        } else if (title != null && startDate != null && endDate != null) {
            playFromSchedule(false);
        } else {
            resetPlayback();
        }
    }

    void initializeSession(String id, String programTitle, String channel, long startPosition, String url, String recordingSeriesId,
                           boolean quickGuide, String offlineStreamUrl, String liveStartUrl, Date from, Date to, boolean isOfflineContent,
                           String source, String referrerPage, boolean isAutoPlay) {

        // autoPlay is updated on every call, even when the guard below skips the rest.
        autoPlay = isAutoPlay;

        // Only the first call, or any call with auto-play, clears the player screen state and
        // replaces every session field, so attach then sees the new values.
        if (!playbackStarted || isAutoPlay) {
            playbackStarted = true;

            stateStore.a(playerActions.reset());

            this.currentId = id;
            this.title = programTitle;
            this.channelId = channel;
            this.videoUrl = url;
            this.catchupUrl = offlineStreamUrl;
            this.streamUrl = liveStartUrl;
            this.recordingId = recordingSeriesId;
            this.hasQuickGuide = quickGuide;
            this.position = startPosition;

            this.startDate = from;
            this.endDate = to;

            this.recording = isOfflineContent;
            this.sourceFilter = source;
            this.referrer = referrerPage;

            if (isOfflineContent) {
                offlineManager.clearSession();
            }

            // Hands the asset id to sessionTracker on each initialization.
            sessionTracker.selectFullListIfMissing(id);
        }
    }

    /**
     * Sends restartPlayback with the new layout; the layout field is left as set by attach, so
     * later play calls still use that one.
     */
    public void updatePlayerLayout(RelativeLayout layout) {
        stateStore.a(navigationActions.restartPlayback(layout));
    }

    /**
     * Resets the player screen state in the store before the base class clears itself.
     */
    @Override
    protected void onCleared() {
        stateStore.a(playerActions.reset());
        super.onCleared();
    }

}
