/*
 * Binds and clears the six view fields of AllowedToSeeActivity. The constructor looks each id up
 * in the source view and assigns it to the matching field, and unbind sets them all back to null.
 * Unbinding is allowed once per binding.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class AllowedToSeeActivity_ViewBinding implements Unbinder {
  private AllowedToSeeActivity target;

  public AllowedToSeeActivity_ViewBinding(AllowedToSeeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given type. The quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_initial_setup, "field 'toolbar'", Toolbar.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'buttonContinue'", Button.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_initialsetup_title, "field 'textViewTitle'", TextView.class);
    target.imageViewDefaultParentalRatingIcon = Utils.findRequiredViewAsType(source, R.id.imageview_parentalrating_defaulticon, "field 'imageViewDefaultParentalRatingIcon'", ImageView.class);
    target.textViewDefaultParentalRatingDescription = Utils.findRequiredViewAsType(source, R.id.textview_parentalrating_description, "field 'textViewDefaultParentalRatingDescription'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_allowedtosee_parentalratings, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * The target is cleared before the fields, so a second call finds null and throws "Bindings
   * already cleared."
   */
  @Override
  public void unbind() {
    AllowedToSeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.buttonContinue = null;
    target.textViewTitle = null;
    target.imageViewDefaultParentalRatingIcon = null;
    target.textViewDefaultParentalRatingDescription = null;
    target.recyclerView = null;
  }
}
