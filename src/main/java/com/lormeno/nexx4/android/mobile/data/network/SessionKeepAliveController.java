package com.lormeno.nexx4.android.mobile.data.network;

/**
 * Controller for session keep alive update logic.
 */
public interface SessionKeepAliveController {

    /**
     * Start the background update process.
     */
    void start();

    /**
     * Stop the background update process.
     */
    void stop();
}
