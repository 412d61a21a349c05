/*
 * Declares the native entry points the wrapper classes in this package call. Instance functions
 * take the object's raw pointer as a long plus the wrapper object. new_ functions return a fresh
 * pointer, delete_ functions free one, and Type_field_get or _set functions access a single field.
 * The class is package-private and loads no library itself, so a native library providing these
 * symbols must be loaded before first use, or each call throws UnsatisfiedLinkError.
 */
package com.branovex.abr.gen;

class abrJNI {
  /**
   * jarg1 is the CommonAbr pointer and jarg3 is the Configuration2 pointer, which is 0 when the
   * configuration is null; each object argument follows its pointer.
   */
  public final static native boolean CommonAbr_create(long jarg1, CommonAbr jarg1_, String jarg2, long jarg3, Configuration2 jarg3_);
  /**
   * The arguments after the meter are bufferSizeMs, downloadRateKbps and variantRateKbps, in the
   * order CommonAbr.abortDownload passes them.
   */
  public final static native long CommonAbr_abortDownload(long jarg1, CommonAbr jarg1_, long jarg2, State jarg2_, long jarg3, BandwidthMeter jarg3_, long jarg4, long jarg5, long jarg6);
  public final static native long CommonAbr_evaluate(long jarg1, CommonAbr jarg1_, long jarg2, State jarg2_, long jarg3, BandwidthMeter jarg3_);
  public final static native long new_CommonAbr();
  public final static native void delete_CommonAbr(long jarg1);
  /**
   * Maps a DefaultBandwidthMeter pointer to the value that its BandwidthMeter base wrapper stores
   * as nativeHandle.
   */
  public final static native long DefaultBandwidthMeter_SWIGUpcast(long jarg1);
  /**
   * DefaultBandwidthMeter.release calls only this function for an owned meter;
   * delete_BandwidthMeter is reached only by owned objects constructed as a plain BandwidthMeter.
   */
  public final static native void delete_DefaultBandwidthMeter(long jarg1);
  /**
   * Returns a new native pointer, which DefaultBandwidthMeter wraps as an owned BitrateInfo.
   */
  public final static native long DefaultBandwidthMeter_getEstimateBitrateInfo(long jarg1, DefaultBandwidthMeter jarg1_);
  public final static native long DefaultBandwidthMeter_getEstimateBps(long jarg1, DefaultBandwidthMeter jarg1_);
  /**
   * The arguments are bytes downloaded, download time in milliseconds and a force flag.
   */
  public final static native void DefaultBandwidthMeter_push(long jarg1, DefaultBandwidthMeter jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native long new_DefaultBandwidthMeter(long jarg1, Configuration2 jarg1_);
  public final static native void delete_BandwidthMeter(long jarg1);
  public final static native long new_Configuration();
  /**
   * Frees the object made by new_Configuration; Configuration2 uses these Configuration-named
   * functions.
   */
  public final static native void delete_Configuration(long jarg1);
  public final static native void Configuration_put(long jarg1, Configuration2 jarg1_, String jarg2, String jarg3);
  public final static native void delete_BitrateInfo(long jarg1);
  public final static native long BitrateInfo_bitrate_get(long jarg1, BitrateInfo jarg1_);
  public final static native boolean BitrateInfo_isDefault_get(long jarg1, BitrateInfo jarg1_);
  public final static native long new_Format();
  public final static native void delete_Format(long jarg1);
  public final static native void Format_bitrate_set(long jarg1, Format jarg1_, long jarg2);
  public final static native void Format_width_set(long jarg1, Format jarg1_, long jarg2);
  public final static native void Format_height_set(long jarg1, Format jarg1_, long jarg2);
  public final static native long new_State();
  public final static native void delete_State(long jarg1);
  public final static native void State_addFormat(long jarg1, State jarg1_, long jarg2, Format jarg2_);
  /**
   * The State_ field functions mirror the State wrapper one to one: each setter passes its value
   * through, and each getter returns the value unchanged.
   */
  public final static native long State_currentBufferSizeMs_get(long jarg1, State jarg1_);
  public final static native void State_currentBufferSizeMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native void State_safeBufferSizeMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native void State_maxBufferSizeMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native void State_lastBufferSizeMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native int State_currentBitrateIdx_get(long jarg1, State jarg1_);
  public final static native void State_currentBitrateIdx_set(long jarg1, State jarg1_, int jarg2);
  public final static native void State_previousBitrateIdx_set(long jarg1, State jarg1_, int jarg2);
  public final static native void State_lastSegmentDownloadMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native void State_chunkLengthMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native void State_downloadTimeFactor_set(long jarg1, State jarg1_, double jarg2);
  public final static native void State_playheadMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native void State_isSeeking_set(long jarg1, State jarg1_, boolean jarg2);
  public final static native void State_isPlaying_set(long jarg1, State jarg1_, boolean jarg2);
  public final static native int State_qualitySwitchCount_get(long jarg1, State jarg1_);
  public final static native void State_qualitySwitchCount_set(long jarg1, State jarg1_, int jarg2);
  public final static native void State_abortedDownloadCount_set(long jarg1, State jarg1_, int jarg2);
  public final static native void State_evaluationCounter_set(long jarg1, State jarg1_, long jarg2);
  public final static native void State_seekRangeEndMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native void State_playbackSpeed_set(long jarg1, State jarg1_, double jarg2);
  public final static native void State_nowMs_set(long jarg1, State jarg1_, long jarg2);
  public final static native String State_triggerReason_get(long jarg1, State jarg1_);
}
