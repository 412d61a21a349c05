/*
 * Keeps the search screen's state in a BehaviorSubject of SearchState and updates it from the
 * repository. search() loads the first page and replaces the results, fetchSearchResults()
 * requests the next page using the cursor stored by setPageInfo(), and addResults() appends that
 * page's folders to the current data. loadTrending() fills trending data and switches the mode.
 * The class also opens series and on-demand series detail screens while recording the selection,
 * and logs per-folder item counts for each search. Callers read state through observeState10(),
 * which skips consecutive equal states.
 */
package com.lormeno.nexx4.android.mobile.ui.search;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Series;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolderListNode;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.SeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.cast.SearchQuery;
import app.cast.TrendingSearchesQuery;
import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.SeriesFragment;
import app.fragment.VodSeriesFragment;
import app.type.ContentType;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchViewModel extends BaseLifecycleViewModel {
    private final SchedulerProvider          schedulerProvider;
    private final SeeMoreActions             seeMoreViewModel = c_2.c(SeeMoreActions.class);
    /**
     * Filled by addPendingItems and emptied only by clearPendingItems. dispatchPendingItems does
     * not clear it, so a later dispatch resends the earlier items.
     */
    List<FolderListNode>                     pendingItems     = new ArrayList<>();
    private final NexxApiService                 repository;
    /**
     * Starts with no data, in NORMAL_SEARCH and collapsed, so getValue() is never null and every
     * update can call toBuilder() on it.
     */
    private final BehaviorSubject<SearchState>           stateSubject     = BehaviorSubject.createDefault(SearchState.builder().setMode(SearchMode.NORMAL_SEARCH).setExpanded(false).build());
    private final AccessManager              resourceManager;
    /**
     * Set by search() and reused, together with searchFilter, by fetchSearchResults() for later
     * pages.
     */
    private String                           queryText;
    /**
     * Paging cursor. It stays null until setPageInfo() runs, and until then fetchSearchResults()
     * returns an empty stream.
     */
    private PageInfo                         searchQuery;
    private ContentType                      searchFilter;
    private UserEvent                        trackingType;
    private final SettingsProvider session;

    public SearchViewModel(l_2<AppState> lifecycleProvider, NexxApiService repository, SchedulerProvider schedulerProvider,
                           AccessManager resourceProvider, SettingsProvider session, Analytics tracking) {
        super(lifecycleProvider, session, tracking);
        this.repository = repository;
        this.resourceManager = resourceProvider;
        this.session = session;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Replaces the results, forces NORMAL_SEARCH and collapses. Trending data carries over
     * unchanged.
     */
    private void showNormalSearch(SearchQuery.Data data) {
        SearchState state = stateSubject.getValue().toBuilder()
            .setData(data)
            .setMode(SearchMode.NORMAL_SEARCH)
            .setExpanded(false)
            .build();
        stateSubject.onNext(state);
    }


    /**
     * Keeps the expanded flag and the results; only trending data and mode change.
     */
    private void showTrendingSearch(TrendingSearchesQuery.Data data) {
        SearchState state = stateSubject.getValue().toBuilder()
            .setTrendingData(data)
            .setMode(SearchMode.TRENDING_SEARCH)
            .build();
        stateSubject.onNext(state);
    }

    private void showTrending(TrendingSearchesQuery.Data data) {
        showTrendingSearch(data);
    }

    /**
     * Runs on the computation scheduler after search(). Tracking uses whatever trackingType was
     * set at that moment, which may be null.
     */
    private void onSearchResult(CharSequence query, SearchQuery.Data data) {
        showNormalSearch(data);
        trackFolderCounts(data, query.toString(), trackingType);
    }

    /**
     * Maps each folder id to the number of item edges in that folder: two folders with 3 and 0
     * items give {id1=3, id2=0}. A repeated id keeps the later count. With null data the map is
     * empty, but the event is still logged.
     */
    public void trackFolderCounts(SearchQuery.Data data, String query, UserEvent customTrackingType) {
        Map<String, Integer> folderCount = new HashMap<>();
        if (data != null) {
            ContentFolder contentFolder = ContentFolder.create(data.getSearch().getFragments().getContentFolderListFragment().getFolders().getEdges(), null);
            for (ContentFolderListNode contentFolderListNode : contentFolder.folderItems()) {
                folderCount.put(contentFolderListNode.folderItem().getId(), contentFolderListNode.folderItem().getItems().getFragments().getContentFolderItemsFragment().getEdges().size());
            }
        }
        navigator.logEventWithParams(customTrackingType, query, folderCount);
    }

    public void openSeries(SeriesFragment seriesFragment, Activity activity) {
        ParentalRatingInfo parentalRatingInfo = seriesFragment.getParentalRating().getFragments().getParentalRatingInfo();

        String id = seriesFragment.getId();
        // Stays null when the series has no channel; the channel id is passed as the image id.
        String imageId = null;
        if (seriesFragment.getChannel() != null) {
            imageId = seriesFragment.getChannel().getId();
        }

        // Stays false when the series has no channel or the profile has not blocked it.
        boolean hasAdult = seriesFragment.getChannel() != null
            && seriesFragment.getChannel().personalInfo() != null
            && seriesFragment.getChannel().personalInfo().fragments().basicPersonalChannelInfoFragment().blocked();

        // The detail screen receives the parental rank, the adult flag, the channel id and the
        // channel-blocked flag held in hasAdult.
        SeriesDetailsScreenActivity.startWithParams(activity, id, parentalRatingInfo.getRank(), parentalRatingInfo.isAdult(), imageId, hasAdult);

        selectItem(UserEvent.TO_DETAILED_INFO,
                ScreenName.Search,
                ScreenName.DetailedInfo,
                com.lormeno.nexx4.android.mobile.data.analytics.ContentType.event,
                null,
                UiElementType.row,
                Series.create(seriesFragment)
        );
    }

    public void openVodSeries(VodSeriesFragment data, Activity activity) {
        ParentalRatingInfo parentalRatingInfo = data.getParentalRating().getFragments().getParentalRatingInfo();
        // Passes only the id, rank and adult flag. The analytics content type is ondemandpackage
        // rather than event.
        VodSeriesDetailsScreenActivity.startWithRank(activity, data.getId(), parentalRatingInfo.getRank(), parentalRatingInfo.isAdult());
        selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.Search,
                ScreenName.DetailedInfo,
                com.lormeno.nexx4.android.mobile.data.analytics.ContentType.ondemandpackage,
                null,
                UiElementType.row,
                VodSeries.create(data));
    }

    /**
     * Uses the current profile id from the store. The caller subscribes and chooses the
     * schedulers.
     */
    public Observable<ContentFolderQuery.Data> searchSuggestions(String query, String filter) {
        return repository.getSearchSuggestions(query, stateStore.getState().getUserState().getProfileId(), filter);
    }

    public Observable<SearchQuery.Data> fetchSearchResults() {
        // Returns an empty stream when no page info is set or when the last page reported no next
        // page. Otherwise it requests the page after the stored end cursor, using the last query
        // text and filter.
        if (searchQuery == null) return Observable.empty();
        if (searchQuery.hasNextPage()) {
            return repository.search(stateStore.getState().getUserState().getProfileId(), queryText, searchQuery.getEndCursor(), searchFilter);
        }
        return Observable.empty();
    }

    public void clearPendingItems() {
        pendingItems.clear();
    }

    public void clearTracking() {
        resourceManager.setPageAccess(null);
    }

    public void search(final CharSequence query, ContentType contentType) {
        this.queryText = query.toString();
        this.searchFilter = contentType;
        // Requests the first page with a null cursor. Errors are only logged and leave the state
        // unchanged.
        addDisposable(repository.search(stateStore.getState().getUserState().getProfileId(), queryText, null, searchFilter)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .subscribe(searchQueryData -> onSearchResult(query, searchQueryData), throwable -> Timber.e(throwable))
        );
    }

    public void addPendingItems(List<FolderListNode> list) {
        pendingItems.addAll(list);
    }

    public void setTrackingType(UserEvent type) {
        trackingType = type;
    }

    public void dispatchPendingItems() {
        stateStore.a(seeMoreViewModel.setData(pendingItems));
    }

    public void dispatchRemoveItem(int position) {
        stateStore.a(seeMoreViewModel.setSelectedRowPosition(position));
    }

    /**
     * Changes only the mode. Data, the expanded flag and trending data are kept, and trending data
     * may still be null.
     */
    public void showTrendingMode() {
        SearchState state = stateSubject.getValue()
            .toBuilder()
            .setMode(SearchMode.TRENDING_SEARCH)
            .build();

        stateSubject.onNext(state);
    }

    /**
     * Flips the current flag, so false becomes true, and emits a new state on every call.
     */
    protected void toggleExpanded() {
        SearchState state = stateSubject.getValue();
        state = state.toBuilder()
            .setExpanded(!state.isExpanded())
            .build();
        stateSubject.onNext(state);
    }

    public void setPageInfo(ContentFolderListFragment.PageInfo pageInfo) {
        // Copies hasNextPage and both cursors into the PageInfo that fetchSearchResults() reads.
        searchQuery = new PageInfo(pageInfo.hasNextPage(), pageInfo.getEndCursor(), pageInfo.getStartCursor());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Resets seeMoreViewModel after the base cleanup.
        seeMoreViewModel.reset();
    }

    /**
     * Builds new data whose folder edges are the current edges followed by the new page's, so 10
     * existing edges and 5 fetched give 15. Typenames, id, page info and keywords all come from
     * the new page. A first result must already be in the state.
     */
    public void addResults(SearchQuery.Data data) {
        SearchState state = stateSubject.getValue();
        List<ContentFolderListFragment.Edge> fetchedEdges = new ArrayList<>();
        fetchedEdges.addAll(state.getData().getSearch().getFragments().getContentFolderListFragment().getFolders().getEdges());
        fetchedEdges.addAll(data.getSearch().getFragments().getContentFolderListFragment().getFolders().getEdges());
        SearchQuery.Data newData = new SearchQuery.Data(
            new SearchQuery.Search(
                data.getSearch().getTypename(),
                new SearchQuery.Search.Fragments(
                    new ContentFolderListFragment(
                        data.getSearch().getFragments().getContentFolderListFragment().getTypename(),
                        data.getSearch().getFragments().getContentFolderListFragment().getId(),
                        new ContentFolderListFragment.Folders(
                            data.getSearch().getFragments().getContentFolderListFragment().getFolders().getTypename(),
                            data.getSearch().getFragments().getContentFolderListFragment().getFolders().getPageInfo(),
                            fetchedEdges)
                    ))),
            data.getSearchKeywords()
        );

        state = state.toBuilder()
            .setData(newData)
            .build();
        stateSubject.onNext(state);
    }

    public String getSearchTitle() {
        // Uses the folder list id of the current results as the title, so data must be set.
        return stateSubject.getValue().getData().getSearch().getFragments().getContentFolderListFragment().getId();
    }

    public String getQueryText() {
        return queryText;
    }

    public UserEvent getTrackingType() {
        return trackingType;
    }

    /**
     * Returns the settings value for the minimum number of search characters.
     */
    public int getItemLimit() {
        return session.getMinimumSearchCharacters();
    }

    /**
     * Returns the configured search input timeout, in milliseconds.
     */
    public long getLastUpdated() {
        return session.getSearchInputTimeoutMillis();
    }

    public Observable<SearchState> observeState10() {
        // Uses SearchState equality, so re-emitting an unchanged state reaches no observer. A new
        // subscriber receives the latest state first.
        return stateSubject.distinctUntilChanged();
    }

    public void loadTrending() {
        // Errors are logged and leave the mode and trending data unchanged.
        addDisposable(repository.getTrendingSearches()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .subscribe(trendingSearchesData -> showTrending(trendingSearchesData), throwable -> Timber.e(throwable))
        );
    }

    public boolean hasTrendingData() {
        SearchState state = stateSubject.getValue();
        // Nothing here resets trending data to null, so once it has loaded this stays true.
        return state.getTrendingData() != null;
    }
}
