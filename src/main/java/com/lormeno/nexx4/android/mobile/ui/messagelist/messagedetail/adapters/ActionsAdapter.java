/*
 * Shows a message's action items as clickable text rows in a RecyclerView. Each row's text is the
 * item title. A click passes the item's uri and title to the OnActionClickListener given at
 * construction. The list is used as passed, without a copy, so changing it later affects the rows
 * shown.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.FullMessageFragment;

import gr.wind.windvision.R;

import java.util.List;

public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ActionViewHolder> {

    private final OnActionClickListener listener;
    private List<FullMessageFragment.Item> actions;

    ActionsAdapter(List<FullMessageFragment.Item> actions, OnActionClickListener listener) {
        this.listener = listener;
        this.actions = actions;
    }

    private void dispatchActionClick(FullMessageFragment.Item action, View v) {
        listener.onActionClicked(action.getUri(), action.getTitle());
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        // A click handler is set again on every bind, so a recycled holder always reports the item
        // now at its position.
        FullMessageFragment.Item action = actions.get(position);
        holder.textView.setText(action.getTitle());
        holder.textView.setOnClickListener(view -> dispatchActionClick(action, view));
    }

    @Override public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item_action, parent, false);
        return new ActionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    static class ActionViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ActionViewHolder(View itemView) {
            super(itemView);
            // The root of message_item_action must be a TextView, or this cast throws
            // ClassCastException.
            textView = (TextView) itemView;
        }
    }

    public interface OnActionClickListener {
        /**
         * Implementations receive the item title as the second argument.
         */
        void onActionClicked(String uri, String method);
    }
}
