/*
 * Timber tree that sends only warnings and above to Firebase Crashlytics.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    // Verbose, debug and info logs are dropped before Crashlytics is touched.
    if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
      return;
    }
    final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    // The keys are set before recording, so they are attached to this report.
    crashlytics.setCustomKey("priority", priority);
    crashlytics.setCustomKey("tag", tag);
    crashlytics.setCustomKey("message", message);

    // A log with no throwable is still recorded, as a new Exception carrying the message.
    if (t == null) {
      crashlytics.recordException(new Exception(message));
    } else {
      crashlytics.recordException(t);
    }
  }
}
