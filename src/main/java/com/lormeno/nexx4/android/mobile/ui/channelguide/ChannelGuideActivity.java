/*
 * Shows a scrollable, day-by-day programme guide for one channel, with a date strip, an optional
 * strip of current events and a vertical list of time-block rows. The presenter's data stream
 * emits a map from date to query data. While initialLoadPending is set, each map is rendered at
 * once; every map is then held until all tracked lists stop scrolling, and only after that
 * renderChannels builds one guide entry per date and feeds the adapters. The date strip, the
 * current-events strip and the nested event lists share one ChannelScrollListener. Touching a list
 * makes it the active one that drives the others, and page callbacks scroll every list together.
 * Presenter state is subscribed in onResume and released in onPause.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lormeno.nexx4.android.mobile.data.PrimeTimeSlot;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.channelguide.adapters.ChannelGuideDateAdapter;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters.VerticalTVGuideCurrentEventAdapter;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters.VerticalTVGuideEventAdapter;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters.VerticalTVGuideTimeblocksRowAdapter;
import com.lormeno.nexx4.android.mobile.utils.DatePickerHelper;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.utils.ChannelOptionsFilter;
import com.lormeno.nexx4.android.mobile.utils.ItemPopupMenu;
import com.lormeno.nexx4.android.mobile.utils.TimelineScrollUtils;
import com.lormeno.nexx4.android.mobile.utils.TrackRowBuilder;
import com.lormeno.nexx4.android.mobile.view.ChannelScrollListener;
import com.lormeno.nexx4.android.mobile.view.DateTimePickerDialog;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;
import com.lormeno.nexx4.android.mobile.view.PageChangeListener;

import gr.wind.windvision.R;

import app.cast.ChannelGuideQuery;
import app.fragment.ChannelEvent2;
import app.fragment.ChannelGuide;
import app.fragment.ChannelInfoFragment;
import app.fragment.ChannelInfoWithEntitlementsFragment;
import app.fragment.EventCatalogFragment2;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements PageChangeListener so that page moves reported while scrolling reach onPageScrolled
 * and onPageSelected, which keep the lists and the selected date in step.
 */
public class ChannelGuideActivity extends ViewModelActivity<ChannelGuidePresenter, ChannelGuideComponent>
    implements PageChangeListener {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.img_channel_logo)
  ImageView imgChannelLogo;

  @BindView(R.id.container_event_icons)
  IconContainerView iconContainer;

  @BindView(R.id.recycler_view_dates)
  RecyclerView recyclerViewDates;

  /**
   * The binding looks this view up as optional, so layouts without it leave the field null and the
   * setup code checks for null before using it.
   */
  @BindView(R.id.recycler_view_channel_guide_current_events)
  @Nullable
  RecyclerView recyclerViewCurrentEvents;

  @BindView(R.id.recycler_view_time_blocks)
  RecyclerView recyclerViewTimeBlocks;

  /**
   * Acts either as a prime-time popup opener or as a jump-to-now button; which one is decided once
   * in onCreate.
   */
  @BindView(R.id.toolbar_time)
  Button primeTimeButton;

  @BindView(R.id.toolbar_date)
  TextView txtSelectedDate;

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  @Inject
  SchedulerProvider schedulerProvider;

  @BindView(R.id.toolbar_date_left)
  ImageButton toolbarDate_left;

  @BindView(R.id.toolbar_date_right)
  ImageButton toolbarDate_right;

  private ChannelGuideDateAdapter dateAdapter;
  private VerticalTVGuideCurrentEventAdapter currentEventAdapter;
  private VerticalTVGuideTimeblocksRowAdapter timeBlocksAdapter;
  private ChannelScrollListener scrollListener;
  /**
   * Lists whose scrolling gates rendering: the three fixed lists added in setupViews plus every
   * event list the time-blocks adapter reports through attachEventList. The code here only ever
   * adds to it.
   */
  private List<RecyclerView> recyclerViews = new ArrayList<>();
  /**
   * The list the user last pressed. It is null until the first ACTION_DOWN, and it is handed to
   * the scroll listener so that its movement drives the other lists.
   */
  private RecyclerView activeRecyclerView = null;
  /**
   * True from onCreate until the first render that finds events for today. While it is true,
   * onChannelsLoaded renders each map without waiting for scrolling to stop.
   */
  private boolean initialLoadPending;
  /**
   * Result of selectTodayIndex on the most recent data map; together with initialLoadPending it
   * triggers the one-time scroll to now.
   */
  private boolean hasTodayEvents;
  private String channelId;
  /**
   * Read from intent extras, defaulting to subscribed and not blocked. Both event adapters receive
   * them, and subscribed sets the logo alpha.
   */
  private boolean subscribed, blocked;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.channel_guide_screen);
    // The layout must be set before ButterKnife binds, and the bound fields must exist before
    // setupViews uses them.
    ButterKnife.bind(this);
    // Injection has to happen before viewModelFactory is used on the next line.
    component.inject(this);

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelGuidePresenter.class);

    // Set before the data stream is subscribed, so the first emission is rendered immediately by
    // onChannelsLoaded.
    initialLoadPending = true;

    channelId = getIntent().getStringExtra("EXTRA_CHANNEL_ID");
    // The channel id reaches the presenter before any of its streams is subscribed below.
    viewModel.setChannelId(channelId);
    subscribed = getIntent().getBooleanExtra("EXTRA_CHANNEL_SUBSCRIBED", true);
    blocked = getIntent().getBooleanExtra("EXTRA_CHANNEL_BLOCKED", false);

    // setupViews creates scrollListener and the adapters, which the subscriptions below and their
    // callbacks rely on.
    setupViews();
    setupTouchListeners();

    // Subscribe to data loading
    addDisposable(
        viewModel
            .observeData()
            .doOnNext(this::onChannelsLoaded)
            .switchMap(this::createEventsStream)
            .observeOn(schedulerProvider.computation())
            .subscribe(this::renderChannels));

    // Subscribe to current events loading
    addDisposable(viewModel.observeCurrentEvents().subscribe(this::onCurrentEventsUpdated));

    // Prime time selector or a shortcut to the current time
    if (viewModel.hasEventsToday()) {
      // With events today, the button opens the prime-time popup and shows a trailing more icon.
      // Otherwise it shows the guide start time, for example 06:00, and jumps to the current time.
      // Either listener replaces the one set in setupViews, and hasEventsToday is checked only
      // here.
      primeTimeButton.setText(R.string.primeTimeSelector_toolbarText);
      primeTimeButton.setOnClickListener(this::onPrimeTimeSelectorClicked);
      primeTimeButton.setCompoundDrawablesWithIntrinsicBounds(
          0,
          0,
          R.drawable.icon_more_dark,
          0);
      primeTimeButton.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_START);
    } else {
      primeTimeButton.setText(DateUtils.formatTime(viewModel.getStartDate(), "HH:mm"));
      primeTimeButton.setOnClickListener(this::onPrimeTimeSlotClicked);
      primeTimeButton.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
    }

    // Subscribe to date selection
    addDisposable(viewModel.observeSelectedDate().subscribe(this::onDateSelected));

    // Subscribe to data refresh
    addDisposable(viewModel.observeRowOffset().subscribe(this::onDataRefreshed));

    // Subscribe to scroll position restoration
    addDisposable(viewModel.observeSelectedPosition().subscribe(this::restoreScrollPosition));

    //Subscribe to the expanded cells list in the viewModel. Updates the adapter when there's a change
    addDisposable(
        viewModel
            .observeExpandedCells()
            .subscribe(this::onTimeBlocksUpdated));

    // Load the visible date range once scrolling has settled
    addDisposable(
        scrollListener.getChannelIndexObservable()
            .debounce(50L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(schedulerProvider.computation())
            .subscribe(this::onScrollSettled));

    // Each emitted date is pushed as the current time into every event list that is attached at
    // that moment.
    addDisposable(viewModel
      .observeDates()
      .observeOn(schedulerProvider.computation())
      .subscribe(date -> this.updateEventsForDate(date))
    );
  }

  /**
   * Walks the view tree of the time-blocks list: row lists, then their RelativeLayout items, then
   * any nested list whose adapter is a VerticalTVGuideEventAdapter. Only views attached when the
   * date arrives are reached.
   */
  private void updateEventsForDate(Date date) {
    final RecyclerView table = recyclerViewTimeBlocks;
    for (int i = 0; i < table.getChildCount(); i++) {
      View child = table.getChildAt(i);
      if (child instanceof RecyclerView) {
        for (int row = 0; row < ((RecyclerView) child).getChildCount(); row++) {
          View channelEventLayout = ((RecyclerView) child).getChildAt(row);
          if (channelEventLayout instanceof RelativeLayout) {
            RecyclerView position;
            for (int posIndex = 0; posIndex < ((RelativeLayout) channelEventLayout).getChildCount(); posIndex++) {
              View view = ((RelativeLayout) channelEventLayout).getChildAt(posIndex);
              // The assignment inside the condition keeps the cast list in position, so the
              // adapter can be checked and then used.
              if (view instanceof RecyclerView && (position = (RecyclerView) view).getAdapter() != null && position.getAdapter() instanceof VerticalTVGuideEventAdapter) {
                ((VerticalTVGuideEventAdapter) position.getAdapter()).setCurrentTime(date);
              }
            }
          }
        }
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pairs with subscribeToState in onResume, so presenter state is held only while the screen is
    // in the foreground.
    viewModel.unsubscribe();
  }

  @Override
  protected void onResume() {
    super.onResume();
    trackScreen(ScreenName.ChannelGuide);
    viewModel.subscribeToState();
    // Reloads on every resume, so the guide is refreshed when the user returns to this screen.
    viewModel.reloadChannels();
  }

  private void setupViews() {
    setupToolbar(toolbar, true);
    // Clears the action bar title; the channel is identified by its logo instead.
    getSupportActionBar().setTitle(null);

    primeTimeButton.setOnClickListener(this::onPrimeTimeButtonClicked);
    txtSelectedDate.setOnClickListener(this::onDateTextClicked);
    toolbarDate_left.setOnClickListener(this::onPreviousDateClicked);
    toolbarDate_right.setOnClickListener(this::onNextDateClicked);

    // Must be created before the three setup calls, each of which passes it to its adapter or
    // attaches it to its list.
    scrollListener = new ChannelScrollListener(this, this);
    setupDatesRecycler();
    setupCurrentEventsRecycler();
    setupTimeBlocksRecycler();

    // Full alpha is 255; unsubscribed channels draw the logo at 100, roughly 40 percent.
    imgChannelLogo.setImageAlpha(subscribed ? 255 : 100);

    recyclerViews.add(recyclerViewDates);
    recyclerViews.add(recyclerViewCurrentEvents);
    recyclerViews.add(recyclerViewTimeBlocks);
  }

  /**
   * Shows the context help only when the presenter allows it for the channelGuide key.
   * renderChannels calls it 500 ms after the first scroll to now.
   */
  private void showChannelGuideCoachmark() {
    if (viewModel.shouldShowSearchPrompt("channelGuide")) {
      showContextHelp("channelGuide", ScreenName.ChannelGuide, this);
    }
  }

  /**
   * The cell callbacks send expand and collapse requests to the presenter. The presenter's
   * observeExpandedCells stream then returns the updated list to this adapter through
   * onTimeBlocksUpdated.
   */
  private void setupTimeBlocksRecycler() {
    timeBlocksAdapter =
        new VerticalTVGuideTimeblocksRowAdapter(
            this,
            scrollListener,
            viewModel.getFilteredChannels(),
            new VerticalTVGuideEventAdapter.CellActionListener() {

              @Override
              public void showMore(Cell cell) {
                viewModel.addExpandedCell(cell);
              }

              @Override
              public void attachEventList(RecyclerView rv) {
                // Adds each nested event list to recyclerViews, so that later renders also wait
                // for it to stop scrolling.
                recyclerViews.add(rv);
              }

              @Override
              public void showLess(Cell cell) {
                viewModel.removeExpandedCell(cell);
              }

              @Override
              public void onEventSelected(String eventId) {
                EventActivity.start(
                    ChannelGuideActivity.this,
                    eventId,
                    ScreenName.ChannelGuide.name(),
                    null);
              }
            },
            subscribed,
            blocked);

    recyclerViewTimeBlocks.setAdapter(timeBlocksAdapter);

    // The sticky-headers layout manager takes the adapter so it can tell which rows are headers
    // and keep the current header pinned.
    LinearLayoutManager layoutManager = new StickyLayoutManager(this, RecyclerView.VERTICAL, false, timeBlocksAdapter);
    recyclerViewTimeBlocks.setLayoutManager(layoutManager);
    recyclerViewTimeBlocks.setFocusable(false);
  }

  private void setupCurrentEventsRecycler() {
    // Created even when the view is absent, so onCurrentEventsUpdated can always hand items to it.
    currentEventAdapter = new VerticalTVGuideCurrentEventAdapter(this::onCurrentEventSelected, subscribed, blocked);

    if (recyclerViewCurrentEvents != null) {
      recyclerViewCurrentEvents.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
      recyclerViewCurrentEvents.setAdapter(currentEventAdapter);
      recyclerViewCurrentEvents.addOnScrollListener(scrollListener);
      // Snaps the first visible item to the start edge; setSnapLastItem also lets the final item
      // snap there.
      GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
      snapHelper.setSnapLastItem(true);
      snapHelper.attachToRecyclerView(recyclerViewCurrentEvents);
    }
  }

  private void setupDatesRecycler() {
    dateAdapter = new ChannelGuideDateAdapter();

    recyclerViewDates.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    recyclerViewDates.setAdapter(dateAdapter);
    recyclerViewDates.addOnScrollListener(scrollListener);
    GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
    snapHelper.setSnapLastItem(true);
    snapHelper.attachToRecyclerView(recyclerViewDates);
  }

  /**
   * The date and current-events strips share touchListener. The time-blocks list needs its own
   * listener because the list that should become active is the row under the finger, not the outer
   * list.
   */
  private void setupTouchListeners() {
    recyclerViewDates.addOnItemTouchListener(touchListener);
    if (recyclerViewCurrentEvents != null) {
      recyclerViewCurrentEvents.addOnItemTouchListener(touchListener);
    }
    recyclerViewTimeBlocks.addOnItemTouchListener(
        new RecyclerView.OnItemTouchListener() {

          @Override
          public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            // On a press, the row list under the finger becomes active. If another list was active
            // before, all scrolling is stopped so a fling on the old list does not keep moving the
            // others. Returning false never consumes the touch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
              View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
              if (child instanceof RecyclerView) {
                if (activeRecyclerView != null && child != activeRecyclerView) {
                  setActiveRecyclerView((RecyclerView) child);
                  syncRecyclerViewScroll();
                } else {
                  setActiveRecyclerView((RecyclerView) child);
                }
              }
            }
            return false;
          }

          @Override
          public void onTouchEvent(RecyclerView rv, MotionEvent e) {
          }

          @Override
          public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
          }
        });
  }

  /**
   * Stops any fling on the three main lists; it is called whenever the active list changes.
   */
  private void syncRecyclerViewScroll() {
    TimelineScrollUtils.stopAllScrolling(recyclerViewDates, recyclerViewCurrentEvents, recyclerViewTimeBlocks);
  }

  private void setActiveRecyclerView(RecyclerView recyclerView) {
    activeRecyclerView = recyclerView;
    scrollListener.setRecyclerView(activeRecyclerView);
  }

  @Override
  public void onPageScrolled(int position, int offset) {
    // Applies the same item position and pixel offset to all three lists, keeping their columns
    // aligned.
    TimelineScrollUtils
        .scrollAllTo(recyclerViewDates, recyclerViewCurrentEvents, recyclerViewTimeBlocks, position, offset, scrollListener);
  }

  @Override
  public void onPageSelected(int position) {
    // Setting loading here makes the following onDateSelected skip scrollToDate and clear the
    // flag, so the guide does not jump back while the user is paging. The position must index into
    // getDates.
    viewModel.setSelectedColumnIndex(position);
    // Skip scrolling to the date on the next date update
    viewModel.setLoading(true);
    viewModel.setDate(viewModel.getDates().get(position));
  }

  /**
   * Used with switchMap. Each data map is re-emitted only after whenScrollingIdle ticks for the
   * tracked lists. A newer map drops the wait that is still pending for an older one.
   */
  private ObservableSource<Map<Date, ChannelGuideQuery.Data>> createEventsStream(Map<Date, ChannelGuideQuery.Data> data) {
    return TimelineScrollUtils
        .whenScrollingIdle(recyclerViews)
        .map((Long tick) -> data);
  }

  private void scrollToNow() {
    // Passes the current time in milliseconds and the header and event heights converted to
    // pixels, so the presenter can turn the time into a row position.
    viewModel.updateScrollPosition(
        Clock.getDate().getTime(),
        (int) getResources().getDimension(R.dimen.vtv_guide_timeblock_header_height),
        (int) getResources().getDimension(R.dimen.vtv_guide_event_height),
        true);
  }

  /**
   * Finds the first date in the list that falls on the same day. It makes the date strip active
   * and moves the scroll listener to that index; if no day matches, nothing changes.
   */
  private void scrollToDate(Date currentDate) {
    List<Date> dates = viewModel.getDates();
    for (int i = 0; i < dates.size(); i++) {
      if (TimeUtils.isSameDay(dates.get(i), currentDate)) {
        setActiveRecyclerView(recyclerViewDates);
        scrollListener.setChannel(i);
        break;
      }
    }
  }

  private int getFirstVisibleDatePosition() {
    // Relies on the LinearLayoutManager set in setupDatesRecycler. It returns -1
    // (RecyclerView.NO_POSITION) when no item is visible.
    return ((LinearLayoutManager) recyclerViewDates.getLayoutManager()).findFirstVisibleItemPosition();
  }

  private int getLastVisibleDatePosition() {
    return ((LinearLayoutManager) recyclerViewDates.getLayoutManager()).findLastVisibleItemPosition();
  }

  /**
   * Builds a guide list aligned one to one with getDates. For example, if the dates are Mon, Tue
   * and Wed and the map holds only Mon and Wed, the list becomes Mon guide, empty placeholder, Wed
   * guide. The logo comes from the first value in the map's iteration order.
   */
  private void renderChannels(Map<Date, ChannelGuideQuery.Data> dataMap) {
    List<ChannelGuide> channelGuideList = new ArrayList<>();
    Channel channel = null;

    List<ChannelGuideQuery.Data> channelData = new ArrayList<>(dataMap.values());
    ChannelGuideQuery.Data channelLogo = null;
    if (!channelData.isEmpty()) {
      channelLogo = channelData.get(0);
    }

    // Stored for the one-time scroll to now further down.
    hasTodayEvents = viewModel.selectTodayIndex(dataMap);

    // One channel guide entry per date, an empty one where no data was returned
    for (Date date : viewModel.getDates()) {
      boolean hasData = false;
      // A lookup by Date equality; dates with no entry or no channel fall through to the
      // placeholder.
      ChannelGuideQuery.Data data = dataMap.containsKey(date) ? dataMap.get(date) : null;
      ChannelGuideQuery.Channel2 channelGuideChannel = data != null ? data.channel() : null;
      if (channelGuideChannel != null) {
        hasData = true;
        channelGuideList.add(channelGuideChannel.fragments().channelGuide());
        // Get some stuff from the first element as it will be same for all
        if (channel == null) {
          // Channel details are taken from the first date that has a channel, and the logo
          // argument is null.
          channel = Channel.from(
              channelGuideChannel.fragments().channelGuide().fragments().channelInfoWithEntitlementsFragment()
                  .fragments().channelInfoFragment(),
              null,
              channelGuideChannel.fragments().channelGuide().fragments().channelInfoWithEntitlementsFragment()
                  .entitlements(),
              channelGuideChannel.fragments().channelGuide().parentalRating().fragments().parentalRatingFragment()
          );
        }
        // Runs for every date that has data, so the icons from the last such date remain.
        iconContainer.setIcons(ChannelOptionsFilter.filterOptions(
              channelGuideChannel.fragments().channelGuide().fragments().channelInfoWithEntitlementsFragment()
                  .entitlements(),
              viewModel.getIconChannels()
          )
        );
      }

      // Creating and populating an empty channel guide in case of null data by the server for e.g a particular date
      if (!hasData) {
        // The placeholder uses empty strings and emptyChannelId, so every date still has a row in
        // the track layout.
        channelGuideList.add(
            new ChannelGuide("", new ArrayList<>(),
                new ChannelGuide.ParentalRating(
                    "",
                    new ChannelGuide.ParentalRating.Fragments(FormatUtils.createDefaultFormat())),
                new ChannelGuide.Fragments(
                    new ChannelInfoWithEntitlementsFragment("",
                        null,
                        new ChannelInfoWithEntitlementsFragment.Fragments(new ChannelInfoFragment("", "emptyChannelId", "emptyTitle", null,
                            null, null)))))
        );
      }
    }

    dateAdapter.setDates(viewModel.getDates());
    // The channel list is null when no date returned a channel.
    timeBlocksAdapter.updateData(channel != null ? Collections.singletonList(channel) : null,
        TrackRowBuilder.buildTrackRows(null, channelGuideList, viewModel.getVisibleChannels()));
    // The presenter receives the map only after the adapters hold the new rows.
    viewModel.onDataLoaded(dataMap);

    // The logo and the initial scroll both require a non-empty map.
    if (channelLogo != null) {
      ChannelGuideQuery.Channel2 logoChannel = channelLogo.channel();
      if (logoChannel != null) {
        ChannelInfoFragment.Logo logo = logoChannel.fragments().channelGuide().fragments()
            .channelInfoWithEntitlementsFragment().fragments().channelInfoFragment().logo();
        // Load the channel logo
        if (logo != null) {
          ImageLoader
              .loadImage(this, imgChannelLogo, logo.fragments().imageFragment().url());
        }
      }

      // Runs once: clearing the flag stops later renders from jumping back to now, and the
      // coachmark follows 500 ms later on the UI scheduler.
      if (initialLoadPending && hasTodayEvents) {
        initialLoadPending = false;
        scrollToNow();
        // Show coachmark a bit later
        addDisposable(
            io.reactivex.Completable
                .complete()
                .delay(500L, TimeUnit.MILLISECONDS, schedulerProvider.ui())
                .doOnComplete(this::showChannelGuideCoachmark)
                .subscribe()
        );
      }
    }
  }

  private void onPrimeTimeSelectorClicked(View v) {
    openPrimeTimeSelector();
  }

  private void onDateTextClicked(View v) {
    openDatePicker();
  }

  private void onPrimeTimeButtonClicked(View v) {
    // Passes the header height in pixels so the presenter can offset the target row.
    viewModel.scrollToCurrentTime((int) getResources().getDimension(R.dimen.vtv_guide_timeblock_header_height));
  }

  private void onPreviousDateClicked(View v) {
    // The presenter receives the activity as context for moving one day back; onNextDateClicked
    // does the same for one day forward.
    viewModel.goToPreviousDay(this);
  }

  private void onNextDateClicked(View v) {
    viewModel.goToNextDay(this);
  }

  private void openPrimeTimeSelector() {
    // Lists today's slots under the button; the chosen slot, possibly null, goes to
    // onPrimeTimeSelected.
    ItemPopupMenu.showPopupMenu(
        this,
        primeTimeButton,
        viewModel.getEventsForToday(),
        (slot) -> this.onPrimeTimeSelected(slot));
  }

  private void onPrimeTimeSlotClicked(View v) {
    viewModel.scrollToCurrentTime((int) getResources().getDimension(R.dimen.vtv_guide_timeblock_header_height));
  }

  private void openDatePicker() {
    // The picker starts on the selected date and is limited to the presenter's past and future
    // limits; the second callback handles the Today action.
    DatePickerHelper.showDatePicker(
        viewModel.getSelectedDate(),
        viewModel.getPastLimit(),
        viewModel.getFutureLimit(),
        getSupportFragmentManager(),
        (dp, y, m, d) -> this.onDatePicked(dp, y, m, d),
        (dp) -> this.onTodaySelected(dp));
  }

  private void onDatePicked(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
    // Only changes the date and tracks the choice; it does not scroll to a time.
    viewModel.setDate(TimeUtils.createDate(year, month, dayOfMonth));
    viewModel.trackDateSelection(this);
  }

  private void onTodaySelected(DateTimePickerDialog datePickerDialog) {
    // Unlike a picked date, Today also scrolls the guide to the current time.
    viewModel.setDate(Clock.getDate());
    scrollToNow();
    viewModel.trackDateSelection(this);
  }

  /**
   * The keys and types of these extras match the reads in onCreate.
   */
  public static void startChannelGuide(
      final Context context,
      final String channelId,
      final String channelName,
      final boolean subscribed,
      final boolean blocked
  ) {
    Intent intent = new Intent(context, ChannelGuideActivity.class);
    intent.putExtra("EXTRA_CHANNEL_ID", channelId);
    intent.putExtra("EXTRA_CHANNEL_TITLE", channelName);
    intent.putExtra("EXTRA_CHANNEL_SUBSCRIBED", subscribed);
    intent.putExtra("EXTRA_CHANNEL_BLOCKED", blocked);
    context.startActivity(intent);
  }

  @Override
  protected ChannelGuideComponent createComponent() {
    // Builds this screen's component as a child of the application component; onCreate injects it.
    return ChannelGuideActivityComponent
        .builder()
        .setParentComponent(((Nexx4App) getApplication())
            .getAppComponent())
        .build();
  }

  @Override
  protected boolean showsToolbar() {
    // Each of these flag overrides returns true, switching on the matching base-activity feature
    // for this screen.
    return true;
  }

  @Override
  protected boolean isDrawerEnabled() {
    return true;
  }

  @Override
  protected boolean isSearchEnabled() {
    return true;
  }

  @Override
  protected boolean isNetworkAware() {
    return true;
  }

  @Override
  protected boolean isBottomNavEnabled() {
    return true;
  }

  private void restoreScrollPosition(Integer[] position) {
    // Integer.MIN_VALUE marks "no position". For example, [3, 40] scrolls to row 3, 40 px from the
    // top. Afterwards the presenter is reset to the marker so the same position is not applied
    // again.
    if (recyclerViewTimeBlocks != null && position[0] > Integer.MIN_VALUE && position[1] > Integer.MIN_VALUE) {
      ((LinearLayoutManager) recyclerViewTimeBlocks.getLayoutManager())
          .scrollToPositionWithOffset(position[0], position[1]);

      viewModel.setSelectedRowPosition(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
  }

  /**
   * Called once the scroll listener reports a settled position.
   *
   * @param selectedIndex the index reported by the scroll listener
   */
  private void onScrollSettled(Integer selectedIndex) {
    // The reported index is not used; the range comes from the visible date items. For example,
    // with items 2 to 4 on screen, 2 and 4 are passed.
    viewModel.loadDateRange(getFirstVisibleDatePosition(), getLastVisibleDatePosition());
  }

  private void onDataRefreshed(Integer rowOffset) {
    // On phone layouts, a refresh collapses every expanded cell; tablet layouts keep them.
    if (!isTabletLayout()) {
      viewModel.clearExpandedCells();
    }
  }

  private void onDateSelected(Date selectedDate) {
    if (TimeUtils.isToday(selectedDate)) {
      // Today shows a fixed label; any other day is formatted with the spinner date pattern.
      txtSelectedDate.setText(getString(R.string.appkit_dateButtonTitle));
    } else {
      txtSelectedDate.setText(DateUtils.formatTime(selectedDate, getString(R.string.dateformat_spinner)));
    }

    // INVISIBLE hides the arrow but keeps its space, so the date text does not shift at either
    // limit.
    if (selectedDate.before(viewModel.roundUpToInterval(viewModel.getPastLimit()))) {
      toolbarDate_left.setVisibility(View.INVISIBLE);
    } else {
      toolbarDate_left.setVisibility(View.VISIBLE);
    }

    if (selectedDate.after(viewModel.roundDownToInterval(viewModel.getFutureLimit()))) {
      toolbarDate_right.setVisibility(View.INVISIBLE);
    } else {
      toolbarDate_right.setVisibility(View.VISIBLE);
    }

    // Scrolling to the date is skipped once after onPageSelected, which already moved the lists.
    if (!viewModel.isLoading()) {
      scrollToDate(selectedDate);
    } else {
      // Reset the flag so that later date changes scroll again
      viewModel.setLoading(false);
    }
  }

  private void onPrimeTimeSelected(PrimeTimeSlot slot) {
    String label;
    // A null slot or a slot without a date falls back to now, and the formatted current time
    // becomes the analytics label. Otherwise the slot's time is scrolled to and its name is used
    // as the label.
    if (slot == null || slot.getDate() == null) {
      viewModel.setDate(Clock.getDate());
      scrollToNow();
      label = DateUtils.formatTimestamp(Clock.getDate().getTime(), getString(R.string.timeformat_hour_minutes));
    } else {
      viewModel.updateScrollPosition(
          slot.getDate().getTime(),
          (int) getResources().getDimension(R.dimen.vtv_guide_timeblock_header_height),
          (int) getResources().getDimension(R.dimen.vtv_guide_event_height),
          false);
      label = slot.name();
    }
    viewModel.selectItem(UserEvent.SELECT_TIME_SLOT, ScreenName.ChannelGuide, ScreenName.ChannelGuide, ContentType.button,
        label, null, null);
  }

  private void onTimeBlocksUpdated(List<Cell> cells) {
    // Completes the expand and collapse round trip started by the adapter's showMore and showLess.
    timeBlocksAdapter.setCells(cells);
  }

  private void onChannelsLoaded(Map<Date, ChannelGuideQuery.Data> dataMap) {
    // Renders early only during the initial load; the same map is rendered again after scrolling
    // stops.
    if (initialLoadPending) {
      renderChannels(dataMap);
    }
  }

  private void onCurrentEventSelected(int position, EventCatalogFragment2.Item item) {
    ChannelEvent2 channelEvent2 = item.fragments().channelEvent2();
    // A live event opens the player for this channel; any other event opens its detail screen,
    // tagged as a banner.
    if (TimeUtils.isLive(channelEvent2.startTime(), channelEvent2.endTime())) {
      PlayerActivity.start(ChannelGuideActivity.this, this.channelId, true,
          ScreenName.ChannelGuide.name(), null);

    } else {
      EventActivity
          .start(this, channelEvent2.id(), ScreenName.ChannelGuide.name(),
              UiElementType.banner.name());
    }
  }

  private void onCurrentEventsUpdated(List<EventCatalogFragment2.Item> items) {
    // Passes null for the channel list.
    currentEventAdapter.setEventsAndChannels(items, null);
  }

  /**
   * On a press, the pressed list becomes active and stops other scrolling when the active list
   * changes, as in the time-blocks listener. Here the list itself becomes active rather than a
   * child row.
   */
  private RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        if (activeRecyclerView != null && view != activeRecyclerView) {
          setActiveRecyclerView(view);
          syncRecyclerViewScroll();

        } else {
          setActiveRecyclerView(view);
        }
      }
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
  };
}
