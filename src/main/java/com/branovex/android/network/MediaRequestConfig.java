package com.branovex.android.network;

import java.util.Map;

/**
 * Data source factory that also provides request properties and headers.
 */
public interface MediaRequestConfig extends com.google.android.exoplayer2.upstream.i_2.a_2 {
  Map<String, String> getRequestProperties();
  Map<String, String> getHeaders();
  com.google.android.exoplayer2.upstream.DataSource createDataSource(int contentType);
}
