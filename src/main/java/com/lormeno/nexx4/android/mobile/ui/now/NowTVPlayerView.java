/*
 * Custom RelativeLayout for the now-TV player area. It holds a player container, a controls
 * overlay with event title, channel logo and now label, a fullscreen-expand button, a locked view,
 * a concurrency-error view, player error texts and fingerprinting overlays. Every constructor
 * inflates the layout and binds the views. After that the host drives the view through its show,
 * hide and set methods and listens to two Rx streams, one for control clicks and one for container
 * touches. It keeps no state beyond the bound views and the settings provider.
 */
package com.lormeno.nexx4.android.mobile.ui.now;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.FingerPrintingDisplayModel;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingView;
import com.lormeno.nexx4.android.mobile.view.NeedsConcurrencyTokenErrorView;
import com.lormeno.nexx4.android.mobile.view.PlayerLockedView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.List;
import timber.log.Timber;

public class NowTVPlayerView extends RelativeLayout {
    @BindView(R.id.relativelayout_nowtvplayer_controls)
    RelativeLayout controls;

    @BindView(R.id.textview_nowtvplayer_eventtitle)
    TextView eventTitle;

    @BindView(R.id.imageview_nowtvplayer_channellogo)
    ImageView channelLogo;

    @BindView(R.id.event_nowlabel) TextView nowLabel;

    @BindView(R.id.relativelayout_nowtvplayer_playercontainer) RelativeLayout playerContainer;

    @BindView(R.id.imageview_nowtvplayer_expandtofullscreen) ImageView expandToFullscreen;

    @BindView(R.id.nowtv_lockedview) PlayerLockedView playerLockedView;

    @BindView(R.id.nowtv_needsconcurrencytokenerrorview)
    NeedsConcurrencyTokenErrorView needsConcurrencyTokenErrorView;

    @BindView(R.id.text_player_error_message) TextView txtPlayerErrorMessage;

    @BindView(R.id.text_player_error_title) TextView txtPlayerErrorTitle;

    @BindView(R.id.player_fingerprinting_holder) RelativeLayout fingerPrintingViewHolder;

    /**
     * Read once in initView from the application component; setNowLabelVisible needs it set.
     */
    SettingsProvider featureFlags;

    public NowTVPlayerView(Context context) {
        super(context);
        initView();
    }

    public NowTVPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NowTVPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NowTVPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Runs from every constructor. Inflating comes first so the child views exist; binding second
     * makes the annotated fields point at them, and binding first would fail to find the required
     * views.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_now_tv_player, this);
        ButterKnife.bind(this);

        featureFlags = Nexx4App.getInstance().getAppComponent().getSettingsProvider();
    }

    /**
     * Emits TRUE for each click on the controls overlay; the value carries nothing beyond the
     * click itself.
     */
    public Observable<Boolean> observeControlsClicks() {
        return RxView.clicks(controls).map(clicked -> (Boolean.TRUE));
    }

    public void hideLockedView() {
        playerLockedView.hide();
    }

    /**
     * Same call as hideLockedView, hideLockedViewOnStart and hideLockedViewOnStop.
     */
    public void hideLockedViewOnPause() {
        playerLockedView.hide();
    }

    public void setControlsOverlay() {
        controls.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.playerOverlayBackground));
    }

    /**
     * Also hides the locked view. hideFullscreenExpand is its counterpart and switches the locked
     * view to its casting display.
     */
    public void showFullscreenExpand() {
        playerLockedView.hide();
        expandToFullscreen.setVisibility(VISIBLE);
    }

    public void hideConcurrencyError() {
        needsConcurrencyTokenErrorView.setVisibility(View.GONE);
    }

    public void hideLockedViewOnStart() {
        playerLockedView.hide();
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Timber.d("onAttachedToWindow(): ");
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Timber.d("onDetachedFromWindow(): ");
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        Timber.d("onFinishInflate(): ");
    }

    public RelativeLayout getPlayerContainer() {
        return playerContainer;
    }

    public void hideLockedViewOnStop() {
        playerLockedView.hide();
    }

    /**
     * A null channelEvent clears the title and sets logo resource 0. Otherwise a missing event
     * clears the title, and the logo loads from the channel's logoUrl.
     */
    public void setEventInfo(ChannelEvent channelEvent, boolean allowedToWatch) {
        if (channelEvent == null) {
            eventTitle.setText(null);
            channelLogo.setImageResource(0);
        }
        else {
            Event event = channelEvent.event();
            if (event != null) {
                // When allowedToWatch is true the title is the not_allowed_content_title string;
                // when false it is the event's own title.
                if (allowedToWatch) {
                    eventTitle.setText(getContext().getResources().getString(R.string.not_allowed_content_title));
                }
                else {
                    eventTitle.setText(event.title());
                }
            }
            else {
                eventTitle.setText(null);
            }

            // channel() must be non-null here, because its logoUrl is read without a check.
            ImageLoader.loadImage(getContext(), channelLogo, channelEvent.channel().logoUrl());
        }
    }

    /**
     * The blackout is always shown; the event image goes on top only while casting and when a URL
     * is present.
     */
    public void showLockedView(String imageUrl, boolean cast) {
        playerLockedView.showBlackout();

        if (cast && imageUrl != null) {
            playerLockedView.showEventImage(imageUrl);
        }
    }

    /**
     * Both reset variants end with showOverlay. This one first sets the channel-blocked state with
     * null, while resetLockedViewWithBackground sets the not-subscribed state.
     */
    public void resetLockedView() {
        playerLockedView.showChannelBlocked(null);
        playerLockedView.showOverlay();
    }

    public void clearControlsOverlay() {
        controls.setBackgroundColor(Color.TRANSPARENT);
    }

    public void hideFullscreenExpand() {
        playerLockedView.showCasting();
        expandToFullscreen.setVisibility(GONE);
    }

    public void showConcurrencyError(String error, OnClickListener okListener) {
        needsConcurrencyTokenErrorView.setVisibility(VISIBLE);
        needsConcurrencyTokenErrorView.setError(error, okListener);
    }

    public void showControls() {
        controls.setVisibility(View.VISIBLE);
    }

    public void setOnExpandClickListener(OnClickListener clickListener) {
        expandToFullscreen.setOnClickListener(clickListener);
    }

    /**
     * A null error hides both texts; a non-null one fills title and message from the error, using
     * this view's context, and shows both.
     */
    public void setPlayerError(PlayerError playerError) {
        if (playerError != null) {
            txtPlayerErrorTitle.setText(playerError.getTitle(getContext()));
            txtPlayerErrorMessage.setText(playerError.getMessage(getContext()));
            txtPlayerErrorTitle.setVisibility(VISIBLE);
            txtPlayerErrorMessage.setVisibility(VISIBLE);
        }
        else {
            txtPlayerErrorTitle.setVisibility(GONE);
            txtPlayerErrorMessage.setVisibility(GONE);
        }
    }

    /**
     * Clears earlier overlays first, so each call replaces them rather than adding to them. It
     * creates one FingerPrintingView per model whose instruction channelId equals channelId. The
     * holder's current width and height are passed, and these are 0 before layout. A null list
     * throws NullPointerException in the loop.
     */
    public void showFingerPrintingViews(List<FingerPrintingDisplayModel> fingerPrinting, String channelId, String eventId) {
        fingerPrintingViewHolder.removeAllViews();
        for (FingerPrintingDisplayModel displayModel : fingerPrinting) {
            if (displayModel.instruction().channelId().equals(channelId)) {
                FingerPrintingView fingerPrintingView =
                    new FingerPrintingView(getContext(), displayModel.instruction(), eventId,
                        fingerPrintingViewHolder.getWidth(), fingerPrintingViewHolder.getHeight());
                fingerPrintingViewHolder.addView(fingerPrintingView);
            }
        }
    }

    public void showLockedViewWithError(com.apollographql.apollo.api.Error noPlaybackError) {
        playerLockedView.showError(noPlaybackError);
    }

    public void resetLockedViewWithBackground() {
        playerLockedView.showNotSubscribed();
        playerLockedView.showOverlay();
    }

    public void setNowLabelVisible(boolean nowLabelVisible) {
        // The label is VISIBLE only when the caller asks for it and isShowNowLabels is true;
        // otherwise it is GONE and takes no space.
        this.nowLabel.setVisibility((nowLabelVisible && featureFlags.isShowNowLabels()) ? VISIBLE : GONE);
    }

    /**
     * Unlike showLockedView, this passes the image URL on whenever casting, even when it is null,
     * and shows the overlay after the parental-lock state.
     */
    public void showLockedViewWithMessage(String imageUrl, boolean cast) {
        playerLockedView.showParentalLock(null);

        if (cast) {
            playerLockedView.showEventImage(imageUrl);
        }

        playerLockedView.showOverlay();
    }

    public void hideControls() {
        controls.setVisibility(View.GONE);
    }

    /**
     * Lets through only touch events whose getAction() is 0 and emits true for each.
     */
    public Observable<Boolean> observeContainerTouches() {
        return RxView.touches(playerContainer).filter((event) -> {
            return event.getAction() == 0;
        }).map((event) -> {
            return true;
        });
    }
}
