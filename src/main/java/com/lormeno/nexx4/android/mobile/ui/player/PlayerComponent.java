package com.lormeno.nexx4.android.mobile.ui.player;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Contract for the player screen: the presenter contract from ViewContract, plus injection of
 * PlayerActivity's fields.
 */
interface PlayerComponent extends ViewContract<PlayerPresenter> {

  /**
   * Injects the player activity's dependencies
   *
   * @param playerActivity the activity that will get its dependencies injected
   */
  void inject(PlayerActivity playerActivity);
}
