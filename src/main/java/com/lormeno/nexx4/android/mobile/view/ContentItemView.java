/*
 * Row view for one content item. It shows a background image with gradient, channel logo, title,
 * season line, notification icons, duration bar and series folder badge, plus a purchase icon, now
 * label and unsubscribed overlay where the layout has them. Every constructor inflates
 * content_item_view_layout and binds the children, and the setters write straight to those views.
 * Children marked @Nullable may be absent from the layout, so their setters check for null first.
 * resetViews returns each child to an empty state, so a reused row keeps nothing from its previous
 * item.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;

import app.util.clock.TimeUtils;

import gr.wind.windvision.R;

import java.util.Date;
import java.util.List;

public class ContentItemView extends RelativeLayout {

    @BindView(R.id.item_background_img)
    ImageView backgroundImage;

    @BindView(R.id.image_background_gradient)
    View backgroundImageGradient;

    /**
     * May be absent from the layout; code that touches it checks for null first.
     */
    @BindView(R.id.icon_purchase_vod)
    @Nullable
    ImageView purchase_vod_icon;

    @BindView(R.id.item_now_label)
    @Nullable
    TextView nowLabel;

    @BindView(R.id.item_duration_view)
    DurationView durationView;

    @BindView(R.id.item_channel_logo)
    ImageView channelLogo;

    @BindView(R.id.item_icon_container)
    IconContainerView iconContainerView;

    @BindView(R.id.item_season_info_text)
    TextView seasonInfoTextView;

    @BindView(R.id.item_main_title)
    TextView titleTextView;

    @BindView(R.id.series_folder)
    VodSeriesFolderIconView seriesFolderIcon;

    @BindView(R.id.item_unsubscribed_overlay)
    @Nullable
    View unsubscribedOverlay;


    public ContentItemView(Context context) {
        super(context);
        init(null);
    }

    public ContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(21)
    public ContentItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }


    /**
     * Resets the duration bar and makes it VISIBLE again, undoing setShowDurationView(false).
     * Hides the gradient, purchase icon, now label, series folder and overlay.
     */
    public void resetViews() {
        backgroundImage.setImageDrawable(null);
        backgroundImageGradient.setVisibility(View.GONE);
        if (purchase_vod_icon != null) {
            purchase_vod_icon.setVisibility(GONE);
        }
        if (nowLabel != null) {
            nowLabel.setVisibility(GONE);
        }
        durationView.reset();
        durationView.setVisibility(VISIBLE);
        channelLogo.setImageDrawable(null);
        iconContainerView.removeAllIcons();
        seasonInfoTextView.setText(null);
        titleTextView.setText(null);
        seriesFolderIcon.setVisibility(GONE);
        if (unsubscribedOverlay != null) {
            unsubscribedOverlay.setVisibility(GONE);
        }

    }



    /**
     * attrs is not read. The layout is inflated before binding so that the ids resolve.
     */
    protected void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.content_item_view_layout, this);
        ButterKnife.bind(this);
    }


    /**
     * Hands loading to ImageLoader together with the gradient view, the fallback drawable and both
     * flags.
     */
    public void setImageWithGradient(String imageUrl, int androidResFallbackDrawable, boolean heightFix, boolean alphaOnReady) {
        ImageLoader.loadImageWithPlaceholder(getContext(),
                backgroundImage,
                imageUrl,
                backgroundImageGradient,
                androidResFallbackDrawable,
                heightFix,
                alphaOnReady);
    }

    public void setGuards(@Nullable Integer beforeGuard, @Nullable Integer afterGuard) {
        durationView.setBeforeGuard(beforeGuard);
        durationView.setAfterGuard(afterGuard);
    }

    /**
     * The fourth argument to setDurationInfo is true when either flag is set; the two flags are
     * also passed on separately.
     */
    public void updateDuration(@Nullable Date startDate, @Nullable Date endDate,
                                long currentDuration, boolean erotic, boolean locked) {

        durationView.setDurationInfo(startDate, endDate, currentDuration, locked || erotic, locked, erotic);
    }

    public void updateNowLabel(@Nullable Date startDate, @Nullable Date endDate) {
        if (nowLabel != null) {
            // Shown only while TimeUtils.isOngoing holds for the two dates; nothing happens when
            // the layout has no label.
            boolean showLabel = TimeUtils.isOngoing(startDate, endDate);
            nowLabel.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the dates on the duration bar, then refreshes the now label from the same pair.
     */
    public void updateTiming(@Nullable Date startDate, @Nullable Date endDate) {
        durationView.setDates(startDate, endDate, true);
        updateNowLabel(startDate, endDate);
    }

    public void setBackgroundImage(String imageUrl) {
        ImageLoader.loadImage(getContext(), backgroundImage, imageUrl);
    }

    // gradient visibility
    public void setBackgroundImageGradientVisibility(boolean isVisible) {
        backgroundImageGradient.setVisibility(isVisible ? VISIBLE : GONE);
    }


    public void setBookmark(@Nullable Integer position) {
        durationView.setBookmark(position);
    }

    /**
     * The end-time offset is the first icon's intrinsic width times the icon count, e.g. three
     * icons 24 px wide give 72; this treats all icons as sharing one width. A null or empty list
     * leaves the previous offset unchanged.
     */
    public void setIcons(List<NotificationIconType> iconTypeList) {
        iconContainerView.setIcons(iconTypeList);

        if (iconTypeList != null && (!iconTypeList.isEmpty())) {
            int estimatedSize = iconTypeList.get(0).getImageView(getContext()).getDrawable().getIntrinsicWidth();
            durationView.setEndTimeOffset(estimatedSize * iconTypeList.size());
        }
    }

    public void setLogoImage(String imageUrl) {
        ImageLoader.loadImage(getContext(), channelLogo, imageUrl);
    }

    /**
     * Makes the folder badge visible; resetViews hides it again.
     */
    public void setNumberOfEpisodesForSeries(long totalEpisodes) {
        seriesFolderIcon.setVisibility(VISIBLE);
        seriesFolderIcon.setNumberOfEpisodesForSeries(totalEpisodes);
    }

    public void setPurchase_vod_icon(boolean show) {
        if (purchase_vod_icon != null) {
            purchase_vod_icon.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Null text hides the view; an empty string keeps it visible.
     */
    public void setSeasonInfoTextView(String seasonInfoText) {
        seasonInfoTextView.setText(seasonInfoText);
        seasonInfoTextView.setVisibility(seasonInfoText == null ? GONE : VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the bar still takes up its space in the layout.
     */
    public void setShowDurationView(boolean show) {
        durationView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setShowUnsubscribedOverlay(boolean show) {
        if (unsubscribedOverlay != null) {
            unsubscribedOverlay.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }
}
