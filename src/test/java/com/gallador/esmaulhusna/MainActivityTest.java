/*
 * Checks MainActivity under Robolectric: the drawer items and the name list at start, the night
 * mode switch, both routes to settings, the rate item's store intent and navigation to the About
 * page. Each test starts from Screens.main, which has already cleared the intents asked for during
 * startup, so getNextStartedActivity sees only what the test's own action starts.
 */
package com.gallador.esmaulhusna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.ui.HakkindaFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;
    Menu drawer;

    @Before
    public void start() {
        activity = Screens.main();
        drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    @Test
    public void startsWithTheDrawerItemsAndTheNames() {
        // Every id must be in the drawer menu; findItem returns null for a missing one.
        int[] items = {R.id.nav_esmaulhusna, R.id.nav_ozelesmalistesi, R.id.nav_binbiresmalistesi,
                R.id.nav_vaktinesmasi, R.id.nav_gunleregoreesma, R.id.nav_geceleregoreesma,
                R.id.nav_yildizlaragoreesma, R.id.nav_zikirgecmisi, R.id.nav_hakkinda,
                R.id.nav_uygulamayidegerlendir, R.id.nav_ayarlar, R.id.nav_gecemodu};
        for (int item : items) {
            assertNotNull(drawer.findItem(item));
        }
        ListView list = activity.findViewById(R.id.lstEsmaView);
        // One row for each of the 99 names.
        assertEquals(99, list.getAdapter().getCount());
        assertEquals("Esmaül Hüsna", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void nightSwitchSetsThePreferenceAndTheNightMode() {
        // The switch is the menu item's action view, so checking it runs its change listener
        // directly.
        SwitchCompat nightSwitch = (SwitchCompat) drawer.findItem(R.id.nav_gecemodu).getActionView();

        nightSwitch.setChecked(true);
        // Checking stores gecemodu true and sets the app-wide default night mode to yes;
        // unchecking reverses both, and each read's opposite default makes a missing key fail.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("gecemodu", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        nightSwitch.setChecked(false);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("gecemodu", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void bothAyarlarItemsStartTheSettings() {
        // Each getNextStartedActivity call takes the intent off the queue, so the second assertion
        // sees only the intent from the drawer item.
        shadowOf(activity).clickMenuItem(R.id.action_ayarlar);
        assertEquals(AyarlarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        drawer.performIdentifierAction(R.id.nav_ayarlar, 0);
        assertEquals(AyarlarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateItemOpensTheStorePage() {
        // The rate item builds a view intent limited to the store app's package, with the app's
        // store page as its data.
        drawer.performIdentifierAction(R.id.nav_uygulamayidegerlendir, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.vending", intent.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.gallador.esmaulhusna", intent.getDataString());
    }

    @Test
    public void hakkindaOpensTheAboutPage() {
        // The drawer item moves the nav host to the About destination, whose primary fragment is
        // HakkindaFragment; the toolbar title follows the destination.
        Fragment shown = Screens.open(activity, R.id.nav_hakkinda);

        assertEquals(R.id.nav_hakkinda, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
                .getCurrentDestination().getId());
        assertTrue(shown instanceof HakkindaFragment);
        assertEquals("Hakkında", activity.getSupportActionBar().getTitle().toString());
    }
}
