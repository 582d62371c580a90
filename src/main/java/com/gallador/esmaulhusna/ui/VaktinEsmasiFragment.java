/*
 * Works out whether the current moment is a daytime or a night-time period and shows a list of
 * twelve numbered hours for it, each with a planet label and an icon. Each time the fragment
 * resumes, getVaktinSaati reads two "HH:mm" strings for today's date from DbHelper and turns them
 * into timestamps on today's date with getSaat and getDakika. It compares the current time against
 * them to pick a heading such as "Salı Günü" or "Salı Gecesi" and a matching list. The list goes
 * into a ListView through SaatlerAdapter. Tapping a row opens EsmalarActivity with that row's
 * description as a filter value.
 */
package com.gallador.esmaulhusna.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallador.esmaulhusna.EsmalarActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.adapter.Saatler;
import com.gallador.esmaulhusna.adapter.SaatlerAdapter;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds no data between visits: every onResume rebuilds the heading and the list from the database
 * and the clock. It relies on onAttach having stored mContext and on onCreateView having set root
 * before getVaktinSaati runs.
 */
public class VaktinEsmasiFragment extends Fragment {
    /**
     * The inflated layout, set in onCreateView. getVaktinSaati finds both the heading TextView and
     * the ListView through it, so it must not be null when that method runs.
     */
    View root;
    /**
     * Context saved in onAttach. It is used to open the database, to build each MyClassHelper, to
     * create the adapter and to build the click Intent.
     */
    Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here rather than fetched on demand so that getVaktinSaati and the click listener
        // can reach a Context without calling requireContext.
        this.mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputing on every resume means the heading can switch from day to night when the user
        // comes back to the screen after a boundary time has passed. Nothing refreshes it while
        // the screen stays in the foreground.
        getVaktinSaati();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself. The view is kept in root so that getVaktinSaati, called later from
        // onResume, can look up child views.
        this.root = inflater.inflate(R.layout.fragment_vaktinesmasi, container, false);
        return root;
    }

    /**
     * Chooses one of three cases by comparing now with two boundary times t0 = saatler[0] and t1 =
     * saatler[1] on today's date. Now in [t0, t1) gives today's name with "Günü" and the day list.
     * Now before t0 gives today's name with "Gecesi". Now at or after t1 gives tomorrow's name
     * with "Gecesi". The weekday name chosen here is then the key for the twelve-row table, so the
     * name strings in both switch blocks must match exactly.
     */
    public void getVaktinSaati() {

        // Looked up again on each call because root may be a freshly inflated view after the
        // fragment's view was recreated.
        TextView txtGunluk = root.findViewById(R.id.txtGunAdi);

        // A new helper is created on every resume. The array it returns must hold at least two
        // "HH:mm" strings, because indices 0 and 1 are read below.
        DbHelper dbHelper = new DbHelper(mContext);
        Calendar calendar = Calendar.getInstance();
        // The query uses today's day of month and month only, not the year, so the same row is
        // read for a given date in every year.
        String[] saatler = dbHelper.getVakitler(
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH sıfırdan başlar
        );


        // Starts from the current instant, so the date stays today and only the hour, minute and
        // second are replaced. MILLISECOND is not reset and keeps the current millisecond. With
        // the default lenient Calendar, an hour such as 25 rolls over into the next day.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.HOUR_OF_DAY, getSaat(saatler[0]));
        calendar1.set(Calendar.MINUTE, getDakika(saatler[0]));
        calendar1.set(Calendar.SECOND, 0);


        // Built the same way as calendar1 from the second string. If both strings fail to parse,
        // both become 00:00. Then the day range [t0, t1) is empty, and any time after midnight
        // falls into the final else and shows the next day's night.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.HOUR_OF_DAY, getSaat(saatler[1]));
        calendar2.set(Calendar.MINUTE, getDakika(saatler[1]));
        calendar2.set(Calendar.SECOND, 0);

        // Calendar numbers weekdays from 1 = Sunday to 7 = Saturday. The switches below map those
        // numbers to Turkish names in that order.
        int gecenGun = calendar.get(Calendar.DAY_OF_WEEK);

        // Read separately from calendar, a few moments later. At the exact boundary instant the
        // two readings could fall on opposite sides of t0 or t1.
        long simdikiZaman = getSimdikiZaman();

        // Stays empty only if DAY_OF_WEEK were outside 1 to 7. In that case no case in the list
        // switch matches and the list would be empty.
        String gecenGunIsmi = "";

        boolean gun = true; // true ise gündüz saatleri, false ise gece saatleri

        // The lower bound is inclusive and the upper bound exclusive. At exactly t0 the daytime
        // branch wins, because it is tested first. At exactly t1 the final else applies. Example:
        // t0 "06:30", t1 "18:10" and Monday 12:00 give "Pazartesi Günü" with gun true.
        if (simdikiZaman >= calendar1.getTimeInMillis() && simdikiZaman < calendar2.getTimeInMillis()) {

            // Same-day mapping: the name is the current weekday itself.
            switch (gecenGun) {
                case 1:
                    gecenGunIsmi = "Pazar";
                    break;
                case 2:
                    gecenGunIsmi = "Pazartesi";
                    break;
                case 3:
                    gecenGunIsmi = "Salı";
                    break;
                case 4:
                    gecenGunIsmi = "Çarşamba";
                    break;
                case 5:
                    gecenGunIsmi = "Perşembe";
                    break;
                case 6:
                    gecenGunIsmi = "Cuma";
                    break;
                case 7:
                    gecenGunIsmi = "Cumartesi";
                    break;
            }

            // The heading is built from the name plus a suffix. Only gecenGunIsmi, not the heading
            // text, is used to pick the list.
            txtGunluk.setText(gecenGunIsmi + " Günü");
            gun = true;
        } else if (simdikiZaman <= calendar1.getTimeInMillis()) {
            /* İlk vakitten önceyse bugünün gecesi gösteriliyor */

            switch (gecenGun) {
                // Because the first branch already took now == t0, this branch in practice covers
                // only times strictly before t0. Example: Monday 04:00 with t0 06:30 gives
                // "Pazartesi Gecesi", labelled with today's name.
                case 1:
                    gecenGunIsmi = "Pazar";
                    break;
                case 2:
                    gecenGunIsmi = "Pazartesi";
                    break;
                case 3:
                    gecenGunIsmi = "Salı";
                    break;
                case 4:
                    gecenGunIsmi = "Çarşamba";
                    break;
                case 5:
                    gecenGunIsmi = "Perşembe";
                    break;
                case 6:
                    gecenGunIsmi = "Cuma";
                    break;
                case 7:
                    gecenGunIsmi = "Cumartesi";
                    break;
            }


            // gun false sends the list building to the night table for the same weekday name.
            txtGunluk.setText(gecenGunIsmi + " Gecesi");

            gun = false;
        } else { // Ertesi güne denk geliyorsa onun gecesini açıyor burası
            // Shifted mapping: each number gives the following weekday's name, and 7 (Saturday)
            // wraps to "Pazar". Example: Monday 20:00 with t1 18:10 falls here, and DAY_OF_WEEK 2
            // gives "Salı Gecesi".
            switch (gecenGun) {
                case 1:
                    gecenGunIsmi = "Pazartesi";
                    break;
                case 2:
                    gecenGunIsmi = "Salı";
                    break;
                case 3:
                    gecenGunIsmi = "Çarşamba";
                    break;
                case 4:
                    gecenGunIsmi = "Perşembe";
                    break;
                case 5:
                    gecenGunIsmi = "Cuma";
                    break;
                case 6:
                    gecenGunIsmi = "Cumartesi";
                    break;
                case 7:
                    gecenGunIsmi = "Pazar";
                    break;
            }


            // The evening after t1 and the early hours before the next t0 both show "<name>
            // Gecesi" for the same named night. Before midnight the name comes from this shifted
            // switch, and after midnight from the same-day switch.
            txtGunluk.setText(gecenGunIsmi + " Gecesi");

            gun = false;
        }


        // The list is rebuilt from scratch each call and replaces any adapter set on an earlier
        // resume.
        ListView lst = root.findViewById(R.id.lstVaktinEsmasiView);
        // Holds exactly twelve entries for any valid weekday name. It is also captured by the
        // click listener below, which indexes it by row position.
        ArrayList<Saatler> arrayList = new ArrayList<>();


        // Two tables of seven weekday cases each. Every case lists twelve planets in one fixed
        // repeating cycle: Zühal, Müşteri, Merih, Şems, Zühre, Merkür, Kamer, then Zühal again.
        // Entry 8 therefore always repeats entry 1. Each table differs only in the planet it
        // starts from.
        if (gun) {
            // In the day table the first hour of each weekday has a fixed starting planet: Pazar
            // begins with Şems, Pazartesi with Kamer, Salı with Merih, Çarşamba with Merkür,
            // Perşembe with Müşteri, Cuma with Zühre and Cumartesi with Zühal.
            switch (gecenGunIsmi) {
                case "Pazartesi":
                    // Every row passes the hour label, the planet text, the weekday name, the
                    // day/night flag and an icon from a new MyClassHelper. The icon getter used on
                    // each row matches that row's planet text.
                    arrayList.add(new Saatler("1. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("2. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("3. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("4. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("5. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("6. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("7. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    // The eighth hour starts the seven-planet cycle again, so rows 8 to 12 copy
                    // rows 1 to 5.
                    arrayList.add(new Saatler("8. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("9. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("10. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("11. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("12. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    break;
                // Each case ends with break. Without it the next weekday's twelve rows would also
                // be appended, giving more than twelve rows.
                case "Salı":
                    arrayList.add(new Saatler("1. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("2. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("3. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("4. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("5. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("6. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("7. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("8. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("9. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("10. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("11. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("12. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    break;
                case "Çarşamba":
                    arrayList.add(new Saatler("1. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("2. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("3. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("4. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("5. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("6. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("7. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("8. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("9. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("10. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("11. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("12. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    break;
                case "Perşembe":
                    arrayList.add(new Saatler("1. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("2. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("3. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("4. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("5. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("6. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("7. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("8. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("9. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("10. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("11. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("12. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    break;
                case "Cuma":
                    arrayList.add(new Saatler("1. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("2. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("3. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("4. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("5. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("6. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("7. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("8. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("9. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("10. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("11. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("12. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    break;
                case "Cumartesi":
                    arrayList.add(new Saatler("1. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("2. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("3. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("4. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("5. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("6. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("7. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("8. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("9. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("10. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("11. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("12. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    break;
                case "Pazar":
                    // The Pazar day list ends with Zühal at hour 12. The Pazartesi night list
                    // below starts with Müşteri, the next planet in the same cycle.
                    arrayList.add(new Saatler("1. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("2. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("3. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("4. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("5. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("6. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("7. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("8. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("9. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("10. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("11. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("12. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    break;
            }
        } else { // GECEYSE
            // Each night list picks up the cycle where the previous weekday's day list stopped.
            // For example, the Pazartesi day list ends with Şems, so the Salı night list starts
            // with Zühre. The Cumartesi day list ends with Zühre, so the Pazar night list starts
            // with Merkür. Changing one table without the other breaks this continuity.
            switch (gecenGunIsmi) {
                case "Pazartesi":
                    // The night entries use the same constructor, so the adapter receives gun
                    // false on every night row and can tell them apart from day rows.
                    arrayList.add(new Saatler("1. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("2. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("3. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("4. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("5. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("6. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("7. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    // As in the day table, row 8 repeats row 1 because the cycle length is seven.
                    arrayList.add(new Saatler("8. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("9. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("10. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("11. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("12. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    break;
                case "Salı":
                    arrayList.add(new Saatler("1. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("2. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("3. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("4. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("5. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("6. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("7. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("8. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("9. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("10. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("11. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("12. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    break;
                case "Çarşamba":
                    arrayList.add(new Saatler("1. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("2. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("3. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("4. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("5. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("6. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("7. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("8. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("9. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("10. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("11. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("12. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    break;
                case "Perşembe":
                    arrayList.add(new Saatler("1. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("2. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("3. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("4. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("5. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("6. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("7. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("8. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("9. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("10. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("11. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("12. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    break;
                case "Cuma":
                    arrayList.add(new Saatler("1. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("2. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("3. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("4. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("5. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("6. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("7. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("8. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("9. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("10. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("11. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("12. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    break;
                case "Cumartesi":
                    arrayList.add(new Saatler("1. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("2. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("3. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("4. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("5. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("6. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("7. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("8. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("9. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("10. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("11. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("12. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    break;
                case "Pazar":
                    // Pazar's night follows the Cumartesi day list, which ends with Zühre, so this
                    // list begins one step later with Merkür.
                    arrayList.add(new Saatler("1. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("2. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("3. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("4. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("5. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    arrayList.add(new Saatler("6. Saat", "Şems / Güneş", gecenGunIsmi, gun, new MyClassHelper(mContext).getGunesIcon()));
                    arrayList.add(new Saatler("7. Saat", "Zühre / Venüs", gecenGunIsmi, gun, new MyClassHelper(mContext).getVenusIcon()));
                    arrayList.add(new Saatler("8. Saat", "Merkür / Utarid", gecenGunIsmi, gun, new MyClassHelper(mContext).getUtaridIcon()));
                    arrayList.add(new Saatler("9. Saat", "Kamer / Ay", gecenGunIsmi, gun, new MyClassHelper(mContext).getAyIcon()));
                    arrayList.add(new Saatler("10. Saat", "Zühal / Satürn", gecenGunIsmi, gun, new MyClassHelper(mContext).getSaturnIcon()));
                    arrayList.add(new Saatler("11. Saat", "Müşteri / Jüpiter", gecenGunIsmi, gun, new MyClassHelper(mContext).getJupiterIcon()));
                    arrayList.add(new Saatler("12. Saat", "Merih / Mars", gecenGunIsmi, gun, new MyClassHelper(mContext).getMarsIcon()));
                    break;
            }
        }

        // The adapter gets the list built above. The click listener reads its rows from the same
        // list through row positions, so the adapter must keep this list's order.
        lst.setAdapter(new SaatlerAdapter(mContext, arrayList));


        // A new listener replaces the previous one on every resume. Each listener captures that
        // call's arrayList, so a tap always reads the list currently shown.
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position matches the list index because the adapter was given this same
                // ArrayList in this order.
                String saat = arrayList.get(position).getDesc();
                // EsmalarActivity receives a column and a value pair in its extras. The key
                // strings "column" and "value" must match what that activity reads.
                Intent intent = new Intent(mContext, EsmalarActivity.class);
                // The literal column name "yildiz" is passed together with the tapped row's
                // description, which is the value sent below.
                intent.putExtra("column", "yildiz");
                intent.putExtra("value", saat);
                // Uses the Fragment's startActivity, which needs the fragment to be attached to a
                // host at tap time.
                startActivity(intent);
            }
        });
    }

    /**
     * Current time in epoch milliseconds. The comparisons in getVaktinSaati use it against the two
     * boundary timestamps.
     */
    public long getSimdikiZaman() {
        Calendar calendar = Calendar.getInstance();


        return calendar.getTimeInMillis();
    }

    /**
     * Returns the part before the first colon as an hour. Example: "06:45" gives 6. A string with
     * no colon still returns its whole value, so "6" gives 6. Text that is not a number gives 0
     * through ConvertIntoNumeric.
     */
    public int getSaat(String saat) {

        // split uses a regular expression. ":" has no special meaning in that syntax, so it splits
        // on each literal colon.
        String[] dizi = saat.split(":");
        return ConvertIntoNumeric(dizi[0]);
    }

    /**
     * Returns the part after the first colon as a minute. Example: "06:45" gives 45. The input
     * must contain a colon. Without one, dizi has a single element and dizi[1] throws
     * ArrayIndexOutOfBoundsException, which no caller here catches.
     */
    public int getDakika(String saat) {
        String[] dizi = saat.split(":");
        return ConvertIntoNumeric(dizi[1]);
    }

    /**
     * Integer.parseInt does not trim spaces and rejects non-digit text. Example: "07" gives 7, but
     * " 7" and "" give 0. Every parse failure becomes 0, so a bad boundary string silently becomes
     * hour 0 or minute 0 instead of raising an error.
     */
    public int ConvertIntoNumeric(String data) {
        int result;
        try {
            result = Integer.parseInt(data);
        } catch (Exception e) {
            // The catch takes any Exception, including NumberFormatException for a null argument,
            // so this method itself never throws.
            result = 0;
        }
        return result;
    }

    /**
     * Returns a number as text padded to at least two characters with a leading zero. Example: 5
     * gives "05" and 12 gives "12". Negative numbers also pass the check, so -3 gives "0-3".
     */
    public String pad(int number) {
        String result;

        // Only single-digit values get the prefix. Numbers of 100 or more are returned unchanged,
        // for example "123".
        if (number < 10) {
            result = "0" + number;
        } else {
            result = String.valueOf(number);
        }

        return result;
    }

}
