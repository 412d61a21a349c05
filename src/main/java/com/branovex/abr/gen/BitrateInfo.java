/*
 * Read-only view of a native bitrate result: each getter queries the native object by handle, and
 * release or finalization frees an owned object once.
 */
package com.branovex.abr.gen;

public class BitrateInfo {
  private transient long nativeHandle;
  protected transient boolean memOwn;

  protected BitrateInfo(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativeHandle = cPtr;
  }

  public synchronized void release() {
    if (nativeHandle != 0) {
      if (memOwn) {
        memOwn = false;
        abrJNI.delete_BitrateInfo(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Finalization frees an owned object that was never released explicitly; after release the
   * handle is 0 and this does nothing.
   */
  @Override
  protected void finalize() {
    release();
  }

  public long getBitrate() {
    return abrJNI.BitrateInfo_bitrate_get(nativeHandle, this);
  }

  public boolean isDefault() {
    return abrJNI.BitrateInfo_isDefault_get(nativeHandle, this);
  }

}
