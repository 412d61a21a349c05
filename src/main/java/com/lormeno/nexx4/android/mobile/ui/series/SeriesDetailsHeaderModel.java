package com.lormeno.nexx4.android.mobile.ui.series;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.listeners.DescriptionListener;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import gr.wind.windvision.R;

/**
 * Header row of a series screen: the series title and the logo of its channel, with the ticket
 * icon when the channel is not subscribed.
 */
public abstract class SeriesDetailsHeaderModel extends EpoxyModelWithHolder<SeriesDetailsHeaderModel.Holder> {

    /**
     * The host of the series rows.
     */
    DescriptionListener presenter;

    /**
     * The series title.
     */
    String title;

    /**
     * Logo of the series' channel; null shows none.
     */
    String channelLogoUrl;

    /**
     * Whether the channel is subscribed.
     */
    boolean subscribed;

    @Override
    public void bind(@NonNull Holder holder) {
        holder.title.setText(title);
        // A recycled row shows no logo while the new one loads or when there is none.
        holder.channelLogo.setImageResource(0);
        if (channelLogoUrl != null) {
            ImageLoader.loadImage(holder.channelLogo.getContext(), holder.channelLogo, channelLogoUrl);
        }
        holder.unSubscribedLogo.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        if (!subscribed) {
            holder.unSubscribedLogo.setImageResource(R.drawable.icon_notification_ticket);
        }
    }

    @Override
    public void unbind(@NonNull Holder holder) {
        holder.channelLogo.setImageResource(0);
    }

    /**
     * Views of event_model_header that the series header fills.
     */
    public static class Holder extends BindableEpoxyModel {

        ImageView channelLogo;

        ImageView unSubscribedLogo;

        TextView title;

        @Override
        protected void bind(@NonNull View view) {
            channelLogo = view.findViewById(R.id.image_channel_logo);
            unSubscribedLogo = view.findViewById(R.id.image_unsubscribed_logo);
            title = view.findViewById(R.id.text_event_title);
        }
    }
}
