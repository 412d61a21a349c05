/*
 * Shows a vertical list of folder rows, each with a horizontal RecyclerView of items, plus an
 * optional loading placeholder row at the end. Folder nodes go through an AdapterDelegatesManager
 * that holds a FolderNodeDelegate. The placeholder is built here directly under view type 1. When
 * a row holder is recycled, the first visible position of its inner list is saved under the row
 * position, and binding that row again scrolls back to it. bindRowItems feeds query results into
 * the inner RowListAdapter of a given row holder.
 */
package com.lormeno.nexx4.android.mobile.view.folder;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormeno.nexx4.android.mobile.data.models.vod.RowItem;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.view.BaseListAdapter;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ButterKnifeViewHolder;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.delegates.FolderNodeDelegate;

import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderItemsFragment;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * FolderListAdapter
 */
public class FolderListAdapter extends BaseListAdapter<FolderListNode, ListItem, BaseViewHolder<FolderListNode, ListItem>> {
    /**
     * When true and the list is not empty, getItemCount adds one trailing position, and
     * getItemViewType maps that position to the placeholder type.
     */
    private boolean showPlaceholder;
    /**
     * Maps an outer row position to the first visible position of that row's inner list.
     * onViewRecycled writes it and onBindViewHolder reads it.
     */
    private SparseIntArray scrollPositions = new SparseIntArray();
    private AdapterDelegatesManager<FolderListNode> delegates = new AdapterDelegatesManager<>();
    /**
     * The row holder bound most recently; each bind of a row replaces it.
     */
    private ContentFolderListViewHolder currentHolder;

    public FolderListAdapter(Context context, ContentItemInteractionListener contentItemInteractionListener) {
        super(context);
        // registers the delegate for folder rows
        delegates.addDelegate(new FolderNodeDelegate(context, contentItemInteractionListener));
    }

    /**
     * Does nothing when the query returned no content folder. Otherwise each edge node becomes a
     * RowItem appended to the holder's inner adapter, which must be a RowListAdapter for the cast
     * to hold. The page info of the same items fragment is then handed to the holder as its quota.
     */
    public void bindRowItems(ContentFolderQuery.Data data, ContentFolderListViewHolder holder) {
        if (data.getContentFolder() != null) {
            RowListAdapter rowListAdapter = (RowListAdapter) holder.vodRowRecyclerView.getAdapter();
            ContentFolderItemsFragment itemsFragment = data.getContentFolder().getItems().getFragments().getContentFolderItemsFragment();

            List<RowListEntry> rowItems = new ArrayList<>();
            for (ContentFolderItemsFragment.Edge edge : itemsFragment.getEdges()) {
                rowItems.add(RowItem.create(edge.getNode()));
            }
            rowListAdapter.addItems(rowItems);
            holder.setQuota(data.getContentFolder().getItems().getFragments().getContentFolderItemsFragment().getPageInfo());
        }
    }

    /**
     * Passes the list to the base class's addItems, while setItemsWithPlaceholder uses the base
     * setItems; either way the placeholder flag is then replaced by the argument.
     */
    public void setItems(List<FolderListNode> items, boolean addloadingPlacehodler) {
        super.addItems(items);
        this.showPlaceholder = addloadingPlacehodler;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<FolderListNode, ListItem> holder, int position) {
        if (holder instanceof ContentFolderListViewHolder) {
            currentHolder = (ContentFolderListViewHolder) holder;
            delegates.onBindViewHolder(getItem(position), position, currentHolder);
            // A row never recycled defaults to 0, the start of its inner list. A stored -1, which
            // findFirstVisibleItemPosition gives when no child is visible, skips the scroll.
            int adapterPosition = scrollPositions.get(position, 0);
            if (adapterPosition >= 0) {
                currentHolder.vodRowRecyclerView.scrollToPosition(adapterPosition);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 is the loading placeholder row
        if (viewType == 1) {
            return new ButterKnifeViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.placeholder_catalogue_row, parent, false));
        }
        return (BaseViewHolder) delegates.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<FolderListNode, ListItem> holder) {
        // placeholder rows have no scroll position to keep
        if (holder instanceof ButterKnifeViewHolder) {
            return;
        }
        int position = holder.getAdapterPosition();
        // Any holder other than the placeholder must be a ContentFolderListViewHolder whose inner
        // list uses a LinearLayoutManager, or these casts throw.
        ContentFolderListViewHolder viewHolder = (ContentFolderListViewHolder) holder;
        viewHolder.getScrollListener().reset();
        LinearLayoutManager mgr = (LinearLayoutManager) viewHolder.vodRowRecyclerView.getLayoutManager();
        int adapterPosition = mgr.findFirstVisibleItemPosition();
        // The inner position is stored under the holder's adapter position before the base class
        // recycles the holder.
        scrollPositions.put(position, adapterPosition);
        super.onViewRecycled(holder);
    }

    public void setItemsWithPlaceholder(List<FolderListNode> newItems, boolean addPlaceholder) {
        super.setItems(newItems);
        this.showPlaceholder = addPlaceholder;
    }

    @Override
    public int getItemCount() {
        // Example: 5 folders with the flag set give 6 positions. With no folders the placeholder
        // is not added and the count stays 0.
        if (showPlaceholder && super.getItemCount() > 0) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the placeholder only while the flag is set. With 5 folders,
        // position 5 returns 1 and positions 0 to 4 go to the delegates.
        return showPlaceholder && position == (this.getItemCount() - 1)
            ? 1
            : delegates.getItemViewType(getItem(position), position);
    }
}
