package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** Home's my-library tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyLibraryTabTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The tab's recordings row shows the household's recording and the quota it uses. */
    @Test
    public void showsRecordingsAndQuota() throws Exception {
        Application app = LocalApp.start();
        Store store = StandInServer.running().store();
        Model.Recording recording = store.recordings.values().iterator().next();
        // Whole minutes between start and end; e.g. an event of 90 minutes gives 1 hour and 30
        // minutes for quota_duration_format, whose result then fills quota_duration.
        long minutes = Duration.between(recording.event.start, recording.event.end).toMinutes();
        String quota = app.getString(R.string.quota_duration,
                app.getString(R.string.quota_duration_format, minutes / 60, minutes % 60));

        SignIn start = Tabs.home();
        Activity library = Tabs.open(start, HomeMenuTab.MyLibrary);
        // Both the quota and the title must be on screen at the same time before the assertion
        // runs.
        start.waitFor(() -> Tabs.withText(library.getWindow().getDecorView(), quota) != null
                && Tabs.withText(library.getWindow().getDecorView(), recording.event.programme.title) != null);
        assertNotNull(Tabs.withText(library.getWindow().getDecorView(), quota));
    }
}
