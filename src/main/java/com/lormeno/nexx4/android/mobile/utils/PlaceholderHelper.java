/*
 * Both hooks have empty bodies, so calling them has no effect.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;

import okhttp3.OkHttpClient;

public class PlaceholderHelper {

  public static void initPlaceholder(Context context) {
  }

  public static void handlePlaceholderCallback(OkHttpClient.Builder callback) {
  }
}
