/*
 * Drives the home highlights screen. loadHeader and loadVod fetch header items and home rows on
 * the io scheduler, handle them on the computation scheduler and dispatch HighlightsActions into
 * stateStore, whose highlights slice observeState5 reads back. A timer built on getDateRange
 * reloads the header when the stored refresh-at second comes round. Tapped series and folders open
 * detail or folder screens, or the PIN screen when isAllowedToWatch returns false. Paging state
 * and the collected rows feed the see-more screen.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import android.app.Activity;
import android.content.Intent;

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
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.SeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_folder.VodFolderActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.HomeRowsQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;
import app.home.header.HomeHeaderQuery;
import app.util.clock.Clock;

import d.k.a.Actions;
import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HighlightsPresenter extends BaseLifecycleViewModel {

  private final NexxApiService repository;
  private final SchedulerProvider schedulerProvider;
  private final AccessManager utils;
  private final HighlightsActions actions = Actions.from(HighlightsActions.class);
  private final SeeMoreActions seeMoreActions = Actions.from(SeeMoreActions.class);
  private final ErrorActions contentActions = Actions.from(ErrorActions.class);
  /**
   * Set by setPageInfo, so fetchSelectedPage and updateState see null until the first call.
   */
  private PageInfo pageContext;
  /**
   * Holds only the refresh timer's subscription, so stopRefreshTimer can end it without touching
   * the others.
   */
  private Disposable disposable;
  private boolean enabled = true;

  private ImageSize listener;

  /**
   * Grows with each addSeeMoreItems call until clearSeeMore, and updateState hands this list to
   * the see-more state.
   */
  List<FolderListNode> seeMoreItems = new ArrayList<>();
  /**
   * Set when a load returns no rows or no header items. Each load callback checks the other flag,
   * so the error fires only once both parts came back empty, in either order.
   */
  private boolean vodInfoMissing;
  private boolean headerInfoMissing;

  public HighlightsPresenter(l_2<AppState> stateStore,
                             NexxApiService repository,
                             SchedulerProvider schedulerProvider,
                             AccessManager utils,
                             SettingsProvider tracker,
                             Analytics model) {
    super(stateStore, tracker, model);
    this.repository = repository;
    this.utils = utils;
    this.schedulerProvider = schedulerProvider;
    // A true emission re-enables the presenter, while false leaves enabled as it was.
    addDisposable(repository.getLoggedInState()
            .observeOn(schedulerProvider.computation())
            .subscribe(this::onPinStateChanged));
  }

  private void onTimerTick(Date time) {
    loadHeader();
  }

  private void onPinStateChanged(boolean stateChanged) {
    if (stateChanged) {
      setEnabled(true);
    }
  }

  /**
   * The title extra is added only when it is non-null. code is passed unchanged to whichever start
   * method the block flag selects.
   */
  private void openConfirmPin(String id, Activity activity, int code,
                              String title, boolean isChannelBlocked, String channelId, Integer rank, boolean adult) {
    Intent i = ConfirmPinActivity.createIntent(activity);
    i.putExtra(ConfirmPinActivity.FOLDER_ID_EXTRA, id);
    i.putExtra("SERIES_RANK", rank);
    i.putExtra("SERIES_ADULT", adult);
    i.putExtra("SERIES_CHANNEL_BLOCKED", isChannelBlocked);
    i.putExtra("SOURCE_STATE_EXTRA", ScreenName.Home.name());
    if (title != null) {
      i.putExtra("FOLDER_NAME_EXTRA", title);
    }
    if (isChannelBlocked) {
      ConfirmPinActivity.startChannelBlockedWithIntent(activity, i, channelId, code);
    } else {
      ConfirmPinActivity.startParentalRatingLockWithIntent(activity, i, code);
    }
  }

  /**
   * Null rating info counts as allowed. Otherwise the answer is utils.isRatingRestricted with
   * false as its second argument.
   */
  private boolean isAllowedToWatch(ParentalRatingInfo info) {
    if (info != null) {
      return utils.isRatingRestricted(info, false);
    }
    return true;
  }

  /**
   * With a null header or null items it returns without touching refresh-at, the header data or
   * headerInfoMissing.
   */
  private void onHighlightsLoaded(HomeHeaderQuery.Data data) {
    if (data != null && data.homeHeader2() != null &&
            data.homeHeader2().items() != null) {

      Header header = Header.create(data.homeHeader2().items().fragments().contentFolderHeaderItemsFragment().edges());
      // Example: with the clock at 10:00:00, a refresh-at of 10:05:00 is stored and later matched
      // by the timer. A refresh-at of 09:55:00 is stored as null, which makes isStateLoaded false
      // and stops the timer's reloads.
      Date refreshAt = data.homeHeader2().getRefreshAt();
      List<RowListEntry> items = new ArrayList<>();

      items.addAll(header.headerItems());

      // only use refresh-at when it is set and in the future
      stateStore.dispatch(actions.setRefreshAt(refreshAt != null && refreshAt.after(Clock.getDate())
              ? data.homeHeader2().getRefreshAt() : null));

      // Dispatched even when empty, so an older list is replaced.
      stateStore.dispatch(actions.setHeaderData(items));

      if (header.headerItems().size() <= 0) {
        headerInfoMissing = true;
      }

      // Raises the error only if the rows already came back empty. If the rows arrive later,
      // onVodLoaded makes the matching check.
      if (vodInfoMissing) { // no info to display at all
        if (header.headerItems().size() <= 0) {
          stateStore.dispatch(contentActions.setError("commonNoInfo"));
        }
      }


    }
  }

  /**
   * Rows are stored before the checks, so they reach the state even when the error follows. A null
   * getHomeRows() skips both checks.
   */
  private void onVodLoaded(HomeRowsQuery.Data data) {
    stateStore.dispatch(actions.setData(data));

    if (data.getHomeRows() != null &&
            data.getHomeRows().getFragments().getContentFolderListFragment().getFolders().getEdges().size() <= 0) {
      vodInfoMissing = true;
    }

    // its possible vod content is not present, as long as there is header info to display
    if (headerInfoMissing && data.getHomeRows() != null &&
            data.getHomeRows().getFragments().getContentFolderListFragment().getFolders().getEdges().size() <= 0) {
      // Example: the header earlier had zero items and these rows have zero edges, so commonNoInfo
      // is dispatched here. Had the rows come first, onHighlightsLoaded would dispatch it instead.
      stateStore.dispatch(contentActions.setError("commonNoInfo"));
    }
  }

  private boolean isStateLoaded(Date time) {
    return stateStore.getState()
            .getViewState()
            .getHighlightsState()
            .getRefreshAt() != null;
  }

  /**
   * Compares whole seconds by integer division. A refresh-at of 5,300 ms and a tick of 5,900 ms
   * both give second 5, so the header reloads. It reads refresh-at without a null check and relies
   * on the isStateLoaded filter running first.
   */
  private boolean isSameSecond(Date time) {
    return stateStore.getState()
            .getViewState()
            .getHighlightsState()
            .getRefreshAt()
            .getTime() / 1000 == time.getTime() / 1000;
  }

  void reload() {
    loadVod();
    loadHeader();
  }

  /**
   * Errors are only logged, so a failed load changes no state.
   */
  void loadHeader() {
    addDisposable(repository.getHomeHeader(stateStore.getState().getUserState().getProfileId(), listener)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .subscribe(this::onHighlightsLoaded, throwable -> Timber.e(throwable)));

  }

  /**
   * A null cursor asks for the first page, and later pages go through fetchSelectedPage.
   */
  void loadVod() {
    addDisposable(repository.getHomeRows(stateStore.getState().getUserState().getProfileId(), null)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .subscribe(this::onVodLoaded, throwable -> Timber.e(throwable)));
  }

  /**
   * Expects a non-null parental rating. There is no PIN check here: the rating and channel-block
   * data go to the details screen, then selectItem records the navigation.
   */
  void openSeries(SeriesFragment series, Activity currentActivity) {
    ParentalRatingInfo info = series.getParentalRating().getFragments().getParentalRatingInfo();
    String id = series.getId();
    String channelId = series.getChannel() != null ? series.getChannel().getId() : null;
    // channelBlocked is false when the series has no channel or the profile has not blocked it.
    boolean channelBlocked = series.getChannel() != null && series.getChannel().personalInfo() != null
            && series.getChannel().personalInfo().fragments().basicPersonalChannelInfoFragment().blocked();

    SeriesDetailsScreenActivity.startWithParams(currentActivity, id, info.getRank(), info.isAdult(),
            channelId, channelBlocked);

    selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.Home, ScreenName.DetailedInfo, ContentType.event,
            null, UiElementType.row, Series.create(series));
  }

  /**
   * Opens the folder when isAllowedToWatch is true. Otherwise it sends the id, title and rating to
   * the PIN screen with code 1010 and no channel block.
   */
  void openItem(VodFolderFragment series, Activity currentActivity) {
    ParentalRatingInfo info = series.getParentalRating().getFragments().getParentalRatingInfo();
    String id = series.getContent().getId();
    String title = series.getTitle();

    if (isAllowedToWatch(info)) {
      openFolderActivity(id, currentActivity, title);
    } else {
      openConfirmPin(id, currentActivity, 1010,
              title, false, null, info.getRank(), info.isAdult());
    }

  }

  void openVodSeries(VodSeriesFragment series, Activity currentActivity) {
    ParentalRatingInfo info = series.getParentalRating().getFragments().getParentalRatingInfo();
    VodSeriesDetailsScreenActivity.startWithRank(currentActivity, series.getId(), info.getRank(), info.isAdult());
    selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, ScreenName.DetailedInfo, ContentType.ondemandvideo,
            null, UiElementType.row, VodSeries.create(series));
  }

  Observable<ContentFolderQuery.Data> fetchSeries(String title, String seriesTitle) {
    return repository.getContentFolder(title, stateStore.getState().getUserState().getProfileId(), seriesTitle);
  }

  /**
   * Returns an empty stream, which completes at once, when no page info is set or there is no next
   * page. Otherwise it fetches the page after the stored end cursor.
   */
  Observable<HomeRowsQuery.Data> fetchSelectedPage() {
    PageInfo pageInfo = pageContext;
    if (pageInfo != null && pageInfo.hasNextPage()) {
      return repository.getHomeRows(stateStore.getState().getUserState().getProfileId(), pageContext.getEndCursor());
    } else {
      return Observable.empty();
    }
  }

  public void clearSeeMore() {
    seeMoreItems.clear();
  }

  public void clearSelection() {
    utils.setPageAccess(null);
  }

  public void resetState() {
    stateStore.dispatch(actions.reset());
  }

  public void addSeeMoreItems(List<FolderListNode> items) {
    seeMoreItems.addAll(items);
  }

  /**
   * Hands the see-more screen the selected row, the accumulated rows and the current page info.
   */
  public void updateState(int next) {
    stateStore.dispatch(seeMoreActions.setSelectedRowPosition(next));
    stateStore.dispatch(seeMoreActions.setData(seeMoreItems));
    stateStore.dispatch(seeMoreActions.setPage(pageContext));
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  void openFolderActivity(String id, Activity activity, String title) {
    VodFolderActivity.start(activity, id, title);
  }

  /**
   * The field keeps only the newest timer handle, so call stopRefreshTimer before starting again.
   */
  void startRefreshTimer() {
    addDisposable(disposable = repository.getDateRange(1)
            .filter(time -> isStateLoaded(time))
            .filter(time -> isSameSecond(time))
            .subscribeOn(schedulerProvider.mainThread())
            .observeOn(schedulerProvider.computation())
            .subscribe(time -> onTimerTick(time)));
  }

  /**
   * Does nothing when no timer runs or it is already disposed, and other subscriptions stay
   * active.
   */
  void stopRefreshTimer() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
      disposable = null;
    }
  }

  public void setPageInfo(ContentFolderListFragment.PageInfo info) {
    this.pageContext = new PageInfo(info.isHasNextPage(), info.getStartCursor(), info.getEndCursor());
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    seeMoreActions.reset();
  }

  /**
   * The id of the home rows' folder list, the root the see-more screen pages through. Call only
   * after VOD data is in the store, because getVodInfo() is null until then.
   */
  public String getTitle() {
    return stateStore.getState()
            .getViewState()
            .getHighlightsState()
            .getVodInfo().getHomeRows().getFragments().getContentFolderListFragment().getId();
  }

  /**
   * Emits the highlights slice of each app state and skips one equal to the previous. AutoValue
   * equality compares the three fields.
   */
  Observable<HighlightsState> observeState5() {
    return d.k.a.n.d_2.a(stateStore)
            .map(it -> it.getViewState().getHighlightsState())
            .distinctUntilChanged();
  }

  public void setListener(ImageSize listener) {
    this.listener = listener;
  }
}
