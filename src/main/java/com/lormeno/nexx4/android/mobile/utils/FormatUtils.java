/*
 * Chooses the stronger of two parental ratings and builds a default rating.
 */
package com.lormeno.nexx4.android.mobile.utils;

import app.fragment.ParentalRatingInfo;

public class FormatUtils {
    /**
     * A null side yields the other, and an adult rating beats a non-adult one. Otherwise the
     * higher rank wins and ties go to cur, so prev rank 12 against cur rank 12 returns cur.
     */
    public static ParentalRatingInfo selectPreferredFormat(ParentalRatingInfo prev, ParentalRatingInfo cur) {
        if (cur == null) {
            return prev;
        }
        if (prev == null) {
            return cur;
        }
        if (cur.isAdult() && !prev.isAdult()) {
            return cur;
        }
        if (prev.isAdult() && !cur.isAdult()) {
            return prev;
        }
        if (cur.getRank() >= prev.getRank()) {
            return cur;
        }
        return prev;
    }

    public static ParentalRatingInfo createDefaultFormat() {
        return new ParentalRatingInfo("", "", "", 18, true);
    }

    /**
     * The rating used when none is known, as {@link #createDefaultFormat()}.
     */
    public static ParentalRatingInfo getDefault() {
        return createDefaultFormat();
    }
}
