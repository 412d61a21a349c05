// Stand-in for ExoPlayer 2.11 upstream.TransferListener under its obfuscated name v (only 2.14.2 is served, whose API
// the player SDK does not match).
package com.google.android.exoplayer2.upstream;

public interface v {

    /** A transfer ended. */
    void a(i_2 source, k_2 dataSpec, boolean isNetwork);

    /** A transfer started. */
    void b(i_2 source, k_2 dataSpec, boolean isNetwork);

    /** Bytes were transferred. */
    void g(i_2 source, k_2 dataSpec, boolean isNetwork, int bytesTransferred);

    /** A transfer is being set up. */
    void i(i_2 source, k_2 dataSpec, boolean isNetwork);
}
