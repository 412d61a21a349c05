/*
 * Wires WelcomeActivity's three view fields to views found by id in a source view, and clears them
 * again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Each lookup throws if the id is absent or the view has another type; the quoted field name
   * goes into that error message.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_initial_setup, "field 'toolbar'", Toolbar.class);
    target.userGreeting = Utils.findRequiredViewAsType(source, R.id.textview_initialsetup_title, "field 'userGreeting'", TextView.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'buttonContinue'", Button.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is nulled below.
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userGreeting = null;
    target.buttonContinue = null;
  }
}
