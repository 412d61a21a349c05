/*
 * Drives a see-more screen that browses content folders page by page and drills into subfolders in
 * place. It starts from the item list, selected row and paging cursor held in the store's see-more
 * state, then loads folder pages from NexxApiService and reports results to the UI through Rx
 * subjects for list state, items, loading and page depth. Drilling in pushes onto parallel stacks
 * of folder ids and titles, and goBack pops them or finishes the activity at the last level.
 * AccessManager is asked about parental and channel restrictions before a folder is opened, and a
 * PIN screen is started when isAllowed says no. Opening a detail screen also records an analytics
 * selection.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import android.app.Activity;
import android.content.Intent;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.data.models.Series;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolderListNode;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.SeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.ContentFolderListActions;
import com.lormeno.nexx4.android.mobile.ui.vod.ContentFolderListState;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import d.k.a.c_2;
import d.k.a.l_2;
import app.cast.MyLibraryQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.QuotaInfo;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;
import app.contentfolder.ContentFolderListQuery;
import app.type.ContentType;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class SeeMorePagerViewModel extends BaseLifecycleViewModel {

    private final SeeMoreActions seeMoreController;

    /**
     * Emits the folder stack depth each time goBack pops a level.
     */
    private final BehaviorSubject<Integer> pageIndexSubject;

    private final NexxApiService dataRepository;
    private final AccessManager accessManager;
    private final SchedulerProvider schedulers;
    private final ContentFolderListActions folderListActions;
    private final BehaviorSubject<List<FolderListNode>> itemsSubject;
    private final BehaviorSubject<Boolean> loadingSubject;
    private final BehaviorSubject<ContentFolderListState> stateSubject;
    /**
     * Ids of the folders entered, innermost last; addToStack keeps out duplicates, and goBack
     * relies on the last entry being the folder to return from.
     */
    private List<String> folderStack;
    /**
     * Titles pushed alongside folders; handleFolderResponse labels every state it emits with the
     * last entry, so it must not be empty when a page arrives.
     */
    private List<String> titleStack;
    /**
     * Items taken from the store at construction; loadItemsIfEmpty falls back to them when the
     * loaded list comes back empty.
     */
    private List<FolderListNode> initialItems = new ArrayList<>();
    private List<FolderListNode> currentItems = new ArrayList<>();
    /**
     * Only the fetchContent subscription, kept so a newer fetch can dispose an unfinished one.
     */
    private Disposable disposable;
    private PageInfo initialAccess;
    /**
     * Latest paging cursor; null means no page has been loaded, which makes loadCurrentFolder
     * request the first page.
     */
    private PageInfo lastAccess;
    private boolean navigating;
    private int rank;
    private String sourceState;
    private String currentFolderId;
    /**
     * When set, resolveFolderId returns this instead of currentFolderId.
     */
    private String overrideId;
    private boolean loading;

    public SeeMorePagerViewModel(l_2<AppState> bridge, AccessManager accessManager, NexxApiService dataRepository,
                                 SchedulerProvider schedulers, SettingsProvider controller, Analytics pageAccess) {
        super(bridge, controller, pageAccess);
        navigating = false;
        currentFolderId = null;
        folderListActions = c_2.c(ContentFolderListActions.class);
        seeMoreController = c_2.c(SeeMoreActions.class);
        pageIndexSubject = BehaviorSubject.create();
        itemsSubject = BehaviorSubject.create();
        loadingSubject = BehaviorSubject.create();
        stateSubject = BehaviorSubject.create();
        this.accessManager = accessManager;
        this.dataRepository = dataRepository;
        this.schedulers = schedulers;
        folderStack = new ArrayList<>();
        titleStack = new ArrayList<>();

        // Runs last because it reads stateStore and uses dataRepository and schedulers, all of
        // which must already be assigned.
        loadInitialState();
    }

    /**
     * A null rating counts as allowed; otherwise the result is whatever isRatingRestricted returns
     * for that rating with a false second argument.
     */
    private boolean isAllowed(ParentalRatingInfo parentalRatingInfo) {
        if(parentalRatingInfo != null) {
            return accessManager.isRatingRestricted(parentalRatingInfo, false);
        } else {
            return true;
        }
    }

    /**
     * The item list, selected row and cursor are all read before the reset action is handed to the
     * store.
     */
    private void loadInitialState() {
        initialItems.addAll(stateStore.getState().getViewState().getSeeMoreState().items());
        rank = stateStore.getState().getViewState().getSeeMoreState().selectedRowPosition();

        initialAccess = stateStore.getState().getViewState().getSeeMoreState().page();
        if(initialAccess != null) {
            // With no stored page info lastAccess stays null, so the first loadCurrentFolder
            // starts from the first page.
            lastAccess = new PageInfo(initialAccess.hasNextPage(), initialAccess.getStartCursor(), initialAccess.getEndCursor());
        }

        stateStore.a(seeMoreController.reset());

        // Login state changes are observed on the UI scheduler; a true value sets navigating and a
        // false one changes nothing.
        addDisposable(dataRepository.getLoggedInState()
            .observeOn(schedulers.ui())
            .subscribe((t) -> onStateChanged(t)));
    }

    Observable<ContentFolderListState> getStateSubject() {
        // Consecutive equal states are dropped, so the repeated loading state in
        // handleFolderResponse reaches subscribers once only if it differs from the previous
        // emission.
        return stateSubject.distinctUntilChanged();
    }

    public boolean checkAccess(int parentalRating, boolean adult) {
        // Empty strings fill the other rating fields; only rank and the adult flag feed the check.
        return accessManager.isRatingRestricted(new ParentalRatingInfo("", "", "", parentalRating, adult), false);
    }

    /**
     * Chooses by cursor: none yet loads page one, a cursor with a next page continues from its end
     * cursor, and a finished cursor just re-emits the items already held.
     */
    public void loadCurrentFolder() {
        addToStack(currentFolderId);

        PageInfo pageAccess = lastAccess;
        if(pageAccess == null) {
            loadFolder(null, currentFolderId);
        } else if(pageAccess.hasNextPage()) {
            loadFolder(lastAccess.getEndCursor(), currentFolderId);
        } else {
            emitItems();
        }
    }

    public boolean isAccessible(String channelId, boolean pinRequired) {
        return accessManager.isChannelRestricted(channelId, pinRequired);
    }

    public void loadSeries(boolean loadRecordings) {
        fetchContent(loadRecordings);
    }

    /**
     * Does nothing unless a further page exists; the folder comes from resolveFolderId, so an
     * override id wins over the current folder.
     */
    public void reloadCurrentFolder() {
        PageInfo pageAccess = lastAccess;
        if(pageAccess != null && pageAccess.hasNextPage()) {
            loadFolder(lastAccess.getEndCursor(), resolveFolderId());
        }
    }

    /**
     * Each response emits a loading state, then the loaded state, stores the cursor and requests
     * the next page if one exists. A folder with three pages therefore makes three requests in
     * sequence and emits three pairs of states. A response without a content folder stops after
     * the loading state and leaves lastAccess untouched.
     */
    private void handleFolderResponse(String folderId, ContentFolderListQuery.Data data) {
        ContentFolderListState state = ContentFolderListState.builder()
            .setLoading(true)
            .build();

        stateSubject.onNext(state.toBuilder().setTitle(titleStack.get(titleStack.size() - 1)).setData(null).build());

        if(data.contentFolder() != null) {
            stateSubject.onNext(state.toBuilder().setTitle(titleStack.get(titleStack.size() - 1)).setData(data.contentFolder().fragments().contentFolderListFragment()).setLoading(false).build());
        } else {
            return;
        }
        ContentFolderListFragment.PageInfo pageInfo = data.contentFolder().fragments().contentFolderListFragment().folders().pageInfo();
        setCurrentAccess(pageInfo);

        // keep loading while further pages are available
        if(pageInfo.hasNextPage()) {
            loadFolder(pageInfo.endCursor(), folderId);
        }
    }

    /**
     * Starts again from the first page of the current folder by passing a null cursor.
     */
    void reloadRoot() {
        loadFolder(null, currentFolderId);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * With stack [A, B] the last title and B are removed, currentFolderId becomes A and the page
     * index emits 1; no folder load is started here.
     */
    void goBack(Activity activity) {
        if(folderStack.size() > 1) {
            loadingSubject.onNext(Boolean.TRUE);
            clearItems();
            titleStack.remove(titleStack.size() - 1);
            folderStack.remove(folderStack.size() - 1);
            currentFolderId = folderStack.get(folderStack.size() - 1);
            pageIndexSubject.onNext(folderStack.size());

            stateStore.a(seeMoreController.reset());

        } else {
            currentFolderId = null;
            stateStore.a(seeMoreController.reset());

            // The launching intent is returned unchanged as the result.
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        }
    }

    /**
     * Rank and adult come from the series' parental rating, the channel id is null when the series
     * has no channel, and the blocked flag of the channel's personal info is what gets passed as
     * isRecording.
     */
    void openSeriesDetails(SeriesFragment series, Activity activity) {
        ParentalRatingInfo parentalRating = series.parentalRating().fragments().parentalRatingInfoFragment();
        String packageId = series.id();
        Integer parentalRank = parentalRating.rank();
        boolean parentalAdult = parentalRating.adult();


        String channelId = null;
        if(series.channel() != null) {
            channelId = series.channel().id();
        }

        boolean isRecording = false;
        if(series.channel() != null && series.channel().personalInfo() != null) {
            isRecording = series.channel().personalInfo().fragments().basicPersonalChannelInfoFragment().blocked();
        }

        SeriesDetailsScreenActivity.startWithParams(activity, packageId, parentalRank, parentalAdult, channelId,
            isRecording);
        // The analytics source layer is derived from sourceState, so an unset source state reports
        // a null layer.
        selectItem(UserEvent.TO_DETAILED_INFO, getSourceLayer(), ScreenName.DetailedInfo, com.lormeno.nexx4.android.mobile.data.analytics.ContentType.event, null,
            UiElementType.grid, Series.create(series));
    }

    /**
     * When isAllowed returns true the folder opens through openSeeMore; otherwise the PIN screen
     * is launched with request code 1009, the folder title and the same rating values.
     */
    void openVodFolder(VodFolderFragment folder, Activity activity, ContentType contentType) {
        ParentalRatingInfo parentalRating = folder.parentalRating().fragments().parentalRatingInfoFragment();

        String folderId = folder.content().id();
        String title = folder.title();

        if(isAllowed(parentalRating)) {
            openSeeMore(folderId, activity, title, contentType, parentalRating.rank(),
                parentalRating.adult());
        } else {
            launchConfirmPin(folderId, activity, 1009, title, false, null,
                parentalRating.rank(), parentalRating.adult());
        }
    }

    /**
     * Opens the VOD series detail screen with its id and rating, then records a grid selection of
     * an on-demand package for analytics.
     */
    void openVodSeriesDetails(VodSeriesFragment vodSeries, Activity activity) {
        ParentalRatingInfo parentalRating = vodSeries.parentalRating().fragments().parentalRatingInfoFragment();

        VodSeriesDetailsScreenActivity.startWithRank(activity, vodSeries.id(), parentalRating.rank(), parentalRating.adult());
        selectItem(UserEvent.TO_DETAILED_INFO, getSourceLayer(), ScreenName.DetailedInfo, com.lormeno.nexx4.android.mobile.data.analytics.ContentType.ondemandpackage, null,
            UiElementType.grid, VodSeries.create(vodSeries));
    }

    public void setOverrideId(String overrideId) {
        this.overrideId = overrideId;
    }

    public void savePageAccess(int rank, boolean adult, String seriesId, boolean profileProtected) {
        accessManager.setPageAccess(new PageAccess(rank, adult, seriesId, profileProtected));
    }

    /**
     * At the root (currentFolderId null) a new see-more activity is started for the folder. Deeper
     * in, the folder and title are pushed and its first page is loaded in place after the list is
     * cleared.
     */
    void openSeeMore(String folderId, Activity activity, String title, ContentType contentType, Integer parentalRank,
        boolean adult) {
        if(currentFolderId == null) {
            stateStore.a(seeMoreController.reset());
            SeeMoreActivity.start(activity, true, null, folderId, title, contentType, sourceState,
                null);
        } else {
            loadingSubject.onNext(Boolean.TRUE);
            clearItems();
            pushFolder(folderId);
            pushTitle(title);
            // currentFolderId was just replaced by pushFolder, so this loads the folder that was
            // opened.
            loadFolder(null, currentFolderId);
        }
    }

    /**
     * The adult path passes the given value to the channel-blocked PIN screen; both paths use
     * request code 1022.
     */
    protected void openPinScreen(Activity activity, String fsk, boolean isAdult) {
        if(isAdult) {
            ConfirmPinActivity.startChannelBlocked(activity, fsk, 1022);
        } else {
            ConfirmPinActivity.startParentalRatingLock(activity, 1022);
        }
    }

    public void addItems(List<FolderListNode> items) {
        currentItems.addAll(items);
    }

    public void pushTitle(String title) {
        titleStack.add(title);
    }

    /**
     * Converts the server cursor into the local PageInfo and replaces lastAccess.
     */
    public void setCurrentAccess(ContentFolderListFragment.PageInfo pageInfo) {
        lastAccess = new PageInfo(pageInfo.hasNextPage(), pageInfo.startCursor(), pageInfo.endCursor());
    }

    public void resetState() {
        stateSubject.onNext(ContentFolderListState.builder().setTitle(null).setData(null).setLoading(true).build());
    }

    public void clearItems() {
        currentItems.clear();
    }


    public Observable<Boolean> getLoadingObservable() {
        return loadingSubject;
    }

    /**
     * A null cursor asks for the first page. The request runs on the IO scheduler and the response
     * is handled on the UI scheduler; errors are only logged, so no state is emitted for a failed
     * page.
     */
    public void loadFolder(String after, String folderId) {
        addDisposable(dataRepository
            .getContentFolderList(folderId, stateStore.getState().getUserState().getProfileId(), after)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe((data) -> handleFolderResponse(folderId, data)
                , (Timber::e)
            ));
    }

    public Observable<List<FolderListNode>> getItemsObservable() {
        return itemsSubject;
    }

    /**
     * Disposing the unfinished call first means only the latest request can reach onFolderLoaded.
     */
    private void fetchContent(boolean fromCast) {
        Disposable current = disposable;
        if(current != null && !current.isDisposed()) {
            disposable.dispose();
        }
        addDisposable(disposable = dataRepository.getPinStatus(stateStore.getState().getUserState().getProfileId(), null, fromCast)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe((data) -> onFolderLoaded(data)
                , (Timber::e)
            ));
    }

    private void onStateChanged(boolean wasResumed) {
        if(wasResumed) {
            setNavigating(true);
        }
    }

    /**
     * A response without a library is ignored. Otherwise the library folders and optional quota
     * become a ContentFolder whose items replace currentItems before they are emitted.
     */
    private void onFolderLoaded(MyLibraryQuery.Data data) {
        if(data.myLibrary() != null) {
            ContentFolderListFragment.Folders folderList = data.myLibrary().fragments().contentFolderListFragment().folders();
            QuotaInfo quotaData = data.quota() != null ? data.quota().fragments().quotaInfoFragment() : null;
            ContentFolder folder = ContentFolder.create(folderList.items(), quotaData);
            ArrayList<FolderListNode> items = new ArrayList<>(folder.folderItems());
            loadingSubject.onNext(Boolean.TRUE);
            setItems(items, true);
            // If the library was empty this shows the initial items instead.
            loadItemsIfEmpty();
        }
    }

    private void setItems(List<FolderListNode> items, boolean clear) {
        if(clear) {
            currentItems.clear();
        }
        currentItems.addAll(items);
    }

    /**
     * The intent carries folder id, rank, adult and blocked flags, source state and grid layer
     * type; the folder name is added only when non-null, and channelFilterId is used only on the
     * channel-blocked path.
     */
    private void launchConfirmPin(String nodeId, Activity activity, int requestCode, String folderName,
        boolean isChannelBlocked, String channelFilterId, Integer rank, boolean isAdult) {
        Intent returnIntent = ConfirmPinActivity.createIntent(activity);
        returnIntent.putExtra(ConfirmPinActivity.FOLDER_ID_EXTRA, nodeId);
        returnIntent.putExtra("SERIES_RANK", rank);
        returnIntent.putExtra("SERIES_ADULT", isAdult);
        returnIntent.putExtra("SERIES_CHANNEL_BLOCKED", isChannelBlocked);
        returnIntent.putExtra("SOURCE_STATE_EXTRA", sourceState);
        returnIntent.putExtra("LAYER_TYPE_EXTRA", UiElementType.grid.name());
        if(folderName != null) {
            returnIntent.putExtra("FOLDER_NAME_EXTRA", folderName);
        }
        if(isChannelBlocked) {
            ConfirmPinActivity.startChannelBlockedWithIntent(activity, returnIntent, channelFilterId, requestCode);
        } else {
            ConfirmPinActivity.startParentalRatingLockWithIntent(activity, returnIntent, requestCode);
        }
    }

    /**
     * Falls back to initialItems only when nothing is loaded, then always emits.
     */
    public void loadItemsIfEmpty() {
        if(currentItems.size() == 0) {
            currentItems.addAll(initialItems);
        }
        emitItems();
    }

    public boolean isLoading() {
        return loading;
    }

    private void pushFolder(String folderId) {
        currentFolderId = folderId;
        addToStack(folderId);

        stateStore.a(seeMoreController.reset());
    }

    private void emitItems() {
        // Emits the live list itself, so later clears and additions change what subscribers
        // already hold.
        itemsSubject.onNext(currentItems);
    }

    private void addToStack(String folderId) {
        // Reopening a folder already on the stack does not add it again.
        if(!folderStack.contains(folderId)) {
            folderStack.add(folderId);
        }
    }

    Observable<Integer> getPageIndexObservable() {
        return pageIndexSubject;
    }

    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

    public String resolveFolderId() {
        return overrideId != null ? overrideId : currentFolderId;
    }

    /**
     * Out-of-range indexes give null; with three items, index 2 returns the last one and index 3
     * returns null. Each item is cast to ContentFolderListNode.
     */
    public ContentFolderListNode getItemNode(int selectedIndex) {
        if(currentItems != null && currentItems.size() > 0 && selectedIndex <= currentItems.size() - 1) {
            return (ContentFolderListNode)currentItems.get(selectedIndex);
        } else {
            return null;
        }
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    void setCurrentFolderId(String currentFolderId) {
        this.currentFolderId = currentFolderId;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public void setSourceState(String sourceState) {
        this.sourceState = sourceState;
    }

    /**
     * A PIN is required whenever AccessManager reports it has not been granted.
     */
    public boolean isPinRequired() {
        return !accessManager.isPinGranted();
    }

    public ScreenName getSourceLayer() {
        // valueOf needs sourceState to match a ScreenName constant exactly and throws
        // IllegalArgumentException otherwise; a null source state yields null.
        return sourceState != null ? ScreenName.valueOf(sourceState) : null;
    }
}
