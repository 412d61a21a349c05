/*
 * Shows a list of DeviceAction objects as clickable text rows in a RecyclerView and reports taps
 * to an ActionListener. Each row's text comes from the action's name(), and a click hands the
 * bound action object itself to the listener, so handlers receive the exact instance that was
 * shown.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.wind.windvision.R;

import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.DeviceAction;

import java.util.List;

public class DeviceActionsAdapter extends RecyclerView.Adapter<DeviceActionsAdapter.ActionHolder> {
  private final List<DeviceAction> actionItems;
  private final ActionListener listener;

  public DeviceActionsAdapter(List<DeviceAction> actions, ActionListener listener) {
    // The list is kept by reference, not copied, so getItemCount and binding read whatever it
    // holds at that moment; the adapter sends no change notifications of its own.
    actionItems = actions;
    this.listener = listener;
  }

  private void onItemClicked(DeviceAction action, View view) {
    listener.onActionClicked(action);
  }

  @Override
  public void onBindViewHolder(ActionHolder holder, int position) {
    DeviceAction action = actionItems.get(position);
    // The listener is set again on every bind because holders are reused for other positions; the
    // lambda captures the action for this position.
    holder.label.setOnClickListener(view -> onItemClicked(action, view));
    holder.label.setText(action.name());
  }

  @Override
  public DeviceActionsAdapter.ActionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ActionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_action, parent, false));
  }

  @Override
  public int getItemCount() {
    return actionItems.size();
  }

  static class ActionHolder extends RecyclerView.ViewHolder {
    TextView label;

    ActionHolder(View itemView) {
      super(itemView);
      // The inflated row layout's root view must be a TextView, or this cast throws
      // ClassCastException.
      label = (TextView) itemView;
    }
  }

  public interface ActionListener {
    void onActionClicked(DeviceAction action);
  }
}
