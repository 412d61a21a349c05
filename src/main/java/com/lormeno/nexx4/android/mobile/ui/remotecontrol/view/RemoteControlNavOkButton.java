/*
 * A directional pad with a central OK key. Touches are tested against a bounding circle, an inner
 * OK circle and four triangles meeting at the view's centre, and the result is pushed into a
 * BehaviorSubject whose distinct changes set the background and control a repeat timer. A held
 * arrow repeats its key after 400 ms and then every 250 ms; OK never repeats and is sent once on
 * release, and so is an arrow released before its first repeat. Key codes and backgrounds come
 * from styled attributes, and touches are handled only after setListener. The hit areas are built
 * on the first touch and then kept.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.RemoteControlStyleable;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.touch.CircleHitArea;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.touch.TriangleHitArea;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * A custom button that is used in {@link RemoteControlView} layout that supports
 * MotionEvent's for detecting what key is being pressed based on touch coordinates.
 */
public class RemoteControlNavOkButton extends AppCompatImageButton {

    /**
     * Key codes for each region. Each is null if its attribute is not set.
     */
    private String leftText;
    private String topText;
    private String rightText;
    private String bottomText;
    private String okText;

    private Drawable leftBackground;
    private Drawable topBackground;
    private Drawable rightBackground;
    private Drawable bottomBackground;
    private Drawable okBackground;
    private Drawable noSelectionBackground;

    /**
     * Hit areas in the parent's coordinates, including the two circles below. They stay null until
     * the first touch builds them.
     */
    private TriangleHitArea leftArea;
    private TriangleHitArea topArea;
    private TriangleHitArea rightArea;
    private TriangleHitArea bottomArea;
    private CircleHitArea okCircle;
    private CircleHitArea boundsCircle;

    private Disposable clickDisposable;

    private KeyPressListener listener;

    private Disposable touchDisposable;

    private BehaviorSubject<Selection> selectionSubject = BehaviorSubject.create();

    /**
     * True once the timer has sent a press since it was last scheduled or cancelled. A release
     * sends its own press only while this is false.
     */
    private boolean clickFired = false;

    public RemoteControlNavOkButton(Context context) {
        super(context);
        readAttributes(null);
    }

    public RemoteControlNavOkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public RemoteControlNavOkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void cancelClickTimer() {
        if (clickDisposable != null) {
            clickDisposable.dispose();
            clickDisposable = null;
        }
        clickFired = false;
    }

    private String keyCodeFor(Selection selection) {
        switch (selection) {
            case LEFT:
                return leftText;
            case TOP:
                return topText;
            case RIGHT:
                return rightText;
            case BOTTOM:
                return bottomText;
            case OK:
                return okText;
            default:
                throw new IllegalStateException("NO_SELECTION shouldn't occur when keyCode is requested");
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, RemoteControlStyleable.RemoteControlNavOkButton);
        // The indices are positions in the styleable array.
        leftText = typedArray.getString(7);
        topText = typedArray.getString(10);
        rightText = typedArray.getString(9);
        bottomText = typedArray.getString(6);
        okText = typedArray.getString(8);

        leftBackground = typedArray.getDrawable(1);
        topBackground = typedArray.getDrawable(5);
        rightBackground = typedArray.getDrawable(4);
        bottomBackground = typedArray.getDrawable(0);
        okBackground = typedArray.getDrawable(3);
        noSelectionBackground = typedArray.getDrawable(2);

        // The idle background is shown straight away, before any touch.
        updateBackground(Selection.NO_SELECTION);

        touchDisposable = selectionSubject.distinctUntilChanged().subscribe(this::onSelectionChanged);
    }

    /**
     * Any change cancels the previous timer. Only the four arrows start a new one, so OK yields
     * exactly one press, on release.
     */
    private void onSelectionChanged(Selection selection) {
        updateBackground(selection);
        if (selection == Selection.NO_SELECTION) {
            cancelClickTimer();
        } else if (selection == Selection.OK) {
            // OK is not repeated; it is only sent on release.
            cancelClickTimer();
        } else {
            schedulePress(selection);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onTouch(View v, MotionEvent event) {
        // KeyEvent.ACTION_DOWN and MotionEvent.ACTION_DOWN are both 0, so this matches the first
        // touch of a gesture.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }

        // Hit areas are built on the first touch only; later calls return at once.
        updateHitAreas();
        updateSelection(v, event.getAction(), event.getX(), event.getY());

        // Returning false lets the button's own touch handling run as well.
        return false;
    }

    private void sendKeyCodes(Selection selection, Long tick) {
        listener.onKeyPressed(keyCodeFor(selection), KeyEvent.ACTION_DOWN);
        listener.onKeyPressed(keyCodeFor(selection), KeyEvent.ACTION_UP);
        // After any tick has sent a press, releasing the finger sends nothing extra.
        clickFired = true;
    }

    // Repeats the key press while the selection is held.
    private void schedulePress(Selection selection) {
        cancelClickTimer();
        // Example: holding LEFT for 1000 ms sends presses at 400, 650 and 900 ms. Sliding to TOP
        // at 500 ms cancels LEFT and starts a fresh 400 ms delay for TOP.
        clickDisposable = Observable.interval(400L, 250L, TimeUnit.MILLISECONDS)
                                    .doOnNext(v -> Timber.d("RemoteControlMultipleClickImageButton " + v))
                                    .observeOn(Nexx4App.getInstance().getAppComponent().getSettingsManager().getUiScheduler())
                                    .subscribe(v -> sendKeyCodes(selection, v));
    }

    private void updateBackground(Selection selection) {
        switch (selection) {
            case LEFT:
                setBackground(leftBackground);
                break;
            case TOP:
                setBackground(topBackground);
                break;
            case RIGHT:
                setBackground(rightBackground);
                break;
            case BOTTOM:
                setBackground(bottomBackground);
                break;
            case OK:
                setBackground(okBackground);
                break;
            case NO_SELECTION:
                setBackground(noSelectionBackground);
                break;
        }
    }

    /**
     * Creates a TriangleHitArea for each of the 4 arrows, plus a CircleHitArea for the OK button and one for the
     * outer bounds. The widget is considered a "square" for these calculations, so all 4 arrows begin at the center
     * of the layout, and each extend to the edge corresponding to the arrow.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    private void updateHitAreas() {
        // Once built, the areas are kept, so they match the view's position and size at its first
        // touch.
        if (leftArea != null) {
            return;
        }
        int left = getLeft();
        int right = getRight();
        int top = getTop();
        int bottom = getBottom();
        int height = getHeight();
        int width = getWidth();
        // Example: left 0, top 0, width 200 and height 200 give a centre of (100, 100), a bounds
        // radius of 100 and an OK radius of 40.
        int centerX = left + width / 2;
        int centerY = top + height / 2;

        Point leftCenter = new Point(centerX, centerY);
        Point leftTop = new Point(left, top);
        Point rightTop = new Point(right, top);
        Point leftBottom = new Point(left, bottom);
        Point rightBottom = new Point(right, bottom);

        // Each triangle joins one side of the view to the centre. In the example, (100, 30) is in
        // topArea and 70 from the centre, so it selects TOP.
        leftArea = new TriangleHitArea(leftTop, leftCenter, leftBottom);
        topArea = new TriangleHitArea(leftTop, leftCenter, rightTop);
        rightArea = new TriangleHitArea(rightTop, leftCenter, rightBottom);
        bottomArea = new TriangleHitArea(leftBottom, leftCenter, rightBottom);

        // Both radii come from the width alone, so on a non-square view the circles follow the
        // width.
        boundsCircle = new CircleHitArea(leftCenter, width / 2);
        okCircle = new CircleHitArea(leftCenter, width / 5);
    }

    private void updateSelection(View v, int action, float x, float y) {
        // Touch x and y are relative to the view; adding its left and top brings them into the
        // parent coordinates the hit areas use.
        Point point = new Point(v.getLeft() + (int) x, v.getTop() + (int) y);

        boolean bounds = boundsCircle.contains(point);
        boolean ok = okCircle.contains(point);

        boolean left = leftArea.contains(point);
        boolean top = topArea.contains(point);
        boolean right = rightArea.contains(point);
        boolean bottom = bottomArea.contains(point);

        switch (action) {
            case MotionEvent.ACTION_UP:
                // A release before the repeat timer fired still counts as a single press.
                Selection current = selectionSubject.getValue();
                // The press uses the selection set by the last DOWN or MOVE, not a hit test at the
                // release point. OK always reaches this branch unfired, because selecting it
                // cancels the timer.
                if (!clickFired && current != Selection.NO_SELECTION) {
                    listener.onKeyPressed(keyCodeFor(current), KeyEvent.ACTION_DOWN);
                    listener.onKeyPressed(keyCodeFor(current), KeyEvent.ACTION_UP);
                }
                selectionSubject.onNext(Selection.NO_SELECTION);
                break;
            // A cancelled gesture sends nothing.
            case MotionEvent.ACTION_CANCEL:
                selectionSubject.onNext(Selection.NO_SELECTION);
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Order settles overlaps. Outside the bounds circle nothing is selected, even
                // inside a triangle; a corner such as (5, 5) is about 134 from the centre. The OK
                // circle beats every arrow, and among the arrows the first match wins.
                if (!bounds) {
                    selectionSubject.onNext(Selection.NO_SELECTION);
                } else if (ok) {
                    selectionSubject.onNext(Selection.OK);
                } else if (left) {
                    selectionSubject.onNext(Selection.LEFT);
                } else if (top) {
                    selectionSubject.onNext(Selection.TOP);
                } else if (right) {
                    selectionSubject.onNext(Selection.RIGHT);
                } else if (bottom) {
                    selectionSubject.onNext(Selection.BOTTOM);
                } else {
                    selectionSubject.onNext(Selection.NO_SELECTION);
                }
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pushing NO_SELECTION before resubscribing means the new subscriber, which receives the
        // latest value at once, starts idle instead of repeating a stale arrow.
        if (touchDisposable.isDisposed()) {
            selectionSubject.onNext(Selection.NO_SELECTION);
            touchDisposable = selectionSubject.distinctUntilChanged().subscribe(this::onSelectionChanged);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending repeats so no keys are sent while the view is detached.
        cancelClickTimer();
        touchDisposable.dispose();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setListener(KeyPressListener listener) {
        this.listener = listener;
        // The touch listener is installed only here, so touches do nothing until a listener is
        // given.
        setOnTouchListener(this::onTouch);
    }

    enum Selection {
        LEFT, TOP, RIGHT, BOTTOM, OK, NO_SELECTION
    }
}
