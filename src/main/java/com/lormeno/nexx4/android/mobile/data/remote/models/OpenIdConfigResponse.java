/*
 * Gson model for an OpenID configuration document that keeps only the authorization and token
 * endpoint URLs; other keys are not mapped.
 */
package com.lormeno.nexx4.android.mobile.data.remote.models;

import com.google.gson.annotations.SerializedName;

public class OpenIdConfigResponse {
    @SerializedName("authorization_endpoint")
    String authorizationEndpoint;

    @SerializedName("token_endpoint")
    String tokenEndpoint;

    public String getAuthorizationEndpoint() {
        return authorizationEndpoint;
    }

    public String getTokenEndpoint() {
        return tokenEndpoint;
    }
}
