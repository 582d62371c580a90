package com.gallador.esmaulhusna;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.databinding.ActivityZikirBinding;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

/**
 * The zikir counter: each tap on imgCount adds one until the target is reached, and the log row
 * is saved on every tap.
 */
public class ZikirActivity extends AppCompatActivity {

    Context mContext = this;
    ActivityZikirBinding binding;
    // Opened once and used for the title and for the log row that each tap saves.
    DbHelper dbHelper;
    SharedPreferences prefs;
    MyClassHelper helper;
    int counter;
    int sayac;
    int esmaid;
    int logid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZikirBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.zikirToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        counter = intent.getIntExtra("counter", 0);
        sayac = intent.getIntExtra("baslangic", 0);
        esmaid = intent.getIntExtra("esmaid", 0);
        // -1 or absent starts a new log; above 0 goes on with that log.
        logid = intent.getIntExtra("logid", -1);
        dbHelper = new DbHelper(mContext);
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        helper = new MyClassHelper(mContext);

        String baslik = prefs.getString("zikirbasligi", "Arapça 1");
        binding.txtZikirBasligi.setText(dbHelper.getZikirBasligi(baslik, esmaid));
        // The Turkish titles already end in " (c.c)".
        binding.imgCC.setVisibility(baslik.startsWith("Arapça") ? View.VISIBLE : View.GONE);
        binding.txtZikirAnlami.setText(intent.getStringExtra("zikiranlami"));
        binding.progressBar.setMax(counter);
        showCount();

        binding.imgCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sayac >= counter) {
                    return;
                }
                sayac++;
                showCount();
                logid = dbHelper.saveLog(logid, esmaid, counter, sayac);

                if (sayac == counter) {
                    // The name is done for this half of the day.
                    String key = helper.IsDay() ? "gun_esma_" : "gece_esma_";
                    prefs.edit().putBoolean(key + esmaid, true).apply();
                    vibrate(helper.ConvertIntoNumeric(prefs.getString("uyarmaadedi", "")), 400);
                } else {
                    int aralik = helper.ConvertIntoNumeric(prefs.getString("zikirarasiadedi", ""));
                    if (aralik > 0 && sayac % aralik == 0) {
                        vibrate(1, 100);
                    }
                }
            }
        });
    }

    public void showCount() {
        binding.txtCounter.setText(String.valueOf(sayac));
        binding.progressBar.setProgress(sayac);
    }

    /**
     * Vibrates times times for millis each, with a pause between them. Zero or less does nothing.
     */
    public void vibrate(int times, long millis) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (times <= 0 || vibrator == null) {
            return;
        }
        long[] pattern = new long[times * 2];
        for (int i = 0; i < times; i++) {
            pattern[i * 2] = i == 0 ? 0 : 200;
            pattern[i * 2 + 1] = millis;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
