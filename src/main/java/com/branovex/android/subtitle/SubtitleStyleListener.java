/*
 * Single-method callback through which a new SubtitleStyle is delivered; SubtitleStyleApplier
 * implements it.
 */
package com.branovex.android.subtitle;

public interface SubtitleStyleListener {
    void onStyleChanged(SubtitleStyle style);
}
