/*
 * Drives the on-demand catalogue screens: it loads either the root folder list or one folder's
 * contents through NexxApiService, and hands titles, data and loading flags, built by
 * ContentFolderListActions, to stateStore. Folder navigation is kept in two parallel stacks of ids
 * and names plus currentFolderId, where null means the root catalogue is showing. From the root,
 * openFolder starts a new folder activity; inside a folder it drills down in place, and
 * navigateBack pops the stacks or finishes the activity. Paging state lives in pageCursor, set
 * from server page info, and parental access is checked and recorded through AccessManager before
 * a folder opens.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import android.app.Activity;
import android.content.Intent;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodSeries;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_folder.VodFolderActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;
import app.contentfolder.ContentFolderListQuery;
import app.contentfolder.VodRootCatalogueQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.ParentalRatingInfo;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class VodPresenter extends BaseLifecycleViewModel {
    private final NexxApiService dataRepository;
    private final SchedulerProvider schedulerProvider;
    private final AccessManager parentalControl;
    /**
     * Emits the folder depth after each back step in navigateBack; as a BehaviorSubject it replays
     * the latest depth to anyone who subscribes later through getPageIndex.
     */
    private final BehaviorSubject<Integer> pageIndexSubject;
    private final ContentFolderListActions viewStateFactory;
    private final SeeMoreActions seeMoreViewStateFactory;
    private final ErrorActions contentStateFactory;

    /**
     * Rows collected by addItems across loads and handed whole to the see-more state by
     * showSeeMore; clearItems empties it.
     */
    List<FolderListNode> folderItems;

    /**
     * Null means the root catalogue is showing; openFolder, reload, clearPageAccess and
     * getCurrentFolderContent all branch on that.
     */
    private String currentFolderId;
    /**
     * Holds the id of the root content folder list, set in showFolderState and cleared when a
     * folder is opened from the root; getCurrentFolderId prefers it over currentFolderId.
     */
    private String lastFolderTitle;

    /**
     * Null until setPageInfo or reload runs, and loadFolderContent yields nothing while it is
     * null.
     */
    private PageInfo pageCursor;
    /**
     * The top entry of each stack is the folder currently shown, and showFolderDetails and
     * showFolderName read the title from the top of folderNameStack.
     */
    private List<String> folderNameStack;
    /**
     * pushFolderId keeps this stack free of duplicates, and navigateBack finishes the activity
     * once a single entry is left.
     */
    private List<String> folderIdStack;

    /**
     * @param stateStore          The state store
     * @param dataRepository      The data repository
     * @param schedulerProvider   The SchedulerProvider
     * @param parentalControl     The AccessManager
     * @param analytics           The analytics tracking implementation
     * @param settings            The SettingsProvider
     */
    VodPresenter(l_2<AppState> stateStore, NexxApiService dataRepository, SchedulerProvider schedulerProvider,
                 AccessManager parentalControl, Analytics analytics, SettingsProvider settings) {
        super(stateStore, settings, analytics);
        currentFolderId = null;
        folderItems = new ArrayList<>();
        pageIndexSubject = BehaviorSubject.create();
        // The three action factories come from c_2.c given each interface class, and their results
        // are later passed to stateStore.a.
        viewStateFactory = c_2.c(ContentFolderListActions.class);
        seeMoreViewStateFactory = c_2.c(SeeMoreActions.class);
        this.contentStateFactory = c_2.c(ErrorActions.class);

        this.dataRepository = dataRepository;
        this.schedulerProvider = schedulerProvider;
        this.parentalControl = parentalControl;
        this.folderIdStack = new ArrayList<>();
        this.folderNameStack = new ArrayList<>();
    }

    /**
     * Loads a folder's content
     *
     * @param folderId The id of the folder to load
     * @return The data
     */
    private Observable<ContentFolderListQuery.Data> loadFolderContent(String folderId) {
        // Any missing input, or a cursor that reports no further page, yields an empty stream, so
        // callers can ask for more without checking first. Otherwise the request continues from
        // the cursor's end position for the active profile.
        if (pageCursor == null || folderId == null || !pageCursor.hasNextPage()) {
            return Observable.empty();
        }
        return dataRepository.getContentFolderList(
                folderId, stateStore.getState().getProfileState().getProfileId(), pageCursor.getEndCursor());
    }

    /**
     * Opens the confirmation pin screen
     *
     * @param folderId   The folder id related to this request
     * @param activity   The activity
     * @param pageRating The rating of the page
     * @param isAdult    Indicates if the page is adult or not
     */
    private void openConfirmPinScreen(String folderId, Activity activity, int requestCode, String folderName,
                                      Integer pageRating, boolean isAdult) {
        Intent intent = ConfirmPinActivity.createIntent(activity);
        intent.putExtra(ConfirmPinActivity.FOLDER_ID_EXTRA, folderId);
        // Rating, adult flag, source screen and row type go as plain extras; the screen and
        // element types are sent as enum names, which can be turned back with valueOf.
        intent.putExtra("SERIES_RANK", pageRating);
        intent.putExtra("SERIES_ADULT", isAdult);
        intent.putExtra("SOURCE_STATE_EXTRA", ScreenName.OnDemandCatalogue.name());
        intent.putExtra("LAYER_TYPE_EXTRA", UiElementType.row.name());
        // The folder name is optional; when it is null the extra is simply absent.
        if (folderName != null) {
            intent.putExtra("FOLDER_NAME_EXTRA", folderName);
        }
        ConfirmPinActivity.startParentalRatingLockWithIntent(activity, intent, requestCode);
    }

    /**
     * Sets the current folder
     *
     * @param folderId The id of the current folder
     */
    private void setCurrentFolder(String folderId) {
        // The steps run in order: the id becomes current, it joins the id stack unless already
        // there, and then viewStateFactory.reset() is passed to stateStore before any new data is
        // requested.
        this.currentFolderId = folderId;
        pushFolderId(folderId);
        stateStore.a(viewStateFactory.reset());
    }

    /**
     * Adds a new folder id to the stack
     *
     * @param folderId The folder id
     */
    private void pushFolderId(String folderId) {
        // Example: with the stack [A, B], pushing A again leaves [A, B], while setCurrentFolder
        // still makes A current.
        if (!folderIdStack.contains(folderId)) {
            folderIdStack.add(folderId);
        }
    }

    /**
     * Checks if the given parental rating info allows access
     *
     * @param parentalRatingInfo The parental rating info for validation
     * @return true if access is allowed or no rating info is given
     */
    private boolean hasAccess(ParentalRatingInfo parentalRatingInfo) {
        // A null rating skips the AccessManager check and returns true; otherwise the result is
        // whatever isRatingRestricted returns with its second argument false.
        if (parentalRatingInfo != null) {
            return parentalControl.isRatingRestricted(parentalRatingInfo, false);
        }
        return true;
    }

    /**
     * Updates the view state with the given folder data
     *
     * @param data The folder content data
     */
    private void showFolderDetails(ContentFolderListQuery.Data data) {
        // Precondition: folderNameStack must hold at least one name, since the title is read from
        // its last index. A null folder list leaves the data alone, but setLoading(false) is still
        // passed on.
        stateStore.a(viewStateFactory.setTitle(folderNameStack.get(folderNameStack.size() - 1)));
        if (data.contentFolderList() != null) {
            stateStore.a(viewStateFactory.setData(data.contentFolderList().fragments()
                    .contentFolderListFragment()));
        }
        stateStore.a(viewStateFactory.setLoading(false));
    }

    /**
     * Updates the view state with the given folder data
     *
     * @param data The root catalogue data
     */
    private void showFolderState(VodRootCatalogueQuery.Data data) {
        if (data.vodRootContentFolderList() != null) {
            // Records the root list's id so that getCurrentFolderId and getCurrentFolderContent
            // can fall back to it while currentFolderId is null.
            lastFolderTitle = data.vodRootContentFolderList().fragments().contentFolderListFragment().id();
            stateStore.a(viewStateFactory.setData(data.vodRootContentFolderList().fragments()
                    .contentFolderListFragment()));
        }
        stateStore.a(viewStateFactory.setLoading(false));
    }

    /**
     * Example: ids [A, B, C] become [A, B], B becomes current and 2 is emitted on
     * pageIndexSubject. With only [A] left, currentFolderId is cleared and the activity finishes
     * with RESULT_OK and its own intent.
     */
    void navigateBack(Activity activity) {
        if (folderIdStack.size() > 1) {
            folderNameStack.remove(folderNameStack.size() - 1);
            folderIdStack.remove(folderIdStack.size() - 1);
            currentFolderId = folderIdStack.get(folderIdStack.size() - 1);
            pageIndexSubject.onNext(folderIdStack.size());
            stateStore.a(viewStateFactory.reset());
        } else {
            currentFolderId = null;
            stateStore.a(viewStateFactory.reset());
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        }
    }

    void onAssetClicked(VodFolderFragment folder, Activity activity) {
        // The access result picks the path: an allowed folder opens directly and logs a
        // TO_DETAILED_INFO selection; otherwise the PIN screen starts with request code 1009 and
        // only a content view is logged.
        ParentalRatingInfo info = folder.parentalRating().fragments().parentalRatingInfo();
        String folderId = folder.content().id();
        String folderName = folder.title();

        if (hasAccess(info)) {
            openFolder(folderId, activity, folderName, info.getRank(), info.isAdult());
            selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.OnDemandCatalogue,
                    ScreenName.DetailedInfo, ContentType.ondemandvideo, null, UiElementType.row,
                    VodFolder.create(folder));
        } else {
            openConfirmPinScreen(folderId, activity, 1009, folderName,
                    info.getRank(), info.isAdult());
            navigator.logContentView(VodFolder.create(folder));
        }
    }

    void onSeriesClicked(VodSeriesFragment series, Activity activity) {
        ParentalRatingInfo info = series.getParentalRating().getFragments().getParentalRatingInfo();
        // Series open straight into the details screen with no access check here; the rank and
        // adult flag are forwarded as arguments.
        VodSeriesDetailsScreenActivity.startWithRank(activity, series.getId(), info.getRank(), info.isAdult());
        VodSeries seriesModel = VodSeries.create(series);
        selectItem(UserEvent.TO_DETAILED_INFO, ScreenName.OnDemandCatalogue,
                ScreenName.DetailedInfo, ContentType.ondemandvideo, null, UiElementType.row, seriesModel);
    }

    void reloadContent() {
        subscribeFolderDetails();
    }

    /**
     * Loads a list of folders
     */
    Observable<app.contentfolder.ContentFolderQuery.Data> loadFolderList(String folderId, String title) {
        // Unlike the folder-list calls, this passes the title to the service and does not
        // subscribe, so the caller owns the subscription.
        return dataRepository.getContentFolder(folderId, stateStore.getState().getProfileState().getProfileId(), title);
    }

    public void clearItems() {
        folderItems.clear();
    }

    public void clearPageAccess() {
        // Page access is cleared only at the root; inside a folder the value set by openFolder is
        // kept.
        if (currentFolderId == null) {
            parentalControl.setPageAccess(null);
        }
    }

    public void addItems(List<FolderListNode> items) {
        folderItems.addAll(items);
    }

    /**
     * Hands the selected row position, all accumulated rows and the current page cursor to
     * stateStore, in that order.
     */
    public void showSeeMore(int position) {
        stateStore.a(seeMoreViewStateFactory.setSelectedRowPosition(position));
        stateStore.a(seeMoreViewStateFactory.setData(folderItems));
        stateStore.a(seeMoreViewStateFactory.setPage(pageCursor));
    }

    void setCurrentFolderId(String folderId) {
        currentFolderId = folderId;
    }

    void openFolder(String folderId, Activity activity, String folderName, Integer pageRating, boolean isAdult) {
        // Page access is recorded before navigation, in both branches.
        parentalControl.setPageAccess(new PageAccess(pageRating, isAdult, null, false));

        // At the root, a separate VodFolderActivity is started, and lastFolderTitle is dropped so
        // that id lookups use the new folder. Inside a folder, the id and name are pushed and the
        // first page is fetched in place.
        if (currentFolderId == null) {
            setCurrentFolder(folderId);
            lastFolderTitle = null;
            VodFolderActivity.start(activity, folderId, folderName);
        } else {
            setCurrentFolder(folderId);
            pushFolderName(folderName);
            subscribeFolderDetails();
        }
    }

    public void pushFolderName(String folderName) {
        folderNameStack.add(folderName);
    }

    void showFolderName() {
        stateStore.a(viewStateFactory.setTitle(folderNameStack.get(folderNameStack.size() - 1)));
    }

    public void setPageInfo(ContentFolderListFragment.PageInfo pageInfo) {
        // Copies the server page info into the local PageInfo that loadFolderContent and
        // showSeeMore use.
        pageCursor = new PageInfo(pageInfo.hasNextPage(), pageInfo.startCursor(), pageInfo.endCursor());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        seeMoreViewStateFactory.reset();
    }

    public void subscribeFolderDetails() {
        // Fetches the first page of currentFolderId (null cursor) for the active profile on the io
        // scheduler and delivers it to showFolderDetails on the ui scheduler. Errors are only
        // logged, so no loading-flag update follows a failure.
        addDisposable(dataRepository.getContentFolderList(currentFolderId,
                stateStore.getState().getProfileState().getProfileId(), null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::showFolderDetails, throwable -> Timber.e(throwable)));
    }

    Observable<Integer> getPageIndex() {
        return pageIndexSubject;
    }

    public String getCurrentFolderId() {
        // Example: after the root list loads with id R, this returns R even if currentFolderId is
        // F. Once openFolder from the root clears lastFolderTitle, it returns F.
        return lastFolderTitle == null ? currentFolderId : lastFolderTitle;
    }

    public PageAccess getPageAccess() {
        return parentalControl.getPageAccess();
    }

    Observable<ContentFolderListQuery.Data> getCurrentFolderContent() {
        // The preference is the reverse of getCurrentFolderId: currentFolderId wins when set, and
        // lastFolderTitle is used only at the root.
        return currentFolderId == null ? loadFolderContent(lastFolderTitle) : loadFolderContent(currentFolderId);
    }

    Observable<ContentFolderListState> observeFolderStates() {
        // distinctUntilChanged keeps equal consecutive vod states from reaching the view twice.
        return d_2.a(stateStore)
                .map(state -> state.getViewState().getVod())
                .distinctUntilChanged();
    }

    void loadRootFolders() {
        // Loads the root catalogue with a null second argument; results go to showFolderState and
        // errors are only logged.
        addDisposable(dataRepository.getMetadata(stateStore.getState().getProfileState().getProfileId(), null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::showFolderState, throwable -> Timber.e(throwable)));
    }

    public void reload() {
        // Resets the cursor before loading. Inside a folder the current id is pushed again, which
        // pushFolderId ignores if the id is already on the stack.
        pageCursor = new PageInfo();
        if (currentFolderId == null) {
            loadRootFolders();
        } else {
            pushFolderId(currentFolderId);
            subscribeFolderDetails();
        }
    }
}
