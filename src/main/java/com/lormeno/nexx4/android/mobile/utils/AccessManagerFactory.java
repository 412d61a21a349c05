/*
 * Dagger factory for AccessManager. get() pulls the context, store and settings from its three
 * providers on each call and passes them to provideAccessManager, so each call builds a new
 * instance. create() is the static way to obtain the factory itself.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessManagerFactory implements Factory<AccessManager> {
	private final Provider<Context> contextProvider;
	private final Provider<l_2<AppState>> storeProvider;
	private final Provider<SettingsProvider> configProvider;

	public AccessManagerFactory(
		Provider<Context> contextProvider,
		Provider<l_2<AppState>> storeProvider,
		Provider<SettingsProvider> configProvider) {
		this.contextProvider = contextProvider;
		this.storeProvider = storeProvider;
		this.configProvider = configProvider;
	}

	public static AccessManagerFactory create(
		Provider<Context> contextProvider,
		Provider<l_2<AppState>> storeProvider,
		Provider<SettingsProvider> configProvider) {
		return new AccessManagerFactory(contextProvider, storeProvider, configProvider);
	}

	/**
	 * Static, so the same construction can run without a factory instance; every call returns a
	 * new AccessManager.
	 */
	public static AccessManager provideAccessManager(
		Context context, l_2<AppState> store, SettingsProvider config) {
		return new AccessManager(context, store, config);
	}

	@Override
	public AccessManager get() {
		return provideAccessManager(contextProvider.get(), storeProvider.get(), configProvider.get());
	}
}
