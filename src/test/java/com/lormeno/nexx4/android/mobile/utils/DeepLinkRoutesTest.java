package com.lormeno.nexx4.android.mobile.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.event.event_series.SeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperActivity;
import com.lormeno.nexx4.android.mobile.ui.more.MoreWrapperActivity;
import com.lormeno.nexx4.android.mobile.ui.recording.RecordingActivity;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.type.ContentType;

import standin.backend.StandInServer;
import standin.backend.state.Model;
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

    /**
     * A recording link opens the recording with its programme shown; an event-series link opens the series after
     * the PIN its unknown rating asks for.
     */
    @Test
    public void linksOpenRecordingsAndSeries() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        Model.Recording recording = new Model.Recording();
        recording.event = store.seriesEpisodes("s-harbour").stream()
                .filter(e -> e.end.isBefore(store.now().minus(Duration.ofHours(1)))).reduce((a, b) -> b).get();
        recording.id = "rec~" + recording.event.id;
        store.recordings.put(recording.id, recording);
        SignIn app = Tabs.home();

        assertEquals(recording.id, follow(app, "nexx4://DetailedRecordingInfo?id=" + recording.id,
                RecordingActivity.class).getStringExtra("EXTRA_RECORDING_ID"));
        Activity shown = app.top().get();
        app.waitFor(() -> Tabs.withText(shown.getWindow().getDecorView(), recording.event.programme.title) != null);
        app.top().get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("nexx4://DetailedEventSeriesInfo?id=s-harbour")));
        assertEquals("s-harbour", app.until(SeriesDetailsScreenActivity.class).get().getIntent()
                .getStringExtra("SERIES_ID_EXTRA"));
    }

    /**
     * A search link without a query opens search on events; one with a query searches it in the content type it
     * names; a link to a tab that has no bar item (My library) opens the tab on its own.
     */
    @Test
    public void searchAndTabLinksOpenTheirScreens() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();

        Intent plain = follow(app, "nexx4://app/Search", SearchActivity.class);
        assertEquals(ContentType.EVENTS.ordinal(), plain.getIntExtra("SearchActivity_EXTRA_CONTENT_TYPE", -1));
        app.top().get().finish();
        app.waitFor(() -> !(app.top().get() instanceof SearchActivity));
        Intent keyword = follow(app, "nexx4://Search?query=Mountain&orderContentType=ON_DEMAND", SearchActivity.class);
        assertEquals("Mountain", keyword.getStringExtra("SearchActivity_EXTRA_FIXED_KEYWORD"));
        assertEquals(ContentType.ON_DEMAND.ordinal(), keyword.getIntExtra("SearchActivity_EXTRA_CONTENT_TYPE", -1));
        Activity found = app.top().get();
        app.waitFor(() -> Tabs.withText(found.getWindow().getDecorView(), "The Mountain") != null);
        assertEquals(HomeMenuTab.MyLibrary, follow(app, "nexx4://MyLibrary", MoreWrapperActivity.class)
                .getSerializableExtra(MoreWrapperActivity.EXTRA_HOME_MENU_TAG));
    }

    /** Opens the link from the top screen and returns the intent of the screen of the type it leads to. */
    private static Intent follow(SignIn app, String link, Class<? extends Activity> screen) {
        app.top().get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        app.waitFor(() -> screen.isInstance(app.top().get()));
        return app.top().get().getIntent();
    }
}
