/*
 * Shows a message's text and a delete icon. A tap on the icon sends the bound message to the
 * listener. The message and listener fields are filled by the generated subclass's setters before
 * binding.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import app.fragment.SimpleMessageFragment;

import gr.wind.windvision.R;

public abstract class MessageBodyModel extends EpoxyModelWithHolder<MessageBodyModel.Holder> {

    SimpleMessageFragment message;

    MessageBodyListener listener;

    private void onDeleteClicked(View view) {
        // Sends the message object to the listener, not the clicked view. A null listener throws
        // here.
        listener.onDeleteMessageClicked(message);
    }

    @Override
    public void bind(MessageBodyModel.Holder holder) {
        holder.tvMessageBody.setText(message.getMessage());

        // The click handler reads the message field when the tap happens, not when bind runs.
        holder.ivDeleteAction.setOnClickListener(view -> onDeleteClicked(view));
    }

    static class Holder extends BindableEpoxyModel {

        @BindView(R.id.tvMessageBody) TextView tvMessageBody;
        @BindView(R.id.ivDeleteAction) ImageView ivDeleteAction;
    }

    public interface MessageBodyListener {

        void onDeleteMessageClicked(SimpleMessageFragment messageFragment);
    }
}
