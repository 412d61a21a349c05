/*
 * Supplies RemoteControlImpl instances. get() reads a Context from the provider on each call and
 * passes it to the constructor, so every get() builds a new instance; newInstance does the same
 * from a plain Context.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteControlImpl_Factory implements Factory<RemoteControlImpl> {
    private final Provider<Context> contextProvider;

    public RemoteControlImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RemoteControlImpl get() {
        return newInstance(contextProvider.get());
    }

    public static RemoteControlImpl_Factory create(Provider<Context> contextProvider) {
        return new RemoteControlImpl_Factory(contextProvider);
    }

    public static RemoteControlImpl newInstance(Context context) {
        return new RemoteControlImpl(context);
    }
}
