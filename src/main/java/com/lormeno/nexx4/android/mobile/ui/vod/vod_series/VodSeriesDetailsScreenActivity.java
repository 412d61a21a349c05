/*
 * Shows the details screen of one on-demand series, driven by the injected VodSeriesPresenter.
 * onCreate reads the series id and episode cursor from the intent extras, starts the series load
 * and subscribes twice to the presenter's state: once on its own and once combined with the
 * position subject. Both subscriptions lead into showDetails, which fills the Epoxy controller
 * behind the RecyclerView. On the first state with episodes, it selects the first VODAsset row,
 * which loads the backdrop. The controller calls back through the listener interfaces for paging,
 * seasons, see-more, cast search and actions, and these calls mostly go to the presenter. Each
 * onResume checks the rank and adult flag from the extras, and the result of request code 1012
 * either grants page access or closes the screen.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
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
import com.lormeno.nexx4.android.mobile.data.models.actions.Action;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.listeners.AnalyticsTracker;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.adapters.SeriesDetailScreenController;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.ToolbarScrollListener;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.ListEntry;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;
import app.fragment.EpisodeContentFolderItemsFragment;
import app.fragment.SeasonInfoFragment;
import app.fragment.VodAssetDetailsFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import gr.wind.windvision.R;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class VodSeriesDetailsScreenActivity extends ViewModelActivity<VodSeriesPresenter, VodSeriesComponent>
    implements DescriptionListener, ContentItemLoadListener, AnalyticsTracker {

    /**
     * The four view fields are set by ButterKnife.bind in onCreate from the event_screen layout
     * and set back to null on unbind.
     */
    @BindView (R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView (R.id.toolbar)
    Toolbar toolbar;
    @BindView (R.id.recycler_view_event)
    RecyclerView recyclerViewDetails;
    @BindView (R.id.image_background)
    ImageView imageBackground;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SchedulerProvider schedulers;
    /**
     * Used only to supply the background image size when the series load starts in onCreate.
     */
    @Inject
    ImageSizeSource intentFactory;

    private String seriesId;
    private SeriesDetailScreenController detailsController;
    private LinearLayoutManager layoutManager;
    private ToolbarScrollListener scrollHandler;
    /**
     * Makes sure the first VODAsset row is auto-selected only once per activity instance, although
     * showDetails runs for every state from both subscriptions.
     */
    private boolean rowItemLoaded;

    /**
     * Registered as a model-build listener in onRowItemSelected, so it runs after the adapter
     * rebuilds its models; the DiffResult itself is ignored.
     */
    private void onEpisodeRefresh(final DiffResult model) {
        if (viewModel.shouldShowSearchPrompt("detailScreenVodseries")) {
            showContextHelp("detailScreenVodseries", ScreenName.DetailedInfo, this);
        }
    }

    /**
     * Closing the no-content dialog in any way also closes the screen.
     */
    private void onErrorDialogDismissed(final DialogInterface dialog) {
        finish();
    }

    /**
     * Only VODAsset rows change the backdrop; any other typename keeps the current image. A
     * missing background image gives a null URL, which is passed to ImageLoader as is.
     */
    private void loadBackground(final SeriesRowItem entry) {
        switch (entry.rowItem().getTypename()) {
            case "VODAsset":
                final String image = Optional
                    .ofNullable(entry.rowItem().getFragments().getVodSeriesDetailsFragment().fragments().vodAssetDetailsFragment().getBackgroundImage())
                    .map(VodAssetDetailsFragment.BackgroundImage::getUrl).orElse(null);
                ImageLoader.loadImage(this, imageBackground, image);
                break;
            default:
                break;
        }
    }


    /**
     * Renders only when both the episode data and the series info are present; related content and
     * position go to the controller as they are. Position is null for the plain state stream. When
     * data is missing, the no-content dialog is shown only if the state asks for it.
     */
    private void showDetails(final VodSeriesDetailsState detailsState, final Integer position) {
        if (detailsState.data() != null && detailsState.seriesInfo() != null) {
            final VodSeriesDetailsEpisodesQuery.VodSeries2 series = detailsState.data().getVodSeries();
            final VodSeriesDetailsQuery.VodSeries seriesInfo = detailsState.seriesInfo();
            final VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent = detailsState.relatedContent();
            if (series != null) {
                VodSeriesDetailsEpisodesQuery.Items items = series.getContent().getItems();
                this.detailsController.setData(series, seriesInfo, relatedContent, position);
                // On the first full state, the first playable episode is selected so the backdrop
                // and row binding appear without a tap.
                if (!this.rowItemLoaded) {
                    final SeriesRowItem rowItem = findVodAssetRow(items);
                    if (rowItem != null) {
                        this.onRowItemSelected(rowItem);
                    }
                    this.rowItemLoaded = true;
                }
            }
        } else {
            if (detailsState.showNoContentDialog()) {
                DialogFactory
                    .createInfoDialog(this, this.getString(R.string.errorCode_message_noContentAvailable),
                        this::onErrorDialogDismissed)
                    .show();
            }
        }
    }

    /**
     * Only the series id is set here, so getSeriesRank falls back to 18 and isAdultSeries to
     * false.
     */
    public static void start(final Context context, final String seriesId) {
        Intent intent = new Intent(context, VodSeriesDetailsScreenActivity.class);
        intent.putExtra("SERIES_ID_EXTRA", seriesId);
        context.startActivity(intent);
    }

    public static void startWithRank(final Context context, final String seriesId, final Integer rank,
                                     final boolean adult) {
        Intent intent = new Intent(context, VodSeriesDetailsScreenActivity.class);
        intent.putExtra("SERIES_ID_EXTRA", seriesId);
        intent.putExtra("SERIES_RANK", rank);
        intent.putExtra("SERIES_ADULT", adult);
        context.startActivity(intent);
    }

    /**
     * Wraps each edge in a SeriesRowItem that keeps its cursor and returns the first one of type
     * VODAsset, or null if there is none. For example, edges [Folder, VODAsset c2, VODAsset c3]
     * give the item for c2.
     */
    private SeriesRowItem findVodAssetRow(final VodSeriesDetailsEpisodesQuery.Items items) {
        return
            items
                .getFragments()
                .getEpisodeContentFolderItemsFragment()
                .getEdges()
                .stream()
                .map((EpisodeContentFolderItemsFragment.Edge edge) -> {
                    return SeriesRowItem.create(edge.getNode(), edge.getCursor());
                })
                .filter((SeriesRowItem edge) -> {
                    return
                        edge.rowItem()
                            .getTypename()
                            .equals("VODAsset");
                })
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns null when the intent has no extras or no value under the key.
     */
    private String getExtraString(final String key) {
        return getIntent().getExtras() == null ? null : getIntent().getExtras().getString(key);
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. The controller gets this
     * activity for all four of its listener roles. The ToolbarScrollListener uses the layout
     * manager, app bar, backdrop and status-bar view to restyle the toolbar as the list scrolls.
     */
    private void setupViews() {
        applyStatusBarPadding(R.id.view_status_bar_background);
        setupToolbar(toolbar, false);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        getSupportActionBar().setTitle(R.string.screen_eventDetailsTitle);
        this.detailsController = new SeriesDetailScreenController(this, this, this, this);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerViewDetails.setLayoutManager(this.layoutManager);
        this.recyclerViewDetails.setAdapter(this.detailsController.getAdapter());
        this.recyclerViewDetails.setFocusable(false);
        this.scrollHandler = new ToolbarScrollListener(this, layoutManager, appBarLayout, imageBackground,
            findViewById(R.id.view_status_bar_background));
        this.recyclerViewDetails.addOnScrollListener(scrollHandler);
    }

    //region OnClicks

    private void onNavigationClicked(final View view) {
        onBackPressed();
    }


    //endregion

    private void onStateReceived(final VodSeriesDetailsState detailsState) {
        showDetails(detailsState, null);
    }

    /**
     * The Pair is raw: first is cast to the state and second to the Integer position, as built by
     * combineLatest in onCreate.
     */
    private void onStatePairReceived(final Pair stateAndPosition) {
        showDetails((VodSeriesDetailsState) stateAndPosition.first, ((Integer) stateAndPosition.second));
    }

    /**
     * The tick value is ignored; each tick recomputes the toolbar from the list's current scroll
     * offset.
     */
    private void scrollToRow(final Long tick) {
        this.scrollHandler.updateToolbar(this.recyclerViewDetails);
    }

    /**
     * With a content type, an analytics row selection is logged; without one, the content object
     * is handed to setListener instead.
     */
    @Override
    public void trackContentSelected(final HasJsonObject content, final ContentType contentType) {
        if (contentType != null) {
            viewModel.selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, ScreenName.DetailedInfo,
                contentType, null, UiElementType.row, null);
        } else {
            viewModel.setListener(content);
        }
    }

    @Override
    public Observable<RowListEntry> rowItemUpdates() {
        return viewModel.getRowItemSubject();
    }

    /**
     * Any entry that is not a SeriesRowItem throws ClassCastException here.
     */
    @Override
    public void onRowItemSelected(final RowListEntry entry) {
        final SeriesRowItem rowItem = (SeriesRowItem) entry;
        loadBackground(rowItem);
        viewModel.bindRowItem(rowItem);
        this.detailsController.getAdapter().addModelBuildListener(this::onEpisodeRefresh);
    }

    @Override
    public void onRowItemDeselected(final RowListEntry entry) {

    }

    @Override
    public void onEpisodeScrolledUp(final BindableEpoxyModel epoxyModel, int currentPosition, int itemCount) {
        // The presenter's paging names are crossed: loadNextPage asks for the episodes before the first one.
        viewModel.loadNextPage();
    }

    @Override
    public Observable<Boolean> loadingUpdates() {
        return viewModel.getLoadingSubject();
    }

    @Override
    public void onEpisodeScrolledDown(final BindableEpoxyModel epoxyModel, int currentPosition, int itemCount) {
        viewModel.loadPreviousPage();
    }

    @Override
    public Observable<Integer> scrollPositionUpdates() {
        return viewModel.getProgressSubject();
    }

    /**
     * No focus positions are ever emitted; the empty Observable completes at once.
     */
    @Override
    public Observable<Integer> focusPositionUpdates() {
        return Observable.empty();
    }

    /**
     * Fetches more only when pageInfo reports a next page, asking from its end cursor. The request
     * runs on the io scheduler, and the folder is bound into the holder on the computation
     * scheduler. Errors are only logged.
     */
    @Override
    public void bindFolder(ContentFolderListViewHolder holder, FolderListAdapter adapter,
                                      PageInfo pageInfo, String queueId) {
        if (pageInfo.hasNextPage()) {
            addDisposable(viewModel.fetchDownloadInfo(queueId, pageInfo.getEndCursor())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(folder -> {
                    adapter.bindRowItems(folder, holder);
                }, Timber::e));
        }
    }

    /**
     * Logs OPEN_FULL_SYNOPSIS when isCollapsing is true and CLOSE_FULL_SYNOPSIS otherwise. Ticks 0
     * to 12 pass the check (12 × 16 = 192 < 200) and tick 13 (208) ends the stream, so the toolbar
     * is updated 13 times.
     */
    @Override
    public void onDescriptionCollapsing(boolean isCollapsing) {
        viewModel.selectItem(isCollapsing ? UserEvent.OPEN_FULL_SYNOPSIS : UserEvent.CLOSE_FULL_SYNOPSIS,
            ScreenName.DetailedInfo, ScreenName.DetailedInfo, ContentType.button, getString(R.string.element_more),
            null, null);
        // Keeps the toolbar in step with the list for about 200 ms while the description resizes
        addDisposable(Observable.interval(16, TimeUnit.MILLISECONDS)
            .takeWhile(tick -> tick * 16 < 200)
            .observeOn(schedulers.computation())
            .subscribe(this::scrollToRow));
    }

    @Override
    public void onUserChangedRating(float rating) {
    }

    /**
     * Reloads only when no season is selected yet or the chosen season number differs; picking the
     * current season again does nothing. The loading flag is set before the selection so the
     * loading stream reports it first.
     */
    @Override
    public void onSeasonSelected(final ListEntry entry) {
        final SeasonSelectorItem seasonSelectorItem = (SeasonSelectorItem) entry;
        final SeasonInfoFragment seasonInfo = seasonSelectorItem.seasonInfo();
        if (viewModel.getSelectedSeries() == null ||
            viewModel.getSelectedSeries().getNumber().intValue() != seasonInfo.getNumber().intValue()) {
            viewModel.setLoading(true);
            viewModel.selectSeries(seasonInfo);
            viewModel.setSelectedSeries(seasonInfo);
        }
    }

    /**
     * The episode folder is updated in the presenter before SeeMoreActivity starts with the
     * current page access.
     */
    @Override
    public void onSeeMoreClicked(int id) {
        viewModel.updateEpisodeFolder(id);
        SeeMoreActivity
            .start(this, false, null, null, getResources().getString(R.string.screen_eventDetailsTitle), searchSource,
                ScreenName.DetailedInfo.name(), viewModel.getPageAccess());
    }

    /**
     * Does nothing unless isDownloadsAllowed returns true; the search starts first and the
     * analytics event is logged afterwards.
     */
    @Override
    public void onCastClicked(final String value) {

        if (viewModel.isDownloadsAllowed()) {
            SearchActivity.startWithKeyword(this, UserEvent.CAST, value, searchSource);
            viewModel
                .selectItem(UserEvent.TO_SEARCH, ScreenName.DetailedInfo, ScreenName.Search, ContentType.cast, value,
                    null, null);
        }
    }

    @Override
    protected VodSeriesComponent createComponent() {
        return VodSeriesComponentImpl
            .builder()
            .setAppComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
    }

    /**
     * False when there are no extras or no SERIES_ADULT value, because getBoolean defaults to
     * false.
     */
    public boolean isAdultSeries() {
        return getIntent().getExtras() != null && getIntent().getExtras().getBoolean("SERIES_ADULT");
    }

    /**
     * All five feature flags below return true for this screen.
     */
    @Override
    protected boolean showsToolbar() {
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

    /**
     * For the six VOD playback actions, whether streamed or downloaded, router state is refreshed
     * before the handler runs; every other action runs directly.
     */
    @Override
    public void onActionClicked(final BaseActionHandler actionHandler) {
        final Action action = actionHandler.getAction();
        if (action.equals(Action.VIEW_VOD_ASSET) ||
            action.equals(Action.RESTART_VOD_ASSET) ||
            action.equals(Action.RESUME_VOD_ASSET) ||
            action.equals(Action.VIEW_DOWNLOADED_VOD_ASSET) ||
            action.equals(Action.RESTART_DOWNLOADED_VOD_ASSET) ||
            action.equals(Action.RESUME_DOWNLOADED_VOD_ASSET)) {
            viewModel.refreshRouterState();
        }
        actionHandler.executeAction();
    }

    /**
     * A result of RESULT_OK for request code 1012 applies page access with this series' rank and
     * adult flag; any other result logs back navigation and closes the screen.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.setPageAccess(getSeriesRank(), isAdultSeries());
            } else {
                trackBackNavigation();
                finish();
            }
        }
    }

    /**
     * The order matters: views are bound before injection and setup, and the presenter exists
     * before any of its calls.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_screen);
        ButterKnife.bind(this);
        component.inject(this);
        // The presenter comes from ViewModelProviders, so it survives configuration changes and
        // isLoaded can stop a second series load.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VodSeriesPresenter.class);
        this.searchSource = app.type.ContentType.ON_DEMAND;
        setupViews();
        this.seriesId = getExtraString("SERIES_ID_EXTRA");
        this.viewModel.setCursor(getExtraString("SERIES_EPISODE_CURSOR_EXTRA"));
        // Marks the load as pending before subscribing, so the presenter knows data is on its way.
        if (seriesId != null && !viewModel.isLoaded()) {
            this.viewModel.setPendingLoad(true);
            this.viewModel
                .loadSeriesCompletable(seriesId, this.intentFactory.eventDetailsBackgroundSize(this))
                .subscribe();
        }
        // On recreation the presenter already holds the series, so only the episodes are reloaded,
        // with the loading flag raised first.
        if (savedInstanceState != null) {
            viewModel.setLoading(true);
            viewModel.reloadEpisodes();
        }
        final Observable<VodSeriesDetailsState> stateStream = viewModel
            .stateObservable()
            .observeOn(schedulers.computation());

        final Consumer<VodSeriesDetailsState> onStateReceived = this::onStateReceived;
        final Consumer<Throwable> onError = Timber::e;

        addDisposable(stateStream.subscribe(
            onStateReceived,
            onError
        ));

        // combineLatest emits only after both the state and the position have emitted once.
        // distinctUntilChanged drops an item only when it equals the previous one from the same
        // source.
        addDisposable(Observable
            .combineLatest(
                viewModel.stateObservable().distinctUntilChanged(),
                viewModel.getPositionSubject().distinctUntilChanged(),
                Pair::new
            )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(this::onStatePairReceived, onError));
    }

    /**
     * Runs on every resume, so screen tracking and the access check repeat each time the user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackScreen(ScreenName.DetailedInfo);
        // When the series' rank and adult flag are allowed, page access is applied. Otherwise the
        // PIN is asked for.
        if (viewModel.isAccessAllowed(getSeriesRank(), isAdultSeries())) {
            viewModel.setPageAccess(getSeriesRank(), isAdultSeries());
        } else {
            viewModel.showConfirmPin(this);
        }
    }


    /**
     * The key is checked with get() because getInt would return 0 for a missing key; without
     * extras or SERIES_RANK the rank is 18.
     */
    public Integer getSeriesRank() {
        return getIntent().getExtras() != null && getIntent().getExtras().get("SERIES_RANK") != null ?
            getIntent().getExtras().getInt("SERIES_RANK") : 18;
    }

}
