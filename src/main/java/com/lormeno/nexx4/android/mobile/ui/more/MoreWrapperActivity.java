/*
 * Activity hosting one full-screen fragment picked from its launching Intent. start packs a
 * HomeMenuTab and a back-button flag into that Intent, and loadFragment reads both back to choose
 * and place the fragment. onCreate loads it only on a fresh start, onResume reports the tab's UI
 * action state through setCurrentElement, back presses pop the hosted fragment's child back stack
 * first, and results for request codes 2000 and 3000 clear VOD content or refresh channel lists.
 */
package com.lormeno.nexx4.android.mobile.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.ActivityBase;
import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListsFragment;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.profileselector.ProfileSelectorFragment;
import com.lormeno.nexx4.android.mobile.ui.vod.VodContentFolderListFragment;

import gr.wind.windvision.R;

/**
 * Activity hosting the fragment of a home menu tab, or the profile selector when no tab is given
 */
public class MoreWrapperActivity extends ActivityBase {

    public static final String EXTRA_HOME_MENU_TAG = "EXTRA_HOMEMENUTAB";
    public static final String EXTRA_SHOW_BACK_BUTTON = "EXTRA_SHOWBACKBUTTON";

    /**
     * Set only by loadFragment and by the 2000 result branch; after recreation from saved state it
     * stays null because loadFragment is skipped.
     */
    private Fragment currentFragment;
    /**
     * Read from the Intent in loadFragment, and again in onResume while still null, as after
     * recreation.
     */
    private HomeMenuTab homeMenuTab;

    private void loadFragment() {
        homeMenuTab = (HomeMenuTab) getIntent().getSerializableExtra(EXTRA_HOME_MENU_TAG);
        boolean showBackButton = getIntent().getBooleanExtra(EXTRA_SHOW_BACK_BUTTON, false);

        // A null tab, which start allows, selects ProfileSelectorFragment; showBackButton is false
        // when the extra is absent.
        currentFragment = homeMenuTab != null ? HomeTabFragmentFactory
                .createTabFragment(homeMenuTab, showBackButton) : ProfileSelectorFragment.newInstance(showBackButton);
        this.replaceFragment(R.id.fragment_wrapper_container, currentFragment);
    }

    private void refreshChannelLists() {
        ChannelListsFragment channelListsFragment = (ChannelListsFragment) getSupportFragmentManager()
                .findFragmentByTag(ChannelListsFragment.channelListTag);
        if (channelListsFragment != null) {
            // Acts only when a fragment tagged channelListTag is attached; otherwise the result is
            // dropped.
            channelListsFragment.refresh2();
        }
    }

    public static void start(Context context, HomeMenuTab homeMenuTab, boolean showBackButton) {
        Intent starter = new Intent(context, MoreWrapperActivity.class);
        starter.putExtra(EXTRA_HOME_MENU_TAG, homeMenuTab);
        starter.putExtra(EXTRA_SHOW_BACK_BUTTON, showBackButton);
        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and any other request code, get only the super call.
        switch (requestCode) {
            case 2000:
                if (resultCode == RESULT_OK) {
                    // With no hosted fragment, as after recreation, the VOD tab fragment is first
                    // created without a back button and placed in the container.
                    if (currentFragment == null) {
                        currentFragment = HomeTabFragmentFactory.createTabFragment(HomeMenuTab.VideoOnDemand, false);
                        replaceFragment(R.id.fragment_wrapper_container, currentFragment);
                    }

                    final VodContentFolderListFragment vodFragment = (VodContentFolderListFragment) currentFragment;
                    vodFragment.clearContent();
                }
                break;
            case 3000:
                if (resultCode == RESULT_OK) {
                    refreshChannelLists();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Looks the fragment up by container id rather than using currentFragment, which may be
        // null after recreation.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_wrapper_container);
        if (fragment != null && fragment.isAdded()) {
            final FragmentManager fragmentmanager = fragment.getChildFragmentManager();
            // Screens pushed on the child fragment manager are popped one per press; only when
            // none remain is the navigation tracked and the press handed to super.
            if (fragmentmanager.getBackStackEntryCount() > 0) {
                fragmentmanager.popBackStack();
            } else {
                trackBackNavigation();
                super.onBackPressed();
            }
        } else {
            trackBackNavigation();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_screen);
        ButterKnife.bind(this);

        // On recreation the restored fragment is kept, since loadFragment would replace it with a
        // new one.
        if (savedInstanceState == null) {
            loadFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null == homeMenuTab) {
            homeMenuTab = (HomeMenuTab) getIntent().getSerializableExtra(EXTRA_HOME_MENU_TAG);
        }

        // A null tab, as when the profile selector is shown, passes null.
        setCurrentElement(null != homeMenuTab ? homeMenuTab.getUiActionState() : null);
    }

    @Override
    protected boolean showsToolbar() {
        return false;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return true;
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
        return true;
    }
}
