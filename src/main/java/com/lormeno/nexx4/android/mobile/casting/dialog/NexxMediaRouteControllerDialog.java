/*
 * Shows the active cast session in the media router controller dialog through a custom media
 * control view with title, subtitle, artwork and a play/pause button. onCreateMediaControlView
 * inflates the layout, binds the view fields and hooks the button to a CastMiniController. While
 * the dialog is attached to the window, a subscription to the cast manager's state stream refills
 * those views on each emission, and detaching disposes it. Tapping the artwork opens the expanded
 * controller and closes this dialog.
 */
package com.lormeno.nexx4.android.mobile.casting.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.casting.CastMiniController;
import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.casting.MediaSessionInfo;
import com.lormeno.nexx4.android.mobile.casting.expanded.NexxExpandedControllerActivity;
import com.lormeno.nexx4.android.mobile.casting.expanded.PlayPauseImageUpdater;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;

import gr.wind.windvision.R;

/**
 * A custom {@link androidx.mediarouter.app.f_2} to show some details about the active media session.
 */
public class NexxMediaRouteControllerDialog extends androidx.mediarouter.app.MediaRouteControllerDialog {
    /**
     * The four view fields stay null until onCreateMediaControlView binds them, so bindMediaState
     * and the click handlers depend on that method having run first.
     */
    @BindView(R.id.mr_control_playback_ctrl)
    ImageButton playbackControl;

    @BindView(R.id.mr_control_title)
    TextView title;

    @BindView(R.id.mr_control_subtitle)
    TextView subTitle;

    @BindView(R.id.mr_art)
    ImageView art;

    /**
     * Held only between onAttachedToWindow and onDetachedFromWindow, null otherwise.
     */
    private io.reactivex.disposables.Disposable mediaSubscription;
    private CastMiniController castController;

    public NexxMediaRouteControllerDialog(Context context) {
        super(context);
    }

    private void onPlaybackClick(View v) {
        castController.onPlayPauseToggleClicked(playbackControl);
    }

    private void onArtClick(View v) {
        NexxExpandedControllerActivity.start(getContext());
        dismiss();
    }

    /**
     * Runs for each emitted state. With media info it fills the texts and artwork, and it shows
     * play/pause only when the state enables it. Without media info it shows the no-info text and
     * hides the artwork and the button. The art click listener is set again on each emission and
     * replaces the previous one.
     */
    private void bindMediaState(CastDeviceState state) {
        MediaSessionInfo mediaInfo = state.getMediaSessionInfo();
        if (mediaInfo != null) {
            title.setText(mediaInfo.getTitle());
            subTitle.setText(mediaInfo.getSubtitle());
            ImageLoader.load(getContext(), art, mediaInfo.getImageUrl());
            art.setVisibility(View.VISIBLE);
            art.setOnClickListener(v -> this.onArtClick(v));
            playbackControl.setVisibility(state.isPlayPauseEnabled() ? View.VISIBLE : View.GONE);
        } else {
            title.setText(R.string.mr_controller_no_info_available);
            subTitle.setText(null);
            art.setVisibility(View.GONE);
            playbackControl.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateMediaControlView(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.google_cast_media_control_view, null);
        // Fills playbackControl, title, subTitle and art from this view, so it must come before
        // anything below touches them.
        ButterKnife.bind(this, view);

        castController = new CastMiniController(getOwnerActivity());
        playbackControl.setOnClickListener(v -> this.onPlaybackClick(v));
        castController.bindViewToUIController(
            playbackControl,
            new PlayPauseImageUpdater(playbackControl, getContext(),
                ContextCompat.getDrawable(getContext(), R.drawable.icon_chromecast_dialog_play),
                ContextCompat.getDrawable(getContext(), R.drawable.icon_chromecast_dialog_pause)
            )
        );

        return view;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribing only while attached keeps state updates from reaching views of a dialog that
        // is not on screen; each emission calls bindMediaState.
        mediaSubscription = Nexx4App.getInstance().getAppComponent()
            .getCastManager()
            .observeState()
            .subscribe(this::bindMediaState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tint the positive button with the accent color
        Button positiveBtn = findViewById(android.R.id.button1);
        positiveBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.cast_dialog_accent_color));
    }

    @Override
    public void onDetachedFromWindow() {
        // The null check covers a detach without a matching attach, and clearing the field lets a
        // later attach subscribe again.
        if (mediaSubscription != null) {
            mediaSubscription.dispose();
            mediaSubscription = null;
        }
        super.onDetachedFromWindow();
    }
}
