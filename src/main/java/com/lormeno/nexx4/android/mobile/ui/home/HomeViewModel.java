package com.lormeno.nexx4.android.mobile.ui.home;

import androidx.fragment.app.Fragment;

import com.lormeno.nexx4.android.mobile.analytics.CrashInfoUpdater;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.DeepLinkActions;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.reminder.ReminderScheduler;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingController;

import io.reactivex.Observable;

import java.util.List;

/**
 * The view model that represents the state of the {@link HomeActivity}.
 */
public class HomeViewModel extends BaseLifecycleViewModel {

    private final SettingsProvider appConfig;
    private ScreenName currentUiState;
    private MessagingNotificationScheduler messageCounter;

    public HomeViewModel(d.k.a.l_2<AppState> stateLifecycleProvider,
                         SettingsProvider appConfig, CrashInfoUpdater crashInfoUpdater,
                         FingerPrintingController fingerPrintingController,
                         MessagingNotificationScheduler messageCounter,
                         ReminderScheduler reminderScheduler,
                         Analytics analytics) {
        super(stateLifecycleProvider, appConfig, analytics);

        this.appConfig = appConfig;
        this.messageCounter = messageCounter;

        // Runs once when the view model is constructed.
        crashInfoUpdater.updateInfo();

        reminderScheduler.selectIndex(0);
    }

    /**
     * Clears the stored deep link by dispatching an empty one.
     */
    public void sendEmptyDeepLink() {
        // Dispatches DeepLinkUri.EMPTY so a deep link already read is not handled again.
        stateStore
                .a(
                        d.k.a.c_2.c(DeepLinkActions.class)
                                .setDeepLinkUri(DeepLinkUri.EMPTY));
    }

    /**
     * provide access to the stored deeplink uri
     *
     * @return the stored deeplinkuri
     */
    public DeepLinkUri getDeepLinkUri() {
        return stateStore.getState().getDeepLinkState().getDeepLinkUri();
    }

    /**
     * Gets the tabs that should be part of the bottom menu.
     * Recommended tabs are determined by the {@link SettingsProvider settings}
     *
     * @return The tabs that should be part of the bottom menu.
     */
    public List<HomeMenuTab> getMenuTabs() {
        return appConfig.getRecommendedItems();
    }

    /**
     * @return max number of items in bottom menu tabs
     */
    public int getMenuTabCount() {
        return appConfig.getAmountOfTabBarItems();
    }

    /**
     * @return items that make the bottom menu show the more tab
     */
    public List<HomeMenuTab> getOverflowTabs() {
        return appConfig.getHomeItems();
    }

    /**
     * get the current ui state
     *
     * @return last known ui element
     */
    public ScreenName getUiActionState() {
        return currentUiState;
    }

    /**
     * Gets observable for getting the current value of the counter for unread messages
     *
     * @return Observable for unread messages count
     */
    public Observable<Integer> getMessageCount() {
        return messageCounter.getUnreadCount();
    }

    /**
     * Respond to tab selection.
     *
     * @param previous The fragment displayed when event is called
     * @param current  The next home menu tab
     */
    public void onTabSelected(Fragment previous, HomeMenuTab current, String title) {

        // With no previous fragment, nothing is logged and currentUiState keeps its value.
        if (previous == null) {
            return;
        }

        ScreenName prevUiState;

        // more screen includes home activity fragments
        if (previous.getTag() != null && previous.getTag().equals(ScreenName.More.name())) {
            // Coming from More, the screen shown before More counts as the origin; reselecting
            // that same screen gives null, so nothing is logged.
            prevUiState = (currentUiState != current.getUiActionState()) ? currentUiState : null;
        } else {
            // Throws IllegalArgumentException unless previous.K0() is the name of a ScreenName
            // constant.
            prevUiState = ScreenName.valueOf(previous.getTag());
        }

        // do not log any data if more is pressed but not other tab item is pressed
        if (prevUiState != null && title != null) {
            // Example: going from Now to Home logs TO_HOME with Now → Home, and currentUiState
            // then becomes Now.
            selectItem(current.getLoggingEvent(), prevUiState, current.getUiActionState(), ContentType.app,
                    title, UiElementType.menubar, null);
        }

        // remember the screen of the fragment that is being left
        currentUiState = ScreenName.valueOf(previous.getTag());
    }

}
