/*
 * Copies the four views of an event metadata block into an EventMetaDataModel.Holder and clears
 * them in unbind. Each lookup is required and typed, so a layout missing one of these ids, or
 * holding a view of another class, fails when the binding is created.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.ExpandableTextViewWrapper;

import gr.wind.windvision.R;

public class EventMetaDataModel$Holder_ViewBinding implements Unbinder {
  private EventMetaDataModel.Holder target;

  public EventMetaDataModel$Holder_ViewBinding(EventMetaDataModel.Holder target, View source) {
    this.target = target;

    // The episode title and the metadata line must be TextViews, and the rating view a RatingBar.
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.event_episode_title, "field 'episodeTitle'", TextView.class);
    target.metaData = Utils.findRequiredViewAsType(source, R.id.event_meta_data, "field 'metaData'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.event_rating_bar, "field 'ratingBar'", RatingBar.class);
    // description must be an ExpandableTextViewWrapper, because the model sets its collapse
    // listener.
    target.description = Utils.findRequiredViewAsType(source, R.id.event_description, "field 'description'",
            ExpandableTextViewWrapper.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    EventMetaDataModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view drops the holder's references to the inflated layout.
    target.episodeTitle = null;
    target.metaData = null;
    target.ratingBar = null;
    target.description = null;
  }
}
