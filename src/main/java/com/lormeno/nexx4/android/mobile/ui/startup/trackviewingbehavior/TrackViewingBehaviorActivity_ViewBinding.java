/*
 * Binds the toolbar, both buttons, the WebView and the title of the privacy layout into the
 * activity's fields, and sets all five back to null on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class TrackViewingBehaviorActivity_ViewBinding implements Unbinder {
  private TrackViewingBehaviorActivity target;

  public TrackViewingBehaviorActivity_ViewBinding(TrackViewingBehaviorActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing from the inflated layout or the view has
    // another type, and the error names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_initial_setup, "field 'toolbar'", Toolbar.class);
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
    TrackViewingBehaviorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so they must not be used after unbind.
    target.toolbar = null;
    target.buttonAccept = null;
    target.buttonDecline = null;
    target.webView = null;
    target.textViewTitle = null;
  }
}
