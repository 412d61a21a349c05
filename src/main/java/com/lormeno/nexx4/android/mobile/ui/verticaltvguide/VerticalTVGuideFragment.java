/*
 * Shows a TV guide as a horizontal row of channel logos, an optional row of each channel's current
 * event, and a vertical grid of time-block rows whose cells hold per-channel event lists.
 * onActivityCreated takes the presenter from the activity's ViewModelProvider, builds the views,
 * wires touch-driven scroll sync, then subscribes to presenter streams; each emission updates an
 * adapter, a toolbar label or a scroll position. One ChannelScrollListener is shared by the logo
 * row, the event row and every grid row, and the view under the finger on ACTION_DOWN becomes the
 * focused one it tracks. Height added to grid rows by expanded cells is tracked per row, so it can
 * be scrolled back when a cell collapses or the selection resets. setupViews must run before
 * setupScrollSync and the subscriptions, because they use the adapters and scrollSyncer it
 * creates.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.data.BaseItem;
import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListSelectionDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters.VerticalTVGuideChannelsAdapter;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters.VerticalTVGuideCurrentEventAdapter;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters.VerticalTVGuideEventAdapter;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters.VerticalTVGuideTimeblocksRowAdapter;
import com.lormeno.nexx4.android.mobile.utils.DatePickerHelper;
import com.lormeno.nexx4.android.mobile.utils.ItemPopupMenu;
import com.lormeno.nexx4.android.mobile.utils.TimelineScrollUtils;
import com.lormeno.nexx4.android.mobile.utils.TrackRowBuilder;
import com.lormeno.nexx4.android.mobile.view.ChannelScrollListener;
import com.lormeno.nexx4.android.mobile.view.DateTimePickerDialog;
import com.lormeno.nexx4.android.mobile.view.PageChangeListener;

import app.cast.VerticalTVGuideQuery;
import app.fragment.ChannelInfoVTVGuide;
import app.fragment.ChannelListChannelsEdge2;
import app.fragment.EventCatalogFragment2;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import io.reactivex.ObservableSource;

import timber.log.Timber;

import gr.wind.windvision.R;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements PageChangeListener because setupViews passes this fragment to the
 * ChannelScrollListener, whose page and scroll callbacks are forwarded to the presenter below.
 */
public class VerticalTVGuideFragment extends MenuBaseFragment<VerticalTVGuidePresenter, VerticalTVGuideFragmentComponent> implements PageChangeListener {
    @BindView(R.id.channellist_logo)
    RecyclerView channelListLogos;

    /**
     * Checked for null in setupViews and setupScrollSync, because the inflated layout may not
     * contain this row.
     */
    @BindView(R.id.channelist_currentevent)
    RecyclerView channelListEvents;

    @BindView(R.id.verticaltvguide_headerview)
    TextView nowbarHeaderview;

    /**
     * Its visibility comes from a boolean resource in setupViews, and updateDateHeader only writes
     * the header text while it is not GONE.
     */
    @BindView(R.id.verticaltvguide_headerview_container)
    RelativeLayout nowbarHeaderviewContainer;

    /**
     * Vertical list of time-block rows; the touch listener and updateEventDate treat its children
     * as horizontal RecyclerViews of cells.
     */
    @BindView(R.id.channel_grid)
    RecyclerView channelGrid;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_icon)
    View toolbarIcon;

    @BindView(R.id.toolbar_date_left)
    ImageButton toolbarDate_left;

    @BindView(R.id.toolbar_date)
    TextView toolbarDate;

    @BindView(R.id.toolbar_date_right)
    ImageButton toolbarDate_right;

    @BindView(R.id.toolbar_time)
    TextView toolbarTime;

    /**
     * Its text is driven by the presenter's date label only on large screens.
     */
    @BindView(R.id.toolbar_channellist_selector)
    TextView toolBarChannelListSelector;

    @Inject
    SchedulerProvider scheduler;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ScreenTracker screenTracker;

    private VerticalTVGuideChannelsAdapter channelsAdapter;

    private VerticalTVGuideCurrentEventAdapter currentEventAdapter;

    private VerticalTVGuideTimeblocksRowAdapter timeblocksAdapter;

    /**
     * Single instance shared by the logo row, the event row and the grid adapter, so all of them
     * report to and follow the same focused view and position.
     */
    private ChannelScrollListener scrollSyncer;

    /**
     * Starts with the logos, events and grid views and grows by one entry for each cell list the
     * grid adapter attaches; createChannelsObservable hands this same list to TimelineScrollUtils
     * on every guide response.
     */
    private List<RecyclerView> recyclerViews = new ArrayList<>();

    private RecyclerView focusedRecyclerView = null; // Currently focused grid

    // Extra vertical scroll per row, caused by cells that were expanded
    private SparseIntArray scrollOffsets = null;

    /**
     * Lets onEventsLoaded auto-scroll to the current time only once for today; cleared on date
     * reset, on choosing no time slot and in onDestroy, so the next load of today scrolls again.
     */
    private boolean initialScrollDone = false;

    /**
     * The flag is stored under SHOW_BACK_ICON in the arguments bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static VerticalTVGuideFragment newInstance(boolean showBackIcon) {
        VerticalTVGuideFragment vtvGuideFragment = new VerticalTVGuideFragment();
        Bundle args = new Bundle();
        args.putBoolean("SHOW_BACK_ICON", showBackIcon);
        vtvGuideFragment.setArguments(args);
        return vtvGuideFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.verticaltvguide_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here fills the @BindView fields before onActivityCreated and setupViews use
        // them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this presenter instance is kept while the activity lives and
        // is shared with anything else that asks the same activity for it.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(VerticalTVGuidePresenter.class);
        // A new map each time, so expansion offsets from an earlier view never carry over.
        scrollOffsets = new SparseIntArray();
        setupViews();
        setupScrollSync();
        // distinctUntilChanged means pages are reloaded only when the first visible channel index
        // changes; emissions 3, 3, 4 cause two loads, not three.
        addDisposable(scrollSyncer.getChannelIndexObservable().distinctUntilChanged()
            .subscribe(this::onChannelListRefresh, Timber::e));
        // Each guide response is turned by switchMap into a ticker over the recycler views, so
        // onEventsLoaded reruns with the latest response on every tick and the previous ticker is
        // dropped when a new response arrives.
        addDisposable(viewModel.observeGuideResponse()
            .switchMap(this::createChannelsObservable)
            .observeOn(scheduler.computation())
            .subscribe(this::onEventsLoaded, Timber::e));
        addDisposable(viewModel.observeProgramLists()
            .observeOn(scheduler.computation())
            .subscribe(this::updateChannels, Timber::e));
        // The date label goes into the channel list selector only on large screens; on others the
        // selector text is left as inflated.
        if (isLargeScreen()) {
            addDisposable(viewModel.observeDateLabel()
                .subscribe(this::setChannelListTitle, Timber::e));
        }
        addDisposable(viewModel.observeScrollOffset()
            .subscribe(this::onScrollReset, Timber::e));
        // Emits [adapter position, pixel offset] pairs for the grid; a pair holding
        // Integer.MIN_VALUE means no pending scroll.
        addDisposable(viewModel.observeVisibleRange()
            .subscribe(this::scrollToPosition, Timber::e));
        addDisposable(viewModel.observeCells()
            .subscribe(this::setTimeblocks, Timber::e));
        addDisposable(viewModel.observeDates()
            .subscribe(this::updateDateHeader, Timber::e));
        addDisposable(viewModel.observeStartTime()
            .subscribe(this::updateEventDate, Timber::e));

        // Restores the saved column and row in all three lists whenever the presenter publishes a
        // scroll position.
        addDisposable(viewModel.observeScrollPosition()
            .observeOn(scheduler.computation())
            .subscribe(this::applyChannelState, Timber::e));
        subscribeToErrors();
        // Added after the subscriptions; the guide switchMap reads this list only when a response
        // arrives.
        recyclerViews.add(channelListLogos);
        recyclerViews.add(channelListEvents);
        recyclerViews.add(channelGrid);
    }

    /**
     * Hands the position to the shared scroll listener first, then scrolls the logos, the event
     * row and the grid to its column and row, passing the listener along to TimelineScrollUtils.
     */
    private void applyChannelState(VerticalTVGuideScrollPosition scrollPosition) {
        scrollSyncer.setScrollPosition(scrollPosition);
        TimelineScrollUtils.scrollAllTo(channelListLogos, channelListEvents, channelGrid, scrollPosition.getColumn(), scrollPosition.getRow(), scrollSyncer);
    }

    /**
     * Updates the field and the shared listener together so both always name the same focused
     * view.
     */
    private void setFocusedRecyclerView(RecyclerView rv) {
        focusedRecyclerView = rv;
        scrollSyncer.setRecyclerView(rv);
    }

    /**
     * Every tick from the recycler-view observable is mapped back to the same guide data, so the
     * result re-delivers one response many times.
     */
    private ObservableSource<VerticalTVGuideQuery.Data> createChannelsObservable(VerticalTVGuideQuery.Data vtvGuideData) {
        return TimelineScrollUtils.observeRecyclerViews(recyclerViews)
            .map(tick -> vtvGuideData);
    }

    private void setupViews() {
        toolbar.setTitle(R.string.screen_verticalTVGuideTitle);
        setupToolbar(toolbar, toolbarIcon);

        toolbarDate.setOnClickListener(v -> onDateClick(v));
        toolbarDate_left.setOnClickListener(v -> onPreviousDate(v));
        toolbarDate_right.setOnClickListener(v -> onNextDate(v));
        // With channels the time button opens the prime-time slot menu; without them it shows the
        // current time and jumps the grid to now.
        if (viewModel.hasChannels()) {
            toolbarTime.setText(R.string.primeTimeSelector_toolbarText);
            toolbarTime.setOnClickListener(v -> onPrimeTimeClick(v));
            toolbarTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_more_dark, 0);
            toolbarTime.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        } else {
            toolbarTime.setText(viewModel.getNowTimeLabel());
            toolbarTime.setOnClickListener(v -> onTimeClick(v));
            toolbarTime.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        toolBarChannelListSelector.setOnClickListener(v -> onChannelListSelectorClick(v));

        channelsAdapter = new VerticalTVGuideChannelsAdapter(this::openChannelPlayer);
        if (nowbarHeaderviewContainer != null) {
            nowbarHeaderviewContainer.setVisibility(getContext().getResources().getBoolean(R.bool.vtvguide_nowheader_shown) ? View.VISIBLE : View.GONE);
        }

        currentEventAdapter = new VerticalTVGuideCurrentEventAdapter(this::onCurrentEventClick, false, false);
        channelListLogos.setAdapter(channelsAdapter);
        if (channelListEvents != null) {
            channelListEvents.setAdapter(currentEventAdapter);
        }

        // Created before the grid adapter because the adapter receives it, and before
        // setupScrollSync, whose listeners call setRecyclerView on it.
        scrollSyncer = new ChannelScrollListener(getActivity(), this);
        channelListLogos.addOnScrollListener(scrollSyncer);
        // Both rows start at the first channel.
        channelListLogos.scrollToPosition(0);
        if (channelListEvents != null) {
            channelListEvents.addOnScrollListener(scrollSyncer);
            channelListEvents.scrollToPosition(0);
        }

        // Adapter for the EPG cells recyclerview grid
        timeblocksAdapter = new VerticalTVGuideTimeblocksRowAdapter(getActivity(),
            scrollSyncer, viewModel.getMergedChannelIds(), new VerticalTVGuideEventAdapter.CellActionListener() {
            // Only growth is recorded: a width of 0 or less is ignored, and a positive width is
            // added to any earlier value, so 120 then 40 on row 5 gives 160.
            private void addScrollOffset(Cell cell, int childWidth) {
                if (childWidth > 0) {
                    scrollOffsets.put(cell.row(), childWidth + scrollOffsets.get(cell.row(), 0));
                }
            }

            // Scrolls the grid up by the height stored for this row and deletes the entry so the
            // same height is never reverted twice; for row 2 holding 160 that is scrollBy(0,
            // -160). The presenter is told of the long click afterwards either way.
            @Override
            public void showLess(Cell cell) {
                int originalHeight = scrollOffsets.get(cell.row(), 0);
                if (originalHeight > 0) {
                    channelGrid.scrollBy(0, -originalHeight);
                    scrollOffsets.delete(cell.row());
                }

                viewModel.onCellLongClicked(cell);
            }

            // Lets createChannelsObservable include each cell's event list in the views it hands
            // to TimelineScrollUtils.
            @Override
            public void attachEventList(RecyclerView rv) {
                recyclerViews.add(rv);
            }

            // The presenter is told first; the watcher then records how much a grid child grows on
            // the next layout change and adds it to this row's offset.
            @Override
            public void showMore(Cell cell) {
                viewModel.onCellClicked(cell);

                new ChildWidthWatcher(channelGrid, w -> addScrollOffset(cell, w));
            }

            @Override
            public void onEventSelected(String channelId) {
                EventActivity.start(getActivity(), channelId, ScreenName.VerticalTvGuide.name(), null);
            }
        }, false, false);

        channelGrid.setAdapter(timeblocksAdapter);

        LinearLayoutManager layoutManagerLeft = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        channelListLogos.setLayoutManager(layoutManagerLeft);
        if (channelListEvents != null) {
            LinearLayoutManager layoutManagerRight = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            channelListEvents.setLayoutManager(layoutManagerRight);
        }
        // The sticky layout manager is given the adapter, which it consults for sticky header
        // positions.
        StickyLayoutManager layoutManager = new StickyLayoutManager(getActivity(), RecyclerView.VERTICAL, false, timeblocksAdapter);
        channelGrid.setLayoutManager(layoutManager);

        // Snaps the logo row to the start edge; setSnapLastItem also lets the last item snap
        // there.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.setSnapLastItem(true);
        snapHelper.attachToRecyclerView(channelListLogos);
        if (channelListEvents != null) {
            GravitySnapHelper snapHelperEvents = new GravitySnapHelper(Gravity.START);
            snapHelperEvents.setSnapLastItem(true);
            snapHelperEvents.attachToRecyclerView(channelListEvents);
        }
    }

    private void setupScrollSync() {
        // The same touch listener instance serves both channel rows, so focus switching works the
        // same in either.
        channelListLogos.addOnItemTouchListener(touchListener);
        if (channelListEvents != null) {
            channelListEvents.addOnItemTouchListener(touchListener);
        }
        // The grid's own listener finds the row under the finger and focuses that row, not the
        // grid itself.
        channelGrid.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child instanceof RecyclerView) {
                        // Moving focus to a different row also stops scrolling in all three lists;
                        // the first touch, with nothing focused yet, or a touch on the same row
                        // only sets focus.
                        if (focusedRecyclerView != null && child != focusedRecyclerView) {
                            setFocusedRecyclerView((RecyclerView) child);
                            syncScrollPositions();
                        }
                        else {
                            setFocusedRecyclerView((RecyclerView) child);
                        }
                    }
                }
                // Never intercepts, so touches still reach the rows and cells.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // method needed for implementing RecyclerView.s
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // method needed for implementing RecyclerView.s
            }
        });
    }

    /**
     * Makes the touched channel row the focused view on ACTION_DOWN, stopping all scrolling first
     * when focus moves from another view; it returns false so the row still scrolls.
     */
    private RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                if (focusedRecyclerView != null && rv != focusedRecyclerView) {
                    setFocusedRecyclerView(rv);
                    syncScrollPositions();
                }
                else {
                    setFocusedRecyclerView(rv);
                }
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // method needed for implementing RecyclerView.s
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // method needed for implementing RecyclerView.s
        }
    };

    private void syncScrollPositions() {
        TimelineScrollUtils.stopAllScrolling(channelListLogos, channelListEvents, channelGrid);
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    private void onPreviousDate(View v) {
        // The first and last visible logo positions let the presenter load only the channels on
        // screen.
        viewModel.onPreviousDay(getFirstVisibleChannel(), getLastVisibleChannel(), getActivity());
    }

    private void onNextDate(View v) {
        viewModel.onNextDay(getFirstVisibleChannel(), getLastVisibleChannel(), getActivity());
    }

    private void onPrimeTimeClick(View v) {
        showTimePicker();
    }

    private void onTimeClick(View v) {
        // The header height dimension, truncated to whole pixels, is passed as the scroll offset
        // for now.
        viewModel.scrollToNow((int) getResources().getDimension(R.dimen.vtv_guide_timeblock_header_height));
    }

    private void openChannelPlayer(String channelId) {
        PlayerActivity.start(getActivity(), channelId, true, ScreenName.VerticalTvGuide.name(), null);
    }

    private void onCurrentEventClick(int channelPos, EventCatalogFragment2.Item event) {
        // channelPos indexes the presenter's channel list; the event argument is not used to
        // choose what plays.
        String channelId = viewModel.getChannels().get(channelPos).id();
        PlayerActivity.start(getActivity(), channelId, true, ScreenName.VerticalTvGuide.name(), UiElementType.banner.name());
    }

    private void onChannelListSelectorClick(View v) {
        ChannelListSelectionDialogFragment.show(getActivity(), ScreenName.VerticalTvGuide.name());
        // Opens the selection dialog and reports the navigation as a user event.
        viewModel.selectItem(UserEvent.TO_CHANNEL_LISTS, ScreenName.VerticalTvGuide, ScreenName.ChannelLists, ContentType.app, getString(R.string.element_channel_lists), null, null);
    }

    /**
     * The emitted index is ignored; the range is read again from the logo layout manager.
     */
    private void onChannelListRefresh(Integer firstItem) {
        viewModel.loadVisiblePages(getFirstVisibleChannel(), getLastVisibleChannel());
    }

    private void setChannelListTitle(String subtitle) {
        toolBarChannelListSelector.setText(subtitle);
    }

    /**
     * The picker's year, month and day go straight to TimeUtils.toDate; the visible channel range
     * limits what is loaded.
     */
    private void onDateSelected(DatePickerDialog view, int year, int month, int day) {
        viewModel.loadDate(TimeUtils.toDate(year, month, day), getFirstVisibleChannel(), getLastVisibleChannel());
        viewModel.updateDateLabel(getActivity());
    }

    /**
     * Clearing initialScrollDone makes the next onEventsLoaded for today scroll to the current
     * time again.
     */
    private void onDateReset(DateTimePickerDialog dialogInterface) {
        initialScrollDone = false;
        viewModel.loadDate(Clock.getDate(), getFirstVisibleChannel(), getLastVisibleChannel());
        viewModel.updateDateLabel(getActivity());
    }

    private void onTimeSlotSelected(PrimeTimeSlot selectedTimeSlot) {
        String nameLabel;
        // A time slot was picked: scroll the guide to its start time
        if (selectedTimeSlot != null && selectedTimeSlot.getDate() != null) {
            // Scrolls to the slot's start time with final argument false, unlike scrollToNow,
            // which passes true.
            viewModel.forceScroll(selectedTimeSlot.getDate().getTime(),
                (int) getResources().getDimension(R.dimen.vtv_guide_timeblock_header_height), (int) getResources().getDimension(R.dimen.vtv_guide_event_height), false);
            nameLabel = selectedTimeSlot.name();
        } else { // 'No time slot' is selected, reload the current date afresh
            initialScrollDone = false; // force another time later we open this date
            viewModel.loadDate(Clock.getDate(), getFirstVisibleChannel(), getLastVisibleChannel());
            // With no slot the analytics label is the current time in the hour-minute format.
            nameLabel = DateUtils.formatTimestamp(Clock.getDate().getTime(), getString(R.string.timeformat_hour_minutes));
        }

        viewModel.selectItem(UserEvent.SELECT_TIME_SLOT, ScreenName.VerticalTvGuide, ScreenName.VerticalTvGuide, ContentType.button, nameLabel, null, null);
    }

    /**
     * The emitted value is ignored. Only small screens revert offsets and clear the presenter
     * selection here; large screens keep both.
     */
    private void onScrollReset(Integer dummy) {
        if (!isLargeScreen()) {
            // revert the extra vertical scroll of rows above the visible ones after collapsing
            if (scrollOffsets.size() > 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) channelGrid.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int count = scrollOffsets.size();
                int scrollOffset = 0;
                // Sums the growth of rows above the first visible row, since only that growth
                // moved the visible content down; with {1:100, 4:60, 9:80} and first visible 5 the
                // grid scrolls up by 160.
                for (int i = 0; i < count; i++) {
                    int offsetPosition = scrollOffsets.keyAt(i);
                    if (offsetPosition < firstVisiblePosition) {
                        scrollOffset += scrollOffsets.get(offsetPosition);
                    }
                }
                if (scrollOffset > 0) {
                    channelGrid.scrollBy(0, -scrollOffset);
                }
            }
            // All offsets are dropped afterwards, including those of visible rows that were not
            // scrolled back.
            scrollOffsets.clear();
            viewModel.clearSelection();
        }
    }

    /**
     * Applies a pending [position, offset] pair to the grid, then reports MIN_VALUE for both,
     * which this method treats as nothing to do.
     */
    private void scrollToPosition(Integer[] position) {
        if (channelGrid != null) {
            if ((position[0] > Integer.MIN_VALUE) && (position[1] > Integer.MIN_VALUE)) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) channelGrid.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position[0], position[1]);
                viewModel.updateScrollState(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
        }
    }

    private void setTimeblocks(List cells) {
        timeblocksAdapter.setCells(cells);
    }

    /**
     * Today shows a fixed label in the toolbar and now header; other days show the date in the
     * spinner format. The now header is only written when its container exists and is not GONE.
     */
    private void updateDateHeader(Date startTime) {
        boolean hasNowbarView = nowbarHeaderviewContainer != null && nowbarHeaderviewContainer.getVisibility() != View.GONE && nowbarHeaderview != null;
        boolean isNow = TimeUtils.isToday(startTime);
        if (isNow) {
            toolbarDate.setText(getString(R.string.appkit_dateButtonTitle));
            if (hasNowbarView) {
                nowbarHeaderview.setText(R.string.appkit_nowSectionTitle);
            }
        } else {
            String formatted = DateUtils.formatTime(startTime, getString(R.string.dateformat_spinner));
            toolbarDate.setText(formatted);
            if (hasNowbarView) {
                nowbarHeaderview.setText(formatted);
            }
        }

        // The left arrow is hidden when the shown day starts before the day boundary after the
        // earliest end time, so no earlier day can be picked; INVISIBLE keeps its space so the
        // date label does not shift.
        if (startTime.before(viewModel.getNextDayBoundary(viewModel.getMinEndTime()))) {
            toolbarDate_left.setVisibility(View.INVISIBLE);
        }
        else {
            toolbarDate_left.setVisibility(View.VISIBLE);
        }
        // Likewise, the right arrow is hidden once the shown day starts after the day boundary
        // before the latest start time.
        if (startTime.after(viewModel.getPreviousDayBoundary(viewModel.getMaxStartTime()))) {
            toolbarDate_right.setVisibility(View.INVISIBLE);
        }
        else {
            toolbarDate_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks grid rows, then cells that are RelativeLayouts, then their RecyclerView children, and
     * gives each VerticalTVGuideEventAdapter the new time; only views currently attached as
     * children are reached.
     */
    private void updateEventDate(Date startTime) {
        currentEventAdapter.refresh();
        for (int i = 0; i < channelGrid.getChildCount(); i++) {
            View row = channelGrid.getChildAt(i);
            if (row instanceof RecyclerView) {
                for (int j = 0; j < ((RecyclerView) row).getChildCount(); j++) {
                    View cellView = ((RecyclerView) row).getChildAt(j);
                    if (cellView instanceof RelativeLayout) {
                        for (int k = 0; k < ((RelativeLayout) cellView).getChildCount(); k++) {
                            View eventsContainer = ((RelativeLayout) cellView).getChildAt(k);
                            if (eventsContainer instanceof RecyclerView) {
                                RecyclerView eventList = (RecyclerView) eventsContainer;
                                if (eventList.getAdapter() != null && eventList.getAdapter() instanceof VerticalTVGuideEventAdapter) {
                                    VerticalTVGuideEventAdapter adapter = (VerticalTVGuideEventAdapter) eventList.getAdapter();
                                    adapter.setCurrentTime(startTime);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Positions come from the logo row; LinearLayoutManager returns RecyclerView.NO_POSITION (-1)
     * when nothing is visible.
     */
    private int getFirstVisibleChannel() {
        return ((LinearLayoutManager) channelListLogos.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private int getLastVisibleChannel() {
        return ((LinearLayoutManager) channelListLogos.getLayoutManager()).findLastVisibleItemPosition();
    }

    /**
     * The picker is bounded by the presenter's earliest end time and latest start time.
     */
    private void showDatePicker() {
        DatePickerHelper.showDatePicker(viewModel.getCurrentDate(), viewModel.getMinEndTime(), viewModel.getMaxStartTime(), getFragmentManager(),
            this::onDateSelected,
            this::onDateReset
        );
    }

    private void updateChannels(List<EventCatalogFragment2.Item> events) {
        List<Channel> channels = viewModel.getChannels();
        currentEventAdapter.setEventsAndChannels(events, channels);
    }

    /**
     * Builds one row per channel, pushes channels and rows to the adapters, then passes the data
     * to the presenter before deciding how to scroll.
     */
    private void onEventsLoaded(VerticalTVGuideQuery.Data data) {
        List<ChannelListChannelsEdge2.Node> channelEventsList = viewModel.getProgramsFrom(data);
        List<Channel> channels = viewModel.getChannels();
        List<BaseItem> items = buildChannelsWithEvents(channels, channelEventsList);
        channelsAdapter.setChannels(channels);
        timeblocksAdapter.updateData(channels, items);
        viewModel.onGuideResponse(data);

        // The first non-empty load for today scrolls to now; initialScrollDone keeps forceScroll's
        // result, so a false result retries on the next load. Any other case blocks until the
        // presenter's scroll position stream emits and applies that position.
        if (!channelEventsList.isEmpty() && !initialScrollDone && TimeUtils.isToday(viewModel.getCurrentDate())) {
            initialScrollDone = scrollToNow();
        } else {
            applyChannelState(viewModel.observeScrollPosition().blockingFirst());
        }
        // Context help is offered only when the response has a channel list and there is at least
        // one channel.
        if (data != null && data.channelList() != null && !channels.isEmpty()) {
            showContextHelpWithListener("verticalTVGuide", ScreenName.VerticalTvGuide, this);
        }
    }

    /**
     * Keeps one entry per channel in channel order by searching the fetched nodes for a matching
     * id, so 3 channels with data for 2 still give 3 entries; the search is channels times nodes.
     */
    private List<BaseItem> buildChannelsWithEvents(List<Channel> channelList, List<ChannelListChannelsEdge2.Node> channelEventsList) {
        List<ChannelInfoVTVGuide> fakeChannelEventList = new ArrayList<>();
        for (Channel channel : channelList) {
            ChannelInfoVTVGuide channelEventsProgram = null;
            for (ChannelListChannelsEdge2.Node channelEventsNode : channelEventsList) {
                String fetchedChannelId = channelEventsNode.fragments().channelInfoVTVGuide().id();
                if (channel.id().equals(fetchedChannelId)) {
                    channelEventsProgram = channelEventsNode.fragments().channelInfoVTVGuide();
                    break;
                }
            }
            // A channel with no matching node gets a fixed default ChannelInfoVTVGuide, keeping
            // the list aligned with channelList.
            channelEventsProgram = (channelEventsProgram != null) ? channelEventsProgram : new ChannelInfoVTVGuide("Channel", "dummyChannelId", null, null);
            fakeChannelEventList.add(channelEventsProgram);
        }
        return TrackRowBuilder.buildTrackRows(fakeChannelEventList, null, viewModel.getChannelIds());
    }

    private void showTimePicker() {
        ItemPopupMenu.showPopupMenu(getActivity(), toolbarTime, viewModel.getEpgListForNow(), this::onTimeSlotSelected);
    }

    /**
     * Returns forceScroll's result, which onEventsLoaded stores in initialScrollDone.
     */
    private boolean scrollToNow() {
        return viewModel.forceScroll(Clock.getDate().getTime(),
            (int) getResources().getDimension(R.dimen.vtv_guide_timeblock_header_height), (int) getResources().getDimension(R.dimen.vtv_guide_event_height), true);
    }

    @Override
    protected VerticalTVGuideFragmentComponent createComponent() {
        return DaggerVerticalTVGuideComponent.builder()
            .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
            .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentElement(ScreenName.VerticalTvGuide);
        // The presenter resumes following the current time and resets its channel filter each time
        // the screen returns.
        viewModel.subscribeToCurrentTime();
        viewModel.resetChannelFilter();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.openChannelSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initialScrollDone = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection happens in onCreate, before onActivityCreated needs viewModelFactory and
        // scheduler.
        component.inject(this);
        screenTracker.trackScreen(getActivity(), "VerticalTVGuide", VerticalTVGuideFragment.class.getSimpleName());
    }

    @Override
    protected boolean isCastingSupported() {
        return true;
    }

    @Override
    protected boolean isSearchSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    public void onPageSelected(int position) {
        viewModel.selectChannelGroup(position);
    }

    @Override
    public void onPageScrolled(int scrollPositionRows, int scrollPositionCols) {
        // The callback's row and column values are passed to create in that same order.
        viewModel.onScrollPositionChanged(VerticalTVGuideScrollPosition.create(scrollPositionRows, scrollPositionCols));
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause the presenter opens its time settings and cancels any scheduled reload.
        viewModel.openTimeSettings();
        viewModel.cancelScheduledReload();
    }

    /**
     * Attaches one layout listener to every shown child of the grid; on the first layout change
     * where a child's vertical extent differs, it reports the difference and removes the listener,
     * so it fires at most once per watcher.
     */
    private class ChildWidthWatcher {
        private RecyclerView grid;

        private View.OnLayoutChangeListener layoutListener;

        public ChildWidthWatcher(RecyclerView grid, ScrollDeltaListener listener) {
            this.grid = grid;

            layoutListener = (View view, int viewLeft, int viewTop, int viewRight, int viewBottom,
                              int leftOld, int topOld, int rightOld, int bottomOld) ->
            {
                // Measures top to bottom despite the class name; a child growing from 200 to 320
                // pixels reports 120, and a shrink reports a negative value.
                int delta = Math.abs(viewTop - viewBottom);
                int oldDelta = Math.abs(topOld - bottomOld);

                if (delta != oldDelta) {
                    listener.onDelta(delta - oldDelta);
                    // Detaching after the first change stops later layouts of the same child from
                    // adding the height again.
                    detachLayoutListeners();
                }
            };

            attachLayoutListeners();
        }

        private void attachLayoutListeners() {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View child = grid.getChildAt(i);
                if (child.isShown()) {
                    child.addOnLayoutChangeListener(layoutListener);
                }
            }
        }

        /**
         * Removes the listener from every current child of channelGrid, the grid that showMore
         * passes in.
         */
        private void detachLayoutListeners() {
            for (int i = 0; i < channelGrid.getChildCount(); i++) {
                channelGrid.getChildAt(i).removeOnLayoutChangeListener(layoutListener);
            }
        }
    }

    /**
     * Receives the height change in pixels measured by ChildWidthWatcher.
     */
    private interface ScrollDeltaListener {
        void onDelta(int delta);
    }
}
