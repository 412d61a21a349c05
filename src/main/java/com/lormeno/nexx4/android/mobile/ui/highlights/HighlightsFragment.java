/*
 * Shows the home screen: a header carousel above a vertical list of content-folder rows, with a
 * collapsing toolbar whose tint follows the scroll offset. The activity-scoped HighlightsPresenter
 * emits HighlightsState values through observeState5. bindState fills the adapter from the first
 * non-empty result and then disables the presenter. An EndlessScrollListener fetches further pages
 * of rows, and bindFolder fetches further items inside a single row. On resume the refresh timer
 * restarts and, if the presenter is enabled, the state resets and reloads; pause stops the timer
 * and unhooks the offset listener.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextHelpListener;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.HeaderCarousel;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.view.header.HeaderListAdapter;

import gr.wind.windvision.R;

import app.cast.HomeRowsQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.ContentFolderListFragment;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class HighlightsFragment extends MenuBaseFragment<HighlightsPresenter, HighlightsMembersInjector> implements HeaderListAdapter.HeaderListener, ContentItemInteractionListener, ContextHelpListener {

    @BindView(R.id.highlights_recyclerview)
    RecyclerView contentFolderListRecyclerView;

    @BindView(R.id.headerCarousel)
    HeaderCarousel headerCarousel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ImageSizeSource analytics;
    @Inject
    SchedulerProvider schedulers;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_icon)
    View toolbarIcon;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    // true when the first load is finished
    private boolean dataLoaded;

    // true when header carousel is present
    private boolean hasHeaderCarousel;
    /**
     * Selects the toolbar tint: true gives expandedColor and false gives collapsedColor, both here
     * in the offset listener and in onPrepareOptionsMenu and updateToolbarColor.
     */
    private boolean isHeaderCollapsed;

    private int collapsedColor;
    private int expandedColor;

    private LinearLayoutManager layoutManager;
    /**
     * Created in onCreate, so it outlives view recreation; setupViews attaches this same adapter
     * to each new RecyclerView.
     */
    private FolderListAdapter adapter;
    /**
     * Holds the current state subscription so it can be disposed before a new one is made when the
     * activity is created again.
     */
    private Disposable disposable;

    @Override
    protected HighlightsMembersInjector createComponent() {
        return HighlightsFragmentComponent.builder()
            .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
            .build();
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


    @Override
    protected boolean isSearchSupported() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.highlights_screen, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component.injectMembers(this);

        adapter = new FolderListAdapter(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Cleared for every new view so the next emitted state fills the fresh adapter instead of
        // being skipped.
        dataLoaded = false;

        setupViews();

    }

    private AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (hasHeaderCarousel) {
                // The fraction of the collapsing toolbar that has scrolled away. For example, with
                // a height of 500 an offset of -400 gives 0.8, so the flag becomes false and
                // collapsedColor applies; an offset of -200 gives 0.4, so the flag becomes true
                // and expandedColor applies. The tint is reapplied only when the flag flips, not
                // on every scroll frame.
                if ((double) Math.abs(verticalOffset) / collapsingToolbarLayout.getHeight() > 0.7) {
                    if (isHeaderCollapsed) {
                        isHeaderCollapsed = false;
                        tintToolbar(toolbar, collapsedColor);
                    }
                } else {
                    if (!isHeaderCollapsed) {
                        isHeaderCollapsed = true;
                        tintToolbar(toolbar, expandedColor);
                    }
                }
            }

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopRefreshTimer();
        if (toolbar != null && appBarLayout != null && collapsingToolbarLayout != null) {
            // The listener is removed while paused and the default tint restored.
            // onPrepareOptionsMenu adds the listener back and reapplies the tint from the current
            // flag.
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
            tintToolbar(toolbar, collapsedColor);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Tinting only when the toolbar has a menu with at least one item.
        if (hasToolbarMenu()) {
            tintToolbar(toolbar, isHeaderCollapsed ? expandedColor : collapsedColor);
        }
        if (toolbar != null && appBarLayout != null && collapsingToolbarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            updateToolbarColor();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentElement(ScreenName.Home);
        viewModel.startRefreshTimer();
        viewModel.enablePrompt();
        viewModel.clearSelection();

        // bindState disables the presenter after the first successful load. A resume therefore
        // resets and reloads only while no data has been bound, or after something enables the
        // presenter again.
        if (viewModel.isEnabled()) {
            viewModel.resetState();
            dataLoaded = false;
            viewModel.reload();
        }
    }

    private void setupScrollLoading() {
        // Earlier scroll listeners are cleared first so that running setupViews again for a new
        // view does not stack several page loaders.
        contentFolderListRecyclerView.clearOnScrollListeners();
        contentFolderListRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager, 2) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The fetch runs on the io scheduler and its result is handled on the ui
                // scheduler, because handleHomeRows touches the adapter.
                addDisposable(viewModel.fetchSelectedPage()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(this::handleHomeRows, Timber::e));
            }

            @Override
            public void onIdle(RecyclerView view) {

            }

            private void handleHomeRows(HomeRowsQuery.Data data) {
                // The new page's info is handed to the presenter before the items are added, so
                // the presenter holds the latest page state for the next scroll-triggered fetch.
                viewModel.setPageInfo(data.rows().fragments().contentFolderListFragment().folders().pageInfo());

                ContentFolder folderData = ContentFolder.create(data.rows().fragments().contentFolderListFragment().folders().items(), null);
                List<FolderListNode> listItems = new ArrayList<>();
                listItems.addAll(folderData.folderItems());
                // setItems takes the page's hasNextPage flag; the same nodes are also appended to
                // the presenter's see-more items.
                adapter.setItems(listItems, data.rows().fragments().contentFolderListFragment().folders().pageInfo().hasNextPage());
                viewModel.addSeeMoreItems(listItems);
            }
        });
    }

    private void bindState(HighlightsState homeRows) {
        if (homeRows.data() != null && homeRows.data().rows() != null) {
            ContentFolderListFragment.Folders folders = homeRows
                .data().rows().fragments().contentFolderListFragment().folders();

            ContentFolder folderData = ContentFolder.create(folders.items(), null);

            // Only the first non-empty result fills the adapter. Later emissions are ignored until
            // dataLoaded is cleared in onViewCreated or onResume. An empty item list leaves
            // dataLoaded false, so a later emission can still fill the list.
            if (!dataLoaded && folders.items().size() > 0) {
                List<FolderListNode> listItems = new ArrayList<>();
                listItems.addAll(folderData.folderItems());
                adapter.setItemsWithPlaceholder(listItems, folders.pageInfo().hasNextPage());
                viewModel.setPageInfo(folders.pageInfo());
                dataLoaded = true;

                // The see-more list is cleared before the first page is added, so it starts from
                // this page and grows only with pages loaded by scrolling.
                viewModel.clearSeeMore();
                viewModel.addSeeMoreItems(listItems);

                viewModel.setEnabled(false);
            }
        }


        // The carousel is rebound on every emission that has header entries. Setting
        // hasHeaderCarousel turns on the scroll-driven toolbar tinting.
        if (headerCarousel != null && homeRows.headerData() != null && !homeRows.headerData().isEmpty()) {
            hasHeaderCarousel = true;
            headerCarousel.setCarouselItems(homeRows.headerData());
        }
    }

    public static HighlightsFragment newInstance(boolean showIcon) {
        HighlightsFragment fragment = new HighlightsFragment();
        final Bundle args = new Bundle();
        args.putBoolean("SHOW_BACK_ICON", showIcon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is scoped to the activity rather than the fragment, so it survives
        // fragment recreation and keeps its state and timer across views.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HighlightsPresenter.class);
        // Disposing the previous state subscription keeps a recreated activity from binding each
        // state twice.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        subscribeToErrors();

        viewModel.setListener(analytics.backgroundSizeForWidth(getContext()));
        addDisposable(this.disposable = viewModel.observeState5()
            .subscribe(this::bindState));
    }

    /**
     * Open Recording in Activity
     *
     * @param recordingId The ID of the recording.
     */
    private void openRecording(String recordingId, String elementName) {
        RecordingActivity.start(getActivity(), recordingId, ScreenName.Home.name(), elementName);
    }

    /**
     * Open VOD Asset in Activity
     *
     * @param vodAssetId The ID of the VOD ASSET.
     */
    private void openVodAsset(String vodAssetId, UiElementType uiElementType) {
        VodAssetDetailsScreenActivity.launch(getActivity(), vodAssetId, ScreenName.Home.name(),
            uiElementType != null ? uiElementType.name() : null);
    }

    @Override
    public void onVodFolderClick(VodFolderFragment vodFolder) {
        viewModel.openItem(vodFolder, getActivity());
    }

    @Override
    public void onVodAssetClick(ContentFolderItemVodAssetFragment vodAsset) {
        // The same detail screen as onVodClick, but with no UI element type passed, whereas
        // onVodClick reports carousel.
        openVodAsset(vodAsset.id(), null);
    }

    @Override
    public void onVodSeriesClick(VodSeriesFragment series) {
        viewModel.openVodSeries(series, getActivity());
    }

    @Override
    public void onEventClick(String eventId) {
        PlayerActivity.start(getActivity(), eventId, true, ScreenName.Home.name(), UiElementType
            .carousel.name());
    }

    @Override
    public void onRecordingClick(String recordingId) {
        openRecording(recordingId, UiElementType.carousel.name());
    }

    @Override
    public void onRecordingItemClick(String recordingId) {
        openRecording(recordingId, UiElementType.row.name());
    }

    @Override
    public void onVodClick(ContentFolderItemVodAssetFragment vodAsset) {
        openVodAsset(vodAsset.id(), UiElementType.carousel);
    }

    @Override
    public void onSeriesClick(SeriesFragment series) {
        viewModel.openSeries(series, getActivity());
    }

    @Override
    public void onEventItemClick(String assetId) {
        EventActivity.start(getActivity(), assetId, ScreenName.Home.name(), UiElementType
            .row.name());
    }

    @Override
    public void bindFolder(ContentFolderListViewHolder holder, FolderListAdapter autoLoadAdapter, PageInfo pageInfo, String folderId) {
        // A row fetches more items only when its page info reports another page; the result is
        // bound into that row's view holder through the adapter.
        if (pageInfo.hasNextPage()) {
            addDisposable(viewModel.fetchSeries(folderId, pageInfo
                .getEndCursor())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(homerowHolder -> bindHolder(holder, homerowHolder), Timber::e)
            );
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // The presenter is updated with the chosen position before its title is read for the
        // see-more screen.
        viewModel.updateState(position);
        SeeMoreActivity.start(getActivity(), false, viewModel.getTitle(), null, getResources().getString(R.string.screen_homeTitle),
            searchSource, ScreenName.Home.name(), null);
    }

    private void bindHolder(ContentFolderListViewHolder holder, ContentFolderQuery.Data data) {
        adapter.bindRowItems(data, holder);
    }

    private boolean hasToolbarMenu() {
        return toolbar.getMenu() != null && toolbar.getMenu().size() > 0;
    }

    private void setupViews() {
        if (headerCarousel != null) {
            headerCarousel.setupCarousel(this);
        }

        toolbar.setTitle(R.string.screen_homeTitle);
        setupToolbar(toolbar, toolbarIcon);
        collapsedColor = getResources().getColor(R.color.general_toolbar_title_color);
        if (appBarLayout != null && collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setTitleEnabled(false);
            expandedColor = getResources().getColor(R.color.general_toolbar_header_expanded_color);
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        }

        layoutManager = new LinearLayoutManager(getActivity());
        // Orientation 1 is LinearLayoutManager.VERTICAL, so the folder rows stack top to bottom.
        layoutManager.setOrientation(1);
        contentFolderListRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, replacing rows does not animate.
        contentFolderListRecyclerView.setItemAnimator(null);
        contentFolderListRecyclerView.setAdapter(adapter);
        setupScrollLoading();
        // setup coach mark on layout load
        if (getView() != null) {
            // The layout listener keeps firing until the first data load is bound. It then removes
            // itself and shows the home context help once for this view.
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getView() != null && dataLoaded) {
                        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        HighlightsFragment.this.showContextHelpWithListener("home", ScreenName.Home, HighlightsFragment.this);
                    }
                }
            });
        }
    }

    private void updateToolbarColor() {
        tintToolbar(toolbar, isHeaderCollapsed ? expandedColor : collapsedColor);
    }

}
