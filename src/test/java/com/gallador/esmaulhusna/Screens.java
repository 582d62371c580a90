package com.gallador.esmaulhusna;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts screens the way the app does: MainActivity and its drawer, or the activity of an intent
 * that another screen started.
 */
public final class Screens {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // What the start asked for (the permission requests) is left out of what tests look at.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Picks a drawer item and returns the fragment that the navigation shows for it. */
    public static Fragment open(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The detail screen of one name, as the lists open it. */
    public static DetaylarActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetaylarActivity.class).putExtra("id", id);
        DetaylarActivity activity = Robolectric.buildActivity(DetaylarActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The text of a view in a list's row, as the list's adapter makes the row. */
    public static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** Starts the activity that from asked for last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
