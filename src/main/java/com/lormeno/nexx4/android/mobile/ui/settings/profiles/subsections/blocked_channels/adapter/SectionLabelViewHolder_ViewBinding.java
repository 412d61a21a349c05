/*
 * ButterKnife binding that finds the section_label_text TextView in the source view for the holder
 * and clears it on unbind. A missing or wrongly typed view throws, and so does a second unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SectionLabelViewHolder_ViewBinding implements Unbinder {
    private SectionLabelViewHolder target;

    public SectionLabelViewHolder_ViewBinding(SectionLabelViewHolder target, View source) {
        this.target = target;

        target.sectionLabelText = Utils.findRequiredViewAsType(source,
                R.id.section_label_text,
                "field 'sectionLabelText'",
                TextView.class);
    }

    @Override
    public void unbind() {
        SectionLabelViewHolder target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionLabelText = null;
    }
}
