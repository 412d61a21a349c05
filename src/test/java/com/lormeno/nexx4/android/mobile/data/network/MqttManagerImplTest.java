package com.lormeno.nexx4.android.mobile.data.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.messaging.WorkDriver;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;

/**
 * The fingerprint topic of the app's MQTT connection: its instructions go to the fingerprint controller, not the
 * message handler.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MqttManagerImplTest {

    @After
    public void tearDown() {
        // Resets the work driver before the app stops.
        WorkDriver.reset();
        LocalApp.stop();
    }

    /** A fingerprint instruction pushed to this phone is held for display for its duration, then dropped. */
    @Test
    public void fingerprintPushIsHeldForItsDuration() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        start.until(HomeActivity.class);
        AppComponent component = ((Nexx4App) app).getAppComponent();
        // The push is posted only after the manager reports a live connection.
        start.waitFor(component.getMqttManager()::isConnected);
        String channel = StandInServer.running().store().channels.keySet().iterator().next();

        StandInServer.running().postFingerprint(channel, 1);

        // Each poll reads the store's current list with blockingFirst; exactly one display model
        // is expected for the single push.
        start.waitFor(() -> component.getFingerprintStore().getDisplayModels().blockingFirst().size() == 1);
        assertEquals(channel, component.getFingerprintStore().getDisplayModels().blockingFirst().get(0).instruction().channelId());
        // Passes only once the held instruction is dropped from the display models.
        start.waitFor(() -> component.getFingerprintStore().getDisplayModels().blockingFirst().isEmpty());
    }
}
