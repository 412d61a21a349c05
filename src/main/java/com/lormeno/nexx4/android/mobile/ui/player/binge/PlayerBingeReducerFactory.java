package com.lormeno.nexx4.android.mobile.ui.player.binge;

import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;

import d.k.a.h_2;

/**
 * Each helper returns a new state built through toBuilder and leaves the state passed in
 * untouched.
 */
public abstract class PlayerBingeReducerFactory implements h_2<PlayerBingeState> {
  public static PlayerBingeReducerFactory create() {
    return new PlayerBingeReducer();
  }

  /**
   * Create initial state for the reducer.
   *
   * @return reducer initial state
   */
  PlayerBingeState initialState() {
    // Every property is null, and enableAutoPlay is false through builder().
    return PlayerBingeState.builder().setData(null).setSeriesInfo(null).build();
  }

  /**
   * Reset to the initial state.
   *
   * @param state the current state
   */
  PlayerBingeState resetState(PlayerBingeState state) {
    // Returns the initial state, so the series id, cursor, data and auto-play flag are all
    // discarded.
    return initialState();
  }

  /**
   * Change the series info.
   *
   * @param state   the current state
   * @param seriesInfo the new series info
   * @return the new state
   */
  PlayerBingeState setSeriesInfo(PlayerBingeState state, VodSeriesDetailsQuery.VodSeries seriesInfo) {
    return state.toBuilder().setSeriesInfo(seriesInfo).build();
  }

  /**
   * Change the series id for the series.
   *
   * @param state the current state
   * @param seriesId the new series id
   * @return the new state
   */
  PlayerBingeState setSeriesId(PlayerBingeState state, String seriesId) {
    return state.toBuilder().setSeriesId(seriesId).build();
  }

  /**
   * Change the series data.
   *
   * @param state   the current state
   * @param data the new series data
   * @return the new state
   */
  PlayerBingeState setData(PlayerBingeState state, VodSeriesDetailsEpisodesQuery.Data data) {
    return state.toBuilder().setData(data).build();
  }

  /**
   * Change the enable autoplay flag.
   *
   * @param state   the current state
   * @param enable the new flag value
   * @return the new state
   */
  PlayerBingeState setEnableAutoPlay(PlayerBingeState state, boolean enable) {
    return state.toBuilder().setEnableAutoPlay(enable).build();
  }

  /**
   * Change the series episode Cursor value.
   *
   * @param state   the current state
   * @param cursor the new episode cursor
   * @return the new state
   */
  PlayerBingeState setSeriesEpisodeCursor(PlayerBingeState state, String cursor) {
    return state.toBuilder().setSeriesEpisodeCursor(cursor).build();
  }
}
