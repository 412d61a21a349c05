/*
 * Finds the fragment's toolbar, toolbar icon, tab layout and pager by id in the inflated view and
 * assigns them to its fields. Each lookup is required, so a layout without one of these ids fails
 * binding. unbind clears the same four fields once.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.pager;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import gr.wind.windvision.R;

public class SeeMorePagerFragment_ViewBinding implements Unbinder {
  private SeeMorePagerFragment target;

  public SeeMorePagerFragment_ViewBinding(SeeMorePagerFragment target, View source) {
    this.target = target;

    // The typed lookups also check each view's class, while the icon is kept as a plain View.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    SeeMorePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
