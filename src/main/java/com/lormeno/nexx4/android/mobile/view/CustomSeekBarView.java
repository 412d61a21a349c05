/*
 * Draws a row of colored segments across a SeekBar's track. It also keeps float copies of the
 * progress, start and secondary positions so they can be reported as percentages of the maximum.
 * onMeasure caches the usable width and vertical center that onDraw uses to place the segments,
 * which setSegments supplies.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import gr.wind.windvision.R;

import java.util.List;

/**
 * A {@link SeekBar} that draws a list of colored segments behind its progress.
 */
@SuppressLint("AppCompatCustomView")
public class CustomSeekBarView extends SeekBar
{
    private Paint paint = new Paint();
    private int usableWidth;
    private int centerY;
    /**
     * Height of each segment rectangle, read once when the view is built.
     */
    private int barHeight = (int) getResources().getDimension(R.dimen.player_seekbar_height);
    private Rect bounds = new Rect();

    private float progress;
    private float progressStart = 0;
    private float secondary;

    private List<SeekBarProgressItem> segments;

    public CustomSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSeekBarView(Context context) {
        super(context);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        usableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        // Vertical middle of the content area: with a height of 40 and top and bottom padding of
        // 10, centerY is 10 + 20 / 2 = 20.
        centerY = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // With no segments set, nothing is drawn at all, not even the SeekBar's own progress and
        // thumb.
        if (segments != null && segments.size() > 0)
        {
            int left = getPaddingStart();
            int right;

            for (int i = 0; i < segments.size(); ++i) {
                SeekBarProgressItem segment = segments.get(i);
                // Each segment spans its percentage of the usable width and starts where the
                // previous one ended; with a usable width of 400 and segments of 25 and 50, they
                // cover 0 to 100 and 100 to 300 past the start padding.
                right = Math.round(left + (segment.getProgressItemPercentage() * (usableWidth / 100f)));
                // The segment's color is a resource id, resolved here on every draw.
                paint.setColor(ContextCompat.getColor(getContext(), segment.getColor()));
                bounds.set(left, centerY - barHeight / 2, right, centerY + barHeight / 2);
                canvas.drawRect(bounds, paint);
                left = right;
            }

            // The SeekBar is drawn last so its progress and thumb sit on top of the segments.
            super.onDraw(canvas);
        }
    }

    public void setProgressPosition(int progress)
    {
        this.progress = progress;
        this.setProgress(progress);
    }

    public void setProgressStartPosition(float progressStart)
    {
        this.progressStart = progressStart;
    }

    public float getProgressPercent()
    {
        // progress is a float, so the division is not truncated: 30 of a maximum of 120 gives 25.
        return (progress / getMax()) * 100;
    }

    public float getProgressStartPercent()
    {
        return (progressStart / getMax()) * 100;
    }

    public float getProgressStartPosition() {
        return progressStart;
    }

    public void setSecondaryPosition(int secondary)
    {
        this.secondary = secondary;
        this.setSecondaryProgress(secondary);
    }

    public float getSecondaryPercent()
    {
        return (secondary / getMax()) * 100;
    }

    public float getSecondaryPosition() {
        return secondary;
    }

    public void setSegments(List<SeekBarProgressItem> segments)
    {
        this.segments = segments;
    }

    public Drawable getThumbDefault()
    {
        return ContextCompat.getDrawable(getContext(), R.drawable.player_seek_thumb);
    }

    public Drawable getThumbLive()
    {
        return ContextCompat.getDrawable(getContext(), R.drawable.player_seek_thumb_live);
    }
    
    @Override
    public void setThumb(Drawable thumb)
    {
        super.setThumb(thumb);
    }
}
