package com.lormeno.nexx4.android.mobile.ui.highlights;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** Home's "Continue watching" row against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ContinueWatchingTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * A VOD asset the profile stopped half way (a bookmark in the stand-in) is the one card of Home's row, its bar
     * at the bookmark.
     */
    @Test
    public void showsTheBookmarkedAsset() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        Model.VodAsset asset = store.vodAssets.values().stream()
                .filter(a -> !store.parentalRatings.get(a.parentalRatingId).adult).findFirst().get();
        Model.Bookmark bookmark = new Model.Bookmark();
        bookmark.position = asset.minutes * 30;
        for (Model.Profile profile : store.household.profiles) {
            profile.bookmarks.put(asset.id, bookmark);
        }

        SignIn start = SignIn.launch();
        ActivityController<HomeActivity> home = start.until(HomeActivity.class);
        View root = home.get().getWindow().getDecorView();
        start.waitFor(() -> Tabs.withText(root, "Continue watching") != null);
        View row = Tabs.withText(root, "Continue watching");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View shown = row;
        start.waitFor(() -> progress(shown) > 0);
        assertEquals(50, progress(shown));
    }

    /** The progress of the first card's bar in the row, or -1 while none is bound. */
    private static int progress(View row) {
        SeekBar bar = row.findViewById(R.id.duration_progress);
        return bar == null ? -1 : bar.getProgress();
    }
}
