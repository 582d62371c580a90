/*
 * Drives the settings screen's SettingsFragment under Robolectric by calling preference change
 * listeners directly, then checks visibility, titles, summaries, stored values and toasts. Each
 * test fixes the clock at Monday noon through FixedClock before the activity is built and resets
 * the default time zone afterwards. seedTimes reads the same seeded sunrise and sunset rows the
 * screen uses, so expected titles are built from the seed instead of fixed times.
 */
package com.gallador.esmaulhusna;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AyarlarActivityTest {

    /**
     * Fourteen reminder list keys, a day key and a night key for each weekday; the reminder test
     * walks all of them for visibility.
     */
    static final String[] LISTS = {"pazargunu", "pazargecesi", "pazartesigunu", "pazartesigecesi", "saligunu",
            "saligecesi", "carsambagunu", "carsambagecesi", "persembegunu", "persembegecesi", "cumagunu",
            "cumagecesi", "cumartesigunu", "cumartesigecesi"};

    AyarlarActivity activity;
    AyarlarActivity.SettingsFragment fragment;
    Calendar today;

    @Before
    public void open() {
        // The clock is fixed before the activity is built, so anything the screen reads while
        // starting already sees Monday noon.
        today = FixedClock.at(Calendar.MONDAY, 12, 0);
        activity = Robolectric.buildActivity(AyarlarActivity.class).setup().get();
        // Idling the main looper lets posted work finish, so the fragment is attached before it is
        // looked up.
        Screens.idle();
        fragment = (AyarlarActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @After
    public void resetClock() {
        FixedClock.reset();
    }

    <T extends Preference> T pref(String key) {
        // The generic return lets each caller choose the preference type; a wrong type fails with
        // a ClassCastException at the assignment.
        return fragment.findPreference(key);
    }

    LocalTime[] seedTimes(String ilce) {
        // Uses today, the fixed Monday, so the row is the one the screen reads; index 0 is
        // sunrise, index 1 sunset.
        return FixedClock.sunTimes(activity, ilce, today);
    }

    @Test
    public void manualTimesAreCheckedBeforeTheyAreTaken() {
        EditTextPreference gunes = pref("gunes");
        assertFalse(gunes.isVisible());
        // callChangeListener runs the fragment's listener; turning automatic calculation off shows
        // the manual time fields and hides the province and district lists.
        pref("otomatikhesapla").callChangeListener(false);
        assertTrue(gunes.isVisible());
        assertTrue(pref("aksam").isVisible());
        assertFalse(pref("iladi").isVisible());
        assertFalse(pref("ilceadi").isVisible());

        // A rejected value makes the listener return false; the format check gives the first
        // toast, while 18:00 and 05:59 are refused by comparing each field with the other's
        // current value.
        assertFalse(gunes.callChangeListener("aa:bb"));
        assertEquals("Geçersiz bir zaman girdiniz !", ShadowToast.getTextOfLatestToast());
        assertFalse(gunes.callChangeListener("25:00"));
        assertFalse(gunes.callChangeListener("18:00"));
        assertEquals("Güneş saati, Akşam saatinden küçük olmalıdır !", ShadowToast.getTextOfLatestToast());
        assertFalse(pref("aksam").callChangeListener("05:59"));
        // Only an accepted time changes the title, which then reads the time followed by the field
        // name.
        assertTrue(gunes.callChangeListener("07:30"));
        assertEquals("07:30 - Güneş", gunes.getTitle().toString());
    }

    @Test
    public void correctionsMoveTheTimesInTheTitlesWithinSixHours() {
        LocalTime[] seed = seedTimes("Çankaya");
        // The title shows the signed correction and the seeded time moved by it: seed sunrise plus
        // 90 minutes here, and seed sunset minus 15 for -15.
        assertTrue(pref("gunesduzeltme").callChangeListener("90"));
        assertEquals("Güneş Saatine +90 dk. eklendi (" + seed[0].plusMinutes(90) + ")", pref("gunesduzeltme").getTitle().toString());
        assertTrue(pref("aksamduzeltme").callChangeListener("-15"));
        assertEquals("Akşam Saatine -15 dk. eklendi (" + seed[1].minusMinutes(15) + ")", pref("aksamduzeltme").getTitle().toString());

        // 400 minutes is past the six hours (360 minutes) in the test's name, so it is refused,
        // the stored value stays at the earlier 90 and a toast explains.
        assertFalse(pref("gunesduzeltme").callChangeListener("400"));
        assertEquals("90", PreferenceManager.getDefaultSharedPreferences(activity).getString("gunesduzeltme", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Geçersiz değer girdiniz !"));
    }

    @Test
    public void aProvinceFillsItsDistrictsAndTheTitlesTakeItsTimes() {
        ListPreference ilce = pref("ilceadi");
        // At start the district list already holds two districts, in this order.
        assertArrayEquals(new CharSequence[]{"Polatlı", "Çankaya"}, ilce.getEntries());

        // Choosing a province replaces the district entries and clears the chosen district to an
        // empty value; the correction titles then take the times of Fatih, the new first entry.
        pref("iladi").callChangeListener("İstanbul");
        assertArrayEquals(new CharSequence[]{"Fatih", "Silivri"}, ilce.getEntries());
        assertEquals("", ilce.getValue());
        assertEquals("Güneş Saatine Ekle (" + seedTimes("Fatih")[0] + ")", pref("gunesduzeltme").getTitle().toString());

        // Picking Silivri moves the evening correction title to that district's sunset.
        ilce.callChangeListener("Silivri");
        assertEquals("Akşam Saatine Ekle (" + seedTimes("Silivri")[1] + ")", pref("aksamduzeltme").getTitle().toString());
    }

    @Test
    public void reminderListsShowWhenAutomaticRemindersAreOff() {
        CheckBoxPreference otomatik = pref("otomatikhatirlatma");
        // Automatic reminders start on, so every list is hidden; the key is the assertion message
        // so a failure names the list.
        for (String key : LISTS) {
            assertFalse(key, pref(key).isVisible());
        }
        otomatik.callChangeListener(false);
        for (String key : LISTS) {
            assertTrue(key, pref(key).isVisible());
        }

        MultiSelectListPreference pazar = pref("pazargunu");
        // The set has no order; the summary lists the items by their leading number, one per line,
        // so 2 comes before 10 and 12, where a plain text sort would put 10 first.
        pazar.callChangeListener(new HashSet<>(Arrays.asList("12 - Zühal / Satürn", "2 - Zühre / Venüs", "10 - Merkür / Utarid")));
        assertEquals("2 - Zühre / Venüs\n10 - Merkür / Utarid\n12 - Zühal / Satürn", pazar.getSummary().toString());

        // Turning automatic reminders back on hides the lists again.
        otomatik.callChangeListener(true);
        assertFalse(pazar.isVisible());
    }
}
