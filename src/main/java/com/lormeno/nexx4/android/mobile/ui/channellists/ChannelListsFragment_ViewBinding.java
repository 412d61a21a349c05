/*
 * Fills ChannelListsFragment's six view fields from the inflated screen layout and clears them on
 * unbind. ButterKnife.bind in onViewCreated runs this constructor before setupViews reads the
 * fields. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelListsFragment_ViewBinding implements Unbinder {
  private ChannelListsFragment target;

  public ChannelListsFragment_ViewBinding(ChannelListsFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids fails here instead of leaving
    // a null field for setupViews to trip on.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_channellist_items, "field 'recyclerView'", RecyclerView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.textview_channellist_manage, "field 'editButton'", TextView.class);
    target.addNewList = Utils.findRequiredViewAsType(source, R.id.textview_channellist_new, "field 'addNewList'", TextView.class);
    target.viewFlipperActions = Utils.findRequiredViewAsType(source, R.id.view_flipper_actions, "field 'viewFlipperActions'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    ChannelListsFragment target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing target first sends any later unbind into the exception branch.
      this.target = null;

      target.toolbar = null;
      target.toolbarIcon = null;
      target.recyclerView = null;
      target.editButton = null;
      target.addNewList = null;
      target.viewFlipperActions = null;

      return;
    }
  }
}
