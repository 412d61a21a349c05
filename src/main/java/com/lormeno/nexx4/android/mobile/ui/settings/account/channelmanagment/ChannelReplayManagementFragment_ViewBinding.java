/*
 * Connects ChannelReplayManagementFragment to its layout. The constructor writes four views into
 * the fragment's fields, and unbind sets them back to null. The container and both text buttons
 * are required, while the toolbar lookup is optional, which is why the fragment checks the toolbar
 * for null.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelReplayManagementFragment_ViewBinding implements Unbinder {
  private ChannelReplayManagementFragment target;

  public ChannelReplayManagementFragment_ViewBinding(ChannelReplayManagementFragment target,
      View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_channel_managment_content, "field 'linearLayout'", LinearLayout.class);
    target.textViewSelectAll = Utils.findRequiredViewAsType(source, R.id.textView_select_all, "field 'textViewSelectAll'", TextView.class);
    target.textviewSave = Utils.findRequiredViewAsType(source, R.id.textview_save, "field 'textviewSave'", TextView.class);
    // An optional lookup yields null when the layout has no such view, instead of throwing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ChannelReplayManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.textViewSelectAll = null;
    target.textviewSave = null;
    target.toolbar = null;
  }
}
