/*
 * Java handle to a native engine. create, evaluate and abortDownload forward the engine's pointer,
 * together with the pointers of the State, BandwidthMeter and Configuration2 arguments, to abrJNI,
 * and return the native result unchanged.
 */
package com.branovex.abr.gen;

public class CommonAbr {
  private transient long nativeHandle;
  protected transient boolean memOwn;

  protected CommonAbr(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativeHandle = cPtr;
  }

  /**
   * A null configuration is sent as pointer 0 by Configuration2.getCPtr; the wrapper object is
   * passed as well, which keeps it referenced for the duration of the call.
   */
  public boolean create(String name, Configuration2 configuration) {
    return abrJNI.CommonAbr_create(nativeHandle, this, name, Configuration2.getCPtr(configuration), configuration);
  }

  public long abortDownload(State state, BandwidthMeter meter, long bufferSizeMs, long downloadRateKbps, long variantRateKbps) {
    return abrJNI.CommonAbr_abortDownload(nativeHandle, this, State.getCPtr(state), state, BandwidthMeter.getCPtr(meter), meter, bufferSizeMs, downloadRateKbps, variantRateKbps);
  }

  public long evaluate(State state, BandwidthMeter meter) {
    return abrJNI.CommonAbr_evaluate(nativeHandle, this, State.getCPtr(state), state, BandwidthMeter.getCPtr(meter), meter);
  }

  /**
   * Allocates a new native object and marks it owned, so release or finalization deletes it.
   */
  public CommonAbr() {
    this(abrJNI.new_CommonAbr(), true);
  }

  public synchronized void release() {
    if (nativeHandle != 0) {
      if (memOwn) {
        memOwn = false;
        abrJNI.delete_CommonAbr(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

}
