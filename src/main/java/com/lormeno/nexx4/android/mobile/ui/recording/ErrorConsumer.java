package com.lormeno.nexx4.android.mobile.ui.recording;

import g.b.z.f_2;

/**
 * Single shared error handler for the recording state stream.
 */
public final class ErrorConsumer implements f_2 {
  public static final ErrorConsumer INSTANCE = new ErrorConsumer();

  private ErrorConsumer() {}

  @Override
  public final void c(Object obj) {
    RecordingActivity.reportError(((Throwable) obj));
  }
}
