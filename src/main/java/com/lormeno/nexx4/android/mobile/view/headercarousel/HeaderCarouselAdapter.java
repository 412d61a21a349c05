/*
 * Binds RowListEntry items into headercarousel_item rows as one delegate of an adapter-delegates
 * RecyclerView adapter, handing each row the shared ListItem listener. The constructor takes the
 * inflater once, onCreateViewHolder inflates a row into a HeaderItemViewHolder, and
 * onBindViewHolder passes position, entry and listener to that holder.
 */
package com.lormeno.nexx4.android.mobile.view.headercarousel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;
import com.lormeno.nexx4.android.mobile.view.header.HeaderItemViewHolder;

import gr.wind.windvision.R;

import java.util.List;

/**
 * Adapter over RowListEntry items. Every holder created by onCreateViewHolder is a
 * HeaderItemViewHolder, and onBindViewHolder depends on that.
 */
public class HeaderCarouselAdapter extends AdapterDelegate<RowListEntry> {

    private LayoutInflater layoutInflater;
    private ListItem itemListener;

    public HeaderCarouselAdapter(Context context, ListItem itemListener) {
        // The context must be an Activity, or this cast throws ClassCastException when the adapter
        // is built.
        layoutInflater = ((Activity) context).getLayoutInflater();
        this.itemListener = itemListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params come from it.
        return new HeaderItemViewHolder(layoutInflater.inflate(R.layout.headercarousel_item, parent, false));
    }

    @Override
    protected boolean isForViewType(RowListEntry item, int position) {
        // The parameter is already typed RowListEntry, so this is true for every non-null item and
        // false only for null.
        return item instanceof RowListEntry;
    }

    /**
     * The cast holds only while onCreateViewHolder keeps returning HeaderItemViewHolder.
     */
    @Override
    protected void onBindViewHolder(RowListEntry item, int position,
            RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        ((HeaderItemViewHolder) viewHolder).bindItem(position, item, itemListener);
    }

}
