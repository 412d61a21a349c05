/*
 * Drives the screen of channels and what they are airing now. It loads the channel list and pages
 * of current events from the repository, and keeps paging cursors and a page accumulator in
 * private fields. Results are dispatched into the shared store, and the view reads NowState back
 * through the get and observe methods. Construction starts the flow: cached channels reach the
 * store first, and each live channel list restarts event fetching. Later polling of event end
 * times either refreshes single channels or reloads every page. Checks on the selected event
 * (blackout, rating, block, subscription, casting, concurrency) reduce to a channel id or an empty
 * string, which showPlayer acts on.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.actions.StreamingActions;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.playback.PlayerController;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;
import app.fragment.ParentalRatingInfo;
import app.type.ListOrder;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class NowViewModel extends BaseLifecycleViewModel {

    /**
     * Source of channel lists and event pages; all event requests go through it and are tracked in
     * disposables4.
     */
    private final NexxApiService repository;
    private final SchedulerProvider schedulers;
    private final SettingsProvider config;
    private final AccessManager parentalControl;
    private final PlayerController playerController;
    private final CastSession castingController;

    private final NowTVActions nowActions = c_2.c(NowTVActions.class);
    private final StreamingActions playerActions = c_2.c(StreamingActions.class);
    private final ErrorActions stringResolver = c_2.c(ErrorActions.class);
    private final ImageSizeSource playbackSettings;
    /**
     * Handles kept so stopEventUpdater and stopCurrentEventUpdater2 can dispose one subscription
     * without clearing the others.
     */
    Disposable eventTimer, pagingDisposable;
    /**
     * Paging cursor for event requests; null means the next request starts from the first page.
     * updatePageInfo changes this object in place once it exists.
     */
    private PageInfo pageInfo;
    /**
     * Copy of the cursor taken just before a full reload; while it is set, onCurrentEventsFetched
     * keeps asking for pages until the end cursor stops changing.
     */
    private PageInfo previousPageInfo;
    /**
     * Accumulates event pages during a reload so they reach the store in one dispatch instead of
     * page by page.
     */
    private CurrentEventsResponse currentEvents = null;

    // All the chained subscriptions will be unsubscribed with this.
    private CompositeDisposable disposables4 = new CompositeDisposable();

    /**
     * Fetching starts inside the constructor, so a new instance already has requests running.
     */
    public NowViewModel(l_2<AppState> api, NexxApiService repository, SchedulerProvider schedulers, SettingsProvider config, ImageSizeSource playbackSettings, AccessManager parentalControl, CastSession castingController, PlayerController playerController, Analytics nowDataSource) {
        super(api, config, nowDataSource);
        Timber.d("NowTVViewModel(): CONSTRUCTOR");
        this.repository = repository;
        this.schedulers = schedulers;
        this.config = config;
        this.playbackSettings = playbackSettings;
        this.parentalControl = parentalControl;
        this.castingController = castingController;
        this.playerController = playerController;

        initChannels();
    }

    /**
     * Checks the aspect of currently selected program's channel,
     * and returns the @ChannelId to be played in player view, or an empty string.
     * This also validates some other parental control or blackout issues.
     */
    private String getPlayableChannelId(NowState state) {
        // Every check must pass for a channel id to be returned. With no selection, the
        // null-tolerant checks all pass, then selectedEvent.channel() throws, and the catch turns
        // that into the empty string.
        try {
            ChannelEvent selectedEvent = state.selectedEvent();

            if (!isBlackout(selectedEvent) &&
                    !isParentallyRestricted(selectedEvent) &&
                    !isBlocked(selectedEvent) &&
                    isPlayable(selectedEvent) &&
                    !getPlayerState().isRemote() &&
                    state.concurrencyError() == null

            )
                return selectedEvent.channel().id();
        } catch (Exception e) {
        }

        // The empty string is the signal showPlayer uses to hide the player.
        return "";
    }

    private void dispatchChannelList(ChannelList channelList) {
        stateStore.a(nowActions.setChannelListAction(channelList));
    }

    /**
     * Clearing disposables4 cancels event requests still in flight for the old list, and the null
     * cursor makes fetchEvents start again from the first page.
     */
    private void onChannelListChanged(ChannelList channelList) {
        disposables4.clear();
        pageInfo = null;
        fetchEvents();
    }

    /**
     * Handles each page fetched by fetchMoreEvents. With no cursor yet and nothing received, it
     * shows the no-info error. If the store already lists events, the page is merged. Otherwise
     * pages are being collected for a reload.
     */
    private void onCurrentEventsFetched(CurrentEventsResponse response) {

        if (pageInfo == null && (response == null || response.channelEvents().isEmpty())) {

            stateStore.a(stringResolver.setError("commonNoInfo"));

        } else if (!stateStore.getState().getViewState().getNowState().channelEvents().isEmpty()) {

            handleEvents(response);

        } else {

            // A page whose first event is already in the accumulator is skipped, so a repeated
            // page is not appended twice.
            if(currentEvents == null || response.channelEvents().isEmpty() || !currentEvents.channelEvents().contains(response.channelEvents().get(0))) {

                updatePageInfo(response.pageInfo());

                if (currentEvents == null) {
                    currentEvents = response;
                } else {
                    List<ChannelEvent> events = new ArrayList<>(currentEvents.channelEvents());
                    events.addAll(response.channelEvents());
                    currentEvents = CurrentEventsResponse.create(response.channelList(), events, response.pageInfo());
                }

                // Another page is requested only during a reload (previousPageInfo set), when this
                // page had events and the end cursor has moved. For example, if the cursor was X
                // before the reload and the new page still ends at X, the loop stops and the
                // accumulated list is dispatched.
                if (previousPageInfo != null && !response.channelEvents().isEmpty() && pageInfo.getEndCursor() != null && !pageInfo.getEndCursor().equals(previousPageInfo.getEndCursor())) {
                    fetchMoreEvents();
                } else {
                    stateStore.a(nowActions.setCurrentEventsResponseAction(currentEvents));
                    // Both fields are reset so the next reload starts with an empty accumulator
                    // and no snapshot.
                    currentEvents = null;
                    previousPageInfo = null;
                }
            }
        }
    }

    /**
     * Handles the first page from fetchEvents; unlike onCurrentEventsFetched it never accumulates
     * or asks for further pages.
     */
    private void onInitialEventsLoaded(CurrentEventsResponse response) {
        if (pageInfo == null && (response == null || response.channelEvents().isEmpty())) {
            stateStore.a(stringResolver.setError("commonNoInfo"));
        } else {
            handleEvents(response);
        }
    }

    /**
     * Returns the events the store lists now; startEventsPolling maps each tick to this list.
     */
    private List<ChannelEvent> currentChannelEvents(Date now) {
        return stateStore.getState().getViewState().getNowState().channelEvents();
    }

    /**
     * Chooses between a full reload and per-channel refreshes. The reload happens when more than a
     * third of the listed events have ended: with 9 events, 9 / 3 = 3, so 4 ended events trigger
     * it, while 3 give three single-channel fetches.
     */
    private void onEventTimesLoaded(Map<String, Date> map) {
        if (countEndedEvents(map) > stateStore.getState().getViewState().getNowState().channelEvents().size() / 3) {
            disposables4.clear();
            // A fresh copy is needed because updatePageInfo changes pageInfo in place, which would
            // also change a shared reference and defeat the cursor comparison.
            previousPageInfo = (pageInfo == null) ? null : new PageInfo(pageInfo.hasNextPage(), pageInfo.getStartCursor(), pageInfo.getEndCursor());
            pageInfo = null;
            stateStore.a(nowActions.resetAction());
            fetchMoreEvents();
        } else {
            for (String channelId : map.keySet()) {
                fetchChannelEvent(channelId, map.get(channelId));
            }
        }
    }

    private void onUpdaterTick(Long tick) {
        showVideoOnlyMode();
    }

    /**
     * An ongoing event replaces the channel's entry. An event that has not started yet adds the
     * channel to the precached list once, since the contains check prevents duplicates; any other
     * response is ignored.
     */
    private void onCurrentEventUpdated(String channelId, CurrentEventResponse response) {
        if (response.event() != null && TimeUtils.isOngoing(response.event().start(), response.event().end())) {
            stateStore.a(nowActions.updateCurrentEventAction(response));
        } else if (!stateStore.getState().getViewState().getNowState().precachedChannels().contains(channelId) && response.event() != null && response.event().start().after(Clock.getDate())) {
            stateStore.a(nowActions.addPreCachedChannelAction(channelId));
        }
    }

    /**
     * The query time is now when endTime shifted by 20 through TimeUtils.offsetDate is already
     * past, and endTime itself otherwise.
     */
    private void fetchChannelEvent(String channelId, Date endTime) {
        Date startTime = TimeUtils.offsetDate(endTime, 20);
        final Date now = Clock.getDate();

        disposables4.add(repository.getNowPlaying(channelId, (startTime.before(now)) ? now : endTime,
                playbackSettings.eventImageSize(), stateStore.getState().getUserState().getProfileId())
                .observeOn(schedulers.computation())
                .subscribe(response -> onCurrentEventUpdated(channelId, response), Timber::e));

    }

    /**
     * An empty store gets a reset followed by the full response and its cursor; a store that
     * already lists events gets the response merged in.
     */
    private void handleEvents(CurrentEventsResponse response) {

        List<ChannelEvent> currentEvents = stateStore.getState().getViewState().getNowState().channelEvents();

        if (currentEvents.isEmpty()) {
            stateStore.a(nowActions.resetAction());
            stateStore.a(nowActions.setCurrentEventsResponseAction(response));
            updatePageInfo(response.pageInfo());
        } else {
            mergeEvents(response, currentEvents);
        }

    }

    /**
     * Each incoming event replaces the stored entry of the same channel when both carry the same
     * event id. The response is appended, and the cursor advanced, only when none of its channels
     * is already listed. An empty response re-dispatches the current list unchanged.
     */
    private void mergeEvents(CurrentEventsResponse response, List<ChannelEvent> currentEvents) {
        List<ChannelEvent> events = new ArrayList<>(currentEvents);

        if (response.channelEvents().size() > 0) {
            boolean newChannel = false;
            for (ChannelEvent ch : response.channelEvents()) {
                for (int i = 0; i < events.size(); i++) {
                    ChannelEvent channelEvent = events.get(i);
                    if (ch.channel().id.equals(channelEvent.channel().id)) {
                        if (ch.event() != null && channelEvent.event() != null && ch.event().id().equals(channelEvent.event().id())) {
                            events.set(i, ch);
                        }
                        newChannel = true;
                    }
                }
            }
            if (!newChannel) {
                events.addAll(response.channelEvents());
                updatePageInfo(response.pageInfo());
            }
        }

        // The merged response is dispatched without page info; paging state stays in the pageInfo
        // field.
        stateStore.a(nowActions.setCurrentEventsResponseAction(CurrentEventsResponse.create(response.channelList(), events, null)));
    }

    /**
     * The first cursor is adopted as given; later ones copy only the end cursor and the next-page
     * flag, so the start cursor of the first page is kept.
     */
    private void updatePageInfo(PageInfo newPageInfo) {
        if (pageInfo != null) {
            pageInfo.setEndCursor(newPageInfo.getEndCursor());
            pageInfo.setHasNextPage(newPageInfo.hasNextPage());
        } else {
            pageInfo = newPageInfo;
        }
    }

    /**
     * An end time counts only when it is strictly before now; an event ending at this instant is
     * not counted.
     */
    private int countEndedEvents(Map<String, Date> eventEndTimes) {
        int number = 0;
        Date now = Clock.getDate();
        for (Date time : eventEndTimes.values()) {
            if (now.after(time)) number++;
        }
        return number;
    }

    private void initChannels() {

        // The cached list is dispatched before the live request, so the screen has channels to
        // show while it waits.
        stateStore.a(nowActions.setChannelListAction(repository.getCachedChannelList()));

        // Every emission is dispatched to the store first and only then restarts event fetching,
        // so the new list is in the state before events for it arrive.
        addDisposable(
                repository.getChannelList()
                        .doOnNext(channelList -> dispatchChannelList(channelList))
                        .subscribe(channelList -> onChannelListChanged(channelList))
        );

        fetchEvents();

    }

    /**
     * The rating used is the one FormatUtils prefers between the event's and the channel's; with
     * no event, a default format is used. The result is the negation of what the access manager
     * returns. A null channel event is never restricted.
     */
    boolean isParentallyRestricted(ChannelEvent channelEvent) {
        boolean isParentallyRestricted = false;
        if (channelEvent != null) {
            Event event = channelEvent.event();
            ParentalRatingInfo channelRating = channelEvent.channel().parentalRatingInfo;
            if (event != null) {
                boolean allowed = parentalControl.isRatingRestricted(FormatUtils.selectPreferredFormat(event.parentalRatingInfo(), channelRating), false);
                isParentallyRestricted = !allowed;
            } else {
                boolean allowed = parentalControl.isRatingRestricted(FormatUtils.createDefaultFormat(), false);
                isParentallyRestricted = !allowed;
            }
        }
        return isParentallyRestricted;
    }

    /**
     * A null selection or channel counts as playable; otherwise the channel must be subscribed or
     * the event must be pay-per-view.
     */
    boolean isPlayable(ChannelEvent selectedEvent) {
        Channel channel = selectedEvent != null ? selectedEvent.channel() : null;
        Event event = selectedEvent != null ? selectedEvent.event() : null;
        return channel == null || channel.subscribed() || (event != null && ProgramStateHelper.isPayPerViewEvent(event));
    }

    /**
     * Requests the page after the current end cursor and hands it to onCurrentEventsFetched, which
     * may call this method again to continue a reload.
     */
    void fetchMoreEvents() {

        ImageSize listItemChannelLogoSize = playbackSettings.listItemChannelLogoSize();
        ImageSize eventImageSize = playbackSettings.eventImageSize();
        ListOrder nowTvChannelLogoFlavour = playbackSettings.nowTvChannelLogoFlavour();

        disposables4.add(

                repository.getCurrentEvents(
                        Clock.getDate(),
                        listItemChannelLogoSize,
                        nowTvChannelLogoFlavour,
                        eventImageSize,
                        (stateStore.getState().getUserState().getProfileId()),
                        (pageInfo == null) ? null : pageInfo.getEndCursor(),
                        6
                )
                        .observeOn(schedulers.computation())
                        .subscribe(this::onCurrentEventsFetched, Timber::e)
        );
    }

    /**
     * Same request as fetchMoreEvents, but subscribed on the io scheduler and handled by
     * onInitialEventsLoaded, so it never starts the paging loop.
     */
    void fetchEvents() {

        ImageSize listItemChannelLogoSize = playbackSettings.listItemChannelLogoSize();
        ImageSize eventImageSize = playbackSettings.eventImageSize();
        ListOrder nowTvChannelLogoFlavour = playbackSettings.nowTvChannelLogoFlavour();

        disposables4.add(

                repository.getCurrentEvents(
                        Clock.getDate(),
                        listItemChannelLogoSize,
                        nowTvChannelLogoFlavour,
                        eventImageSize,
                        (stateStore.getState().getUserState().getProfileId()),
                        (pageInfo == null) ? null : pageInfo.getEndCursor(),
                        6
                )
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .subscribe(this::onInitialEventsLoaded, Timber::e)
        );

    }

    /**
     * The player error is cleared before playing so an earlier failure does not stay on screen for
     * the new channel.
     */
    void showPlayer(String playableChannelId, Activity owner, RelativeLayout view) {
        if (playableChannelId.isEmpty()) {
            hidePlayer();
        } else {
            stateStore.a(playerActions.setPlayerError(null));
            stateStore.a(playerActions.playChannel(playableChannelId, owner, view));
        }

    }

    /**
     * While casting, the channel id is passed to the cast session before selection. Clearing the
     * concurrency error afterwards matters because getPlayableChannelId returns a channel only
     * when that error is null.
     */
    void selectEvent(ChannelEvent event) {
        if(getPlayerState().isRemote() && event != null) {
            String channelId = event.channel().id();

            if(!channelId.isEmpty()) {
                castingController.setSessionToken(channelId);
            }
        }
        stateStore.a(nowActions.selectChannelEventAction(event));
        stateStore.a(playerActions.setEventConcurrencyError(null));
    }

    void showControlMode() {
        Timber.d("showState() ** showControlMode **");
        stateStore.a(nowActions.showControlModeAction(true));
    }

    void showVideoOnlyMode() {
        Timber.d("showState() ** showVideoOnlyMode **");
        stateStore.a(nowActions.showControlModeAction(false));
    }


    /**
     * The precached channel set is read once, when the chain is built, so channels added later are
     * not seen by this filter until polling is started again.
     */
    void startEventsPolling() {
        addDisposable(
                pagingDisposable = repository.getDateRange(10)
                        .map(this::currentChannelEvents)
                        .compose(ChannelEvent.filterEnded(stateStore.getState().getViewState().getNowState().precachedChannels()))
                        .subscribeOn(schedulers.mainThread())
                        .observeOn(schedulers.computation())
                        .subscribe(this::onEventTimesLoaded)
        );

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // disposables4 is separate from the subscriptions added through addDisposable, so it is
        // disposed here; any later add on a disposed CompositeDisposable disposes the added
        // subscription immediately.
        disposables4.dispose();
    }

    /**
     * Starts a single-shot timer, not a repeating one: after the configured poll interval in
     * seconds it switches to video-only mode once. Stopping any earlier timer first keeps at most
     * one pending.
     */
    void startCurrentEventUpdater() {
        stopEventUpdater();
        addDisposable(
                eventTimer = Observable.timer(config.getPollInterval(), TimeUnit.SECONDS)
                        .observeOn(schedulers.computation())
                        .subscribe(this::onUpdaterTick)
        );
    }

    /**
     * Clears the precached channels and stops event polling; the control-mode timer is left
     * running.
     */
    void stopCurrentEventUpdater2() {
        Timber.d("stopCurrentEventUpdater(): ");
        stateStore.a(nowActions.clearPreCachedChannelsAction());

        if (pagingDisposable != null && !pagingDisposable.isDisposed()) {
            pagingDisposable.dispose();
            pagingDisposable = null;
        }
    }

    void hidePlayer() {
        stateStore.a(playerActions.setPlayerError(null));
        stateStore.a(playerActions.stopPlayback());
    }

    public void stopPlayback() {
        playerController.stop();
    }

    /**
     * The null check lets this run safely before any timer has started or after one was already
     * stopped.
     */
    void stopEventUpdater() {
        if (eventTimer != null && !eventTimer.isDisposed()) {
            eventTimer.dispose();
            eventTimer = null;
        }
    }

    CastDeviceState getPlayerState() {
        return stateStore.getState().getCastState();
    }

    Observable<CastDeviceState> observePlayerState() {
        return d_2.a(stateStore)
                .map(AppState::getCastState)
                .distinctUntilChanged();
    }

    public String getCurrentTitle() {
        return stateStore.getState().getUserState().getUserName();
    }

    /**
     * Emits the playable channel id, or an empty string, only when it differs from the previous
     * value, so the player is not restarted on unrelated state changes.
     */
    Observable<String> observePlayableChannelId() {
        return d_2.a(stateStore)
                .map(appState -> appState.getViewState().getNowState())
                .map(this::getPlayableChannelId)
                .distinctUntilChanged();
    }

    NowState getNowState() {
        return stateStore.getState().getViewState().getNowState();
    }

    /**
     * distinctUntilChanged drops consecutive NowState values that are equal, so subscribers skip
     * repeated states.
     */
    Observable<NowState> observeNowState() {
        return d_2.a(stateStore)
                .map(appState -> appState.getViewState().getNowState())
                .distinctUntilChanged();
    }

    /**
     * Exposes the live paging object; because updatePageInfo changes it in place, callers see
     * later cursor updates.
     */
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    // ProgramEvent related functions

    /**
     * This method will check if the event of the channel event is blacked out
     * @param channelEvent - The object that we get from the backend
     * @return - Returns result from 'blackout'
     */
    boolean isBlackout(ChannelEvent channelEvent) {
        Event event = channelEvent != null ? channelEvent.event() : null;

        return event != null && event.blackout();
    }

    /**
     * This method will check if selected event is blocked. If it is blocked it will check whether the channel has been unlocked.
     * @param selectedEvent - The channel event which is currently selected
     * @return - Returns true if the channel is blocked and has not been unlocked, false otherwise.
     */
    boolean isBlocked(ChannelEvent selectedEvent) {
        // A blocked channel stops counting as blocked once the access manager reports it unlocked;
        // a null selection or channel is never blocked.
        Channel channel = selectedEvent != null ? selectedEvent.channel() : null;
        boolean isBlocked = channel != null && channel.blocked();
        if (isBlocked)
            isBlocked = !parentalControl.isChannelUnlocked(channel.id());
        return isBlocked;
    }

    /**
     * Requires both the configured grid TV button flag and the connectivity override to report no
     * connection.
     */
    public boolean isOfflineCastingAvailable() {
        return this.config.isNavigationBarGridTvButtonEnabled() && !ConnectivityReceiver.isConnectedOverride();
    }


}
