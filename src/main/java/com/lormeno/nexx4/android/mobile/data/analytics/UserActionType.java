/*
 * Maps each user action to the trigger label returned by getTriggerName, written in lowercase with
 * spaces; for example, SWIPE_LEFT gives "swipe left".
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

public enum UserActionType {
  HIDE("hide"),
  PIN("pin"),
  SELECT("select"),
  SHOW("show"),
  START("start"),
  STOP("stop"),
  SWIPE_DOWN("swipe down"),
  SWIPE_RIGHT("swipe right"),
  SWIPE_LEFT("swipe left"),
  SWIPE_UP("swipe up"),
  SYSTEM("system"),
  TEXT("text");

  private String triggerName;

  UserActionType(String triggerName) {
    this.triggerName = triggerName;
  }

  public String getTriggerName() {
    return triggerName;
  }
}
