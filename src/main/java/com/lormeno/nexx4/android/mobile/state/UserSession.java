package com.lormeno.nexx4.android.mobile.state;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;

import java.util.List;

/**
 * User session information
 */
@AutoValue
public abstract class UserSession {
    @Nullable
    public abstract String getAccessToken();

    @Nullable
    public abstract String getRefreshToken();

    public abstract boolean isLoggedIn();

    @Nullable
    public abstract String getUserName();

    @Nullable
    public abstract Household getHousehold();

    @Nullable
    public abstract Device getDevice();

    @Nullable
    public abstract String getLanguage();

    @Nullable
    public abstract String getLocale();

    @Nullable
    public abstract LoginException getError();

    @Nullable
    public abstract List<String> getProfileIds();

    /**
     * Only loggedIn gets a default. Every other property may stay unset (null), so the empty
     * session of a signed-out user builds.
     */
    public static Builder builder() {
        return new $AutoValue_Session.Builder()
                .setLoggedIn(false);
    }

    public static TypeAdapter<UserSession> typeAdapter(Gson gson) {
        return new AutoValueSession.SessionTypeAdapter(gson);
    }

    /**
     * Returns the first profile flagged active, else the first profile in the list. Returns null
     * when there is no household or it has no profiles.
     */
    @Nullable
    public Profile getActiveProfile() {
        Household household = getHousehold();
        if (household == null) {
            return null;
        }

        if (household.profiles().items().isEmpty()) {
            return null;
        }

        List<Profile> profiles = getHousehold().profiles().items();
        for (Profile profile : profiles) {
            if (profile.isActiveProfile()) {
                return profile;
            }
        }

        // No profile is flagged active, so fall back to the first one. The list is known to be
        // non-empty here.
        return profiles.get(0);
    }

    /**
     * Returns null when there is no household.
     */
    public String getHouseholdId() {
        Household household = getHousehold();
        if (household == null) {
            return null;
        }
        return household.id();
    }

    /**
     * Returns null when getActiveProfile() does, that is with no household or an empty profile
     * list.
     */
    public String getProfileId() {
        Profile activeProfile = getActiveProfile();
        if (activeProfile == null) {
            return null;
        }
        return activeProfile.id();
    }

    /**
     * The user's id. The session keeps it as its user name, stored under the JSON key "id".
     */
    @Nullable
    public String getUserId() {
        return getUserName();
    }

    /**
     * Whether the session is a guest session. The session keeps this flag as its logged-in flag,
     * stored under the JSON key "guestMode".
     */
    public boolean isGuestMode() {
        return isLoggedIn();
    }

    /**
     * Whether the session is a guest session, as {@link #isGuestMode()}.
     */
    public boolean isGuest() {
        return isGuestMode();
    }

    /**
     * The active profile, as {@link #getActiveProfile()}.
     */
    @Nullable
    public Profile getProfile() {
        return getActiveProfile();
    }

    /**
     * The active profile's id, as {@link #getProfileId()}.
     */
    public String profileId() {
        return getProfileId();
    }

    /**
     * The MQTT topics to subscribe to. The session keeps them as its profile ids, stored under the
     * JSON key "mqttTopics".
     */
    @Nullable
    public List<String> getMqttTopics() {
        return getProfileIds();
    }

    /**
     * The MQTT broker URL. The session keeps it as its language, stored under the JSON key
     * "mqttBrokerUrl".
     */
    @Nullable
    public String getMqttUrl() {
        return getLanguage();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAccessToken(String accessToken);

        public abstract Builder setRefreshToken(String refreshToken);

        public abstract Builder setLoggedIn(boolean loggedIn);

        public abstract Builder setUserName(String userName);

        public abstract Builder setHousehold(Household household);

        public abstract Builder setDevice(Device device);

        public abstract Builder setLanguage(String language);

        public abstract Builder setLocale(String locale);

        public abstract Builder setError(LoginException error);

        public abstract Builder setProfileIds(List<String> profileIds);

        public abstract UserSession build();
    }
}
