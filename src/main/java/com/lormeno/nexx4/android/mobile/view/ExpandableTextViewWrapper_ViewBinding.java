/*
 * Looks up the wrapper's text view and more/less button by id in the given source view and stores
 * them in its fields, then clears them again on unbind. Each lookup throws if the view is missing
 * or of the wrong type, naming the field in the message.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ExpandableTextViewWrapper_ViewBinding implements Unbinder {
    private ExpandableTextViewWrapper target;

    public ExpandableTextViewWrapper_ViewBinding(ExpandableTextViewWrapper target, View source) {
        this.target = target;

        // Typed lookup that fails when the id is absent from the inflated layout or the view is
        // not an ExpandableTextView.
        target.txtExpandable = Utils.findRequiredViewAsType(source, R.id.text_expandable, "field 'txtExpandable'",
            ExpandableTextView.class);
        target.btnMoreLess = Utils.findRequiredViewAsType(source, R.id.image_more_less, "field 'btnMoreLess'",
            ImageButton.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        ExpandableTextViewWrapper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtExpandable = null;
        target.btnMoreLess = null;
    }
}
