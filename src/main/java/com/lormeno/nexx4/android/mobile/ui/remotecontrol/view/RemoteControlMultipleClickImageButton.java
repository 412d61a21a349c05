/*
 * Image button for a remote key that repeats while held. A touch down starts a timer, and each
 * tick sends a key down/up pair. Lifting sends one pair only when no tick has fired and the finger
 * stayed inside the button, and a cancel sends nothing. The touch handler and the timer share
 * longPressFired and clickTimer, which resetPress clears after each gesture.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RemoteControlMultipleClickImageButton extends AppCompatImageButton {
    private Disposable clickTimer;
    private String keyCode;
    private Rect bounds;
    private KeyPressListener listener;
    /**
     * Set when a repeat tick has sent the key or the finger has left the button; it stops the
     * release from sending one more tap.
     */
    private boolean longPressFired;

    protected RemoteControlMultipleClickImageButton() {
        super(null);
    }

    public RemoteControlMultipleClickImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops any running repeat timer and clears the flag, so the next press starts fresh.
     */
    private void resetPress() {
        if (clickTimer != null) {
            clickTimer.dispose();
            clickTimer = null;
        }
        longPressFired = false;
    }

    private boolean handleTouch(KeyPressListener listener, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Button rectangle in parent coordinates, kept for the move checks of this
                // gesture.
                bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                startClickTimer();
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                // Touch coordinates are relative to the view, so adding its left and top gives
                // parent coordinates to compare with bounds: left 100, top 200 and a touch at (30,
                // 10) gives (130, 210).
                int left = v.getLeft() + (int)event.getX();
                int top = v.getTop() + (int)event.getY();
                if (!bounds.contains(left, top)) {
                    resetPress();
                    // Set after resetPress, which clears it, so the later release sends nothing
                    // for a finger that slid off.
                    longPressFired = true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                resetPress();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (!longPressFired) {
                    listener.onKeyPressed(keyCode, KeyEvent.ACTION_DOWN);
                    listener.onKeyPressed(keyCode, KeyEvent.ACTION_UP);
                }
                resetPress();
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }

    private void onHoldTick(Long t) {
        listener.onKeyPressed(keyCode, KeyEvent.ACTION_DOWN);
        listener.onKeyPressed(keyCode, KeyEvent.ACTION_UP);
        longPressFired = true;
    }

    // Repeats the key while the button is held: first after 400 ms, then every 250 ms
    private void startClickTimer() {
        clickTimer = Observable.interval(400L, 250L, TimeUnit.MILLISECONDS)
                .doOnNext(l -> Timber.d("RemoteControlMultipleClickImageButton " + l))
                .observeOn(Nexx4App.getInstance().getAppComponent().schedulerProvider().computation())
                .subscribe(this::onHoldTick);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setListener(KeyPressListener listener) {
        this.listener = listener;
        setOnTouchListener((v, event) -> handleTouch(listener, v, event));
    }
}
