/*
 * Keeps a Cast play/pause ImageView in step with the remote player. The Cast framework calls
 * onMediaStatusUpdated on each status change and onSessionConnected when a session starts, and
 * both go through updateIcon. updateIcon reads the RemoteMediaClient state and sets the image and
 * its spoken description together through updateButton. The three descriptions are read once from
 * string resources in the constructor.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import gr.wind.windvision.R;

/**
 * A button listener which listens to changes in the playback state, updating the button image accordingly.
 */
public final class PlayPauseImageUpdater extends UIController {
    private final String playDescription;
    private final String pauseDescription;
    private final String stopDescription;
    private final ImageView button;
    private final Drawable playImage;
    private final Drawable pauseImage;

    /**
     * Drawables are stored exactly as passed; the caller decides which one lands in each slot, and
     * updateIcon shows pauseImage while paused and playImage while playing.
     */
    public PlayPauseImageUpdater(ImageView imageView, Context context, Drawable pauseDrawable, Drawable playDrawable) {
        button = imageView;
        pauseImage = pauseDrawable;
        playImage = playDrawable;
        playDescription = context.getString(R.string.cast_play);
        pauseDescription = context.getString(R.string.cast_pause);
        stopDescription = context.getString(R.string.cast_stop);
    }

    @Override
    public void onMediaStatusUpdated() {
        updateIcon();
    }

    @Override
    public void onSessionConnected(CastSession session) {
        // super runs first so the UIController holds the new session before updateIcon asks it for
        // a RemoteMediaClient.
        super.onSessionConnected(session);
        updateIcon();
    }

    private void updateIcon() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // With no client or no media session the method returns early, and the button keeps its
        // last image and description.
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            return;
        }
        // Paused is checked before playing; when the player is neither, for example buffering or
        // idle, nothing is changed.
        if (remoteMediaClient.isPaused()) {
            updateButton(pauseImage, playDescription);
        } else if (remoteMediaClient.isPlaying()) {
            // Live streams keep the same image but get the stop description instead of the pause
            // one.
            if (remoteMediaClient.isLiveStream()) {
                updateButton(playImage, stopDescription);
            } else {
                updateButton(playImage, pauseDescription);
            }
        }
    }

    private void updateButton(Drawable image, String contentDescription) {
        button.setImageDrawable(image);
        button.setContentDescription(contentDescription);
    }
}
