package com.lormeno.nexx4.android.mobile.ui.vod.vod_series;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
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

import standin.backend.StandInServer;

/** A VOD series' details, opened from its card on Home's on-demand tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VodSeriesFromOnDemandTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The "Series" folder's series card opens the series with its seasons side by side and the first season's episodes. */
    @Test
    public void seriesCardOpensSeasonsAndEpisodes() throws Exception {
        Application app = LocalApp.start();
        SignIn start = openSeries();
        start.waitFor(() -> shown(start, "The Village") != null);
        RecyclerView details = start.top().get().findViewById(R.id.recycler_view_event);
        details.scrollToPosition(1);
        start.waitFor(() -> shown(start, app.getString(R.string.season_selector_title, "1")) != null);
        assertNotNull(shown(start, app.getString(R.string.season_selector_title, "2")));
        details.scrollToPosition(2);
        start.waitFor(() -> shown(start, "The Village: Arrival") != null && shown(start, "The Village: Winter") != null);
    }

    /** Add to favourites on the open series stores its first episode and turns into Remove from favourites. */
    @Test
    public void addToFavouritesFlipsTheButton() throws Exception {
        Application app = LocalApp.start();
        SignIn start = openSeries();
        start.waitFor(() -> ((RecyclerView) start.top().get().findViewById(R.id.recycler_view_event)).getAdapter().getItemCount() > 3);
        ((RecyclerView) start.top().get().findViewById(R.id.recycler_view_event)).scrollToPosition(3);
        start.waitFor(() -> shown(start, app.getString(R.string.eventDetails_addToFavourites)) != null);

        Tabs.click(shown(start, app.getString(R.string.eventDetails_addToFavourites)));
        start.waitFor(() -> shown(start, app.getString(R.string.eventDetails_removeFromFavourites)) != null);
        assertTrue(StandInServer.running().store().household.profiles.get(0).favourites.contains("VOD_ASSET:va-village-s1e1"));
    }

    /**
     * Once an episode has played from the series' details (the player's binge list holds the series), a card of
     * another season's episodes opens that episode: the screen takes it as its chosen episode.
     */
    @Test
    public void episodeCardOpensItsEpisodeOnceOneHasPlayed() throws Exception {
        Application app = LocalApp.start();
        SignIn start = openSeries();
        start.waitFor(() -> shown(start, "The Village") != null);
        Activity details = start.top().get();
        Tabs.click(scrolledTo(start, app.getString(R.string.details_viewVodAssetButton)));
        start.waitFor(() -> start.top().get() instanceof PlayerActivity);
        start.top().get().finish();
        start.waitFor(() -> start.top().get() == details);

        Tabs.click(scrolledTo(start, app.getString(R.string.season_selector_title, "2")));
        start.waitFor(() -> scrolledTo(start, "The Village: Return") != null);
        Tabs.click(shown(start, "The Village: Return"));
        start.waitFor(() -> "va-village-s2e1".equals(((SeriesRowItem) new ViewModelProvider((ViewModelStoreOwner) details)
                .get(VodSeriesPresenter.class).getRowItemSubject().blockingFirst()).rowItem().id()));
    }

    /** Signs in and opens the "Series" folder's series from Home's on-demand tab; the series' details are on top. */
    public static SignIn openSeries() throws Exception {
        SignIn start = Tabs.home();
        RecyclerView rows = Tabs.open(start, HomeMenuTab.VideoOnDemand).findViewById(R.id.vod_catalogue_recyclerView);
        start.waitFor(() -> series(rows) != null);
        Tabs.click(series(rows));
        start.waitFor(() -> start.top().get() instanceof VodSeriesDetailsScreenActivity);
        return start;
    }

    /** The view with the text on the series' details, scrolling down its rows until one shows it, or null. */
    public static View scrolledTo(SignIn start, String text) {
        RecyclerView details = start.top().get().findViewById(R.id.recycler_view_event);
        View found = null;
        for (int i = 0; found == null && i < details.getAdapter().getItemCount(); i++) {
            details.scrollToPosition(i);
            start.settle();
            found = shown(start, text);
        }
        return found;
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

    /** The shown view with the text on the top screen, or null. */
    private static View shown(SignIn start, String text) {
        return Tabs.withText(start.top().get().getWindow().getDecorView(), text);
    }
}
