package com.lormeno.nexx4.android.mobile.appconfig;

import java.util.Arrays;
import java.util.List;

/**
 * The backend environments the app can talk to. Each constant carries every endpoint, the OAuth
 * client, the AWS pool and the Cast receiver of one environment. The settings keep the selected
 * constant by its name (debug_preferences, DEBUG_ENVIRONMENT_CONFIG), so the names must not change.
 * The addresses of the operator's own servers are not known here, so their fields stay null;
 * LOCAL points at the backend stand-in on this machine.
 */
public enum ServerEnvironment {

    /**
     * The operator's production backend; the default when nothing is selected.
     */
    WIND_PROD(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),

    /**
     * The operator's staging backend.
     */
    WIND_STAGING(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),

    /**
     * The staging backend that signs in through the CBO session.
     */
    WIND_STAGING_CBOAUTH(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null),

    /**
     * The operator's newer staging backend.
     */
    WIND_NEW_STAGING(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),

    /**
     * The backend stand-in on the loopback interface. Its port is the system property
     * {@value #LOCAL_PORT_PROPERTY}, 8089 when unset.
     */
    LOCAL(localBase() + "/graphql", localBase() + "/.well-known/openid-configuration", "standin-app", null,
            "nexx4://login", localBase() + "/cbo/session", localBase() + "/version",
            "eu-west-1:00000000-0000-0000-0000-000000000000", "eu-west-1", localHost(), "execute-api",
            null, localBase() + "/log", null, null, localBase() + "/player/register/");

    /**
     * The system property that holds the port of the loopback backend.
     */
    public static final String LOCAL_PORT_PROPERTY = "nexx4.backend.port";

    /**
     * The port of the loopback backend when the property is unset.
     */
    private static final int LOCAL_DEFAULT_PORT = 8089;

    /**
     * The GraphQL endpoint that Apollo sends every query and mutation to.
     */
    public final String graphQlEndPoint;

    /**
     * The OpenID Connect discovery document, which names the authorize and token endpoints.
     */
    public final String openIdWellKnownUrl;

    /**
     * The OAuth2 client id sent with the authorize and token requests.
     */
    public final String oAuthClientId;

    /**
     * The OAuth2 client secret; null when the client has none, and then none is sent.
     */
    public final String oAuthClientSecret;

    /**
     * The redirect URI of the OAuth2 code flow.
     */
    public final String oAuthRedirectUri;

    /**
     * The backend session URL: POST opens a session, DELETE /{sessionId} releases it.
     */
    public final String cboSessionUrl;

    /**
     * The URL that answers the minimum app version.
     */
    public final String versionCheckEndpoint;

    /**
     * The Cognito identity pool that hands out the AWS credentials.
     */
    public final String awsIdentityPoolId;

    /**
     * The AWS region name; it must be one that Regions.fromName accepts.
     */
    public final String awsRegion;

    /**
     * The key of the sign-in token in the Cognito logins map.
     */
    public final String awsProviderName;

    /**
     * The AWS service name that requests are signed for.
     */
    public final String awsServiceName;

    /**
     * The DRM licence server.
     */
    public final String drmServerUrl;

    /**
     * The sink of the event log.
     */
    public final String loggingServerUrl;

    /**
     * The licence URL that the Cast receiver is given.
     */
    public final String googleCastLicenseUrl;

    /**
     * The application id of the Cast receiver.
     */
    public final String googleCastReceiverAppId;

    /**
     * The player SDK's licence registration call; null keeps the SDK's own address.
     */
    public final String playerRegistrationUrl;

    ServerEnvironment(String graphQlEndPoint, String openIdWellKnownUrl, String oAuthClientId,
                      String oAuthClientSecret, String oAuthRedirectUri, String cboSessionUrl,
                      String versionCheckEndpoint, String awsIdentityPoolId, String awsRegion,
                      String awsProviderName, String awsServiceName, String drmServerUrl,
                      String loggingServerUrl, String googleCastLicenseUrl, String googleCastReceiverAppId) {
        this(graphQlEndPoint, openIdWellKnownUrl, oAuthClientId, oAuthClientSecret, oAuthRedirectUri, cboSessionUrl,
                versionCheckEndpoint, awsIdentityPoolId, awsRegion, awsProviderName, awsServiceName, drmServerUrl,
                loggingServerUrl, googleCastLicenseUrl, googleCastReceiverAppId, null);
    }

    ServerEnvironment(String graphQlEndPoint, String openIdWellKnownUrl, String oAuthClientId,
                      String oAuthClientSecret, String oAuthRedirectUri, String cboSessionUrl,
                      String versionCheckEndpoint, String awsIdentityPoolId, String awsRegion,
                      String awsProviderName, String awsServiceName, String drmServerUrl,
                      String loggingServerUrl, String googleCastLicenseUrl, String googleCastReceiverAppId,
                      String playerRegistrationUrl) {
        this.graphQlEndPoint = graphQlEndPoint;
        this.openIdWellKnownUrl = openIdWellKnownUrl;
        this.oAuthClientId = oAuthClientId;
        this.oAuthClientSecret = oAuthClientSecret;
        this.oAuthRedirectUri = oAuthRedirectUri;
        this.cboSessionUrl = cboSessionUrl;
        this.versionCheckEndpoint = versionCheckEndpoint;
        this.awsIdentityPoolId = awsIdentityPoolId;
        this.awsRegion = awsRegion;
        this.awsProviderName = awsProviderName;
        this.awsServiceName = awsServiceName;
        this.drmServerUrl = drmServerUrl;
        this.loggingServerUrl = loggingServerUrl;
        this.googleCastLicenseUrl = googleCastLicenseUrl;
        this.googleCastReceiverAppId = googleCastReceiverAppId;
        this.playerRegistrationUrl = playerRegistrationUrl;
    }

    /**
     * Every environment, in declaration order; the debug server selection offers these.
     */
    public static List<ServerEnvironment> getConfigs() {
        return Arrays.asList(values());
    }

    /**
     * The Cognito identity endpoint that the AWS credentials come from: the loopback backend for LOCAL,
     * null for the region's own endpoint.
     */
    public String awsCognitoEndpoint() {
        return this == LOCAL ? localBase() : null;
    }

    /**
     * Host and port of the loopback backend, read from the system property when the enum loads.
     */
    private static String localHost() {
        return "127.0.0.1:" + Integer.getInteger(LOCAL_PORT_PROPERTY, LOCAL_DEFAULT_PORT);
    }

    /**
     * Base URL of the loopback backend.
     */
    private static String localBase() {
        return "http://" + localHost();
    }
}
