/*
 * Pushes each new SubtitleStyle to a SubtitleView by converting it into a CaptionStyleCompat.
 */
package com.branovex.android.subtitle;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;

public class SubtitleStyleApplier implements SubtitleStyleListener {

    private final SubtitleView subtitleView;

    public SubtitleStyleApplier(SubtitleView subtitleView) {
        this.subtitleView = subtitleView;
    }

    @Override
    public void onStyleChanged(SubtitleStyle subtitleStyle) {
        CaptionStyleCompat style = null;
        // A null style resets the view to CaptionStyleCompat.DEFAULT; otherwise only colors, one
        // style int and the typeface are carried over, so margins, text size and the has* flags
        // have no effect here.
        if (subtitleStyle != null) {
            style = new CaptionStyleCompat(subtitleStyle.foregroundColor,
                    subtitleStyle.backgroundColor,
                    subtitleStyle.windowColor,
                    subtitleStyle.textStyle,
                    subtitleStyle.edgeColor,
                    subtitleStyle.typeface);
        } else {
            style = CaptionStyleCompat.DEFAULT;
        }
        subtitleView.setStyle(style);
    }
}
