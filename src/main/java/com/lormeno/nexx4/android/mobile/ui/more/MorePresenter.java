package com.lormeno.nexx4.android.mobile.ui.more;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.messaging.MessagingNotificationScheduler;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;

import d.k.a.l_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * View model for the More screen. Tab lists and flags are read from the SettingsProvider, and the
 * badge count comes from the notification scheduler.
 */
public class MorePresenter extends BaseLifecycleViewModel {

    private final SettingsProvider repository;

    private final MessagingNotificationScheduler badgeRepository;

    MorePresenter(l_2<AppState> viewProvider, SettingsProvider dataManager,
                  Analytics profileManager, MessagingNotificationScheduler repository) {
        super(viewProvider, dataManager, profileManager);
        this.repository = dataManager;
        this.badgeRepository = repository;
    }

    @Override protected void onCleared() {
        super.onCleared();
    }

    public int getVisibleTabCount() {
        return repository.getAmountOfTabBarItems();

    }

    public List<HomeMenuTab> getTabs() {
        return repository.getHomeItems();
    }

    /**
     * Returns the items past the visible tab count, or null when there are none.
     */
    public List<HomeMenuTab> getHiddenTabs() {
        List<HomeMenuTab> tabs = repository.getRecommendedItems();
        int count = getVisibleTabCount();
        // For example, 7 items and a count of 4 return the last 3 (indices 4 to 6). Returns null,
        // not an empty list, when the list is null or has no more than count entries. A negative
        // count passes this check and then makes subList throw IndexOutOfBoundsException.
        if (tabs != null && tabs.size() > count) {
            // subList returns a view backed by the original list, so changes to one show in the
            // other.
            return tabs.subList(count, tabs.size());
        }
        return null;
    }

    /**
     * Get current selected profile.
     */
    public Profile getCurrentProfile() {
        return stateStore.getState().getUserState().getProfile();
    }

    public Observable<Integer> getBadgeCount() {
        return badgeRepository.getUnreadCount();
    }

    public boolean isOfflineMode() {
        return repository.isFakeParentProfileEnabled();
    }
}
