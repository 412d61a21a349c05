/*
 * Persists login and session data in the private "cbo_prefs" SharedPreferences file. It stores the
 * JWT, a refresh token, an access token, the heartbeat URL and interval, and a session id. Token
 * writes arrive either one at a time through setJwt or together through saveTokens from an OAuth
 * token response. Every write uses apply(), so the in-memory values change at once while the disk
 * write happens in the background. clear2 wipes every key.
 */
package com.lormeno.nexx4.android.mobile.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.jwt.JWT;
import com.lormeno.nexx4.android.mobile.data.remote.models.OAuthTokenResponse;

public class PreferencesStore {

    private final SharedPreferences prefs;

    public PreferencesStore(final Context context) {
        prefs = context.getSharedPreferences("cbo_prefs", Context.MODE_PRIVATE);
    }

    public JWT getJwt() {
        // The JWT is stored as its string form and parsed again on each read, so every call
        // returns a new JWT object, or null when nothing is stored.
        final String jwt = prefs.getString("JWT", null);
        return jwt == null ? null : new JWT(jwt);
    }

    public void setJwt(final JWT jwt) {
        // A null JWT is written as null, so getJwt returns null afterwards.
        final String jwtString = (jwt != null ? jwt.toString() : null);
        prefs.edit()
                .putString("JWT", jwtString)
                .apply();
    }

    public String getRefreshToken() {
        return prefs.getString("REFRESH_TOKEN", null);
    }

    public String getHeartbeatUrl() {
        return prefs.getString("HEARTBEAT_URL", null);
    }

    public void setHeartbeatUrl(final String url) {
        prefs.edit().putString("HEARTBEAT_URL", url).apply();
    }

    public int getHeartbeatInterval() {
        // Returns 0 when no interval has been stored.
        return prefs.getInt("HEARTBEAT_INTERVAL", 0);
    }

    public void setHeartbeatInterval(final int interval) {
        prefs.edit().putInt("HEARTBEAT_INTERVAL", interval).apply();
    }

    public String getSessionId() {
        return prefs.getString("SESSION_ID", null);
    }

    public void setSessionId(final String sessionId) {
        prefs.edit()
                .putString("SESSION_ID", sessionId)
                .apply();
    }

    /**
     * Removes every key in the file, including the tokens, the heartbeat settings and the session
     * id.
     */
    public void clear2() {
        prefs.edit().clear().apply();
    }

    /**
     * The response must be non-null. Its JWT is stored in string form, and each of the three keys
     * is written in its own edit; a null refresh or access token is written as null.
     */
    public void saveTokens(final OAuthTokenResponse oAuthTokenResponse) {
        final JWT jwt = oAuthTokenResponse.getJwt();
        final String jwtString = (jwt != null ? jwt.toString() : null);
        final String refreshJwtString = oAuthTokenResponse.getRefreshJwt();
        final String accessToken = oAuthTokenResponse.getAccessToken();
        prefs.edit()
                .putString("JWT", jwtString)
                .apply();
        prefs.edit()
                .putString("REFRESH_TOKEN", refreshJwtString)
                .apply();
        prefs.edit()
                .putString("ACCESS_TOKEN", accessToken)
                .apply();
    }
}
