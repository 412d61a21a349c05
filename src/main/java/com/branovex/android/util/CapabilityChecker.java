/*
 * Tests a capability bit mask against the security level of a DRM configuration.
 */
package com.branovex.android.util;

import com.branovex.android.drm.DrmConfig;
import com.branovex.android.drm.SecurityLevel;

public class CapabilityChecker {
  public static boolean isCapabilityAllowed(int capabilities, DrmConfig drmConfig) {
    // Bit 0x20 refuses outright. Otherwise a null config needs bit 2, and SOFTWARE, ROOT_OF_TRUST
    // and SECURE_MEDIA_PATH need bits 0x10, 8 and 4. Example: mask 0x14 with SOFTWARE gives true,
    // but 0x34 gives false because 0x20 is set. Any other security level gives false.
    if ((capabilities & 0x20) > 0) {
      return false;
    } else {
      if (drmConfig == null) {
        if ((capabilities & 2) > 0) {
          return true;
        }
      } else {
        SecurityLevel securityLevel = drmConfig.getSecurityLevel();

        if (securityLevel == SecurityLevel.SOFTWARE &&
            (capabilities & 0x10) > 0) {
          return true;
        } else {
          if (securityLevel == SecurityLevel.ROOT_OF_TRUST &&
              (capabilities & 8) > 0) {
            return true;
          } else if (securityLevel == SecurityLevel.SECURE_MEDIA_PATH &&
              (capabilities & 4) > 0) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
