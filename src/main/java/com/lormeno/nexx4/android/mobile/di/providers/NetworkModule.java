/*
 * Builds the OkHttpClient and maps CompositeTracker to Analytics. provideHttpClient installs a
 * cookie jar and four interceptors, then sets 30-second connect, read and write timeouts. It
 * passes the builder to PlaceholderHelper before building, so each call returns a new client.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.CompositeTracker;
import com.lormeno.nexx4.android.mobile.data.network.AwsSigningInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptor;
import com.lormeno.nexx4.android.mobile.utils.PlaceholderHelper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;
import com.readystatesoftware.chuck.ChuckInterceptor;

public class NetworkModule {
  OkHttpClient provideHttpClient(HttpLoggingInterceptor cache, ChuckInterceptor interceptor,
                       AwsSigningInterceptor awsSigningInterceptor,
                       ClearableCookieJar clearableCookieJar, UserAgentInterceptor userAgentInterceptor) {
    // Application interceptors run in the order they are added: user agent, AWS signing, the Chuck
    // interceptor, then the HttpLoggingInterceptor passed as cache. Each one sees the request
    // changes made by those before it, so the last two receive the signed request.
    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
        .cookieJar(clearableCookieJar)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(awsSigningInterceptor)
        .addInterceptor(interceptor)
        .addInterceptor(cache);

    okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
    okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
    okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);

    // PlaceholderHelper gets the builder after every setting above and before build() runs.
    PlaceholderHelper.handlePlaceholderCallback(okHttpBuilder);
    return okHttpBuilder.build();
  }

  Analytics bindCookieCache(CompositeTracker cookieCache) {
    return cookieCache;
  }
}
