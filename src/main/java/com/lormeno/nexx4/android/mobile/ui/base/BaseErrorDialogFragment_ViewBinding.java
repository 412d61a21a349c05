/*
 * Wires the fragment's four view fields to the views in source with the matching ids, and keeps
 * the fragment so unbind can clear them. findRequiredViewAsType throws when an id is missing or
 * the view has another type. A layout lacking any of these views therefore fails at construction.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class BaseErrorDialogFragment_ViewBinding implements Unbinder {
  private BaseErrorDialogFragment target;

  public BaseErrorDialogFragment_ViewBinding(BaseErrorDialogFragment target, View source) {
    this.target = target;
    
    // Each description string only names the field in the exception message if the lookup fails.
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.imagebutton_error_dialog_close, "field 'buttonClose'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_error_dialog_message, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.textview_error_dialog_detail, "field 'message'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.textview_error_dialog_button, "field 'actionButton'", Button.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    BaseErrorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonClose = null;
    target.title = null;
    target.message = null;
    target.actionButton = null;
  }
}
