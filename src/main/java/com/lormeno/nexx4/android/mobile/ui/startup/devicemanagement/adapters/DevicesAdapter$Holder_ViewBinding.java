/*
 * Wires a DevicesAdapter.Holder to its row views: the constructor looks up the device image and
 * name views by id inside the source view and stores them in the holder's fields, and unbind
 * clears those references again.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DevicesAdapter$Holder_ViewBinding implements Unbinder {
  private DevicesAdapter.Holder target;

  public DevicesAdapter$Holder_ViewBinding(DevicesAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type, so a layout mismatch shows up as soon as a holder is created.
    target.imageViewDevice = Utils.findRequiredViewAsType(source, R.id.devmanagement_device_imageview, "field 'imageViewDevice'", ImageView.class);
    target.textViewDeviceName = Utils.findRequiredViewAsType(source, R.id.devmanagement_device_name_txt, "field 'textViewDeviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    DevicesAdapter.Holder target = this.target;
    // The target reference is dropped first, so once unbind returns this binding no longer holds
    // the holder.
    this.target = null;

    target.imageViewDevice = null;
    target.textViewDeviceName = null;
  }
}
