/*
 * Renders SeriesRowItem entries of a RowListEntry list as episode rows. onCreateViewHolder
 * inflates the episode layout into a SeriesEpisodeViewHolder sized by the constructor's width and
 * height. onBindViewHolder hands each item and the shared ListItem listener to that holder.
 * onViewRecycled collapses the description, so a reused holder starts collapsed. Once
 * setRecyclerView has supplied a list, list padding is applied through a single bound holder.
 */
package com.lormeno.nexx4.android.mobile.ui.series.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.ui.series.adapters.SeriesEpisodeViewHolder;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import gr.wind.windvision.R;

import java.util.List;

public class EpisodeAdapter extends AdapterDelegate<RowListEntry>{
    private final int width;
    private final int height;
    /**
     * Set once the padding has been applied and never cleared, so every later bind skips it for
     * the life of this adapter.
     */
    private boolean attachedToRecycler = false;
    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;
    private ListItem listener;


    public EpisodeAdapter(Context context, ListItem listener, int width, int height) {
        super();
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.series_episodes_item, parent, false);
        return new SeriesEpisodeViewHolder(view, width, height);
    }

    /**
     * Collapses an expanded description before the holder is reused, so an expansion made on one
     * episode does not show up on another.
     */
    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((SeriesEpisodeViewHolder) holder).collapseDescription();
    }

    @Override
    protected boolean isForViewType(RowListEntry item, int position) {
        return item instanceof SeriesRowItem;
    }

    /**
     * May be called before or after binding starts; if it comes later, the next bind after it
     * applies the padding.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onBindViewHolder(RowListEntry item, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        ((SeriesEpisodeViewHolder) viewHolder).bindItem(position, item, listener);
        // Only the first bound holder is attached to the recycler view
        if (recyclerView != null && !attachedToRecycler) {
            ((SeriesEpisodeViewHolder) viewHolder).applyListPadding(recyclerView);
            attachedToRecycler = true;
        }
    }
}
