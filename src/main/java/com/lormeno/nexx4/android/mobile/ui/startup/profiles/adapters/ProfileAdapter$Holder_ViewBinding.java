/*
 * Finds the profile name TextView in a row view and assigns it to the holder. unbind clears it and
 * throws if called a second time.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ProfileAdapter$Holder_ViewBinding implements Unbinder {
  private ProfileAdapter.Holder target;

  public ProfileAdapter$Holder_ViewBinding(ProfileAdapter.Holder target, View source) {
    this.target = target;

    // Fails with the field name when the row layout lacks this id or the view there is not a
    // TextView.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_profile_name, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
  }
}
