/*
 * Finds the duration label and the SeekBar in a source view and assigns them to a DurationView,
 * then sets both fields back to null on unbind. Either lookup throws when its view is missing or
 * has another type, and a second unbind throws because the target is already cleared.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class DurationView_ViewBinding implements Unbinder {
  private DurationView target;

  public DurationView_ViewBinding(DurationView target, View source) {
    this.target = target;

    target.startEndTime = Utils.findRequiredViewAsType(source, R.id.duration_start_end_time, "field 'startEndTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.duration_progress, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    DurationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startEndTime = null;
    target.seekBar = null;
  }
}
