/*
 * Native bandwidth estimator built from a Configuration2: push feeds it download samples, and
 * getEstimateBps or getEstimateBitrateInfo read the current estimate.
 */
package com.branovex.abr.gen;

public class DefaultBandwidthMeter extends BandwidthMeter {
  /**
   * Pointer to the derived native object; the base class stores the upcast pointer for the same
   * object.
   */
  private transient long meterPtr;

  protected DefaultBandwidthMeter(long cPtr, boolean cMemoryOwn) {
    super(abrJNI.DefaultBandwidthMeter_SWIGUpcast(cPtr), cMemoryOwn);
    meterPtr = cPtr;
  }

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    // Deletes through the derived pointer and clears memOwn first, so super.release only zeroes
    // the base handle and does not delete the same object a second time.
    if (meterPtr != 0) {
      if (memOwn) {
        memOwn = false;
        abrJNI.delete_DefaultBandwidthMeter(meterPtr);
      }
      meterPtr = 0;
    }
    super.release();
  }

  /**
   * Each call wraps a fresh native result as owned, so the returned BitrateInfo frees it on
   * release or finalization.
   */
  public BitrateInfo getEstimateBitrateInfo() {
    return new BitrateInfo(abrJNI.DefaultBandwidthMeter_getEstimateBitrateInfo(meterPtr, this), true);
  }

  public long getEstimateBps() {
    return abrJNI.DefaultBandwidthMeter_getEstimateBps(meterPtr, this);
  }

  public void push(long bytesDownloaded, long downloadMs, boolean forceEstimate) {
    abrJNI.DefaultBandwidthMeter_push(meterPtr, this, bytesDownloaded, downloadMs, forceEstimate);
  }

  public DefaultBandwidthMeter(Configuration2 configuration) {
    this(abrJNI.new_DefaultBandwidthMeter(Configuration2.getCPtr(configuration), configuration), true);
  }

}
