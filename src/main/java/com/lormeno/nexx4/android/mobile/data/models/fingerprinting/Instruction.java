package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-read value. The annotated names must match the incoming JSON keys exactly.
 */
@AutoValue
public abstract class Instruction {

    public static TypeAdapter<Instruction> typeAdapter(Gson gson) {
        return new AutoValue_Instruction.GsonTypeAdapter(gson);
    }

    @SerializedName("channelId")
    public abstract String channelId();

    /**
     * Read as a long, so durations beyond the int range parse without overflow.
     */
    @SerializedName("displayDuration")
    public abstract long displayDuration();

    @SerializedName("displayCharacteristics")
    public abstract DisplayCharacteristics displayCharacteristics();

    @SerializedName("obfuscationSeed")
    public abstract String obfuscationSeed();
}
