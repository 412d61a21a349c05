/*
 * Key/value string settings held in a native object; a filled instance is handed by pointer to
 * CommonAbr.create and to the DefaultBandwidthMeter constructor.
 */
package com.branovex.abr.gen;

public class Configuration2 {
  private transient long nativeHandle;
  protected transient boolean memOwn;

  protected Configuration2(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(Configuration2 obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void release() {
    if (nativeHandle != 0) {
      if (memOwn) {
        memOwn = false;
        abrJNI.delete_Configuration(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Each put is forwarded immediately to the native object; the Java side keeps no copy.
   */
  public void put(String key, String value) {
    abrJNI.Configuration_put(nativeHandle, this, key, value);
  }

  public Configuration2() {
    this(abrJNI.new_Configuration(), true);
  }

}
