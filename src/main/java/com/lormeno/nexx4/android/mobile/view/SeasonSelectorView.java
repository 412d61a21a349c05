/*
 * A season label with an indicator whose width is settled in two steps. setText resets the width
 * to wrap content, adds right padding and applies the default font; the next onMeasure fixes the
 * width at the measured value, drops the right padding and, if selectorEnabled is set, switches to
 * the enabled font. Because the pinned width still includes the dropped padding, the text gains
 * that much room for the enabled font without the item changing width.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.utils.FontLoader;

import gr.wind.windvision.R;

public class SeasonSelectorView extends RelativeLayout {

    @BindView(R.id.season_indicator) View seasonIndicator;
    @BindView(R.id.season_selector_season_text) TextView seasonSelectorText;

    /**
     * Read in onMeasure to decide whether to apply the enabled font once the width is pinned.
     */
    private boolean selectorEnabled;

    private Typeface defaultTypeface;
    private Typeface enabledTypeface;

    @TargetApi(21)
    public SeasonSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public SeasonSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public SeasonSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SeasonSelectorView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_season_selector, this);
        ButterKnife.bind(this);

        // Both typefaces are loaded once here and reused by every setText and measure.
        defaultTypeface = FontLoader.loadTypeface(getContext(), R.string.font_season_selector);
        enabledTypeface = FontLoader.loadTypeface(getContext(), R.string.font_season_selector_enabled);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        RelativeLayout.LayoutParams params = (LayoutParams) getLayoutParams();

        // The width check ends this after one pass: setLayoutParams requests another layout, and
        // by then params.width equals the measured width. The cast needs the parent to supply
        // RelativeLayout params.
        if (width > 0 && params.width != width) {
            params.width = width;
            setPadding(getPaddingLeft(), getPaddingTop(), 0, getPaddingBottom());
            setLayoutParams(params);
            if (selectorEnabled) {
                seasonSelectorText.setTypeface(enabledTypeface);
            }
        }
    }

    /**
     * A disabled entry shows the disabled colour. The enabled font is applied in onMeasure, not
     * here.
     */
    public void setSelectorEnabled(boolean enabled) {
        selectorEnabled = enabled;
        int color = R.color.vod_series_season_selector_color_disabled;
        // INVISIBLE rather than GONE keeps the indicator's space in the layout.
        seasonIndicator.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        seasonSelectorText.setTextColor(enabled ?
                ContextCompat.getColor(getContext(), R.color.vod_series_season_selector_color_enabled)
                : ContextCompat.getColor(getContext(), color));
    }

    /**
     * Must be called once the view has layout params from a RelativeLayout parent, since they are
     * cast and changed here; resetting to WRAP_CONTENT lets the next onMeasure pin the width
     * again.
     */
    public void setText(String text) {
        RelativeLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        setPadding(getPaddingLeft(), getPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.series_season_selector_item_padding), getPaddingBottom());
        setLayoutParams(params);
        seasonSelectorText.setTypeface(defaultTypeface);
        seasonSelectorText.setText(text);
    }
}
