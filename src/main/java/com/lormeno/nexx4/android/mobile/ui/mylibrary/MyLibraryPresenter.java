/*
 * Loads the my library screen and keeps its part of the stateStore view state current: folders and
 * header are fetched from the repository on io, handled on computation, and passed to stateStore.a
 * as MyLibraryActions whose names MyLibraryReducerImpl handles. The two result handlers share
 * headerEmpty, seriesEmpty and noContent, each checking the other list's flag before marking the
 * screen empty. The last folder page info feeds loadNextPage and the see-more state.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Header;
import com.lormeno.nexx4.android.mobile.data.models.Series;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.SeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import app.cast.MyLibraryQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.SeriesFragment;
import app.fragment.VodSeriesFragment;
import app.home.header.MyLibraryHeaderQuery;
import app.util.clock.Clock;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class MyLibraryPresenter extends BaseLifecycleViewModel {

  private final NexxApiService repository;
  private final SchedulerProvider schedulers;
  private final AccessManager settings;
  private final SettingsProvider analytics;
  private final MyLibraryActions actions;
  private final SeeMoreActions seeMore;
  private final ErrorActions favorites;
  /**
   * Current first-page load; loadSeries disposes a still-running one first, so an older response
   * cannot overwrite a newer one.
   */
  private Disposable loadDisposable;
  private Disposable timerDisposable;
  /**
   * Null until onSeriesLoaded or setPageInfo sets it; while null, loadNextPage yields nothing.
   */
  private PageInfo pageInfo;
  /**
   * Starts true, so empty folders alone mean no content; only refresh sets it false.
   */
  private boolean headerEmpty = true;
  /**
   * Set by setSourceAndFallback; refresh loads the header only when this is true and
   * isConnectedOverride() is false.
   */
  private boolean offlineFallbackEnabled;
  private ImageSize source;
  private boolean adultContentHidden = false;
  private boolean refreshEnabled = true;
  private boolean seriesEmpty;
  /**
   * True when both lists came back empty or the header response was missing; loadSeries clears it.
   */
  boolean noContent = false;

  List<FolderListNode> selectedItems = new ArrayList<>(); // The rows items of this screen

  MyLibraryPresenter(l_2<AppState> eventBus, NexxApiService repository, SchedulerProvider schedulers, AccessManager settings, SettingsProvider api,
                      Analytics analytics) {
    super(eventBus, api, analytics);
    this.actions = c_2.c(MyLibraryActions.class);
    this.seeMore = c_2.c(SeeMoreActions.class);
    this.favorites = c_2.c(ErrorActions.class);
    this.repository = repository;
    this.schedulers = schedulers;
    this.settings = settings;
    this.analytics = api;

    // Lives as long as the presenter: a true logged-in value turns refreshEnabled on, a false one
    // leaves it as it was.
    addDisposable(
            repository.getLoggedInState()
                    .observeOn(schedulers.computation())
                    .subscribe(this::onAdultContentToggled)
    );

  }

  /**
   * A null anywhere on the path to the header content counts as an empty header and sets noContent
   * without looking at the folder result.
   */
  private void onHeaderLoaded(MyLibraryHeaderQuery.Data data) {
    if(data != null && data.getMyLibraryHeader() != null && data.getMyLibraryHeader().getContent() != null) {
      Header header = Header.create(data.getMyLibraryHeader()
                      .getContent().getFragments().getHeaderFragment().edges());
      Date refreshAt = data
              .getMyLibraryHeader()
              .getRefreshAt();
      final List<RowListEntry> rowListEntries = new ArrayList<>();
      rowListEntries.addAll(header.headerItems());
      // refreshAt is kept only when it lies after Clock.getDate(), else null is stored and the
      // timer never matches; with the clock at 10:00, 10:05 is kept and 09:55 becomes null.
      stateStore.a(actions.setRefreshAt((refreshAt != null && refreshAt.after(Clock.getDate())) ? data
              .getMyLibraryHeader()
              .getRefreshAt() : null));
      stateStore.a(actions.setHeaderData(rowListEntries));
      if(header.headerItems().size() <= 0) {
        headerEmpty = true;
      }
      if (this.seriesEmpty && header.headerItems().size() <= 0) {
        noContent = true;
      }
    }
    else {
      this.headerEmpty = true;
      noContent = true;
    }
  }

  /**
   * Lets a timer tick through only while a refreshAt is stored; it must stay before
   * isSameRefreshAt, which calls getTime on that value.
   */
  private boolean hasRefreshAt(Date date) {
    return this.stateStore.getState().getViewState().getMyLibraryState().getRefreshAt() != null;
  }

  /**
   * Compares whole seconds by integer division of milliseconds: stored 5250 ms and tick 5900 ms
   * both give 5 and match, while 5900 and 6100 do not.
   */
  private boolean isSameRefreshAt(Date date) {
    return this.stateStore.getState().getViewState().getMyLibraryState().getRefreshAt().getTime() / 1000 == date.getTime() / 1000;
  }

  private void onRefreshTimer(Date date) {
    this.loadHeader(this.stateStore.getState().getViewState().getMyLibraryState().getOnlyShowAdultContent());
  }

  private void onAdultContentToggled(boolean onlyShowAdultContent) {
    if(onlyShowAdultContent) {
      setRefreshEnabled(true);
    }
  }

  /**
   * Rebuilds the query data keeping only folders with at least one item, in their original order,
   * carrying over typenames, id, page info and recording quota; folders with 3, 0 and 2 items
   * leave two edges.
   */
  private MyLibraryQuery.Data filterEmptyItems(MyLibraryQuery.Data data) {
    List<ContentFolderListFragment.Edge> entries = new ArrayList<>();
    for(ContentFolderListFragment.Edge edge : data.getMyLibrary().getFragments().getContentFolderListFragment().getFolders().getEdges()) {
      if (!edge.getNode().getItems().getFragments().getContentFolderItemsFragment().getEdges().isEmpty()) {
        entries.add(edge);
      }
    }
    return new MyLibraryQuery.Data(new MyLibraryQuery.MyLibrary(data.getMyLibrary().getTypename(),
            new MyLibraryQuery.MyLibrary.Fragments(
                    new ContentFolderListFragment(
                            data.getMyLibrary().getFragments().getContentFolderListFragment().getTypename(),
                            data.getMyLibrary().getFragments().getContentFolderListFragment().getId(),
                            new ContentFolderListFragment.Folders(
                                    data.getMyLibrary().getFragments().getContentFolderListFragment().getFolders().getTypename(),
                                    data.getMyLibrary().getFragments().getContentFolderListFragment().getFolders().getPageInfo(),
                                    entries))
            )),
            data.getRecordingQuota());
  }

  private void onSeriesLoaded(MyLibraryQuery.Data data) {
    if(data.getMyLibrary() != null) {
      data = filterEmptyItems(data);
      // Page info comes from the unfiltered response, so the end cursor still points past any
      // folders dropped as empty.
      ContentFolderListFragment.PageInfo folderPageInfo = data.getMyLibrary().getFragments().getContentFolderListFragment().getFolders().getPageInfo();
      pageInfo = new PageInfo(folderPageInfo.isHasNextPage(), folderPageInfo.getStartCursor(), folderPageInfo.getEndCursor());
    }

    // Stored before the checks below, so when the header is also empty this data is replaced by
    // null right after.
    stateStore.a(actions.setData(data));

    if(data.getMyLibrary() != null && data.getMyLibrary().getFragments().getContentFolderListFragment().getFolders().getEdges().size() <= 0) {
      this.seriesEmpty = true;
    }

    if(headerEmpty && data.getMyLibrary() != null && data.getMyLibrary().getFragments().getContentFolderListFragment().getFolders().getEdges().size() <= 0) {
      noContent = true;
      stateStore.a(actions.setData(null));
    }
  }

  /**
   * Folders are always reloaded; clearing headerEmpty before loadHeader leaves the no-content
   * decision to the header handler.
   */
  public void refresh(boolean forceRefresh) {
    loadSeries(forceRefresh);
    if(this.offlineFallbackEnabled && !ConnectivityReceiver.isConnectedOverride()) {
      this.headerEmpty = false;
      loadHeader(forceRefresh);
    }
  }

  /**
   * Clears the flags so an earlier load's results do not carry over; errors are only logged,
   * leaving the stored state unchanged.
   */
  void loadSeries(boolean forceRefresh) {
    noContent = false;
    seriesEmpty = false;
    if(loadDisposable != null && !loadDisposable.isDisposed()) {
      loadDisposable.dispose();
    }

    addDisposable(loadDisposable = repository.getPinStatus(this.stateStore.getState().getUserState().getProfileId(), null, forceRefresh)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.computation())
        .subscribe(this::onSeriesLoaded, Timber::e));
  }

  /**
   * Unlike loadSeries it cancels no earlier request, so overlapping calls each reach
   * onHeaderLoaded.
   */
  void loadHeader(boolean forceRefresh) {
    addDisposable(repository.getMyLibraryHeader(this.stateStore.getState().getUserState().getProfileId(), forceRefresh, this.source)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.computation())
        .subscribe(this::onHeaderLoaded, Timber::e));
  }

  /**
   * A missing channel or personal info gives a null channel id and an unlocked channel; the
   * parental rating gets no such checks.
   */
  void openSeriesDetails(SeriesFragment seriesFragment, Activity activity) {
    ParentalRatingInfo parentalRatingInfo = seriesFragment.getParentalRating().getFragments().getParentalRatingInfoFragment();
    String seriesId = seriesFragment.getId();

    String channelId = seriesFragment.getChannel() != null ? seriesFragment.getChannel().getId() : null;
    boolean isChannelLocked = seriesFragment.getChannel() != null
            && seriesFragment.getChannel().personalInfo() != null
            && seriesFragment.getChannel().personalInfo().fragments().basicPersonalChannelInfoFragment().blocked();

    SeriesDetailsScreenActivity.startWithParams(activity, seriesId, parentalRatingInfo.getRank(), parentalRatingInfo.isAdult(), channelId, isChannelLocked);

    selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.MyLibrary, ScreenName.DetailedInfo, ContentType.event, null, UiElementType.row, Series
            .create(seriesFragment));
  }

  void openVodSeriesDetails(VodSeriesFragment vodSeries, Activity activity) {
    ParentalRatingInfo parentalRatingInfo = vodSeries.getParentalRating().getFragments().getParentalRatingInfoFragment();

    VodSeriesDetailsScreenActivity.startWithRank(activity, vodSeries.getId(), parentalRatingInfo.getRank(), parentalRatingInfo.isAdult());

    selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.MyLibrary, ScreenName.DetailedInfo, ContentType.ondemandpackage, null, UiElementType.row, VodSeries
            .create(vodSeries));
  }

  Observable<ContentFolderQuery.Data> fetchEpisodeDetails(String type, String id) {
    return repository.getContentFolder(type, this.stateStore.getState().getUserState().getProfileId(), id);
  }

  /**
   * Returns an empty Observable when no next page is known, so callers can subscribe
   * unconditionally; pageInfo only advances through setPageInfo.
   */
  Observable<MyLibraryQuery.Data> loadNextPage() {
    if (pageInfo != null && pageInfo.hasNextPage()) {
      return repository.getPinStatus(this.stateStore.getState().getUserState().getProfileId(), pageInfo.getEndCursor(), this.stateStore.getState().getViewState().getMyLibraryState().getOnlyShowAdultContent());
    } else {
      return Observable.empty();
    }
  }

  public void clearSelectedItems() {
    selectedItems.clear();
  }

  public void clearContentSettings() {
    settings.setPageAccess(null);
  }

  public void resetState() {
    stateStore.a(actions.reset());
  }

  public void addItems(List<FolderListNode> items) {
    selectedItems.addAll(items);
  }

  /**
   * Pushes the row position, all collected rows and the current page info to the see-more state,
   * so it gets the cursor this screen last reached.
   */
  public void updateItems(int position) {
    stateStore.a(seeMore.setSelectedRowPosition(position));
    stateStore.a(seeMore.setData(selectedItems));
    stateStore.a(seeMore.setPage(pageInfo));
  }

  public void setRefreshEnabled(boolean refreshEnabled) {
    this.refreshEnabled = refreshEnabled;
  }

  public boolean isRefreshEnabled() {
    return this.refreshEnabled;
  }

  /**
   * Reloads the header for each getDateRange(1) date matching the stored refreshAt to the second;
   * call stopTimer before starting again, since a second call replaces timerDisposable.
   */
  void startTimer() {
    addDisposable(
            timerDisposable =
                    repository.getDateRange(1)
                            .filter(this::hasRefreshAt)
                            .filter(this::isSameRefreshAt)
                            .subscribeOn(schedulers.mainThread())
                            .observeOn(schedulers.computation())
                            .subscribe(this::onRefreshTimer));
  }

  void stopTimer() {
    if(timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
      timerDisposable = null;
    }
  }

  /**
   * The settings receive the inverse: hiding adult content disables the parental lock, showing it
   * enables the lock.
   */
  public void setAdultContentHidden(boolean adultContentHidden) {
    this.adultContentHidden = adultContentHidden;
    settings.setParentalLockEnabled(!adultContentHidden);
  }

  public void setPageInfo(ContentFolderListFragment.PageInfo pageInfo) {
    this.pageInfo = new PageInfo(pageInfo.isHasNextPage(), pageInfo.getStartCursor(), pageInfo.getEndCursor());
  }

  /**
   * Turns the parental lock back on, so a value set through setAdultContentHidden does not outlive
   * the presenter.
   */
  @Override
  protected void onCleared() {
    super.onCleared();
    seeMore.reset();
    stateStore.a(actions.reset());
    settings.setParentalLockEnabled(true);
  }

  public void clearData() {
    this.stateStore.a(actions.setData(null));
  }

  /**
   * Returns the folder-list fragment id; throws when no data is stored, e.g. after clearData.
   */
  public String getSeriesTitle() {
    return this.stateStore.getState().getViewState().getMyLibraryState().getData().getMyLibrary().getFragments().getContentFolderListFragment().getId();
  }

  /**
   * Emits only when the library state differs by equals, which MyLibraryStateValue compares field
   * by field.
   */
  Observable<MyLibraryState> observeState7() {
    return d_2.a(stateStore)
            .map(s -> s.getViewState().getMyLibraryState())
            .distinctUntilChanged();
  }

  /**
   * Call before refresh or loadHeader; until then the header request gets a null source and the
   * offline header path is off.
   */
  public void setSourceAndFallback(ImageSize source, boolean offlineFallback) {
    this.source = source;
    this.offlineFallbackEnabled = offlineFallback;
  }

  /**
   * This getter and the ones below read flags of the SettingsProvider kept in analytics; both
   * offline checks also need isConnectedOverride() false.
   */
  public boolean shouldShowOfflineBanner() {
    return analytics.isGoogleCastConfigured() && !ConnectivityReceiver.isConnectedOverride();
  }

  public boolean isPlaybackSupported() {
    return this.analytics.isKidsModeEnabled();
  }

  public boolean getAdultContentHidden() {
    return this.adultContentHidden;
  }

  public boolean hasSubscription() {
    return this.analytics.isRemoteControlFeatureEnabled();
  }

  public boolean isOfflineAvailable() {
    return this.analytics.isSearchConfigured() && !ConnectivityReceiver.isConnectedOverride();
  }

  public boolean isEpgEnabled() {
    return this.analytics.isNavigationBarSettingsButtonEnabled();
  }
}
