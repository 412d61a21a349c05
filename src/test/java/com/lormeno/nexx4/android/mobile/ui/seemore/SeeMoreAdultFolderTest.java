package com.lormeno.nexx4.android.mobile.ui.seemore;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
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

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** The PIN gate of an adult folder on a see-more page opened from the on-demand tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SeeMoreAdultFolderTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Tapping the adult folder on its parent's see-more page asks for the PIN; the master PIN shows all its items. */
    @Test
    public void adultFolderOpensBehindThePin() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        Model.VodFolder adult = store.vodFolders.stream()
                .filter(f -> store.parentalRatings.get(f.parentalRatingId).adult).findFirst().get();
        Model.VodFolder parent = store.vodFolders.stream().filter(f -> f.items.contains(adult.id)).findFirst().get();
        SignIn app = Tabs.home();
        Activity tab = Tabs.open(app, HomeMenuTab.VideoOnDemand);
        app.waitFor(() -> Tabs.withText(tab.getWindow().getDecorView(), parent.title) != null);
        View row = Tabs.withText(tab.getWindow().getDecorView(), parent.title);
        while (row.findViewById(R.id.row_see_all_textview) == null) {
            row = (View) row.getParent();
        }
        Tabs.click(row.findViewById(R.id.row_see_all_textview));
        app.waitFor(() -> app.top().get() instanceof SeeMoreActivity && shown(app) == parent.items.size());

        int position = parent.items.indexOf(adult.id);
        shown(app, position).performClick();
        app.waitFor(() -> app.top().get() instanceof ConfirmPinActivity);
        Activity prompt = app.top().get();
        TextView pin = prompt.findViewById(R.id.edittext_masterpincode_pincode);
        app.waitFor(pin::isShown);
        pin.setText(SignIn.MASTER_PIN);
        Tabs.returnResult(app, prompt);

        app.waitFor(() -> app.top().get() instanceof SeeMoreActivity && shown(app) == adult.items.size());
        // Every item shows as a tile, the next page's too.
        app.waitFor(() -> items(app).getChildCount() == adult.items.size());
        assertTrue(app.top().get() instanceof SeeMoreActivity);
    }

    /** The item list of the see-more page's selected tab, or null before it shows. */
    private static RecyclerView items(SignIn app) {
        ViewPager pager = app.top().get().findViewById(R.id.viewpager);
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return null;
        }
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : page.findViewById(R.id.see_more_recyclerview);
    }

    /** The number of items on the see-more page's selected tab, or -1 before it shows. */
    private static int shown(SignIn app) {
        RecyclerView items = items(app);
        return items == null || items.getAdapter() == null ? -1 : items.getAdapter().getItemCount();
    }

    /**
     * The tile at the position of the selected tab's list, scrolled into view (again while it is not bound: the list
     * may be answered anew, page by page, after the wait for its items).
     */
    private static View shown(SignIn app, int position) {
        app.waitFor(() -> {
            items(app).scrollToPosition(position);
            return items(app).findViewHolderForAdapterPosition(position) != null;
        });
        return items(app).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content_folder_list_row_item_view);
    }
}
