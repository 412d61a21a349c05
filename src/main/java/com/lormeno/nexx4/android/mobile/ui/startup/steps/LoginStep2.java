/*
 * Signs the user in during startup with the OAuth2 tokens kept in tokenStore. prepareStep looks at
 * the stored JWT: with none the login screen opens, an expired one is refreshed first, and a valid
 * one goes straight to loginWithToken. That runs the Cognito login and
 * refreshCboSessionCompletable, then loads the user, whose data handleLoginResponse either
 * dispatches or turns into a LoginException. Success, while the activity is alive, stores a null
 * login exception and dispatches the next startup step. Failures open the login screen with an
 * error or show a session-expired dialog. The remaining public methods serve later login, logout,
 * device removal and restart requests against the same state.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.auth0.android.jwt.JWT;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.DeviceDescriptor;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.data.network.AuthManager;
import com.lormeno.nexx4.android.mobile.data.network.ServerClockInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.SignatureRetryInterceptor;
import com.lormeno.nexx4.android.mobile.data.preferences.UserPreferences;
import com.lormeno.nexx4.android.mobile.data.remote.models.OAuthTokenResponse;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginActions;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginActivity;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import app.graphql.UserQuery;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import d.k.a.Actions;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import gr.wind.windvision.R;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * OAuth2 version of LoginStep
 */
public class LoginStep2 extends LoginStep {
    private final StartupActions sessionService = Actions.from(StartupActions.class);
    private final LoginActions loginService = Actions.from(LoginActions.class);
    private final UserActions userService = Actions.from(UserActions.class);

    /**
     * Performs the token exchanges and the Cognito and session calls.
     */
    private final AuthManager authStore;

    /**
     * Holds the JWT and refresh token; prepareStep reads it, the refresh paths write to it and
     * onLogout clears it.
     */
    private final PreferencesStore tokenStore;

    private final NexxApiService dataRepository;

    /**
     * Cleared on logout together with the stored tokens.
     */
    private final CognitoCachingCredentialsProvider credentialsProvider;

    /**
     * Instantiates a new Login step.
     *
     * @param stateStore         app state store
     * @param authManager        handles OAuth2 authentication
     * @param tokenStore         handles tokens persistently
     * @param scheduler          rx schedulers
     * @param settingsProvider   misc app preferences
     * @param deviceDescriptor   information about the current device
     * @param dataRepository     Nexx4Backend
     * @param credentialsProvider  credentials provider for cognito
     * @param userPreferences userPreferences
     * @param playbackListener playbackListener
     */
    public LoginStep2(l_2<AppState> stateStore, AuthManager authManager,
                      PreferencesStore tokenStore, SchedulerProvider scheduler,
                      SettingsProvider settingsProvider, DeviceDescriptor deviceDescriptor,
                      NexxApiService dataRepository,
                      CognitoCachingCredentialsProvider credentialsProvider,
                      UserPreferences userPreferences,
                      PlaybackListener playbackListener,
                      AccessManager accessManager) {
        // The same repository is passed up and also kept in dataRepository.
        super(stateStore, settingsProvider, deviceDescriptor, dataRepository, userPreferences, accessManager,
                playbackListener,
                scheduler);

        this.authStore = authManager;
        this.tokenStore = tokenStore;
        this.dataRepository = dataRepository;
        this.credentialsProvider = credentialsProvider;
    }

    private void onLoginError(Activity activity, Throwable error) {
        Timber.e(error);

        // The failed login is dispatched before any screen is chosen, even when the activity is
        // already gone.
        clearSession();

        if (!(activity.isFinishing() || activity.isDestroyed())) {
            LoginException loginException = null;

            if (error instanceof LoginException) {
                loginException = (LoginException) error;

                // A retryable LoginException skips the login screen: it is stored in state and the
                // startup advances.
                if (loginException.isRetryable()) {
                    showLoginError(activity, loginException);
                    return;
                }
            }

            // A clock rejection replaces any exception found so far; when neither applies, the
            // generic login failed title and message are used.
            LoginException clockError = clockError(activity, error);
            if (clockError != null) {
                loginException = clockError;
            }

            loginException = loginException != null ? loginException
                    : new LoginException(null, activity.getString(R.string.popup_login_failed_title),
                            activity.getString(R.string.popup_login_failed_message));

            // Here the login screen is cancelable, unlike after a session-expired dialog.
            this.showLoginWithError(activity, true, loginException);
        }
    }

    /**
     * The error of a request refused for the phone's clock, or null: when isRetryNeeded holds for
     * this status and server date, the clock-not-set title and a message built from the server date.
     */
    public static LoginException clockError(Context context, Throwable error) {
        if (error instanceof ApolloHttpException) {
            ApolloHttpException httpError = (ApolloHttpException) error;
            // The server date parsed from the raw response serves both the retry check and the
            // message text.
            Date serverDate = ServerClockInterceptor.parseServerDate(httpError.rawResponse());

            if (SignatureRetryInterceptor.isRetryNeeded(httpError.rawResponse(), serverDate)) {
                return new LoginException(null,
                        context.getString(R.string.popup_clockNotSetCorrectly_title),
                        ServerClockInterceptor.buildClockErrorMessage(serverDate));
            }
        }
        return null;
    }

    private void onSessionDialogDismissed(Activity activity, DialogInterface dialogInterface) {
        // Dismissing the session-expired dialog opens a login screen that cannot be cancelled.
        this.showLogin(activity, false);
    }

    private Completable buildSessionCheck() {
        // singleOrError requires exactly one user response; it is handled on the computation
        // scheduler and then reduced to completion.
        return dataRepository.getUser()
                .singleOrError()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doOnSuccess(this::handleLoginResponse)
                .ignoreElement();
    }

    private Completable loginWithToken(String tokenData) {
        Completable loginFlow = authStore.cognitoLoginCompletable(tokenData);
        // Each stage starts only after the previous one completes, and a failure in any stage
        // skips the rest.
        return loginFlow.andThen(authStore.refreshCboSessionCompletable())
                .andThen(buildSessionCheck());
    }

    private void showSessionExpiredDialog(Activity activity) {
        Dialog dialog = DialogFactory.createSimpleDialog(activity, activity.getString(R.string.popup_session_expired_title),
                activity.getString(R.string.popup_session_expired_message));
        dialog.setOnDismissListener(dialogInterface -> this.onSessionDialogDismissed(activity, dialogInterface));
        dialog.show();
    }

    private void handleLoginResponse(Response response) throws LoginException {
        if (response.hasErrors()) {
            List<Error> errorItems = (List<Error>) response.errors();

            for (Error errorItem : errorItems) {
                // The first error with an errorCode attribute aborts. For errors [x without a
                // code, y with code E1], a LoginException with code E1 and message y is thrown,
                // which makes the login chain fail. Errors without any errorCode do not stop the
                // user data from being dispatched.
                if (errorItem.customAttributes().containsKey("errorCode")) {
                    throw new LoginException((String) errorItem.customAttributes().get("errorCode"),
                            null, errorItem.message());
                }
            }
        }

        UserActions actions = Actions.from(UserActions.class);
        // Reached only when no error carried an errorCode.
        store.dispatch(
                actions.setUserData((UserQuery.Data) response.data()));
    }

    private CompletableSource loginWithJwtResponse(OAuthTokenResponse tokenResponse) {
        // The JWT from the token response, not the one read from tokenStore, drives the login.
        return loginWithToken(tokenResponse.getJwt().toString());
    }

    private CompletableSource loginWithJwt(JWT jwt) {
        return loginWithToken(jwt.toString());
    }

    private void finishIfAlive(Activity activity) {
        if (!(activity.isFinishing() || activity.isDestroyed())) {
            // A null exception is stored before the advance, so the state holds no login error
            // when the startup moves on.
            showLoginError(activity, null);
        }
    }

    private void onSessionError(Activity activity, Throwable error) {
        Timber.e(error);
        // A failed token refresh leads to the session-expired dialog, whatever the error.
        showSessionExpiredDialog(activity);
    }

    private void onAutoLoginFinished(Activity activity) {
        if (!(activity.isFinishing() || activity.isDestroyed())) {
            showLoginError(activity, null);
        }
    }

    public void clearSession() {
        // Only dispatches loginFailed; tokens in tokenStore are left as they are.
        store.dispatch(loginService.loginFailed());
    }

    public void showLoginError(Activity activity, LoginException loginException) {
        // The exception, possibly null, is stored before nextStep is dispatched.
        store.dispatch(
                userService.setLoginException(loginException));

        store.dispatch(sessionService.nextStep(activity));
    }

    public Completable loginWithRefreshToken(String refreshToken) {
        // New tokens are saved before the login with their JWT starts, so a failed login still
        // leaves them stored.
        return authStore.fetchOAuthTokens(refreshToken)
                .doOnSuccess(tokenStore::saveTokens)
                .flatMapCompletable(this::loginWithJwtResponse);
    }

    public Completable refreshAccessToken(String jwtToken) {
        // The refreshed JWT is stored before loginWithJwt uses it.
        return authStore.refreshJwt(jwtToken)
                .doOnSuccess(tokenStore::setJwt)
                .flatMapCompletable(this::loginWithJwt);
    }

    @Override
    @SuppressLint("CheckResult")
    public Observable<Boolean> prepareStep(Activity activity) {
        JWT currentToken = tokenStore.getJwt();
        if (currentToken != null) {
            // A leeway of 0 means the token counts as expired as soon as its expiry time has
            // passed.
            if (currentToken.isExpired(0)) {
                //Token has expired, should be refreshed
                this.refreshAccessToken(tokenStore.getRefreshToken())
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.computation())
                        .subscribe(() -> finishIfAlive(activity), error -> onSessionError(activity, error));
            } else {
                //Token is still valid
                this.loginWithToken(currentToken.toString())
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.computation())
                        .subscribe(() -> onAutoLoginFinished(activity), error -> onLoginError(activity, error));
            }
        } else if (!(activity.isFinishing() || activity.isDestroyed())) {
            // Without a token, a cancelable login screen opens, but only while the activity is
            // still alive.
            showLogin(activity, true);
        }

        return resultSubject;
    }

    /**
     * After the parent's logout handling, Cognito credentials and stored tokens are cleared.
     */
    @Override
    void onLogout(boolean gotRestarted) {
        super.onLogout(gotRestarted);
        credentialsProvider.clear();
        tokenStore.clear2();
    }

    public void onStepCompleted(Activity activity) {

    }


    public Single<Object> createLoginDialog(Context context, boolean cancelable) {
        return null;
    }

    public void showLogin(Context context, boolean cancelable) {
        // Opens the login screen with no error shown.
        this.showLoginWithError(context, cancelable, null);
    }

    public void showLoginWithError(Context context, boolean cancelable, LoginException loginException) {
        this.showLoginScreen(context, cancelable, loginException);
    }

    public Single<Uri> getLinkUri() {
        return authStore.authorizeUri();
    }

    /**
     * Opens the login screen, with the error to show there if one is given.
     */
    private void showLoginScreen(Context context, boolean cancelable, LoginException loginException) {
        LoginActivity.start(context, cancelable, loginException);
    }

    /**
     * Leaves the current (guest) session for the login screen; runs on subscribe.
     */
    public Completable login(Activity activity, boolean cancelable) {
        return Completable.fromAction(() -> {
            // The session is reset without logout before the screen opens.
            resetSession(false);
            showLogin(activity, cancelable);
        });
    }

    /**
     * Ends the session on the backend (its failure does not keep the user signed in), clears it
     * on this device and opens the login screen.
     */
    public void logout(Activity activity, boolean clearUserData) {
        // Local logout and the non-cancelable login screen run after the backend call finishes,
        // whether it succeeded or not.
        addDisposable(dataRepository.logout()
                .ignoreElements()
                .onErrorComplete()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(() -> {
                    onLogout(clearUserData);
                    showLogin(activity, false);
                }));
    }

    /**
     * Removes this device from the household it is registered with, so the login can go on and
     * register it again.
     */
    public void removeForeignDevice(Activity activity) {
        // The device is named by settingsProvider; success clears the login exception and advances
        // the startup, and failure takes the usual login error path.
        addDisposable(dataRepository.deleteDevice(settingsProvider.getDeviceName())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(response -> showLoginError(activity, null),
                        error -> onLoginError(activity, error)));
    }

    /**
     * A request was refused for the session: the session is reset (with logout, the user data
     * too) and the login screen opens with the exception.
     */
    public void handleLoginException(Context context, boolean logout, LoginException exception) {
        startLoginOnMainThread(context, logout, exception);
    }

    /**
     * Prepares a restart of the app (after a change of language): the session is reset, with
     * logout the user data too, so the startup signs in again.
     */
    public Single<Object> initialize(Context context, boolean logout) {
        // resetSession runs only when the Single is subscribed; the Single then emits TRUE.
        return Single.fromCallable(() -> {
            resetSession(logout);
            return Boolean.TRUE;
        });
    }
}
