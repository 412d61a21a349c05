/*
 * Drives the startup channel selection screen. On construction it pages through the channel list
 * twice: the first pass collects replay channels into a local list, and the second hands each page
 * with that list to stateStore.a through channelActions.setDataAction. When the household has a
 * positive replay channel limit, it also fetches recommended channels. A save click marks the
 * recommended or all channels, sends the resulting enabled flags to the server and, on success,
 * moves on to replay onboarding. Requests run on the io scheduler, results are observed on
 * computation, and request errors are logged with Timber.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.ChannelManagementActionCreator;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.ChannelManagementState;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.ChannelManagementStep;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.TrackRowBuilder;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import app.fragment.PageInfoFragment;
import app.channels.ChannelsQuery;
import app.channels.RecommendedChannelsQuery;
import app.channels.SetHouseholdConfirmedReplayPermissionsMutation;
import app.type.ChannelEnabledInput;
import app.type.SortMode;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

public class ChannelViewControlViewModel extends BaseLifecycleViewModel {
    private final ChannelManagementActionCreator channelActions = c_2.c(ChannelManagementActionCreator.class);
    private final StartupActions channelService = c_2.c(StartupActions.class);
    private final ChannelManagementStep router;
    private final SchedulerProvider schedulers;
    private final NexxApiService dataManager;

    /**
     * Paging info of the most recent page. It is replaced on every page and reset to null before
     * the second pass restarts from the first page.
     */
    private PageInfo channelSelection;
    /**
     * Filled during the first paging pass and passed with each second-pass page; set to null once
     * the second pass reaches its last page.
     */
    private List<Channel> channels = new ArrayList<>();

    public ChannelViewControlViewModel(l_2<AppState> stateStore,
                                       ChannelManagementStep router,
                                       SchedulerProvider schedulers,
                                       NexxApiService dataManager,
                                       SettingsProvider settingsProvider,
                                       Analytics analytics) {
        super(stateStore, settingsProvider, analytics);
        this.router = router;
        this.schedulers = schedulers;
        this.dataManager = dataManager;

        initialize();
    }

    private void loadChannels(Activity view) {
        // Reads the channel list from the current state at call time. onSaveClicked passes its
        // select action to stateStore.a before calling this.
        List<Channel> selectChannels = stateStore.getState().getSettingsState().getChannelManagementState().getChannels();
        List<ChannelEnabledInput> channelFilters = new ArrayList<>();
        boolean isReplayOnboarding = getReplayChannelLimit() > 0;

        for (Channel channel : selectChannels) {
            // Only channels with entitlements and an enabled complete row are sent. In replay
            // onboarding each one's enabled flag is its recommended flag; otherwise it is its
            // complete-row flag.
            if (channel.entitlements != null && channel.isCompleteRowEnabled()) {
                channelFilters.add(ChannelEnabledInput.builder().channelId(channel.id).enabled(isReplayOnboarding ? channel.isRecommendedChannel : channel.isCompleteRowEnabled()).build());
            }
        }

        addDisposable(dataManager.setHouseholdConfirmedReplayPermissions(channelFilters).subscribeOn(schedulers.io()).observeOn(schedulers.computation())
                .subscribe(license -> handleSettingUpdated(view, license), error -> Timber.e(error)));
    }

    private void saveState(PageInfoFragment pageInfo) {
        channelSelection = new PageInfo(pageInfo.isHasNextPage(), pageInfo.getStartCursor(), pageInfo.getEndCursor());
    }

    private void loadChannelsPage(String cursor, Boolean replayChannelsOnly) {

        // Once the household's replay step has a completion date, pages are sorted by replay
        // permissions instead of the default order.
        SortMode sortMode = getReplayStepCompletedDate() != null ? SortMode.REPLAY_PERMISSIONS : SortMode.DEFAULT;
        // Each result goes to handleChannelsPage with the same replayChannelsOnly value, so a pass
        // keeps its mode across pages.
        addDisposable(dataManager.getChannels(cursor, null, replayChannelsOnly, sortMode, 500).subscribeOn(schedulers.io()).observeOn(schedulers.computation())
                .subscribe(data -> handleChannelsPage(replayChannelsOnly, data), error -> Timber.e(error)));
    }

    private void loadReplayChannels() {
        addDisposable(dataManager.getRecommendedChannels().subscribeOn(schedulers.io()).observeOn(schedulers.computation())
                .subscribe(this::handleReplayChannels, error -> Timber.e(error)));
    }

    private void initialize() {
        loadChannelsPage(null, true);

        if (getReplayChannelLimit() > 0) {
            loadReplayChannels();
        }
    }

    // The first pass (replayChannelsOnly set) collects channels page by page,
    // the second pass (replayChannelsOnly null) pushes each page to the state.
    private void handleChannelsPage(Boolean replayChannelsOnly, ChannelsQuery.Data data) {
        saveState(data.channels().pageInfo().fragments().pageInfoFragment());

        if (replayChannelsOnly == null) {
            stateStore.a(channelActions.setDataAction(data, channels));
        } else {
            channels.addAll(Channel.from(data));
        }
        // Example with two pages per pass: the first true page has a next page, so page two is
        // fetched with its end cursor. The last true page resets paging and restarts with null.
        // Both null pages then go to the state, and the last one sets channels to null.
        if (channelSelection != null && channelSelection.hasNextPage()) {
            loadChannelsPage(channelSelection.getEndCursor(), replayChannelsOnly);
        } else {
            // Boolean.TRUE.equals handles the second pass's null without unboxing, which would
            // throw NullPointerException.
            if (Boolean.TRUE.equals(replayChannelsOnly)) {
                channelSelection = null;
                loadChannelsPage(null, null);
            } else {
                channels = null;
            }
        }
    }

    private void handleReplayChannels(RecommendedChannelsQuery.RecommendedChannelsData replayChannels) {
        // The recommended data is turned into a map by TrackRowBuilder.toLimitedMap using the
        // household's replay channel limit.
        stateStore.a(channelActions
                .setRecommendedIdsAction(TrackRowBuilder.toLimitedMap(replayChannels, getReplayChannelLimit())));
    }

    private void handleSettingUpdated(Activity view, Response response) {
        SetHouseholdConfirmedReplayPermissionsMutation.Data data = (SetHouseholdConfirmedReplayPermissionsMutation.Data) response.data();
        // A null data payload or an unsuccessful result both show an error dialog tagged with the
        // FirstInstall screen name. Only success moves on to replay onboarding.
        if (data != null && data.result().success()) {
            router.replayOnboarding(view);
        } else {
            DialogFactory.createErrorMessage(view, "Failed to update channel management setting ", ScreenName.FirstInstall).show();
        }
    }

    void openChannelManagement(Activity view) {
        stateStore.a(channelActions.resetAction());
        ChannelManagementActivity.start(view);
    }


    public void onBackClicked(Activity view) {
        stateStore.a(channelService.previousStep(view));
    }

    /**
     * Selects the recommended channels, or all channels when there is no replay channel limit, and saves the selection.
     *
     * @param view the current activity
     */
    void onSaveClicked(Activity view) {
        // A limit above 0 selects the recommended channels, otherwise all channels. The selection
        // is then sent by loadChannels, whose filters use the same limit test.
        if (getReplayChannelLimit() > 0) {
            stateStore.a(channelActions.selectRecommendedAction());
        } else {
            stateStore.a(channelActions.selectAllAction());
        }
        loadChannels(view);
    }

    long getReplayChannelLimit() {
        return stateStore.getState().getSessionState().getHousehold().getMaxNumberOfConfirmedReplayChannel();
    }


    public Date getReplayStepCompletedDate() {
        // Null while the household has not completed the replay step. Both the sort mode and the
        // activity's layout branch on it.
        return stateStore.getState().getSessionState().getHousehold().householdOnboardingInfo().replayStepCompleted();
    }

    Observable<ChannelManagementState> getStateObservable() {
        // distinctUntilChanged drops a channel management state equal to the previous one, so the
        // activity redraws only on real changes.
        return d_2.a(stateStore)
                .map(state -> state.getSettingsState().getChannelManagementState())
                .distinctUntilChanged();
    }
}
