/*
 * Binds ChannelManagementView's recycler view and counter label from its inflated layout, and
 * clears them again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelManagementView_ViewBinding implements Unbinder {

    private ChannelManagementView target;

    /**
     * Each lookup is required, so a layout missing either id fails here with the quoted field
     * name.
     */
    public ChannelManagementView_ViewBinding(ChannelManagementView target, View source) {
        this.target = target;

        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.recycler_view_channel_managment_list, "field 'recyclerView'", RecyclerView.class);
        target.totalChannelEnabledCounter = Utils
                .findRequiredViewAsType(source, R.id.total_channel_enabled_counter, "field 'totalChannelEnabledCounter'", TextView.class);
    }

    @Override
    public void unbind() {
        ChannelManagementView target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.totalChannelEnabledCounter = null;

    }
}
