/*
 * Shows one row per Profile with its name and parental rating title, and reports row taps to the
 * listener given at construction. setProfiles swaps the whole list and redraws every row.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.Profile;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.Holder> {

    private final OnProfileClickListener clickListener;

    /**
     * Starts empty, so getItemCount is 0 before the first setProfiles. The list passed in later is
     * kept as the same reference.
     */
    private List<Profile> profiles = new ArrayList<>();

    public ProfileAdapter(final OnProfileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void onItemClicked(final Profile model, final View ignored) {
        clickListener.onProfileClick(model);
    }

    /**
     * The row is inflated with attachToRoot false, because RecyclerView adds the row to the parent
     * itself.
     */
    @Override
    public ProfileAdapter.Holder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflate the layout into a custom view holder
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final Profile profile = profiles.get(position);
        // For example, a profile named Anna whose rating title is 12 shows as "Anna (12)".
        // permissions and parentalRating must be non-null here.
        holder.textViewTitle.setText(profile.name() + " (" + profile.permissions().parentalRating().title() + ")");
        // A fresh listener is set on every bind, so a recycled row reports the profile that is now
        // at this position.
        holder.itemView.setOnClickListener(view -> onItemClicked(profile, view));
    }

    /**
     * Replaces the list reference and redraws all rows, with no per-item change notices.
     */
    public void setProfiles(final List<Profile> profiles) {
        this.profiles = profiles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_profile_name)
        TextView textViewTitle;

        Holder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives the Profile of a tapped row.
     */
    public interface OnProfileClickListener {
        void onProfileClick(Profile profile);
    }
}
