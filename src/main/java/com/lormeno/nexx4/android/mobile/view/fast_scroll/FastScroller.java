package com.lormeno.nexx4.android.mobile.view.fast_scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical strip beside a RecyclerView: dragging along it scrolls the list to the matching
 * position and shows the section name of that position, as the adapter names it.
 */
public class FastScroller extends View {

    /**
     * Adapter side: names the section an adapter position belongs to.
     */
    public interface SectionNameProvider {

        /**
         * The section name shown while the list is dragged to position.
         */
        String getSectionName(int position);
    }

    /**
     * Joins a FastScroller to whichever RecyclerView currently holds the adapter that owns this
     * helper.
     */
    public static class FastScrollHelper {

        private FastScroller fastScroller;
        private RecyclerView recyclerView;

        /**
         * Uses fastScroller for the list the adapter is attached to, now or later.
         */
        public void attach(FastScroller fastScroller) {
            this.fastScroller = fastScroller;
            if (fastScroller != null) {
                fastScroller.setRecyclerView(recyclerView);
            }
        }

        /**
         * The adapter was attached to recyclerView.
         */
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            if (fastScroller != null) {
                fastScroller.setRecyclerView(recyclerView);
            }
        }

        /**
         * The adapter was detached from recyclerView.
         */
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            if (fastScroller != null) {
                fastScroller.setRecyclerView(null);
            }
            this.recyclerView = null;
        }
    }

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            invalidate();
        }
    };

    private RecyclerView recyclerView;
    private String sectionName;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Follows recyclerView; null stops following.
     */
    void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        invalidate();
    }

    /**
     * Takes the strip off the screen.
     */
    public void hide() {
        sectionName = null;
        setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sectionName = null;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    /**
     * Scrolls the list to the position at height y of the strip and names its section.
     */
    private void scrollTo(float y) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter.getItemCount();
        if (count == 0 || getHeight() == 0) {
            return;
        }
        float fraction = Math.max(0f, Math.min(1f, y / getHeight()));
        int position = Math.min(count - 1, (int) (fraction * count));
        recyclerView.scrollToPosition(position);
        sectionName = adapter instanceof SectionNameProvider
            ? ((SectionNameProvider) adapter).getSectionName(position) : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float fraction = range > 0 ? recyclerView.computeVerticalScrollOffset() / (float) range : 0f;
        float thumbHeight = getWidth() * 2f;
        float top = fraction * Math.max(0f, getHeight() - thumbHeight);
        canvas.drawRect(getWidth() / 2f, top, getWidth(), top + thumbHeight, thumbPaint);
        if (sectionName != null && !sectionName.isEmpty()) {
            canvas.drawText(sectionName, getWidth() / 4f, top + thumbHeight / 2f, textPaint);
        }
    }
}
