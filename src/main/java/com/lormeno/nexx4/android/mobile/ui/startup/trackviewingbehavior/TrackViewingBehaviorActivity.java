/*
 * Shows the privacy screen that asks whether viewing behavior may be tracked, with a toolbar, a
 * title, HTML from a raw resource in a WebView, and accept and decline buttons. Setup in onCreate
 * follows a fixed order: layout, view binding, injection, view model, then views. Either button
 * records the choice through the view model, passing true for accept and false for decline. The
 * view model then moves on to the next startup step once saving succeeds.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.trackviewingbehavior;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.utils.WebViewLoader;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

public class TrackViewingBehaviorActivity extends ViewModelActivity<TrackViewingBehaviorViewModel, TrackViewingBehaviorComponent> {

  SchedulerProvider schedulers;
  /**
   * Set by component.inject, and it must be set before the view model is requested in onCreate.
   */
  ViewModelProvider.Factory viewModelFactory;

  @BindView(R.id.toolbar_initial_setup)
  Toolbar toolbar;
  @BindView(R.id.webview)
  WebView webView;
  @BindView(R.id.bottom_bar_btn_right)
  Button buttonAccept;
  @BindView(R.id.bottom_bar_button_left)
  Button buttonDecline;
  @BindView(R.id.textview_initialsetup_title)
  TextView textViewTitle;

  // START ViewModelActivity methods
  @Override
  protected TrackViewingBehaviorComponent createComponent() {
    return TrackViewingBehaviorComponentImpl
        .builder()
        .appComponent(((Nexx4App) getApplication()).getAppComponent())
        .build();
  }

  @Override
  protected boolean showsToolbar() {
    return false;
  }

  @Override
  protected boolean isSearchEnabled() {
    return false;
  }

  @Override
  protected boolean isDrawerEnabled() {
    return false;
  }

  @Override
  protected boolean isNetworkAware() {
    return false;
  }

  @Override
  protected boolean isBottomNavEnabled() {
    return false;
  }
  // END ViewModelActivity methods

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.termsandconditions_trackviewingbehaviour_screen);
    ButterKnife.bind(this);
    component.inject(this);
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(TrackViewingBehaviorViewModel.class);
    setupViews();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  public static void start(Context from) {
    from.startActivity(new Intent(from, TrackViewingBehaviorActivity.class));
  }

  private void setupViews() {
    // Configures the layout's own toolbar with the privacy title.
    setupToolbar(toolbar, true, R.string.screen_initial_privacyTitle);
    textViewTitle.setText(R.string.initial_privacyScreenTitle);
    buttonAccept.setText(R.string.initial_privacyAgreeButtonTitle);
    buttonDecline.setText(R.string.initial_privacyDisagreeButtonTitle);
    buttonDecline.setVisibility(viewModel.isDeclineHidden() ? View.GONE : View.VISIBLE);
    // Click subscriptions are handed to addDisposable rather than kept as plain listeners.
    addDisposable(RxView.clicks(buttonAccept).subscribe(this::onAcceptClicked));
    addDisposable(RxView.clicks(buttonDecline).subscribe(this::onDeclineClicked));
    webView.setBackgroundColor(0x00000000);
    WebViewLoader.loadRawHtml(webView, R.raw.privacy);
  }

  /**
   * RxView emits a placeholder object for each click, which is ignored here. Accepting saves true.
   */
  private void onAcceptClicked(Object ignore) {
    viewModel.savePrivacyChoice(this, true);
  }

  private void onDeclineClicked(Object ignore) {
    viewModel.savePrivacyChoice(this, false);
  }

  @Override
  public void onBackPressed() {
    // super is not called, so the back key does not finish the activity. Instead, the view model
    // passes the previous startup step to the state store.
    viewModel.openPreviousScreen(this);
  }
}
