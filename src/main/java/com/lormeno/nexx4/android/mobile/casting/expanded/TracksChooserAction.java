package com.lormeno.nexx4.android.mobile.casting.expanded;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d_2;
import androidx.fragment.app.u;

import com.google.android.gms.cast.framework.media.h_2;
import com.lormeno.nexx4.android.mobile.casting.CastMiniController;
import com.lormeno.nexx4.android.mobile.casting.tracks.TracksChooserDialogFragment;

/**
 * An action which shows the tracks chooser when called.
 */
public class TracksChooserAction extends CastMiniController {
    private final d_2 activity;

    public TracksChooserAction(d_2 activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void v(View view) {
        // Without a client, or while k() is false, the click does nothing and no dialog opens.
        h_2 remoteMediaClient = t();
        if (remoteMediaClient == null || !remoteMediaClient.k()) {
            return;
        }

        if (activity != null) {
            u ft = activity.P().i();
            // Looking up the tag used at show time finds a dialog left from an earlier click; it
            // goes to ft.m in the same transaction before the new one is shown.
            Fragment prev = activity.P().X("TRACKS_CHOOSER_DIALOG_TAG");
            if (prev != null) {
                ft.m(prev);
            }
            TracksChooserDialogFragment trackSelectionDialog = TracksChooserDialogFragment.newInstance();
            trackSelectionDialog.O2(ft, "TRACKS_CHOOSER_DIALOG_TAG");
        }
    }
}
