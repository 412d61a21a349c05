/*
 * Binds the episode row: the first bind of a holder builds a SeriesEpisodeAdapter and attaches it
 * to the holder's inner RecyclerView, and every bind then filters the edges into row items, hands
 * them to that adapter and optionally scrolls. The subclass setters fill the package-private
 * fields read here.
 */
package com.lormeno.nexx4.android.mobile.ui.series;

import android.annotation.SuppressLint;

import app.fragment.EpisodeContentFolderItemsFragment;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.series.adapters.SeriesEpisodeAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import java.util.ArrayList;
import java.util.List;

public abstract class SeriesEpisodesBaseModel extends EpoxyModelWithHolder<SeriesEpisodeViewHolder> {

    List<EpisodeContentFolderItemsFragment.Edge> seriesEdges;
    Integer scrollPosition;
    int screenWidth;
    int paddingStart;
    Long changedAtTimestamp;
    DescriptionListener listener;

    @SuppressLint("CheckResult")
    @Override
    public void bind(SeriesEpisodeViewHolder holder) {
        // The adapter is made once per holder, so the listener, width and padding from that first
        // bind stay with it even if later models carry other values.
        if (!holder.initialized) {
            final SeriesEpisodeAdapter adapter = new SeriesEpisodeAdapter(holder.context, listener,
                    screenWidth, paddingStart);
            holder.seriesEpisodesRecyclerView.setAdapter(adapter);
            holder.adapter = adapter;
            holder.listener = listener;
            holder.initialized = true;
        }

        List<RowListEntry> seriesRowItems = new ArrayList<>();
        // Edges of types Event, Channel and VODAsset yield two items in their original order; any
        // other typename, compared case-sensitively, is dropped.
        for (EpisodeContentFolderItemsFragment.Edge edge : seriesEdges) {
            SeriesRowItem seriesRowItem = SeriesRowItem.create(edge.getNode(), edge.getCursor());
            // Only events, network recordings and VOD assets are listed as episodes
            if (seriesRowItem.rowItem().typename().equals("Event") || seriesRowItem.rowItem()
                    .typename()
                    .equals("NetworkRecording") || seriesRowItem
                    .rowItem()
                    .typename()
                    .equals("VODAsset")) {
                seriesRowItems.add(seriesRowItem);
            }
        }

        holder.adapter.setItems(seriesRowItems);

        // Scrolling comes after setItems so the target index refers to the filtered list.
        if (scrollPosition != null) {
            holder.seriesEpisodesRecyclerView.scrollToPosition(scrollPosition);
        }
    }
}
