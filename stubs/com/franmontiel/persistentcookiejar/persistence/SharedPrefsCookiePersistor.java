// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.github.franmontiel:
// PersistentCookieJar, not served by any registry), over SharedPreferences and the served OkHttp 3.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stores cookies in the app's SharedPreferences, one entry per cookie, each in its Set-Cookie form.
 */
public final class SharedPrefsCookiePersistor {
    private final SharedPreferences preferences;

    /** Uses the app's "CookiePersistence" preferences file. */
    public SharedPrefsCookiePersistor(Context context) {
        this.preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /** Every stored cookie that can still be read. */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Cookie cookie = decode(entry.getKey(), String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    /** Stores the cookies, each replacing the stored cookie with the same identity. */
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(SetCookieCache.identity(cookie), cookie.toString());
        }
        editor.apply();
    }

    /** Deletes the stored copies of the cookies. */
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.identity(cookie));
        }
        editor.apply();
    }

    /** Parses a stored Set-Cookie value against the URL its key names, or null if unreadable. */
    private static Cookie decode(String key, String setCookie) {
        int end = key.indexOf('|');
        HttpUrl url = end < 0 ? null : HttpUrl.parse(key.substring(0, end));
        return url == null ? null : Cookie.parse(url, setCookie);
    }
}
