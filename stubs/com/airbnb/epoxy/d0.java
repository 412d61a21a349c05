// Bridge: obfuscated name com.airbnb.epoxy.d0 over the served library Epoxy 3.11.0
// (com.airbnb.epoxy.OnModelUnboundListener).
package com.airbnb.epoxy;

/**
 * OnModelUnboundListener under its obfuscated member name a = onModelUnbound.
 */
public interface d0<T extends EpoxyModel<?>, V> extends OnModelUnboundListener<T, V> {

    /**
     * Called after the model is unbound from the view.
     */
    void a(T model, V view);

    /**
     * Hands on to {@link #a}.
     */
    @Override
    default void onModelUnbound(T model, V view) {
        a(model, view);
    }
}
