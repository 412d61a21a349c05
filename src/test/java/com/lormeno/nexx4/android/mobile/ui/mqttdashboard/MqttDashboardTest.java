package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.Nexx4App;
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

import io.reactivex.subjects.Subject;

import standin.backend.StandInServer;

/** The MQTT dashboard, opened from the settings list, against the backend stand-in's broker topics. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MqttDashboardTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The dashboard lists the household topic the session subscribed the app to, and two payloads published to it. */
    @Test
    public void listsTopicsAndPublishedPayloads() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity dashboard = dashboard(app);
        RecyclerView rows = dashboard.findViewById(R.id.recycler_view_mqtt_dashboard);
        // The app's message handler reads each payload as JSON with a type; these types it ignores.
        String first = "{\"type\":\"first\"}";
        for (String payload : new String[] {first, "{\"type\":\"second\"}"}) {
            rows.scrollToPosition(2);
            app.waitFor(() -> dashboard.findViewById(R.id.button_mqtt_publish) != null);
            ((EditText) dashboard.findViewById(R.id.edittext_mqtt_message)).setText(payload);
            Tabs.tap(dashboard.findViewById(R.id.button_mqtt_publish));
            rows.scrollToPosition(3);
            app.waitFor(() -> listed(dashboard, payload));
        }
        assertTrue(listed(dashboard, first));
    }

    /** Leaving the dashboard after a publish lets go of the publish results it observed. */
    @Test
    public void leavingReleasesPublishResults() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity dashboard = dashboard(app);
        ((RecyclerView) dashboard.findViewById(R.id.recycler_view_mqtt_dashboard)).scrollToPosition(2);
        app.waitFor(() -> dashboard.findViewById(R.id.button_mqtt_publish) != null);
        Tabs.tap(dashboard.findViewById(R.id.button_mqtt_publish));
        Subject<?> results = (Subject<?>) Nexx4App.getInstance().getAppComponent().getMqttManager().getPublishStatus();
        app.waitFor(results::hasObservers);
        dashboard.onBackPressed();
        app.waitFor(dashboard::isDestroyed);
        assertFalse(results.hasObservers());
    }

    /** Opens the dashboard from the settings list and returns it once it lists the session's first topic. */
    private static Activity dashboard(SignIn app) {
        Activity settings = Tabs.open(app, HomeMenuTab.Settings);
        String topic = StandInServer.running().store().mqttTopics(null).get(0);

        RecyclerView list = settings.findViewById(R.id.recyclerview_settings_categories);
        app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.waitFor(() -> Tabs.withText(settings.getWindow().getDecorView(), "MQTT Dashboard") != null);
        Tabs.click(Tabs.withText(settings.getWindow().getDecorView(), "MQTT Dashboard"));
        app.waitFor(() -> app.top().get() instanceof MqttDashboardActivity
                && Tabs.withText(app.top().get().getWindow().getDecorView(), topic) != null);
        return app.top().get();
    }

    /** Whether the dashboard's messages list shows the payload. */
    private static boolean listed(Activity dashboard, String payload) {
        View messages = dashboard.findViewById(R.id.recycler_view_mqtt_messages);
        return messages != null && Tabs.withText(messages, payload) != null;
    }
}
