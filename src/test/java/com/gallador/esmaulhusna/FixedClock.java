package com.gallador.esmaulhusna;

import android.content.Context;
import android.database.Cursor;

import com.gallador.esmaulhusna.helper.DbHelper;

import java.time.LocalTime;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Makes the app's Calendar.getInstance() read a chosen local time: the default time zone is moved
 * so that the wall clock shows that weekday, hour and minute within the coming week. Also reads the
 * seed's sunrise and sunset, and splits a span into the 12 hours as the app does.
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

    /** The district's sunrise and sunset on that day, as the seed holds them. */
    public static LocalTime[] sunTimes(Context context, String ilce, Calendar day) {
        Cursor c = new DbHelper(context).getReadableDatabase().rawQuery("SELECT gunes, aksam FROM vakitler v JOIN sehirler s "
                + "ON s.id = v.cityid WHERE s.ilce = ? AND v.day = ? AND v.month = ?", new String[]{ilce,
                String.valueOf(day.get(Calendar.DAY_OF_MONTH)), String.valueOf(day.get(Calendar.MONTH) + 1)});
        c.moveToFirst();
        LocalTime[] times = {LocalTime.parse(c.getString(0)), LocalTime.parse(c.getString(1))};
        c.close();
        return times;
    }

    /** Start of hour i (0-based) when the span from..to is split into 12, to the minute. */
    public static LocalTime hour(LocalTime from, LocalTime to, int i) {
        int minutes = (int) ((to.toSecondOfDay() - from.toSecondOfDay() + 86400) % 86400 / 60);
        return from.plusSeconds(i * (minutes / 12 * 60L + minutes % 12 * 5)).withSecond(0);
    }
}
