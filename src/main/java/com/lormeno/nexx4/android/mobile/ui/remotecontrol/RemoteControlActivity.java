/*
 * Hosts the remote-control screen: it opens on the device list, swaps in the remote once a device
 * connects, and finishes when Wi-Fi is lost. Dependencies are injected in onCreate before the view
 * model is fetched. The listener is passed down through the view model, and it turns connection
 * events into the pin screen, error dialogs and fragment changes. The pin result returns in
 * onActivityResult under request code 1004.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.connectivity.ConnectionState;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery.DeviceDiscoveryFragment;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote.RemoteFragment;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.NetworkMonitor;

import gr.wind.windvision.R;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Activity for handling the remote control option
 */
public class RemoteControlActivity extends ViewModelActivity<RemoteControlViewModel, RemoteControlComponent> {

    @BindView(R.id.container)
    FrameLayout seeMoreContainer;

    /**
     * Set by component.inject in onCreate, so both fields are null until that call.
     */
    ViewModelProvider.Factory viewModelFactory;

    NetworkMonitor networkUtils;

    /**
     * One discovery fragment serves the whole activity, so every showDeviceList call reuses the
     * same instance.
     */
    private DeviceDiscoveryFragment deviceDiscoveryFragment = DeviceDiscoveryFragment.newInstance();

    private RemoteControlListener remoteControlListener = new RemoteControlListener() {
        @Override
        public void onPairingRequired(String deviceName) {
            Timber.tag("RemoteControlActivity").d("onPairingRequired");
            // Opens the pin screen; its result returns in onActivityResult under the same request
            // code.
            Intent intent = ConfirmPinActivity.createIntent(RemoteControlActivity.this);
            // 1004: request code of the pin confirmation
            ConfirmPinActivity.startPairCode(RemoteControlActivity.this, intent, deviceName, 1004);
        }

        @Override
        public void onConnectFailed(String deviceName) {

            Timber.tag("RemoteControlActivity").d("onConnectedFailed");

            // The error dialog only appears while the remote is enabled, and finishActivity first
            // closes a pin screen that may still be open; the flag is set back to true either way.
            if (viewModel.isRemoteEnabled()) {
                finishActivity(1004);
                DialogFactory.createInfoDialog(RemoteControlActivity.this,
                                               getString(R.string.errorCode_message_remoteControlPairingError, deviceName),
                                               dialogInterface -> {
                                               }).show();
            }
            viewModel.setEnabled(true);
        }

        @Override
        public void onConnected(String deviceName) {
            Timber.tag("RemoteControlActivity").d("onConnected");
            // With an empty back stack the device list is the root, so the remote replaces it;
            // otherwise a pushed device list is on top, and popping it restores what lay beneath.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                showRemoteFragment();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }

        @Override
        public void onDisconnected() {
            if (isDestroyed() || isFinishing()) {
                return;
            }

            DialogFactory.createInfoDialog(
                    RemoteControlActivity.this, getString(R.string.errorCode_message_remoteControlLostWifiWhileConnected),
                    RemoteControlActivity.this::finishOnDialogDismiss).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_control);
        ButterKnife.bind(this);

        component.inject(this);

        // Needs the factory injected just above; fetching the view model earlier would pass a null
        // factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RemoteControlViewModel.class);

        // The first device list is not put on the back stack and does not start the discovery
        // timer.
        showDeviceList(false);
        viewModel.setListener(remoteControlListener);

        // distinctUntilChanged drops repeated values and debounce waits for 600 ms of quiet, so
        // true, false, true within that window reaches onConnectionChanged only once. The value
        // itself is ignored there; the current connection type is read instead.
        Disposable disposable = networkUtils.observe().distinctUntilChanged().debounce(600L, TimeUnit.MILLISECONDS).subscribe(this::onConnectionChanged);

        addDisposable(disposable);
    }

    @Override
    protected boolean showsToolbar() {
        return true;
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
    protected boolean isBottomNavEnabled() {
        return false;
    }

    @Override
    protected RemoteControlComponent createComponent() {
        return DaggerRemoteControlComponent.builder()
                .appComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

    @Override
    protected boolean isNetworkAware() {
        return false;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RemoteControlActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1004 is handled; other codes pass through the switch with no effect.
        switch (requestCode) {
            // result of the pin confirmation
            case 1004:
                // RESULT_OK forwards EXTRA_PIN to pair() only when extras exist. Result code 10
                // calls finishPairing(false), and every other code, RESULT_CANCELED included,
                // calls finishPairing(true).
                switch (resultCode) {
                    case RESULT_OK:
                        if (data.getExtras() != null) {
                            String pairCode = data.getExtras().getString("EXTRA_PIN");
                            viewModel.pair(pairCode);
                        }
                        break;
                    case 10:
                        viewModel.finishPairing(false);
                        break;
                    default:
                        viewModel.finishPairing(true);
                        break;
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.disconnect();
    }

    private void showWifiLostDialog() {
        // The message depends on whether a device is still connected; dismissing the dialog
        // finishes the activity.
        DialogFactory.createInfoDialog(
                RemoteControlActivity.this,
                viewModel.isConnected() ? getString(R.string.errorCode_message_remoteControlLostWifiWhileConnected) : getString(R.string
                        .errorCode_message_remoteControlLostWifi),
                dialogInterface -> finishOnDialogDismiss(dialogInterface)).show();
    }

    private void finishOnDialogDismiss(DialogInterface dialogInterface) {
        finish();
    }

    private void onConnectionChanged(Boolean connection) {
        checkWifiConnection();
    }

    private void checkWifiConnection() {
        // Any connection type other than Wi-Fi shows the dialog; runOnUiThread is needed because
        // the debounced stream delivers on a background scheduler.
        if (NetworkMonitor.getConnectionType(this) != ConnectionState.WIFI) {
            runOnUiThread(this::showWifiLostDialog);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_remote_control) {
            showDeviceList(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void showDeviceList(boolean backstack) {
        // replace swaps out whatever the container holds. With backstack true, Back or
        // onConnected's popBackStack undoes it, and the discovery timer restarts.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, deviceDiscoveryFragment);
        if (backstack) {
            transaction = transaction.addToBackStack("TAG_REMOTE_DEVICE_LIST");
            viewModel.startDiscovery();
        }
        transaction.commit();
    }

    private void showRemoteFragment() {
        RemoteFragment remoteFragment = RemoteFragment.newInstance();
        // commitAllowingStateLoss lets the swap go through even if the connection callback arrives
        // after the activity state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, remoteFragment).commitAllowingStateLoss();
    }
}
