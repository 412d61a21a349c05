/*
 * Lists the household's devices and lets the user act on them, in INITIAL_SETUP or SETTINGS mode
 * taken from the arguments. The presenter comes from the activity scope and holds the state:
 * renderState redraws the list, the close button and the texts on every emission, and onResume
 * asks for a fresh load. Tapping a device stores it in the presenter, which then builds its
 * actions. No actions shows a locked message, one action shows a confirm dialog, and several show
 * a picker. When a pincode is set, removal goes through a PIN screen and finishes in
 * onActivityResult.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.ActivateAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.DeactivateAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.DeviceAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.RemoveAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.RenameAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.adapters.DevicesAdapter;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.views.DevicePopupView;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;

import gr.wind.windvision.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DeviceManagementFragment extends MenuBaseFragment<DeviceManagementPresenter, DeviceManagementComponent> {

    /**
     * Filled in onCreate and read in onViewCreated, which runs later in the lifecycle.
     */
    @Inject ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.initialstartup_logo_title_header_container) View headerContainer;
    @BindView(R.id.imageview_initialsetup_logo) View headerLogo;
    @BindView(R.id.textview_initialsetup_title) TextView headerTitleTextview;
    @BindView(R.id.textview_description_top) TextView descriptionTop;
    @BindView(R.id.recyclerview_devices) RecyclerView devicesRecyclerView;
    @BindView(R.id.linear_layout_devices_list) LinearLayout devicesListLayout;
    @BindView(R.id.view_initialsetup_bottomactionbar) View bottomActionBar;
    @BindView(R.id.bottom_bar_btn_right) Button closeButton;
    @BindView(R.id.textview_number_of_devices_at_bottom) TextView numberOfDevicesAtBottom;

    private DevicesAdapter devicesAdapter;

    /**
     * Holds the last choice or locked dialog. The cancel, dismiss and action handlers close this
     * field rather than the interface they receive. The rename and remove dialogs are not stored
     * here.
     */
    private AlertDialog dialog = null;
    /**
     * Set from the arguments in onViewCreated before setupScreen runs. setupScreen, renderState
     * and the PIN flow all branch on it.
     */
    private DeviceManagementMode mode;

    @Override protected boolean isGuestModeSupported() {
        return false;
    }

    @Override protected boolean isRemoteControlSupported() {
        return false;
    }

    @Override protected boolean isSearchSupported() {
        return false;
    }

    @Override protected boolean isCastingSupported() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.device_management_screen, container, false);
    }

    @Override public void onResume() {
        super.onResume();
        // viewModel is assigned in onViewCreated, which runs before the first onResume. The list
        // reloads on every return to the screen, including after the PIN screen, and the close
        // button is re-enabled each time.
        viewModel.loadDevices();
        viewModel.enableCloseButton();

    }

    public static DeviceManagementFragment newInstance(DeviceManagementMode mode) {
        DeviceManagementFragment fragment = new DeviceManagementFragment();
        Bundle arguments = new Bundle();
        // onViewCreated reads this key without a null check, so the fragment must be created
        // through newInstance.
        arguments.putSerializable("EXTRA_MODE", mode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected DeviceManagementComponent createComponent() {
        return DaggerDeviceManagementComponent.builder().appComponent(getAppComponent()).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Scoped to the activity, so fragments of the same activity share one presenter and its
        // state.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DeviceManagementPresenter.class);

        mode = (DeviceManagementMode) getArguments().getSerializable("EXTRA_MODE");
        // The mode must reach the presenter before setupScreen, which asks
        // viewModel.isSettingsMode() when it builds the adapter.
        viewModel.setMode(mode);

        setupScreen();
        // renderState uses the adapter that setupScreen creates, so the subscription comes after
        // setupScreen.
        addDisposable(viewModel.observeState().subscribe(this::renderState));

        subscribeToErrors();

    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code that startPinConfirmation passes. Only a confirmed PIN
        // (RESULT_OK) goes on to unregister the device stored by setDevice.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            viewModel.unregisterDevice(getActivity());
        }
    }

    private void setupScreen() {
        switch (mode) {
            case INITIAL_SETUP:
                bottomActionBar.setVisibility(View.VISIBLE);
                headerContainer.setVisibility(View.VISIBLE);
                headerLogo.setVisibility(View.VISIBLE);
                headerTitleTextview.setVisibility(View.VISIBLE);
                headerTitleTextview.setText(R.string.initial_deviceManagementTitle);
                closeButton.setText(R.string.initial_deviceManagementCloseButton);
                // Only initial setup wires the close button. In settings mode the bar that holds
                // it is hidden.
                closeButton.setOnClickListener(this::onCloseClicked);
                break;
            case SETTINGS:
                applySettingsLayout();
                break;
        }

        devicesAdapter = new DevicesAdapter(viewModel.isSettingsMode(), this::onDeviceSelected);
        devicesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        devicesRecyclerView.setNestedScrollingEnabled(false);
        devicesRecyclerView.setAdapter(devicesAdapter);
    }

    private void applySettingsLayout() {
        headerContainer.setVisibility(View.GONE);
        headerLogo.setVisibility(View.GONE);
        headerTitleTextview.setVisibility(View.GONE);
        bottomActionBar.setVisibility(View.GONE);

        // The padding integer is in dp and is converted to pixels. The same value pads the
        // description, the count and the list, so their left edges line up.
        int horizontalPadding = DeviceUtils.dpToPx(getResources().getInteger(R.integer.deviceselection_recyclerview_padding_left_right));
        descriptionTop.setPadding(horizontalPadding, DeviceUtils.dpToPx(16), horizontalPadding, DeviceUtils.dpToPx(44));
        numberOfDevicesAtBottom.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        // Large screens get padding on both sides of the list. Otherwise only the left side is
        // padded, and rows run to the right edge.
        if (isLargeScreen()) {
            devicesListLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        } else {
            devicesListLayout.setPadding(horizontalPadding, 0, 0, 0);
        }
    }

    private void renderState(DeviceManagementState state) {
        devicesAdapter.setDevices(state.getDevices());

        closeButton.setEnabled(state.isCloseButtonEnabled());
        // The count comes from household data. While it is null, as in the initial state, the last
        // branch hides the description and clears the bottom text.
        if (mode == DeviceManagementMode.INITIAL_SETUP && state.getDeviceCount() != null) {

            descriptionTop.setVisibility(View.VISIBLE);
            descriptionTop.setText(getString(R.string.initial_deviceManagementNumberOfDevices, String.valueOf(state.getDeviceCount())));
            numberOfDevicesAtBottom.setText(null);
        } else if (mode == DeviceManagementMode.SETTINGS && state.getDeviceCount() != null) {

            String summary = viewModel.buildPolicySummary(state.getDevices());
            descriptionTop.setText(summary);
            // An empty summary hides the description instead of leaving a blank gap.
            descriptionTop.setVisibility(summary.isEmpty() ? View.GONE : View.VISIBLE);

            numberOfDevicesAtBottom.setText(getString(R.string.deviceManagement_setting_numberOfDevices, String.valueOf(state.getDeviceCount())));
        } else {
            descriptionTop.setVisibility(View.GONE);
            numberOfDevicesAtBottom.setText(null);
        }
    }

    private void onCloseClicked(View view) {
        viewModel.proceedAfterReset(getActivity());
    }

    /**
     * buildDeviceActions takes no argument, so the device must be stored first.
     */
    private void onDeviceSelected(Device device) {
        viewModel.setDevice(device);

        List<DeviceAction> actions = viewModel.buildDeviceActions();
        // An empty action list means nothing can be done with the device, so the locked dialog is
        // shown instead.
        if (!actions.isEmpty()) {

            showDeviceChoiceDialog(actions, device);
        } else {
            showLockedDialog(device);
        }
    }

    private void showDeviceChoiceDialog(List<DeviceAction> actions, Device device) {
        DevicePopupView devicePopupView = new DevicePopupView(getContext());
        devicePopupView.setInfo(viewModel.getPolicyPopupMessage());
        // Example: two actions give a list in the popup with only a Cancel button. A single action
        // gives Cancel plus a positive button named after that action.
        if (actions.size() > 1) {

            devicePopupView.showActions(actions, action -> onDeviceActionSelected(device, action));
            dialog = new AlertDialog.Builder(getActivity())
                .setTitle(device.name())
                .setView(devicePopupView)
                .setNegativeButton(R.string.initial_deviceManagementCancelButton, this::onCancelClicked)
                .create();
        } else {

            // actions is non-empty here, as checked in onDeviceSelected, so index 0 exists.
            final DeviceAction action = actions.get(0);
            DialogInterface.OnClickListener onApproved = (dialogInterface, button) -> onDeviceActionConfirmed(action, device, dialogInterface, button);
            dialog = new AlertDialog.Builder(getActivity())
                .setTitle(device.name())
                .setView(devicePopupView)
                .setNegativeButton(R.string.initial_deviceManagementCancelButton, this::onCancelDialog)
                .setPositiveButton(action.name(), onApproved)
                .create();
        }

        dialog.show();
    }

    /**
     * Both cancel handlers dismiss the stored dialog field, which at this point is the dialog
     * whose button was pressed.
     */
    private void onCancelClicked(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }

    private void onCancelDialog(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }

    private void onDeviceActionConfirmed(DeviceAction action, Device device, DialogInterface dialogInterface, int which) {
        handleDeviceAction(action, device);
    }

    private void showLockedDialog(Device device) {
        // The unlock date is shown only when the device is removable and has a date; otherwise the
        // plain locked text is used. The date uses the default locale's date style.
        Date removableFrom = device.removableFrom();
        String text = device.removable() && removableFrom != null ? getString(R.string.initial_deviceManagementLockedUntil, SimpleDateFormat.getDateInstance()
            .format(removableFrom)) : getString(R.string.initial_deviceManagementLocked);

        dialog = new AlertDialog.Builder(getActivity())
            .setTitle(device.name())
            .setMessage(text)
            .setPositiveButton(R.string.popup_ok_button, this::onDismissClicked)
            .create();
        dialog.show();
    }

    private void onDeviceActionSelected(Device device, DeviceAction action) {
        handleDeviceAction(action, device);
    }

    private void handleDeviceAction(DeviceAction action, Device device) {
        if (action instanceof RemoveAction) {
            confirmRemoveDevice(device);
        } else if (action instanceof RenameAction) {
            buildRenameDialog(device).show();
        } else if (action instanceof ActivateAction) {
            viewModel.enablePolicy(((ActivateAction) action).getPolicy(), getActivity());
        } else if (action instanceof DeactivateAction) {
            viewModel.disablePolicy(((DeactivateAction) action).getPolicy(), getActivity());
        }
        // Runs after every branch and closes the choice dialog. The rename dialog and the PIN
        // screen opened above are separate and stay open.
        dialog.dismiss();
    }

    private void onDismissClicked(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }

    private void confirmRemoveDevice(Device device) {
        // With a pincode set, removal waits for the PIN screen and completes in onActivityResult.
        // Without one, a yes/no dialog unregisters the device directly.
        if (viewModel.isPincodeSet()) {
            startPinConfirmation(device);
        } else {
            buildRemoveDialog(device).show();
        }
    }

    private void startPinConfirmation(Device device) {
        final Intent activity = ConfirmPinActivity.createIntent(getActivity());
        // Request code 1004 must match the check in onActivityResult.
        ConfirmPinActivity.startWithInitialSetup(
            getActivity(),
            activity,
            viewModel.getMasterPincode(),
            getString(R.string.popup_device_management_delete_device, device.name()),
            1004,
            mode == DeviceManagementMode.INITIAL_SETUP
        );
    }

    private Dialog buildRemoveDialog(Device device) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.initial_deviceManagementRemove)
            .setMessage(getString(R.string.popup_device_management_delete_device, device.name()))
            .setPositiveButton(R.string.popup_yes_button, (dialog, which) -> removeDevice(dialog, which))
            .setNegativeButton(R.string.popup_no_button, (dialog, which) -> dialog.dismiss())
            .create();
    }

    private Dialog buildRenameDialog(Device device) {
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.device_management_changedevicename_dialog, null, false);
        EditText nameEditText = dialog.findViewById(R.id.edittext_changedevicename_name);
        nameEditText.setText(device.name());
        nameEditText.setSelection(nameEditText.getText().length());

        AlertDialog renameDialog = new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.popup_device_management_rename_device, device.name()))
            .setView(dialog)
            .setPositiveButton(R.string.appkit_okButtonTitle, null)
            .setNegativeButton(R.string.appkit_cancelButtonTitle, null)
            .create();
        // getButton returns the button only after the dialog is shown, so the positive listener is
        // attached in the show listener.
        renameDialog.setOnShowListener(dialogInterface -> attachRenameListener(renameDialog, nameEditText, dialogInterface));
        return renameDialog;
    }

    private void attachRenameListener(AlertDialog renameDialog, EditText nameEditText, DialogInterface dialogInterface) {
        Button button = renameDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Replacing the button's own click listener stops the dialog from closing on its own, so
        // an invalid name keeps it open.
        button.setOnClickListener(v -> submitRename(nameEditText, renameDialog, v));
    }

    private void submitRename(EditText nameEditText, AlertDialog renameDialog, View v) {
        String newName = nameEditText.getText().toString();
        // An empty name is ignored and the dialog stays open. A name made only of spaces is not
        // empty and is sent.
        if (!newName.isEmpty()) {
            viewModel.renameDevice(newName, getActivity());
            renameDialog.dismiss();
        }
    }

    private void removeDevice(DialogInterface dialog, int which) {
        // The device unregistered is the one stored by setDevice in onDeviceSelected.
        viewModel.unregisterDevice(getActivity());
        dialog.dismiss();
    }
}
