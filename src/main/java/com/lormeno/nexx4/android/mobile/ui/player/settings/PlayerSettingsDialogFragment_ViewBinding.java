/*
 * Connects PlayerSettingsDialogFragment's four view fields to views in its inflated layout by id,
 * and clears them again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class PlayerSettingsDialogFragment_ViewBinding implements Unbinder {
    private PlayerSettingsDialogFragment target;

    public PlayerSettingsDialogFragment_ViewBinding(PlayerSettingsDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the layout or has a different view
        // type, so a layout that drops one of these ids fails at bind time.
        target.buttonClose = Utils.findRequiredViewAsType(source, R.id.button_playersettings_close, "field 'buttonClose'", ImageButton.class);
        target.recyclerViewAudioTracks = Utils.findRequiredViewAsType(source, R.id.recyclerview_playersettings_audio, "field 'recyclerViewAudioTracks'", RecyclerView.class);
        target.recyclerViewSubtitleTracks = Utils.findRequiredViewAsType(source, R.id.recyclerview_playersettings_subtitles, "field 'recyclerViewSubtitleTracks'", RecyclerView.class);
        target.playerSettingsParent = Utils.findRequiredViewAsType(source, R.id.relativelayout_playersettings_parent, "field 'playerSettingsParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerSettingsDialogFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind() call hits this
        // check and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonClose = null;
        target.recyclerViewAudioTracks = null;
        target.recyclerViewSubtitleTracks = null;
        target.playerSettingsParent = null;
    }
}
