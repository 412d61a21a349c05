/*
 * Assigns the grid guide fragment's eight view fields from a layout root when constructed, and
 * sets the same eight back to null in unbind. The binding keeps the fragment until unbind runs
 * once; a second unbind throws.
 */
package com.lormeno.nexx4.android.mobile.ui.horizontaltvguide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.HorizontalTVGuideView;

import gr.wind.windvision.R;

/**
 * Binds the grid guide fragment's view fields from its layout, and clears them again in unbind.
 */
public class HorizontalTVGuideFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. Null afterwards marks the bindings as
   * already cleared.
   */
  private HorizontalTVGuideFragment target;

  /**
   * Every lookup is required, so an id missing from the layout throws here instead of leaving a
   * null field.
   */
  public HorizontalTVGuideFragment_ViewBinding(HorizontalTVGuideFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This is the only lookup without a type check, so toolbarIcon is any View found under that
    // id.
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.toolBarChannelListSelector = Utils.findRequiredViewAsType(source, R.id.toolbar_channellist_selector, "field 'toolBarChannelListSelector'", TextView.class);
    target.toolbarDateLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_date_left, "field 'toolbarDateLeft'", ImageButton.class);
    target.toolbarDate = Utils.findRequiredViewAsType(source, R.id.toolbar_date, "field 'toolbarDate'", TextView.class);
    target.toolbarDateRight = Utils.findRequiredViewAsType(source, R.id.toolbar_date_right, "field 'toolbarDateRight'", ImageButton.class);
    target.toolbarTime = Utils.findRequiredViewAsType(source, R.id.toolbar_time, "field 'toolbarTime'", TextView.class);
    target.guideView = Utils.findRequiredViewAsType(source, R.id.horizontaltv_guide, "field 'guideView'", HorizontalTVGuideView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local so the field can be nulled first. The null check below
    // then catches repeated unbind calls.
    HorizontalTVGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment drop its views once they are destroyed.
    target.toolbar = null;
    target.toolbarIcon = null;
    target.toolBarChannelListSelector = null;
    target.toolbarDateLeft = null;
    target.toolbarDate = null;
    target.toolbarDateRight = null;
    target.toolbarTime = null;
    target.guideView = null;
  }
}
