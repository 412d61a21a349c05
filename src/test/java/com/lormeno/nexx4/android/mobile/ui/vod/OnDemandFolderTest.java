/*
 * Opens the on-demand tab, taps "see all" on the first row, and waits for SeeMoreActivity to be on
 * top with some list in its window holding items.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home's on-demand tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnDemandFolderTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The tab lists the stand-in's root folders; a folder's "see all" opens the folder's page with its items. */
    @Test
    public void opensAFolderFromTheTree() throws Exception {
        LocalApp.start();
        SignIn start = Tabs.home();
        RecyclerView rows = Tabs.open(start, HomeMenuTab.VideoOnDemand).findViewById(R.id.vod_catalogue_recyclerView);
        // Rows load after the tab opens, so the first row must exist before its "see all" can be
        // tapped.
        start.waitFor(() -> rows.getChildCount() > 0);
        Tabs.click(rows.getChildAt(0).findViewById(R.id.row_see_all_textview));

        // The type check alone could pass before the page loads; filled also waits for its items.
        start.waitFor(() -> start.top().get() instanceof SeeMoreActivity
                && filled(start.top().get().getWindow().getDecorView()));
        assertTrue(start.top().get() instanceof SeeMoreActivity);
    }

    /** Whether the view is, or holds, a list with items. */
    private static boolean filled(View view) {
        // A list ends the search for its branch: its own children are not searched, and one
        // without an adapter or items counts as empty.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }
        // Depth-first over children, stopping at the first filled list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (filled(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
