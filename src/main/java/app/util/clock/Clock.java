package app.util.clock;

import java.util.Calendar;
import java.util.Date;

/**
 * Supplies the current time as a Calendar or Date, returning a static override object instead
 * whenever one is set.
 */
public class Clock {

    private static Calendar overrideCalendar;
    private static Date overrideDate;

    public static Calendar getCalendar() {
        if (overrideCalendar != null) {
            // The override is returned as-is, so a caller that changes it changes what every later
            // caller sees.
            return overrideCalendar;
        } else {
            // Without an override, each call gets a new Calendar for the current time, in the
            // default zone and locale.
            return Calendar.getInstance();
        }
    }

    public static Date getDate() {
        if (overrideDate != null) {
            return overrideDate;
        } else {
            return new Date();
        }
    }

}
