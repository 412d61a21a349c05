/*
 * Static helpers that parse and format dates with SimpleDateFormat, and that expand ${date:...}
 * and ${time:...} placeholders in URL strings. A process-wide flag, set through
 * setUse24HourFormat, turns time patterns ending in HH:mm, HH:mm:ss or H'h' into 12-hour patterns
 * with an AM/PM marker. The flag acts through formatTime, and so it also reaches formatTimeRange,
 * formatTimeAdaptive, format and placeholder expansion, but not formatTimestamp, formatDuration or
 * formatDate. Apart from parseDate and formatDate, which use the caller's instance, each call
 * builds its own SimpleDateFormat.
 */
package app.util.date;

import app.util.clock.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {

    private static boolean use24HourFormat = true;

    private static Locale resolveLocale() {
        Locale currentLocale = Locale.getDefault();
        // Every English locale, such as en_GB or en_US, collapses to plain English; other locales
        // pass through unchanged.
        if (currentLocale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            return Locale.ENGLISH;
        }
        return currentLocale;
    }

    public static Date parseDate(String value, SimpleDateFormat dateFormat) throws ParseException {
        return dateFormat.parse(value);
    }

    public static SimpleDateFormat createDateFormat(String format, boolean isUTC) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        if (isUTC) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return dateFormat;
    }

    /**
     * create dateFromat for a specific locale
     */
    public static SimpleDateFormat createDateFormatForLocale(String format, boolean isUTC, Locale locale) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
        if (isUTC) {
            // GMT here gives the same zero offset as the UTC zone that createDateFormat uses.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return dateFormat;
    }

    public static String formatTimeRange(Date startTime, Date endTime) {
        String result = null;
        // Returns null unless both ends are given. With the 24-hour flag on, the result reads like
        // "09:00 - 10:30", and with it off, like "9:00 AM - 10:30 AM" in English.
        if (startTime != null && endTime != null) {
            result = formatTime(startTime, "HH:mm") + " - " + formatTime(endTime, "HH:mm");
        }
        return result;
    }

    public static String formatDate(Date date, SimpleDateFormat dateFormat) {
        return dateFormat.format(date);
    }

    public static String formatTime(Date time, String format) {
        if (!use24HourFormat) {
            // Every alternative is anchored at the end, so at most one match is found and the
            // rewrite runs at most once. Example: "HH:mm" becomes "h:mm", then "h:mm a".
            Pattern pattern = Pattern.compile("(HH:mm$|HH:mm:ss$|H'h'$)");
            Matcher matcher = pattern.matcher(format);
            while (matcher.find()) {
                // The second replaceAll also lowercases any other H in the pattern, for example in
                // "dd.MM HH:mm".
                format = format.replaceAll("HH", "h").replaceAll("H", "h")
                               .concat(" a");
            }
        }
        // No zone is set, so the time is shown in the JVM's default zone.
        return new SimpleDateFormat(format, resolveLocale()).format(time);
    }

    public static String formatTimeAdaptive(Date time, String format) {
        String formatToUse = format;
        // When TimeUtils.isToday accepts the time's milliseconds, the caller's pattern is dropped
        // in favour of HH:mm, which formatTime may still turn into 12-hour form.
        if (TimeUtils.isToday(time.getTime())) {
            formatToUse = "HH:mm";
        }
        return formatTime(time, formatToUse);
    }

    public static String formatTimestamp(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = createDateFormat(format, true);
        return dateFormat.format(date);
    }

    /**
     * The same as formatTime(Date, String), under the name the player's callers use.
     */
    public static String format(Date time, String format) {
        return formatTime(time, format);
    }

    /**
     * A duration in milliseconds in the given pattern (e.g. "HH:mm:ss"): formatTimestamp formats
     * in UTC, so a duration under a day reads as its hours, minutes and seconds.
     */
    public static String formatDuration(long duration, String format) {
        return formatTimestamp(duration, format);
    }

    public static boolean isUse24HourFormat() {
        return use24HourFormat;
    }

    public static String replacePlaceholders(String url, String datePattern, String timePattern) {
        String urlWithDates = replaceDatePlaceholders(url, datePattern);
        // Dates are expanded first, and the time pass then runs on the text the date pass
        // produced.
        return replaceTimePlaceholders(urlWithDates, timePattern);
    }

    static String replaceDatePlaceholders(String url, String pattern) {
        return replaceMatches("\\$\\{date:(.*?)\\}", url, pattern);
    }

    private static String replaceMatches(String pattern, String url, String format) {
        String result = url;
        Pattern datePattern = Pattern.compile(pattern);
        // The matcher scans the original text, while replace swaps every identical copy of the
        // placeholder in result, so repeated placeholders are all handled on the first match.
        Matcher matcher = datePattern.matcher(result);
        while (matcher.find()) {
            String currentMatch = matcher.group(0);
            String dateStr = matcher.group(1);
            boolean matched;
            try {
                // The value is parsed in UTC as an ISO instant with seconds, then formatted in the
                // default zone with the given pattern.
                result = result.replace(currentMatch, formatTime(DateUtils.parseDate(dateStr, createDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", true)), format));
                matched = true;
            } catch (ParseException ignored) {
                // assume that we need a different format for the date
                // and just continue
                matched = false;
            }
            if (!matched) {
                try {
                    // The fallback accepts values without seconds. If this parse also fails, the
                    // placeholder is left in the text.
                    result = result.replace(currentMatch, formatTime(DateUtils.parseDate(dateStr, createDateFormat("yyyy-MM-dd'T'HH:mm'Z'", true)), format));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    static String replaceTimePlaceholders(String url, String pattern) {
        return replaceMatches("\\$\\{time:(.*?)\\}", url, pattern);
    }

    public static void setUse24HourFormat(boolean use24HourFormat) {
        DateUtils.use24HourFormat = use24HourFormat;
    }
}
