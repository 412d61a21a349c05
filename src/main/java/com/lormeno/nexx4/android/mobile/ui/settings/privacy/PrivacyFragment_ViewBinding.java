/*
 * Butter Knife binding that finds the toolbar and the content layout in the fragment's root view,
 * assigns them to the fragment's fields and nulls them again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class PrivacyFragment_ViewBinding implements Unbinder {

  private PrivacyFragment target;

  @UiThread
  public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
    this.target = target;

    // The optional lookup gives null when the id is absent, which PrivacyFragment checks for. The
    // content layout lookup is required and throws if the view is missing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'",
              Toolbar.class);
    target.contentLinearLayout =
        Utils.findRequiredViewAsType(source, R.id.settings_content_linearlayout, "field 'contentLinearLayout'",
              LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of silently doing nothing.
    this.target = null;

    target.toolbar = null;
    target.contentLinearLayout = null;
  }
}
