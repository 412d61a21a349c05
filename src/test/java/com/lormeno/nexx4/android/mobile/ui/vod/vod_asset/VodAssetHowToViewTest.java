/*
 * Marks every product of the asset "va-mountain" as not entitled before signing in, then opens the
 * first card of the on-demand tab's first row, which the test expects to be that asset. Its
 * details must show the how-to-view button and no play button. Tapping how-to-view must show a
 * dialog whose message is the how-to-view description string.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The how-to-view action on a VOD asset's details, opened from a card on Home's on-demand tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VodAssetHowToViewTest {
    /**
     * Kept in fields so shown can resolve strings and reach the top screen.
     */
    private Application app;
    private SignIn start;

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** A film none of whose products the household holds offers how-to-view instead of play, and it explains. */
    @Test
    public void unentitledAssetExplainsHowToView() throws Exception {
        app = LocalApp.start();
        // The products are changed in the store before Tabs.home, so the app reads them already
        // unentitled.
        for (Model.Product product : StandInServer.running().store().vodAssets.get("va-mountain").products) {
            product.entitled = false;
        }
        start = Tabs.home();
        RecyclerView rows = Tabs.open(start, HomeMenuTab.VideoOnDemand).findViewById(R.id.vod_catalogue_recyclerView);
        start.waitFor(() -> rows.getChildCount() > 0
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.row_recycler_view)).getChildCount() > 0);
        Tabs.click(((RecyclerView) rows.getChildAt(0).findViewById(R.id.row_recycler_view)).getChildAt(0)
                .findViewById(R.id.content_folder_list_row_item_view));
        start.waitFor(() -> start.top().get() instanceof VodAssetDetailsScreenActivity);

        // Waiting on how-to-view means the buttons have been built, so the play check that follows
        // is not made too early.
        start.waitFor(() -> shown(R.string.details_howToViewButton) != null);
        assertNull(shown(R.string.details_viewVodAssetButton));
        Tabs.click(shown(R.string.details_howToViewButton));
        // settle lets the tap's dialog be created before it is read.
        start.settle();
        // The latest alert dialog is the one the tap opened, as no other dialog is shown before
        // it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.details_howToViewDescription), shadowOf(dialog).getMessage().toString());
    }

    /** The shown view with the string's text on the top screen, or null. */
    private View shown(int text) {
        return Tabs.withText(start.top().get().getWindow().getDecorView(), app.getString(text));
    }
}
