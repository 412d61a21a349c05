/*
 * Assigns the required title TextView into SearchTrendingKeywordModel.Holder from the row view and
 * nulls it on unbind; unbinding twice throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchTrendingKeywordModel$Holder_ViewBinding implements Unbinder {
  private SearchTrendingKeywordModel.Holder target;

  public SearchTrendingKeywordModel$Holder_ViewBinding(SearchTrendingKeywordModel.Holder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTrendingKeywordModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
