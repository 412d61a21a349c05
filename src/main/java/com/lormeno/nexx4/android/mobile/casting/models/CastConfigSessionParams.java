/*
 * Immutable value type carrying the user id, device id and token that identify a cast session,
 * built through builder() or read and written through the Gson adapter from typeAdapter. The JSON
 * keys are snake_case (user_id, device_id) while the accessors are camelCase, so the
 * SerializedName values, not the method names, decide the wire format.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CastConfigSessionParams {

    public static Builder builder() {
        return new $AutoValue_CastConfigSessionParams.Builder();
    }

    @SerializedName("user_id")
    public abstract String userId();

    @SerializedName("device_id")
    public abstract String deviceId();

    @SerializedName("token")
    public abstract String token();

    public static TypeAdapter<CastConfigSessionParams> typeAdapter(Gson gson) {
        return new AutoValue_CastConfigSessionParams.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder userId(String value);

        public abstract Builder deviceId(String value);

        public abstract Builder token(String value);

        public abstract CastConfigSessionParams build();

    }
}
