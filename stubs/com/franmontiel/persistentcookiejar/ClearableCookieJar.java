// Stand-in for PersistentCookieJar's ClearableCookieJar (com.github.franmontiel:PersistentCookieJar,
// not served by any registry), over the served OkHttp 3 CookieJar.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * The cookie jar type the network module hands to OkHttp.
 */
public interface ClearableCookieJar extends CookieJar {
}
