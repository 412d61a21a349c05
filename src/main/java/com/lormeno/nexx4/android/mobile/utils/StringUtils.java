package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;
import android.content.res.Resources;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import timber.log.Timber;

public class StringUtils {

  public static boolean containsIgnoreCase(String str, String searchStr) {
    // Both arguments must be non-null. Lowercasing uses the default locale, and an empty searchStr
    // always matches.
    return str.toLowerCase().contains(searchStr.toLowerCase());
  }

  /**
   * Looks up a string resource by its name.
   *
   * @param stringResource the name of the stringResource to get
   * @return the string resource, or null if no such resource exists
   */
  public static String getStringResource(String stringResource) {
    Context context = Nexx4App.getInstance();
    String packageName = context.getPackageName();
    String result = null;
    try {
      // getIdentifier returns 0 when no resource matches. getString(0) then throws
      // NotFoundException, which is caught, so the method returns null.
      int resId = context.getResources().getIdentifier(stringResource, "string", packageName);
      result = context.getString(resId);
    } catch (Resources.NotFoundException nfe) {
      Timber.e(nfe, "Unknown stringResource %s", stringResource);
    }

    return result;
  }

  public static boolean isNotEmpty(String input) {
    // Whitespace-only strings count as not empty.
    return input != null && !input.isEmpty();
  }

  static String defaultIfEmpty(String name) {
    // Only null and "" are replaced. A string of spaces is kept as it is.
    return (name == null || name.length() == 0) ? DebugFlags.unknownValue : name;
  }

  static String replaceSpacesWithUnderscores(String name) {
    if (name != null && name.contains(" ")) {
      // replaceAll treats the single space as a regex that matches just a space, so "a b c"
      // becomes "a_b_c". Null is returned unchanged.
      return name.replaceAll(" ", "_");
    }
    return name;
  }
}
