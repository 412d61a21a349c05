/*
 * Supplies a PlaybackListener built by AppModule.providePlaybackListener from a SessionHeartbeat;
 * each get() asks the heartbeat provider again and keeps nothing.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.lormeno.nexx4.android.mobile.data.network.SessionHeartbeat;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TvServiceFactory implements Factory<PlaybackListener> {
  private final AppModule module;

  private final Provider<SessionHeartbeat> provider;

  public TvServiceFactory(AppModule module, Provider<SessionHeartbeat> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PlaybackListener get() {
    return provideTvService(module, provider.get());
  }

  public static TvServiceFactory create(AppModule module, Provider<SessionHeartbeat> provider) {
    return new TvServiceFactory(module, provider);
  }

  public static PlaybackListener provideTvService(AppModule instance,
      SessionHeartbeat sessionHeartbeat) {
    // A null PlaybackListener from the module throws NullPointerException here with the message
    // below, so get() never returns null.
    return Preconditions.checkNotNull(instance.providePlaybackListener(sessionHeartbeat), "Cannot return null from a non-@Nullable @Provides method");
  }
}
