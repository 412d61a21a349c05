package com.lormeno.nexx4.android.mobile.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Store;

/** The app's own links (nexx4://...) opened from outside, as the manifest routes them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeepLinkRoutesTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * Links to an event, a VOD asset, a VOD series (path form) and a message each open their screen with the id the
     * link names.
     */
    @Test
    public void linksOpenTheScreensTheyName() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Store store = StandInServer.running().store();
        String event = store.eventAt(store.channels.get("ch-one"), store.now()).id;

        assertEquals(event, follow(app, "nexx4://DetailedTVInfo?id=" + event, EventActivity.class)
                .getStringExtra("EXTRA_EVENT_ID"));
        assertEquals("va-mountain", follow(app, "nexx4://DetailedOnDemandVideoInfo?id=va-mountain",
                VodAssetDetailsScreenActivity.class).getStringExtra("ASSET_ID_EXTRA"));
        assertEquals("vs-village", follow(app, "nexx4://app/DetailedOnDemandSeriesInfo?id=vs-village",
                VodSeriesDetailsScreenActivity.class).getStringExtra("SERIES_ID_EXTRA"));
        assertEquals("9002", follow(app, "nexx4://Message?id=9002", MessageDetailWrapperActivity.class)
                .getStringExtra("EXTRA_MESSAGE_ID"));
    }

    /** Opens the link from the top screen and returns the intent of the screen of the type it leads to. */
    private static Intent follow(SignIn app, String link, Class<? extends Activity> screen) {
        app.top().get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        app.waitFor(() -> screen.isInstance(app.top().get()));
        return app.top().get().getIntent();
    }
}
