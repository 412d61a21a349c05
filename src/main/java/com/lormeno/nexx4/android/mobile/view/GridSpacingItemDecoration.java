/*
 * Puts the same left, top, right and bottom pixel offsets around every item, whatever its position
 * in the grid.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every tile of a grid the same spacing on each side, in pixels.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public GridSpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Offsets add up between neighbours: with left and right of 8, two tiles side by side sit
        // 16 px apart, while the outer edges get only 8.
        outRect.set(left, top, right, bottom);
    }
}
