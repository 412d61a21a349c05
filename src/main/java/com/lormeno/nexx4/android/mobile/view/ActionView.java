/*
 * Compound LinearLayout that shows an action with a price, resolution, provider logo and progress
 * bar. It is inflated from view_event_action and bound with ButterKnife. Every constructor runs
 * initView, so the child fields are set before any other method runs. bindAction sets the action's
 * title, puts its icon above the text and attaches the click listener to the container.
 * setProgress reveals the bar on its first update.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;

import androidx.core.content.ContextCompat;

import gr.wind.windvision.R;

public class ActionView extends LinearLayout
{

    @BindView(R.id.event_action_price)
    TextView txtPrice;
    @BindView(R.id.event_action_resolution)
    TextView txtResolution;
    @BindView(R.id.event_action)
    TextView txtAction;
    @BindView(R.id.image_provider)
    ImageView imgProvider;
    @BindView(R.id.event_action_progress)
    ProgressBar pbProgress;
    @BindView(R.id.event_action_container)
    RelativeLayout rlContainer;

    public ActionView(Context context)
    {
        super(context);
        initView();
    }

    public ActionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ActionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView()
    {
        // The layout must be inflated into this view before ButterKnife.bind looks up the children
        // by id.
        inflate(getContext(), R.layout.view_event_action, this);
        ButterKnife.bind(this);
    }

    private void setPrice(String price)
    {
        txtPrice.setText(price);
    }

    private void setProviderUrl(String providerUrl)
    {
        // With no URL the logo is cleared by setting resource 0 instead of loading an image.
        if (providerUrl != null)
        {
            ImageLoader.loadImage(getContext(), imgProvider, providerUrl);
        } else
        {
            imgProvider.setImageResource(0);
        }
    }

    private void setResolution(String resolution)
    {
        txtResolution.setText(resolution);
    }

    public void bindAction(BaseActionHandler actionHandler,
        OnClickListener onClickListener) {
        txtAction.setText(actionHandler.getActionTitle());

        // The icon goes in the top compound-drawable slot, so it sits above the title.
        txtAction.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(),
            actionHandler.getAction().getIconResId()), null, null);
        rlContainer.setOnClickListener(onClickListener);

    }

    public void setProgress(int progress) {
        pbProgress.setProgress(progress);
        // The bar is made visible on the first progress update; later updates skip the visibility
        // call.
        if (pbProgress.getVisibility() != View.VISIBLE) {
            pbProgress.setVisibility(View.VISIBLE);
        }
    }

}
