/*
 * Seeds three zikir logs through DbHelper.saveLog, rewrites each log's tarih to a fixed date and
 * then opens the history screen. Tests check the row order, the per-name totals, the context-menu
 * actions and the search. position finds a row by name id and count. menuFor builds the context
 * menu for a row the way a long press would. choose sends the picked item through the activity's
 * own menu handling. Each test gets a fresh activity and a fresh set of logs from @Before.
 */
package com.gallador.esmaulhusna.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextMenu;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.gallador.esmaulhusna.DetaylarActivity;
import com.gallador.esmaulhusna.MainActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.Screens;
import com.gallador.esmaulhusna.ZikirActivity;
import com.gallador.esmaulhusna.adapter.ZikirGecmisi;
import com.gallador.esmaulhusna.helper.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZikirGecmisiFragmentTest {

    MainActivity activity;
    ZikirGecmisiFragment fragment;
    ListView list;

    @Before
    public void twoZikirsOfOneNameAndOneOfAnotherOnThreeMonths() {
        activity = Screens.main();
        DbHelper db = new DbHelper(activity);
        // saveLog returns the new log's id, which dated uses to overwrite its date. Compared as
        // text in descending order, "31.12.2025" would come first, so the newest-first order
        // asserted below needs the dates compared as real dates.
        dated(db, db.saveLog(-1, 2, 10, 3), "30.11.2026 10:00:00");
        dated(db, db.saveLog(-1, 2, 10, 10), "01.12.2026 08:00:00");
        dated(db, db.saveLog(-1, 7, 5, 5), "31.12.2025 23:00:00");
        fragment = (ZikirGecmisiFragment) Screens.open(activity, R.id.nav_zikirgecmisi);
        list = fragment.getView().findViewById(R.id.lstZikirGecmisiView);
    }

    void dated(DbHelper db, int logid, String tarih) {
        db.getWritableDatabase().execSQL("UPDATE logs SET tarih = ? WHERE id = ?", new Object[]{tarih, logid});
    }

    /**
     * position does a linear scan and throws AssertionError when no row has that name id and
     * count.
     */
    int position(int esmaid, int cekilen) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ZikirGecmisi row = (ZikirGecmisi) list.getAdapter().getItem(i);
            if (row.getEsmaID() == esmaid && row.getCekilen() == cekilen) {
                return i;
            }
        }
        throw new AssertionError("no row for " + esmaid);
    }

    ContextMenu menuFor(int position) {
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        // The info has a null target view, and both its position and its id are the row position,
        // which is all the fragment reads from it here.
        AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, position, position);
        menu.setCurrentMenuInfo(info);
        // onCreateContextMenu is called directly on the fragment, so the menu gets the same items
        // and visibility the fragment sets for that row.
        fragment.onCreateContextMenu(menu, list, info);
        return menu;
    }

    void choose(ContextMenu menu, int item) {
        // The item goes through the activity, so the fragment's context-item handling runs. idle
        // then lets any posted work, such as starting an activity or reloading the list, finish
        // before the asserts.
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, menu.findItem(item));
        Screens.idle();
    }

    @Test
    public void rowsShowEachLogNewestFirstWithTheNamesTotal() {
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(0, position(2, 10));
        assertEquals(1, position(2, 3));
        assertEquals(2, position(7, 5));
        int first = position(2, 3);
        assertEquals("Er-Rahmân", Screens.rowText(list, first, R.id.txtZikirBasligi));
        // The log saved with 10 and 3 shows "10 / 3". Its total, 13, adds both logs of name 2 (3 +
        // 10), while name 7's single log totals 5.
        assertEquals("10 / 3", Screens.rowText(list, first, R.id.txtZikirKalan));
        assertEquals("13", Screens.rowText(list, first, R.id.txtZikirToplam));
        assertEquals("5", Screens.rowText(list, position(7, 5), R.id.txtZikirToplam));
    }

    @Test
    public void contextMenuGoesOnRepeatsAndDeletes() {
        ContextMenu unfinished = menuFor(position(2, 3));
        // A log with 3 counted out of 10 is unfinished, so only "continue" is offered. Choosing it
        // passes the log id and starts the counter at 3.
        assertTrue(unfinished.findItem(R.id.mnuZikreDevamEt).isVisible());
        assertFalse(unfinished.findItem(R.id.mnuZikriTekrarla).isVisible());
        int logid = ((ZikirGecmisi) list.getAdapter().getItem(position(2, 3))).getLogID();
        choose(unfinished, R.id.mnuZikreDevamEt);
        ZikirActivity counter = Screens.next(activity, ZikirActivity.class);
        assertEquals(logid, counter.getIntent().getIntExtra("logid", 0));
        assertEquals(3, counter.getIntent().getIntExtra("baslangic", 0));

        // A log with 5 counted out of 5 is finished, so only "repeat" is offered. Repeating starts
        // at 0 with logid -1, so it makes a new log instead of resuming the old one.
        ContextMenu finished = menuFor(position(7, 5));
        assertFalse(finished.findItem(R.id.mnuZikreDevamEt).isVisible());
        assertTrue(finished.findItem(R.id.mnuZikriTekrarla).isVisible());
        choose(finished, R.id.mnuZikriTekrarla);
        counter = Screens.next(activity, ZikirActivity.class);
        assertEquals(0, counter.getIntent().getIntExtra("baslangic", -1));
        assertEquals(-1, counter.getIntent().getIntExtra("logid", -1));

        // Deleting all records of name 2 removes both of its rows and leaves one. "Delete all"
        // then empties the list, which leaves the adapter null.
        choose(menuFor(position(2, 10)), R.id.mnuEsmaninTumKaydiniSil);
        assertEquals(1, list.getAdapter().getCount());
        choose(menuFor(0), R.id.mnuTumunuSil);
        assertEquals(null, list.getAdapter());
    }

    @Test
    public void searchWithAnApostropheAndATapOpensTheName() {
        ((EditText) fragment.getView().findViewById(R.id.txtZikirGecmisiAra)).setText("Mu'min");

        assertEquals(1, list.getAdapter().getCount());
        // Tapping the single hit opens DetaylarActivity for that name.
        list.performItemClick(null, 0, 0);
        DetaylarActivity detail = Screens.next(activity, DetaylarActivity.class);
        assertEquals("El-Mü'min", ((TextView) detail.findViewById(R.id.txtTurkceBuyuk)).getText().toString());
    }
}
