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
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.SeriesViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import java.util.List;

/**
 * SeriesDelegate
 */
public class SeriesDelegate extends AdapterDelegate<RowListEntry> {

    private final LayoutInflater inflater;
    private final ListItem host;

    public SeriesDelegate(Context context, ListItem hostListener) {
        // The context must be an Activity, because of this cast.
        this.inflater = ((Activity) context).getLayoutInflater();
        this.host = hostListener;
    }

    // creates the holder of a series item
    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The holder built here must be a SeriesViewHolder, to match the cast in onBindViewHolder.
        return SeriesViewHolder.create(inflater, parent);
    }

    // handles row items of type "Series"
    @Override
    protected boolean isForViewType(@NonNull RowListEntry item, int position) {
        // The match is exact and case-sensitive; any other typename falls through to the other row
        // delegates.
        return item instanceof RowItem && ((RowItem) item).rowItem().getTypename().equals("Series");
    }

    // binds a series item to its holder
    @Override
    protected void onBindViewHolder(
        @NonNull RowListEntry item, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((SeriesViewHolder) holder).bindItem(position, item, host);
    }
}
