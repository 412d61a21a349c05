/*
 * Finds the toolbar, subtitle, settings container and save button in the profile edit layout and
 * assigns them to ProfileEditActivity's fields. unbind clears all four.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  /**
   * Each lookup fails with the field name if its id is missing or has another view type. The save
   * button uses the same bottom-bar id that the profiles list screen binds.
   */
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_profileedit, "field 'toolbar'", Toolbar.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.textview_profileedit_subtitle, "field 'textViewSubtitle'", TextView.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearlayout_profileedit_content, "field 'linearLayoutContent'", LinearLayout.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'buttonSave'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    // unbind can run only once: the first call nulls target, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewSubtitle = null;
    target.linearLayoutContent = null;
    target.buttonSave = null;
  }
}
