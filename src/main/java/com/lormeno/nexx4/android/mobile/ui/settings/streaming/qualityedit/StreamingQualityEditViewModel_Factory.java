/*
 * Creates quality edit view models from four providers, one for each constructor argument. get
 * pulls a value from each provider on every call and builds a new view model. create and
 * newInstance are static shortcuts for building the factory or the view model directly.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingQualityEditViewModel_Factory implements Factory<StreamingQualityEditViewModel> {
	/**
	 * Supplies the l_2<AppState> value that is passed on as the view model's activityLifecycle.
	 */
	private final Provider<l_2<AppState>> lifecycleProvider;

	private final Provider<PlayerPreferences> playerPreferencesProvider;

	private final Provider<SettingsProvider> settingsProvider;

	private final Provider<Analytics> analyticsProvider;

	public StreamingQualityEditViewModel_Factory(
			Provider<l_2<AppState>> lifecycleProvider,
			Provider<PlayerPreferences> playerPreferencesProvider,
			Provider<SettingsProvider> settingsProvider,
			Provider<Analytics> analyticsProvider) {
		this.lifecycleProvider = lifecycleProvider;
		this.playerPreferencesProvider = playerPreferencesProvider;
		this.settingsProvider = settingsProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public StreamingQualityEditViewModel get() {
		// Arguments go in constructor order: lifecycle, preferences, settings, analytics.
		return newInstance(lifecycleProvider.get(), playerPreferencesProvider.get(), settingsProvider.get(), analyticsProvider.get());
	}

	public static StreamingQualityEditViewModel_Factory create(
			Provider<l_2<AppState>> lifecycleProvider,
			Provider<PlayerPreferences> playerPreferencesProvider,
			Provider<SettingsProvider> settingsProvider,
			Provider<Analytics> analyticsProvider) {
		return new StreamingQualityEditViewModel_Factory(lifecycleProvider, playerPreferencesProvider, settingsProvider, analyticsProvider);
	}

	/**
	 * Lets callers that already hold the four values skip the providers; get delegates here.
	 */
	public static StreamingQualityEditViewModel newInstance(
			l_2<AppState> lifecycleProvider, PlayerPreferences playerPreferences,
			SettingsProvider settingsProvider, Analytics analytics) {
		return new StreamingQualityEditViewModel(lifecycleProvider, playerPreferences, settingsProvider, analytics);
	}
}
