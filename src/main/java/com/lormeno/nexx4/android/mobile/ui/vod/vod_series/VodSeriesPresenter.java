/*
 * Keeps the state of a VOD series details screen and loads its episodes page by page around a
 * cursor. Series details arrive through loadSeriesCompletable; handleInitialLoad stores them and
 * starts episode loading from the stored cursor or the active episode, and each episode page is
 * merged into the VodSeriesDetailsState held by stateSubject, which the screen reads through
 * stateObservable. downloadState keeps the cursors that loadNextPage and loadPreviousPage continue
 * from, while bindRowItem, selectSeries and reloadEpisodes change the selected item or season and
 * restart loading. Every series and episode request adds its subscription to episodeDisposables,
 * and setPendingLoad(true) must be called before the series details arrive for them to be applied.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.player.binge.PlayerBingeActions;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.contentfolder.ContentFolderQuery;
import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;
import app.fragment.EpisodeContentFolderItemsFragment;
import app.fragment.EpisodeContentFolderItemsFragment.Edge;
import app.fragment.EpisodeContentFolderItemsFragment.PageInfo;
import app.fragment.EpisodeInfoFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.SeasonInfoFragment;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class VodSeriesPresenter extends BaseLifecycleViewModel {

    /**
     * The initial state sets showNoContentDialog to false because build() throws while that flag
     * is unset; data, related content and series info start null, which currentEpisodes and
     * applySeriesData take to mean that nothing has loaded yet.
     */
    private final BehaviorSubject<VodSeriesDetailsState> stateSubject =
            BehaviorSubject.createDefault(VodSeriesDetailsState.builder().setShowNoContentDialog(false).build());
    /**
     * Only bindRowItem emits here, always a SeriesRowItem, which the casts in reloadEpisodes and
     * bindRowItem depend on.
     */
    private final BehaviorSubject<RowListEntry> rowItemSubject = BehaviorSubject.create();
    private final BehaviorSubject<Integer> selectedSeasonSubject = BehaviorSubject.create();
    /**
     * Carries list indices to scroll to, pushed by scrollToIndex; positionSubject below carries
     * the download progress percentages of the bound row item instead.
     */
    private final BehaviorSubject<Integer> progressSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Integer> positionSubject = BehaviorSubject.create();
    private final NexxApiService vodRepository;
    private final AccessManager accessManager;
    private final SchedulerProvider schedulers;
    private final SettingsProvider appConfig;
    /**
     * Edges whose node typename equals this value are left out when indexExcludingProducts turns a
     * list position into a scroll index.
     */
    private final String productType = "VODProduct";
    private final SeeMoreActions seeMoreRouter = c_2.c(SeeMoreActions.class);
    private final PlayerBingeActions bingeRouter = c_2.c(PlayerBingeActions.class);
    private final DownloadManager downloadManager;
    /**
     * Paging bounds of the loaded episode range: endCursor with hasNextPage drives
     * loadPreviousPage, and startCursor with hasPreviousPage drives loadNextPage.
     */
    private com.lormeno.nexx4.android.mobile.utils.paging.PageInfo downloadState;
    /**
     * Subscription to the current row item's download progress; bindRowItem disposes it before
     * subscribing for a new item, so only one item's progress reaches positionSubject.
     */
    private Disposable rowDisposable;
    private SeasonInfoFragment selectedSeries;
    private String contentId;
    /**
     * Set by loadRowPage or setCursor; when non-null, loadRelatedContent centres the episode load
     * on it instead of the active episode, and refreshRouterState forwards it.
     */
    private String cursor;
    /**
     * Turns true when the first episode page is stored and is not reset in this class, even when
     * reloadEpisodes empties the state data.
     */
    private boolean loaded = false;
    /**
     * clear() cancels every request held here while keeping the container usable for the next
     * load; dispose() in onCleared ends it for good.
     */
    private CompositeDisposable episodeDisposables = new CompositeDisposable();
    // Set through setPendingLoad and cleared (in handleInitialLoad) as soon as the series details
    // of the initial load have been received.
    private boolean awaitingInitialLoad;
    /**
     * Image size filter sent with every episode request; set together with contentId in
     * loadSeries.
     */
    private ImageSize contentFilter;

    /**
     * VodSeriesPresenter constructor.
     *
     * @param lifecycleProvider the state store
     * @param vodRepository     the vod repository
     * @param accessManager     the access manager
     * @param schedulers        the scheduler provider
     * @param appConfig         the app config used
     * @param userSession       the user session used
     * @param downloadManager   the download manager
     */
    VodSeriesPresenter(
            l_2<AppState> lifecycleProvider,
            NexxApiService vodRepository,
            AccessManager accessManager,
            SchedulerProvider schedulers,
            SettingsProvider appConfig,
            Analytics userSession,
            DownloadManager downloadManager) {
        super(lifecycleProvider, appConfig, userSession);
        this.vodRepository = vodRepository;
        this.accessManager = accessManager;
        this.schedulers = schedulers;
        this.appConfig = appConfig;
        this.downloadManager = downloadManager;
        downloadState = new com.lormeno.nexx4.android.mobile.utils.paging.PageInfo();
        // An action that changed an episode's personal data (favourites) reloads the episodes.
        addDisposable(vodRepository.getLoggedInState()
                .filter(changed -> contentId != null)
                .subscribe(changed -> reloadEpisodes(), Timber::e));
    }

    /**
     * Converts an edge's list position into a scroll index by subtracting the product edges before
     * it. Example: for typenames [Episode, VODProduct, Episode, Episode] and the edge at position
     * 3, one product precedes it, so the result is 2.
     */
    private int indexExcludingProducts(List<Edge> edges, Edge edge) {
        int index = edges.indexOf(edge);
        int count = 0;

        for (int i = 0; i < index; i++) {
            if (edges.get(i)
                    .getNode()
                    .getTypename()
                    .equals(productType)) {
                count++;
            }
        }

        int newIndex = index - count;
        // Because count never exceeds index, the clamp only acts on an edge missing from the list,
        // where indexOf gives -1 and the result becomes 0.
        return newIndex > 0 ? newIndex : 0;
    }

    /**
     * Requests one episode page on the io scheduler and handles it on computation; success goes
     * through onEpisodesLoaded, which completes the callback, and failure goes to
     * callback.onError. Since the subscription sits in episodeDisposables, a clear() cancels it
     * and the callback then never completes, which also stops any andThen chain waiting on it.
     */
    private void loadEpisodes(String before, String after, Integer first, Integer last, boolean sort,
            CompletableEmitter callback) {
        episodeDisposables.add(vodRepository.getVodSeriesDetailsEpisodes(contentId, stateStore.getState().getUserState().getProfileId(),
                contentFilter, before, after, first, last, sort, 20)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(
                        data -> onEpisodesLoaded(callback, data),
                        e -> {
                            callback.onError(e);
                            Timber.e(e);
                        }));
    }

    /**
     * contentId and filter are stored before the request because all later episode requests reuse
     * them, and a non-null contentId is what lets logged-in state changes trigger reloadEpisodes.
     */
    private void loadSeries(String contentId, ImageSize filter, CompletableEmitter callback) {
        this.contentId = contentId;
        this.contentFilter = filter;

        episodeDisposables.add(vodRepository.getVodSeriesDetails(contentId, stateStore.getState()
                .getUserState()
                .getProfileId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(
                        data -> handleInitialLoad(callback, data),
                        e -> {
                            callback.onError(e);
                            Timber.e(e);
                        }));
    }

    /**
     * An unknown cursor or an empty state leaves the list position unchanged, since nothing is
     * emitted for -1.
     */
    private void scrollTo(String cursor) {
        int index = findIndexOfItem(cursor);
        if (index != -1) {
            scrollToIndex(index);
        }
    }

    /**
     * The callback completes only after the scroll index has been emitted.
     */
    private void scrollToCursorAndComplete(String cursor, CompletableEmitter callback) {
        scrollToCursorItem(cursor);
        callback.onComplete();
    }

    /**
     * Unlike scrollTo, a season whose first episode is not among the loaded edges still emits -1
     * to progressSubject.
     */
    private void scrollToSeries(SeasonInfoFragment seasonInfo) {
        scrollToIndex(indexOfSeries(seasonInfo.getNumber()));
    }

    /**
     * Decides whether the new page goes before or after the current edges: it is prepended
     * (restart false) only when its last edge has the cursor of the current first edge, and every
     * other page, the first one included, counts as restart true and is appended. Null data or a
     * null series leaves the state unchanged, but the callback always completes.
     */
    private void onEpisodesLoaded(CompletableEmitter callback, VodSeriesDetailsEpisodesQuery.Data data) {
        if (data != null && data.getVodSeries() != null) {
            boolean restart = true;
            VodSeriesDetailsEpisodesQuery.Data currentData = stateSubject.getValue().data();
            if (currentData != null) {
                List<Edge> oldEdges =
                        new ArrayList<>(currentData.getVodSeries().getContent().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges());
                List<Edge> newEdges =
                        data.getVodSeries().getContent().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges();
                // if the last returned edge is the same as the first current one, restart = false
                if (newEdges.size() != 0 &&
                        newEdges.get(newEdges.size() - 1).getCursor().equals(oldEdges.get(0).getCursor())) {
                    restart = false;
                }
            }
            applySeriesData(data, restart);
        }
        callback.onComplete();
    }

    /**
     * Applies series details only while a load is pending, as set by setPendingLoad(true); the
     * flag is cleared first, so any later result is ignored until it is set again.
     */
    private void handleInitialLoad(CompletableEmitter callback, VodSeriesDetailsQuery.Data data) {
        if (awaitingInitialLoad && data != null) {
            awaitingInitialLoad = false;
            // update series info
            updateSeriesInfo(data.getVodSeries());
            // load episodes
            loadRelatedContent(data.getVodSeries(), callback);
        }
        // Completes whether or not the data was applied, so the series Completable finishes as
        // soon as the details arrive, without waiting for the episode pages started above.
        callback.onComplete();
    }

    /**
     * Starts the episode load for a fresh series, centring it on this.cursor when set, otherwise
     * on the cursor of the series' active episode edge, otherwise loading from the start.
     */
    private void loadRelatedContent(VodSeriesDetailsQuery.VodSeries seriesInfo, CompletableEmitter callback) {
        String cursor = this.cursor;
        if (cursor == null) {
            cursor = seriesInfo != null
                    && seriesInfo.getEdgeForActiveEpisode() != null ? seriesInfo.getEdgeForActiveEpisode()
                    .getFragments()
                    .getEdgeForActiveEpisodeFragment()
                    .getFragments()
                    .getEdgeFragment()
                    .getCursor() : null;
        }

        if (cursor != null) {
            String finalCursor = cursor;
            // With a cursor, first loads the page before it (sorted, last set to
            // defaultRetryCount), then the page after it (first set to maxRetryCount), then
            // scrolls to the cursor's edge and completes the callback.
            episodeDisposables.add(loadEpisodesCompletable(finalCursor, null, true, null, AppConstants.defaultRetryCount)
                    .andThen(loadEpisodesCompletable(null, finalCursor, false, AppConstants.maxRetryCount, null))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .subscribe(() -> scrollToCursorAndComplete(finalCursor, callback)));
        }
        else {
            // Without a cursor only the first maxRetryCount episodes are requested, and the
            // callback is left to handleInitialLoad, which completes it right after this call.
            loadEpisodesCompletable(null, null, false, AppConstants.maxRetryCount, null).subscribe();
        }
    }

    /**
     * Fetches related content for the row item's asset, but only when the item carries both the
     * series details fragment and its asset details fragment; otherwise neither the cursor nor the
     * state changes.
     */
    private void loadRowPage(SeriesRowItem item) {
        if (item.rowItem()
                .getFragments()
                .getVodSeriesDetailsFragment() != null
                && item.rowItem()
                .getFragments()
                .getVodSeriesDetailsFragment()
                .fragments()
                .vodAssetDetailsFragment() != null) {
            String assetId = item.rowItem()
                    .getFragments()
                    .getVodSeriesDetailsFragment()
                    .fragments()
                    .vodAssetDetailsFragment()
                    .getId();
            // The cursor is stored before the request, so refreshRouterState and later episode
            // loads see it even if the request fails.
            cursor = item.cursor();
            // Tracked with addDisposable rather than episodeDisposables, so reloads and season
            // changes do not cancel it.
            addDisposable(vodRepository.getVodAssetDetailsRelatedContent(assetId, stateStore.getState()
                    .getUserState()
                    .getProfileId())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .subscribe(this::updateStateWithContent, Timber::e));
        }
    }

    /**
     * Builds a new Data tree around the merged edge list, taking typenames, id and page info from
     * the page just loaded, so the stored page info describes that page rather than the whole
     * merged range; the rest of the current state carries over through toBuilder.
     */
    private void emitUpdatedState(VodSeriesDetailsEpisodesQuery.Data data, VodSeriesDetailsState currentState,
            List<Edge> edges) {
        VodSeriesDetailsEpisodesQuery.Data newData = new VodSeriesDetailsEpisodesQuery.Data(new VodSeriesDetailsEpisodesQuery.VodSeries2(
                data.getVodSeries()
                        .getTypename(), data.getVodSeries()
                .getId(),
                new VodSeriesDetailsEpisodesQuery.Content(
                        data.getVodSeries()
                                .getContent()
                                .getTypename(),
                        new VodSeriesDetailsEpisodesQuery.Items(
                                data.getVodSeries()
                                        .getContent()
                                        .getItems()
                                        .getTypename(),
                                new VodSeriesDetailsEpisodesQuery.Items.Fragments(
                                        new EpisodeContentFolderItemsFragment(
                                                data.getVodSeries()
                                                        .getContent()
                                                        .getItems()
                                                        .getFragments()
                                                        .getEpisodeContentFolderItemsFragment()
                                                        .getTypename(),
                                                data.getVodSeries()
                                                        .getContent()
                                                        .getItems()
                                                        .getFragments()
                                                        .getEpisodeContentFolderItemsFragment()
                                                        .getPageInfo(),
                                                edges))))));
        VodSeriesDetailsState newState = currentState.toBuilder()
                .setData(newData)
                .build();
        stateSubject.onNext(newState);
    }

    /**
     * Replaces only relatedContent; episode data, series info and the dialog flag carry over.
     */
    private void updateStateWithContent(VodAssetDetailsRelatedContentQuery.Data data) {
        VodSeriesDetailsState oldState = stateSubject.getValue();
        VodSeriesDetailsState newState = oldState.toBuilder()
                .setRelatedContent(data.getVodAsset()
                        .getRelatedContent())
                .build();
        stateSubject.onNext(newState);
    }

    /**
     * Returns the product-free index of the first edge with the given cursor, or -1 when nothing
     * is loaded or no edge matches.
     */
    private int findIndexOfItem(String cursor) {
        List<Edge> edges = currentEpisodes();
        if (edges != null) {
            for (Edge edge : edges) {
                if (edge.getCursor()
                        .equals(cursor)) {
                    return indexExcludingProducts(edges, edge);
                }
            }
        }
        return -1;
    }

    /**
     * Returns null rather than an empty list while no page is stored; callers check for it.
     */
    private List<Edge> currentEpisodes() {
        if (stateSubject.getValue().data() == null) {
            return null;
        }
        return stateSubject.getValue()
                .data()
                .getVodSeries()
                .getContent()
                .getItems()
                .getFragments()
                .getEpisodeContentFolderItemsFragment()
                .getEdges();
    }

    /**
     * The first page since the state was last emptied is stored as it is, marks the presenter
     * loaded and sets the paging bounds through applyPageInfo; later pages are merged by
     * mergeEpisodes.
     */
    private void applySeriesData(VodSeriesDetailsEpisodesQuery.Data data, boolean restart) {
        VodSeriesDetailsState oldState = stateSubject.getValue();
        VodSeriesDetailsEpisodesQuery.Data currentData = oldState.data();
        if (currentData == null) {
            VodSeriesDetailsState newState = oldState.toBuilder()
                    .setData(data)
                    .build();
            stateSubject.onNext(newState);
            loaded = true;
            applyPageInfo(data.getVodSeries()
                    .getContent()
                    .getItems()
                    .getFragments()
                    .getEpisodeContentFolderItemsFragment()
                    .getPageInfo(), restart);
        }
        else {
            mergeEpisodes(data, oldState, currentData, restart);
        }
    }

    /**
     * With restart true the forward bounds are always taken but the backward ones only when
     * hasPreviousPage is true; with restart false both are taken. Example: a first page with
     * hasPreviousPage false leaves the earlier startCursor and hasPreviousPage in downloadState.
     */
    private void applyPageInfo(PageInfo pageInfo, boolean restart) {
        if (restart) {
            applyPreviousPage(pageInfo);
        }
        if (!restart || pageInfo.isHasPreviousPage()) {
            applyNextPage(pageInfo);
        }
    }

    /**
     * Works on a copy of the current edges, so the list inside the stored state is never changed
     * in place.
     */
    private void mergeEpisodes(VodSeriesDetailsEpisodesQuery.Data data, VodSeriesDetailsState oldState,
            VodSeriesDetailsEpisodesQuery.Data currentData, boolean restart) {
        // copy of current list (can be modified), convert to arrayList
        List<Edge> currentEdges =
                new ArrayList<>(currentData.getVodSeries().getContent().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges());
        List<Edge> newEdges =
                data.getVodSeries().getContent().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges();
        // when not restarting, the last new edge equals the first current edge -> leave it out
        if (!restart) {
            // Drops the overlapping edge: new [c3, c4, c5] before current [c5, c6, c7] becomes
            // [c3, c4], giving [c3, c4, c5, c6, c7] after the prepend below.
            newEdges = newEdges.subList(0, newEdges.size() - 1);
        }

        // If any new edge's id is already present, the page is treated as a refresh: matching
        // edges replace the old ones in place, new edges without a match are not added, and the
        // paging bounds stay as they were.
        boolean duplicateEpisodesDetected = false;
        // check each new edge
        for (Edge edge : newEdges) {
            //whenever an edge is already in the current edges (check id), update the current edge with the new one
            for (int i = 0; i < currentEdges.size(); i++) {
                Edge currentEdge = currentEdges.get(i);
                if (edge.getId()
                        .equals(currentEdge.getId())) {
                    currentEdges.set(i, edge);
                    duplicateEpisodesDetected = true;
                }
            }
        }
        // when there is no duplicates, add all edges to the bottom ( restart = true) or top ( restart = false)
        if (!duplicateEpisodesDetected) {
            // Index 0 prepends a page that ends at the current first edge; the list size appends
            // any other page.
            currentEdges.addAll(restart ? currentEdges.size() : 0, newEdges);
            PageInfo pageInfo = data.getVodSeries()
                    .getContent()
                    .getItems()
                    .getFragments()
                    .getEpisodeContentFolderItemsFragment()
                    .getPageInfo();
            // An appended page moves only the forward paging values, a prepended one only the backward ones.
            if (restart) {
                applyPreviousPage(pageInfo);
            } else {
                applyNextPage(pageInfo);
            }
        }
        emitUpdatedState(data, oldState, currentEdges);
    }

    /**
     * A null series sets showNoContentDialog to true and keeps the previous seriesInfo; a non-null
     * one only replaces seriesInfo.
     */
    private void updateSeriesInfo(VodSeriesDetailsQuery.VodSeries vodSeries) {
        VodSeriesDetailsState currentState = stateSubject.getValue();
        VodSeriesDetailsState newState;
        if (vodSeries != null) {
            newState = currentState.toBuilder()
                    .setSeriesInfo(vodSeries)
                    .build();
        }
        else {
            newState = currentState.toBuilder()
                    .setShowNoContentDialog(true)
                    .build();
        }
        stateSubject.onNext(newState);
    }

    /**
     * Completable.create defers the request until subscription, so each subscription sends a new
     * request and an andThen chain runs its loads one after another.
     */
    Completable loadEpisodesCompletable(String before, String after, boolean sort, Integer first,
            Integer last) {
        return Completable.create(callback -> loadEpisodes(before, after, first, last, sort, callback));
    }

    Completable loadSeriesCompletable(String contentId, ImageSize filter) {
        return Completable.create(callback -> loadSeries(contentId, filter, callback));
    }

    /**
     * distinctUntilChanged relies on the state's value equality, so rebuilding a state with
     * identical contents emits nothing.
     */
    Observable<VodSeriesDetailsState> stateObservable() {
        return stateSubject.distinctUntilChanged();
    }

    /**
     * A null rank grants access without asking the access manager; otherwise the result comes from
     * isRatingRestricted for a rating info built from the rank and adult flag.
     */
    protected boolean isAccessAllowed(Integer ratingRank, boolean adult) {
        return ratingRank == null || accessManager.isRatingRestricted(new ParentalRatingInfo("", "", "",
                        ratingRank, adult),
                false);
    }

    boolean isLoaded() {
        return loaded;
    }

    /**
     * Retrieve if downloads are allowed or not.
     *
     * @return true if downloads are allowed
     */
    public boolean isDownloadsAllowed() {
        return appConfig.isSearchConfigured();
    }

    /**
     * Gets series episodes, starting with the selected row item.
     */
    public void reloadEpisodes() {
        // Reloads the episodes around the bound row item's cursor, or with no cursor at all when
        // no row item has been bound yet.
        SeriesRowItem rowListEntry = (SeriesRowItem) rowItemSubject.getValue();
        String newCursor = null;
        if (rowListEntry != null) {
            newCursor = rowListEntry.cursor();
        }
        // Cancels any series or episode request still running, so its late result cannot merge
        // into the state reset below.
        episodeDisposables.clear();

        VodSeriesDetailsQuery.VodSeries seriesInfo = stateSubject.getValue().seriesInfo();
        // Starts from a fresh state that keeps only seriesInfo; with data null the first page to
        // arrive is stored as it is, and related content is dropped.
        stateSubject.onNext(VodSeriesDetailsState.builder()
                .setSeriesInfo(seriesInfo)
                .setShowNoContentDialog(false)
                .build());
        String finalNewCursor = newCursor;
        // Loads the page after the cursor first, then the page before it, and scrolls to the
        // cursor once both are done; an error in either ends the chain before the scroll.
        episodeDisposables.add(loadEpisodesCompletable(null, newCursor, true, AppConstants.maxRetryCount, null)
                .andThen(loadEpisodesCompletable(newCursor, null, true, null, AppConstants.defaultRetryCount))
                .observeOn(schedulers.computation())
                .subscribe(() -> scrollTo(finalNewCursor)));
    }

    public void loadPreviousPage() {
        // Loads the maxRetryCount episodes after endCursor, and only while downloadState reports a
        // next page; the result goes through onEpisodesLoaded like any other page.
        if (downloadState.hasNextPage()) {
            loadEpisodesCompletable( null, downloadState.getEndCursor(), false, AppConstants.maxRetryCount, null )
                    .subscribe();
        }
    }

    public void loadNextPage() {
        // Loads the episodes before startCursor while downloadState reports a previous page; a
        // page ending at the current first edge is prepended by onEpisodesLoaded.
        if (downloadState.hasPreviousPage()) {
            loadEpisodesCompletable(downloadState.getStartCursor(), null, true, null, AppConstants.defaultRetryCount)
                    .subscribe();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, any request later added to episodeDisposables is cancelled as soon as it
        // is added.
        episodeDisposables.dispose();
    }

    /**
     * Switches to a season: resets the state to its series info, cancels running loads, loads the
     * episodes after and then before the season's cursor, and scrolls to the season's first
     * episode.
     */
    public void selectSeries(SeasonInfoFragment seasonInfoFragment) {
        VodSeriesDetailsQuery.VodSeries seriesInfo = stateSubject.getValue().seriesInfo();
        stateSubject.onNext(VodSeriesDetailsState.builder()
                .setSeriesInfo(seriesInfo)
                .setShowNoContentDialog(false)
                .build());

        episodeDisposables.clear();
        episodeDisposables.add(loadEpisodesCompletable(null, seasonInfoFragment.getCursor(), true,
                        AppConstants.maxRetryCount, null)
                .andThen(loadEpisodesCompletable(seasonInfoFragment.getCursor(), null, true, null,
                        AppConstants.defaultRetryCount))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(() -> scrollToSeries(seasonInfoFragment)));

    }

    Observable<ContentFolderQuery.Data> fetchDownloadInfo(String id, String folderId) {
        String profileId = stateStore.getState()
                .getUserState()
                .getProfileId();
        return vodRepository.getContentFolder(id, profileId, folderId);
    }

    /**
     * Scroll to the first item corresponding to the given cursor value.
     *
     * @param cursor string representation of the cursor
     */
    public void scrollToCursorItem(String cursor) {
        int index = findIndexOfItem(cursor);
        if (index != -1) {
            scrollToIndex(index);
        }
    }

    /**
     * Forwards the current contentId and cursor as binge router actions; either may still be null
     * if loadSeries, loadRowPage or setCursor has not run.
     */
    public void refreshRouterState() {
        stateStore.a(bingeRouter.seriesIdAction(contentId));
        stateStore.a(bingeRouter.seriesEpisodeCursorAction(cursor));
    }

    public void setListener(HasJsonObject objectListener) {
        navigator.navigate(objectListener);
    }

    /**
     * Must be true when the series details arrive, otherwise handleInitialLoad completes without
     * storing series info or loading episodes.
     */
    public void setPendingLoad(boolean pendingLoad) {
        awaitingInitialLoad = pendingLoad;
    }

    protected void setPageAccess(int pageId, boolean isClickable) {
        accessManager.setPageAccess(new PageAccess(pageId, isClickable, null, false));
    }

    /**
     * Publishes whether the episodes are being loaded.
     *
     * @param loading true while the episodes are loading
     */
    public void setLoading(boolean loading) {
        loadingSubject.onNext(loading);
    }

    public void scrollToIndex(int index) {
        progressSubject.onNext(index);
    }

    /**
     * Passes three seeMoreRouter actions to the store in order: the selected position, the current
     * related-content folder items, then a null page.
     */
    public void updateEpisodeFolder(int position) {
        stateStore.a(seeMoreRouter.setSelectedRowPosition(position));
        stateStore.a(seeMoreRouter.setData(getFolderItems()));
        stateStore.a(seeMoreRouter.setPage(null));
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Returns an empty list until related content has loaded; after that, the folder items built
     * from its folder edges.
     */
    public List<FolderListNode> getFolderItems() {
        List<FolderListNode> nodes = new ArrayList<>();
        VodSeriesDetailsState state = stateSubject.getValue();
        if (state.relatedContent() != null) {
            ContentFolder cf = ContentFolder.create(state.relatedContent()
                    .getFragments()
                    .getContentFolderFragment()
                    .getFolders()
                    .getEdges(), null);
            nodes.addAll(cf.folderItems());
        }
        return nodes;
    }

    protected void showConfirmPin(Activity context) {
        ConfirmPinActivity.startParentalRatingLock(context, 1012);
    }

    public SeasonInfoFragment getSelectedSeries() {
        return selectedSeries;
    }

    public Observable<Integer> getPositionSubject() {
        return positionSubject;
    }

    /**
     * Binds a newly shown row item: requests its related content when the setting allows and the
     * item differs from the bound one, publishes it, follows its download progress and selects its
     * season.
     */
    void bindRowItem(SeriesRowItem series) {
        // Items are compared by their rowItem, so binding the same item again does not refetch
        // related content.
        if (appConfig.isShowRelatedContent() && (rowItemSubject.getValue() == null || !((SeriesRowItem) rowItemSubject.getValue())
                .rowItem()
                .equals(series.rowItem()))) {
            loadRowPage(series);
        }
        rowItemSubject.onNext(series);

        if (rowDisposable != null) {
            rowDisposable.dispose();
        }
        // track only the progress of the current rowItem
        String programId = series.rowItem()
                .getId();

        // Only this item's percentages reach positionSubject, because the previous subscription
        // was disposed above.
        rowDisposable = downloadManager.observeProgressPercent(programId)
                .observeOn(schedulers.computation())
                .subscribeOn(schedulers.io())
                .subscribe(positionSubject::onNext);

        // The item must carry episode metadata down to episodeInfoFragment, since every step of
        // this chain is dereferenced.
        Integer seasonId = series.rowItem()
                .getFragments()
                .getVodSeriesDetailsFragment()
                .fragments()
                .vodAssetDetailsFragment()
                .getMetadata()
                .getFragments()
                .getDetailMetaDataFragment()
                .fragments()
                .metaDataFragment()
                .episodeInfo()
                .fragments()
                .episodeInfoFragment()
                .getSeason();
        // select the season of the current row item
        if (seasonId != null) {
            // Publishes the season number and looks up its SeasonInfoFragment; selectedSeries
            // becomes null when the series info lists no such season.
            selectedSeasonSubject.onNext(seasonId);
            selectedSeries = findSeriesById(seasonId);
        }
    }

    Observable<RowListEntry> getRowItemSubject() {
        return rowItemSubject;
    }

    /**
     * Sets the forward bounds, hasNextPage and endCursor, which loadPreviousPage reads; it is
     * applied for pages appended at the end.
     */
    public void applyPreviousPage(PageInfo PageInfo) {
        downloadState.setHasNextPage(PageInfo.isHasNextPage());
        downloadState.setEndCursor(PageInfo.getEndCursor());
    }

    public Observable<Boolean> getLoadingSubject() {
        return loadingSubject;
    }

    /**
     * Returns the product-free index of the first loaded edge whose episode has the given season
     * and episode number 1, skipping edges without a series details fragment; -1 means the
     * season's first episode is not loaded.
     */
    public int indexOfSeries(Integer number) {
        List<Edge> edges = currentEpisodes();
        if (edges != null) {
            for (Edge edge : edges) {
                if (edge.getNode()
                        .getFragments()
                        .getVodSeriesDetailsFragment() != null) {
                    EpisodeInfoFragment episodeInfo = edge.getNode()
                            .getFragments()
                            .getVodSeriesDetailsFragment()
                            .fragments()
                            .vodAssetDetailsFragment()
                            .getMetadata()
                            .getFragments()
                            .getDetailMetaDataFragment()
                            .fragments()
                            .metaDataFragment()
                            .episodeInfo()
                            .fragments()
                            .episodeInfoFragment();
                    if (episodeInfo.getSeason()
                            .equals(number) && episodeInfo.getNumber() == 1) {
                        return indexExcludingProducts(edges, edge);
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Sets the backward bounds, hasPreviousPage and startCursor, which loadNextPage reads; it is
     * applied for pages prepended at the start.
     */
    public void applyNextPage(PageInfo PageInfo) {
        downloadState.setHasPreviousPage(PageInfo.isHasPreviousPage());
        downloadState.setStartCursor(PageInfo.getStartCursor());
    }

    public PageAccess getPageAccess() {
        return accessManager.getPageAccess();
    }

    public Observable<Integer> getProgressSubject() {
        return progressSubject;
    }

    public Observable<Integer> getSelectedSeasonSubject() {
        return selectedSeasonSubject;
    }

    /**
     * Publishes the tab's season number before storing the tab as the selected series.
     */
    public void setSelectedSeries(SeasonInfoFragment selectedTab) {
        selectedSeasonSubject.onNext(selectedTab.getNumber());
        selectedSeries = selectedTab;
    }

    /**
     * Requires seriesInfo in the state, since its season list is read directly; returns the first
     * season whose number equals id, or null when none matches or the list is null.
     */
    public SeasonInfoFragment findSeriesById(Integer id) {
        List<VodSeriesDetailsQuery.SeasonInfo> seasonInfos =
                stateSubject.getValue().seriesInfo().getSeasonInfos();
        if (seasonInfos != null) {
            for (VodSeriesDetailsQuery.SeasonInfo seasonInfo : seasonInfos) {
                if (id.equals(seasonInfo.getFragments()
                        .getSeasonInfoFragment()
                        .getNumber())) {
                    return seasonInfo.getFragments()
                            .getSeasonInfoFragment();
                }
            }
        }
        return null;
    }

    public String getLocale() {
        return stateStore.getState().getUserState().getLocale();
    }
}
