/*
 * Image button that sends its key's down action on touch down and its up action on release or
 * cancel, so the receiver sees the key held for as long as the finger is down. The key code is
 * read from the view's XML attributes during construction.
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

import androidx.appcompat.widget.AppCompatImageButton;

import com.lormeno.nexx4.android.mobile.RemoteControlStyleable;

public class RemoteControlSingleClickImageButton extends AppCompatImageButton {
    private String keyCode;

    public RemoteControlSingleClickImageButton(Context context) {
        super(context);
        loadAttributes(null);
    }

    public RemoteControlSingleClickImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public RemoteControlSingleClickImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet set) {
        TypedArray array = getContext().obtainStyledAttributes(set, RemoteControlStyleable.RemoteControlButton);
        // The first attribute of the styleable holds the key code; it is null when the layout does
        // not set it.
        keyCode = array.getString(0);
    }

    /**
     * A down event sends ACTION_DOWN with haptic feedback and an up or cancel event sends
     * ACTION_UP. Every other action sends nothing.
     */
    private boolean handleTouch(KeyPressListener listener, View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                listener.onKeyPressed(keyCode, KeyEvent.ACTION_DOWN);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onKeyPressed(keyCode, KeyEvent.ACTION_UP);
                break;
        }
        // Returning false leaves the event unconsumed, so normal button touch handling still runs
        // after the listener call.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setListener(KeyPressListener listener) {
        // The listener is captured by the lambda rather than stored, and calling this again
        // replaces the previous touch listener.
        setOnTouchListener((v, event) -> handleTouch(listener, v, event));
    }
}
