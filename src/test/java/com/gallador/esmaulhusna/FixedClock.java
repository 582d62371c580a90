package com.gallador.esmaulhusna;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Makes the app's Calendar.getInstance() read a chosen local time: the default time zone is moved
 * so that the wall clock shows that weekday, hour and minute within the coming week.
 */
public final class FixedClock {

    public static Calendar at(int weekday, int hour, int minute) {
        Calendar wall = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long now = wall.getTimeInMillis();
        wall.add(Calendar.DAY_OF_MONTH, (weekday - wall.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        wall.set(Calendar.HOUR_OF_DAY, hour);
        wall.set(Calendar.MINUTE, minute);
        wall.set(Calendar.SECOND, 0);
        TimeZone.setDefault(new SimpleTimeZone((int) (wall.getTimeInMillis() - now), "FixedClock"));
        return Calendar.getInstance();
    }

    public static void reset() {
        TimeZone.setDefault(null);
    }
}
