/*
 * Dagger module that lets code ask for the SchedulerProvider interface while the graph supplies a
 * DefaultSchedulerProvider.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.scheduler.DefaultSchedulerProvider;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class MapperModule {

    @Provides
    SchedulerProvider map(DefaultSchedulerProvider provider) {
        return provider;
    }
}
