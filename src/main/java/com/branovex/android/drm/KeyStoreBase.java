/*
 * Stores offline DRM key data per content ID. saveKey and loadKey convert DrmKeyStorage to and
 * from bytes, subclasses only persist the raw bytes, and a null read yields a null key.
 */
package com.branovex.android.drm;

import com.branovex.android.player.DrmKeyStorage;

public abstract class KeyStoreBase {

    public final void saveKey(String contentId, DrmKeyStorage info) {
        writeBytes(contentId, info.toBytes());
    }

    public final DrmKeyStorage loadKey(String contentId) {
        byte[] bytes = readBytes(contentId);
        return bytes == null ? null : new DrmKeyStorage(bytes);
    }

    protected abstract void writeBytes(String contentId, byte[] bytes);

    protected abstract byte[] readBytes(String contentId);

}
