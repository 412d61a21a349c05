package app.util.clock;

import java.util.Calendar;

/**
 * Date arithmetic and comparisons against the app's {@link Clock}.
 */
public class TimeUtils {

    /** Whether the time falls on the clock's current day, in the default time zone. */
    public static boolean isToday(long time) {
        Calendar now = Clock.getCalendar();
        Calendar other = Calendar.getInstance(now.getTimeZone());
        other.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
