/*
 * Holds the timing values of one playback event and turns them into a JSON object for the loggers.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PlaybackEventData {

  private long eventTime;
  private long delay;
  private long position;
  private long rate;

  public PlaybackEventData(long eventTime, long delay, long position, long rate) {
    this.eventTime = eventTime;
    this.delay = delay;
    this.position = position;
    this.rate = rate;
  }

  public JSONObject toJson() {
    JSONObject data = new JSONObject();
    try {
      data.put("eventTime", eventTime);
      // A negative value means absent. With -1 the key is left out, while 0 is written, so a delay
      // of 0 gives "delay":0.
      if (delay > -1) {
        data.put("delay", delay);
      }
      if (position > -1) {
        data.put("position", position);
      }
      if (rate > -1) {
        data.put("rate", rate);
      }
    } catch (JSONException e) {
      Timber.e(e);
    }
    return data;
  }
}
