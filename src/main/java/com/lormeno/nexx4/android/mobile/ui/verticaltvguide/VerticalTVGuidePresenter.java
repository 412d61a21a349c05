/*
 * Drives a vertical TV guide by reading guide state from stateStore and passing actions built by
 * guideViewModel to stateStore.a. Construction loads the cached channel list and then follows live
 * updates; each new list resets the guide and calls reloadGuide. When state has no channels,
 * loadChannels pages through the channel API 100 at a time, gathering results in channels and
 * pendingCursor until no page remains, then stores them and splits them into five-channel
 * PageRanges. loadVisiblePages maps the visible rows plus a margin onto those ranges and requests
 * each range once, adding every response to the query data. The observe methods expose single
 * slices of that state, each deduplicated with distinctUntilChanged.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.DateTimeActions;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.state.Timestamp;
import com.lormeno.nexx4.android.mobile.state.Screens;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.playback.ChannelEdgeMapper;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.TimelineScrollUtils;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.utils.paging.PageRange;

import app.util.clock.Clock;
import app.util.date.DateUtils;
import app.util.clock.TimeUtils;
import app.cast.ChannelListWithCursorsQuery;
import app.cast.VerticalTVGuideQuery;
import app.fragment.ChannelInfoVTVGuide;
import app.fragment.ChannelListChannelsEdge2;
import app.fragment.EventCatalogFragment2;
import app.fragment.PageInfoFragment;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import gr.wind.windvision.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class VerticalTVGuidePresenter extends BaseLifecycleViewModel {
    /**
     * Source of channel lists, paged guide data and server time for every request made here.
     */
    private final NexxApiService channelRepository;

    /**
     * Builds the guide actions; every guide state change in this class is one of these actions
     * passed to stateStore.a.
     */
    private final VerticalTVGuideActions guideViewModel = c_2.c(VerticalTVGuideActions.class);
    private final ErrorActions errorActions = c_2.c(ErrorActions.class);
    private final SchedulerProvider schedulerProvider;
    private final SettingsProvider preferences;
    /**
     * Emits true once channel paging completes; observeGuideResponse turns each emission into a
     * fresh read of the query data, even when that data has not changed.
     */
    private final BehaviorSubject<Boolean> visibilitySubject = BehaviorSubject.create();
    private final ImageSizeSource cursorProvider;

    /**
     * Kept separately so cancelScheduledReload can stop the server-time subscription without
     * touching other work.
     */
    private Disposable loadDisposable;
    /**
     * Kept so reloadGuide can cancel a running paging chain before starting a new one that refills
     * the shared channels accumulator.
     */
    private Disposable channelsDisposable;
    /**
     * Maps each five-channel range to whether its guide request has already been issued; rebuilt
     * by buildPages, and set to true before the response arrives so a page is never requested
     * twice while in flight.
     */
    private Map<PageRange, Boolean> loadedPages = new HashMap<>();
    /**
     * Held apart from addDisposable so resetGuide can cancel only the guide page requests; clear()
     * keeps the composite usable for later requests.
     */
    private CompositeDisposable pageDisposables = new CompositeDisposable();
    /**
     * Accumulates channels across paging requests and is emptied once the full list has been
     * handed to state.
     */
    private List<Channel> channels = new ArrayList<>();
    /**
     * Page info from the latest channel response; null whenever no paging run is in progress.
     */
    private PageInfo pendingCursor;

    public VerticalTVGuidePresenter(l_2<AppState> stateStore, NexxApiService channelRepository,
                                    SchedulerProvider schedulerProvider, SettingsProvider preferences,
                                    ImageSizeSource cursorProvider, Analytics analytics) {
        super(stateStore, preferences, analytics);
        this.channelRepository = channelRepository;
        this.schedulerProvider = schedulerProvider;
        this.preferences = preferences;
        this.cursorProvider = cursorProvider;
        // Runs last because it uses the repository, cursor provider and scheduler fields assigned
        // above.
        loadInitialData();
    }

    /**
     * Keeps the current clock time but moves it onto the guide's selected day: with the selected
     * day D and the clock at 14:30:15, secondsSinceStartOfDay is 52215 and the result is D at
     * 14:30:15.
     */
    private Date getAlignedNow() {
        Date d = getCurrentDate();
        Date now = Clock.getDate();
        Date startOfDay = TimeUtils.getStartOfDay(now);
        int secondsSinceStartOfDay = (int) ((now.getTime() - startOfDay.getTime()) / 1000);
        return TimeUtils.addSeconds(TimeUtils.getStartOfDay(d), secondsSinceStartOfDay);
    }

    /**
     * Linear scan of the page keys; the position must fall inside a range built by buildPages,
     * otherwise the exception below is thrown.
     */
    private PageRange findPageForPosition(int position) {
        for (PageRange page : loadedPages.keySet()) {
            if (page.containsPosition(position)) {
                return page;
            }
        }

        throw new IllegalStateException("no Page found for position: " + position);
    }

    private void loadInitialData() {
        // The cached list is applied first so the guide can show something before the network
        // answers; distinctUntilChanged keeps an identical list from resetting the guide again.
        onChannelListLoaded(channelRepository.getCachedChannelList());
        addDisposable(channelRepository.getChannelList()
                .distinctUntilChanged()
                .subscribe(this::onChannelListLoaded, Timber::e));
    }

    /**
     * Reads whatever query data state holds at the moment of the emission.
     */
    private VerticalTVGuideQuery.Data getGuideResponse(Boolean isVisible) {
        return stateStore.getState().getViewState().getVerticalTvGuide().getQueryData();
    }

    void loadVisiblePages(int firstVisibleItemPosition, int lastVisibleItemPosition) {
        Timber.d("loadData - firstVisibleItemPosition: " + firstVisibleItemPosition + ", lastVisibleItemPosition: " + lastVisibleItemPosition);
        // With no channels this is -1, which makes max below -1 so the loop requests nothing.
        int maxPosition = getChannels().size() - 1;

        // Widens the visible range by two rows each way and clamps it to valid positions: first 7,
        // last 12 and 20 channels give positions 5 to 14, covering the pages 5–9 and 10–14.
        int min = Math.max(firstVisibleItemPosition - 2, 0);
        int max = Math.min(Math.max(lastVisibleItemPosition + 2, 0), maxPosition);

        for (int position = min; position <= max; position++) {
            PageRange page = findPageForPosition(position);
            // The page comes from the map's own keys, so get never returns null here.
            if (!loadedPages.get(page)) {
                // Marking before the request matters because the loop visits up to five positions
                // of the same page.
                loadedPages.put(page, true);
                loadPage(page);
            }
        }
    }

    void reloadGuide(int firstVisibleItemPosition, int lastVisibleItemPosition, final String cursor) {
        // Empty state means channels must be fetched first; otherwise the existing list is split
        // into pages and the visible ones are loaded.
        if (getChannels().isEmpty()) {
            // The old chain is disposed and the accumulator cleared so a restarted paging run
            // cannot mix in results from the previous one.
            if (channelsDisposable != null) {
                channelsDisposable.dispose();
            }
            channels.clear();
            loadChannels(firstVisibleItemPosition, lastVisibleItemPosition, cursor);
        } else {
            buildPages();
            loadVisiblePages(firstVisibleItemPosition, lastVisibleItemPosition);
        }
    }

    private void loadChannels(int firstVisibleItemPosition, int lastVisibleItemPosition, final String cursor) {
        // Asks for 100 channels per request starting at the given cursor; the response is handled
        // on the computation scheduler, so onChannelsLoaded and its state updates run there, and
        // errors are logged through Timber.
        addDisposable(channelsDisposable = channelRepository.getChannelListWithCursors(
                stateStore.getState().getUserState().getProfileId(),
                cursorProvider.vtvGuideChannelLogoSize(),
                cursorProvider.verticalGuideChannelLogoFlavour(),
                cursor,
                100)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(d -> onChannelsLoaded(firstVisibleItemPosition, lastVisibleItemPosition, d), Timber::e));
    }

    /**
     * Requests five channels of guide data from the range's cursor for the date now in state,
     * matching the five-channel ranges built by buildPages; the first range carries a null cursor.
     */
    private void loadPage(PageRange page) {
        Timber.d("loadData - " + page.toString());
        Date date = stateStore.getState().getViewState().getVerticalTvGuide().getDate();
        Disposable disposable = channelRepository.getVerticalTVGuide(date,
                page.getCursor(), 5, stateStore.getState().getUserState().getProfileId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(data -> onGuideDataLoaded(data), Timber::e);
        // Added to pageDisposables so resetGuide can cancel requests that belong to an earlier
        // date or channel list.
        pageDisposables.add(disposable);
    }

    private void onChannelsLoaded(int firstVisibleItemPosition, int lastVisibleItemPosition, ChannelListWithCursorsQuery.Data data) {
        Timber.d("loadChannels - Response received for getChannelListWithCursors");
        // Must run before the check below, which reads pendingCursor from this response.
        storeResponse(data.channelList().channels().pageInfo().fragments().pageInfoFragment());
        channels.addAll(Channel.from(data));
        // loop until all channels are loaded
        if (pendingCursor != null && pendingCursor.hasNextPage()) {
            // Keeps the original visible range through every paging step so the final step loads
            // the pages the view asked for.
            loadChannels(firstVisibleItemPosition, lastVisibleItemPosition, pendingCursor.getEndCursor());
        } else {
            if (channels.size() <= 0) {
                // show 'no channels' error
                stateStore.a(errorActions.setError("commonNoChannels"));
            }
            // The last response and the accumulated list go to state; buildPages below reads the
            // channel list back from state because the accumulator is cleared next.
            stateStore.a(guideViewModel.setChannels(data, channels));
            channels.clear();
            pendingCursor = null;
            // Lets observeGuideResponse re-emit the current query data once the channel list is
            // complete.
            visibilitySubject.onNext(true);
            buildPages();
            loadVisiblePages(firstVisibleItemPosition, lastVisibleItemPosition);
        }
    }

    /**
     * Each channel list stores the list, drops current events, query data and page requests,
     * resets the scroll to position 0 offset 0 and reloads from the top.
     */
    private void onChannelListLoaded(ChannelList response) {
        stateStore.a(guideViewModel.setChannelList(response));
        resetGuide();
        onScrollPositionChanged(VerticalTVGuideScrollPosition.create(0, 0));
        reloadGuide(0, 0, null);
    }

    private void onGuideDataLoaded(VerticalTVGuideQuery.Data data) {
        Timber.d("loadData - Response received for VerticalTVGuideQuery");
        // Each page response is added to the query data; with several pages in flight they arrive
        // in any order.
        stateStore.a(guideViewModel.addQueryData(data));
    }

    private VerticalTVGuideState selectGuideState(Date date) {
        return stateStore.getState().getViewState().getVerticalTvGuide();
    }

    /**
     * True when any current event has already ended, which is what lets subscribeToCurrentTime
     * trigger a recompute.
     */
    private boolean isPageOutdated(VerticalTVGuideState state) {
        return hasOutdatedPrograms(state.getCurrentEvents());
    }

    /**
     * Null entries, used for channels with no running event, are skipped; an empty list yields
     * false.
     */
    private boolean hasOutdatedPrograms(List<EventCatalogFragment2.Item> eventCatalogFragments) {
        Date now = getAlignedNow();
        for (int i = 0; i < eventCatalogFragments.size(); i++) {
            EventCatalogFragment2.Item fragment = eventCatalogFragments.get(i);
            if (fragment != null && fragment.getFragments().getEvent().getEndTime().before(now)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears current events and query data and cancels in-flight page requests; loadedPages is
     * left alone because reloadGuide rebuilds it through buildPages.
     */
    private void resetGuide() {
        stateStore.a(guideViewModel.setCurrentEvents(new ArrayList<>()));
        stateStore.a(guideViewModel.resetQueryData());
        pageDisposables.clear();
    }

    /**
     * Formats the date now in state and passes it to selectItem with the SELECT_DATE event for the
     * guide screen; it does not change the date.
     */
    public void updateDateLabel(Context context) {
        Date date = stateStore.getState().getViewState().getVerticalTvGuide().getDate();
        String label = formatDateLabel(date, context);
        selectItem(UserEvent.SELECT_DATE, ScreenName.VerticalTvGuide, ScreenName.VerticalTvGuide,
                ContentType.button, label, null, null);
    }

    /**
     * Splits the channel list into ranges of five, each after the first carrying the cursor of the
     * previous range's last channel: 12 channels give 0–4 with a null cursor, 5–9 with channel 4's
     * cursor and 10–11 with channel 9's cursor. An empty list leaves the map empty.
     */
    private void buildPages() {
        loadedPages.clear();

        List<Channel> channels = getChannels();
        int size = channels.size();
        if (size == 0) {
            return;
        }

        int maxPosition = size - 1;

        int startPosition = 0;
        int endPosition = Math.min(4, maxPosition);

        PageRange range = new PageRange(startPosition, endPosition, null);
        loadedPages.put(range, false);

        for (int position = 5; position < size; position += 5) {
            startPosition = position;
            // For full pages the previous end is startPosition - 1, so this equals startPosition +
            // 4, clamped to the last channel.
            endPosition = Math.min(range.getEndPosition() + 5, maxPosition);
            Channel fromChannel = channels.get(range.getEndPosition()); // cursor of the previous page's last channel
            range = new PageRange(startPosition, endPosition, fromChannel.cursor());
            loadedPages.put(range, false);
        }
    }

    List<Channel> getChannels() {
        return stateStore.getState().getViewState().getVerticalTvGuide().getChannels();
    }

    /**
     * Returns one entry per channel, in the same order, holding the event running at the aligned
     * current time or null.
     */
    List<EventCatalogFragment2.Item> matchProgramsToChannels(List<Channel> channels, List<ChannelListChannelsEdge2.Node> pages) {
        List<EventCatalogFragment2.Item> out = new ArrayList<>();
        // Aligned time means that on another day the match is the event at today's clock time on
        // that day.
        Date date = getAlignedNow();

        for (Channel channel : channels) {
            EventCatalogFragment2.Item foundMatch = null;

            // Look up the channel in the response pages and pick the event that is
            // running at the current time; channels without such an event get null.
            for (ChannelListChannelsEdge2.Node response : pages) {
                ChannelInfoVTVGuide fragments = response.getFragments().getChannelInfo();
                String channelId = fragments.getId();

                // Channels whose node has no event blocks keep a null entry.
                if (channel.id().equals(channelId) && fragments.getEventBlocks() != null) {

                    for (ChannelInfoVTVGuide.ChannelInfoEventBlock eventBlock : fragments.getEventBlocks()) {
                        for (EventCatalogFragment2.Item item : eventBlock.getFragments().getEventCatalog().getItems()) {
                            if (TimeUtils.isBetween(item.getFragments().getEvent().getStartTime(), item.getFragments().getEvent().getEndTime(), date)) {
                                foundMatch = item;
                                // Only the item loop is left, so a running event found in a later
                                // block or node replaces an earlier match.
                                break;
                            }
                        }
                    }

                }
            }

            out.add(foundMatch);
        }

        return out;
    }

    /**
     * Scrolls to the prime-time value that preferences give for the current clock date, with
     * forceScroll false so the returned flag is false.
     */
    public void scrollToNow(int channelIndex) {
        long currentTime = preferences.getPrimeTimeOn(Clock.getDate()).getTime();
        forceScroll(currentTime, channelIndex, 0, false);
    }

    void subscribeToCurrentTime() {
        // Each server-time emission only triggers a read of guide state; the chain continues only
        // when a shown event has ended and then recomputes current events from the stored query
        // data.
        addDisposable(loadDisposable = channelRepository.getServerTime()
                .map(this::selectGuideState)
                .filter(this::isPageOutdated)
                .map(VerticalTVGuideState::getQueryData)
                .subscribeOn(schedulerProvider.mainThread())
                .observeOn(schedulerProvider.computation())
                .subscribe(this::onGuideResponse, Timber::e));
    }

    /**
     * Computes and stores a scroll target for the given time and always writes it to state. The
     * returned value is the forceScroll argument when the selected column lies beyond the channel
     * list, or when the selected channel's event blocks are in the query data, or the data holds
     * at least as many nodes as there are channels; otherwise false. For example, 10 channels,
     * column 2 and 5 nodes without that channel return false.
     */
    public boolean forceScroll(long time, int position, int verticalOffset, boolean forceScroll) {
        int selectedColumnIndex = stateStore.getState().getViewState().getVerticalTvGuide().getSelectedColumnIndex();
        List<ChannelListChannelsEdge2.Node> responsePages = getProgramsFrom(stateStore.getState().getViewState().getVerticalTvGuide().getQueryData());
        List<Channel> channelSize = getChannels();
        boolean result = false;
        List<ChannelInfoVTVGuide.ChannelInfoEventBlock> eventBlock = null;
        if (channelSize.size() > selectedColumnIndex) {
            for (int index = 0; index < responsePages.size(); index++) {
                if (responsePages.get(index).getFragments().getChannelInfo().getId().equals(channelSize.get(selectedColumnIndex).id())) {
                    eventBlock = responsePages.get(index).getFragments().getChannelInfo().getEventBlocks();
                    break;
                }
            }

            if (eventBlock != null || responsePages.size() >= channelSize.size()) {
                result = forceScroll;
            }
        } else {
            result = forceScroll;
        }
        // eventBlock is still null when the selected channel has no node in the query data.
        TimelineScrollUtils.ScrollOffset scrollOffset = TimelineScrollUtils.computePosition(eventBlock,
                null,
                stateStore.getState().getViewState().getVerticalTvGuide().getCells(), time,
                position,
                verticalOffset,
                forceScroll,
                preferences.getVerticalTvGuideTimeslots(),
                preferences.getVerticalTvGuideStartHour(),
                preferences.getVerticalTvGuideStartMinute());

        updateScrollState(scrollOffset.getIndex(), scrollOffset.getOffset());
        return result;
    }

    public void onPreviousDay(int firstVisibleItemPosition, int lastVisibleItemPosition, Context context) {
        resetGuide();
        // loadDate performs its own reset, sets the new date and reloads; the label update runs
        // afterwards so it reads the new date.
        loadDate(TimeUtils.addDays(getCurrentDate(), -1), firstVisibleItemPosition, lastVisibleItemPosition);
        updateDateLabel(context);
    }

    public void resetChannelFilter() {
        Nexx4App.getInstance().appComponent.getChannelFilter().setFilter(null);
    }

    public void onNextDay(int firstVisibleItemPosition, int lastVisibleItemPosition, Context context) {
        resetGuide();
        loadDate(TimeUtils.addDays(getCurrentDate(), 1), firstVisibleItemPosition, lastVisibleItemPosition);
        updateDateLabel(context);
    }

    public void loadDate(Date date, int firstVisibleItemPosition, int lastVisibleItemPosition) {
        resetGuide();
        // The date is set before reloading because loadPage reads the request date from state.
        stateStore.a(guideViewModel.setDate(date));
        reloadGuide(firstVisibleItemPosition, lastVisibleItemPosition, null);
    }

    public void onGuideResponse(VerticalTVGuideQuery.Data response) {
        // Rebuilds current events from the given response, one entry per channel in the channel
        // list.
        stateStore.a(guideViewModel.setCurrentEvents(matchProgramsToChannels(getChannels(),
                getProgramsFrom(response))));
    }

    public List<ChannelListChannelsEdge2.Node> getProgramsFrom(VerticalTVGuideQuery.Data response) {
        // A null response or one without a channel list yields a new empty list rather than null.
        return response != null && response.getChannelList() != null ?
                ChannelEdgeMapper.toEdges(response)
                : new ArrayList<>();
    }

    public void openChannelSettings() {
        // Starts the minute timer through DateTimeActions; openTimeSettings below stops it.
        DateTimeActions dateTimeActions = c_2.c(DateTimeActions.class);
        stateStore.a(dateTimeActions.startMinuteTimer());
    }

    public Date getMinEndTime() {
        // be able to see up to x days of history
        return TimeUtils.addDays(Clock.getDate(), -preferences.getEpgDaysInPast());
    }

    public Date getMaxStartTime() {
        // furthest day the guide can show
        return TimeUtils.addDays(Clock.getDate(), preferences.getEpgDaysInFuture());
    }

    /**
     * Returns the start of the date's day, plus the configured day-shift seconds when the date
     * lies after that start; with a shift of 86400, 10:00 gives the following midnight while
     * exactly 00:00 is returned unchanged.
     */
    public Date getNextDayBoundary(Date date) {
        Calendar calendar = Clock.getCalendar();
        calendar.setTime(TimeUtils.getStartOfDay(date));
        if (date.after(calendar.getTime())) {
            calendar.add(Calendar.SECOND, preferences.getDayShiftSeconds());
        }
        return calendar.getTime();
    }

    /**
     * Returns the start of the date's day, minus the day-shift seconds only when the date lies
     * before that start.
     */
    public Date getPreviousDayBoundary(Date date) {
        Calendar calendar = Clock.getCalendar();
        calendar.setTime(TimeUtils.getStartOfDay(date));
        if (date.before(calendar.getTime())) {
            calendar.add(Calendar.SECOND, -preferences.getDayShiftSeconds());
        }
        return calendar.getTime();
    }

    public void selectChannelGroup(int columnIndex) {
        // The selected column index is read by forceScroll and emitted by observeScrollOffset.
        stateStore.a(guideViewModel.setSelectedColumnIndex(columnIndex));
    }

    public void openTimeSettings() {
        DateTimeActions dateTimeActions = c_2.c(DateTimeActions.class);
        stateStore.a(dateTimeActions.stopMinuteTimer());
    }

    public void onCellClicked(Cell cell) {
        // A click adds the cell to the expanded set and a long click removes it; clearSelection
        // empties the set.
        stateStore.a(guideViewModel.addExpandedCell(cell));
    }

    public void onCellLongClicked(Cell cell) {
        stateStore.a(guideViewModel.removeExpandedCell(cell));
    }

    public void clearSelection() {
        stateStore.a(guideViewModel.clearExpandedCells());
    }

    public Observable<List<Cell>> observeCells() {
        // Each observe method maps the AppState stream from d_2.a down to one slice, and
        // distinctUntilChanged passes on only changed values.
        return d_2.a(stateStore)
                .map(AppState::getViewState)
                .map(Screens::getVerticalTvGuide)
                .map(VerticalTVGuideState::getCells)
                .distinctUntilChanged();
    }

    public Observable<Date> observeStartTime() {
        // Reads from the date-time state, not from the guide state.
        return d_2.a(stateStore)
                .map(AppState::getDateTimeState)
                .map(Timestamp::getDate)
                .distinctUntilChanged();
    }

    public List<PrimeTimeSlot> getEpgListForNow() {
        return preferences.getPrimeTimeSlots(Clock.getDate());
    }

    /**
     * @return the selected row position and the row index as Integer[]
     */
    public Observable<Integer[]> observeVisibleRange() {
        Observable<AppState> states = d_2.a(stateStore);
        // Emits nothing until both the row position and the row index have emitted, then a new
        // two-element array whenever either changes.
        return Observable.combineLatest(
                states
                        .map(AppState::getViewState)
                        .map(Screens::getVerticalTvGuide)
                        .map(VerticalTVGuideState::getSelectedRowPosition)
                        .distinctUntilChanged(),

                states
                        .map(AppState::getViewState)
                        .map(Screens::getVerticalTvGuide)
                        .map(VerticalTVGuideState::getRowIndex)
                        .distinctUntilChanged(),

                (x, y) -> new Integer[]{x, y});
    }

    public Observable<VerticalTVGuideScrollPosition> observeScrollPosition() {
        return d_2.a(stateStore)
                .map(AppState::getViewState)
                .map(Screens::getVerticalTvGuide)
                .map(VerticalTVGuideState::getScrollPosition)
                .distinctUntilChanged();
    }

    public void onScrollPositionChanged(VerticalTVGuideScrollPosition position) {
        stateStore.a(guideViewModel.setScrollPosition(position));
    }

    /**
     * Emits the selected column index.
     */
    public Observable<Integer> observeScrollOffset() {
        return d_2.a(stateStore)
                .map(AppState::getViewState)
                .map(Screens::getVerticalTvGuide)
                .map(VerticalTVGuideState::getSelectedColumnIndex)
                .distinctUntilChanged();
    }

    public List<Integer> getChannelIds() {
        return preferences.getVerticalTvGuideTimeslots();
    }

    public List<Integer> getMergedChannelIds() {
        // Builds segment starts from the configured timeslots and the guide's start hour and
        // minute.
        return TimelineScrollUtils.buildSegmentStarts(preferences.getVerticalTvGuideTimeslots(), preferences.getVerticalTvGuideStartHour(), preferences.getVerticalTvGuideStartMinute());
    }

    public String getNowTimeLabel() {
        // Formats the prime-time value for the current clock date with the pattern HH:mm.
        return DateUtils.formatTime(
                preferences.getPrimeTimeOn(Clock.getDate()),
                "HH:mm");
    }

    public Observable<String> observeDateLabel() {
        return d_2.a(stateStore)
                .map(AppState::getViewState)
                .map(Screens::getVerticalTvGuide)
                .map(VerticalTVGuideState::getName)
                .distinctUntilChanged();
    }

    public Observable<List<EventCatalogFragment2.Item>> observeProgramLists() {
        return d_2.a(stateStore)
                .map(AppState::getViewState)
                .map(Screens::getVerticalTvGuide)
                .map(VerticalTVGuideState::getCurrentEvents)
                .distinctUntilChanged();
    }

    public Observable<VerticalTVGuideQuery.Data> observeGuideResponse() {
        // The visibility branch is not deduplicated, so after channel paging completes the same
        // data can arrive twice.
        Observable<VerticalTVGuideQuery.Data> merge = Observable.merge(
                visibilitySubject.map(this::getGuideResponse),
                d_2.a(stateStore)
                        .map(s -> s.getViewState()
                                .getVerticalTvGuide()
                                .getQueryData())
                        .distinctUntilChanged());
        return merge;
    }

    public Observable<Date> observeDates() {
        return d_2.a(stateStore)
                .map(AppState::getViewState)
                .map(Screens::getVerticalTvGuide)
                .map(VerticalTVGuideState::getDate)
                .distinctUntilChanged();
    }


    public boolean hasChannels() {
        // Reports whether preferences give any prime-time slots for the current clock date.
        List<PrimeTimeSlot> programsForDate = preferences.getPrimeTimeSlots(Clock.getDate());
        return programsForDate.size() > 0;
    }

    public void updateScrollState(int position, int offset) {
        stateStore.a(guideViewModel.setSelectedRowPosition(position, offset));
    }

    public String formatDateLabel(Date date, Context context) {
        // Shows the localized "now" string when the date counts as now, otherwise formats it with
        // the spinner date pattern from resources.
        return TimeUtils.isNow(date) ? context.getString(R.string.element_now)
                : DateUtils.formatTime(date, context.getString(R.string.dateformat_spinner));
    }

    public Date getCurrentDate() {
        return stateStore.getState().getViewState().getVerticalTvGuide().getDate();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // pageDisposables is not registered through addDisposable, so it is disposed here;
        // anything added afterwards is disposed at once.
        pageDisposables.dispose();
    }

    void cancelScheduledReload() {
        // Setting the field to null makes a second call a no-op until subscribeToCurrentTime
        // stores a new subscription.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    public void storeResponse(PageInfoFragment pageInfo) {
        // Replaces any earlier page info with that of the latest channel response.
        pendingCursor = new PageInfo(pageInfo.isHasNextPage(),
                pageInfo.getStartCursor(),
                pageInfo.getEndCursor());
    }
}
