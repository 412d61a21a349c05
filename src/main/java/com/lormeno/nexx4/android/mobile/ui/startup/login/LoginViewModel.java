package com.lormeno.nexx4.android.mobile.ui.startup.login;

import android.app.Activity;
import android.net.Uri;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseLifecycleViewModel;
import com.lormeno.nexx4.android.mobile.ui.startup.steps.LoginStep2;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Runs the OAuth sign-in of the login screen through {@link LoginStep2}: the authorize URI (with a
 * fresh PKCE challenge), then the code from the redirect exchanged for tokens and the session
 * opened.
 */
public class LoginViewModel extends BaseLifecycleViewModel {

    private final LoginStep2 loginStep;
    private final SchedulerProvider schedulers;
    private final LoginActions loginActions = c_2.c(LoginActions.class);

    public LoginViewModel(l_2<AppState> stateStore, LoginStep2 loginStep, SchedulerProvider schedulers,
                          SettingsProvider appSettings, Analytics analytics) {
        super(stateStore, appSettings, analytics);
        this.loginStep = loginStep;
        this.schedulers = schedulers;
    }

    /**
     * Emits the login slice of the app state.
     */
    Observable<LoginState> observeLoginState() {
        return d_2.a(stateStore)
                .map(state -> state.getViewState().getLogin())
                .distinctUntilChanged();
    }

    /**
     * The sign-in page to show; each call starts a new attempt with its own PKCE challenge.
     */
    Single<Uri> loadAuthorizeUri() {
        stateStore.a(loginActions.setLoading(true));
        return loginStep.getLinkUri()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation());
    }

    /**
     * The sign-in page has loaded and waits for the user.
     */
    void onPageShown() {
        stateStore.a(loginActions.setLoading(false));
    }

    /**
     * Whether the URL is the app's OAuth redirect, which ends the sign-in page.
     */
    boolean isRedirect(Uri uri) {
        String redirectUri = appSettings.getServerConfig().oAuthRedirectUri;
        return uri != null && redirectUri != null && uri.toString().startsWith(redirectUri);
    }

    /**
     * Exchanges the code of the redirect for tokens and opens the session. A redirect without a
     * code (the sign-in was refused or cancelled) fails at once.
     */
    Completable completeLogin(Uri redirect) {
        String code = redirect.getQueryParameter("code");
        if (code == null) {
            return Completable.error(new IllegalStateException(
                    "sign-in ended without a code: " + redirect.getQueryParameter("error")));
        }
        stateStore.a(loginActions.setLoading(true));
        return loginStep.loginWithRefreshToken(code)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation());
    }

    /**
     * Signed in: the login error is stored (null clears it) and the startup goes on from this screen.
     */
    void continueStartup(Activity activity, LoginException loginException) {
        loginStep.showLoginError(activity, loginException);
    }

    /**
     * The sign-in failed: the session is marked failed so the page can be shown again.
     */
    void onLoginFailed() {
        loginStep.clearSession();
    }
}
