/*
 * Finds in the running server's store the first folder with an adult parental rating and the
 * folder that lists it, then opens the on-demand tab and taps the adult folder's card inside the
 * parent's row. The PIN prompt that opens must reject a wrong PIN with a shown error, staying open
 * and opening no folder page. It must accept the master PIN and open the folder page with as many
 * items as the adult folder holds. Each step first waits through waitFor for its condition.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_folder.VodFolderActivity;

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

/** The PIN gate of an adult folder in the on-demand folder tree, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdultFolderPinTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Tapping an adult folder asks for the PIN: a wrong one keeps the folder closed, the master PIN opens it. */
    @Test
    public void adultFolderOpensOnlyWithThePin() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        // findFirst().get() throws when no folder has an adult rating, so the store must hold at
        // least one.
        Model.VodFolder adult = store.vodFolders.stream()
                .filter(f -> store.parentalRatings.get(f.parentalRatingId).adult).findFirst().get();
        // The parent is the first folder whose items hold the adult folder's id; the tab shows its
        // title on the row that holds the card.
        Model.VodFolder parent = store.vodFolders.stream().filter(f -> f.items.contains(adult.id)).findFirst().get();
        SignIn app = Tabs.home();
        Activity home = Tabs.open(app, HomeMenuTab.VideoOnDemand);
        app.waitFor(() -> Tabs.withText(home.getWindow().getDecorView(), parent.title) != null);
        View row = Tabs.withText(home.getWindow().getDecorView(), parent.title);
        // The title's view sits inside the row, so this climbs parents until one holds the row's
        // list; it relies on some ancestor having it.
        while (row.findViewById(R.id.row_recycler_view) == null) {
            row = (View) row.getParent();
        }
        RecyclerView items = row.findViewById(R.id.row_recycler_view);
        // The card's adapter position is taken to be the adult folder's index in the parent's
        // items, e.g. third item, position 2.
        int position = parent.items.indexOf(adult.id);
        // The adapter must hold at least position + 1 items before scrolling.
        app.waitFor(() -> items.getAdapter().getItemCount() > position);
        items.scrollToPosition(position);
        // findViewHolderForAdapterPosition stays null until the scrolled card is laid out.
        app.waitFor(() -> items.findViewHolderForAdapterPosition(position) != null);
        Tabs.click(items.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content_folder_list_row_item_view));

        app.waitFor(() -> app.top().get() instanceof ConfirmPinActivity);
        Activity prompt = app.top().get();
        TextView pin = prompt.findViewById(R.id.edittext_masterpincode_pincode);
        app.waitFor(pin::isShown);
        // No submit is pressed: the test expects the prompt to check the entry once its text is
        // set.
        pin.setText("1111");
        TextView error = prompt.findViewById(R.id.textview_confirmpincode_error);
        app.waitFor(() -> error.isShown() && error.getText().length() > 0);
        // The prompt must neither be finishing nor have opened a folder page after the wrong PIN.
        assertFalse(prompt.isFinishing() || app.opened().contains(VodFolderActivity.class));

        // The field must be empty again so the master PIN is not appended to the wrong entry.
        app.waitFor(() -> pin.getText().length() == 0);
        pin.setText(SignIn.MASTER_PIN);
        Tabs.returnResult(app, prompt);
        // shownItems gives -1 before the page shows, which never equals a size, so the wait cannot
        // end early.
        app.waitFor(() -> app.top().get() instanceof VodFolderActivity && shownItems(app.top().get()) == adult.items.size());
        assertTrue(app.top().get() instanceof VodFolderActivity);
    }

    /** The number of items in the first row of the folder page, or -1 before it shows. */
    private static int shownItems(Activity folderPage) {
        // Each lookup may be null while the page builds; any missing piece gives -1 rather than
        // throwing.
        RecyclerView rows = folderPage.findViewById(R.id.vod_catalogue_recyclerView);
        RecyclerView first = rows == null || rows.getChildCount() == 0 ? null
                : rows.getChildAt(0).findViewById(R.id.row_recycler_view);
        return first == null || first.getAdapter() == null ? -1 : first.getAdapter().getItemCount();
    }
}
