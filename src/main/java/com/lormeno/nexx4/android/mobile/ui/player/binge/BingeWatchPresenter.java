/*
 * Backs a binge-watching view: it loads a series' details and a window of its episodes, keeps them
 * as one growing list paged by cursors, and plays the next episode. loadSeriesObservable fetches
 * the series details first. When setAwaitingInitialState(true) was called beforehand, those
 * details are stored, two episode pages are fetched around the cursor held in the app state, and
 * the view then scrolls to that episode. Each page passes through onPageLoaded, which decides
 * whether it goes before or after the stored edges, and then through onSeriesResult and
 * mergeEpisodes, which rebuild the stored data and move the start or end cursor in pageCursor.
 * Views observe the state, row item, episode id, episode index and loading subjects, while
 * selectAsset and refreshEpisodes drop pending requests and reload around a new cursor. Requests
 * run on the io scheduler and their results are handled on the computation scheduler.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StreamingActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.ContextSensitiveHelpLoader;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.EpisodeContentFolderItemsFragment;
import app.fragment.EpisodeInfoFragment;
import app.fragment.SeasonInfoFragment;
import app.fragment.VodAssetDetailsFragment;
import app.contentfolder.ContentFolderQuery;
import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;

import d.k.a.l_2;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public class BingeWatchPresenter extends BaseViewModel {

    /**
     * Edge typename that adjustedIndex leaves out when it turns a position in the stored edge list
     * into a scroll index.
     */
    private final String productType = "VODProduct";
    private final PlayerBingeActions router = d.k.a.c_2.c(PlayerBingeActions.class);
    private final StreamingActions cinemaFlowHelper = d.k.a.c_2.c(StreamingActions.class);
    private final l_2<AppState> stateProvider;
    private final SchedulerProvider schedulers;
    private final NexxApiService repository;
    private final Analytics trackingManager;
    /**
     * Holds the series info and the merged episode page data. It starts as an empty built state,
     * so getData is null until the first page arrives, and onSeriesResult uses that null to tell a
     * first page from a later one.
     */
    private final BehaviorSubject<PlayerBingeState> stateSubject = BehaviorSubject.createDefault(PlayerBingeState.builder().build());
    /**
     * Last row item from onRowItemLoaded. refreshEpisodes reads its cursor, so it must be set
     * before a refresh.
     */
    private final BehaviorSubject<RowListEntry> rowItemSubject = BehaviorSubject.create();
    /**
     * Has no default value, so subscribers see nothing until onRowItemLoaded or setCurrentAsset
     * emits a season number.
     */
    private final BehaviorSubject<Integer> episodeIdSubject = BehaviorSubject.create();
    private final BehaviorSubject<Integer> episodeIndexSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);
    private String contentId;
    private SeasonInfoFragment currentAsset;
    /**
     * Set once the first episode page is stored and never set back to false, even when selectAsset
     * or refreshEpisodes reset the state.
     */
    private boolean initialized = false;
    /**
     * Gate for onStateLoaded: a series details result is stored and starts episode loading only
     * while this is true, and it is turned off after the first such result.
     */
    private boolean awaitingInitialState;
    private ImageSize selection;
    /**
     * Start and end cursors of the merged list, plus whether more pages exist on each side;
     * loadPreviousPage and loadNextPage page from it.
     */
    private PageInfo pageCursor;

    /**
     * Stays true until consumeFirstCheck finds help entries once.
     */
    private AtomicBoolean firstCheckPending = new AtomicBoolean(true);
    /**
     * Cursor of the episode being watched, read from the binge view state by loadEpisodes;
     * playNextEpisode looks for the edge after it.
     */
    private String currentEpisodeId;
    private Observable<Long> autoPlayTimer;

    private ImageSizeSource settings;
    private SettingsProvider appConfig;

    /**
     * Holds the series and episode request subscriptions; selectAsset and refreshEpisodes clear it
     * to drop requests still in flight before reloading.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public BingeWatchPresenter(final l_2<AppState> stateProvider,
                               final NexxApiService repository,
                               final SchedulerProvider schedulers, final ImageSizeSource settings,
                               final SettingsProvider appConfig, final Analytics trackingManager) {
        this.stateProvider = stateProvider;
        this.repository = repository;
        this.schedulers = schedulers;
        this.settings = settings;
        this.appConfig = appConfig;
        this.trackingManager = trackingManager;
        pageCursor = new PageInfo();

    }

    /**
     * Stores the series id and image size for the later episode requests in fetchStream, then
     * fetches the series details for the current profile. Results go to onStateLoaded; errors fail
     * the emitter and are logged.
     */
    private void loadSeries(final String id, ImageSize selection,
                            io.reactivex.CompletableEmitter callback) {
        contentId = id;
        this.selection = selection;
        disposables.add(repository.getVodSeriesDetails(id, stateProvider.getState().getUserState().getProfileId())
            .subscribeOn(schedulers.io()).observeOn(schedulers.computation())
            .subscribe((p) -> onStateLoaded(callback, p), (error) -> {
                callback.onError(error);
                Timber.e(error);
            }));
    }

    /**
     * Emits the scroll index of the edge with this cursor; nothing is emitted when the cursor is
     * not in the stored list.
     */
    private void scrollToEpisode(String eventSeriesId) {
        int index = indexOfEpisode(eventSeriesId);
        if (index != -1) {
            setEpisodeIndex(index);
        }
    }

    /**
     * Works like scrollToEpisode but for currentEpisodeId, and it completes the emitter either
     * way, so loading ends even when the episode is not found.
     */
    private void scrollToCurrentEpisode(final io.reactivex.CompletableEmitter callback) {
        int index = indexOfEpisode(currentEpisodeId);
        if (index != -1) {
            setEpisodeIndex(index);

        }

        callback.onComplete();
    }

    /**
     * Scrolls to the first episode of the asset's season. Unlike the two cursor helpers, it emits
     * a -1 from indexOfAsset as it is.
     */
    private void scrollToAsset(final SeasonInfoFragment asset) {
        setEpisodeIndex(indexOfAsset(asset.number()));
    }

    /**
     * Decides where a fetched page belongs. With no stored data the page is the first one and
     * counts as partOfSeries. Otherwise, a page whose last cursor equals the first stored cursor
     * overlaps the front and is prepended. Example: stored cursors c5, c6, c7 and a new page c3,
     * c4, c5 give partOfSeries false, while a new page c8, c9 gives true. The emitter completes
     * even on a null result.
     */
    private void onPageLoaded(final io.reactivex.CompletableEmitter callback, final VodSeriesDetailsEpisodesQuery.Data result) {


        if (result != null) {
            VodSeriesDetailsEpisodesQuery.Data data = stateSubject.getValue().getData();


            boolean partOfSeries = true;
            if (data != null) {
                // Both lists must be non-empty here, since get(size - 1) and get(0) throw on an
                // empty list.
                List<EpisodeContentFolderItemsFragment.Edge> oldEdges = new ArrayList<>(data.vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges());
                List<EpisodeContentFolderItemsFragment.Edge> newEdge = result.vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges();
                partOfSeries = !newEdge.get(newEdge.size() - 1).cursor().equals(oldEdges.get(0).cursor());
            }
            onSeriesResult(result, partOfSeries);

        }

        callback.onComplete();

    }

    /**
     * Only the first result that arrives while awaitingInitialState is true is stored; any other
     * result is dropped. The emitter completes here right after loadEpisodes subscribes, before
     * any episode page arrives, and an emitter passes on only its first terminal event.
     */
    private void onStateLoaded(final io.reactivex.CompletableEmitter callback, VodSeriesDetailsQuery.Data result) {
        if (awaitingInitialState && result != null) {
            // Initial state contains information about the selected episode in the series.
            awaitingInitialState = false;
            applyState(result.vodSeries());
            // Now we know which episode we had selected, we should load the form repository the paged episodes.
            loadEpisodes(callback);

        }

        callback.onComplete();

    }

    /**
     * Fetches the first page of the series when the binge view state holds no episode cursor. That
     * request is not added to disposables, but the request fetchStream makes inside it is, so
     * clearing disposables still cancels it.
     */
    private void loadEpisodes(final io.reactivex.CompletableEmitter callback) {

        // Kept in a field because playNextEpisode and scrollToCurrentEpisode look for this cursor
        // later.
        currentEpisodeId = stateProvider.getState().getViewState().getBinge().getSeriesEpisodeCursor();

        // If we have a current episode, we must load the pages
        // before we show data on the screen, don't forget to handle errors.
        if (currentEpisodeId != null) {

            // Load one page before this episode.
            io.reactivex.Completable current = fetchPage(
                currentEpisodeId,
                null, true,
                null,
                AppConstants.defaultRetryCount
            );
            // Load the page after this episode.
            io.reactivex.Completable next = fetchPage(null, currentEpisodeId, true, AppConstants.maxRetryCount, null);
            // The page after the current episode is fetched first, then the page before it, which
            // overlaps its front as onPageLoaded expects. Scrolling and the callback come last.
            disposables.add(next.andThen(current).subscribeOn(schedulers.io()).observeOn(schedulers.computation())
                .subscribe(() -> scrollToCurrentEpisode(callback), error -> Timber.e(error)));

        } else {
            // Start loading the data in the background
            fetchPage(null, null, false, AppConstants.maxRetryCount, null).subscribe(() -> { }, error -> Timber.e(error));
        }



    }

    /**
     * Rebuilds the episodes data from the latest page. It keeps that page's type names, series id
     * and page info but swaps in the merged edge list, then emits the result on top of the old
     * state so the series info stays. The stored page info is therefore the last page's, while
     * pageCursor tracks both ends of the merged list.
     */
    private void updateSeriesList(VodSeriesDetailsEpisodesQuery.Data result,final PlayerBingeState old,final List<EpisodeContentFolderItemsFragment.Edge> data){


        VodSeriesDetailsEpisodesQuery.Data data1 = new VodSeriesDetailsEpisodesQuery.Data(new VodSeriesDetailsEpisodesQuery.VodSeries2(result.vodSeries().typename(),result.vodSeries().id(),new VodSeriesDetailsEpisodesQuery
            .Content(result.vodSeries().content().getTypename(),
            new VodSeriesDetailsEpisodesQuery.Items(result.vodSeries().content().getItems().getTypename(),
            new VodSeriesDetailsEpisodesQuery.Items.Fragments( new EpisodeContentFolderItemsFragment( result.vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getTypename(),result.vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getPageInfo(),data))))));


        PlayerBingeState state =  old.toBuilder().setData(data1).build();
        stateSubject.onNext(state);

    }

    /**
     * The first page is stored as it is, marks the presenter initialized and sets pagination;
     * later pages go through mergeEpisodes against the current state.
     */
    private void onSeriesResult(VodSeriesDetailsEpisodesQuery.Data result,
                                boolean partOfSeries) {

        VodSeriesDetailsEpisodesQuery.Data data = stateSubject.getValue().getData();

        if (data == null) {

            PlayerBingeState state = stateSubject.getValue().toBuilder().setData(result).build();

            stateSubject.onNext(state);
            initialized = true;
            // Enable next or previous depending on the result

            updatePagination(result.vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getPageInfo(), partOfSeries);

        } else {
            // We need to merge the data instead of recreating it
            mergeEpisodes(result, stateSubject.getValue(), data, partOfSeries);
        }
    }

    /**
     * For the first page partOfSeries is always true, so only the end cursor is set and the start
     * stays at the PageInfo defaults until a page is prepended.
     */
    private void updatePagination(EpisodeContentFolderItemsFragment.PageInfo pageInfo, boolean partOfSeries) {

        // Enable next or previous depending on the result

        if (!partOfSeries) {
            // If we are not part of the series the page was prepended, so update the start page information
            setPageCursorsStart(pageInfo);
        }
        // The start cursor moves only for overlapping pages, which are prepended. The end cursor
        // moves only for pages that are part of the series, which are appended.
        if (partOfSeries) {
            // If we are part of the series, update the end page information.
            setPageCursorsEnd(pageInfo);
        }
    }

    /**
     * Matches on the edge cursor, not the id, and returns the adjusted index of the first match,
     * or -1 when no data is stored or no edge matches.
     */
    private int indexOfEpisode(String eventSeriesId) {
        List<EpisodeContentFolderItemsFragment.Edge> list = getEpisodeList();
        if (list != null) {
            for (EpisodeContentFolderItemsFragment.Edge edge : list) {
                if (edge.cursor().equals(eventSeriesId)) {
                    return adjustedIndex(list, edge);
                }
            }
        }
        return -1;
    }


    /**
     * Merges a later page into a copy of the stored edges. If any new edge has the id of a stored
     * one, the matches are replaced in place, the unmatched new edges are not added, and
     * pagination does not move. Only when nothing matches is the page added: at the end for
     * partOfSeries, otherwise at the front. Example: stored A, B and a new page B, C keep A, B
     * with B replaced, while a new page C, D gives A, B, C, D.
     */
    private void mergeEpisodes(VodSeriesDetailsEpisodesQuery.Data result, PlayerBingeState old,
                               VodSeriesDetailsEpisodesQuery.Data data, boolean partOfSeries) {
        // Copy original episodes list.
        List<EpisodeContentFolderItemsFragment.Edge> episodes = new ArrayList<>(data.vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges());
        List<EpisodeContentFolderItemsFragment.Edge> newEpisodes = result.vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges();

        if (!partOfSeries) {
            // Drops the edge that repeats the first stored one. Example: page c3, c4, c5 placed
            // before stored c5, c6 becomes c3, c4.
            newEpisodes = newEpisodes.subList(0, newEpisodes.size() - 1);
        }

        boolean merged = false;
        // Loop new list and check for equal ids.
        for (EpisodeContentFolderItemsFragment.Edge episode : newEpisodes) {
            // Each new edge is compared with every stored edge, so every stored edge with an equal
            // id is replaced, not only the first.
            for (int i = 0; i < episodes.size(); i++) {
                EpisodeContentFolderItemsFragment.Edge oldEpisode = episodes.get(i);
                // If match found, replace old episode with new episode.
                if (episode.id().equals(oldEpisode.id())) {
                    episodes.set(i, episode);
                    // Set merger to true if an episode was merged.
                    merged = true;
                }
            }
        }

        // If no merge action occurred, we have added the new episodes to the list.
        if (!merged) {

            // Insertion at index 0 keeps the page's order: c3, c4 placed before c5, c6, c7 gives
            // c3, c4, c5, c6, c7.
            episodes.addAll(partOfSeries ? episodes.size() : 0, newEpisodes);
            // In the latter case, check if next and/or previous page is available and enable those.
            updatePagination(result.vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getPageInfo(), partOfSeries);

        }
        // Update state

        updateSeriesList(result,old,episodes);


    }

    /**
     * Returns null before the first page is stored; callers treat null as not found.
     */
    private List<EpisodeContentFolderItemsFragment.Edge> getEpisodeList() {
        if (stateSubject.getValue().getData() == null) {
            return null;
        }
        return stateSubject.getValue().getData().vodSeries().content().getItems().getFragments().getEpisodeContentFolderItemsFragment().getEdges();
    }

    /**
     * Stores the series details, including the season infos that findAssetById searches.
     */
    private void applyState(VodSeriesDetailsQuery.VodSeries result) {
        PlayerBingeState state = stateSubject.getValue()
            .toBuilder()
            .setSeriesInfo(result)
            .build();
        stateSubject.onNext(state);
    }

    /**
     * Turns a list position into a scroll index by subtracting the edges before it whose node
     * typename is productType, clamped at 0. Example: typenames VODProduct, episode, episode, then
     * the target at position 3, give 3 minus 1, so 2. indexOf finds the first equal edge, so a
     * repeated edge maps to its first position.
     */
    private int adjustedIndex(List<EpisodeContentFolderItemsFragment.Edge> list, EpisodeContentFolderItemsFragment.Edge edge) {
        int index = list.indexOf(edge);

        int count = 0;
        for (int i = 0; i < index; i++) {
            if (list.get(i).node().typename().equals(productType)) {
                count++;
            }
        }

        int adjustedIndex = index - count;
        // just so it  never becomes negative
        return adjustedIndex >  0 ? adjustedIndex :  0;
    }

    /**
     * Requests one episode page for the stored series id, the profile and the image size, passing
     * the before and after cursors, first and last, the aroundCursor flag and a fixed 20. The
     * result goes to onPageLoaded, which completes the emitter; an error fails the emitter and is
     * logged. Needs loadSeries to have set contentId.
     */
    private void fetchStream(final String before, final String after, final Integer first,
                             final Integer last, boolean aroundCursor, final io.reactivex.CompletableEmitter callback) {

        disposables.add(repository
            .getVodSeriesDetailsEpisodes(contentId, stateProvider.getState().getUserState().getProfileId(),
                selection, before, after, first, last, aroundCursor, 20)
            .subscribeOn(schedulers.io()).observeOn(schedulers.computation())
            .subscribe((p) -> onPageLoaded(callback, p), (error) -> {
                callback.onError(error);
                Timber.e(error);
            }));

    }

    /**
     * Reloads the list around the cursor of the last row item. It drops requests in flight, resets
     * the state to the series info alone, fetches the page after that cursor and then the page
     * before it, and scrolls to the cursor. Needs onRowItemLoaded to have run, since the row item
     * subject has no default.
     */
    public void refreshEpisodes() {

        String newCurrentCursor = ((SeriesRowItem) rowItemSubject.getValue()).cursor();

        // clear disposes the pending requests but leaves the composite usable for the ones added
        // next.
        disposables.clear();

        VodSeriesDetailsQuery.VodSeries data = stateSubject.getValue().getSeriesInfo();
        // With data null again, the first page fetched is stored afresh rather than merged.
        stateSubject.onNext(PlayerBingeState.builder().setSeriesInfo(data).build());
        disposables.add(fetchPage(null, newCurrentCursor, true, AppConstants.maxRetryCount, null)
            .andThen(fetchPage(newCurrentCursor, null, true, null, AppConstants.defaultRetryCount))
            .observeOn(schedulers.computation())
            .subscribe(() -> scrollToEpisode(newCurrentCursor), error -> Timber.e(error)));
    }

    /**
     * Fetches the page before the start cursor when the last start page info reported one;
     * onPageLoaded prepends it only if its last cursor matches the first stored cursor.
     */
    public void loadPreviousPage() {
        if (pageCursor.hasPreviousPage()) {
            fetchPage(pageCursor.getStartCursor(), null, true, null, AppConstants.defaultRetryCount).subscribe(() -> { }, error -> Timber.e(error));
        }
    }

    public void loadNextPage() {
        // Does nothing when the last end page info reported no next page. The end episode itself is
        // left out, as mergeEpisodes would take a page that repeats it for a refresh.
        if (pageCursor.hasNextPage()) {
            fetchPage(null, pageCursor.getEndCursor(), false, AppConstants.maxRetryCount, null).subscribe(() -> { }, error -> Timber.e(error));
        }
    }

    /**
     * Jumps to another season. It resets the state to the series info alone, drops requests in
     * flight, loads the pages after and then before the asset's cursor, and scrolls to the first
     * episode of the asset's season.
     */
    public void selectAsset(final SeasonInfoFragment asset) {
        // Reset the state to the original state

        VodSeriesDetailsQuery.VodSeries data = stateSubject.getValue().getSeriesInfo();
        stateSubject.onNext(PlayerBingeState.builder().setSeriesInfo(data).build());
        disposables.clear();
        disposables.add(fetchPage(null, asset.cursor(), true, AppConstants.maxRetryCount, null)
            .andThen(fetchPage(asset.cursor(), null, true, null, AppConstants.defaultRetryCount))
            .subscribeOn(schedulers.io()).observeOn(schedulers.computation())
            .subscribe(() -> scrollToAsset(asset), error -> Timber.e(error)));


    }

    /**
     * Sends a select event for the binge-watching banner on the FSV screen with the given entry
     * point, content type and asset JSON; the null slots and the false flag go unchanged to
     * TrackingEvent.create and track.
     */
    public void trackSelect(final UserEvent userEvent, ScreenName entryPoint, ContentType contentType,
                            final HasJsonObject jsonObject) {

        TrackingEvent trackingEvent = TrackingEvent.create(
            ScreenName.FSV,
            entryPoint,
            UserActionType.SELECT.getTriggerName(),
            contentType,
            null,
            UiElementType.bingewatchingbanner,
            null,
            jsonObject
        );
        trackingManager.track(userEvent, trackingEvent, false);
    }

    /**
     * Plays the edge after the one whose cursor is currentEpisodeId. Requires stored page data,
     * since getData is not null-checked. Returns false when the current cursor is absent, when it
     * is the last edge, or when the next asset has no entitlements. Otherwise it passes the new
     * cursor on, starts playback through the listener and tracks a binge-watch select.
     */
    public boolean playNextEpisode(PlayerBingeFragment.Listener listener) {

        List<EpisodeContentFolderItemsFragment.Edge> list = stateSubject
            .getValue()
            .getData()
            .vodSeries()
            .content()
            .getItems()
            .getFragments()
            .getEpisodeContentFolderItemsFragment()
            .getEdges();
        int index = -1;

        for (EpisodeContentFolderItemsFragment.Edge edge : list) {

            if (edge.cursor().equals(currentEpisodeId)) {
                // Holds the position after the match. When the match is the last edge this equals
                // list.size() and the range check rejects it; for example, a match at index 4 of 5
                // edges gives 5, which is out of range.
                index = list.indexOf(edge) + 1;
            }
        }

        if (index >= 0 && index < list.size()) {

            EpisodeContentFolderItemsFragment.Edge edge = list.get(index);
            VodAssetDetailsFragment vodAsset = edge.node()
                .fragments()
                .vodSeriesDetailsFragment()
                .fragments()
                .vodAssetDetailsFragment();

            // Returns before any state change, playback or tracking.
            if(vodAsset.getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment().getItems().isEmpty()){
                return false;
            }
            String nextAssetId = vodAsset.id();
            // The first entitlement in the list is the one passed to playback.
            String nextAssetEntitlementId = (vodAsset.getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment().getItems().get(0)).getFragments().getVodAssetEntitlementFragment().id();
            // As for a chosen row, the episode resumes from its bookmark, in seconds.
            int nextAssetBookmark =
                vodAsset.getPersonalVODInfo() != null && vodAsset.getPersonalVODInfo().fragments().personalVodInfoFragment().bookmark() != null
                    ? vodAsset.getPersonalVODInfo().fragments().personalVodInfoFragment().bookmark().fragments().getBookmarkInfo().position() : 0;

            // Passes the next edge's cursor to openAsset before playback starts; currentEpisodeId
            // itself is not changed here.
            openAsset(edge.cursor());

            // The bookmark in seconds is passed in milliseconds, so 90 seconds becomes 90000. The
            // int product overflows past about 2.1 million seconds.
            listener.playEpisode(
                nextAssetId,
                nextAssetEntitlementId,
                false,
                nextAssetBookmark * 1000
            );

            trackSelect(UserEvent.BINGE_WATCH, ScreenName.FSV, ContentType.ondemandvideo,
                VodAsset.create(vodAsset, null));

            return true;
        }
        return false;

    }

    @Override
    public void onFinishing() {

    }

    @Override
    public void onViewReady() {

    }

    /**
     * Unlike the other requests it is returned without schedulers, so the caller picks them; the
     * profile id sits between the two cursors in the repository call.
     */
    Observable<ContentFolderQuery.Data> fetchContentFolder(String before, String after) {
        return repository.getContentFolder(before, stateProvider.getState().getUserState().getProfileId(), after);
    }

    /**
     * Builds a seriesEpisodeCursorAction for the cursor and hands it to stateProvider;
     * loadEpisodes reads the episode cursor from the binge view state.
     */
    public void openAsset(final String id) {
        stateProvider.a(router.seriesEpisodeCursorAction(id));
    }

    /**
     * Must be set to true before loadSeriesObservable is subscribed; otherwise onStateLoaded drops
     * the series details and no episodes are loaded.
     */
    public void setAwaitingInitialState(boolean value) {
        awaitingInitialState = value;
    }

    /**
     * Emits the index as given; a -1 is passed through.
     */
    public void setEpisodeIndex(int index) {
        episodeIndexSubject.onNext(index);
    }

    /**
     * Returns a one-shot timer that emits 0 after the delay. It is lazy, so the countdown starts
     * only when a caller subscribes.
     */
    public Observable<Long> startAutoPlayTimer() {
        // The delay, in seconds, comes from appConfig.getAutoPlayTimeout().
        autoPlayTimer = Observable.timer(appConfig.getAutoPlayTimeout(), TimeUnit.SECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation());
        return autoPlayTimer;
    }

    /**
     * Publishes the row item, then reads getSeason from its episode info into episodeId. When that
     * value is present, it emits the value and sets currentAsset to the matching season info,
     * which needs the series info stored first.
     */
    void onRowItemLoaded(SeriesRowItem rowItem) {

        rowItemSubject.onNext(rowItem);
        Integer episodeId = rowItem.rowItem().fragments().vodSeriesDetailsFragment().fragments().vodAssetDetailsFragment().getMetadata().getFragments().getDetailMetaDataFragment().fragments().metaDataFragment().episodeInfo().fragments().episodeInfoFragment().getSeason();


        if (episodeId != null) {

            episodeIdSubject.onNext(episodeId);
            currentAsset = findAssetById(episodeId);
        }
    }

    /**
     * Only drops the stored reference; a subscription a caller made to the timer keeps running
     * until it is disposed.
     */
    public void clearAutoPlayTimer() {
        autoPlayTimer = null;
    }

    /**
     * Copies whether earlier episodes exist and the first cursor; loadPreviousPage reads both.
     */
    public void setPageCursorsStart(EpisodeContentFolderItemsFragment.PageInfo info) {
        pageCursor.setHasPreviousPage(info.hasPreviousPage());
        pageCursor.setStartCursor(info.startCursor());
    }

    public void setLoading(boolean loading) {
        loadingSubject.onNext(loading);
    }

    /**
     * Reads the binge enableAutoPlay flag from the app state; it does not look at the stored
     * episode list.
     */
    public boolean hasMoreEpisodes() {
        return stateProvider.getState().getViewState().getBinge().getEnableAutoPlay();
    }

    /**
     * Copies whether later episodes exist and the last cursor; loadNextPage reads both.
     */
    public void setPageCursorsEnd(EpisodeContentFolderItemsFragment.PageInfo pageCursorsEnd) {
        this.pageCursor.setHasNextPage(pageCursorsEnd.hasNextPage());
        this.pageCursor.setEndCursor(pageCursorsEnd.endCursor());
    }

    /**
     * The number is emitted before the field is set, so an observer that calls getCurrentAsset
     * during that emission still gets the previous asset.
     */
    public void setCurrentAsset(SeasonInfoFragment currentAsset) {
        episodeIdSubject.onNext(currentAsset.number());
        this.currentAsset = currentAsset;
    }

    public SeasonInfoFragment getCurrentAsset() {
        return currentAsset;
    }

    Observable<RowListEntry> getRowItemStream() {
        return rowItemSubject;
    }

    public Observable<Boolean> getLoadingStream() {
        return loadingSubject;
    }

    /**
     * Finds where a season starts in the stored edges and returns its adjusted index, or -1 when
     * nothing matches or no data is stored. Example: seasons 1 and 2 with three episodes each, and
     * no productType edges, give index 3 for season 2.
     */
    public int indexOfAsset(final Integer episodeId) {
        List<EpisodeContentFolderItemsFragment.Edge> list = getEpisodeList();
        if (list != null) {
            for (EpisodeContentFolderItemsFragment.Edge edge : list) {

                if (edge.node()
                    .fragments()
                    .vodSeriesDetailsFragment() != null) {

                    EpisodeInfoFragment episode  = edge.node()
                        .fragments()
                        .vodSeriesDetailsFragment()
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

                    // Only the first episode of the matching season counts, so selecting a season
                    // scrolls to its start. Edges without VOD series details are skipped.
                    if (episode.getSeason().equals(episodeId) && episode.getNumber() == 1) {


                        return adjustedIndex(list, edge);
                    }

                }
            }
        }
        return -1;
    }

    public ImageSizeSource getSettings() {
        return settings;
    }

    /**
     * Consecutive states that are equal by equals are emitted once, and a new subscriber gets the
     * current state at once.
     */
    Observable<PlayerBingeState> getStateStream() {
        return stateSubject.distinctUntilChanged();
    }

    public SchedulerProvider getSchedulers() {
        return schedulers;
    }

    /**
     * Has no default, so a new subscriber gets only the last index emitted, if any.
     */
    public Observable<Integer> getEpisodeIndexStream() {
        return episodeIndexSubject;
    }

    public Observable<Integer> getEpisodeIdStream() {
        return episodeIdSubject;
    }

    /**
     * Searches the stored season infos for the one with this number and returns it, or null when
     * there are none or none match. Assumes applyState has already stored the series info and that
     * episodeId is not null.
     */
    public SeasonInfoFragment findAssetById(final Integer episodeId) {
        List<VodSeriesDetailsQuery.SeasonInfo> seasonInfos = stateSubject.getValue()
            .getSeriesInfo()
            .seasonInfos();

        if (seasonInfos != null) {
            for (VodSeriesDetailsQuery.SeasonInfo seasonInfo : seasonInfos) {

                if (episodeId.equals(seasonInfo.fragments().seasonInfoFragment().number())) {
                    return seasonInfo.fragments().seasonInfoFragment();
                }
            }
        }
        return null;
    }

    /**
     * Wraps one page request in a lazy Completable, so nothing is fetched until it is subscribed
     * and each subscription sends a new request. This is what lets the andThen chains fetch pages
     * strictly one after another.
     */
    io.reactivex.Completable fetchPage(final String before, final String after, boolean aroundCursor,
                          final Integer first, final Integer last) {
        return io.reactivex.Completable.create((o) -> fetchStream(before, after, first, last, aroundCursor, o));
    }

    /**
     * Wraps the series details request the same lazy way; each subscription fetches again and
     * replaces contentId and selection.
     */
    io.reactivex.Completable loadSeriesObservable(final String id, ImageSize selection) {
        return io.reactivex.Completable.create((o) -> loadSeries(id, selection, o));
    }

    /**
     * Returns the series id from the binge view state, not a name taken from the series details.
     */
    public String getSeriesName() {
        return stateProvider
            .getState()
            .getViewState()
            .getBinge()
            .getSeriesId();
    }

    /**
     * Returns true at most once per presenter, on the first call that finds help entries for the
     * profile and tag; that call clears the pending flag. Calls that find none leave the flag set,
     * so later calls check again.
     */
    public boolean consumeFirstCheck(String tag) {

        if (firstCheckPending.get()) {

            if (ContextSensitiveHelpLoader.load(stateProvider.getState().getUserState().getProfileId(), tag, appConfig).size() > 0) {
                firstCheckPending.set(false);

                return true;
            }

        }

        return false;
    }

    boolean isInitialized() {
        return initialized;
    }

}
