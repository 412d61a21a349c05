/*
 * Parses HTTP Date header strings into epoch milliseconds, returning -1 when parsing fails.
 */
package com.branovex.android.util;

import com.google.android.exoplayer2.util.n;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);

    public static long parseHttpDate(String dateString) {
        try {
            Date parsedDate;
            // SimpleDateFormat is not thread-safe, so the shared instance is locked around each
            // parse.
            synchronized (dateFormat) {
                parsedDate = dateFormat.parse(dateString);
            }
            return parsedDate.getTime();
        } catch (Exception ex) {
            n.h("DateUtils", "Could not parse origin Date: " + ex);
            return -1;
        }
    }
}
