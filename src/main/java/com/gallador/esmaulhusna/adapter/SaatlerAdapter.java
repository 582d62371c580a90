/*
 * Shows Saatler items and computes, for each row, a start and end clock time by splitting a span
 * on the row's weekday into twelve equal parts and taking the part at the row's position. For a
 * day row the span runs between the two times getVakitler returns for that date; for a night row
 * it runs from the getAksam time of the previous date to the getGunes time of the row's date. The
 * row whose interval contains the current moment is highlighted, in dark colours when the gecemodu
 * preference is true. DbHelper times are "HH:mm" strings read by the helpers at the end.
 */
package com.gallador.esmaulhusna.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.helper.DbHelper;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Saatler Adapter Sınıfı
 */
public class SaatlerAdapter extends BaseAdapter {

    Context context;
    ArrayList<Saatler> lstRows;
    LayoutInflater _layoutInflater;

    public SaatlerAdapter(Context context, ArrayList<Saatler> itemRows) {
        this.context = context;
        this.lstRows = itemRows;
    }

    @Override
    public int getCount() {
        return this.lstRows.size();
    }

    @Override
    public Object getItem(int position) {
        return this.lstRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        _layoutInflater = (LayoutInflater) LayoutInflater.from(this.context);
        vi = _layoutInflater.inflate(R.layout.listview_saatler, null);

        TextView txtName = (TextView) vi.findViewById(R.id.txtSaatName);
        TextView txtDesc = (TextView) vi.findViewById(R.id.txtSaatDesc);
        TextView txtIlkSaat = (TextView) vi.findViewById(R.id.txtIlkSaat);
        TextView txtSonSaat = (TextView) vi.findViewById(R.id.txtSonSaat);
        LinearLayout backColor = (LinearLayout) vi.findViewById(R.id.txtSaatBackground);

        ImageView imgPlanet = (ImageView) vi.findViewById(R.id.imgPlanet);

        Saatler rowItem = (Saatler) this.lstRows.get(position);

        txtName.setText(rowItem.getName());
        txtDesc.setText(rowItem.getDesc());

        String dayname = rowItem.getDayName();
        boolean isday = rowItem.getIsday();
        DbHelper db = new DbHelper(context);
        Calendar date = Calendar.getInstance();
        int dayofweek = date.get(Calendar.DAY_OF_WEEK);

        // Maps the weekday name to Calendar.DAY_OF_WEEK numbering, where Sunday is 1 and Saturday
        // 7; a name not listed leaves 1. A null dayname throws, as any switch on a null String
        // does.
        int saatnum = 1;
        switch (dayname){
            case "Pazar":
                saatnum = 1;
                break;

            case "Pazartesi":
                saatnum = 2;
                break;

            case "Salı":
                saatnum = 3;
                break;

            case "Çarşamba":
                saatnum = 4;
                break;

            case "Perşembe":
                saatnum = 5;
                break;

            case "Cuma":
                saatnum = 6;
                break;

            case "Cumartesi":
                saatnum = 7;
                break;
        }

        long lIlk = 0, lSon = 0;
        int UcBirSondaBasla = 0;
        String time1 = "", time2 = "", v[];
        boolean gun = isday;

        if(gun){
            // Moves to the row's weekday inside the current Sunday-to-Saturday week: on a
            // Wednesday (4) a Pazartesi row gives 2 - 4 = -2, two days back.
            int add_day = saatnum - dayofweek;
            date.add(Calendar.DAY_OF_MONTH, add_day);
            // Calendar months are zero-based, hence the +1; the result must hold at least two
            // entries, read as the span start and end.
            v = db.getVakitler(date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH) + 1);

            // A fresh instance shifted by the same add_day, then set to the span start with
            // seconds cleared.
            Calendar date1 = Calendar.getInstance();
            date1.add(Calendar.DAY_OF_MONTH, add_day);
            date1.set(Calendar.HOUR_OF_DAY,  getSaat(v[0]));
            date1.set(Calendar.MINUTE,  getDakika(v[0]));
            date1.set(Calendar.SECOND, 0);

            Calendar date2 = Calendar.getInstance();
            date2.add(Calendar.DAY_OF_MONTH, add_day);
            date2.set(Calendar.HOUR_OF_DAY,  getSaat(v[1]));
            date2.set(Calendar.MINUTE,  getDakika(v[1]));
            date2.set(Calendar.SECOND, 0);

            // The cast applies to the millisecond difference before the division by 60000, giving
            // the span length in whole minutes.
            int fark = (int) (date2.getTimeInMillis() - date1.getTimeInMillis()) / (1000 * 60);

            // Süre 12 eşit saate bölünür; artan dakikalar saniye olarak dağıtılır
            int UcBir = fark / 12;
            // With fark 745, UcBir is 62 and the remainder is 1.
            UcBirSondaBasla = fark % 12;

            // Each leftover minute is 60 seconds shared by 12 parts, 5 seconds per part; a
            // remainder of 1 gives parts of 62 min 5 s, and twelve of them add back to 745
            // minutes.
            UcBirSondaBasla = UcBirSondaBasla * 5;

            // Jumps to the start of part number position: for position 3 with the figures above,
            // 186 minutes and 15 seconds after the span start.
            date1.add(Calendar.MINUTE, UcBir * position);
            date1.add(Calendar.SECOND, UcBirSondaBasla * position);
            // The millisecond bounds keep the seconds for the current-time test; the displayed
            // text shows only hours and minutes.
            lIlk = date1.getTimeInMillis();
            time1 = pad(date1.get(Calendar.HOUR_OF_DAY)) + ":" + pad(date1.get(Calendar.MINUTE));
            // End is start plus one part, which equals the next position's start, so consecutive
            // intervals meet without a gap or overlap.
            date1.add(Calendar.MINUTE, UcBir);
            date1.add(Calendar.SECOND, UcBirSondaBasla);
            lSon = date1.getTimeInMillis();
            time2 = pad(date1.get(Calendar.HOUR_OF_DAY)) + ":" + pad(date1.get(Calendar.MINUTE));

        }else {

            // Same week shift as the day branch, except that a Pazar row viewed on Saturday moves
            // one day forward instead of six back, so it uses the coming Sunday.
            int add_day = (saatnum - dayofweek);
            if(saatnum == 1 && dayofweek==7){
                add_day = 1;
            }

            date.add(Calendar.DAY_OF_MONTH, add_day);
            String sunrise, sunset;

            // The span ends on the row's date at the getGunes time and starts on the date before
            // at the getAksam time, so the two lookups use adjacent dates.
            sunrise = db.getGunes(date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH) + 1);

            date.add(Calendar.DAY_OF_MONTH, -1);
            sunset = db.getAksam(date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH) + 1);

            date.add(Calendar.DAY_OF_MONTH, 1);
            Calendar date1 = Calendar.getInstance();
            // date1 sits one day before date2, so the span crosses midnight: 18:00 to 06:00 gives
            // 720 minutes, 60 per part with no remainder.
            date1.add(Calendar.DAY_OF_MONTH, add_day-1);
            date1.set(Calendar.HOUR_OF_DAY, getSaat(sunset));
            date1.set(Calendar.MINUTE, getDakika(sunset));
            date1.set(Calendar.SECOND, 0);

            Calendar date2 = Calendar.getInstance();
            date2.add(Calendar.DAY_OF_MONTH, add_day);
            date2.set(Calendar.HOUR_OF_DAY, getSaat(sunrise));
            date2.set(Calendar.MINUTE, getDakika(sunrise));
            date2.set(Calendar.SECOND, 0);

            // Split into twelve parts exactly as in the day branch.
            int fark = (int) (date2.getTimeInMillis() - date1.getTimeInMillis()) / (1000 * 60);

            int UcBir = fark / 12;
            UcBirSondaBasla = fark % 12;

            UcBirSondaBasla = UcBirSondaBasla * 5;

            date1.add(Calendar.MINUTE, UcBir * position);
            date1.add(Calendar.SECOND, UcBirSondaBasla * position);
            lIlk = date1.getTimeInMillis();
            time1 = pad(date1.get(Calendar.HOUR_OF_DAY)) + ":" + pad(date1.get(Calendar.MINUTE));

            date1.add(Calendar.MINUTE, UcBir);
            date1.add(Calendar.SECOND, UcBirSondaBasla);

            lSon = date1.getTimeInMillis();

            time2 = pad(date1.get(Calendar.HOUR_OF_DAY)) + ":" + pad(date1.get(Calendar.MINUTE));


        }

        // Checked against the half-open interval from lIlk up to lSon, so an instant exactly on a
        // boundary belongs only to the later row.
        long SuankiZaman = Calendar.getInstance().getTimeInMillis();

        boolean zaman = SuankiZaman >= lIlk && SuankiZaman < lSon;

        txtIlkSaat.setText(time1);
        txtSonSaat.setText(time2);

        // Rows that do not match keep the layout's own colours, because the view was just
        // inflated.
        if(zaman) {
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("gecemodu", false)) {
                txtIlkSaat.setTextColor(context.getResources().getColor(R.color.colorSelectedTextDark));
                txtSonSaat.setTextColor(context.getResources().getColor(R.color.colorSelectedTextDark));
                txtIlkSaat.setTypeface(txtIlkSaat.getTypeface(),Typeface.BOLD);
                txtSonSaat.setTypeface(txtSonSaat.getTypeface(),Typeface.BOLD);
                backColor.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedBackgroundDark));
            } else {
                txtIlkSaat.setTextColor(context.getResources().getColor(R.color.colorSelectedText));
                txtSonSaat.setTextColor(context.getResources().getColor(R.color.colorSelectedText));
                txtIlkSaat.setTypeface(txtIlkSaat.getTypeface(),Typeface.BOLD);
                txtSonSaat.setTypeface(txtSonSaat.getTypeface(),Typeface.BOLD);
                backColor.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedBackground));
            }
        }

        // The item's resource id becomes the image view's background.
        imgPlanet.setBackgroundResource(rowItem.getImgPlanet());

        return vi;
    }

    /**
     * Returns the part before the first colon as a number: "07:45" gives 7.
     */
    public int getSaat(String saat){
        String[] parts = saat.split(":");
        return ConvertIntoNumeric(parts[0]);
    }

    /**
     * Returns the part after the first colon: "07:45" gives 45; a string with no colon throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getDakika(String dakika){
        String[] parts = dakika.split(":");
        return ConvertIntoNumeric(parts[1]);
    }

    /**
     * Any text Integer.parseInt rejects yields 0, so a malformed hour or minute becomes 0 instead
     * of failing.
     */
    public int ConvertIntoNumeric(String txtNumber) {
        int myNum = 0;
        try {
            myNum = Integer.parseInt(txtNumber);
        } catch (Exception e) {
        }
        return myNum;
    }

    /**
     * Two-digit padding for clock fields: 7 becomes "07", 12 stays "12".
     */
    public String pad(int number){
        String paddedvalue;

        if(number >= 10){
            paddedvalue = String.valueOf(number);
        }
        else{
            paddedvalue = "0" + number;
        }
        return paddedvalue;
    }
}
