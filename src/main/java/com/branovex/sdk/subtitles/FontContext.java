/*
 * Builds one anti-aliased, left-aligned TextPaint from a set of font options and keeps the outline
 * and edge settings beside it, so text can be measured and drawn with one consistent style. The
 * constructor stores the outline values unchanged and then chooses a typeface through getTypeFace.
 * getTypeFace checks the render context's override style before it falls back to the family that
 * SubtitleFonts resolves from the given name. ascent, descent and measureTextWidth all read
 * metrics from that same paint.
 */
package com.branovex.sdk.subtitles;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.branovex.android.subtitle.SubtitleFonts;
import com.branovex.android.subtitle.SubtitleStyle;

/**
 * Holds a font context to use.
 */
class FontContext {

    private static final String TAG = "FontContext";

    /**
     * Read only while the constructor runs, for its overrideStyle and context, when the typeface
     * is chosen.
     */
    private final SubtitlesRenderContext renderContext;
    final TextPaint textPaint;
    /**
     * These outline values are kept beside the paint and are never applied to it.
     */
    final int outlineThicknessPx;
    final int outlineBlurRadiusPx;
    final int outlineColorARGB;
    final int edgeType;

    public FontContext(SubtitlesRenderContext renderContext, int fontColor, String typefaceName, float fontSize, boolean fontUnderline, boolean fontStrikeThru,
                       boolean outlineMode, boolean fontBold, boolean fontItalic, boolean fontStandardItalic,
                       int outlineThicknessPx, int outlineBlurRadiusPx, int outlineColorARGB, int edgeType) {

        this.renderContext = renderContext;
        this.outlineThicknessPx = outlineThicknessPx;
        this.outlineBlurRadiusPx = outlineBlurRadiusPx;
        this.outlineColorARGB = outlineColorARGB;
        this.edgeType = edgeType;

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setUnderlineText(fontUnderline);
        textPaint.setStrikeThruText(fontStrikeThru);
        // This must come after renderContext is assigned above, because getTypeFace reads its
        // override style.
        textPaint.setTypeface(getTypeFace(typefaceName, fontBold, fontItalic, fontStandardItalic));
        textPaint.setTextSize(fontSize);
        textPaint.setColor(fontColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * When the override style has hasTypeface set, its typeface replaces the one named by tag; when
     * it has hasBold set, its typeface's bold replaces fontBold. The italic flags are still applied.
     */
    private Typeface getTypeFace(String tag, boolean fontBold, boolean fontItalic, boolean fontStandardItalic) {
        SubtitleStyle override = renderContext.overrideStyle;
        // When override.hasBold is set, bold comes from the override typeface. A style of
        // BOLD_ITALIC (3) gives 3 & BOLD != 0, so the text is bold whatever fontBold says. Without
        // hasBold, fontBold is used as given.
        int style = getFontStyle(override != null && override.hasBold ? (override.typeface.getStyle() & Typeface.BOLD) != 0 : fontBold, fontItalic, fontStandardItalic);

        if (override != null && override.hasTypeface) {
            Typeface base = override.typeface;
            return SubtitleFonts.deriveStyle(base, style);
        }

        Typeface base = SubtitleFonts.resolveFamily(tag, renderContext.context);
        return SubtitleFonts.deriveStyle(base, style);
    }

    float ascent() {
        // Paint.ascent() is negative above the baseline, so negating it gives a positive height:
        // -18.5 becomes 18.5.
        return -textPaint.ascent();
    }

    float descent() {
        return textPaint.descent();
    }

    float measureTextWidth(String text) {
        // Null or empty text measures 0 and never reaches the paint.
        return (text == null || text.isEmpty()) ? 0.0f : textPaint.measureText(text);
    }

    /**
     * Adding the flags works like OR because BOLD (1) and ITALIC (2) are separate bits. Bold plus
     * either italic flag gives 3, which is BOLD_ITALIC.
     */
    private static int getFontStyle(boolean fontBold, boolean fontItalic, boolean fontStandardItalic) {
        int style = 0;

        if (fontBold) {
            style += Typeface.BOLD;
        }
        if (fontItalic || fontStandardItalic) {
            style += Typeface.ITALIC;
        }

        return style;
    }
}
