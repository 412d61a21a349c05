/*
 * Installs an OkHttp-backed data source factory as PlayerSDK.networkFactory when the plugin
 * registers. The factory keeps the builder it was given. On each createDataSource it writes the
 * connect and read timeouts for the request type into that builder and then builds a new client
 * from it, so every data source gets its own OkHttpClient.
 */
package com.branovex.plugins.okhttp;

import com.branovex.android.PlayerPlugin;
import com.branovex.android.PlayerSDK;
import com.branovex.android.network.HttpDataSourceFactory;
import com.branovex.android.network.NetworkConfiguration;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.OkHttpClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

public class OkHttpPlayerSdkSetup extends PlayerPlugin {

    private final OkHttpClient.Builder clientBuilder;

    public OkHttpPlayerSdkSetup(OkHttpClient.Builder clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    @Override
    protected void onRegister() {
        // A static assignment that replaces whatever factory was set before.
        PlayerSDK.networkFactory = new OkHttpSourceFactory(clientBuilder);
    }

    static class OkHttpSourceFactory implements HttpDataSourceFactory {
        /**
         * The same builder object the plugin received, so timeout changes made here also show up
         * for anyone else holding it.
         */
        private final OkHttpClient.Builder builder;

        OkHttpSourceFactory(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        private OkHttpClient buildClient() {
            return builder.build();
        }

        @Override
        public HttpDataSource createDataSource(String userAgent, Map<String, String> defaultRequestProperties, TransferListener listener, NetworkConfiguration networkConfiguration, int requestType, SSLSocketFactory sslSocketFactory) {
            // The timeouts for requestType stay on the shared builder for later builds. The socket
            // factory applies only to the client built here.
            builder.connectTimeout(networkConfiguration.getConnectionTimeoutMs(requestType), TimeUnit.MILLISECONDS).readTimeout(networkConfiguration.getReadTimeoutMs(requestType), TimeUnit.MILLISECONDS);
            OkHttpClient client = buildClient().newBuilder().sslSocketFactory(sslSocketFactory).build();
            // Client, user agent, listener and configuration reach OkHttpDataSource as given; the
            // null content-type predicate accepts every response type.
            return new OkHttpDataSource(client, userAgent, null, listener, networkConfiguration);
            // Ignore the default headers for the custom data source.
        }

        @Override
        public HttpDataSource createDataSource(String userAgent, Map<String, String> defaultRequestProperties, TransferListener listener, NetworkConfiguration networkConfiguration, int requestType) {
            builder.connectTimeout(networkConfiguration.getConnectionTimeoutMs(requestType), TimeUnit.MILLISECONDS).readTimeout(networkConfiguration.getReadTimeoutMs(requestType), TimeUnit.MILLISECONDS);
            // Same as above without a socket factory: the client comes straight from the shared
            // builder.
            return new OkHttpDataSource(buildClient(), userAgent, null, listener, networkConfiguration);
            // Ignore the default headers for the custom data source.
        }
    }
}
