/*
 * Finds the blocked channels screen's recycler view, fast scroller and toolbar in a source view,
 * writes them into the fragment, and nulls all three on unbind. The recycler view and fast
 * scroller are required lookups, so a layout lacking either fails when binding. The toolbar is
 * optional and may be left null. unbind succeeds once. A later call throws IllegalStateException
 * because target has already been cleared.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.fast_scroll.FastScroller;

import gr.wind.windvision.R;

/**
 * Class responsible for binding the {@link ChannelBlockingFragment} layout views
 */
public class ChannelBlockingFragment_ViewBinding implements Unbinder {
    private ChannelBlockingFragment target;



    /**
     * Runs from ButterKnife.bind in onViewCreated. The fragment's setupViews relies on these
     * fields being set first.
     */
    public ChannelBlockingFragment_ViewBinding(ChannelBlockingFragment target, View source) {
        this.target = target;

        target.channelsRecyclerview = Utils.findRequiredViewAsType(source, R.id.channels_recyclerview, "field 'channelsRecyclerview'", RecyclerView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
        target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", FastScroller.class);
    }

    public void unbind() {
        ChannelBlockingFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first sends any later unbind call down the already-cleared branch.
            this.target = null;

            target.channelsRecyclerview = null;
            target.toolbar = null;
            target.fastScroller = null;
        }
    }
}
