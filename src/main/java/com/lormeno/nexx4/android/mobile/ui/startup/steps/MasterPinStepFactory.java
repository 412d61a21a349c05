/*
 * Dagger factory for MasterPinStep. get reads the store from its provider and builds a new step on
 * each call, so every instance starts with its own completion flag set to false.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterPinStepFactory implements Factory<MasterPinStep> {
    private final Provider<l_2<AppState>> storeProvider;

    public MasterPinStepFactory(Provider<l_2<AppState>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static MasterPinStepFactory create(Provider<l_2<AppState>> storeProvider) {
        return new MasterPinStepFactory(storeProvider);
    }

    public static MasterPinStep newInstance(l_2<AppState> store) {
        return new MasterPinStep(store);
    }

    @Override
    public MasterPinStep get() {
        return newInstance(storeProvider.get());
    }
}
