// Stand-in for ExoPlayer 2.11 text.CaptionStyleCompat (not in the text package of the served 2.14.2).
package com.google.android.exoplayer2.text;

import android.graphics.Color;
import android.graphics.Typeface;

public final class CaptionStyleCompat extends a_2 {

    /** White text on black, without window or edge. */
    public static final CaptionStyleCompat DEFAULT =
        new CaptionStyleCompat(Color.WHITE, Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null);

    /** A style with every field given. */
    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor,
            Typeface typeface) {
        super(foregroundColor, backgroundColor, windowColor, edgeType, edgeColor, typeface);
    }
}
