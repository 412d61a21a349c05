/*
 * Runs the splash screen that decides how the app starts. onCreate injects the factory, obtains
 * StartupViewModel, forwards any deep link and then takes one of three routes. With offline start
 * allowed and no network, it jumps to the final startup step. For a debug restart it lets the user
 * pick a backend server. Otherwise it advances to the next startup step. Choosing a server saves
 * the choice and a remember flag, then restarts the process with an intent that carries the
 * debug-restart extra.
 */
package com.lormeno.nexx4.android.mobile.ui.startup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.utils.ConnectivityReceiver;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class StartupActivity extends ViewModelActivity<StartupViewModel, StartupComponent> {
    /**
     * Set by StartupActivityFieldInjector during component.inject; it stays null until then.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * These overrides return false, so the splash screen has no toolbar, drawer, network
     * awareness, search or bottom navigation.
     */
    @Override
    protected boolean showsToolbar() {
        return false;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isNetworkAware() {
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
    protected StartupComponent createComponent() {
        // The cast assumes the application object is a Nexx4App; the component is built from its
        // AppComponent.
        return DaggerStartupComponent.builder()
                .appComponent(((Nexx4App) getApplication())
                        .getAppComponent())
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        ButterKnife.bind(this);
        // Must run before the ViewModelProviders call below, because viewModelFactory is null
        // until injection.
        component.inject(this);

        // The view model has to exist before handleDeepLink and the startup checks, since both
        // call it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StartupViewModel.class);

        // Forward a deep link from the launching intent
        handleDeepLink();

        // Without network: treat the connection as available and skip to the final startup step
        if (viewModel.canStartOffline() && !ConnectivityReceiver.isNetworkConnected()) {
            ConnectivityReceiver.setConnectedOverride(true);

            viewModel.skipToFinalStep(this);
        } else {
            // getBooleanExtra returns false when the launching intent lacks the extra; only
            // createRestartIntent sets it to true.
            if (viewModel.isDebugRestart(getIntent().getBooleanExtra(EXTRA_DEBUG_RESTART, false))) {
                // Show server selection dialog
                showServerSelectionDialog();
            } else {
                viewModel.goToNextStep(this);
            }
        }

        // Runs on every route, after the startup step or dialog has been started.
        trackScreen(ScreenName.FirstInstall);
    }

    /**
     * Forwards the intent only when both action and data are present. For example, a launcher
     * intent with ACTION_MAIN and no data returns early.
     */
    private void handleDeepLink() {
        String action = this.getIntent().getAction();
        Uri data = this.getIntent().getData();

        if (data == null || action == null) {
            return;
        }
        Timber.tag("DeepLinkings-StartUp").d("%s, Uri: %s", action, data.toString());
        viewModel.handleDeepLink(data);
    }

    private static final String EXTRA_DEBUG_RESTART = "EXTRA_DEBUG_RESTART";

    /**
     * Builds the intent used for the process restart, so the relaunched StartupActivity sees the
     * debug-restart extra set to true.
     */
    private static Intent createRestartIntent(Context context) {
        Intent restartIntent = new Intent(context, StartupActivity.class);
        restartIntent.putExtra(EXTRA_DEBUG_RESTART, true);

        return restartIntent;
    }

    private void showServerSelectionDialog() {
        // Offer the configured backend-server environments as alertDialog choices
        List<ServerEnvironment> backendServers = viewModel.getBackendServers();
        // Names come from ServerEnvironment.name(), and showRememberDialog turns them back with
        // valueOf. The round trip needs the list to hold enum constant names in the same order as
        // backendServers.
        List<String> backendServerNames = new ArrayList<>();
        for (ServerEnvironment server : backendServers) {
            backendServerNames.add(server.name());
        }

        CharSequence[] environments = backendServerNames.toArray(new CharSequence[backendServerNames.size()]);
        // Item 0 is preselected and the item listener is null, so only the list's checked position
        // records the choice. With setCancelable(false) the user has to press OK.
        new AlertDialog.Builder(this)
                .setTitle("Select a backend server")
                .setSingleChoiceItems(environments, 0, null)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    showRememberDialog(backendServerNames, dialog, which);
                })
                .show();
    }

    /**
     * Reads the checked position from the dismissed dialog's ListView and maps it back to an
     * environment. The remember dialog then decides whether the choice persists until logout.
     */
    private void showRememberDialog(List<String> backendServerNames, DialogInterface dialog, int which) {
        dialog.dismiss();

        // Get the checked server environment
        int selectedBackendServerIdx = ((AlertDialog) dialog).getListView()
                .getCheckedItemPosition();
        // The index matches backendServerNames. For example, with two servers and the second
        // checked, the index is 1, which gives the second name, and valueOf turns that into its
        // constant.
        String selectedBackendServer = backendServerNames.get(selectedBackendServerIdx);
        final ServerEnvironment environment = ServerEnvironment.valueOf(selectedBackendServer);

        AlertDialog rememberDialog = new AlertDialog.Builder(this)
                .setTitle("Remember")
                .setMessage("Remember " + selectedBackendServer + " until logout. "
                        + "Clicking '" + getString(android.R.string.yes) + "' makes sure the 'Select a backend server' "
                        + "is not shown again.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialog1, which1) -> {
                    onRememberConfirmed(environment, dialog1, which1);
                })
                .create();
        // The negative button is added after create(). Both buttons call applyBackendAndRestart
        // and differ only in the remember flag.
        rememberDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getText(android.R.string.no), (dialog1, which1) -> {
            onRememberDeclined(environment, dialog1, which1);
        });
        rememberDialog.show();
    }

    private void onRememberConfirmed(ServerEnvironment environment, DialogInterface dialog, int which) {
        applyBackendAndRestart(environment, true);
    }

    private void onRememberDeclined(ServerEnvironment environment, DialogInterface dialog, int which) {
        applyBackendAndRestart(environment, false);
    }

    /**
     * Both settings writes are issued before triggerRebirth, which relaunches the app process with
     * the restart intent. The relaunched StartupActivity therefore sees EXTRA_DEBUG_RESTART set to
     * true.
     */
    private void applyBackendAndRestart(ServerEnvironment environment, boolean remember) {
        // Save backend server environment
        viewModel.saveBackendServer(environment);

        viewModel.saveRememberBackendServer(remember);

        // Restart the app
        ProcessPhoenix.triggerRebirth(this, createRestartIntent(this));
    }
}
