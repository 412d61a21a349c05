/*
 * Shows one cast entry as a title, a name and an optional divider. Whether the name is clickable
 * is read from the app configuration once, when the view is built. When it is clickable, a tap
 * passes the name to the OnCastClickListener given to the constructor.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import gr.wind.windvision.R;

public class DetailsCastView extends RelativeLayout
{
    private final boolean clickable;
    private OnCastClickListener listener;

    @BindView(R.id.title)
    TextView castTitle;

    @BindView(R.id.name)
    TextView castName;

    @BindView(R.id.divider)
    View divider;
    
    public DetailsCastView(Context context, OnCastClickListener listener)
    {
        super(context);
        this.clickable = Nexx4App.getInstance().getAppComponent().getAppConfig().isCastClickable();
        inflateView(null);
        this.listener = listener;
    }

    private void inflateView(AttributeSet attrs)
    {
        inflate(getContext(), R.layout.detail_model_cast_item, this);
        ButterKnife.bind(this);
    }

    private void onCastClicked(String castName, View view)
    {
        listener.onCastClick(castName);
    }

    public void setCastName(String castName)
    {
        this.castName.setText(castName);

        if(clickable)
        {
            // The lambda captures the name passed to this call, so each setCastName replaces the
            // listener with one for the new name.
            this.castName.setOnClickListener(view -> onCastClicked(castName, view));
        } else
        {
            this.castName.setOnClickListener(null);
            // Removing the drawables and background leaves the name as plain text when it cannot
            // be clicked.
            this.castName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.castName.setBackground(null);
        }
    }

    public void setCastTitle(String castTitle)
    {
        this.castTitle.setText(castTitle);

        // Only when the cast_model_show_cast_title flag is false does a null title hide the label;
        // with the flag true, the visibility is left as it is.
        if(!this.castTitle.getContext().getResources().getBoolean(R.bool.cast_model_show_cast_title))
        {
            this.castTitle.setVisibility(castTitle != null ? VISIBLE : GONE);
        }
    }

    public void setShowBottomDivider(boolean showDivider)
    {
        divider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // The name's click listener is dropped whenever any child is removed.
        castName.setOnClickListener(null);
    }

    public interface OnCastClickListener {
        void onCastClick(String castName);
    }
}
