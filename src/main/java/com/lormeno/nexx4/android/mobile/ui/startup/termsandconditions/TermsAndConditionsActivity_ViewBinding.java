/*
 * Binds the four views of the terms-and-conditions layout into the activity's fields, and sets
 * those fields back to null on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and the quoted field name appears in that error.
    target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'buttonAccept'", Button.class);
    target.buttonDecline = Utils.findRequiredViewAsType(source, R.id.bottom_bar_button_left, "field 'buttonDecline'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_initialsetup_title, "field 'textViewTitle'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    TermsAndConditionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so no code may touch them once this has
    // run.
    target.buttonAccept = null;
    target.buttonDecline = null;
    target.webView = null;
    target.textViewTitle = null;
  }
}
