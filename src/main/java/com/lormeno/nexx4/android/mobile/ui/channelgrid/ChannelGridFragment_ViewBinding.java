/*
 * Connects the fragment's four view fields to views in the inflated layout and releases them
 * again; ButterKnife.bind in onViewCreated creates it. The constructor looks up each id, and
 * unbind sets the same four fields to null.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelGridFragment_ViewBinding implements Unbinder {
  private ChannelGridFragment target;

  public ChannelGridFragment_ViewBinding(ChannelGridFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails at once, with the quoted field description in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_channel_grid, "field 'recyclerView'", RecyclerView.class);
    target.toolBarChannelListSelector = Utils.findRequiredViewAsType(source, R.id.textview_channel_grid_channellist, "field 'toolBarChannelListSelector'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelGridFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.recyclerView = null;
    target.toolBarChannelListSelector = null;
  }
}
