// Bridge: obfuscated name com.airbnb.epoxy.b0 over the served library Epoxy 3.11.0
// (com.airbnb.epoxy.OnModelBoundListener).
package com.airbnb.epoxy;

/**
 * OnModelBoundListener under its obfuscated member name a = onModelBound.
 */
public interface b0<T extends EpoxyModel<?>, V> extends OnModelBoundListener<T, V> {

    /**
     * Called after the model is bound to the view.
     */
    void a(T model, V view, int position);

    /**
     * Hands on to {@link #a}.
     */
    @Override
    default void onModelBound(T model, V view, int position) {
        a(model, view, position);
    }
}
