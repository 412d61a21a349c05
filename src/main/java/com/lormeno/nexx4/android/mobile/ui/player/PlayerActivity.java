package com.lormeno.nexx4.android.mobile.ui.player;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStartChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.FingerPrintingDisplayModel;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.player.binge.PlayerBingeFragment;
import com.lormeno.nexx4.android.mobile.ui.player.channellist.PlayerChannelListDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingController;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingView;
import com.lormeno.nexx4.android.mobile.ui.player.settings.PlayerSettingsDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.RemoteControlActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.view.NeedsConcurrencyTokenErrorView;
import com.lormeno.nexx4.android.mobile.view.PlayPauseButton;
import com.lormeno.nexx4.android.mobile.view.PlayerLockedView;
import com.lormeno.nexx4.android.mobile.view.PlayerSeekBarView;
import com.lormeno.nexx4.android.mobile.view.SkipView;

import app.fragment.PlaybackRestriction;
import app.util.date.DateUtils;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

/**
 * Full-screen player. The static starters put what is to be played into the intent; the
 * activity hands it to {@link PlayerPresenter#initializeSession} and lets the presenter start the
 * matching playback in {@link #nexxVideoView}. The screen then draws the player state from the
 * store: controls, seek bar, lock and error views, the in-player dialogs and the fingerprint
 * overlay.
 */
public class PlayerActivity extends ViewModelActivity<PlayerPresenter, PlayerComponent>
        implements DialogInterface.OnDismissListener,
        PlayerChannelListDialogFragment.PlayerChannelListener,
        PlayerBingeFragment.Listener {

    /** Id of the channel, or of the asset or trailer's asset, to play. */
    private static final String EXTRA_ID = "EXTRA_ID";
    /** Event of an event session, kept by the presenter as its title. */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    /** Recording of a recording session, kept by the presenter as its channel, see {@link PlayerPresenter#attach}. */
    private static final String EXTRA_CHANNEL = "EXTRA_CHANNEL";
    /** Start position in milliseconds. */
    private static final String EXTRA_POSITION = "EXTRA_POSITION";
    /** Asset of a VOD session. */
    private static final String EXTRA_URL = "EXTRA_URL";
    /** Trailer of a trailer session. */
    private static final String EXTRA_TRAILER_ID = "EXTRA_TRAILER_ID";
    /** Whether the quick guide video is played. */
    private static final String EXTRA_QUICK_GUIDE = "EXTRA_QUICK_GUIDE";
    /** Asset of a downloaded-content session. */
    private static final String EXTRA_OFFLINE_URL = "EXTRA_OFFLINE_URL";
    /** Entitlement of a VOD session. */
    private static final String EXTRA_ENTITLEMENT_ID = "EXTRA_ENTITLEMENT_ID";
    /** Start of the event. */
    private static final String EXTRA_START = "EXTRA_START";
    /** End of the event. */
    private static final String EXTRA_END = "EXTRA_END";
    /** Whether downloaded content is played. */
    private static final String EXTRA_OFFLINE = "EXTRA_OFFLINE";
    /** Screen the player was opened from, for analytics. */
    private static final String EXTRA_SOURCE = "EXTRA_SOURCE";
    /** UI element the player was opened from, for analytics. */
    private static final String EXTRA_REFERRER = "EXTRA_REFERRER";
    /** Whether a running session is replaced. */
    private static final String EXTRA_AUTO_PLAY = "EXTRA_AUTO_PLAY";

    /** Fragment tags the dialogs are shown under. */
    private static final String TAG_SETTINGS = "PlayerSettingsDialogFragment";
    private static final String TAG_CHANNEL_LIST = "PlayerChannelListDialogFragment";
    private static final String TAG_BINGE = "PlayerBingeFragment";

    AppBarLayout appBarLayout;
    Toolbar toolbar;
    RelativeLayout nexxVideoView;
    PlayPauseButton btnPlayPause;
    PlayPauseButton btnRecover;
    TextView txtTimeRunning;
    TextView txtTimeLeft;
    SkipView skipBackward;
    SkipView skipForward;
    TextView bitrateView;
    PlayerLockedView blackoutView;
    PlayerLockedView playerLockedView;
    NeedsConcurrencyTokenErrorView needsConcurrencyTokenErrorView;
    ImageButton btnInfo;
    ImageButton btnRestart;
    ImageButton btnRecord;
    ConstraintLayout playerIconContainer;
    Button btnBackToLive;
    RelativeLayout previousEventContainer;
    TextView txtPreviousEvent;
    RelativeLayout nextEventContainer;
    TextView txtNextEvent;
    TextView txtPlayerErrorMessage;
    TextView txtPlayerErrorTitle;
    ImageView imgChannelLogo;
    View backgroundOverlay;
    View overlay;
    ProgressBar loadingIndicator;
    PlayerSeekBarView playerSeekBarView;
    TextView toolbarNowLabel;
    TextView toolbarTitle;
    RelativeLayout fingerPrintingViewHolder;

    /** Injected by {@link PlayerActivityMembers}. */
    AccessManager accessManager;
    CastSession castSession;
    FingerPrintingController fingerprintingHandler;
    SchedulerProvider playerMonitor;
    ViewModelProvider.Factory viewModelFactory;

    /** Releases the bound views in onDestroy. */
    private Unbinder unbinder;

    /** False until the first resume, so only later resumes move the playback back in. */
    private boolean resumedOnce;

    /**
     * Plays a channel live; given an event's id, that event's channel.
     */
    public static void start(Context context, String channelId, boolean autoPlay, String source, String referrer) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_ID, channelId);
        launch(context, intent, autoPlay, source, referrer);
    }

    /**
     * Plays a channel live, as {@link #start}.
     */
    public static void startPlayback(Context context, String channelId, boolean autoPlay, String source, String referrer) {
        start(context, channelId, autoPlay, source, referrer);
    }

    /**
     * Plays a channel live, full screen from an inline player.
     */
    public static void startFullscreen(Context context, String channelId, String source) {
        start(context, channelId, true, source, null);
    }

    /**
     * Plays an event of a channel from position ms: as catch-up when it is over, as restart while
     * it airs. The presenter keeps the event as the session's title.
     */
    public static void startEventPlayback(Context context, String channelId, String eventId, long position,
                                          Date start, Date end, boolean autoPlay) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_ID, channelId);
        intent.putExtra(EXTRA_TITLE, eventId);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_START, start);
        intent.putExtra(EXTRA_END, end);
        launch(context, intent, autoPlay, null, null);
    }

    /**
     * Plays a network recording of a channel from position ms.
     */
    public static void startRecordingPlayback(Context context, String channelId, String recordingId, long position,
                                              boolean autoPlay) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_ID, channelId);
        intent.putExtra(EXTRA_CHANNEL, recordingId);
        intent.putExtra(EXTRA_POSITION, position);
        launch(context, intent, autoPlay, null, null);
    }

    /**
     * Plays a VOD asset through its entitlement.
     */
    public static void startVod(Context context, String assetId, String entitlementId, long position, boolean autoPlay) {
        launch(context, vodIntent(context, assetId, entitlementId, position), autoPlay, null, null);
    }

    /**
     * The intent that plays a VOD asset through its entitlement.
     */
    private static Intent vodIntent(Context context, String assetId, String entitlementId, long position) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_ID, assetId);
        intent.putExtra(EXTRA_URL, assetId);
        intent.putExtra(EXTRA_ENTITLEMENT_ID, entitlementId);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    /**
     * Plays a VOD asset through its entitlement, as {@link #startVod}.
     */
    public static void startVodPlayback(Context context, String assetId, String entitlementId, long position,
                                        boolean autoPlay) {
        startVod(context, assetId, entitlementId, position, autoPlay);
    }

    /**
     * Plays a downloaded VOD asset from a position, as {@link #startDownloadPlayback}.
     */
    public static void startVodPlayback(Context context, String assetId, long position, boolean autoPlay) {
        startDownloadPlayback(context, assetId, position, autoPlay);
    }

    /**
     * Plays a downloaded VOD asset.
     */
    public static void startDownloadPlayback(Context context, String assetId, long position, boolean autoPlay) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_ID, assetId);
        intent.putExtra(EXTRA_OFFLINE_URL, assetId);
        intent.putExtra(EXTRA_OFFLINE, true);
        intent.putExtra(EXTRA_POSITION, position);
        launch(context, intent, autoPlay, null, null);
    }

    /**
     * Plays a trailer of a VOD asset.
     */
    public static void startTrailer(Context context, String assetId, String trailerId, boolean autoPlay) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_ID, assetId);
        intent.putExtra(EXTRA_TRAILER_ID, trailerId);
        launch(context, intent, autoPlay, null, null);
    }

    /**
     * Plays the quick guide video of the app config.
     */
    public static void startQuickGuide(Context context) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_QUICK_GUIDE, true);
        launch(context, intent, true, null, null);
    }

    /**
     * Adds the extras every starter shares and starts the activity; a context that is no activity
     * starts it in a new task.
     */
    private static void launch(Context context, Intent intent, boolean autoPlay, String source, String referrer) {
        intent.putExtra(EXTRA_AUTO_PLAY, autoPlay);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_REFERRER, referrer);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected PlayerComponent createComponent() {
        return PlayerActivityComponent.builder()
                .setComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_screen);
        // Views are bound before injection, and injection comes before the view model, whose
        // factory is an injected field.
        unbinder = ButterKnife.bind(this);
        component.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerPresenter.class);
        // While a cast session runs, the receiver plays the content instead of this screen.
        if (castSession.isConnected() && castContent(getIntent())) {
            finish();
            return;
        }

        initializeSession(getIntent());
        setupViews();

        addDisposable(viewModel.observePlaybackState()
                .observeOn(playerMonitor.computation())
                .subscribe(this::render, Timber::e));
        addDisposable(viewModel.observeEventId()
                .subscribe(viewModel::checkRecordEvent, Timber::e));
        addDisposable(fingerprintingHandler.getDisplayModels()
                .observeOn(playerMonitor.computation())
                .subscribe(this::renderFingerprints, Timber::e));

        viewModel.attach(this, nexxVideoView);
    }

    /**
     * A new start while the player is open replaces the session when it asks for auto play.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initializeSession(intent);
        if (intent.getBooleanExtra(EXTRA_AUTO_PLAY, false)) {
            viewModel.attach(this, nexxVideoView);
        }
    }

    /**
     * An episode chosen in the binge list, or the next one, plays in place of the current one.
     */
    @Override
    public void playEpisode(String id, String videoType, boolean forward, long resumePosition) {
        Intent intent = vodIntent(this, id, videoType, resumePosition);
        intent.putExtra(EXTRA_AUTO_PLAY, true);
        onNewIntent(intent);
    }

    /**
     * A channel chosen in the zap list plays live; the channel already playing live is left
     * alone, as the list also reports its own selection.
     */
    @Override
    public void onChannelSelected(String channelId) {
        if (!(viewModel.isLiveStream() && channelId.equals(viewModel.getAssetId()))) {
            viewModel.setAssetAndReset(channelId);
        }
    }

    /**
     * Hands the content of a starter's intent to the cast receiver: a trailer, a VOD asset, a
     * recording, an event from its start or a live channel. Downloads and the quick guide play on
     * this device only, so they give false.
     */
    private boolean castContent(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_OFFLINE, false) || intent.getBooleanExtra(EXTRA_QUICK_GUIDE, false)) {
            return false;
        }
        String id = intent.getStringExtra(EXTRA_ID);
        long position = intent.getLongExtra(EXTRA_POSITION, 0L);
        if (intent.hasExtra(EXTRA_TRAILER_ID)) {
            castSession.loadMedia(id, intent.getStringExtra(EXTRA_TRAILER_ID));
        } else if (intent.hasExtra(EXTRA_ENTITLEMENT_ID)) {
            castSession.startLivePlayback(id, intent.getStringExtra(EXTRA_ENTITLEMENT_ID), position);
        } else if (intent.hasExtra(EXTRA_CHANNEL)) {
            castSession.startRecordingPlayback(id, intent.getStringExtra(EXTRA_CHANNEL), position);
        } else if (intent.hasExtra(EXTRA_START)) {
            castSession.updateRecording(id, intent.getStringExtra(EXTRA_TITLE), position,
                    (Date) intent.getSerializableExtra(EXTRA_START), (Date) intent.getSerializableExtra(EXTRA_END));
        } else {
            castSession.setSessionToken(id);
        }
        return true;
    }

    /**
     * Hands the intent's extras to the presenter.
     */
    private void initializeSession(Intent intent) {
        viewModel.initializeSession(
                intent.getStringExtra(EXTRA_ID),
                intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_CHANNEL),
                intent.getLongExtra(EXTRA_POSITION, 0L),
                intent.getStringExtra(EXTRA_URL),
                intent.getStringExtra(EXTRA_TRAILER_ID),
                intent.getBooleanExtra(EXTRA_QUICK_GUIDE, false),
                intent.getStringExtra(EXTRA_OFFLINE_URL),
                intent.getStringExtra(EXTRA_ENTITLEMENT_ID),
                (Date) intent.getSerializableExtra(EXTRA_START),
                (Date) intent.getSerializableExtra(EXTRA_END),
                intent.getBooleanExtra(EXTRA_OFFLINE, false),
                intent.getStringExtra(EXTRA_SOURCE),
                intent.getStringExtra(EXTRA_REFERRER),
                intent.getBooleanExtra(EXTRA_AUTO_PLAY, false));
    }

    /**
     * Wires the toolbar, the controls and the seek bar to the presenter.
     */
    private void setupViews() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        overlay.setOnApplyWindowInsetsListener(new PlayerInsetsListener(this));

        skipBackward.setSeconds(viewModel.getChannelCount());
        skipForward.setSeconds(viewModel.getSeekStep());
        skipBackward.setDrawable(R.drawable.icon_trickplay_skip_backward);
        skipForward.setDrawable(R.drawable.icon_trickplay_skip_forward);
        skipBackward.setOnClickListener(v -> viewModel.stopPlayback());
        skipForward.setOnClickListener(v -> viewModel.resumeOrSeekBack());

        btnPlayPause.setOnClickListener(v -> viewModel.togglePlayPause());
        btnRecover.setOnClickListener(v -> viewModel.attach(this, nexxVideoView));
        btnBackToLive.setOnClickListener(v -> onBackToLiveClick());
        btnRestart.setOnClickListener(v -> viewModel.playFromSchedule(true));
        btnRecord.setOnClickListener(v -> viewModel.runPendingAction());
        btnInfo.setOnClickListener(v -> viewModel.showChannelInfo());
        previousEventContainer.setOnClickListener(v -> viewModel.startLivePlayback());
        nextEventContainer.setOnClickListener(v -> viewModel.seekToStart());
        backgroundOverlay.setOnClickListener(v -> onScreenClick());
        overlay.setOnClickListener(v -> onScreenClick());

        addDisposable(RxSeekBar.changeEvents(playerSeekBarView.getSeekBar())
                .skip(1L)
                .subscribe(this::onSeekEvent, Timber::e));
    }

    /**
     * Dragging shows a preview; the seek is committed when the drag ends.
     */
    private void onSeekEvent(SeekBarChangeEvent event) {
        if (event instanceof SeekBarStartChangeEvent) {
            viewModel.setHeaderVisible(true);
        } else if (event instanceof SeekBarProgressChangeEvent) {
            SeekBarProgressChangeEvent change = (SeekBarProgressChangeEvent) event;
            if (change.fromUser()) {
                viewModel.seekTo(change.progress(), false);
            }
        } else if (event instanceof SeekBarStopChangeEvent) {
            viewModel.setHeaderVisible(false);
            viewModel.seekTo(event.view().getProgress(), true);
            viewModel.scheduleHidePreview(playerSeekBarView);
        }
    }

    /**
     * Plays the session's channel live again.
     */
    private void onBackToLiveClick() {
        viewModel.setAssetAndReset(viewModel.getAssetId());
        viewModel.returnToLiveIfNow();
    }

    /**
     * A tap on the picture shows or hides the controls.
     */
    private void onScreenClick() {
        if (viewModel.getPlaybackState().isShowOverlay()) {
            viewModel.hideChannelInfo();
        } else {
            viewModel.showChannelInfo();
        }
    }

    /**
     * Draws one player state.
     */
    private void render(PlayerState state) {
        // A player error ends the loading, whose flag only a buffered stream clears.
        setVisible(loadingIndicator, state.isShowLoadingIndicator() && state.getPlayerError() == null);
        overlay.setVisibility(state.isShowOverlay() ? View.VISIBLE : View.GONE);

        setVisible(btnPlayPause, state.isShowPlayPauseButton());
        // The stored action names what a tap does, so PLAY means playback is paused.
        if (state.getPlayPauseState() == PlayerState.PlayerAction.PLAY) {
            btnPlayPause.showPlayIcon();
        } else {
            btnPlayPause.showPauseIcon();
        }
        setVisible(skipBackward, state.isShowSkipBackwardButton());
        setVisible(skipForward, state.isShowSkipForwardButton());
        setVisible(btnInfo, state.isShowInfoButton());
        setVisible(btnRestart, state.isShowRestartButton());
        setVisible(btnRecord, state.isShowRecordButton());
        setVisible(btnBackToLive, state.isShowBackToLiveButton());
        setVisible(imgChannelLogo, state.isShowChannelLogo());
        if (state.isShowChannelLogo()) {
            ImageLoader.load(this, imgChannelLogo, state.getChannelLogoUrl());
        }

        toolbarTitle.setText(state.getAssetTitle());
        setVisible(toolbarNowLabel, viewModel.isLiveStream());
        renderEvent(previousEventContainer, txtPreviousEvent, state.getPreviousEvent());
        renderEvent(nextEventContainer, txtNextEvent, state.getNextEvent());
        renderTimes();

        PlaybackType playbackType = viewModel.getPlaybackType();
        boolean timeshift = playbackType == PlaybackType.CATCHUP
                || playbackType == PlaybackType.RESTART
                || playbackType == PlaybackType.NPLTV;
        playerSeekBarView.updateSeekBar(playbackType, false, state.getLastAction(), state.isSeekbarEnabled());
        playerSeekBarView.setProgress(timeshift, viewModel.getLivePosition(), state.getPosition(), viewModel.getBufferProgress());
        if (state.isShowPreviewProgress()) {
            playerSeekBarView.showProgressPreview(state.getPreviewProgress(), state.getPosition());
        }

        renderLocks(state);
        renderDialogs(state);
    }

    /**
     * Shows the title of a neighbouring event, or hides its container when there is none.
     */
    private void renderEvent(View container, TextView title, Event event) {
        setVisible(container, event != null);
        title.setText(event != null ? event.title() : null);
    }

    /**
     * Shows the start and end of the seek window.
     */
    private void renderTimes() {
        long start = viewModel.getLiveStart();
        long end = viewModel.getLiveEnd();
        if (start != 0 && end != 0) {
            txtTimeRunning.setText(DateUtils.formatTime(new Date(start), "HH:mm"));
            txtTimeLeft.setText(DateUtils.formatTime(new Date(end), "HH:mm"));
        } else {
            txtTimeRunning.setText(null);
            txtTimeLeft.setText(null);
        }
    }

    /**
     * Blackout, missing-programme error, concurrency limit and player error views.
     */
    private void renderLocks(PlayerState state) {
        if (state.isBlackoutInGuardTime()) {
            blackoutView.setVisibility(View.VISIBLE);
            blackoutView.showBlackout();
        } else {
            blackoutView.hide();
        }

        if (state.getNoPlaybackError() != null) {
            playerLockedView.setVisibility(View.VISIBLE);
            playerLockedView.showError(state.getNoPlaybackError());
        } else {
            playerLockedView.hide();
        }

        PlaybackRestriction concurrencyError = state.getEventConcurrencyError();
        if (concurrencyError != null) {
            needsConcurrencyTokenErrorView.setVisibility(View.VISIBLE);
            needsConcurrencyTokenErrorView.setError(concurrencyError.getMessage(), v -> finish());
        } else {
            needsConcurrencyTokenErrorView.setVisibility(View.GONE);
        }

        PlayerError playerError = state.getPlayerError();
        setVisible(txtPlayerErrorMessage, playerError != null);
        setVisible(txtPlayerErrorTitle, playerError != null);
        setVisible(btnRecover, playerError != null);
        if (playerError != null) {
            txtPlayerErrorTitle.setText(playerError.getTitle(this));
            txtPlayerErrorMessage.setText(playerError.getMessage(this));
        }
    }

    /**
     * Opens the settings, zap list and binge dialogs the state asks for.
     */
    private void renderDialogs(PlayerState state) {
        if (state.isShowSettings() && isNotShown(TAG_SETTINGS)) {
            PlayerSettingsDialogFragment.show(this);
        }
        if (state.isShowChannelList() && isNotShown(TAG_CHANNEL_LIST)) {
            PlayerChannelListDialogFragment.show(this, state.getChannelId());
        }
        if (state.isShowBingeRow() && isNotShown(TAG_BINGE)) {
            PlayerBingeFragment.show(this);
        }
    }

    /**
     * Whether no dialog is shown under the tag.
     */
    private boolean isNotShown(String tag) {
        return !isFinishing() && getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    /**
     * Draws the fingerprint instructions for the channel being played.
     */
    private void renderFingerprints(List<FingerPrintingDisplayModel> models) {
        fingerPrintingViewHolder.removeAllViews();
        String channelId = viewModel.getPlaybackState().getMediaId();
        for (FingerPrintingDisplayModel model : models) {
            if (model.instruction().channelId().equals(channelId)) {
                fingerPrintingViewHolder.addView(
                        new FingerPrintingView(this, model.instruction(), viewModel.getTitleText(),
                                fingerPrintingViewHolder.getWidth(), fingerPrintingViewHolder.getHeight()),
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Shows or hides a view.
     */
    private static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Pads the controls by the system bars, called by {@link PlayerInsetsListener}.
     */
    void applyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    /**
     * The player options of the app config, without those the current playback hides.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        List<PlayerOption> options = viewModel.getChannels();
        if (options != null) {
            options = viewModel.removeHiddenTabs(new ArrayList<>(options));
            for (int i = 0; i < options.size(); i++) {
                PlayerOption option = options.get(i);
                MenuItem item = menu.add(0, option.getMenuId(), i, option.getLabelResId());
                item.setIcon(option.getIconResId());
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                PlayerOption.setMenu(option, item);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == PlayerOption.Binge.getMenuId()) {
            viewModel.openPlayerOverlay();
            return true;
        } else if (id == PlayerOption.ChannelList.getMenuId()) {
            viewModel.showEpgOverlay();
            return true;
        } else if (id == PlayerOption.Settings.getMenuId()) {
            viewModel.showLockOverlay();
            return true;
        } else if (id == PlayerOption.PlayCast.getMenuId()) {
            RemoteControlActivity.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A closed dialog clears the flag that opened it. The binge list's goes first: an episode
     * chosen there closes the list at once, and a state still asking for it would open it again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        viewModel.hideRestartOverlay();
        viewModel.hideLockOverlay();
        viewModel.hideEpgOverlay();
        hideSystemUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentElement(ScreenName.FSV);
        hideSystemUi();
        // The first playback was started in onCreate; a later resume shows it in the container
        // again.
        if (resumedOnce) {
            viewModel.updatePlayerLayout(nexxVideoView);
        }
        resumedOnce = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.pausePlayback();
    }

    @Override
    protected void onDestroy() {
        // Leaving the player ends the playback and its stream session.
        if (isFinishing()) {
            viewModel.releaseResources();
        }
        PlayerOption.reset();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * The player runs full screen without system bars.
     */
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Phones play in landscape; tablets keep their orientation.
     */
    @Override
    protected void enforcePortrait() {
        if (!isTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    /** The cast state is followed, so cast errors reach this screen. */
    @Override
    protected boolean showsToolbar() {
        return true;
    }

    /** The Google Cast button is offered. */
    @Override
    protected boolean isDrawerEnabled() {
        return true;
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }

    @Override
    protected boolean isNetworkAware() {
        return false;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }
}
