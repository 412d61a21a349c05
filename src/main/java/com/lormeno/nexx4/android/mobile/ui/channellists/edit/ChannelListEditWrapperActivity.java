/*
 * Activity that hosts one ChannelListEditFragment. start() puts the list id and edit-mode flag
 * into the intent. onCreate injects dependencies, obtains a ChannelListEditViewModel and shows the
 * fragment, which receives those values as arguments. Back presses are handed to the fragment, the
 * drawer, bottom nav, search and network awareness are off, and the toolbar is shown.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import android.app.Activity;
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

public class ChannelListEditWrapperActivity extends ViewModelActivity<ChannelListEditViewModel, ChannelListEditView> {

  /** By default create a new channel list */
  public static final boolean DEFAULT_EDIT_MODE = false;

  public static final String CHANNEL_LIST_EDIT_MODE_EXTRA = "CHANNEL_LIST_EDIT_MODE_EXTRA";

  @Inject ViewModelProvider.Factory viewModelFactory;

  ChannelListEditFragment fragment;

  private String getChannelIdExtra() {
    return getIntent().getStringExtra(ChannelListEditFragment.channelIdKey);
  }

  private boolean getEditModeExtra() {
    // A missing extra yields DEFAULT_EDIT_MODE, which is false.
    return getIntent().getBooleanExtra(CHANNEL_LIST_EDIT_MODE_EXTRA, DEFAULT_EDIT_MODE);
  }

  private void showFragment() {
    // Reuses the fragment this activity instance already holds; otherwise creates one with the
    // back icon shown.
    if (fragment == null) {
      fragment = ChannelListEditFragment.newInstance(true, getChannelIdExtra(), getEditModeExtra());
    }

    replaceFragment(R.id.container, fragment);
  }

  @Override protected ChannelListEditView createComponent() {
    return DaggerChannelListEditWrapperComponent.builder()
        .appComponent(((Nexx4App) getApplication()).getAppComponent())
        .build();
  }

  /**
   * super.onBackPressed is never called, so leaving the screen depends on what handleBackPress
   * does.
   */
  @Override public void onBackPressed() {
    //ask if we can continue to backpress
    fragment.handleBackPress();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.generic_container_layout);
    ButterKnife.bind(this);

    // Must precede the ViewModelProviders call, which needs the injected viewModelFactory.
    component.inject(this);
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelListEditViewModel.class);

    showFragment();
  }

  @Override protected void onResume() {
    super.onResume();
    setCurrentElement(ScreenName.ChannelLists);
  }

  /**
   * context is cast to Activity to launch for result, so it must be an Activity. The caller's
   * onActivityResult receives 3000 as the request code.
   */
  public static void start(Context context, String channelListId, boolean isEditModeEnabled) {
    Intent starter = new Intent(context, ChannelListEditWrapperActivity.class);
    starter.putExtra(ChannelListEditFragment.channelIdKey, channelListId);
    starter.putExtra(CHANNEL_LIST_EDIT_MODE_EXTRA, isEditModeEnabled);
    ((Activity) context).startActivityForResult(starter, 3000);
  }

  @Override protected boolean isDrawerEnabled() {
    return false;
  }

  @Override protected boolean isNetworkAware() {
    return false;
  }

  @Override protected boolean isBottomNavEnabled() {
    return false;
  }

  @Override protected boolean isSearchEnabled() {
    return false;
  }

  @Override protected boolean showsToolbar() {
    return true;
  }
}
