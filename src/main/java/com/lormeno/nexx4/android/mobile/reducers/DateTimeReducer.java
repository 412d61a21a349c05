/*
 * Keeps a Timestamp of the current date and time, taken from Clock when the state is first created
 * and replaced whole on each update.
 */
package com.lormeno.nexx4.android.mobile.reducers;

import com.lormeno.nexx4.android.mobile.state.Timestamp;

import app.util.clock.Clock;
import d.k.a.h_2;

import java.util.Date;

public abstract class DateTimeReducer implements h_2<Timestamp> {
  public static DateTimeReducer create() {
      return new DateTimeReducerImpl();
  }

  Timestamp initialState() {
      return Timestamp.fromDate(Clock.getDate());
  }

  /**
   * Ignores the previous timestamp, so the result depends only on currentDateTime.
   */
  Timestamp setCurrentDateTime(Timestamp timestamp, Date currentDateTime) {
      return Timestamp.fromDate(currentDateTime);
  }
}
