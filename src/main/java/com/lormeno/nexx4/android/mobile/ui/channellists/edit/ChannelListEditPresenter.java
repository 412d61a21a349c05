package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import com.apollographql.apollo.api.Response;
import app.cast.ChangeChannelListNameMutation;
import app.cast.ChannelGridQuery;
import app.channels.ChannelsQuery;
import app.fragment.PageInfoFragment;
import app.type.PackageType;
import app.type.SortMode;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Handles the logic for editing a channel list
 */
public class ChannelListEditPresenter extends BaseLifecycleViewModel {

  /**
   * Holds the app state. The edit state is read from it, and the actions built by logger are
   * passed to its a method.
   */
  private final l_2<AppState> stateContainer;

  private final NexxApiService channelListRepository;

  private final SchedulerProvider schedulers;
  private final SettingsProvider statistics;
  private final ChannelListEditActionCreator logger;


  /**
   * Filled by appending, page by page or by addChannel. Its order is the order shown and saved.
   */
  List<Channel> selectedChannels;
  /**
   * Pages of the available channels are appended here.
   */
  List<Channel> availableChannels;

  private boolean newList;
  /**
   * Both paged loads share this field, and it is set to null after each chain's last page. The
   * saved list is fully paged before the available channels start, so the two loads never
   * interleave.
   */
  private PageInfo paging;
  private String channelListId;
  private String listName;

  /**
   * Default constructor
   *
   * @param stateContainer            the app state
   * @param channelListRepository     networking
   * @param schedulers                scheduler provider
   * @param statistics                settings
   */
  public ChannelListEditPresenter(
      final l_2<AppState> stateContainer,
      final NexxApiService channelListRepository,
      final SchedulerProvider schedulers,
      final SettingsProvider statistics,
      Analytics analytics) {

    super(stateContainer, statistics, analytics);
    this.stateContainer = stateContainer;
    this.channelListRepository = channelListRepository;
    this.schedulers = schedulers;
    this.statistics = statistics;

    logger = c_2.c(ChannelListEditActionCreator.class);

    selectedChannels = new ArrayList<>();
    availableChannels = new ArrayList<>();

  }

  /**
   * Called when the rename request returns; shows the errors or stores the renamed list
   *
   * @param result        the result of the rename request
   */
  private void onRenameResult(Context context, final Response result) {
    if (result.hasErrors()) {
      // context must be an Activity here, or the cast throws ClassCastException.
      GraphQLErrorHandler.showErrors((Activity) context, result.errors(), result.operation().getClass().getSimpleName(), ScreenName.ChannelLists);
    } else {
      stateContainer.a(logger.setChannelList(ChannelList.from((ChangeChannelListNameMutation.Data) result.data())));
    }
  }

  /**
   * On list deleted
   */
  private void onDeleteResult(Context context, final Response result) {
    if (!result.hasErrors()) {
      selectItem(UserEvent.CHANNEL_LIST_DELETED, ScreenName.ChannelLists, ScreenName.ChannelLists, ContentType.button, context.getResources().getString(R.string.element_back), UiElementType.row, null);
    }
    // The activity finishes whether or not e() is true, because e() is passed on as hasAnyError.
    finishWithResult((Activity) context, result.hasErrors());
  }

  /**
   * Called when a page of the saved channels returns; loads the next page or,
   * after the last one, the available channels
   *
   * @param result        the paged result
   */
  private void onListFetched(final ChannelGridQuery.ChannelGridData result) {

    // Paging is updated first so the check below sees this page's cursor.
    updatePaging(result.getChannelList().getChannels().getPageInfo().getFragments().getPageInfoFragment());

    // The edit state list is replaced on every page, so it ends up holding the last page's data.
    stateContainer.a(logger.setChannelList(ChannelList.from(result)));
    selectedChannels.addAll(Channel.from(result));

    if (paging != null && paging.hasNextPage()) {
      loadChannels(paging.getEndCursor());
    } else {
      paging = null;
      stateContainer.a(logger.setAddedChannelsLoaded(true));
      // Available channels start only after the last saved page, from their first page.
      loadAvailableChannels(null);
    }
  }

  /**
   * Called when a page of the available channels returns; loads the next page
   * or marks all channels as loaded
   *
   * @param result        the paged result
   */
  private void onChannelsFetched(final ChannelsQuery.Data result) {

    updatePaging(result.getChannels().getPageInfo().getFragments().getPageInfoFragment());
    availableChannels.addAll(Channel.from(result));

    if (paging != null && paging.hasNextPage()) {
      loadAvailableChannels(paging.getEndCursor());
    } else {
      paging = null;
      stateContainer.a(logger.setAllChannelsLoaded(true));
    }
  }

  /**
   * Updates the channel list within the repository with the list from the edit state
   */
  private void cacheUpdatedList(Response result) {
    channelListRepository.updateChannelList(stateContainer.getState().getViewState().getChannelListEditState().channelList());
  }

  /**
   * Called after the save of an existing list is complete; logs the change on success
   * and finishes the activity
   *
   * @param result the result of the save request
   */
  private void onUpdateResult(Context context, final Response result) {
    if (!result.hasErrors()) {
      selectItem(UserEvent.CHANNEL_LIST_CHANGED, ScreenName.ChannelLists, ScreenName.ChannelLists, ContentType.button, context.getResources().getString(R.string.element_back), UiElementType.row, null);
    }
    finishWithResult((Activity) context, result.hasErrors());
  }

  private void onCreateResult(Context context, final Response result) {
    if (!result.hasErrors()) {
      selectItem(UserEvent.CHANNEL_LIST_CREATED, ScreenName.ChannelLists, ScreenName.ChannelLists, ContentType.button, context.getResources().getString(R.string.element_back), UiElementType.row, null);
    }
    finishWithResult((Activity) context, result.hasErrors());
  }

  /**
   * Queues the new list with the chosen name into the edit state
   */
  private void queueNewList() {
    // There is no id yet. The name comes from setListName, so that must be called before refresh
    // or the name is null.
    ChannelList newList = new ChannelList(null, listName, PackageType.$UNKNOWN);
    stateContainer.a(logger.setChannelList(newList));
    // A new list has no saved channels, so that part is marked loaded at once.
    stateContainer.a(logger.setAddedChannelsLoaded(true));
  }

  /**
   * Gets a page of the saved channel list
   *
   * @param cursor        the pagination cursor to be used, can be null if it's the first request
   */
  private void loadChannels(String cursor) {
    // Pages hold 100 channels, so a list of 250 takes three requests. A failed page only reaches
    // the error callback, so no further pages load.
    addDisposable(
        channelListRepository
            .getChannelGrid(
                channelListId,
                stateContainer.getState().getUserState().getProfileId(),
                cursor,
                100
            )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(data -> onListFetched(data), error -> Timber.e(error))
    );
  }

  /**
   * Gets a page of the available channels for when the user is editing a list
   *
   * @param cursor        the pagination cursor to be used, can be null if it's the first request
   */
  private void loadAvailableChannels(String cursor) {
    // Pages hold 500 channels.
    addDisposable(
        channelListRepository.getChannels(cursor, null, null, SortMode.DEFAULT, 500)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(data -> onChannelsFetched(data), error -> Timber.e(error))
    );
  }

  public boolean isNewList() {
    return newList;
  }


  public void moveChannel(int oldPosition, int newPosition) {
    // newPosition counts after the removal: moving 0 to 2 in [A, B, C] gives [B, C, A]. A position
    // out of range throws IndexOutOfBoundsException.
    selectedChannels.add(newPosition, selectedChannels.remove(oldPosition));
  }

  public int removeChannel(final Channel channel) {
    // Matches by equals, and only the first match is removed. When the channel is absent it
    // returns -1 and the list is unchanged.
    int index = selectedChannels.indexOf(channel);

    if (index != -1) {
      selectedChannels.remove(index);
    }

    return index;
  }

  /**
   * Saves the selected channels, which may be empty, to the existing list or as a new list
   * @param context App context
   */
  public void save(Context context) {

    // This local shadows the field, hence this.newList below.
    List<String> newList = new ArrayList<>();

    /* collect the ids of the selected channels */
    for (Channel ch : selectedChannels) {
      // The ids keep the order of selectedChannels.
      newList.add(ch.id);
    }

    // With the flag set, the ids are saved to the list's existing id. Otherwise a new list is
    // created for the household under the edit state's name.
    if (this.newList) {
      addDisposable(
          channelListRepository.setChannelListChannels(stateContainer.getState().getViewState().getChannelListEditState().channelList().id(), newList)
              .subscribeOn(schedulers.io())
              .observeOn(schedulers.computation())
              .doOnNext(result -> cacheUpdatedList(result))
              .subscribe(data -> onUpdateResult(context, data))
      );
    } else {
      addDisposable(
          channelListRepository.createPersonalChannelList(stateContainer.getState().getUserState().getProfileId(), stateContainer.getState().getViewState().getChannelListEditState().channelList().name(), newList)
              .subscribeOn(schedulers.io())
              .observeOn(schedulers.computation())
              .subscribe(data -> onCreateResult(context, data))
      );
    }
  }

  public void setChannelListId(String channelListId) {
    this.channelListId = channelListId;
  }

  public void setListName(String listName) {
    this.listName = listName;
  }

  public void setNewList(boolean newList) {
    this.newList = newList;
  }

  public void finishWithResult(Activity activity, boolean hasAnyError) {
    if(!hasAnyError){
      // RESULT_OK is set only without errors; otherwise the activity's result is left as it was.
      activity.setResult(Activity.RESULT_OK, activity.getIntent());
    }

    // The back event is logged on every finish, whether it succeeded or failed.
    selectItem(UserEvent.BACK,
        null,
        ScreenName.Back,
        ContentType.button,
        activity.getString(R.string.element_back),
        null,
        null);
    activity.finish();
  }

  public void updatePaging(PageInfoFragment fragment) {
    // fragment must be non-null.
    paging = new PageInfo(fragment.isHasNextPage(), fragment.getStartCursor(), fragment.getEndCursor());
  }

  @Override
  protected void onCleared() {
    super.onCleared();
  }

  public int addChannel(final Channel channel) {
    selectedChannels.add(channel);
    // Appends at the end, duplicates included, and returns the new index.
    return selectedChannels.size() - 1;
  }

  /**
   * Renames the channel list. When the newList flag is set the rename is sent to the server and
   * the result goes to {@link ChannelListEditPresenter#onRenameResult(Context, j_2)}, otherwise only
   * the edit state is updated
   *
   * @param newName       the new chosen name for the channel list
   */
  public void rename(Context context, String newName) {

    // With the flag set, the rename is sent to the server. Otherwise only the edit state changes,
    // and save later uses that name.
    if (newList) {
      addDisposable(
          channelListRepository
              .changeChannelListName(newName, stateContainer.getState().getViewState().getChannelListEditState().channelList().id())
              .subscribeOn(schedulers.io())
              .observeOn(schedulers.computation())
              .subscribe(data -> onRenameResult(context, data))
      );
    } else {
      ChannelList currentList = stateContainer.getState().getViewState().getChannelListEditState().channelList();
      // Keeps the current id and kind; only the name changes.
      ChannelList newList = new ChannelList(currentList.id(), newName, currentList.kind());
      stateContainer.a(logger.setChannelList(newList));
    }
  }

  public void delete(Context context) {

    // Deletes by the id from setChannelListId, not by the edit state's id.
    addDisposable(
        channelListRepository
            .deleteChannelList(channelListId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe(data -> onDeleteResult(context, data), error -> Timber.e(error))
    );
  }

  public List<Channel> getSelectedChannels() {
    return selectedChannels;
  }

  public List<Channel> getAllChannels() {

    // Selected channels come first, then the unselected ones.
    List<Channel> allChannels = new ArrayList<>(getSelectedChannels());

    allChannels.addAll(getUnselectedChannels());
    return allChannels;
  }

  public Observable<ChannelListEditState> observeState() {
    // Maps each app state to its channel list edit state.
    return d_2
        .a(stateContainer)
        .map(i -> i.getViewState().getChannelListEditState())
        .distinctUntilChanged();
  }

  public String getListName() {
    return stateContainer.getState().getViewState().getChannelListEditState().channelList().name();
  }

  public int getMaxNameLength() {
    return statistics.getMaxChannelListNameCharacters();
  }

  public int getMinNameLength() {
    return statistics.getMinChannelListNameCharacters();
  }

  public List<Channel> getUnselectedChannels() {
    List<Channel> unselectedChannels = new ArrayList<>();

    // If channels are selected but none are available, the result is empty. The filter uses
    // contains, so it matches by equals and costs selected × available comparisons.
    if(selectedChannels.size() > 0 && availableChannels.size() > 0){
      for (final Channel channel: availableChannels) {
        if(!selectedChannels.contains(channel)) unselectedChannels.add(channel);
      }
    }
    else if (selectedChannels.size() == 0){
      // When nothing is selected, every available channel counts as unselected.
      unselectedChannels.addAll(availableChannels);
    }

    return unselectedChannels;
  }

  /**
   * Resets the edit state and loads the channels again
   */
  public void refresh(){

    // Reset first, so the loads below write into a fresh edit state.
    stateContainer.a(logger.reset());
    selectedChannels.clear();
    availableChannels.clear();

    // With the flag set, the saved list is paged first and then the available channels. Otherwise
    // a new list is queued and only the available channels load.
    if (newList) {
      loadChannels(null);
    } else {
      queueNewList();
      loadAvailableChannels(null);
    }
  }
}
