/*
 * Bundles three optional Boolean replay settings into an immutable value built through Builder.
 * There is no required field, so build() performs no checks. Each setting is a b_2<Boolean> that
 * starts as b_2.a() and becomes b_2.b(value) when its setter runs. a() returns a c_2 whose a
 * method passes each setting to writer.g only when the wrapper's b is true, so a settings object
 * can carry any subset of the three. equals compares the three wrappers, and hashCode combines
 * them once and caches the result.
 */
package app.type;

import d.d.a.h.b_2;
import d.d.a.h.c_2;

public final class ReplaySettingsInput implements d.d.a.h.e_2 {
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    /**
     * Typed Boolean rather than boolean, so a setter can be given null, which b_2.b then wraps
     * like any other value.
     */
    private final b_2<Boolean> householdConfirmedReplayPermissionsSet;
    private final b_2<Boolean> replayEnabled;
    private final b_2<Boolean> forceReturnBlockedChannels;

    ReplaySettingsInput(b_2<Boolean> householdConfirmedReplayPermissionsSet, b_2<Boolean> replayEnabled, b_2<Boolean> forceReturnBlockedChannels) {
        this.householdConfirmedReplayPermissionsSet = householdConfirmedReplayPermissionsSet;
        this.replayEnabled = replayEnabled;
        this.forceReturnBlockedChannels = forceReturnBlockedChannels;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d.d.a.h.d_2 writer) {
                // Each setting is checked on its own, so writing one never depends on whether
                // another is set.
                if (ReplaySettingsInput.this.householdConfirmedReplayPermissionsSet.b) {
                    writer.g("householdConfirmedReplayPermissionsSet", ReplaySettingsInput.this.householdConfirmedReplayPermissionsSet.a);
                }
                if (ReplaySettingsInput.this.replayEnabled.b) {
                    writer.g("replayEnabled", ReplaySettingsInput.this.replayEnabled.a);
                }
                if (ReplaySettingsInput.this.forceReturnBlockedChannels.b) {
                    writer.g("forceReturnBlockedChannels", ReplaySettingsInput.this.forceReturnBlockedChannels.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReplaySettingsInput) {
            ReplaySettingsInput that = (ReplaySettingsInput) o;
            return this.householdConfirmedReplayPermissionsSet.equals(that.householdConfirmedReplayPermissionsSet) && this.replayEnabled.equals(that.replayEnabled) && this.forceReturnBlockedChannels.equals(that.forceReturnBlockedChannels);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Mixes the three wrapper hashes in declaration order. Swapping two settings' values
            // generally changes the result, because earlier values are multiplied by 1000003 once
            // more for each later field.
            this.hashCodeCache = 1000003 ^ this.householdConfirmedReplayPermissionsSet.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.replayEnabled.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.forceReturnBlockedChannels.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private b_2<Boolean> householdConfirmedReplayPermissionsSet = b_2.a();
        private b_2<Boolean> replayEnabled = b_2.a();
        private b_2<Boolean> forceReturnBlockedChannels = b_2.a();

        Builder() {
        }

        /**
         * Each call overwrites the previous wrapper, so the last value set wins.
         */
        public Builder householdConfirmedReplayPermissionsSet(Boolean householdConfirmedReplayPermissionsSet) {
            this.householdConfirmedReplayPermissionsSet = b_2.b(householdConfirmedReplayPermissionsSet);
            return this;
        }

        public Builder replayEnabled(Boolean replayEnabled) {
            this.replayEnabled = b_2.b(replayEnabled);
            return this;
        }

        public Builder forceReturnBlockedChannels(Boolean forceReturnBlockedChannels) {
            this.forceReturnBlockedChannels = b_2.b(forceReturnBlockedChannels);
            return this;
        }

        public ReplaySettingsInput build() {
            // An untouched builder passes its three b_2.a() defaults straight through.
            return new ReplaySettingsInput(this.householdConfirmedReplayPermissionsSet, this.replayEnabled, this.forceReturnBlockedChannels);
        }
    }
}
