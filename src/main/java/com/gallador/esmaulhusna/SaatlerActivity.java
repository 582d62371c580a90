/*
 * Shows one weekday's twelve day hours or twelve night hours as a list. Each row pairs an hour
 * label with a name such as "Zühre / Venüs" and its icon, and tapping a row opens EsmalarActivity
 * filtered by that row. onCreate reads a weekday name and a day/night flag from the launching
 * Intent and sets the title from them. It then fills an ArrayList of Saatler rows from a
 * hard-coded table and hands that list to a SaatlerAdapter on the ListView. The click listener
 * finds rows in the same list by position, so the list and the adapter must keep the same order.
 * The options menu leads to AyarlarActivity, and the up arrow acts like back.
 */
package com.gallador.esmaulhusna;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallador.esmaulhusna.adapter.Saatler;
import com.gallador.esmaulhusna.adapter.SaatlerAdapter;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

/**
 * Keeps only two fields, the context alias and the list view; the row list exists only inside
 * onCreate and in the listener that captures it.
 */
public class SaatlerActivity extends AppCompatActivity {

    /**
     * Alias for the activity itself. Inside the anonymous click listener below, `this` means the
     * listener rather than the activity, so the listener and the adapter use mContext wherever an
     * activity Context is needed.
     */
    Context mContext = this;
    /**
     * Assigned once in onCreate, after setContentView; it stays null until then.
     */
    ListView _lstSaatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById call below, because the lookup searches the layout
        // inflated here.
        setContentView(R.layout.activity_saatler);

        // Both extras come from whichever screen started this one; nothing else feeds the table
        // choice.
        Intent intent = getIntent();
        // The weekday name must match a case label exactly, Turkish letters included, and must be
        // present: a switch on a null String throws NullPointerException. The same string is also
        // stored in every row.
        final String value = intent.getStringExtra("value");
        // A missing "isday" extra counts as day, so a caller that sends only "value" gets the day
        // table. For example, isday=false with value "Salı" produces the title "Salı Gecesi" and
        // the Salı night table.
        final boolean isDay = intent.getBooleanExtra("isday", true);
        // The empty start value is never shown, because both branches below overwrite it before
        // setting the title.
        String stTitle = "";
        if (isDay) {
            stTitle = value + " Günü";
            this.setTitle(stTitle);
        } else {
            stTitle = value + " Gecesi";
            this.setTitle(stTitle);
        }
        // Shows the action-bar back arrow; a tap on it arrives in onSupportNavigateUp at the end
        // of this class.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The cast is safe only while lstSaatView in activity_saatler is a ListView.
        _lstSaatView = (ListView) this.findViewById(R.id.lstSaatView);

        // Final so the anonymous click listener can capture it. There is no default case in either
        // switch below, so a name that matches no label leaves the list empty and the screen shows
        // no rows.
        final ArrayList<Saatler> saatArr = new ArrayList<Saatler>();
        // Gündüz
        if (isDay) {
            // Each day table walks one fixed seven-name cycle: Şems, Zühre, Merkür, Kamer, Zühal,
            // Müşteri, Merih, then back to Şems. With twelve steps through a cycle of seven, hours
            // 8 to 12 repeat hours 1 to 5; for example, Pazar hours 1 and 8 are both Şems.
            // Consecutive weekdays start three steps apart, because twelve day hours plus twelve
            // night hours make 24, and 24 mod 7 is 3.
            switch (value) {
                // Each row gets the hour label, the name, and the weekday and flag passed through
                // unchanged. It also creates its own MyClassHelper from mContext only to fetch one
                // icon. The getter in each row always pairs with the name in that row, for example
                // "Zühre / Venüs" with getVenusIcon(), so change both together when editing.
                case "Pazar":
                    saatArr.add(new Saatler("1. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("2. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("3. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("4. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("5. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("6. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("7. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("8. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("9. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("10. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("11. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("12. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    break;
                // Starts at Kamer, three cycle steps after Pazar's Şems: Şems, Zühre, Merkür,
                // Kamer.
                case "Pazartesi":
                    saatArr.add(new Saatler("1. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("2. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("3. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("4. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("5. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("6. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("7. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("8. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("9. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("10. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("11. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("12. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    break;
                // Starts at Merih, three steps after Pazartesi's Kamer: Zühal, Müşteri, Merih.
                case "Salı":
                    saatArr.add(new Saatler("1. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("2. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("3. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("4. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("5. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("6. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("7. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("8. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("9. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("10. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("11. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("12. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    break;
                // Starts at Merkür, three steps after Salı's Merih: Şems, Zühre, Merkür.
                case "Çarşamba":
                    saatArr.add(new Saatler("1. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("2. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("3. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("4. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("5. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("6. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("7. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("8. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("9. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("10. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("11. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("12. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    break;
                // Starts at Müşteri, three steps after Çarşamba's Merkür: Kamer, Zühal, Müşteri.
                case "Perşembe":
                    saatArr.add(new Saatler("1. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("2. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("3. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("4. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("5. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("6. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("7. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("8. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("9. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("10. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("11. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("12. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    break;
                // Starts at Zühre, three steps after Perşembe's Müşteri: Merih, Şems, Zühre.
                case "Cuma":
                    saatArr.add(new Saatler("1. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("2. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("3. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("4. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("5. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("6. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("7. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("8. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("9. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("10. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("11. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("12. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    break;
                // Starts at Zühal. Three more steps (Müşteri, Merih, Şems) land back on Şems,
                // where Pazar starts, which closes the week.
                case "Cumartesi":
                    saatArr.add(new Saatler("1. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("2. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("3. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("4. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("5. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("6. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("7. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("8. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("9. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("10. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("11. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("12. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    break;
            }
        }
        // Gece
        else {
            // The night tables use the same cycle. Checked case by case, each one carries on right
            // after the previous weekday's day hour 12 and leads straight into the same weekday's
            // day hour 1. For example, Cumartesi day ends on Zühre, so Pazar night starts on the
            // next name, Merkür. Pazar night then ends on Merih, whose successor Şems is Pazar day
            // hour 1.
            switch (value) {
                case "Pazar":
                    saatArr.add(new Saatler("1. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("2. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("3. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("4. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("5. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("6. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("7. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("8. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("9. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("10. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("11. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("12. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    break;
                // Follows Pazar day's final Zühal with Müşteri, and ends on Merkür so that Kamer,
                // Pazartesi day hour 1, comes next in the cycle.
                case "Pazartesi":
                    saatArr.add(new Saatler("1. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("2. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("3. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("4. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("5. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("6. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("7. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("8. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("9. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("10. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("11. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("12. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    break;
                // Follows Pazartesi day's final Şems with Zühre, and ends on Müşteri so that
                // Merih, Salı day hour 1, comes next.
                case "Salı":
                    saatArr.add(new Saatler("1. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("2. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("3. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("4. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("5. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("6. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("7. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("8. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("9. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("10. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("11. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("12. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    break;
                // Follows Salı day's final Kamer with Zühal, and ends on Zühre so that Merkür,
                // Çarşamba day hour 1, comes next.
                case "Çarşamba":
                    saatArr.add(new Saatler("1. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("2. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("3. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("4. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("5. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("6. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("7. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("8. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("9. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("10. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("11. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("12. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    break;
                // Follows Çarşamba day's final Merih with Şems, and ends on Zühal so that Müşteri,
                // Perşembe day hour 1, comes next.
                case "Perşembe":
                    saatArr.add(new Saatler("1. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("2. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("3. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("4. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("5. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("6. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("7. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("8. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("9. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("10. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("11. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("12. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    break;
                // Follows Perşembe day's final Merkür with Kamer, and ends on Şems so that Zühre,
                // Cuma day hour 1, comes next.
                case "Cuma":
                    saatArr.add(new Saatler("1. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("2. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("3. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("4. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("5. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("6. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("7. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("8. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("9. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("10. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("11. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("12. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    break;
                // Follows Cuma day's final Müşteri with Merih, and ends on Kamer so that Zühal,
                // Cumartesi day hour 1, comes next.
                case "Cumartesi":
                    saatArr.add(new Saatler("1. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("2. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("3. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("4. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("5. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    saatArr.add(new Saatler("6. Saat", "Zühal / Satürn", value, isDay, new MyClassHelper(mContext).getSaturnIcon()));
                    saatArr.add(new Saatler("7. Saat", "Müşteri / Jüpiter", value, isDay, new MyClassHelper(mContext).getJupiterIcon()));
                    saatArr.add(new Saatler("8. Saat", "Merih / Mars", value, isDay, new MyClassHelper(mContext).getMarsIcon()));
                    saatArr.add(new Saatler("9. Saat", "Şems / Güneş", value, isDay, new MyClassHelper(mContext).getGunesIcon()));
                    saatArr.add(new Saatler("10. Saat", "Zühre / Venüs", value, isDay, new MyClassHelper(mContext).getVenusIcon()));
                    saatArr.add(new Saatler("11. Saat", "Merkür / Utarid", value, isDay, new MyClassHelper(mContext).getUtaridIcon()));
                    saatArr.add(new Saatler("12. Saat", "Kamer / Ay", value, isDay, new MyClassHelper(mContext).getAyIcon()));
                    break;
            }
        }

        // Built only after the switch, so the adapter receives the filled list. Any later change
        // that sorts, filters or reorders rows in the adapter alone would make the listener's
        // position lookup pick the wrong row.
        SaatlerAdapter saatlerAdapter = new SaatlerAdapter(mContext, saatArr);
        _lstSaatView.setAdapter(saatlerAdapter);
        // Registered once per onCreate; it captures saatArr, so it always reads the rows built for
        // the current weekday and flag.
        _lstSaatView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View itemView, int itemPosition, long itemId) {
                // itemPosition is the tapped row's index in the list, and it is used directly on
                // saatArr. The row's getDesc() result becomes the filter value passed on.
                String selectedVal = saatArr.get(itemPosition).getDesc();
                // mContext is needed here because `this` inside the listener is not a Context.
                Intent intent = new Intent(mContext, EsmalarActivity.class);
                // Only two extras are sent, "column" set to "yildiz" and "value" set to the row's
                // getDesc(). The weekday and the day/night flag are not passed, so rows with equal
                // getDesc() on different days open the same result.
                intent.putExtra("column", "yildiz");
                intent.putExtra("value", selectedVal);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show; returning false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here. It opens AyarlarActivity on top of this screen,
        // which stays on the back stack underneath.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_ayarlar:
                Intent intentAyarlar = new Intent(this, AyarlarActivity.class);
                startActivity(intentAyarlar);
                break;
        }

        // Every item, including the handled settings item, still reaches the superclass, so this
        // method returns the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the action-bar arrow like the system back key, so leaving takes the same path as
        // pressing back instead of a parent-activity lookup. Returning true tells the framework
        // that the up navigation was handled.
        onBackPressed();
        return true;
    }
}
