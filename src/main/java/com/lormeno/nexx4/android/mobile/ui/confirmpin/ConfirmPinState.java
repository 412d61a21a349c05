/*
 * Immutable value describing the confirm-pin screen: the entered PIN, its validity, the error
 * count, the blocked flag and the remaining lockout minutes. Instances come from the builder,
 * whose build throws unless all five properties were set.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConfirmPinState {

    /**
     * Returns a fresh ConfirmPinStateImpl builder, with every property unset.
     */
    public static ConfirmPinState.Builder builder() {
        return new ConfirmPinStateImpl.ImplBuilder();
    }

    public abstract boolean isBlocked();

    public abstract int getErrorCount();

    public abstract String getPin();

    public abstract int getRemainingBlockedMinutes();

    public abstract boolean isValid();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract ConfirmPinState.Builder setBlocked(boolean blocked);

        public abstract ConfirmPinState build();

        public abstract ConfirmPinState.Builder setErrorCount(int errorCount);

        public abstract ConfirmPinState.Builder setPin(String pin);

        public abstract ConfirmPinState.Builder setRemainingBlockedMinutes(int remainingBlockedMinutes);

        public abstract ConfirmPinState.Builder setValid(boolean valid);
    }
}
