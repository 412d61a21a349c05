/*
 * Looks up the six views SeriesViewHolder uses by id in the given source view and assigns them to
 * the holder's fields. Every lookup is required, and all but the gradient are also checked against
 * their expected view type, so a layout missing any of them fails at bind time. unbind clears the
 * fields once and throws if called again.
 */
package com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.VodSeriesFolderIconView;

import gr.wind.windvision.R;

public class SeriesViewHolder_ViewBinding implements Unbinder {
  private SeriesViewHolder target;

  public SeriesViewHolder_ViewBinding(SeriesViewHolder target, View source) {
    this.target = target;

    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.contentitem_series_background_image, "field 'backgroundImage'", ImageView.class);
    // The gradient is looked up without a type check because its field is declared as a plain
    // View.
    target.backgroundImageGradient = Utils.findRequiredView(source, R.id.contentitem_series_background_gradient, "field 'backgroundImageGradient'");
    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.contentitem_series_channel_logo, "field 'channelLogo'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.contentitem_series_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.contentitem_series_subtitle, "field 'subtitleTextView'", TextView.class);
    target.seriesFolderIcon = Utils.findRequiredViewAsType(source, R.id.contentitem_series_folder, "field 'seriesFolderIcon'", VodSeriesFolderIconView.class);
  }

  @Override
  public void unbind() {
    SeriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;
    target.backgroundImageGradient = null;
    target.channelLogo = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.seriesFolderIcon = null;
  }
}
