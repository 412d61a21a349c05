/*
 * Fills the row view holder's `eventBlockList` with the RecyclerView whose id is
 * `verticaltvguide_timeblocksrow` inside the item view, and clears it on `unbind`. The lookup
 * throws if that view is absent or has the wrong type. `RowViewHolder` needs this field set before
 * it configures the list.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class VerticalTVGuideTimeblocksRowAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private VerticalTVGuideTimeblocksRowAdapter.RowViewHolder target;

  public VerticalTVGuideTimeblocksRowAdapter$RowViewHolder_ViewBinding(
      VerticalTVGuideTimeblocksRowAdapter.RowViewHolder target, View source) {
    this.target = target;

    target.eventBlockList = Utils.findRequiredViewAsType(source, R.id.verticaltvguide_timeblocksrow, "field 'eventBlockList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VerticalTVGuideTimeblocksRowAdapter.RowViewHolder target = this.target;
    // Guards against a double unbind; after the first call `target` is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventBlockList = null;
  }
}
