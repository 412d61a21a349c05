package com.lormeno.nexx4.android.mobile.ui.player.binge;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerOption;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;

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

/** The player's binge list of a VOD series' episodes, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayerBingeTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * An episode played from its series' details has the player's binge button list the series, it and the next
     * episodes; a tap on the next episode closes the list and hands that episode's stream to the player SDK.
     */
    @Test
    public void episodeFromSeriesListsTheEpisodes() throws Exception {
        Application app = LocalApp.start();
        PlaybackUrls.listen();
        SignIn start = Tabs.home();
        RecyclerView rows = Tabs.open(start, HomeMenuTab.VideoOnDemand).findViewById(R.id.vod_catalogue_recyclerView);
        start.waitFor(() -> series(rows) != null);
        Tabs.click(series(rows));
        String play = app.getString(R.string.details_viewVodAssetButton);
        start.waitFor(() -> start.top().get() instanceof VodSeriesDetailsScreenActivity
                && Tabs.withText(start.top().get().getWindow().getDecorView(), "The Village") != null);

        Tabs.click(scrolledTo(start, play));
        start.waitFor(() -> start.top().get() instanceof PlayerActivity);
        Activity player = start.top().get();
        assertTrue(shadowOf(player).clickMenuItem(PlayerOption.Binge.getMenuId()));
        start.waitFor(() -> dialogText(player, "The Village: Arrival") != null);
        assertNotNull(dialogText(player, "The Village"));
        start.waitFor(() -> dialogText(player, "The Village: Winter") != null);

        Tabs.click(dialogText(player, "The Village: Winter"));
        start.waitFor(() -> PlaybackUrls.URLS.stream().anyMatch(url -> url.contains("/vod/va-village-s1e2/")));
        assertNull(dialogText(player, "The Village"));
    }

    /** The first card of the "Series" folder's row, or null while not shown. */
    private static View series(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView row = rows.getChildAt(i).findViewById(R.id.row_recycler_view);
            if (Tabs.withText(rows.getChildAt(i), "Series") != null && row != null && row.getChildCount() > 0) {
                return row.getChildAt(0).findViewById(R.id.content_folder_list_row_item_view);
            }
        }
        return null;
    }

    /** The view with the text on the series' details, scrolling down its rows until one shows it, or null. */
    private static View scrolledTo(SignIn start, String text) {
        RecyclerView details = start.top().get().findViewById(R.id.recycler_view_event);
        View found = null;
        for (int i = 0; found == null && i < details.getAdapter().getItemCount(); i++) {
            details.scrollToPosition(i);
            start.settle();
            found = Tabs.withText(start.top().get().getWindow().getDecorView(), text);
        }
        return found;
    }

    /** The shown view with the text in an open dialog of the activity, or null. */
    private static View dialogText(Activity activity, String text) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View found = Tabs.withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
