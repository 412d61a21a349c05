/*
 * Wraps a CustomSeekBarView and a preview label, and draws the bar as a list of coloured segments
 * whose weights are percentages of its length. Callers push positions through setProgress or
 * setProgressWithMax, then call updateSeekBar, which reads those positions back as percentages and
 * picks a segment pattern from the playback type, the live-switch flag and the last player action.
 * The progress-start and secondary positions set here are also the bounds dispatchTouchEvent
 * clamps touches to, and showProgressPreview places the label over a given progress value.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.playback.PlaybackType;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class PlayerSeekBarView extends RelativeLayout {

    @BindView(R.id.seek_progress)
    CustomSeekBarView seekBar;
    @BindView(R.id.seek_bar_preview_text)
    TextView progressPreviewText;

    @TargetApi(21)
    public PlayerSeekBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public PlayerSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PlayerSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerSeekBarView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.player_seekbar_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Weights below zero are raised to 0, so a position that falls before the one preceding it
     * gives an empty segment instead of a negative one; the other weights are not adjusted.
     */
    private void addSegment(List<SeekBarProgressItem> progressItemList, int color, float weight) {
        progressItemList.add(
                SeekBarProgressItem.newBuilder()
                        .setColor(color)
                        .setProgressItemPercentage(Math.max(0, weight))
                        .build());
    }

    /**
     * Zeroing the start and secondary positions also switches off both touch clamps in
     * dispatchTouchEvent, which act just on positive bounds.
     */
    public void resetSeekBar() {
        seekBar.setProgressStartPosition(0);
        seekBar.setSecondaryPosition(0);
        seekBar.setProgressPosition(0);
    }

    public void updateSeekBar(PlaybackType playbackType, boolean switchingToLive, PlayerState.PlayerAction lastAction, final boolean seekBarEnabled) {
        // Start with the default thumb; it is cleared at the end of this method when the seek bar is disabled
        Drawable currentThumb = seekBar.getThumbDefault();

        List<SeekBarProgressItem> progressItems = new ArrayList<>();

        // When the app config shows live as catchup, LIVE and NPLTV are drawn as CATCHUP unless
        // the player is switching to live; not switching, such a type falls through to the final
        // two-segment split.
        if (Nexx4App.getInstance().getAppComponent().getAppConfig().isLiveShownAsCatchup() && playbackType != null
                && (playbackType.equals(PlaybackType.LIVE) || playbackType.equals(PlaybackType.NPLTV)) && !switchingToLive) {
            playbackType = PlaybackType.CATCHUP;
        }

        // No playback type while switching to live: progress is drawn in the live colour with the
        // live thumb, e.g. progress 30% gives segments of 30 and 70.
        if (playbackType == null && switchingToLive) {
            addSegment(progressItems, R.color.playerLiveSeekProgress, seekBar.getProgressPercent());
            addSegment(progressItems, R.color.playerSeekBackground, 100 - seekBar.getProgressPercent());

            currentThumb = seekBar.getThumbLive();
        } else if (playbackType == null || lastAction == null) {
            addSegment(progressItems, R.color.playerSeekProgressBackground, seekBar.getProgressPercent());
            addSegment(progressItems, R.color.playerSeekBackground, 100 - seekBar.getProgressPercent());
        }

        // Returning here keeps the equals calls below from running on a null playbackType or
        // lastAction.
        if (progressItems.size() > 0) {
            seekBar.setSegments(progressItems);
            seekBar.invalidate();
            return;
        }

        // RESTART and CATCHUP count as fast-forwardable, including a live type remapped to CATCHUP
        // above.
        boolean canFastForward = playbackType.equals(PlaybackType.RESTART) || playbackType.equals(PlaybackType.CATCHUP);

        // Paused live: the filled part runs to the secondary position rather than to progress, and
        // the live thumb is used.
        if (playbackType.equals(PlaybackType.LIVE) && lastAction.equals(PlayerState.PlayerAction.PAUSE)) {
            addSegment(progressItems, R.color.playerLiveSeekProgress, seekBar.getSecondaryPercent());
            addSegment(progressItems, R.color.playerSeekBackground, 100 - seekBar.getSecondaryPercent());

            currentThumb = seekBar.getThumbLive();
        } else if (switchingToLive && (canFastForward || playbackType.equals(PlaybackType.NPVR))) {
            addSegment(progressItems, R.color.playerSeekProgressBackground, seekBar.getProgressPercent());
            float secondaryPercent = seekBar.getSecondaryPercent() - seekBar.getProgressPercent();
            addSegment(progressItems, R.color.playerLiveSeekProgress, secondaryPercent);
            addSegment(progressItems, R.color.playerSeekBackground, 100 - secondaryPercent - seekBar.getProgressPercent());

        } else if (playbackType.equals(PlaybackType.NPLTV)
                || (playbackType.equals(PlaybackType.LIVE) && lastAction.equals(PlayerState.PlayerAction.PLAY))) {
            // NPLTV or playing live gives four segments: background before the progress start,
            // progress from start to playhead, the live-pause colour from playhead to secondary,
            // and background after; e.g. start 10, progress 40, secondary 70 give 10, 30, 30 and
            // 30.
            float seekBarProgressStartPercent = seekBar.getProgressStartPercent();
            addSegment(progressItems, R.color.playerSeekBackground, seekBarProgressStartPercent);

            float progressPercent = seekBar.getProgressPercent();
            float progressWeight = progressPercent - seekBarProgressStartPercent;
            addSegment(progressItems, R.color.playerSeekProgressBackground, progressWeight);

            float secondaryWeight = seekBar.getSecondaryPercent() - progressPercent;
            int livePauseSeekProgressColor = R.color.playerLivePauseSeekProgress;
            addSegment(progressItems, livePauseSeekProgressColor, secondaryWeight);

            // The last weight is what remains of 100 after the three before it.
            float playerSeekBackGroundWeight =
                    100 - (seekBarProgressStartPercent + progressWeight + secondaryWeight);
            addSegment(progressItems, R.color.playerSeekBackground, playerSeekBackGroundWeight);

        } else {
            // Remaining combinations, such as restart, catchup or NPVR not switching to live,
            // split the bar at progress.
            addSegment(progressItems, R.color.playerSeekProgressBackground,
                    seekBar.getProgressPercent());
            addSegment(progressItems, R.color.playerSeekBackground,
                    100 - seekBar.getProgressPercent());
        }

        if (progressItems.size() > 0) {
            seekBar.setSegments(progressItems);
            seekBar.invalidate();
        }

        // A disabled seek bar gets no thumb, hiding the handle; otherwise the default or live
        // thumb chosen above is applied.
        if (!seekBarEnabled) {
            currentThumb = null;
        }

        seekBar.setThumb(currentThumb);
    }

    /**
     * Centres the label over the point the progress value maps to, with the track excluding a
     * thumb offset at each end. With max 1000, progress 250, bar width 540, offset 20 and label
     * width 60, the track is 500, the point lies 125 in, and the label x is the bar's x plus 20 +
     * 125 - 30, i.e. bar x + 115. The label width is halved with integer division.
     */
    public void showProgressPreview(String text, int progress) {
        double seekbarProgressPercentage = (double) progress / seekBar.getMax();

        int seekbarOffset = seekBar.getThumbOffset();
        double seekbarActualWidth = seekBar.getWidth() - (seekbarOffset * 2);
        double positionWithinSeekbar = seekbarProgressPercentage * seekbarActualWidth;
        int progressPreviewTextWidth = progressPreviewText.getWidth();

        float progressPreviewTextXPos =
                Math.round(seekBar.getX() + seekbarOffset + positionWithinSeekbar - Math.round(progressPreviewTextWidth / 2));
        progressPreviewText.setText(text);
        progressPreviewText.setX(progressPreviewTextXPos);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch x is converted to a position in the bar's max units and moved back inside the
        // playable range: past a positive secondary position it is pinned there, before a positive
        // progress start it is pinned there. E.g. width 540, offset 20, no padding, max 1000,
        // secondary 600: a touch at x 420 maps to 800 and is moved to x 320, the point for 600.
        int seekbarOffset = seekBar.getThumbOffset();
        int seekbarTotalWidth = seekBar.getWidth() - (seekbarOffset * 2);
        float secondaryPosition = seekBar.getSecondaryPosition();
        float progressStartPosition = seekBar.getProgressStartPosition();

        float relativeX =
                ev.getX() - seekbarOffset - seekBar.getPaddingLeft();
        float potentialPositionInSeconds = (relativeX / seekbarTotalWidth) * seekBar.getMax();

        if (secondaryPosition > 0 && potentialPositionInSeconds > secondaryPosition) {
            float newX = (secondaryPosition * seekbarTotalWidth / seekBar.getMax()) + seekbarOffset + seekBar.getPaddingLeft();
            ev.setLocation(newX, ev.getY());
        }

        // Both checks use the position computed from the original touch, so the start clamp is
        // tested independently of the secondary one.
        if (progressStartPosition > 0 && potentialPositionInSeconds < progressStartPosition) {
            float newX =  (progressStartPosition * seekbarTotalWidth / seekBar.getMax()) + seekbarOffset + seekBar.getPaddingLeft();
            ev.setLocation(newX, ev.getY());
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses a max of 1000, so positions run from 0 to 1000 across the bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setProgress(boolean catchup, int secondaryPosition, int progressPosition, float progressLimitPosition) {
        setProgressWithMax(catchup, secondaryPosition, progressPosition, progressLimitPosition, 1000);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setProgressWithMax(boolean catchup, int secondaryPosition, int progressPosition, float progressLimitPosition, int max) {
        seekBar.setMax(max);

        // For catchup a negative secondary position leaves the previous one in place; for anything
        // else secondary is zeroed, which also removes the upper touch clamp.
        if (catchup) {
            if (secondaryPosition >= 0) {
                seekBar.setSecondaryPosition(secondaryPosition);
            }
        } else {
            seekBar.setSecondaryPosition(0);
        }

        seekBar.setProgressStartPosition(progressLimitPosition);
        seekBar.setProgressPosition(progressPosition);
    }

    public CustomSeekBarView getSeekBar() {
        return seekBar;
    }

    /**
     * ViewGroup.setEnabled does not pass the state to children, so the inner seek bar is set as
     * well.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }

    public void setProgressPreviewText(String text) {
        progressPreviewText.setText(text);
    }

    public void setShowProgressPreviewText(boolean shouldShow) {
        progressPreviewText.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

}
