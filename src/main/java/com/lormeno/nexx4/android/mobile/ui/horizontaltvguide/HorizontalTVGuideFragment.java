package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListSelectionDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.DatePickerHelper;
import com.lormeno.nexx4.android.mobile.utils.ItemPopupMenu;
import com.lormeno.nexx4.android.mobile.view.DateTimePickerDialog;
import com.lormeno.nexx4.android.mobile.view.HorizontalTVGuideView;
import com.lormeno.nexx4.android.mobile.view.PlaybackListener;

import app.fragment.ChannelEvent2;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import io.reactivex.Observable;

import timber.log.Timber;

import gr.wind.windvision.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The grid TV guide tab: channels of the selected channel list down the side, their events along a
 * horizontal timeline. Scrolling the timeline loads the events of the visible channels and hours;
 * tapping an event opens its details, tapping a channel plays it.
 */
public class HorizontalTVGuideFragment extends MenuBaseFragment<HorizontalTVGuidePresenter, HorizontalTVGuideFragmentComponent> {

    /**
     * Quiet time after the last scroll before the visible slot's events are requested.
     */
    private static final long FETCH_DEBOUNCE_MILLIS = 300L;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_icon)
    View toolbarIcon;

    @BindView(R.id.toolbar_channellist_selector)
    TextView toolBarChannelListSelector;

    @BindView(R.id.toolbar_date_left)
    ImageButton toolbarDateLeft;

    @BindView(R.id.toolbar_date)
    TextView toolbarDate;

    @BindView(R.id.toolbar_date_right)
    ImageButton toolbarDateRight;

    @BindView(R.id.toolbar_time)
    TextView toolbarTime;

    @BindView(R.id.horizontaltv_guide)
    HorizontalTVGuideView guideView;

    /**
     * The fields below are set by HorizontalTVGuideFragmentInjector, so they stay visible within
     * the package.
     */
    AccessManager accessManager;

    ScreenTracker screenTracker;

    SchedulerProvider schedulerProvider;

    ViewModelProvider.Factory viewModelFactory;

    /**
     * Creates the guide tab.
     *
     * @param showBackIcon if true, a back icon is shown in the toolbar
     * @return a new instance of the grid guide fragment
     */
    public static HorizontalTVGuideFragment newInstance(boolean showBackIcon) {
        HorizontalTVGuideFragment fragment = new HorizontalTVGuideFragment();
        Bundle args = new Bundle();
        args.putBoolean("SHOW_BACK_ICON", showBackIcon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HorizontalTVGuideFragmentComponent createComponent() {
        return DaggerHorizontalTVGuideComponent.builder()
            .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
            .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills accessManager, screenTracker, schedulerProvider and viewModelFactory.
        component.inject(this);
        screenTracker.trackScreen(getActivity(), "GridTVGuide", HorizontalTVGuideFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.horizontaltvguide_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HorizontalTVGuidePresenter.class);
        setupViews();

        // The app's schedulers are named the other way round: computation() is the main thread.
        addDisposable(viewModel.observeChannels()
            .observeOn(schedulerProvider.computation())
            .subscribe(this::onChannelsLoaded, Timber::e));
        addDisposable(viewModel.observeEvents()
            .observeOn(schedulerProvider.computation())
            .subscribe(this::onEventsLoaded, Timber::e));
        addDisposable(viewModel.observeChannelName()
            .observeOn(schedulerProvider.computation())
            .subscribe(toolBarChannelListSelector::setText, Timber::e));
        addDisposable(viewModel.getChannelListSubject()
            .observeOn(schedulerProvider.computation())
            .subscribe(this::onChannelListChanged, Timber::e));
        addDisposable(viewModel.observeDate()
            .observeOn(schedulerProvider.computation())
            .subscribe(this::updateDateHeader, Timber::e));
        addDisposable(viewModel.observeDateChanges()
            .observeOn(schedulerProvider.computation())
            .subscribe(guideView::setEPGCurrentTime, Timber::e));

        // The view reports the visible channels and hours on every draw. A request goes out once
        // scrolling has settled, and again when the channels change under an unchanged slot.
        addDisposable(Observable.combineLatest(
                guideView.getScrollPosition().distinctUntilChanged(),
                viewModel.observeChannels(),
                (slot, channels) -> slot)
            .debounce(FETCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, schedulerProvider.computation())
            .subscribe(viewModel::fetchEvents2, Timber::e));

        // The date of the time in the middle of the timeline is the guide's date.
        addDisposable(guideView.getEPGWindowCenterTime()
            .map(this::startOfDay)
            .distinctUntilChanged()
            .subscribe(viewModel::setDate, Timber::e));

        subscribeToErrors();
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentElement(ScreenName.GridTvGuide);
        viewModel.resetChannelSelection();
    }

    private void setupViews() {
        toolbar.setTitle(R.string.screen_horizontalTVGuideTitle);
        setupToolbar(toolbar, toolbarIcon);

        toolBarChannelListSelector.setOnClickListener(this::onChannelListSelectorClick);
        toolbarDate.setOnClickListener(v -> showDatePicker());
        toolbarDateLeft.setOnClickListener(v -> guideView.scrollBackward());
        toolbarDateRight.setOnClickListener(v -> guideView.scrollForward());

        // With prime-time slots for today the time button opens their menu; otherwise it shows
        // the current time and jumps the guide to now.
        if (viewModel.hasProgramsToday()) {
            toolbarTime.setText(R.string.primeTimeSelector_toolbarText);
            toolbarTime.setOnClickListener(v -> showTimePicker());
            toolbarTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_more_dark, 0);
        } else {
            toolbarTime.setText(viewModel.getCurrentTimeText());
            toolbarTime.setOnClickListener(v -> scrollToNow());
        }

        guideView.setAccessManager(accessManager);
        guideView.setNowTimeLineFlag(viewModel.shouldShowNowLine());
        guideView.setEPGClickListener(new PlaybackListener() {
            /**
             * An event was tapped: its details open.
             */
            @Override
            public void onFormatChanged(ChannelEvent2 event) {
                EventActivity.start(getActivity(), event.id(), ScreenName.GridTvGuide.name(), null);
            }

            /**
             * A channel of the channel column was tapped: it plays.
             */
            @Override
            public void onError(String channelId) {
                PlayerActivity.start(getActivity(), channelId, true, ScreenName.GridTvGuide.name(), null);
            }

            /**
             * The now button of the time bar was tapped.
             */
            @Override
            public void onReset() {
                scrollToNow();
            }
        });
    }

    private void onChannelsLoaded(List<Channel> channels) {
        guideView.setChannels(channels);
        guideView.resetLayout();
        // Context help is shown only once the guide has channels to point at.
        if (!channels.isEmpty()) {
            showContextHelpWithListener("gridTvGuide", ScreenName.GridTvGuide, this);
        }
    }

    private void onEventsLoaded(Map<String, List<ChannelEvent2>> events) {
        guideView.setEvents(events);
        guideView.refresh();
    }

    /**
     * A newly selected channel list starts the guide from its first row again.
     */
    private void onChannelListChanged(ChannelList channelList) {
        guideView.clearChannels();
        guideView.clearLogoCache();
    }

    private void onChannelListSelectorClick(View v) {
        ChannelListSelectionDialogFragment.show(getActivity(), ScreenName.GridTvGuide.name());
        viewModel.selectItem(UserEvent.TO_CHANNEL_LISTS, ScreenName.GridTvGuide, ScreenName.ChannelLists,
            ContentType.app, getString(R.string.element_channel_lists), null, null);
    }

    private void updateDateHeader(Date date) {
        if (TimeUtils.isToday(date)) {
            toolbarDate.setText(R.string.appkit_dateButtonTitle);
        } else {
            toolbarDate.setText(viewModel.formatDate(viewModel.getDateMillis(), getActivity()));
        }
        // An arrow is hidden once a day further that way would leave the selectable range.
        toolbarDateLeft.setVisibility(date.after(startOfDay(viewModel.getMinDate().getTime())) ? View.VISIBLE : View.INVISIBLE);
        toolbarDateRight.setVisibility(date.before(startOfDay(viewModel.getMaxDate().getTime())) ? View.VISIBLE : View.INVISIBLE);
    }

    private void showDatePicker() {
        DatePickerHelper.showDatePicker(viewModel.getSelectedDate(), viewModel.getMinDate(), viewModel.getMaxDate(),
            getFragmentManager(), this::onDateSelected, this::onDateReset);
    }

    /**
     * Keeps the time of day in the middle of the timeline and moves it to the picked day.
     */
    private void onDateSelected(DatePickerDialog view, int year, int month, int day) {
        long centerTime = guideView.getEPGWindowCenterTime().blockingFirst();
        long timeOfDay = centerTime - startOfDay(centerTime).getTime();
        guideView.scrollToTime(TimeUtils.toDate(year, month, day).getTime() + timeOfDay);
    }

    private void onDateReset(DateTimePickerDialog dialog) {
        scrollToNow();
    }

    private void showTimePicker() {
        ItemPopupMenu.showPopupMenu(getActivity(), toolbarTime,
            viewModel.getProgramsForDate(viewModel.getSelectedDate()), this::onTimeSlotSelected);
    }

    /**
     * A picked slot moves the guide to its start; the "no slot" entry moves it to now.
     */
    private void onTimeSlotSelected(PrimeTimeSlot selectedTimeSlot) {
        if (selectedTimeSlot != null && selectedTimeSlot.getDate() != null) {
            guideView.scrollToTime(selectedTimeSlot.getDate().getTime());
            viewModel.selectItem(UserEvent.SELECT_TIME_SLOT, ScreenName.GridTvGuide, ScreenName.GridTvGuide,
                ContentType.button, selectedTimeSlot.name(), null, null);
        } else {
            scrollToNow();
        }
    }

    private void scrollToNow() {
        guideView.scrollToTime(Clock.getDate().getTime());
    }

    /**
     * Midnight of the day the time falls in, in the clock's calendar.
     */
    private Date startOfDay(long time) {
        Calendar cal = Clock.getCalendar();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    @Override
    protected boolean isSearchSupported() {
        return true;
    }

    @Override
    protected boolean isCastingSupported() {
        return true;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }
}
