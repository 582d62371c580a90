/*
 * Hosts the drawer navigation and does start-up work. It creates a DbHelper once, applies the
 * saved night-mode choice, clears one of two sets of per-id preferences and starts
 * NotificationService. Drawer destinations are wired to the navigation controller, while the rate
 * and AyarlarActivity items get their own click handlers. On Android 13 and later the service
 * starts only once the notification permission is granted, either at once in onCreate or later in
 * onRequestPermissionsResult. IsServiceStarted stops a second start from the same activity
 * instance.
 */
package com.gallador.esmaulhusna;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.gallador.esmaulhusna.databinding.ActivityMainBinding;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;
import com.gallador.esmaulhusna.service.NotificationService;

public class MainActivity extends AppCompatActivity {

    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;

    private final Context mContext = this;
    /**
     * Request codes that onRequestPermissionsResult uses to tell the two permission prompts apart.
     */
    private final int NOTIFICATION_PERMISSION_CODE = 100;
    private final int VIBRATE_PERMISSION_CODE = 101;
    /**
     * Guards against starting the service twice from this instance. Any recreated instance starts
     * with it false again.
     */
    private boolean IsServiceStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Created only for the effect of its constructor and then dropped; if it throws, the
            // message is shown and start-up goes on.
            new DbHelper(mContext);
        }
        catch (Exception ex) {
            MyClassHelper HELPER = new MyClassHelper(mContext);
            HELPER.ShowMessage(ex.getMessage(), true);
        }

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The toolbar lookup below works only after the bound layout is set as content.
        setContentView(binding.getRoot());

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;

        // Gece Modu
        SwitchCompat nightswitch = (SwitchCompat) navigationView.getMenu().findItem(R.id.nav_gecemodu).getActionView();

        boolean nightchecked = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("gecemodu", false);

        // The switch is set before its listener is attached below, so restoring the saved state
        // does not store it again or reapply the mode.
        if (nightchecked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            nightswitch.setChecked(true);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            nightswitch.setChecked(false);
        }

        // IsDay is called on every pass. When it is true, gece_esma_1 to gece_esma_100 are set to
        // false, otherwise gun_esma_1 to gun_esma_100, with one apply per key.
        for (int i = 1; i <= 100; i++) {
            if (new MyClassHelper(mContext).IsDay()) {
                PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("gece_esma_" + i, false).apply();
            } else {
                PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("gun_esma_" + i, false).apply();
            }
        }

        nightswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle changes the app-wide night mode and stores the choice under
                // gecemodu, which onCreate reads on the next start.
                if(b){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("gecemodu", true).apply();
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("gecemodu", false).apply();
                }
            }
        });

        Menu menu = navigationView.getMenu();

        MenuItem nav_uygulamayidegerlendir = menu.findItem(R.id.nav_uygulamayidegerlendir);
        nav_uygulamayidegerlendir.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Tries the store app first by pinning its package. If no activity there handles
                // the intent, the same URL is opened by any app that handles it. Returning false
                // leaves the click unconsumed, so the item's other handling can still run.
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                try {
                    startActivity(new Intent(intent).setPackage("com.android.vending"));
                } catch (ActivityNotFoundException x) {
                    startActivity(intent);
                }
                return false;
            }
        });

        MenuItem nav_ayarlar = menu.findItem(R.id.nav_ayarlar);
        nav_ayarlar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens AyarlarActivity directly rather than through the navigation controller.
                startActivity(new Intent(mContext, AyarlarActivity.class));
                return false;
            }
        });

        // These ids are top-level destinations: on them the toolbar shows the drawer toggle
        // instead of an Up arrow, and setOpenableLayout lets that toggle open the drawer.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_esmaulhusna,
                R.id.nav_ozelesmalistesi,
                R.id.nav_binbiresmalistesi,
                R.id.nav_vaktinesmasi,
                R.id.nav_gunleregoreesma,
                R.id.nav_geceleregoreesma,
                R.id.nav_yildizlaragoreesma,
                R.id.nav_zikirgecmisi,
                R.id.nav_hakkinda,
                R.id.nav_uygulamayidegerlendir,
                R.id.nav_ayarlar)
                .setOpenableLayout(drawer)
                .build();
        // The controller comes from the nav host inside the content layout, so this must run after
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        // From Android 13 on, notifications need a runtime grant, so the service waits for it; on
        // older versions it starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this,Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_CODE);
            }
            else if (!IsServiceStarted) {
                StartNotificationService();
                IsServiceStarted = true;
            }

            // VIBRATE is checked separately; its result only decides whether a denial message is
            // shown and never affects the service.
            if (ActivityCompat.checkSelfPermission(this,Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.VIBRATE}, VIBRATE_PERMISSION_CODE);
            }
        }
        else {
            if (!IsServiceStarted) {
                StartNotificationService();
                IsServiceStarted = true;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, which happens when the prompt is interrupted, counts as a denial
        // for notifications and shows the message; for vibration it shows nothing.
        if(requestCode == NOTIFICATION_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!IsServiceStarted) {
                    StartNotificationService();
                    IsServiceStarted = true;
                }
            }
            else {
                MyClassHelper helper = new MyClassHelper(mContext);
                helper.ShowMessage("Bildirim izni reddedildi !", true);
            }
        }
        else if (requestCode == VIBRATE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MyClassHelper helper = new MyClassHelper(mContext);
                helper.ShowMessage("Titreşim izni reddedildi !", true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts NotificationService with an explicit intent. Callers set IsServiceStarted themselves.
     */
    public void StartNotificationService() {
        Intent intent = new Intent(this, NotificationService.class);
        startService(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_menu, menu);

        // Returning true makes the inflated action_menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens AyarlarActivity and still passes the item on to super, so this method never
        // reports the click as consumed itself.
        if (id == R.id.action_ayarlar) {
            startActivity(new Intent(mContext, AyarlarActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // navigateUp opens the drawer on a top-level destination and pops back elsewhere. If it
        // does nothing, the default Up handling runs.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }
}
