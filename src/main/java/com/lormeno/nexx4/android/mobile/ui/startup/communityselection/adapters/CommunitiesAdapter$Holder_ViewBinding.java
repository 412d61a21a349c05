/*
 * Connects a community row holder to its views: the constructor looks up the title text and the
 * selection image in the row view and stores them on the holder, and unbind clears both fields.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class CommunitiesAdapter$Holder_ViewBinding implements Unbinder {
  private CommunitiesAdapter.Holder target;

  public CommunitiesAdapter$Holder_ViewBinding(CommunitiesAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, so a
    // mismatched row layout fails when the holder is built.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_languages_languagetitle, "field 'textViewTitle'", TextView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.imageview_languages_selected, "field 'imageViewSelected'", ImageView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    CommunitiesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageViewSelected = null;
  }
}
