package com.lormeno.nexx4.android.mobile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextSensitiveHelpDialog;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home's tabs as the stand-in's app config sets them (general: screens, amountOfTabBarItems 4, moreConfigurationScreens). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeActivityTest {

    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** The bar holds the first four configured screens and More; More lists the other screens, then its own ones. */
    @Test
    public void barShowsTheFirstConfiguredScreensAndMoreTheRest() throws Exception {
        LocalApp.start();
        SignIn start = Tabs.home();
        BottomNavigationView bar = start.top().get().findViewById(R.id.bottom_bar_home);
        Menu menu = bar.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(List.of("Home", "Now", "Programme guide", "On demand", "More"), titles);

        bar.findViewById(HomeMenuTab.More.ordinal()).performClick();
        start.waitFor(() -> start.top().get().findViewById(R.id.more_configuration_linearlayout) != null && Tabs.withText(
                start.top().get().findViewById(R.id.more_configuration_linearlayout), "Settings") != null);
        assertNotNull(Tabs.withText(start.top().get().findViewById(R.id.more_linearlayout), "My library"));
    }

    /** Unread messages show More's badge as a dot: More's badge is made with no room for a number. */
    @Test
    public void moreShowsUnreadMessagesAsADot() throws Exception {
        LocalApp.start();
        SignIn start = Tabs.home();
        BottomNavigationView bar = start.top().get().findViewById(R.id.bottom_bar_home);
        BadgeDrawable badge = bar.getBadge(HomeMenuTab.More.ordinal());
        start.waitFor(badge::isVisible);
        assertFalse(badge.hasNumber());
    }

    /** Home opens its context help when it is first shown. */
    @Test
    public void showsItsContextHelp() throws Exception {
        LocalApp.start();
        SignIn start = Tabs.home();
        start.waitFor(() -> ContextSensitiveHelpDialog.isShowing(start.top().get()));
    }

    /** In Greek (the phone's language, which onboarding chooses) the help popup's Next and Home's cards read Greek (values-el). */
    @Test
    @Config(qualifiers = "el")
    public void helpPopupAndCardsReadGreek() throws Exception {
        LocalApp.start();
        SignIn start = Tabs.home();
        start.waitFor(() -> ContextSensitiveHelpDialog.isShowing(start.top().get()));
        Fragment help = ((AppCompatActivity) start.top().get()).getSupportFragmentManager()
                .findFragmentByTag("ContextSensitiveHelpDialog");
        assertEquals("Επόμενο", ((TextView) help.getView().findViewById(R.id.button_contextsensitivehelp_next)).getText().toString());
        start.waitFor(() -> start.top().get().findViewById(R.id.item_now_label) != null);
        assertEquals("Τώρα", ((TextView) start.top().get().findViewById(R.id.item_now_label)).getText().toString());
    }

    /** More's profile row lists Family, Kids and Parent; choosing Kids makes it the active profile. */
    @Test
    public void profileRowSwitchesTheProfile() throws Exception {
        LocalApp.start();
        SignIn start = Tabs.home();
        Tabs.open(start, HomeMenuTab.More);
        start.waitFor(() -> start.top().get().findViewById(R.id.more_user) != null && start.top().get().findViewById(R.id.more_user).isShown());
        Tabs.click(start.top().get().findViewById(R.id.more_user));
        start.waitFor(() -> Tabs.withText(start.top().get().getWindow().getDecorView(), "Parent") != null);
        Tabs.click(Tabs.withText(start.top().get().getWindow().getDecorView(), "Kids"));
        start.waitFor(() -> "Kids".equals(Nexx4App.getInstance().getAppComponent().getStore().getState().getUserState()
                .getActiveProfile().name()));
    }
}
