package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;

/**
 * Fills the fragment's view fields by id from the inflated detail layout.
 */
public class MessageDetailFragment_ViewBinding implements Unbinder {
  private MessageDetailFragment target;

  public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
    this.target = target;

    target.toolbar = a_2.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Several ids differ from the field names: toolbar_icon, image_background,
    // view_status_bar_background and appbar.
    target.toolbarIcon = a_2.c(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.rvMessage = a_2.d(source, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
    target.ivImageBackground = a_2.d(source, R.id.image_background, "field 'ivImageBackground'", ImageView.class);
    target.statusBarBackground = a_2.c(source, R.id.view_status_bar_background, "field 'statusBarBackground'");
    target.appBarLayout = a_2.d(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.rlBackgroundImage = a_2.d(source, R.id.rlBackgroundImage, "field 'rlBackgroundImage'", RelativeLayout.class);
    target.clMessageDetail = a_2.d(source, R.id.clMessageDetail, "field 'clMessageDetail'", CoordinatorLayout.class);
    target.tvEmptyMessage = a_2.d(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the fragment stops referring to the released view hierarchy.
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
