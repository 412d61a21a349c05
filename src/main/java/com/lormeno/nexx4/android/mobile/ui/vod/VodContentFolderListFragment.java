/*
 * Shows a VOD folder's child folders in a vertical list backed by FolderListAdapter, driven by a
 * VodPresenter view model scoped to the activity. `onCreate` reads the folder id and name from the
 * arguments, injects dependencies and creates the adapter. `onViewCreated` binds views and sets up
 * the toolbar, list and paging listener. `onActivityCreated` then obtains the view model, points
 * it at the folder, reloads it, and subscribes to folder states and page-index signals. Each
 * finished state replaces the adapter's items and the view model's item list. Further pages come
 * through the paging listener and `bindFolder`, while clicks are forwarded to the view model or
 * open detail screens.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contentfolder.ContentFolderListQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.ContentFolderListFragment;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;
import app.type.ContentType;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import gr.wind.windvision.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The adapter is built with this fragment as its listener, so item clicks and nested-folder paging
 * requests (`bindFolder`) come back here.
 */
public class VodContentFolderListFragment extends MenuBaseFragment<VodPresenter, VodContentFolderListComponent>
    implements ContentItemInteractionListener {

    @BindView(R.id.vod_catalogue_recyclerView)
    RecyclerView contentFolderListRecyclerView;

    @BindView(R.id.vod_folder_emptyView)
    TextView vodFolderEmptyView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_icon)
    View toolbarIcon;
    /**
     * Set by `component.injectFragment` in `onCreate` and first used in `onActivityCreated`, so
     * injection has to happen first.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    SchedulerProvider schedulers;

    private FolderListAdapter contentFolderAdapter;
    private LinearLayoutManager layoutManager;
    private Disposable stateDisposable;
    /**
     * A null `folderId` leaves the view model's current folder untouched in `onActivityCreated`. A
     * null `folderName` falls back to the on-demand title.
     */
    private String folderId;

    private String folderName;
    /** Pages the folder list; reset when the root folders are loaded again from page 1. */
    private EndlessScrollListener scrollListener;

    @Override
    protected VodContentFolderListComponent createComponent() {
        // Reads the app component from the activity's application, so the fragment must already be
        // attached.
        return DaggerVodContentFolderListComponent.builder()
                                                  .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
                                                  .build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.vod_content_folder_list_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones `newInstance` writes.
        if (getArguments() != null) {
            this.folderId = getArguments().getString("VOD_FOLDER_ID");
            this.folderName = getArguments().getString("FOLDER_NAME_EXTRA");
        }

        // Injection relies on `component` being available once `super.onCreate` returns.
        component.injectFragment(this);
        this.searchSource = ContentType.ON_DEMAND;
        // Created once per fragment instance, so a recreated view reattaches the same adapter in
        // `setupViews`.
        this.contentFolderAdapter = new FolderListAdapter(getActivity(), this);
    }

    private void setupViews() {
        String title = folderName == null ? getString(R.string.screen_onDemandTitle) : folderName;

        this.toolbar.setTitle(title);
        setupToolbar(toolbar, toolbarIcon);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentFolderListRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, the full item replacements done in `renderState` happen without
        // change animations.
        contentFolderListRecyclerView.setItemAnimator(null);
        contentFolderListRecyclerView.setAdapter(contentFolderAdapter);
        addPagingScrollListener();
    }

    @Override
    protected void setupToolbar(Toolbar toolbar, @Nullable View toolbarIcon) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // Missing arguments count as false. With true, the up arrow is shown and `toolbarIcon` is
        // hidden; with false, there is no up arrow and the icon stays visible.
        boolean isBackIconSet = getArguments() != null && getArguments().getBoolean("SHOW_BACK_ICON");
        if (isBackIconSet) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_navigation_back);
            toolbar.setNavigationOnClickListener(this::onToolbarBackClicked);
        }
        if (toolbarIcon != null) {
            int visibility = isBackIconSet ? View.GONE : View.VISIBLE;

            toolbarIcon.setVisibility(visibility);
        }
    }

    private void onToolbarBackClicked(View view) {
        navigateBack();
    }

    private void bindFolderItem(ContentFolderListViewHolder holder, ContentFolderQuery.Data data) {
        contentFolderAdapter.bindRowItems(data, holder);
    }

    public static VodContentFolderListFragment newInstance(@Nullable String folderId, boolean showBackIcon, String folderName) {
        VodContentFolderListFragment fragment = new VodContentFolderListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("VOD_FOLDER_ID", folderId);
        bundle.putString("FOLDER_NAME_EXTRA", folderName);
        bundle.putBoolean("SHOW_BACK_ICON", showBackIcon);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void addPagingScrollListener() {
        // Removes earlier listeners first, so repeated setup does not stack several paging
        // listeners on the list.
        contentFolderListRecyclerView.clearOnScrollListeners();
        contentFolderListRecyclerView.addOnScrollListener(scrollListener = new EndlessScrollListener(layoutManager, 2) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number and counts passed in are not used; the view model's current
                // folder content is fetched, and errors are only logged.
                addDisposable(viewModel.getCurrentFolderContent()
                                       .subscribeOn(schedulers.io())
                                       .observeOn(schedulers.computation())
                                       .subscribe(this::onFolderListLoaded, Timber::e));
            }

            private void onFolderListLoaded(ContentFolderListQuery.Data response) {
                // A response with no folder list leaves the adapter and page info unchanged.
                if (response.contentFolderList() != null) {
                    viewModel.setPageInfo(response.contentFolderList().fragments().contentFolderListFragment().getFolders().getPageInfo());

                    ContentFolder contentFolder = ContentFolder.create(response.contentFolderList().fragments().contentFolderListFragment().getFolders().getEdges(), null);
                    List<FolderListNode> newItems = new ArrayList<>();
                    newItems.addAll(contentFolder.folderItems());
                    // `hasNextPage` from the same page info tells the adapter whether more pages
                    // follow.
                    contentFolderAdapter.setItems(newItems, response.contentFolderList().fragments().contentFolderListFragment().getFolders().getPageInfo().hasNextPage());
                    viewModel.addItems(newItems);
                }
            }

            @Override
            public void onIdle(RecyclerView view) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentElement(ScreenName.OnDemandCatalogue);
        viewModel.enablePrompt();
        viewModel.clearPageAccess();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Create the view model with the activity's scope
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                                      .get(VodPresenter.class);

        // Only on a fresh start. A restored fragment keeps whatever folder the activity-scoped
        // view model already holds.
        if (savedInstanceState == null && this.folderId != null) {
            viewModel.setCurrentFolderId(folderId);
        }
        if (this.folderName == null) {
            viewModel.pushFolderName(getString(R.string.screen_onDemandTitle));
        } else {
            viewModel.pushFolderName(folderName);
        }
        viewModel.reload();
        // Disposes the previous state subscription, so a repeated call does not render each state
        // twice.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }

        subscribeToErrors();
        addDisposable(stateDisposable = viewModel.observeFolderStates()
                                                                  .subscribe(this::renderState));
        // Page-index emissions of 1 or more trigger `reloadContent` through `onLoadMoreSignal`.
        addDisposable(viewModel.getPageIndex().subscribe(this::onLoadMoreSignal));
    }

    private void renderState(ContentFolderListState state) {
        // A null title keeps the current toolbar title.
        if (state.getTitle() != null) {
            this.toolbar.setTitle(state.getTitle());
        }
        // States still loading are skipped, so the list only changes once a load has finished.
        if (!state.isLoading()) {
            if (state.getData() != null && !state.getData().getFolders().getEdges().isEmpty()) {

                ContentFolderListFragment.Folders children = state.getData().getFolders();
                ContentFolder vodFolder = ContentFolder.create(children.getEdges(), null);
                ArrayList<FolderListNode> items = new ArrayList<>(vodFolder.folderItems());
                contentFolderAdapter.setItems(items);
                // Clearing before adding keeps the view model's item list identical to what the
                // adapter now shows.
                viewModel.clearItems();
                viewModel.addItems(items);
                viewModel.setPageInfo(children.getPageInfo());
                showContextHelpWithListener("videoOnDemand", ScreenName.OnDemandCatalogue, this);
                vodFolderEmptyView.setVisibility(View.GONE);
            } else {
                // Reached both when there is no data and when the folder has no edges; either way
                // the empty view is shown.
                contentFolderAdapter.clearItems();
                viewModel.clearItems();
                vodFolderEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    // Navigation button logic.
    public void navigateBack() {
        viewModel.navigateBack(getActivity());
    }

    /**
     * Returns to the root folders and resets the paging listener along with the folder.
     * `scrollListener` is already set at this point, because `setupViews` runs before
     * `onActivityCreated` assigns `viewModel`.
     */
    public void clearContent() {
        if (viewModel != null) {
            viewModel.setCurrentFolderId(null);
            viewModel.loadRootFolders();
            viewModel.showFolderName();
            scrollListener.reset();
        }
    }

    /**
     * Does nothing until `onActivityCreated` has attached the view model, like the other public
     * entry points here.
     */
    public void refresh3() {
        if (viewModel != null) {
            viewModel.subscribeFolderDetails();
        }
    }

    public void loadContent(String id, String parentUid, Integer positionToFocus, boolean showContent) {
        if (viewModel != null) {
            viewModel.openFolder(id, getActivity(), parentUid, positionToFocus, showContent);
        }
    }

    public void onLoadMoreSignal(Integer loadMore) {
        // A null `loadMore` would fail on unboxing. Values below 1 are ignored.
        if (loadMore >= 1) {
            viewModel.reloadContent();
        }
    }

    @Override
    public void onSeriesClick(SeriesFragment series) {
        // intentionally blank
    }

    @Override
    public void onVodAssetClick(ContentFolderItemVodAssetFragment asset) {
        VodAssetDetailsScreenActivity.launch(getActivity(), asset.getId(), ScreenName.OnDemandCatalogue.name(), null);
    }

    @Override
    public void onVodSeriesClick(VodSeriesFragment series) {

        viewModel.onSeriesClicked(series, getActivity());
    }

    @Override
    public void onVodFolderClick(VodFolderFragment vodFolder) {

        viewModel.onAssetClicked(vodFolder, getActivity());
    }

    @Override
    public void bindFolder(@NonNull ContentFolderListViewHolder holder, FolderListAdapter contentFolderAdapter, PageInfo pageInfo, String cursor) {
        // Loads the next page of a nested folder only while its page info reports one. The result
        // is bound into the same holder via `bindFolderItem`.
        if (pageInfo.hasNextPage()) {
            addDisposable(viewModel.loadFolderList(cursor, pageInfo.getEndCursor())
                                                    .subscribeOn(schedulers.io())
                                                    .observeOn(schedulers.computation())
                                                    .subscribe(data -> bindFolderItem(holder, data), Timber::e));
        }
    }

    @Override
    public void onEventItemClick(String uid) {
        // not used but is needed to override the interface
    }

    @Override
    public void onRecordingItemClick(String uid) {
        // not used but is needed to override the interface
    }

    /**
     * These four overrides report support for remote control, casting, guest mode and search to
     * the base fragment.
     */
    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isCastingSupported() {
        return true;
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
    public void onPositionChanged(int position) {
        // The view model is told the position first, then See More opens on the current folder
        // with the on-demand title and the view model's page access.
        viewModel.showSeeMore(position);
        SeeMoreActivity.start(
            getActivity(),
            false,
            viewModel.getCurrentFolderId(),
            null,
            getResources().getString(R.string.screen_onDemandTitle),
            this.searchSource,
            ScreenName.OnDemandCatalogue.name(),
            viewModel.getPageAccess()
        );
    }
}
