/*
 * Shows channel lists as RecyclerView rows, marking the one whose id matches the selected id with
 * a different title font and a visible icon. updateChannelLists replaces the whole list and the
 * selected id, then redraws every row; onBindViewHolder reads both back for each row. Tapping a
 * row hands its ChannelList to the listener given at construction, and the adapter does not change
 * the selection itself.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.utils.FontLoader;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.Holder> {

    /**
     * Starts empty, so getItemCount is 0 before the first update; updateChannelLists replaces it
     * by reference rather than copying it.
     */
    private List<ChannelList> channelLists = new ArrayList<>();
    /**
     * Null until the first update, and then no row is selected, because isSelected compares each
     * row id against it with equals.
     */
    private String selectedChannelListId;
    private final ChannelListClickListener listener;

    public ChannelListAdapter(ChannelListClickListener listener) {
        this.listener = listener;
    }

    /**
     * Selection state alone picks the font string resource, which FontLoader turns into the
     * Typeface.
     */
    private Typeface getTitleTypeface(Context context, boolean isSelected) {
        int fontId = isSelected ? R.string.font_channellist_selected_title : R.string.font_channellist_title;
        return FontLoader.loadTypeface(context, fontId);
    }

    private void onItemClicked(ChannelList channelList, View v) {
        listener.onItemSelected(channelList);
    }

    /**
     * The row id must be non-null; a null selectedChannelListId makes this false for every row.
     */
    private boolean isSelected(String id) {
        return id.equals(selectedChannelListId);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_channel_list_selector, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChannelList channelList = channelLists.get(position);
        boolean isSelected = isSelected(channelList.id());

        holder.textViewTitle.setText(channelList.name());
        holder.textViewTitle.setTypeface(getTitleTypeface(holder.textViewTitle.getContext(), isSelected));
        // INVISIBLE instead of GONE keeps the icon's space, so the row layout does not shift when
        // the selection moves.
        holder.icon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // A fresh click listener on each bind captures this row's ChannelList, so a recycled view
        // reports the item it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClicked(channelList, v));
    }

    @Override
    public int getItemCount() {
        return channelLists.size();
    }

    public void updateChannelLists(List<ChannelList> channelLists, String selectedChannelListId) {
        this.channelLists = channelLists;
        this.selectedChannelListId = selectedChannelListId;
        // A full data-set change rebinds every visible row, which is how they pick up the new
        // selection as well as the new list.
        notifyDataSetChanged();
    }

    public interface ChannelListClickListener {
        void onItemSelected(ChannelList item);
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview_channellistselectoritem_icon)
        View icon;
        @BindView(R.id.textview_channellistselectoritem_title)
        TextView textViewTitle;

        Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
