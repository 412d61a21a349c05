/*
 * Binds MyLibraryFragment's view fields from its root view and clears them again on unbind. Views
 * marked optional may be absent and are left null, which is why the fragment null-checks them.
 * Required views fail fast with a message naming the field.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormeno.nexx4.android.mobile.view.HeaderCarousel;

import gr.wind.windvision.R;

public class MyLibraryFragment_ViewBinding implements Unbinder {
  private MyLibraryFragment target;

  public MyLibraryFragment_ViewBinding(MyLibraryFragment target, View source) {
    this.target = target;

    // The collapsing toolbar, app bar and header carousel are optional, so layouts without them
    // leave these fields null.
    target.collapsingToolbarLayout =
        Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'",
            CollapsingToolbarLayout.class);
    target.appBarLayout =
        Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The toolbar, list and empty view are required, and a missing one throws with a message
    // naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A plain findViewById lookup, so a missing icon becomes null without an error.
    target.toolbarIcon = source.findViewById(R.id.toolbar_icon);
    target.contentFolderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.mylibrary_recyclerview,
        "field 'contentFolderListRecyclerView'", RecyclerView.class);
    target.headerCarousel =
        Utils.findOptionalViewAsType(source, R.id.headerCarousel, "field 'headerCarousel'", HeaderCarousel.class);
    target.emptyView =
        Utils.findRequiredViewAsType(source, R.id.mylibrary_emptyview, "field 'emptyView'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    MyLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which makes any later unbind call hit the check above.
    this.target = null;

    // After this, the fragment's bound view fields are null until the next bind.
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.toolbarIcon = null;
    target.contentFolderListRecyclerView = null;
    target.headerCarousel = null;
    target.emptyView = null;
  }
}
