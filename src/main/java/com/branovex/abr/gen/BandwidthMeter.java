/*
 * Base wrapper around a native meter object, tracked by a raw handle and an ownership flag that
 * decides whether release frees it.
 */
package com.branovex.abr.gen;

public class BandwidthMeter {
  private transient long nativeHandle;
  protected transient boolean memOwn;

  protected BandwidthMeter(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(BandwidthMeter obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * After the first call the handle is zero, so any later call does nothing.
   */
  public synchronized void release() {
    if (nativeHandle != 0) {
      if (memOwn) {
        memOwn = false;
        abrJNI.delete_BandwidthMeter(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

}
