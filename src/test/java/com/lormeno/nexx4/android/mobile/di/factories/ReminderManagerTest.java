package com.lormeno.nexx4.android.mobile.di.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.lormeno.nexx4.android.mobile.actions.ReminderActions;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.ReminderPopupView;
import com.lormeno.nexx4.android.mobile.messaging.WorkDriver;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelViewControlActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import d.k.a.c_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/**
 * Reminders as Home polls them: one scheduled notification per reminder, and the popup its tap leads to.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReminderManagerTest {

    @After
    public void tearDown() {
        WorkDriver.reset();
        LocalApp.stop();
    }

    /**
     * A reminder set on another device of the household is scheduled; its notification, tapped, shows the popup
     * with watch, record, snooze and cancel, and snooze schedules it again.
     */
    @Test
    public void reminderIsNotifiedAndItsPopupSnoozes() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        start.until(HomeActivity.class);
        MqttManager mqtt = ((Nexx4App) app).getAppComponent().getMqttManager();
        start.waitFor(mqtt::isConnected);
        SharedPreferences stored = app.getSharedPreferences("reminders_preferences", Context.MODE_PRIVATE);

        setReminderElsewhere(nextEventStartingAfter(Duration.ofMinutes(20)));
        start.waitFor(() -> stored.getString("KEY_REMINDERS", "[]").contains("workerId"));

        JSONObject scheduled = new JSONArray(stored.getString("KEY_REMINDERS", null)).getJSONObject(0);
        UUID work = UUID.fromString(scheduled.getString("workerId"));
        WorkDriver.run(app, work);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getNotification(Integer.parseInt(scheduled.getString("id")));
        String text = reminder.extras.getString(Notification.EXTRA_TEXT);
        assertTrue(text, text.matches(".+ starts in \\d+ min on .+"));
        app.startActivity(shadowOf(reminder.contentIntent).getSavedIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Home's context help may open after the popup, so the popup is looked for among the shown dialogs.
        start.waitFor(() -> popup() != null);

        List<String> options = new ArrayList<>();
        ReminderPopupView view = popup();
        for (Button option : buttons(view)) {
            options.add(option.getText().toString());
        }
        assertEquals(List.of("Watch", "Snooze", "Record", "Cancel"), options);
        buttons(view).get(1).performClick();
        start.settle();
        assertNotEquals(work.toString(), new JSONArray(stored.getString("KEY_REMINDERS", null)).getJSONObject(0).getString("workerId"));
    }

    /**
     * A REMINDERS_CHG push that comes before Home's first poll, on the connection made when the app comes back to
     * the foreground during onboarding, polls the reminders and schedules the new one.
     */
    @Test
    public void remindersPushBeforeTheFirstPollPollsThem() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        start.until(ChannelViewControlActivity.class);
        MqttManager mqtt = ((Nexx4App) app).getAppComponent().getMqttManager();
        mqtt.connect2();
        start.waitFor(mqtt::isConnected);
        SharedPreferences stored = app.getSharedPreferences("reminders_preferences", Context.MODE_PRIVATE);

        setReminderElsewhere(nextEventStartingAfter(Duration.ofMinutes(20)));

        start.waitFor(() -> stored.getString("KEY_REMINDERS", "[]").contains("workerId"));
    }

    /**
     * Home paused and resumed without being stopped (a screen that leaves it visible comes and goes), then stopped,
     * routes no reminder the reminder state names while it is stopped.
     */
    @Test
    public void homeStoppedAfterAPauseRoutesNoReminder() throws Exception {
        Application app = LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<HomeActivity> home = start.until(HomeActivity.class);
        setReminderElsewhere(nextEventStartingAfter(Duration.ofMinutes(20)));
        String reminder = StandInServer.running().store().reminders.keySet().iterator().next();

        home.pause().resume().pause().stop();
        ((Nexx4App) app).getAppComponent().getSessionProvider().a(c_2.c(ReminderActions.class).showReminderById(reminder));
        for (int i = 0; i < 20; i++) {
            start.settle();
        }
        assertNull(popup());
    }

    /** The reminder popup of a shown dialog, or null. */
    private static ReminderPopupView popup() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing())
                .map(d -> find(d.getWindow().getDecorView(), ReminderPopupView.class)).filter(v -> v != null)
                .findFirst().orElse(null);
    }

    /** The first view of the type under the view. */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The option buttons of the popup, in order. */
    private static List<Button> buttons(ReminderPopupView view) {
        List<Button> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(android.view.View view, List<Button> out) {
        if (view instanceof Button) {
            out.add((Button) view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The id of the first event on the first channel that starts later than the given time from now. */
    private static String nextEventStartingAfter(Duration ahead) {
        Store store = StandInServer.running().store();
        synchronized (store) {
            Model.Channel channel = store.channels.values().iterator().next();
            for (Model.Event event : store.events(channel, store.now(), store.now().plus(Duration.ofHours(6)))) {
                if (event.start.isAfter(store.now().plus(ahead))) {
                    return event.id;
                }
            }
        }
        throw new AssertionError("no event ahead");
    }

    /** Sets a reminder on the event as another device of the household does, through the stand-in's GraphQL. */
    private static void setReminderElsewhere(String eventId) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(StandInServer.running().baseUrl() + "/graphql").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(new JSONObject().put("query", "mutation { setReminder(input: {eventId: \"" + eventId + "\"}) { reminder { id } } }")
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }
}
