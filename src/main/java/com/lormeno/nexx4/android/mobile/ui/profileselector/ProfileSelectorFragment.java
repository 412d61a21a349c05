/*
 * Shows the household's profiles in a vertical list and lets the user switch the active profile by
 * tapping one. onCreate injects the view model factory and creates the adapter. onViewCreated
 * binds the views and attaches that adapter. onActivityCreated obtains the view model and streams
 * user sessions into the adapter. A tap goes to the view model by position; when a PIN is needed,
 * the view model starts the PIN screen and onActivityResult completes the switch.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.profileselector.adapters.ProfileSelectorAdapter;

import gr.wind.windvision.R;

public class ProfileSelectorFragment extends MenuBaseFragment<ProfileSelectorViewModel, ProfileSelectorComponent> implements
    ProfileItemClickListener {

  /**
   * Set by component.inject in onCreate. It must be non-null by the time onActivityCreated runs.
   */
  ViewModelProvider.Factory viewModelFactory;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_icon)
  View toolbarIcon;
  @BindView(R.id.profiles_recyclerview)
  RecyclerView profilesRecyclerView;
  private LinearLayoutManager layoutManager;
  private ProfileSelectorAdapter adapter;

  private void setupViews() {
    toolbar.setTitle(R.string.screen_profiles);
    setupToolbar(toolbar, toolbarIcon);
    layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    profilesRecyclerView.setLayoutManager(layoutManager);
    profilesRecyclerView.setAdapter(adapter);
  }

  /**
   * The flag is only stored in the fragment arguments, under the key SHOW_BACK_ICON.
   */
  public static ProfileSelectorFragment newInstance(boolean showBackIcon) {
    ProfileSelectorFragment fragment = new ProfileSelectorFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("SHOW_BACK_ICON", showBackIcon);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void renderProfiles(UserSession userSession) {
    // Each emitted session replaces the adapter's whole list with the household's profiles.
    adapter.setProfiles(userSession.getHousehold().profiles().items());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Lets this fragment add items to the options menu.
    setHasOptionsMenu(true);
    return inflater.inflate(R.layout.profile_selector_screen, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    setupViews();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to the activity, so the view model, and the selected profile it holds, is shared by
    // fragments of the same activity.
    viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
        .get(ProfileSelectorViewModel.class);
    // The subscription is handed to addDisposable instead of being kept in a field.
    addDisposable(viewModel.observeUserSession()
        .subscribe(userSession -> renderProfiles(userSession))
    );

    subscribeToErrors();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1016: the PIN for the parent profile was confirmed
    if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {
      // The profile picked before the PIN screen opened is still held by the view model, so
      // switchProfile applies that earlier choice.
      viewModel.switchProfile();
    }
  }

  @Override
  protected ProfileSelectorComponent createComponent() {
    return DaggerProfileSelectorComponent.builder()
        .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
        .build();
  }

  /**
   * Remote control, casting and search are offered on this screen, but guest mode is not.
   */
  @Override
  protected boolean isRemoteControlSupported() {
    return true;
  }

  @Override
  protected boolean isCastingSupported() {
    return true;
  }

  @Override
  protected boolean isGuestModeSupported() {
    return false;
  }

  @Override
  protected boolean isSearchSupported() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onActivityCreated reads viewModelFactory.
    component.inject(this);

    // Created here so the adapter already exists when setupViews attaches it and when the first
    // session is rendered.
    adapter = new ProfileSelectorAdapter(this);
  }

  @Override
  public void onItemClick(View v, int position) {
    // The position indexes the same household profile list that renderProfiles handed to the
    // adapter.
    viewModel.selectProfile(getActivity(), position);
  }
}
