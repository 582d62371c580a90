/*
 * Opens a name's detail screen from MainActivity's list and checks its arrows, its edit dialog and
 * its custom zikir dialog under Robolectric. openRow clicks a list row and starts the intent
 * MainActivity asked for, and dialog clicks a button and takes the latest dialog shown, so each
 * check sees the screens as the app starts them. Values written by the edit dialog are read back
 * straight from the database through DbHelper.
 */
package com.gallador.esmaulhusna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gallador.esmaulhusna.adapter.Esmalar;
import com.gallador.esmaulhusna.helper.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetaylarActivityTest {

    MainActivity main;
    ListView names;

    @Before
    public void start() {
        main = Screens.main();
        names = main.findViewById(R.id.lstEsmaView);
    }

    DetaylarActivity openRow(int position) {
        // No row view is passed; the list's listener receives the row index as both position and
        // id.
        names.performItemClick(null, position, position);
        return Screens.next(main, DetaylarActivity.class);
    }

    static String text(DetaylarActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog(DetaylarActivity detail, int button) {
        // ShadowDialog keeps only the most recent dialog, so it is read right after the button
        // opens it.
        detail.findViewById(button).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the button's handler, such as a toast, run before the test
        // checks it.
        Screens.idle();
    }

    @Test
    public void arrowsPageThroughTheListAndHideAtItsEnds() {
        DetaylarActivity first = openRow(0);
        assertEquals("Allah", text(first, R.id.txtTurkceBuyuk));
        // Row 0 is the first name, so the left arrow is INVISIBLE (keeping its space) while the
        // right one shows.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.imgLeft).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgRight).getVisibility());

        // The right arrow starts a new detail screen for the next name instead of changing this
        // one.
        first.findViewById(R.id.imgRight).performClick();
        DetaylarActivity second = Screens.next(first, DetaylarActivity.class);
        assertEquals("Er-Rahmân", text(second, R.id.txtTurkceBuyuk));
        assertEquals(View.VISIBLE, second.findViewById(R.id.imgLeft).getVisibility());

        // Position 98 is the last of the 99 rows, so its right arrow is hidden.
        DetaylarActivity last = openRow(98);
        assertEquals("Es-Sabûr", text(last, R.id.txtTurkceBuyuk));
        assertEquals(View.INVISIBLE, last.findViewById(R.id.imgRight).getVisibility());
    }

    @Test
    public void editDialogWritesTheCountAndThePlanet() {
        DetaylarActivity detail = openRow(1);
        AlertDialog edit = dialog(detail, R.id.btnEsmaBilgisiniDuzenle);
        ((EditText) edit.findViewById(R.id.txtVarsayilanZikirAdedi)).setText("");
        // An empty count is refused with a toast, and the dialog is opened again for the next try.
        ok(edit);
        assertEquals("Lütfen Zikir Adedinin doğru girildiğinden emin olunuz !", ShadowToast.getTextOfLatestToast());

        edit = dialog(detail, R.id.btnEsmaBilgisiniDuzenle);
        ((EditText) edit.findViewById(R.id.txtVarsayilanZikirAdedi)).setText("50000");
        ((Spinner) edit.findViewById(R.id.cbVarsayilanYildiz)).setSelection(2);
        ok(edit);

        // Position 1 is id 2; spinner entry 2 stored the planet and its day together.
        Esmalar row = new DbHelper(detail).getRow("SELECT * FROM esmaulhusna WHERE id=2");
        assertEquals(50000, row.getAdet());
        assertEquals("Mars", row.getYildiz());
        assertEquals("Salı", row.getGun());
        // 2500000000 equals 50000 × 50000, which is beyond Integer.MAX_VALUE, so the text must be
        // computed without int overflow.
        assertTrue(text(detail, R.id.txtBilgi).contains("En Etkili Zikir Adedi : 2500000000"));
    }

    @Test
    public void ozelZikirStartsTheCounterWithItsValuesAndRefusesZero() {
        DetaylarActivity detail = openRow(2);
        AlertDialog ozel = dialog(detail, R.id.btnOzelZikir);
        // The dialog opens prefilled with the name's stored count, 258 for id 3.
        assertEquals("258", ((EditText) ozel.findViewById(R.id.txtOzelZikirAdedi)).getText().toString());
        ((EditText) ozel.findViewById(R.id.txtOzelZikirAdedi)).setText("0");
        ok(ozel);
        // A zero count is refused, so no activity is started.
        assertNull(shadowOf(detail).getNextStartedActivity());

        ozel = dialog(detail, R.id.btnOzelZikir);
        ((EditText) ozel.findViewById(R.id.txtOzelZikirAdedi)).setText("33");
        ((EditText) ozel.findViewById(R.id.txtBaslangicDegeri)).setText("5");
        ok(ozel);
        // The intent carries the target, the start value, the name's id (position 2 is id 3) and
        // logid -1, which makes the counter start a new log.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ZikirActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(33, intent.getIntExtra("counter", 0));
        assertEquals(5, intent.getIntExtra("baslangic", 0));
        assertEquals(3, intent.getIntExtra("esmaid", 0));
        assertEquals(-1, intent.getIntExtra("logid", 0));
    }
}
