package com.lormeno.nexx4.android.mobile.utils;

import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Reads an HTML/text file from the raw resources and loads it into a WebView.
 */
public class WebViewLoader {

  /**
   * On IOException the error is logged and the WebView still loads, with an empty page. Bytes are
   * decoded with the platform default charset.
   */
  public static void loadRawHtml(WebView webView, int resourceId) {
    String html = "";
    try {
      InputStream in_s = webView.getContext().getResources().openRawResource(resourceId);
      byte[] b = new byte[in_s.available()];
      in_s.read(b);
      html = new String(b);
      in_s.close();
    } catch (IOException exception) {
      Timber.e(exception);
    }
    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
  }

}
