/*
 * Binds the container FrameLayout of VodFolderActivity using ButterKnife, looking it up as a
 * required view of the exact type. unbind clears the target and the field, so the activity no
 * longer holds on to the view.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_folder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class VodFolderActivity_ViewBinding implements Unbinder {

  private VodFolderActivity target;

  public VodFolderActivity_ViewBinding(VodFolderActivity target, View source) {
    this.target = target;

    target.contentFolderListContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'contentFolderListContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VodFolderActivity target = this.target;
    // A second unbind call finds target already null and returns without doing anything.
    if (target == null) {
      return;
    }
    this.target = null;
    target.contentFolderListContainer = null;
  }
}
