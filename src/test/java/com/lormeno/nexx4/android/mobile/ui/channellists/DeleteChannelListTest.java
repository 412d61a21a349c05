/*
 * Adds a personal channel list to the backend's Store before sign-in, then opens the channel lists
 * tab and switches to Manage. It taps that list's delete icon and confirms the dialog. The test
 * passes when both the Store and the screen lose the list. The row helper finds a row by its
 * visible title.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** Deleting a personal channel list under Manage on the channel lists tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeleteChannelListTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** A personal list's delete icon, once confirmed, removes the list on the server and from the rows. */
    @Test
    public void deletesPersonalList() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        // Kind SUBSCRIBER with an owning profile makes this a personal list, the kind the test
        // expects to carry a delete icon.
        Model.ChannelList mine = new Model.ChannelList();
        mine.id = "cl-mine";
        mine.name = "Mine";
        mine.kind = "SUBSCRIBER";
        mine.ownerProfileId = "p-family";
        mine.channels.add("ch-one");
        store.channelLists.add(mine);
        SignIn app = Tabs.home();
        Activity lists = Tabs.open(app, HomeMenuTab.ChannelLists);

        app.waitFor(() -> lists.findViewById(R.id.textview_channellist_manage).isShown());
        lists.findViewById(R.id.textview_channellist_manage).performClick();
        app.waitFor(() -> row(lists, mine.name) != null
                && row(lists, mine.name).findViewById(R.id.imageview_channellist_delete_icon).isShown());
        Tabs.tap(row(lists, mine.name).findViewById(R.id.imageview_channellist_delete_icon));
        // Lets the tap's dialog appear before the latest dialog is read and confirmed.
        app.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits on both sides: the Store must drop the object and the row must leave the screen.
        app.waitFor(() -> !store.channelLists.contains(mine) && row(lists, mine.name) == null);
        // Also checked by id, so no other list with the same id remains.
        assertNull(store.channelList(mine.id));
    }

    /** The list row of the screen that shows the title, or null. */
    private static View row(Activity screen, String title) {
        // Climbs from the view showing the title to the ancestor that sits directly in a
        // RecyclerView, or returns null when nothing shows the title.
        View row = Tabs.withText(screen.getWindow().getDecorView(), title);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
