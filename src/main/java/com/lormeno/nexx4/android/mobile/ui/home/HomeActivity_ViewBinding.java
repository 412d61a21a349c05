package com.lormeno.nexx4.android.mobile.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import gr.wind.windvision.R;

/**
 * Binds and clears HomeActivity's bottomMenuBar.
 */
public class HomeActivity_ViewBinding implements Unbinder {

  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The id must match the @BindView on bottomMenuBar.
    target.bottomMenuBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar_home, "field 'bottomMenuBar'", BottomNavigationView.class);
  }

  /**
   * Clears the binding; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bottomMenuBar = null;
  }
}
