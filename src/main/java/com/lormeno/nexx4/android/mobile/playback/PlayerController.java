package com.lormeno.nexx4.android.mobile.playback;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;
import com.lormeno.nexx4.android.mobile.playback2.PlayerPresenter;

import d.k.a.l_2;

import java.util.Date;

/**
 * Runs the streaming actions: each play action builds the player for its kind of playback through
 * the {@link PlayerFactory} and starts it in place of the current one; the other actions go to the
 * current player. PlayerMiddleware calls it for every StreamingActions action, with the arguments
 * in the order the action carries them.
 */
public class PlayerController {
    private final PlayerFactory playerFactory;
    private l_2<AppState> store;
    // the player of the current playback, null before the first play action and after release()
    private PlayerPresenter presenter;

    public PlayerController(PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    /**
     * Binds the store the players read and write; the factory keeps the first store it gets.
     */
    public void bindLifecycle(l_2<AppState> store) {
        this.store = store;
        playerFactory.init(store);
    }

    /**
     * Plays the live stream of a channel.
     */
    public void playChannel(String channelId, Activity activity, RelativeLayout container) {
        play(playerFactory.createLivePlayer(channelId, activity, container));
    }

    /**
     * Plays a paused live channel (time shift) from playStartTime, paused when startPaused is set.
     */
    public void playNetworkPauseLiveEvent(String channelId, String eventId, Date playStartTime, boolean startPaused,
                                          Activity activity, RelativeLayout container) {
        play(playerFactory.createNpltvPlayer(channelId, eventId, playStartTime, startPaused, activity, container));
    }

    /**
     * Plays the quick guide video.
     */
    public void playQuickGuideVideo(String assetId, String title, Activity activity, RelativeLayout container) {
        play(playerFactory.createLinearPlayer(assetId, title, activity, container));
    }

    /**
     * Plays the catch-up of an ended event from position ms.
     */
    public void playCatchupEvent(String channelId, String eventId, Date playStartTime, double position,
                                 boolean isPlayServerSide, Activity activity, RelativeLayout container) {
        play(playerFactory.createCatchupPlayer(channelId, eventId, playStartTime, position, activity, container));
    }

    /**
     * Restarts a running event from position ms.
     */
    public void playRestartEvent(String channelId, String eventId, Date playStartTime, double position,
                                 boolean isPlayServerSide, Activity activity, RelativeLayout container) {
        play(playerFactory.createCatchupPresenter(channelId, eventId, playStartTime, position, activity, container));
    }

    /**
     * Plays a recording from position ms.
     */
    public void playRecording(String recordingId, String title, Date playStartTime, double position,
                              Activity activity, RelativeLayout container) {
        play(playerFactory.createRecordingPlayer(recordingId, title, playStartTime, position, activity, container));
    }

    /**
     * Plays an on-demand asset from position ms.
     */
    public void playVodAsset(String assetId, String title, Activity activity, RelativeLayout container, double position) {
        play(playerFactory.createVodPlayer(assetId, title, activity, container, position));
    }

    /**
     * Plays the trailer of an on-demand asset from trailerTime.
     */
    public void playVodTrailer(String assetId, Activity activity, RelativeLayout container, double trailerTime) {
        play(playerFactory.createVodTrailerPlayer(assetId, activity, container, trailerTime));
    }

    /**
     * Plays downloaded content from position ms.
     */
    public void playDownloadedContent(String contentId, Activity activity, RelativeLayout container, double position) {
        play(playerFactory.createLocalPlayer(contentId, activity, container, position));
    }

    /**
     * Resumes the current playback.
     */
    public void startPlayback() {
        if (presenter != null) {
            presenter.play();
        }
    }

    /**
     * Pauses the current playback.
     */
    public void pausePlayback() {
        if (presenter != null) {
            presenter.pause();
        }
    }

    /**
     * Stops the current playback; resetLastEvent also ends the playback session.
     */
    public void stopPlayback(boolean resetLastEvent) {
        if (presenter == null) {
            return;
        }
        if (resetLastEvent) {
            presenter.stop();
        } else {
            presenter.stop(false);
        }
    }

    /**
     * Stops the current playback and ends its session.
     */
    public void stop() {
        stopPlayback(true);
    }

    /**
     * Shows the current playback in a new container and starts it again there.
     */
    public void restartPlayback(RelativeLayout container) {
        if (presenter != null) {
            presenter.attachPlayerContainer(container);
        }
    }

    /**
     * Selects an audio track of the current playback.
     */
    public void setAudioTrack(AudioTrack audioTrack) {
        if (presenter != null) {
            presenter.setAudioTrack(audioTrack);
        }
    }

    /**
     * Selects a subtitle track of the current playback.
     */
    public void setSubtitleTrack(SubtitleTrack subtitleTrack) {
        if (presenter != null) {
            presenter.setSubtitleTrack(subtitleTrack);
        }
    }

    /**
     * Moves the seek bar (0-1000) while the user drags it; the stream stays where it is.
     */
    public void setPlaybackPositionPreview(int position) {
        if (presenter != null) {
            presenter.seek(position, false);
        }
    }

    /**
     * Moves the seek bar (0-1000) and the stream to the chosen position.
     */
    public void setPlaybackPosition(int position) {
        if (presenter != null) {
            presenter.seek(position, true);
        }
    }

    /**
     * Plays the previous event of the channel.
     */
    public void playPrevious() {
        if (presenter != null) {
            presenter.playPreviousEvent();
        }
    }

    /**
     * Plays the next event of the channel.
     */
    public void playNext() {
        if (presenter != null) {
            presenter.playNextEvent();
        }
    }

    /**
     * Skips back by the configured step.
     */
    public void skipBack() {
        if (presenter != null) {
            presenter.skipBackward();
        }
    }

    /**
     * Skips forward by the configured step.
     */
    public void skipForward() {
        if (presenter != null) {
            presenter.skipForward();
        }
    }

    /**
     * Starts the current playback again after the given error, from the error's position.
     */
    public void setPlaybackSpeed(PlayerError error) {
        if (presenter != null) {
            presenter.retry(error);
        }
    }

    /**
     * The kind of the current playback, or null when nothing plays.
     */
    public PlaybackType getPlaybackType() {
        return presenter != null ? presenter.getStreamVariant() : null;
    }

    /**
     * Start in ms of the current playback window, 0 before a store is bound.
     */
    public long getStartTime() {
        return store != null ? store.getState().getPlayerState().getStartTime() : 0L;
    }

    /**
     * End in ms of the current playback window, 0 before a store is bound.
     */
    public long getEndTime() {
        return store != null ? store.getState().getPlayerState().getEndTime() : 0L;
    }

    /**
     * Ends the current playback and drops its player.
     */
    public void release() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Ends the current playback and starts the given player in its place.
     */
    private void play(PlayerPresenter next) {
        if (presenter != null) {
            presenter.stop(true);
            presenter.destroy();
        }
        presenter = next;
        presenter.start();
    }
}
