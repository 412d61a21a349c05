/*
 * Singleton RxJava error consumer that casts each error to Throwable and passes it to
 * RecordingActivity.reportError.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public static final ErrorConsumer INSTANCE = new ErrorConsumer();

  private ErrorConsumer() {}

  @Override
  public final void accept(Object obj) {
    RecordingActivity.reportError(((Throwable) obj));
  }
}
