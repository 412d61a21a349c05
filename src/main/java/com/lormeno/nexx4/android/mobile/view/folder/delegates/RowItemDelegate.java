/*
 * Handles RowItem entries in a row's delegate manager. It inflates the vod_catalogue_row_item
 * layout into a ContentFolderListItemViewHolder and calls its bindItem with the position, the
 * entry and the host. It accepts every RowItem, so in RowListAdapter it only receives items that
 * the earlier SeriesDelegate declined. The context must be an Activity, since the inflater comes
 * from it by cast.
 */
package com.lormeno.nexx4.android.mobile.view.folder.delegates;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.lormeno.nexx4.android.mobile.data.models.vod.RowItem;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListItemViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import gr.wind.windvision.R;

import java.util.List;

/**
 * RowItemDelegate
 */
public class RowItemDelegate extends AdapterDelegate<RowListEntry> {

    private LayoutInflater inflater;
    private ListItem host;

    public RowItemDelegate(Context context, ListItem hostListener) {
        this.inflater = ((Activity) context).getLayoutInflater();
        this.host = hostListener;
    }

    // creates the holder of a row item
    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // This holder type must match the cast in onBindViewHolder.
        return new ContentFolderListItemViewHolder(inflater.inflate(R.layout.vod_catalogue_row_item, parent, false));
    }

    // handles row items
    @Override
    protected boolean isForViewType(@NonNull RowListEntry item, int position) {
        // Matches on the class alone, without looking at the item's type name.
        return item instanceof RowItem;
    }

    // binds a row item to its holder
    @Override
    protected void onBindViewHolder(
        @NonNull RowListEntry item, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((ContentFolderListItemViewHolder) holder).bindItem(position, item, host);
    }
}
