/*
 * Binds the search results section: each bind creates a FolderListAdapter for the nested
 * RecyclerView, attaches the shared layout manager and scroll listener, then loads the result
 * nodes. The model registers itself as the adapter's ContentItemInteractionListener and forwards
 * every callback to the outer listener, with bindFolder carrying this model's own adapter instead
 * of the one passed in. The adapter field holds whatever the latest bind created, so it is null
 * until the first bind.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;

import app.fragment.ContentFolderItemVodAssetFragment;
import app.fragment.SeriesFragment;
import app.fragment.VodFolderFragment;
import app.fragment.VodSeriesFragment;

import java.util.List;

import gr.wind.windvision.R;

public abstract class SearchResultsContentModel extends EpoxyModelWithHolder<SearchResultsContentModel.Holder>
        implements ContentItemInteractionListener {

    static class Holder extends BindableEpoxyModel {
        @BindView(R.id.view_model_contentfolderlist)
        RecyclerView contentFolderListRecyclerView;
    }

    List<FolderListNode> contentFolderListItems;

    LinearLayoutManager linearLayoutManager;

    ContentItemInteractionListener contentItemInteractionListener;

    EndlessScrollListener recyclerViewScrollListener;

    /**
     * Replaced on every bind; bindFolder forwards whichever adapter the latest bind created.
     */
    private FolderListAdapter adapter;

    @Override
    public void bind(Holder holder) {
        Context context = holder.contentFolderListRecyclerView.getContext();
        // Passes this model rather than the outer listener, so bindFolder can substitute
        // this adapter.
        adapter = new FolderListAdapter(context, this);
        // The manager comes from the controller and is reused across binds; RecyclerView rejects a
        // layout manager still attached to another RecyclerView, so it must not be in use
        // elsewhere.
        linearLayoutManager.setOrientation(1);

        holder.contentFolderListRecyclerView.setLayoutManager(linearLayoutManager);
        // Clearing first keeps repeated binds from stacking copies of the same scroll listener on
        // one RecyclerView.
        holder.contentFolderListRecyclerView.clearOnScrollListeners();
        holder.contentFolderListRecyclerView.addOnScrollListener(recyclerViewScrollListener);
        holder.contentFolderListRecyclerView.setAdapter(adapter);
        // Items are set after the adapter is attached, so the list fills during this bind.
        adapter.setItems(contentFolderListItems);
    }

    /**
     * Leaves the adapter, manager and scroll listener attached; the next bind clears and
     * reattaches them.
     */
    @Override
    public void unbind(Holder holder) {
    }


    //
    // From content item interaction listener
    //

    @Override
    public void onVodAssetClick(ContentFolderItemVodAssetFragment param) {
        // Each forwarding method dereferences contentItemInteractionListener, so a model bound
        // without one fails on its first callback.
        contentItemInteractionListener.onVodAssetClick(param);
    }

    @Override
    public void onVodFolderClick(VodFolderFragment vodFolderFragment) {
        contentItemInteractionListener.onVodFolderClick(vodFolderFragment);
    }

    @Override
    public void bindFolder(ContentFolderListViewHolder holder, FolderListAdapter adapter, PageInfo pageInfo, String id) {
        // Forwards this model's own adapter, not the one passed in
        contentItemInteractionListener.bindFolder(holder, this.adapter, pageInfo, id);
    }

    @Override
    public void onEventItemClick(String keyword) {
        contentItemInteractionListener.onEventItemClick(keyword);
    }

    @Override
    public void onRecordingItemClick(String keyword) {
        contentItemInteractionListener.onRecordingItemClick(keyword);
    }

    @Override
    public void onSeriesClick(SeriesFragment track) {
        contentItemInteractionListener.onSeriesClick(track);
    }


    @Override
    public void onPositionChanged(int pageIndex) {
        contentItemInteractionListener.onPositionChanged(pageIndex);
    }

    @Override
    public void onVodSeriesClick(VodSeriesFragment vodSeries) {
        contentItemInteractionListener.onVodSeriesClick(vodSeries);
    }
}
