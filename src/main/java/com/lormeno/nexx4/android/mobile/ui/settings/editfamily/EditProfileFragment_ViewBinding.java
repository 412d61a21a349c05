/*
 * Binds EditProfileFragment's views for ButterKnife. The constructor looks up the content
 * container, which must exist, and the toolbar, which may be absent and then stays null. unbind
 * clears both fields and the target, so calling unbind a second time throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.editfamily;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearlayout_profileedit_content, "field 'linearLayoutContent'", LinearLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settingsdetails_title, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutContent = null;
    target.toolbar = null;
  }
}
