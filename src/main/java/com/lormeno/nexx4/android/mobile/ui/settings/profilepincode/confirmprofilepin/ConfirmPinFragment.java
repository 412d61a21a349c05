/*
 * Asks the user to re-enter a PIN before a profile setting changes. The setting id given to
 * newInstance picks the scope and the expected PIN: the household master PIN for the main profiles
 * entry, otherwise the active profile's PIN. On success the fragment either reports the setting to
 * the parent ViewStateListener or, when deleting a PIN, asks the view model for a delete dialog
 * whose dismissal closes the flow. The details activity's toolbar is hidden while this view exists
 * and is restored in onDestroyView.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinListener;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinView;
import com.lormeno.nexx4.android.mobile.ui.settings.main.SettingsDetailsActivity;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import app.type.ProfileScope;

import gr.wind.windvision.R;

import java.util.List;

public class ConfirmPinFragment
    extends MenuBaseFragment<ConfirmPinViewModel, ConfirmPinComponent>
    implements DialogInterface.OnDismissListener {

  @BindView(R.id.linearlayout_profile_confirm_content)
  LinearLayout linearLayout;

  /**
   * Set by ConfirmPinFragmentInjector during component.inject in onCreate, and read in
   * onActivityCreated.
   */
  ViewModelProvider.Factory viewModelFactory;

  /**
   * Taken from getParentListener in onAttach; the cast throws ClassCastException if the parent is
   * some other non-null type.
   */
  ViewStateListener settingsNavigator;

  /**
   * The expected PIN, filled in setupPinView; it stays null when no setting id argument is
   * present.
   */
  String pincode = null;

  private AlertDialog dialog;
  private AppCompatActivity activity;
  /**
   * True between onResume and onPause; a PIN confirmed outside that window is ignored.
   */
  private boolean isResumed;

  public static ConfirmPinFragment newInstance(String settingId) {

    ConfirmPinFragment fragment = new ConfirmPinFragment();
    Bundle args = new Bundle();
    args.putString("EXTRA_SETTING_ID", settingId);
    fragment.setArguments(args);
    return fragment;
  }

  private void onPinConfirmed() {

    // While the fragment is paused, a confirmation starts no navigation and no dialog.
    if (!this.isResumed) return;

    final SettingKey settingKey = SettingKey.getSetting(getArguments().getString("EXTRA_SETTING_ID"));
    // Setting keys other than the three cases fall through with no action.
    switch (settingKey) {
      case PROFILEEDIT_CHANGE_PROFILE_PINCODE:
      case MAIN_PROFILES:
        settingsNavigator.onStateChanged(settingKey, true, true);
        break;
      case PROFILEEDIT_DELETE_PROFILE_PINCODE:  // ask to delete the profile PIN
        showDeleteDialog(pincode);
        break;
    }
  }

  private void showDeleteDialog(String pincode) {
    // The dialog is kept so onDestroyView can dismiss it. This fragment is its dismiss listener,
    // so closing the dialog runs onDismiss.
    dialog = viewModel.createDeleteDialog(pincode, activity, this);
  }

  @Override
  public void onResume() {
    super.onResume();
    this.isResumed = true;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    setupPinView();
  }

  private void setupPinView() {
    // Defaults are profile scope and the profile PIN prompt; only the MAIN_PROFILES id switches to
    // master scope.
    ProfileScope scope = ProfileScope.PROFILE;
    final Bundle arguments = getArguments();
    String pinScopeText = getString(R.string.popup_profile_enter_pincode_title);

    if (arguments != null && arguments.containsKey("EXTRA_SETTING_ID")) {

      final String settingId = arguments.getString("EXTRA_SETTING_ID");
      if (SettingKey.MAIN_PROFILES.getId().equals(settingId)) {
        scope = ProfileScope.MASTER;
        // The PIN is read once from session state, here at setup, and passed into ConfirmPinView
        // below.
        pincode = Nexx4App.getInstance()
                                      .getAppComponent()
                                      .getSessionProvider()
                                      .getState()
            .getUserState().getHousehold().masterPincode();
        pinScopeText = getString(R.string.popup_masterpin_enter_pincode_title);
      } else {
        pincode = Nexx4App.getInstance()
                                      .getAppComponent()
                                      .getSessionProvider()
                                      .getState()
            .getUserState().getActiveProfile().pincode();
      }
    }

    // hide the toolbar of the details activity
    if (this.activity instanceof SettingsDetailsActivity) {
      ((SettingsDetailsActivity) this.activity).setToolbarVisible(false);
    }

    // Clearing the container first means a repeated onViewCreated does not stack a second
    // ConfirmPinView.
    linearLayout.removeAllViews();
    linearLayout.addView(new ConfirmPinView(
        scope,
        this.activity,
        pincode,
        pinScopeText,
        null,
        new ConfirmPinListener() {
          @Override
          public void onSuccess() {
            onPinConfirmed();
          }

          @Override
          public void onCancel() {
            // do nothing
          }

          @Override
          public void showError(String errorMessage) {
          }
        }
    ));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The view model is scoped to the activity, so it outlives this fragment and is shared with
    // any fragment of the same activity that requests it.
    viewModel = ViewModelProviders.of(activity, viewModelFactory).get(ConfirmPinViewModel.class);

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // activity stays null for any other kind of context, which onDismiss checks for.
    if (context instanceof AppCompatActivity) {
      this.activity = (AppCompatActivity) context;
    }
    this.settingsNavigator = (ViewStateListener) getParentListener();
  }

  @Override
  protected ConfirmPinComponent createComponent() {
    // Builds the component from the application's AppComponent; it depends on activity having been
    // set in onAttach.
    return DaggerConfirmPinComponent.builder().appComponent(((Nexx4App)activity.getApplication()).getAppComponent()).build();
  }

  @Override
  protected boolean isRemoteControlSupported() {
    return false;
  }

  @Override
  protected boolean isGuestModeSupported() {
    return false;
  }

  @Override
  protected boolean isCastingSupported() {
    return false;
  }

  @Override
  protected boolean isSearchSupported() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This injects viewModelFactory, which onActivityCreated needs later in the lifecycle.
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_confirm_pin, container, false);
    return view;
  }

  @Override
  public void onDestroyView() {

    // Removes the ConfirmPinView before the view hierarchy is torn down.
    linearLayout.removeAllViews();

    // The dismiss listener is removed first, so dismissing the dialog here does not run onDismiss.
    if (this.dialog != null && this.dialog.isShowing()) {
      this.dialog.setOnDismissListener(null);
      this.dialog.dismiss();
      this.dialog = null;
    }

    // show the toolbar of the details activity again
    if (this.activity instanceof SettingsDetailsActivity) {
      ((SettingsDetailsActivity) this.activity).setToolbarVisible(true);
    }

    super.onDestroyView();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // activity is null when the fragment was attached to a context that is not an
    // AppCompatActivity.
    if (activity == null) {
      return;
    }

    // for large screens, pop the back stack down to its first entry
    if (DeviceUtils.isLargeScreen(activity)) {
      final List<Fragment> fragments = this.activity.getSupportFragmentManager().getFragments();
      if (fragments != null && fragments.size() > 0) {
        final FragmentManager manager = fragments.get(0).getChildFragmentManager();
        // Pops count minus one entries and leaves the first; for example, 4 entries give three
        // pops. The count is read once, at the start of the loop, because popBackStack is
        // asynchronous and the count does not drop at once.
        for (int i = manager.getBackStackEntryCount(); i > 1; i--) {
          manager.popBackStack();
        }
      }
    } else {
      // On smaller screens the whole details activity closes instead.
      activity.finish();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    this.isResumed = false;
  }

}
