/*
 * Immutable welcome-screen state holding an optional first name and whether the continue button is
 * enabled; both builder() and toBuilder() hand out WelcomeStateImpl builders.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WelcomeState {

    public abstract WelcomeState.WelcomeStateBuilder toBuilder();

    /**
     * May be null; initialState sets it so and build does not check it.
     */
    public abstract String getFirstName();

    public abstract boolean isContinueButtonEnabled();

    public static WelcomeState.WelcomeStateBuilder builder() {
        return new WelcomeStateImpl.WelcomeStateImplBuilder();
    }

    @AutoValue.Builder
    public abstract static class WelcomeStateBuilder {

        public abstract WelcomeStateBuilder setContinueButtonEnabled(boolean enableButton);

        public abstract WelcomeStateBuilder setFirstName(String firstName);

        public abstract WelcomeState build();
    }
}
