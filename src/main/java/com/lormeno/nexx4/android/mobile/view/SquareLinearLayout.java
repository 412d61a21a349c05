/*
 * A LinearLayout that measures its height under the same constraint as its width.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(final Context context) {
        super(context);
    }

    public SquareLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public SquareLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Passing the width spec as the height spec makes an exact width give the same exact
        // height, e.g. 200px wide gives 200px tall; under an at-most width the height gets the
        // same bound but may differ.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
