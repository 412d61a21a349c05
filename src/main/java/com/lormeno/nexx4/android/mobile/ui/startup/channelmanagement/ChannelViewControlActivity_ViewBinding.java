/*
 * Binds ChannelViewControlActivity's toolbar, two text buttons and the select-all container from
 * its layout by id, and clears all four fields on unbind. The activity calls ButterKnife.bind
 * after setContentView, so the views exist when this constructor runs.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelViewControlActivity_ViewBinding implements Unbinder {
  private ChannelViewControlActivity target;

  public ChannelViewControlActivity_ViewBinding(ChannelViewControlActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, so a layout change that drops one of these ids fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_initial_setup, "field 'toolbar'", Toolbar.class);
    target.textViewManageSelection = Utils.findRequiredViewAsType(source, R.id.textView_manage_selection, "field 'textViewManageSelection'", TextView.class);
    target.textViewSelectAll = Utils.findRequiredViewAsType(source, R.id.textView_select_all, "field 'textViewSelectAll'", TextView.class);
    target.linearLayoutParentSelectAll = Utils.findRequiredViewAsType(source, R.id.linearlayout_parent_select_all, "field 'linearLayoutParentSelectAll'", LinearLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ChannelViewControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewManageSelection = null;
    target.textViewSelectAll = null;
    target.linearLayoutParentSelectAll = null;
  }
}
