/*
 * Concrete remote-control panel: names the layout, says which of its button ids get which listener
 * kind, and adds a vertical swipe on a gesture overlay that jumps a scroll view between its top
 * and bottom. A quick, long enough swipe scrolls the view, swaps the swipe icon and turns key
 * input off for 50 ms. The base class checks that flag through isKeyInputEnabled before sending
 * each key, and a timer turns it back on.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.gesture.GestureOverlayView;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RemoteControlView extends BaseRemoteControlView {
    /**
     * Pending timer that re-enables keys; it is disposed when replaced or when the view detaches.
     */
    private Disposable scrollHideTimer;
    /**
     * bindViews runs from the superclass constructor before this class's field initializers. The
     * fields it assigns (scrollView, gestureOverlay, swipeUpIcon) must therefore keep having no
     * initializer, or their values would be overwritten.
     */
    private ScrollView scrollView;
    private GestureOverlayView gestureOverlay;
    private ImageView swipeUpIcon;

    private boolean isAtTop = true;
    /**
     * Read by the base class before each key is sent; it stays false for 50 ms after a swipe.
     */
    private boolean keyInputEnabled = true;
    private float touchStartY;
    private float touchEndY;

    public RemoteControlView(Context context) {
        super(context);
    }

    public RemoteControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RemoteControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void enableKeys(Long t) {
        keyInputEnabled = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollHideTimer != null) {
            scrollHideTimer.dispose();
            scrollHideTimer = null;
        }
    }

    /**
     * Disposing any pending timer before starting a new one means a second swipe restarts the full
     * 50 ms window instead of ending it early.
     */
    private void blockKeysTemporarily() {
        keyInputEnabled = false;
        if (scrollHideTimer != null) {
            scrollHideTimer.dispose();
        }
        scrollHideTimer = io.reactivex.Single.timer(50L, TimeUnit.MILLISECONDS)
                .subscribe(this::enableKeys);
    }

    @Override
    void inflateLayout() {
        inflate(getContext(), R.layout.view_remotecontrol, this);
    }

    @Override
    boolean isKeyInputEnabled() {
        return keyInputEnabled;
    }

    @Override
    int[] verticalDoubleButtonIds() {
        return new int[] {
                R.id.rcu_volume,
                R.id.rcu_program,
        };
    }

    @Override
    void bindViews() {
        scrollView = findViewById(R.id.rcu_scrollview);
        gestureOverlay = findViewById(R.id.rcu_gesture_overlay);
        swipeUpIcon = findViewById(R.id.rcu_swipe_up);
        // Hides the drawn stroke; the overlay is used only to read the start and end positions.
        gestureOverlay.setGestureVisible(false);
        gestureOverlay.addOnGestureListener(new GestureOverlayView.OnGestureListener() {
            @Override
            public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {
                touchStartY = event.getY();
            }

            @Override
            public void onGesture(GestureOverlayView overlay, MotionEvent event) {

            }

            @Override
            public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {
                touchEndY = event.getY();
                float yDiff = touchEndY - touchStartY;
                long duration = event.getEventTime() - event.getDownTime();
                Timber.d("onGestureEnded(): y gesture diff: %s, duration: %s", yDiff, duration);
                // A swipe counts when it moves more than 100 pixels vertically in under 400 ms
                // from touch down. For example, start y 500 and end y 350 after 300 ms gives yDiff
                // -150, which qualifies and takes the else branch, scrolling down.
                boolean hasMovedEnough = Math.abs(yDiff) > 100;
                boolean movedFastEnough = duration < 400;
                if (hasMovedEnough && movedFastEnough) {
                    // Keys are blocked for every qualifying swipe, even when the view is already
                    // at the requested end.
                    blockKeysTemporarily();
                    // Positive yDiff means the finger moved down, which returns the view to the
                    // top. isAtTop guards both branches, so a repeated swipe in the same direction
                    // does nothing.
                    if (yDiff > 0) {
                        if (!isAtTop) {
                            isAtTop = true;
                            scrollView.fullScroll(View.FOCUS_UP);
                            swipeUpIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.remote_swipe_up));
                        }
                    } else {
                        if (isAtTop) {
                            isAtTop = false;
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            swipeUpIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.remote_swipe_down));
                        }
                    }
                }
            }

            @Override
            public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) {

            }
        });
    }

    @Override
    int[] singleClickButtonIds() {
        return new int[] {
                R.id.rcu_wind,
                R.id.rcu_netflix,
        };
    }

    @Override
    int[] singleClickImageButtonIds() {
        return new int[] {
                R.id.rcu_mute,
                R.id.rcu_power,
                R.id.rcu_back,
                R.id.rcu_home,
                R.id.rcu_rewind,
                R.id.rcu_play_pause,
                R.id.rcu_fast_forward,
                R.id.rcu_1,
                R.id.rcu_2,
                R.id.rcu_3,
                R.id.rcu_4,
                R.id.rcu_5,
                R.id.rcu_6,
                R.id.rcu_7,
                R.id.rcu_8,
                R.id.rcu_9,
                R.id.rcu_option,
                R.id.rcu_0,
                R.id.rcu_exit,
                R.id.rcu_tv_grid,
                R.id.rcu_tv_guide,
                R.id.rcu_channels,
                R.id.rcu_mylibrary,
        };
    }

    @Override
    int[] multipleClickImageButtonIds(){
        // No hold-to-repeat buttons in this layout, so the base loop for that kind does nothing.
        return new int[] {};
    }

    @Override
    int[] navOkButtonIds() {
        return new int[] {
                R.id.rcu_navOk,
        };
    }
}
