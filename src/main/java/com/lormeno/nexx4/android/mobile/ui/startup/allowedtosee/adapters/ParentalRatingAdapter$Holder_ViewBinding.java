/*
 * Binds the three views of a parental rating list row to the fields of
 * ParentalRatingAdapter.Holder and clears them again on unbind. The constructor looks each view up
 * by id in the given row view and casts it to the declared widget type.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ParentalRatingAdapter$Holder_ViewBinding implements Unbinder {
  private ParentalRatingAdapter.Holder target;

  public ParentalRatingAdapter$Holder_ViewBinding(ParentalRatingAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has a different type, so the row layout must contain all three ids.
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.textview_parentalrating_icon, "field 'imageViewIcon'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_parentalrating_title, "field 'textViewTitle'", TextView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.imageview_parentalrating_selected, "field 'imageViewSelected'", ImageView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ParentalRatingAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
    target.textViewTitle = null;
    target.imageViewSelected = null;
  }
}
