package com.branovex.utils;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Objects;

/**
 * Bundle comparison; Bundle itself only compares by identity.
 */
public final class BundleUtil {

    private BundleUtil() {
    }

    /**
     * True when both are null, or both hold the same keys with equal values. Nested bundles are
     * compared the same way and arrays by content.
     */
    public static boolean areEqual(Bundle first, Bundle second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || !first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle) {
                if (!areEqual((Bundle) a, (Bundle) b)) {
                    return false;
                }
            } else if (!Objects.deepEquals(a, b)) {
                return false;
            }
        }
        return true;
    }
}
