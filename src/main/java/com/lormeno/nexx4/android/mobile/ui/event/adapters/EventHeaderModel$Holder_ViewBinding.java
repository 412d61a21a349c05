/*
 * Looks up every view of an event header row by id and stores it in an EventHeaderModel.Holder.
 * unbind nulls them all, so the holder no longer holds the view tree. Each lookup here is
 * required: a missing id or a view of another class throws during construction, and the message
 * names the field.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.DurationView;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

public class EventHeaderModel$Holder_ViewBinding implements Unbinder {
  private EventHeaderModel.Holder target;

  public EventHeaderModel$Holder_ViewBinding(EventHeaderModel.Holder target, View source) {
    this.target = target;

    // Each required lookup also casts to the declared class; for example, event_duration must be a
    // DurationView and the details layout a LinearLayout.
    target.channelLogoDetailsLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_channel_logo_details,
            "field 'channelLogoDetailsLayout'", LinearLayout.class);
    target.unSubscribedLogo = Utils.findRequiredViewAsType(source, R.id.image_unsubscribed_logo, "field 'unSubscribedLogo'",
            ImageView.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.image_channel_logo, "field 'channelLogo'", ImageView.class);
    target.channelNameTextView = Utils.findRequiredViewAsType(source, R.id.channel_name_textview, "field 'channelNameTextView'", TextView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.text_event_title, "field 'eventTitle'", TextView.class);
    target.eventOriginalTitle = Utils.findRequiredViewAsType(source, R.id.text_original_title, "field 'eventOriginalTitle'", TextView.class);
    target.eventNowLabel = Utils.findRequiredViewAsType(source, R.id.event_nowlabel, "field 'eventNowLabel'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.event_duration, "field 'duration'", DurationView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'eventDate'", TextView.class);
    // The icon container must be an IconContainerView, which the model fills with notification
    // icons.
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.iconcontainerview_eventdetails_iconscontainer,
            "field 'iconContainer'", IconContainerView.class);
    target.expirationDate = Utils.findRequiredViewAsType(source, R.id.textview_eventdetails_expiration, "field 'expirationDate'",
            TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    EventHeaderModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here; a field added there needs its
    // matching null in this list.
    target.channelLogoDetailsLayout = null;
    target.unSubscribedLogo = null;
    target.channelLogo = null;
    target.channelNameTextView = null;
    target.eventTitle = null;
    target.eventOriginalTitle = null;
    target.eventNowLabel = null;
    target.duration = null;
    target.eventDate = null;
    target.iconContainer = null;
    target.expirationDate = null;
  }
}
