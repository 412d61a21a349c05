/*
 * Immutable value describing where and how something is drawn: a nested Position plus font colour,
 * an integer font size, background colour and transparency, read from and written to JSON under
 * the keys given in each @SerializedName.
 */
package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DisplayCharacteristics {
    public static TypeAdapter<DisplayCharacteristics> typeAdapter(Gson gson) {
        return new AutoValue_DisplayCharacteristics.GsonTypeAdapter(gson);
    }

    @SerializedName("position")
    public abstract Position position();

    @SerializedName("fontColor")
    public abstract String fontColor();

    @SerializedName("fontSize")
    public abstract int fontSize();

    @SerializedName("backgroundColor")
    public abstract String backgroundColor();

    @SerializedName("transparency")
    public abstract String transparency();

}
