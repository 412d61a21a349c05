package com.lormeno.nexx4.android.mobile.utils;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.nexx4.android.mobile.messaging.WorkDriver;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The no-network dialog: shown when a screen comes up without a network, and on Home while the network is down.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConnectivityReceiverTest {

    /** The tag the connectivity dialog is shown under. */
    private static final String DIALOG = "ERROR_DIALOG_CONNECTIVITY_FRAGMENT_TAG";

    @After
    public void tearDown() {
        WorkDriver.reset();
        LocalApp.stop();
    }

    /** The launcher, started without a network, shows the connectivity-lost dialog. */
    @Test
    public void launchWithoutNetworkShowsTheConnectivityDialog() throws Exception {
        Application app = LocalApp.start();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((AppCompatActivity) launcher).getSupportFragmentManager().findFragmentByTag(DIALOG));
    }

    /** On Home the connectivity broadcast of a lost network shows the dialog, and the one of its return takes it away. */
    @Test
    public void networkLossOnHomeShowsTheDialogUntilItReturns() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        start.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(DIALOG) != null);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        start.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(DIALOG) == null);
    }
}
