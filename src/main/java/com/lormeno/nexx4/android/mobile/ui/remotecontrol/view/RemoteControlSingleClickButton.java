/*
 * A plain remote key that reads one key code from styled attributes. Once setListener is called,
 * it reports key down when a touch starts and key up when the touch ends or is cancelled, with no
 * repeat.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.lormeno.nexx4.android.mobile.RemoteControlStyleable;

/**
 * A simple custom button that is used in {@link RemoteControlView} layout.
 *
 * This button supports only one key press.
 */
public class RemoteControlSingleClickButton extends AppCompatButton {

    private String keyCode;

    public RemoteControlSingleClickButton(Context context) {
        super(context);
        readAttributes(null);
    }

    public RemoteControlSingleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public RemoteControlSingleClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, RemoteControlStyleable.RemoteControlButton);
        // keyCode is null if the attribute is not set, and that value is passed to the listener as
        // is.
        keyCode = typedArray.getString(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onTouch(KeyPressListener listener, View v, MotionEvent event) {
        switch (event.getAction()) {
            // KeyEvent and MotionEvent share the values for down and up (0 and 1), so these cases
            // match touch down and touch up.
            case KeyEvent.ACTION_DOWN:
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                listener.onKeyPressed(keyCode, KeyEvent.ACTION_DOWN);
                break;
            case KeyEvent.ACTION_UP:
            // A cancelled touch still sends key up, so every down the listener receives is
            // followed by an up.
            case MotionEvent.ACTION_CANCEL:
                listener.onKeyPressed(keyCode, KeyEvent.ACTION_UP);
                break;
            // Moves send nothing.
            default:
                break;
        }
        // Returning false lets the button's own touch handling run as well.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setListener(KeyPressListener listener) {
        // The lambda captures the listener instead of storing it in a field, and each call
        // replaces the previous touch listener.
        setOnTouchListener((v, event) -> onTouch(listener, v, event));
    }
}
