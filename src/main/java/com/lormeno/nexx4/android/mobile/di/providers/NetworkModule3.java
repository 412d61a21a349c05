/*
 * Dagger module for the network layer: it builds the Cognito credentials provider, the AWS signing
 * interceptor that uses it, and the OkHttp client. Both AWS methods read region settings from
 * ServerEnvironment, so the region name must suit Regions.fromName. The OkHttp client is built
 * from three interceptors and fixed timeouts, and a helper may change the builder before it is
 * built.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.PreferencesStore;
import com.lormeno.nexx4.android.mobile.data.network.AwsSigningInterceptor;
import com.lormeno.nexx4.android.mobile.data.network.UserAgentInterceptor;
import com.lormeno.nexx4.android.mobile.utils.PlaceholderHelper;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

@Module
public class NetworkModule3 {

    @Provides
    AwsSigningInterceptor provideAwsDataSource(CognitoCachingCredentialsProvider credentialsProvider, ServerEnvironment awsConfig, Context context, SettingsProvider appSettings, PreferencesStore localStorage) {
        // Only awsServiceName and awsRegion are taken from the environment; the other arguments
        // are passed through as they are.
        return new AwsSigningInterceptor(credentialsProvider, awsConfig.awsServiceName, awsConfig.awsRegion, context, appSettings, localStorage);
    }

    @Provides
    CognitoCachingCredentialsProvider provideCredentialsProvider(Context context, ServerEnvironment awsConfig) {
        // Regions.fromName throws IllegalArgumentException for an unknown region name, so a bad
        // awsRegion fails when this provider is first resolved.
        // The identity client reaches the environment's own Cognito endpoint when it names one.
        AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
        identityClient.setRegion(Region.getRegion(Regions.fromName(awsConfig.awsRegion)));
        // setEndpoint comes after setRegion because setRegion also selects an endpoint; in the
        // reverse order the region's default would replace the custom one.
        if (awsConfig.awsCognitoEndpoint() != null) {
            identityClient.setEndpoint(awsConfig.awsCognitoEndpoint());
        }
        // Only the identity pool id and the prepared identity client are supplied; the remaining
        // constructor arguments are left null.
        return new CognitoCachingCredentialsProvider(
                context,
                null, awsConfig.awsIdentityPoolId, null, null,
                identityClient, null);
    }

    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor, ChuckInterceptor httpConfig, UserAgentInterceptor authInterceptor) {
        // Application interceptors run in the order added: the UserAgentInterceptor first, then
        // Chuck, then logging, so the later two see the request after the first has changed it.
        // Connect, read and write timeouts are each 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(httpConfig)
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // The helper receives the builder before build(), so any changes it makes are part of the
        // client.
        PlaceholderHelper.handlePlaceholderCallback(builder);
        return builder.build();
    }
}
