/*
 * RecyclerView adapter that shows one row per device name and reports a tapped row's name to its
 * OnDeviceClickListener, which DeviceDiscoveryFragment implements in order to connect.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.deviceDiscovery.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class RemoteDevicesAdapter extends RecyclerView.Adapter<RemoteDevicesAdapter.Holder> {

  /**
   * Starts as an empty list; setDevices replaces the reference with the caller's list without
   * copying it.
   */
  private List<String> devices;
  private final OnDeviceClickListener listener;

  public RemoteDevicesAdapter(OnDeviceClickListener listener) {
    devices = new ArrayList<>();
    this.listener = listener;
  }

  private void onItemClick(String deviceId, View view) {
    listener.onDeviceSelected(deviceId);
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    String deviceKey = devices.get(position);
    holder.deviceNameTxt.setText(deviceKey);

    // A new listener is set on every bind, so a recycled row reports the name captured for the
    // position it currently shows.
    holder.itemView.setOnClickListener(view -> onItemClick(deviceKey, view));
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_remote_control_device, parent, false));
  }

  public void setDevices(List<String> devices) {
    this.devices = devices;
    // notifyDataSetChanged makes the RecyclerView rebind its rows against the new list.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list, which can only come from setDevices(null), counts as zero rows.
    return devices != null ? devices.size() : 0;
  }

  public interface OnDeviceClickListener {
    void onDeviceSelected(String deviceId);
  }

  static class Holder extends RecyclerView.ViewHolder {

    @BindView(R.id.remote_device_name_txt)
    TextView deviceNameTxt;

    Holder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
