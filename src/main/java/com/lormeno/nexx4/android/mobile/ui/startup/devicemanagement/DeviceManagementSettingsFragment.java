/*
 * Wraps the device list for the settings area. It inflates a settings layout, titles the toolbar
 * when the layout has one, and puts a DeviceManagementFragment in SETTINGS mode into its master
 * container through the child fragment manager. newInstance records whether a back icon is wanted,
 * and setupToolbar reads that flag.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.BaseFragment;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import gr.wind.windvision.R;

public class DeviceManagementSettingsFragment extends BaseFragment {

    @BindView(R.id.toolbar_settingsdetails_title) Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.device_management_settings_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // The toolbar binding is optional, so the title and back icon are set only when the view
        // exists.
        if (toolbar != null) {
            toolbar.setTitle(SettingKey.MAIN_DEVICE_MANAGEMENT.getLabelResId());
            setupToolbar();
        }

        // Replace rather than add leaves a single list fragment in the container each time the
        // view is created.
        getChildFragmentManager().beginTransaction().replace(R.id.master,
            DeviceManagementFragment.newInstance(DeviceManagementMode.SETTINGS)).commit();
    }

    protected void setupToolbar() {
        // Without arguments, or with the flag false, the toolbar gets no navigation icon.
        if (getArguments() == null || !getArguments().getBoolean("SHOW_BACK_ICON")) {
            return;
        }
        toolbar.setNavigationIcon(R.drawable.icon_navigation_back_grey);
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setNavigationOnClickListener(this::onNavigateBack);
    }

    private void onNavigateBack(View view) {
        getActivity().onBackPressed();
    }

    public static DeviceManagementSettingsFragment newInstance(boolean showBackIcon) {
        DeviceManagementSettingsFragment fragment = new DeviceManagementSettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("SHOW_BACK_ICON", showBackIcon);
        fragment.setArguments(arguments);
        return fragment;
    }

}
