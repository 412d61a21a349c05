package com.lormeno.nexx4.android.mobile.ui.profileselector.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.ui.profileselector.ProfileItemClickListener;

import app.type.ProfileType;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for interacting with recycler view items.
 */
public class ProfileSelectorAdapter extends RecyclerView.Adapter<ProfileSelectorAdapter.Holder> {

    /**
     * Static so the static Holder class can reach it, which means every adapter instance shares
     * one listener and the last constructor call replaces it.
     */
    private static ProfileItemClickListener listener;
    /**
     * Starts empty so getItemCount returns 0 until setProfiles is called.
     */
    private List<Profile> profiles = new ArrayList<>();

    /**
     * ProfileSelectorAdapter constructor
     *
     * @param listener
     *            an instance of {@link ProfileItemClickListener}
     */
    public ProfileSelectorAdapter(ProfileItemClickListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * creates view holders
     *
     * @return {@link Holder}
     */
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the parental-rating row layout, so that layout must keep the three ids the Holder
        // binding looks up.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parentalrating, parent, false));
    }

    /**
     * binds the data to the view holder
     *
     * @param holder
     *            {@link Holder}
     * @param position
     *            position
     */
    @Override
    public void onBindViewHolder(ProfileSelectorAdapter.Holder holder, int position) {
        Profile profile = profiles.get(position);
        holder.textViewTitle.setText(profile.name());
        // Only the active profile shows the selected mark; with GONE the hidden mark takes no
        // space in the row.
        holder.imageViewSelected.setVisibility(profile.isActiveProfile() ? View.VISIBLE : View.GONE);
        // Every kind other than FAMILY gets the parent avatar.
        if (profile.kind()
            .equals(ProfileType.FAMILY)) {
            holder.imageViewIcon.setImageResource(R.drawable.more_avatar_family);
        } else {
            holder.imageViewIcon.setImageResource(R.drawable.more_avatar_parent);
        }
    }

    /**
     * assigns the profile to the adapter
     *
     * @param profiles
     *            a list of {@link List<Profile>}
     */
    public void setProfiles(List<Profile> profiles) {
        // Keeps the caller's list itself rather than a copy. A null list would make getItemCount
        // throw.
        this.profiles = profiles;
        // Redraws every row, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.textview_parentalrating_icon)
        ImageView imageViewIcon;

        @BindView(R.id.textview_parentalrating_title)
        TextView textViewTitle;

        @BindView(R.id.imageview_parentalrating_selected)
        ImageView imageViewSelected;

        /**
         * Holder method constructor
         *
         * @param itemView
         *            a view instance
         */
        Holder(View itemView) {
            super(itemView);
            // Fills the three fields from the item view and throws if the layout lacks one of
            // them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * handles the item click event
         *
         * @param v
         *            the clicked {@link View}
         */
        @Override
        public void onClick(View v) {
            // All rows report to the shared static listener, so clicks reach whichever adapter set
            // it last.
            listener.onItemClick(v, getLayoutPosition());
        }
    }
}
