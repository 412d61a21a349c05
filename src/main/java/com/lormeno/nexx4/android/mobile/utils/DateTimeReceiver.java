/*
 * Forwards a broadcast server time to the single static listener as a Date flagged as remote. When
 * no listener is set, the broadcast is ignored.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.clock.Clock;

import java.util.Date;

/**
 * Broadcast receiver that passes the server date/time to the listener.
 */

public class DateTimeReceiver extends BroadcastReceiver {
  public static TimeListener listener;

  @Override public void onReceive(Context context, Intent intent) {
    if (listener != null) {
      Date dateTime = Clock.getDate();
      // When the intent lacks the SERVER_DATE_TIME extra, the current Clock time is used instead.
      dateTime.setTime(intent.getLongExtra("SERVER_DATE_TIME", Clock.getDate().getTime()));
      listener.onTimeUpdate(true, dateTime);
    }
  }

  public interface TimeListener {
    void onTimeUpdate(boolean remote, Date dateTime);
  }
}
