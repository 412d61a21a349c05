/*
 * Describes one entry for State.addFormat: bitrate, width and height are written straight into a
 * native object, and there are no Java-side getters.
 */
package com.branovex.abr.gen;

public class Format {
  private transient long nativeHandle;
  protected transient boolean memOwn;

  protected Format(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(Format obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void release() {
    if (nativeHandle != 0) {
      if (memOwn) {
        memOwn = false;
        abrJNI.delete_Format(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setBitrate(long value) {
    abrJNI.Format_bitrate_set(nativeHandle, this, value);
  }

  public void setHeight(long value) {
    abrJNI.Format_height_set(nativeHandle, this, value);
  }

  public void setWidth(long value) {
    abrJNI.Format_width_set(nativeHandle, this, value);
  }

  /**
   * Allocates a native object owned by this wrapper, which release or finalization frees.
   */
  public Format() {
    this(abrJNI.new_Format(), true);
  }

}
