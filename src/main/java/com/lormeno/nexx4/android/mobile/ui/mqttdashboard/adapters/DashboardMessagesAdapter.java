/*
 * RecyclerView adapter that lists DashboardItem entries in rows of five text views. It only
 * appends: addMessages adds to the end of its own list and refreshes the whole view. With
 * showDetails set, a row shows the time, the retained flag, the topic and the label. Without it,
 * time and retained are hidden and the item's name goes into the text field.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.date.DateUtils;

import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.DashboardItem;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardMessagesAdapter extends RecyclerView.Adapter<DashboardMessagesAdapter.Holder> {
    /**
     * Fixed at construction. The live feed creates its adapter with true and the subscription list
     * with false.
     */
    private final boolean showDetails;
    private final Context context;

    /**
     * The adapter's own list; callers' lists are copied in through addAll rather than held.
     */
    private List<DashboardItem> messages;

    public DashboardMessagesAdapter(Context context, boolean showDetails) {
        this.context = context;
        this.showDetails = showDetails;
        messages = new ArrayList<>();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mqtt_messages_item, parent, false);

        return new Holder(rootView);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        DashboardItem message = messages.get(position);

        // Shows the item's count. For example, a count of 1 gives "Qos: 1".
        holder.qos.setText("Qos: " + message.getCount());

        if (showDetails) {
            // The timestamp is formatted with a pattern taken from a string resource.
            holder.time.setText(DateUtils.formatTime(message.getTimestamp(), context.getString(R.string.dateformat_device_enablement_policy_locked_until)));

            // isEnabled serves as the retained flag. When it is false the text is cleared, so a
            // recycled row does not keep an earlier "Retained".
            if (message.isEnabled()) {
                holder.retained.setText("Retained");
            } else {
                holder.retained.setText("");
            }

            // The topic is written only for a non-null, non-empty name.
            if (message.getName() != null && !message.getName().equals("")) {
                holder.topic.setText("Topic: " + message.getName());
            }

            holder.messageText.setText(message.getLabel());
        } else {
            holder.time.setVisibility(View.GONE);
            holder.retained.setVisibility(View.GONE);

            // Compact rows show the item's name, not its label, as the message text.
            holder.messageText.setText(message.getName());
        }
    }

    public void addMessages(List<DashboardItem> newMessages) {
        messages.addAll(newMessages);
        // Refreshes every row, not just the inserted range; the live feed calls this once per
        // received message.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        View rootView;

        @BindView(R.id.textview_mqtt_message_time)
        TextView time;
        @BindView(R.id.textview_mqtt_message_qos)
        TextView qos;
        @BindView(R.id.textview_mqtt_message_retained)
        TextView retained;
        @BindView(R.id.textview_mqtt_message_topic)
        TextView topic;
        @BindView(R.id.textview_mqtt_message_text)
        TextView messageText;

        /**
         * ButterKnife.bind fills the annotated fields from this row's view.
         */
        Holder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }
}
