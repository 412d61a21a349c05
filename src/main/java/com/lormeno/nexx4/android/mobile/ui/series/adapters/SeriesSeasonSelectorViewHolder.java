/*
 * Binds one season entry to a SeasonSelectorView. The enabled state and title come from the item,
 * and a tap reports that item through the listener's onSeasonSelected.
 */
package com.lormeno.nexx4.android.mobile.ui.series.adapters;

import android.view.View;

import butterknife.BindView;

import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.view.SeasonSelectorView;

import gr.wind.windvision.R;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;

public class SeriesSeasonSelectorViewHolder extends BaseViewHolder<SeasonSelectorItem, DescriptionListener> {

    @BindView(R.id.season_selector_view)
    SeasonSelectorView seasonSelectorView;

    public SeriesSeasonSelectorViewHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(
        int position, SeasonSelectorItem item, DescriptionListener listener
    ) {
        seasonSelectorView.setSelectorEnabled(item.enabled());
        seasonSelectorView.setText(item.title());
        // Each bind replaces the click listener, so a recycled view reports the item it currently
        // shows. With a null listener, taps do nothing.
        seasonSelectorView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSeasonSelected(item);
            }
        });
    }
}
