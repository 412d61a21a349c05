package com.lormeno.nexx4.android.mobile.di.providers;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.CompositeTracker;
import com.lormeno.nexx4.android.mobile.data.network.AwsSigningInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptor;
import com.lormeno.nexx4.android.mobile.utils.PlaceholderHelper;

import i.k0.a_2;

import java.util.concurrent.TimeUnit;

public class NetworkModule {
  i.b0 provideHttpClient(a_2 cache, d.i.a.a_2 interceptor,
                       AwsSigningInterceptor awsSigningInterceptor,
                       ClearableCookieJar clearableCookieJar, UserAgentInterceptor userAgentInterceptor) {
    // The builder calls run in this order: cookie jar, userAgentInterceptor,
    // awsSigningInterceptor, interceptor, then cache. Reordering them changes their sequence on
    // the builder.
    i.b0.a_2 okHttpBuilder = new i.b0.a_2()
        .f(clearableCookieJar)
        .a(userAgentInterceptor)
        .a(awsSigningInterceptor)
        .a(interceptor)
        .a(cache);

    // All three calls take the same 30-second value, and each is set separately.
    okHttpBuilder.e(30, TimeUnit.SECONDS);
    okHttpBuilder.K(30, TimeUnit.SECONDS);
    okHttpBuilder.M(30, TimeUnit.SECONDS);

    // PlaceholderHelper gets the builder after every setting above and before b() runs.
    PlaceholderHelper.handlePlaceholderCallback(okHttpBuilder);
    return okHttpBuilder.b();
  }

  Analytics bindCookieCache(CompositeTracker cookieCache) {
    return cookieCache;
  }
}
