/*
 * Wraps a value so that the first consume() call returns it and every later call returns null,
 * letting an event be handled only once.
 */
package com.lormeno.nexx4.android.mobile.utils;

public class ConsumableEvent<T> {

    private boolean consumed;
    private final T content;

    public ConsumableEvent(T content) {
        this.content = content;
    }

    public final T consume() {
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return content;
        }
    }
}
