/*
 * Fills ContentItemView's fields from the inflated source view and sets them back to null on
 * unbind. Required views throw if they are missing or of the wrong type. The purchase icon and now
 * label are optional lookups and may be null. The overlay comes from a plain findViewById, so it
 * is null when the id is absent.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ContentItemView_ViewBinding implements Unbinder {
  private ContentItemView target;

  public ContentItemView_ViewBinding(ContentItemView target, View source) {
    this.target = target;

    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.item_background_img, "field 'backgroundImage'", ImageView.class);
    // Untyped lookup, since the gradient field is a plain View.
    target.backgroundImageGradient = Utils.findRequiredView(source, R.id.image_background_gradient, "field 'backgroundImageGradient'");
    // Optional lookups return null instead of throwing when the layout lacks the id, matching the
    // @Nullable fields.
    target.purchase_vod_icon = Utils.findOptionalViewAsType(source, R.id.icon_purchase_vod, "field 'purchase_vod_icon'", ImageView.class);
    target.nowLabel = Utils.findOptionalViewAsType(source, R.id.item_now_label, "field 'nowLabel'", TextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.item_duration_view, "field 'durationView'", DurationView.class);
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.item_channel_logo, "field 'channelLogo'", ImageView.class);
    target.iconContainerView = Utils.findRequiredViewAsType(source, R.id.item_icon_container, "field 'iconContainerView'", IconContainerView.class);
    target.seasonInfoTextView = Utils.findRequiredViewAsType(source, R.id.item_season_info_text, "field 'seasonInfoTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_main_title, "field 'titleTextView'", TextView.class);
    target.seriesFolderIcon = Utils.findRequiredViewAsType(source, R.id.series_folder, "field 'seriesFolderIcon'", VodSeriesFolderIconView.class);
    // Plain findViewById: no type check, and null when the id is absent.
    target.unsubscribedOverlay = source.findViewById(R.id.item_unsubscribed_overlay);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ContentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;
    target.backgroundImageGradient = null;
    target.purchase_vod_icon = null;
    target.nowLabel = null;
    target.durationView = null;
    target.channelLogo = null;
    target.iconContainerView = null;
    target.seasonInfoTextView = null;
    target.titleTextView = null;
    target.seriesFolderIcon = null;
    target.unsubscribedOverlay = null;
  }
}
