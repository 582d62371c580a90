/*
 * Checks that DbHelper and DbEsmalarHelper read exact stored values: two name rows by id, the two
 * time strings getVakitler returns for two dates, and one province's district list. Each assertion
 * pins concrete data, so any change to the seeded databases breaks this test.
 */
package com.gallador.esmaulhusna.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.gallador.esmaulhusna.adapter.BinbirEsmaListesi;
import com.gallador.esmaulhusna.adapter.Esmalar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeedDatabasesTest {

    @Test
    public void namesTimesAndDistrictsComeFromTheAssetDatabases() {
        Context context = RuntimeEnvironment.getApplication();
        // One DbHelper serves three kinds of lookup here: name rows, times by date and districts
        // by province.
        DbHelper db = new DbHelper(context);

        Esmalar rahman = db.getRow("SELECT * FROM esmaulhusna WHERE id=2");
        assertEquals("Er-Rahmân", rahman.getTurkce());
        assertEquals("Er-Rahman", rahman.getTurkce2());
        assertEquals(298, rahman.getAdet());
        // DbEsmalarHelper maps the same table and id scheme into BinbirEsmaListesi rows, which
        // also carry an Arabic field.
        BinbirEsmaListesi allah = new DbEsmalarHelper(context).getRow("SELECT * FROM esmaulhusna WHERE id=1");
        assertEquals("Allah", allah.getTurkce());
        assertEquals("الله", allah.getArapca());

        // Ankara's first district, Çankaya, on 21 June and on 29 February.
        assertArrayEquals(new String[]{"05:20", "20:20"}, db.getVakitler(21, 6));
        // The call takes only a day and a month, with no year, so 29 February gets its own stored
        // row and returns values.
        assertArrayEquals(new String[]{"07:24", "18:39"}, db.getVakitler(29, 2));
        // The districts come back in the order asserted, not just as a matching set.
        assertArrayEquals(new String[]{"Fatih", "Silivri"}, db.getIlceler("İstanbul"));
    }
}
