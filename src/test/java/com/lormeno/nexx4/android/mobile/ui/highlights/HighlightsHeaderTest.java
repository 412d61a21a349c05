package com.lormeno.nexx4.android.mobile.ui.highlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_asset.VodAssetDetailsScreenActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.PlaybackUrls;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The header carousel at the top of Home's highlights tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HighlightsHeaderTest {
    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so the app a test started does not carry over
        // into the next.
        LocalApp.stop();
    }

    /** Tapping the carousel's first card, the event airing now on ch-one, plays that channel live. */
    @Test
    public void eventCardPlaysItsChannelLive() throws Exception {
        LocalApp.start();
        // Set up before Home opens so the stream request made when the card starts playback is
        // recorded; URLS stays empty until then.
        PlaybackUrls.listen();
        SignIn start = Tabs.home();
        RecyclerView carousel = start.top().get().findViewById(R.id.headerCarousel);
        // The holder for position 0 is null until the adapter has bound and laid out the first
        // card, so clicking earlier would fail.
        start.waitFor(() -> carousel.findViewHolderForAdapterPosition(0) != null);
        Tabs.click(carousel.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.content_folder_list_row_item_view));
        // Both conditions are needed: the player can be on top before it has requested a stream,
        // and get(0) below would throw on an empty list.
        start.waitFor(() -> start.top().get() instanceof PlayerActivity && !PlaybackUrls.URLS.isEmpty());
        // The URL doubles as the failure message, so a wrong channel shows what was actually
        // requested.
        assertTrue(PlaybackUrls.URLS.get(0), PlaybackUrls.URLS.get(0).contains("/live/ch-one/"));
    }

    /** The carousel shows the stand-in's header items; tapping its on-demand card opens that asset's details. */
    @Test
    public void vodCardOpensItsDetails() throws Exception {
        LocalApp.start();
        // The first asset in the store's iteration order; the final assertion expects the
        // carousel's last card to open this asset.
        Model.VodAsset asset = StandInServer.running().store().vodAssets.values().iterator().next();
        SignIn start = Tabs.home();
        Activity home = start.top().get();
        RecyclerView carousel = home.findViewById(R.id.headerCarousel);
        // More than one item is required so that the last position is not the first card.
        start.waitFor(() -> carousel.getAdapter() != null && carousel.getAdapter().getItemCount() > 1);
        int last = carousel.getAdapter().getItemCount() - 1;
        // Positions off screen have no view holder, so the carousel is scrolled first and the next
        // wait lets it bind; with 3 items, last is 2.
        carousel.scrollToPosition(last);
        start.waitFor(() -> carousel.findViewHolderForAdapterPosition(last) != null);
        Tabs.click(carousel.findViewHolderForAdapterPosition(last).itemView
                .findViewById(R.id.content_folder_list_row_item_view));
        start.waitFor(() -> start.top().get() instanceof VodAssetDetailsScreenActivity);
        // The details screen receives the asset to show in the ASSET_ID_EXTRA string extra.
        assertEquals(asset.id, start.top().get().getIntent().getStringExtra("ASSET_ID_EXTRA"));
    }
}
