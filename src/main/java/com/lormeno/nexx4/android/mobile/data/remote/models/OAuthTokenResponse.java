/*
 * Gson model for an OAuth token reply holding access, ID and refresh tokens.
 */
package com.lormeno.nexx4.android.mobile.data.remote.models;

import com.auth0.android.jwt.JWT;
import com.google.gson.annotations.SerializedName;

public class OAuthTokenResponse {
    @SerializedName("access_token")
    String accessToken;

    @SerializedName("id_token")
    String idToken;

    @SerializedName("refresh_token")
    String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public JWT getJwt() {
        // A new JWT is parsed from the ID token on every call; none is cached.
        return new JWT(idToken);
    }

    /**
     * Returns the raw refresh token string, not a parsed JWT.
     */
    public String getRefreshJwt() {
        return refreshToken;
    }
}
