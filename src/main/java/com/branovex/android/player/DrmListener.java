/*
 * Single callback that receives a DrmConfig through onDrmConfigured.
 */
package com.branovex.android.player;

import com.branovex.android.drm.DrmConfig;

interface DrmListener {
    void onDrmConfigured(DrmConfig drmConfig);
}
