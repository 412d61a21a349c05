/*
 * Hosts a ChannelListsFragment as a full-screen page with a toolbar and no drawer, bottom
 * navigation, search or network awareness. start puts the edit-mode flag into the Intent, and
 * onCreate injects the factory, builds the view model and passes that flag to the fragment. When a
 * launched activity returns with request code 3000 and RESULT_OK, the fragment is looked up by its
 * tag and told to reload its channel lists.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;

import gr.wind.windvision.R;

import javax.inject.Inject;

public class ChannelListManageActivity extends ViewModelActivity<ChannelListManageViewModel, ChannelListManageComponent> {
    ChannelListsFragment channelListsFragment;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected boolean isNetworkAware() {
        return false;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }

    @Override
    protected ChannelListManageComponent createComponent() {
        return ChannelListManageComponent2
            .builder()
            .appComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 3000 with an OK result triggers a reload; any other result, including
        // a cancel, leaves the list as it is.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            refreshChannelLists();
        }
    }

    private boolean isEditMode() {
        return getIntent().getBooleanExtra("CHANNEL_LIST_EDIT_MODE_EXTRA", false);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_container_layout);
        ButterKnife.bind(this);

        // Must run before the ViewModelProviders call below, which reads the injected
        // viewModelFactory.
        component.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelListManageViewModel.class);

        showChannelListsFragment(isEditMode());
    }

    private void showChannelListsFragment(boolean isEditMode) {
        // Reuses the fragment if this activity already built one, so the edit flag only takes
        // effect when the fragment is first created.
        if (channelListsFragment == null) {
            channelListsFragment = ChannelListsFragment.newInstance(true, isEditMode);
        }
        // Attaching under channelListTag is what lets refreshChannelLists find this fragment
        // later.
        replaceFragmentWithTag(R.id.container, channelListsFragment, ChannelListsFragment.channelListTag);
    }
    @Override
    protected void onResume() {
        super.onResume();

        setCurrentElement(ScreenName.ChannelLists);
    }

    private void refreshChannelLists() {
        // Looks the fragment up by tag rather than through the field, so it reaches whichever
        // instance is attached; if none is found there is nothing to refresh.
        ChannelListsFragment currentFragment = (ChannelListsFragment) getSupportFragmentManager().findFragmentByTag(ChannelListsFragment.channelListTag);
        if (currentFragment != null) {
            currentFragment.refresh2();
        }
    }

    public static void start(Context context, boolean editMode) {
        Intent intent = new Intent(context, ChannelListManageActivity.class);
        intent.putExtra("CHANNEL_LIST_EDIT_MODE_EXTRA", editMode);
        context.startActivity(intent);
    }
}
