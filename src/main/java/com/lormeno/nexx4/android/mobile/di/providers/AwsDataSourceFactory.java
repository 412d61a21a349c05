/*
 * Supplies the AwsSigningInterceptor binding by resolving five dependencies and handing them to
 * NetworkModule3.provideAwsDataSource. get() pulls a value from each Provider and passes them to
 * the static provideAwsDataSource, which rejects a null result. create() only wraps the
 * constructor. Nothing is cached here, so every get() call asks each provider again and calls the
 * module again.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.data.network.AwsSigningInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsDataSourceFactory implements Factory<AwsSigningInterceptor> {
  private final NetworkModule3 module;

  /**
   * Has the same type that CognitoCredentialsProviderFactory produces, and is the credential
   * source passed to the interceptor.
   */
  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  /**
   * The module reads only the awsServiceName and awsRegion fields from this environment.
   */
  private final Provider<ServerEnvironment> awsConfig;

  private final Provider<Context> context;

  private final Provider<SettingsProvider> appSettings;

  private final Provider<PreferencesStore> localStorage;

  public AwsDataSourceFactory(NetworkModule3 module,
                              Provider<CognitoCachingCredentialsProvider> credentialsProvider,
                              Provider<ServerEnvironment> awsConfig, Provider<Context> context,
                              Provider<SettingsProvider> appSettings,
                              Provider<PreferencesStore> localStorage) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
    this.awsConfig = awsConfig;
    this.context = context;
    this.appSettings = appSettings;
    this.localStorage = localStorage;
  }

  @Override
  public AwsSigningInterceptor get() {
    // Providers are read here rather than in the constructor, so dependencies are resolved on each
    // call and not when the factory is built.
    return provideAwsDataSource(module, credentialsProvider.get(), awsConfig.get(), context.get(), appSettings.get(), localStorage.get());
  }

  public static AwsSigningInterceptor provideAwsDataSource(NetworkModule3 instance,
                                                           CognitoCachingCredentialsProvider credentialsProvider, ServerEnvironment awsConfig,
                                                           Context context, SettingsProvider appSettings, PreferencesStore localStorage) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null interceptor never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAwsDataSource(credentialsProvider, awsConfig, context, appSettings, localStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AwsDataSourceFactory create(NetworkModule3 module,
                                            Provider<CognitoCachingCredentialsProvider> credentialsProvider,
                                            Provider<ServerEnvironment> awsConfig,
                                            Provider<Context> context,
                                            Provider<SettingsProvider> appSettings,
                                            Provider<PreferencesStore> localStorage) {
    return new AwsDataSourceFactory(module, credentialsProvider, awsConfig, context, appSettings, localStorage);
  }
}
