/*
 * Extends a player HTTP data source so that configured header pairs travel as URI query
 * parameters, and so that 307 and 308 redirects are followed here. e appends the pairs to the URI,
 * tags the thread's traffic and opens the URI through the superclass. On an invalid response code,
 * e loops through handleRedirect, which resolves the Location with resolveRedirect, appends the
 * pairs again, stores the new spec in lastRedirectDataSpec and opens it. close drains the open
 * connection's stream for up to config.drainConnectionTimeoutMs before the superclass closes it.
 * Both constructors take their timeouts from the NetworkConfiguration for a content type.
 */
package com.branovex.android.network;

import android.net.TrafficStats;
import android.net.Uri;

import com.branovex.utils.Logger;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.v;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

class CustomHttpDataSource extends com.google.android.exoplayer2.upstream.n {

  /**
   * Sent only as query parameters, by both e and handleRedirect, never as HTTP headers.
   */
  private final Map<String, String> requestHeaders;
  private final NetworkConfiguration config;
  /**
   * Written by handleRedirect just before it opens a redirect target, and read by e's loop to
   * resolve the next redirect. It is a plain field shared by every call to e on this instance.
   */
  private com.google.android.exoplayer2.upstream.k_2 lastRedirectDataSpec;

  CustomHttpDataSource(String userAgent, Map<String, String> requestHeaders,
                       v listener, NetworkConfiguration config, int contentType) {
    // Timeouts come from config for the given contentType. The listener is passed to d only when
    // it is non-null.
    super(userAgent, config.getConnectionTimeoutMs(contentType),
        config.getReadTimeoutMs(contentType), false, null, null);
    if (listener != null) {
      d(listener);
    }
    this.requestHeaders = requestHeaders;
    this.config = config;
  }

  /**
   * Appends the request headers as query parameters to the uri of the data-spec and
   * to the targets of followed redirects.
   */
  @Override
  public long e(com.google.android.exoplayer2.upstream.k_2 dataSpec) throws HttpDataSource.HttpDataSourceException {
    // prepare headers as non-system-specific query params.
    final com.google.android.exoplayer2.upstream.k_2 finalDataSpec;
    // Example: the pair token=abc turns …/p?x=1 into …/p?x=1&token=abc. The rebuilt spec keeps
    // fields c, e, f, g, h and i of the original.
    if (requestHeaders != null && requestHeaders.size() > 0) {
      Uri.Builder uriBuilder = dataSpec.a.buildUpon();
      for (Map.Entry<String, String> header : this.requestHeaders.entrySet()) {
        uriBuilder.appendQueryParameter(header.getKey(), header.getValue());
      }
      finalDataSpec = new com.google.android.exoplayer2.upstream.k_2(uriBuilder.build(), dataSpec.c, dataSpec.e,
          dataSpec.f, dataSpec.g, dataSpec.h, dataSpec.i);
    } else {
      finalDataSpec = dataSpec;
    }

    // Tag the thread's network traffic with its id unless a tag is already set.
    if (TrafficStats.getThreadStatsTag() < 0) {
      long threadId = Thread.currentThread().getId();
      // Thread ids at or above Integer.MAX_VALUE are skipped, because the tag must fit in an int.
      if (threadId < Integer.MAX_VALUE) {
        TrafficStats.setThreadStatsTag((int) threadId);
      }
    }
    HttpDataSource.InvalidResponseCodeException currentException;
    try {
      // Only InvalidResponseCodeException is caught; any other failure propagates unchanged.
      return super.e(finalDataSpec);
    } catch (HttpDataSource.InvalidResponseCodeException ex) {
      currentException = ex;
    }
    // Only redirects are retried, following at most 20 of them.
    final int maxTries = 20;
    com.google.android.exoplayer2.upstream.k_2 currentDataSpec = finalDataSpec;
    for (int attempts = 0; attempts < maxTries; attempts++) {
      try {
        return handleRedirect(currentException, currentDataSpec);
      } catch (HttpDataSource.InvalidResponseCodeException ex) {
        // handleRedirect rethrows the very same exception when it will not follow it. That happens
        // for a code other than 307 or 308, for zero or several Location values, or for a URI that
        // does not parse.
        if (currentException == ex) {
          throw ex;
        }
        currentException = ex;
        // A new exception means the redirect target itself answered with an invalid code, so the
        // next round resolves its Location against lastRedirectDataSpec.
        currentDataSpec = lastRedirectDataSpec;
      }
    }
    // Reached only after 20 redirect targets in a row have all answered with an invalid response
    // code.
    throw currentException;
  }

  private long handleRedirect(HttpDataSource.InvalidResponseCodeException ex,
                              com.google.android.exoplayer2.upstream.k_2 dataSpec)
      throws HttpDataSource.HttpDataSourceException {
    // Codes such as 301 and 302 are not followed here and reach the caller unchanged.
    if (ex.responseCode != 307 && ex.responseCode != 308) {
      // rethrow
      throw ex;
    } else {
      // assume there is only one. Otherwise, we don't know which one is correct after a redirect.
      List<String> locationHeader = ex.headerFields.get("Location");
      if (locationHeader == null || locationHeader.size() != 1) {
        throw ex;
      } else {
        URL originalUrl;
        try {
          originalUrl = new URL(dataSpec.a.toString());
        } catch (MalformedURLException malformedUrlException) {
          Logger.error("CustomHttpDataSource", "Unable to parse URL from from data-spec uri: " + dataSpec.a);
          throw ex;
        }
        URL targetUrl;
        try {
          // ProtocolException and MalformedURLException are both IOExceptions. A null, non-HTTP or
          // https-to-http target is therefore wrapped here in an HttpDataSourceException, which
          // e's loop does not catch.
          targetUrl = resolveRedirect(originalUrl, locationHeader.get(0));
        } catch (IOException ioException) {
          throw new HttpDataSource.HttpDataSourceException(
              "Unable to connect to " + dataSpec.a.toString(), ioException, dataSpec, 1);
        }
        // next target
        Uri.Builder uriBuilder = Uri.parse(targetUrl.toString()).buildUpon();
        // The pairs are appended to the resolved target too, so a Location that already carries
        // them repeats them.
        if (requestHeaders != null && requestHeaders.size() > 0) {
          for (Map.Entry<String, String> header : this.requestHeaders.entrySet()) {
            uriBuilder.appendQueryParameter(header.getKey(), header.getValue());
          }
        }
        com.google.android.exoplayer2.upstream.k_2 nextDataSpec = new com.google.android.exoplayer2.upstream.k_2(
            uriBuilder.build(), dataSpec.c, dataSpec.e,
            dataSpec.f, dataSpec.g, dataSpec.h, dataSpec.i);
        // Stored before opening, so that if this open fails with a response code, e retries from
        // this spec.
        lastRedirectDataSpec = nextDataSpec;
        return super.e(nextDataSpec);
      }
    }
  }

  /**
   * A relative location resolves against url, so "b" against ".../a/x" gives ".../a/b". Targets
   * other than http and https, and an http target from an https url, throw ProtocolException.
   */
  private static URL resolveRedirect(URL url, String location) throws MalformedURLException, ProtocolException {
    if (location == null) {
      throw new ProtocolException("Null location redirect");
    } else {
      // An absolute location replaces url entirely; only a relative one is resolved against it.
      URL result = new URL(url, location);
      String protocol = result.getProtocol();
      if (!"https".equals(protocol) && !"http".equals(protocol)) {
        throw new ProtocolException("Unsupported protocol redirect: " + protocol);
      } else if ("https".equals(url.getProtocol()) && !"https".equals(protocol)) {
        throw new ProtocolException("Cross-protocol redirect: " + protocol);
      } else {
        return result;
      }
    }
  }

  @Override
  public void close() throws HttpDataSource.HttpDataSourceException {
    // Draining runs only when l() is positive, n() returns a connection and a positive drain time
    // is configured.
    HttpURLConnection conn = n();
    // Some versions of the stock android HttpUrlConnection might not recycle the connection
    // unless the stream from the open connection is fully consumed, so the stream is drained
    // for at most the configured time.
    if (l() > 0 && conn != null && config.drainConnectionTimeoutMs > 0) {
      // Thread.interrupted() clears the thread's interrupt flag as it reads it.
      if (Thread.interrupted()) {
        Logger.debug("CustomHttpDataSource", "Trying to drain connection on interrupted thread!");
      }
      InputStream inputStream;
      long start = System.currentTimeMillis();
      boolean drained;
      try {
        byte[] buffer = new byte[8192];
        inputStream = conn.getInputStream();
        drained = true;
        // The elapsed time is checked only after each read of up to 8192 bytes, so one slow read
        // can run past the limit.
        while ((inputStream.read(buffer)) != -1) {
          if (System.currentTimeMillis() - start > config.drainConnectionTimeoutMs) {
            drained = false;
            break;
          }
        }
        long drainTimeMs = System.currentTimeMillis() - start;
        if (!drained) {
          Logger.info("CustomHttpDataSource", "Unable to drain the connection in time. " +
              "The connection will likely not be reused! Time: " + drainTimeMs + "ms");
        } else {
          Logger.debug("CustomHttpDataSource", "Successfully drained the open connection in " + drainTimeMs + "ms");
        }
      } catch (IOException e) {
        // A read failure is logged, and super.close() still runs afterwards.
        Logger.logException("CustomHttpDataSource", "Error while draining closed connection.", e);
      }
    }
    super.close();
  }

  /**
   * Same as the first constructor, but hands sslSocketFactory to the superclass instead of null.
   */
  CustomHttpDataSource(String userAgent, Map<String, String> requestHeaders,
                       v listener, NetworkConfiguration config, int contentType,
                       SSLSocketFactory sslSocketFactory) {
    super(userAgent, config.getConnectionTimeoutMs(contentType),
        config.getReadTimeoutMs(contentType), false, null, sslSocketFactory);
    if (listener != null) {
      d(listener);
    }
    this.requestHeaders = requestHeaders;
    this.config = config;
  }
}
