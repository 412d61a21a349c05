/*
 * Keeps the player's channel-list state current. It shows the cached channel list first and then
 * the list from NexxApiService. It loads now-playing events from getCurrentEvents, moving through
 * pages by the end cursor in pendingPageInfo. Every change goes to stateStore.a as an action built
 * from store. fetchEvents publishes each page as it arrives, while fetchNextPage collects pages in
 * currentEvents and publishes them together. startCurrentEventUpdater polls for ended events and
 * then either refetches every page or reloads single channels. Responses are observed on the
 * computation scheduler, and errors are logged through Timber.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventResponse;
import com.lormeno.nexx4.android.mobile.data.models.responses.CurrentEventsResponse;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

/**
 * ChannelListPresenter class for PlayerChannelList.
 */
public class ChannelListPresenter extends BaseLifecycleViewModel {

    /**
     * Builds the channel-list actions that every state change in this class passes to
     * stateStore.a.
     */
    final private PlayerChannelListActions store;
    /**
     * Holds only the getCurrentEvents subscriptions from fetchEvents and fetchNextPage, so clear()
     * cancels page loads in flight. The channel-list, single-channel and updater subscriptions go
     * through addDisposable and are not affected.
     */
    private CompositeDisposable disposables6;
    private final NexxApiService channelRepository;
    private final ImageSizeSource apiEnvironment;
    private final SchedulerProvider schedulers;
    /**
     * Non-null only during a full refetch started by checkEndedEvents. It records the end cursor
     * reached before the reset, and onCurrentEventsLoaded keeps requesting pages until
     * pendingPageInfo reaches a different state from it no longer, that is, until the cursors
     * match again.
     */
    private PageInfo appliedPageInfo;
    /**
     * Cursor for the next getCurrentEvents request, where null means start from the first page.
     * mergePageInfo adopts the first page's object and then overwrites its end cursor and
     * hasNextPage in place.
     */
    private PageInfo pendingPageInfo;
    /**
     * Kept apart from addDisposable so stopCurrentEventUpdater can end only the polling stream.
     */
    private Disposable currentEventUpdater;
    /**
     * Accumulates pages during a refetch and is reset to null once they are published.
     */
    private CurrentEventsResponse currentEvents;
    /**
     * Only read and written through setCanLoad and getCanLoad here. resetChannelList sets it back
     * to true.
     */
    private boolean canLoad;

    /**
     * Construct a ChannelListPresenter.
     *
     * @param appState       ref to <see cref="AppState"</see>
     * @param channelRepository      ref to <see cref="NexxApiService"/>
     * @param schedulers     schedule
     * @param apiEnvironment ref to <see cref="ImageSizeSource"/>
     */
    public ChannelListPresenter(
            l_2<AppState> appState,
            NexxApiService channelRepository,
            SchedulerProvider schedulers,
            ImageSizeSource apiEnvironment,
            SettingsProvider config,
            Analytics analytics
    ) {
        super(appState, config, analytics);
        this.store = c_2.c(PlayerChannelListActions.class);
        this.currentEvents = null;
        this.disposables6 = new CompositeDisposable();
        this.canLoad = true;

        this.channelRepository = channelRepository;
        this.schedulers = schedulers;
        this.apiEnvironment = apiEnvironment;

        // Runs last because it uses channelRepository, apiEnvironment, schedulers and
        // disposables6, which must already be assigned.
        loadInitialData();
    }

    public void trackBannerSelect(HasJsonObject item) {
        ScreenName screen = ScreenName.FSV;
        // FSV is passed as both screen arguments, and the selected item is handed to
        // TrackingEvent.create as its last argument.
        TrackingEvent trackingEvent = TrackingEvent.create(screen, screen, UserActionType.SELECT.getTriggerName(), ContentType.event, null, UiElementType.virtualbanner, null, item);
        navigator.track(UserEvent.ZAP, trackingEvent, false);
    }

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    /**
     * The now argument is unused. The result is whatever channel list is in state when each polled
     * value arrives.
     */
    private List<ChannelEvent> currentChannels(Date now) {
        return stateStore.getState().getViewState().getChannelListState().getChannels();
    }

    private void checkEndedEvents(Map<String, Date> stringDateMap) {
        int endedEvents = countEndedEvents(stringDateMap);
        // The threshold is one third of the loaded channels, rounded down. With 30 channels, 11
        // ended events trigger a full refetch, while 10 are reloaded one by one. With 2 channels
        // the threshold is 0, so any single ended event refetches.
        int threshold = stateStore.getState().getViewState().getChannelListState().getChannels().size() / 3;

        // Check if only few channels are expiring at the same time, or too much
        if (endedEvents > threshold) {
            // Too much expired events, fetch a new Event batch

            // clear current subscriptions
            disposables6.clear();

            // convert merged pageInfo to applied state
            appliedPageInfo = pendingPageInfo == null ? null : new PageInfo(pendingPageInfo.hasNextPage(), pendingPageInfo.getStartCursor(), pendingPageInfo.getEndCursor());

            // clear current pageInfo
            pendingPageInfo = null;

            // clear all data in current state
            stateStore.a(store.reset());

            // fetch a new batch not from initial
            fetchNextPage(false);
        } else {
            // Only few channels expired, update those channels
            for (String channelId : stringDateMap.keySet()) {
                Date d = stringDateMap.get(channelId);
                // These requests use addDisposable, so a later disposables6.clear() does not
                // cancel them.
                loadChannelEvents(channelId, d);
            }
        }
    }

    /**
     * origDate is the ended event's time and after is the clock time when the request was made. If
     * the end lies before that time, the fetched event replaces the channel's entry. Otherwise the
     * channel id is recorded once in precachedChannels, and startCurrentEventUpdater passes that
     * list to ChannelEvent.filterEnded.
     */
    private void handleEventResponse(Date origDate, Date after, String channelId, CurrentEventResponse eventResponse) {
        if (origDate.before(after)) {
            stateStore.a(store.updateCurrentEvent(eventResponse));
        } else {
            // Remember the channel as precached
            if (!stateStore.getState().getViewState().getChannelListState().getPrecachedChannels().contains(channelId)) {
                stateStore.a(store.addPrecachedChannel(channelId));
            }
        }
    }

    /**
     * Requests the now-playing event for one channel. Results are handled on the computation
     * scheduler, and errors go to Timber::e instead of ending the app.
     */
    private void loadChannelEvents(String channelId, Date date) {
        Date with20Add = app.util.clock.TimeUtils.addSeconds(date, 20);
        Date now = app.util.clock.Clock.getDate();
        // If the end time is more than 20 seconds in the past, events are requested from now;
        // otherwise they are requested from the end time. With now at 12:00:30, an end of 12:00:00
        // asks from 12:00:30, and an end of 12:00:15 asks from 12:00:15.
        final Date after = with20Add.before(now) ? now : date;
        this.addDisposable(channelRepository.getNowPlaying(channelId, after, apiEnvironment.eventImageSize(), stateStore.getState().getUserState().getProfileId())
                .observeOn(schedulers.computation())
                .subscribe(res -> handleEventResponse(date, now, channelId, res), Timber::e));
    }

    /**
     * The first page's PageInfo becomes pendingPageInfo itself. Later pages only advance its end
     * cursor and hasNextPage, so the start cursor stays that of the first page.
     */
    private void mergePageInfo(PageInfo pageInfo) {
        // merge pageInfo results to pendingPageInfo
        if (pendingPageInfo != null) {
            pendingPageInfo.setEndCursor(pageInfo.getEndCursor());
            pendingPageInfo.setHasNextPage(pageInfo.hasNextPage());
        } else {
            pendingPageInfo = pageInfo;
        }
    }

    private int countEndedEvents(Map<String, Date> map) {
        Date now = app.util.clock.Clock.getDate();
        int endedCount = 0;
        for (Date d : map.values()) {
            // Only dates strictly earlier than now count; a date equal to now is not ended.
            if (now.after(d)) {
                endedCount++;
            }
        }
        return endedCount;
    }

    private void loadInitialData() {
        // The cached list is published first, so the view has channels before the network reply
        // arrives.
        stateStore.a(store.setChannelList(channelRepository.getCachedChannelList()));

        // doOnNext publishes each network list, and then resetChannelList restarts event loading
        // for it.
        addDisposable(
                channelRepository.getChannelList()
                        .doOnNext(this::dispatchChannelList)
                        .subscribe(this::resetChannelList, Timber::e)
        );

        // Loads events for the cached list. resetChannelList cancels this request if it is still
        // running when the network list arrives.
        fetchEvents(false);
    }

    private void dispatchChannelList(ChannelList channelList) {
        stateStore.a(store.setChannelList(channelList));
    }

    /**
     * Cancels pending page loads and restarts paging from the first page. It passes
     * autoSelectFirstItem as true, so the reducer may move the selection and turn on auto-scroll.
     */
    private void resetChannelList(ChannelList channelList) {
        disposables6.clear();
        pendingPageInfo = null;
        setCanLoad(true);
        fetchEvents(true);
    }

    /**
     * Ignores a response whose first event is already merged, so a repeated page is not added
     * twice. A response with no channel events is merged without that check.
     */
    private void onCurrentEventsLoaded(boolean autoSelectFirstItem, CurrentEventsResponse response) {
        // Check if currentEvents already contains data from the current batch
        if (currentEvents == null || response.channelEvents().isEmpty() || !currentEvents.channelEvents().contains(response.channelEvents().get(0))) {
            mergePageInfo(response.pageInfo());

            // merge all response results to currentEvents
            if (currentEvents == null) {
                currentEvents = response;
            } else {
                // Pages are appended in arrival order, and the channel list and page info of the
                // newest response are kept.
                List<ChannelEvent> mergedEvents = new ArrayList<>(currentEvents.channelEvents());
                mergedEvents.addAll(response.channelEvents());
                currentEvents = CurrentEventsResponse.create(response.channelList(), mergedEvents, response.pageInfo());
            }

            // Paging continues while a refetch target exists and the end cursor reached so far
            // differs from it, and a null end cursor stops it. Otherwise the accumulated events
            // are published in one step, and clearing the accumulator and the target ends the
            // refetch.
            if (appliedPageInfo != null
                    && pendingPageInfo.getEndCursor() != null
                    && !pendingPageInfo.getEndCursor().equals(appliedPageInfo.getEndCursor())
            ) {
                fetchNextPage(autoSelectFirstItem);
            } else {
                stateStore.a(store.setCurrentEventsResponse(currentEvents, autoSelectFirstItem));
                currentEvents = null;
                appliedPageInfo = null;
            }
        }
    }

    /**
     * Publishes each page as it arrives, and the reducer merges it into the existing channels.
     */
    private void dispatchCurrentEvents(boolean autoSelectFirstItem, CurrentEventsResponse response) {
        mergePageInfo(response.pageInfo());
        stateStore.a(store.setCurrentEventsResponse(response, autoSelectFirstItem));
    }

    /**
     * Sends the same request as fetchEvents, from pendingPageInfo's end cursor, but the results go
     * to onCurrentEventsLoaded, which accumulates them.
     */
    void fetchNextPage(final boolean autoSelectFirstItem) {
        ImageSize logoSizeUri = apiEnvironment.logoImageSize();
        ImageSize previewSizeUri = apiEnvironment.previewImageSize();
        disposables6.add(
                channelRepository.getCurrentEvents(
                        app.util.clock.Clock.getDate(),
                        logoSizeUri,
                        apiEnvironment.imageSizeOptions(),
                        previewSizeUri,
                        stateStore.getState().getUserState().getProfileId(),
                        pendingPageInfo == null ? null : pendingPageInfo.getEndCursor(),
                        100
                )
                        .observeOn(schedulers.computation())
                        .subscribe(res -> this.onCurrentEventsLoaded(autoSelectFirstItem, res), Timber::e)
        );
    }

    /**
     * Calls in a row walk forward page by page, because dispatchCurrentEvents advances
     * pendingPageInfo before the next call reads its end cursor.
     */
    void fetchEvents(boolean autoSelectFirstItem) {
        ImageSize logoSizeUri = apiEnvironment.logoImageSize();
        ImageSize previewSizeUri = apiEnvironment.previewImageSize();
        disposables6.add(
                channelRepository.getCurrentEvents(
                        app.util.clock.Clock.getDate(),
                        logoSizeUri,
                        apiEnvironment.imageSizeOptions(),
                        previewSizeUri,
                        stateStore.getState().getUserState().getProfileId(),
                        pendingPageInfo == null ? null : pendingPageInfo.getEndCursor(),
                        100
                )
                        .observeOn(schedulers.computation())
                        .subscribe(res -> this.dispatchCurrentEvents(autoSelectFirstItem, res), Timber::e)
        );
    }

    /**
     * Selects by id only. The Channel is a placeholder with an empty name and no event, and
     * selectEvent stores it as it is.
     */
    void selectChannel(String channelId) {
        stateStore.a(
                store.selectChannelEvent(
                        ChannelEvent.create(
                                new Channel(
                                        channelId,
                                        "",
                                        null,
                                        null,
                                        false,
                                        false,
                                        null
                                ),
                                null
                        )
                )
        );
    }

    void startCurrentEventUpdater() {
        // Each value from getDateRange(10) rereads the channels in state, but the precached list
        // for filterEnded is read once, at subscription. Call stopCurrentEventUpdater before
        // starting again, since a second start overwrites currentEventUpdater.
        this.addDisposable(this.currentEventUpdater = this.channelRepository.getDateRange(10)
                .map(this::currentChannels)
                .compose(ChannelEvent.filterEnded(stateStore.getState().getViewState().getChannelListState().getPrecachedChannels()))
                .subscribeOn(schedulers.mainThread())
                .observeOn(schedulers.computation())
                .subscribe(this::checkEndedEvents, Timber::e));
    }

    void stopCurrentEventUpdater() {
        Timber.d("stopCurrentEventPerMinuteUpdater(): ");
        // Precached ids are cleared even when no updater is running.
        stateStore.a(store.clearPrecachedChannels());
        if (this.currentEventUpdater != null && !this.currentEventUpdater.isDisposed()) {
            this.currentEventUpdater.dispose();
            this.currentEventUpdater = null;
        }
    }

    @Override
    protected void onCleared() {
        // State is reset before the base cleanup. disposables6 is disposed rather than cleared, so
        // anything added to it afterwards is disposed at once.
        stateStore.a(store.reset());
        super.onCleared();
        this.disposables6.dispose();
    }

    @SuppressWarnings("PMD")
    public PageInfo getPageInfo() {
        // Returns the live object that mergePageInfo keeps changing, not a copy.
        return pendingPageInfo;
    }

    public SchedulerProvider getSchedulers() {
        return schedulers;
    }

    Observable<ChannelListState> stateObservable() {
        return d_2.a(stateStore)
                .map(appState -> appState.getViewState().getChannelListState())
                .distinctUntilChanged();
    }

    public boolean getCanLoad() {
        return canLoad;
    }
}
