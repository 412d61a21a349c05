/*
 * Dagger factory that produces a PreferencesStore. get asks the Context provider for a Context on
 * each call and builds a new store from it, so this class does no caching.
 */
package com.lormeno.nexx4.android.mobile.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<PreferencesStore> {
    private final Provider<Context> contextProvider;

    public PreferencesStoreFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferencesStore get() {
        return createPreferencesStore(contextProvider.get());
    }

    public static PreferencesStoreFactory create(final Provider<Context> contextProvider) {
        return new PreferencesStoreFactory(contextProvider);
    }

    /**
     * Static entry point that builds a store directly from a Context, without going through the
     * provider.
     */
    public static PreferencesStore createPreferencesStore(final Context context) {
        return new PreferencesStore(context);
    }
}
