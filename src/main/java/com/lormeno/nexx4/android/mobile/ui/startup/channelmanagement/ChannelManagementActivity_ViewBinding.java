/*
 * Binds ChannelManagementActivity's toolbar field from its layout by id and clears it on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelManagementActivity_ViewBinding implements Unbinder {
  private ChannelManagementActivity target;

  public ChannelManagementActivity_ViewBinding(ChannelManagementActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view is not a Toolbar, so
    // the layout and the field must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_channel_management_title, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ChannelManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
