/*
 * Fills the four view fields of SearchKeywordsAdapter.Holder from an inflated row and clears them
 * again on unbind. Each lookup is required, so a row layout missing any of these ids fails at
 * binding time with a message naming the field.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchKeywordsAdapter$Holder_ViewBinding implements Unbinder {
  private SearchKeywordsAdapter.Holder target;

  public SearchKeywordsAdapter$Holder_ViewBinding(SearchKeywordsAdapter.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, gr.wind.windvision.R.id.name, "field 'name'", TextView.class);
    target.dividerAboveName = Utils.findRequiredView(source, gr.wind.windvision.R.id.divider_above_name, "field 'dividerAboveName'");
    target.dividerBelowName = Utils.findRequiredView(source, gr.wind.windvision.R.id.divider_below_name, "field 'dividerBelowName'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeywordsAdapter.Holder target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.dividerAboveName = null;
    target.dividerBelowName = null;
  }
}
