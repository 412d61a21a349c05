/*
 * Fills the fragment's toolbar, toolbar icon, folder list and empty-text fields from views found
 * by id under the given root. Each lookup throws an exception naming the field if the view is
 * missing; three of them also check the view's type. `unbind` nulls all four fields and the target
 * reference.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class VodContentFolderListFragment_ViewBinding implements Unbinder {
  private VodContentFolderListFragment target;

  public VodContentFolderListFragment_ViewBinding(VodContentFolderListFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // `toolbarIcon` is typed as a plain View, so only its presence is checked.
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.contentFolderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.vod_catalogue_recyclerView, "field 'contentFolderListRecyclerView'", RecyclerView.class);
    target.vodFolderEmptyView = Utils.findRequiredViewAsType(source, R.id.vod_folder_emptyView, "field 'vodFolderEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    VodContentFolderListFragment target = this.target;
    // A repeated `unbind` throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.contentFolderListRecyclerView = null;
    target.vodFolderEmptyView = null;
  }
}
