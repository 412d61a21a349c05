package com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels;

/**
 * Section label item, possesses one String field, to be displayed as a section label
 */
public class SectionLabelItem implements ChannelBlockingItem {

    private String label;

    public SectionLabelItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The adapter and reducer compare against this type string to tell labels from channels.
     */
    @Override
    public String getType() {
        return "SectionLabel";
    }
}
