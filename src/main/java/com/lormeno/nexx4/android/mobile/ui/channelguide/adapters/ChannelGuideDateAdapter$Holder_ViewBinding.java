/*
 * ButterKnife binding that finds the date TextView in a ChannelGuideDateAdapter row and stores it
 * in the holder's txtDate. unbind() clears that field and the stored target.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelGuideDateAdapter$Holder_ViewBinding implements Unbinder {
  private ChannelGuideDateAdapter.Holder target;

  public ChannelGuideDateAdapter$Holder_ViewBinding(ChannelGuideDateAdapter.Holder target, View source) {
    this.target = target;

    // Throws if textview_date is absent or is not a TextView, so a layout mismatch fails at bind
    // time.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'txtDate'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ChannelGuideDateAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
  }
}
