/*
 * Publish form for the MQTT client. bind fills the topic and QoS spinners from the arrays set on
 * the model and wires the button; a click publishes the entered text with the chosen topic, QoS
 * and retain flag. Results are watched lazily: the first click after a bind resets the client's
 * publish status and subscribes to it, showing a toast on failure. unbind ends that subscription.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;

import gr.wind.windvision.R;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class DashboardPublishModel extends EpoxyModelWithHolder<DashboardPublishModel.Holder> {

    private MqttManager mqttClient = Nexx4App.getInstance().getAppComponent().getMqttManager();

    /**
     * Set before binding; each entry becomes one spinner choice, and each qos entry must parse as
     * an int when it is chosen.
     */
    String[] topics;
    String[] qosLevels;

    Context context;

    /**
     * Null until the first click after a bind; whether it is null decides if a click starts
     * observing.
     */
    private Disposable publishDisposable;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        ArrayAdapter<String> topicAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, topics);
        // Drop-down rows use the platform's standard spinner item layouts.
        topicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.topic.setAdapter(topicAdapter);

        ArrayAdapter<String> qosAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, qosLevels);
        qosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.qos.setAdapter(qosAdapter);

        // The lambda captures this holder, so a click reads the views of the holder it was bound
        // with.
        holder.publish.setOnClickListener(v ->
            onPublishClicked(holder, v)
        );
    }

    @Override
    public void unbind(Holder holder) {
        // Disposing and nulling lets the first click after the next bind subscribe again.
        if (publishDisposable != null) {
            publishDisposable.dispose();
            publishDisposable = null;
        }
        super.unbind(holder);
    }

    private void onPublishClicked(Holder holder, View v) {
        // Publish results are observed from the first publish attempt after each bind on.
        if (publishDisposable == null) {
            // The reset happens before observeEvents makes the subscription.
            mqttClient.resetPublishStatus();
            observeEvents();
        }

        // When disconnected, nothing is published and only a toast is shown; the status
        // subscription started above stays active.
        if (mqttClient.isConnected()) {
            // QoS comes from the selected text, so "1" becomes 1; a non-numeric entry makes
            // parseInt throw NumberFormatException.
            mqttClient.publish(holder.topic.getSelectedItem().toString(),
                holder.message.getText().toString(),
                holder.retained.isChecked(),
                Integer.parseInt(holder.qos.getSelectedItem().toString()));
        } else {
            Toast.makeText(context, "You are not connected to broker.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates are observed on the main thread because onPublishStatus shows a toast.
     */
    public void observeEvents() {
        publishDisposable = mqttClient.getPublishStatus()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onPublishStatus);
    }

    private void onPublishStatus(final MqttManager.PublishStatus status) {
        // Only MESSAGE_FAILED produces feedback; every other status is ignored.
        if (status == MqttManager.PublishStatus.MESSAGE_FAILED) {
            Toast.makeText(context, "There was an error sending message.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the form's views; rootView is set after the base class binding.
     */
    static class Holder extends BindableEpoxyModel {
        View rootView;

        @BindView(R.id.spinner_mqtt_topic)
        Spinner topic;

        @BindView(R.id.spinner_mqtt_qos)
        Spinner qos;

        @BindView(R.id.checkbox_mqtt_retain)
        CheckBox retained;

        @BindView(R.id.edittext_mqtt_message)
        EditText message;

        @BindView(R.id.button_mqtt_publish)
        Button publish;

        @Override
        protected void bind(View itemView) {
            super.bind(itemView);
            rootView = itemView;
        }
    }
}
