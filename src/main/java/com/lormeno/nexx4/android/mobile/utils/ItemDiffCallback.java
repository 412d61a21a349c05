/*
 * DiffUtil callback over two lists of Diffable items. Item identity comes from the old item's
 * areItemsTheSame applied to the new item, and content equality comes from equals. Both lists are
 * held by reference, so they should stay unchanged while the diff is computed.
 */
package com.lormeno.nexx4.android.mobile.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ItemDiffCallback<T extends ItemDiffCallback.Diffable> extends DiffUtil.Callback {
    private List<T> oldItems;
    private List<T> newItems;

    public ItemDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).areItemsTheSame(newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    /**
     * Identity check only; content comparison relies on the implementing class's equals.
     */
    public interface Diffable<T extends Diffable> {
        boolean areItemsTheSame(T newItem);
    }
}
