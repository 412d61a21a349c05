/*
 * Assigns the error panel's button and message text view, found by id in the source view, and
 * nulls them on unbind. Lookups throw, naming the field, if an id is absent or the view has the
 * wrong class.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class NeedsConcurrencyTokenErrorView_ViewBinding implements Unbinder {
    private NeedsConcurrencyTokenErrorView target;

    public NeedsConcurrencyTokenErrorView_ViewBinding(NeedsConcurrencyTokenErrorView target, View source) {
        this.target = target;

        // Typed lookup, so a view with this id that is not a Button fails here.
        target.button = Utils.findRequiredViewAsType(source, R.id.button_needsconcurrencytokenerror_action,
            "field 'button'", Button.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.textview_needsconcurrencytokenerror_errormessage,
            "field 'message'", TextView.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        NeedsConcurrencyTokenErrorView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setError would dereference null fields until the views are bound again.
        target.button = null;
        target.message = null;
    }
}
