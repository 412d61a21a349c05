/*
 * Ranks security levels; resolveBestAvailable prefers the smaller level number.
 */
package com.branovex.android.drm;

public enum SecurityLevel {
    SECURE_MEDIA_PATH(1),
    ROOT_OF_TRUST(2),
    SOFTWARE(3),
    ;
    final int level;
    SecurityLevel(int level) {
        this.level = level;
    }
}
