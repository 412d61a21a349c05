/*
 * Lists devices in a RecyclerView, each row showing an icon chosen from the device type and one
 * styled line of text. When policy display is on, the short titles of enabled policies come first
 * in parentheses in a muted color, followed by the device name in the normal text color. The list
 * is replaced as a whole through setDevices, which redraws every row, and a tap on a row passes
 * that row's Device to the DeviceClickListener.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.DeviceEnablementPolicy;
import com.lormeno.nexx4.android.mobile.utils.DeviceIconMapper;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.Holder> {

  private final boolean showPolicies;
  private final DeviceClickListener listener;
  /**
   * Both colors are resolved once, from the application instance rather than a view context, and
   * reused for every row.
   */
  private final int nameColor;
  private final int policyColor;

  /**
   * Starts as an empty list so the adapter reports zero rows before setDevices is first called.
   */
  private List<Device> items = new ArrayList<>();

  public DevicesAdapter(boolean showPolicies, DeviceClickListener listener) {
    this.showPolicies = showPolicies;
    this.listener = listener;
    nameColor = ContextCompat.getColor(Nexx4App.getInstance(), R.color.general_startup_text_color);
    policyColor = ContextCompat.getColor(Nexx4App.getInstance(), R.color.manatee);
  }

  private void onItemClicked(Device device, View view) {
    listener.onDeviceClicked(device);
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    Device device = items.get(position);

    holder.imageViewDevice.setBackgroundResource(DeviceIconMapper.getDeviceIcon(device.deviceType()));
    SpannableStringBuilder name = new SpannableStringBuilder();
    if (showPolicies) {
      List<String> policies = new ArrayList<>();
      // Only enabled policies contribute; disabled ones are dropped before any text is built.
      for (DeviceEnablementPolicy deviceEnablementPolicy : device.deviceEnablementPolicies()) {
        if (deviceEnablementPolicy.enabled()) {
          policies.add(deviceEnablementPolicy.shortTitle());
        }
      }
      if (!policies.isEmpty()) {
        StringBuilder policiesSb = new StringBuilder();
        policiesSb.append("(");
        // A separator follows every title except the last. Example: enabled short titles A and B
        // give "(A, B) ", whose trailing space parts it from the name.
        for (int i = 0; i < policies.size(); i++) {
          policiesSb.append(policies.get(i));
          if (i != policies.size() - 1) {
            policiesSb.append(", ");
          }
        }
        policiesSb.append(") ");
        Spannable policiesTxt = new SpannableString(policiesSb.toString());
        // The color span covers the whole parenthesized text, trailing space included.
        policiesTxt.setSpan(new ForegroundColorSpan(policyColor), 0, policiesTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.append(policiesTxt);
      }
    }
    // A null name adds nothing, so a device with no name and no enabled policies gets an empty
    // label.
    if (device.name() != null) {
      Spannable deviceName = new SpannableString(device.name());
      deviceName.setSpan(new ForegroundColorSpan(nameColor), 0, deviceName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      name.append(deviceName);
    }

    holder.textViewDeviceName.setText(name);

    // Set again on each bind because holders are recycled; the lambda captures the device bound
    // here.
    holder.itemView.setOnClickListener(view -> onItemClicked(device, view));
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_management, parent, false));
  }

  public void setDevices(List<Device> items) {
    this.items = items;
    // notifyDataSetChanged rebinds every visible row, since no per-item difference is worked out.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // The null check is needed because setDevices stores whatever list it receives, null included.
    return items != null ? items.size() : 0;
  }

  static class Holder extends RecyclerView.ViewHolder {
    @BindView(R.id.devmanagement_device_imageview)
    ImageView imageViewDevice;

    @BindView(R.id.devmanagement_device_name_txt)
    TextView textViewDeviceName;

    public Holder(View itemView) {
      super(itemView);
      // ButterKnife.bind fills the @BindView fields from itemView; they stay null until this call
      // runs.
      ButterKnife.bind(this, itemView);
    }
  }

  public interface DeviceClickListener {
    void onDeviceClicked(Device device);
  }
}
