/*
 * Builds the episode list adapter for a series, with one EpisodeAdapter delegate made from the
 * screen and item widths. The constructor stores both widths, then calls initDelegates, which
 * builds that delegate from them. Each row gets a stable id from its row item's id. Once the
 * adapter is attached to a RecyclerView, the delegate gets a reference to that view.
 */
package com.lormeno.nexx4.android.mobile.ui.series.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.folder.RowListAdapter;
import com.lormeno.nexx4.android.mobile.ui.series.view.EpisodeAdapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

public class SeriesEpisodeAdapter extends RowListAdapter {

    private EpisodeAdapter episodeDelegate;

    private final int screenWidth;
    private final int itemWidth;

    public SeriesEpisodeAdapter(
        Context context,
        ListItem host,
        int screenWidth,
        int itemWidth
    ) {
        super(context, host);
        this.screenWidth = screenWidth;
        this.itemWidth = itemWidth;
        // This call has to come after the field assignments, because initDelegates reads
        // screenWidth and itemWidth to build the delegate.
        initDelegates();
    }

    @Override
    public void initDelegates() {
        delegates = new AdapterDelegatesManager<>();

        episodeDelegate = new EpisodeAdapter(context, host, screenWidth, itemWidth);

        delegates.addDelegate(episodeDelegate);
    }

    @Override
    public long getItemId(int position) {
        // Every item must be a SeriesRowItem, or the cast throws ClassCastException. The id comes
        // from the wrapped row item's id through stableIdFromName, so two rows with the same id
        // get the same stable id.
        return stableIdFromName(((SeriesRowItem) getItem(position)).rowItem().id());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        episodeDelegate.setRecyclerView(recyclerView);
    }

}
