package com.lormeno.nexx4.android.mobile.state;

import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * An immutable value that holds a date.
 */
@AutoValue
public abstract class Timestamp {
  public static Timestamp fromDate(Date date) {
    return new AutoValue_Timestamp(date);
  }

  public abstract Date getDate();
}
