/*
 * Shows the remote-control devices found by discovery and connects to the one the user picks.
 * Dependencies are injected in onCreate and views are bound in onViewCreated. onActivityCreated
 * then fetches the activity-scoped view model, sets up the list and subscribes to device-name
 * updates. Each debounced update goes to handleDevices, which either connects at once or draws the
 * list. onResume and onPause start and stop discovery through the view model, and onPause also
 * turns auto-connect off for the rest of this instance's life.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery.adapters.RemoteDevicesAdapter;

import gr.wind.windvision.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceDiscoveryFragment
    extends MenuBaseFragment<DeviceDiscoveryViewModel, DeviceDiscoveryComponent>
    implements RemoteDevicesAdapter.OnDeviceClickListener {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.toolbar_icon)
  View toolbarIcon;

  @BindView(R.id.remoteControl_devices_list)
  RecyclerView devicesRecyclerView;

  @BindView(R.id.remoteControl_empty_view)
  TextView emptyView;

  @BindView(R.id.remoteControl_searching_view)
  LinearLayout loadingLayout;

  ViewModelProvider.Factory viewModelFactory;

  SchedulerProvider schedulerProvider;

  private RemoteDevicesAdapter devicesAdapter;

  /**
   * Starts true and is only cleared in onPause, so starting discovery on view setup and connecting
   * straight to a lone device happen only until the fragment first pauses.
   */
  private boolean autoConnectEnabled = true;

  private void setupViews() {
    toolbar.setTitle(R.string.remoteControl_device_discovery_toolbarText);
    setupToolbar(toolbar, toolbarIcon);
    toolbar.setNavigationOnClickListener(this::onNavigationClick);

    devicesAdapter = new RemoteDevicesAdapter(this);

    devicesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    devicesRecyclerView.setAdapter(devicesAdapter);

    // Relies on viewModel being assigned first, which onActivityCreated does just before calling
    // setupViews.
    if (autoConnectEnabled) {
      viewModel.startDiscovery();
    }
  }

  private void onNavigationClick(View view) {
    getActivity().onBackPressed();
  }

  @Override
  protected boolean isSearchSupported() {
    return false;
  }

  @Override
  protected boolean isRemoteControlSupported() {
    return false;
  }

  @Override
  protected boolean isCastingSupported() {
    return true;
  }

  @Override
  protected boolean isGuestModeSupported() {
    return false;
  }

  /**
   * Hides the searching indicator whenever any list arrives; an empty list reveals the empty view,
   * otherwise the adapter receives the new names.
   */
  private void showDevices(List<String> devices) {
    loadingLayout.setVisibility(View.GONE);

    if (!devices.isEmpty()) {
      devicesAdapter.setDevices(devices);
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  public static DeviceDiscoveryFragment newInstance() {
    DeviceDiscoveryFragment fragment = new DeviceDiscoveryFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("SHOW_BACK_ICON", true);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void handleDevices(List<String> devices) {
    // A single device found while auto-connect is still enabled is selected directly
    if (devices.size() == 1 && autoConnectEnabled) {
      onDeviceSelected(devices.get(0));
    } else {
      // getActivity() is null once the fragment is detached, so late updates are dropped; the list
      // is drawn on the UI thread because this runs on the computation scheduler.
      if (getActivity() != null) {
        getActivity().runOnUiThread(() -> showDevices(devices));
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // pauseDiscovery forwards to the manager's startDiscovery, so discovery runs while the screen
    // is in front.
    viewModel.pauseDiscovery();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to the activity, so the same view model instance comes back after the fragment's view
    // is recreated and is shared with other fragments of that activity asking for this class.
    viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DeviceDiscoveryViewModel.class);
    setupViews();

    // The 350 ms debounce forwards only the last list of a burst: lists emitted at 0 ms and 200 ms
    // yield a single call, with the second list, at about 550 ms.
    addDisposable(viewModel
        .getDevices()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.computation())
        .debounce(350L, TimeUnit.MILLISECONDS)
        .subscribe(this::handleDevices));
  }

  @Override
  protected DeviceDiscoveryComponent createComponent() {
    // The application object must be a Nexx4App, or this cast throws ClassCastException.
    return DeviceDiscoveryComponentImpl.builder()
        .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
        .build();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run here so that viewModelFactory and schedulerProvider are set before
    // onActivityCreated uses them.
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    View view = inflater.inflate(R.layout.fragment_device_list, container, false);
    return view;
  }

  @Override
  public void onDeviceSelected(String deviceName) {
    // A device name rejected with IllegalArgumentException is logged, and the screen keeps
    // running.
    try {
      this.viewModel.connect(deviceName);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    viewModel.stopDiscovery();
    autoConnectEnabled = false;
  }
}
