/*
 * Looks up the fragment's three @BindView fields by id in the given root view and nulls them again
 * on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelListEditFragment_ViewBinding implements Unbinder {
  private ChannelListEditFragment target;

  public ChannelListEditFragment_ViewBinding(ChannelListEditFragment target, View source) {
    this.target = target;

    // The findRequired variants throw, naming the field, if the id is absent, so a layout lacking
    // one of these ids fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_channels, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelListEditFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.recyclerView = null;
  }
}
