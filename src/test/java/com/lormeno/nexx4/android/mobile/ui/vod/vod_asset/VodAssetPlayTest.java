/*
 * Opens the first card of the on-demand tab's first row, which the test expects to be
 * "va-mountain", and waits for its details with the play button. Tapping play must start
 * PlayerActivity with the asset's id. Then the details list is scrolled so its metadata row binds,
 * and that row must show the length as 1 hour 35 minutes.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A VOD asset's details, opened from a card on Home's on-demand tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VodAssetPlayTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * The first film's play button starts the player on the asset through its entitlement; its details show its
     * length (95 minutes).
     */
    @Test
    public void playButtonStartsThePlayer() throws Exception {
        Application app = LocalApp.start();
        SignIn start = Tabs.home();
        RecyclerView rows = Tabs.open(start, HomeMenuTab.VideoOnDemand).findViewById(R.id.vod_catalogue_recyclerView);
        start.waitFor(() -> rows.getChildCount() > 0
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.row_recycler_view)).getChildCount() > 0);
        Tabs.click(((RecyclerView) rows.getChildAt(0).findViewById(R.id.row_recycler_view)).getChildAt(0)
                .findViewById(R.id.content_folder_list_row_item_view));
        // The play label comes from resources so the check follows the app's strings.
        String play = app.getString(R.string.details_viewVodAssetButton);
        // Both conditions are needed: the details screen may be on top before its play button is
        // built.
        start.waitFor(() -> start.top().get() instanceof VodAssetDetailsScreenActivity
                && Tabs.withText(start.top().get().getWindow().getDecorView(), play) != null);

        Tabs.click(Tabs.withText(start.top().get().getWindow().getDecorView(), play));
        // peekNextStartedActivity reads the recorded intent without removing it from the queue, so
        // the details screen stays on top for the length check.
        Intent player = shadowOf(app).peekNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The intent carries the asset id under EXTRA_ID.
        assertEquals("va-mountain", player.getStringExtra("EXTRA_ID"));

        RecyclerView details = start.top().get().findViewById(R.id.recycler_view_event);
        // Rows past the screen are not bound, so position 2 is scrolled to before its metadata can
        // be found.
        details.scrollToPosition(2);
        // 95 minutes gives 1 hour and 35 minutes, passed as the format's two arguments.
        String length = app.getString(R.string.eventDetails_durationHoursMinutesFormat, 1, 35);
        // The row may bind before its text is set, so this waits for the length to appear within
        // it.
        start.waitFor(() -> details.findViewById(R.id.event_meta_data) != null
                && ((TextView) details.findViewById(R.id.event_meta_data)).getText().toString().contains(length));
    }
}
