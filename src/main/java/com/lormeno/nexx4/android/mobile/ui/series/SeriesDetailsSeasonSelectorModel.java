package com.lormeno.nexx4.android.mobile.ui.series;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.series.adapters.SeriesSeasonSelectorAdapter;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import gr.wind.windvision.R;

import java.util.List;

/**
 * Season selector row of a series screen: one entry per season; a tap is reported to the
 * listener's onSeasonSelected.
 */
public abstract class SeriesDetailsSeasonSelectorModel
    extends EpoxyModelWithHolder<SeriesDetailsSeasonSelectorModel.Holder> {

    /**
     * The seasons in display order.
     */
    List<SeasonSelectorItem> seasons;

    /**
     * The host the entries report to.
     */
    DescriptionListener listener;

    /**
     * Start padding of the list, in pixels.
     */
    int horizontalPadding;

    @Override
    public void bind(@NonNull Holder holder) {
        SeriesSeasonSelectorAdapter adapter = new SeriesSeasonSelectorAdapter(holder.recyclerView.getContext());
        adapter.setListener(listener);
        holder.recyclerView.setPaddingRelative(horizontalPadding, holder.recyclerView.getPaddingTop(),
            holder.recyclerView.getPaddingEnd(), holder.recyclerView.getPaddingBottom());
        holder.recyclerView.setAdapter(adapter);
        adapter.setItems(seasons);
    }

    /**
     * The list view of series_model_season_selector_layout.
     */
    public static class Holder extends BindableEpoxyModel {

        RecyclerView recyclerView;

        @Override
        protected void bind(@NonNull View view) {
            recyclerView = view.findViewById(R.id.recyclerview_season_selector);
            recyclerView.setLayoutManager(
                new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
