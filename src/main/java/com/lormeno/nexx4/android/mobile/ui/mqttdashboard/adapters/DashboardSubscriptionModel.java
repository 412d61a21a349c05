/*
 * Shows a fixed list of items in compact rows. Each bind creates a new non-detailed adapter,
 * attaches it with a vertical linear layout, and fills it once with the model's items. Nothing is
 * observed, so the list changes only when the model is rebuilt and bound again.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import gr.wind.windvision.R;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.DashboardItem;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import java.util.List;

public abstract class DashboardSubscriptionModel extends EpoxyModelWithHolder<DashboardSubscriptionModel.Holder> {

    /**
     * Set by the controller from its first data argument. It must be non-null at bind, because
     * addAll on null throws.
     */
    List<DashboardItem> messages;

    Context context;

    DashboardMessagesAdapter adapter;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        adapter = new DashboardMessagesAdapter(context, false);

        holder.recyclerViewSubscription.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerViewSubscription.setAdapter(adapter);

        // A fresh adapter on each bind means items are never duplicated across rebinds.
        adapter.addMessages(messages);
    }

    static class Holder extends BindableEpoxyModel {
        View rootView;

        @BindView(R.id.recycler_view_mqtt_subscription)
        RecyclerView recyclerViewSubscription;

        @Override
        protected void bind(View itemView) {
            super.bind(itemView);
            rootView = itemView;
        }
    }
}
