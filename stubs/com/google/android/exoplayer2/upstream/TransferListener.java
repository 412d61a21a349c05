// Stand-in for ExoPlayer 2.11 upstream.TransferListener (only 2.14.2 is served, whose API the player SDK does not
// match). The SDK implements each event under its real or its obfuscated name, so each pair defaults to the other:
// an implementation overrides one method of every pair.
package com.google.android.exoplayer2.upstream;

public interface TransferListener extends v {

    /** A transfer is being set up. */
    default void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        i(source, dataSpec, isNetwork);
    }

    /** A transfer started. */
    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        b(source, dataSpec, isNetwork);
    }

    /** Bytes were transferred. */
    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        g(source, dataSpec, isNetwork, bytesTransferred);
    }

    /** A transfer ended. */
    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        a(source, dataSpec, isNetwork);
    }

    /** A transfer ended ({@link #onTransferEnd} under its obfuscated name). */
    default void a(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        onTransferEnd(source, dataSpec, isNetwork);
    }

    /** A transfer started ({@link #onTransferStart} under its obfuscated name). */
    default void b(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        onTransferStart(source, dataSpec, isNetwork);
    }

    /** Bytes were transferred ({@link #onBytesTransferred} under its obfuscated name). */
    default void g(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
    }

    /** A transfer is being set up ({@link #onTransferInitializing} under its obfuscated name). */
    default void i(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        onTransferInitializing(source, dataSpec, isNetwork);
    }

    @Override
    default void a(i_2 source, k_2 dataSpec, boolean isNetwork) {
        onTransferEnd((DataSource) source, dataSpec, isNetwork);
    }

    @Override
    default void b(i_2 source, k_2 dataSpec, boolean isNetwork) {
        onTransferStart((DataSource) source, dataSpec, isNetwork);
    }

    @Override
    default void g(i_2 source, k_2 dataSpec, boolean isNetwork, int bytesTransferred) {
        onBytesTransferred((DataSource) source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    default void i(i_2 source, k_2 dataSpec, boolean isNetwork) {
        onTransferInitializing((DataSource) source, dataSpec, isNetwork);
    }
}
