/*
 * Wraps the canvas that SubtitlesView sets before each render, so drawing calls from the parser
 * helper land on the subtitles bitmap. Every drawing call does nothing while no canvas is set. The
 * measured video size scales text relative to the canvas width.
 */
package com.branovex.sdk.subtitles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import com.branovex.android.subtitle.SubtitleStyle;

@SuppressWarnings("unused")
class SubtitlesRenderContext {
    final Context context;

    /**
     * The line paint keeps the STROKE style set in the constructor; only its color and alpha
     * change per call.
     */
    private final Paint linePaint;
    private final Paint rectPaint;
    private Canvas subtitlesCanvas;

    private int videoWidth = 0;
    private int videoHeight = 0;

    SubtitleStyle overrideStyle;

    SubtitlesRenderContext(Context context) {
        this.context = context;
        rectPaint = new Paint();
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
    }

    private void drawRectImpl(int left, int top, int right, int bottom, int color, final float fillAlpha, final boolean isFill) {
        // A color of 0 or a non-positive alpha draws nothing. Alpha runs from 0 to 1 and is set
        // after the color, so it replaces the color's own alpha: 0.5 gives round(127.5) = 128.
        if (subtitlesCanvas != null && color != 0 && fillAlpha > 0) {
            rectPaint.setColor(color);
            Paint.Style style = (isFill ? Paint.Style.FILL : Paint.Style.STROKE);
            rectPaint.setStyle(style);
            rectPaint.setAlpha(Math.round(fillAlpha * 255f));
            subtitlesCanvas.drawRect(left, top, right, bottom, rectPaint);
        }
    }

    public void clipRect(int l, int t, int r, int b) {
        if (subtitlesCanvas == null) return;
        subtitlesCanvas.clipRect(l, t, r, b);
    }

    public void drawLine(int x1, int y1, int x2, int y2, int color, final float fillAlpha) {
        if (subtitlesCanvas != null && color != 0 && fillAlpha > 0) {
            linePaint.setColor(color);
            linePaint.setAlpha(Math.round(fillAlpha * 255f));
            subtitlesCanvas.drawLine(x1, y1, x2, y2, linePaint);
        }
    }

    public void drawRect(int l, int t, int r, int b, int c, float alpha, boolean isFill) {
        if (subtitlesCanvas != null) {
            drawRectImpl(l, t, r, b, c, alpha, isFill);
        }
    }

    public void drawTextFragment(float x, float y, String text, FontContext fontContext) {
        if (subtitlesCanvas == null) return;
        // Text scale is canvas width over video width: a 1920-wide canvas over 1280-wide video
        // gives 1.5. Before video dimensions are set the width is 0 and the scale is 1.
        TextFragmentRenderer fragment = new TextFragmentRenderer(x, y, text, fontContext,
                subtitlesCanvas,
                overrideStyle,
                videoWidth == 0 ? 1f : (float) getCanvasWidth() / videoWidth);
        fragment.draw();
    }

    public void eraseRect(int left, int top, int right, int bottom) {
        if (subtitlesCanvas == null) return;
        Rect rect = new Rect(left, top, right, bottom);
        // Saving and restoring around the clip keeps it from limiting later drawing. CLEAR mode
        // makes the area fully transparent rather than painting over it.
        subtitlesCanvas.save();
        subtitlesCanvas.clipRect(rect);
        subtitlesCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        subtitlesCanvas.restore();
    }

    public int getCanvasHeight() {
        return subtitlesCanvas != null ? subtitlesCanvas.getHeight() : 0;
    }

    public int getCanvasWidth() {
        return subtitlesCanvas != null ? subtitlesCanvas.getWidth() : 0;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * The style is kept here so SubtitlesView can reapply it when a new helper is attached, and it
     * is passed to every text fragment.
     */
    void onStyleChange(SubtitleStyle style) {
        this.overrideStyle = style;
    }

    public void restore() {
        if (subtitlesCanvas == null) return;
        subtitlesCanvas.restore();
    }

    /**
     * Calls must pair with restore, as with Canvas.
     */
    public void save() {
        if (subtitlesCanvas == null) return;
        subtitlesCanvas.save();
    }


    public void scale(float sx, float sy) {
        if (subtitlesCanvas == null) return;
        subtitlesCanvas.scale(sx, sy);
    }

    void setCanvas(Canvas subtitlesCanvas) {
        this.subtitlesCanvas = subtitlesCanvas;
    }

    void setMeasuredVideoDimensions(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void translate(int ox, int oy) {
        if (subtitlesCanvas == null) return;
        subtitlesCanvas.translate(ox, oy);
    }
}
