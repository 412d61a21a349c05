/*
 * Loads the channels of the current channel list page by page, and the guide events for a visible
 * time slot, passing each result as an action from guideActions to stateStore.a. Channel pages
 * build up in channels and channelRange until the last page arrives, and then the whole list is
 * handed on in one setChannels action. Event queries read channel cursors from the channel list
 * already held in the guide state. The observe methods read the guide state back from the store,
 * and each one emits only when its part changes. The date helpers combine the selected guide date
 * with settings for prime time, day length and the EPG day range.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.state.Screens;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;
import app.cast.ChannelListWithCursorsQuery;
import app.fragment.PageInfoFragment;
import app.fragment.ChannelEvent2;
import app.cast.HorizontalTvGuideQuery;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

/** Presenter / view-model of the {@link HorizontalTVGuideFragment}. */
public class HorizontalTVGuidePresenter extends BaseLifecycleViewModel {

    private final NexxApiService dataManager;
    private final SchedulerProvider schedulers;
    private final SettingsProvider appSettings2;
    private final ImageSizeSource userSession;
    /**
     * Builds the clearEvents, setChannels, addEvents and setDate values passed to stateStore.a.
     */
    private final GuideActions guideActions = c_2.c(GuideActions.class);
    /**
     * Builds the setError value used when paging ends without any channel.
     */
    private final ErrorActions stringProvider = c_2.c(ErrorActions.class);

    /**
     * Re-emits each channel list delivered by dataManager.getChannelList() just before paging of
     * that list restarts; as a PublishSubject, it gives subscribers only the lists emitted after
     * they subscribe.
     */
    private final PublishSubject<ChannelList> channelListSubject = PublishSubject.create();

    /**
     * Holds at most one event query, because fetchEvents2 clears it before adding a new one, so a
     * newer time slot cancels the older query.
     */
    private CompositeDisposable disposables3 = new CompositeDisposable();
    /**
     * Holds the channel page requests; a null-cursor fetch clears it, which cancels any paging
     * still running for an earlier list.
     */
    private final CompositeDisposable channelPageDisposables = new CompositeDisposable();

    /**
     * Paging info of the last channel page received; it is null before the first page and again
     * after the last page is handled.
     */
    private PageInfo channelRange;
    /**
     * Channels gathered across pages until the final page is reached.
     */
    private List<Channel> channels = new ArrayList<>();

    public HorizontalTVGuidePresenter(l_2<AppState> stateStore, NexxApiService dataManager,
                                      SchedulerProvider schedulers,
                                      SettingsProvider appSettings2,
                                      ImageSizeSource userSession,
                                      Analytics analytics) {
        super(stateStore, appSettings2, analytics);

        this.dataManager = dataManager;
        this.schedulers = schedulers;
        this.appSettings2 = appSettings2;
        this.userSession = userSession;

        // init() runs inside the constructor, so loading starts as soon as the presenter is built.
        init();
    }

    private void init() {
        // Starts from the cached channel list so the guide can fill before getChannelList() emits;
        // each later list restarts paging through onChannelListLoaded.
        fetchChannelPage(dataManager.getCachedChannelList(),null);
        addDisposable(
            dataManager.getChannelList()
                .subscribe(this::onChannelListLoaded)
        );
    }

    /**
     * Loads a page of channels of the given channel list; a null cursor starts over from the first page.
     *  @param channelList
     * @param cursor channel paging cursor
     */
    void fetchChannelPage(ChannelList channelList, String cursor) {
        // A null cursor means a fresh load: pending pages of an older load are cancelled, the
        // events are cleared and the page fields are reset, so pages from two lists never mix.
        if (cursor == null) {
            channelPageDisposables.clear();
            stateStore.a(guideActions.clearEvents(channelList));
            channels.clear();
            this.channelRange = null;
        }
        // Requests up to 100 channels after the cursor on the io scheduler and handles the
        // response on computation; errors are only logged, so the channels gathered for that load
        // are never passed on.
        channelPageDisposables.add(
                dataManager.getChannelListWithCursors(
                        stateStore.getState().getUserState().getProfileId(),
                        userSession.htvGuideLogoSize(),
                        userSession.horizontalGuideChannelLogoFlavour(),
                        cursor,
                        100)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .subscribe(
                                data -> handleChannelsResponse(channelList, data),
                                error -> Timber.e(error)));
    }


    /**
     * Queries the events for the channels and times of guideTimeSlot; it does nothing for a slot
     * with no channels or shorter than one second, or when the state holds no channels yet.
     */
    void fetchEvents2(GuideTimeSlot guideTimeSlot) {
        Timber.d("fetchEvents(): " + guideTimeSlot.toString());

        if (!guideTimeSlot.isValid()) {
            return;
        }

        List<Channel> channels = stateStore.getState().getViewState().getHorizontalTvGuide()
            .getChannels();

        if (channels.isEmpty()) {
            return;
        }

        // The query starts after the cursor of the channel just before the slot's first one, and
        // startIndex 0 gives null, meaning the first channel; for example startIndex 20 uses
        // channels.get(19).cursor(). startIndex must not exceed the number of stored channels.
        String cursor = guideTimeSlot
            .getStartIndex() != 0 ? channels.get(guideTimeSlot.getStartIndex() - 1).cursor() : null;

        // Make sure we don't run multiple queries concurrently
        disposables3.clear();
        io.reactivex.disposables.Disposable disposable =

            dataManager.getHorizontalTvGuide(stateStore.getState().getUserState().getProfileId(),
                guideTimeSlot, cursor)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(
                data -> handleGuideResponse(data),
                Timber::e);

        disposables3.add(disposable);
    }



    /**
     * Runs once per page: it records the page info and appends the page's channels, then either
     * asks for the next page or, on the last page, hands the full list on and resets the page
     * fields.
     */
    private void handleChannelsResponse(ChannelList channelList, ChannelListWithCursorsQuery.Data data) {
        // Check if paging remains
        setChannelRange(data.channelList().channels().pageInfo().fragments().pageInfoFragment());

        // Handle response
        channels.addAll(Channel.from(data));

        // Fetch next page if more data
        if (channelRange != null && channelRange.hasNextPage()) {
            // The end cursor is not null, so this call keeps the gathered channels; with pages of
            // 100, for example, 250 channels arrive as 100, 100 and 50.
            fetchChannelPage(channelList, channelRange.getEndCursor());
        } else {
            // Fail if no data at all
            if (channels.size() <= 0) {
                stateStore.a(stringProvider.setError("commonNoChannels"));
            }

            // Notify store that all channels retrieved
            stateStore.a(guideActions.setChannels(channels));

            // Reset
            channels.clear();
            // Both page fields are emptied so that a later load starts from nothing.
            this.channelRange = null;
        }
    }

    private void handleGuideResponse(HorizontalTvGuideQuery.Data data) {
        Timber.d("Response received for HorizontalTVGuideQuery");
        // The guide state merges each response into the stored events instead of replacing them;
        // the events are emptied only through clearEvents when a channel load restarts, or by a
        // reset.
        stateStore.a(guideActions.addEvents(data));
    }


    /**
     * Emits the per-channel event map from each store state and drops any value equal to the one
     * before it.
     */
    public Observable<Map<String, List<ChannelEvent2>>> observeEvents() {
        return d_2
            .a(stateStore)
            .map(AppState::getViewState)
            .map(Screens::getHorizontalTvGuide)
            .map(HorizontalTVGuideState::getEvents)
            .distinctUntilChanged();
    }

    /**
     * Observes changes to the selected date of the guide.
     *
     * @return selected date
     */
    public Observable<Date> observeDate() {
        return d_2.a(stateStore).map(AppState::getViewState).map(Screens::getHorizontalTvGuide)
                .map(HorizontalTVGuideState::getDate).distinctUntilChanged();
    }

    /**
     * Observes the name of the currently viewed channel list.
     *
     * @return channel list name, or an empty string if there is none
     */
    public Observable<String> observeChannelName() {
        return d_2.a(stateStore).map(AppState::getViewState).map(Screens::getHorizontalTvGuide)
                .map(state -> {
                    ChannelList channelList = state.getChannelList();
                    return channelList != null ? channelList.name() : "";
                })
                .distinctUntilChanged();
    }

    /**
     * Observes changes to the data set of channels loaded.
     *
     * @return list of channels
     */
    public Observable<List<Channel>> observeChannels() {
        return d_2.a(stateStore).map(AppState::getViewState).map(Screens::getHorizontalTvGuide)
                .map(HorizontalTVGuideState::getChannels).distinctUntilChanged();
    }


    /**
     * Returns the same value as getCurrentDate(): the date kept in the guide state.
     */
    public Date getSelectedDate() {
        return stateStore.getState().getViewState().getHorizontalTvGuide()
                .getDate();
    }

    public long getDateMillis() {
        // Prime time on the selected guide date, as worked out by the settings, in epoch
        // milliseconds.
        return appSettings2.getPrimeTimeOn(getCurrentDate()).getTime();
    }

    /**
     * Midnight at the start of the day that holds date, in the calendar and time zone of
     * Clock.getCalendar().
     */
    private Calendar startOfDay(Date date) {
        Calendar cal = Clock.getCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }


    /**
     * Prime time slots that the settings give for the given date.
     */
    public List<PrimeTimeSlot> getProgramsForDate(Date selectedDate) {
        return appSettings2.getPrimeTimeSlots(selectedDate);
    }

    /**
     * Gets the current adjusted time, formatted as HH:mm.
     */
    public String getCurrentTimeText() {
        return DateUtils.formatTime(appSettings2.getPrimeTimeOn(Clock.getDate()), "HH:mm");
    }

    /**
     * Is there any program available for today?
     */
    public boolean hasProgramsToday() {
        return appSettings2.getPrimeTimeSlots(Clock.getDate()).size() > 0;
    }

    public boolean shouldShowNowLine() {
        // True when the API enables the now line, or when the miscellaneous settings entries lack
        // the now-line key; the line is hidden only when the flag is off and the key is listed.
        return dataManager.isNowLineEnabled() || !appSettings2.getAppConfig().getSettings().getMiscellaneous().getEntries().contains(SettingKey.MISCELLANEOUS_NOW_LINE.getId());
    }

    public void resetChannelSelection() {
        // Clears the app-wide selected channel by setting it to null.
        Nexx4App.getInstance().appComponent.selectedChannelStore().setSelectedChannel(null);
    }

    public void setDate(Date date) {

        // The date change goes through the store, so subscribers of observeDate() receive it.
        stateStore.a(guideActions.setDate(date));
    }

    public void setChannelRange(PageInfoFragment pageInfoFragment) {
        // Copies the page info into a PageInfo, whose hasNextPage and end cursor
        // handleChannelsResponse reads to decide on the next page.
        channelRange = new PageInfo(pageInfoFragment.isHasNextPage(), pageInfoFragment.getStartCursor(),
                pageInfoFragment.getEndCursor());
    }

    public PublishSubject<ChannelList> getChannelListSubject() {
        return channelListSubject;
    }

    private void onChannelListLoaded(ChannelList channelList) {
        channelListSubject.onNext(channelList);
        // Notifies subscribers first, then restarts paging from the first page of the new list.
        fetchChannelPage(channelList,null);
    }


    /**
     * Label for a date: the element_now string when TimeUtils treats the date as now, otherwise
     * the date formatted with the dateformat_spinner pattern.
     */
    public String formatDate(long adjustedDateMillis, Context context) {
        Date date = new Date(adjustedDateMillis);
        if (TimeUtils.isNow(date)) {
            return context.getString(R.string.element_now);
        } else {
            return DateUtils.formatTime(date, context.getString(R.string.dateformat_spinner));
        }
    }

    public Date getCurrentDate() {
        return stateStore.getState().getViewState().getHorizontalTvGuide()
            .getDate();
    }

    public Observable<Date> observeDateChanges() {
        // Server time values, with consecutive equal values dropped, delivered on the computation
        // scheduler.
        return dataManager.getServerTime()
                .distinctUntilChanged()
                .observeOn(schedulers.computation());
    }

    public Date getMaxDate() {
        // The selectable range runs from getEpgDaysInPast() days before now to getEpgDaysInFuture() days
        // after.
        return TimeUtils.addDays(Clock.getDate(), appSettings2.getEpgDaysInFuture());
    }

    public Date getMinDate() {
        // getEpgDaysInPast() is negated to step back; for example 7 gives now minus 7 days.
        return TimeUtils.addDays(Clock.getDate(), -appSettings2.getEpgDaysInPast());
    }

    /**
     * With getSecondsPerDay() at 86400, 14:30 on a given day becomes midnight at the start of the
     * next day, while 00:00 stays as it is.
     */
    public Date roundUpToSlot(Date date) {
        Calendar roundedCal = startOfDay(date);
        // A time exactly at midnight is returned unchanged. Any later time becomes midnight plus
        // getSecondsPerDay() seconds.
        if (date.after(roundedCal.getTime())) {
            // if the time isn't at the start of the slot, rounded stays at the begining of the next one
            roundedCal.add(Calendar.SECOND, appSettings2.getSecondsPerDay());
        }
        return roundedCal.getTime();

    }

    public Date roundDownToSlot(Date date) {
        // startOfDay gives the midnight at or before date; the result moves back by
        // getSecondsPerDay() seconds only when date lies before that midnight.
        Calendar roundedCal = startOfDay(date);
        if (date.before(roundedCal.getTime())) {
            roundedCal.add(Calendar.SECOND, -appSettings2.getSecondsPerDay());
        }
        return roundedCal.getTime();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The event-query and channel-paging containers are not registered through addDisposable,
        // so they must be disposed here as well.
        disposables3.dispose();
        channelPageDisposables.dispose();
    }

}
