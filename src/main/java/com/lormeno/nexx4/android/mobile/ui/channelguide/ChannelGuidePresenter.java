/*
 * Drives a single-channel guide screen. It fetches schedule data per date, keeps that data and the
 * screen's selection in shared state, and exposes the state to the view as observables. Fetched
 * data flows from programRepository.getChannelGuide into SET_DATA actions. Each server-time tick
 * from subscribeToState rebuilds the list of events airing now once a stored current event has
 * ended. loadEvents sends whatever channelId holds, so setChannelId is to be called before
 * loadDateRange. The date list from the settings is read once and cached, and loadedDates, keyed
 * by those same dates, remembers which dates were already requested.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.Screens;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.TimelineScrollUtils;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;

import d.k.a.Actions;
import d.k.a.l_2;
import d.k.a.n.d_2;
import app.cast.ChannelGuideQuery;
import app.fragment.ChannelGuide;
import app.fragment.EventCatalogFragment2;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ChannelGuidePresenter extends BaseLifecycleViewModel {

  private final NexxApiService programRepository;
  private final SchedulerProvider schedulers;
  private final SettingsProvider dataManager;
  /**
   * Holds the server-time chain from subscribeToState so that unsubscribe can stop it apart from
   * the other disposables.
   */
  private Disposable subscription;

  private String channelId;
  /**
   * A position in the data map's iteration order. selectTodayIndex sets it and
   * updateScrollPosition reads it; it starts at 0.
   */
  private int selectedIndex;
  /**
   * Changed only through setLoading and read through isLoading.
   */
  private boolean loading;

  /**
   * Builds the Action objects handed to stateStore; each type string matches a case in
   * DefaultChannelGuideReducer.
   */
  private final ChannelGuideActions actions = Actions.from(ChannelGuideActions.class);

  /**
   * Cached EPG date list, filled on the first getDates call.
   */
  private List<Date> dates = null;
  /**
   * Per-date request flag. Every cached date starts as false, and loadDateRange sets it to true
   * before starting that date's request.
   */
  private Map<Date, Boolean> loadedDates = new HashMap<>();

  public ChannelGuidePresenter(
      l_2<AppState> lifecycleProvider,
      NexxApiService programRepository,
      SchedulerProvider schedulers,
      SettingsProvider dataManager,
      Analytics analytics) {
    super(lifecycleProvider, dataManager, analytics);
    this.programRepository = programRepository;
    this.schedulers = schedulers;
    this.dataManager = dataManager;
    // Calling getDates here fills the cache, so loadedDates has an entry for every date that
    // loadDateRange can index.
    for (Date date : getDates()) {
      loadedDates.put(date, false);
    }
  }

  /**
   * Wraps fetched data in a SET_DATA action for its date and hands it to stateStore. From
   * loadEvents this runs on the computation scheduler.
   */
  private void setData(Date date, ChannelGuideQuery.Data data) {
    stateStore.a(actions.setData(date, data));
  }

  /**
   * Serves as the first map step of subscribeToState; the result is the current-events list held
   * in state, whatever server time was emitted.
   */
  private List currentEvents(Date date) {
    return stateStore.getState().getViewState().getChannelGuide().getCurrentEvents();
  }

  private boolean checkExpiredEvents(List<EventCatalogFragment2.Item> events) {
    return hasExpiredEvents(events);
  }

  /**
   * Serves as the second map step of subscribeToState: it replaces the events list with the stored
   * date-to-data map, which onDataLoaded then consumes.
   */
  private Map dataMap(List events) {
    return stateStore.getState().getViewState().getChannelGuide().getData();
  }

  /**
   * Fetches one date's guide for channelId and for the profile held in user state. The request
   * runs on the io scheduler and the result is stored through setData. Errors are only logged, so
   * state stays unchanged for that date.
   */
  private void loadEvents(Date date) {
    addDisposable(
        programRepository
            .getChannelGuide(channelId, date, stateStore.getState().getUserState().getProfileId())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(data -> setData(date, data), throwable -> Timber.e(throwable))
    );
  }

  /**
   * Returns true at the first non-null item whose end time lies before the comparison moment, and
   * false for an empty list or a list of nulls.
   */
  private boolean hasExpiredEvents(List<EventCatalogFragment2.Item> currentEvents) {
    Calendar oldCal = Clock.getCalendar();
    Date currentTime = Clock.getDate();
    for (int i = 0; i < currentEvents.size(); i++) {
      EventCatalogFragment2.Item evBlo = currentEvents.get(i);
      if (evBlo != null) {
        // One calendar is reused for every item; each pass overwrites it with that item's start
        // time.
        oldCal.setTime(evBlo.getFragments().getEventFragment().getStartTime());
        // currentTime is re-dated from its own previous value onto the year, month and day of this
        // item's start before the end-time check.
        currentTime = TimeUtils
            .withDate(oldCal.get(Calendar.YEAR), oldCal.get(Calendar.MONTH), oldCal.get(Calendar.DAY_OF_MONTH),
                currentTime);
        if (evBlo.getFragments().getEventFragment().getEndTime().before(currentTime)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Maps each emitted AppState to its expanded-cell list and drops values equal to the previous
   * one.
   */
  public Observable<List<Cell>> observeExpandedCells() {
    return d_2.a(stateStore)
        .map(AppState::getViewState)
        .map(Screens::getChannelGuide)
        .map(ChannelGuideState::getExpandedCells)
        .distinctUntilChanged();
  }

  /**
   * Returns the localized "now" label when TimeUtils.isNow holds for the date; otherwise it
   * formats the date with the spinner pattern resource.
   */
  public String formatDate(Date selectedDate, Context context) {
    String presentationDate;
    if (TimeUtils.isNow(selectedDate)) {
      presentationDate = context.getString(R.string.element_now);
    } else {
      presentationDate = DateUtils.formatTime(selectedDate, context.getString(R.string.dateformat_spinner));
    }
    return presentationDate;
  }

  public Observable<Date> observeDates() {
    return programRepository.getServerTime();
  }

  /**
   * Today's prime-time moment as the settings define it; scrollToCurrentTime scrolls to the same
   * value.
   */
  public Date getStartDate() {
    return dataManager.getPrimeTimeOn(Clock.getDate());
  }

  public List<PrimeTimeSlot> getEventsForToday() {
    return dataManager.getPrimeTimeSlots(Clock.getDate());
  }

  /**
   * combineLatest emits nothing until both the row and the row offset have emitted once. After
   * that it emits a fresh {row, rowOffset} array whenever either one changes. For example, storing
   * row 3 and then offset 120 emits [3, 120]; a later offset of 80 on its own emits [3, 80].
   */
  public Observable<Integer[]> observeSelectedPosition() {
    return Observable.combineLatest(
        d_2.a(stateStore)
            .map(AppState::getViewState)
            .map(Screens::getChannelGuide)
            .map(ChannelGuideState::getSelectedRow)
            .distinctUntilChanged(),
        d_2.a(stateStore)
            .map(AppState::getViewState)
            .map(Screens::getChannelGuide)
            .map(ChannelGuideState::getRowOffset)
            .distinctUntilChanged(),
        (row, rowOffset) -> new Integer[]{row, rowOffset});
  }

  /**
   * Emits the stored selected column, skipping values equal to the previous one.
   */
  public Observable<Integer> observeRowOffset() {
    return d_2.a(stateStore)
        .map(appState -> appState.getViewState().getChannelGuide().getSelectedColumn())
        .distinctUntilChanged();
  }

  public List<Integer> getVisibleChannels() {
    return dataManager.getChannelGuideTimeslots();
  }

  /**
   * Turns the configured timeslots and the guide's start hour and minute into segment start
   * positions through TimelineScrollUtils.buildSegmentStarts.
   */
  public List<Integer> getFilteredChannels() {
    return TimelineScrollUtils.buildSegmentStarts(dataManager.getChannelGuideTimeslots(),
        dataManager.getChannelGuideStartHour(),
        dataManager.getChannelGuideStartMinute());
  }

  public boolean isLoading() {
    return loading;
  }

  public Observable<Date> observeSelectedDate() {
    return d_2.a(stateStore)
        .map(AppState::getViewState)
        .map(Screens::getChannelGuide)
        .map(ChannelGuideState::getDate)
        .distinctUntilChanged();
  }

  /**
   * True when the settings list at least one prime-time slot for the current clock date.
   */
  public boolean hasEventsToday() {
    return dataManager.getPrimeTimeSlots(Clock.getDate()).size() > 0;
  }

  /**
   * Walks the map in its iteration order and records the position of the first key that falls on
   * the same day as now. For a null map, or when no key matches, it returns false and leaves
   * selectedIndex unchanged. For example, if the order is yesterday, today, tomorrow,
   * selectedIndex becomes 1.
   */
  public boolean selectTodayIndex(Map<Date, ChannelGuideQuery.Data> dataMap) {
    if (dataMap == null) {
      return false;
    }
    Date today = Clock.getDate();
    boolean found = false;
    int i = 0;
    for (Map.Entry<Date, ChannelGuideQuery.Data> data : dataMap.entrySet()) {
      if (TimeUtils.isSameDay(data.getKey(), today)) {
        this.selectedIndex = i;
        found = true;
        break;
      }
      i++;
    }
    return found;
  }

  public void updateScrollPosition(long currentTime,
      int offsetLeft,
      int offsetRight,
      boolean indexing) {
    ChannelGuideState state = stateStore.getState().getViewState().getChannelGuide();
    // Does nothing while state holds no data, and returns early when the selected entry has no
    // channel.
    if (state != null && !state.getData().isEmpty()) {
      // Copying the values into a list gives positional access for selectedIndex, which
      // selectTodayIndex counted over a map's entry order.
      ArrayList<ChannelGuideQuery.Data> data = new ArrayList<>(state.getData().values());

      ChannelGuideQuery.Channel2 channel = data.get(selectedIndex).getChannel();
      if (channel == null) {
        return;
      }
      // The position is computed from that channel's event blocks, the expanded cells, the target
      // time, both edge offsets and the configured timeslot grid. The resulting index and offset
      // are stored as the selected row position.
      TimelineScrollUtils.ScrollOffset scrollOffset = TimelineScrollUtils.computePosition(
          null,
          channel.getFragments().getChannelEventsFragment().getEventBlocks(),
          state.getExpandedCells(),
          currentTime,
          offsetLeft,
          offsetRight,
          indexing,
          dataManager.getChannelGuideTimeslots(),
          dataManager.getChannelGuideStartHour(),
          dataManager.getChannelGuideStartMinute());

      setSelectedRowPosition(scrollOffset.getIndex(),
          scrollOffset.getOffset());
    }
  }

  public void scrollToCurrentTime(int offsetLeft) {
    // Targets today's prime-time moment, with no right offset and indexing off.
    long time = dataManager.getPrimeTimeOn(Clock.getDate()).getTime();
    updateScrollPosition(time,
        offsetLeft,
        0,
        false);
  }

  @Override
  protected void onCleared() {
    // Resets the channel guide state before the base class clears, so the stored guide state
    // returns to its initial values.
    stateStore.a(actions.reset());
    super.onCleared();
  }

  /**
   * EVENT DATE RANGE LOADING
   */

  /**
   * Load across a date range
   *
   * @param from date index for begin
   * @param to date index for end
   */
  void loadDateRange(int from, int to) {
    // Widens the requested index range by two on each side and clamps it to the date list. For
    // example, with 8 dates a range of 1 to 6 becomes 0 to 7, and 5 to 5 becomes 3 to 7.
    int futureLimit = getDates().size() - 1;
    from = Math.max(from - 2, 0);
    to = Math.min(Math.max(to + 2, 0), futureLimit);
    for (int i = from; i <= to; i++) {
      Date date = getDates().get(i);
      // The flag is only ever set to true, so each date is requested at most once per presenter.
      // Because it is set before the request starts, overlapping ranges do not fetch that date
      // again.
      if (!loadedDates.get(date)) {
        loadedDates.put(date, true);
        loadEvents(date);
      }
    }
  }

  public void trackDateSelection(Context context) {
    // Records a date-selection analytics event labelled with the stored date, formatted as in
    // formatDate.
    selectItem(UserEvent.SELECT_DATE, ScreenName.ChannelGuide, ScreenName.ChannelGuide, ContentType.button,
        formatDate(stateStore.getState().getViewState().getChannelGuide().getDate(), context), null, null);
  }

  public void reloadChannels() {
    Nexx4App.getInstance().appComponent.getChannelListController().reload(null);
  }

  public void goToNextDay(Context context) {
    // Moves the stored date one day forward, then reports the selection for analytics;
    // goToPreviousDay does the same one day back.
    setDate(TimeUtils.addDays(getSelectedDate(), 1));
    trackDateSelection(context);
  }

  public void goToPreviousDay(Context context) {
    setDate(TimeUtils.addDays(getSelectedDate(), -1));
    trackDateSelection(context);
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public void setSelectedColumnIndex(int index) {
    stateStore.a(actions.setSelectedColumnIndex(index));
  }

  public void setDate(Date date) {
    stateStore.a(actions.setDate(date));
  }

  void setSelectedRowPosition(int selectedRow, int rowOffset) {
    stateStore.a(actions.setSelectedRowPosition(selectedRow, rowOffset));
  }

  public void addExpandedCell(Cell cell) {
    stateStore.a(actions.addExpandedCell(cell));
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  public void clearExpandedCells() {
    stateStore.a(actions.clearExpandedCells());
  }

  void subscribeToState() {
    // On each server-time emission, reads the stored current events and continues only if one of
    // them has ended. It then replaces them with events rebuilt from the stored data map. The
    // disposable is also kept in subscription, so unsubscribe can stop this chain by itself.
    addDisposable(subscription = programRepository.getServerTime()
        .map(this::currentEvents)
        .filter(this::checkExpiredEvents)
        .map(this::dataMap)
        .subscribeOn(schedulers.mainThread())
        .observeOn(schedulers.computation())
        .subscribe(this::onDataLoaded, throwable -> Timber.e(throwable))
    );
  }

  void unsubscribe() {
    // Disposes only a live subscription and then clears the field, so repeated calls do nothing.
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
      subscription = null;
    }
  }

  public void removeExpandedCell(Cell cell) {
    stateStore.a(actions.removeExpandedCell(cell));
  }

  public void onDataLoaded(Map<Date, ChannelGuideQuery.Data> dataMap) {
    // Rebuilds the list of airing events from the given map and stores it through a
    // SET_CURRENT_EVENTS action.
    stateStore.a(actions.setCurrentEvents(buildCurrentEvents(dataMap)));
  }

  public Observable<List<EventCatalogFragment2.Item>> observeCurrentEvents() {
    return d_2.a(stateStore)
        .map(appState -> appState.getViewState().getChannelGuide().getCurrentEvents())
        .distinctUntilChanged();
  }

  public Observable<Map<Date, ChannelGuideQuery.Data>> observeData() {
    return d_2.a(stateStore)
        .map(appState -> appState.getViewState().getChannelGuide().getData())
        .distinctUntilChanged();
  }

  public List<String> getIconChannels() {
    // Returns the channels of the general icon-indication config, or null when either level of
    // that config is missing.
    if (dataManager.getAppConfig().getChannelGuide().getIconIndications() != null
        && dataManager.getAppConfig().getChannelGuide().getIconIndications().getGeneralIconIndicationConfig() != null) {
      return dataManager.getAppConfig().getChannelGuide().getIconIndications()
          .getGeneralIconIndicationConfig().getChannels();
    }

    return null;
  }

  List<EventCatalogFragment2.Item> buildCurrentEvents(Map<Date, ChannelGuideQuery.Data> data) {
    // Produces exactly one entry per cached EPG date, in date order, so positions match
    // getDates(). Each entry is the first catalog item whose start and end bracket the current
    // clock time placed on that date, or null when no item does.
    List<EventCatalogFragment2.Item> currentEvents = new ArrayList<>();
    Calendar oldCal = Clock.getCalendar();
    ChannelGuideQuery.Data lastData = null;
    for (Date date : getDates()) {
      boolean eventFound = false;
      oldCal.setTime(date);
      // A date without data reuses the last data seen for an earlier date, so a gap is filled from
      // the previous date's schedule. Before any data has been seen, the entry is null.
      if (data.containsKey(date)) {
        lastData = data.get(date);
      }
      if (lastData != null) {
        ChannelGuideQuery.Channel2 channel2 = lastData.getChannel();
        if (channel2 != null) {
          Date currentTime = TimeUtils
              .withDate(oldCal.get(Calendar.YEAR), oldCal.get(Calendar.MONTH), oldCal.get(Calendar.DAY_OF_MONTH),
                  Clock.getDate());
          if (channel2.getFragments().getChannelEventsFragment().getEventBlocks() != null) {
            for (ChannelGuide.EventBlock ev : channel2.getFragments().getChannelEventsFragment()
                .getEventBlocks()) {
              for (EventCatalogFragment2.Item channelEvent : ev.getFragments().getEventCatalogFragment().getItems()) {
                if (TimeUtils.isBetween(channelEvent.getFragments().getEventFragment().getStartTime(),
                    channelEvent.getFragments().getEventFragment().getEndTime(),
                    currentTime)) {
                  currentEvents.add(channelEvent);
                  eventFound = true;
                  // Together with the check below, this break leaves both loops, so each date
                  // contributes at most one item.
                  break;
                }
              }
              if (eventFound) {
                break;
              }
            }
          }
        }
      }
      if (!eventFound) {
        currentEvents.add(null);
      }
    }
    return currentEvents;
  }

  public Date getSelectedDate() {
    // The stored guide date that goToNextDay and goToPreviousDay step from.
    return (stateStore.getState().getViewState().getChannelGuide()).getDate();
  }

  public Date getFutureLimit() {
    // Today plus getEpgDaysInFuture() days.
    return TimeUtils.addDays(Clock.getDate(), dataManager.getEpgDaysInFuture());
  }

  public Date getPastLimit() {
    // Today minus getEpgDaysInPast() days.
    return TimeUtils.addDays(Clock.getDate(), -dataManager.getEpgDaysInPast());
  }

  /**
   * Adds getSecondsPerDay() seconds when rounding landed before date, so the result is never earlier
   * than date.
   */
  public Date roundUpToInterval(Date date) {
    Calendar calendar = Clock.getCalendar();
    calendar.setTime(TimeUtils.roundToInterval(date));
    if (date.after(calendar.getTime())) {
      calendar.add(Calendar.SECOND, dataManager.getSecondsPerDay());
    }
    return calendar.getTime();
  }

  /**
   * Subtracts getSecondsPerDay() seconds when rounding landed after date, so the result is never later
   * than date.
   */
  public Date roundDownToInterval(Date date) {
    Calendar calendar = Clock.getCalendar();
    calendar.setTime(TimeUtils.roundToInterval(date));
    if (date.before(calendar.getTime())) {
      calendar.add(Calendar.SECOND, -dataManager.getSecondsPerDay());
    }
    return calendar.getTime();
  }

  List<Date> getDates() {
    // Reads the EPG date list from the settings once and returns the same list from then on; the
    // constructor's first call fills it.
    if (dates == null) {
      dates = dataManager.getEpgDates();
    }
    return dates;
  }
}
