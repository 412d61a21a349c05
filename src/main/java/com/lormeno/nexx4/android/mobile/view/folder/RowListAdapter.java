/*
 * Feeds one horizontal row of items, choosing for each item between a series layout and a plain
 * item layout through an AdapterDelegatesManager. Creation, binding, attach, detach and recycle
 * events are all forwarded to the delegates, so initDelegates must run before the adapter is used.
 * Stable IDs are switched on and derived from each RowItem's id string, so every entry must be a
 * RowItem.
 */
package com.lormeno.nexx4.android.mobile.view.folder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lormeno.nexx4.android.mobile.data.models.vod.RowItem;
import com.lormeno.nexx4.android.mobile.view.BaseListAdapter;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.folder.delegates.RowItemDelegate;
import com.lormeno.nexx4.android.mobile.view.folder.delegates.SeriesDelegate;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

/**
 * RowListAdapter
 */
public class RowListAdapter extends BaseListAdapter<RowListEntry, ListItem, BaseViewHolder<RowListEntry, ListItem>> {
    /**
     * Null until initDelegates runs; every override that uses it depends on that call.
     */
    protected AdapterDelegatesManager<RowListEntry> delegates;
    protected final ListItem host;
    protected final Context context;

    public RowListAdapter(Context context, ListItem host) {
        super(context);
        this.context = context;
        this.host = host;
        setHasStableIds(true);
    }

    /**
     * Moves all digits of the name after the hash of its other characters, then parses the result.
     * Example: "abc12" gives letters "abc" with hash 96354 and digits "12", so the id is 9635412.
     * Keeping only the last 18 characters keeps the value within the long range, and when the
     * string is cut this also drops the leading minus of a negative hash.
     */
    protected static long stableIdFromName(String name) {
        String letters = name.replaceAll("[\\d]", "");
        String numbers = name.replaceAll("[\\D]", "");
        // hash of the non-digit part followed by the digits, limited to the last 18 characters
        String longId = letters.hashCode() + numbers;
        return Long.parseLong(longId.length() > 18 ? longId.substring(longId.length() - 18) : longId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowListEntry, ListItem> holder, int position) {
        delegates.onBindViewHolder(getItem(position), position, holder);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (BaseViewHolder) delegates.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder<RowListEntry, ListItem> holder) {
        delegates.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder<RowListEntry, ListItem> holder) {
        delegates.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<RowListEntry, ListItem> holder) {
        delegates.onViewRecycled(holder);
    }

    /**
     * SeriesDelegate is added first because the manager uses the first delegate that accepts an
     * item. Both accept RowItem, so this order sends "Series" items to the series layout and every
     * other RowItem to the plain one.
     */
    public void initDelegates() {
        delegates = new AdapterDelegatesManager<>();

        delegates.addDelegate(new SeriesDelegate(context, host));
        delegates.addDelegate(new RowItemDelegate(context, host));
    }

    @Override
    public long getItemId(int position) {
        // The cast throws for any entry that is not a RowItem.
        RowItem rowItem = (RowItem) getItem(position);
        return stableIdFromName(rowItem.rowItem().getId());
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(getItem(position), position);
    }
}
