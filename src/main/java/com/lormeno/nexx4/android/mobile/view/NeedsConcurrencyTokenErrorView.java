/*
 * Error panel with a message and an action button, inflated from its own layout in every
 * constructor. An optional dimension attribute adds space below the message when it is positive.
 * setError fills in the message and gives the click handler to the button; the view keeps no other
 * state.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.RemoteControlStyleable;

import gr.wind.windvision.R;

/**
 * View that shows an error message together with an action button.
 */
public class NeedsConcurrencyTokenErrorView extends RelativeLayout {
    /**
     * Both fields are bound in initAttributes right after inflation.
     */
    @BindView(R.id.button_needsconcurrencytokenerror_action)
    Button button;
    @BindView(R.id.textview_needsconcurrencytokenerror_errormessage)
    TextView message;

    public NeedsConcurrencyTokenErrorView(Context context) {
        super(context);
        initAttributes(null);
    }

    public NeedsConcurrencyTokenErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(attributeSet);
    }

    public NeedsConcurrencyTokenErrorView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initAttributes(attributeSet);
    }

    @TargetApi(21)
    public NeedsConcurrencyTokenErrorView(Context context, AttributeSet attributeSet, int defStyleAttr,
                                          int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initAttributes(attributeSet);
    }

    /**
     * Runs for every constructor. With a null attribute set, only inflation and binding happen.
     */
    private void initAttributes(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.view_needsconcurrencytokenerror, this);

        ButterKnife.bind(this);

        int marginSizeTop = 0;

        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet,
                RemoteControlStyleable.NeedsConcurrencyTokenErrorView);
            // Index 0 of the styleable array, read in whole pixels, and 0 when absent.
            marginSizeTop = typedArray.getDimensionPixelSize(0, 0);
            typedArray.recycle();
        }

        // Zero or negative values keep the layout's own margins.
        if (marginSizeTop > 0) {
            // The cast assumes the message sits inside a LinearLayout in the inflated layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) message.getLayoutParams();
            // Replaces all four margins: the attribute value goes to the bottom and the other
            // three become 0.
            layoutParams.setMargins(0, 0, 0, marginSizeTop);
            message.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the main error message along with the error action.
     */
    public void setError(String newMessage, OnClickListener onClickListener) {
        message.setText(newMessage);
        // Replaces any earlier handler; passing null leaves the button without one.
        button.setOnClickListener(onClickListener);
    }
}
