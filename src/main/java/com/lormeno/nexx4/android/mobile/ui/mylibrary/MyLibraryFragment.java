/*
 * Shows the user's library as a paged list of content folders, with an optional header carousel
 * and a collapsing toolbar. onCreate injects dependencies and builds the adapter. onViewCreated
 * binds views and sets up the list. onActivityCreated gets the presenter, triggers a refresh and
 * subscribes to its state stream. renderState fills the adapter only while contentLoaded is false,
 * and several paths reset that flag to force a reload. Scrolling near the end loads further pages,
 * and item clicks open the matching player, recording, event or VOD screens. onPause and
 * onPrepareOptionsMenu detach and reattach the toolbar tint listener.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.casting.MediaRouteButtonStyler;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.settings.MyLibrarySettingsDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.HeaderCarousel;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.header.HeaderListAdapter;

import app.cast.MyLibraryQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.QuotaInfo;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;
import app.type.ContentType;

import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import java.util.ArrayList;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Fragment used to show the my library screen.
 * Extends {@link MenuBaseFragment} allowing it to support a menu in the toolbar with different options for the
 * specific menu items
 */
public class MyLibraryFragment
    extends MenuBaseFragment<MyLibraryPresenter, MyLibraryInjector>
    implements
    HeaderListAdapter.HeaderListener,
    ContentItemInteractionListener,
    MyLibrarySettingsDialogFragment.SettingsChangeListener {

  /**
   * The state subscription from onActivityCreated. It is disposed and replaced on each call, so
   * only one state stream renders into this fragment.
   */
  private Disposable disposable;
  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_icon)
  View toolbarIcon;
  @BindView(R.id.mylibrary_recyclerview)
  RecyclerView contentFolderListRecyclerView;
  @BindView(R.id.headerCarousel)
  HeaderCarousel headerCarousel;
  @BindView(R.id.mylibrary_emptyview)
  TextView emptyView;
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  @Inject
  SchedulerProvider schedulerProvider;
  /**
   * Supplies the background image size that onActivityCreated passes to the view model.
   */
  @Inject
  ImageSizeSource contentTracker;
  /**
   * Created once in onCreate. It survives view recreation, and setUpViews attaches it to each new
   * RecyclerView.
   */
  private FolderListAdapter libraryAdapter;
  private LinearLayoutManager layoutManager;
  /**
   * Guards renderState so the first page is put into the adapter only once. It also holds back the
   * context help until content is shown.
   */
  private boolean contentLoaded;
  private boolean hasHeaderCarouselItems;
  /**
   * True while the app bar is scrolled by at most 70% of the collapsing layout's height. In that
   * state, updateToolbarColor uses toolbarExpandedColor.
   */
  private boolean isToolbarCollapsed;
  private int toolbarTitleColor;
  private int toolbarExpandedColor;

  private AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      if (hasHeaderCarouselItems) {
        // Example: with a layout height of 400, an offset of -300 gives 0.75, so the title color
        // is applied. An offset of -200 gives 0.5, so the expanded color is applied. The flag
        // checks limit tinting to the moment the ratio crosses 0.7.
        if ((double) Math.abs(verticalOffset) / collapsingToolbarLayout.getHeight() > 0.7) {
          if (isToolbarCollapsed) {
            isToolbarCollapsed = false;
            tintToolbar(toolbar, toolbarTitleColor);
          }
        } else {
          if (!isToolbarCollapsed) {
            isToolbarCollapsed = true;
            tintToolbar(toolbar, toolbarExpandedColor);
          }
        }
      }
    }
  };

  public static MyLibraryFragment newInstance(boolean guestEnabled) {
    MyLibraryFragment fragment = new MyLibraryFragment();

    Bundle args = new Bundle();
    // The flag is stored under the "SHOW_BACK_ICON" argument key.
    args.putBoolean("SHOW_BACK_ICON", guestEnabled);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Needed so the fragment receives onCreateOptionsMenu and onPrepareOptionsMenu.
    setHasOptionsMenu(true);
    View root = inflater.inflate(R.layout.mylibrary_screen, container, false);
    return root;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views must be bound before setUpViews uses them. Resetting contentLoaded lets renderState
    // fill the new view's list again.
    ButterKnife.bind(this, view);
    contentLoaded = false;
    setUpViews();

    getActivity().onWindowFocusChanged(true);
  }

  private void setUpScrollListener() {
    // Clearing first keeps repeated setup from stacking several load-more listeners on the same
    // RecyclerView.
    contentFolderListRecyclerView.clearOnScrollListeners();
    contentFolderListRecyclerView.addOnScrollListener(
        new EndlessScrollListener(layoutManager, 2) {
          @Override
          public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            // Each load-more event requests the next page on the io scheduler. Failures are only
            // logged, so a failed page leaves the list as it is.
            addDisposable(viewModel.loadNextPage()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .subscribe(data -> onPageLoaded(data),
                    throwable -> Timber.e(throwable)));
          }

          @Override
          public void onIdle(RecyclerView recyclerView) {
            // no-op
          }

          private void onPageLoaded(MyLibraryQuery.Data data) {
            // Stores the newly returned page info in the view model before the items are appended.
            viewModel.setPageInfo(data.getMyLibrary().getFragments().getContentFolderListFragment().getFolders()
                .getPageInfo());
            // Quota is optional. When the response has none, ContentFolder.create receives null.
            final QuotaInfo quotaInfo = data.getQuota() != null
                ? data.getQuota().getFragments()
                .getQuotaInfo()
                : null;
            final ContentFolder contentFolder = ContentFolder.create(data.getMyLibrary()
                .getFragments()
                .getContentFolderListFragment()
                .getFolders()
                .getItems(), quotaInfo);
            ArrayList contentItems = new ArrayList<>(contentFolder.folderItems());
            // Adds the page's items and tells the adapter whether another page exists.
            libraryAdapter.setItems(contentItems, data.getMyLibrary()
                .getFragments()
                .getContentFolderListFragment()
                .getFolders()
                .getPageInfo()
                .hasNextPage());
            viewModel.addItems(contentItems);
          }
        });
  }

  private void renderState(MyLibraryState state) {
    // Data that is null, or has no library, clears the list. Data with an empty folder list
    // changes nothing. Non-empty data is applied only while contentLoaded is false, so later
    // emissions are ignored until something resets that flag.
    if (state.getData() != null && state.getData()
        .getMyLibrary() != null) {
      final ContentFolderListFragment.Folders folders = state.getData()
          .getMyLibrary()
          .getFragments()
          .getContentFolderListFragment()
          .getFolders();
      final QuotaInfo quotaInfo = state.getData().getQuota() != null
          ? state.getData().getQuota().getFragments()
          .getQuotaInfo()
          : null;
      final ContentFolder contentFolder = ContentFolder.create(folders.getItems(), quotaInfo);
      if (!contentLoaded && folders.getItems()
          .size() > 0) {
        // The state's only-show-adult-content value is stored as the view model's
        // adult-content-hidden flag, which setAdultContentEnabled later compares against.
        viewModel.setAdultContentHidden(state.getOnlyShowAdultContent());
        ArrayList contentItems = new ArrayList<>(contentFolder.folderItems());
        // The first page goes in through setItemsWithPlaceholder, while later pages use setItems
        // in onPageLoaded.
        libraryAdapter.setItemsWithPlaceholder(contentItems, folders.getPageInfo()
            .hasNextPage());
        viewModel.setPageInfo(folders.getPageInfo());
        contentLoaded = true;
        // Selection is cleared and the view model's items are seeded with this first page.
        // Disabling refresh stops onResume from reloading until refresh is enabled again.
        viewModel.clearSelectedItems();
        viewModel.addItems(contentItems);
        viewModel.setRefreshEnabled(false);
        emptyView.setVisibility(View.GONE);
      }
    } else {
      libraryAdapter.clearItems();
      // The empty view appears only when the view model reports no content, not for every missing
      // result.
      if (viewModel.noContent) {
        emptyView.setVisibility(View.VISIBLE);
      }
    }
    // headerCarousel is an optional binding and may be null. The carousel is updated only for
    // non-empty header data, which also turns on the toolbar tinting.
    if (headerCarousel != null && state.getHeaderData() != null && !state.getHeaderData()
        .isEmpty()) {
      hasHeaderCarouselItems = true;
      headerCarousel.setCarouselItems(state.getHeaderData());
    }
  }

  private void openRecording(String id, String type) {
    RecordingActivity.start(getActivity(), id, ScreenName.MyLibrary.name(), type);
  }

  private void setUpViews() {
    if (headerCarousel != null) {
      headerCarousel.setupCarousel(this);
    }

    toolbar.setTitle(R.string.screen_libraryTitle);
    setupToolbar(toolbar, toolbarIcon);
    toolbarTitleColor = getResources().getColor(R.color.general_toolbar_title_color);

    // Both app-bar views are optional bindings, so the expanded color is read only when this
    // layout has a collapsing toolbar.
    if (appBarLayout != null && collapsingToolbarLayout != null) {
      collapsingToolbarLayout.setTitleEnabled(false);
      toolbarExpandedColor = getResources().getColor(R.color.general_toolbar_header_expanded_color);
    }

    layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(RecyclerView.VERTICAL);

    contentFolderListRecyclerView.setLayoutManager(layoutManager);
    contentFolderListRecyclerView.setItemAnimator(null);
    contentFolderListRecyclerView.setAdapter(libraryAdapter);
    setUpScrollListener();

    if (getView() != null) {
      // The global layout listener fires on every layout pass until content has loaded. It then
      // removes itself and shows the context help once.
      getView().getViewTreeObserver()
          .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

              if (getView() != null && contentLoaded) {
                getView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);
                showContextHelpWithListener("myLibrary", ScreenName.MyLibrary, MyLibraryFragment.this);
              }
            }
          });
    }
  }

  @Override
  protected boolean isCastingSupported() {
    // isCastingSupported, isGuestModeSupported, isRemoteControlSupported and isSearchSupported all
    // return false. With guest mode unsupported, onPrepareOptionsMenu always hides the guest-mode
    // item.
    return false;
  }

  @Override
  protected boolean isGuestModeSupported() {
    return false;
  }

  @Override
  protected boolean isRemoteControlSupported() {
    return false;
  }

  @Override
  protected boolean isSearchSupported() {
    return false;
  }

  @Override
  protected MyLibraryInjector createComponent() {
    return MyLibraryComponent.builder()
        .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
        .build();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Order matters here: get the presenter, drop any previous state subscription, subscribe to
    // errors, set the image source, refresh on a fresh start, and then subscribe to state.
    super.onActivityCreated(savedInstanceState);

    // Prepares the viewModel for lifecycle management
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(MyLibraryPresenter.class);

    if (disposable != null) {
      disposable.dispose();
    }

    subscribeToErrors();

    viewModel.setSourceAndFallback(contentTracker.backgroundSizeForWidth(getContext()), isLargeScreen());
    // When the fragment is recreated with saved state, no refresh is triggered. The new
    // subscription renders the view model's current state, and onViewCreated has already cleared
    // contentLoaded.
    if (savedInstanceState == null) {
      viewModel.resetState();
      contentLoaded = false;
      viewModel.refresh(false);
    }

    addDisposable(disposable = viewModel.observeState7()
        .subscribe(this::renderState));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come first, because the injected factory and scheduler are used in later
    // lifecycle calls.
    component.inject(this);
    searchSource = ContentType.ON_DEMAND;
    libraryAdapter = new FolderListAdapter(getActivity(), this);
  }

  @Override
  public void onResume() {
    super.onResume();

    setCurrentElement(ScreenName.MyLibrary);
    viewModel.startTimer();
    viewModel.enablePrompt();
    viewModel.clearContentSettings();
    // Reloads on resume only when refresh is enabled. renderState turns refresh off after the
    // first load.
    if (viewModel.isRefreshEnabled()) {
      viewModel.resetState();
      contentLoaded = false;
      viewModel.refresh(false);
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // Removing the offset listener and restoring the title color leaves the toolbar untinted while
    // paused. onPrepareOptionsMenu attaches the listener again.
    viewModel.stopTimer();

    if (toolbar != null && appBarLayout != null && collapsingToolbarLayout != null) {
      appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
      tintToolbar(toolbar, toolbarTitleColor);
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    MenuItem searchItem = menu.findItem(R.id.action_menu_search);
    MenuItem liveItemMenuItem = menu.findItem(R.id.action_menu_library_settings);
    MenuItem castingItem = menu.findItem(R.id.action_menu_media_route_google_cast);

    searchItem.setVisible(viewModel.isOfflineAvailable());
    liveItemMenuItem.setVisible(viewModel.isEpgEnabled());

    final MenuItem remoteControlMenuItem = menu.findItem(R.id.action_menu_remote_control);

    // The remote control is wired only when the user has a subscription and the screen is not
    // large. Otherwise the item is hidden.
    if (viewModel.hasSubscription() && !isLargeScreen()) {
      getRemoteControl().onMenuCreated(getActivity(), menu, R.id.action_menu_remote_control);
    } else {
      remoteControlMenuItem.setVisible(false);
    }

    // The casting item is shown only when shouldShowOfflineBanner returns true. It is then styled
    // with the cast tint and connected to the Cast framework.
    if (!viewModel.shouldShowOfflineBanner()) {
      castingItem.setVisible(false);
    } else {
      MediaRouteButtonStyler
          .styleRemoteIndicator(getContext(), (androidx.mediarouter.app.MediaRouteButton) castingItem.getActionView(),
              getResources().getColor(R.color.cast_button_tint));
      com.google.android.gms.cast.framework.CastButtonFactory
          .setUpMediaRouteButton(getContext(), menu, R.id.action_menu_media_route_google_cast);
    }

    if (hasToolbarMenu()) {
      updateToolbarColor();
    }

    if (toolbar != null && appBarLayout != null && collapsingToolbarLayout != null) {
      // Reattaches the listener that onPause removed, then applies the color that matches the
      // current isToolbarCollapsed value.
      appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
      updateToolbarColor();
    }

    menu.findItem(R.id.action_menu_guest_mode)
        .setVisible(viewModel.isPlaybackSupported() && isGuestModeSupported());
    super.onPrepareOptionsMenu(menu);
  }

  /**
   * Check if the toolbar has a menu inflated
   *
   * @return true if it has a menu, false if it doesn't
   */
  private boolean hasToolbarMenu() {
    return toolbar.getMenu() != null && toolbar.getMenu()
        .size() > 0;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_my_library, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_menu_library_settings:
        // Passes this fragment as the dialog's listener, so setting changes come back through
        // setAdultContentEnabled.
        MyLibrarySettingsDialogFragment.newInstance(this).show(getActivity().getSupportFragmentManager(), "MyLibrarySettingsDialogFragment");
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onEventClick(String id) {
    // Carousel items start playback directly, while rows open the event screen through
    // onEventItemClick.
    PlayerActivity
        .startPlayback(getActivity(), id, true, ScreenName.MyLibrary.name(), UiElementType.carousel.name());
  }

  @Override
  public void onRecordingClick(String id) {
    openRecording(id, UiElementType.banner.name());
  }

  @Override
  public void onVodClick(ContentFolderItemVodAssetFragment vodItem) {
    onVodAssetClick(vodItem);
  }

  @Override
  public void onVodFolderClick(VodFolderFragment vodFolder) {
    // Nothing to do
  }

  /**
   * Open the {@link EventActivity} for the event with the given id
   *
   * @param id based on which we will open the correct event
   */
  @Override
  public void onEventItemClick(String id) {
    EventActivity.start(getActivity(), id, ScreenName.MyLibrary.name(), UiElementType.row.name());
  }

  @Override
  public void onRecordingItemClick(String id) {
    openRecording(id, UiElementType.row.name());
  }

  /**
   * Open the {@link com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity} for the given {@link ContentFolderItemVodAssetFragment}, passing its bookmark when one exists
   *
   * @param vodAsset {@link ContentFolderItemVodAssetFragment} with all the vod information
   */
  @Override
  public void onVodAssetClick(ContentFolderItemVodAssetFragment vodAsset) {
    // Check if a bookmark exists
    final Integer bookmark =
        vodAsset.getPersonalVodInfo() != null
            && vodAsset.getPersonalVodInfo().getFragments().getPersonalInfo().getBookmark() != null
            ? vodAsset.getPersonalVodInfo().getFragments().getPersonalInfo().getBookmark().getFragments()
            .getBookmarkInfo().getPosition()
            : null;

    // The bookmark is null unless both the personal info and its bookmark exist. In that case the
    // details screen gets only the asset id.
    VodAssetDetailsScreenActivity
        .launchWithBookmark(getActivity(), vodAsset.getId(), bookmark, ScreenName.MyLibrary.name(), UiElementType.row.name());
  }

  /**
   * Open the details of the provided {@link VodSeriesFragment}
   *
   * @param vodSeries {@link VodSeriesFragment} with all the vod series information
   */
  @Override
  public void onVodSeriesClick(VodSeriesFragment vodSeries) {
    viewModel.openVodSeriesDetails(vodSeries, getActivity());
  }

  /**
   * Open the details of the provided {@link SeriesFragment}
   *
   * @param series {@link SeriesFragment} with all the series information
   */
  @Override
  public void onSeriesClick(SeriesFragment series) {
    viewModel.openSeriesDetails(series, getActivity());
  }

  @Override
  public void setAdultContentEnabled(boolean showAdultContent) {
    // contentLoaded is always reset. The list reloads only when the new value differs from the
    // stored flag. For example, a stored false and an incoming true clear the data, store true and
    // call refresh(true). When the value is the same, the next state emission refills the list.
    contentLoaded = false;
    if (showAdultContent != viewModel.getAdultContentHidden()) {
      viewModel.clearData();
      viewModel.setAdultContentHidden(showAdultContent);
      viewModel.refresh(showAdultContent);
    }
  }

  /**
   * Load the next items of a row when its {@link PageInfo} reports more items,
   * then bind the loaded data to the row's view holder.
   *
   * @param contentFolderListViewHolder The {@link ContentFolderListViewHolder} of the row
   * @param folderListAdapter           The {@link FolderListAdapter} used by the calling view
   * @param pageInfo                    The {@link PageInfo} of the row
   * @param lastXItemsId                Id of the row whose items are loaded
   */
  @Override
  public void bindFolder(ContentFolderListViewHolder contentFolderListViewHolder,
                FolderListAdapter folderListAdapter, PageInfo pageInfo, String lastXItemsId) {
    // Only rows that report another page fetch more items, starting from the row's end cursor.
    // Errors are logged and the row is left unchanged.
    if (pageInfo.hasNextPage()) {
      addDisposable(viewModel.fetchEpisodeDetails(lastXItemsId, pageInfo.getEndCursor())
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.computation())
          .subscribe(
              data -> bindContentItem(contentFolderListViewHolder, data),
              throwable -> Timber.e(throwable)));
    }
  }

  private void bindContentItem(ContentFolderListViewHolder contentFolderListViewHolder,
                               ContentFolderQuery.Data data) {
    // The adapter binds the fetched items into the given row's view holder.
    libraryAdapter.bindRowItems(data, contentFolderListViewHolder);
  }

  /**
   * Called when the see more action of a row is clicked.
   * Uses the {@link SeeMoreActivity} to list all the items of the row (see more)
   *
   * @param rowLabel identifies the row whose items are listed
   */
  @Override
  public void onPositionChanged(int rowLabel) {
    // Updates the view model with the row before opening SeeMoreActivity, which uses the view
    // model's series title.
    viewModel.updateItems(rowLabel);
    SeeMoreActivity.start(getActivity(), false, viewModel.getSeriesTitle(), null,
        getResources().getString(R.string.screen_libraryTitle), searchSource,
        ScreenName.MyLibrary.name(), null);
  }

  /**
   * Update the color of the toolbar
   */
  private void updateToolbarColor() {
    // The expanded color is used while isToolbarCollapsed is true, and the title color otherwise.
    tintToolbar(toolbar, isToolbarCollapsed ? toolbarExpandedColor : toolbarTitleColor);
  }

}
