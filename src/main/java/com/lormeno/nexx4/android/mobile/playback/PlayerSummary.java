/*
 * Has no fields or methods; VideoPlayer.getPlayerSummary returns this type.
 */
package com.lormeno.nexx4.android.mobile.playback;

public class PlayerSummary {
}
