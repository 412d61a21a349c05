/*
 * Shows whether the shared MQTT client is connected. bind writes the current state at once, then
 * subscribes to connection changes and rewrites the text on each emission; unbind ends that
 * subscription. The subscription lives on the holder, so each bound view owns its own.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import gr.wind.windvision.R;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class DashboardConnectionModel extends EpoxyModelWithHolder<DashboardConnectionModel.Holder> {

    /**
     * Looked up from the app component once per model instance, when the model is constructed.
     */
    MqttManager mqttClient = Nexx4App.getInstance().getAppComponent().getMqttManager();

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The initial text comes from isConnected, so the row is correct before the first emission
        // arrives.
        setStatusText(holder.connectionStatus, mqttClient.isConnected());

        // Disposing first keeps two subscriptions from writing to the same view when bind is
        // called again without an unbind.
        disposeConnection(holder);
        // Subscribed on the io scheduler and delivered on the main thread, because setText must
        // run there.
        holder.connectionDisposable = mqttClient.observeConnectionState()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isConnected -> updateStatus(holder, isConnected));
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        disposeConnection(holder);
    }

    private void disposeConnection(Holder holder) {
        if (holder.connectionDisposable != null) {
            holder.connectionDisposable.dispose();
            holder.connectionDisposable = null;
        }
    }

    /**
     * Receives the boxed value from the stream; passing it to setStatusText unboxes it, which
     * throws on null.
     */
    private void updateStatus(Holder holder, Boolean isConnected) {
        setStatusText(holder.connectionStatus, isConnected);
    }

    public void setStatusText(TextView textField, boolean isConnected) {
        if (isConnected) {
            textField.setText("Connected");
        } else {
            textField.setText("Disconnected");
        }
    }

    /**
     * Owns connectionDisposable, so the subscription's lifetime follows the holder. rootView is
     * set after the base class binding.
     */
    static class Holder extends BindableEpoxyModel {
        View rootView;

        @BindView(R.id.textview_mqtt_connection_status)
        TextView connectionStatus;

        Disposable connectionDisposable;

        @Override
        protected void bind(View itemView) {
            super.bind(itemView);
            rootView = itemView;
        }
    }
}
