package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.utils.UserAgent;

import i.d0;
import i.f0;
import i.y;

import java.io.IOException;

/**
 * User Agent header OkHttp interceptor
 */

public class UserAgentInterceptor implements y {
    @Override
    public f0 a(a_2 chain) throws IOException {
        d0 request = chain.d();
        // User-Agent and Device-Type both carry the platform name. The full agent string goes in
        // Lormeno-User-Agent.
        d0 agentRequest = request.i()
                .h("Lormeno-User-Agent", UserAgent.getUserAgent())
                .h("User-Agent", UserAgent.getPlatformName())
                .h("Device-Type", UserAgent.getPlatformName())
                .b();
        return chain.a(agentRequest);
    }
}
