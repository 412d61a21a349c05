/*
 * A popup body that inflates its own layout, then shows an info line above a vertical list of
 * device actions. showActions hands the actions and a click listener to a fresh
 * DeviceActionsAdapter.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.actions.DeviceAction;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.adapters.DeviceActionsAdapter;

import gr.wind.windvision.R;

import java.util.List;

public class DevicePopupView extends LinearLayout {
  @BindView(R.id.deviceactions_info)
  TextView info;
  @BindView(R.id.deviceactions_recyclerview)
  RecyclerView actions;

  public DevicePopupView(Context context) {
    super(context);
    // The layout is inflated into this LinearLayout before binding, because ButterKnife.bind looks
    // the views up among its children.
    inflate(getContext(), R.layout.view_device_popup, this);
    ButterKnife.bind(this);
  }

  public void showActions(List<DeviceAction> actions, DeviceActionsAdapter.ActionListener listener) {
    this.actions.setLayoutManager(new LinearLayoutManager(getContext()));
    // Each call installs a new layout manager and adapter, replacing any earlier list; clicks are
    // forwarded through a method reference to the given listener.
    this.actions.setAdapter(new DeviceActionsAdapter(actions, listener::onActionClicked));
  }

  public void setInfo(String nosPoint) {
    info.setText(nosPoint);
  }

}
