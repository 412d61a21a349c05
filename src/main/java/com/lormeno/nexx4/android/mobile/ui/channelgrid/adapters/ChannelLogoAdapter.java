/*
 * Supplies the channel-logo column of the channel grid to a RecyclerView, turning each channel
 * into a row with its title, logo, subscription styling and option icons, optionally followed by
 * one trailing placeholder row. Updates take two calls: calculateDiff compares the held list with
 * a new one, and applyDiffResult later swaps that list in and notifies the view. Clicking a row
 * hands its Channel to the listener given at construction, and the icon-indication channels are
 * read from the app config once, when the adapter is built.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.utils.ChannelOptionsFilter;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter showing the channel logos of the channel grid
 */
public class ChannelLogoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Logo opacity for subscribed rows; unsubscribed rows are drawn at 0.3.
     */
    private static final Float SUBSCRIBED_ALPHA = 1.0f;
    private static final Float UNSUBSCRIBED_ALPHA = 0.3f;

    /**
     * Starts empty rather than null, so getItemCount and the first calculateDiff work before any
     * data arrives.
     */
    private List<Channel> channels = new ArrayList<>();
    /**
     * When true and channels is non-empty, one extra row of view type 1 is appended after the last
     * channel.
     */
    private boolean showPlaceholder;
    private final OnChannelClickListener clickListener;
    private final List<String> iconIndicationChannels;

    public ChannelLogoAdapter(final OnChannelClickListener clickListener) {
        this.clickListener = clickListener;
        iconIndicationChannels = loadIconIndicationChannels();
    }

    /**
     * Walks the config chain of channel grid, icon indications and general config, and returns its
     * channels, or null as soon as any level is missing.
     */
    private List<String> loadIconIndicationChannels() {
        if (Nexx4App.getInstance().getAppComponent().configProvider().getConfig().getChannelGrid() != null
            && Nexx4App.getInstance().getAppComponent().configProvider().getConfig().getChannelGrid().getIconIndications() != null
            && Nexx4App.getInstance().getAppComponent().configProvider().getConfig().getChannelGrid().getIconIndications().getGeneralIconIndicationConfig() != null) {

            return Nexx4App.getInstance().getAppComponent().configProvider().getConfig().getChannelGrid().getIconIndications().getGeneralIconIndicationConfig().getChannels();
        }
        return null;
    }

    static class PlaceholderHolder extends RecyclerView.ViewHolder {
        View rootView;

        PlaceholderHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, rootView);
        }
    }


    static class Holder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.channel_grid_item_layout)
        View item_layout;
        @BindView(R.id.image_channel_logo)
        ImageView logo;
        @BindView(R.id.txt_channel_title)
        TextView title;
        @BindView(R.id.container_event_icons)
        IconContainerView iconContainer;

        Holder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * The listener that dispatches event once an item was clicked
     */
    public interface OnChannelClickListener {
        /**
         * Fired when an item was clicked.
         *
         * @param channel the channel model of the clicked item
         */
        void onChannelClick(Channel channel);
    }

    private void onItemClick(final Channel channel, View view) {
        clickListener.onChannelClick(channel);
    }

    /**
     * Compares the list held now with newChannels and pairs the result with that list, so both can
     * be passed unchanged to applyDiffResult; the held list must not be replaced in between, or
     * the result no longer matches it.
     */
    public Pair<DiffUtil.DiffResult, List<Channel>> calculateDiff(final List<Channel> newChannels) {
        return Pair.create(DiffUtil
                .calculateDiff(new ChannelDiffCallback(this.channels, newChannels)),
            newChannels);
    }

    /**
     * The diff result must have been computed against the list this adapter holds at the time of
     * the call. The old placeholder row is removed, the flag and the list are replaced, the diff's
     * updates are dispatched, and then the new placeholder row is inserted.
     */
    public void applyDiffResult(final DiffUtil.DiffResult diffResult, final List<Channel> channels, boolean showPlaceholder) {
        // Uses the old list and flag: with 5 old channels and the placeholder shown, getItemCount
        // is 6 and this removes one row at position 5; with no placeholder it removes nothing.
        notifyItemRangeRemoved(this.channels.size(), getItemCount() - this.channels.size());
        this.showPlaceholder = showPlaceholder;
        this.channels = channels;
        diffResult.dispatchUpdatesTo(this);
        // Runs after the swap, so with 7 new channels and the placeholder on, this inserts one row
        // at position 7.
        notifyItemRangeInserted(channels.size(), getItemCount() - channels.size());
    }

    @Override
    public int getItemCount() {
        // An empty list never gets a placeholder, so the count is 0 rather than 1.
        return this.showPlaceholder && channels.size() > 0 ? channels.size() + 1 : channels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder is always the last row; other rows get the superclass default type,
        // which onCreateViewHolder maps to the channel layout.
        if (this.showPlaceholder && position==getItemCount()-1) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fall through and are left as inflated.
        if (holder instanceof Holder) {
            Holder viewHolder = (Holder) holder;
            final Channel channel = channels.get(position);

            // The listener is set again on each bind, so a recycled row reports its current
            // channel.
            viewHolder.rootView.setOnClickListener(v -> onItemClick(channel, v));

            viewHolder.title.setText(channel.title());

            String logoUrl = channel.logoUrl();
            // Make sure that logo is empty when scrolling though the grid.
            viewHolder.logo.setImageResource(0);

            // A missing or blank URL skips loading and leaves the logo cleared by the line above.
            if (logoUrl != null && logoUrl.trim().length() > 0) {
                ImageLoader.loadImage(viewHolder.logo.getContext(), viewHolder.logo, logoUrl);
            }

            final Context context = viewHolder.rootView.getContext();
            // Both branches set title color, logo alpha and background, because a recycled holder
            // otherwise keeps the styling of the channel it showed before.
            if (!channel.subscribed()) {
                // Dim the channel name text
                viewHolder.title
                    .setTextColor(context.getResources().getColor(R.color.channel_grid_item_title_text_color_20_transparent));
                // Dim the channel logo
                viewHolder.logo.setAlpha(UNSUBSCRIBED_ALPHA);
                viewHolder.item_layout.setBackgroundColor(context.getResources().getColor(R.color.channel_guide_unsubscribed_item_background));

            } else {
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.channel_grid_item_title_text_color));
                // Show the channel logo at full opacity
                viewHolder.logo.setAlpha(SUBSCRIBED_ALPHA);
                viewHolder.item_layout.setBackgroundColor(context.getResources().getColor(R.color.channel_grid_item_background_color));
            }
            // Icons are chosen by the filter from the channel and the icon-indication list, which
            // is null when the config lacks it.
            viewHolder.iconContainer.setIcons(ChannelOptionsFilter.filterChannelOptions(channel, iconIndicationChannels, false));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new PlaceholderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.placeholder_channel_grid_item, parent, false));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_grid_item, parent, false));
    }
}
