package com.lormeno.nexx4.android.mobile.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.home.HomeViewModel;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Message polling as Home starts it: the unread count behind Home's badge, and a notification for each new
 * notification-kind message.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagingNotificationSchedulerTest {

    @After
    public void tearDown() {
        WorkDriver.reset();
        LocalApp.stop();
    }

    /** The first poll badges Home with the unread count and notifies the one new notification message. */
    @Test
    public void pollBadgesHomeAndNotifiesTheNewNotificationMessage() throws Exception {
        Application app = LocalApp.start();
        WorkDriver.reset();
        SignIn start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        BottomNavigationView bar = home.findViewById(R.id.bottom_bar_home);

        start.waitFor(() -> shadowOf(notifications).getNotification(9002) != null
                && bar.getBadge(HomeMenuTab.More.ordinal()) != null && bar.getBadge(HomeMenuTab.More.ordinal()).isVisible());

        // The seed's new messages: an inbox one and a notification one; only the latter is posted.
        assertEquals(2, (int) ViewModelProviders.of(home).get(HomeViewModel.class).getMessageCount().blockingFirst());
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getNotification(9002);
        assertEquals("Maintenance", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Short maintenance tonight.", posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
