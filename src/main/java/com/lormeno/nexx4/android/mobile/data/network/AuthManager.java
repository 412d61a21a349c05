/*
 * Runs the app's sign-in network calls over OkHttp, each wrapped in an RxJava Single or
 * Completable that does its blocking work only when subscribed. The OAuth flow runs in order.
 * authorizeUri creates a PKCE verifier and challenge and builds the authorization URL,
 * fetchOAuthTokens exchanges the returned code while sending that same verifier, and refreshJwt
 * later trades a refresh token for a new JWT. Both endpoints come from one OpenID discovery
 * document, which is cached in openIdConfig after its first successful load. Separately,
 * cognitoLoginCompletable hands a token to the Cognito credentials provider,
 * refreshCboSessionCompletable stores session and heartbeat data in PreferencesStore, and
 * fetchVersionCheck always yields a response.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import android.net.Uri;
import android.util.Base64;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.auth0.android.jwt.JWT;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.data.remote.models.CboSessionErrorResponse;
import com.lormeno.nexx4.android.mobile.data.remote.models.CboSessionTokenResponse;
import com.lormeno.nexx4.android.mobile.data.remote.models.OAuthTokenResponse;
import com.lormeno.nexx4.android.mobile.data.remote.models.OpenIdConfigResponse;
import com.lormeno.nexx4.android.mobile.data.remote.models.VersionCheckResponse;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import com.lormeno.nexx4.android.mobile.utils.LocaleUtils;
import com.lormeno.nexx4.android.mobile.utils.PlaceholderHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * Handles the OpenID/OAuth token requests, the Cognito login, the CBO session refresh and the version check.
 */
public class AuthManager {
    /**
     * Sent unchanged in the authorize URL, in the code exchange and in the refresh request, so all
     * three ask for the same scopes.
     */
    private static final String OAUTH_SCOPE = "openid offline_access profile IPTVUserID";

    private final CognitoCachingCredentialsProvider credentialsProvider;
    private final ServerEnvironment clientConfig;
    private final Gson gson;
    private final OkHttpClient httpClient;
    private final HttpLoggingInterceptor interceptor;
    private final SettingsProvider deviceInfo;
    private final PreferencesStore sessionStore;

    /**
     * Written by authorizeUri and read by buildAuthorizeUri and exchangeCodeForTokens. Each
     * authorizeUri call replaces the pair, so a code must be exchanged on the same instance and
     * after the authorizeUri call whose URL produced it.
     */
    private String codeChallenge = null;
    private String codeVerifier = null;
    /**
     * Cache for the discovery document. It is set only after a successful load and is never
     * cleared, so a failed load is simply retried on the next subscription.
     */
    private OpenIdConfigResponse openIdConfig = null;


    public AuthManager(Gson gson,
                OkHttpClient httpClient,
                CognitoCachingCredentialsProvider credentialsProvider,
                ServerEnvironment clientConfig,
                HttpLoggingInterceptor interceptor,
                SettingsProvider deviceInfo,
                PreferencesStore sessionStore) {
        this.httpClient = httpClient;
        this.gson = gson;
        this.credentialsProvider = credentialsProvider;
        this.clientConfig = clientConfig;
        this.interceptor = interceptor;
        this.deviceInfo = deviceInfo;
        this.sessionStore = sessionStore;
    }

    private Single<String> authorizationEndpoint() {
        return fetchOpenIdConfig()
                .map(response -> response.getAuthorizationEndpoint());
    }

    private Single<OpenIdConfigResponse> fetchOpenIdConfig() {
        // Single.create defers the blocking request until subscription and delivers an IOException
        // thrown by loadOpenIdConfig through onError.
        return Single.create(e -> loadOpenIdConfig(e));
    }

    private Single<String> tokenEndpoint() {
        return fetchOpenIdConfig()
                .map(response -> response.getTokenEndpoint());
    }

    public Completable cognitoLoginCompletable(String token) {
        return Completable.create(e -> cognitoLogin2(token, e));
    }

    private void cognitoLogin2(String token, CompletableEmitter e) {
        // Drops any cached credentials before the logins map is replaced with the new token.
        credentialsProvider.clear();

        String cognitoUserPoolName = clientConfig.awsProviderName;
        Map<String, String> logins = new HashMap<>();
        // The map is keyed by the configured provider name, with the token as its value, which is
        // the shape setLogins takes.
        logins.put(cognitoUserPoolName, token);

        credentialsProvider.setLogins(logins);

        // The returned credentials are not used here. An exception from this call ends the
        // Completable in error, so onComplete is reached only after it succeeds.
        credentialsProvider.getCredentials();
        String identityId = credentialsProvider.getIdentityId();

        Timber.d("cognitoLogin(): identityId   = %s", identityId);

        e.onComplete();
    }

    public Single<Uri> authorizeUri() {
        // PKCE: random code verifier and its SHA-256 code challenge
        final SecureRandom sr = new SecureRandom();
        // 32 random bytes encode to a 43-character unpadded base64url verifier. Plain base64 would
        // give 44 characters ending in one '=', which NO_PADDING drops.
        final byte[] verifierBytes = new byte[32];
        sr.nextBytes(verifierBytes);
        codeVerifier = Base64.encodeToString(verifierBytes, (Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING));

        try {
            final byte[] bytes = codeVerifier.getBytes("US-ASCII");
            // The challenge is the SHA-256 of the verifier's ASCII bytes, again as unpadded
            // base64url, matching code_challenge_method S256 below. The 32-byte digest also
            // encodes to 43 characters.
            final MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(bytes, 0, bytes.length);
            final byte[] digest = md.digest();
            codeChallenge = Base64.encodeToString(digest, (Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            Timber.e(e);
            e.printStackTrace();
        }

        // The verifier and challenge are set before the endpoint is fetched. buildAuthorizeUri
        // runs only once the endpoint arrives, and it reads the challenge field at that point.
        return authorizationEndpoint()
                .map(endpoint -> buildAuthorizeUri(endpoint));
    }

    private Uri buildAuthorizeUri(final String authorizationEndpoint) {
        // Building through OkHttp's HttpUrl percent-encodes each query value. ui_locales carries
        // the code of the app's current locale, and the result is converted to an Android Uri.
        return Uri.parse(HttpUrl.parse(authorizationEndpoint)
                .newBuilder()
                .addQueryParameter("response_type", "code")
                .addQueryParameter("code_challenge", codeChallenge)
                .addQueryParameter("code_challenge_method", "S256")
                .addQueryParameter("redirect_uri", clientConfig.oAuthRedirectUri)
                .addQueryParameter("scope", OAUTH_SCOPE)
                .addQueryParameter("client_id", clientConfig.oAuthClientId)
                .addQueryParameter("ui_locales", LocaleUtils.localeCode(Nexx4App.getInstance().getCurrentLocale()))
                .build()
                .toString());
    }

    public Single<OAuthTokenResponse> fetchOAuthTokens(final String code) {
        return tokenEndpoint()
                .map(endpoint -> exchangeCodeForTokens(code, endpoint));
    }

    private OAuthTokenResponse exchangeCodeForTokens(final String code, final String tokenEndpoint) throws IOException {
        // code_verifier must be the value from the authorizeUri call whose URL produced this code,
        // because the server checks its SHA-256 against the challenge sent there.
        final FormBody.Builder requestBody = new FormBody.Builder()
                .add("code", code)
                .add("code_verifier", codeVerifier)
                .add("grant_type", "authorization_code")
                .add("redirect_uri", clientConfig.oAuthRedirectUri)
                .add("scope", OAUTH_SCOPE)
                .add("client_id", clientConfig.oAuthClientId);

        String clientSecret = clientConfig.oAuthClientSecret;
        // client_secret is added only when the configuration has one. If it is null, the field is
        // left out of the form.
        if (clientSecret != null) {
            requestBody.add("client_secret", clientSecret);
        }

        Request request = new Request.Builder()
                .url(tokenEndpoint)
                .post(requestBody.build())
                .build();

        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
        ResponseBody body = response.body();

        // A non-2xx status or a missing body throws. Because this runs inside map, the exception
        // becomes the Single's error.
        if (!response.isSuccessful() || body == null) {
            throw new IllegalStateException("no oauth tokens received");
        }
        return gson.fromJson(body.string(), OAuthTokenResponse.class);
    }

    public Single<VersionCheckResponse> fetchVersionCheck() {
        // onErrorReturnItem turns any failure, including IOExceptions and JSON parse errors, into
        // the fallback. loadVersionCheck already covers non-success statuses, so subscribers
        // always receive a value.
        return Single.<VersionCheckResponse>create(e -> loadVersionCheck(e))
                .onErrorReturnItem(VersionCheckResponse.fallback());
    }

    private void loadVersionCheck(SingleEmitter<VersionCheckResponse> e) throws IOException {
        Request request = new Request.Builder()
                .url(clientConfig.versionCheckEndpoint)
                .get()
                .build();

        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
        ResponseBody body = response.body();

        if (response.isSuccessful() && body != null) {
            VersionCheckResponse versionCheckResponse = gson.fromJson(body.string(), VersionCheckResponse.class);
            e.onSuccess(versionCheckResponse);
        } else {
            // always emit a response, falling back if fetching the version check fails
            e.onSuccess(VersionCheckResponse.fallback());
        }
    }

    private void loadOpenIdConfig(SingleEmitter<OpenIdConfigResponse> e) throws IOException {
        // return openId if already fetched
        if (openIdConfig != null) {
            e.onSuccess(openIdConfig);
            return;
        }

        Request request = new Request.Builder()
                .url(clientConfig.openIdWellKnownUrl)
                .build();

        // This request uses a separate client built from the logging interceptor plus whatever
        // PlaceholderHelper adds, not the injected httpClient, which the local variable shadows.
        // The client is built anew each time the cache is empty.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        httpBuilder.addInterceptor(interceptor);

        PlaceholderHelper.handlePlaceholderCallback(httpBuilder);

        OkHttpClient httpClient = httpBuilder.build();


        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
        ResponseBody body = response.body();

        if (response.isSuccessful() && body != null) {
            openIdConfig = gson.fromJson(body.string(), OpenIdConfigResponse.class);
            e.onSuccess(openIdConfig);
        } else {
            e.onError(new IllegalStateException("no OpenIdConfigResponse found"));
        }
    }

    public Completable refreshCboSessionCompletable() {
        return Completable.create(e -> refreshCboSession(e));
    }

    private void refreshCboSession(CompletableEmitter e) throws LoginException, IOException {
        // Parsing and rebuilding the configured URL normalises it through HttpUrl before it is
        // used.
        String cboSessionUrl = HttpUrl.parse(clientConfig.cboSessionUrl)
                .newBuilder()
                .build().toString();
        // Posts an empty text/plain body. The request is identified only by its headers: Device-Id
        // carries getDeviceName() and Jwt carries the stored token.
        Request request = new Request.Builder()
                .url(cboSessionUrl)
                .post(RequestBody.create(MediaType.parse("text/plain"), ""))
                .header("Device-Id", deviceInfo.getDeviceName())
                .header("Jwt", sessionStore.getJwt().toString())
                .build();

        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));

        if (response.isSuccessful() && response.body() != null) {
            Timber.d("refreshCboSessionId: %s ", response.body());

            // The body text is read only here; the log line above prints the ResponseBody object,
            // not its content. The session id, heartbeat URL and heartbeat interval are all stored
            // before onComplete, so they are saved by the time the Completable finishes.
            CboSessionTokenResponse responseBody = gson.fromJson(response.body().string(), CboSessionTokenResponse.class);
            sessionStore.setSessionId(responseBody.getSessionId());
            sessionStore.setHeartbeatUrl(responseBody.getHeartbeatUrl());
            sessionStore.setHeartbeatInterval(responseBody.getHeartbeatIntervalInSeconds());

            e.onComplete();
        } else {
            // Only a 401 whose JSON error code equals this specific value becomes a
            // LoginException. It is thrown out of create and so reaches subscribers as the error.
            // Any other failure, including a 401 with another code, ends with a plain Throwable
            // carrying the HTTP message.
            if (response.code() == 401) {
                CboSessionErrorResponse errorResponse = gson.fromJson(response.body().string(), CboSessionErrorResponse.class);
                if (errorResponse.getErrorCode().equals("0x0200020F")) {
                    throw new LoginException(errorResponse.getErrorCode(), null, errorResponse.getMessage());
                }
            }
            e.onError(new Throwable(response.message()));
        }
    }

    public Single<JWT> refreshJwt(String refreshToken) {
        // Uses the same cached token endpoint as the code exchange. A refresh_token grant sends no
        // PKCE verifier, and only the JWT taken from the new token response is emitted.
        return tokenEndpoint()
                .map(endpoint -> refreshOAuthTokens(refreshToken, endpoint))
                .map(OAuthTokenResponse::getJwt);
    }

    private OAuthTokenResponse refreshOAuthTokens(String refreshToken, final String tokenEndpoint) throws IOException {
        final FormBody.Builder requestBody = new FormBody.Builder()
                .add("refresh_token", refreshToken)
                .add("grant_type", "refresh_token")
                .add("redirect_uri", clientConfig.oAuthRedirectUri)
                .add("scope", OAUTH_SCOPE)
                .add("client_id", clientConfig.oAuthClientId);

        String clientSecret = clientConfig.oAuthClientSecret;
        if (clientSecret != null) {
            requestBody.add("client_secret", clientSecret);
        }

        Request request = new Request.Builder()
                .url(tokenEndpoint)
                .post(requestBody.build())
                .build();

        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
        ResponseBody body = response.body();

        if (!response.isSuccessful() || body == null) {
            throw new IllegalStateException("no oauth tokens received");
        }

        return gson.fromJson(body.string(), OAuthTokenResponse.class);
    }
}
