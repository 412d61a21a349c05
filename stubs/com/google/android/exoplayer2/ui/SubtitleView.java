// Stand-in for ExoPlayer 2.11 ui.SubtitleView (only 2.14.2 is served, whose API the player SDK does not match): draws
// the text of the current cues in the caption style, centred at the bottom.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.a_2;
import com.google.android.exoplayer2.text.b_2;

import java.util.Collections;
import java.util.List;

public class SubtitleView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private List<b_2> cues = Collections.emptyList();

    /** A view of the context. */
    public SubtitleView(Context context) {
        this(context, null);
    }

    /** A view of the context with layout attributes. */
    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setStyle(CaptionStyleCompat.DEFAULT);
    }

    /** Sets the caption style. */
    public void setStyle(a_2 style) {
        textPaint.setColor(style.foregroundColor);
        textPaint.setTypeface(style.typeface);
        backgroundPaint.setColor(style.backgroundColor);
        invalidate();
    }

    /** Sets the cues to show. */
    public void setCues(List<b_2> cues) {
        this.cues = cues == null ? Collections.<b_2>emptyList() : cues;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = getHeight() * 0.0533f;
        textPaint.setTextSize(textSize);
        float y = getHeight() - getPaddingBottom() - textSize * 0.5f;
        for (int index = cues.size() - 1; index >= 0; index--) {
            CharSequence text = cues.get(index).text;
            if (text == null) {
                continue;
            }
            String line = text.toString();
            float halfWidth = textPaint.measureText(line) / 2;
            float centerX = getWidth() / 2f;
            canvas.drawRect(centerX - halfWidth, y - textSize, centerX + halfWidth, y + textSize * 0.25f,
                backgroundPaint);
            canvas.drawText(line, centerX, y, textPaint);
            y -= textSize * 1.25f;
        }
    }
}
