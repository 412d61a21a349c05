package com.branovex.utils;

/**
 * A bandwidth meter that has to be set up before use and torn down after it, such as one that
 * follows the player's downloads.
 */
public interface BranovexBandwidthMeter {

    /**
     * Starts measuring.
     */
    void initialize();

    /**
     * Stops measuring and drops what is being measured.
     */
    void dispose();
}
