/*
 * Shows MQTT messages as they arrive. bind builds a fresh detailed adapter on the holder's
 * RecyclerView and subscribes to the client's message stream, appending each message to that
 * adapter; unbind disposes the subscription. The adapter and the subscription are stored on the
 * model, not the holder, so only the view from the latest bind receives messages.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import gr.wind.windvision.R;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.DashboardItem;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class DashboardMessagesModel extends EpoxyModelWithHolder<DashboardMessagesModel.Holder> {

    private MqttManager mqttClient = Nexx4App.getInstance().getAppComponent().getMqttManager();

    Context context;

    /**
     * Replaced on every bind, so messages received before a rebind are not carried over.
     */
    DashboardMessagesAdapter adapter;

    private Disposable messagesDisposable;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        adapter = new DashboardMessagesAdapter(context, true);

        holder.recyclerViewMessages.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerViewMessages.setAdapter(adapter);

        // Drops any previous subscription so a second bind does not deliver each message twice.
        disposeMessages();
        // Subscribed on io and observed on the main thread, because addMessage touches the
        // adapter.
        messagesDisposable = mqttClient.observeMessages()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addMessage);
    }

    @Override
    public void unbind(Holder holder) {
        // Disposed before the base unbind, so no message reaches the adapter during teardown.
        disposeMessages();
        super.unbind(holder);
    }

    private void disposeMessages() {
        if (messagesDisposable != null) {
            messagesDisposable.dispose();
            messagesDisposable = null;
        }
    }

    private void addMessage(DashboardItem message) {
        // Wrapped in a one-element list so addMessages can be reused; each message triggers a full
        // refresh of the list.
        List<DashboardItem> messages = new ArrayList<>(1);
        messages.add(message);
        adapter.addMessages(messages);
    }

    static class Holder extends BindableEpoxyModel {
        View rootView;

        @BindView(R.id.recycler_view_mqtt_messages)
        RecyclerView recyclerViewMessages;

        @Override
        protected void bind(View itemView) {
            super.bind(itemView);
            rootView = itemView;
        }
    }
}
