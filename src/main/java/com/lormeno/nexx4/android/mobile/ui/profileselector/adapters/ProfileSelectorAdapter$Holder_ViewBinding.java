/*
 * Fills the three views of a profile row holder from the row's view and clears them again in
 * unbind. The constructor looks up each required view by id and type, so a missing view or a view
 * of the wrong type fails right away. Calling unbind a second time throws, because the holder
 * reference is cleared on the first call.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ProfileSelectorAdapter$Holder_ViewBinding implements Unbinder {
  private ProfileSelectorAdapter.Holder target;

  public ProfileSelectorAdapter$Holder_ViewBinding(ProfileSelectorAdapter.Holder target,
      View source) {
    this.target = target;

    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.textview_parentalrating_icon, "field 'imageViewIcon'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_parentalrating_title, "field 'textViewTitle'", TextView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.imageview_parentalrating_selected, "field 'imageViewSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileSelectorAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
    target.textViewTitle = null;
    target.imageViewSelected = null;
  }
}
