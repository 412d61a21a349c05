/*
 * Builds the message detail screen from one FullMessageFragment as up to three Epoxy models, in
 * display order: header, actions and body. Epoxy's helper recreates the header, actions and
 * messageBodyModel fields before each build, so this class only configures them and never assigns
 * them. Clicks on actions and on the delete icon come back to this controller and are passed on to
 * the MessageAdapterListener given at construction.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import com.airbnb.epoxy.TypedEpoxyController;

import app.fragment.FullMessageFragment;
import app.fragment.SimpleMessageFragment;

public class MessageAdapterController extends TypedEpoxyController<FullMessageFragment> implements ActionsAdapter.OnActionClickListener, MessageBodyModel.MessageBodyListener {

    /**
     * These three fields are replaced by MessageAdapterController_EpoxyHelper before every build.
     * Assigning them anywhere else makes that helper throw.
     */
    MessageHeaderEpoxyModel header;
    MessageActionsEpoxyModel actions;
    MessageBodyEpoxyModel messageBodyModel;

    private MessageAdapterListener listener;

    public MessageAdapterController(MessageAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActionClicked(String uri, String title) {
        listener.onActionClicked(uri, title);
    }

    @Override
    public void onDeleteMessageClicked(SimpleMessageFragment message) {
        listener.onDeleteMessageClicked(message);
    }

    @Override
    protected void buildModels(FullMessageFragment data) {
        // The chained setters must run before addTo, because the model is checked for changes once
        // it has been added.
        header
            .setTitle(data.getFragments().getSimpleMessageFragment().getTitle())
            .setValidUntil(data.getFragments().getSimpleMessageFragment().getValidUntil())
            .setSender(data.getFragments().getSimpleMessageFragment().getLabel())
            .setValidFrom(data.getFragments().getSimpleMessageFragment().getValidFrom())
            .setUseTopPadding(data.getBackgroundImage() != null && !data.getBackgroundImage().getFragments().getImageFragment().getUrl().isEmpty())
            .addTo(this);

        // With no actions, or an empty item list, the actions model is left out and the body comes
        // right after the header.
        if (data.getActions() != null && data.getActions().getItems().size() > 0) {
            actions
                .setListener(this)
                .setActionNames(data.getActions().getItems())
                .addTo(this);
        }

        messageBodyModel
            .setMessage(data.getFragments().getSimpleMessageFragment())
            .setListener(this)
            .addTo(this);
    }

    public interface MessageAdapterListener {

        void onActionClicked(String uri, String title);

        void onDeleteMessageClicked(SimpleMessageFragment message);
    }
}
