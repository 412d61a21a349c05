/*
 * Binds the episode-count text view of a VodSeriesFolderIconView by id and clears it on unbind;
 * the lookup is required, so the layout must contain that id as a TextView.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class VodSeriesFolderIconView_ViewBinding implements Unbinder {
  private VodSeriesFolderIconView target;

  public VodSeriesFolderIconView_ViewBinding(VodSeriesFolderIconView target, View source) {
    this.target = target;

    target.episodeCountTextView = Utils.findRequiredViewAsType(source, R.id.episode_count_textview, "field 'episodeCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VodSeriesFolderIconView target = this.target;
    // Throws on a second unbind, as target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeCountTextView = null;
  }
}
