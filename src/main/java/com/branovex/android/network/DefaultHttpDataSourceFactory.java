/*
 * Implements HttpDataSourceFactory by constructing a CustomHttpDataSource from the given user
 * agent, headers, listener, configuration and request type. The two overloads differ only in
 * whether an SSL socket factory is passed on.
 */
package com.branovex.android.network;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class DefaultHttpDataSourceFactory implements HttpDataSourceFactory {
    @Override
    public HttpDataSource createDataSource(String userAgent, Map<String, String> headers, TransferListener transferListener, NetworkConfiguration networkConfiguration, int dataType, SSLSocketFactory sslSocketFactory) {
        return new CustomHttpDataSource(userAgent, headers, transferListener, networkConfiguration, dataType, sslSocketFactory);
    }

    @Override
    public HttpDataSource createDataSource(String userAgent, Map<String, String> headers, TransferListener transferListener, NetworkConfiguration networkConfiguration, int dataType) {
        return new CustomHttpDataSource(userAgent, headers, transferListener, networkConfiguration, dataType);
    }
}
