package com.lormeno.nexx4.android.mobile.ui.startup.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LoginStep2;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import gr.wind.windvision.R;
import timber.log.Timber;

/**
 * The sign-in screen. It shows the OAuth sign-in page of the backend and catches the redirect to
 * the app's redirect URI, either in the page or as a VIEW intent (the manifest's filter on that
 * URI); the code it carries is exchanged for tokens and the startup goes on.
 */
public class LoginActivity extends ViewModelActivity<LoginViewModel, LoginComponent> {

    private static final String EXTRA_LOGIN_EXCEPTION = "EXTRA_LOGIN_EXCEPTION";
    private static final String EXTRA_CANCELABLE = "EXTRA_CANCELABLE";

    SchedulerProvider scheduler;
    ViewModelProvider.Factory viewModelFactory;

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Opens the login screen; with an exception, its error is shown over the sign-in page.
     */
    public static void startWithException(Context context, LoginException exception) {
        start(context, true, exception);
    }

    /**
     * Opens the login screen. A cancelable one returns to the previous screen on back; otherwise
     * back leaves the app, as nothing can go on without a session.
     */
    public static void start(Context context, boolean cancelable, LoginException exception) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_CANCELABLE, cancelable);
        intent.putExtra(EXTRA_LOGIN_EXCEPTION, exception);
        // Started from a non-activity context (a network interceptor) it needs a task of its own.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected LoginComponent createComponent() {
        return LoginComponentImpl.builder()
            .setAppComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_screen);

        component.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);

        setupToolbarWithTitle((Toolbar) findViewById(R.id.toolbar_login), false, R.string.login_screen_title);
        progressBar = findViewById(R.id.progressbar_login);
        webView = findViewById(R.id.webview_login);
        setupWebView();

        addDisposable(viewModel.observeLoginState()
                          .observeOn(scheduler.computation())
                          .subscribe(this::renderState));

        LoginException exception = (LoginException) getIntent().getSerializableExtra(EXTRA_LOGIN_EXCEPTION);
        if (exception != null) {
            DialogFactory.createLoginErrorDialog(this, exception).show();
        }

        // Opened by the redirect itself (VIEW intent): finish the sign-in; otherwise show the page.
        Uri data = getIntent().getData();
        if (viewModel.isRedirect(data)) {
            completeLogin(data);
        } else {
            loadSignInPage();
        }
        setCurrentElement(ScreenName.Login);
    }

    /**
     * The redirect arrives as a VIEW intent while the screen is shown.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (viewModel.isRedirect(intent.getData())) {
            completeLogin(intent.getData());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(Uri.parse(url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.onPageShown();
            }
        });
    }

    /**
     * The redirect is taken out of the page and finishes the sign-in; any other URL loads in it.
     */
    private boolean handleUrl(Uri uri) {
        if (viewModel.isRedirect(uri)) {
            completeLogin(uri);
            return true;
        }
        return false;
    }

    private void loadSignInPage() {
        addDisposable(viewModel.loadAuthorizeUri()
                          .subscribe(uri -> webView.loadUrl(uri.toString()), this::onLoginFailed));
    }

    private void completeLogin(Uri redirect) {
        addDisposable(viewModel.completeLogin(redirect)
                          .subscribe(() -> viewModel.continueStartup(this, null), this::onLoginFailed));
    }

    /**
     * A retryable login error (this device is not registered yet) goes on with the startup, which
     * registers the device; any other error is shown and the sign-in page is loaded again.
     */
    private void onLoginFailed(Throwable error) {
        Timber.e(error);
        viewModel.onLoginFailed();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (error instanceof LoginException && ((LoginException) error).isRetryable()) {
            viewModel.continueStartup(this, (LoginException) error);
            return;
        }
        // A request refused for the phone's clock shows the clock message, as a stored token's sign-in does.
        LoginException clockError = LoginStep2.clockError(this, error);
        if (clockError != null) {
            error = clockError;
        }
        if (error instanceof LoginException) {
            DialogFactory.createLoginErrorDialog(this, (LoginException) error).show();
        } else {
            DialogFactory.createDefaultLoginFailedDialog(this).show();
        }
        loadSignInPage();
    }

    private void renderState(LoginState loginState) {
        progressBar.setVisibility(loginState.isLoading() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(EXTRA_CANCELABLE, true)) {
            super.onBackPressed();
        } else {
            trackBackNavigation();
            finishAffinity();
        }
    }

    /**
     * The sign-in screen shows no shared screen elements.
     */
    @Override
    protected boolean showsToolbar() {
        return false;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isSearchEnabled() {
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
}
