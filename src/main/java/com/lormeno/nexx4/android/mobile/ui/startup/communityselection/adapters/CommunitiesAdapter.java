/*
 * Shows communities from a query result as RecyclerView rows, each with a title and an image that
 * is visible only on the row whose code equals the selected code. setItems replaces the list and
 * the selected code together and redraws every row. Tapping a row passes that row's item to the
 * listener given at construction. The adapter does not change its own selection, so a new
 * selection appears only after the caller calls setItems again.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.graphql.mutations.AvailableCommunitiesQuery;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class CommunitiesAdapter extends RecyclerView.Adapter<CommunitiesAdapter.Holder> {

    private final ItemSelectedListener listener;

    /**
     * Starts empty, so getItemCount returns 0 before the first setItems call.
     */
    private List<AvailableCommunitiesQuery.CommunityItem> items = new ArrayList<>();

    private String selectedCode;

    public CommunitiesAdapter(ItemSelectedListener listener) {
        this.listener = listener;
    }

    private void onItemClicked(AvailableCommunitiesQuery.CommunityItem item, View view) {
        listener.onItemSelected(item);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_setting, parent, false);

        return new CommunitiesAdapter.Holder(rootView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AvailableCommunitiesQuery.CommunityItem item = items.get(position);
        String code = item.getFragments().getCommunityFragment().getCode();

        holder.textViewTitle.setText(item.getFragments().getCommunityFragment().getTitle());
        // INVISIBLE rather than GONE keeps the image's space in the row. A null selectedCode
        // matches no row, because equals(null) is false.
        holder.imageViewSelected.setVisibility(code.equals(selectedCode) ? View.VISIBLE : View.INVISIBLE);
        // The listener is set again on every bind, so a recycled holder reports the item it shows
        // now rather than the one it was first bound to.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    public void setItems(List<AvailableCommunitiesQuery.CommunityItem> newItems, String selectedCode) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list affect
        // what the rows show.
        items = newItems;
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemSelectedListener {
        void onItemSelected(AvailableCommunitiesQuery.CommunityItem item);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_languages_languagetitle) TextView textViewTitle;
        @BindView(R.id.imageview_languages_selected) ImageView imageViewSelected;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
