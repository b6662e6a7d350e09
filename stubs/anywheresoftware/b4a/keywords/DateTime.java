/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: the parts of a time,
 * in the device's time zone.
 */
package anywheresoftware.b4a.keywords;

import java.util.Calendar;

public class DateTime {
    private static int get(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static int GetYear(long ticks) {
        return get(ticks, Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int GetMonth(long ticks) {
        return get(ticks, Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return get(ticks, Calendar.DAY_OF_MONTH);
    }

    /** 0 to 23. */
    public static int GetHour(long ticks) {
        return get(ticks, Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return get(ticks, Calendar.MINUTE);
    }

    public static int GetSecond(long ticks) {
        return get(ticks, Calendar.SECOND);
    }
}
