package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;

import i.b0;

public class PlaceholderHelper {

  public static void initPlaceholder(Context context) {
  }

  public static void handlePlaceholderCallback(b0.a_2 callback) {
  }
}
