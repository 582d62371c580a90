/*
 * Checks the hours screen of a day or a night picked from the drawer lists: its twelve rows split
 * the span between seeded times, and tapping an hour opens the names of its planet. Each test
 * fixes the clock with FixedClock first, reads Çankaya's expected times from the seed, and
 * compares row texts that the list's adapter builds.
 */
package com.gallador.esmaulhusna;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalTime;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SaatlerActivityTest {

    @After
    public void resetClock() {
        FixedClock.reset();
    }

    /**
     * Builds a fresh MainActivity, opens the drawer list, taps a row and starts the
     * SaatlerActivity it asked for.
     */
    static SaatlerActivity tapDay(int list, int view, int position) {
        MainActivity main = Screens.main();
        ListView days = Screens.open(main, list).getView().findViewById(view);
        days.performItemClick(null, position, position);
        return Screens.next(main, SaatlerActivity.class);
    }

    @Test
    public void aDaySplitsSunriseToSunset() {
        // The fixed Wednesday sets the date the app computes with, so position 3 of the day list
        // is Wednesday and its times come from that date's row.
        Calendar wednesday = FixedClock.at(Calendar.WEDNESDAY, 12, 0);
        LocalTime[] sun = FixedClock.sunTimes(RuntimeEnvironment.getApplication(), "Çankaya", wednesday);

        SaatlerActivity activity = tapDay(R.id.nav_gunleregoreesma, R.id.lstGunView, 3);
        assertEquals("Çarşamba Günü", activity.getTitle().toString());
        ListView hours = activity.findViewById(R.id.lstSaatView);
        assertEquals(sun[0].toString(), Screens.rowText(hours, 0, R.id.txtIlkSaat));
        // Row 5 ends where hour 6 begins; FixedClock.hour splits the span as the app does, so the
        // minute rounding matches.
        assertEquals(FixedClock.hour(sun[0], sun[1], 6).toString(), Screens.rowText(hours, 5, R.id.txtSonSaat));
        assertEquals(sun[1].toString(), Screens.rowText(hours, 11, R.id.txtSonSaat));
    }

    @Test
    public void aNightRunsFromTheEveningBeforeToSunriseAndATapListsThePlanet() {
        // The night before Sunday runs from Saturday's sunset to the next day's sunrise, so the
        // two times come from two dates; Calendar.add handles a month end.
        Calendar saturday = FixedClock.at(Calendar.SATURDAY, 12, 0);
        LocalTime evening = FixedClock.sunTimes(RuntimeEnvironment.getApplication(), "Çankaya", saturday)[1];
        saturday.add(Calendar.DAY_OF_MONTH, 1);
        LocalTime sunrise = FixedClock.sunTimes(RuntimeEnvironment.getApplication(), "Çankaya", saturday)[0];

        SaatlerActivity activity = tapDay(R.id.nav_geceleregoreesma, R.id.lstGeceView, 0);
        assertEquals("Pazar Gecesi", activity.getTitle().toString());
        ListView hours = activity.findViewById(R.id.lstSaatView);
        assertEquals(evening.toString(), Screens.rowText(hours, 0, R.id.txtIlkSaat));
        assertEquals(FixedClock.hour(evening, sunrise, 1).toString(), Screens.rowText(hours, 0, R.id.txtSonSaat));
        assertEquals(sunrise.toString(), Screens.rowText(hours, 11, R.id.txtSonSaat));

        // Tapping the first night hour opens its planet's names; the title and the count of 17
        // come from the seed.
        hours.performItemClick(null, 0, 0);
        EsmalarActivity names = Screens.next(activity, EsmalarActivity.class);
        assertEquals("Merkür / Utarid", names.getTitle().toString());
        assertEquals(17, ((ListView) names.findViewById(R.id.lstEsmaView)).getAdapter().getCount());
    }
}
