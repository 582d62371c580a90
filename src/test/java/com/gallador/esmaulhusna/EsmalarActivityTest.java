/*
 * Opens a planet's name list through the drawer and checks that it shows all of that planet's
 * names, or only the bookmarked ones once ozelesma is set. sunNames walks MainActivity's drawer,
 * the planet list and EsmalarActivity on each call, so the second call builds a new list that
 * reads the changed preferences.
 */
package com.gallador.esmaulhusna;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.ListView;

import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.adapter.Esmalar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EsmalarActivityTest {

    /** Yıldızlara Göre Esma: a tap on Şems / Güneş lists that planet's names. */
    static ListView sunNames(MainActivity main) {
        ListView planets = Screens.open(main, R.id.nav_yildizlaragoreesma).getView().findViewById(R.id.lstYildizView);
        planets.performItemClick(null, 0, 0);
        EsmalarActivity activity = Screens.next(main, EsmalarActivity.class);
        assertEquals("Şems / Güneş", activity.getTitle().toString());
        return activity.findViewById(R.id.lstEsmaView);
    }

    @Test
    public void aPlanetsNamesAllOrOnlyTheBookmarkedOnes() {
        MainActivity main = Screens.main();
        ListView list = sunNames(main);
        // With no bookmarks the sun's list holds 15 names.
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("Güneş", ((Esmalar) list.getAdapter().getItem(0)).getYildiz());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // With ozelesma on, only bookmarked names of this planet remain: 15 and 97 belong to the
        // sun while 2 does not, so 2 of the 3 bookmarks show, in id order.
        prefs.edit().putBoolean("ozelesma", true).putBoolean("esma_15", true).putBoolean("esma_97", true)
                .putBoolean("esma_2", true).apply();
        list = sunNames(main);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(15, ((Esmalar) list.getAdapter().getItem(0)).getId());
        assertEquals(97, ((Esmalar) list.getAdapter().getItem(1)).getId());
    }
}
