/*
 * Lists season selector items. View creation and binding are delegated to one
 * SeasonSelectorAdapter, registered in a delegate manager that this adapter owns. setListener
 * forwards the listener to that same delegate instance. The delegate is built in the constructor,
 * so setListener can be called at any time after construction.
 */
package com.lormeno.nexx4.android.mobile.ui.series.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.ui.series.view.SeasonSelectorAdapter;
import com.lormeno.nexx4.android.mobile.view.BaseListAdapter;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ListItem;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

public class SeriesSeasonSelectorAdapter
    extends BaseListAdapter<SeasonSelectorItem, ListItem, BaseViewHolder<SeasonSelectorItem, ListItem>> {

    private SeasonSelectorAdapter seasonSelectorDelegate;
    private AdapterDelegatesManager<SeasonSelectorItem> delegateManager;

    public SeriesSeasonSelectorAdapter(Context context) {
        super(context);
        this.delegateManager = new AdapterDelegatesManager<>();
        this.seasonSelectorDelegate = new SeasonSelectorAdapter(context);
        delegateManager.addDelegate(seasonSelectorDelegate);
    }

    @Override
    public void onBindViewHolder(
        BaseViewHolder<SeasonSelectorItem, ListItem> holder,
        int position
    ) {
        // The manager finds the delegate for the holder's view type and passes it the item at that
        // position.
        delegateManager.onBindViewHolder(getItem(position), position, holder);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The raw cast is needed because the manager returns a plain RecyclerView.ViewHolder, not
        // a typed BaseViewHolder.
        return (BaseViewHolder) delegateManager.onCreateViewHolder(parent, viewType);
    }

    public void setListener(DescriptionListener listener) {
        // Only the delegate stores the listener; this adapter keeps no copy.
        seasonSelectorDelegate.setListener(listener);
    }

}
