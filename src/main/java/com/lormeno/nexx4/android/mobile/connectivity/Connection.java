/*
 * Immutable AutoValue pairing of a ConnectionState with a RegionMode. The generated
 * AutoValueConnection supplies the concrete class along with equals, hashCode and toString. create
 * is shorthand that sets both values through the builder.
 */
package com.lormeno.nexx4.android.mobile.connectivity;

import com.google.auto.value.AutoValue;

/**
 * This class represents the current connection status and region mode
 */
@AutoValue
public abstract class Connection {

    public abstract ConnectionState getConnectionState();

    public abstract RegionMode getRegionMode();


    public static ConnectionBuilder builder() {
        return new AutoValueConnection.AutoValueConnectionBuilder();
    }

    @AutoValue.Builder
    public static abstract class ConnectionBuilder {

        public abstract ConnectionBuilder setConnectionState(ConnectionState connectionState);

        public abstract ConnectionBuilder setRegionMode(RegionMode regionMode);

        /**
         * AutoValue's generated build() throws if a required property was never set, so both
         * setters must be called first.
         */
        public abstract Connection build();
    }

    public static Connection create(ConnectionState connectionState, RegionMode regionMode) {
        return builder().setConnectionState(connectionState).setRegionMode(regionMode).build();
    }
}
