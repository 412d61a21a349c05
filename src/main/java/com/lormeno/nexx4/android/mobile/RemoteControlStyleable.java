package com.lormeno.nexx4.android.mobile;

import gr.wind.windvision.R;

/**
 * The attribute tables of the app's custom views (res/values/attrs.xml), under the name the views
 * read them by; each view reads its table's attributes by index.
 */
public final class RemoteControlStyleable {

    /**
     * Key code of a remote control button.
     */
    public static final int[] RemoteControlButton = R.styleable.RemoteControlButton;

    /**
     * Backgrounds and texts of the two-part vertical remote control button.
     */
    public static final int[] RemoteControlMultipleClickVerticalDoubleButton = R.styleable.RemoteControlMultipleClickVerticalDoubleButton;

    /**
     * Backgrounds and texts of the navigation pad with its OK button.
     */
    public static final int[] RemoteControlNavOkButton = R.styleable.RemoteControlNavOkButton;

    /**
     * Bottom margin of the message of NeedsConcurrencyTokenErrorView.
     */
    public static final int[] NeedsConcurrencyTokenErrorView = R.styleable.NeedsConcurrencyTokenErrorView;

    /**
     * Page indicator shape of HeaderCarousel.
     */
    public static final int[] HeaderCarousel = R.styleable.HeaderCarousel;

    /**
     * Text colour and size of ExpandableTextViewWrapper.
     */
    public static final int[] ExpandableTextViewWrapper = R.styleable.ExpandableTextViewWrapper;

    /**
     * Progress drawable, seek bar margin, text colour and size of DurationView.
     */
    public static final int[] DurationView = R.styleable.DurationView;

    private RemoteControlStyleable() {
    }
}
