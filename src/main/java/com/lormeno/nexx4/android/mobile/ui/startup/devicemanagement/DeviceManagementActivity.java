/*
 * Hosts the device management screen for initial setup. start launches the activity with no
 * extras, and onCreate puts a DeviceManagementFragment in INITIAL_SETUP mode into the master
 * container. The overrides turn off the base activity's toolbar, search, network awareness, drawer
 * and bottom navigation.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lormeno.nexx4.android.mobile.ui.base.ActivityBase;

import gr.wind.windvision.R;

public class DeviceManagementActivity extends ActivityBase {

    /**
     * The mode is fixed in onCreate rather than read from the intent, so no extras are needed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_master);

        replaceFragment(R.id.master, DeviceManagementFragment.newInstance(DeviceManagementMode.INITIAL_SETUP));
    }

    @Override protected boolean showsToolbar() {
        return false;
    }

    @Override protected boolean isSearchEnabled() {
        return false;
    }

    @Override protected boolean isNetworkAware() {
        return false;
    }

    @Override protected boolean isDrawerEnabled() {
        return false;
    }

    @Override protected boolean isBottomNavEnabled() {
        return false;
    }
}
