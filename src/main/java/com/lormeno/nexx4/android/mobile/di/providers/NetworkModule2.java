/*
 * Builds the networking stack. This includes an OkHttp client with cookies, timeouts and an
 * ordered interceptor chain, and an in-memory LRU normalized cache with a key resolver. It also
 * builds an ApolloClient that ties the GraphQL endpoint, HTTP client and cache together.
 * buildApolloClient is reached through ApolloClientFactory, which supplies the client, cache
 * factory and resolver from the graph. The two adapt methods return their argument unchanged, only
 * narrowing an implementation to an interface type.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import static java.util.concurrent.TimeUnit.SECONDS;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.network.apollo.ApolloOperationNameInterceptor;
import app.type.ScalarType;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.cache.normalized.CacheKey;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.dateadapter.DateAdapter;
import com.lormeno.nexx4.android.mobile.data.network.ApolloLoggingInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.AwsSigningInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.ErrorResponseInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.MqttManager;
import com.lormeno.nexx4.android.mobile.data.network.MqttManagerImpl;
import com.lormeno.nexx4.android.mobile.data.network.RemoteDataSource;
import com.lormeno.nexx4.android.mobile.data.network.RemoteRepository;
import com.lormeno.nexx4.android.mobile.data.network.SignatureRetryInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptor;
import com.lormeno.nexx4.android.mobile.utils.PlaceholderHelper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Has no fields; each build or create call returns a new object, so repeated calls give separate
 * instances.
 */
public class NetworkModule2 {

  /**
   * The server URL is whatever environmentProvider.getGraphQlEndPoint returns, DATE scalars are
   * converted by DateAdapter, and cached records are keyed by cacheKeyResolver.
   */
  ApolloClient buildApolloClient(final SettingsProvider environmentProvider, final OkHttpClient okHttpClient,
                                 final NormalizedCacheFactory cache, final CacheKeyResolver cacheKeyResolver) {
    // A new client is built per call; every GraphQL request it makes goes through the passed
    // OkHttp client and therefore through its interceptors.
    return ApolloClient.builder()
        .serverUrl(environmentProvider.getGraphQlEndPoint())
        .okHttpClient(okHttpClient)
        .normalizedCache(cache, cacheKeyResolver)
        .addCustomTypeAdapter(ScalarType.DATE, new DateAdapter())
        .build();
  }

  CacheKeyResolver createCacheKeyResolver() {
    // The resolver keeps no state, so separate instances behave identically.
    return new CacheKeyResolver() {
      // Records are keyed as "<typename>.<id>"; without both parts there is no key
      private CacheKey cacheKeyFor(String typename, String id) {
        // Null and empty strings are treated alike; for example, a typename of Channel with an
        // empty id yields NO_KEY, so the resolver offers no key for that object.
        if (typename == null || typename.isEmpty() || id == null || id.isEmpty()) {
          return CacheKey.NO_KEY;
        }

        // For example, typename Movie and id 42 give the key Movie.42, so objects of the same type
        // and id map to one cache record.
        String keyString = typename + "." + id;

        return CacheKey.from(keyString);
      }

      @Override
      public CacheKey fromFieldArguments(ResponseField responseField,
                                         Operation.Variables variables) {
        // Reads __typename and id from the field's arguments resolved against the operation
        // variables; the casts throw ClassCastException if either resolves to a non-String.
        return cacheKeyFor((String)responseField.resolveArgument("__typename", variables),
            (String)responseField.resolveArgument("id", variables));
      }

      @Override
      public CacheKey fromFieldRecordSet(ResponseField responseField,
                                         Map<String, Object> map) {
        // Reads the same two keys from the response object's map; a missing entry yields null and
        // therefore NO_KEY.
        return cacheKeyFor((String)map.get("__typename"), (String)map.get("id"));

      }
    };
  }

  ChuckInterceptor createSessionMonitor(final Context context) {
    return new ChuckInterceptor(context);
  }

  ClearableCookieJar createCookieJar(final Context context) {
    // SetCookieCache holds cookies in memory while SharedPrefsCookiePersistor writes them to
    // SharedPreferences, so cookies survive a process restart.
    return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
  }

  HttpLoggingInterceptor createLoggingInterceptor(final Context context) {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Masks the app flags with FLAG_DEBUGGABLE; a nonzero result means the build is debuggable and
    // bodies are logged, otherwise logging is switched off.
    boolean isDebuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    if (isDebuggable) {
      // BODY logs headers and full request and response bodies, so only debuggable builds get this
      // level.
      loggingInterceptor.setLevel((HttpLoggingInterceptor.Level.BODY));
    } else {
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }
    return loggingInterceptor;
  }

  NormalizedCacheFactory createHttpCache(final Context context) {
    // 5 * 1024 * 1024 = 5,242,880 bytes caps the cache size, and expireAfterWrite receives 30 minutes.
    final int megaByte = 1024 * 1024;
    // Records are evicted once the total exceeds the byte cap or 30 minutes after being written,
    // whichever comes first.
    return new LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(5 * megaByte).expireAfterWrite(30, TimeUnit.MINUTES).build());
  }

  OkHttpClient createOkHttpClient(final HttpLoggingInterceptor loggingInterceptor, final ChuckInterceptor chuckerInterceptor,
                                  final AwsSigningInterceptor awsSigningInterceptor,
                                  final ClearableCookieJar cookieJar, final UserAgentInterceptor userAgentInterceptor,
                                  final ErrorResponseInterceptor errorResponseInterceptor,
                                  final SignatureRetryInterceptor signatureRetryInterceptor,
                                  final ApolloLoggingInterceptor apolloLoggingInterceptor) {
    // One value serves the connect, read and write timeouts, each 30 seconds.
    final int timeout = 30;
    // OkHttp runs application interceptors in the order added. Each one sees the request after the
    // ones above it have changed it, and sees the response before them. So headers and the
    // operation name are set before signing, and the logging interceptors, added last, record the
    // request as finally sent.
    OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(cookieJar).connectTimeout(timeout, SECONDS).
        readTimeout(timeout, SECONDS).
        writeTimeout(timeout, SECONDS)
        // Order is important!
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(new ApolloOperationNameInterceptor())
        .addInterceptor(signatureRetryInterceptor)
        .addInterceptor(errorResponseInterceptor)
        .addInterceptor(awsSigningInterceptor)
        .addInterceptor(chuckerInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(apolloLoggingInterceptor);
    // Runs after the chain is assembled and before build(), so any change it makes to the builder
    // is part of the returned client.
    PlaceholderHelper.handlePlaceholderCallback(builder);
    return builder.build();
  }

  RemoteDataSource adaptSortInput(RemoteRepository input) {
    // Returns the same RemoteRepository, exposing it as a RemoteDataSource to code that asks for
    // the interface.
    return input;
  }

  MqttManager adaptFilterInput(MqttManagerImpl filterInput) {
    // Returns the same MqttManagerImpl typed as MqttManager; no wrapping or copying takes place.
    return filterInput;
  }
}
