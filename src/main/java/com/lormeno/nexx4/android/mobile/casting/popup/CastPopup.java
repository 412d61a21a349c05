package com.lormeno.nexx4.android.mobile.casting.popup;

/**
 * Marker interface for the cast popup states.
 */
public interface CastPopup {
}
