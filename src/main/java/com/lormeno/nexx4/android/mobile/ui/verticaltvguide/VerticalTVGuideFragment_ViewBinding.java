package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

/**
 * Connects views from an inflated layout to twelve fields of VerticalTVGuideFragment and later
 * clears them again. The constructor looks up each view by resource id under source and assigns
 * it. unbind() nulls those same twelve fields, and each binding can be unbound only once.
 */
public class VerticalTVGuideFragment_ViewBinding implements Unbinder {
  private VerticalTVGuideFragment target;

  /**
   * Under ButterKnife's rules, a required view missing from source throws at once. An optional
   * view that is absent is left null, so code using channelListEvents, nowbarHeaderview or
   * nowbarHeaderviewContainer must handle null, since some layouts leave these ids out.
   */
  public VerticalTVGuideFragment_ViewBinding(VerticalTVGuideFragment target, View source) {
    this.target = target;

    target.channelListLogos = Utils.findRequiredViewAsType(source, R.id.channellist_logo, "field 'channelListLogos'", RecyclerView.class);
    target.channelListEvents = Utils.findOptionalViewAsType(source, R.id.channelist_currentevent, "field 'channelListEvents'", RecyclerView.class);
    target.channelGrid = Utils.findRequiredViewAsType(source, R.id.channel_grid, "field 'channelGrid'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // No type is given here, so the view is assigned as a plain View.
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.toolbarDate = Utils.findRequiredViewAsType(source, R.id.toolbar_date, "field 'toolbarDate'", TextView.class);
    target.toolbarDate_left = Utils.findRequiredViewAsType(source, R.id.toolbar_date_left, "field 'toolbarDate_left'", ImageButton.class);
    target.toolbarDate_right = Utils.findRequiredViewAsType(source, R.id.toolbar_date_right, "field 'toolbarDate_right'", ImageButton.class);
    target.toolbarTime = Utils.findRequiredViewAsType(source, R.id.toolbar_time, "field 'toolbarTime'", TextView.class);
    target.toolBarChannelListSelector = Utils.findRequiredViewAsType(source, R.id.toolbar_channellist_selector, "field 'toolBarChannelListSelector'", TextView.class);
    target.nowbarHeaderview = Utils.findOptionalViewAsType(source, R.id.verticaltvguide_headerview, "field 'nowbarHeaderview'", TextView.class);
    target.nowbarHeaderviewContainer = Utils.findOptionalViewAsType(source, R.id.verticaltvguide_headerview_container, "field 'nowbarHeaderviewContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VerticalTVGuideFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind() throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views that belong to the layout being
    // released.
    target.channelListLogos = null;
    target.channelListEvents = null;
    target.channelGrid = null;
    target.toolbar = null;
    target.toolbarIcon = null;
    target.toolbarDate = null;
    target.toolbarDate_left = null;
    target.toolbarDate_right = null;
    target.toolbarTime = null;
    target.toolBarChannelListSelector = null;
    target.nowbarHeaderview = null;
    target.nowbarHeaderviewContainer = null;
  }
}
