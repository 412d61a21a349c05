/*
 * Connects QuickStartGuideActivity's toolbar, two bottom-bar buttons and title to the views with
 * the matching ids. The constructor looks up each view as required, with its type, so a missing or
 * mistyped view fails at bind time with the quoted field name. unbind nulls all four fields, and
 * it throws if it is called again after the first call.
 */
package com.lormeno.nexx4.android.mobile.ui.quickstartguide;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class QuickStartGuideActivity_ViewBinding implements Unbinder {
  private QuickStartGuideActivity target;

  public QuickStartGuideActivity_ViewBinding(QuickStartGuideActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_initial_setup, "field 'toolbar'", Toolbar.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.bottom_bar_button_left, "field 'buttonView'", Button.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'buttonContinue'", Button.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_initialsetup_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field is cleared before the views are, so a repeated
    // call hits the null check.
    QuickStartGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.buttonView = null;
    target.buttonContinue = null;
    target.textViewTitle = null;
  }
}
