package com.lormeno.nexx4.android.mobile.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.backend.StandInServer;

/** Search, opened from Home's toolbar, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchFromHomeTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** A keyword typed on the search screen lists the stand-in's matching asset. */
    @Test
    public void showsResultsForAKeyword() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<HomeActivity> home = start.until(HomeActivity.class);
        shadowOf(home.get()).clickMenuItem(R.id.action_menu_search);
        start.waitFor(() -> start.top().get() instanceof SearchActivity);

        ((EditText) start.top().get().findViewById(R.id.toolbar_search_input)).setText("Mountain");
        start.waitFor(() -> shows(start.top().get().findViewById(R.id.search_recyclerview), "The Mountain"));
        // Asserts the same condition the wait above used.
        assertTrue(shows(start.top().get().findViewById(R.id.search_recyclerview), "The Mountain"));
    }

    /** A keyword that matches nothing shows the no-results message and no result rows. */
    @Test
    public void saysSoWhenNothingMatches() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        shadowOf(start.until(HomeActivity.class).get()).clickMenuItem(R.id.action_menu_search);
        start.waitFor(() -> start.top().get() instanceof SearchActivity);

        ((EditText) start.top().get().findViewById(R.id.toolbar_search_input)).setText("zzqq");
        // Waiting for the store to count "zzqq" ensures the request reached the server before the
        // empty view is judged, so an empty view shown before the search ran does not count.
        start.waitFor(() -> StandInServer.running().store().searchCounts.containsKey("zzqq"));
        start.waitFor(() -> start.top().get().findViewById(R.id.search_emptyview).isShown());
        // Settles before asserting, so the empty view must still be shown once pending work has
        // run.
        start.settle();
        assertTrue(start.top().get().findViewById(R.id.search_emptyview).isShown());
        // No "See all" text anywhere in the results list means no result section was shown.
        assertFalse(shows(start.top().get().findViewById(R.id.search_recyclerview), "See all"));
    }

    /** Whether the view, or one inside it, shows the text. */
    private static boolean shows(View view, String text) {
        // contentEquals compares characters with the CharSequence from getText, so styled text
        // matches too. The match is exact, so "Mountain" does not match "The Mountain".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Visits children in order and returns at the first match. Views are not filtered by
        // visibility, so hidden ones count too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached by any view that is neither a matching TextView nor a ViewGroup with a matching
        // child.
        return false;
    }
}
