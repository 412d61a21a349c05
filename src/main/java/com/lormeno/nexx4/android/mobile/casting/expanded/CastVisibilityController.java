/*
 * Toggles one view's visibility from Cast framework callbacks. The view is shown while there is no
 * remote media client, no media session, or the client is buffering, and hidden otherwise,
 * re-checked on each media status update and on session connect.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class CastVisibilityController extends UIController {

    private final View view;

    public CastVisibilityController(View view) {
        this.view = view;
    }

    private void updateVisibility() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession() || remoteMediaClient.isBuffering()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateVisibility();
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        // The view is hidden directly rather than through updateVisibility, which shows the view
        // whenever the client is null.
        view.setVisibility(View.GONE);
        super.onSessionEnded();
    }
}
