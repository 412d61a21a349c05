/*
 * A two-half remote key: each touch is mapped to the upper or lower half of the view, and the
 * chosen half is pushed into a BehaviorSubject whose distinct changes drive the background and a
 * repeat timer. Holding a half sends its key code (down, then up) after 400 ms and every 250 ms
 * after that; releasing before the first repeat sends one press instead. Key codes and backgrounds
 * come from styled attributes, and touches are handled only after setListener is called. Detaching
 * stops the selection subscription, and attaching again restores it.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.RemoteControlStyleable;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * A button that is used in {@link RemoteControlView} layout.
 * This button supports one long press that is used for repeated keys as well as a single tap gesture.
 */
public class RemoteControlMultipleClickVerticalDoubleButton extends AppCompatImageButton {

    /**
     * Key codes sent for each half. TypedArray.getString gives null when the attribute is not set.
     */
    private String topText;
    private String bottomText;

    private Drawable topBackground;
    private Drawable bottomBackground;
    private Drawable noSelectionBackground;

    /**
     * The two halves in the parent's coordinates, rebuilt on every touch.
     */
    private Rect topRect;
    private Rect bottomRect;

    /**
     * The running repeat timer, or null when none is scheduled.
     */
    private Disposable clickDisposable;

    private KeyPressListener listener;

    private Disposable touchDisposable;

    /**
     * Holds the latest selection. distinctUntilChanged on it stops repeated events inside the same
     * half from restarting the timer.
     */
    private BehaviorSubject<Selection> selectionSubject = BehaviorSubject.create();

    /**
     * True once the timer has sent at least one press since it was last scheduled or cancelled. It
     * decides whether a release must send a press of its own.
     */
    private boolean clickFired = false;

    public RemoteControlMultipleClickVerticalDoubleButton(Context context) {
        super(context);
        readAttributes(null);
    }

    public RemoteControlMultipleClickVerticalDoubleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public RemoteControlMultipleClickVerticalDoubleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * This also resets clickFired, so every new selection starts as "no press sent yet".
     */
    private void cancelClickTimer() {
        if (clickDisposable != null) {
            clickDisposable.dispose();
            clickDisposable = null;
        }
        clickFired = false;
    }

    private String keyCodeFor(Selection selection) {
        // Only TOP and BOTTOM have key codes; asking for NO_SELECTION throws.
        switch (selection) {
            case TOP:
                return topText;
            case BOTTOM:
                return bottomText;
            default:
                throw new IllegalStateException("NO_SELECTION shouldn't occur when keyCode is requested");
        }
    }

    private void readAttributes(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, RemoteControlStyleable.RemoteControlMultipleClickVerticalDoubleButton);

        // The indices are positions in the styleable array.
        topText = typedArray.getString(4);
        bottomText = typedArray.getString(3);

        topBackground = typedArray.getDrawable(2);
        bottomBackground = typedArray.getDrawable(0);
        noSelectionBackground = typedArray.getDrawable(1);

        // The selection subscription starts during construction, so selections take effect before
        // the view is first attached.
        touchDisposable = selectionSubject.distinctUntilChanged().subscribe(this::onSelectionChanged);
    }

    /**
     * Moving to a half restarts the repeat timer for that half; clearing the selection stops it.
     */
    private void onSelectionChanged(Selection selection) {
        updateBackground(selection);
        if (selection == Selection.NO_SELECTION) {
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

        // The halves are rebuilt before each hit test, so they follow the view's current position.
        updateRects();
        updateSelection(v, event.getAction(), event.getX(), event.getY());

        // Returning false lets the button's own touch handling run as well.
        return false;
    }

    private void sendKeyCodes(Selection selection, Long tick) {
        listener.onKeyPressed(keyCodeFor(selection), KeyEvent.ACTION_DOWN);
        listener.onKeyPressed(keyCodeFor(selection), KeyEvent.ACTION_UP);
        // Each tick sends a full down/up pair and records that the timer has fired, so the later
        // release adds no extra press.
        clickFired = true;
    }

    // Repeats the key press while the selection is held.
    private void schedulePress(Selection selection) {
        cancelClickTimer();
        // Example: held for 1000 ms, presses fire at 400, 650 and 900 ms; released at 300 ms, none
        // fire here and the release sends one. Ticks are observed on the app's UI scheduler, so
        // the listener is called there.
        clickDisposable = Observable.interval(400L, 250L, TimeUnit.MILLISECONDS)
                                    .doOnNext(v -> Timber.d("RemoteControlMultipleClickImageButton " + v))
                                    .observeOn(Nexx4App.getInstance().getAppComponent().getSettingsManager().getUiScheduler())
                                    .subscribe(v -> sendKeyCodes(selection, v));
    }

    private void updateBackground(Selection selection) {
        switch (selection) {
            case TOP:
                setBackgroundDrawable(topBackground);
                break;
            case BOTTOM:
                setBackgroundDrawable(bottomBackground);
                break;
            case NO_SELECTION:
                setBackgroundDrawable(noSelectionBackground);
                break;
        }
    }

    private void updateRects() {
        int left = getLeft();
        int right = getRight();
        int top = getTop();
        int bottom = getBottom();
        // With top 100 and height 81, middle is 140. Rect excludes its bottom and right edges, so
        // the top half covers rows 100 to 139 and the bottom half starts at 140.
        int middle = getTop() + getHeight() / 2;

        topRect = new Rect(left, top, right, middle);
        bottomRect = new Rect(left, middle, right, bottom);
    }

    private void updateSelection(View v, int action, float x, float y) {
        // Touch x and y are relative to the view, so the view's left and top are added to compare
        // them with the parent-coordinate halves.
        boolean top = topRect.contains(v.getLeft() + (int) x, v.getTop() + (int) y);
        boolean bottom = bottomRect.contains(v.getLeft() + (int) x, v.getTop() + (int) y);

        switch (action) {
            case MotionEvent.ACTION_UP:
                // A release before the repeat timer fired still counts as a single press.
                Selection current = selectionSubject.getValue();
                // The press uses the selection set by the last DOWN or MOVE, not a hit test at the
                // release point.
                if (!clickFired && current != Selection.NO_SELECTION) {
                    listener.onKeyPressed(keyCodeFor(current), KeyEvent.ACTION_DOWN);
                    listener.onKeyPressed(keyCodeFor(current), KeyEvent.ACTION_UP);
                }
                // Clearing the selection stops the timer and resets clickFired for the next
                // gesture.
                selectionSubject.onNext(Selection.NO_SELECTION);
                break;
            // A cancelled gesture sends nothing, even if no repeat had fired yet.
            case MotionEvent.ACTION_CANCEL:
                selectionSubject.onNext(Selection.NO_SELECTION);
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A touch outside both halves clears the selection, so dragging off the button
                // stops repeats.
                if (top) {
                    selectionSubject.onNext(Selection.TOP);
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
        // After a detach the old subscription is disposed. Pushing NO_SELECTION first means the
        // new subscriber, which receives the latest value at once, starts idle instead of
        // restarting repeats for an old half.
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
        TOP, BOTTOM, NO_SELECTION
    }
}
