/*
 * Binds the four view fields of ChannelListsAdapter.Holder to views looked up by ID in the row
 * layout, and nulls them on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelListsAdapter$Holder_ViewBinding implements Unbinder {
    private ChannelListsAdapter.Holder target;

    public ChannelListsAdapter$Holder_ViewBinding(ChannelListsAdapter.Holder target, View source) {
        this.target = target;

        // A view that is missing or of another type makes the lookup throw, naming the field.
        // arrowRight is looked up as a LinearLayout.
        target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.imageview_channellist_delete_icon, "field 'deleteIcon'",
                ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_channellist_item_title, "field 'title'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.imageview_channellistselectoritem_icon, "field 'icon'",
                ImageView.class);
        target.arrowRight = Utils.findRequiredViewAsType(source, R.id.imageview_channellistselectoritem_arrow,
                "field 'arrowRight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChannelListsAdapter.Holder target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.deleteIcon = null;
        target.title = null;
        target.icon = null;
        target.arrowRight = null;
    }
}
