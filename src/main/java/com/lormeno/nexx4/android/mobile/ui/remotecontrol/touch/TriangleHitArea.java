package com.lormeno.nexx4.android.mobile.ui.remotecontrol.touch;

import android.graphics.Point;

/**
 * Triangular area used to detect whether a touch point lies inside it.
 */
public class TriangleHitArea {

    private final Point vertexA;
    private final Point vertexB;
    private final Point vertexC;

    public TriangleHitArea(Point vertexA, Point vertexB, Point vertexC) {
        this.vertexA = vertexA;
        this.vertexB = vertexB;
        this.vertexC = vertexC;
    }

    /**
     * Calculates the area of a triangle using 3 points.
     */
    public static double triangleArea(int ax, int ay, int bx, int by, int cx, int cy) {
        // Evaluates to twice the signed area, and the sign flips with vertex order, hence the abs
        // below. Products are computed in int before widening. Example: (0,0),(4,0),(0,3) gives
        // 12, so area 6.
        double result = ax * (by - cy) + bx * (cy - ay) + cx * (ay - by);
        result = result / 2;
        result = Math.abs(result);
        return result;
    }

    /**
     * Checks whether point p lies inside the triangle that is formed by three vertices.
     *
     * The area of triangle x,y,z is made up of 3 other triangle areas originating at a point p; x,y,p + y,z,p + z,x,p If
     * the sum of those 3 triangles is different from x,y,z triangle area, then the point p lies outside the triangle.
     */
    public static boolean isPointInTriangle(int ax, int ay, int bx, int by, int cx, int cy, int px, int py) {
        double totalArea = triangleArea(ax, ay, bx, by, cx, cy);
        double areaA = triangleArea(px, py, bx, by, cx, cy);
        double areaB = triangleArea(ax, ay, px, py, cx, cy);
        double areaC = triangleArea(ax, ay, bx, by, px, py);

        double total = areaA + areaB + areaC;
        // With int coordinates every area is a multiple of 0.5, so the sum can match exactly.
        // Example: triangle (0,0),(4,0),(0,3) and p=(1,1) give 2.5+1.5+2 = 6, inside. A point on
        // an edge adds a zero area and also counts as inside.
        return total == totalArea;
    }

    /**
     * Vertex order does not matter, since each area is taken as an absolute value.
     */
    public boolean contains(Point point) {
        return isPointInTriangle(vertexA.x, vertexA.y, vertexB.x, vertexB.y, vertexC.x, vertexC.y, point.x, point.y);
    }
}
