package com.branovex.utils;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Text helpers for log and diagnostic output: joining, formatting with a locale, bitrates, sizes
 * and durations.
 */
public final class FormatUtil {

    private FormatUtil() {
    }

    /**
     * Joins the string forms of the items with the separator. Null items appear as "null", and an
     * empty collection gives "".
     */
    public static String join(Iterable<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    /**
     * String.format with an explicit locale, so decimal separators do not follow the device.
     */
    public static String format(Locale locale, String format, Object... args) {
        return String.format(locale, format, args);
    }

    /**
     * A bitrate in bits per second as text, e.g. 1500000 gives "1.50 Mbps" and 64000 gives
     * "64.00 Kbps". Negative values (unset) give "?".
     */
    public static String formatBitrate(long bitsPerSecond) {
        if (bitsPerSecond < 0) {
            return "?";
        }
        if (bitsPerSecond >= 1000000L) {
            return String.format(Locale.ENGLISH, "%.2f Mbps", bitsPerSecond / 1000000d);
        }
        if (bitsPerSecond >= 1000L) {
            return String.format(Locale.ENGLISH, "%.2f Kbps", bitsPerSecond / 1000d);
        }
        return bitsPerSecond + " bps";
    }

    /**
     * A byte count as text, e.g. 1536 gives "1.50 KB" and 3145728 gives "3.00 MB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 0) {
            return "?";
        }
        if (bytes >= 1024L * 1024L * 1024L) {
            return String.format(Locale.ENGLISH, "%.2f GB", bytes / (1024d * 1024d * 1024d));
        }
        if (bytes >= 1024L * 1024L) {
            return String.format(Locale.ENGLISH, "%.2f MB", bytes / (1024d * 1024d));
        }
        if (bytes >= 1024L) {
            return String.format(Locale.ENGLISH, "%.2f KB", bytes / 1024d);
        }
        return bytes + " B";
    }

    /**
     * A duration in the given unit as hours, minutes, seconds and milliseconds, e.g. 3723500 ms
     * gives "01:02:03.500". Negative durations get a leading "-".
     */
    public static String formatTime(long duration, TimeUnit unit) {
        long totalMs = unit.toMillis(duration);
        String sign = totalMs < 0 ? "-" : "";
        totalMs = Math.abs(totalMs);
        long hours = totalMs / 3600000L;
        long minutes = (totalMs / 60000L) % 60L;
        long seconds = (totalMs / 1000L) % 60L;
        long millis = totalMs % 1000L;
        return String.format(Locale.ENGLISH, "%s%02d:%02d:%02d.%03d", sign, hours, minutes, seconds, millis);
    }
}
