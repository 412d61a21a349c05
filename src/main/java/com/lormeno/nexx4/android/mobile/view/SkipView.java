/*
 * A skip indicator that inflates an icon and a seconds label and lets callers set the icon, the
 * number, and which side the content hugs. The subtext view may be absent from the inflated
 * layout, and setSecondsText picks its format from whether it exists.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;

import gr.wind.windvision.R;

import java.util.Locale;

public class SkipView extends RelativeLayout {

    @BindView(R.id.imageview_skipview_icon)
    ImageView icon;
    @BindView(R.id.text_seconds)
    TextView txtSeconds;
    @BindView(R.id.text_seconds_subtext)
    TextView txtSecondsSubtext;
    @BindView(R.id.text_seconds_container)
    RelativeLayout txtSecondsContainer;

    public SkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_skip, this);
        ButterKnife.bind(this);
    }

    public void setDrawable(int drawable) {
        icon.setImageResource(drawable);
    }

    public void setSeconds(int seconds) {
        txtSeconds.setText(String.valueOf(seconds));
    }

    /**
     * When the subtext view exists, the container's left and top padding are zeroed, the number
     * gets the chromecast trickplay size in pixels and a signed label, e.g. 10 forward gives
     * "+10s" and 10 back "-10s", and the subtext is hidden; without it the bare number is shown.
     */
    public void setSecondsText(int seconds, boolean forward) {
        if (txtSecondsSubtext != null) {
            txtSecondsContainer.setPadding(0, 0, 0, txtSecondsContainer.getPaddingBottom());

            txtSeconds.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.chromecast_trickplay_textsize));

            txtSeconds.setText(String.format(Locale.getDefault(), forward ? "+%ds" : "-%ds", seconds));

            txtSecondsSubtext.setVisibility(GONE);
        } else {
            txtSeconds.setText(String.valueOf(seconds));
        }
    }

    /**
     * A zero or negative padding is ignored. Otherwise the container gets this left padding with
     * its right padding zeroed, and the icon and container are each passed ALIGN_PARENT_LEFT
     * through DeviceUtils.addLayoutRule; setRightPadding mirrors this on the right.
     */
    public void setLeftPadding(int padding) {
        if (padding > 0) {
            txtSecondsContainer.setPadding(padding, txtSecondsContainer.getPaddingTop(), 0, txtSecondsContainer.getPaddingBottom());
            DeviceUtils.addLayoutRule(icon, RelativeLayout.ALIGN_PARENT_LEFT);
            DeviceUtils.addLayoutRule(txtSecondsContainer, RelativeLayout.ALIGN_PARENT_LEFT);
        }
    }

    public void setRightPadding(int padding) {
        if (padding > 0) {
            txtSecondsContainer.setPadding(0, txtSecondsContainer.getPaddingTop(), padding, txtSecondsContainer.getPaddingBottom());
            DeviceUtils.addLayoutRule(icon, RelativeLayout.ALIGN_PARENT_RIGHT);
            DeviceUtils.addLayoutRule(txtSecondsContainer, RelativeLayout.ALIGN_PARENT_RIGHT);
        }
    }
}
