/*
 * Builds a tab from the view_custom_tab layout and switches its title text between the selected
 * and unselected colors.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.wind.windvision.R;

/**
 * The {@link RelativeLayout} that is used to build a Tab item.
 */
public class CustomTabItemView extends RelativeLayout
{
    private Context context;

    @BindView(R.id.tab_title)
    TextView tabTitle;

    public CustomTabItemView(Context context)
    {
        super(context);
        this.context = context;
        inflateView(null);
    }

    private void inflateView(AttributeSet attrs)
    {
        // The layout is inflated into this view before binding, because ButterKnife looks up
        // tabTitle among the inflated children.
        inflate(getContext(), R.layout.view_custom_tab, this);
        ButterKnife.bind(this);
    }

    public void applySelectedStyle() {
        tabTitle.setTextColor(context.getResources().getColor(R.color.customtab_title_selected_color));
    }

    public void applyUnselectedStyle() {
        tabTitle.setTextColor(context.getResources().getColor(R.color.customtab_title_unselected_color));
    }

    public void setTitle(String title) {
        tabTitle.setText(title);
    }
}
