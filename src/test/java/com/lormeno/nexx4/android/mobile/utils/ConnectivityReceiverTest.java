package com.lormeno.nexx4.android.mobile.utils;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import gr.wind.windvision.LocalApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The no-network dialog: shown when a screen comes up without a network.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConnectivityReceiverTest {

    @After
    public void tearDown() {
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

        assertNotNull(((AppCompatActivity) launcher).getSupportFragmentManager().findFragmentByTag("ERROR_DIALOG_CONNECTIVITY_FRAGMENT_TAG"));
    }
}
