/*
 * Shows SeasonSelectorItem entries through SeriesSeasonSelectorViewHolder. It claims every item it
 * is asked about, inflates the season selector layout for each holder and, on bind, passes the
 * item and the current DescriptionListener to the holder.
 */
package com.lormeno.nexx4.android.mobile.ui.series.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.series.adapters.SeriesSeasonSelectorViewHolder;

import gr.wind.windvision.R;

import java.util.List;

public class SeasonSelectorAdapter extends AdapterDelegate<SeasonSelectorItem> {

    private LayoutInflater layoutInflater;
    /**
     * Stays null until setListener is called. Bind reads the field each time, so a listener set
     * later reaches only holders bound after that.
     */
    private DescriptionListener listener;

    public SeasonSelectorAdapter(Context context) {
        super();
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.series_season_selector_item, parent, false);
        return new SeriesSeasonSelectorViewHolder(view);
    }

    /**
     * Returns true for every item and position, ignoring the item entirely.
     */
    @Override
    protected boolean isForViewType(SeasonSelectorItem seriesRowItem, int position) {
        return true;
    }

    @Override
    protected void onBindViewHolder(SeasonSelectorItem item, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        ((SeriesSeasonSelectorViewHolder) viewHolder).bindItem(position, item, listener);

    }

    public void setListener(DescriptionListener listener) {
        this.listener = listener;
    }

}
