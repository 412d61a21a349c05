package com.lormeno.nexx4.android.mobile.ui.series;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.series.adapters.SeriesEpisodeAdapter;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import gr.wind.windvision.R;

/**
 * Holder of the episodes row (series_episodes_layout): a horizontal list of episodes whose adapter
 * the model creates on its first bind.
 */
public class SeriesEpisodeViewHolder extends BindableEpoxyModel {

    /**
     * Context of the row view.
     */
    public Context context;

    /**
     * The horizontal list of episodes.
     */
    public RecyclerView seriesEpisodesRecyclerView;

    /**
     * The adapter of the list, set on the first bind.
     */
    public SeriesEpisodeAdapter adapter;

    /**
     * The host the adapter reports to, set on the first bind.
     */
    public DescriptionListener listener;

    /**
     * Whether the adapter has been created.
     */
    public boolean initialized;

    @Override
    protected void bind(@NonNull View view) {
        context = view.getContext();
        seriesEpisodesRecyclerView = view.findViewById(R.id.recycler_view_series_episodes);
        seriesEpisodesRecyclerView.setLayoutManager(
            new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
