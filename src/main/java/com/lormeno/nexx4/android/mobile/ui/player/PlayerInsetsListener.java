/*
 * Forwards each window-insets dispatch for a view to PlayerActivity.applyWindowInsets. It then
 * returns the insets object it received, ignoring anything the activity call does.
 */
package com.lormeno.nexx4.android.mobile.ui.player;

import android.view.View;
import android.view.WindowInsets;

public final class PlayerInsetsListener implements View.OnApplyWindowInsetsListener {
  public final PlayerActivity activity;

  public PlayerInsetsListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    activity.applyWindowInsets(view, windowInsets);
    return windowInsets;
  }
}
