/*
 * Shows the terms-and-conditions screen: a title, HTML terms loaded from a raw resource into a
 * WebView, and accept and decline buttons. onCreate runs in a fixed order: inflate the layout,
 * bind views, inject the view-model factory through the component, obtain the view model, then set
 * up the views. The order matters because each step uses what the step before it set. Accepting
 * runs the view model's acceptTerms Completable and, on success, asks the view model to open the
 * next screen. Declining only shows a dialog and does not navigate.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.termsandconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.WebViewLoader;

import gr.wind.windvision.R;

import io.reactivex.disposables.Disposable;

public class TermsAndConditionsActivity extends ViewModelActivity<TermsAndConditionsViewModel, TermsAndConditionsComponent> {

  /**
   * Null after construction. component.inject sets it in onCreate, and it must be set before
   * ViewModelProviders.of reads it.
   */
  ViewModelProvider.Factory viewModelFactory;

  @BindView(R.id.bottom_bar_btn_right)
  Button buttonAccept;
  @BindView(R.id.bottom_bar_button_left)
  Button buttonDecline;
  @BindView(R.id.webview)
  WebView webView;
  @BindView(R.id.textview_initialsetup_title)
  TextView textViewTitle;

  // START ViewModelActivity methods
  @Override
  protected TermsAndConditionsComponent createComponent() {
    return TermsAndConditionsComponentImpl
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
    // ViewModelProviders returns the view model kept for this activity across configuration
    // changes, so viewModelFactory creates it only the first time.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(TermsAndConditionsViewModel.class);
    setupViews();
  }

  public static void start(Context from) {
    from.startActivity(new Intent(from, TermsAndConditionsActivity.class));
  }

  private void acceptTerms() {
    // The accept button is disabled on subscribe and re-enabled when the Completable completes or
    // errors, so it cannot be tapped again while a request is running. The subscription goes to
    // addDisposable, and errors go to the GraphQL error consumer tagged with the FirstInstall
    // screen.
    addDisposable(viewModel.acceptTerms()
            .doOnSubscribe(this::disableAcceptButton)
            .doOnTerminate(this::enableAcceptButton)
            .subscribe(this::onTermsAccepted, GraphQLErrorHandler.errorConsumer(this, ScreenName.FirstInstall)));
  }

  private void setupViews() {
    textViewTitle.setText(R.string.initial_termsAndConditionsTitle);
    buttonAccept.setText(R.string.initial_termsAndConditionAgreeButtonTitle);
    buttonDecline.setText(R.string.initial_termsAndConditionsDisagreeButtonTitle);
    // When the setting asks for it, the button is removed from the layout with GONE rather than
    // only made invisible.
    buttonDecline.setVisibility(viewModel.isDeclineHidden() ? View.GONE : View.VISIBLE);
    buttonAccept.setOnClickListener(this::onAcceptClicked);
    buttonDecline.setOnClickListener(this::onDeclineClicked);
    // Fully transparent, so the layout's own background shows behind the HTML.
    webView.setBackgroundColor(0x00000000);
    WebViewLoader.loadRawHtml(webView, R.raw.terms_conditions);
  }

  private void disableAcceptButton(Disposable disposable) {
    buttonAccept.setEnabled(false);
  }

  private void enableAcceptButton() {
    buttonAccept.setEnabled(true);
  }

  private void onTermsAccepted() {
    viewModel.openNextScreen(this);
  }

  private void onAcceptClicked(View view) {
    acceptTerms();
  }

  private void onDeclineClicked(View view) {
    showDeclineDialog();
  }

  private void showDeclineDialog() {
    DialogFactory.createTermsDisagreeDialog(this).show();
  }
}
