/*
 * Binds a series tile in a content-folder row. bindItem reads the series fragment from a RowItem,
 * builds a Series model, and fills in the episode count, channel logo, background, title and
 * subtitle. AccessManager's parental-rating check decides whether the real artwork and title or a
 * masked placeholder are shown. The tile's width follows the thumbnail's aspect ratio at the fixed
 * row height, or a default scaled width when no usable image exists. Clicks send the raw series
 * fragment to the ContentItemInteractionListener.
 */
package com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Series;
import com.lormeno.nexx4.android.mobile.data.models.vod.RowItem;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ListItem;
import com.lormeno.nexx4.android.mobile.view.VodSeriesFolderIconView;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.fragment.SeriesFragment;

import app.util.date.DateUtils;

import gr.wind.windvision.R;

public class SeriesViewHolder extends BaseViewHolder<RowListEntry, ListItem> {

    /**
     * Fetched from the app component once per holder, when it is constructed.
     */
    private final AccessManager contentRestrictions = Nexx4App.getInstance().getAppComponent().accessManager();

    public SeriesViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates item_series_folder with attachToRoot false, so the RecyclerView adds the view
     * itself.
     */
    public static SeriesViewHolder create(final LayoutInflater inflater, final ViewGroup parent) {
        return new SeriesViewHolder(inflater.inflate(R.layout.item_series_folder, parent, false));
    }

    @BindView(R.id.contentitem_series_background_image)
    ImageView backgroundImage;

    @BindView(R.id.contentitem_series_background_gradient)
    View backgroundImageGradient;

    @BindView(R.id.contentitem_series_channel_logo)
    ImageView channelLogo;

    @BindView(R.id.contentitem_series_title)
    TextView titleTextView;

    @BindView(R.id.contentitem_series_subtitle)
    TextView subtitleTextView;

    @BindView(R.id.contentitem_series_folder)
    VodSeriesFolderIconView seriesFolderIcon;

    /**
     * Throws ClassCastException if rowListEntry is not a RowItem or listItem does not implement
     * ContentItemInteractionListener; position is not read.
     */
    public void bindItem(int position, final RowListEntry rowListEntry, final ListItem listItem) {
        final RowItem rowItem = (RowItem) rowListEntry;
        final SeriesFragment s = rowItem.rowItem().fragments().seriesFragment();

        ContentItemInteractionListener listener = (ContentItemInteractionListener) listItem;
        // The click handler receives the raw SeriesFragment, not the Series model built below.
        itemView.setOnClickListener(v -> listener.onSeriesClick(s));

        Series series = Series.create(s);

        seriesFolderIcon.setNumberOfEpisodesForSeries(series.series().episodeCount());

        // The channel logo is loaded only when the channel, logo and a non-empty URL all exist.
        if (series.series().channel() != null && series.series().channel().logo() != null
                && series.series().channel().logo().fragments().imageInfo().url() != null
                && !series.series().channel().logo().fragments().imageInfo().url().isEmpty()) {
            ImageLoader.loadImage(channelLogo.getContext(), channelLogo,
                    series.series().channel().logo().fragments().imageInfo().url());
        }

        SeriesFragment.Thumbnail thumbnail = series.series().thumbnail();
        float maxHeight = itemView.getContext().getResources().getDimension(R.dimen.contentfolderlist_item_height);

        float thumbnailWidth = 0;
        float thumbnailHeight = 0;

        String imageUrl = null;
        // imageUrl stays null unless the thumbnail has a non-empty URL; it is used both for the
        // background and for the width decision below.
        if (thumbnail != null && thumbnail.fragments().imageFragment().url() != null
                && !thumbnail.fragments().imageFragment().url().isEmpty()) {
            imageUrl = thumbnail.fragments().imageFragment().url();
        }

        // Mask the tile when the content must not be shown
        if (contentRestrictions.shouldMaskContent(
                series.series().parentalRating().fragments().parentalRatingFragment(), false, false)) {
            // Masked tiles use the masked background drawable with a null URL, but the width step
            // below still uses imageUrl, so a masked tile keeps the thumbnail's proportions.
            titleTextView.setText(itemView.getContext().getResources().getString(R.string.not_allowed_content_title));
            loadBackground(null, R.drawable.general_image_background_for_masked_item);
        } else {
            loadBackground(imageUrl, R.drawable.general_image_fallback_drawable);
            titleTextView.setText(series.series().title());
        }

        //Set description text
        String subtitleMessage = s != null ? s.subtitle() : null;
        if (subtitleMessage == null) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            // Date and time patterns handed to DateUtils.replacePlaceholders for placeholders
            // inside the subtitle.
            String dateDBValue = "EE d MMM";
            String timeDBValue = "HH:mm";
            subtitleMessage = DateUtils.replacePlaceholders(subtitleMessage, dateDBValue, timeDBValue);
            subtitleTextView.setText(subtitleMessage);
            subtitleTextView.setVisibility(View.VISIBLE);
        }

        if (thumbnail != null) {
            thumbnailWidth = thumbnail.fragments().imageFragment().width();
            thumbnailHeight = thumbnail.fragments().imageFragment().height();
        }

        // Width is the thumbnail's aspect ratio times the row height; for example, 1920x1080 at a
        // height of 180px gives 1920 / 1080 * 180 = 320px. Without a URL, or with a zero width or
        // height, it is primaryScale times the height.
        if (imageUrl != null && thumbnailWidth > 0 && thumbnailHeight > 0) {
            float itemWidth = thumbnailWidth / thumbnailHeight * maxHeight;
            itemView.getLayoutParams().width = (int) itemWidth;
        } else {
            itemView.getLayoutParams().width = (int) (AppConstants.primaryScale * maxHeight);
        }
    }

    /**
     * Passes the gradient view and fallback drawable to ImageLoader; masked tiles call this with a
     * null URL and the masked-background drawable.
     */
    private void loadBackground(final String imageUrl, final int fallback) {
        ImageLoader.loadImageWithPlaceholder(itemView.getContext(), backgroundImage, imageUrl,
                backgroundImageGradient, fallback, true, true);
    }

}
