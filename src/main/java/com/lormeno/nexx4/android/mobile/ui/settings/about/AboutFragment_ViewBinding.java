/*
 * Connects AboutFragment to its layout. The constructor looks up both views by id and writes them
 * into the fragment's fields, and unbind clears those fields so the fragment no longer holds the
 * views.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.about;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, so the layout
    // must contain both views.
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.textview_about_version, "field 'aboutVersion'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutVersion = null;
    target.webView = null;
  }
}
