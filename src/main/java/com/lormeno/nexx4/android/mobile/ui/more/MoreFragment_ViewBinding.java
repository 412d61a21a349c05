/*
 * ButterKnife view binding for MoreFragment: the constructor looks up five views by id in the
 * source view and stores them in the fragment's fields, and unbind sets them back to null. The
 * findRequired helpers fail, naming the quoted field, when a view is missing or has the wrong
 * type.
 */
package com.lormeno.nexx4.android.mobile.ui.more;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // toolbarIcon is kept as a plain View, so no type check applies to it.
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.moreLinearLayout = Utils.findRequiredViewAsType(source, R.id.more_linearlayout, "field 'moreLinearLayout'", LinearLayout.class);
    target.moreConfigurationLinearLayout = Utils.findRequiredViewAsType(source, R.id.more_configuration_linearlayout, "field 'moreConfigurationLinearLayout'", LinearLayout.class);
    target.moreUser = Utils.findRequiredViewAsType(source, R.id.more_user, "field 'moreUser'", LinearLayout.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.moreLinearLayout = null;
    target.moreConfigurationLinearLayout = null;
    target.moreUser = null;
  }
}
