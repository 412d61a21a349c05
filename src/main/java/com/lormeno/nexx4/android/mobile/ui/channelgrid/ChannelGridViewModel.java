package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import d.k.a.Actions;
import d.k.a.l_2;
import d.k.a.n.RxStore;
import app.cast.ChannelGridQuery;
import app.fragment.PageInfoFragment;

import io.reactivex.Observable;
import timber.log.Timber;

/**
 * ViewModel of the channel grid, which loads the channels of the current channel list page by
 * page.
 */
public class ChannelGridViewModel extends BaseLifecycleViewModel {

  private final ChannelGridActions actions = Actions.from(ChannelGridActions.class);

  private final SchedulerProvider schedulerProvider;

  private final NexxApiService channelRepository;

  private final ErrorActions localizer = Actions.from(ErrorActions.class);

  private PageInfo currentSelection;
  private boolean loaded;
  private volatile int listGeneration;


  /**
   * Default constructor.
   */
  public ChannelGridViewModel(
      l_2<AppState> lifecycleProvider,
      NexxApiService repository,
      SchedulerProvider schedulerProvider,
      SettingsProvider appConfig,
      Analytics analytics
  ) {
    super(lifecycleProvider, appConfig, analytics);
    Timber.d("ChannelGridViewModel(): CONSTRUCTOR");
    this.channelRepository = repository;
    this.schedulerProvider = schedulerProvider;

    // start loading the channels ( when channel list changes this will be reloaded)
    loadChannels();

  }

  /**
   * Order matters. First the cached list is shown with its channels cleared, then list changes are
   * subscribed, then the first page is requested.
   */
  private void loadChannels() {
    // reset channel logo's
    stateStore.dispatch(actions.setChannelList(channelRepository.getCachedChannelList()));

    // get channel list
    addDisposable(channelRepository
        .getChannelList()
        .doOnNext(this::onChannelListChanged)
        .distinctUntilChanged()
        .subscribe(this::onChannelListCleared));

    // loaded is true while pages are still being requested and goes back to false after the last
    // page.
    loaded = true;

    // get channel logos
    fetchChannels();
  }

  /**
   * Each page is stored first, and then its paging info decides whether to request the next one.
   * Requests continue until hasNextPage is false.
   */
  private void onDataLoaded(ChannelGridQuery.ChannelGridData data) {
    // flush channel logo's to state store
    stateStore.dispatch(actions.setData(data));

    // manage page info
    boolean firstPage = currentSelection == null;
    setSelection(data.getChannelList().getChannels().getPageInfo().getFragments()
        .getPageInfoFragment());

    // if page had next page then load another one
    if (currentSelection != null && currentSelection.hasNextPage()) {
      loaded = true;
      fetchChannels();
    } else {
      // if this was the first page and channels list is empty then show an error
      if (firstPage
          && data.getChannelList().getChannels().getEdges().size() <= 0) {
        stateStore.dispatch(localizer.showError("commonNoChannels"));
      }

      loaded = false;
    }
  }

  private void onChannelListChanged(ChannelList channelList) {
    // just update channel list
    stateStore.dispatch(actions.setChannelList(channelList));
  }

  /**
   * Clearing currentSelection makes the next fetch pass a null cursor, so loading restarts at the
   * first page.
   */
  private synchronized void onChannelListCleared(ChannelList channelList) {
    // the channel list changed: drop the paging info and load again from the first page
    listGeneration++;
    currentSelection = null;
    stateStore.dispatch(actions.reset());
    fetchChannels();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
  }

  /**
   * loads logo's for all channels.
   */
  public void fetchChannels() {

    // Requests up to 100 channels of the list selected in the app state. It continues after the
    // last page's end cursor, or starts from the beginning when there is none.
    final int generation = listGeneration;
    addDisposable(channelRepository.getStreamToken(
        stateStore.getState().getUserState().getProfileId(),
        currentSelection == null ? null : currentSelection.getEndCursor(), 100)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.computation())
        .subscribe(data -> {
          synchronized (this) {
            if (generation == listGeneration) {
              onDataLoaded(data);
            }
          }
        }, Timber::e));

  }


  public Observable<ChannelGridState> observeState2() {
    return RxStore
        .asObservable(stateStore)
        .map(state -> state.getViewState().getChannelGridState())
        .distinctUntilChanged();
  }


  /**
   * Passed to the adapter each time a diff is applied.
   */
  public boolean isLoaded() {
    return loaded;
  }


  /**
   * Keeps only the paging fields. The next fetch continues from this end cursor.
   */
  public void setSelection(PageInfoFragment page) {
    this.currentSelection =
        new PageInfo(page.isHasNextPage(), page.getStartCursor(), page.getEndCursor());
  }
}
