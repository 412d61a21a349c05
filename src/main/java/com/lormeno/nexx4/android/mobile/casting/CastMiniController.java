package com.lormeno.nexx4.android.mobile.casting;

import android.app.Activity;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public class CastMiniController extends UIMediaController {

  public CastMiniController(Activity context) {
    super(context);
  }

  /**
   * Public entry point for the inherited x call with the given image view.
   */
  public void setImageView(ImageView imgView) {
    this.onMuteToggleClicked(imgView);
  }

  /**
   * Toggles play/pause of the cast session; public so the cast screens' own buttons can call it.
   */
  @Override
  public void onPlayPauseToggleClicked(ImageView imageView) {
    super.onPlayPauseToggleClicked(imageView);
  }
}
