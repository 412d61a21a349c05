/*
 * Drives the channel lists screen: it loads the lists and the selected list through
 * NexxApiService, updates, deletes and reorders lists, and passes each result to stateStore.a as a
 * channelListActions.setData action. The fragment reads channelListsState through
 * getChannelListsState and calls back with user actions. Delete, load and move subscribe on the io
 * scheduler and observe on computation, and each is registered with addDisposable. A drag is split
 * in two: startMove records the dragged list's id, and moveChannelList sends the move, after which
 * that id is cleared on success or failure.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.actions.GeneralChannelListActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListActions;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListsState;

import app.cast.DeleteChannelListMutation;
import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

public class ChannelListsViewModel extends BaseLifecycleViewModel {

    private final NexxApiService nexxApiService;
    private final SettingsProvider settingsProvider;
    private final SchedulerProvider schedulerProvider;
    private final ChannelListActions channelListActions = c_2.c(ChannelListActions.class);
    private final ErrorActions errorActions = c_2.c(ErrorActions.class);

    /**
     * Id of the list being dragged, or null when no drag is pending; startMove sets it, and
     * finishMove and handleError clear it.
     */
    private String movedChannelListId = null;

    @Inject
    public ChannelListsViewModel(l_2<AppState> stateStore, NexxApiService nexxApiService, SettingsProvider settingsProvider,
        SchedulerProvider schedulerProvider, Analytics analytics) {
        super(stateStore, settingsProvider, analytics);
        Timber.d("ChannelListsViewModel(): CONSTRUCTOR");
        this.nexxApiService = nexxApiService;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Keeps the current lists and changes only the selected id to that of the given list.
     */
    private void selectChannelList(ChannelList channelList) {
        stateStore.a(channelListActions.setData(
            stateStore.getState().getViewState().channelListsState().data(),
            channelList.id())
        );
    }

    /**
     * Only forwards to the service; nothing in the state is changed here.
     */
    public void updateChannelList(ChannelList channelList) {
        nexxApiService.updateChannelList(channelList);
    }

    private void finishMove(List<ChannelList> updatedChannelLists) {
        // The server's reordered lists replace the data, and the selected id is carried over
        // unchanged.
        stateStore.a(channelListActions.setData(
            updatedChannelLists, stateStore.getState().getViewState().channelListsState().selectedChannelListId()));
        movedChannelListId = null;
    }

    private void handleError(Throwable t) {
        // After a failed move the adapter still shows the dragged order, so the lists are reloaded
        // to show what the service returns.
        movedChannelListId = null;
        loadChannelLists();
        Timber.e(t);
    }

    private void handleDeleteResult(Context context, Response res) {
        if (res.hasErrors()) {
            // The context must be an Activity, because it is cast for the error display.
            GraphQLErrorHandler.showErrors((Activity) context, res.errors(), res.operation().getClass().getSimpleName(), ScreenName.ChannelLists);
        } else {
            // The delete response carries the remaining lists, which replace the data; the
            // selected id is carried over unchanged.
            List<ChannelList> channelLists = ChannelList.from((DeleteChannelListMutation.Data) res.data());
            stateStore.a(channelListActions.setData(
                    channelLists, stateStore.getState().getViewState().channelListsState().selectedChannelListId()));
            selectItem(UserEvent.CHANNEL_LIST_DELETED, ScreenName.ChannelLists, ScreenName.ChannelLists, ContentType.button, context.getResources().getString(R.string.element_delete), null, null);
        }
    }

    public void changeEditMode(boolean editMode) {
        stateStore.a(channelListActions.setEditMode(editMode));
    }

    public boolean canShowActions() {
        // Read from the settings on every call rather than cached.
        return settingsProvider.isEditableChannelListEnabled();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * No household means no moving.
     */
    public boolean canMoveChannelLists() {
        return stateStore.getState().getUserState().getHousehold() != null && stateStore.getState().getUserState().getHousehold().canMoveOperatorChannelLists();
    }

    public void deleteChannelList(String watchlistId, Context context) {
        // Errors from the call itself are only logged; GraphQL errors come back inside the
        // response and are handled by handleDeleteResult.
        addDisposable(nexxApiService.deleteChannelList(watchlistId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .subscribe(res -> handleDeleteResult(context, res), Timber::e));
    }

    public void loadChannelLists() {
        // Lists are requested for the profile id in the current user state.
        addDisposable(nexxApiService.getChannelGroups(stateStore.getState().getUserState().profileId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .subscribe(
                this::applyChannelLists,
                Timber::e
            ));
    }

    private void applyChannelLists(List<ChannelList> channelLists) {
        // The selected id is taken from getCachedChannelList, not from the previous state.
        stateStore.a(channelListActions.setData(
            channelLists, nexxApiService.getCachedChannelList().id()));
        // The same lists are also passed on through GeneralChannelListActions.setChannelLists.
        stateStore.a(c_2.c(GeneralChannelListActions.class).setChannelLists(channelLists));
    }

    public io.reactivex.Observable<ChannelListsState> getChannelListsState() {
        // Maps each emission to channelListsState and drops consecutive equal values, so
        // renderState runs only when that part of the state changes.
        return d.k.a.n.d_2.a(stateStore)
            .map(state -> state.getViewState().channelListsState())
            .distinctUntilChanged();
    }

    String getScreenTag() {
        // Context-help tag: "channelListManage" in edit mode, otherwise "channelList"; a null
        // editMode counts as off.
        return stateStore.getState().getViewState().channelListsState().editMode() != null && stateStore.getState().getViewState().channelListsState().editMode() ? "channelListManage" : "channelList";
    }

    public void refresh() {
        // Two separate requests: the current channel list, which only sets the selected id, and
        // the full set through loadChannelLists; this first one has no subscribeOn.
        addDisposable(nexxApiService.getChannelList()
            .observeOn(schedulerProvider.computation())
            .subscribe(this::selectChannelList, Timber::e));

        loadChannelLists();
    }

    // Remembers which list is being dragged; the move is sent once it is dropped.
    public void startMove(int fromPosition) {
        // Runs on every drag step, but only the first call of a drag stores an id. Example:
        // dragging index 2 down to 4 calls startMove(2) and then startMove(3), and the id stays
        // that of the list at index 2.
        List<ChannelList> initialData = new ArrayList<>(stateStore.getState().getViewState().channelListsState().data());
        if (movedChannelListId == null) {
            movedChannelListId = initialData.get(fromPosition).id();
        }
    }

    public void moveChannelList(int toPosition) {
        String id = movedChannelListId;
        // A drop with no recorded drag sends nothing.
        if (id == null) {
            return;
        }
        addDisposable(nexxApiService.moveChannelList(id, toPosition)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .subscribe(
                channelLists -> finishMove(channelLists),
                this::handleError)
        );
    }
}
