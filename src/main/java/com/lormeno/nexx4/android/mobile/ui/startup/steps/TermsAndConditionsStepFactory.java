/*
 * Dagger factory for TermsAndConditionsStep. get takes the data manager and the store from their
 * providers on each call and passes them to newInstance, so every call returns a new step.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsStepFactory implements Factory<TermsAndConditionsStep> {
    private final Provider<NexxApiService> dataManagerProvider;
    private final Provider<l_2<AppState>> storeProvider;

    public TermsAndConditionsStepFactory(Provider<NexxApiService> dataManagerProvider, Provider<l_2<AppState>> storeProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.storeProvider = storeProvider;
    }

    public static TermsAndConditionsStepFactory create(Provider<NexxApiService> dataManagerProvider, Provider<l_2<AppState>> storeProvider) {
        return new TermsAndConditionsStepFactory(dataManagerProvider, storeProvider);
    }

    /**
     * Builds the step directly from ready values, without going through the providers.
     */
    public static TermsAndConditionsStep newInstance(NexxApiService dataManager, l_2<AppState> store) {
        return new TermsAndConditionsStep(dataManager, store);
    }

    @Override
    public TermsAndConditionsStep get() {
        return newInstance(dataManagerProvider.get(), storeProvider.get());
    }
}
