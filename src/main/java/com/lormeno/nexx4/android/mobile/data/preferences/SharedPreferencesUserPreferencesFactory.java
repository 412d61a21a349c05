/*
 * Dagger factory for SharedPreferencesUserPreferences that pulls a Context and a Gson from its
 * providers on each get call and builds a new instance.
 */
package com.lormeno.nexx4.android.mobile.data.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesUserPreferencesFactory implements Factory<SharedPreferencesUserPreferences> {
    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public SharedPreferencesUserPreferencesFactory(Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SharedPreferencesUserPreferences get() {
        // Nothing is cached in the factory; each instance opens the same named preference files,
        // so they see the same stored values.
        return newInstance(contextProvider.get(), gsonProvider.get());
    }

    public static SharedPreferencesUserPreferencesFactory create(Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        return new SharedPreferencesUserPreferencesFactory(contextProvider, gsonProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold both objects.
     */
    public static SharedPreferencesUserPreferences newInstance(Context context, Gson gson) {
        return new SharedPreferencesUserPreferences(context, gson);
    }
}
