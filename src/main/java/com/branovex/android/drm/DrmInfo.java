package com.branovex.android.drm;

/**
 * The DRM systems the SDK knows. BestAvailable stands for "pick the strongest one the device
 * supports" and is resolved by DrmUtils before use.
 */
public enum DrmInfo {
    BestAvailable,
    Widevine,
    Playready,
    Oma
}
