/*
 * Pairs an ExpandableTextView with a more/less button that rotates on each accepted toggle. Text
 * color and size come from styled attributes or defaults at construction and are applied again
 * each time setText runs. After text is set, a one-time layout check looks for any ellipsized
 * line. Only then is the button shown and the text itself made clickable, both routing through
 * toggleExpansion. The start of each expansion or collapse is forwarded to an optional
 * ExpandStateListener as true or false.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.RemoteControlStyleable;

import gr.wind.windvision.R;

/**
 * Wrapper for an ExpandableTextview allowing for more custom views and animations.
 */
public class ExpandableTextViewWrapper extends LinearLayout {
    /**
     * Filled in by ButterKnife.bind during initialize, so both views are usable only once
     * construction completes.
     */
    @BindView(R.id.text_expandable)
    ExpandableTextView txtExpandable;
    @BindView(R.id.image_more_less)
    ImageButton btnMoreLess;

    /**
     * Both are resolved once in initialize and applied again on every setText.
     */
    private int textColor;
    private float textSize;

    private ExpandStateListener stateListener;

    public interface ExpandStateListener {
        void onExpandedChanged(boolean expanded);
    }

    public ExpandableTextViewWrapper(Context context) {
        super(context);
        initialize(null);
    }

    public ExpandableTextViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public ExpandableTextViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    @TargetApi(21)
    public ExpandableTextViewWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs);
    }

    private void rotateButton() {
        // This runs right after the toggle starts, while isExpanded still holds the old value.
        // Expanding from collapsed therefore rotates the button to 180 degrees, and collapsing
        // turns it back to 0.
        btnMoreLess.animate().setDuration(200).rotation(txtExpandable.isExpanded() ? 0 : 180f).start();
    }

    private void initialize(AttributeSet attrs) {
        // Inflating and binding must come before anything below that touches the bound views.
        inflate(getContext(), R.layout.view_expandable_text_view_wrapper, this);
        ButterKnife.bind(this);

        int defaultColor = ContextCompat.getColor(getContext(), R.color.event_detail_expandable_text_color);
        // 17 sp converted to pixels for the current display; with a scale factor of 2 this is 34
        // px.
        float defaultSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());

        if (attrs == null) {
            textColor = defaultColor;
            // Truncated to whole pixels so both branches produce the same default.
            textSize = (int) defaultSize;
        } else {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                RemoteControlStyleable.ExpandableTextViewWrapper);

            // Index 0 of the styleable array is the color and index 1 is the text size. The
            // defaults apply when an attribute is absent.
            textColor = typedArray.getColor(0, defaultColor);
            textSize = typedArray.getDimensionPixelSize(1, (int) defaultSize);
            typedArray.recycle();
        }

        // These callbacks fire at animation start, so state observers learn of the change before
        // the height finishes moving.
        txtExpandable.setOnExpandListener(new ExpandableTextView.ExpandListener() {
                @Override
                public void onExpandStart(ExpandableTextView expandableTextView) {
                    if (stateListener != null) {
                        stateListener.onExpandedChanged(true);
                    }
                }

                @Override
                public void onCollapseStart(ExpandableTextView expandableTextView) {
                    if (stateListener != null) {
                        stateListener.onExpandedChanged(false);
                    }
                }
            });
    }

    private void onMoreLessClick(View view) {
        toggleExpansion();
    }

    private void toggleExpansion() {
        // Rotates only when the text view accepted the toggle, which keeps the arrow in step with
        // the text during repeated taps.
        if (txtExpandable.toggle()) {
            rotateButton();
        }
    }

    /**
     * Collapse the textview if it is not collapsed yet
     */
    public void collapse() {
        // rotateButton runs after toggle() while the state still reads expanded, so the arrow
        // turns back to 0 degrees.
        if (txtExpandable.isExpanded()) {
            txtExpandable.toggle();
            rotateButton();
        }
    }

    public void setListener(ExpandStateListener listener) {
        this.stateListener = listener;
    }

    public void setText(String text) {
        txtExpandable.setEllipsize(TextUtils.TruncateAt.END);
        txtExpandable.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        txtExpandable.setTextColor(textColor);
        // Clears any click handler left from earlier text, so text that fits is not clickable.
        txtExpandable.setOnClickListener(null);

        txtExpandable.setText("");
        // For empty text no layout check is registered, and the button keeps whatever visibility
        // it had before.
        if (text.length() > 0) {
            txtExpandable.setText(text);
            txtExpandable.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The line count stays 0 until the text has been laid out. The listener
                        // remains registered until a layout pass reports lines.
                        int totalLines = txtExpandable.getLineCount();
                        if (totalLines > 0) {
                            // Walks from the last line upward. With END truncation the ellipsis
                            // sits on the last visible line, so truncated text usually stops at
                            // the first pass.
                            for (int i = totalLines - 1; i >= 0; --i) {
                                if (txtExpandable.getLayout().getEllipsisCount(i) > 0) {
                                    btnMoreLess.setVisibility(VISIBLE);
                                    txtExpandable.setOnClickListener(view -> onTextClick(view));
                                    break;
                                } else if (txtExpandable.getMaxLines() != Integer.MAX_VALUE) {
                                    btnMoreLess.setVisibility(GONE);
                                }
                            }

                            // Removed after one successful check so later layouts do not
                            // re-evaluate the lines.
                            txtExpandable.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }

                    private void onTextClick(View view) {
                        toggleExpansion();
                    }
                });
        }

        btnMoreLess.setOnClickListener(view -> onMoreLessClick(view));
    }
}
