/*
 * Header variant of ContentItemView that swaps in its own layout. The superclass decides when init
 * runs. This override only inflates the header layout into itself and binds the annotated fields
 * against it.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gr.wind.windvision.R;

/**
 * Custom ContentItemView for headers.
 */
public class HeaderContentItemView extends ContentItemView {
    public HeaderContentItemView(Context context) {
        super(context);
    }

    public HeaderContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public HeaderContentItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sets the content item layout.
     */
    @Override
    protected void init(AttributeSet attrs) {
        // Does not read attrs, so XML attributes given to this view are not applied here.
        inflate(getContext(), R.layout.headercarousel_item_view_layout, this);
        ButterKnife.bind(this);
    }
}
