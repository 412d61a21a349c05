/*
 * Fills the header view holder's `header` field with the TextView whose id is
 * `verticaltvguide_headerview`, found under the given item view. `unbind` clears that field again.
 * The lookup throws an exception naming field 'header' if the view is missing or is not a
 * TextView.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class VerticalTVGuideTimeblocksRowAdapter$RowHeaderViewHolder_ViewBinding implements Unbinder {
  private VerticalTVGuideTimeblocksRowAdapter.RowHeaderViewHolder target;

  public VerticalTVGuideTimeblocksRowAdapter$RowHeaderViewHolder_ViewBinding(VerticalTVGuideTimeblocksRowAdapter.RowHeaderViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.verticaltvguide_headerview, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    VerticalTVGuideTimeblocksRowAdapter.RowHeaderViewHolder target = this.target;
    // A second `unbind` throws, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
