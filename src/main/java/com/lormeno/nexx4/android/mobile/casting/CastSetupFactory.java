/*
 * Builds one CastSetupHelper per cast setup, passing along the scheduler provider, API service and
 * preferences store it was constructed with, together with the per-call device id and token.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

/**
 * Creates a helper for getting the Cast Token.
 */
public class CastSetupFactory {
    private final NexxApiService mutationClient;
    private final PreferencesStore userSessionStore;
    private final SchedulerProvider schedulers;

    public CastSetupFactory(SchedulerProvider schedulerProvider, NexxApiService mutationClient, PreferencesStore userSessionStore) {
        this.userSessionStore = userSessionStore;
        this.mutationClient = mutationClient;
        this.schedulers = schedulerProvider;
    }

    /**
     * Each call returns a new helper, so separate setups never share a result stream.
     */
    public CastSetupHelper createSetup(String deviceId, String deviceToken) {
        return new CastSetupHelper(schedulers, mutationClient, userSessionStore, deviceId, deviceToken);
    }

}
