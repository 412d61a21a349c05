/*
 * Abstract Gson TypeAdapterFactory whose createDefault returns the
 * AutoValueGson_AutoValueGsonAdapterFactory subclass, which supplies each listed model's own
 * adapter.
 */
package com.lormeno.nexx4.android.mobile.data;

import com.google.gson.TypeAdapterFactory;

public abstract class AutoValueGsonAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory createDefault() {
        return new AutoValueGson_AutoValueGsonAdapterFactory();
    }
}
