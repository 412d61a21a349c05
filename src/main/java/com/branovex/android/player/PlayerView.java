package com.branovex.android.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import gr.wind.windvision.R;
import com.branovex.android.PlayerSDK;
import com.branovex.android.player.PlayerViewPlugin.ViewComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Hosts the video surface inside videoFrame, sized to the video's aspect ratio, along with the
 * views created by registered view components.
 */
public class PlayerView extends FrameLayout implements PlayerHostView {

    /**
     * The internal reference to the controller.
     */
    protected PlayerController playerController;

    /**
     * The video surface used for video playback.
     */
    protected Surface surface;

    /**
     * The surface view used for video playback or null.
     */
    protected View surfaceView;

    /**
     * This is the frame that contains all the video / view stuff.
     */
    protected FrameLayout videoFrame;

    /**
     * Used to manage the state of this view.
     */
    private PlayerLifecycle lifecycleDelegate;

    /**
     * The views listener for surface events
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The frame stays hidden until a video size is known. This avoids showing an empty
            // rectangle.
            PlayerView.this.surface = holder.getSurface();
            hideVideoWhenUnsized();
            if (playerController != null) {
                playerController.setVideoSurface(holder.getSurface());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The controller must stop rendering before the surface goes away. The holder's
            // surface is not released here, unlike the texture path.
            if (playerController != null) {
                playerController.setVideoSurface(null);
            }
            PlayerView.this.surface = null;
        }
    };

    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // This view creates this Surface and so owns it. It is released in
            // onSurfaceTextureDestroyed or in detach.
            PlayerView.this.surface = new Surface(surface);
            hideVideoWhenUnsized();
            if (playerController != null) {
                playerController.setVideoSurface(PlayerView.this.surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (playerController != null) {
                playerController.setVideoSurface(null);
            }
            if (PlayerView.this.surface != null) {
                PlayerView.this.surface.release();
                PlayerView.this.surface = null;
            }
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
    private int scalingMode = 0;
    private float aspectRatio;

    /**
     * The type of surface used by this view.
     */
    private int surfaceType = 0;


    /**
     * The registry of the view components.
     */
    private PlayerViewPluginProxy componentRegistry;

    /**
     * The views that are constructed by the components. They must be added to the playback controller when the controller is set.
     */
    private List<View> childViews;

    /**
     * The analytics listener to get aspect ratio changes.
     */
    private final PlayerEventAdapter aspectRatioListener = new PlayerEventAdapter() {
        /**
         * Update the aspect ratio.
         */
        @Override
        public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
            // Display ratio is width times pixel ratio divided by height. For example, 1440x1080
            // with a pixel ratio of 1.333 gives about 1.78. A height of 0 yields 1 so there is no
            // division by zero.
            setAspectRatio(height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
        }
    };
    private boolean surfaceHidden;
    private boolean autoPlayEnabled;

    public PlayerView(Context context) {
        this(context, null, 0);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        readAttributes(context, attrs);

        videoFrame = new FrameLayout(context, null, 0) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int width = getMeasuredWidth(), height = getMeasuredHeight();

                Pair<Integer, Integer> result = computeMeasuredSize(width, height);

                // A second pass is made only when scaling changed the size, and it forces the
                // exact computed dimensions.
                if (width != result.first || height != result.second) {
                    super.onMeasure(MeasureSpec.makeMeasureSpec(result.first, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(result.second, MeasureSpec.EXACTLY));
                }

                // If we have an aspect ratio we show the video frame otherwise we hide it to not show an ugly black rectangle on start up.
                if (aspectRatio != 0 && videoFrame.getVisibility() == INVISIBLE) {
                    videoFrame.setVisibility(VISIBLE);
                }
            }
        };
        // Index 0 keeps the video below all component views, which are added later.
        this.addView(videoFrame, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        // Component views are not built in the layout editor.
        if (!this.isInEditMode()) {
            addComponentViews();
        }
    }

    private void addSurfaceView() {
        SurfaceView surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(surfaceCallback);
        this.videoFrame.addView(surfaceView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // setSecure needs API 17. It keeps the video out of screenshots unless debug is enabled.
        if (!isInEditMode() && Build.VERSION.SDK_INT >= 17) {
            surfaceView.setSecure(!PlayerSDK.debugEnabled);
        }

        this.surfaceView = surfaceView;

        // Kept so setPlayerController can pass it on. surfaceCreated replaces it once the holder
        // creates the surface.
        this.surface = surfaceView.getHolder().getSurface();
    }

    private void addTextureView() {
        TextureView textureView = new TextureView(getContext(), null);
        textureView.setSurfaceTextureListener(textureListener);
        this.videoFrame.addView(textureView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // A TextureView has no Surface until onSurfaceTextureAvailable, so surface is set there
        // instead.
        surfaceView = textureView;
    }

    /**
     * Construct the component views.
     */
    private void addComponentViews() {
        ensureComponentRegistry();

        this.childViews = new LinkedList<>();

        // Sort the components by their id
        List<ViewComponent> viewComponents = new ArrayList<>(componentRegistry.getComponents().values());
        Collections.sort(viewComponents, new Comparator<ViewComponent>() {
            @Override
            public int compare(ViewComponent lhs, ViewComponent rhs) {
                // Ascending component ID. Collections.sort is stable, so equal IDs keep their
                // registry order.
                return lhs.getComponentId() - rhs.getComponentId();
            }
        });

        // Add the views in the order of the component id
        for (ViewComponent component : viewComponents) {
            Collection<? extends View> createdViews = component.createViews(this);
            childViews.addAll(createdViews);
        }
    }

    /**
     * Hide the video if we don't have any aspect ratio yet.
     */
    private void hideVideoWhenUnsized() {
        // An aspect ratio of 0 means no video size has been reported yet.
        if (aspectRatio == 0) {
            videoFrame.setVisibility(INVISIBLE);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled in finally, so it is returned even if reading fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlayerView, 0, 0);
        try {
            // Unknown or missing values fall back to 0, the SurfaceView.
            surfaceType = a.getInt(R.styleable.PlayerView_surface, 0);
        } finally {
            a.recycle();
        }
    }

    private void setAspectRatio(float aspectRatio) {
        // Relayout happens only on a change. requestLayout travels up to videoFrame, which
        // measures again.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            if (this.surfaceView != null) {
                this.surfaceView.requestLayout();
            }
        }
    }

    void ensureComponentRegistry() {
        if (componentRegistry == null) {
            componentRegistry = PlayerViewPluginProxy.create();
        }
    }

    /**
     * Add the video surface of the configured surface type if none exists yet.
     */
    protected void addVideoSurface() {
        // Idempotent: an existing surface view is kept even if surfaceType changed since. Call
        // detach first to switch types.
        if (this.surfaceView != null) {
            return;
        }

        if (surfaceType == 1) {
            addTextureView();
        } else {
            addSurfaceView();
        }
    }

    /**
     * Resize the view proportionally according to the current scaling mode.
     *
     * @param width  The current width of the view.
     * @param height The current height of the view.
     */
    public Pair<Integer, Integer> computeMeasuredSize(int width, int height) {
        // Example: a 1920x1200 view (ratio 1.6) with video 1.778 gives ratio 0.111. Height becomes
        // 1920 / 1.778 = 1080. Mode 0 returns 1920x1080. Mode 1 scales by 1200 / 1080 to about
        // 2133x1200, filling the view and cropping the sides.
        if (surfaceHidden) {
            return new Pair<>(0, 0);
        }
        // Scaling mode 2 keeps the full size of the view
        if (aspectRatio == 0 || this.scalingMode == 2) {
            return new Pair<>(width, height);
        }

        float viewWidth = width;
        float viewHeight = height;
        float viewRatio = viewWidth / viewHeight;
        float ratio = aspectRatio / viewRatio - 1.0f;

        // Mismatches of 1% or less keep the view size, so rounding does not cause rescaling.
        if (Math.abs(ratio) <= 0.01f) {
            return new Pair<>(width, height);
        }

        if (ratio > 0) {
            height = (int) (viewWidth / aspectRatio);
            ratio = viewHeight / height - 1.0f;
        } else {
            width = (int) (viewHeight * aspectRatio);
            ratio = viewWidth / width - 1.0f;
        }

        // Scaling mode 1 enlarges the size to fill the view
        if (scalingMode == 1) {
            width = (int) (width + width * ratio);
            height = (int) (height + height * ratio);
        }

        return new Pair<>(width, height);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Make sure this view has focus in order to capture the key events.
        if (playerController != null && playerController.getAdState().isPlaying()) {
            if (getFocusedChild() == null) {
                requestFocus();
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Retrieves the current lifecycle delegate by lazy creation. You can either store this or
     * call this method each time.
     *
     * @return A {@link PlayerLifecycle} to allow you to manage this view.
     */
    public PlayerLifecycle getLifecycleDelegate() {
        if (this.lifecycleDelegate == null) {
            lifecycleDelegate = new PlayerLifecycle(this);
        }

        return lifecycleDelegate;
    }

    /**
     * @return The {@link PlayerController}, created if none has been set.
     */
    @Override
    public PlayerController getPlayerController() {
        // A controller is created and bound on first access, so this never returns null.
        if (playerController == null) {
            setPlayerController(new PlayerController(getContext()));
        }
        return playerController;
    }

    /**
     * @return The currently active scaling mode.
     */
    public int getScalingMode() {
        return scalingMode;
    }

    /**
     * Get the frame that holds the video surface.
     */
    public ViewGroup getVideoView() {
        return videoFrame;
    }

    @Override
    public void attach() {
        addVideoSurface();
    }

    @Override
    public void detach() {
        // The controller is detached before the surface is released. The listeners are removed so
        // late callbacks do not touch a removed view.
        if (surfaceView != null) {
            if (surface != null) {
                if (playerController != null) {
                    playerController.setVideoSurface(null);
                }
                surface.release();
                surface = null;
            }
            if (surfaceView instanceof SurfaceView) {
                ((SurfaceView) surfaceView).getHolder().removeCallback(surfaceCallback);
            } else if (surfaceView instanceof TextureView) {
                ((TextureView) surfaceView).setSurfaceTextureListener(null);
            }
            videoFrame.removeView(surfaceView);
            surfaceView = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The delegate is only destroyed if it was ever created.
        if (this.lifecycleDelegate != null) {
            this.lifecycleDelegate.destroy();
        }
    }

    /**
     * Set the PlayerController for this view. Will also register and bind all views to that
     * controller.
     *
     * @param playerController The controller for this view.
     */
    @Override
    public void setPlayerController(PlayerController playerController) {
        // A different controller is fully unbound first. Setting the same controller again skips
        // the teardown but still runs the binding below.
        if (this.playerController != null && playerController != this.playerController) {
            this.playerController.removePlaybackListener(aspectRatioListener);
            this.playerController.setPlayerView(null);
            this.playerController.setVideoSurface(null);
            this.playerController.clearViews();
        }
        this.playerController = playerController;

        if (this.playerController != null) {
            this.playerController.setPlayerView(this);
            this.playerController.addPlaybackListener(aspectRatioListener);
            this.playerController.setAnalyticsDisabled(autoPlayEnabled);
            for (View child : childViews) {
                playerController.registerView(child.getId(), child);
            }
            // Hands over a surface that existed before the controller was set.
            if (this.surface != null) {
                playerController.setVideoSurface(this.surface);
            }
        }
    }

    /**
     * Set the scaling mode for this view.
     */
    public void setScalingMode(int scalingMode) {
        if (this.scalingMode != scalingMode) {
            this.scalingMode = scalingMode;
            if (this.surfaceView != null) {
                this.surfaceView.requestLayout();
            }
        }
    }

    /**
     * Update the surface type. Valid values are 0 for a surface view and 1 for a texture view.
     */
    public void setSurfaceType(int surfaceType) {
        // Only 0 (surface view) and 1 (texture view) are accepted. The change takes effect at the
        // next addVideoSurface call.
        if (surfaceType != 0 && surfaceType != 1) {
            throw new IllegalArgumentException(surfaceType + " is not a valid surface type!");
        }
        this.surfaceType = surfaceType;
    }

    /**
     * Set the visibility of the video surface. A hidden surface is measured with a size of zero.
     */
    public void setSurfaceVisibility(boolean visible) {
        // A hidden surface measures as 0x0 in computeMeasuredSize. The view itself stays attached.
        this.surfaceHidden = !visible;
        if (this.surfaceView != null) {
            this.surfaceView.requestLayout();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public PlayerController getCurrentPlayerController() {
        return playerController;
    }

    @Override
    public ViewGroup getRootView() {
        return this;
    }
}
