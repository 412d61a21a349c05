/*
 * Binds the sender, title and expiration text views and the transition container in a
 * MessageHeaderModel.Holder to views in the inflated layout, and nulls them on unbind. Each lookup
 * throws if its id is missing or the view is not the expected type. The container must be a
 * LinearLayout, since MessageHeaderModel gives it LinearLayout layout params. A second unbind
 * throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class MessageHeaderModel$Holder_ViewBinding implements Unbinder {
  private MessageHeaderModel.Holder target;

  public MessageHeaderModel$Holder_ViewBinding(MessageHeaderModel.Holder target, View source) {
    this.target = target;

    target.tvMessageFrom = Utils.findRequiredViewAsType(source, R.id.tvMessageFrom, "field 'tvMessageFrom'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageExpiration = Utils.findRequiredViewAsType(source, R.id.tvMessageExpiration, "field 'tvMessageExpiration'", TextView.class);
    target.clTransitionContainer = Utils.findRequiredViewAsType(source, R.id.clTransitionContainer, "field 'clTransitionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageHeaderModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail instead of running twice.
    this.target = null;

    target.tvMessageFrom = null;
    target.tvMessageTitle = null;
    target.tvMessageExpiration = null;
    target.clTransitionContainer = null;
  }
}
