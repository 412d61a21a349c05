/*
 * Tests the channel lists screens in two ways. One test feeds ChannelListEditAdapter directly
 * inside a bare RecyclerView. The others sign in, open the lists tab and act on its views, then
 * read the backend's Store to see what the app sent. Every flow polls with waitFor because each
 * load answers later. The edit and row helpers find the edit screen and a list row by its visible
 * title.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.ui.channellists.adapters.ChannelListEditAdapter;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditPresenter;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditWrapperActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.Rows;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** The channel lists tab (through More) against the backend stand-in's lists. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChannelListsTest {
    /**
     * Runs after every test, pass or fail, so each test's LocalApp.start is matched by a stop even
     * when an assertion throws.
     */
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * A channel added to the edited list shows in its own row, below the list's name; a new name given with an
     * animated update shows in the header row.
     */
    @Test
    public void editedListShowsAnAddedChannelInItsRow() throws Exception {
        LocalApp.start();
        ChannelListEditAdapter adapter = new ChannelListEditAdapter(null, null);
        RecyclerView list = Rows.shown(adapter);
        List<Channel> channels = Rows.channels(3);
        // The first update sets the header to "Evenings" above three channel rows. Idling the main
        // looper lets the posted binding run before the list changes again.
        adapter.update(channels, channels, "Evenings", false);
        shadowOf(Looper.getMainLooper()).idle();
        List<Channel> added = new ArrayList<>(channels);
        // Inserting at index 1 shifts the rows. The header is child 0 and the first channel is
        // child 1, so "New" becomes child 2 and the old second and third channels move to children
        // 3 and 4.
        added.add(1, new Channel("c-new", "New", null, null, false, true, null));
        adapter.update(added, added, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("New", ((TextView) list.getChildAt(2).findViewById(R.id.txt_channellist_item_title)).getText().toString());
        // A name passed with the animated update must reach the header at child 0, not only the
        // channel rows.
        adapter.update(added, added, "Mornings", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mornings", ((TextView) list.getChildAt(0).findViewById(R.id.textview_channel_list_name_value)).getText().toString());
    }

    /**
     * Tapping a list makes it the active one; under Manage a new list is made from a chosen channel, then renamed
     * through its edit screen.
     */
    @Test
    public void choosesCreatesAndRenamesLists() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity lists = Tabs.open(app, HomeMenuTab.ChannelLists);
        Store store = StandInServer.running().store();
        Model.ChannelList tv = store.channelLists.get(1);

        app.waitFor(() -> row(lists, tv.name) != null);
        Tabs.click(row(lists, tv.name));
        // The selector icon showing on that row is the sign that the tap made the list active.
        app.waitFor(() -> row(lists, tv.name).findViewById(R.id.imageview_channellistselectoritem_icon).isShown());

        lists.findViewById(R.id.textview_channellist_manage).performClick();
        app.settle();
        lists.findViewById(R.id.textview_channellist_new).performClick();
        Activity create = edit(app);
        Model.Channel sport = store.channels.get("ch-sport");
        app.waitFor(() -> row(create, sport.title) != null);
        Tabs.tap(row(create, sport.title).findViewById(R.id.imageview_channel_add_icon));
        // Leaving with back is the only save step here: the wait below needs the lists screen on
        // top again and a row with the default list name.
        create.onBackPressed();
        String name = lists.getString(R.string.channelList_edit_default_channelList_name);
        app.waitFor(() -> app.top().get() == lists && row(lists, name) != null);
        // The new list is taken as the last entry of the backend's lists.
        Model.ChannelList made = store.channelLists.get(store.channelLists.size() - 1);
        // Putting both values in one List gives a single assertion: the default name and exactly
        // the one added channel id.
        assertEquals(List.of(name, List.of(sport.id)), List.of(made.name, made.channels));

        Tabs.tap(row(lists, name).findViewById(R.id.imageview_channellistselectoritem_arrow));
        Activity rename = edit(app);
        // The name view can exist before its text is bound, so the wait also checks that it
        // already shows the current name.
        app.waitFor(() -> rename.findViewById(R.id.textview_channel_list_name_value) != null
                && name.equals(((TextView) rename.findViewById(R.id.textview_channel_list_name_value)).getText().toString()));
        rename.findViewById(R.id.rl_channel_list_name).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popup_channellist_edittext)).setText("Evenings");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // made is the backend's own object for this list, so a change to its name shows the rename
        // reached the backend and not only the screen.
        app.waitFor(() -> "Evenings".equals(made.name));
    }

    /**
     * Where the household allows it, Manage shows each list's move handle, and a list dragged to the top (as the
     * touch helper reports the drag) moves there on the server and on screen.
     */
    @Test
    public void movesListToTop() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        // Set before Tabs.home, so the household the app loads already allows moving lists.
        store.household.canMoveOperatorChannelLists = true;
        SignIn app = Tabs.home();
        AppCompatActivity lists = (AppCompatActivity) Tabs.open(app, HomeMenuTab.ChannelLists);
        Model.ChannelList radio = store.channelLists.get(2);

        app.waitFor(() -> lists.findViewById(R.id.textview_channellist_manage).isShown() && row(lists, radio.name) != null);
        // Manage is a new list fragment that loads the lists again; the drag waits for that answer, which would
        // otherwise come after the move's answer and show the order from before the move.
        Supplier<List<ChannelList>> shown = () -> ((Nexx4App) lists.getApplication()).getAppComponent().getStore()
                .getState().getViewState().channelListsState().data();
        // Kept for an identity comparison. The wait below passes only once the app store holds a
        // different list object, which means Manage's reload has answered.
        List<ChannelList> viewed = shown.get();
        lists.findViewById(R.id.textview_channellist_manage).performClick();
        app.waitFor(() -> shown.get() != viewed && row(lists, radio.name) != null
                && row(lists, radio.name).findViewById(R.id.imageview_channellistselectoritem_icon).isShown());
        ChannelListsFragment manage = (ChannelListsFragment) lists.getSupportFragmentManager()
                .findFragmentByTag(ChannelListsFragment.channelListTag);
        // These calls replay a drag as the touch helper reports it. There is one move per step, 2
        // to 1 and then 1 to 0, and a single drop from the start position 2 to the end position 0.
        manage.onItemMove(2, 1);
        manage.onItemMove(1, 0);
        manage.onItemDrop(2, 0);
        app.waitFor(() -> store.channelLists.get(0) == radio);
        RecyclerView rows = lists.findViewById(R.id.recycler_view_channellist_items);
        app.waitFor(() -> row(lists, radio.name) == rows.getChildAt(0));
    }

    /** A list's edit screen loaded again (as on re-entry) shows the list's channels once, not doubled. */
    @Test
    public void editScreenLoadedAgainKeepsTheListsChannels() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        // A personal list (kind SUBSCRIBER, owned by p-family) holding one channel is added to the
        // backend before sign-in, so the first load includes it.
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
        // The arrow is what opens the edit screen, so the wait needs it shown before tapping.
        app.waitFor(() -> row(lists, mine.name) != null
                && row(lists, mine.name).findViewById(R.id.imageview_channellistselectoritem_arrow).isShown());
        Tabs.tap(row(lists, mine.name).findViewById(R.id.imageview_channellistselectoritem_arrow));
        String one = store.channels.get("ch-one").title;
        Activity edit = edit(app);
        app.waitFor(() -> row(edit, one) != null);

        // ViewModelProviders returns the instance held for this activity, so refresh acts on the
        // same presenter the screen uses.
        ChannelListEditPresenter presenter = ViewModelProviders.of((FragmentActivity) edit).get(ChannelListEditPresenter.class);
        presenter.refresh();
        // Waits on the app store's edit state until all channels are loaded again, so the count
        // below is read after the second load.
        app.waitFor(() -> ((Nexx4App) edit.getApplication()).getAppComponent().getStore().getState().getViewState()
                .getChannelListEditState().allChannelsLoaded());
        // The list holds only ch-one, so the count must be 1; a selection doubled by the second
        // load would give 2.
        assertEquals(1, presenter.getSelectedChannels().size());
    }

    /** Waits for the list edit screen and returns it. */
    private static Activity edit(SignIn app) {
        // Returns the top activity once it is the edit wrapper, which both creating and renaming
        // open.
        app.waitFor(() -> app.top().get() instanceof ChannelListEditWrapperActivity);
        return app.top().get();
    }

    /** The list row of the screen that shows the title, or null. */
    private static View row(Activity screen, String title) {
        // Finds the view showing the title, then climbs its parents until one sits directly in a
        // RecyclerView; that view is the whole row. Returns null when no view shows the title.
        View row = Tabs.withText(screen.getWindow().getDecorView(), title);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
