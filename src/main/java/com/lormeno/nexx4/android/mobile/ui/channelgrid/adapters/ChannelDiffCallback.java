/*
 * Tells DiffUtil how an old and a new channel list relate: two rows are the same item when their
 * id() values are equal, and unchanged when the Channel objects are equal. Both lists are kept by
 * reference, so neither may change while a diff runs.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.lormeno.nexx4.android.mobile.data.models.Channel;

import java.util.List;

public class ChannelDiffCallback extends DiffUtil.Callback {

    private List<Channel> oldList;
    private List<Channel> newList;

    public ChannelDiffCallback(List<Channel> oldList, List<Channel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldList.get(oldItemPosition).equals(this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The old item's id() must not be null, because equals is called on it.
        return this.oldList.get(oldItemPosition).id().equals(this.newList.get(newItemPosition).id());
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
