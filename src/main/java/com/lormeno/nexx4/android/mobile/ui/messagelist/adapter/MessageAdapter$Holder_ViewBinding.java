/*
 * Wires the view fields of a message list row holder to the views in its row layout, and clears
 * them again on unbind. The constructor finds each view by id through ButterKnife's Utils, which
 * throws with the quoted field name if a view is missing or has the wrong type. unbind drops the
 * holder reference before clearing the fields, so it can run only once.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class MessageAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MessageAdapter.Holder target;

  public MessageAdapter$Holder_ViewBinding(MessageAdapter.Holder target, View source) {
    this.target = target;

    target.viewReadIndicator = Utils.findRequiredView(source, R.id.viewReadIndicator, "field 'viewReadIndicator'");
    target.tvMessageFrom = Utils.findRequiredViewAsType(source, R.id.tvMessageFrom, "field 'tvMessageFrom'", TextView.class);
    target.tvReceivedTimeAndDate = Utils.findRequiredViewAsType(source, R.id.tvReceivedTimeAndDate, "field 'tvReceivedTimeAndDate'", TextView.class);
    target.tvMessageSubject = Utils.findRequiredViewAsType(source, R.id.tvMessageSubject, "field 'tvMessageSubject'", TextView.class);
    target.tvMessageBody = Utils.findRequiredViewAsType(source, R.id.tvMessageBody, "field 'tvMessageBody'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.clBackground = Utils.findRequiredViewAsType(source, R.id.clBackground, "field 'clBackground'", ConstraintLayout.class);
    // The field named clForeground is bound to the id foreground, not to an id of its own name, so
    // the layout must keep that id.
    target.clForeground = Utils.findRequiredViewAsType(source, R.id.foreground, "field 'clForeground'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.Holder target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind throw
    // IllegalStateException instead of doing the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewReadIndicator = null;
    target.tvMessageFrom = null;
    target.tvReceivedTimeAndDate = null;
    target.tvMessageSubject = null;
    target.tvMessageBody = null;
    target.viewDivider = null;
    target.clBackground = null;
    target.clForeground = null;
  }
}
