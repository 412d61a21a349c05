/*
 * Draws subtitles by letting a SubtitleParserHelper render into an offscreen ARGB bitmap, through
 * a SubtitlesRenderContext and an ImagePool, and then copying that bitmap onto the view canvas.
 * SubtitlesTrackRenderer attaches and detaches the helper through setJNIHelper. It advances the
 * helper through updatePosition, which invalidates the view only when the render model changed.
 * The current style is kept in the render context, so each newly attached helper receives it.
 */
package com.branovex.sdk.subtitles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.branovex.android.subtitle.SubtitleStyle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A View that can render subtitles.
 * It will render anything provided from a SubtitleParserHelper instance
 */
public class SubtitlesView extends View {
    private Canvas bitmapCanvas;
    private Bitmap bitmap;
    /**
     * An AtomicReference lets setJNIHelper swap the helper while updatePosition and onDraw read
     * the current one without locking.
     */
    private AtomicReference<SubtitleParserHelper> helperRef =
            new AtomicReference<>();
    private SubtitlesRenderContext renderContext;
    private ImagePool imagePool = null;

    public SubtitlesView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        setFocusable(false);
        setFocusableInTouchMode(false);
        // A View may skip onDraw unless this is cleared, and subtitles are drawn only in onDraw.
        setWillNotDraw(false);

        renderContext = new SubtitlesRenderContext(context);
        // Each view starts with its own pool; the renderer replaces it with the helper's pool and
        // sets it to null on teardown.
        setImagePool(new ImagePool());
    }

    private void ensureBitmap(final int w, final int h) {
        // Recreate the bitmap in case the position or dimension changed
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            // A width or height of 0 recycles the old bitmap without creating a new one, so the
            // field then holds a recycled bitmap; onDraw checks for that before using it.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (w > 0 && h > 0) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(bitmap);
            }
        }
    }

    public void applyStyle(SubtitleStyle style) {
        // Stored first so setJNIHelper can reapply it to a helper attached later.
        renderContext.onStyleChange(style);
        SubtitleParserHelper helper = helperRef.get();
        if (helper != null) {
            if (style != null) {
                // Text auto-flow is enabled when the text size differs from the default scale or a
                // foreground color is set; otherwise it stays off.
                boolean autoFlow = false;
                if (style.textSize != SubtitleStyle.defaultTextScale) {
                    autoFlow = true;
                }
                if (style.hasForegroundColor) {
                    autoFlow = true;
                }
                helper.enableRenderAutoFlowText(autoFlow);
                helper.enableRenderDrawOnCanvasArea(style.embeddedFonts);
                helper.setRenderFontScale(style.textSize);
                helper.setRenderFontSize(style.textSizeUnit, style.hasForegroundColor);
                helper.setRenderBottomMargin(style.marginTop);
                helper.setRenderTopMargin(style.marginRight);
                helper.setRenderLeftMargin(style.marginBottom);
                helper.setRenderRightMargin(style.marginLeft);
                helper.setRenderForegroundColor(style.foregroundColor, style.hasBackgroundColor);
                helper.setRenderBackgroundColor(style.backgroundColor, style.hasWindowColor);
                helper.setRenderEdgeColor(style.edgeColor, style.hasEdgeType);
                helper.setRenderEdgeThickness(style.windowStyle, style.hasTextSize);
                helper.setRenderEdgeBlurRadius(style.fontStyle, style.hasTextSizeUnit);
                helper.setRenderWindowColor(style.windowColor, style.hasEdgeColor);
                helper.setRenderRegionColor(style.edgeType, style.hasItalic);
                helper.setRenderEdgeType(style.textStyle);
                helper.setImageScalingMode(style.windowPadding);
            }
            else {
                // A null style resets the helper to the SubtitleStyle defaults, with every flag
                // false and image scaling mode 0.
                helper.enableRenderAutoFlowText(false);
                helper.enableRenderDrawOnCanvasArea(SubtitleStyle.defaultEmbeddedFonts);
                helper.setRenderFontScale(SubtitleStyle.defaultTextScale);
                helper.setRenderFontSize(0, false);
                helper.setRenderBottomMargin(SubtitleStyle.defaultMarginTop);
                helper.setRenderTopMargin(SubtitleStyle.defaultMarginRight);
                helper.setRenderLeftMargin(SubtitleStyle.defaultMarginBottom);
                helper.setRenderRightMargin(SubtitleStyle.defaultMarginLeft);
                helper.setRenderForegroundColor(SubtitleStyle.defaultForegroundColor, false);
                helper.setRenderBackgroundColor(SubtitleStyle.defaultBackgroundColor, false);
                helper.setRenderEdgeColor(SubtitleStyle.defaultEdgeColor, false);
                helper.setRenderEdgeThickness(SubtitleStyle.defaultTextSizeType, false);
                helper.setRenderEdgeBlurRadius(SubtitleStyle.defaultTextStyle, false);
                helper.setRenderWindowColor(SubtitleStyle.defaultWindowColor, false);
                helper.setRenderRegionColor(SubtitleStyle.defaultEdgeType, false);
                helper.setRenderEdgeType(SubtitleStyle.defaultWindowStyle);
                helper.setImageScalingMode(0);
            }
        }
    }

    public void setVideoDimensions(int width, int height) {
        renderContext.setMeasuredVideoDimensions(width, height);
    }

    public void updatePosition(long positionUs) {
        SubtitleParserHelper helper = helperRef.get();
        if (helper != null) {
            // The helper reports whether the model changed, and only a change triggers a redraw.
            // postInvalidate can be called from any thread, unlike invalidate.
            boolean hasChanged = helper.updateRenderModel(positionUs);
            if (hasChanged) {
                postInvalidate();
            }
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final SubtitleParserHelper helper = helperRef.get();
        if (helper != null) {
            // Subtitles are rendered on the view dimensions
            canvas.save();

            canvas.translate(getPaddingLeft(), -(getPaddingTop() + getPaddingBottom()));

            // The bitmap is rebuilt here if it was never created or was recycled by a size change.
            if (bitmap == null || bitmap.isRecycled()) {
                ensureBitmap(getWidth(), getHeight());
            }

            // Clear the bitmap from previous drawings
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            // The render context and the pool draw onto the same bitmap canvas for this frame.
            renderContext.setCanvas(bitmapCanvas);
            // With no image pool, as after the renderer's teardown, nothing is rendered and the
            // cleared bitmap is drawn.
            if (imagePool != null) {
                imagePool.setCanvas(bitmapCanvas);
                helper.render(renderContext, imagePool);
            }

            if (bitmap != null && ! bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, 0, 0, null);
            }

            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (helperRef.get() != null) {
            // Without a helper no bitmap is needed; setJNIHelper allocates one when a helper
            // arrives.
            ensureBitmap(w, h);
        }
    }

    public void setDebugRendering(boolean shouldBeEnabled) {
        SubtitleParserHelper helper = helperRef.get();
        if (helper != null) {
            helper.enableDebugRendering(shouldBeEnabled);
            // invalidate must run on the UI thread, unlike the postInvalidate used in
            // updatePosition.
            invalidate();
        }
    }

    public void setImagePool(ImagePool imagePool) {
        this.imagePool = imagePool;
    }

    public void setJNIHelper(SubtitleParserHelper helper) {
        // The bitmap is sized before the helper is published, and the stored style is then pushed
        // to the new helper. A null helper only clears the reference, since applyStyle does
        // nothing without one.
        ensureBitmap(getWidth(), getHeight());
        helperRef.set(helper);
        applyStyle(renderContext.overrideStyle);
    }

}
