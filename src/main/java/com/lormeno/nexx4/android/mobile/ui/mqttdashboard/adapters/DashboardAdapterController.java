package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.DashboardItem;

import java.util.List;

/**
 * Builds the four dashboard rows from the message list, the topic names and the QoS level strings.
 */
public class DashboardAdapterController extends Typed3EpoxyController<List<DashboardItem>, String[], String[]> {

    private Context context;

    DashboardSubscriptionModel_ subscription;

    DashboardMessagesEpoxyModel messages;

    DashboardPublishModel_ publish;

    DashboardConnectionEpoxyModel connection;

    public DashboardAdapterController(Context context) {
        this.context = context;
    }

    @Override
    protected void buildModels(List<DashboardItem> messages, String[] topics, String[] qosLevels) {

        // Rows appear in the order they are added: connection, subscription, publish, then the
        // live messages list.
        connection
                .addTo(this);

        subscription
                .context(context)
                .messages(messages)
                .addTo(this);

        publish
                .context(context)
                .topics(topics)
                .qosLevels(qosLevels)
                .addTo(this);

        // The prefix "this." is needed because the parameter named messages shadows the model
        // field.
        this.messages
                .setContext(context)
                .addTo(this);
    }
}
