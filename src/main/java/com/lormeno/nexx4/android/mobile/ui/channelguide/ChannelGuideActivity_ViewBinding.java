/*
 * Fills the activity's view fields by finding each id under the source view and checking its type,
 * and unbind clears them again. Every view is required except the current-events list, which is
 * looked up as optional and may leave its field null.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import gr.wind.windvision.R;

public class ChannelGuideActivity_ViewBinding implements Unbinder {

  /**
   * Held only between construction and unbind, where it is set to null.
   */
  private ChannelGuideActivity target;

  /**
   * The constructor takes the activity and the view that contains the layout.
   */
  public ChannelGuideActivity_ViewBinding(ChannelGuideActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'imgChannelLogo'", ImageView.class);
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.container_event_icons, "field 'iconContainer'", IconContainerView.class);
    target.recyclerViewDates = Utils.findRequiredViewAsType(source, R.id.recycler_view_dates, "field 'recyclerViewDates'", RecyclerView.class);
    // The only optional lookup, matching the field's Nullable annotation in the activity.
    target.recyclerViewCurrentEvents = Utils.findOptionalViewAsType(source, R.id.recycler_view_channel_guide_current_events, "field 'recyclerViewCurrentEvents'", RecyclerView.class);
    target.recyclerViewTimeBlocks = Utils.findRequiredViewAsType(source, R.id.recycler_view_time_blocks, "field 'recyclerViewTimeBlocks'", RecyclerView.class);
    target.primeTimeButton = Utils.findRequiredViewAsType(source, R.id.toolbar_time, "field 'primeTimeButton'", Button.class);
    target.txtSelectedDate = Utils.findRequiredViewAsType(source, R.id.toolbar_date, "field 'txtSelectedDate'", TextView.class);
    target.toolbarDate_left = Utils.findRequiredViewAsType(source, R.id.toolbar_date_left, "field 'toolbarDate_left'", ImageButton.class);
    target.toolbarDate_right = Utils.findRequiredViewAsType(source, R.id.toolbar_date_right, "field 'toolbarDate_right'", ImageButton.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the views can still be nulled.
    ChannelGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgChannelLogo = null;
    target.iconContainer = null;
    target.recyclerViewDates = null;
    target.recyclerViewCurrentEvents = null;
    target.recyclerViewTimeBlocks = null;
    target.primeTimeButton = null;
    target.txtSelectedDate = null;
    target.toolbarDate_left = null;
    target.toolbarDate_right = null;
  }
}
