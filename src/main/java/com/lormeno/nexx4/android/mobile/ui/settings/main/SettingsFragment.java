/*
 * Runs the main settings screen, which holds the settings list as a child fragment and reacts to
 * its selections. Device management, accounts, profiles and privacy are guarded by a PIN. Each has
 * a confirmed flag in SettingsMainViewModel that lets showSetting run, and a pending flag that is
 * set while ConfirmPinActivity is open so repeated taps start no second prompt. onActivityResult
 * clears the pending flag; on RESULT_OK it sets the confirmed flag and shows the setting, and
 * otherwise it calls restoreSelection. showSetting places the detail in this fragment's container
 * on tablets and opens SettingsDetailsActivity on phones.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.MqttDashboardActivity;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingsFragmentFactory;

import gr.wind.windvision.R;

import javax.inject.Inject;

public class SettingsFragment extends MenuBaseFragment<SettingsMainViewModel, SettingsFragmentComponent> implements ViewStateListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_icon)
    View toolbarIcon;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in initView; decides whether details open inline and whether PIN confirmations persist
     * between taps.
     */
    private boolean isTablet;

    private void initView(boolean addListFragment) {
        toolbar.setTitle(R.string.screen_settingsTitle);
        setupToolbar(toolbar, toolbarIcon);
        isTablet = DeviceUtils.isTablet(getActivity());

        // Only on first creation is the list added. After re-creation, the child fragment manager
        // already holds the restored list fragment, so it is not replaced.
        if (addListFragment) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_settings_list, SettingsListFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Dialog callback that records the LOGOUT selection from Settings to Login with the logout
     * element label. Both dialog arguments are ignored.
     */
    private void onLogoutConfirmed(DialogInterface dialogInterface, int i) {
        viewModel.selectItem(
                UserEvent.LOGOUT,
                ScreenName.Settings,
                ScreenName.Login,
                ContentType.button,
                getString(R.string.element_logout),
                null,
                null
        );
    }

    public static SettingsFragment newInstance(boolean showBackArrow) {
        SettingsFragment settingsFragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("SHOW_BACK_ICON", showBackArrow);
        settingsFragment.setArguments(args);
        return settingsFragment;
    }

    /**
     * This pattern is shared by the four guarded entries. On phones, the confirmed flag is cleared
     * first, so every tap asks for the PIN again. On tablets, with accounts confirmed
     * (isShowDividers), the setting opens directly; otherwise a prompt with request code 1011 is
     * started, unless one is pending (isShowHeader). Example: the first tablet tap starts the
     * prompt and sets isShowHeader, and a second tap before the result does nothing.
     */
    private void checkAccounts(SettingKey settingKey, boolean addToBackstack) {
        if (!isTablet) {
            viewModel.setShowDividers(false);
        }
        if (!viewModel.isShowDividers()) {
            if (!viewModel.isShowHeader()) {
                startPinConfirmation(addToBackstack, 1011);
                viewModel.setShowHeader(true);
            }
        } else {
            showSetting(settingKey, addToBackstack);
        }
    }

    /**
     * Uses isShowChevron as the confirmed flag and isShowToolbar as the pending flag, with request
     * code 1013. Only the direct path logs TO_PROFILE_SETTINGS here; after a PIN, the result
     * handler logs it.
     */
    private void requestProfiles(SettingKey settingKey, boolean addToBackstack) {
        if (!isTablet) {
            viewModel.setShowChevron(false);
        }
        if (!viewModel.isShowChevron()) {
            if (!viewModel.isShowToolbar()) {
                Intent intent = ConfirmPinActivity.createIntent(getActivity());
                intent.putExtra("addToBackstack", addToBackstack);
                ConfirmPinActivity.startWithIntent(getActivity(), intent, 1013);
                viewModel.setShowToolbar(true);
            }
        } else {
            showSetting(settingKey, addToBackstack);
            viewModel.selectItem(
                    UserEvent.TO_PROFILE_SETTINGS,
                    ScreenName.Settings,
                    ScreenName.Settings,
                    ContentType.button,
                    getString(R.string.element_manage_profiles),
                    null,
                    null
            );
        }
    }

    private void requestPrivacy(SettingKey settingKey, boolean addToBackstack) {
        if (!isTablet) {
            viewModel.setShowArrow(false);
        }
        // Privacy also opens without a PIN when the view model reports preview allowed.
        // isShowSeparator marks the pending prompt for request code 1021.
        if (!viewModel.isShowArrow() && !viewModel.isPreviewAllowed()) {
            if (!viewModel.isShowSeparator()) {
                Intent intent = ConfirmPinActivity.createIntent(getActivity());
                intent.putExtra("addToBackstack", addToBackstack);
                ConfirmPinActivity.startWithIntent(getActivity(), intent, 1021);
                viewModel.setShowSeparator(true);
            }
        } else {
            showSetting(settingKey, addToBackstack);
        }
    }

    /**
     * The addToBackstack choice travels in the intent because onActivityResult reads the same
     * extra back from the result data.
     */
    private void startPinConfirmation(boolean addToBackstack, int requestCodePinDialog) {
        Intent intent = ConfirmPinActivity.createIntent(getActivity());
        intent.putExtra("addToBackstack", addToBackstack);
        ConfirmPinActivity.startWithIntent(getActivity(), intent, requestCodePinDialog);
    }

    /**
     * Confirmed flag is isShowSearch, pending flag is isShowBadge, request code is 1001.
     */
    private void requestDeviceManagement(SettingKey settingKey, boolean addToBackstack) {
        if (!isTablet) {
            viewModel.setShowSearch(false);
        }
        if (!viewModel.isShowSearch()) {
            if (!viewModel.isShowBadge()) {
                startPinConfirmation(addToBackstack, 1001);
                viewModel.setShowBadge(true);
            }
        } else {
            showSetting(settingKey, addToBackstack);
        }
    }

    @Override
    public void onStateChanged(SettingKey settingKey, boolean addToBackstack, boolean restoring) {
        // Guarded keys go through their PIN checks, logout asks for confirmation first, the
        // dashboard key opens its own activity, and every other key goes to handleDefault. Only
        // handleDefault consults the restoring argument.
        switch (settingKey) {
            case MAIN_DEVICE_MANAGEMENT:
                requestDeviceManagement(settingKey, addToBackstack);
                break;
            case MAIN_ACCOUNTS:
                checkAccounts(settingKey, addToBackstack);
                break;
            case MAIN_PROFILES:
                requestProfiles(settingKey, addToBackstack);
                break;
            case MAIN_PRIVACY:
                requestPrivacy(settingKey, addToBackstack);
                break;
            case MAIN_LOGOUT:
                DialogFactory.createLogoutDialog(
                        getActivity(),
                        this::onLogoutConfirmed
                ).show();
                break;
            case MAIN_MQTT_DASHBOARD:
                openMqttDashboard();
                break;
            default:
                handleDefault(settingKey, addToBackstack, restoring);
                break;
        }
    }

    @Override
    protected SettingsFragmentComponent createComponent() {
        return SettingsFragmentComponentImpl.builder().setAppComponent(getAppComponent()).build();
    }

    /**
     * Opens MQTT Dashboard activity
     */
    void openMqttDashboard() {
        // On tablets, the dashboard is started for a result with request code 2003, so the list
        // selection can be restored when it returns. Phones start it plainly.
        if (isTablet) {
            MqttDashboardActivity.startForResult(getActivity(), 2003);
        } else {
            MqttDashboardActivity.start(getActivity());
        }
    }

    /**
     * Shows the detailed info for the given setting
     *
     * @param settingKey the setting to show
     */
    void showSetting(SettingKey settingKey, boolean addToBackstack) {
        // With addToBackstack true, the transaction is recorded, so the previous detail can be
        // brought back by popping the child back stack.
        if (isTablet) {

            // On tablet, replace the detail fragment
            if (!addToBackstack) {
                // Pop the whole back stack first
                getChildFragmentManager().popBackStack((String) null, 1);
            }

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                    .replace(R.id.framelayout_settings_fragment_container, SettingsFragmentFactory.createFragment(settingKey))
                    .setTransition(4097);

            if (addToBackstack) {
                transaction = transaction.addToBackStack(null);
            }

            transaction.commit();

        } else {

            SettingsDetailsActivity.start(getActivity(), settingKey);

        }
    }

    /**
     * Handle the settings that need no pin confirmation
     */
    private void handleDefault(SettingKey settingKey, boolean addToBackstack, boolean restoring) {
        // Reset the pin confirmed states when not restoring
        if (!restoring) {
            // Clearing the four confirmed flags makes the next visit to any guarded entry ask for
            // the PIN again. The pending flags are left unchanged.
            viewModel.setShowSearch(false);
            viewModel.setShowDividers(false);
            viewModel.setShowChevron(false);
            viewModel.setShowArrow(false);
        }
        showSetting(settingKey, addToBackstack);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports Settings as the current element each time the fragment resumes.
        setCurrentElement(ScreenName.Settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component.injectSettingsFragment(this);
        // The view model is scoped to this fragment. The child SettingsListFragment looks it up
        // through its parent, so both share this instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsMainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.settings_screen, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(savedInstanceState == null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001) {
            // The pending flag is cleared for any result, so a later tap can prompt again.
            viewModel.setShowBadge(false);

            if (resultCode == Activity.RESULT_OK) {
                // Confirming device management also clears the accounts confirmation before
                // marking device management confirmed.
                viewModel.setShowDividers(false);
                viewModel.setShowSearch(true);
                // data is read only on RESULT_OK and carries the addToBackstack choice put in by
                // startPinConfirmation or the request methods.
                boolean addToBackstack = data.getBooleanExtra("addToBackstack", false);
                showSetting(SettingKey.MAIN_DEVICE_MANAGEMENT, addToBackstack);
            } else {
                // Any other result calls restoreSelection instead of showing the setting.
                viewModel.restoreSelection();
            }
        } else if (requestCode == 1013) {
            viewModel.setShowToolbar(false);

            if (resultCode == Activity.RESULT_OK) {
                // Profiles sets only its own confirmed flag and, as the direct path does, logs
                // TO_PROFILE_SETTINGS after showing the setting.
                viewModel.setShowChevron(true);
                boolean addToBackstack = data.getBooleanExtra("addToBackstack", false);
                showSetting(SettingKey.MAIN_PROFILES, addToBackstack);
                viewModel.selectItem(
                        UserEvent.TO_PROFILE_SETTINGS,
                        ScreenName.Settings,
                        ScreenName.Settings,
                        ContentType.button,
                        getString(R.string.element_manage_profiles),
                        null,
                        null
                );
            } else {
                viewModel.restoreSelection();
            }
        } else if (requestCode == 1011) {
            viewModel.setShowHeader(false);

            if (resultCode == Activity.RESULT_OK) {
                // Accounts clears the device-management confirmation and marks accounts confirmed.
                viewModel.setShowSearch(false);
                viewModel.setShowDividers(true);
                boolean addToBackstack = data.getBooleanExtra("addToBackstack", false);
                showSetting(SettingKey.MAIN_ACCOUNTS, addToBackstack);
            } else {
                viewModel.restoreSelection();
            }
        } else if (requestCode == 1021) {
            viewModel.setShowSeparator(false);

            if (resultCode == Activity.RESULT_OK) {
                // Privacy clears the device-management confirmation and marks privacy confirmed.
                viewModel.setShowSearch(false);
                viewModel.setShowArrow(true);
                boolean addToBackstack = data.getBooleanExtra("addToBackstack", false);
                showSetting(SettingKey.MAIN_PRIVACY, addToBackstack);
            } else {
                viewModel.restoreSelection();
            }
        } else if (requestCode == 2003) {
            // Restore the selection after returning from the MQTT dashboard
            viewModel.restoreSelection();
        }
    }

    @Override
    protected boolean isSearchSupported() {
        return true;
    }

    @Override
    protected boolean isCastingSupported() {
        return true;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }

}
