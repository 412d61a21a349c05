/*
 * Binds the body text view and the delete icon in a MessageBodyModel.Holder to their views in the
 * inflated layout, and clears them on unbind. Each lookup throws if its id is missing or the view
 * has the wrong type. A second unbind throws IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class MessageBodyModel$Holder_ViewBinding implements Unbinder {
  private MessageBodyModel.Holder target;

  public MessageBodyModel$Holder_ViewBinding(MessageBodyModel.Holder target, View source) {
    this.target = target;

    target.tvMessageBody = Utils.findRequiredViewAsType(source, R.id.tvMessageBody, "field 'tvMessageBody'", TextView.class);
    target.ivDeleteAction = Utils.findRequiredViewAsType(source, R.id.ivDeleteAction, "field 'ivDeleteAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageBodyModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first ensures that a repeated unbind reaches the exception instead of
    // clearing fields twice.
    this.target = null;

    target.tvMessageBody = null;
    target.ivDeleteAction = null;
  }
}
