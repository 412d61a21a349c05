/*
 * Binds RecordingActionsModel.Holder to its view: the constructor finds
 * recycler_view_event_actions in the given view and stores it in the holder as a RecyclerView, and
 * unbind nulls that field and drops the holder reference.
 */
package com.lormeno.nexx4.android.mobile.ui.recording.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class RecordingActionsModel$Holder_ViewBinding implements Unbinder {
  private RecordingActionsModel.Holder target;

  public RecordingActionsModel$Holder_ViewBinding(RecordingActionsModel.Holder target, View source) {
    this.target = target;

    target.recyclerViewActions = Utils.findRequiredViewAsType(source, R.id.recycler_view_event_actions, "field 'recyclerViewActions'", RecyclerView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    // Copying the holder to a local lets the field be cleared before the view is released.
    RecordingActionsModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewActions = null;
  }
}
