/*
 * ButterKnife binder that fills LanguageActivity's three view fields from the inflated layout and
 * clears them again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the quoted
    // field name appears in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_languages_communities, "field 'recyclerView'", RecyclerView.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'buttonContinue'", Button.class);
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textview_initialsetup_title, "field 'textViewInfo'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, the activity's view fields are null, so code that touches them must run only
    // while the views are bound.
    target.recyclerView = null;
    target.buttonContinue = null;
    target.textViewInfo = null;
  }
}
