/*
 * Drives the app under Robolectric against the running StandInServer to check the see-more page.
 * Each test starts the app, signs in to Home through Tabs.home, and polls with app.waitFor until
 * the expected screen or count appears; tearDown stops the app after each test. The see-all link
 * is found by climbing from a row's visible text to the ancestor that holds row_see_all_textview.
 * shownItems reads what the page shows by going from the ViewPager's current page to its
 * RecyclerView. Expected counts come from the server's Store, so they follow its seed data rather
 * than fixed numbers.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.view.BaseListAdapter;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.backend.StandInServer;
import standin.backend.state.Model;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The see-more page opened from a Home row, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SeeMoreTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The "On now" row's "see all" opens the see-more page on that row, showing every TV channel's event. */
    @Test
    public void opensOnTheRowTapped() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        app.waitFor(() -> Tabs.withText(app.top().get().getWindow().getDecorView(), "On now") != null);
        View row = Tabs.withText(app.top().get().getWindow().getDecorView(), "On now");
        // The view matched by the text is inside the row, so climbing parents until one contains
        // the link reaches that row's own see-all and not another row's.
        while (row.findViewById(R.id.row_see_all_textview) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.row_see_all_textview).performClick();
        app.waitFor(() -> app.top().get() instanceof SeeMoreActivity);
        // One event per TV channel: with five channels of which three have kind "TV", the wait
        // below ends when the list reports three items.
        long tvChannels = StandInServer.running().store().channels.values().stream()
                .filter(ch -> "TV".equals(ch.kind)).count();
        // Polling is needed because shownItems returns -1 until the page's list and adapter exist,
        // and the count can grow while items load.
        app.waitFor(() -> shownItems(app) == tvChannels);
        ViewPager pager = app.top().get().findViewById(R.id.viewpager);
        assertEquals("On now", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    /** Choosing another row's tab on the see-more page shows that row's items. */
    @Test
    public void eachTabShowsItsRow() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        // Clicks the first see-all link found on Home, whichever row it belongs to. shownItems >=
        // 0 only means the list is bound, even if it is still empty.
        app.waitFor(() -> app.top().get().findViewById(R.id.row_see_all_textview) != null);
        app.top().get().findViewById(R.id.row_see_all_textview).performClick();
        app.waitFor(() -> app.top().get() instanceof SeeMoreActivity && shownItems(app) >= 0);
        // The first folder in the Store is expected to appear among the page's tabs by its title.
        Model.VodFolder films = StandInServer.running().store().vodFolders.get(0);
        TabLayout tabs = app.top().get().findViewById(R.id.tabs);
        app.waitFor(() -> Tabs.withText(tabs, films.title) != null);
        Tabs.click(Tabs.withText(tabs, films.title));
        app.waitFor(() -> shownItems(app) > 0);
        ViewPager pager = app.top().get().findViewById(R.id.viewpager);
        assertEquals(films.title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    /**
     * Back from the see-more page of an on-demand row returns to the catalogue, which reloads its first page and
     * pages on to all its rows (the stand-in's three root folders: Films, Series, Offers).
     */
    @Test
    public void backReturnsToTheOnDemandRows() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        RecyclerView rows = Tabs.open(app, HomeMenuTab.VideoOnDemand).findViewById(R.id.vod_catalogue_recyclerView);
        List<?> folders = ((BaseListAdapter<?, ?, ?>) rows.getAdapter()).getItems();
        // Waiting for all three root folder rows keeps the tap below on a fully loaded catalogue.
        app.waitFor(() -> folders.size() == 3);
        Tabs.click(rows.getChildAt(0).findViewById(R.id.row_see_all_textview));
        app.waitFor(() -> app.top().get() instanceof SeeMoreActivity && shownItems(app) > 0);
        Activity seeMore = app.top().get();
        AtomicBoolean reloaded = new AtomicBoolean();
        // Registered only after the see-more page is open, so notifications from the first load
        // are not counted; only a change after going back sets the flag.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded.set(true);
            }
        });
        seeMore.onBackPressed();
        Tabs.returnResult(app, seeMore);
        // Both conditions are needed: the flag shows the adapter was notified again, and the size
        // shows paging reached all rows once more.
        app.waitFor(() -> reloaded.get() && folders.size() == 3);
    }

    /** The number of items on the see-more page's selected tab, or -1 before it shows. */
    private static int shownItems(SignIn app) {
        ViewPager pager = app.top().get().findViewById(R.id.viewpager);
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return -1;
        }
        // The page's view is null until its fragment has created it, which the next line maps to
        // -1.
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView items = page == null ? null : page.findViewById(R.id.see_more_recyclerview);
        return items == null || items.getAdapter() == null ? -1 : items.getAdapter().getItemCount();
    }
}
