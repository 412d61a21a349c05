package app.util.clock;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic and comparisons against the app's {@link Clock}.
 */
public class TimeUtils {

    /** Length of one guide time slot, used by {@link #roundToInterval} and {@link #floorToTimeSlot}. */
    private static final long TIME_SLOT_MILLIS = 30 * 60 * 1000L;

    /** Whether the time falls on the clock's current day, in the default time zone. */
    public static boolean isToday(long time) {
        Calendar now = Clock.getCalendar();
        Calendar other = Calendar.getInstance(now.getTimeZone());
        other.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether the date falls on the clock's current day. */
    public static boolean isToday(Date date) {
        return isToday(date.getTime());
    }

    /** Whether both dates fall on the same calendar day, in the default time zone. */
    public static boolean isSameDay(Date first, Date second) {
        Calendar one = Calendar.getInstance();
        one.setTime(first);
        Calendar other = Calendar.getInstance();
        other.setTime(second);
        return one.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether both dates fall in the same minute. */
    public static boolean isSame(Date first, Date second) {
        return first.getTime() / 60000L == second.getTime() / 60000L;
    }

    /** Whether the date falls in the clock's current minute. */
    public static boolean isNow(Date date) {
        return isSame(date, Clock.getDate());
    }

    /** Whether both dates are the same instant to the millisecond. */
    public static boolean isSameInstant(Date first, Date second) {
        return first.getTime() == second.getTime();
    }

    /** Whether the first date is strictly before the second. */
    public static boolean isBefore(Date date, Date other) {
        return date.before(other);
    }

    /** Whether the first date is strictly after the second. */
    public static boolean isAfter(Date date, Date other) {
        return date.after(other);
    }

    /** Whether the date lies in [start, end): from the start inclusive to the end exclusive. */
    public static boolean isBetween(Date start, Date end, Date date) {
        return !date.before(start) && date.before(end);
    }

    /** Whether the clock's current time lies in [start, end). */
    public static boolean isOngoing(Date start, Date end) {
        return isBetween(start, end, Clock.getDate());
    }

    /** Whether the clock's current time lies in [start, end), as {@link #isOngoing}. */
    public static boolean isNowBetween(Date start, Date end) {
        return isOngoing(start, end);
    }

    /** Whether the program from start to end is on air now, as {@link #isOngoing}. */
    public static boolean isCurrent(Date start, Date end) {
        return isOngoing(start, end);
    }

    /** Whether the program from start to end is on air now, as {@link #isOngoing}. */
    public static boolean isCurrentlyAiring(Date start, Date end) {
        return isOngoing(start, end);
    }

    /** Whether the program from start to end is live now, as {@link #isOngoing}. */
    public static boolean isLive(Date start, Date end) {
        return isOngoing(start, end);
    }

    /** Whether the event has ended: its end is not after the clock's current time. */
    public static boolean isPastEvent(Date start, Date end) {
        return !end.after(Clock.getDate());
    }

    /** Whether the date is not earlier than the window start, so it is still to come. */
    public static boolean isWithinWindow(Date windowStart, Date date) {
        return !date.before(windowStart);
    }

    /** The date moved by the given number of days (negative moves back). */
    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_YEAR, days);
    }

    /** The date moved by the given number of minutes (negative moves back). */
    public static Date addMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    /** The date moved by the given number of seconds (negative moves back). */
    public static Date addSeconds(Date date, int seconds) {
        return add(date, Calendar.SECOND, seconds);
    }

    /** The date moved by an offset in seconds, as {@link #addSeconds}. */
    public static Date offsetDate(Date date, int seconds) {
        return addSeconds(date, seconds);
    }

    /** The date moved by a shift in seconds, as {@link #addSeconds}. */
    public static Date shift(Date date, int seconds) {
        return addSeconds(date, seconds);
    }

    /** The date moved by an offset in seconds, as {@link #addSeconds}. */
    public static Date addOffset(Date date, int seconds) {
        return addSeconds(date, seconds);
    }

    /**
     * Where date lies between start and end, as a fraction: 0 at the start, 1 at the end, outside
     * that range before the start or after the end. An empty range gives 0.
     */
    public static float calculateProgress(Date start, Date end, Date date) {
        long length = end.getTime() - start.getTime();
        if (length == 0) {
            return 0f;
        }
        return (float) (date.getTime() - start.getTime()) / length;
    }

    /** Midnight at the start of the date's day, in the default time zone. */
    public static Date getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The time of day of the given date on another day; month is zero-based, as Calendar and the
     * date picker give it.
     */
    public static Date withDate(int year, int month, int dayOfMonth, Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /** The clock's current time of day on the picked day; month is zero-based. */
    public static Date createDate(int year, int month, int dayOfMonth) {
        return withDate(year, month, dayOfMonth, Clock.getDate());
    }

    /** The clock's current time of day on the picked day, as {@link #createDate}. */
    public static Date toDate(int year, int month, int dayOfMonth) {
        return createDate(year, month, dayOfMonth);
    }

    /** The date rounded to the nearest guide time slot boundary (half hour). */
    public static Date roundToInterval(Date date) {
        long slots = Math.round((double) date.getTime() / TIME_SLOT_MILLIS);
        return new Date(slots * TIME_SLOT_MILLIS);
    }

    /** The start of the guide time slot (half hour) the date falls in. */
    public static Date floorToTimeSlot(Date date) {
        return new Date(Math.floorDiv(date.getTime(), TIME_SLOT_MILLIS) * TIME_SLOT_MILLIS);
    }

    /** The date moved by amount units of the given Calendar field. */
    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
