/*
 * Turns streaming actions into calls on PlayerController. Each action is an a_2 checked by string,
 * one case after another, and the first match wins. A matched action is consumed and not passed to
 * next; only unmatched actions continue down the chain. Arguments come out of the action by
 * position through b(index) and are cast to the types each controller method needs.
 */
package com.lormeno.nexx4.android.mobile.appstate.middleware;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;
import com.lormeno.nexx4.android.mobile.playback.PlayerController;

import d.k.a.a_2;
import d.k.a.f_2;
import d.k.a.g_2;
import d.k.a.l_2;

import java.util.Date;

public class PlayerMiddleware implements g_2<AppState> {
    private final PlayerController playerController;

    public PlayerMiddleware(PlayerController playerController) {
        this.playerController = playerController;
    }

    /**
     * The payload slots must hold exactly the types cast below, in this order. A value of the
     * wrong type in any slot throws ClassCastException while the call is being built, before the
     * controller method runs.
     */
    private void handleAction(f_2 next, Object first) {
        if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_CHANNEL")) {
            // Slot 0 is a String, then the Activity and the RelativeLayout.
            playerController.playChannel((String) ((a_2) first).b(0),
                    (Activity) ((a_2) first).b(1),
                    (RelativeLayout) ((a_2) first).b(2));

        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_NETWORK_PAUSE_LIVE_EVENT")) {
            // Six slots: two Strings, a Date and a Boolean, with the Activity and layout last.
            playerController.playNetworkPauseLiveEvent((String) ((a_2) first).b(0),
                    (String) ((a_2) first).b(1),
                    (Date) ((a_2) first).b(2),
                    (Boolean) ((a_2) first).b(3),
                    (Activity) ((a_2) first).b(4),
                    (RelativeLayout) ((a_2) first).b(5));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_QUICK_GUIDE_VIDEO")) {
            // Two Strings come first, then the Activity and the layout.
            playerController.playQuickGuideVideo((String) ((a_2) first).b(0),
                    (String) ((a_2) first).b(1),
                    (Activity) ((a_2) first).b(2),
                    (RelativeLayout) ((a_2) first).b(3));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_CATCHUP_EVENT")) {
            // Seven slots: two Strings, Date, Double, Boolean, Activity, layout. The restart
            // branch below uses the same layout.
            playerController.playCatchupEvent((String) ((a_2) first).b(0),
                    (String) ((a_2) first).b(1),
                    (Date) ((a_2) first).b(2),
                    (Double) ((a_2) first).b(3),
                    (Boolean) ((a_2) first).b(4),
                    (Activity) ((a_2) first).b(5),
                    (RelativeLayout) ((a_2) first).b(6));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_RESTART_EVENT")) {
            playerController.playRestartEvent((String) ((a_2) first).b(0),
                    (String) ((a_2) first).b(1),
                    (Date) ((a_2) first).b(2),
                    (Double) ((a_2) first).b(3),
                    (Boolean) ((a_2) first).b(4),
                    (Activity) ((a_2) first).b(5),
                    (RelativeLayout) ((a_2) first).b(6));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_RECORDING")) {
            // Like the catchup layout but without the Boolean, so the Activity moves to slot 4 and
            // the layout to slot 5.
            playerController.playRecording((String) ((a_2) first).b(0),
                    (String) ((a_2) first).b(1),
                    (Date) ((a_2) first).b(2),
                    (Double) ((a_2) first).b(3),
                    (Activity) ((a_2) first).b(4),
                    (RelativeLayout) ((a_2) first).b(5));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_VOD_ASSET")) {
            // Here the Double is the last slot, after the Activity and layout, and not before them
            // as in the event and recording cases.
            playerController.playVodAsset((String) ((a_2) first).b(0),
                    (String) ((a_2) first).b(1),
                    (Activity) ((a_2) first).b(2),
                    (RelativeLayout) ((a_2) first).b(3),
                    (Double) ((a_2) first).b(4));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingAActions_PLAY_VOD_TRAILER")) {
            // One String, the Activity, the layout, then a Double in slot 3.
            playerController.playVodTrailer((String) ((a_2) first).b(0),
                    (Activity) ((a_2) first).b(1),
                    (RelativeLayout) ((a_2) first).b(2),
                    (Double) ((a_2) first).b(3));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_DOWNLOADED_CONTENT")) {
            // Same four-slot layout as the trailer case.
            playerController.playDownloadedContent((String) ((a_2) first).b(0),
                    (Activity) ((a_2) first).b(1),
                    (RelativeLayout) ((a_2) first).b(2),
                    (Double) ((a_2) first).b(3));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_START_PLAYBACK")) {
            // These control actions carry no payload and read no slots.
            playerController.startPlayback();
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PAUSE_PLAYBACK")) {
            playerController.pausePlayback();
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_STOP_PLAYBACK")) {
            // This branch always passes true.
            playerController.stopPlayback(true);
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_RESTART_PLAYBACK")) {
            // Only a RelativeLayout in slot 0.
            playerController.restartPlayback((RelativeLayout) ((a_2) first).b(0));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_SET_AUDIO_TRACK")) {
            playerController.setAudioTrack((AudioTrack) ((a_2) first).b(0));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_SET_SUBTITLE_TRACK")) {
            playerController.setSubtitleTrack((SubtitleTrack) ((a_2) first).b(0));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_SET_PLAYBACK_POSITION_PREVIEW")) {
            // Preview and the real position both read an Integer from slot 0 and differ only in
            // the controller method they call.
            playerController.setPlaybackPositionPreview((Integer) ((a_2) first).b(0));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_SET_PLAYBACK_POSITION")) {
            playerController.setPlaybackPosition((Integer) ((a_2) first).b(0));
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_PREVIOUS")) {
            // Navigation and skip actions, like the start and stop ones, take no arguments.
            playerController.playPrevious();
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_PLAY_NEXT")) {
            playerController.playNext();
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_SKIP_BACK")) {
            playerController.skipBack();
        } else if (first instanceof a_2 && ((a_2) first).a.equals("StreamingActions_SKIP_FORWARD")) {
            playerController.skipForward();
        } else {
            // Anything not matched above, including objects that are not a_2, passes through
            // unchanged.
            next.a(first);
        }
    }

    @Override
    public f_2 a(l_2<AppState> lifecycleProvider, f_2 next) {
        // The controller is bound once, when this handler is built, and not for each action.
        playerController.bindLifecycle(lifecycleProvider);
        return first -> handleAction(next, first);
    }
}
