/*
 * Keeps an ordered list of items for a RecyclerView adapter and turns each change into the
 * matching RecyclerView notification. Appends and inserts report only the inserted range, a
 * replace reports one changed position with the new item as payload, and clear and set report a
 * full data-set change. Subclasses supply holder creation and binding, and the item count is the
 * list size.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, L extends ListItem, VH extends BaseViewHolder<T, L>> extends RecyclerView.Adapter<VH> {

    /**
     * Created once in the constructor and never reassigned, so setItems copies into it; getItems
     * hands out this same list, and edits made through that reference send no notification.
     */
    private List<T> items;

    private LayoutInflater inflater;

    /**
     * Constructor.
     *
     * @param context The context.
     */
    public BaseListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    @Override
    public void setHasStableIds(boolean stableIds) {
        super.setHasStableIds(stableIds);
    }

    /**
     * Add items.
     *
     * @param itemsToAdd the items to add.
     */
    public void addItems(List<T> itemsToAdd) {
        if (itemsToAdd == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        items.addAll(itemsToAdd);
        // The inserted range starts at the old size: 3 items plus 2 added gives size 5, so
        // positions 3 and 4 are reported.
        notifyItemRangeInserted(items.size() - itemsToAdd.size(), itemsToAdd.size());
    }

    public void insertItems(List<T> itemsToInsert, int beginIndex) {
        if (itemsToInsert == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        // beginIndex must lie in 0..size or addAll throws before any notification; items from
        // there on shift right by the inserted count.
        items.addAll(beginIndex, itemsToInsert);
        notifyItemRangeInserted(beginIndex, itemsToInsert.size());
    }

    /**
     * Clears the items.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the item at the specified position.
     *
     * @param position Position of the item to return.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Return the items in this adapter.
     *
     * @return list of items
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Sets the items.
     *
     * @param items the items.
     */
    public void setItems(List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceItem(T oldItem, T newItem) {
        if (oldItem == null || newItem == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        // oldItem is found by equals; if it is absent, indexOf gives -1 and set throws
        // IndexOutOfBoundsException, and with duplicates only the first match is replaced.
        int itemIndex = items.indexOf(oldItem);
        items.set(itemIndex, newItem);
        notifyItemChanged(itemIndex, newItem);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
