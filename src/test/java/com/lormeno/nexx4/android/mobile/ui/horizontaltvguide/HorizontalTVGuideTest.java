package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** The grid TV guide tab (through More) against the backend stand-in's EPG. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HorizontalTVGuideTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * The guide opens on now: once drawn it loads the visible channels' events, and tapping the first channel's row
     * in the middle of the timeline opens the details of that channel's event running about now.
     */
    @Test
    public void opensFirstChannelsEventAroundNow() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Instant opened = Instant.now();
        Activity guide = Tabs.open(app, HomeMenuTab.GridTVGuide);
        View timeline = guide.findViewById(R.id.horizontaltv_guide);

        String[] eventId = new String[1];
        app.waitFor(() -> (eventId[0] = tapRow(timeline, 0, 0.25f)) != null);
        Store store = StandInServer.running().store();
        Model.Event event = store.event(eventId[0]);
        assertEquals(store.channelLists.get(0).channels.get(0), event.channel.id);
        assertTrue(event.end.isAfter(opened.minus(Duration.ofHours(1))));
        assertTrue(event.start.isBefore(Instant.now().plus(Duration.ofHours(1))));
    }

    /**
     * The last channel's row (all rows fit the screen) gets its events too, and its lower part takes a tap as the
     * rest does: tapping there opens that channel's event.
     */
    @Test
    public void opensLastChannelsEvent() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        View timeline = Tabs.open(app, HomeMenuTab.GridTVGuide).findViewById(R.id.horizontaltv_guide);
        Store store = StandInServer.running().store();
        List<String> channels = store.channelLists.get(0).channels;

        String[] eventId = new String[1];
        app.waitFor(() -> (eventId[0] = tapRow(timeline, channels.size() - 1, 0.9f)) != null);
        assertEquals(channels.get(channels.size() - 1), store.event(eventId[0]).channel.id);
    }

    /**
     * Draws the timeline as the screen would (which reports the visible channels and hours), taps the channel's row
     * in the middle, at the given fraction of its height, and returns the id of the event whose details open, or null.
     */
    private static String tapRow(View timeline, int row, float down) {
        int rowHeight = timeline.getResources().getDimensionPixelSize(R.dimen.htv_guide_channel_height)
                + timeline.getResources().getDimensionPixelSize(R.dimen.htv_guide_channelbar_margin);
        float top = timeline.getResources().getDimensionPixelSize(R.dimen.htv_guide_timebar_height) + row * rowHeight;
        timeline.draw(new Canvas());
        float x = timeline.getWidth() * 0.6f;
        float y = top + rowHeight * down;
        long now = SystemClock.uptimeMillis();
        timeline.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // taken from the queue the host follows, so the details screen does not open over the guide
        ShadowActivity.IntentForResult details = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivityForResult();
        return details == null ? null : details.intent.getStringExtra("EXTRA_EVENT_ID");
    }
}
