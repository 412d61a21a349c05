// Stand-in for ExoPlayer 2.11 text.Cue (only 2.14.2 is served, whose API the player SDK does not match): one cue of
// text or a bitmap, placed in fractions of the viewport.
package com.google.android.exoplayer2.text;

import android.graphics.Bitmap;

public class Cue {

    /** The text, or null for a bitmap cue. */
    public final CharSequence text;

    /** The bitmap, or null for a text cue. */
    public final Bitmap bitmap;

    /** Vertical position as a fraction of the viewport height. */
    public final float f;

    /** Horizontal position as a fraction of the viewport width. */
    public final float i;

    /** Width as a fraction of the viewport width. */
    public final float k;

    /** Height as a fraction of the viewport height. */
    public final float l;

    /** A text cue. */
    public Cue(CharSequence text) {
        this(text, null, 0, 0, 0, 0);
    }

    /** A bitmap cue at the given position and size. */
    public Cue(Bitmap bitmap, float horizontalPosition, float verticalPosition, float width, float height) {
        this(null, bitmap, verticalPosition, horizontalPosition, width, height);
    }

    private Cue(CharSequence text, Bitmap bitmap, float line, float position, float size, float bitmapHeight) {
        this.text = text;
        this.bitmap = bitmap;
        this.f = line;
        this.i = position;
        this.k = size;
        this.l = bitmapHeight;
    }
}
