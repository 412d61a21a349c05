/*
 * RecyclerView adapter for the blocked-channels list. It hands view type choice, holder creation
 * and binding for each item to an AdapterDelegatesManager that holds one delegate for channels and
 * one for section labels. It also gives a fast scroller the first letter of each item, and passes
 * the RecyclerView to the scroller helper on attach and detach.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.listeners.ChannelBlockingListener;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingItem;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.SectionLabelItem;
import com.lormeno.nexx4.android.mobile.view.BaseListAdapter;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.fast_scroll.FastScroller;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

/**
 * Adapter used for channel management screen
 */
public class ChannelBlockingAdapter extends
        BaseListAdapter<ChannelBlockingItem, ChannelBlockingListener, BaseViewHolder<ChannelBlockingItem, ChannelBlockingListener>>
        implements FastScroller.SectionNameProvider {

    /**
     * Receives the FastScroller through attachFastScroller and the RecyclerView on attach and
     * detach.
     */
    private FastScroller.FastScrollHelper fastScrollHelper = new FastScroller.FastScrollHelper();
    private AdapterDelegatesManager<ChannelBlockingItem> delegatesManager;

    public ChannelBlockingAdapter(Context context, ChannelBlockingListener listener) {
        super(context);

        // Delegates get view types in the order they are added, so the channel delegate comes
        // first and the label delegate second; reordering them changes the view type numbers.
        delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegate(new com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter.items.ChannelBlockingAdapter(context,
                listener));
        delegatesManager.addDelegate(new com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter.items.SectionLabelAdapter(context,
                listener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ChannelBlockingItem, ChannelBlockingListener> holder, int position) {
        delegatesManager.onBindViewHolder(getItem(position), position, holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (BaseViewHolder) delegatesManager.onCreateViewHolder(parent, viewType);
    }

    public void attachFastScroller(FastScroller fastScroller) {
        fastScrollHelper.attach(fastScroller);
    }

    /**
     * Returns the uppercased first character of a channel title or label text; for example, a
     * channel titled news gives N. Other item types give an empty string, and an empty title or
     * label throws.
     */
    @Override
    public String getSectionName(int position) {
        Object item = getItem(position);

        if (((ChannelBlockingItem) item).getType().equals("Channel")) {
            return ((Channel) item).title().substring(0, 1).toUpperCase();
        } else if (((ChannelBlockingItem) item).getType().equals("SectionLabel")) {
            return ((SectionLabelItem) item).getLabel().substring(0, 1).toUpperCase();
        } else {
            return "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from whichever delegate accepts the item, and onCreateViewHolder
        // then uses it to create the matching holder.
        return delegatesManager.getItemViewType(getItem(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        fastScrollHelper.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        fastScrollHelper.onDetachedFromRecyclerView(recyclerView);
    }
}
