/*
 * An activity that asks for a PIN or a pairing code and returns the outcome through
 * startActivityForResult. The static start helpers differ only in the extras they put on the
 * intent. onCreate reads EXTRA_PAIR_CODE to choose the master-PIN path or the pairing path, and
 * each path installs a ConfirmPinView whose listener sets the result and finishes. Success returns
 * RESULT_OK, with EXTRA_PIN in pairing mode, while cancel or back returns result code 10. A
 * context-help dialog appears on the first focus gain unless the activity was started for initial
 * setup.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.casting.popup.CastPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.HiddenPopup;
import com.lormeno.nexx4.android.mobile.casting.popup.UnsetPopup;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.ui.base.ActivityBase;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextSensitiveHelpDialog;
import com.lormeno.nexx4.android.mobile.utils.KeyboardUtils;

import app.type.ProfileScope;

import gr.wind.windvision.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConfirmPinActivity extends ActivityBase {
	public static String FOLDER_ID_EXTRA = "EXTRA_FOLDER_ID";
	public static String INITIAL_SETUP_EXTRA = "EXTRA_INITIAL_SETUP";
	private boolean initialSetup;
	/**
	 * Starts true and is cleared on the first focus gain, so the help dialog shows at most once
	 * per activity instance.
	 */
	private AtomicBoolean helpShown = new AtomicBoolean(true);

	public static Intent createIntent(Activity currentActivity) {
		return new Intent(currentActivity, ConfirmPinActivity.class);
	}

		/**
		 * onCreate checks EXTRA_PAIR_CODE to enter pairing mode. The entered code comes back in
		 * EXTRA_PIN with RESULT_OK.
		 */
		public static void startPairCode(final Activity activity, Intent intent, String title, int requestCode) {
		intent.putExtra("EXTRA_TITLE", title);
		intent.putExtra("EXTRA_PAIR_CODE", true);
		activity.startActivityForResult(intent, requestCode);
	}


	public static void startWithIntent(final Activity activity, Intent intent, int requestCode) {
		startWithSubtitle(activity, intent, null, requestCode);
	}

	/**
	 * Passing a null master PIN here lets showMasterPinConfirm fall back to the household's PIN.
	 */
	public static void startWithSubtitle(final Activity activity, Intent intent, String subtitle, int requestCode) {
		startWithMasterPincode(activity, intent, null, subtitle, requestCode);
	}

	public static void startWithMasterPincode(final Activity activity, Intent intent, String masterPincode, String subtitle, int requestCode) {
		intent.putExtra("EXTRA_MASTER_PINCODE", masterPincode);
		intent.putExtra("EXTRA_SUBTITLE", subtitle);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Same as startWithMasterPincode plus the initial-setup flag, which suppresses the help dialog
	 * in onWindowFocusChanged.
	 */
	public static void startWithInitialSetup(final Activity activity, Intent intent, String masterPincode, String subtitle, int requestCode, boolean initialSetup) {
		intent.putExtra("EXTRA_MASTER_PINCODE", masterPincode);
		intent.putExtra("EXTRA_SUBTITLE", subtitle);
		intent.putExtra(INITIAL_SETUP_EXTRA, initialSetup);
		activity.startActivityForResult(intent, requestCode);
	}

	/** Channel Blocked case */
	public static void startChannelBlockedWithIntent(final Activity activity, Intent intent, String channelId, int requestCode) {
		// The blocked-channel message becomes the subtitle. The channel ID returns to the caller,
		// because results are sent back in the launching intent.
		intent.putExtra("EXTRA_SUBTITLE", activity.getString(R.string.playerChannelBlocked_ErrorMessage));
		intent.putExtra("EXTRA_CHANNEL_ID", channelId);
		activity.startActivityForResult(intent, requestCode);
	}
	public static void startChannelBlocked(final Activity activity, String channelId, int requestCode) {
		startChannelBlockedWithIntent(activity, createIntent(activity), channelId, requestCode);
	}

	/** Parental rating lock case */
	public static void startParentalRatingLock(final Activity activity, int requestCode) {
		startParentalRatingLockWithIntent(activity, createIntent(activity), requestCode);
	}

	public static void startParentalRatingLockWithIntent(final Activity activity, Intent intent, int requestCode) {
		intent.putExtra("EXTRA_SUBTITLE", activity.getString(R.string.playerParentalRatingLock_ErrorMessage));
		activity.startActivityForResult(intent, requestCode);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getExtras() must be non-null here. Each static start helper puts at least one extra, so
		// each of them satisfies this.
		if (getIntent().getExtras().getBoolean("EXTRA_PAIR_CODE", false)) {
			showPairCodeConfirm();
		} else {
			showMasterPinConfirm();
		}
	}

	private void showMasterPinConfirm() {
		Household household = Nexx4App.getInstance().getAppComponent().getSessionProvider().getState().getUserState().getHousehold();

		String masterPincode = household != null ? household.masterPincode() : null;

		// Bundle.getString with a default also returns the default when the stored value is null.
		// Example: startWithSubtitle stores a null EXTRA_MASTER_PINCODE, so the household PIN is
		// used, while a non-null extra overrides it.
		masterPincode = getIntent().getExtras().getString("EXTRA_MASTER_PINCODE", masterPincode);
		String title = getIntent().getExtras().getString("EXTRA_TITLE", getString(R.string.popup_masterpin_enter_pincode_title));
		String subtitle = getIntent().getExtras().getString("EXTRA_SUBTITLE");
		// A missing flag reads as false, so the help dialog shows by default.
		initialSetup = getIntent().getExtras().getBoolean(INITIAL_SETUP_EXTRA);

		setContentView(new ConfirmPinView(ProfileScope.MASTER, this, masterPincode, title, subtitle, new ConfirmPinListener() {
			@Override
			public void onSuccess() {
				// Sends back the launching intent itself, so the caller receives every extra it
				// passed in, such as EXTRA_CHANNEL_ID.
				setResult(Activity.RESULT_OK, getIntent());
				finish();
			}

			@Override
			public void onCancel() {
				onBackPressed();
			}

            // Left empty in this mode, because ConfirmPinView calls onCodeEntered only for the
            // $UNKNOWN scope.
            @Override
            public void onCodeEntered(String code) {
            }
        }));
	}

	private void showPairCodeConfirm() {
		String title = getIntent().getExtras().getString("EXTRA_TITLE");
		// Pairing uses the $UNKNOWN scope with no expected PIN. ConfirmPinView then reports the
		// code through onCodeEntered, so onSuccess stays empty here.
		setContentView(new ConfirmPinView(ProfileScope.$UNKNOWN, this, null, title, getString(R.string.remoteControl_pop_up_pair_subtitle), new ConfirmPinListener() {
			@Override
			public void onSuccess() {

			}

			@Override
			public void onCodeEntered(String pin) {
				Intent resultIntent = getIntent();
				resultIntent.putExtra("EXTRA_PIN", pin);
				setResult(Activity.RESULT_OK, resultIntent);
				finish();
			}

			@Override
			public void onCancel() {
				onBackPressed();
			}
		}));
	}


	@Override
	public void onBackPressed() {
		final Intent resultData = getIntent();
		// Code 10 is the cancel result, and the cancel buttons of both paths also route here. It
		// is set before super.onBackPressed() so it is in place when the activity finishes.
		setResult(10, resultData);
		super.onBackPressed();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Hides the soft keyboard that ConfirmPinView opens once the activity stops.
		KeyboardUtils.hideKeyboard(this);
	}

	@Override
	protected boolean showsToolbar() {
		return true;
	}

	@Override
	protected boolean isDrawerEnabled() {
		return false;
	}

	@Override
	protected boolean isSearchEnabled() {
		return false;
	}

	@Override
	protected boolean isNetworkAware() {
		return false;
	}

	@Override
	protected boolean isBottomNavEnabled() {
		return false;
	}

  @Override
  protected void handleCastError(CastPopup castPopup) {
    // Hidden or unset cast popups close this screen, and the isFinishing check avoids finishing
    // twice. The base handling still runs for every popup type.
    if (castPopup instanceof HiddenPopup || castPopup instanceof UnsetPopup) {
      if (!isFinishing()) {
        finish();
      }
    }
    super.handleCastError(castPopup);
  }

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The flag check and clear keep the dialog to one showing, and only once the window
		// actually has focus.
		if (hasFocus && helpShown.get() && !initialSetup) {
			helpShown.set(false);
			ContextSensitiveHelpDialog.show(this, "pinCodePopup", null);
		}
	}

}
