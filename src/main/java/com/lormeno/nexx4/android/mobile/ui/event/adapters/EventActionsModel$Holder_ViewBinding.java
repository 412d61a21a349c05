/*
 * Finds the actions RecyclerView in a holder's view by its id and assigns it to the holder. unbind
 * clears that field, and a second unbind throws IllegalStateException because the target has
 * already been set to null.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class EventActionsModel$Holder_ViewBinding implements Unbinder {
    private EventActionsModel.Holder target;

    public EventActionsModel$Holder_ViewBinding(EventActionsModel.Holder target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout has no view with this id or the view
        // is not a RecyclerView.
        target.recyclerViewActions = Utils.findRequiredViewAsType(source, R.id.recycler_view_event_actions, "field 'recyclerViewActions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EventActionsModel.Holder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerViewActions = null;
    }
}
