// Stand-in for PersistentCookieJar's SetCookieCache (com.github.franmontiel:PersistentCookieJar, not
// served by any registry), over the served OkHttp 3 Cookie.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * The cookies held in memory. A new cookie replaces the one with the same name, domain and path.
 */
public final class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** An empty cache. */
    public SetCookieCache() {
    }

    /** Adds the cookies, each replacing any held cookie with the same identity. */
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(identity(cookie), cookie);
        }
    }

    /** Removes and returns the cookies that expired before the given time. */
    public List<Cookie> removeExpired(long now) {
        List<Cookie> expired = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            }
        }
        return expired;
    }

    /** The cookies held, in the order they were first added. */
    public List<Cookie> all() {
        return new ArrayList<>(cookies.values());
    }

    /** Name, domain, path and the secure and host-only flags: what makes two cookies the same one. */
    public static String identity(Cookie cookie) {
        return (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path() + "|"
                + cookie.name() + (cookie.hostOnly() ? "|host" : "");
    }
}
