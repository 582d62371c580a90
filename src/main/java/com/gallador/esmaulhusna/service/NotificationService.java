/*
 * Runs a check every 30 seconds. The check reads the current day or night name, hour number,
 * Yildiz and Mekan from MyClassHelper, clears the esma flags of the opposite half, and posts a
 * reminder when the computed hour ID differs from the one last stored. The chain starts in
 * onCreate and is removed in onDestroy. The last posted ID is kept in default shared preferences
 * under LastNotificationID, so an hour that was already announced is not posted again on later
 * ticks. Whether a new hour is posted depends on the otomatikhatirlatma preference and on the
 * day's string set named by getSharedGunAdi. ShowNotification builds the notification per API
 * level and, from API 26 on, also makes the service foreground with it.
 */
package com.gallador.esmaulhusna.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.EsmalarActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.HashSet;
import java.util.Set;

public class NotificationService extends Service {
    /**
     * Set to the service itself at construction; the runnable and ShowNotification use it for
     * preferences, the helper and intents.
     */
    public Context context = this;
    /**
     * From API 26 up, notify and startForeground share this one ID, so each new reminder replaces
     * the previous one and also serves as the foreground notification.
     */
    public static final int PRIMARY_FOREGROUND_NOTIF_SERVICE_ID = 1001;
    public Handler handler = null;
    /**
     * Static and assigned in onCreate, so onDestroy removes whichever runnable the latest onCreate
     * posted.
     */
    public static Runnable runnable = null;
    @Override
    public void onCreate() {
        // A Handler built with no Looper argument binds to the thread running onCreate, which for
        // a service is the main thread, so every tick runs there.
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // 0 is the default when no ID has been stored yet.
                int LastNotificationID = PreferenceManager.getDefaultSharedPreferences(context).getInt("LastNotificationID",0);

                // Index 0 is read as the day or night name, 1 as Yildiz, 2 as Mekan and 3 as the
                // hour text; the hour becomes 0 if it does not parse.
                String[] CurrentInfo = new MyClassHelper(context).GetCurrentInfo();
                String GunAdi = CurrentInfo[0];
                String Yildiz = CurrentInfo[1];
                String Mekan = CurrentInfo[2];
                int Saat = ConvertIntoNumeric(CurrentInfo[3]);
                // Example: "Salı Günü" at hour 5 gives 60 + 5 = 65.
                int ID = getNotificationID(GunAdi, Saat);
                // Reset the esma flags of the other half (day / night)
                for(int i = 1; i <= 100; i++) {
                    // A name ending in "Günü" counts as the daytime half and clears gece_esma_1 to
                    // gece_esma_100; any other name clears gun_esma_1 to gun_esma_100. This runs
                    // on every tick, not only when the hour changes.
                    if (GunAdi.endsWith("Günü")){
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("gece_esma_" + (i),false).apply();
                    }else {
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("gun_esma_" + (i),false).apply();
                    }
                }
                // Only an ID different from the stored one passes; a stored 0 also passes, which
                // covers the first run before anything was saved.
                if(LastNotificationID == 0 || LastNotificationID != ID){
                    // Automatic reminders default to on, and when on every new hour is posted
                    // whatever the selections hold.
                    Boolean OtomatikHatirlatma = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("otomatikhatirlatma",true);
                    // The set of selected hours for this day or night is read under the key from
                    // getSharedGunAdi and joined with ", " into one string for the contains test
                    // below.
                    Set<String> selections = PreferenceManager.getDefaultSharedPreferences(context)
                            .getStringSet(getSharedGunAdi(GunAdi),new HashSet<String>());
                    String selectionsStr = TextUtils.join(", ", selections.toArray(new String[selections.size()]));
                    // With automatic reminders off, the hour is posted only if the joined
                    // selections contain text like "5 - Kamer / Ay" (hour, dash, Yildiz);
                    // otherwise all of the app's notifications are cancelled.
                    if(!OtomatikHatirlatma && !selectionsStr.contains(Saat + " - " + Yildiz)){
                        // LastNotificationID is not updated on this path, so every tick during an
                        // unselected hour repeats the cancel.
                        NotificationManager m = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        if (m != null) {
                            m.cancelAll();
                        }
                    }else{
                        ShowNotification(ID, GunAdi, Yildiz, Saat, Mekan);
                        // Storing the ID after posting keeps the same hour from being posted again
                        // on the next tick.
                        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("LastNotificationID",ID).apply();
                    }
                }
                // Re-posting itself keeps the check running every 30 seconds until onDestroy.
                handler.postDelayed(runnable, 1000 * 30);
            }
        };
        // The first tick runs 30 seconds after creation, not at once.
        handler.postDelayed(runnable, 1000 * 30);
    }
    /**
     * Maps each of the fourteen day and night names to the preference key of its hour selections;
     * any other name returns an empty string.
     */
    public String getSharedGunAdi(String GunAdi ){
        String Result = "";
        switch (GunAdi) {
            case "Pazar Günü":
                Result = "pazargunu";
                break;
            case "Pazartesi Günü":
                Result = "pazartesigunu";
                break;
            case "Salı Günü":
                Result = "saligunu";
                break;
            case "Çarşamba Günü":
                Result = "carsambagunu";
                break;
            case "Perşembe Günü":
                Result = "persembegunu";
                break;
            case "Cuma Günü":
                Result = "cumagunu";
                break;
            case "Cumartesi Günü":
                Result = "cumartesigunu";
                break;
            case "Pazar Gecesi":
                Result = "pazargecesi";
                break;
            case "Pazartesi Gecesi":
                Result = "pazartesigecesi";
                break;
            case "Salı Gecesi":
                Result = "saligecesi";
                break;
            case "Çarşamba Gecesi":
                Result = "carsambagecesi";
                break;
            case "Perşembe Gecesi":
                Result = "persembegecesi";
                break;
            case "Cuma Gecesi":
                Result = "cumagecesi";
                break;
            case "Cumartesi Gecesi":
                Result = "cumartesigecesi";
                break;
        }
        return Result;
    }
    // Each day and night has its own block of 12 hour IDs
    public int getNotificationID(String GunAdi, int SaatNo){
        // Night blocks start at multiples of 24 and day blocks 12 later. For example, "Pazar
        // Gecesi" hour 1 gives 1, "Pazar Günü" hour 1 gives 13 and "Pazartesi Gecesi" hour 1 gives
        // 25, so with hours 1 to 12 no two names share an ID. Unknown names leave the ID at 0.
        int ID = 0;
        switch (GunAdi){
            case "Pazar Günü": ID = 12 + SaatNo; break;
            case "Pazartesi Günü": ID = 36 + SaatNo; break;
            case "Salı Günü": ID = 60 + SaatNo; break;
            case "Çarşamba Günü": ID = 84 + SaatNo; break;
            case "Perşembe Günü": ID = 108 + SaatNo; break;
            case "Cuma Günü": ID = 132 + SaatNo; break;
            case "Cumartesi Günü": ID = 156 + SaatNo; break;
            case "Pazar Gecesi": ID = 0 + SaatNo; break;
            case "Pazartesi Gecesi": ID = 24 + SaatNo; break;
            case "Salı Gecesi": ID = 48 + SaatNo; break;
            case "Çarşamba Gecesi": ID = 72 + SaatNo; break;
            case "Perşembe Gecesi": ID = 96 + SaatNo; break;
            case "Cuma Gecesi": ID = 120 + SaatNo; break;
            case "Cumartesi Gecesi": ID = 144 + SaatNo; break;
        }
        return ID;
    }
    /**
     * Parses the hour text; any failure, such as "abc" or null, yields 0 instead of throwing.
     */
    public int ConvertIntoNumeric(String Word) {
        int Result = 0;
        try {
            Result = Integer.parseInt(Word);
        } catch (Exception ignored) {
        }
        return Result;
    }
    /**
     * The title is the day or night name and Mekan is the subtext. The text joins the hour and
     * Yildiz, so hour 3 with "Kamer / Ay" gives "3. Saat - Kamer / Ay". Tapping it opens
     * EsmalarActivity with the extras column "yildiz" and value set to Yildiz.
     */
    public void ShowNotification(int NotificationID, String GunAdi, String Yildiz, int Saat, String Mekan){
        String ContentTitle = GunAdi;
        String ContentText = Saat + ". Saat - " + Yildiz;
        Intent Intent = new Intent(context, EsmalarActivity.class);
        Intent.putExtra("column","yildiz");
        Intent.putExtra("value",Yildiz);

        // API 31 and up require an explicit mutability flag on PendingIntent, hence FLAG_IMMUTABLE
        // here. Inside this branch, API 33 and up use NotificationCompat, while 31 and 32 use the
        // platform Notification.Builder.
        if (Build.VERSION.SDK_INT >= 31) {
            if(Build.VERSION. SDK_INT >= 33){
                // Request code 0 with FLAG_UPDATE_CURRENT keeps reusing one PendingIntent and
                // refreshes its extras with the current Yildiz.
                PendingIntent P = PendingIntent.getActivity(context, 0, Intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder Builder;
                String channelid = "_channel_01";
                NotificationChannel channel = new NotificationChannel(channelid,
                        "notification", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
                Builder = new NotificationCompat.Builder(context, channelid)
                        .setContentIntent(P)
                        .setSmallIcon(getIcon(Yildiz))
                        .setContentTitle(ContentTitle)
                        .setContentText(ContentText)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSubText(Mekan)
                        .setTicker("Şimdi zikir zamanı !")
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
                NotificationManager m = context.getSystemService(NotificationManager.class);

                if (m != null) {
                    // Removes all of the app's earlier notifications before the new one is posted.
                    m.cancelAll();
                    // The channel must exist before notify, or the notification is not shown on
                    // API 26 and up; creating the same channel ID again on each call does not add
                    // a second channel.
                    m.createNotificationChannel(channel);
                    m.notify(PRIMARY_FOREGROUND_NOTIF_SERVICE_ID, Builder.build());
                }
                // Puts the service in the foreground with the same ID and notification just
                // posted, so one notification serves both.
                startForeground(PRIMARY_FOREGROUND_NOTIF_SERVICE_ID, Builder.build());
            }
            else{
                PendingIntent P = PendingIntent.getActivity(context, 0, Intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                Notification Builder;
                String channelid = "_channel_01";
                NotificationChannel channel = new NotificationChannel(channelid,
                        "notification", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
                Builder = new Notification.Builder(getApplicationContext(),channelid)
                        .setContentIntent(P)
                        .setSmallIcon(getIcon(Yildiz))
                        .setContentTitle(ContentTitle)
                        .setContentText(ContentText)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setSubText(Mekan)
                        .setTicker("Şimdi zikir zamanı !")
                        .build();
                NotificationManager m = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (m != null) {
                    m.cancelAll();
                    m.createNotificationChannel(channel);
                    m.notify(PRIMARY_FOREGROUND_NOTIF_SERVICE_ID, Builder);
                }
                startForeground(PRIMARY_FOREGROUND_NOTIF_SERVICE_ID, Builder);
            }
        }
        else {
            // Below API 31 no mutability flag is required; FLAG_CANCEL_CURRENT drops any earlier
            // PendingIntent and makes a new one carrying the current extras.
            PendingIntent P = PendingIntent.getActivity(context, 0, Intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // API 26 to 30 take the same channel, cancel, notify and foreground steps as the
            // branches above, using the platform Notification.Builder.
            if (Build.VERSION.SDK_INT >= 26) {
                String channelid = "_channel_01";
                NotificationChannel channel = new NotificationChannel(channelid,
                        "notification", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
                Notification.Builder B = new Notification.Builder(getApplicationContext(), channelid)
                        .setContentIntent(P)
                        .setSmallIcon(getIcon(Yildiz))
                        .setContentTitle(ContentTitle)
                        .setContentText(ContentText)
                        .setSubText(Mekan)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setTicker("Şimdi zikir zamanı !");
                Notification N = B.build();
                NotificationManager m = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (m != null) {
                    m.cancelAll();
                    m.createNotificationChannel(channel);
                    m.notify(PRIMARY_FOREGROUND_NOTIF_SERVICE_ID, N);
                }
                startForeground(PRIMARY_FOREGROUND_NOTIF_SERVICE_ID, N);
            } else {
                // Before API 26 there are no channels, so the channel ID passed here is ignored.
                // Sound, vibration and lights are set on the notification itself, and it is posted
                // under the hour ID instead of 1001, with no startForeground.
                NotificationCompat.Builder B = new NotificationCompat.Builder(context, String.valueOf(NotificationID));
                B.setContentIntent(P);
                B.setSmallIcon(getIcon(Yildiz));
                B.setContentTitle(ContentTitle);
                B.setContentText(ContentText);
                B.setSubText(Mekan);
                B.setTicker("Şimdi zikir zamanı !");
                B.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                B.setPriority(Notification.PRIORITY_HIGH);
                B.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
                // Waits 1000 ms, then vibrates for 1000 ms.
                B.setVibrate(new long[]{1000, 1000});
                // Red light, on for 3000 ms and off for 3000 ms.
                B.setLights(Color.RED, 3000, 3000);
                NotificationManager m = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                m.cancelAll();
                m.notify(NotificationID, B.build());
            }
        }

    }

    @Override
    public void onDestroy() {
        // Stops the 30-second chain, so a destroyed service leaves no ticks behind.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs as a started service.
        return null;
    }

    /**
     * Picks the small icon for the Yildiz name; any name outside the seven listed, including a
     * different spelling or spacing, gets the general icon.
     */
    public int getIcon(String Yildiz){
        return switch (Yildiz){
            case "Zühal / Satürn" -> R.drawable.ic_celestial_saturn;
            case "Müşteri / Jüpiter" -> R.drawable.ic_celestial_jupiter;
            case "Merih / Mars" -> R.drawable.ic_celestial_mars;
            case "Kamer / Ay" -> R.drawable.ic_celestial_ay;
            case "Merkür / Utarid" -> R.drawable.ic_celestial_utarid;
            case "Şems / Güneş" ->  R.drawable.ic_celestial_gunes;
            case "Zühre / Venüs" -> R.drawable.ic_celestial_venus;
            default -> R.drawable.ic_celestial_genel;
        };
    }
}
