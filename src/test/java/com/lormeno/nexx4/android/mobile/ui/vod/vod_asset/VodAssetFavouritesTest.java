package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The favourites actions on a VOD asset's details, opened from a card on Home's on-demand tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VodAssetFavouritesTest {
    private Application app;
    private SignIn start;

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * Adding and then removing the first film changes the profile's favourites and flips the button shown, on the
     * phone's screen, where the related rows show and ask for their next page.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void addAndRemoveFlipTheButton() throws Exception {
        app = LocalApp.start();
        start = Tabs.home();
        RecyclerView rows = Tabs.open(start, HomeMenuTab.VideoOnDemand).findViewById(R.id.vod_catalogue_recyclerView);
        start.waitFor(() -> rows.getChildCount() > 0
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.row_recycler_view)).getChildCount() > 0);
        Tabs.click(((RecyclerView) rows.getChildAt(0).findViewById(R.id.row_recycler_view)).getChildAt(0)
                .findViewById(R.id.content_folder_list_row_item_view));
        start.waitFor(() -> start.top().get() instanceof VodAssetDetailsScreenActivity);
        Model.Profile profile = StandInServer.running().store().household.profiles.get(0);

        tap(R.string.eventDetails_addToFavourites, R.string.eventDetails_removeFromFavourites);
        assertTrue(profile.favourites.contains("VOD_ASSET:va-mountain"));
        tap(R.string.eventDetails_removeFromFavourites, R.string.eventDetails_addToFavourites);
        assertEquals(0, profile.favourites.size());
    }

    /** Taps the action titled first and waits until the one titled then shows. */
    private void tap(int action, int then) {
        start.waitFor(() -> shown(action) != null);
        Tabs.click(shown(action));
        start.waitFor(() -> shown(then) != null);
    }

    /** The shown view with the string's text on the top screen, or null. */
    private View shown(int text) {
        return Tabs.withText(start.top().get().getWindow().getDecorView(), app.getString(text));
    }
}
