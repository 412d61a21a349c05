/*
 * Value type for the pin screen's state: the info text resource, the text in the pin field, the
 * flags for clearing the field and showing the mismatch alert, and the first and confirming pins.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProfilePinCodeState {

    public static Builder builder() {
        return new AutoValue_ProfilePinCodeState.Builder();
    }

    public abstract int infoResId();

    public abstract String enteredPincode();

    public abstract boolean resetEditText();

    public abstract boolean error();

    public abstract String firstPin();

    public abstract String secondPin();

    /**
     * Returns a builder preloaded with this state's values, which the reducer changes and then
     * rebuilds.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder infoResId(int infoResId);

        public abstract Builder enteredPincode(String pincode);

        public abstract Builder resetEditText(boolean reset);

        public abstract Builder error(boolean error);

        public abstract Builder firstPin(String pin);

        public abstract Builder secondPin(String pin);

        public abstract ProfilePinCodeState build();
    }
}
