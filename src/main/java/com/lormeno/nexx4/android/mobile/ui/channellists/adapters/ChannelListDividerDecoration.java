/*
 * Adds a horizontal divider under every visible RecyclerView row. getItemOffsets reserves space
 * below each row equal to the drawable's intrinsic height. onDraw paints the drawable into that
 * gap, inset by the list's own padding plus the left and right insets given at construction.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.adapters;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * Draws a divider below each item in the RecyclerView
 */
public class ChannelListDividerDecoration extends RecyclerView.ItemDecoration {

    private int leftPadding;
    private int rightPadding;
    private Drawable divider;

    public ChannelListDividerDecoration(int leftPadding, int rightPadding, Drawable divider) {
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge gets room, so the last row also gets a divider gap below it.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft() + leftPadding;
        // Example: width 400, no list padding and insets 16 and 8 give a divider running from x=16
        // to x=392.
        int dividerRight = parent.getWidth() - parent.getPaddingRight() - rightPadding;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Adding the bottom margin puts the divider past the child's margin, inside the space
            // reserved by getItemOffsets.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
    }
}
