/*
 * Renders the PIN-entry screen and drives it from a presenter's state stream. The constructor
 * builds the presenter, then inflates and binds the layout. initViews then sets the texts and
 * forgot-PIN link for the scope and subscribes to container taps, entered PINs and presenter
 * states. Each entered PIN goes to presenter.submitPin, and each resulting ConfirmPinState is
 * drawn by renderState, which reports success, shows an error or lock message, or resets the
 * screen. The presenter's block timer runs only while the view is attached.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.EventSource;
import com.lormeno.nexx4.android.mobile.data.analytics.IssueState;
import com.lormeno.nexx4.android.mobile.data.analytics.LogLevel;
import com.lormeno.nexx4.android.mobile.ui.base.BaseItemView;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.KeyboardUtils;
import com.lormeno.nexx4.android.mobile.view.PincodeView;

import app.type.ProfileScope;

import gr.wind.windvision.R;
import timber.log.Timber;

/**
 * PIN entry view shown by {@link ConfirmPinActivity}.
 */
@SuppressLint("ViewConstructor")
public class ConfirmPinView extends BaseItemView {
  private final ConfirmPinPresenter presenter;
  private final ProfileScope pinType;
  private final String title;
  private final String subtitle;
  private final String masterPincode;
  private final ConfirmPinListener listener;

  @BindView(R.id.confirmpincode_container)
  View container;
  @BindView(R.id.textview_confirmpincode_title)
  TextView textViewTitle;
  @BindView(R.id.textview_confirmpincode_subtitle)
  TextView textViewSubTitle;
  @BindView(R.id.textview_confirmpincode_error)
  TextView textViewError;
  @BindView(R.id.textview_confirmpincode_blocked)
  TextView textViewBlocked;
  @BindView(R.id.textview_forgotMasterPin)
  TextView textViewForgotMasterPin;
  @BindView(R.id.pincodeview_confirmpincode_pincode)
  PincodeView pincodeView;
  /**
   * Attached to every analytics event this view logs, for wrong PINs as well as locked ones.
   */
  private final String errorCode = "UI INVALID PIN ERROR";
  private Activity activity;

  public ConfirmPinView(ProfileScope pinType, Activity context, String masterPincode, String title, String subtitle, ConfirmPinListener listener) {
    super(context);
    this.masterPincode = masterPincode;
    this.title = title;
    this.subtitle = subtitle;
    this.listener = listener;
    this.pinType = pinType;
    this.activity = context;

    // Each view builds its own presenter from a new component. unlockPin runs before the layout
    // exists or any state is subscribed.
    presenter = ConfirmPinComponentImpl.builder().setModule(Nexx4App.getInstance().getAppComponent()).build().getViewModel();
    presenter.unlockPin(pinType);

    RelativeLayout.inflate(activity, R.layout.confirmpin_screen, this);
    // Binding must follow inflation, because the views exist only then, and must precede
    // initViews, which uses every bound field.
    ButterKnife.bind(this);
    initViews();
  }

  private IssueState createPinLockedEvent(String message) {
    return IssueState.create("PIN_LOCKED", message,
        null, errorCode);
  }

  private void initViews() {
    // In guest mode a dialog wired to the same listener is shown on top, and the rest of the setup
    // still runs.
    if (Nexx4App.getInstance().getAppComponent().getSessionProvider().getState().getUserState().isGuestMode()) {
      DialogFactory.createGuestModeDialog(activity, listener).show();
    }

    textViewTitle.setText(title);
    textViewSubTitle.setText(subtitle);

    // $UNKNOWN is the pairing-code case. It has no forgot-PIN action: the link text becomes
    // pairing info and the field's input type is set to visible password.
    if (pinType != ProfileScope.$UNKNOWN) {
      if (pinType == ProfileScope.PROFILE) {
        textViewForgotMasterPin.setText(getContext().getString(R.string.popup_profile_pin_forgotPin));
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.header_profile_confirm_pin));
      } else {
        textViewForgotMasterPin.setText(getContext().getString(R.string.popup_masterpin_forgotPin));
      }

      if (presenter.isPinEnabled()) {
        textViewForgotMasterPin.setVisibility(View.VISIBLE);
        textViewForgotMasterPin.setOnClickListener(this::showForgotPinDialog);
      } else {
        // When isPinEnabled() is false, the link opens the URL from getTitle() instead. A null URL
        // makes the link invisible, though it keeps its space in the layout, and the click handler
        // ignores null.
        String url = presenter.getTitle();
        textViewForgotMasterPin.setVisibility(url == null ? View.INVISIBLE : View.VISIBLE);
        textViewForgotMasterPin.setOnClickListener(v -> openForgotPinUrl(url, v));
      }
    } else {
      textViewForgotMasterPin.setText(getContext().getString(R.string.remoteControl_pop_up_pair_info));
      pincodeView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    // Starts from an empty PIN before the observePin subscription below.
    pincodeView.setPin("");

    // Taps on the container reopen the keyboard only while the PIN field is visible. Once a lock
    // hides it, taps are dropped.
    addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(container)
        .filter(this::isPincodeVisible)
        .subscribe(this::onContainerClicked));
    addDisposable(pincodeView.observePin()
        .subscribe(this::onPinEntered));

    pincodeView.showKeyboard();
    // Subscribed last, so renderState runs only after the texts, link and other subscriptions are
    // in place.
    addDisposable(presenter.getStateStream()
        .subscribe(this::renderState));
  }

  private void showForgotPinDialog(View v) {
    // show info popup
    if (pinType == ProfileScope.PROFILE) {
      DialogFactory.createSimpleDialog(activity, getContext().getString(R.string.popup_profile_forgotPin_popup_title), getContext().getString(R.string.popup_profile_forgotPin_popup_description)).show();
    } else {
      DialogFactory.createSimpleDialog(activity, getContext().getString(R.string.popup_masterpin_forgotPin_popup_title), getContext().getString(R.string.popup_masterpin_forgotPin_popup_description)).show();
    }
  }

  private void openForgotPinUrl(String url, View v) {
    if (url != null) {
      getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }

  private boolean isPincodeVisible(Object event) {
    return pincodeView.getVisibility() == View.VISIBLE;
  }

  private void onContainerClicked(Object event) {
    pincodeView.showKeyboard();
  }

  private void onPinEntered(String pin) {
    // masterPincode is null in pairing mode and can also be null when no household PIN was found.
    pincodeView.setPin(pin);
    presenter.submitPin(masterPincode, pin, pinType);
  }

  private void renderState(ConfirmPinState state) {
    Timber.d("ConfirmPinState = %s", state.toString());
    // A valid state in pairing mode hands over the entered code. In other modes it signals only
    // success.
    if (state.isValid()) {
      if (pinType == ProfileScope.$UNKNOWN) {
        listener.onCodeEntered(state.getPin());
      } else {
        listener.onSuccess();
      }
    } else if (state.getErrorCount() > 0) {
      textViewSubTitle.setVisibility(GONE);
      textViewError.setVisibility(VISIBLE);

      // Example: errorCount 2 and getMaxAttempts() 3 fill the message with "2" and "3". Both
      // numbers are passed as strings.
      String max = presenter.getMaxAttempts() + "";
      // When blocked, the view shows the remaining minutes and hides both the PIN field and the
      // keyboard, which also stops container taps from reopening it.
      if (state.isBlocked()) {
        if (pinType == ProfileScope.PROFILE) {
          textViewError.setText(getContext().getString(R.string.popup_profilepin_final_failed_attempt, state.getErrorCount() + "", max));
          Nexx4App.getInstance().getAppComponent().getAnalyticsLogger().log(LogLevel.INFO, EventSource.UI, createPinLockedEvent("Profile pin locked"));
        } else {
          textViewError.setText(getContext().getString(R.string.popup_masterpin_final_failed_attempt, state.getErrorCount() + "", max));
          Nexx4App.getInstance().getAppComponent().getAnalyticsLogger().log(LogLevel.INFO, EventSource.UI, createPinLockedEvent("Master pin locked"));
        }
        textViewBlocked.setVisibility(VISIBLE);
        textViewBlocked.setText(getContext().getString(R.string.popup_masterpin_entry_blocked, state.getRemainingBlockedMinutes() + ""));
        pincodeView.setVisibility(GONE);
        KeyboardUtils.hideKeyboard(activity);
      } else {
        if (pinType == ProfileScope.PROFILE) {
          textViewError.setText(getContext().getString(R.string.popup_profilepin_failed_attempt, state.getErrorCount() + "", max));
          // Wrong-PIN events reuse the PIN_LOCKED type and carry the count in the message, for
          // example "Wrong master pin 2".
          Nexx4App.getInstance().getAppComponent().getAnalyticsLogger().log(LogLevel.INFO, EventSource.UI, createPinLockedEvent("Wrong profile pin " + state.getErrorCount()));
        } else {
          textViewError.setText(getContext().getString(R.string.popup_masterpin_failed_attempt, state.getErrorCount() + "", max));
          Nexx4App.getInstance().getAppComponent().getAnalyticsLogger().log(LogLevel.INFO, EventSource.UI, createPinLockedEvent("Wrong master pin " + state.getErrorCount()));
        }

        textViewBlocked.setVisibility(GONE);
        pincodeView.setVisibility(VISIBLE);
        pincodeView.showKeyboard();
        // Only an entry of four or more characters is cleared after the delay. Shorter entries
        // stay in the field.
        if (state.getPin().length() >= 4) {
          presenter.clearPinAfterDelay(pincodeView);
        }
      }
    } else {
      // With no errors the subtitle returns, the error and blocked texts are hidden, and the input
      // is shown again with the keyboard.
      textViewSubTitle.setVisibility(VISIBLE);
      textViewSubTitle.setText(subtitle);
      textViewError.setVisibility(GONE);
      textViewBlocked.setVisibility(GONE);
      pincodeView.setVisibility(VISIBLE);
      pincodeView.showKeyboard();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with cancelBlockTimer in onDetachedFromWindow, so the timer runs only while the view
    // is attached and restarts on each reattach.
    presenter.observeBlockTimer(pinType);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    presenter.cancelBlockTimer();
  }
}
