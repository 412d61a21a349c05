/*
 * Binds the dialog's eight views by id when constructed, and sets them back to null in unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ContextSensitiveHelpDialog_ViewBinding implements Unbinder {
  private ContextSensitiveHelpDialog target;

  /**
   * findRequiredViewAsType fails when an id is absent from source or has another type, so
   * whichever popup layout is inflated needs every one of these ids.
   */
  public ContextSensitiveHelpDialog_ViewBinding(ContextSensitiveHelpDialog target, View source) {
    this.target = target;

    target.topAnchorView = Utils
        .findRequiredViewAsType(source, R.id.imageview_contextsensitivehelp_top_anchor_view, "field 'topAnchorView'", ImageView.class);
    target.title = Utils
        .findRequiredViewAsType(source, R.id.textview_contextsensitivehelp_title, "field 'title'", TextView.class);
    target.close = Utils
        .findRequiredViewAsType(source, R.id.imagebutton_contextsensitivehelp_close, "field 'close'", ImageButton.class);
    target.message = Utils
        .findRequiredViewAsType(source, R.id.textview_contextsensitivehelp_message, "field 'message'", TextView.class);
    target.previous = Utils
        .findRequiredViewAsType(source, R.id.button_contextsensitivehelp_previous, "field 'previous'", Button.class);
    target.indicatorViewParent = Utils
        .findRequiredViewAsType(source, R.id.linear_layout_contextsensitivehelp_indicatorviewparent, "field 'indicatorViewParent'", LinearLayout.class);
    target.next = Utils
        .findRequiredViewAsType(source, R.id.button_contextsensitivehelp_next, "field 'next'", Button.class);
    target.bottomAnchorView = Utils
        .findRequiredViewAsType(source, R.id.imageview_contextsensitivehelp_bottom_anchor_view, "field 'bottomAnchorView'", ImageView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ContextSensitiveHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topAnchorView = null;
    target.title = null;
    target.close = null;
    target.message = null;
    target.previous = null;
    target.indicatorViewParent = null;
    target.next = null;
    target.bottomAnchorView = null;
  }
}
