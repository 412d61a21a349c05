/*
 * Supplies the CognitoCachingCredentialsProvider binding by reading a Context and a
 * ServerEnvironment from their providers and passing them to
 * NetworkModule3.provideCredentialsProvider. Nothing is cached here, so each get() builds a new
 * identity client and credentials provider unless the binding is scoped elsewhere.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CognitoCredentialsProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  private final NetworkModule3 module;

  private final Provider<Context> context;

  private final Provider<ServerEnvironment> awsConfig;

  public CognitoCredentialsProviderFactory(NetworkModule3 module, Provider<Context> context,
                                           Provider<ServerEnvironment> awsConfig) {
    this.module = module;
    this.context = context;
    this.awsConfig = awsConfig;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    // A bad awsRegion in the environment surfaces from this call as the module's
    // IllegalArgumentException.
    return provideCredentialsProvider(module, context.get(), awsConfig.get());
  }

  public static CognitoCachingCredentialsProvider provideCredentialsProvider(NetworkModule3 instance,
      Context context, ServerEnvironment awsConfig) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCredentialsProvider(context, awsConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CognitoCredentialsProviderFactory create(NetworkModule3 module,
      Provider<Context> context, Provider<ServerEnvironment> awsConfig) {
    return new CognitoCredentialsProviderFactory(module, context, awsConfig);
  }
}
