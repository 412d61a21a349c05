/*
 * An immutable value type holding the casting settings: the query endpoint, device, AWS identity
 * pool, region and domain, household and profile, the token, the AES key and initialisation
 * vector, and the license path. Instances are assembled through the nested builder, or read and
 * written by Gson through the type adapter, where each getter's SerializedName gives the JSON key.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the casting configuration.
 */
@AutoValue
public abstract class CastingConfig {

    /**
     * Each SerializedName value is the exact key Gson uses for the property, so renaming a getter
     * does not change the JSON format, but editing the annotation does.
     */
    @SerializedName("graphqlEndpoint")
    public abstract String getGraphqlEndpoint();

    @SerializedName("deviceId")
    public abstract String getDeviceId();

    @SerializedName("awsIdentityPoolId")
    public abstract String getAwsIdentityPoolId();

    @SerializedName("awsRegion")
    public abstract String getAwsRegion();

    @SerializedName("awsDomain")
    public abstract String getAwsDomain();

    @SerializedName("householdId")
    public abstract String getHouseholdId();

    @SerializedName("profileId")
    public abstract String getProfileId();

    @SerializedName("jwtToken")
    public abstract String getJwtToken();

    @SerializedName("aesEncKey")
    public abstract String getAesEncKey();

    @SerializedName("aesInitVector")
    public abstract String getAesInitVector();

    @SerializedName("pathLic")
    public abstract String getPathLic();

    /**
     * Returns the builder implementation from AutoValueCastConfig. Every setter returns the
     * builder, so calls can be chained before build.
     */
    public static CastingConfigBuilder builder() {
        return new AutoValueCastConfig.Builder();
    }

    /**
     * Gives Gson the adapter from AutoValueCastConfig for this abstract type, built around the
     * supplied Gson instance.
     */
    public static TypeAdapter<CastingConfig> typeAdapter(Gson gson) {
        return new AutoValueCastConfig.CastConfigTypeAdapter(gson);
    }

    /**
     * Builder for {@link CastingConfig}
     */
    @AutoValue.Builder
    public abstract static class CastingConfigBuilder {

        public abstract CastingConfigBuilder setGraphqlEndpoint(String value);

        public abstract CastingConfigBuilder setDeviceId(String value);

        public abstract CastingConfigBuilder setAwsIdentityPoolId(String value);

        public abstract CastingConfigBuilder setAwsRegion(String value);

        public abstract CastingConfigBuilder setAwsDomain(String value);

        public abstract CastingConfigBuilder setHouseholdId(String value);

        public abstract CastingConfigBuilder setProfileId(String value);

        public abstract CastingConfigBuilder setJwtToken(String value);

        public abstract CastingConfigBuilder setAesEncKey(String value);

        public abstract CastingConfigBuilder setAesInitVector(String value);

        public abstract CastingConfigBuilder setPathLic(String value);

        /**
         * Creates the finished config from the values set on this builder.
         */
        public abstract CastingConfig build();
    }
}
