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

import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerOption;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesFromOnDemandTest;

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
import standin.backend.state.Store;

/** The player's binge list of a VOD series' episodes, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayerBingeTest {
    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so each LocalApp.start in a test is paired with a
        // stop.
        LocalApp.stop();
    }

    /**
     * An episode played from its series' details has the player's binge button list the series, it and the next
     * episodes; a tap on the next episode closes the list and hands that episode's stream to the player SDK.
     */
    @Test
    public void episodeFromSeriesListsTheEpisodes() throws Exception {
        Application app = LocalApp.start();
        // Called before the player opens, so that the stream URL the player receives can be
        // matched in PlaybackUrls.URLS at the end of the test.
        PlaybackUrls.listen();
        SignIn start = VodSeriesFromOnDemandTest.openSeries();
        String play = app.getString(R.string.details_viewVodAssetButton);
        // The series title on the top screen shows the details have loaded; the play button is
        // only looked up after that.
        start.waitFor(() -> Tabs.withText(start.top().get().getWindow().getDecorView(), "The Village") != null);

        Tabs.click(VodSeriesFromOnDemandTest.scrolledTo(start, play));
        start.waitFor(() -> start.top().get() instanceof PlayerActivity);
        Activity player = start.top().get();
        // clickMenuItem returns whether the item was handled, so the assertion fails if the binge
        // option is not in the player's menu.
        assertTrue(shadowOf(player).clickMenuItem(PlayerOption.Binge.getMenuId()));
        // The first episode row shows the list has loaded; the series title and the next episode
        // are then expected in the same dialog.
        start.waitFor(() -> dialogText(player, "The Village: Arrival") != null);
        assertNotNull(dialogText(player, "The Village"));
        start.waitFor(() -> dialogText(player, "The Village: Winter") != null);

        // Tapping "Winter" must lead to a URL containing its asset id va-village-s1e2. Afterwards
        // no dialog shows the series title, which is how the closed list is detected.
        Tabs.click(dialogText(player, "The Village: Winter"));
        start.waitFor(() -> PlaybackUrls.URLS.stream().anyMatch(url -> url.contains("/vod/va-village-s1e2/")));
        assertNull(dialogText(player, "The Village"));
    }

    /** Scrolling the binge list of a longer series to its last loaded episode loads the episodes after it. */
    @Test
    public void scrollingToTheEndLoadsTheNextEpisodes() throws Exception {
        Application app = LocalApp.start();
        Store store = StandInServer.running().store();
        Model.VodAsset first = store.vodAssets.get("va-village-s2e1");
        // Adds episodes 2 to 4 of season 2 (ids va-village-s2e2 to va-village-s2e4), copying
        // genre, rating and products from episode 1. seasons.get(1) is the second season, and each
        // id is appended after its existing episodes. This runs before openSeries, so the app
        // loads the grown series.
        for (int i = 2; i <= 4; i++) {
            Model.VodAsset episode = new Model.VodAsset();
            episode.id = "va-village-s2e" + i;
            episode.title = "The Village: Part " + i;
            episode.genreId = first.genreId;
            episode.parentalRatingId = first.parentalRatingId;
            episode.products = first.products;
            episode.seriesId = "vs-village";
            episode.season = 2;
            episode.episode = i;
            store.vodAssets.put(episode.id, episode);
            store.vodSeries.get("vs-village").seasons.get(1).episodes.add(episode.id);
        }
        SignIn start = VodSeriesFromOnDemandTest.openSeries();
        start.waitFor(() -> Tabs.withText(start.top().get().getWindow().getDecorView(), "The Village") != null);
        Tabs.click(VodSeriesFromOnDemandTest.scrolledTo(start, app.getString(R.string.details_viewVodAssetButton)));
        start.waitFor(() -> start.top().get() instanceof PlayerActivity);
        Activity player = start.top().get();
        assertTrue(shadowOf(player).clickMenuItem(PlayerOption.Binge.getMenuId()));
        start.waitFor(() -> dialogText(player, "The Village: Arrival") != null);
        // The list is found from the root view of the first episode's row, so it is the one inside
        // the binge dialog.
        RecyclerView episodes = dialogText(player, "The Village: Arrival").getRootView().findViewById(R.id.recycler_view_series_episodes);
        // The first load settles at 3 items; after the scroll, a count of 6 shows that more items
        // were appended.
        start.waitFor(() -> episodes.getAdapter().getItemCount() == 3);

        // Scrolls horizontally by three times the list's width (x = 3 × width, y = 0), toward its
        // last loaded item.
        episodes.scrollBy(episodes.getWidth() * 3, 0);
        start.waitFor(() -> episodes.getAdapter().getItemCount() == 6);
    }

    /** The shown view with the text in an open dialog of the activity, or null. */
    private static View dialogText(Activity activity, String text) {
        // Walks every fragment of the support fragment manager. The cast requires the player to be
        // a FragmentActivity.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // A DialogFragment whose dialog is null has no window to search, so it is skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View found = Tabs.withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no open dialog shows the text. The tests use this both to wait for a row and
        // to confirm the list has closed.
        return null;
    }
}
