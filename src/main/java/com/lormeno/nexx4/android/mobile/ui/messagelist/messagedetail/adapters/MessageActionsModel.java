/*
 * Binds a message's actions as a small list: at most the first two action items are shown, in a
 * two-column grid on tablets and in a vertical list elsewhere. A new ActionsAdapter and layout
 * manager are created on every bind. Clicks go to the listener field, which the generated subclass
 * sets.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import app.fragment.FullMessageFragment;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageActionsModel extends EpoxyModelWithHolder<MessageActionsModel.Holder> {

    List<FullMessageFragment.Item> actions;
    ActionsAdapter.OnActionClickListener listener;

    @Override
    public void bind(MessageActionsModel.Holder holder) {
        // Throws a NullPointerException if actions is null. The controller adds this model only
        // when the list is non-empty.
        List<FullMessageFragment.Item> actionsFirstTwo = new ArrayList<>(actions);
        if (actions.size() > 2) {
            // subList is a view backed by the original list, not a copy. With five actions, items
            // 0 and 1 are shown. With two or fewer, the copy is kept.
            actionsFirstTwo = actions.subList(0, 2);
        }
        ActionsAdapter actionsAdapter = new ActionsAdapter(actionsFirstTwo, listener);
        RecyclerView.LayoutManager layoutManager;
        if (DeviceUtils.isTablet(holder.itemView.getContext())) {
            // On a tablet two actions sit side by side in one row. A third column is never needed
            // because the list holds at most two.
            layoutManager = new GridLayoutManager(holder.itemView.getContext(), 2, LinearLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
        }
        holder.recyclerViewActions.setLayoutManager(layoutManager);
        holder.recyclerViewActions.setAdapter(actionsAdapter);
    }

    static class Holder extends BindableEpoxyModel {

        View itemView;
        @BindView(R.id.recycler_view_message_actions)
        RecyclerView recyclerViewActions;

        @Override
        protected void bind(View view) {
            super.bind(view);
            // Keeps the root view so bind can reach a Context through it.
            this.itemView = view;
        }
    }
}
