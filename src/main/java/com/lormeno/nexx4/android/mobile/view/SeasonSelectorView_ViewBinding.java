/*
 * Binds the season text and indicator of a SeasonSelectorView by id from a source view and clears
 * both on unbind; both lookups are required.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SeasonSelectorView_ViewBinding implements Unbinder {
  private SeasonSelectorView target;

  public SeasonSelectorView_ViewBinding(SeasonSelectorView target, View source) {
    this.target = target;

    target.seasonSelectorText = Utils.findRequiredViewAsType(source, R.id.season_selector_season_text, "field 'seasonSelectorText'", TextView.class);
    target.seasonIndicator = Utils.findRequiredView(source, R.id.season_indicator, "field 'seasonIndicator'");
  }

  @Override
  public void unbind() {
    SeasonSelectorView target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonSelectorText = null;
    target.seasonIndicator = null;
  }
}
