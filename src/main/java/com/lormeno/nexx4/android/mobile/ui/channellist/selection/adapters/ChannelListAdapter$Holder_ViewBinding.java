/*
 * Looks up the title text view and the icon of a channel-list selector row and stores them in a
 * ChannelListAdapter.Holder; unbind clears both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelListAdapter$Holder_ViewBinding implements Unbinder {
  private ChannelListAdapter.Holder target;

  public ChannelListAdapter$Holder_ViewBinding(ChannelListAdapter.Holder target, View source) {
    this.target = target;

    // Both lookups are required and search only within source; the quoted field text identifies
    // the field in the failure message when an id is missing from the row layout.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_channellistselectoritem_title, "field 'textViewTitle'", TextView.class);
    target.icon = Utils.findRequiredView(source, R.id.imageview_channellistselectoritem_icon, "field 'icon'");
  }

  @Override
  public void unbind() {
    ChannelListAdapter.Holder target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      target.textViewTitle = null;
      target.icon = null;

      return;
    }
  }
}
