/*
 * ButterKnife binding that, when constructed, looks up each of the row's eight views by id in the
 * source view and stores it on the holder. unbind clears those fields again.
 * findRequiredViewAsType throws IllegalStateException when a view is missing or of another type,
 * naming the field in the message.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelBlockingItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind, which marks the bindings as cleared.
     */
    private ChannelBlockingItemViewHolder target;

    /**
     * Each id must exist in the inflated row layout; the quoted string is only used in the error
     * message.
     */
    public ChannelBlockingItemViewHolder_ViewBinding(ChannelBlockingItemViewHolder target, View source) {
        this.target = target;

        target.channelLogo = Utils.findRequiredViewAsType(source,
                R.id.channel_management_channel_logo,
                "field 'channelLogo'",
                ImageView.class);
        target.newChannelIndicatorView = Utils.findRequiredViewAsType(source,
                R.id.channel_management_newChannelIndicatorView,
                "field 'newChannelIndicatorView'",
                ImageView.class);
        target.title = Utils.findRequiredViewAsType(source,
                R.id.channel_item_name,
                "field 'title'",
                TextView.class);
        target.switchItem = Utils.findRequiredViewAsType(source,
                R.id.channel_management_switch,
                "field 'switchItem'",
                SwitchCompat.class);
        target.overlay = Utils.findRequiredViewAsType(source,
                R.id.channel_management_overlay_layout,
                "field 'overlay'",
                FrameLayout.class);
        target.contentItem = Utils.findRequiredViewAsType(source,
                R.id.content_item,
                "field 'contentItem'",
                RelativeLayout.class);
        target.topDivider = Utils.findRequiredViewAsType(source,
                R.id.divider,
                "field 'topDivider'",
                ImageView.class);
        target.bottomDivider = Utils.findRequiredViewAsType(source,
                R.id.bottom_divider,
                "field 'bottomDivider'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        ChannelBlockingItemViewHolder target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer refers to the holder.
        this.target = null;

        // Releases the holder's references to its views.
        target.channelLogo = null;
        target.newChannelIndicatorView = null;
        target.title = null;
        target.switchItem = null;
        target.overlay = null;
        target.contentItem = null;
        target.topDivider = null;
        target.bottomDivider = null;
    }
}
