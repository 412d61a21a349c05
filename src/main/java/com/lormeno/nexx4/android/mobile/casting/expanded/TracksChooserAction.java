/*
 * Opens the track chooser dialog when the closed-caption control of this CastMiniController is
 * clicked, but only while the remote client has a media session. Any dialog already shown under
 * the same tag is removed in the same transaction that shows the new one, so repeated clicks
 * replace the dialog instead of stacking copies.
 */
package com.lormeno.nexx4.android.mobile.casting.expanded;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lormeno.nexx4.android.mobile.casting.CastMiniController;
import com.lormeno.nexx4.android.mobile.casting.tracks.TracksChooserDialogFragment;

/**
 * An action which shows the tracks chooser when called.
 */
public class TracksChooserAction extends CastMiniController {
    /**
     * Kept alongside the superclass so the click handler can reach the support fragment manager.
     */
    private final FragmentActivity activity;

    public TracksChooserAction(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onClosedCaptionClicked(View view) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            return;
        }

        if (activity != null) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            // This tag has to match the one passed to show below, or the earlier dialog would not
            // be found and removed.
            Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("TRACKS_CHOOSER_DIALOG_TAG");
            if (prev != null) {
                ft.remove(prev);
            }
            TracksChooserDialogFragment trackSelectionDialog = TracksChooserDialogFragment.newInstance();
            trackSelectionDialog.show(ft, "TRACKS_CHOOSER_DIALOG_TAG");
        }
    }
}
