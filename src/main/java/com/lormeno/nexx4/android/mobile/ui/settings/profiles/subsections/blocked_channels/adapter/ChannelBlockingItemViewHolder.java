/*
 * Binds one Channel to a row with a logo, a title and a switch that shows its blocked flag. Switch
 * changes go to ChannelBlockingListener together with the row's position. Tapping anywhere on the
 * row flips the switch, which reaches the listener through the same change callback.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.listeners.ChannelBlockingListener;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingItem;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

import gr.wind.windvision.R;

/**
 * Implementation of BaseViewHolder for ChannelBlocking items
 */
public class ChannelBlockingItemViewHolder extends
        BaseViewHolder<ChannelBlockingItem, ChannelBlockingListener> {

    @BindView(R.id.channel_management_channel_logo)
    ImageView channelLogo;

    @BindView(R.id.channel_management_newChannelIndicatorView)
    ImageView newChannelIndicatorView;

    @BindView(R.id.channel_item_name)
    TextView title;

    @BindView(R.id.channel_management_switch)
    SwitchCompat switchItem;

    @BindView(R.id.channel_management_overlay_layout)
    FrameLayout overlay;

    @BindView(R.id.content_item)
    RelativeLayout contentItem;

    @BindView(R.id.divider)
    ImageView topDivider;

    @BindView(R.id.bottom_divider)
    ImageView bottomDivider;

    /**
     * Constructor
     * Call the super constructor of the parent class
     *
     * @param view
     *         the view of the item
     */
    public ChannelBlockingItemViewHolder(View view) {
        super(view);
    }

    /**
     * Every item passed in must be a Channel; the cast fails for a section label.
     */
    public void bindItem(int position, final ChannelBlockingItem item, final ChannelBlockingListener listener) {
        final Channel channelItem = (Channel) item;
        String logo = channelItem.logoUrl;
        String title = channelItem.title();

        // The old listener is removed before setChecked, so restoring a reused row's state does
        // not report a toggle for the previous or the current channel.
        switchItem.setOnCheckedChangeListener(null);
        // Visibility and colour are reset on every bind because rows are reused for different
        // channels.
        topDivider.setVisibility(View.GONE);
        bottomDivider.setVisibility(View.VISIBLE);
        switchItem.setChecked(channelItem.blocked);
        newChannelIndicatorView.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
        this.title.setText(title);
        this.title.setTextColor(context.getResources()
                .getColor(R.color.channel_grid_item_title_text_color));
        switchItem.setEnabled(true);
        // A null or blank logo URL skips the image load.
        if (logo != null && logo.trim().length() > 0) {
            ImageLoader.loadImage(context, channelLogo, logo);
        }
        // Captures this bind's channel and position, and a toggle reports the new checked value.
        switchItem.setOnCheckedChangeListener((buttonView, isChecked) ->
                listener.onChannelToggled(channelItem, isChecked, position));

        contentItem.setOnClickListener(this::toggleSwitch);

    }

    /**
     * Flipping the switch fires the checked-change listener set in bindItem.
     */
    private void toggleSwitch(View view) {
        switchItem.setChecked(!switchItem.isChecked());
    }
}
