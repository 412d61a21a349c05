/*
 * Connects RecordingActivity's app bar, toolbar, event list and background image to the views with
 * the matching ids. The constructor requires each view with its type, so a missing or mistyped
 * view fails at bind time with the quoted field name. unbind clears all four fields once, and a
 * second call throws because the target was nulled on the first call.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;

public class RecordingActivity_ViewBinding implements Unbinder {
  private RecordingActivity target;

  public RecordingActivity_ViewBinding(RecordingActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewEvent = Utils.findRequiredViewAsType(source, R.id.recycler_view_event, "field 'recyclerViewEvent'", RecyclerView.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field cleared before the views are nulled, which is
    // what makes a repeated call reach the null check.
    RecordingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.recyclerViewEvent = null;
    target.imageBackground = null;
  }
}
