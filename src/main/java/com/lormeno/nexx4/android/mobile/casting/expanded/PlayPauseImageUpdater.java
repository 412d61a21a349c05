package com.lormeno.nexx4.android.mobile.casting.expanded;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.e_2;
import com.google.android.gms.cast.framework.media.h_2;
import com.google.android.gms.cast.framework.media.j.a_2;

import gr.wind.windvision.R;

/**
 * A button listener which listens to changes in the playback state, updating the button image accordingly.
 */
public final class PlayPauseImageUpdater extends a_2 {
    private final String playDescription;
    private final String pauseDescription;
    private final String stopDescription;
    private final ImageView button;
    private final Drawable playImage;
    private final Drawable pauseImage;

    public PlayPauseImageUpdater(ImageView imageView, Context context, Drawable pauseDrawable, Drawable playDrawable) {
        button = imageView;
        pauseImage = pauseDrawable;
        playImage = playDrawable;
        playDescription = context.getString(R.string.cast_play);
        pauseDescription = context.getString(R.string.cast_pause);
        stopDescription = context.getString(R.string.cast_stop);
    }

    @Override
    public void b() {
        updateIcon();
    }

    @Override
    public void d(e_2 session) {
        // The base class handles the new session before the icon is refreshed.
        super.d(session);
        updateIcon();
    }

    private void updateIcon() {
        h_2 remoteMediaClient = a();
        // No client, or k() false, leaves the button unchanged.
        if (remoteMediaClient == null || !remoteMediaClient.k()) {
            return;
        }
        if (remoteMediaClient.o()) {
            updateButton(pauseImage, playDescription);
        } else if (remoteMediaClient.p()) {
            // Both p() branches show the play image; m() only picks the description.
            if (remoteMediaClient.m()) {
                updateButton(playImage, stopDescription);
            } else {
                updateButton(playImage, pauseDescription);
            }
        }
    }

    /**
     * Image and description are always set as a pair.
     */
    private void updateButton(Drawable image, String contentDescription) {
        button.setImageDrawable(image);
        button.setContentDescription(contentDescription);
    }
}
