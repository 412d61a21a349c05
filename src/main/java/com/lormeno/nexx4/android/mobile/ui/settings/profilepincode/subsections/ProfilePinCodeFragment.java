/*
 * Screen where the user creates or changes a profile pin. It reads which of the two from its
 * arguments, forwards each pin typed in PincodeView to PinSubsectionViewModel, and redraws from
 * the pin state the ViewModel streams back. The lifecycle order matters: onAttach stores the
 * activity, onCreate injects the factory, and onViewCreated binds the views, fetches the
 * activity-scoped ViewModel and wires the streams. Once the state holds a confirmed pin, the pin
 * is saved, and onDismiss leaves the screen when the success dialog closes.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.main.SettingsDetailsActivity;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.PincodeView;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

import java.util.List;

public class ProfilePinCodeFragment
        extends MenuBaseFragment<PinSubsectionViewModel, ProfilePinCodeComponent>
        implements DialogInterface.OnDismissListener {

    private static final String ARG_SETTING_ID = "settingId";

    /**
     * Filled during onCreate; onViewCreated needs it to obtain the ViewModel.
     */
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.textview_profilepincode_createinfo)
    TextView textViewInfo;
    @BindView(R.id.pincodeview_profilepincode_pincode)
    PincodeView pincodeView;
    @BindView(R.id.profile_pincode_container)
    RelativeLayout profilePincodeContainer;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    /**
     * Set in onAttach; createComponent, the dialogs and onDismiss all read it.
     */
    AppCompatActivity activity;

    private void savePincode(SettingKey settingKey, String pin) {
        // Only the create key calls createPincode; any other key saves through changePincode.
        if (settingKey == SettingKey.PROFILEEDIT_CREATE_PROFILE_PINCODE) {

            viewModel.createPincode(pin, activity, this);

        } else {
            viewModel.changePincode(pin, activity, this);
        }
    }

    private void initViews() {
        Bundle args = getArguments();
        // Without a settingId argument, the screen defaults to creating a pin.
        SettingKey settingKey = SettingKey.PROFILEEDIT_CREATE_PROFILE_PINCODE;


        if (args != null && args.containsKey(ARG_SETTING_ID)) {

            settingKey = SettingKey.getSetting(args.getString(ARG_SETTING_ID));
        }

        if (activity instanceof SettingsDetailsActivity) {
            ((SettingsDetailsActivity) activity).setToolbarVisible(false);
        }

        // @formatter:off
        addDisposable(
            RxView.clicks(profilePincodeContainer)
                .subscribe(this::onResetRequested)
        );

        // Set before the state subscription below, because renderState reads it back through
        // getSettingKey when a second pin is present.
        viewModel.setSettingKey(settingKey);

        addDisposable(viewModel.observeProfilePinState()
            .subscribe(this::renderState)
        );

        // For a key that is neither create nor change, no pin input is observed and only
        // renderState sets the info text.
        if (settingKey == SettingKey.PROFILEEDIT_CREATE_PROFILE_PINCODE) {
            addDisposable(pincodeView.observePin()
                    .subscribe(this::handlePincodeEntered)
            );

            textViewInfo.setText(getString(R.string.profiles_createProfilePincode));
        } else if  (settingKey == SettingKey.PROFILEEDIT_CHANGE_PROFILE_PINCODE) {
            addDisposable(pincodeView.observePin()
                    .subscribe(this::handleChangePincodeEntered)
            );

            textViewInfo.setText(getString(R.string.setting_profile_changeProfilepincodeEnterFirstTitle));
        }
        // @formatter:on
    }

    /**
     * A tap on the container only brings the keyboard back; the state and the entered pin stay as
     * they are.
     */
    private void onResetRequested(Object o) {
        pincodeView.showKeyboard();
    }

    private void handlePincodeEntered(String pin) {
        viewModel.onPincodeEntered(pin);
    }

    private void handleChangePincodeEntered(String pin) {
        viewModel.onChangePincodeEntered(pin);
    }

    /**
     * The id is stored as a string and turned back into a SettingKey in initViews.
     */
    public static ProfilePinCodeFragment newInstance(String settingId) {
        ProfilePinCodeFragment fragment = new ProfilePinCodeFragment();
        Bundle b = new Bundle();
        b.putString(ARG_SETTING_ID, settingId);
        fragment.setArguments(b);
        return fragment;
    }

    private void renderState(ProfilePinCodeState state) {

        // The pin is shown first and then cleared if resetEditText is set, so after a valid first
        // entry the field ends up empty while the text asks for the re-entry.
        pincodeView.setPin(state.enteredPincode());
        this.textViewInfo.setText(state.infoResId());

        if (state.resetEditText()) {
            pincodeView.clearPin();
        }
        // The reducer sets error when the second pin differs from the first, which brings up this
        // alert.
        if (state.error()) {
            showPincodeAlert();
        }

        // A confirmed second pin triggers the save for the current key.
        if (state.secondPin() != null) {
            savePincode(viewModel.getSettingKey(), state.secondPin());
        }
    }

    private void showPincodeAlert() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.profile_pin_AlertTitle)
                .setMessage(R.string.profile_pinAlertMessage)
                .setPositiveButton(R.string.popup_ok_button, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Scoped to the activity, so the ViewModel and its onCleared reset follow the activity's
        // lifetime, not the fragment's.
        viewModel = ViewModelProviders.of(activity, viewModelFactory)
                .get(PinSubsectionViewModel.class);

        initViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    protected ProfilePinCodeComponent createComponent() {
        // Reads activity, so it needs onAttach to have run.
        return DaggerProfilePinCodeComponent.builder()
                .appComponent(((Nexx4App) activity.getApplication()).getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewModelFactory, which onViewCreated uses.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.setting_create_profile_pin_code, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected boolean isSearchSupported() {
        return false;
    }

    @Override
    protected boolean isCastingSupported() {
        return false;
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
    public void onDismiss(DialogInterface dialog) {

        // Returns early if no activity was attached.
        if (activity == null) {
            return;
        }
        // On tablets, pops the child back stack of the activity's first fragment until one entry
        // is left: with 3 entries the loop runs for i = 3 and 2 and pops twice. On phones, the
        // whole activity is closed instead.
        if (DeviceUtils.isTablet(activity)) {
            List<Fragment> fragments = this.activity.getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                FragmentManager fragmentManager = fragments.get(0).getChildFragmentManager();
                int amountOfEntries = fragmentManager.getBackStackEntryCount();
                for (int i = amountOfEntries; i > 1; i--) {
                    fragmentManager.popBackStack();
                }
            }
        } else {
            this.activity.finish();
        }

    }
}
