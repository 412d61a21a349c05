/*
 * Binds and clears the fragment's recycler view field. The constructor looks up
 * see_more_recyclerview in the given view and fails if it is missing or has another type. unbind
 * sets the field to null and throws on a second call.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SeeMoreItemFragment_ViewBinding implements Unbinder {

  private SeeMoreItemFragment target;

  public SeeMoreItemFragment_ViewBinding(SeeMoreItemFragment target, View source) {
    this.target = target;

    target.seeMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.see_more_recyclerview, "field 'seeMoreRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeeMoreItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreRecyclerView = null;
  }
}
