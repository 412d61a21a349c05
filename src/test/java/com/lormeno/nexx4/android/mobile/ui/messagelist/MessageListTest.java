package com.lormeno.nexx4.android.mobile.ui.messagelist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity.MessageDetailWrapperActivity;
import com.lormeno.nexx4.android.mobile.ui.more.MoreWrapperActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;

/** The messages inbox (Home's Messages tab) against the backend stand-in's messages. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageListTest {
    @After
    public void tearDown() {
        // Runs after every test, failed or not, so each test begins with its own app and store.
        LocalApp.stop();
    }

    /**
     * A message opened from the inbox is read and shows its text (scrolled to); its delete button removes it from the
     * inbox.
     */
    @Test
    public void opensMessageThenDeletesIt() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity inbox = Tabs.open(app, HomeMenuTab.Messages);
        Model.Message welcome = StandInServer.running().store().messages.get("9001");
        // The profile whose messageStatus map the server updates; it is read directly for the read
        // and delete checks.
        Model.Profile profile = StandInServer.running().store().profile("p-family");

        // Waits for the inbox row to be bound; clicking earlier would find no view.
        app.waitFor(() -> Tabs.withText(inbox.getWindow().getDecorView(), welcome.title) != null);
        Tabs.click(Tabs.withText(inbox.getWindow().getDecorView(), welcome.title));
        app.waitFor(() -> app.top().get() instanceof MessageDetailWrapperActivity);
        Activity detail = app.top().get();
        RecyclerView body = detail.findViewById(R.id.rvMessage);
        // Opening the message makes the server's status for it READ, and the body must have rows
        // before it can be scrolled to the last one.
        app.waitFor(() -> "READ".equals(profile.messageStatus.get(welcome.id)) && body.getAdapter().getItemCount() > 0);
        // Scrolls to the last row so a message text lying below the first screen gets a view that
        // the text search can find.
        body.scrollToPosition(body.getAdapter().getItemCount() - 1);
        app.waitFor(() -> Tabs.withText(detail.getWindow().getDecorView(), welcome.message) != null);

        Tabs.tap(detail.findViewById(R.id.ivDeleteAction));
        // Deleting closes the details screen and returns to the same inbox activity instance.
        app.waitFor(() -> app.top().get() == inbox);
        // The server records the deletion as a DELETED status in the profile's map.
        assertEquals("DELETED", profile.messageStatus.get(welcome.id));
        // After returning, the inbox drops the row, so its title leaves the view tree.
        app.waitFor(() -> Tabs.withText(inbox.getWindow().getDecorView(), welcome.title) == null);
    }

    /** A swiped message that the server no longer holds (deleted on another device) comes back: the delete is only cancelled. */
    @Test
    public void refusedSwipeDeleteIsOnlyCancelled() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity inbox = Tabs.open(app, HomeMenuTab.Messages);
        Model.Message welcome = StandInServer.running().store().messages.get("9001");
        app.waitFor(() -> Tabs.withText(inbox.getWindow().getDecorView(), welcome.title) != null);
        // Marked deleted on the server only after the row is shown, so the app still lists the
        // message when it asks to delete it.
        StandInServer.running().store().profile("p-family").messageStatus.put(welcome.id, "DELETED");

        List<String> told = new ArrayList<>();
        // Gets the inbox's own view model, since the provider is keyed on the inbox activity as
        // the store owner.
        new ViewModelProvider((ViewModelStoreOwner) inbox).get(MessageListViewModel.class).deleteMessage(welcome.id,
                new MessageListViewModel.SwipeDeleteCallback() {
                    @Override
                    public void onDeleteConfirmed() {
                        told.add("confirmed");
                    }

                    @Override
                    public void onDeleteCancelled() {
                        told.add("cancelled");
                    }
                });
        // Waits for the first outcome; settle then lets any later callback arrive too before the
        // check.
        app.waitFor(() -> !told.isEmpty());
        app.settle();
        // Exactly one call, and it must be the cancel: a confirm, alone or alongside the cancel,
        // fails the check.
        assertEquals(Collections.singletonList("cancelled"), told);
    }

    /** A link of the app's own in a message opens the screen it names, through the app's deep-link routes. */
    @Test
    public void messageLinkOpensItsScreen() throws Exception {
        LocalApp.start();
        SignIn app = Tabs.home();
        Activity inbox = Tabs.open(app, HomeMenuTab.Messages);
        Model.Message welcome = StandInServer.running().store().messages.get("9001");
        Model.Action link = welcome.actions.stream().filter(a -> a.uri.startsWith("nexx4:")).findFirst().get();

        app.waitFor(() -> Tabs.withText(inbox.getWindow().getDecorView(), welcome.title) != null);
        Tabs.click(Tabs.withText(inbox.getWindow().getDecorView(), welcome.title));
        app.waitFor(() -> app.top().get() instanceof MessageDetailWrapperActivity);
        Activity detail = app.top().get();
        RecyclerView body = detail.findViewById(R.id.rvMessage);
        // At least two rows are needed because the link row is scrolled to at position 1.
        app.waitFor(() -> body.getAdapter().getItemCount() > 1);
        ((LinearLayoutManager) body.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        app.waitFor(() -> Tabs.withText(detail.getWindow().getDecorView(), link.title) != null);
        Tabs.click(Tabs.withText(detail.getWindow().getDecorView(), link.title));
        // The second condition keeps the inbox itself, if it is a MoreWrapperActivity, from
        // satisfying the wait.
        app.waitFor(() -> app.top().get() instanceof MoreWrapperActivity && app.top().get() != inbox);
        // The screen the link names arrives as the HomeMenuTab extra; here it must be Settings.
        assertEquals(HomeMenuTab.Settings, app.top().get().getIntent().getSerializableExtra(MoreWrapperActivity.EXTRA_HOME_MENU_TAG));
    }

    /** The inbox marks only the messages the profile has not read yet as unread. */
    @Test
    public void marksOnlyNewMessagesUnread() throws Exception {
        LocalApp.start();
        Model.Message read = StandInServer.running().store().messages.get("9001");
        Model.Message unread = StandInServer.running().store().messages.get("9002");
        // Set before Home opens, so the app's first load already sees 9001 as read while 9002
        // keeps its stored status.
        StandInServer.running().store().profile("p-family").messageStatus.put(read.id, "READ");
        SignIn app = Tabs.home();
        Activity inbox = Tabs.open(app, HomeMenuTab.Messages);

        app.waitFor(() -> Tabs.withText(inbox.getWindow().getDecorView(), read.title) != null
                && Tabs.withText(inbox.getWindow().getDecorView(), unread.title) != null);
        // A read row's indicator is INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, indicator(inbox, read.title));
        assertEquals(View.VISIBLE, indicator(inbox, unread.title));
    }

    /** The visibility of the unread indicator on the inbox row titled so. */
    private static int indicator(Activity inbox, String title) {
        // Starts from the view holding the title, which does not itself contain the indicator.
        View row = Tabs.withText(inbox.getWindow().getDecorView(), title);
        // Climbs parents until the first ancestor holding an indicator; that is the row, reached
        // before any list-level ancestor that would also match other rows.
        while (row.findViewById(R.id.viewReadIndicator) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.viewReadIndicator).getVisibility();
    }
}
