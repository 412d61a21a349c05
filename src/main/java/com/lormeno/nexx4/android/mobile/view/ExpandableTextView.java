/*
 * Animates a text view between a line-limited height and the height of its full text. The line
 * limit read at construction marks the collapsed state. expand() measures the view twice, before
 * and after lifting that limit, and animates the layout height between the two results. collapse()
 * animates back to the saved height and puts the limit back only when the animation ends. The
 * isExpanded and isAnimating flags are shared by both directions, so a request that arrives
 * mid-animation or in the wrong state is refused and toggle() reports false. A listener is told
 * when each direction starts, not when it finishes.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that allows expanding and collapsing to show/hide additional hidden text.
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * Line limit captured from the inflated attributes. TextView reports -1 when no line-based
     * maximum was set, and that value disables both directions.
     */
    private final int collapsedMaxLines;

    private boolean isExpanded;
    private boolean isAnimating;
    /**
     * Height measured under the line limit just before expanding. collapse() animates back to it,
     * so it only holds a useful value after an expand.
     */
    private int collapsedHeight;
    private ExpandListener expandListener;

    interface ExpandListener {
        void onExpandStart(ExpandableTextView expandableTextView);

        void onCollapseStart(ExpandableTextView expandableTextView);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Read after super has applied the XML attributes, so it reflects the configured maxLines.
        collapsedMaxLines = getMaxLines();
    }

    private boolean collapse() {
        // Refuses when already collapsed, while an animation runs, or when there is no line limit
        // to return to.
        if (!isExpanded || isAnimating || collapsedMaxLines < 0) {
            return false;
        }

        isAnimating = true;

        if (expandListener != null) {
            expandListener.onCollapseStart(this);
        }

        // Starts from the current full height. The text keeps all its lines during the shrink, so
        // the content is clipped rather than reflowed.
        ValueAnimator collapseAnimation = ValueAnimator.ofInt(getMeasuredHeight(), collapsedHeight);

        collapseAnimation.addUpdateListener(valueAnimator -> applyCollapseFrame(valueAnimator));

        collapseAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Putting the line limit back only here keeps the text from truncating before
                    // the view has shrunk.
                    setMaxLines(collapsedMaxLines);

                    ViewGroup.LayoutParams params = getLayoutParams();
                    // Returns the height to WRAP_CONTENT so later text or width changes resize the
                    // view instead of keeping the last animated pixel value.
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);

                    isExpanded = false;
                    isAnimating = false;
                }
            });

        collapseAnimation.setDuration(200).start();

        return true;
    }

    private boolean expand() {
        if (isExpanded || isAnimating || collapsedMaxLines < 0) {
            return false;
        }

        isAnimating = true;

        if (expandListener != null) {
            expandListener.onExpandStart(this);
        }

        // Exact width with unspecified height gives the height the text wants under the current
        // line limit.
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // Save current height to be able to collapse back if needed
        collapsedHeight = getMeasuredHeight();

        // Reset the maximum lines so the view will expand automatically
        setMaxLines(Integer.MAX_VALUE);

        // Measure again to get the full size this view should become when expanded
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // Obtain the new measured height
        int expandedHeight = getMeasuredHeight();

        // For example, if three lines measure 120 px and the full text measures 400 px, the height
        // moves from 120 to 400 over 200 ms.
        ValueAnimator expandAnimation = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
        expandAnimation.addUpdateListener(valueAnimator -> applyExpandFrame(valueAnimator));
        expandAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);

                    // The flags change only after the animation, so a second toggle while it runs
                    // is refused.
                    isExpanded = true;
                    isAnimating = false;
                }
            });

        expandAnimation.setDuration(200).start();
        return true;
    }

    /**
     * Called on every animation frame. Writing the interpolated value into the layout params
     * forces a relayout at that height.
     */
    private void applyCollapseFrame(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams params = getLayoutParams();
        int height = (int) valueAnimator.getAnimatedValue();
        params.height = height;
        setLayoutParams(params);
    }

    /**
     * Same per-frame height update as the collapse path.
     */
    private void applyExpandFrame(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams params = getLayoutParams();
        int height = (int) valueAnimator.getAnimatedValue();
        params.height = height;
        setLayoutParams(params);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Returns false when the request is refused, so callers can skip side effects such as rotating
     * an arrow.
     */
    public boolean toggle() {
        return isExpanded ? collapse() : expand();
    }

    public void setOnExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }
}
