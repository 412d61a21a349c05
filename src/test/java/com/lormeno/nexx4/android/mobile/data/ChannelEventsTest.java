package com.lormeno.nexx4.android.mobile.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cast.PlayerChannelAndEventsQuery;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.event.EventMapper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.di.components.AppComponent;

import gr.wind.windvision.LocalApp;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A channel's events as the live player loads them (LivePlaybackController), through the repository layer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChannelEventsTest {
    private AppComponent component;

    @Before
    public void startApp() throws Exception {
        component = ((Nexx4App) LocalApp.start()).getAppComponent();
        // the app config, as the startup's AppConfigStep stores it
        component.getSettingsProvider().setAppConfig(component.getUserStore().loadAppConfig(false).blockingGet());
    }

    @After
    public void stopApp() {
        LocalApp.stop();
    }

    /**
     * getPlayerChannelAndEvents runs the PlayerChannelAndEvents query: the stand-in's channel that may be recorded but not
     * paused gives the events from now on, and the player offers recording without pause for them.
     */
    @Test
    public void channelEventsFromNowKeepRecordingApartFromPause() {
        Date now = new Date();
        PlayerChannelAndEventsQuery.Data data = component.getUserStore().getPlayerChannelAndEvents("ch-late",
                now, 3600, component.imageSizeSource().fullScreenBackgroundSize(), "p-family").blockingFirst();

        List<Event> events = EventMapper.toEvents(data.getChannel().getFragments().getPlayerChannelEventInfo(),
                data.getChannel().getEvents());

        assertFalse(events.get(0).start().after(now));
        assertTrue(events.get(0).end().after(now));
        assertTrue(events.get(0).entitlements().networkRecording());
        assertFalse(EventMapper.canPauseLiveTV(events.get(0)));
    }
}
