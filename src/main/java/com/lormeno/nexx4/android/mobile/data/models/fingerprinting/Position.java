/*
 * Immutable pair of integer top and left offsets, read from and written to JSON under the keys top
 * and left through the adapter that typeAdapter returns.
 */
package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Position {
    public static TypeAdapter<Position> typeAdapter(Gson gson) {
        return new AutoValue_Position.GsonTypeAdapter(gson);
    }

    @SerializedName("top")
    public abstract int top();

    @SerializedName("left")
    public abstract int left();
}
