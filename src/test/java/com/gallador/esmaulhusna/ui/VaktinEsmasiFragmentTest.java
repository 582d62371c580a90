/*
 * Checks the Vaktin Esması screen. It splits either sunrise to sunset, or sunset to the next
 * sunrise, into twelve hours, titles the span with a day or night name and highlights the current
 * hour. Expected boundaries are computed with FixedClock.sunTimes for Çankaya and FixedClock.hour.
 * openAt then pins the clock inside one chosen hour, opens the screen and checks the title, the
 * row count and the highlight. resetClock undoes the pinned time after each test.
 */
package com.gallador.esmaulhusna.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.gallador.esmaulhusna.FixedClock;
import com.gallador.esmaulhusna.MainActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalTime;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class VaktinEsmasiFragmentTest {

    @After
    public void resetClock() {
        FixedClock.reset();
    }

    /** Opens Vaktin Esması at the middle of hour (0-based) of the span from..to on weekday. */
    static ListView openAt(int weekday, LocalTime from, LocalTime to, int hour, String title) {
        // The clock is pinned 20 minutes past the start of the chosen hour, before MainActivity is
        // created, so the fragment reads that time when it builds its rows.
        LocalTime now = FixedClock.hour(from, to, hour).plusMinutes(20);
        FixedClock.at(weekday, now.getHour(), now.getMinute());
        MainActivity activity = Screens.main();
        VaktinEsmasiFragment fragment = (VaktinEsmasiFragment) Screens.open(activity, R.id.nav_vaktinesmasi);
        assertEquals(title, ((TextView) fragment.getView().findViewById(R.id.txtGunAdi)).getText().toString());
        ListView list = fragment.getView().findViewById(R.id.lstVaktinEsmasiView);
        assertEquals(12, list.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            // A row counts as highlighted when txtSaatBackground has any background. Exactly the
            // pinned hour must be highlighted, and the failure message numbers hours from 1.
            boolean highlighted = list.getAdapter().getView(i, null, list).findViewById(R.id.txtSaatBackground).getBackground() != null;
            assertEquals("hour " + (i + 1), i == hour, highlighted);
        }
        return list;
    }

    @Test
    public void byDayTheTwelveHoursRunFromSunriseToSunset() {
        // Wednesday noon only selects the date for sunTimes; openAt pins the real time afterwards.
        Calendar day = FixedClock.at(Calendar.WEDNESDAY, 12, 0);
        LocalTime[] sun = FixedClock.sunTimes(RuntimeEnvironment.getApplication(), "Çankaya", day);

        ListView list = openAt(Calendar.WEDNESDAY, sun[0], sun[1], 3, "Çarşamba Günü");
        assertEquals(sun[0].toString(), Screens.rowText(list, 0, R.id.txtIlkSaat));
        // Row 3 ends exactly where hour index 4 starts, and row 11 ends at sunset, so the twelve
        // hours are contiguous and cover the whole span.
        assertEquals(FixedClock.hour(sun[0], sun[1], 4).toString(), Screens.rowText(list, 3, R.id.txtSonSaat));
        assertEquals(sun[1].toString(), Screens.rowText(list, 11, R.id.txtSonSaat));
        // Example: the fourth daytime hour of a Wednesday is "Müşteri / Jüpiter".
        assertEquals("Müşteri / Jüpiter", Screens.rowText(list, 3, R.id.txtSaatDesc));
    }

    @Test
    public void byNightBeforeSunriseTodaysNameAfterSunsetTomorrows() {
        Calendar saturday = FixedClock.at(Calendar.SATURDAY, 12, 0);
        LocalTime[] today = FixedClock.sunTimes(RuntimeEnvironment.getApplication(), "Çankaya", saturday);
        // Moving the calendar forward one day gives Sunday's sunrise, which ends the night that
        // starts at Saturday's sunset.
        saturday.add(Calendar.DAY_OF_MONTH, 1);
        LocalTime[] sunday = FixedClock.sunTimes(RuntimeEnvironment.getApplication(), "Çankaya", saturday);
        // Even with the weekday still Saturday, a time after sunset is titled "Pazar Gecesi", so
        // the evening is named for the next day.
        ListView list = openAt(Calendar.SATURDAY, today[1], sunday[0], 1, "Pazar Gecesi");
        assertEquals(today[1].toString(), Screens.rowText(list, 0, R.id.txtIlkSaat));
        assertEquals(sunday[0].toString(), Screens.rowText(list, 11, R.id.txtSonSaat));
        assertEquals("Kamer / Ay", Screens.rowText(list, 1, R.id.txtSaatDesc));

        // Before Saturday's sunrise: the night that began on Friday evening.
        saturday.add(Calendar.DAY_OF_MONTH, -2);
        LocalTime fridayEvening = FixedClock.sunTimes(RuntimeEnvironment.getApplication(), "Çankaya", saturday)[1];
        // Before sunrise, the title follows the current weekday ("Cumartesi Gecesi"), and hour
        // index 10 of that night is "Merkür / Utarid".
        list = openAt(Calendar.SATURDAY, fridayEvening, today[0], 10, "Cumartesi Gecesi");
        assertEquals("Merkür / Utarid", Screens.rowText(list, 10, R.id.txtSaatDesc));
    }
}
