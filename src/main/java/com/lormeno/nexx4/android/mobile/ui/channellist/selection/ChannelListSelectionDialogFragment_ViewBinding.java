/*
 * ButterKnife binding for the selection dialog. The constructor finds four required views in the
 * inflated layout and assigns them to the fragment's fields, failing at once if any id is missing
 * or has the wrong type. unbind() nulls the same four fields so the fragment stops holding the
 * views. It also clears its own target, so it can run only once.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelListSelectionDialogFragment_ViewBinding implements Unbinder {
  private ChannelListSelectionDialogFragment target;

  public ChannelListSelectionDialogFragment_ViewBinding(ChannelListSelectionDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in the message, when the view is absent or is
    // not of the given class.
    target.recyclerViewChannelLists = Utils.findRequiredViewAsType(source, R.id.recyclerview_channellistselector_channellists, "field 'recyclerViewChannelLists'", RecyclerView.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.imagebutton_channellistselector_close, "field 'buttonClose'", ImageButton.class);
    target.textViewAdd = Utils.findRequiredViewAsType(source, R.id.textview_channellistselector_add, "field 'textViewAdd'", TextView.class);
    target.channelListSelectorParent = Utils.findRequiredViewAsType(source, R.id.relativelayout_channellist_selector_parent, "field 'channelListSelectorParent'", RelativeLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ChannelListSelectionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewChannelLists = null;
    target.buttonClose = null;
    target.textViewAdd = null;
    target.channelListSelectorParent = null;
  }
}
