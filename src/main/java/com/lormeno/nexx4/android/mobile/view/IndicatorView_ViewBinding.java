/*
 * Stores the indicator view found by id in the target's field and clears that field on unbind.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class IndicatorView_ViewBinding implements Unbinder {
    private IndicatorView target;

    public IndicatorView_ViewBinding(IndicatorView target, View source) {
        this.target = target;

        // Untyped lookup, because the field is a plain View. It throws, naming the field, when the
        // id is missing.
        target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        IndicatorView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewIndicator = null;
    }
}
