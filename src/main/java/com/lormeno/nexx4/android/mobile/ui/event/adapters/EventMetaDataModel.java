/*
 * Binds an event's metadata block: episode title, a metadata line fed by an Observable, a rating
 * bar and an expandable description. User rating changes and description collapse toggles go to a
 * MetaDataListener. The metadata subscription is kept on the holder, replaced on each bind and
 * disposed on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.ExpandableTextViewWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

public abstract class EventMetaDataModel extends EpoxyModelWithHolder<EventMetaDataModel.Holder> {

    String description;

    Integer rating;

    String episodeTitle;

    Observable<CharSequence> metaDataSubject;

    MetaDataListener listener;

    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Calls to setRating from code arrive with fromUser false and are not passed on, so
        // binding a rating never reports it back as a user change.
        if (fromUser) {
            listener.onUserChangedRating(rating);
        }
    }

    private void onDescriptionToggled(boolean isCollapsed) {
        listener.onDescriptionCollapsing(isCollapsed);
    }

    @Override
    public void bind(Holder holder) {
        holder.episodeTitle.setText(episodeTitle);
        holder.episodeTitle.setVisibility((episodeTitle != null && !episodeTitle.isEmpty()) ? View.VISIBLE : View.GONE);

        // Ends the subscription left by an earlier bind so two streams never write to the same
        // view.
        if (holder.metaDataDisposable != null) {
            holder.metaDataDisposable.dispose();
        }
        // No scheduler is given, so values arrive on whatever thread the Observable emits on;
        // metaDataSubject must be non-null.
        holder.metaDataDisposable = metaDataSubject.subscribe((metaData) -> {
            holder.metaData.setText(metaData);
            // A null or empty value hides the line; for example, "" gives GONE, and "HD" shows it.
            holder.metaData.setVisibility(metaData == null || metaData.length() == 0 ? View.GONE : View.VISIBLE);
        });

        // A null rating leaves the bar at whatever value the recycled view already shows.
        if (rating != null) {
            holder.ratingBar.setRating(rating);
        }
        holder.ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
        holder.description.setText(description);
        holder.description.setListener(this::onDescriptionToggled);
    }

    @Override
    public void unbind(Holder holder) {
        if (holder.metaDataDisposable != null) {
            holder.metaDataDisposable.dispose();
            holder.metaDataDisposable = null;
        }
        // The subscription is disposed before the superclass unbind runs.
        super.unbind(holder);
    }

    static class Holder extends BindableEpoxyModel {
        @BindView(R.id.event_episode_title)
        TextView episodeTitle;

        @BindView(R.id.event_meta_data)
        TextView metaData;

        @BindView(R.id.event_rating_bar)
        RatingBar ratingBar;

        @BindView(R.id.event_description)
        ExpandableTextViewWrapper description;

        Disposable metaDataDisposable;
    }

    public interface MetaDataListener {
        void onUserChangedRating(float rating);
        void onDescriptionCollapsing(boolean isCollapsed);
    }

}
