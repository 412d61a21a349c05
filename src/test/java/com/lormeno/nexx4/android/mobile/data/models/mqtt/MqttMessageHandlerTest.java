package com.lormeno.nexx4.android.mobile.data.models.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;
import com.lormeno.nexx4.android.mobile.messaging.WorkDriver;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeViewModel;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Store;

/**
 * Pushes from the backend stand-in's broker, through the app's own MQTT connection made when start-up finishes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MqttMessageHandlerTest {

    @After
    public void tearDown() {
        WorkDriver.reset();
        LocalApp.stop();
    }

    /** A NOTIF push fetches the new message, notifies it and, once shown, counts it as unread. */
    @Test
    public void notificationPushNotifiesTheMessageAndCountsIt() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        MqttManager mqtt = ((Nexx4App) app).getAppComponent().getMqttManager();
        // The unread count as Home gets it, read without blocking: it has no value until the first count reaches the
        // main thread, which a blocking read there would wait on for ever.
        AtomicInteger unread = new AtomicInteger(-1);
        ViewModelProviders.of(home).get(HomeViewModel.class).getMessageCount().subscribe(unread::set);
        start.waitFor(() -> mqtt.isConnected() && unread.get() == 2);

        String id = StandInServer.running().postMessage("Tonight", "A film at eight.", "NOTIFICATION", 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        start.waitFor(() -> shadowOf(notifications).getNotification(Integer.parseInt(id)) != null
                && unread.get() == 3);
        Notification posted = shadowOf(notifications).getNotification(Integer.parseInt(id));
        assertNotNull(posted);
        assertEquals("Tonight", posted.extras.getString(Notification.EXTRA_TITLE));
    }

    /** A TOPICS_CHG push after this phone was removed from the household elsewhere leaves only the household's topic. */
    @Test
    public void topicsPushTakesTheBackendsTopics() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        start.until(HomeActivity.class);
        AppComponent component = ((Nexx4App) app).getAppComponent();
        start.waitFor(component.getMqttManager()::isConnected);
        String device = component.getStore().getState().getSession().getDevice().id();
        assertEquals(3, component.getStore().getState().getSession().getMqttTopics().size());

        Store store = StandInServer.running().store();
        synchronized (store) {
            store.household.devices.remove(store.device(device));
        }
        store.notifyChange("household", "TOPICS_CHG", Map.of());

        start.waitFor(() -> component.getStore().getState().getSession().getMqttTopics().equals(store.mqttTopics(device)));
        assertEquals(1, store.mqttTopics(device).size());
    }
}
