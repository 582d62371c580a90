/*
 * Exercises the name lists that MainActivity opens from nav_esmaulhusna, nav_ozelesmalistesi and
 * nav_binbiresmalistesi. Each list is filtered by typing into txtEsmaulHusnaAra and read back from
 * lstEsmaView. A search with no hits leaves the adapter null rather than empty. A bookmark toggled
 * with btnOzelEsma in DetaylarActivity shows in the bookmark list once that list is opened again.
 */
package com.gallador.esmaulhusna.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.gallador.esmaulhusna.DetaylarActivity;
import com.gallador.esmaulhusna.MainActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.Screens;
import com.gallador.esmaulhusna.adapter.Esmalar;
import com.gallador.esmaulhusna.adapter.OzelEsmaListesi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NameListsTest {

    MainActivity activity;

    @Before
    public void start() {
        activity = Screens.main();
    }

    /**
     * The caller reads the list straight after setText, so this relies on the box's text watcher
     * filtering synchronously.
     */
    static ListView search(Fragment fragment, String text) {
        ((EditText) fragment.getView().findViewById(R.id.txtEsmaulHusnaAra)).setText(text);
        return fragment.getView().findViewById(R.id.lstEsmaView);
    }

    /**
     * Each list fills its adapter with its own row type, so the id is read through whichever type
     * is present. Any other type throws ClassCastException.
     */
    static int id(ListView list, int position) {
        Object row = list.getAdapter().getItem(position);
        // BinbirEsmaListesi rows are Esmalar rows too.
        if (row instanceof Esmalar) return ((Esmalar) row).getId();
        return ((OzelEsmaListesi) row).getId();
    }

    @Test
    public void searchNarrowsByNameMeaningAndCount() {
        Fragment names = Screens.open(activity, R.id.nav_esmaulhusna);
        // "Rahm" matches two names, and they come back in ascending id order: 2, then 46.
        ListView list = search(names, "Rahm");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, id(list, 0));
        assertEquals(46, id(list, 1));

        list = search(names, "Mü'min");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(7, id(list, 0));
        // A plain number also matches here, giving two rows, and the second is id 99.
        list = search(names, "29");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(99, id(list, 1));
        // With no match the list gets no adapter at all, so callers must null-check instead of
        // testing for a count of 0.
        assertNull(search(names, "xyz").getAdapter());
    }

    @Test
    public void aNameBookmarkedInBilgiStandsInOzelEsma() {
        // With nothing bookmarked yet, the bookmark list also has a null adapter.
        assertNull(search(Screens.open(activity, R.id.nav_ozelesmalistesi), "").getAdapter());

        DetaylarActivity detail = Screens.detail(5);
        // The button toggles: this click bookmarks name 5, and the second click further down
        // removes it.
        detail.findViewById(R.id.btnOzelEsma).performClick();

        // Switching to another screen first makes the bookmark list build again when reopened, so
        // it picks up the change.
        Screens.open(activity, R.id.nav_esmaulhusna);
        ListView list = search(Screens.open(activity, R.id.nav_ozelesmalistesi), "");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(5, id(list, 0));
        // Search in this list only looks through bookmarked names, so "Rahm" finds nothing while
        // only name 5 is saved.
        assertNull(search(Screens.open(activity, R.id.nav_ozelesmalistesi), "Rahm").getAdapter());

        detail.findViewById(R.id.btnOzelEsma).performClick();
        Screens.open(activity, R.id.nav_esmaulhusna);
        assertNull(search(Screens.open(activity, R.id.nav_ozelesmalistesi), "").getAdapter());
    }

    @Test
    public void binbirEsmaFindsANameByItsNumber() {
        Fragment binbir = Screens.open(activity, R.id.nav_binbiresmalistesi);
        // An empty search lists all 99 rows.
        assertEquals(99, search(binbir, "").getAdapter().getCount());
        // Unlike "29" in the main list, which gave two hits, "33" here gives exactly one row,
        // whose id is 33.
        ListView list = search(binbir, "33");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(33, id(list, 0));
        assertEquals(7, id(search(binbir, "Mü'min"), 0));
    }

    @Test
    public void aResumedListSearchesOncePerKeystroke() {
        // A separate controller is built because the activity has to be paused and resumed, which
        // Screens.main does not expose.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int item : new int[]{R.id.nav_esmaulhusna, R.id.nav_binbiresmalistesi}) {
            EditText box = Screens.open(controller.get(), item).getView().findViewById(R.id.txtEsmaulHusnaAra);
            int watchers = shadowOf(box).getWatchers().size();
            controller.pause().resume();
            // An unchanged watcher count means resuming does not add another watcher, so each
            // keystroke runs the search only once.
            assertEquals(watchers, shadowOf(box).getWatchers().size());
        }
    }
}
