/*
 * Shows the privacy statement as a settings row. A click, observed through RxView and held with
 * addDisposable, inflates a dialog layout whose WebView loads the raw privacy HTML. The dialog,
 * titled with the privacy statement string, is created and shown from onPageFinished, so it
 * appears after the page has loaded. Links tapped inside the page open in an external ACTION_VIEW
 * activity instead of loading in the WebView.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.privacy.m;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormeno.nexx4.android.mobile.utils.WebViewLoader;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingViewText;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

@SuppressLint("ViewConstructor")
public class PrivacyStatementView extends SettingViewText {
  protected final PrivacyTextPresenter presenter;

  public PrivacyStatementView(Context context, PrivacyTextPresenter presenter) {
    super(context, presenter);
    this.presenter = presenter;
  }

  @Override
  protected void bindClicks() {
    addDisposable(
        RxView.clicks(this)
              .subscribe(this::onPrivacyClicked)
    );
  }

  private void onPrivacyClicked(Object o) {
    showPrivacyStatement();
  }

  private void showPrivacyStatement() {
    final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_webview,
        null);

    WebView browser = (WebView) dialogView.findViewById(R.id.webView);
    // The colour has zero alpha, so the WebView is transparent and the dialog's own background
    // shows behind the page.
    browser.setBackgroundColor(0x00000000);
    browser.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Each onPageFinished call builds and shows a new dialog around the same inflated view.
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.screen_privacyStatement)
            .setView(dialogView)
            .create();
        alertDialog.show();

      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent myIntent = new Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url));
        view.getContext().startActivity(myIntent);
        // Returning true stops the WebView from loading the URL itself, because the link has
        // already been passed to another app.
        return true;
      }
    });
    WebViewLoader.loadRawHtml(browser, R.raw.privacy);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }
}
