package com.branovex.sdk.subtitles;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.branovex.android.subtitle.SubtitleStyle;

/**
 * Draws one run of subtitle text onto the subtitles canvas: the edge (outline or shadow) first,
 * then the text itself. Positions and sizes are in video pixels and are scaled to the canvas.
 */
class TextFragmentRenderer {

    private final float x;
    private final float y;
    private final String text;
    private final FontContext fontContext;
    private final Canvas canvas;
    private final SubtitleStyle overrideStyle;
    private final float scale;

    /**
     * A fragment at the baseline position (x, y) of the video; overrideStyle may be null.
     */
    TextFragmentRenderer(float x, float y, String text, FontContext fontContext, Canvas canvas,
                         SubtitleStyle overrideStyle, float scale) {
        this.x = x;
        this.y = y;
        this.text = text;
        this.fontContext = fontContext;
        this.canvas = canvas;
        this.overrideStyle = overrideStyle;
        this.scale = scale;
    }

    /**
     * Draws the fragment. The override style's colors and edge type win over the fragment's own.
     * Edge type 1 draws an outline, 2 to 4 a shadow; 0 draws no edge.
     */
    void draw() {
        if (text == null || text.isEmpty()) {
            return;
        }
        int edgeType = fontContext.edgeType;
        int edgeColor = fontContext.outlineColorARGB;
        TextPaint fill = new TextPaint(fontContext.textPaint);
        if (overrideStyle != null) {
            if (overrideStyle.hasForegroundColor) {
                fill.setColor(overrideStyle.foregroundColor);
            }
            if (overrideStyle.hasEdgeType) {
                edgeType = overrideStyle.edgeType;
            }
            if (overrideStyle.hasEdgeColor) {
                edgeColor = overrideStyle.edgeColor;
            }
        }
        canvas.save();
        canvas.scale(scale, scale);
        float thickness = Math.max(1, fontContext.outlineThicknessPx);
        if (edgeType == 1) {
            TextPaint outline = new TextPaint(fill);
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeJoin(Paint.Join.ROUND);
            outline.setStrokeWidth(thickness * 2);
            outline.setColor(edgeColor);
            if (fontContext.outlineBlurRadiusPx > 0) {
                outline.setMaskFilter(new BlurMaskFilter(fontContext.outlineBlurRadiusPx, BlurMaskFilter.Blur.NORMAL));
            }
            canvas.drawText(text, x, y, outline);
        } else if (edgeType >= 2 && edgeType <= 4) {
            // Drop shadow below right; raised lifts the text, depressed sinks it.
            float offset = edgeType == 4 ? -thickness : thickness;
            float radius = Math.max(1, fontContext.outlineBlurRadiusPx);
            fill.setShadowLayer(radius, offset, offset, edgeColor);
        }
        canvas.drawText(text, x, y, fill);
        canvas.restore();
    }
}
