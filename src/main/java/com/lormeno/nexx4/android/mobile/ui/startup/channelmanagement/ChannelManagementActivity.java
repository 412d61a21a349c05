/*
 * Full-screen host for the channel replay management fragment during startup, with its own toolbar
 * whose back arrow behaves like the system back button. It turns off the base activity's toolbar,
 * drawer, search, network awareness and bottom navigation. It then binds its toolbar and places
 * ChannelReplayManagementFragment in INITIAL_SETUP mode.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.ActivityBase;
import com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment.ChannelReplayManagementFragment;

import gr.wind.windvision.R;

public class ChannelManagementActivity extends ActivityBase {

    @BindView(R.id.toolbar_channel_management_title)
    Toolbar toolbar;

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    protected boolean showsToolbar() {
        return false;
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

    public static void start(Context context) {
        // Plain launch with no extras, since the activity always starts the fragment in
        // INITIAL_SETUP mode.
        context.startActivity(new Intent(context, ChannelManagementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_management);
        ButterKnife.bind(this);

        toolbar.setTitle(getString(R.string.channelReplayManagement_manage));
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // already placed, and replacing it would drop that fragment's state.
        if (savedInstanceState == null) {
            replaceFragment(R.id.frame_content_channel_management, ChannelReplayManagementFragment.newInstance(ChannelManagementMode.INITIAL_SETUP));
        }
    }
}
