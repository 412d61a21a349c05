/*
 * Contract for building the HTTP source for one request type from a user agent, default headers, a
 * transfer listener and a NetworkConfiguration. The second overload is the same but takes no SSL
 * socket factory.
 */
package com.branovex.android.network;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public interface HttpDataSourceFactory {
    HttpDataSource createDataSource(String userAgent, Map<String, String> headers, TransferListener transferListener, NetworkConfiguration networkConfiguration, int dataType, SSLSocketFactory sslSocketFactory);
    HttpDataSource createDataSource(String userAgent, Map<String, String> headers, TransferListener transferListener, NetworkConfiguration networkConfiguration, int dataType);
}
