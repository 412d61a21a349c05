/*
 * Runs the quick-start demo player, a full-screen video screen that is held in landscape on phones
 * and whose playback is driven by the QuickStartPlayerController in controls. onCreate binds the
 * views and injects the presenter. setupViews then forwards clicks, skips, seeks and overlay taps
 * to the controller and subscribes updateUi to its playback-state stream, so the controller owns
 * the state and the screen only renders it. onResume resumes the player and attaches it to the
 * video view, onPause pauses it, and leaving goes back to the quick-start guide. The options menu
 * is built from the controller's menu items.
 */
package com.lormeno.nexx4.android.mobile.ui.quickstartplayer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.logging.AnalyticsEvent;
import com.lormeno.nexx4.android.mobile.player.controls.model.PlaybackState;
import com.lormeno.nexx4.android.mobile.ui.base.BaseActivity;
import com.lormeno.nexx4.android.mobile.ui.base.BasePresenter;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerOption;
import com.lormeno.nexx4.android.mobile.ui.player.settings.PlayerSettingsDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.quickstartguide.QuickStartGuideActivity;
import com.lormeno.nexx4.android.mobile.view.CustomSeekBarView;
import com.lormeno.nexx4.android.mobile.view.PlayPauseButton;
import com.lormeno.nexx4.android.mobile.view.PlayerSeekBarView;
import com.lormeno.nexx4.android.mobile.view.SkipView;

import gr.wind.windvision.R;

import java.util.List;

public class QuickStartPlayerActivity extends BaseActivity implements DialogInterface.OnDismissListener {
    /**
     * The base class gets its presenter here; the work is delegated to buildPresenter, which is
     * protected and can be overridden.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * All of these fields except overlay and overlayUiContainer are bound optionally, so they stay
     * null if the layout lacks their id.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.video_view)
    RelativeLayout nexxVideoView;

    @BindView(R.id.button_pause)
    PlayPauseButton btnPlayPause;

    @BindView(R.id.seek_progress)
    CustomSeekBarView seekBarProgress;

    @BindView(R.id.text_time_running)
    TextView txtTimeRunning;

    @BindView(R.id.text_time_left)
    TextView txtTimeLeft;

    @BindView(R.id.view_skip_backward)
    SkipView skipBackward;

    @BindView(R.id.view_skip_forward)
    SkipView skipForward;

    @BindView(R.id.quick_start_video_overlay)
    View overlay;
    @BindView(R.id.overlay_ui_container)
    View overlayUiContainer;

    @BindView(R.id.player_seek_bar_view)
    PlayerSeekBarView playerSeekBarView;



    public static void start(Context context) {
        context.startActivity(new Intent(context, QuickStartPlayerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quickstart_player_screen);

        // Views must be bound before setupViews, which touches every bound field; inject also runs
        // first because setupViews already calls into controls.
        ButterKnife.bind(this);

        ((QuickStartPlayerPresenter) presenter).inject(this);

        setupViews();
    }

    private void setupViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        getSupportActionBar().setTitle(R.string.initial_quickGuidePlayerTitle);

        btnPlayPause.setOnClickListener(this::onPlayPauseClick);
        // The skip views show the same second counts that the controller uses for skipBackward and
        // skipForward.
        skipBackward.setSeconds(((QuickStartPlayerController) controls).getBackwardSeconds());
        skipForward.setSeconds(((QuickStartPlayerController) controls).getForwardSeconds());
        skipBackward.setDrawable(R.drawable.icon_trickplay_skip_backward);
        skipForward.setDrawable(R.drawable.icon_trickplay_skip_forward);
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(skipBackward).subscribe(this::onSkipBackward));
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(skipForward).subscribe(this::onSkipForward));
        // RxSeekBar.changes emits the current progress as soon as it is subscribed; skip(1) drops
        // that value so that opening the screen does not trigger a seek.
        addDisposable(RxSeekBar.changes(seekBarProgress)
                .skip(1L)
                .subscribe(this::onSeekProgress)
        );
        overlay.setOnClickListener(this::onOverlayClick);

        playerSeekBarView.update(null, false, null);

        // Each state the controller emits redraws the time labels, the progress, the play button
        // and the overlay.
        addDisposable(((QuickStartPlayerController) controls).observePlaybackState()
                .subscribe(this::updateUi));
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onPlayPauseClick(View view) {
        ((QuickStartPlayerController) controls).togglePlayPause();
    }

    private void onSkipBackward(Object o) {
        ((QuickStartPlayerController) controls).skipBackward();
    }

    private void onSkipForward(Object o) {
        ((QuickStartPlayerController) controls).skipForward();
    }

    private void onSeekProgress(Integer progress) {
        ((QuickStartPlayerController) controls).seekTo(progress);
    }

    private void onOverlayClick(View view) {
        ((QuickStartPlayerController) controls).onControlsTouched();
    }

    @Override
    protected void enforceLandscape() {
        // Tablets keep whatever orientation they allow; phones are held in sensor landscape.
        if (!isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // only on Android 8.1
        if (!isTablet() && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // On 8.1 phones, landscape is requested again on each resume, and onPause requests
            // portrait, so the two calls form a pair.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        ((QuickStartPlayerController) controls).resume();
        ((QuickStartPlayerController) controls).attachPlayer(this, nexxVideoView);
        // The system bars are hidden again each time the screen returns to the foreground, after
        // the player has been resumed and attached to nexxVideoView.
        hideSystemUi();
        logEvent(AnalyticsEvent.FSV);
    }

    protected QuickStartPlayerPresenter buildPresenter() {
        return QuickStartPlayerComponent.builder()
                .appComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

    private void updateUi(PlaybackState state) {
        txtTimeRunning.setText(state.getTimeRunning());
        txtTimeLeft.setText(state.getTimeLeft());
        // A null progress is shown as 0.
        Integer progress = state.getProgress();
        seekBarProgress.setProgressPosition(progress != null ? progress : 0);

        playerSeekBarView.update(null, false, null);

        // Play states other than PLAY and PAUSE leave the button as it was.
        switch (state.getPlayState()) {
            case PLAY:
                btnPlayPause.showPlaying();
                break;
            case PAUSE:
                btnPlayPause.showPaused();
                break;
            default:
                break;
        }

        if (state.isControlsVisible()) {
            showOverlay();
        } else {
            hideOverlay();
        }
    }

    private void showOverlay() {
        // Visibility is set only when it changes; hideOverlay sets GONE every time, which also
        // takes the overlay out of the layout.
        if (overlay.getVisibility() != View.VISIBLE) {
            overlay.setVisibility(View.VISIBLE);
        }
    }

    private void hideOverlay() {
        overlay.setVisibility(View.GONE);
    }

    private void hideSystemUi() {
        // With immersive sticky, a swipe shows the bars briefly and they then hide again; the
        // layout flags keep the content laid out full-screen, so it does not shift when the bars
        // appear.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Every lift and drag is reported to the controller before normal dispatch, so touches that a
     * child view consumes still count; the event is never swallowed here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // detects touches anywhere on the screen
        if ((ev.getAction() == MotionEvent.ACTION_UP) || ev.getAction() == MotionEvent.ACTION_MOVE) {
            ((QuickStartPlayerController) controls).onTouch();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // only on Android 8.1
        if (!isTablet() && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // On 8.1 phones this undoes the landscape request made in onResume.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        ((QuickStartPlayerController) controls).pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        List<PlayerOption> menuList = ((QuickStartPlayerController) controls).getMenuItems();
        // The menu is cleared first so repeated calls do not add duplicates; item i is added with
        // order i, so getItem(i) below returns the item just added.
        menu.clear();
        for (int i = 0; i < menuList.size(); i++) {
            PlayerOption item = menuList.get(i);
            // Item ids are enum ordinals. onOptionsItemSelected turns them back with
            // PlayerOption.values()[id], so any other id would throw
            // ArrayIndexOutOfBoundsException.
            menu.add(0, item.ordinal(), i, item.getLabelResId());

            menu.getItem(i).setIcon(item.getIconResId());
            menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings first reports a controls touch and then opens the settings dialog; PlayCast
        // only shows its title in a toast; any other option falls through to the base handling.
        switch (PlayerOption.values()[item.getItemId()]) {
            case Settings:
                ((QuickStartPlayerController) controls).onControlsTouched();
                PlayerSettingsDialogFragment.show(this);
                return true;
            case PlayCast:
                Toast.makeText(this, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The guide screen is started before the base back handling runs, so back always leads to
        // the quick-start guide.
        QuickStartGuideActivity.start(this);
        super.onBackPressed();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((QuickStartPlayerController) controls).resume();
        // When a dialog is dismissed, playback resumes and the system bars are hidden again.
        hideSystemUi();
    }

    /**
     * This screen turns off the drawer, search, toolbar, network awareness and bottom navigation
     * that the base class can provide.
     */
    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }

    @Override
    protected boolean showsToolbar() {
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
