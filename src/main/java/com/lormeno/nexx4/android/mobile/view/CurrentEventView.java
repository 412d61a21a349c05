/*
 * Card for the event on now. It shows an image with gradient, title, now label, notification icons
 * and a duration bar, inflated from view_current_event. Each constructor runs init, which binds
 * the children and fetches the SettingsProvider that setNowLabelVisible reads. reset clears the
 * image to its fallback and empties the title, duration, label and icons so the card can be
 * reused.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CurrentEventView extends RelativeLayout {


    @BindView(R.id.item_background_img)
    ImageView image;

    @BindView(R.id.image_background_gradient)
    View imageBackgroundGradient;

    @BindView(R.id.item_icon_container)
    IconContainerView iconContainer;

    @BindView(R.id.item_main_title)
    TextView title;

    @BindView(R.id.item_now_label)
    TextView nowLabel;

    @BindView(R.id.item_duration_view)
    DurationView duration;

    /**
     * Fetched in init. Its isShowNowLabels setting can hide the now label whatever the caller asks
     * for.
     */
    SettingsProvider settingsProvider;


    public CurrentEventView(Context context) {
        super(context);
        init(null);
    }

    public CurrentEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CurrentEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CurrentEventView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_current_event, this);
        ButterKnife.bind(this);
        settingsProvider = Nexx4App.getInstance().getAppComponent().settingsProvider();
    }

    public void reset() {
        // Passes a null URL unmasked, so ImageLoader gets the general fallback drawable as its
        // placeholder.
        setImage(null, false);
        setTitle(null);
        resetDuration();
        setNowLabelVisible(false);
        // The icon container gets an empty list here, not null.
        setIcons(new ArrayList<>());

    }

    public void resetDuration() {
        duration.reset();
    }

    /**
     * Both dates are needed; if either is null the bar is reset and the bookmark is not applied.
     * Otherwise the bookmark is set before the dates.
     */
    public void updateDuration(Date startTime, Date endTime, Integer currentDuration) {
        if (startTime != null && endTime != null) {
            duration.setBookmark(currentDuration);
            duration.setDates(startTime, endTime, false);
        } else {
            duration.reset();
        }
    }

    public void setImage(String imageUrl, boolean masked) {
        // A masked item ignores imageUrl and shows the masked background drawable instead. Both
        // paths pass true for the two trailing flags.
        if (masked) {
            ImageLoader.loadImageWithPlaceholder(getContext(), image, null, imageBackgroundGradient,
                    R.drawable.general_image_background_for_masked_item, true, true);
        } else {
            ImageLoader.loadImageWithPlaceholder(getContext(), image, imageUrl, imageBackgroundGradient,
                    R.drawable.general_image_fallback_drawable, true, true);
        }
    }

    public void setNowLabelVisible(boolean isVisible) {
        // Visible only when requested and allowed by the setting: setNowLabelVisible(true) still
        // hides the label when the setting is off.
        nowLabel.setVisibility(isVisible && settingsProvider.isShowNowLabels() ? VISIBLE : GONE);
    }

    public void setIcons(List<NotificationIconType> list) {
        iconContainer.setIcons(list);
    }

    public void setTitle(String text) {
        title.setText(text);
    }


}
