/*
 * Immutable width and height pair, both fixed at construction.
 */
package com.branovex.android.player;

public class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
