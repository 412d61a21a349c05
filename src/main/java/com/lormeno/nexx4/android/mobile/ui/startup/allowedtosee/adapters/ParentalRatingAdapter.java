/*
 * RecyclerView adapter listing parental ratings, showing each one's icon, title and a selected
 * mark. setRatings replaces the whole list and the marked rating together and redraws every row,
 * and onBindViewHolder then compares each row's rating id with the marked one. A tapped row passes
 * its rating to the listener given at construction. The adapter itself does not move the mark on a
 * tap, so the owner must call setRatings again to move it.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import app.fragment.ParentalRatingFull;
import app.fragment.ParentalRatingInfo;
import app.fragment.ParentalRatingInfoDetail;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class ParentalRatingAdapter extends RecyclerView.Adapter<ParentalRatingAdapter.Holder> {

    private final List<ParentalRatingFull> ratings = new ArrayList<>();
    private final OnRatingClickListener listener;
    /**
     * Written only by setRatings. Null means no row shows the mark.
     */
    private ParentalRatingFull selectedRating;

    public ParentalRatingAdapter(OnRatingClickListener listener) {
        this.listener = listener;
    }

    private void onItemClick(ParentalRatingFull item, View v) {
        listener.onClick(item);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parentalrating, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        ParentalRatingFull rating = ratings.get(position);
        ParentalRatingInfoDetail detail = rating.fragments().parentalRatingInfoDetail();

        ParentalRatingInfo info = detail.fragments().parentalRatingInfo();

        ParentalRatingInfoDetail.Icon icon = detail.icon();

        if (icon != null) {
            // Clears any image left from the rating this recycled holder showed before, so it does
            // not linger until Picasso's load finishes.
            holder.imageViewIcon.setImageResource(0);
            holder.imageViewIcon.setVisibility(View.VISIBLE);
            Picasso.get().load(icon.fragments().image().url()).into(holder.imageViewIcon);
        } else {
            holder.imageViewIcon.setVisibility(View.GONE);
        }

        boolean selected = false;
        // Rows match by parentalRatingInfo id, not by object identity, so a selected rating taken
        // from another fetch still marks the row with the same id.
        String selectedRatingId = selectedRating != null
                ? selectedRating.fragments().parentalRatingInfoDetail().fragments().parentalRatingInfo().id()
                : null;
        String itemId = info.id();

        if (selectedRatingId != null && selectedRatingId.equals(itemId)) {
            selected = true;
        }

        // INVISIBLE rather than GONE keeps the mark's space in the row layout.
        holder.imageViewSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.textViewTitle.setText(info.getTitle());
        holder.itemView.setOnClickListener(v -> onItemClick(rating, v));
    }

    public void setRatings(List<ParentalRatingFull> ratings, ParentalRatingFull defaultRating) {

        // Copies the given list into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter until the next call.
        this.ratings.clear();
        this.ratings.addAll(ratings);
        this.selectedRating = defaultRating;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ratings.size();
    }

    public interface OnRatingClickListener {
        void onClick(ParentalRatingFull rating);
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_parentalrating_icon)
        ImageView imageViewIcon;
        @BindView(R.id.textview_parentalrating_title)
        TextView textViewTitle;
        @BindView(R.id.imageview_parentalrating_selected)
        ImageView imageViewSelected;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
