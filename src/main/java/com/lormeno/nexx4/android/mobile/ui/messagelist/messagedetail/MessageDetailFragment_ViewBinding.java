/*
 * Connects the detail fragment's view fields to views found by id in its layout and clears them on
 * unbind. Each lookup through ButterKnife's Utils throws with the quoted field name if the id is
 * missing or the view has another type, so binding fails at once on a layout lacking any of the
 * nine views. unbind drops the fragment reference before clearing the fields, so it can run only
 * once.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;

public class MessageDetailFragment_ViewBinding implements Unbinder {
  private MessageDetailFragment target;

  public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
    target.ivImageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'ivImageBackground'", ImageView.class);
    target.statusBarBackground = Utils.findRequiredView(source, R.id.view_status_bar_background, "field 'statusBarBackground'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.rlBackgroundImage = Utils.findRequiredViewAsType(source, R.id.rlBackgroundImage, "field 'rlBackgroundImage'", RelativeLayout.class);
    // clMessageDetail and tvEmptyMessage are the pair that setEmptyState toggles.
    target.clMessageDetail = Utils.findRequiredViewAsType(source, R.id.clMessageDetail, "field 'clMessageDetail'", CoordinatorLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.rvMessage = null;
    target.ivImageBackground = null;
    target.statusBarBackground = null;
    target.appBarLayout = null;
    target.rlBackgroundImage = null;
    target.clMessageDetail = null;
    target.tvEmptyMessage = null;
  }
}
