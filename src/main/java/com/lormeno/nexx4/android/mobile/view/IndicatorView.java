/*
 * Inflates a single indicator view on construction and lets callers switch its color between a
 * selected and an unselected color resource.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.wind.windvision.R;

public class IndicatorView extends FrameLayout {
    /**
     * Bound by ButterKnife in initView.
     */
    @BindView(R.id.view_indicator)
    View viewIndicator;

    public IndicatorView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_indicator, this);
        ButterKnife.bind(this);
    }

    /**
     * true picks the selected color and false the unselected one. This overload takes a flag
     * rather than a Drawable.
     */
    public void setBackground(boolean white) {
        viewIndicator.setBackgroundColor(white ? ContextCompat.getColor(getContext(),
            R.color.contextsensitivehelp_viewIndicator_selected_background_color) : ContextCompat.getColor(getContext(),
            R.color.contextsensitivehelp_viewIndicator_unSelected_background_color));
    }
}
