package com.lormeno.nexx4.android.mobile.ui.remotecontrol.touch;

import android.graphics.Point;

/**
 * Circular area used to detect whether a touch point lies inside it.
 */
public class CircleHitArea {

    private final Point center;
    private final int radius;

    public CircleHitArea(Point center, int radius) {
        this.center = center;
        this.radius = radius;
    }

    public boolean contains(Point point) {
        // Compares squared distances, so no square root is needed, and a point exactly on the rim
        // counts as inside. Example: center (0,0), radius 5, point (3,4) gives 25 <= 25, inside.
        return (point.x - center.x) * (point.x - center.x) + (point.y - center.y) * (point.y - center.y) <= radius * radius;
    }
}
