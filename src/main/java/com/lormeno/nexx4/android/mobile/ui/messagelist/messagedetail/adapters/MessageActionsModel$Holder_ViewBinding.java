/*
 * Binds the actions RecyclerView in a MessageActionsModel.Holder to its view in the inflated
 * layout and clears it again on unbind. A binding can be unbound only once, and a second call
 * throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class MessageActionsModel$Holder_ViewBinding implements Unbinder {
  private MessageActionsModel.Holder target;

  public MessageActionsModel$Holder_ViewBinding(MessageActionsModel.Holder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerViewActions = Utils.findRequiredViewAsType(source, R.id.recycler_view_message_actions, "field 'recyclerViewActions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageActionsModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail.
    this.target = null;

    target.recyclerViewActions = null;
  }
}
