// Stand-in for ExoPlayer 2.11 text.CaptionStyleCompat under its obfuscated name a_2 (only 2.14.2 is served, whose API
// the player SDK does not match).
package com.google.android.exoplayer2.text;

import android.graphics.Typeface;

public class a_2 {

    /** Text colour. */
    public final int foregroundColor;

    /** Background colour behind the text. */
    public final int backgroundColor;

    /** Colour of the window around the cues. */
    public final int windowColor;

    /** Edge type of the text (none, outline, drop shadow, raised, depressed). */
    public final int edgeType;

    /** Colour of the text's edge. */
    public final int edgeColor;

    /** Typeface, or null for the default. */
    public final Typeface typeface;

    /** A style with every field given. */
    public a_2(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor,
            Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }
}
