/*
 * Shows the privacy settings screen: it inflates a settings detail layout, titles its toolbar and
 * adds one view per setting key in the current PrivacyState. onCreate injects the two factories
 * and gets a PrivacyViewModel scoped to the host activity. onViewCreated binds the views and
 * subscribes to the ViewModel's state stream, whose emissions go to renderState. The component is
 * built in createComponent on the application's AppComponent.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import gr.wind.windvision.R;

import javax.inject.Inject;

public class PrivacyFragment extends MenuBaseFragment<PrivacyViewModel, PrivacyComponent> {

  @BindView(R.id.toolbar_settingsdetails_title)
  Toolbar toolbar;



  @BindView(R.id.settings_content_linearlayout)
  LinearLayout contentLinearLayout;

  @Inject
  SettingViewFactory viewFactory;

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  /**
   * The toolbar is bound as optional, so it can be null when the layout lacks it; the title is set
   * only when it is present.
   */
  private void setToolbarTitle() {
    if (toolbar != null) {
      toolbar.setTitle(R.string.screen_privacy);
    }
  }

  public static PrivacyFragment newInstance() {
    return new PrivacyFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.settings_details_screen, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before setToolbarTitle and before the subscription, because renderState
    // writes into contentLinearLayout.
    ButterKnife.bind(this, view);

    setToolbarTitle();

    // Subscribe to state changes.
    addDisposable(viewModel.observeState().subscribe(this::renderState));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection runs before the ViewModel lookup because that lookup needs viewModelFactory.
    // Scoping the lookup to the activity means every fragment of that activity gets the same
    // PrivacyViewModel.
    component.inject(this);
    viewModel =
        ViewModelProviders.of(getActivity(), viewModelFactory).get(PrivacyViewModel.class);
  }

  @Override
  protected PrivacyComponent createComponent() {
    // The activity's Application must be a Nexx4App, or this cast throws ClassCastException.
    return DaggerPrivacyComponent.builder()
        .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
        .build();
  }

  /**
   * Guest mode is enabled for this screen; search, casting and remote control are disabled.
   */
  @Override
  protected boolean isGuestModeSupported() {
    return true;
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

  private void renderState(PrivacyState state) {
    // Views are built only for the first non-empty state. A later emission that, for example, only
    // flips isTrackingBehaviour leaves the existing views as they are. Keys for which the factory
    // returns null add nothing.
    if (contentLinearLayout.getChildCount() == 0 && !state.settings().isEmpty()) {
      for (SettingKey setting : state.settings()) {
        View settingView = viewFactory.createView(getActivity(), setting, null);
        if (settingView != null) {
          contentLinearLayout.addView(settingView);
        }
      }
    }
  }
}
