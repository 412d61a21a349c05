package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;

/** The MQTT dashboard, opened from the settings list, against the backend stand-in's broker topics. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MqttDashboardTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The dashboard lists the household topic the session subscribed the app to. */
    @Test
    public void listsSubscribedTopics() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);
        String topic = StandInServer.running().store().mqttTopics(null).get(0);

        RecyclerView list = settings.findViewById(R.id.recyclerview_settings_categories);
        app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.waitFor(() -> Tabs.withText(settings.getWindow().getDecorView(), "MQTT Dashboard") != null);
        Tabs.click(Tabs.withText(settings.getWindow().getDecorView(), "MQTT Dashboard"));
        app.waitFor(() -> app.top().get() instanceof MqttDashboardActivity
                && Tabs.withText(app.top().get().getWindow().getDecorView(), topic) != null);
    }
}
