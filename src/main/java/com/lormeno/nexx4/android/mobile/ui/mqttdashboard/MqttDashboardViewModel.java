/*
 * Exposes the MqttManager's subscriptions in three forms: as dashboard items, as an array of item
 * names and as fixed column ids.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;

import d.k.a.l_2;

import java.util.List;

public class MqttDashboardViewModel extends BaseLifecycleViewModel {

    private final MqttManager repository;

    public MqttDashboardViewModel(l_2<AppState> viewProvider, SettingsProvider dataManager, Analytics profileManager, MqttManager repository) {
        super(viewProvider, dataManager, profileManager);
        this.repository = repository;
    }

    /**
     * Always returns a new array of the three ids "0" to "2", whatever the items are.
     */
    public String[] getColumnIds() {
        return new String[] { "0", "1", "2" };
    }

    public String[] getItemNames() {
        // Fetches the list apart from getItems, so names match items by index only if the list is
        // unchanged between the two calls. An empty list gives an empty array.
        List<DashboardItem> list = repository.getSubscriptions();
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }

        return names;
    }

    public List<DashboardItem> getItems() {
        return repository.getSubscriptions();
    }
}
