/*
 * Immutable pair of a String id and an Instruction, made through its builder or create; unlike the
 * other models here it has no Gson adapter and no @SerializedName keys.
 */
package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FingerPrintingDisplayModel {

    public abstract String id();
    public abstract Instruction instruction();

    /**
     * Copies the current values into a builder so that a changed copy can be made.
     */
    public abstract Builder toBuilder();
    public static Builder builder() {
        return new AutoValue_FingerPrintingDisplayModel.Builder();
    }

    public static FingerPrintingDisplayModel create(String id, Instruction instruction) {
        return builder().id(id).instruction(instruction).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);
        public abstract Builder instruction(Instruction instruction);

        public abstract FingerPrintingDisplayModel build();
    }

}
