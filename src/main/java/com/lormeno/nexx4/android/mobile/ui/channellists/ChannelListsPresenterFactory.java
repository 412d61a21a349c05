/*
 * Creates ChannelListsViewModel instances for Dagger from five providers. get() pulls one value
 * from each provider at call time and hands them to newInstance in constructor order, so every
 * get() yields a new view model and nothing is cached here. create(...) is equivalent to the
 * constructor. newInstance lets code that already holds the five values build the view model
 * without providers.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListsPresenterFactory implements Factory<ChannelListsViewModel> {
    private final Provider<l_2<AppState>> viewModelProvider;
    private final Provider<NexxApiService> repositoryProvider;
    private final Provider<SettingsProvider> managerProvider;
    private final Provider<SchedulerProvider> navigatorProvider;
    private final Provider<Analytics> modelProvider;

    public ChannelListsPresenterFactory(Provider<l_2<AppState>> viewModelProvider, Provider<NexxApiService> repositoryProvider, Provider<SettingsProvider> managerProvider, Provider<SchedulerProvider> navigatorProvider, Provider<Analytics> modelProvider) {
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
        this.navigatorProvider = navigatorProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChannelListsViewModel get() {
        // Each provider is queried on every call, so whether a dependency is shared or fresh is
        // decided by the providers passed in, not by this factory.
        return newInstance(viewModelProvider.get(), repositoryProvider.get(), managerProvider.get(), navigatorProvider.get(), modelProvider.get());
    }

    public static ChannelListsPresenterFactory create(Provider<l_2<AppState>> viewModelProvider, Provider<NexxApiService> repositoryProvider, Provider<SettingsProvider> managerProvider, Provider<SchedulerProvider> navigatorProvider, Provider<Analytics> modelProvider) {
        return new ChannelListsPresenterFactory(viewModelProvider, repositoryProvider, managerProvider, navigatorProvider, modelProvider);
    }

    public static ChannelListsViewModel newInstance(l_2<AppState> viewModel, NexxApiService repository, SettingsProvider manager, SchedulerProvider navigator, Analytics model) {
        return new ChannelListsViewModel(viewModel, repository, manager, navigator, model);
    }
}
