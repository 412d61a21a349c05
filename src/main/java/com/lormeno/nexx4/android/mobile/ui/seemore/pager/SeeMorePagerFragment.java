/*
 * Shows a folder's subfolders as tabs of a ViewPager, each tab backed by a SeeMoreItemFragment,
 * and routes item clicks to detail screens or the view model. onCreate reads the arguments written
 * by newInstance, and onViewCreated binds views and builds the adapter. onActivityCreated runs
 * after both and wires the view model, subscribing to its loading, page-index, items and state
 * streams. Those streams feed addPages, which appends pages and rebuilds the custom tab views,
 * while a true loading value empties the adapter. onResume checks parental and channel access and
 * may open a PIN screen whose result returns in onActivityResult.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolderListNode;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.adapter.SeeMorePagerAdapter;
import com.lormeno.nexx4.android.mobile.ui.seemore.item.SeeMoreItemFragment;
import com.lormeno.nexx4.android.mobile.ui.vod.ContentFolderListState;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.view.CustomTabItemView;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.SeriesFragment;
import app.fragment.VodSeriesFragment;
import app.fragment.VodFolderFragment;
import app.type.ContentType;

import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class SeeMorePagerFragment extends MenuBaseFragment<SeeMorePagerViewModel, SeeMorePagerComponent> implements ContentItemInteractionListener {

  /**
   * Argument keys shared between newInstance, which writes them, and onCreate and setupToolbar,
   * which read them; SHOW_BACK_ICON is read only in setupToolbar.
   */
  private static final String FOLDER_ROOT_ID = "FOLDER_ROOT_ID";
  private static final String VOD_FOLDER_ID = "VOD_FOLDER_ID";
  private static final String FOLDER_NAME = "FOLDER_NAME_EXTRA";
  private static final String SHOW_BACK_ICON = "SHOW_BACK_ICON";
  private static final String VOD_FOLDER_CLICKED = "VOD_FOLDER_CLICKED";
  private static final String SOURCE_STATE = "SOURCE_STATE_EXTRA";
  private static final String SEE_MORE_PARENTAL_RANK = "SEE_MORE_PARENTAL_RANK";
  private static final String SEE_MORE_ADULT = "SEE_MORE_ADULT";
  private static final String SEE_MORE_CHANNEL_ID = "SEE_MORE_CHANNEL_ID";
  private static final String SEE_MORE_CHANNEL_BLOCKED = "SEE_MORE_CHANNEL_BLOCKED";

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_icon)
  View toolbarIcon;
  @BindView(R.id.tabs)
  TabLayout tabLayout;
  @BindView(R.id.viewpager)
  ViewPager viewPager;

  private String folderName;
  private String folderRootId;
  private String vodFolderId;
  /**
   * Seeds the view model's loading flag, which decides in onActivityCreated between loading the
   * current folder and loading items only if empty.
   */
  private boolean vodFolderClicked;

  /**
   * Passed along to detail screens and to the view model so they know which screen the user came
   * from.
   */
  private String sourceState;
  private String channelId;
  private boolean channelBlocked;
  /**
   * This value, adultContent, channelId and channelBlocked feed the access check in onResume and
   * are saved once access is granted.
   */
  private int parentalRank;
  private boolean adultContent;

  /**
   * Holds the state-stream subscription so that a later onActivityCreated can dispose it before
   * subscribing again.
   */
  private Disposable disposable;
  private SeeMorePagerAdapter pagerAdapter;

  /**
   * Package-private so SeeMorePagerFragmentInjector can set it; component.inject in onCreate must
   * fill it before onActivityCreated reads it.
   */
  ViewModelProvider.Factory viewModelFactory;

  @Override
  public void onPositionChanged(int adapterPosition) {
    Timber.d("onRowItemClick");
  }

  @Override
  public void bindFolder(ContentFolderListViewHolder holder, FolderListAdapter folderListAdapter, PageInfo pageInfo, String selectionId) {
    // not used in this view
  }

  @Override
  public void onRecordingItemClick(String recordingId) {
    Timber.d("onRecordingClicked");
    // Detail screens opened from a page get sourceState and the grid element type for analytics.
    RecordingActivity.start(getActivity(), recordingId, sourceState, UiElementType.grid.name());
  }

  @Override
  public void onEventItemClick(String eventId) {
    Timber.d("onEventClicked");
    EventActivity.start(getActivity(), eventId, sourceState, UiElementType.grid.name());
  }

  @Override
  protected boolean isGuestModeSupported() {
    return true;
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
  public void onVodSeriesClick(VodSeriesFragment series) {
    viewModel.openVodSeriesDetails(series, getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(false);

    return inflater.inflate(R.layout.see_more_pager, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeeMorePagerViewModel.class);
    // The flag taken from the arguments decides, further down, which load path runs.
    viewModel.setLoading(vodFolderClicked);

    // When the fragment is recreated, view model state is reset and the folder id is not pushed
    // again, because the next check requires no saved state.
    if (savedInstanceState != null) {
      viewModel.resetState();
    }

    if (savedInstanceState == null && this.vodFolderId != null) {
      viewModel.setCurrentFolderId(this.vodFolderId);
    }

    if (this.folderRootId != null) {
      viewModel.setOverrideId(this.folderRootId);
    }

    if (this.disposable != null) {
      this.disposable.dispose();
    }
    // With no folder name, the On Demand screen title is used instead.
    if (this.folderName == null) {
      viewModel.pushTitle(getString(R.string.screen_onDemandTitle));
    } else {
      viewModel.pushTitle(this.folderName);
    }

    if (sourceState != null) {
      viewModel.setSourceState(sourceState);
    }

    // A true loading value empties the adapter, so pages of the previous folder are dropped before
    // new ones are appended.
    addDisposable(viewModel.getLoadingObservable().subscribe(this::clearPagerAdapter));

    if (viewModel.isLoading()) {
      viewModel.loadCurrentFolder();
      // Page-index emissions of 1 or more reload the root; index 0 is ignored.
      addDisposable(viewModel.getPageIndexObservable().subscribe(this::refreshIfNeeded));
    } else {
      viewModel.loadItemsIfEmpty();
    }

    // Item lists from the view model become pages whose selection is restored from the saved rank.
    addDisposable(viewModel.getItemsObservable().subscribe(this::onFolderItemsLoaded));
    // Kept in disposable as well as the base list, so the next onActivityCreated can drop this
    // state listener.
    addDisposable(disposable = viewModel.getStateSubject().subscribe(this::onFolderLoaded));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection runs first so viewModelFactory is in place before onActivityCreated builds the
    // view model.
    component.inject(this);
    // Without arguments every field keeps its default: null strings, false flags and a parental
    // rank of 0.
    if (getArguments() != null) {
      this.folderRootId = getArguments().getString(FOLDER_ROOT_ID);
      this.vodFolderId = getArguments().getString(VOD_FOLDER_ID);
      this.folderName = getArguments().getString(FOLDER_NAME);
      this.vodFolderClicked = getArguments().getBoolean(VOD_FOLDER_CLICKED);
      this.sourceState = getArguments().getString(SOURCE_STATE);
      this.parentalRank = getArguments().getInt(SEE_MORE_PARENTAL_RANK);
      this.adultContent = getArguments().getBoolean(SEE_MORE_ADULT);
      this.channelId = getArguments().getString(SEE_MORE_CHANNEL_ID);
      this.channelBlocked = getArguments().getBoolean(SEE_MORE_CHANNEL_BLOCKED);
    }
  }

  public void startPlayback(String id, String sourceState, ContentType contentType, Integer parentalRating, boolean adultContent) {
    // Does nothing until onActivityCreated has created the view model.
    if (viewModel != null) {
      viewModel.openSeeMore(id, getActivity(), sourceState, contentType, parentalRating, adultContent);
    }
  }

  public void navigateBack() {
    // Assumes onActivityCreated has run; viewModel is still null before that.
    viewModel.goBack(getActivity());
  }

  @Override
  public void onVodFolderClick(VodFolderFragment vodFolderFragment) {
    viewModel.openVodFolder(vodFolderFragment, getActivity(), ContentType.ON_DEMAND);
  }

  @Override
  public void onVodAssetClick(ContentFolderItemVodAssetFragment vodAssetFragment) {
    VodAssetDetailsScreenActivity.launch(getActivity(), vodAssetFragment.id(), sourceState, UiElementType.grid.name());
  }

  @Override
  public void onSeriesClick(SeriesFragment seriesFragment) {
    viewModel.openSeriesDetails(seriesFragment, getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Opens the PIN screen when checkAccess fails or isAccessible is true, passing that
    // isAccessible value; otherwise access is saved at once. Example: checkAccess true and
    // isAccessible false saves access without a PIN. Example: checkAccess false opens the PIN
    // screen.
    boolean checkAccess = viewModel.checkAccess(parentalRank, adultContent);

    if (!checkAccess || viewModel.isAccessible(channelId, channelBlocked)) {
      viewModel.openPinScreen(getActivity(), channelId, viewModel.isAccessible(channelId, channelBlocked));
    } else {
      viewModel.savePageAccess(parentalRank, adultContent, channelId, channelBlocked);
    }

    // When the view model is mid-navigation, series loading resumes with the current PIN
    // requirement.
    if (viewModel.isNavigating()) {
      viewModel.loadSeries(viewModel.isPinRequired());
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request 1022, RESULT_OK saves page access. Any other result sends the back event and finishes the
    // host activity if one is attached.
    if (requestCode == 1022) {
      if (resultCode == Activity.RESULT_OK) {
        viewModel.savePageAccess(parentalRank, adultContent, channelId, channelBlocked);
      } else {
        sendBackEvent();
        if(getActivity() != null)
          getActivity().finish();
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ButterKnife.bind(this, view);

    setupViews();
  }

  /**
   * Method to handle back button toolbar click
   * @param view back button
   */
  private void onBackClicked(View view) {
    navigateBack();
  }

  private void clearPagerAdapter(boolean loading) {
    // Skipped before setupViews has created the adapter, and for false loading values.
    if (pagerAdapter != null && loading) {
      pagerAdapter.clearItems();
    }
  }

  public ContentFolderListNode getFolderNode(int position) {
    // Reads the node from the view model's item list, which onFolderLoaded fills through addItems.
    return viewModel.getItemNode(position);
  }

  @Override
  protected void setupToolbar(Toolbar toolbar, View toolbarIv) {
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    boolean showBackBtn = false;
    // The back button appears only when the arguments ask for it; missing arguments mean no back
    // button.
    if (getArguments() != null && getArguments().getBoolean(SHOW_BACK_ICON)) {
      showBackBtn = true;
    }
    if(showBackBtn) {
      ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_navigation_back);
      toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
    }
    if (toolbarIv != null) {
      // The toolbar icon and the back button are shown alternately: an example with the back arrow
      // visible hides the icon.
      toolbarIv.setVisibility(showBackBtn ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  protected SeeMorePagerComponent createComponent() {
    // The host's application must be Nexx4App for the cast to succeed.
    return SeeMorePagerComponentImpl.builder().setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent()).build();
  }

  private void setupViews() {
    toolbar.setTitle(this.folderName);
    setupToolbar(toolbar, toolbarIcon);
    // Links tabs to the pager before the adapter exists; tabs are then filled from adapter titles
    // whenever the adapter changes.
    tabLayout.setupWithViewPager(viewPager);
    setupTabListener();
    pagerAdapter = new SeeMorePagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    // Leaves the pager's own view state out of the parent's save and restore pass; pages come back
    // through the reload streams instead.
    viewPager.setSaveFromParentEnabled(false);
  }

  private void onFolderItemsLoaded(List<FolderListNode> folderItems) {
    // A null list adds no pages, but the current folder is still reloaded.
    if (folderItems != null) {
      // Rebuilds pages and moves to the rank recorded by the tab listener, restoring the last
      // chosen tab.
      addPages(true, folderItems, viewModel.getRank());
    }
    viewModel.reloadCurrentFolder();
  }

  private void onFolderLoaded(ContentFolderListState stateData) {
    if (stateData.getTitle() != null) {
      toolbar.setTitle(stateData.getTitle());
    }

    // Converts the state's folders into FolderListNode items, records them in the view model and
    // appends them as pages.
    if (stateData.getData() != null) {
      ContentFolder pageFolder = ContentFolder.create(stateData.getData().folders().items(), null);
      List<FolderListNode> items = new ArrayList<>();
      items.addAll(pageFolder.folderItems());

      viewModel.addItems(items);

      // Moves selection to the first tab only when the adapter was empty. Example: with 3 pages, 2
      // new folders become pages 3 and 4 and the selected tab stays put.
      if (pagerAdapter.getCount() > 0) {
        addPages(false, items, 0);
      } else {
        addPages(true, items, 0);
      }
    }
  }

  private void setupTabListener() {
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(final TabLayout.Tab tab) {

      }

      @Override
      public void onTabSelected(final TabLayout.Tab tab) {
        CustomTabItemView custom = (CustomTabItemView) tab.getCustomView();
        // Tabs without a custom view are ignored, so the rank is saved only for tabs that
        // addTabViews has styled.
        if (custom != null) {
          // The position stored as rank is what onFolderItemsLoaded later selects again.
          viewModel.setRank(tab.getPosition());
          custom.applySelectedStyle();
        }
      }

      @Override
      public void onTabUnselected(final TabLayout.Tab tab) {
        CustomTabItemView custom = (CustomTabItemView) tab.getCustomView();
        if (custom != null) {
          custom.applyUnselectedStyle();
        }
      }
    });
  }

  private void addPages(boolean changeSelection, List<FolderListNode> items, int selected) {
    // Every node must be a ContentFolderListNode or the cast fails. New pages are numbered from
    // the current count: with 2 pages and 3 items they get 2, 3 and 4.
    for (int i = 0; i < items.size(); ++i) {
      ContentFolderListNode folderNode = (ContentFolderListNode) items.get(i);
      pagerAdapter.addFragment(SeeMoreItemFragment.newInstance(pagerAdapter.getCount()),
          folderNode.folderItem().title());
    }

    // Required because addFragment does not notify; since every position is reported as gone, all
    // pages are rebuilt.
    pagerAdapter.notifyDataSetChanged();

    if (changeSelection) {
      // Scrolls smoothly to the chosen page.
      viewPager.setCurrentItem(selected, true);
    }

    // Custom views are set again after every change, because tabs refilled from the adapter come
    // back without them.
    addTabViews();
  }

  private void addTabViews() {
    // Each page gets a new CustomTabItemView with the page title; only the currently selected
    // position gets the selected style. Tab count is assumed to match the page count.
    for (int i = 0; i < pagerAdapter.getCount(); ++i) {
      CustomTabItemView itemView = new CustomTabItemView(getActivity());

      if (tabLayout.getSelectedTabPosition() == i) {
        itemView.applySelectedStyle();
      }

      itemView.setTitle(pagerAdapter.getPageTitle(i).toString());
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      tab.setCustomView(itemView);
    }
  }

  public static SeeMorePagerFragment newInstance(String folderRootId, String vodFolderId, String folderTitle, boolean showBackIcon,
      boolean vodFolderClicked, String sourceState, int parentalRank, boolean adultContent, String channelId, boolean channelBlocked) {
    // All ten values are stored as arguments, which survive recreation unlike plain fields, and
    // onCreate reads them back.
    SeeMorePagerFragment seeMorePagerFragment = new SeeMorePagerFragment();
    Bundle instanceState = new Bundle();
    instanceState.putString(FOLDER_ROOT_ID, folderRootId);
    instanceState.putString(VOD_FOLDER_ID, vodFolderId);
    instanceState.putString(FOLDER_NAME, folderTitle);
    instanceState.putBoolean(SHOW_BACK_ICON, showBackIcon);
    instanceState.putBoolean(VOD_FOLDER_CLICKED, vodFolderClicked);
    instanceState.putString(SOURCE_STATE, sourceState);
    instanceState.putInt(SEE_MORE_PARENTAL_RANK, parentalRank);
    instanceState.putBoolean(SEE_MORE_ADULT, adultContent);
    instanceState.putString(SEE_MORE_CHANNEL_ID, channelId);
    instanceState.putBoolean(SEE_MORE_CHANNEL_BLOCKED, channelBlocked);
    seeMorePagerFragment.setArguments(instanceState);
    return seeMorePagerFragment;
  }

  public void refreshIfNeeded(Integer pageIndex) {
    // Index 0 does nothing and any index from 1 upward reloads the root; a null index would throw
    // when unboxed.
    if (pageIndex >= 1) {
      viewModel.reloadRoot();
    }
  }
}
