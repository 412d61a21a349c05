/*
 * Value holder for cast configuration with final fields: eight required strings and three optional
 * ones (pathLic, aesEncKey, aesInitVector), each exposed through a getter whose @SerializedName
 * gives its JSON key. The constructor and the Builder enforce the required fields. equals and
 * hashCode cover every field and allow nulls only in the optional three, and toString prints all
 * of them. The nested Builder collects values through chained setters, and build() creates an
 * AutoValueCastConfig from them.
 */
package com.lormeno.nexx4.android.mobile.casting;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class CastConfigCustomData extends CastingConfig {
    /**
     * Required fields, through awsRegion, are never null once constructed.
     */
    private final String jwtToken;
    private final String householdId;
    private final String profileId;
    private final String deviceId;
    private final String graphqlEndpoint;
    private final String awsIdentityPoolId;
    private final String awsDomain;
    private final String awsRegion;
    /**
     * Optional, like aesEncKey and aesInitVector: may be null, and equals, hashCode and toString
     * handle that.
     */
    private final String pathLic;
    private final String aesEncKey;
    private final String aesInitVector;

    /**
     * Required arguments are checked in declaration order, so with several nulls the
     * NullPointerException names the first, e.g. householdId before awsRegion; the last three may
     * be null.
     */
    CastConfigCustomData(String jwtToken, String householdId, String profileId, String deviceId, String graphqlEndpoint, String awsIdentityPoolId, String awsDomain, String awsRegion, String pathLic, String aesEncKey, String aesInitVector) {
        Objects.requireNonNull(jwtToken, "Null jwtToken");
        this.jwtToken = jwtToken;
        Objects.requireNonNull(householdId, "Null householdId");
        this.householdId = householdId;
        Objects.requireNonNull(profileId, "Null profileId");
        this.profileId = profileId;
        Objects.requireNonNull(deviceId, "Null deviceId");
        this.deviceId = deviceId;
        Objects.requireNonNull(graphqlEndpoint, "Null graphqlEndpoint");
        this.graphqlEndpoint = graphqlEndpoint;
        Objects.requireNonNull(awsIdentityPoolId, "Null awsIdentityPoolId");
        this.awsIdentityPoolId = awsIdentityPoolId;
        Objects.requireNonNull(awsDomain, "Null awsDomain");
        this.awsDomain = awsDomain;
        Objects.requireNonNull(awsRegion, "Null awsRegion");
        this.awsRegion = awsRegion;
        this.pathLic = pathLic;
        this.aesEncKey = aesEncKey;
        this.aesInitVector = aesInitVector;
    }

    /**
     * Each getter returns its stored field unchanged; the required ones never return null.
     */
    @Override
    @SerializedName("jwtToken")
    public String getJwtToken() {
        return jwtToken;
    }

    @Override
    @SerializedName("householdId")
    public String getHouseholdId() {
        return householdId;
    }

    @Override
    @SerializedName("profileId")
    public String getProfileId() {
        return profileId;
    }

    @Override
    @SerializedName("deviceId")
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    @SerializedName("graphqlEndpoint")
    public String getGraphqlEndpoint() {
        return graphqlEndpoint;
    }

    @Override
    @SerializedName("pathLic")
    public String getPathLic() {
        return pathLic;
    }

    @Override
    @SerializedName("awsIdentityPoolId")
    public String getAwsIdentityPoolId() {
        return awsIdentityPoolId;
    }

    @Override
    @SerializedName("awsDomain")
    public String getAwsDomain() {
        return awsDomain;
    }

    @Override
    @SerializedName("awsRegion")
    public String getAwsRegion() {
        return awsRegion;
    }

    @Override
    @SerializedName("aesEncKey")
    public String getAesEncKey() {
        return aesEncKey;
    }

    @Override
    @SerializedName("aesInitVector")
    public String getAesInitVector() {
        return aesInitVector;
    }

    /**
     * Accepts any CastingConfig, not only this class, and compares through its getters. The eight
     * required fields use equals directly because they are never null here, and the three optional
     * ones treat two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CastingConfig) {
            CastingConfig that = (CastingConfig) o;
            return jwtToken.equals(that.getJwtToken())
                    && householdId.equals(that.getHouseholdId())
                    && profileId.equals(that.getProfileId())
                    && deviceId.equals(that.getDeviceId())
                    && graphqlEndpoint.equals(that.getGraphqlEndpoint())
                    && awsIdentityPoolId.equals(that.getAwsIdentityPoolId())
                    && awsDomain.equals(that.getAwsDomain())
                    && awsRegion.equals(that.getAwsRegion())
                    && (pathLic == null ? that.getPathLic() == null : pathLic.equals(that.getPathLic()))
                    && (aesEncKey == null ? that.getAesEncKey() == null : aesEncKey.equals(that.getAesEncKey()))
                    && (aesInitVector == null ? that.getAesInitVector() == null : aesInitVector.equals(that.getAesInitVector()));
        }
        // Any object that is not a CastingConfig, including null, is unequal.
        return false;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash, in
     * the same order as equals; int overflow wraps silently. A null optional field contributes 0,
     * e.g. a null pathLic leaves h as just the product from the multiply before it.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= jwtToken.hashCode();
        h *= 1000003;
        h ^= householdId.hashCode();
        h *= 1000003;
        h ^= profileId.hashCode();
        h *= 1000003;
        h ^= deviceId.hashCode();
        h *= 1000003;
        h ^= graphqlEndpoint.hashCode();
        h *= 1000003;
        h ^= awsIdentityPoolId.hashCode();
        h *= 1000003;
        h ^= awsDomain.hashCode();
        h *= 1000003;
        h ^= awsRegion.hashCode();
        h *= 1000003;
        h ^= (pathLic == null) ? 0 : pathLic.hashCode();
        h *= 1000003;
        h ^= (aesEncKey == null) ? 0 : aesEncKey.hashCode();
        h *= 1000003;
        h ^= (aesInitVector == null) ? 0 : aesInitVector.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // All eleven values appear in the output, with nulls printed as "null".
        return "CastConfigCustomData{jwtToken=" + jwtToken + ", householdId=" + householdId + ", profileId=" + profileId
                + ", deviceId=" + deviceId + ", graphqlEndpoint=" + graphqlEndpoint + ", awsIdentityPoolId=" + awsIdentityPoolId
                + ", awsDomain=" + awsDomain + ", awsRegion=" + awsRegion + ", pathLic=" + pathLic
                + ", aesEncKey=" + aesEncKey + ", aesInitVector=" + aesInitVector + "}";
    }

    /**
     * Builder fields start null; build() later reports which required ones were never set.
     */
    static final class Builder extends CastingConfig.CastingConfigBuilder {
        private String jwtToken;
        private String householdId;
        private String profileId;
        private String deviceId;
        private String graphqlEndpoint;
        private String awsIdentityPoolId;
        private String awsDomain;
        private String awsRegion;
        private String pathLic;
        private String aesEncKey;
        private String aesInitVector;

        /**
         * The three optional setters take null without a check; the required ones reject null at
         * once.
         */
        @Override
        public CastingConfig.CastingConfigBuilder setAesEncKey(String aesEncKey) {
            this.aesEncKey = aesEncKey;
            return this;
        }

        @Override
        public CastingConfig.CastingConfigBuilder setAesInitVector(String aesInitVector) {
            this.aesInitVector = aesInitVector;
            return this;
        }

        @Override
        public CastingConfig.CastingConfigBuilder setAwsDomain(String awsDomain) {
            // Throws NullPointerException immediately on null, before build(), so a required field
            // can never be set back to null.
            Objects.requireNonNull(awsDomain, "Null awsDomain");
            this.awsDomain = awsDomain;
            return this;
        }

        @Override
        public CastingConfig.CastingConfigBuilder setAwsIdentityPoolId(String awsIdentityPoolId) {
            Objects.requireNonNull(awsIdentityPoolId, "Null awsIdentityPoolId");
            this.awsIdentityPoolId = awsIdentityPoolId;
            return this;
        }

        @Override
        public CastingConfig.CastingConfigBuilder setAwsRegion(String awsRegion) {
            Objects.requireNonNull(awsRegion, "Null awsRegion");
            this.awsRegion = awsRegion;
            return this;
        }

        /**
         * Checks all eight required fields before failing, so one exception lists every missing
         * name.
         */
        @Override
        public CastingConfig build() {
            // Names of unset required fields are appended, each with a leading space; e.g. missing
            // jwtToken and awsRegion gives "Missing required properties: jwtToken awsRegion".
            String missing = "";
            if (jwtToken == null) {
                missing = missing + " jwtToken";
            }
            if (householdId == null) {
                missing = missing + " householdId";
            }
            if (profileId == null) {
                missing = missing + " profileId";
            }
            if (deviceId == null) {
                missing = missing + " deviceId";
            }
            if (graphqlEndpoint == null) {
                missing = missing + " graphqlEndpoint";
            }
            if (awsIdentityPoolId == null) {
                missing = missing + " awsIdentityPoolId";
            }
            if (awsDomain == null) {
                missing = missing + " awsDomain";
            }
            if (awsRegion == null) {
                missing = missing + " awsRegion";
            }
            // Only an empty list passes; the optional fields are not checked and may stay null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Argument order matches this class's constructor: the eight required values, then
            // pathLic, aesEncKey and aesInitVector.
            return new AutoValueCastConfig(jwtToken, householdId, profileId, deviceId, graphqlEndpoint,
                    awsIdentityPoolId, awsDomain, awsRegion, pathLic, aesEncKey, aesInitVector);
        }

        @Override
        public CastingConfig.CastingConfigBuilder setDeviceId(String deviceId) {
            Objects.requireNonNull(deviceId, "Null deviceId");
            this.deviceId = deviceId;
            return this;
        }

        @Override
        public CastingConfig.CastingConfigBuilder setGraphqlEndpoint(String graphqlEndpoint) {
            Objects.requireNonNull(graphqlEndpoint, "Null graphqlEndpoint");
            this.graphqlEndpoint = graphqlEndpoint;
            return this;
        }

        @Override
        public CastingConfig.CastingConfigBuilder setHouseholdId(String householdId) {
            Objects.requireNonNull(householdId, "Null householdId");
            this.householdId = householdId;
            return this;
        }

        @Override
        public CastingConfig.CastingConfigBuilder setJwtToken(String jwtToken) {
            Objects.requireNonNull(jwtToken, "Null jwtToken");
            this.jwtToken = jwtToken;
            return this;
        }

        /**
         * Like the other optional setters, it accepts null, which clears a value set earlier.
         */
        @Override
        public CastingConfig.CastingConfigBuilder setPathLic(String pathLic) {
            this.pathLic = pathLic;
            return this;
        }

        @Override
        public CastingConfig.CastingConfigBuilder setProfileId(String profileId) {
            Objects.requireNonNull(profileId, "Null profileId");
            this.profileId = profileId;
            return this;
        }
    }

}
