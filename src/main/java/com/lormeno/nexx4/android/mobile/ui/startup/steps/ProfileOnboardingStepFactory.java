/*
 * Dagger factory for ProfileOnboardingStep. create stores the data manager, store and scheduler
 * providers, and get reads each provider once per call and hands the values to newInstance, which
 * builds a new step.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOnboardingStepFactory implements Factory<ProfileOnboardingStep> {
    private final Provider<NexxApiService> dataManagerProvider;
    private final Provider<l_2<AppState>> storeProvider;
    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * The providers themselves are kept rather than their values, so each get receives whatever
     * the providers return at that time.
     */
    public ProfileOnboardingStepFactory(Provider<NexxApiService> dataManagerProvider, Provider<l_2<AppState>> storeProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.storeProvider = storeProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static ProfileOnboardingStepFactory create(Provider<NexxApiService> dataManagerProvider, Provider<l_2<AppState>> storeProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new ProfileOnboardingStepFactory(dataManagerProvider, storeProvider, schedulersProvider);
    }

    public static ProfileOnboardingStep newInstance(NexxApiService dataManager, l_2<AppState> store, SchedulerProvider schedulers) {
        return new ProfileOnboardingStep(dataManager, store, schedulers);
    }

    /**
     * Every call builds a separate step with its own result subject and its own disposables.
     */
    @Override
    public ProfileOnboardingStep get() {
        return newInstance(dataManagerProvider.get(), storeProvider.get(), schedulersProvider.get());
    }
}
