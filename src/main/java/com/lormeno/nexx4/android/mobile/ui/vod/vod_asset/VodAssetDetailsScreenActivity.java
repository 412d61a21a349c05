/*
 * Shows the details of one on-demand asset. The asset id, optional bookmark, source screen and row
 * type arrive as intent extras; the view model loads the asset, and each state it emits is
 * rendered into a RecyclerView driven by DetailsAdapterController under a parallax toolbar. When
 * the asset is downloaded and the bookmark extra differs from the server's, a downloaded copy is
 * mapped in its place. Download progress is fed back to the view model, PIN results from child
 * screens arrive in onActivityResult, and connectivity is checked on resume and on each state to
 * show or hide the no-connection notice.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadedAssetMapper;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.listeners.DetailsActionListener;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.adapters.DetailsAdapterController;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.ToolbarScrollListener;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;

import app.contentfolder.VodAssetDetailsQuery;
import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.fragment.VodAssetDetailsFragment;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class VodAssetDetailsScreenActivity extends ViewModelActivity<VodAssetDetailsViewModel, VodAssetDetailsComponent>
        implements DetailsActionListener, ContentItemLoadListener {
    /**
     * viewModelFactory is read right after component.injectMembers(this) in onCreate, so that call
     * must come first.
     */
    ViewModelProvider.Factory viewModelFactory;
    SchedulerProvider schedulers;
    ImageSizeSource imageLoader;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.image_background)
    ImageView imageBackground;
    @BindView(R.id.recycler_view_event)
    RecyclerView recyclerViewDetails;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ToolbarScrollListener parallaxScrollListener;
    private DetailsAdapterController detailsAdapter;
    private LinearLayoutManager layoutManager;
    private String assetId;
    /**
     * Null when the screen is launched without ASSET_BOOKMARK_EXTRA, which turns off the
     * downloaded-copy mapping in handleScreenState.
     */
    private Integer bookmark;
    /**
     * sourceState and layerType hold names of ScreenName and UiElementType constants and are
     * turned back into them with valueOf when events are tracked.
     */
    private String sourceState;
    private String layerType;

    /**
     * Used as the dismiss callback of the no-content dialog, so dismissing that dialog closes the
     * screen.
     */
    private void closeOnDismiss(DialogInterface dialogInterface) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1022 and 1006 are request codes. A non-OK result closes this screen in both cases, and
        // only 1022 tracks the back navigation first.
        switch (requestCode) {
            case 1022:
                if (resultCode == RESULT_OK) {
                    viewModel.onPinCodeConfirmed();
                    viewModel.hideNoConnection();
                } else {
                    trackBackNavigation();
                    finish();
                }
                break;

            case 1006:
                if (resultCode == RESULT_OK) {
                    viewModel.onPinCodeConfirmed();
                    // ScreenName.valueOf throws on a null or unknown name, so this path needs
                    // SOURCE_STATE_EXTRA to hold a valid ScreenName; layerType may be null.
                    viewModel.trackAssetEvent(UserEvent.TO_DETAILED_INFO, ScreenName.valueOf(sourceState), ScreenName.DetailedInfo,
                            layerType != null ? UiElementType.valueOf(layerType) : null, null, null);
                } else {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_screen);
        // Views are bound and members injected before the view model is fetched, and setupViews
        // runs before any load so that detailsAdapter exists when states arrive.
        ButterKnife.bind(this);
        component.injectMembers(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(VodAssetDetailsViewModel.class);
        this.searchSource = app.type.ContentType.ON_DEMAND;

        setupViews();

        assetId = getAssetIdExtra();
        bookmark = getBookmarkExtra();
        sourceState = getSourceStateExtra();
        layerType = getLayerTypeExtra();

        // Without an asset id nothing is loaded and no download progress is watched, but the state
        // is still observed below.
        if (assetId != null) {
            viewModel.loadVodAsset(assetId, imageLoader.eventDetailsBackgroundSize(this));

            // distinctUntilChanged drops repeated progress values, so onBookmarkChanged sees only
            // changes.
            addDisposable(viewModel.getDownloadProgress(assetId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .distinctUntilChanged()
                    .subscribe(this::onBookmarkChanged));
        }

        addDisposable(viewModel.observeState()
                .subscribe(this::handleScreenState));
    }

    @Override
    protected void onResume() {
        super.onResume();

        trackScreen(ScreenName.DetailedInfo);

        // Connectivity is checked again each time the screen resumes, not only at creation.
        if (viewModel.isOnline()) {
            viewModel.hideNoConnection();
        } else {
            viewModel.showNoConnection(this, true);
        }
    }

    private void trackDetailsView(VodAssetDetailsState state) {
        // The context help prompt is considered only while connected, and only if the view model
        // says the detailScreenVodasset prompt should show.
        if (!ConnectivityReceiver.isDisconnected()) {
            if (viewModel.shouldShowSearchPrompt("detailScreenVodasset")) {
                showContextHelp("detailScreenVodasset", ScreenName.DetailedInfo, this);
            }
        }
    }

    private void handleScreenState(VodAssetDetailsState state) {
        VodAssetDetailsQuery.Data assetState = state.getData();

        // The branch order matters. A loaded response without an asset shows a no-content dialog
        // that finishes the screen. Otherwise, when offline, the no-connection notice is shown
        // once while the screen is resumed. Only with data and neither of those cases is the asset
        // bound.
        if (assetState != null && assetState.getVodAsset() == null) {
            Dialog noContentDialog = DialogFactory.createInfoDialog(this, getString(R.string.errorCode_message_noContentAvailable), this::closeOnDismiss);
            noContentDialog.show();
        } else if (ConnectivityReceiver.isDisconnected() && !viewModel.isNoConnectionShown()
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // The no connection dialog is only shown while the activity is resumed
            viewModel.showNoConnection(this, false);
            viewModel.setNoConnectionShown(true);
        } else if (assetState != null) {
            viewModel.hideNoConnection();

            if (assetState != null) {
                VodAssetDetailsQuery.VodAsset asset = assetState.getVodAsset();
                VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent = state.getRelatedContent();
                Integer pageRating = state.getDownloadedPercentage();
                if (asset != null) {
                    // Example: launched with bookmark 120 for a downloaded asset whose server
                    // bookmark is 90 or missing, the asset is rebuilt by DownloadedAssetMapper
                    // from its fragment and the local license info; with a matching 120, the
                    // server asset is kept.
                    if (bookmark != null && viewModel.isDownloaded(assetId)
                            && (asset.getFragments().getVodAssetDetailsFragment().getPersonalVODInfo() == null
                            || VodAssetDetails.getVodBookmark(asset.getFragments().getVodAssetDetailsFragment().getPersonalVODInfo()) == null
                            || !bookmark.equals(VodAssetDetails.getVodBookmark(asset.getFragments().getVodAssetDetailsFragment().getPersonalVODInfo())))) {
                        asset = DownloadedAssetMapper.map(asset.getFragments().getVodAssetDetailsFragment(),
                                viewModel.getLicenseInfo(assetId));
                    }
                    // pageRating here carries the download percentage taken from the state.
                    bindAssetDetails(asset, relatedContent, pageRating);
                    // The details view is tracked half a second after binding, on the ui
                    // scheduler.
                    addDisposable(io.reactivex.Completable.complete()
                            .delay(500, TimeUnit.MILLISECONDS)
                            .observeOn(schedulers.ui())
                            .doOnComplete(() -> trackDetailsView(state))
                            .subscribe());

                    if (!viewModel.isNoConnectionShown()) {
                        // The TO_DETAILED_INFO selection is skipped while the no-connection notice
                        // is shown, and it is guarded by the view model's detail-view flag, which
                        // is set right after sending.
                        if (!viewModel.isDetailViewTracked()) {
                            viewModel.selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.valueOf(sourceState),
                                    ScreenName.DetailedInfo, null,
                                    null,
                                    layerType != null ? UiElementType.valueOf(layerType) : null,
                                    VodAsset.create(asset.getFragments().getVodAssetDetailsFragment(), null));
                            viewModel.setDetailViewTracked(true);
                        }
                    }
                }
            }
        }
    }

    private void bindAssetDetails(VodAssetDetailsQuery.VodAsset vodAsset,
                                  VodAssetDetailsRelatedContentQuery.RelatedContent relatedContent,
                                  Integer pageRating) {
        VodAssetDetailsFragment.BackgroundImage backgroundImage = vodAsset.getFragments().getVodAssetDetailsFragment().getBackgroundImage();
        // A missing background image passes a null url to ImageLoader.
        String imageUrl = backgroundImage != null ? backgroundImage.getUrl() : null;
        ImageLoader.loadImage(this, imageBackground, imageUrl);
        detailsAdapter.setData(vodAsset, relatedContent, pageRating);
    }

    @Override
    public void onDescriptionCollapsing(boolean isFolded) {
        // isFolded true is tracked as opening the full synopsis, and false as closing it.
        viewModel.trackAssetEvent(isFolded ? UserEvent.OPEN_FULL_SYNOPSIS : UserEvent.CLOSE_FULL_SYNOPSIS, ScreenName.DetailedInfo,
                ScreenName.DetailedInfo, null, getString(R.string.element_more), ContentType.button);
        // takeWhile keeps ticks 0 to 12 (12 * 16 = 192 is below 200, while 13 * 16 = 208 stops
        // it), so the toolbar is updated 13 times over about 200 ms.
        addDisposable(Observable.interval(16, TimeUnit.MILLISECONDS) // 1 frame
                .takeWhile(l -> l * 16 < 200L)
                .observeOn(schedulers.ui())
                .subscribe(this::scrollDetailsUp));
    }

    @Override
    public void trackContentSelected(HasJsonObject item, ContentType contentType) {
        // With a content type, the selection is tracked as TO_DETAILED_INFO; without one, the item
        // goes to viewModel.handleEvent instead.
        if (contentType != null) {
            viewModel.selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo,
                    ScreenName.DetailedInfo, contentType, null,
                    UiElementType.row,
                    item);
        } else {
            viewModel.handleEvent(item);
        }
    }

    @Override
    public void bindFolder(ContentFolderListViewHolder viewHolder, FolderListAdapter adapter, PageInfo pageInfo,
                                      String folderId) {
        // Only rows that report a next page trigger a fetch, which continues from the end cursor.
        // The result is bound into the given view holder, and errors are only logged.
        if (pageInfo.hasNextPage()) {
            addDisposable(viewModel.fetchFolder(folderId, pageInfo.getEndCursor())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(data -> adapter.bindRowItems(data, viewHolder), throwable -> Timber.e(throwable)));
        }
    }

    @Override
    public void onSeeMoreClicked(int position) {
        // enqueueDownload gets the row position before SeeMoreActivity starts with the screen
        // title, the search source and the current page access.
        viewModel.enqueueDownload(position);
        SeeMoreActivity.start(this, false, null, null,
                getResources().getString(R.string.screen_eventDetailsTitle), searchSource,
                ScreenName.DetailedInfo.name(), viewModel.getPageAccess());
    }

    @Override
    public void onCastClicked(String castId) {
        // Offline, a no-connection dialog is shown. Online, the cast search starts only if the
        // view model's feature check passes; otherwise nothing happens.
        if (ConnectivityReceiver.isDisconnected()) {
            Dialog connectivityDialog = DialogFactory.createNoConnectionDialog(this);
            connectivityDialog.show();
        } else if (viewModel.isFeatureEnabled()) {
            SearchActivity.startWithKeyword(this, UserEvent.CAST, castId, searchSource);
            viewModel.selectItem(UserEvent.TO_SEARCH, ScreenName.DetailedInfo, ScreenName.Search, ContentType.cast,
                        castId, null, null);
        }
    }

    public void onUserChangedRating(float rating) {
    }

    private void onBookmarkChanged(Integer progress) {
        viewModel.setDownloadedPercentage(progress);
    }

    private void scrollDetailsUp(Long attempt) {
        parallaxScrollListener.updateToolbar(recyclerViewDetails);
    }

    private Integer getBookmarkExtra() {
        // containsKey is checked because getInt returns 0 for a missing key, and an absent
        // bookmark must stay null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ASSET_BOOKMARK_EXTRA")) {
            return getIntent().getExtras().getInt("ASSET_BOOKMARK_EXTRA");
        }

        return null;
    }

    private String getAssetIdExtra() {
        if (getIntent().getExtras() == null) {
            return null;
        }

        // getString yields null when the key is absent.
        return getIntent().getExtras().getString("ASSET_ID_EXTRA");
    }

    private String getSourceStateExtra() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("SOURCE_STATE_EXTRA")) {
            return getIntent().getExtras().getString("SOURCE_STATE_EXTRA");
        }

        return null;
    }

    private String getLayerTypeExtra() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("LAYER_TYPE_EXTRA")) {
            return getIntent().getExtras().getString("LAYER_TYPE_EXTRA");
        }

        return null;
    }

    private void setupViews() {
        applyStatusBarPadding(R.id.view_status_bar_background);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        getSupportActionBar().setTitle(R.string.screen_eventDetailsTitle);
        detailsAdapter = new DetailsAdapterController(this, this, this);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewDetails.setLayoutManager(layoutManager);
        recyclerViewDetails.setAdapter(detailsAdapter.getAdapter());
        recyclerViewDetails.setFocusable(false);
        // The scroll listener gets the layout manager, app bar, background image and status bar
        // view, and scrollDetailsUp calls its updateToolbar directly.
        parallaxScrollListener = new ToolbarScrollListener(this, layoutManager, appBarLayout,
                imageBackground, findViewById(R.id.view_status_bar_background));
        recyclerViewDetails.addOnScrollListener(parallaxScrollListener);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public static void launch(Context packageContext, String assetId, String sourceState, String layerType) {
        Intent intent = new Intent(packageContext, VodAssetDetailsScreenActivity.class);
        intent.putExtra("ASSET_ID_EXTRA", assetId);
        intent.putExtra("SOURCE_STATE_EXTRA", sourceState);
        intent.putExtra("LAYER_TYPE_EXTRA", layerType);
        packageContext.startActivity(intent);
    }

    /**
     * Unlike launch, this also sets ASSET_BOOKMARK_EXTRA, which getBookmarkExtra reads back.
     */
    public static void launchWithBookmark(Context packageContext, String assetId, Integer bookmark,
                                          String sourceState, String layerType) {
        Intent intent = new Intent(packageContext, VodAssetDetailsScreenActivity.class);
        intent.putExtra("ASSET_ID_EXTRA", assetId);
        intent.putExtra("ASSET_BOOKMARK_EXTRA", bookmark);
        intent.putExtra("SOURCE_STATE_EXTRA", sourceState);
        intent.putExtra("LAYER_TYPE_EXTRA", layerType);
        packageContext.startActivity(intent);
    }

    @Override
    protected VodAssetDetailsComponent createComponent() {
        // The component is built on top of the application's app component.
        return VodAssetDetailsComponentImpl.builder()
                .appComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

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
        // Evaluated on each call, so the answer follows the current connectivity.
        return !ConnectivityReceiver.isDisconnected();
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return true;
    }

    @Override
    public void onActionClicked(BaseActionHandler actionHandler) {
        actionHandler.executeAction();
    }
}
