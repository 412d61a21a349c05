/*
 * Binds the seek bar and preview label of a PlayerSeekBarView by id from a source view and clears
 * both on unbind; both lookups are required and must match CustomSeekBarView and TextView.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class PlayerSeekBarView_ViewBinding implements Unbinder {
  private PlayerSeekBarView target;

  public PlayerSeekBarView_ViewBinding(PlayerSeekBarView target, View source) {
    this.target = target;

    target.progressPreviewText = Utils.findRequiredViewAsType(source, R.id.seek_bar_preview_text, "field 'progressPreviewText'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekBar'", CustomSeekBarView.class);
  }

  @Override
  public void unbind() {
    PlayerSeekBarView target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressPreviewText = null;
    target.seekBar = null;
  }
}
