package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import com.google.auto.value.AutoValue;

/**
 * Immutable; change it through toBuilder. info is the text on screen, and the reducer swaps it
 * between infoEnterPin and infoReEnterPin.
 */
@AutoValue
public abstract class MasterPincodeState {

    /**
     * @return info text to show to user
     */
    public abstract int getInfo();

    /**
     * @return info text for first pincode entry
     */
    public abstract int getInfoEnterPin();

    /**
     * @return info text for second pincode entry
     */
    public abstract int getInfoReEnterPin();

    /**
     * @return pincode string
     */
    public abstract String getEnteredPincode();

    /**
     * @return flag to reset the edittext
     */
    public abstract boolean isResetEditText();

    /**
     * @return flag to indicate an error
     */
    public abstract boolean isError();

    /**
     * @return first submitted pin
     */
    public abstract String getFirstPin();

    /**
     * @return second submitted pin
     */
    public abstract String getSecondPin();

    /**
     * @return the builder
     */
    public abstract Builder toBuilder();

    /**
     * info, infoEnterPin, infoReEnterPin, enteredPincode and both flags are required by build. The
     * two pins are optional and start as null.
     */
    public static MasterPincodeState.Builder builder() {
        return new AutoValue_MasterPincodeState.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setInfo(int info);

        public abstract Builder setInfoEnterPin(int infoText);

        public abstract Builder setInfoReEnterPin(int infoText);

        public abstract Builder setEnteredPincode(String enteredPincode);

        public abstract Builder setResetEditText(boolean resetEditText);

        public abstract Builder setError(boolean error);

        public abstract Builder setFirstPin(String firstPin);

        public abstract Builder setSecondPin(String secondPin);

        public abstract MasterPincodeState build();
    }
}
