/*
 * Builds TLS socket factories whose server check accepts a chain if either the system's default
 * trust store or a supplied KeyStore accepts it. createSocketFactory wraps one instance in a TLS
 * SSLContext. Each instance holds two lists of X509 trust managers built by loadTrustManagers, one
 * from the default store and one from the given KeyStore. checkServerTrusted tries the default
 * list first, then the custom one, and throws the first failure if neither passes. Client chains
 * are checked against the default list only, and getAcceptedIssuers joins the issuers of both
 * lists.
 */
package com.branovex.android.network;

import com.branovex.utils.Logger;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class CustomX509TrustManager implements X509TrustManager {
  /**
   * Field initializers run before the constructor body, so this default list exists before
   * customTrustManagers is built.
   */
  private final ArrayList<X509TrustManager> defaultTrustManagers = loadTrustManagers(null);
  private final ArrayList<X509TrustManager> customTrustManagers;

  /**
   * Returns an SSLSocketFactory with the custom trust store.
   * null in case of error.
   */
  public static SSLSocketFactory createSocketFactory(KeyStore trustStore) {
    try {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      // Passing null for the key managers and the random source lets the provider choose its
      // defaults.
      sslContext.init(null, new TrustManager[]{new CustomX509TrustManager(trustStore)}, null);
      return sslContext.getSocketFactory();
    } catch (NoSuchAlgorithmException | KeyManagementException e) {
      Logger.error("CustomX509TrustManager", "Error creating SSL socket factory: " + e.getMessage());
      // Callers get null rather than an exception and have to check for it.
      return null;
    }
  }

  private CustomX509TrustManager(KeyStore trustStore) {
    customTrustManagers = loadTrustManagers(trustStore);
  }

  /**
   * Loads the underlying trust managers.
   * null values loads the default trust managers.
   */
  private ArrayList<X509TrustManager> loadTrustManagers(KeyStore trustStore) {
    ArrayList<X509TrustManager> result = new ArrayList<X509TrustManager>();
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the platform's default trust store.
      factory.init(trustStore);
      TrustManager[] trustManagers = factory.getTrustManagers();
      for (TrustManager trustManager : trustManagers) {
        // Trust managers of any other type are dropped.
        if (trustManager instanceof X509TrustManager) {
          result.add((X509TrustManager) trustManager);
        }
      }
    } catch (NoSuchAlgorithmException | KeyStoreException e) {
      // On failure the list is returned empty, and a check that relies on that list alone then
      // fails.
      Logger.warn("CustomX509TrustManager", "Error getting trust managers: " + e.getMessage());
    }
    return result;
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    CertificateException firstException = null;

    // Client certificates are checked against the default trust managers only.
    for (X509TrustManager trustManager : defaultTrustManagers) {
      try {
        trustManager.checkClientTrusted(chain, authType);
        return;
      } catch (CertificateException e) {
        // Only the first failure is kept; later ones are discarded.
        if (firstException == null) {
          firstException = e;
        }
      }
    }
    // With no default trust managers loaded, a CertificateException without a message is thrown.
    if (firstException == null) {
      firstException = new CertificateException();
    }
    throw firstException;
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    CertificateException firstException = null;
    for (X509TrustManager trustManager : defaultTrustManagers) {
      try {
        trustManager.checkServerTrusted(chain, authType);
        return;
      } catch (CertificateException e) {
        if (firstException == null) {
          firstException = e;
        }
      }
    }
    // If no default trust manager could verify the chain, try with our custom ones.
    for (X509TrustManager trustManager : customTrustManagers) {
      try {
        trustManager.checkServerTrusted(chain, authType);
        return;
      } catch (CertificateException e) {
        if (firstException == null) {
          // A failure from the default list takes precedence, so when a default check ran, the
          // thrown exception comes from it.
          firstException = e;
        }
      }
    }
    if (firstException == null) {
      firstException = new CertificateException();
    }
    throw firstException;
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    ArrayList<X509Certificate> acceptedIssuers = new ArrayList<X509Certificate>();
    for (X509TrustManager trustManager : defaultTrustManagers) {
      // Issuers present in both stores appear twice in the result.
      acceptedIssuers.addAll(Arrays.asList(trustManager.getAcceptedIssuers()));
    }
    for (X509TrustManager trustManager : customTrustManagers) {
      acceptedIssuers.addAll(Arrays.asList(trustManager.getAcceptedIssuers()));
    }
    return acceptedIssuers.toArray(new X509Certificate[acceptedIssuers.size()]);
  }
}
