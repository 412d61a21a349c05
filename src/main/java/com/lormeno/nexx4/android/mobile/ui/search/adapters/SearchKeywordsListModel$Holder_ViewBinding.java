/*
 * Assigns the required nested RecyclerView into SearchKeywordsListModel.Holder and clears it on
 * unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SearchKeywordsListModel$Holder_ViewBinding implements Unbinder {
  private SearchKeywordsListModel.Holder target;

  public SearchKeywordsListModel$Holder_ViewBinding(SearchKeywordsListModel.Holder target,
      View source) {
    this.target = target;

    // Uses the same view id as the results holder, so both layouts name their nested list alike.
    target.searchKeywordsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_model_contentfolderlist, "field 'searchKeywordsListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeywordsListModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKeywordsListRecyclerView = null;
  }
}
