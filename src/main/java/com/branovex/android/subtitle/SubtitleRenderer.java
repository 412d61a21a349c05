/*
 * Interface with no methods, used only as a type.
 */
package com.branovex.android.subtitle;

public interface SubtitleRenderer {
}
