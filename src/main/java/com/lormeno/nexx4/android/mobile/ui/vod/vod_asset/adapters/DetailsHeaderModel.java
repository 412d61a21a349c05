package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.DurationView;

import app.fragment.VodAssetDetailsFragment;

import gr.wind.windvision.R;

import java.util.Date;

/**
 * Header row of the VOD asset screen: title, original title, duration with the viewing progress
 * of the bookmark, and the download progress while the asset downloads.
 */
public abstract class DetailsHeaderModel extends EpoxyModelWithHolder<DetailsHeaderModel.Holder> {

    /**
     * The asset title.
     */
    String title;

    /**
     * The original title; null hides it.
     */
    String originalTitle;

    /**
     * Start of availability, if any.
     */
    Date startDate;

    /**
     * End of availability, if any.
     */
    Date endDate;

    /**
     * Duration of the asset in seconds; null shows no duration.
     */
    Integer durationSeconds;

    /**
     * The asset, for its bookmark.
     */
    VodAssetDetailsFragment event;

    /**
     * Download progress in percent; null when the asset is not downloading.
     */
    Integer downloadPercentage;

    @Override
    public void bind(@NonNull Holder holder) {
        holder.title.setText(title);
        holder.originalTitle.setText(originalTitle);
        holder.originalTitle.setVisibility(originalTitle != null ? View.VISIBLE : View.GONE);
        holder.duration.setBookmark(event != null && event.getPersonalVODInfo() != null
            ? VodAssetDetails.getVodBookmark(event.getPersonalVODInfo()) : null);
        if (durationSeconds != null) {
            holder.duration.setDurationInfo(startDate, endDate, durationSeconds / 60, true, false, false);
        } else {
            holder.duration.setDates(startDate, endDate, false);
        }
        holder.progress.setText(downloadPercentage != null ? downloadPercentage + "%" : null);
        holder.progress.setVisibility(downloadPercentage != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Views of event_model_header that the VOD header fills; the channel line stays hidden.
     */
    public static class Holder extends BindableEpoxyModel {

        TextView title;

        TextView originalTitle;

        DurationView duration;

        TextView progress;

        @Override
        protected void bind(@NonNull View view) {
            title = view.findViewById(R.id.text_event_title);
            originalTitle = view.findViewById(R.id.text_original_title);
            duration = view.findViewById(R.id.event_duration);
            progress = view.findViewById(R.id.textview_eventdetails_expiration);
            view.findViewById(R.id.linear_layout_channel_logo_details).setVisibility(View.GONE);
            view.findViewById(R.id.event_nowlabel).setVisibility(View.GONE);
        }
    }
}
