/*
 * Shows the events currently on air in one of two layouts, chosen by whether the inflated layout
 * contains the player view. Without it, a grid of tiles starts full-screen playback in
 * PlayerActivity. With it, a vertical list changes the event shown in the embedded player. The
 * activity-scoped view model supplies a now state and a cast/player state, and both streams lead
 * into renderEvents, which redraws the list, the channel list label and, when the player view
 * exists, the player overlay. onResume starts event polling and a player subscription, and onPause
 * stops both; endless scrolling asks the view model for further pages.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.casting.MediaSessionInfo;
import com.lormeno.nexx4.android.mobile.data.ChannelEventItem;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.FingerPrintingDisplayModel;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListSelectionDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.more.MoreWrapperActivity;
import com.lormeno.nexx4.android.mobile.ui.now.adapters.NowTVPhoneEventsAdapter;
import com.lormeno.nexx4.android.mobile.ui.now.adapters.NowTVTabletEventsAdapter;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingController;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.GridSpacingItemDecoration;

import app.fragment.ParentalRatingInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class NowTVFragment extends MenuBaseFragment<NowViewModel, NowTVComponent> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_icon)
    View toolbarIcon;
    /**
     * Bound as optional, so this is null when the layout lacks the player view; every method tests
     * it to pick the grid path or the list-and-player path.
     */
    @BindView(R.id.nowtvplayerview_nowtv_scaledvideo)
    NowTVPlayerView nowTVPlayerView;
    @BindView(R.id.recyclerview_nowtv_currentevents)
    RecyclerView recyclerViewCurrentEvents;
    @BindView(R.id.textview_nowtv_channellistselector)
    TextView textViewChannelListSelector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    ScreenTracker analytics;
    @Inject
    FingerPrintingController fingerPrintingManager;
    /**
     * Used for the stored channel id (cleared on pause, or when the selected channel changes) and
     * for deciding whether event info and locked views are masked.
     */
    @Inject
    AccessManager channelPreferences;
    @Inject
    ScreenInfo screenMetrics;

    /**
     * True by default, so onPause clears the stored channel id; openFullscreenPlayer sets it false
     * to keep the id for one pause, and onPause sets it back to true afterwards.
     */
    private boolean shouldResetChannel = true;
    /**
     * Held apart from the fragment's other disposables because it is created in onResume and
     * disposed in onPause, so it only exists while the fragment is resumed.
     */
    private Disposable disposable;
    /**
     * Set to true on the first remote render that finds a selected event. When a later render is
     * no longer remote, that true value schedules a delayed re-render and is reset to false.
     */
    private boolean initialChannelSelected = false;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Non-null only while the 2000 ms delayed re-render is pending; local renders return early
     * during that time, and a remote render cancels it.
     */
    private Disposable pendingRender = null;

    private NowTVPhoneEventsAdapter phoneEventsAdapter;
    private NowTVTabletEventsAdapter tabletEventsAdapter;

    public static NowTVFragment newInstance(boolean showBackIcon) {
        NowTVFragment fragment = new NowTVFragment();
        Bundle args = new Bundle();
        // The flag is stored in the fragment arguments under the key "SHOW_BACK_ICON".
        args.putBoolean("SHOW_BACK_ICON", showBackIcon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the next line because analytics is itself an injected field.
        component.inject(this);
        analytics.trackScreen(getActivity(), "NowTV", NowTVFragment.class.getSimpleName());
    }

    @Override
    protected NowTVComponent createComponent() {
        return NowTVFragmentComponent.newBuilder().appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent()).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true); // ensures we get menu options
        return inflater.inflate(R.layout.now_tv_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Timber.d("onViewCreated(): ");

        setupViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Timber.d("onActivityCreated(): ");

        // The view model is scoped to the activity, so it outlives this fragment's view and is
        // shared with anything else that asks the same activity for NowViewModel.
        viewModel = androidx.lifecycle.ViewModelProviders.of(getActivity(), viewModelFactory).get(NowViewModel.class);

        // Each stream calls renderEvents with its new value and reads the other state back from
        // the view model, so a change to either one redraws the whole screen.
        addDisposable(viewModel.observeNowState()
                .observeOn(schedulerProvider.computation())
                .subscribe(this::onEventsChanged));
        addDisposable(viewModel.observePlayerState().observeOn(schedulerProvider.computation()).subscribe(this::onStateChanged));

        subscribeToErrors();

        // Fingerprinting overlays are drawn only on the player view, so they are observed only
        // when that view exists.
        if (nowTVPlayerView != null)
            observeChannelSelection();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_nowtv, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_gridtv_navigation) {
            MoreWrapperActivity.start(getActivity(), HomeMenuTab.GridTVGuide, true);
            // Records the navigation from Now to the grid TV guide as a title-bar element after
            // the activity has been started.
            viewModel.selectItem(UserEvent.TO_GRID_TV_GUIDE, ScreenName.Now, ScreenName.GridTvGuide, ContentType.app,
                    getString(R.string.element_grid_tv_guide), UiElementType.titlebar, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem action = menu.findItem(R.id.action_menu_gridtv_navigation);
        // The grid guide entry is visible only when the view model reports offline casting as
        // available.
        action.setVisible(viewModel.isOfflineCastingAvailable());

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentElement(ScreenName.Now);

        Timber.d("onResume(): ");

        viewModel.showControlMode();
        // Polling and the playable-channel subscription start here and are undone in onPause, so
        // they run only while the fragment is resumed.
        viewModel.startEventsPolling();
        // Each playable channel id emitted by the view model is passed to updatePlayer, which
        // attaches the player to the embedded container.
        disposable = viewModel.observePlayableChannelId().subscribe(this::updatePlayer);

        viewModel.enablePrompt();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reverses onResume: stops the event updater, drops the channel-id subscription and hides
        // the player.
        viewModel.stopCurrentEventUpdater2();
        disposable.dispose();
        viewModel.hidePlayer();
        // Keeps the stored channel id only when the full-screen player was just opened; otherwise
        // it is cleared on every pause.
        if (shouldResetChannel) {
            channelPreferences.clearChannelId();
        }
        shouldResetChannel = true;
    }

    /**
     * Does nothing in the grid layout, because there is no container to host the player.
     */
    private void updatePlayer(String streamId) {
        if (nowTVPlayerView != null) {
            viewModel.showPlayer(streamId, getActivity(), nowTVPlayerView.getPlayerContainer());
        }
    }

    private void setupViews() {
        toolbar.setTitle(R.string.screen_nowTitle);
        setupToolbar(toolbar, toolbarIcon);

        if (nowTVPlayerView == null) {
            // Tapping a tile in the grid opens playback in PlayerActivity instead of playing
            // inside this screen.
            tabletEventsAdapter = new NowTVTabletEventsAdapter(this::playTabletEvent);

            // spacing between tiles
            int margin = getResources().getDimensionPixelSize(R.dimen.nowtvtablet_grid_spacing);
            // The same pixel margin is used on all four sides of each tile and is also counted
            // twice per tile in the column calculation below.
            recyclerViewCurrentEvents.addItemDecoration(new GridSpacingItemDecoration(margin, margin, margin, margin));

            // as many tiles per row as fit the screen width, capped at 3 or 2
            int maxResolution = Math.min(
                (int) (screenMetrics.getWidthDp(getActivity()) / ((getResources().getDimension(R.dimen.nowtvtablet_listitemeventimage_width) + margin * 2) / screenMetrics.getDensity())),
                DeviceUtils.isLargeScreen(getActivity()) ? 3 : 2
            );

            // Column count is the screen width in dp divided by (tile width plus two margins,
            // converted to dp). For example, 800 dp wide, 240 px tile, 8 px margin, density 2
            // gives (240 + 16) / 2 = 128 dp and 800 / 128 = 6.25, truncated to 6, then capped to 3
            // on a large screen or 2 otherwise.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), maxResolution);
            layoutManager = gridLayoutManager;
            recyclerViewCurrentEvents.setLayoutManager(gridLayoutManager);
            // With no item animator, replacing the event list does not animate the changed rows.
            recyclerViewCurrentEvents.setItemAnimator(null);
            recyclerViewCurrentEvents.setAdapter(tabletEventsAdapter);

        } else {
            nowTVPlayerView.setNowLabelVisible(true);
            // In the list layout, tapping a row changes the selected event in the view model
            // instead of opening another screen.
            phoneEventsAdapter = new NowTVPhoneEventsAdapter(this::zapToEvent);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            layoutManager = linearLayoutManager;
            recyclerViewCurrentEvents.setLayoutManager(linearLayoutManager);
            recyclerViewCurrentEvents.setAdapter(phoneEventsAdapter);
            recyclerViewCurrentEvents.setItemAnimator(null);

            // Clicks on the player controls switch the view model to video-only mode, and touches
            // on the container switch it back to control mode.
            addDisposable(nowTVPlayerView.observeControlsClicks().subscribe(this::onPlayerShown));
            addDisposable(nowTVPlayerView.observeContainerTouches().subscribe(this::onPlayerHidden));
        }

        textViewChannelListSelector.setOnClickListener(this::onChannelListSelectorClick);

        setupScrollListener();
    }

    private void playTabletEvent(ChannelEvent channelEvent) {
        // Starts playback in PlayerActivity for the event's channel id, then records a PLAY from
        // Now to the full-screen view.
        PlayerActivity.startPlayback(getActivity(), channelEvent.channel().id(), true, null, null);
        viewModel.selectItem(UserEvent.PLAY, ScreenName.Now, ScreenName.FSV, ContentType.event,
                null, null, channelEvent.event());
    }

    private void zapToEvent(ChannelEvent channelEvent) {
        // The screen stays the same, so the ZAP analytics event has Now as both source and
        // destination.
        viewModel.selectEvent(channelEvent);
        viewModel.selectItem(UserEvent.ZAP, ScreenName.Now, ScreenName.Now, ContentType.event,
                null, null, channelEvent.event());
    }

    private void setupScrollListener() {
        // Removes earlier listeners so that only one endless-scroll listener is attached if
        // setupViews runs again for a new view.
        recyclerViewCurrentEvents.clearOnScrollListeners();
        recyclerViewCurrentEvents.addOnScrollListener(new EndlessScrollListener(layoutManager, 2) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More events are fetched only when page info exists and reports a next page, so a
                // null page info or the last page ends loading.
                if (viewModel.getPageInfo() != null && viewModel.getPageInfo().hasNextPage()) {
                    viewModel.fetchEvents();
                }
            }

            @Override
            public void onIdle(RecyclerView view) {

            }
        });
    }

    private void onPlayerShown(Boolean aBoolean) {
        viewModel.showVideoOnlyMode();
    }

    private void onPlayerHidden(Boolean aBoolean) {
        viewModel.showControlMode();
    }

    private void onChannelListSelectorClick(View v) {
        ChannelListSelectionDialogFragment.show(getActivity(), ScreenName.Now.name());
        viewModel.selectItem(UserEvent.TO_CHANNEL_LISTS, ScreenName.Now, ScreenName.ChannelLists, ContentType.app,
                getString(R.string.element_channel_lists), null, null);
    }

    private void observeChannelSelection() {
        // combineLatest emits only after both the fingerprint models and the channel id have
        // emitted at least once; after that, any change to either one emits a new pair, and
        // identical pairs are dropped.
        addDisposable(Observable.combineLatest(
                fingerPrintingManager.getDisplayModels().distinctUntilChanged(),
                viewModel.observePlayableChannelId().distinctUntilChanged(),
                Pair::new)
                .distinctUntilChanged()
                .observeOn(schedulerProvider.computation())
                .subscribe(this::onFingerPrintingLoaded));
    }

    private void onFingerPrintingLoaded(Pair<List<FingerPrintingDisplayModel>, String> pair) {
        showFingerPrintingModels(pair.first, pair.second);
    }

    private void showFingerPrintingModels(List<FingerPrintingDisplayModel> models, String channelId) {
        if (nowTVPlayerView != null)
            nowTVPlayerView.showFingerPrintingViews(models, channelId, viewModel.getCurrentTitle());
    }

    private void onEventsChanged(NowState state) {
        renderEvents(state, viewModel.getPlayerState());
    }

    /**
     * Cast/player state changes rerender using the now state currently held by the view model.
     */
    private void onStateChanged(CastDeviceState state) {
        renderEvents(viewModel.getNowState(), state);
    }

    private void retryRender(NowState state, CastDeviceState playerState, Long l) {
        // Cleared before rendering so that renderEvents does not see its own timer as still
        // pending and return early.
        pendingRender = null;
        renderEvents(state, playerState);
    }

    /**
     * Has three paths. The grid layout only refreshes the tiles. A remote cast session turns the
     * embedded player into a list of cast targets. Local playback redraws the list, the event info
     * and the locked or error overlay. Every path then updates the channel list label and may show
     * context help.
     */
    private void renderEvents(NowState state, CastDeviceState playerState) {
        if (nowTVPlayerView == null) {
            // The second argument tells the adapter whether another page can still be loaded; it
            // is false when page info is null.
            tabletEventsAdapter.updateEvents(state.channelEvents(), viewModel.getPageInfo() != null && viewModel.getPageInfo().hasNextPage());
        } else if (playerState.isRemote()) {
            // Switching to remote cancels any delayed local re-render that is still waiting.
            if (pendingRender != null) {
                pendingRender.dispose();
                pendingRender = null;
            }

            // On the first remote render that has a selection, the selected event is reselected
            // once. This is guarded by initialChannelSelected so it does not repeat on every
            // update.
            if (!initialChannelSelected) {
                ChannelEvent selectedEvent = state.selectedEvent();
                if (selectedEvent != null) {
                    initialChannelSelected = true;
                    viewModel.selectEvent(selectedEvent);
                }
            }

            // While casting, local controls, the expand button and the overlay are removed, and
            // event info is cleared without masking.
            nowTVPlayerView.hideFullscreenExpand();
            nowTVPlayerView.hideControls();
            nowTVPlayerView.clearControlsOverlay();
            nowTVPlayerView.setEventInfo(null, false);

            List<ChannelEvent> channelEvents = state.channelEvents();
            ChannelEvent castEvent = null;

            // The row being cast is the first event whose channel id equals the session's content
            // id. For example, content id "5" marks the first event on channel "5". If there is no
            // session info, no content id or no match, castEvent stays null and no row is marked.
            MediaSessionInfo info = playerState.getContentInfo();
            if (info != null) {
                String contentId = info.getContentId();
                if (contentId != null) {
                    for (ChannelEvent channelEvent : channelEvents) {
                        if (channelEvent.channel().id().equals(contentId)) {
                            castEvent = channelEvent;
                            break;
                        }
                    }
                }
            }

            phoneEventsAdapter.updateEvents(ChannelEventItem.fromChannelEvents(channelEvents, castEvent), viewModel.getPageInfo() != null && viewModel.getPageInfo().hasNextPage());
        } else {
            // On the first local render after a remote render made a selection, the current state
            // is re-rendered after 2000 ms. Until then, the early return below skips local
            // rendering.
            if (initialChannelSelected) {
                initialChannelSelected = false;
                addDisposable(pendingRender = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.computation())
                        .subscribe(it -> retryRender(state, playerState, it)));
            }

            // While the delayed render is pending, local updates are ignored. The timer re-renders
            // the state it captured, not any newer state.
            if (pendingRender != null)
                return;

            initialChannelSelected = false;
            phoneEventsAdapter.updateEvents(ChannelEventItem.fromChannelEvents(state.channelEvents(), state.selectedEvent()), viewModel.getPageInfo() != null && viewModel.getPageInfo().hasNextPage());

            final ChannelEvent selectedEvent = state.selectedEvent();

            Event event = null;
            Channel channel = null;
            ParentalRatingInfo parentalRating = null;
            ParentalRatingInfo channelParentalRating = null;
            boolean shouldMask = false;
            boolean maskParent = false;
            if (selectedEvent != null) {
                event = selectedEvent.event();
                channel = selectedEvent.channel();
                parentalRating = event != null ? event.parentalRatingInfo() : null;
                if (channel != null) {
                    channelParentalRating = channel.parentalRatingInfo;
                }
                // The parental rating comes from FormatUtils.selectPreferredFormat using the
                // event's rating and the channel's rating, either of which may be null. maskParent
                // is always false here.
                parentalRating = FormatUtils.selectPreferredFormat(parentalRating, channelParentalRating);
                // The mask decision controls both the event info shown and whether the locked
                // views below are told to show their content.
                shouldMask = channelPreferences.shouldMaskContent(parentalRating, viewModel.isBlocked(selectedEvent), maskParent);
                nowTVPlayerView.setEventInfo(selectedEvent, shouldMask);
                ChannelEvent finalEvent = selectedEvent;
                // The expand button opens the full-screen player for the event that was selected
                // when this render ran.
                nowTVPlayerView.setOnExpandClickListener(view -> openFullscreenPlayer(finalEvent, view));
            } else {
                nowTVPlayerView.setEventInfo(null, false);
                nowTVPlayerView.setOnExpandClickListener(null);
            }

            if (state.controlModeVisible()) {
                // In control mode, the list scrolls to the position in retryCount, placed one
                // event-image height from the top; a null value leaves the scroll position
                // unchanged.
                Integer selectedPosition = state.retryCount();
                if (selectedPosition != null) {
                    int headerHeight = getResources().getDimensionPixelSize(R.dimen.nowtvphone_listitemeventimage_height);
                    // The cast is valid because only the list path reaches here, and setupViews
                    // gives it a LinearLayoutManager.
                    LinearLayoutManager gridLayoutManager = (LinearLayoutManager) recyclerViewCurrentEvents.getLayoutManager();
                    gridLayoutManager.scrollToPositionWithOffset(selectedPosition, headerHeight);
                }
            }

            // Video-only mode shows the player controls and keeps the current-event updater
            // running; any other mode hides them and stops the updater.
            if (state.videoOnly()) {
                nowTVPlayerView.showControls();
                viewModel.startCurrentEventUpdater();
            } else {
                nowTVPlayerView.hideControls();
                viewModel.stopEventUpdater();
            }

            // Clears the stored channel id through clearChannelIdIfChanged using the selected
            // channel's id, and only when a channel is selected.
            if (channel != null)
                channelPreferences.clearChannelIdIfChanged(channel.id());

            // The checks are ordered and only the first match applies. An event that is both
            // blocked and in blackout shows the reset locked view. Only when none of the checks
            // match is the controls overlay set, every locked view hidden and the expand button
            // shown.
            if (!viewModel.isPlayable(selectedEvent)) {
                nowTVPlayerView.resetLockedViewWithBackground();
                nowTVPlayerView.clearControlsOverlay();
            } else if (viewModel.isBlocked(selectedEvent)) {
                nowTVPlayerView.resetLockedView();
                nowTVPlayerView.clearControlsOverlay();
            } else if (viewModel.isBlackout(selectedEvent)) {
                // Blackout and parental locks show the event image when there is one, and pass
                // !shouldMask so the masked state is carried into the locked view.
                nowTVPlayerView.showLockedView(event != null ? event.imageUrl() : null, !shouldMask);
                nowTVPlayerView.clearControlsOverlay();
            } else if (viewModel.isParentallyRestricted(selectedEvent)) {
                nowTVPlayerView.showLockedViewWithMessage(event != null ? event.imageUrl() : null, !shouldMask);
                nowTVPlayerView.clearControlsOverlay();
            } else if (state.noPlaybackError() != null) {
                nowTVPlayerView.showLockedViewWithError(state.noPlaybackError());
                nowTVPlayerView.clearControlsOverlay();
            } else if (state.concurrencyError() != null) {
                // A concurrency error shows its message with a retry action that stops playback.
                nowTVPlayerView.showConcurrencyError(state.concurrencyError().message(), this::onRetryClick);
                nowTVPlayerView.clearControlsOverlay();
            } else {
                nowTVPlayerView.setControlsOverlay();
                nowTVPlayerView.hideLockedView();
                nowTVPlayerView.hideLockedViewOnStop();
                nowTVPlayerView.hideLockedViewOnPause();
                nowTVPlayerView.hideLockedViewOnStart();
                nowTVPlayerView.showFullscreenExpand();
            }

            // Whenever the state holds no concurrency error, any concurrency error still shown is
            // hidden, whichever branch above ran.
            if (state.concurrencyError() == null) {
                nowTVPlayerView.hideConcurrencyError();
            }
            // The player error is set from the state on every local render, including when it is
            // null.
            nowTVPlayerView.setPlayerError(state.playerError());
        }

        // update channel list selector
        ChannelList currentChannelList = state.channelList();
        // An empty label is shown when the state has no channel list.
        textViewChannelListSelector.setText(currentChannelList != null ? currentChannelList.name() : null);

        if (!state.channelEvents().isEmpty()) {
            // Context help waits for the next layout pass so that the list rows exist. The
            // listener removes itself after one call and does nothing if the view has already been
            // destroyed. A listener is added on every render whose event list is not empty.
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getView() != null) {
                        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        showContextHelpWithListener("now", ScreenName.Now, NowTVFragment.this);
                    }
                }
            });
        }
    }

    private void openFullscreenPlayer(ChannelEvent channelEvent, View view) {
        // Set before leaving so the onPause that follows keeps the stored channel id for the
        // full-screen player.
        shouldResetChannel = false;
        PlayerActivity.startFullscreen(getActivity(), channelEvent.channel().id(), ScreenName.Now.name());
        viewModel.selectItem(UserEvent.TO_FULLSCREEN, ScreenName.Now, ScreenName.FSV, ContentType.button,
                getString(R.string.element_expand), UiElementType.banner, channelEvent.event());
    }

    private void onRetryClick(View view) {
        // Retrying after a concurrency error stops the current playback through the view model.
        viewModel.stopPlayback();
    }

    @Override
    protected boolean isCastingSupported() {
        return true;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }

    @Override
    protected boolean isSearchSupported() {
        return true;
    }

}
