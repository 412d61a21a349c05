/*
 * Assigns the required nested RecyclerView into SearchResultsContentModel.Holder and clears it on
 * unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SearchResultsContentModel$Holder_ViewBinding implements Unbinder {
  private SearchResultsContentModel.Holder target;

  public SearchResultsContentModel$Holder_ViewBinding(SearchResultsContentModel.Holder target,
      View source) {
    this.target = target;

    // The lookup is required, so the results layout must contain this id or binding fails with a
    // message naming the field.
    target.contentFolderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_model_contentfolderlist, "field 'contentFolderListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultsContentModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFolderListRecyclerView = null;
  }
}
