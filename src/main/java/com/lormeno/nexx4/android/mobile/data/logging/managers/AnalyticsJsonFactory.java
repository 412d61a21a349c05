package com.lormeno.nexx4.android.mobile.data.logging.managers;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.playback.Channel2;
import com.lormeno.nexx4.android.mobile.playback.branovex.BranovexPlayer;

import app.type.DeviceType;
import app.type.ProfileType;

import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON fragments attached to analytics events. Each method returns a new object. A
 * JSONException is passed to Timber.e instead of being thrown, so a caller can get back an object
 * that lacks its nested key.
 */
public class AnalyticsJsonFactory {

    /**
     * Each call yields a new random UUID, so every event info gets its own id even when events
     * share one session.
     */
    public static String generateEventId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Create eventInfo json object.
     * @param linkedSessionId - current sessionId as a reference
     * @return - eventInfo json object
     */
    public static JSONObject createEventInfo(@Nullable String linkedSessionId) {
        JSONObject jsonEventInfo = new JSONObject();
        try {
            jsonEventInfo.put("eventId", AnalyticsJsonFactory.generateEventId());
            jsonEventInfo.put("eventSource", "Client");
            // When there is no session, the key is left out rather than written as null.
            if (linkedSessionId != null) {
                jsonEventInfo.put("linkedSessionId", linkedSessionId);
            }
            return jsonEventInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonEventInfo;
    }

    /**
     * Creates applicationInfo json object.
     * @param device - current device
     * @return - applicationInfo json object
     */
    public static JSONObject createApplicationInfo(@NonNull Device device) {
        JSONObject jsonApplicationInfo = new JSONObject();
        try {
            // The result nests two levels deep: {"applicationData":{"device":{...}}}.
            jsonApplicationInfo.put("applicationData", AnalyticsJsonFactory.createDeviceInfo(device));
            return jsonApplicationInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonApplicationInfo;
    }

    /**
     * Creates deviceInfo json object.
     * @param device - current device
     * @return - deviceInfo json object
     */
    public static JSONObject createDeviceInfo(@NonNull Device device) {
        JSONObject jsonDeviceInfo = new JSONObject();
        try {
            JSONObject jsonDevice = new JSONObject();
            jsonDevice.put("applicationName", "Nexx 4.0");
            jsonDevice.put("applicationProvider", "Acme Media");
            jsonDevice.put("applicationVersion", "v14.2.4.1");
            jsonDevice.put("contextName", "Android");
            jsonDevice.put("contextVersion", Build.VERSION.RELEASE);
            jsonDevice.put("deviceControl", "Unmanaged");
            jsonDevice.put("deviceId", device.id());
            // Brand and model are joined by one space; for example brand "Foo" and model "Bar1"
            // give "Foo Bar1".
            jsonDevice.put("deviceModel", Build.BRAND + " " + Build.MODEL);
            // Every device type other than ANDROID_PHONE is reported as "Tablet".
            jsonDevice.put("deviceType", DeviceType.ANDROID_PHONE == device.deviceType() ? "Smartphone" : "Tablet");
            jsonDevice.put("deviceVendor", Build.BRAND);
            jsonDevice.put("playerName", BranovexPlayer.getPlayerName());
            jsonDevice.put("playerVersion", BranovexPlayer.getPlayerVersion());
            // The inner object is attached only after all its fields are set, so if any put above
            // fails, the returned object is empty.
            jsonDeviceInfo.put("device", jsonDevice);
            return jsonDeviceInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonDeviceInfo;
    }

    /**
     * Creates householdInfo json object.
     * @param household - current household
     * @return - householdInfo json object
     */
    public static JSONObject createHouseholdInfo(@NonNull Household household) {
        JSONObject jsonHouseholdInfo = new JSONObject();
        try {
            JSONObject jsonHousehold = new JSONObject();
            jsonHousehold.put("householdId", household.id());
            jsonHousehold.put("householdType", "regular");
            jsonHouseholdInfo.put("household", jsonHousehold);
            return jsonHouseholdInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonHouseholdInfo;
    }

    /**
     * Creates layerInfo json object.
     * @param channel - current layer
     * @return - layerInfo json object
     */
    public static JSONObject createLayerInfo(@NonNull Channel2 channel) {
        JSONObject jsonLayerInfo = new JSONObject();
        try {
            JSONObject jsonLayer = new JSONObject();
            jsonLayer.put("id", channel.c());
            jsonLayer.put("vRes", channel.b());
            jsonLayer.put("hRes", channel.d());
            jsonLayer.put("bitrate", channel.a());
            jsonLayerInfo.put("layer", jsonLayer);
            return jsonLayerInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonLayerInfo;
    }

    /**
     * Creates profileInfo json object.
     * @param profile - current profile
     * @return - profileInfo json object
     */
    public static JSONObject createProfileInfo(@NonNull Profile profile) {
        JSONObject jsonProfileInfo = new JSONObject();
        try {
            JSONObject jsonProfile = new JSONObject();
            jsonProfile.put("profileId", profile.id());
            // Only FAMILY maps to "Family"; every other kind is reported as "Other".
            jsonProfile.put("profileType", ProfileType.FAMILY == profile.kind() ? "Family" : "Other");
            jsonProfile.put("profileAgeRating", profile.permissions().parentalRating().rank());
            jsonProfileInfo.put("profile", jsonProfile);
            return jsonProfileInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonProfileInfo;
    }

    /**
     * Creates a JSON array of title counts.
     * @param map a map of titles to counts.
     * @return a JSON array.
     */
    public static JSONArray createTitleCounts(Map<String, Integer> map) {
        JSONArray jsonArray = new JSONArray();
        // Each entry has its own try, so a failing entry is dropped and the rest are kept. Array
        // order follows the map's iteration order, and an empty map gives an empty array.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            try {
                JSONObject jsonObject = new JSONObject();
                // A null key or value leaves that field out, because put with a null value removes
                // the key.
                jsonObject.put("title", entry.getKey());
                jsonObject.put("totalCount", entry.getValue());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Creates uiElement json object.
     * @param contentType - type of content
     * @param title - content title
     * @return - uiElement json object
     */
    public static JSONObject createUiElementInfo(@NonNull ContentType contentType, @NonNull String title) {
        JSONObject jsonUiElementInfo = new JSONObject();
        try {
            JSONObject jsonUiElement = new JSONObject();
            // The enum is stored as an object and is written using its toString form when
            // serialized.
            jsonUiElement.put("type", contentType);
            jsonUiElement.put("title", title);
            jsonUiElementInfo.put("uiElement", jsonUiElement);
            return jsonUiElementInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonUiElementInfo;
    }

    /**
     * Creates uiLayer json object.
     * @param uiElementType - type of UI element
     * @param uiTitle - UI element title
     * @return - uiLayer json object
     */
    public static JSONObject createUiLayerInfo(@NonNull UiElementType uiElementType, @Nullable String uiTitle) {
        JSONObject jsonUiElementInfo = new JSONObject();
        try {
            JSONObject jsonUiElement = new JSONObject();
            jsonUiElement.put("type", uiElementType);
            // A null title is omitted rather than written. The wrapper key is "uiLayer", not
            // "uiElement".
            if (uiTitle != null) {
                jsonUiElement.put("title", uiTitle);
            }
            jsonUiElementInfo.put("uiLayer", jsonUiElement);
            return jsonUiElementInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonUiElementInfo;
    }

    /**
     * Creates user info.
     * @param routerId - user id
     * @param profile - current profile
     * @return JSON user info
     */
    public static JSONObject createUserInfo(@NonNull String routerId, Profile profile) {
        JSONObject jsonUserInfo = new JSONObject();
        try {
            JSONObject jsonUser = new JSONObject();
            jsonUser.put("userId", routerId);
            // profile must not be null: kind() is called on it, and only JSONException is caught.
            // FAMILY profiles are reported as "Master", all others as "Other".
            jsonUser.put("userType", ProfileType.FAMILY == profile.kind() ? "Master" : "Other");
            jsonUserInfo.put("user", jsonUser);
            return jsonUserInfo;
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsonUserInfo;
    }

}
