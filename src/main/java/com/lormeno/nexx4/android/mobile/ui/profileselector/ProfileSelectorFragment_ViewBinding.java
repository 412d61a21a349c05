/*
 * Looks up the toolbar, toolbar icon and profile list views of the selector screen and stores them
 * in the fragment's fields. Unbind clears them, and it can run only once.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ProfileSelectorFragment_ViewBinding implements Unbinder {
  private ProfileSelectorFragment target;

  public ProfileSelectorFragment_ViewBinding(ProfileSelectorFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // toolbarIcon is looked up as a plain View, so no type check is made.
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.profilesRecyclerView = Utils.findRequiredViewAsType(source, R.id.profiles_recyclerview, "field 'profilesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileSelectorFragment target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.profilesRecyclerView = null;
  }
}
