/*
 * View model behind the channel-list selection dialog. subscribe() fetches channel groups for the
 * current profile. On success, it passes two actions to the store's a method: the local selection
 * data, with the cached channel list's id as the selection, and the shared channel-list set.
 * observeState maps the store stream to that local slice and drops repeats, so the dialog redraws
 * only on a real change. setSourceState must be called before getSourceType. onFinishing sends the
 * selection reset, while reset() sends the ErrorActions reset.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.actions.GeneralChannelListActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import java.util.List;
import timber.log.Timber;

public class ChannelListSelectionPresenter extends BaseViewModel {
    /**
     * Action objects come from the ChannelListActions interface, whose strings must match the
     * reducer's switch.
     */
    private final ChannelListActions actions = c_2.c(ChannelListActions.class);
    private final ErrorActions selectionActions = c_2.c(ErrorActions.class);
    private boolean dataLoaded;
    private final SettingsProvider configManager;
    private final Analytics eventTracker;
    /**
     * Screen name string taken from the dialog's arguments. It stays null until setSourceState is
     * called.
     */
    private String sourceState;

    private final l_2<AppState> store;
    private final NexxApiService dataManager;
    private final SchedulerProvider navigator;

    public ChannelListSelectionPresenter(
            l_2<AppState> store,
            NexxApiService dataManager,
            SchedulerProvider navigator,
            SettingsProvider configManager,
            Analytics eventTracker) {
        this.store = store;
        this.dataManager = dataManager;
        this.navigator = navigator;
        this.configManager = configManager;
        this.eventTracker = eventTracker;
    }

    private void onChannelListsLoaded(List<ChannelList> channelLists) {
        dataLoaded = true;
        // The selection id comes from the data manager's cached channel list, not from the loaded
        // lists, so a null cached list throws here.
        store.a(actions.setData(channelLists, dataManager.getCachedChannelList().id()));
        // Also sends the same lists to the shared GeneralChannelListActions state.
        store.a(c_2.c(GeneralChannelListActions.class)
                .setChannelLists(channelLists));
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onFinishing() {
        // Clears the local selection slice back to its initial state when the view finishes.
        store.a(actions.reset());
    }

    public ScreenName getSourceType() {
        // Enum.valueOf throws NullPointerException for a null sourceState and
        // IllegalArgumentException for a name that is not a ScreenName constant.
        return ScreenName.valueOf(sourceState);
    }

    Observable<ChannelListsState> observeState() {
        // distinctUntilChanged relies on ChannelListsState.equals. Sending the same lists, id and
        // flag again therefore emits nothing and causes no redraw.
        return d_2.a(store)
                .map(state -> state.getViewState().getChannelListsState()).distinctUntilChanged();
    }

    public SchedulerProvider getNavigator() {
        return navigator;
    }

    void subscribe() {
        // The profile id is read from the store at call time. Results are handled on the
        // computation scheduler, and errors are only logged, so a failed load leaves the state
        // unchanged.
        addDisposable(dataManager.getChannelGroups(store.getState().getUserState().getProfileId())
                .observeOn(navigator.computation())
                .subscribe(this::onChannelListsLoaded, Timber::e));
    }

    public void trackSelection(final UserEvent event, ScreenName fromScreen, ScreenName toScreen,
            ContentType content, String objectId) {
        // The trigger name is always SELECT's, whatever event is passed, and the last three
        // arguments are null.
        TrackingEvent page = TrackingEvent.create(
                fromScreen,
                toScreen,
                UserActionType.SELECT.getTriggerName(), content, objectId, null, null, null);
        eventTracker.logUiAction(event, page, false);
    }

    public void reset() {
        store.a(selectionActions.reset());
    }

    public void setSourceState(String sourceState) {
        this.sourceState = sourceState;
    }

    void selectChannelList(ChannelList channelList) {
        // Passes the chosen list to the data manager. The store is not updated here.
        dataManager.updateChannelList(channelList);
    }

    public boolean canEditChannelLists() {
        // This config flag decides whether the dialog shows the add link.
        return configManager.isEditableChannelListEnabled();
    }
}
