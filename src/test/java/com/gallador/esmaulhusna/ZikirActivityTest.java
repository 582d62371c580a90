/*
 * Checks ZikirActivity counting to a target, keeping one log row per counting session, marking the
 * name done for day or night, and vibrating. Each test fixes the clock with FixedClock, Wednesday
 * noon unless a test moves it, and resets the time zone afterwards. logs() reads the logs table
 * straight from the database, so saved rows compare as arrays of id, esmaid, adet and cekilen.
 */
package com.gallador.esmaulhusna;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Vibrator;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.helper.DbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ZikirActivityTest {

    /**
     * The application context, so preferences and database are the same ones the activities use
     * within a test.
     */
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void noon() {
        // At noon a finished name is marked under the gun_esma_ key, as the first test checks.
        FixedClock.at(Calendar.WEDNESDAY, 12, 0);
    }

    @After
    public void resetClock() {
        FixedClock.reset();
    }

    static ZikirActivity counter(int target, int start, int esmaid, int logid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZikirActivity.class)
                .putExtra("counter", target).putExtra("baslangic", start).putExtra("esmaid", esmaid)
                .putExtra("logid", logid).putExtra("zikiranlami", "anlam");
        // setup runs the lifecycle to resumed, so onCreate has read the extras and bound the click
        // listener.
        return Robolectric.buildActivity(ZikirActivity.class, intent).setup().get();
    }

    static void tap(ZikirActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(R.id.imgCount).performClick();
        }
    }

    int[][] logs() {
        // Ordering by id keeps the row order stable when several rows exist.
        Cursor c = new DbHelper(context).getReadableDatabase().rawQuery("SELECT id, esmaid, adet, cekilen FROM logs ORDER BY id", null);
        int[][] rows = new int[c.getCount()][];
        for (int i = 0; c.moveToNext(); i++) {
            rows[i] = new int[]{c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3)};
        }
        c.close();
        return rows;
    }

    @Test
    public void zikirCekCountsToTheTargetAndLogsIt() {
        // El-Hayy (63) has the count 18; Bilgi's Zikir Çek starts the counter with it.
        DetaylarActivity detail = Screens.detail(63);
        detail.findViewById(R.id.btnZikirCek).performClick();
        ZikirActivity activity = Screens.next(detail, ZikirActivity.class);

        // With the default title setting the Arabic title shows, and so does the imgCC image.
        assertEquals("الحي", activity.binding.txtZikirBasligi.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.imgCC.getVisibility());
        // 17 taps stay under the target of 18, so the name is not yet marked done.
        tap(activity, 17);
        assertFalse(prefs.getBoolean("gun_esma_63", false));
        // The 18th tap reaches the target; the last two return early, so count, progress and log
        // all stay at 18.
        tap(activity, 3);

        assertEquals("18", activity.binding.txtCounter.getText().toString());
        assertEquals(18, activity.binding.progressBar.getMax());
        assertEquals(18, activity.binding.progressBar.getProgress());
        int[][] rows = logs();
        assertEquals(1, rows.length);
        // A single row: saveLog returns the id each later tap passes back, so every tap updates
        // the same row.
        assertArrayEquals(new int[]{rows[0][0], 63, 18, 18}, rows[0]);
        assertTrue(prefs.getBoolean("gun_esma_63", false));
        assertFalse(prefs.getBoolean("gece_esma_63", false));
    }

    @Test
    public void nightTitleInTurkishAndGoingOnWithALog() {
        // At 23:00 the finished name is marked under gece_esma_ instead.
        FixedClock.at(Calendar.WEDNESDAY, 23, 0);
        prefs.edit().putString("zikirbasligi", "Türkçe 2").apply();
        // A first session of 4 taps from 0 writes a new row whose id is then passed as logid to go
        // on with it.
        tap(counter(10, 0, 7, -1), 4);
        int logid = logs()[0][0];

        // The second session starts at 4, and six taps reach 10 while updating that same row.
        ZikirActivity activity = counter(10, 4, 7, logid);
        assertEquals("El-Mu'min (c.c)", activity.binding.txtZikirBasligi.getText().toString());
        // A Turkish title hides the imgCC image.
        assertEquals(View.GONE, activity.binding.imgCC.getVisibility());
        assertEquals("4", activity.binding.txtCounter.getText().toString());
        tap(activity, 6);

        assertArrayEquals(new int[][]{{logid, 7, 10, 10}}, logs());
        assertTrue(prefs.getBoolean("gece_esma_7", false));
        assertFalse(prefs.getBoolean("gun_esma_7", false));
    }

    @Test
    public void vibratesBetweenZikirsAndAtTheEnd() {
        ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        prefs.edit().putString("zikirarasiadedi", "3").putString("uyarmaadedi", "2").apply();
        ZikirActivity activity = counter(7, 0, 1, -1);

        // With an interval of 3, taps 1 and 2 do not vibrate; tap 3 gives one 100 ms pulse,
        // pattern [0, 100].
        tap(activity, 2);
        assertNull(vibrator.getPattern());
        tap(activity, 1);
        assertArrayEquals(new long[]{0, 100}, vibrator.getPattern());
        // Tap 6 pulses again, but tap 7 reaches the target and vibrates 2 times at 400 ms with a
        // 200 ms pause, leaving [0, 400, 200, 400].
        tap(activity, 4);
        assertArrayEquals(new long[]{0, 400, 200, 400}, vibrator.getPattern());

        // Clears the recorded pattern so the next check starts from null.
        ShadowVibrator.reset();
        // An empty interval and an alert count of 0 give no vibration over a full session of 7
        // taps.
        prefs.edit().putString("zikirarasiadedi", "").putString("uyarmaadedi", "0").apply();
        tap(counter(7, 0, 1, -1), 7);
        assertNull(vibrator.getPattern());
    }
}
