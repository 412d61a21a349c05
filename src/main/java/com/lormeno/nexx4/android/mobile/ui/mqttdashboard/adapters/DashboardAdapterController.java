/*
 * Builds the dashboard as four Epoxy models each time data is set: a connection status row, a
 * subscription list fed with the given items, a publish form fed with topic and QoS choices, and a
 * live message feed. The model fields are replaced with fresh instances by the companion helper,
 * so buildModels only configures them and adds them.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.DashboardItem;

import java.util.List;

public class DashboardAdapterController extends Typed3EpoxyController<List<DashboardItem>, String[], String[]> {

    /**
     * Handed to the subscription, publish and messages models on every build; the connection model
     * takes none.
     */
    private Context context;

    DashboardSubscriptionModelBuilder subscription;

    DashboardMessagesEpoxyModel messages;

    DashboardPublishModelBuilder publish;

    DashboardConnectionEpoxyModel connection;

    public DashboardAdapterController(Context context) {
        this.context = context;
    }

    @Override
    protected void buildModels(List<DashboardItem> messages, String[] topics, String[] qosLevels) {

        // The order of the addTo calls sets the order on screen: connection, subscription,
        // publish, then messages.
        connection
                .addTo(this);

        subscription
                .setContext(context)
                .setTopicsDetailsList(messages)
                .addTo(this);

        publish
                .setContext(context)
                .setTopics(topics)
                .setQos(qosLevels)
                .addTo(this);

        // this. is required here because the parameter named messages shadows the model field.
        this.messages
                .setContext(context)
                .addTo(this);
    }
}
