/*
 * Full-screen Cast remote control screen. onCreate finishes the activity when there is no current
 * cast session. It binds the views with ButterKnife, gets injected by the component and then
 * obtains the view model from the injected factory, in that order because the factory only exists
 * after injection. Cast framework UI controllers keep the loading indicator, play/pause button and
 * closed-caption button in step with the receiver. A stream of cast device states from the view
 * model redraws title, background, buttons and seek bar. Seek bar and skip events go back to the
 * view model, and onResume and onPause start and stop its progress timer.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.cast.framework.CastContext;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.casting.MediaRouteButtonStyler;
import com.lormeno.nexx4.android.mobile.casting.MediaSessionInfo;
import com.lormeno.nexx4.android.mobile.casting.ProgressState;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatusResolver;
import com.lormeno.nexx4.android.mobile.view.PlayerSeekBarView;
import com.lormeno.nexx4.android.mobile.view.SkipView;

import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;

import gr.wind.windvision.R;

import java.util.Date;

import javax.inject.Inject;
import timber.log.Timber;

public class NexxExpandedControllerActivity extends ViewModelActivity<ExpandedControllerViewModel, ExpandedActivityComponent> {

    /**
     * View fields are package-visible so the ButterKnife binding class can assign them.
     */
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.player_seek_bar_view)
    PlayerSeekBarView seekBarView;
    @BindView(R.id.background_image_view)
    ImageView backgroundImageView;
    @BindView(R.id.background_place_holder_image_view)
    View backgroundPlaceHolderImageView;
    @BindView(R.id.loading_indicator)
    ProgressBar loadingIndicator;
    @BindView(R.id.start_text)
    TextView startText;
    @BindView(R.id.end_text)
    TextView endText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.button_play_pause_toggle)
    ImageView buttonPlayPauseToggle;
    @BindView(R.id.button_restart)
    ImageView buttonRestart;
    @BindView(R.id.view_skip_forward)
    SkipView skipForward;
    @BindView(R.id.view_skip_backward)
    SkipView skipBackward;
    @BindView(R.id.button_closed_caption)
    ImageView buttonClosedCaption;
    @BindView(R.id.expanded_cast_controller_controls)
    RelativeLayout castControls;

    /**
     * Set through ExpandedActivityInjector during component.inject and null before that call in
     * onCreate.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SchedulerProvider schedulerProvider;
    /**
     * Read by hasClosedCaptionTracks to reach the live remote media client.
     */
    private com.google.android.gms.cast.framework.SessionManager sessionManager;
    /**
     * Hosts the Cast UI controllers bound in onCreate; its listener is cleared and it is disposed
     * in onDestroy.
     */
    private TracksChooserAction castUiController;

    /**
     * Builds the component from the application's AppComponent; the cast throws ClassCastException
     * unless the application is a Nexx4App.
     */
    @Override
    protected ExpandedActivityComponent createComponent() {
        return ExpandedActivityComponentImpl.builder()
                .appComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

    /**
     * Each view is bound before anything touches it, and injection precedes the view model lookup;
     * moving either step earlier leaves null fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManager = CastContext.getSharedInstance(this).getSessionManager();
        // finish only schedules the close, so the rest of onCreate still runs even without a
        // session.
        if (sessionManager.getCurrentCastSession() == null) {
            finish();
        }

        castUiController = new TracksChooserAction(this);
        setContentView(R.layout.google_cast_expanded_controller);
        ButterKnife.bind(this);

        component.inject(this);

        // ViewModelProviders keeps one view model per activity across configuration changes, so
        // its seek state survives rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ExpandedControllerViewModel.class);

        // Tints the indeterminate spinner white; SRC_IN keeps the drawable's shape and replaces
        // its color.
        loadingIndicator.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        // CastVisibilityController shows the spinner while there is no media session or the
        // receiver is buffering.
        castUiController.bindViewToUIController(loadingIndicator, new CastVisibilityController(loadingIndicator));
        buttonPlayPauseToggle.setOnClickListener(this::onPlayPauseClicked);
        castUiController.bindViewToUIController(buttonPlayPauseToggle, new PlayPauseImageUpdater(buttonPlayPauseToggle, this,
                ContextCompat.getDrawable(this, R.drawable.icon_chromecast_play),
                ContextCompat.getDrawable(this, R.drawable.icon_chromecast_pause_selector)));

        // Every seek bar change event, whether start, progress or stop, is forwarded to the view
        // model in arrival order.
        addDisposable(RxSeekBar.changeEvents(seekBarView.getSeekBar())
                .subscribe(this::onSeekEvent));

        castUiController.bindViewToClosedCaption(buttonClosedCaption);
        buttonRestart.setOnClickListener(this::onRestartClicked);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.quantum_ic_keyboard_arrow_down_white_36);
        }

        // setNavigationBarColor exists only from API 21, hence the version check.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.cast_expanded_controller_background_color));
        }

        addDisposable(viewModel.observePlaybackState()
                .observeOn(schedulerProvider.computation())
                .subscribe(this::showState));

        skipBackward.setSecondsText(viewModel.getSkipBackwardSeconds(), false);
        skipBackward.setDrawable(R.drawable.icon_chromecast_skip_backward);
        skipBackward.setLeftPadding(getResources().getDimensionPixelSize(R.dimen.chromecast_skipbackward_icon_shift));

        skipForward.setSecondsText(viewModel.getSkipForwardSeconds(), true);
        skipForward.setDrawable(R.drawable.icon_chromecast_skip_forward);
        skipForward.setRightPadding(getResources().getDimensionPixelSize(R.dimen.chromecast_skipforward_icon_shift));

        // Errors go to Timber.e, so a failing click stream ends without an unhandled-error crash.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(skipBackward).subscribe(this::onSkipBackward, Timber::e));
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(skipForward).subscribe(this::onSkipForward, Timber::e));
    }

    private void onSkipForward(Object o) {
        viewModel.seekForward();
    }

    private void onSkipBackward(Object o) {
        viewModel.seekBackward();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_cast_expanded_controls, menu);
        // The action view must be a MediaRouteButton or the cast throws; it is styled before
        // CastButtonFactory wires it to the cast context.
        androidx.mediarouter.app.MediaRouteButton menuItem = (androidx.mediarouter.app.MediaRouteButton) menu.findItem(R.id.action_menu_media_route_google_cast).getActionView();
        MediaRouteButtonStyler.styleRemoteIndicator(this, menuItem, getResources().getColor(R.color.white));
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.action_menu_media_route_google_cast);
        return true;
    }

    /**
     * The listener is cleared before dispose; the null check covers an onCreate that failed before
     * creating the controller.
     */
    @Override
    protected void onDestroy() {
        if (castUiController != null) {
            castUiController.setPostRemoteMediaClientListener(null);
            castUiController.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.stopProgressTimer();
    }

    /**
     * Because && binds tighter than ||, this finishes when there is no session, or when the
     * session is neither connected nor connecting.
     */
    @Override
    protected void onResume() {
        com.google.android.gms.cast.framework.Session castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (castSession == null || !castSession.isConnected() && !castSession.isConnecting()) {
            finish();
        }
        // Paired with stopProgressTimer in onPause, so each visible period has one timer.
        viewModel.startProgressTimer();
        super.onResume();
    }

    /**
     * Redraws the whole screen for each state; a state without content info closes the activity.
     */
    private void showState(CastDeviceState deviceState) {
        Timber.d("GOOGLECAST_showState(): %s", deviceState.toString());
        MediaSessionInfo mediaSessionInfo = deviceState.getContentInfo();
        if (mediaSessionInfo != null) {
            toolbar.setTitle(mediaSessionInfo.getSubtitle());
            toolbar.setSubtitle(mediaSessionInfo.getImageUrl());
            statusText.setText(deviceState.getCastToDeviceText(this));

            ImageLoader.loadImage(this, backgroundImageView, mediaSessionInfo.getMediaSessionToken());
            // The placeholder is hidden once a content image load has been started.
            backgroundPlaceHolderImageView.setVisibility(View.GONE);

            updateSeekBar(deviceState);
            // Live streams keep skip backward but hide skip forward.
            boolean isLiveStream = deviceState.getStreamType() == PlaybackType.LIVE;

            skipBackward.setEnabled(true);
            skipForward.setEnabled(true);

            // Restartable == channel controls (play/pause toggle, skip back, skip ahead)
            skipBackward.setVisibility(deviceState.isRestartable() ? View.VISIBLE : View.INVISIBLE);
            skipForward.setVisibility(deviceState.isRestartable() && !isLiveStream ? View.VISIBLE : View.INVISIBLE);
            buttonPlayPauseToggle.setVisibility(deviceState.isRestartable() ? View.VISIBLE : View.INVISIBLE);
            buttonRestart.setVisibility(deviceState.isSeekable() ? View.VISIBLE : View.INVISIBLE);

            buttonClosedCaption.setVisibility(hasClosedCaptionTracks() ? View.VISIBLE : View.INVISIBLE);

            // If there is nothing to see on the surface, hide the controls.
            if (!deviceState.isRestartable() && !deviceState.isSeekable() && !hasClosedCaptionTracks()) {
                castControls.setVisibility(View.GONE);
            }
        } else {
            finish(); // no content available
        }
    }

    /**
     * Sets the start and end labels, then either hides the bar when the duration is 0 or feeds it
     * offsets relative to the asset or EPG event, all in seconds.
     */
    private void updateSeekBar(CastDeviceState deviceState) {
        MediaSessionInfo content = deviceState.getContentInfo();
        ProgressState asset = deviceState.getAsset();
        PlaybackType streamType = deviceState.getStreamType();

        // Skips every update while isLive is true, between a drag's start and stop, so incoming
        // states do not move the thumb under the user's finger.
        if (content == null || asset == null || streamType == null || viewModel.isLive()) {
            return;
        }

        // VOD, trailers and NPVR show only the remaining time on the right; other types show the
        // EPG event's HH:mm start and end.
        switch (streamType) {
            case VOD:
            case VOD_TRAILER:
            case NPVR:
                startText.setText(null);
                endText.setText(formatTime(asset.getRemainingTime()));
                break;
            default:
                startText.setText(formatStartTime(content));
                endText.setText(formatEndTime(content));
        }

        if (deviceState.getDuration() == 0) {
            seekBarView.setVisibility(View.GONE);
        } else {
            long currentPosition = asset.getCurrentPosition();
            long minimumPosition = asset.getMinPosition();
            // A minimum position of 0 is treated as unknown and replaced by the current position,
            // so the offset starts at the playhead.
            if (minimumPosition == 0) {
                minimumPosition = currentPosition;
            }

            // Example for a live event: start 1000, end 4600, current 2800, min 0 gives min 2800,
            // contentDuration 3600, minimumOffset 1800 and currentOffset 1800.
            long startTime = (long) content.getStartTime();
            long contentDuration = ((long) content.getEndTime()) - startTime;
            long minimumOffset = Math.max(minimumPosition - startTime, 0L);
            // True for every stream type except VOD and VOD_TRAILER.
            boolean hasDVR = streamType != PlaybackType.VOD && streamType != PlaybackType.VOD_TRAILER;

            int elapsedTime = deviceState.getElapsedTime();
            int currentOffset = 0;

            switch (streamType) {
                case NPVR:
                case CATCHUP:
                case RESTART:
                    // start from start of asset
                    currentOffset = (int) currentPosition;
                    break;
                default:
                    // start from start of epg event
                    currentOffset = Math.max(0, (int) (currentPosition - startTime));
                    break;
            }

            // Keeps the offset inside 0 to contentDuration; for example 5000 with a duration of
            // 3600 gives 3600.
            long clampedMinimumOffset = Math.max(0L, Math.min(contentDuration, minimumOffset));

            // Only NPLTV passes the time-shift offset; every other type passes 0.
            int timeShiftOffset = streamType == PlaybackType.NPLTV ? (int) clampedMinimumOffset : 0;

            int duration = 0;
            switch (streamType) {
                case VOD:
                case VOD_TRAILER:
                    // total asset duration
                    duration = (int) asset.getMaxPosition();
                    break;
                default:
                    // epg event total duration
                    duration = (int) contentDuration;
                    break;
            }

            seekBarView.setProgressWithMax(hasDVR, elapsedTime, currentOffset, timeShiftOffset, duration);
            boolean isEventOngoing = isEventOngoing(content, streamType);

            // Controls need a restartable or seekable state, and for LIVE streams
            // isChromecastEnabled must also return true.
            boolean isChannelControlsEnabled = (deviceState.isRestartable() || deviceState.isSeekable()) && (streamType != PlaybackType.LIVE || viewModel.isChromecastEnabled());
            seekBarView.updateSeekBar(streamType, isEventOngoing, asset.getPlaybackState(), isChannelControlsEnabled);
            seekBarView.setEnabled(isChannelControlsEnabled);
            seekBarView.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasClosedCaptionTracks() {
        com.google.android.gms.cast.framework.CastSession castSession = sessionManager.getCurrentCastSession();
        // Walks session, remote client, media session, media info and track list, returning false
        // at the first missing link; it needs at least two tracks.
        return castSession != null && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().hasMediaSession()
                && (castSession.getRemoteMediaClient().getMediaInfo() != null)
                && castSession.getRemoteMediaClient().getMediaInfo().getMediaTracks() != null
                && castSession.getRemoteMediaClient().getMediaInfo().getMediaTracks().size() > 1;
    }

    private String formatStartTime(MediaSessionInfo mediaSessionInfo) {
        // Start and end times are in seconds and are multiplied by 1000 for Date; for example
        // 3600.0 becomes 3,600,000 ms.
        return app.util.date.DateUtils.formatTime(new Date((long) (mediaSessionInfo.getStartTime() * 1000.0)), "HH:mm");
    }

    private String formatEndTime(MediaSessionInfo mediaSessionInfo) {
        return app.util.date.DateUtils.formatTime(new Date((long) (mediaSessionInfo.getEndTime() * 1000.0)), "HH:mm");
    }

    /**
     * Uses the hours format from 3600 seconds upward: 3599 gives 0 hours and the minutes format,
     * and 3600 gives 1 hour.
     */
    private String formatTime(long timeInSeconds) {
        long hours = timeInSeconds / 3600L;
        if (hours > 0) {
            return app.util.date.DateUtils.formatTimestamp(timeInSeconds * 1000, Nexx4App.getInstance()
                    .getString(R.string.timeformat_hours_minutes_seconds));
        } else {
            return app.util.date.DateUtils.formatTimestamp(timeInSeconds * 1000, Nexx4App.getInstance()
                    .getString(R.string.timeformat_minutes_seconds));
        }
    }

    private boolean isEventOngoing(MediaSessionInfo mediaSessionInfo, PlaybackType streamType) {
        switch (streamType) {
            case VOD:
            case VOD_TRAILER:
                return false;
            default:
                // VOD types are never ongoing; other types compare the status computed from start
                // and end, converted to milliseconds, with EVENT_ONGOING.
                return ProgramStatusResolver.getEventStatus(new Date((long) (mediaSessionInfo.getStartTime() * 1000.0)), new Date((long) (mediaSessionInfo.getEndTime() * 1000.0)))
                        .equals(ProgramStatus.EVENT_ONGOING);
        }
    }

    private void onPlayPauseClicked(View view) {
        // The toggle is handled by the Cast UI controller, not the view model.
        castUiController.onPlayPauseToggleClicked(buttonPlayPauseToggle);
    }

    private void onRestartClicked(View view) {
        viewModel.togglePlayPause();
    }

    private void onSeekEvent(SeekBarChangeEvent event) {
        viewModel.onPlayerEvent(event);
    }

    /**
     * The toolbar's down arrow just closes the screen.
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Passes no extras; the screen reads everything from the current cast session.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NexxExpandedControllerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Base class hooks: the toolbar is shown, while network awareness, bottom navigation, drawer
     * and search are switched off.
     */
    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected boolean isNetworkAware() {
        return false;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }
}
