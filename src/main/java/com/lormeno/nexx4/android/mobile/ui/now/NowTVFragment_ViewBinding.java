/*
 * Fills NowTVFragment's view fields from an inflated layout and clears them again. Each view is a
 * required lookup except the player view, which is optional, so in layouts without it that field
 * stays null and the fragment takes its grid path. unbind nulls every field it set.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class NowTVFragment_ViewBinding implements Unbinder {
    private NowTVFragment target;

    public NowTVFragment_ViewBinding(NowTVFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
        // An optional lookup, so a missing player view leaves the field null.
        target.nowTVPlayerView = Utils.findOptionalViewAsType(source, R.id.nowtvplayerview_nowtv_scaledvideo, "field 'nowTVPlayerView'", NowTVPlayerView.class);
        target.recyclerViewCurrentEvents = Utils.findRequiredViewAsType(source, R.id.recyclerview_nowtv_currentevents, "field 'recyclerViewCurrentEvents'", RecyclerView.class);
        target.textViewChannelListSelector = Utils.findRequiredViewAsType(source, R.id.textview_nowtv_channellistselector, "field 'textViewChannelListSelector'", TextView.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        NowTVFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarIcon = null;
        target.nowTVPlayerView = null;
        target.recyclerViewCurrentEvents = null;
        target.textViewChannelListSelector = null;
    }
}
