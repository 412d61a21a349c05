/*
 * Binds and releases the four views that the details activity marks with @BindView. The
 * constructor looks each one up by id under the source view and assigns it to the activity's
 * field, and unbind sets those fields back to null. Because target is cleared on the first unbind,
 * a second call throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_asset;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.wind.windvision.R;

public class VodAssetDetailsScreenActivity_ViewBinding implements Unbinder {
  private VodAssetDetailsScreenActivity target;

  public VodAssetDetailsScreenActivity_ViewBinding(VodAssetDetailsScreenActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, and names the field
    // in its message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view_event, "field 'recyclerViewDetails'", RecyclerView.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imageBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    VodAssetDetailsScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.recyclerViewDetails = null;
    target.imageBackground = null;
  }
}
