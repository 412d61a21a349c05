/*
 * Lists the playback kinds, each paired with a service label from getService; VOD, VOD_TRAILER and
 * LOCAL_PLAYBACK share one label.
 */
package com.lormeno.nexx4.android.mobile.playback;

public enum PlaybackType {
  LIVE("Live TV"),
  NPLTV("Timeshift TV"),
  RESTART("Restart TV"),
  CATCHUP("Catchup TV"),
  NPVR("PVR"),
  VOD("VOD"),
  VOD_TRAILER("VOD"),
  LOCAL_PLAYBACK("VOD");

  private String service;

  PlaybackType(String service) {
    this.service = service;
  }

  public String getService() {
    return service;
  }
}
