package com.lormeno.nexx4.android.mobile.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.home.HomeViewModel;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/**
 * Message polling as Home starts it: the unread count behind Home's badge, and a notification for each new
 * notification-kind message.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagingNotificationSchedulerTest {

    @After
    public void tearDown() {
        // The WorkManager is dropped so that the next test's application gets one of its own.
        WorkDriver.reset();
        LocalApp.stop();
    }

    /** The first poll badges Home with the unread count and notifies the one new notification message. */
    @Test
    public void pollBadgesHomeAndNotifiesTheNewNotificationMessage() throws Exception {
        Application app = LocalApp.start();
        // Reset again after start, so the WorkManager used below is made for this test's
        // application.
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        BottomNavigationView bar = home.findViewById(R.id.bottom_bar_home);

        // Both results are awaited together, because the notification and the badge may land at
        // different moments. Asserting after only one of them could fail at random. The
        // notification is posted under the message's id, 9002.
        start.waitFor(() -> shadowOf(notifications).getNotification(9002) != null
                && bar.getBadge(HomeMenuTab.More.ordinal()) != null && bar.getBadge(HomeMenuTab.More.ordinal()).isVisible());

        // The seed's new messages: an inbox one and a notification one; only the latter is posted.
        assertEquals(2, (int) ViewModelProviders.of(home).get(HomeViewModel.class).getMessageCount().blockingFirst());
        // A count of 1 shows the inbox-kind message got no notification of its own.
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getNotification(9002);
        assertEquals("Maintenance", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Short maintenance tonight.", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    /**
     * After a group of more messages than the threshold (3 at the stand-in) that are already valid, three messages
     * that become valid together later stay within the threshold and each gets its own notification.
     */
    @Test
    public void messagesAfterAGroupAreCountedAfresh() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        Store store = StandInServer.running().store();
        // Messages are added under the store's lock, the same lock the tests' other store reads
        // take.
        synchronized (store) {
            Instant now = store.now();
            for (int i = 1; i <= 6; i++) {
                Model.Message m = new Model.Message();
                m.id = "910" + i;
                m.title = "Message " + i;
                m.message = "Text " + i;
                m.label = "Notice";
                m.displayKind = "NOTIFICATION";
                // Ids 9101–9103 are valid from an hour ago until 12 h ahead. Ids 9104–9106 only
                // become valid 5 h ahead.
                boolean later = i > 3;
                m.validFrom = now.plus(Duration.ofHours(later ? 5 : -1));
                m.validUntil = now.plus(Duration.ofHours(later ? 48 : 12));
                store.messages.put(m.id, m);
            }
        }
        SignIn start = SignIn.launch();
        start.until(HomeActivity.class);
        SharedPreferences stored = app.getSharedPreferences("messaging_preferences", Context.MODE_PRIVATE);
        // The poll is done once the last seeded id, 9106, shows up in the stored schedule.
        start.waitFor(() -> stored.getString("KEY_MESSAGING", "[]").contains("9106"));

        // Maps each scheduled message id to the id of the worker that will post it.
        Map<String, String> work = new HashMap<>();
        JSONArray items = new JSONArray(stored.getString("KEY_MESSAGING", null));
        for (int i = 0; i < items.length(); i++) {
            work.put(items.getJSONObject(i).getString("id"), items.getJSONObject(i).getString("workerId"));
        }
        // Sharing one worker shows the seed's 9002 and 9101–9103 were grouped. These are four
        // already-valid messages, more than the threshold of 3.
        assertEquals(work.get("9101"), work.get("9002"));
        // The three later messages do not exceed the threshold, so each keeps its own worker.
        assertNotEquals(work.get("9104"), work.get("9105"));
        assertNotEquals(work.get("9105"), work.get("9106"));
    }
}
