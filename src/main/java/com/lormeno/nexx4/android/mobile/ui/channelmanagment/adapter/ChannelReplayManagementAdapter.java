/*
 * Shows a RecyclerView list of channels, each row with a logo, title, "new" indicator and replay
 * switch, and reports switch changes to a ChannelReplayListener. onBindViewHolder picks each
 * switch's starting state from the channel's replay flags, the mode, step and showNewChannels.
 * User toggles go through onSwitchCheckedChanged, which writes the new value into the Channel
 * object and counts replay state across all entitled channels before calling the listener. Tapping
 * the row body flips the switch and so reaches the same path. setChannels stores the caller's list
 * object itself.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelManagementMode;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelReplayManagementAdapter extends RecyclerView.Adapter<ChannelReplayManagementAdapter.Holder> {
    private ChannelReplayListener listener;
    private List<Channel> channels;
    /**
     * Compared only with 0. Together with mode and showNewChannels it decides how stored replay
     * values are shown and whether a toggle is marked as a user update.
     */
    int step;

    public interface ChannelReplayListener {
        /**
         * position is the adapter position captured when the row was bound, and replayState is the
         * switch's new value.
         */
        void onReplayChanged(int position, Channel channel, boolean replayState, boolean active);
    }


    boolean showNewChannels;
    ChannelManagementMode mode;
    /**
     * Starts with an empty list, so no rows appear until setChannels. A null listener means switch
     * changes are neither written to the Channel nor reported, and row taps do nothing.
     */
    public ChannelReplayManagementAdapter(ChannelReplayListener listener, boolean showNewChannels, int step, ChannelManagementMode mode) {
        channels = new ArrayList<>();
        this.listener = listener;
        this.showNewChannels = showNewChannels;
        this.step = step;
        this.mode = mode;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_managment_item, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();

        Channel channel = channels.get(position);

        holder.title.setText(channel.title());

        String logoUrl = channel.logoUrl();

        // Clears any logo left from the channel this recycled holder showed before. A missing,
        // empty or whitespace-only URL then leaves the logo blank instead of stale.
        holder.channelLogo.setImageResource(0);
        if (logoUrl != null && logoUrl.trim().length() > 0) {
            ImageLoader.loadImage(holder.channelLogo.getContext(), holder.channelLogo, logoUrl);
        }

        // Detaches the lambda from the previous binding before the setChecked calls below.
        // Otherwise those calls would run the old lambda, which captured a different channel and
        // position.
        holder.switchItem.setOnCheckedChangeListener(null);

        Boolean isChannelReplayConfirmed = channel.isChannelReplayConfirmed;
        if (isChannelReplayConfirmed != null) {
            // In initial setup, past step 0, outside the new-channels view and for a
            // non-recommended channel, a stored value is shown only once
            // isUserUpdateChannelReplayConfirmed is set. onSwitchCheckedChanged sets that flag
            // under this same condition. Example: confirmed true but never changed by the user
            // gives an unchecked switch.
            if (mode == ChannelManagementMode.INITIAL_SETUP && !showNewChannels && step > 0 && !channel.isRecommendedChannel) {
                if (channel.isUserUpdateChannelReplayConfirmed) {
                    holder.switchItem.setChecked(isChannelReplayConfirmed);
                } else {
                    holder.switchItem.setChecked(false);
                }
            } else {
                holder.switchItem.setChecked(isChannelReplayConfirmed);
            }
        } else {
            holder.switchItem.setChecked(false);
            // With no stored value, a new channel at step 0 of initial setup in the new-channels
            // view starts switched on. This changes only the switch, not
            // channel.isChannelReplayConfirmed, because no listener is attached yet.
            if (mode == ChannelManagementMode.INITIAL_SETUP && channel.isMarkedNew && showNewChannels && step == 0) {
                holder.switchItem.setChecked(true);
            }
        }

        if (channel.isMarkedNew && showNewChannels) {
            holder.newChannelIndicatorView.setVisibility(View.VISIBLE);
        } else {
            holder.newChannelIndicatorView.setVisibility(View.INVISIBLE);
        }

        // Disabled rows show the overlay, dim the logo and title, and hide both the switch and the
        // new indicator, overriding the visibility set just above. The hidden switch also makes
        // onSwitchCheckedChanged ignore any change.
        if (channel.isCompleteRowEnabled()) {
            holder.item_layout.setVisibility(View.INVISIBLE);
            holder.switchItem.setVisibility(View.VISIBLE);
            holder.title.setTextColor(context.getResources().getColor(R.color.channel_grid_item_title_text_color));
            holder.channelLogo.setAlpha(AppConstants.fullAlpha);
        } else {
            holder.item_layout.setVisibility(View.VISIBLE);
            holder.switchItem.setVisibility(View.INVISIBLE);
            holder.newChannelIndicatorView.setVisibility(View.INVISIBLE);
            holder.title.setTextColor(context.getResources().getColor(R.color.channel_grid_item_title_text_color_20_transparent));
            holder.channelLogo.setAlpha(AppConstants.dimAlpha);
        }

        // Channels without entitlements get a disabled switch, which also blocks the row-tap
        // toggle in onContentClicked.
        holder.switchItem.setEnabled(channel.entitlements != null);

        // Attached only after every setChecked above, so only later changes reach
        // onSwitchCheckedChanged.
        holder.switchItem.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onSwitchCheckedChanged(holder, channel, position, buttonView, isChecked));

        holder.contentItem.setOnClickListener(view -> onContentClicked(holder, channel, view));
    }

    private void onSwitchCheckedChanged(Holder holder, Channel channel, int position, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            // Ignore changes while the switch is hidden
            if (holder.switchItem.getVisibility() != View.VISIBLE) return;
            // Written into the Channel object before counting, so the loop below already sees the
            // new value.
            channel.isChannelReplayConfirmed = isChecked;
            // Same condition as in onBindViewHolder. Marking the channel lets later binds show its
            // stored value instead of forcing the switch off.
            if (mode == ChannelManagementMode.INITIAL_SETUP && !showNewChannels && step > 0 && !channel.isRecommendedChannel) {
                channel.isUserUpdateChannelReplayConfirmed = true;
            }
            // Channels without entitlements are skipped, and a null replay flag counts as
            // disabled. Example: with 3 entitled channels and 2 on, turning the third on gives 3
            // == 3 and active true. Turning one off from all-on gives 1 disabled and active true.
            int numOfEntitledChannels = 0;
            int numOfEntitledEnabledReplayChannels = 0;
            int numOfEntitledDisabledReplayChannels = 0;
            for (Channel generatedChannel: channels) {
                if (generatedChannel.entitlements != null) {
                    numOfEntitledChannels++;
                    if (generatedChannel.isChannelReplayConfirmed != null && generatedChannel.isChannelReplayConfirmed) {
                        numOfEntitledEnabledReplayChannels++;
                    } else {
                        numOfEntitledDisabledReplayChannels++;
                    }
                }
            }
            // Last argument is true when replay is now on for every entitled channel,
            // or when this channel was turned off while all other entitled channels have it on
            if ((numOfEntitledChannels == numOfEntitledEnabledReplayChannels && isChecked) ||
                    (numOfEntitledDisabledReplayChannels == 1 && !isChecked)) {
                listener.onReplayChanged(position, channel, isChecked, true);
            } else {
                listener.onReplayChanged(position, channel, isChecked, false);
            }
        }
    }

    private void onContentClicked(Holder holder, Channel channel, View view) {
        if (listener != null && holder.switchItem.isEnabled()) {
            // Flips the switch relative to the channel's stored value, with null counting as off.
            // The resulting check change fires the listener set in onBindViewHolder, which records
            // and reports it.
            holder.switchItem.setChecked(!(channel.isChannelReplayConfirmed != null && channel.isChannelReplayConfirmed));
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Only a longer list replaces the current one. Example: 10 channels, then 15 gives r(10, 5). A
     * list that is not longer is not stored, and only l() is called.
     */
    public void setChannels(List<Channel> channels) {
        if (channels.size() > this.channels.size()) {
            int oldSize = this.channels.size();
            // The adapter keeps the caller's list object, not a copy, so later edits the caller
            // makes to that list are seen here.
            this.channels = channels;
            notifyItemRangeInserted(oldSize, channels.size() - oldSize);
        } else {
            notifyDataSetChanged();
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.channel_management_channel_logo)
        ImageView channelLogo;

        @BindView(R.id.channel_management_newChannelIndicatorView)
        ImageView newChannelIndicatorView;

        @BindView(R.id.channel_item_name)
        TextView title;

        @BindView(R.id.channel_management_switch)
        SwitchCompat switchItem;

        @BindView(R.id.channel_management_overlay_layout)
        FrameLayout item_layout;

        @BindView(R.id.content_item)
        RelativeLayout contentItem;

        Holder(View itemView) {
            super(itemView);
            // Fills the six annotated fields through ButterKnife, which looks up each view inside
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
