/*
 * Loads channels and their replay permissions, feeds them into the store's channel-management
 * state, and saves the user's choices. Construction resets the state and starts a paged load of
 * pending channels into channelList; once those are done, all channels are paged in, each page
 * dispatched as SET_DATA together with channelList. After the last page either every entitled
 * channel is selected or, when a maximum is set, recommended channels are loaded and preselected.
 * ChannelManagementView drives it through the public setters and reads state through observeState,
 * and saveReplayPermissions sends the confirmations and routes the result by setupMode.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.ErrorActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelManagementMode;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ChannelManagementStep;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.utils.TrackRowBuilder;

import app.channels.ChannelsQuery;
import app.channels.RecommendedChannelsQuery;
import app.channels.SetHouseholdConfirmedReplayPermissionsMutation;
import app.fragment.PageInfoFragment;
import app.type.ChannelEnabledInput;
import app.type.SortMode;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class ChannelManagementViewModel extends BaseViewModel {
    private final l_2<AppState> store;

    private final NexxApiService channelRepository;

    private final SchedulerProvider schedulers;

    private final ChannelManagementActionCreator actions;

    private final ErrorActions stringProvider;

    /**
     * selectedChannel and selectedPosition record the last toggle so the over-limit dialog can
     * undo it and redraw that row.
     */
    private Channel selectedChannel;

    private int selectedPosition;

    /**
     * Paging position of the most recent channels response.
     */
    private PageInfo pageInfo;

    /**
     * Read by ChannelManagementView to decide whether a state emission rebuilds the adapter.
     */
    private boolean selectAllEnabled = true;

    private ChannelManagementMode setupMode;

    /**
     * Set by saveReplayPermissions when any sent channel had no household confirmation; only ever
     * set to true, then read in onSaveResult.
     */
    private boolean hasUnconfirmedChannels = false;

    /**
     * Accumulates pending channels across pages; set to null once loading finishes.
     */
    private List<Channel> channelList = new ArrayList<>();

    private final ChannelManagementStep onboardingHelper;

    public ChannelManagementViewModel(
            l_2<AppState> store,
            NexxApiService channelRepository,
            SchedulerProvider schedulers,
            ChannelManagementStep onboardingHelper
    ) {
        Timber.d("ChannelManagementViewModel(): CONSTRUCTOR");
        this.actions = c_2.c(ChannelManagementActionCreator.class);
        this.stringProvider = c_2.c(ErrorActions.class);
        this.store = store;
        this.channelRepository = channelRepository;
        this.schedulers = schedulers;
        this.onboardingHelper = onboardingHelper;

        // Loading starts during construction, before the view calls setMode.
        init();
    }

    /**
     * Fetches up to 500 channels per page sorted by replay permissions, subscribing on the io
     * scheduler and handling results on computation; isPending is passed through so
     * onChannelsLoaded knows which pass the page belongs to.
     */
    private void loadReplayPermissions(String cursor, Boolean isPending) {
        addDisposable(channelRepository.getChannels(cursor, null, isPending, SortMode.REPLAY_PERMISSIONS, 500)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> onChannelsLoaded(isPending, response), Timber::e));
    }

    private void loadChannels() {
        addDisposable(channelRepository.getRecommendedChannels()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(this::onRecommendedLoaded, Timber::e));
    }

    private void init() {
        // Clear channels
        store.a(actions.resetAction());

        loadReplayPermissions(null, true);

    }

    private void handleError(Activity activity, Throwable throwable) {
        if (throwable instanceof GraphQLMutationExceptions) {
            GraphQLErrorHandler.showExceptions(activity, (GraphQLMutationExceptions) throwable, setupMode == ChannelManagementMode.INITIAL_SETUP ? ScreenName.FirstInstall : ScreenName.Settings);
        }
        Timber.e(throwable);
    }

    /**
     * Trace: two pending pages go to channelList, then loadReplayPermissions(null, null) starts
     * the full pass, whose pages each dispatch SET_DATA; the last page ends loading. Errors are
     * only logged, which stops the chain.
     */
    private void onChannelsLoaded(Boolean isPending, ChannelsQuery.Data data) {
        // Send query data relating to the pages for further loading
        setPendingReplayState(data.channels().pageInfo().fragments().pageInfoFragment());

        if (isPending == null) {
            store.a(actions.setDataAction(data, channelList));
        } else {
            // Otherwise, use local list to store everything up
            channelList.addAll(Channel.from(data));
        }

        if (pageInfo != null && pageInfo.hasNextPage()) {
            loadReplayPermissions(pageInfo.getEndCursor(), isPending);
        } else if (isPending != null && isPending) {
            pageInfo = null;
            loadReplayPermissions(null, null);
        } else {
            // With no maximum and the replay step not completed, every entitled channel is
            // selected; with a maximum, recommended ids are fetched next.
            channelList = null;
            if (!hasReplayStepCompleted() && getMaxReplayChannels() == 0) {
                setSelectAll(true);
            } else if (getMaxReplayChannels() > 0) {
                loadChannels();
            }
        }
    }

    private void onRecommendedLoaded(RecommendedChannelsQuery.RecommendedChannelsData data) {
        // Ids are dispatched before deselectAll because selectRecommendedState reads them from the
        // state.
        store.a(actions.setRecommendedIdsAction(TrackRowBuilder.toLimitedMap(data, getMaxReplayChannels())));
        if (!hasReplayStepCompleted()) {
            deselectAll();
        }
    }

    /**
     * Success in initial setup continues onboarding through onboardingHelper; in settings it
     * completes onboarding if an unconfirmed channel was sent and closes the screen. A null or
     * unsuccessful result shows an error dialog.
     */
    private void onSaveResult(Activity activity, Response response) {
        SetHouseholdConfirmedReplayPermissionsMutation.Data data = (SetHouseholdConfirmedReplayPermissionsMutation.Data) response.data();
        if (data != null && data.result().getSuccess()) {
            if (setupMode == ChannelManagementMode.INITIAL_SETUP) {
                this.onboardingHelper.replayOnboarding(activity);

            } else {
                if (hasUnconfirmedChannels) {
                    completeOnboarding(activity);
                }
                activity.onBackPressed();
            }
        } else {
            DialogFactory.createErrorDialog(activity, "Failed to update channel management setting ",
                    setupMode == ChannelManagementMode.INITIAL_SETUP ? ScreenName.FirstInstall : ScreenName.Settings).show();
        }
    }

    public void saveReplayPermissions(Activity activity) {
        // Reads the channels from the store rather than the view, so the sent values are whatever
        // the reducers last left on each Channel.
        List<Channel> currentList = store.getState().getViewState().getChannelManagement().getChannels();
        List<ChannelEnabledInput> list = new ArrayList<>();
        for (Channel channel : currentList) {
            // Only entitled, complete-row-enabled channels are sent; a null confirmation is sent
            // as disabled.
            if (channel.entitlements != null && channel.isCompleteRowEnabled()) {
                if (channel.entitlements.getHouseholdConfirmedReplayPermissions() == null) {
                    hasUnconfirmedChannels = true;
                }
                boolean isConfirmed = false;
                if (channel.isChannelReplayConfirmed != null) {
                    isConfirmed = channel.isChannelReplayConfirmed;
                }
                list.add(ChannelEnabledInput.builder()
                        .channelId(channel.id)
                        .enabled(isConfirmed)
                        .build());
            }
        }
        // Save data
        addDisposable(channelRepository.setHouseholdConfirmedReplayPermissions(list)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> onSaveResult(activity, response), Timber::e));
    }

    public void setChannelEnabled(Channel channel, boolean enabled) {
        store.a(actions.setChannelEnabledAction(channel, enabled));
    }

    public void setSelectedChannel(Channel channel) {
        selectedChannel = channel;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * false dispatches deselect-all, clearing every channel.
     */
    public void setSelectAll(boolean selectAll) {
        store.a(selectAll ? actions.selectAllAction() : actions.deselectAllAction());
    }

    /**
     * Dispatches the select-recommended action, confirming entitled recommended channels and
     * clearing the rest.
     */
    public void deselectAll() {
        store.a(actions.selectRecommendedAction());
    }

    public void setSelectAllEnabled(boolean selectAllEnabled) {
        this.selectAllEnabled = selectAllEnabled;
    }

    public void showNoChannels() {
        store.a(stringProvider.setError("commonNoChannels"));
    }

    public void setPendingReplayState(PageInfoFragment pageInfo) {
        // Copies the fragment into a PageInfo used to decide whether another page follows.
        this.pageInfo = new PageInfo(pageInfo.isHasNextPage(), pageInfo.getStartCursor(), pageInfo.getEndCursor());
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onFinishing() {
        // Only the settings flow resets on finish; the initial-setup flow leaves the state in the
        // store.
        if (setupMode == ChannelManagementMode.SETTINGS) {
            store.a(actions.resetAction());
        }
    }

    public void completeOnboarding(Activity activity) {
        // Errors go to handleError, which shows GraphQL mutation errors against the screen chosen
        // by setupMode.
        addDisposable(onboardingHelper.createCompletable(true)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(() -> {}, error -> handleError(activity, error)));
    }

    public Observable<ChannelManagementState> observeState() {
        // Emits on the computation scheduler, so subscribers must post UI work to the main thread.
        return d_2.a(store)
                .map(state -> state.getViewState().getChannelManagement())
                .observeOn(schedulers.computation());
    }

    public Channel getSelectedChannel() {
        return selectedChannel;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 0 takes the unlimited paths: select all on first setup, counter hidden, no recommended load.
     */
    int getMaxReplayChannels() {
        return store.getState().getUserState().getHousehold().getMaxNumberOfConfirmedReplayChannel();
    }

    public boolean isSelectAllEnabled() {
        return selectAllEnabled;
    }

    public void setMode(ChannelManagementMode mode) {
        this.setupMode = mode;
    }

    public boolean hasReplayStepCompleted() {
        // Completed means the household's replayStepCompleted value is non-null.
        return store.getState().getUserState().getHousehold().householdOnboardingInfo().replayStepCompleted() != null;
    }
}
