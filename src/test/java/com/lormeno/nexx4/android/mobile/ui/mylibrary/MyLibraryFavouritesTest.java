package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.ui.event.EventActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** Favourites of events: added on the event's details, shown in the favourites row of Home's my-library tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyLibraryFavouritesTest {
    /**
     * Set from LocalApp.start in the test; shown needs it to resolve string resources.
     */
    private Application app;
    /**
     * Set when sign-in is launched; shown reads its top activity, so shown must not run before
     * this is set.
     */
    private SignIn start;

    @After
    public void tearDown() {
        // Runs after the test even when it fails, so the app does not outlive it.
        LocalApp.stop();
    }

    /** An event added to the favourites on its details shows in my library, and removed on the card's details leaves it. */
    @Test
    public void favouritedEventShowsInMyLibraryUntilRemoved() throws Exception {
        app = LocalApp.start();
        start = SignIn.launch();
        HomeActivity home = start.until(HomeActivity.class).get();
        Store store = StandInServer.running().store();
        Model.Event coming = store.eventAt(store.channels.get("ch-kids"), store.now().plus(Duration.ofHours(3)));
        // Opens the details directly, naming Home as the calling screen and a row as the UI
        // element.
        EventActivity.start(home, coming.id, ScreenName.Home.name(), UiElementType.row.name());

        start.waitFor(() -> shown(R.string.eventDetails_addToFavourites) != null);
        Tabs.click(shown(R.string.eventDetails_addToFavourites));
        start.waitFor(() -> shown(R.string.eventDetails_removeFromFavourites) != null);
        assertEquals(Collections.singleton("EVENT:" + coming.id), store.household.profiles.get(0).favourites);
        // Closing the details must bring back the same Home instance before the library tab is
        // opened.
        start.top().get().finish();
        start.waitFor(() -> start.top().get() == home);

        Activity library = Tabs.open(start, HomeMenuTab.MyLibrary);
        // The library lists the favourite under its programme's title.
        start.waitFor(() -> Tabs.withText(library.getWindow().getDecorView(), coming.programme.title) != null);
        Tabs.click(Tabs.withText(library.getWindow().getDecorView(), coming.programme.title));
        start.waitFor(() -> start.top().get() instanceof EventActivity);
        start.waitFor(() -> shown(R.string.eventDetails_removeFromFavourites) != null);
        Tabs.click(shown(R.string.eventDetails_removeFromFavourites));
        start.waitFor(() -> shown(R.string.eventDetails_addToFavourites) != null);
        start.top().get().finish();
        // Both are needed: being back on the library does not by itself show that the removed card
        // has left it.
        start.waitFor(() -> start.top().get() == library
                && Tabs.withText(library.getWindow().getDecorView(), coming.programme.title) == null);
        // Removal leaves the first profile's favourites on the server empty.
        assertEquals(0, store.household.profiles.get(0).favourites.size());
    }

    /** The shown view with the string's text on the top screen, or null. */
    private View shown(int text) {
        // Searches the whole window of the current top activity, so it follows each screen change;
        // it returns null while the text is absent.
        return Tabs.withText(start.top().get().getWindow().getDecorView(), app.getString(text));
    }
}
