// Bridge: obfuscated name com.airbnb.epoxy.t over the served library Epoxy 3.11.0
// (com.airbnb.epoxy.GeneratedModel).
package com.airbnb.epoxy;

/**
 * GeneratedModel under its obfuscated member names: e = handlePreBind, c = handlePostBind. The
 * model base class com.airbnb.epoxy.q supplies the real methods and hands them on.
 */
public interface t<T> extends GeneratedModel<T> {

    /**
     * Before bind.
     */
    void e(EpoxyViewHolder holder, T object, int position);

    /**
     * After bind.
     */
    void c(T object, int position);
}
