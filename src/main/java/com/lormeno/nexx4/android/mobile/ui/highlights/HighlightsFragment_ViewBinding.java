/*
 * Binds HighlightsFragment's view fields from a layout view and clears them again on unbind. The
 * toolbar, recycler view and header carousel are required, and binding fails if any is missing.
 * The collapsing toolbar, app bar and toolbar icon may be null, which is why the fragment checks
 * them before using the app bar or its offset listener.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lormeno.nexx4.android.mobile.view.HeaderCarousel;

import gr.wind.windvision.R;

public class HighlightsFragment_ViewBinding implements Unbinder {
  private HighlightsFragment target;

  public HighlightsFragment_ViewBinding(HighlightsFragment target, View source) {
    this.target = target;

    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up directly, so the field is simply null when the layout has no toolbar icon.
    target.toolbarIcon = source.findViewById(R.id.toolbar_icon);
    target.contentFolderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.highlights_recyclerview, "field 'contentFolderListRecyclerView'", RecyclerView.class);
    target.headerCarousel = Utils.findRequiredViewAsType(source, R.id.headerCarousel, "field 'headerCarousel'", HeaderCarousel.class);
  }

  @Override
  public void unbind() {
    HighlightsFragment target = this.target;
    // Unbind works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.toolbarIcon = null;
    target.contentFolderListRecyclerView = null;
    target.headerCarousel = null;
  }
}
