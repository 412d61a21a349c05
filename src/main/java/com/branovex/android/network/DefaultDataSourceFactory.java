/*
 * Builds the HTTP source for a request type through PlayerSDK.networkFactory and applies the
 * stored request properties to it. It uses a custom SSL socket factory when PlayerSDK.keyStore
 * yields one. The HTTP source is wrapped, together with file, asset, content and zip sources, in a
 * ConnectivityAwareDataSource bound to the player. Timeouts come from the player's
 * NetworkConfiguration, or from SdkConfig.defaultNetworkStatus when no player is given.
 */
package com.branovex.android.network;

import android.content.Context;

import com.branovex.android.PlayerSDK;
import com.branovex.android.SdkConfig;
import com.branovex.android.player.PlayerController;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class DefaultDataSourceFactory implements MediaRequestConfig {
    private Context context;
    private TransferListener transferListener;
    /**
     * Passed to networkFactory as headers through getHeaders, while requestProperties are set on
     * the HTTP source after it is created.
     */
    private androidx.collection.SimpleArrayMap<String, String> defaultRequestProperties;
    private androidx.collection.SimpleArrayMap<String, String> requestProperties;
    private NetworkConfiguration networkConfiguration;
    private String userAgent;
    private PlayerController playerController;

    public DefaultDataSourceFactory(Context context, TransferListener transferListener, PlayerController playerController) {
        this.context = context;
        this.transferListener = transferListener;
        this.playerController = playerController;
        // The configuration reference is captured once, at construction.
        this.networkConfiguration = playerController == null ? SdkConfig.defaultNetworkStatus : playerController.getNetworkConfiguration();
    }

    @Override
    public DataSource createDataSource(int dataType) {
        HttpDataSource httpDataSource;
        KeyStore keyStore = PlayerSDK.keyStore;
        SSLSocketFactory sslSocketFactory = null;
        if (keyStore != null) {
            sslSocketFactory = CustomX509TrustManager.createSocketFactory(keyStore);
        }
        // If keyStore is set but createSocketFactory returns null, the overload without a socket
        // factory is used.
        if (sslSocketFactory != null) {
            httpDataSource = PlayerSDK.networkFactory.createDataSource(getUserAgent(), getHeaders(), transferListener, networkConfiguration, dataType, sslSocketFactory);
        } else {
            httpDataSource = PlayerSDK.networkFactory.createDataSource(getUserAgent(), getHeaders(), transferListener, networkConfiguration, dataType);
        }

        // Each stored property is set on the HTTP source after creation; ModifyingDataSource may
        // clear and replace them when it opens.
        if (requestProperties != null) {
            for (int i = 0; i < requestProperties.size(); i++) {
                String key = requestProperties.keyAt(i);
                String value = requestProperties.valueAt(i);
                httpDataSource.setRequestProperty(key, value);
            }
        }


        return new ConnectivityAwareDataSource(context, transferListener, httpDataSource, playerController);
    }

    @Override
    public Map<String, String> getHeaders() {
        if (defaultRequestProperties == null) {
            return Collections.emptyMap();
        }
        // A new map is built on each call, so callers cannot change the stored properties through
        // it.
        Map<String, String> headers = new HashMap<>();
        for (int i = 0; i < defaultRequestProperties.size(); i++) {
            headers.put(defaultRequestProperties.keyAt(i), defaultRequestProperties.valueAt(i));
        }
        return headers;
    }

    @Override
    public Map<String, String> getRequestProperties() {
        if (requestProperties == null) {
            return Collections.emptyMap();
        }
        Map<String, String> props = new HashMap<>();
        for (int i = 0; i < requestProperties.size(); i++) {
            props.put(requestProperties.keyAt(i), requestProperties.valueAt(i));
        }
        return props;
    }

    @Override
    public DataSource createDataSource() {
        // Type 2 has no case in NetworkConfiguration's timeout switches, so it gets the segment
        // timeouts.
        return createDataSource(2);
    }

    protected String getUserAgent() {
        // Built lazily on first use and reused afterwards.
        if (userAgent == null) {
            userAgent = new UserAgent().toString();
        }
        return userAgent;
    }
}
