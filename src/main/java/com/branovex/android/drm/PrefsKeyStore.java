/*
 * Persists key bytes as base64 strings without line breaks in SharedPreferences, one entry per
 * content ID, in a private preferences file named by the caller or a default name.
 */
package com.branovex.android.drm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class PrefsKeyStore extends KeyStoreBase {

    protected final SharedPreferences preferences;

    public PrefsKeyStore(Context context) {
        this(context, "branovex.offline.keys");
    }

    public PrefsKeyStore(Context context, String prefsKey) {
        this(context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE));
    }

    public PrefsKeyStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    private static byte[] decodeBase64(String base64enc) {
        return Base64.decode(base64enc, Base64.NO_WRAP);
    }

    private static String encodeBase64(byte[] value) {
        return Base64.encodeToString(value, Base64.NO_WRAP);
    }

    @Override
    protected void writeBytes(String contentId, byte[] bytes) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following readBytes already sees the value.
        preferences.edit().putString(contentId, encodeBase64(bytes)).apply();
    }

    @Override
    protected byte[] readBytes(String contentId) {
        // A missing entry returns null, which loadKey passes on as no key.
        String value = preferences.getString(contentId, null);
        return value != null ? decodeBase64(value) : null;
    }

}
