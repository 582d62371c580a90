/*
 * Starts NotificationService the way MainActivity does, with the clock pinned inside the second
 * daytime hour of a Sunday, and inspects what the service posts through Robolectric's shadow
 * notification manager. Each test starts the service, advances the main looper with tick so that
 * queued checks run, and then counts the notifications shown. The "otomatikhatirlatma" flag and
 * the "pazargunu" string set decide whether the current hour is posted. The clock that @Before
 * pins is undone in @After.
 */
package com.gallador.esmaulhusna.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.EsmalarActivity;
import com.gallador.esmaulhusna.FixedClock;
import com.gallador.esmaulhusna.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    Application app = RuntimeEnvironment.getApplication();
    /**
     * Because this is the shadow of the app's real NotificationManager, size() counts the
     * notifications currently shown, and cancelAll on the manager empties it.
     */
    ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));

    /** The clock stands in the second hour of a Sunday. */
    @Before
    public void sundaySecondHour() {
        // This first pin, at Sunday noon, only selects the date whose sunrise and sunset sunTimes
        // reads for Çankaya. The clock is pinned again on the last line.
        Calendar sunday = FixedClock.at(Calendar.SUNDAY, 12, 0);
        LocalTime[] sun = FixedClock.sunTimes(app, "Çankaya", sunday);
        // Hour index 1 is 0-based, so the clock lands 20 minutes into the second daytime hour,
        // which the tests expect to see as "2. Saat".
        LocalTime now = FixedClock.hour(sun[0], sun[1], 1).plusMinutes(20);
        FixedClock.at(Calendar.SUNDAY, now.getHour(), now.getMinute());
    }

    @After
    public void resetClock() {
        FixedClock.reset();
    }

    /** MainActivity starts the service once notifications are allowed. */
    ServiceController<NotificationService> startFromTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Screens.main();
        // Asserting the component proves that MainActivity itself requested the start, once
        // permission was granted. The same intent is then used to build the service, so it runs
        // with whatever extras the app sent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // create() has to come before startCommand, the same order the system follows.
        return Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
    }

    void tick() {
        // idleFor runs every main-looper task due within 30 simulated seconds, which is how the
        // service's delayed checks run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    @Test
    public void postsTheCurrentHourOnceWithAutomaticReminders() {
        startFromTheApp();
        tick();

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Pazar Günü", notification.extras.getString(Notification.EXTRA_TITLE));
        // The text has the form "N. Saat - planet", and the tap intent below carries the planet
        // alone under "value".
        assertEquals("2. Saat - Zühre / Venüs", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EsmalarActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Zühre / Venüs", tap.getStringExtra("value"));

        ((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).cancelAll();
        tick();
        assertEquals(0, notifications.size());
    }

    @Test
    public void withoutAutomaticRemindersOnlyASelectedHourIsPosted() {
        // With automatic reminders off, only listed hours count. Neither entry is hour 2, and the
        // "9 - Zühre / Venüs" entry has the current planet but is still ignored, so matching uses
        // the hour number and not only the planet.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("otomatikhatirlatma", false)
                .putStringSet("pazargunu", new HashSet<>(Arrays.asList("1 - Şems / Güneş", "9 - Zühre / Venüs"))).apply();
        startFromTheApp();
        tick();
        assertEquals(0, notifications.size());

        // The set is changed while the service is still running, and the next tick sees it without
        // a restart.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet("pazargunu", new HashSet<>(Arrays.asList("2 - Zühre / Venüs"))).apply();
        tick();
        assertEquals(1, notifications.size());
        assertTrue(notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT).startsWith("2. Saat"));
    }

    @Test
    public void aDestroyedServiceChecksNoMore() {
        // Once the service is destroyed, ticking posts nothing, so destroy stops its pending
        // checks.
        startFromTheApp().destroy();
        tick();
        assertEquals(0, notifications.size());
    }
}
