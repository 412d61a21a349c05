package com.lormeno.nexx4.android.mobile.data.models;

import android.net.Uri;

/**
 * Class wrapping a Uri to make extracting the parameters of a deep link uri easier and less error prone
 */
public class DeepLinkUri {
    /**
     * Shared instance built from an empty string, so it goes through the constructor's branch for
     * links without ":/".
     */
    public static final DeepLinkUri EMPTY = new DeepLinkUri("");

    private Uri deeplink;

    /**
     * Parse the given deeplink String
     *
     * @param deeplinkUrl the deeplinkURL to parse
     */
    public DeepLinkUri(String deeplinkUrl) {
        // Without ":/" Uri.parse yields an opaque Uri, and Android's query parameter methods throw
        // on opaque Uris. Every colon is replaced, not only the first, e.g. "app:a=b" becomes
        // "app:/a=b".
        if (!deeplinkUrl.contains(":/")) {
            // Deeplink without ":/", e.g. <my deeplink>:parameter=value, is turned into a hierarchical uri
            deeplink = Uri.parse(deeplinkUrl.replace(":", ":/"));
        } else { // Regular deeplink
            deeplink = Uri.parse(deeplinkUrl);
        }
    }

    /**
     * Get the value of the parameter whose name matches the given key.
     * @param key the name of the parameter for which to return the value
     * @return the parameter value, a {@code String} object, null if no such parameter exists
     */
    private String getQueryParameter(String key) {
        return deeplink.getQueryParameter(key);
    }

    /**
     * @return the value of the parameter whose name matches the given name (case-insensitive), null if none does.
     */
    public String getDeepLinkParam(String findName) {
        // Names are matched ignoring case and the first matching name wins. Its value is then read
        // with the name's exact spelling, so "Id=5" is found by "id".
        for (String key : deeplink.getQueryParameterNames()) {
            if (key.equalsIgnoreCase(findName)) {
                return getQueryParameter(key);
            }
        }
        return null;
    }

    /**
     * @return the host part of the Deeplink
     */
    public String getHost() {
        return deeplink.getHost();
    }

    /**
     * @return the scheme part of the Deeplink
     */
    public String getScheme() {
        return deeplink.getScheme();
    }

    /**
     * Return the Uri representation of this object
     * @return the Uri representation of this object
     */
    public Uri getUri() {
        return deeplink;
    }

    @Override
    public String toString() {
        return deeplink.toString();
    }
}
