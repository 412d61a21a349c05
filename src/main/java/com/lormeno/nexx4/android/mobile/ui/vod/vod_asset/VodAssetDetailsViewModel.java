/*
 * Keeps the details screen's state in a BehaviorSubject and exposes it as a de-duplicated stream.
 * loadVodAsset starts a details request and, when allowed, a related-content request; each result
 * is merged into whatever state is current, so the response that arrives second keeps the fields
 * set by the first. Parental access is computed from the asset's rating when the details arrive
 * and can be overridden by onPinCodeConfirmed. Plain boolean fields separately track PIN, access,
 * dialog and tracking flags and are not synced with the stream. Download and page-access queries
 * are forwarded to DownloadManager and AccessManager.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import android.app.Activity;
import android.app.Dialog;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.downloader.DownloadManager;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.image.ImageSize;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActions;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import d.k.a.c_2;
import d.k.a.l_2;

import app.contentfolder.ContentFolderQuery;
import app.contentfolder.VodAssetDetailsQuery.Data;
import app.contentfolder.VodAssetDetailsRelatedContentQuery;
import app.fragment.BookmarkInfoFragment;
import app.fragment.ParentalRatingInfo;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class VodAssetDetailsViewModel extends BaseLifecycleViewModel {

  private final NexxApiService contentRepository;
  private final SchedulerProvider schedulers;
  private final AccessManager pageAccessManager;
  private final SettingsProvider preferences;
  private final DownloadManager downloadManager;
  /**
   * Starts from the builder defaults, so getState never returns null, but getData returns null
   * until the details arrive.
   */
  private final BehaviorSubject<VodAssetDetailsState> stateSubject = BehaviorSubject.createDefault(
      VodAssetDetailsState.builder().build());
  /**
   * These flags are independent of the same-named values inside the state; their setters write
   * only these fields and never emit a new state.
   */
  private boolean pinCodeConfirmed = false;
  private boolean parentalRatingAccess = false;
  private boolean noConnectionShown = false;
  private boolean detailViewTracked = false;
  private final SeeMoreActions seeMoreState = c_2.c(SeeMoreActions.class);
  /** The asset last asked for and its background size, reloaded when an action changed it. */
  private String loadedAssetId;
  private ImageSize loadedImageSize;

  /**
   * The subscription made here lives as long as the view model through addDisposable. The filter
   * drops events that come before the first loadVodAsset call, each later event repeats the last
   * request with the same id and image size, and errors are only logged.
   */
  public VodAssetDetailsViewModel(l_2<AppState> context,
      NexxApiService contentRepository, SchedulerProvider schedulers,
      AccessManager pageAccessManager, SettingsProvider preferences,
      DownloadManager downloadManager, Analytics eventTracker) {
    super(context, preferences, eventTracker);
    this.contentRepository = contentRepository;
    this.schedulers = schedulers;
    this.pageAccessManager = pageAccessManager;
    this.preferences = preferences;
    this.downloadManager = downloadManager;
    // An action that changed the asset's personal data (favourites) reloads it.
    addDisposable(contentRepository.getLoggedInState()
        .filter(changed -> loadedAssetId != null)
        .subscribe(changed -> loadVodAsset(loadedAssetId, loadedImageSize), Timber::e));
  }

  /**
   * Runs on the computation scheduler. A response without a vod asset leaves access true and
   * rating info null. Otherwise the rating decides access, and the PIN flag becomes access OR the
   * previous PIN flag. Example: a rated asset without access on a fresh state gives access false
   * and PIN false; after onPinCodeConfirmed both are true; a later reload then yields access false
   * but keeps PIN true.
   */
  private void onDetailsLoaded(Data data) {
    VodAssetDetailsState currentState = stateSubject.getValue();
    boolean hasParentalRatingAccess = true;
    ParentalRatingInfo parentalRatingInfo = null;
    if (data.getVodAsset() != null) {
      parentalRatingInfo = data.getVodAsset().getFragments().getVodAssetFragment().getParentalRating()
          .getFragments().getParentalRatingFragment().getFragments().getParentalRatingInfo();
      hasParentalRatingAccess = pageAccessManager.hasAccess(parentalRatingInfo, false);
    }
    VodAssetDetailsState newState = currentState.toBuilder()
        .setData(data)
        .setHasParentalRatingAccess(hasParentalRatingAccess)
        .setParentalRatingInfo(parentalRatingInfo)
        .setPinCodeConfirmed(hasParentalRatingAccess || currentState.getIsPinCodeConfirmed())
        .build();
    stateSubject.onNext(newState);
  }

  /**
   * Replaces only the related content. Because it builds on the value current at emission time,
   * details that are already loaded are kept.
   */
  private void onRelatedContentLoaded(VodAssetDetailsRelatedContentQuery.Data relatedContentData) {
    VodAssetDetailsState state = stateSubject.getValue().toBuilder()
        .setRelatedContent(relatedContentData.getVodAsset().getRelatedContent())
        .build();
    stateSubject.onNext(state);
  }

  /**
   * Call only after the details have loaded: in the initial state getData() is null, and the chain
   * starts from it.
   */
  public void trackAssetEvent(UserEvent event, ScreenName screen, ScreenName previousScreen,
      UiElementType elementType, String elementName, ContentType contentType) {
    selectItem(event, screen, previousScreen, contentType, elementName, elementType,
        VodAsset.create(stateSubject.getValue().getData().getVodAsset().getFragments().getVodAssetFragment(), null));
  }

  public VodAssetDetailsState getState() {
    return stateSubject.getValue();
  }

  public Observable<VodAssetDetailsState> observeState() {
    // distinctUntilChanged relies on the state's equals, which compares all six properties. For
    // example, setDownloadedPercentage with the same number as before emits an equal state, and
    // observers do not see it again.
    return stateSubject.distinctUntilChanged();
  }

  Observable<ContentFolderQuery.Data> fetchFolder(String deviceGroupId, String tenantName) {
    // The profile id is read from the app state on each call, not cached.
    return contentRepository.getContentFolder(deviceGroupId, this.stateStore.getState().getUserState().getProfileId(), tenantName);
  }

  /**
   * Returns whether the parental rating of the loaded asset, if any, allows access.
   * @return boolean
   */
  protected boolean checkParentalAccess() {
    // Unlike onDetailsLoaded, missing data counts as access. The result is recomputed from the
    // rating on every call and ignores both the state's flags and PIN confirmation, so a rated
    // asset without access still returns false after onPinCodeConfirmed.
    Data data = this.getState().getData();
    ParentalRatingInfo parentalRatingInfo = null;
    if (data != null && data.getVodAsset() != null) {
      parentalRatingInfo = data.getVodAsset().getFragments().getVodAssetFragment().getParentalRating()
          .getFragments().getParentalRatingFragment().getFragments().getParentalRatingInfo();
    }
    return parentalRatingInfo == null || pageAccessManager.hasAccess(parentalRatingInfo, false);
  }

  /**
   * Routes the event to the navigator
   * @param node event
   */
  public void handleEvent(HasJsonObject node) {
    this.navigator.navigate(node);
  }

  public boolean isFeatureEnabled() {
    return preferences.isSearchConfigured();
  }

  public void setDownloadedPercentage(int percentage) {
    VodAssetDetailsState state = stateSubject.getValue().toBuilder()
        .setDownloadedPercentage(percentage)
        .build();
    stateSubject.onNext(state);
  }

  /**
   * Records page access only when the state grants access and a rating exists; the PageAccess
   * takes the rating's rank and adult flag, with null and false for its last two arguments.
   * Unrated or denied assets leave the access manager untouched.
   */
  protected void recordPageAccess() {
    VodAssetDetailsState state = getState();
    if (state != null
        && state.getHasParentalRatingAccess() && state.getParentalRatingInfo() != null) {
      pageAccessManager.setPageAccess(
          new PageAccess(
              state.getParentalRatingInfo().getRank(),
              state.getParentalRatingInfo().isAdult(),
              null, false));
    }
  }

  public void setPinCodeConfirmed(boolean pinCodeConfirmed) {
    this.pinCodeConfirmed = pinCodeConfirmed;
  }

  /**
   * Three results are passed to stateStore.a in turn: the selected row, the current folder items,
   * then a null page. getFolderItems is evaluated at call time, so it reflects only the related
   * content loaded so far.
   */
  public void enqueueDownload(int selectedRow) {
    this.stateStore.a(seeMoreState.setSelectedRowPosition(selectedRow));
    this.stateStore.a(seeMoreState.setData(this.getFolderItems()));
    this.stateStore.a(seeMoreState.setPage(null));
  }

  /**
   * Returns a new list on every call; it is empty when related content has not arrived or was
   * never requested.
   */
  public List<FolderListNode> getFolderItems() {
    List<FolderListNode> folderItems = new ArrayList<>();
    VodAssetDetailsState state = stateSubject.getValue();
    if (state.getRelatedContent() != null) {
      ContentFolder folder = ContentFolder
          .create(state.getRelatedContent().getFragments().getContentFolderFragment().getFolders().getEdges(), null);
      folderItems.addAll(folder.folderItems());
    }
    return folderItems;
  }

  public void setParentalRatingAccess(boolean parentalRatingAccess) {
    this.parentalRatingAccess = parentalRatingAccess;
  }

  public boolean hasParentalRatingAccess() {
    return this.parentalRatingAccess;
  }

  public Observable<Integer> getDownloadProgress(String id) {
    return this.downloadManager.observeProgressPercent(id);
  }

  public PageAccess getPageAccess() {
    return this.pageAccessManager.getPageAccess();
  }

  public BookmarkInfoFragment getLicenseInfo(String id) {
    return this.downloadManager.getDownloadRequest(id);
  }

  /**
   * Sets both flags in the stream. A later onDetailsLoaded keeps PIN true, because it ORs in the
   * previous value, but recomputes access from the rating.
   */
  public void onPinCodeConfirmed() {
    VodAssetDetailsState state = stateSubject.getValue().toBuilder()
        .setHasParentalRatingAccess(true)
        .setPinCodeConfirmed(true)
        .build();
    stateSubject.onNext(state);
  }

  protected void openPinConfirmation(Activity activity, boolean enterPin) {
    // Chooses the request code from enterPin: 1022 when it is set and 1006 otherwise.
    int request = enterPin ? 1022 : 1006;
    ConfirmPinActivity.startParentalRatingLock(activity, request);
  }

  /**
   * Stores the id and image size first, so the logged-in-state subscription can repeat exactly
   * this request. Requests are made on the io scheduler and their results are handled on the
   * computation scheduler; errors are only logged, and the state then stays as it was.
   */
  public void loadVodAsset(String vodAssetID, ImageSize imageSize) {
    loadedAssetId = vodAssetID;
    loadedImageSize = imageSize;
    Observable<Data> vodAsset = contentRepository
        .getVodAssetDetails(vodAssetID, imageSize, 20, this.stateStore.getState().getUserState().getProfileId())
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.computation());
    addDisposable(vodAsset.subscribe(
        this::onDetailsLoaded,
        Timber::e));

    // Related content is requested only when the setting allows it and isConnectedOverride returns
    // false; otherwise relatedContent keeps its previous value.
    if (preferences.isShowRelatedContent() && !ConnectivityReceiver.isConnectedOverride()) {
      Observable<VodAssetDetailsRelatedContentQuery.Data> contentObservable = contentRepository.getVodAssetDetailsRelatedContent(vodAssetID, this.stateStore.getState().getUserState().getProfileId())
          .subscribeOn(schedulers.io())
          .observeOn(schedulers.computation());
      addDisposable(contentObservable.subscribe(
          this::onRelatedContentLoaded,
          Timber::e));
    }
  }

  @Override
  protected void onCleared() {
    // Lets the base class clean up first, then resets the shared SeeMoreActions state that
    // enqueueDownload wrote to.
    super.onCleared();
    seeMoreState.reset();
  }

  public boolean isPinCodeConfirmed() {
    return this.pinCodeConfirmed;
  }

  public boolean isDownloaded(String vodAssetId) {
    return this.downloadManager.isDownloaded(vodAssetId);
  }

  /**
   * Whether the no-connection dialog was shown and not hidden since.
   */
  public boolean isNoConnectionShown() {
    return noConnectionShown;
  }

  /**
   * Records whether the no-connection dialog is shown.
   */
  public void setNoConnectionShown(boolean shown) {
    this.noConnectionShown = shown;
  }

  /**
   * Shows the no-connection dialog on activity unless it is already shown; with closeOnDismiss,
   * dismissing it closes the activity.
   */
  public void showNoConnection(Activity activity, boolean closeOnDismiss) {
    // The guard limits repeated calls to one dialog until hideNoConnection or
    // setNoConnectionShown(false) clears the flag; dismissing the dialog does not clear it.
    if (!noConnectionShown) {
      Dialog dialog = DialogFactory.createNoConnectionDialog(activity);
      if (closeOnDismiss) {
        dialog.setOnDismissListener(d -> activity.finish());
      }
      dialog.show();
      noConnectionShown = true;
    }
  }

  /**
   * Forgets the no-connection dialog, so the next loss of connection shows it again.
   */
  public void hideNoConnection() {
    noConnectionShown = false;
  }

  /**
   * Whether the device is online.
   */
  public boolean isOnline() {
    // Uses isDisconnected, not the isConnectedOverride check that loadVodAsset uses.
    return !ConnectivityReceiver.isDisconnected();
  }

  /**
   * Whether the selection of this asset was already logged.
   */
  public boolean isDetailViewTracked() {
    return detailViewTracked;
  }

  /**
   * Records that the selection of this asset was logged.
   */
  public void setDetailViewTracked(boolean tracked) {
    // The flag lives only in this view model, so it starts false again for each new instance.
    this.detailViewTracked = tracked;
  }

}
