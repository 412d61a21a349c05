/*
 * Feeds a RecyclerView that edits one channel list: row 0 is a header showing the list name, and
 * each later row shows the channel at index position-1. How a row looks depends on whether its
 * channel is in the selected list: selected rows show the drag icon and flipper child 0, the
 * others flipper child 1. Taps on the header and on the row actions go to the ChannelEditListener.
 * Pressing a row icon starts a drag on the shared ItemTouchHelper, whose callback reads the
 * holder's selected flag. update(...) replaces the data and reports changes either as a diff
 * shifted past the header or as a full refresh.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.utils.ItemDiffCallback;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * ChannelListEditAdapter for RecyclerView
 */
public class ChannelListEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the list passed to update by reference, not a copy. It starts empty, so getItemCount
     * is 1 before the first update.
     */
    private List<Channel> channels = new ArrayList<>();
    /**
     * Membership is tested with contains, so it relies on Channel.equals.
     */
    private List<Channel>  selectedChannels = new ArrayList<>();

    private final ChannelEditListener listener;
    private final ItemTouchHelper touchHelper;
    /**
     * Keeps its text until an update call passes a non-null name.
     */
    private String headerName = "";

    public ChannelListEditAdapter(ChannelEditListener listener, ItemTouchHelper touchHelper) {
        this.listener = listener;
        this.touchHelper = touchHelper;
    }


    private void bindHeader(final HeaderHolder holder) {
        holder.channelListNameView.setOnClickListener(this::onHeaderClick);
        holder.channelName.setText(headerName);
    }

    private void bindChannel(ChannelHolder holder, int position) {
        // Adapter position 1 maps to channels[0], because row 0 is the header.
        final Channel c = channels.get(position - 1);
        holder.deleteIcon.setOnClickListener(view -> onDeleteClick(c, view));
        holder.addIcon.setOnClickListener(view -> onAddClick(c, view));

        String logoUrl = c.logoUrl();
        // A null or blank URL skips the load and leaves the ImageView as it was.
        if (logoUrl != null && logoUrl.trim().length() > 0) {
            ImageLoader.loadImage(holder.channelLogo.getContext(), holder.channelLogo, logoUrl);
        }

        // The selected flag set here is what ChannelListTouchCallback checks before accepting a
        // channel row as a drop target.
        if (selectedChannels.contains(c)) {
            holder.flipperActions.setDisplayedChild(0);
            holder.icon.setVisibility(View.VISIBLE);
            holder.selected = true;
        }
        else {
            holder.flipperActions.setDisplayedChild(1);
            holder.icon.setVisibility(View.GONE);
            holder.selected = false;
        }

        holder.title.setText(c.title);
        // The listener is set on every bind, so a recycled holder always drags itself and not the
        // row it showed before.
        holder.icon.setOnTouchListener((v, event) -> onIconTouch(holder, v, event));
    }

    private void onHeaderClick(View view) {
        listener.onHeaderClick();
    }

    private void onDeleteClick(Channel c, View view) {
        listener.onDelete(c);
    }

    private void onAddClick(Channel c, View view) {
        listener.onAdd(c);
    }

    private boolean onIconTouch(ChannelHolder holder, View v, MotionEvent event) {
        // ACTION_DOWN on the icon starts a drag at once, with no long press. ACTION_UP calls
        // performClick so the touch still counts as a click.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchHelper.startDrag(holder);
        }
        else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }

    /*
     * This method will calculate the DiffResult if allowed, call the callback, So the RecyclerView knows what changed in the list
     */
    public void update(List<Channel> channels, List<Channel>  selectedChannels,String headerName,  boolean enableAnimation) {
        // r stays null when animation is off or there is no previous list, and then the whole list
        // is refreshed.
        DiffUtil.DiffResult r = null;
        if (this.channels != null && enableAnimation) {
            // The diff compares the old and new lists through ItemDiffCallback, so it must run
            // before the fields below are replaced.
            r = DiffUtil.calculateDiff(new ItemDiffCallback<>(this.channels, channels));
        }
        this.channels = channels;
        this.selectedChannels = selectedChannels;
        // A null name, which the three-argument overload passes, keeps the current header text and
        // does not notify row 0.
        if (headerName != null) {
            this.headerName  = headerName;
            notifyItemChanged(0);
        }

        if (r != null) {
            // Diff positions index channels, so each is moved one row down past the header.
            r.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    notifyItemRangeInserted(position + 1, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position + 1, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition + 1, toPosition + 1);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    notifyItemRangeChanged(position + 1, count, payload);
                }
            });
        }
        else {
            // Without a diff, every row, header included, is rebound.
            notifyDataSetChanged();
        }
    }

    /*
     * This method will calculate the DiffResult if allowed, call the callback, So the RecyclerView knows what changed in the list
     */
    public void update(List<Channel> channels, List<Channel> visibleChannels, boolean enableAnimation) {
        // Passes null for the header name, so only the channels and the selection change; the
        // second list becomes selectedChannels.
        update(channels, visibleChannels, null, enableAnimation);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty channel list still shows one row.
        return channels.size()+1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type, not the position, decides the bind, since getItemViewType already
        // routes row 0 to a HeaderHolder.
        if (holder instanceof ChannelHolder) {
            bindChannel((ChannelHolder) holder, position);
        }
        else {
            bindHeader((HeaderHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the header layout; any other type gets a channel row.
        if (viewType == 0) {
            return new HeaderHolder(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.channel_list_edit_change_list_name, parent, false));
        }
        else {
            return new ChannelHolder(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.channel_list_edit_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a channel row.
        if (position == 0) {
            return 0;
        }
        else {
            return 1;
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_channel_list_name)
        RelativeLayout channelListNameView;

        @BindView(R.id.textview_channel_list_name_value)
        TextView channelName;

        View itemView;

        HeaderHolder(View v) {
            super(v);
            itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    static class ChannelHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_flipper_edit_actions)
        ViewFlipper flipperActions;

        @BindView(R.id.imageview_channel_delete_icon)
        ImageView deleteIcon;

        @BindView(R.id.imageview_channel_add_icon)
        ImageView addIcon;

        @BindView(R.id.channel_logo)
        ImageView channelLogo;

        @BindView(R.id.txt_channellist_item_title)
        TextView title;

        @BindView(R.id.imageview_channellistselectoritem_icon)
        ImageView icon;

        View itemView;
        /**
         * Mirrors whether the bound channel is in selectedChannels, and ChannelListTouchCallback
         * reads it during a drag.
         */
        boolean selected = false;

        ChannelHolder(View v) {
            super(v);
            itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Receives taps on the header and the row actions; drags go through the ItemTouchHelper
     * instead.
     */
    public interface ChannelEditListener {
        void onDelete(Channel c);
        void onAdd(Channel c);
        void onHeaderClick();
    }
}
