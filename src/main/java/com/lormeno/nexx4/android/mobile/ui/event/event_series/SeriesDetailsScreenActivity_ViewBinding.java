/*
 * Binds the four views of SeriesDetailsScreenActivity by id into its fields, and later clears
 * them. The constructor looks each view up in source and throws if one is missing or has the wrong
 * type. unbind nulls the same fields and may run only once.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;

public class SeriesDetailsScreenActivity_ViewBinding implements Unbinder {
  private SeriesDetailsScreenActivity target;

  public SeriesDetailsScreenActivity_ViewBinding(SeriesDetailsScreenActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view_event, "field 'recyclerViewDetails'", RecyclerView.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeriesDetailsScreenActivity target = this.target;
    // Clearing target before the fields makes any second call throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.recyclerViewDetails = null;
    target.imageBackground = null;
  }
}
