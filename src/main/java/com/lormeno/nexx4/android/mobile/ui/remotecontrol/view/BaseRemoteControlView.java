/*
 * Base for remote-control panels: each constructor inflates the subclass layout, attaches one
 * shared key listener to every button whose id the subclass lists, and then lets the subclass bind
 * its own views. A pressed button reports a key code and action through that listener. Unless the
 * subclass reports key input as disabled at that moment, the listener pushes them as a pair into a
 * subject that callers reach through getKeyCodeSubject.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;

import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public abstract class BaseRemoteControlView extends RelativeLayout {
    /**
     * Receives each accepted key press as a (key code, action) pair. As a PublishSubject it
     * delivers only to current subscribers, so presses sent before anyone subscribes are lost.
     */
    private final PublishSubject<Pair<String, Integer>> keyCodeSubject = PublishSubject.create();
    /**
     * Method reference to sendKeyCode. Field initializers run before the constructor body, so this
     * is set before setupButtons hands it to the buttons.
     */
    private final KeyPressListener listener = this::sendKeyCode;

    public BaseRemoteControlView(Context context) {
        super(context);
        setupButtons();
    }

    public BaseRemoteControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupButtons();
    }

    public BaseRemoteControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupButtons();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseRemoteControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupButtons();
    }

    /**
     * Inflation must come first, because every lookup searches the inflated layout. Each listed id
     * must exist there and be of the cast type, or this throws, while an empty array just skips
     * its kind. Because this runs from the constructor, the overriding methods run before the
     * subclass's own field initializers.
     */
    private void setupButtons() {
        inflateLayout();
        int[] singleClickImageIds = singleClickImageButtonIds();
        for (int id : singleClickImageIds) {
            ((RemoteControlSingleClickImageButton)findViewById(id)).setListener(listener);
        }
        int[] singleClickIds = singleClickButtonIds();
        for (int id : singleClickIds) {
            ((RemoteControlSingleClickButton)findViewById(id)).setListener(listener);
        }
        int[] multipleClickImageIds = multipleClickImageButtonIds();
        for (int id : multipleClickImageIds) {
            ((RemoteControlMultipleClickImageButton)findViewById(id)).setListener(listener);
        }
        int[] verticalDoubleIds = verticalDoubleButtonIds();
        for (int id : verticalDoubleIds) {
            ((RemoteControlMultipleClickVerticalDoubleButton)findViewById(id)).setListener(listener);
        }
        int[] navOkIds = navOkButtonIds();
        for (int id : navOkIds) {
            ((RemoteControlNavOkButton)findViewById(id)).setListener(listener);
        }
        bindViews();
    }

    abstract void inflateLayout();

    abstract boolean isKeyInputEnabled();

    abstract int[] singleClickImageButtonIds();

    abstract int[] singleClickButtonIds();

    abstract int[] multipleClickImageButtonIds();

    abstract int[] verticalDoubleButtonIds();

    abstract int[] navOkButtonIds();

    abstract void bindViews();

    public PublishSubject<Pair<String, Integer>> getKeyCodeSubject() {
        return keyCodeSubject;
    }

    /**
     * Key events that arrive while input is disabled are dropped, not queued.
     */
    private void sendKeyCode(String k, int v) {
        if (isKeyInputEnabled()) {
            keyCodeSubject.onNext(Pair.create(k, v));
            Timber.d("BaseRemoteControlView(): sending keyCode: %s", k);
        } else {
            Timber.d("BaseRemoteControlView(): not sending keyCode, temporary blocked: %s", k);
        }
    }
}
