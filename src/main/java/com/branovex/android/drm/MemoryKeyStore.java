/*
 * Keeps key bytes in a static map shared by every instance, so entries last only for the process
 * and a repeated content ID overwrites the earlier entry.
 */
package com.branovex.android.drm;

import java.util.HashMap;
import java.util.Map;

public class MemoryKeyStore extends KeyStoreBase {

    private final static Map<String, byte[]> store = new HashMap<>();

    @Override
    protected void writeBytes(String contentId, byte[] bytes) {
        store.put(contentId, bytes);
    }

    @Override
    protected byte[] readBytes(String contentId) {
        return store.get(contentId);
    }
}
