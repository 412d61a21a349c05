/*
 * Binds the keyword section: each bind builds a fresh SearchKeywordsAdapter from the current
 * listener and expanded flag, attaches it with a vertical LinearLayoutManager to the nested
 * RecyclerView, then hands it the keyword list. The three fields are set through
 * SearchKeywordsListEpoxyModel's setters and are read only here.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import java.util.List;

import gr.wind.windvision.R;

public abstract class SearchKeywordsListModel extends EpoxyModelWithHolder<SearchKeywordsListModel.Holder> {
    static class Holder extends BindableEpoxyModel {
        @BindView(R.id.view_model_contentfolderlist)
        RecyclerView searchKeywordsListRecyclerView;
    }

    List<String> keywords;

    boolean expanded;

    SearchKeywordsAdapter.KeywordListener listener;

    @Override
    public void bind(Holder holder) {
        Context context = holder.searchKeywordsListRecyclerView.getContext();
        // A new adapter per bind is what lets a changed expanded flag take effect, since the
        // adapter cannot change its flag afterwards.
        SearchKeywordsAdapter keywordsAdapter = new SearchKeywordsAdapter(listener, expanded);
        LinearLayoutManager searchKeywordsListLinearLayoutManager = new LinearLayoutManager(context);
        // 1 is LinearLayoutManager.VERTICAL.
        searchKeywordsListLinearLayoutManager.setOrientation(1);

        holder.searchKeywordsListRecyclerView.setLayoutManager(searchKeywordsListLinearLayoutManager);
        holder.searchKeywordsListRecyclerView.setAdapter(keywordsAdapter);
        // Set after the adapter is attached, so its notifyDataSetChanged reaches the RecyclerView.
        keywordsAdapter.setKeywords(keywords);
    }

    /**
     * Leaves the adapter attached; the next bind replaces it.
     */
    @Override
    public void unbind(Holder holder) {
    }


}
