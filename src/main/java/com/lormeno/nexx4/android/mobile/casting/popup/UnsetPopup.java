/*
 * Empty CastPopup state with no text; it can be told apart only by its type.
 */
package com.lormeno.nexx4.android.mobile.casting.popup;

public class UnsetPopup implements CastPopup {
}
