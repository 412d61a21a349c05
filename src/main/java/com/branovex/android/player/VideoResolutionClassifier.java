/*
 * Puts formats into three resolution classes, maps each class to a factor, and combines and tests
 * support levels with bitwise operations. getMaxBitrate turns the class id from getTrackType back
 * into that class's factor.
 */
package com.branovex.android.player;

import android.util.Pair;

public class VideoResolutionClassifier extends DecoderCapabilities {


    private static final Pair<Integer, Float> lowResolutionPair = new Pair<>(1, 0.2f);
    private static final Pair<Integer, Float> mediumResolutionPair = new Pair<>(2, 0.5f);
    private static final Pair<Integer, Float> highResolutionPair = new Pair<>(4, 1.0f);


    @Override
    public int getTrackType(com.google.android.exoplayer2.b0 format) {

        // Only formats where q.h of j is 2 get a class; any other format gets 0. Example: o 1280
        // and p 720 fail both high checks but pass the 1280 test, giving 2, which getMaxBitrate
        // maps to 0.5.
        if (com.google.android.exoplayer2.util.q.h(format.j) == 2) {
            if (format.o > 1920 || format.p > 1080) {
                return highResolutionPair.first;
            }

            if (format.o >= 1280 || format.p >= 720) {
                return mediumResolutionPair.first;
            }
            return lowResolutionPair.first;
        }

        return 0;
    }

    @Override
    public float getMaxBitrate(int trackType) {
        if (trackType == lowResolutionPair.first) {
            return lowResolutionPair.second;
        }

        if (trackType == mediumResolutionPair.first) {
            return mediumResolutionPair.second;
        }

        if (trackType == highResolutionPair.first) {
            return highResolutionPair.second;
        }

        // Any type outside the three classes, including 0, gets the same factor as the high class.
        return 1.0f;
    }

    @Override
    public int getSupportLevel(int baseAllows, int servicesAllow) {
        return baseAllows | servicesAllow;
    }

    /**
     * A level supports a mask when they share at least one bit. Example: level 5 (binary 101) with
     * mask 4 gives true, and with mask 2 gives false.
     */
    @Override
    public boolean isFormatSupported(int level, int mask) {
        return (level & mask) != 0;
    }
}
