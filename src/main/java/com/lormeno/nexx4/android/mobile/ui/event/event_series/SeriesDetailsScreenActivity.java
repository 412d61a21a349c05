/*
 * Shows one series' details on screen. It reads the series id and access extras from the launching
 * intent, asks EventSeriesPresenter to load the series, and renders each emitted state through a
 * SeriesScreenController on a vertical RecyclerView. onCreate must bind the views, inject
 * dependencies and obtain the presenter before setupViews and the first load. onResume then either
 * sets page access or launches PIN confirmation, and that result returns in onActivityResult.
 * Controller callbacks pass selections, paging and analytics to the presenter.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.DiffResult;
import com.google.android.material.appbar.AppBarLayout;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.listeners.AnalyticsTracker;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.adapters.SeriesScreenController;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.ToolbarScrollListener;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.ListEntry;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.EventDetailsFragment;
import app.fragment.ImageInfo;
import app.fragment.RecordingSeriesDetailsFragment;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class SeriesDetailsScreenActivity extends ViewModelActivity<EventSeriesPresenter, SeriesDetailsComponent>
    implements DescriptionListener, ContentItemLoadListener, AnalyticsTracker {
  /**
   * Set by SeriesDetailsScreenActivity_ViewBinding when ButterKnife.bind runs in onCreate, and
   * nulled again by unbind.
   */
  @BindView(R.id.recycler_view_event)
  RecyclerView recyclerViewDetails;

  @BindView(R.id.image_background)
  ImageView imageBackground;

  @BindView(R.id.appbar)
  AppBarLayout appBarLayout;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * Package-visible so that SeriesDetailsInjector can set it; it must be set before onCreate looks
   * up the presenter.
   */
  ViewModelProvider.Factory viewModelFactory;

  SchedulerProvider schedulers;

  ImageSizeSource contextFactory;

  private ToolbarScrollListener scrollHelper;
  private SeriesScreenController seriesController;

  /**
   * Starts the screen for a result with request code 2001 and only the series id, so the rank,
   * adult, channel and blocked getters fall back to their defaults. The context must be an
   * Activity, or the cast fails.
   */
  public static void start(Context context, String seriesId) {
    Intent intent = new Intent(context, SeriesDetailsScreenActivity.class);
    intent.putExtra("SERIES_ID_EXTRA", seriesId);
    ((Activity) context).startActivityForResult(intent, 2001);
  }

  /**
   * Also stores parentalRating under SERIES_RANK and isHdForExternalAction under
   * SERIES_CHANNEL_BLOCKED, which the getters below read back for the access checks.
   */
  public static void startWithParams(Context context, String seriesId, Integer parentalRating, boolean isPornographic,
                                     String channelId, boolean isHdForExternalAction) {
    Intent intent = new Intent(context, SeriesDetailsScreenActivity.class);
    intent.putExtra("SERIES_ID_EXTRA", seriesId);
    intent.putExtra("SERIES_RANK", parentalRating);
    intent.putExtra("SERIES_ADULT", isPornographic);
    intent.putExtra("SERIES_CHANNEL_ID", channelId);
    intent.putExtra("SERIES_CHANNEL_BLOCKED", isHdForExternalAction);
    ((Activity) context).startActivityForResult(intent, 2001);
  }

  public boolean isAdult() {
    // False when there are no extras or the key is absent, since getBoolean defaults to false.
    return this.getIntent().getExtras() != null && this.getIntent().getExtras().getBoolean("SERIES_ADULT");
  }
  
  public String getChannelId(){
    // Null when the extras or the key are missing. A non-null value makes onSeriesLoaded close the
    // screen silently on an empty episode list instead of showing a dialog.
    return this.getIntent().getExtras() != null && this.getIntent().getExtras().getString("SERIES_CHANNEL_ID") != null ?
        this.getIntent().getExtras().getString("SERIES_CHANNEL_ID") : null;
  }

  public boolean isChannelBlocked() {
    return this.getIntent().getExtras() != null && this.getIntent().getExtras().getBoolean("SERIES_CHANNEL_BLOCKED");
  }
  
  private String getSeriesId() {
    if (getIntent().getExtras() == null) {
      return null;
    }
    String eventId = getIntent().getExtras().getString("SERIES_ID_EXTRA");
    return eventId;
  }

  public Integer getSeriesRank(){
    // Falls back to 18 when the extra is absent or was stored as null. Checking get() first
    // matters because getInt would return 0 for a missing key.
    return this.getIntent().getExtras() != null && this.getIntent().getExtras().get("SERIES_RANK") != null ?
        this.getIntent().getExtras().getInt("SERIES_RANK") : 18;
  }
  
  private void setupViews() {
    applyStatusBarPadding(R.id.view_status_bar_background);
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.screen_eventDetailsTitle);
    }
    // this uses a regular vertical RecyclerView
    seriesController = new SeriesScreenController(this, this, this, this);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerViewDetails.setLayoutManager(manager);
    recyclerViewDetails.setAdapter(seriesController.getAdapter());
    recyclerViewDetails.setFocusable(false);

    // Gets the same layout manager and the header views. It is both registered as a scroll
    // listener and called directly from onScrollTick.
    scrollHelper = new ToolbarScrollListener(this, manager, appBarLayout, imageBackground,
        findViewById(R.id.view_status_bar_background));
    recyclerViewDetails.addOnScrollListener(scrollHelper);
  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  /**
   * The tick value is ignored; each tick re-runs the toolbar update against the list's current
   * position.
   */
  private void onScrollTick(Long tick) {
    scrollHelper.updateToolbar(recyclerViewDetails);
  }

  /**
   * Does nothing while isLoading() is false. An empty episode list ends the screen, silently when
   * a channel id was passed, or otherwise once the no-content dialog is dismissed. A non-empty
   * state goes to the controller, the selected row sets the background, and a model-build listener
   * is added.
   */
  private void onSeriesLoaded(EventSeriesState eventState) {
    if (eventState.isLoading()) {
      if (eventState.getItems().isEmpty()) {
        if (getChannelId()!= null) {
          finish();
        } else {
          Dialog errorDialog = DialogFactory.createInfoDialog(this, getString(R.string.errorCode_message_noContentAvailable),
              this::finishOnDismiss);
          errorDialog.show();
        }
      } else {
        seriesController.setData(eventState);
        SeriesRowItem selectedItem = eventState.getSelectedItem();
        if (selectedItem != null) {
          loadBackgroundImage(selectedItem);
        }
        seriesController.getAdapter().addModelBuildListener(this::openDetailedInfo);
      }
    }
  }

  private void finishOnDismiss(DialogInterface dialogInterface) {
    finish();
  }

  /**
   * Picks the URL by the row's typename: "Event" follows the series details fragment to the event
   * background, and "NetworkRecording" follows the recording's event background. Other typenames
   * change nothing, and a matched row with no image still calls loadImage with a null URL.
   */
  private void loadBackgroundImage(SeriesRowItem selectedItem) {
    String typeName = selectedItem.rowItem().getTypename();
    String imageUrl = null;

    switch (typeName) {
      case "Event":
        EventDetailsFragment event = selectedItem.rowItem().getFragments().getEventSeriesDetailsFragment() != null
            ? selectedItem.rowItem().getFragments().getEventSeriesDetailsFragment().getFragments().getEventDetailsFragment() : null;
        if (event != null) {
          EventDetailsFragment.BackgroundImage backgroundObject =
              event.getBackgroundImage();
          if (backgroundObject != null) {
            imageUrl = backgroundObject.getFragments().getImageInfo().getUrl();
          }
          ImageLoader.loadImage(this, imageBackground, imageUrl);
        }
        break;
      case "NetworkRecording":
        RecordingSeriesDetailsFragment networkRecording = selectedItem.rowItem().getFragments().getRecordingSeriesDetailsFragment();
        if (networkRecording != null) {
          ImageInfo portraitImg = networkRecording.getFragments().getRecordingDetailsFragment().event().backgroundImage() != null
              ? networkRecording.getFragments().getRecordingDetailsFragment().event().backgroundImage().fragments().imageInfo() : null;
          if (portraitImg != null) {
            imageUrl = portraitImg.getUrl();
          }
          ImageLoader.loadImage(this, imageBackground, imageUrl);
        }
    }
  }

  /**
   * The DiffResult is unused; after each model build the presenter decides whether the help prompt
   * for this key shows.
   */
  private void openDetailedInfo(DiffResult model) {
    if (viewModel.shouldShowSearchPrompt("detailScreenEventseries")) {
      showContextHelp("detailScreenEventseries", ScreenName.DetailedInfo, this);
    }
  }

  //Interface implementation
  @Override
  public void onActionClicked(BaseActionHandler userActionHandler) {
    userActionHandler.executeAction();
  }

  @Override
  public void onUserChangedRating(float newRating) {

  }

  /**
   * Tracks the toggle, labelled element_more when expanded and element_less otherwise. takeWhile
   * stops at the first tick n where n*16 >= 200, which is n = 13, so ticks 0 to 12 give 13 toolbar
   * updates.
   */
  @Override
  public void onDescriptionCollapsing(boolean isTextExpanded) {
    viewModel.selectItem(UserEvent.OPEN_FULL_SYNOPSIS, ScreenName.DetailedInfo, ScreenName.DetailedInfo, ContentType.button,
        getString(isTextExpanded ? R.string.element_more : R.string.element_less), null, null);
    /**
     Keep the toolbar in sync with the list while the description
     changes size, polling every 16 ms for about 200 ms.
     **/
    addDisposable(Observable.interval(16, TimeUnit.MILLISECONDS)
        .takeWhile(interval -> (interval * 16) < 200)
        .observeOn(schedulers.computation())
        .subscribe(this::onScrollTick));
  }

  @Override
  public void onEpisodeScrolledUp(BindableEpoxyModel carouselModel, int position, int carouselId) {

  }

  @Override
  public void onEpisodeScrolledDown(BindableEpoxyModel carouselModel, int position, int carouselId) {

  }

  @Override
  public void trackContentSelected(HasJsonObject content, ContentType contentType) {
    // A non-null content type only records analytics; a null one hands the content to the
    // presenter to open.
    if (contentType != null) {
      viewModel.selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, ScreenName.DetailedInfo, contentType,
          null, UiElementType.row, null);
    } else {
      viewModel.openVodItem(content);
    }
  }

  @Override
  public void onSeeMoreClicked(int seasonPosition) {
    // The season position goes only to analytics; the opened list gets the screen title and the
    // presenter's current page access.
    viewModel.trackEvent(seasonPosition);
    SeeMoreActivity.start(this, false, null, null, getResources().getString(R.string.screen_eventDetailsTitle),
        searchSource, ScreenName.DetailedInfo.name(), viewModel.getPageAccess());
  }

  @Override
  public void bindFolder(ContentFolderListViewHolder viewHolder, FolderListAdapter adapter, PageInfo pageInfo, String seasonList) {
    // Fetch more episodes
    if (pageInfo.hasNextPage()) {
      // Asks for the next page from the end cursor, then binds the rows into this view holder's
      // adapter. Errors are logged with Timber and otherwise dropped.
      addDisposable(viewModel.loadSeriesInfo(seasonList, pageInfo.getEndCursor())
          .subscribeOn(schedulers.io())
          .observeOn(schedulers.computation())
          .subscribe(rowItems -> adapter.bindRowItems(rowItems, viewHolder), Timber::e));
    }
  }

  /**
   * Handles the season picked in the season selector.
   * @param item The selected value.
   */
  @Override
  public void onSeasonSelected(ListEntry item) {
    // Expects a SeasonSelectorItem; any other ListEntry type throws ClassCastException.
    viewModel.selectItem(((SeasonSelectorItem) item).groupingInfo());
  }

  /**
   * Handles the selected episode row.
   * @param item The selected value.
   */
  @Override
  public void onRowItemSelected(RowListEntry item) {
    viewModel.setRowItem((SeriesRowItem) item);
  }

  @Override
  public void onCastClicked(String searchString) {
    // Cast taps do nothing unless the presenter reports the feature enabled. When it does, search
    // opens with the cast name and the navigation is tracked.
    if (viewModel.isFeatureEnabled()) {
      SearchActivity.startWithKeyword(this,
          UserEvent.CAST, searchString, searchSource);
      viewModel.selectItem(UserEvent.TO_SEARCH, ScreenName.DetailedInfo, ScreenName.Search, ContentType.cast,
          searchString, null, null);
    }
  }

  @Override
  public void onRowItemDeselected(RowListEntry carouselItem) {

  }

  //Override ViewModelActivity
  @Override protected SeriesDetailsComponent createComponent() {
    // Builds from the application's AppComponent, so the application object must be a Nexx4App.
    return DaggerSeriesDetailsComponent.builder()
        .appComponent(((Nexx4App) getApplication()).getAppComponent())
        .build();
  }

  @Override protected boolean showsToolbar() {
    return true;
  }

  @Override protected boolean isDrawerEnabled() {
    return true;
  }

  @Override protected boolean isSearchEnabled() {
    return true;
  }

  @Override protected boolean isNetworkAware() {
    return true;
  }

  @Override protected boolean isBottomNavEnabled() {
    return true;
  }

  /**
   * All four update streams are empty, so subscribers complete at once without items.
   */
  @Override
  public Observable<Integer> scrollPositionUpdates() {
    return Observable.empty();
  }

  @Override
  public Observable<Integer> focusPositionUpdates() {
    return Observable.empty();
  }

  @Override
  public Observable<Boolean> loadingUpdates() {
    return Observable.empty();
  }

  @Override
  public Observable<RowListEntry> rowItemUpdates() {
    return Observable.empty();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.event_screen);
    ButterKnife.bind(this);
    // Must run before the presenter lookup, because ViewModelProviders needs viewModelFactory.
    component.inject(this);
    viewModel = ViewModelProviders
        .of(this, viewModelFactory).get(EventSeriesPresenter.class);
    setupViews();
    // Loads only on a fresh start. On recreation the existing presenter from ViewModelProviders is
    // reused and only the state subscription is renewed.
    if (savedInstanceState == null) {
      viewModel.loadSeries(getSeriesId(), contextFactory.eventDetailsBackgroundSize(this));
    }
    addDisposable(viewModel.getState()
        .subscribe(this::onSeriesLoaded));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1015 is handled. RESULT_OK sets page access from the intent values, and
    // any other result tracks back navigation and closes the screen.
    if (requestCode == 1015) {
      if (resultCode == Activity.RESULT_OK){
        viewModel.setPageAccess(getSeriesRank(), isAdult(), getChannelId(), isChannelBlocked());
      } else{
        trackBackNavigation();
        finish();
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();

    trackScreen(ScreenName.DetailedInfo);

    // Access is set directly only when rating and adult checks pass and the channel is not yet
    // granted. Every other case launches PIN confirmation, including the case where access is
    // already granted.
    EventSeriesPresenter eventPresenter = viewModel;
    if (eventPresenter.isAccessAllowed(getSeriesRank(), isAdult()) && !eventPresenter.isAccessGranted(getChannelId(), isChannelBlocked())) {
      eventPresenter.setPageAccess(getSeriesRank(), isAdult(), getChannelId(), isChannelBlocked());
    } else {
      eventPresenter.launchPinConfirmation(this, isChannelBlocked());
    }
  }
}
