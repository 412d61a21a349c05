/*
 * Turns the current PlayerBingeState and an action into the next state by matching action.a
 * against fixed strings and calling the matching PlayerBingeReducerFactory helper.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge;

import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;

import d.k.a.a_2;

class PlayerBingeReducer extends PlayerBingeReducerFactory {
  @Override public PlayerBingeState a(PlayerBingeState state, a_2 action) {
    // A null state is replaced by the initial one first, so even an unknown action on null returns
    // initialState().
    if (state == null) {
      state = initialState();
    }

    switch (action.a) {
      case "PlayerBingeActions_RESET":
        return resetState(state);
      case "PlayerBingeActions_SET_SERIES_INFO":
        return setSeriesInfo(state, (VodSeriesDetailsQuery.VodSeries) action.b(0));
      case "PlayerBingeActions_SET_SERIES_ID":
        return setSeriesId(state, (String) action.b(0));
      case "PlayerBingeActions_SERIES_EPISODE_CURSOR":
        return setSeriesEpisodeCursor(state, (String) action.b(0));
      case "PlayerBingeActions_SET_ENABLE_AUTOPLAY":
        // A null payload here throws NullPointerException when it is unboxed into
        // setEnableAutoPlay's boolean.
        return setEnableAutoPlay(state, (Boolean) action.b(0));
      case "PlayerBingeActions_SET_DATA":
        return setData(state, (VodSeriesDetailsEpisodesQuery.Data) action.b(0));
      default:
        return state;
    }
  }
}
