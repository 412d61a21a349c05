/*
 * Connects the six view fields of a ChannelListEditAdapter.ChannelHolder to views found by ID in
 * the row layout, and clears them again on unbind. The constructor does every lookup at once, and
 * unbind succeeds only once per binding.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelListEditAdapter$ChannelHolder_ViewBinding implements Unbinder {
    private ChannelListEditAdapter.ChannelHolder target;

    public ChannelListEditAdapter$ChannelHolder_ViewBinding(ChannelListEditAdapter.ChannelHolder target,
                                                            View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the ID is missing from the layout or the view
        // has another type, so a layout change fails when the holder is created.
        target.flipperActions = Utils.findRequiredViewAsType(source, R.id.view_flipper_edit_actions, "field 'flipperActions'", ViewFlipper.class);
        target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.imageview_channel_delete_icon, "field 'deleteIcon'", ImageView.class);
        target.addIcon = Utils.findRequiredViewAsType(source, R.id.imageview_channel_add_icon, "field 'addIcon'", ImageView.class);
        target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channel_logo, "field 'channelLogo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_channellist_item_title, "field 'title'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.imageview_channellistselectoritem_icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChannelListEditAdapter.ChannelHolder target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so this binding stops referencing the holder.
        this.target = null;

        target.flipperActions = null;
        target.deleteIcon = null;
        target.addIcon = null;
        target.channelLogo = null;
        target.title = null;
        target.icon = null;
    }
}
