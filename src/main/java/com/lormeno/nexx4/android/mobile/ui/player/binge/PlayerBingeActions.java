package com.lormeno.nexx4.android.mobile.ui.player.binge;

import d.k.a.m.a_2;

/**
 * Define the state changing actions of the player binge screen.
 */
@a_2 public interface PlayerBingeActions {

  /**
   * These type strings must match the case labels in PlayerBingeReducer, or the reducer returns
   * the state unchanged.
   */
  @a_2.a_3("PlayerBingeActions_SET_SERIES_ID")
  d.k.a.a_2 seriesIdAction(String seriesId);

  @a_2.a_3("PlayerBingeActions_SERIES_EPISODE_CURSOR")
  d.k.a.a_2 seriesEpisodeCursorAction(String cursor);

  @a_2.a_3("PlayerBingeActions_SET_ENABLE_AUTOPLAY")
  d.k.a.a_2 enableAutoPlayAction(boolean enable);
}
