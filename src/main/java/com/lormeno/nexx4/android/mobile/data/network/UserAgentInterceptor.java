package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.utils.UserAgent;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * User Agent header OkHttp interceptor
 */

public class UserAgentInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // User-Agent and Device-Type both carry the platform name. The full agent string goes in
        // Lormeno-User-Agent.
        Request agentRequest = request.newBuilder()
                .header("Lormeno-User-Agent", UserAgent.getUserAgent())
                .header("User-Agent", UserAgent.getPlatformName())
                .header("Device-Type", UserAgent.getPlatformName())
                .build();
        return chain.proceed(agentRequest);
    }
}
