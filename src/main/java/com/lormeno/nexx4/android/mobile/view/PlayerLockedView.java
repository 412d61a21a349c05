/*
 * Overlay over the player that tells the user why playback is blocked or replaced: a blackout, a
 * blocked or unsubscribed channel, a parental lock, an error or casting. Most show methods make
 * the view visible and then rewrite the same bound children in a fixed order: reset the overlay,
 * set the message, set the enter-PIN button, set the icon, and for casting and not-subscribed draw
 * the black overlay last. The overlay state lives in two places, the event image and the
 * background of the controls view, which resetOverlay, showOverlay and showEventImage each write.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;

import gr.wind.windvision.R;

public class PlayerLockedView extends RelativeLayout {

    /**
     * Fields are package-visible so the companion binding class can assign them; they stay null
     * until init binds them.
     */
    @BindView(R.id.button_playerlocked_enterpin)
    Button enterpinButton;
    @BindView(R.id.textview_playerlocked_errormessage)
    TextView errorMessage;
    @BindView(R.id.image_playerlocked_eventimage)
    ImageView eventImage;
    @BindView(R.id.image_playerlocked_icon)
    ImageView errorIcon;
    @BindView(R.id.playerlocked_controls)
    View controls;

    @TargetApi(21)
    public PlayerLockedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public PlayerLockedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public PlayerLockedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PlayerLockedView(Context context) {
        super(context);
        init(null);
    }

    /**
     * Resetting on hide clears any loaded event image and black background, so the next show
     * starts from a blank overlay.
     */
    public void hide() {
        setVisibility(View.GONE);
        resetOverlay();
    }

    public void showBlackout() {
        setVisibility(View.VISIBLE);
        resetOverlay();
        setErrorMessage(getContext().getString(R.string.playerBlackout_ErrorMessage));
        setEnterPinButton(View.GONE, null);
        showErrorIcon(R.drawable.icon_trickplay_locked);
    }

    /**
     * A null listener hides the PIN button and also clears a click listener left from an earlier
     * state; showParentalLock treats its listener the same way.
     */
    public void showChannelBlocked(View.OnClickListener listener) {
        setVisibility(View.VISIBLE);
        resetOverlay();
        setErrorMessage(getContext().getString(R.string.playerChannelBlocked_ErrorMessage));
        setEnterPinButton(listener == null ? View.GONE : View.VISIBLE, listener);
        showErrorIcon(R.drawable.icon_trickplay_locked);
    }

    /**
     * The message is cleared rather than set; showOverlay has to come after resetOverlay, which
     * clears the same controls background.
     */
    public void showCasting() {
        setVisibility(View.VISIBLE);
        resetOverlay();
        setErrorMessage(null);
        setEnterPinButton(View.GONE, null);
        showErrorIcon(R.drawable.icon_navigation_casting_chromecast_nowtv);
        showOverlay();
    }

    /**
     * With a URL the image is loaded into eventImage and the controls' background is set to none;
     * with null both are cleared. Visibility, message and icon are left as they were.
     */
    public void showEventImage(String imageUrl) {
        if (imageUrl != null) {
            ImageLoader.loadImage(getContext(), eventImage, imageUrl);
            controls.setBackgroundResource(0);
        } else {
            resetOverlay();
        }
    }

    /**
     * The message text comes from GraphQLErrorHandler for the given Apollo error; the button is
     * hidden and the locked icon shown.
     */
    public void showError(com.apollographql.apollo.api.Error noProgramInfoError) {
        setVisibility(View.VISIBLE);
        resetOverlay();
        setErrorMessage(GraphQLErrorHandler.getErrorMessage(noProgramInfoError));
        setEnterPinButton(View.GONE, null);
        showErrorIcon(R.drawable.icon_trickplay_locked);
    }

    public void showNotSubscribed() {
        setVisibility(View.VISIBLE);
        resetOverlay();
        setErrorMessage(getContext().getString(R.string.playerChannelNotSubscribed_ErrorMessage));
        setEnterPinButton(View.GONE, null);
        showErrorIcon(R.drawable.icon_trickplay_subscribe);
        showOverlay();
    }

    /**
     * Unlike the other show methods this does not reset the overlay or touch the PIN button, so a
     * visible button and its listener stay as they were; the message is cleared and the icon
     * hidden before the black overlay is drawn.
     */
    public void showCleared() {
        setVisibility(View.VISIBLE);
        setErrorMessage(null);
        errorIcon.setVisibility(View.GONE);
        showOverlay();
    }

    public void showParentalLock(View.OnClickListener listener) {
        setVisibility(View.VISIBLE);
        resetOverlay();
        setErrorMessage(getContext().getString(R.string.playerParentalRatingLock_ErrorMessage));
        setEnterPinButton(listener == null ? View.GONE : View.VISIBLE, listener);
        showErrorIcon(R.drawable.icon_trickplay_locked);
    }

    /**
     * Clears the event image and paints the controls' background with the overlay black colour; it
     * is public, so callers can darken the overlay without changing the message or icon.
     */
    public void showOverlay() {
        eventImage.setImageResource(0);
        controls.setBackgroundResource(R.color.playerOverlayBlackBackground);
    }

    private void resetOverlay() {
        eventImage.setImageResource(0);
        controls.setBackgroundResource(0);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the inflated children
     * by id.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_playerlocked, this);
        ButterKnife.bind(this);
    }

    /**
     * Visibility and listener are set together, so hiding the button with a null listener also
     * drops any previous one.
     */
    private void setEnterPinButton(int visible, OnClickListener listener) {
        enterpinButton.setVisibility(visible);
        enterpinButton.setOnClickListener(listener);
    }

    private void showErrorIcon(int drawableRes) {
        errorIcon.setImageResource(drawableRes);
        errorIcon.setVisibility(View.VISIBLE);
    }

    private void setErrorMessage(String message) {
        errorMessage.setText(message);
    }

    public void setControlsLayoutParams(LayoutParams playbackControlsParams) {
        controls.setLayoutParams(playbackControlsParams);
    }
}
