// Bridge: obfuscated name com.airbnb.epoxy.d_2 over the served library Epoxy 3.11.0
// (com.airbnb.epoxy.ControllerHelper).
package com.airbnb.epoxy;

/**
 * ControllerHelper under its obfuscated name.
 */
public abstract class d_2<T extends EpoxyController> extends ControllerHelper<T> {
}
