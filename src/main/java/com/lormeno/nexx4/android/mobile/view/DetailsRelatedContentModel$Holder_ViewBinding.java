/*
 * Assigns the view_model_contentfolderlist RecyclerView from a source view to a
 * DetailsRelatedContentModel.Holder and clears it on unbind. The lookup throws when the view is
 * missing or is not a RecyclerView, and a second unbind throws since the target is already
 * cleared.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DetailsRelatedContentModel$Holder_ViewBinding implements Unbinder {
  private DetailsRelatedContentModel.Holder target;

  public DetailsRelatedContentModel$Holder_ViewBinding(DetailsRelatedContentModel.Holder target,
      View source) {
    this.target = target;

    target.contentFolderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_model_contentfolderlist, "field 'contentFolderListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsRelatedContentModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFolderListRecyclerView = null;
  }
}
