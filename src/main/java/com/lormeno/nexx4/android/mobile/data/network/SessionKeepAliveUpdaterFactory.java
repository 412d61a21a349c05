/*
 * Creates a SessionKeepAliveUpdater from three Providers: app state, preferences store and
 * playback listener. get() resolves each Provider at call time and hands the values to
 * newInstance(), so each get() returns a new updater with its own timers and subscription.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;

import d.k.a.l_2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SessionKeepAliveUpdaterFactory implements Factory<SessionKeepAliveUpdater> {
  private final Provider<l_2<AppState>> sessionStateProvider;

  private final Provider<PreferencesStore> configProvider;

  private final Provider<PlaybackListener> sessionManagerProvider;

  /**
   * Only stores the Providers; nothing is resolved until get().
   */
  public SessionKeepAliveUpdaterFactory(
      Provider<l_2<AppState>> sessionStateProvider,
      Provider<PreferencesStore> configProvider,
      Provider<PlaybackListener> sessionManagerProvider) {
    this.sessionStateProvider = sessionStateProvider;
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionKeepAliveUpdater get() {
    // Order matters: the updater constructor takes the app state, then the PreferencesStore, then
    // the PlaybackListener.
    return newInstance(sessionStateProvider.get(), configProvider.get(), sessionManagerProvider.get());
  }

  public static SessionKeepAliveUpdaterFactory create(
      Provider<l_2<AppState>> sessionStateProvider,
      Provider<PreferencesStore> configProvider,
      Provider<PlaybackListener> sessionManagerProvider) {
    return new SessionKeepAliveUpdaterFactory(sessionStateProvider, configProvider, sessionManagerProvider);
  }

  /**
   * Used by get(); callers that already hold resolved objects can build an updater without
   * Providers.
   */
  public static SessionKeepAliveUpdater newInstance(
      l_2<AppState> sessionState, PreferencesStore config,
      PlaybackListener sessionManager) {
    return new SessionKeepAliveUpdater(sessionState, config, sessionManager);
  }
}
