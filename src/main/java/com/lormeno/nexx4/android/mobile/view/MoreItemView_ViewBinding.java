/*
 * Finds the menu row's icon, dividers, title and unread badge by id inside the source view and
 * assigns them to the row's fields; unbind nulls the same five fields. Each lookup throws if its
 * id is missing, and the typed lookups also throw on a class mismatch.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class MoreItemView_ViewBinding implements Unbinder {
    private MoreItemView target;

    public MoreItemView_ViewBinding(MoreItemView target, View source) {
        this.target = target;

        // The dividers are plain View fields, so untyped lookups are enough.
        target.imageViewDividerTop = Utils.findRequiredView(source, R.id.imageview_more_divider_top,
            "field 'imageViewDividerTop'");
        target.imageViewDividerBottom = Utils.findRequiredView(source, R.id.imageview_more_divider_bottom,
            "field 'imageViewDividerBottom'");
        // Typed lookups cast the view to the field's declared class.
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_more_title, "field 'textViewTitle'",
            TextView.class);
        target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageview_more_icon, "field 'imageViewIcon'",
            ImageView.class);
        target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tvUnreadCount, "field 'tvUnreadCount'",
            TextView.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        MoreItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the row no longer holds its child views.
        target.imageViewDividerTop = null;
        target.imageViewDividerBottom = null;
        target.textViewTitle = null;
        target.imageViewIcon = null;
        target.tvUnreadCount = null;
    }
}
