/*
 * Looks up the three views that ProfilesActivity needs in the given root view and assigns them to
 * its fields. unbind clears those fields again.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ProfilesActivity_ViewBinding implements Unbinder {
  private ProfilesActivity target;

  /**
   * Each findRequiredViewAsType call fails with the field name in its message when the id is
   * missing or has another view type, so a layout mismatch shows up at bind time.
   */
  public ProfilesActivity_ViewBinding(ProfilesActivity target, View source) {
    this.target = target;

    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'buttonContinue'", Button.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_initialsetup_title, "field 'textViewTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_profiles, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfilesActivity target = this.target;
    // unbind can run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonContinue = null;
    target.textViewTitle = null;
    target.recyclerView = null;
  }
}
