/*
 * Builds the app's AlertDialogs. Each static method configures an AlertDialog.Builder with string
 * resources, cancelability and button handlers, then returns the created but not yet shown Dialog,
 * so the caller decides when to call show(). Button handlers reach app-wide services through
 * Nexx4App's component for logout, login, foreign-device removal, device lookup and analytics, and
 * some of them finish the calling Activity. Several error-acknowledging buttons report through
 * sendPopupEvent before dismissing. createLoginErrorDialog and createOfflineDialog choose among
 * the other factories by error code, device state or connectivity, and the last three methods
 * forward to existing factories.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.callbacks.TextInputCallback;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinView2;
import com.lormeno.nexx4.android.mobile.ui.startup.StartupActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.DeviceManagementActivity;

import gr.wind.windvision.R;

import java.util.Collections;

public final class DialogFactory {

  /**
   * Returns a listener that forwards a dismissal to the Activity only when that Activity itself
   * implements OnDismissListener. For any other Activity the dismissal is ignored.
   */
  private static DialogInterface.OnDismissListener dismissCallbackOf(Activity activity) {
    return dialog -> {
      if (activity instanceof DialogInterface.OnDismissListener) {
        ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
      }
    };
  }

  /**
   * The dialog has no buttons and is not cancelable, so neither back nor a touch outside closes
   * it; only code holding the returned Dialog can dismiss it.
   */
  public static Dialog createSkipNotAllowedDialog(Activity activity) {
    return new AlertDialog.Builder(activity)
        .setMessage(activity.getString(R.string.ad_skipping_forward_time_jump_not_allowed_popup))
        .setCancelable(false)
        .create();
  }

  public static Dialog createInvalidVersionDialog(Activity activity, String versionPackageName) {
    // A null package name falls back to this app's own package, so the store page opened is then
    // this app's listing.
    String packageName = versionPackageName;
    if (packageName == null) {
      packageName = activity.getPackageName();
    }
    // The lambda below may only capture an effectively final local, hence this copy of the
    // reassigned variable.
    final String finalPackageName = packageName;
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.popup_invalid_version_title)
        .setMessage(R.string.popup_invalid_version_message)
        .setCancelable(false)
        .setPositiveButton(R.string.popup_invalid_version_button, (dialog, whichButton) -> {
          Utils.openStorePage(activity, finalPackageName);
          dialog.dismiss();
          // The dialog is not cancelable, so this button is its only way out, and pressing it also
          // finishes the calling Activity.
          activity.finish();
        })
        .create();
  }

  public static Dialog createLogoutDialog(Activity activity, DialogInterface.OnClickListener onClickListener) {
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.popup_logout_title)
        .setMessage(R.string.popup_logout_message)
        .setCancelable(true)
        .setPositiveButton(R.string.popup_ok_button, (dialog, whichButton) -> {
          // The caller's listener runs first, before the dialog is dismissed and the session is
          // logged out, so it still runs with the session in place.
          onClickListener.onClick(dialog, whichButton);
          dialog.dismiss();
          Nexx4App.getInstance().getAppComponent().sessionManager().logout(activity, true);

        })
        .setNegativeButton(R.string.popup_cancel_button, (dialog, whichButton) -> dialog.dismiss())
        .create();
  }

  public static Dialog createLanguageDialog(Context context,
                                            String language,
                                            DialogInterface.OnClickListener onClickListener) {

    return new AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.languages_popup_title, language))
        .setMessage(R.string.languages_popup_description)
        .setPositiveButton(R.string.popup_ok_button, (dialog, which) -> {
          // Here the dialog is dismissed before the caller's listener runs, the reverse of the
          // logout dialog's order.
          dialog.dismiss();
          onClickListener.onClick(dialog, which);
        })
        .setNegativeButton(R.string.popup_cancel_button, (dialog, which) -> dialog.dismiss())
        .create();
  }

  public static Dialog createConfirmDialog(Context context,
                                           int title,
                                           int message,
                                           DialogInterface.OnClickListener onOKClickListener) {
    // The caller's listener is set directly as the positive handler. AlertDialog closes itself
    // after a builder button's click, so the listener need not dismiss.
    return new AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(R.string.popup_ok_button, onOKClickListener)
        .setNegativeButton(R.string.popup_cancel_button, (dialog, which) -> dialog.dismiss())
        .create();
  }

  public static Dialog createDeleteConfirmDialog(Context context,
                                                 String title,
                                                 int message,
                                                 DialogInterface.OnClickListener onDeleteClickListener) {
    // The positive button carries the edit-confirmation label and only closes the dialog; the
    // delete action is wired to the negative button.
    return new AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(R.string.channelList_edit_popup_backpress_confirmationEditButton, (dialog, which) -> dialog.dismiss())
        .setNegativeButton(R.string.channelList_edit_popup_backpress_confirmationDeleteButton, onDeleteClickListener)
        .create();

  }

  public static Dialog createAgeRatedDialog(Context context,
                                            int age,
                                            String title,
                                            DialogInterface.OnClickListener onOKClickListener) {
    // The age is turned into text with "" + age so it fills a string placeholder in the title,
    // e.g. 16 becomes "16". The dialog is not cancelable, so one of the two buttons must be
    // pressed.
    return new AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.continuousPlay_ageRatedEvent_popup_title, "" + age, title))
        .setMessage(R.string.continuousPlay_ageRatedEvent_popup_description)
        .setPositiveButton(R.string.continuousPlay_ageRatedEvent_toLive_popup_action, (dialog, which) -> {
          onOKClickListener.onClick(dialog, which);
          dialog.dismiss();
        })
        .setNegativeButton(R.string.continuousPlay_ageRatedEvent_close_popup_action, (dialog, which) -> dialog.dismiss())
        .setCancelable(false)
        .create();
  }

  public static Dialog createLimitReachedDialog(Context context,
                                                int limit,
                                                float startOverMaxMinutes,
                                                String title,
                                                DialogInterface.OnClickListener onOKClickListener) {

    // Whole-minute values print without decimals and others with one decimal in the default
    // locale. For example, 10.0f gives "10" and 2.5f gives "2.5", or "2,5" where the locale uses a
    // decimal comma.
    String maxMinutesText = startOverMaxMinutes % 1 == 0 ? "" + (int)startOverMaxMinutes : String.format("%.1f", startOverMaxMinutes);
    // The negative button calls cancel() rather than dismiss(), so an OnCancelListener set by the
    // caller on the returned dialog fires when the user goes to live. Back and outside touches are
    // disabled.
    return new AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.continuousPlay_limitReached_popup_title, "" + limit, title))
        .setMessage(context.getString(R.string.continuousPlay_limitReached_popup_description, "" + limit))
        .setPositiveButton(context.getString(R.string.continuousPlay_limitReached_continueStartOver_popup_action, maxMinutesText), (dialog, which) -> {
          onOKClickListener.onClick(dialog, which);
          dialog.dismiss();
        })
        .setNegativeButton(R.string.continuousPlay_limitReached_toLive_popup_action, (dialog, which) -> dialog.cancel())
        .setCancelable(false)
        .create();
  }

  /**
   * Reports that the user closed an error popup as an ACKNOWLEDGE_ERROR event. The event uses the
   * given screen name for both of its first two fields, a SELECT action on a button of an error
   * popup, and the given text; its last two fields are null.
   */
  private static void sendPopupEvent(ScreenName screenName, String errorMessage) {
    TrackingEvent trackingEvent = TrackingEvent.create(
        screenName,
        screenName,
        UserActionType.SELECT.name(),
        ContentType.button,
        errorMessage,
        UiElementType.errorpopup,
        null,
        null
    );
    Nexx4App.getInstance().getAppComponent().analyticsTracker().trackEvent(UserEvent.ACKNOWLEDGE_ERROR, trackingEvent, false);
  }

  public static Dialog createLeaveStartOverDialog(Context context,
                                                  DialogInterface.OnClickListener onOKClickListener) {
    // The positive button runs the caller's listener before dismissing, while the negative button
    // only dismisses.
    return new AlertDialog.Builder(context)
        .setTitle(R.string.continuousPlay_leaveStartOver_popup_title)
        .setMessage(R.string.continuousPlay_leaveStartOver_popup_description)
        .setPositiveButton(R.string.continuousPlay_leaveStartOver_toLive_popup_action, (dialog, which) -> {
          onOKClickListener.onClick(dialog, which);
          dialog.dismiss();
        })
        .setNegativeButton(R.string.continuousPlay_leaveStartOver_continueStartOver_popup_action, (dialog, which) -> dialog.dismiss())
        .create();
  }

  public static Dialog createDeviceIdDialog(Activity activity, String errorCode) {
    // The value offered for copying is read from the device manager once, when the dialog is
    // built, not when the copy button is pressed.
    String deviceId = Nexx4App.getInstance().getAppComponent().deviceManager().getOnboardingLanguageId();

    // The message is looked up from the single error code by GraphQLErrorHandler. The neutral
    // button is created with a null handler and wired up only once the dialog is shown.
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setMessage(GraphQLErrorHandler.getMessageForCodes(Collections.singletonList(errorCode)))
        .setCancelable(true)
        .setPositiveButton(
            R.string.popup_ok_button, (dialogInterface, i) -> dialogInterface.dismiss())
        .setNeutralButton(R.string.popup_device_not_part_of_household_copy_device_id_button,
            null)
        .create();
    // AlertDialog buttons exist only after show(), so the handler is attached in the show
    // listener. Setting it on the Button itself replaces the builder's click handling, so the
    // dialog stays open after copying instead of closing.
    dialog.setOnShowListener(dialogInterface -> {
      Button button =
          dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
      button.setOnClickListener(view -> {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no toast appears.
        if (cm != null) {
          ClipData clipData = ClipData.newPlainText("device ID", deviceId);
          cm.setPrimaryClip(clipData);
          Toast.makeText(activity, activity.getString(R.string.popup_device_not_part_of_household_copied_confirmation), Toast.LENGTH_SHORT).show();
        }
      });
    });
    return dialog;
  }

  public static Dialog createOfflineDialog(Activity activity) {
    Dialog dialog;
    // With no network the user gets only an informational dialog. When a network is reported
    // connected, confirming restarts the whole process into StartupActivity through
    // ProcessPhoenix, and cancelling just closes the dialog.
    if (!ConnectivityReceiver.isNetworkConnected()) {
      dialog = DialogFactory.createSimpleDialog(activity, activity.getResources().getString(R.string.not_available_in_offline_mode_popup_title),
          activity.getResources().getString(R.string.not_available_in_offline_mode_popup_description));

    } else {
      dialog = DialogFactory.createConfirmDialog(activity, R.string.not_available_in_offline_mode_popup_title,
          R.string.not_available_in_offline_mode_go_online_popup_description,
          (dialog1, which) -> ProcessPhoenix.triggerRebirth(activity,
              new Intent(activity, StartupActivity.class)));
    }
    return dialog;
  }

  public static Dialog createSimpleDialog(Activity activity, String title, String message) {
    return new AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(R.string.popup_ok_button, (dialog, whichButton) -> dialog.dismiss())
        .create();
  }

  public static Dialog createEditTextDialog(Context context, int dialogTitle, String hint, String startingText,
                                            TextInputCallback positiveAction, int minimumCharacters, int maximumChars) {
    // The context must be an Activity, otherwise this cast throws ClassCastException. The layout
    // is inflated without a parent because the dialog adopts it through setView.
    LayoutInflater inflater = ((Activity) context).getLayoutInflater();
    View v = inflater.inflate(R.layout.popup_channellist_edittext, null);
    InputFilter[] filterArray = new InputFilter[1];
    // The single length filter caps the field's text at maximumChars characters.
    filterArray[0] = new InputFilter.LengthFilter((maximumChars));
    EditText editTxt = (EditText) v.findViewById(R.id.popup_channellist_edittext);
    editTxt.setFilters(filterArray);
    editTxt.setText(startingText);
    // startingText must not be null, since its length is used to place the cursor at the end of
    // the text.
    editTxt.setSelection(startingText.length());

    // The save button hands the current text to the callback, and the dialog then closes on its
    // own, as it does for any builder button.
    AlertDialog alert = new AlertDialog.Builder(context)
        .setView(v)
        .setTitle(dialogTitle)
        .setMessage(hint)
        .setCancelable(true)
        .setPositiveButton(R.string.channelReplayManagement_save, (dialog, whichButton) -> positiveAction.onTextEntered(editTxt.getText().toString()))
        .setNegativeButton(R.string.popup_cancel_button, (dialog, whichButton) -> dialog.dismiss())
        .create();

    // The watcher is added after setText, so the starting text never runs the length check and the
    // save button starts enabled; only later edits toggle it.
    editTxt.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        Button ok = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        // Example: with minimumCharacters 3, editing down to "ab" disables save and typing "abc"
        // enables it again.
        if (s.length() >= minimumCharacters) {
          ok.setEnabled(true);
        } else {
          ok.setEnabled(false);
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });

    return alert;
  }

  public static Dialog createErrorDialog(Context context, String errorMessage, ScreenName screenName) {
    // Only pressing OK tracks the acknowledgment for the given screen, using the close element's
    // text, before dismissing. Closing with back or an outside touch tracks nothing.
    return new AlertDialog.Builder(context)
        .setMessage(errorMessage)
        .setCancelable(true)
        .setPositiveButton(R.string.popup_ok_button, (dialog, whichButton) -> {
          sendPopupEvent(screenName, context.getString(R.string.element_close));
          dialog.dismiss();
        })
        .create();
  }

  public static Dialog createGuestModeDialog(Activity activity, ConfirmPinView2 confirmPinView) {
    String appName = activity.getString(R.string.app_name);
    return new AlertDialog.Builder(activity)
        .setTitle(activity.getString(R.string.guestMode_unavailable_on_guest_mode_popup_title))
        .setMessage(activity.getString(R.string.guestMode_unavailable_on_guest_mode_popup_description, appName))
        .setPositiveButton(R.string.guestMode_unavailable_on_guest_mode_popup_login_action,
            (dialog, which) -> {
              // subscribe() with no arguments starts the login stream returned by the session
              // manager, and the dialog closes right away without waiting for its outcome.
              Nexx4App.getInstance().getAppComponent().sessionManager().login(activity, true).subscribe();
              dialog.dismiss();
            })
        .setNegativeButton(R.string.guestMode_unavailable_on_guest_mode_popup_cancel_action, (dialog, which) -> {
          // confirmPinView may be null. When present, it is told the PIN flow was cancelled, and
          // cancel() also lets any cancel listener on the dialog fire.
          if (confirmPinView != null) {
            confirmPinView.onCancel();
          }
          dialog.cancel();
        })
        .create();

  }

  public static Dialog createLoginErrorDialog(Activity activity, LoginException e) {
    Dialog dialog;
    // Only these two error codes lead to a device-specific dialog; a null code or any other code
    // shows the exception's own title and message.
    if (e.errorCode != null && (e.errorCode.equals("0x0200020F")
        || e.errorCode.equals("0x05000010")
    )) {
      // A foreign device gets the offer to remove it, while any other device gets the dialog with
      // the copy button.
      if(Nexx4App.getInstance().getAppComponent().deviceManager().isForeignDevice()){
        dialog = createForeignDeviceDialog(activity);
      } else {
        dialog = createDeviceIdDialog(activity, e.errorCode);
      }
    } else {
      dialog = new AlertDialog.Builder(activity)
          .setTitle(e.title)
          .setMessage(e.message)
          .setCancelable(true)
          .setPositiveButton(R.string.popup_ok_button, (dialog2, whichButton) -> {
            // Acknowledging a generic login error is tracked against the Login screen before the
            // dialog closes.
            sendPopupEvent(ScreenName.Login, activity.getString(R.string.element_close));
            dialog2.dismiss();
          })
          .create();
    }

    return dialog;
  }

  public static Dialog createDefaultLoginFailedDialog(Activity activity) {
    return createLoginFailedDialog(activity, activity.getString(R.string.popup_login_failed_message));
  }

  public static Dialog createLoginFailedDialog(Activity activity, String message) {
    return new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.popup_login_failed_title))
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(R.string.popup_ok_button, (dialog, whichButton) -> dialog.dismiss())
        .create();
  }

  public static Dialog createOkDialog(Context context,
                                      int title,
                                      int message,
                                      DialogInterface.OnClickListener onOKClickListener) {
    // The dialog is not cancelable and has a single button, so pressing OK, which runs the
    // caller's listener, is the only way to close it.
    return new AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.popup_ok_button, onOKClickListener)
        .create();
  }

  public static Dialog createMaxDevicesDialog(Activity activity) {
    // The dialog is not cancelable. Either button tracks the same close event for the
    // first-install screen and finishes the Activity: managing devices first opens the device
    // management screen, while OK first logs out.
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.popup_device_management_max_devices_title)
        .setMessage(R.string.popup_device_management_max_devices_message)
        .setCancelable(false)
        .setPositiveButton(R.string.popup_device_management_manage_devices, (dialog, whichButton) -> {
          sendPopupEvent(ScreenName.FirstInstall, activity.getString(R.string.element_close));
          DeviceManagementActivity.start(activity);
          activity.finish();
        })
        .setNegativeButton(R.string.popup_ok_button, (dialog, whichButton) -> {
          dialog.dismiss();
          sendPopupEvent(ScreenName.FirstInstall, activity.getString(R.string.element_close));
          Nexx4App.getInstance().getAppComponent().sessionManager().logout(activity, true);
          activity.finish();
        })
        .create();
  }

  public static Dialog createMobileDataDialog(Activity activity) {
    // Every dismissal, whether by OK, back or a touch outside, is forwarded to the Activity when
    // it implements OnDismissListener.
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.popup_streaming_mobile_data_used_title)
        .setMessage(R.string.popup_streaming_mobile_data_used_message)
        .setPositiveButton(R.string.popup_ok_button, (dialog, whichButton) -> dialog.dismiss())
        .setOnDismissListener(dismissCallbackOf(activity))
        .create();
  }

  public static Dialog createForeignDeviceDialog(Activity activity) {
    return new AlertDialog.Builder(activity)
        .setMessage(R.string.foreign_device_deletion_confirmation)
        .setCancelable(false)
        .setPositiveButton(R.string.popup_yes_button, (dialog, whichButton) -> {
          // Yes removes this device through the session manager and No only closes. Since the
          // dialog is not cancelable, one of them must be chosen.
          Nexx4App.getInstance().getAppComponent().sessionManager().removeForeignDevice(activity);
          dialog.dismiss();

        })
        .setNegativeButton(R.string.popup_no_button, (dialog, whichButton) -> {
          dialog.dismiss();

        })
        .create();
  }

  /**
   * The caller's dismiss listener runs on every dismissal, whether from OK, back or a touch
   * outside.
   */
  public static Dialog createPincodeDialog(Activity activity, String message, DialogInterface.OnDismissListener onDismissListener) {
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.popup_pincode_title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(R.string.popup_ok_button, (dialog, whichButton) -> dialog.dismiss())
        .setOnDismissListener(onDismissListener)
        .create();
  }

  public static Dialog createTermsDisagreeDialog(Context context) {
    // The disagreement message is formatted with the app's name in its placeholder.
    return new AlertDialog.Builder(context)
        .setTitle(R.string.initial_termsAndConditionsDisagreeAlertTitle)
        .setMessage(context.getString(R.string.initial_termsAndConditionsDisagreeAlertMessage, context.getString(R.string.app_name)))
        .setCancelable(true)
        .setPositiveButton(R.string.popup_ok_button, (dialog, whichButton) -> dialog.dismiss())
        .create();
  }

  public static Dialog createInfoDialog(Context context,
                                        String message,
                                        DialogInterface.OnDismissListener onDismissListener
  ) {
    // As with the PIN dialog, the given dismiss listener runs however the dialog is closed.
    return new AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(R.string.popup_ok_button, (dialog, whichButton) -> dialog.dismiss())
        .setOnDismissListener(onDismissListener)
        .create();
  }

  /**
   * An OK/cancel confirmation, as {@link #createConfirmDialog(Context, int, int, DialogInterface.OnClickListener)}.
   */
  public static Dialog createConfirmationDialog(Context context, int title, int message,
                                                DialogInterface.OnClickListener onOKClickListener) {
    return createConfirmDialog(context, title, message, onOKClickListener);
  }

  /**
   * An error message dialog, as {@link #createErrorDialog(Context, String, ScreenName)}.
   */
  public static Dialog createErrorMessage(Context context, String errorMessage, ScreenName screenName) {
    return createErrorDialog(context, errorMessage, screenName);
  }

  /**
   * The dialog shown without a network connection, as {@link #createOfflineDialog(Activity)}.
   */
  public static Dialog createNoConnectionDialog(Activity activity) {
    return createOfflineDialog(activity);
  }
}
