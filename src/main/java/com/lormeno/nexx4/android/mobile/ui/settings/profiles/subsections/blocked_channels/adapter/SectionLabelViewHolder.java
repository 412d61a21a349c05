package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingItem;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.SectionLabelItem;
import com.lormeno.nexx4.android.mobile.view.BaseViewHolder;
import com.lormeno.nexx4.android.mobile.view.ListItem;

import gr.wind.windvision.R;

/**
 * Viewholder for Section label, binds the text field of SectionLabelItem view model to sectionLabelText
 */
public class SectionLabelViewHolder extends BaseViewHolder<ChannelBlockingItem, ListItem> {

    @BindView(R.id.section_label_text)
    TextView sectionLabelText;

    /**
     * Constructor
     * Call the super constructor of the parent class
     *
     * @param view the view of the item
     */
    public SectionLabelViewHolder(View view) {
        super(view);
    }

    /**
     * Only bound for SectionLabelItem rows, so the cast fails for channels. The listener is unused
     * because labels have no action. The text is shown as given and is already upper-cased by the
     * reducer.
     */
    public void bindItem(int position, ChannelBlockingItem item, ListItem listener) {
        SectionLabelItem sectionLabel = (SectionLabelItem) item;
        sectionLabelText.setText(sectionLabel.getLabel());
    }
}
