/*
 * Lists header entries through an AdapterDelegatesManager holding a single HeaderCarouselAdapter
 * delegate, which gives the view type, creates the holders and binds them. HeaderListener extends
 * ListItem with the three click callbacks, and HeaderItemViewHolder casts its listener to this
 * interface.
 */
package com.lormeno.nexx4.android.mobile.view.header;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lormeno.nexx4.android.mobile.view.BaseListAdapter;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;
import com.lormeno.nexx4.android.mobile.view.headercarousel.HeaderCarouselAdapter;

import app.fragment.ContentFolderItemVodAssetFragment;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

/**
 * HeaderListAdapter
 */
public class HeaderListAdapter extends BaseListAdapter<RowListEntry, ListItem, BaseViewHolder<RowListEntry, ListItem>> {
    protected AdapterDelegatesManager<RowListEntry> delegates;

    public HeaderListAdapter(Context context, ListItem listItem) {
        super(context);
        setupDelegates(context, listItem);
    }

    /**
     * One callback per header kind: events and recordings report an id string, and VOD assets
     * report the whole fragment.
     */
    public interface HeaderListener extends ListItem {
        void onEventClick(String nexxAssetId);

        void onVodClick(ContentFolderItemVodAssetFragment vod);

        void onRecordingClick(String nexxAssetId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<RowListEntry, ListItem> holder, int position) {
        delegates.onBindViewHolder(getItem(position), position, holder);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (BaseViewHolder) delegates.onCreateViewHolder(parent, viewType);
    }

    /**
     * Each call builds a new manager, so any delegate added before is dropped and only
     * HeaderCarouselAdapter remains.
     */
    public void setupDelegates(Context context, ListItem listItem) {
        delegates = new AdapterDelegatesManager<>();
        delegates.addDelegate(new HeaderCarouselAdapter(context, listItem));
    }

    @Override
    public int getItemViewType(int position) {
        // View type, creation and binding all go to the same manager, so they agree on which
        // delegate handles each position.
        return delegates.getItemViewType(getItem(position), position);
    }
}
