/*
 * Holds playback and buffer values in a native object that is passed by pointer to
 * CommonAbr.evaluate and abortDownload. Each accessor reads or writes one native field through the
 * handle, and the Java side stores nothing besides the handle and the ownership flag. Only the
 * current buffer size, current bitrate index, quality switch count and trigger reason can be read
 * back.
 */
package com.branovex.abr.gen;

public class State {
  private transient long nativeHandle;
  protected transient boolean memOwn;

  protected State(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(State obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * Passes only the Format's pointer; the Format keeps its ownership flag, so releasing or
   * finalizing that Format still frees its native object.
   */
  public void addFormat(Format f) {
    abrJNI.State_addFormat(nativeHandle, this, Format.getCPtr(f), f);
  }

  public synchronized void release() {
    if (nativeHandle != 0) {
      if (memOwn) {
        memOwn = false;
        abrJNI.delete_State(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Reads the native field directly, so it reflects any change made on the native side, not just
   * the last setter call.
   */
  public long getCurrentBufferSizeMs() {
    return abrJNI.State_currentBufferSizeMs_get(nativeHandle, this);
  }

  public void setCurrentBufferSizeMs(long value) {
    abrJNI.State_currentBufferSizeMs_set(nativeHandle, this, value);
  }

  public void setSafeBufferSizeMs(long value) {
    abrJNI.State_safeBufferSizeMs_set(nativeHandle, this, value);
  }

  public void setMaxBufferSizeMs(long value) {
    abrJNI.State_maxBufferSizeMs_set(nativeHandle, this, value);
  }

  public void setLastBufferSizeMs(long value) {
    abrJNI.State_lastBufferSizeMs_set(nativeHandle, this, value);
  }

  public int getCurrentBitrateIdx() {
    return abrJNI.State_currentBitrateIdx_get(nativeHandle, this);
  }

  public void setCurrentBitrateIdx(int value) {
    abrJNI.State_currentBitrateIdx_set(nativeHandle, this, value);
  }

  public void setPreviousBitrateIdx(int value) {
    abrJNI.State_previousBitrateIdx_set(nativeHandle, this, value);
  }

  public void setLastSegmentDownloadMs(long value) {
    abrJNI.State_lastSegmentDownloadMs_set(nativeHandle, this, value);
  }

  public void setChunkLengthMs(long value) {
    abrJNI.State_chunkLengthMs_set(nativeHandle, this, value);
  }

  /**
   * The double is passed to the native side unchanged; no range is checked here, and the same
   * applies to setPlaybackSpeed.
   */
  public void setDownloadTimeFactor(double value) {
    abrJNI.State_downloadTimeFactor_set(nativeHandle, this, value);
  }

  public void setPlayheadMs(long value) {
    abrJNI.State_playheadMs_set(nativeHandle, this, value);
  }

  public void setSeeking(boolean value) {
    abrJNI.State_isSeeking_set(nativeHandle, this, value);
  }

  public void setPlaying(boolean value) {
    abrJNI.State_isPlaying_set(nativeHandle, this, value);
  }

  public int getQualitySwitchCount() {
    return abrJNI.State_qualitySwitchCount_get(nativeHandle, this);
  }

  public void setQualitySwitchCount(int value) {
    abrJNI.State_qualitySwitchCount_set(nativeHandle, this, value);
  }

  public void setAbortedDownloadCount(int value) {
    abrJNI.State_abortedDownloadCount_set(nativeHandle, this, value);
  }

  public void setEvaluationCounter(long value) {
    abrJNI.State_evaluationCounter_set(nativeHandle, this, value);
  }

  public void setSeekRangeEndMs(long value) {
    abrJNI.State_seekRangeEndMs_set(nativeHandle, this, value);
  }

  public void setPlaybackSpeed(double value) {
    abrJNI.State_playbackSpeed_set(nativeHandle, this, value);
  }

  public void setNowMs(long value) {
    abrJNI.State_nowMs_set(nativeHandle, this, value);
  }

  /**
   * The string comes from the native call each time; nothing is cached on the Java side.
   */
  public String getTriggerReason() {
    return abrJNI.State_triggerReason_get(nativeHandle, this);
  }

  /**
   * Allocates a new native object owned by this wrapper.
   */
  public State() {
    this(abrJNI.new_State(), true);
  }

}
