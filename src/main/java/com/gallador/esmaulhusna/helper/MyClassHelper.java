/*
 * Works out from the device clock and times read through DbHelper whether it is now day or night,
 * and which of twelve equal day or night hours is running, with the planet name that hour maps to.
 * It also formats clock strings, applies minute offsets kept in preferences, picks light or dark
 * icons and shows toasts. Every database, toast and preference call goes through the shared
 * context field, so an instance needs a Context before those methods run. IsDay, GetDayValue and
 * GetCurrentInfo each read today's imsak and aksam strings with db.getVakitler, turn them into
 * today's calendar times via getSaat and getDakika, and compare them with getSimdikiZaman. Number
 * parsing throughout falls back to 0 through ConvertIntoNumeric instead of throwing.
 */
package com.gallador.esmaulhusna.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyClassHelper {

    /**
     * Shared by every method that builds a DbHelper, reads default SharedPreferences or shows a
     * Toast; it is only assigned by the one-argument constructor or directly by a caller.
     */
    public Context context;

    /**
     * Leaves context null, so ShowMessage, the time methods, the Duzelt methods and the icon
     * getters all need context to be set afterwards before they are called.
     */
    public MyClassHelper() {

    }
    /**
     * Stores the given context as is; any Context the caller passes is kept, and it is what
     * DbHelper and PreferenceManager receive later.
     */
    public MyClassHelper(Context applicationContext) {
    context=applicationContext;
    }

    /**
     * Always uses the short toast duration; the two-argument overload below picks between short
     * and long.
     */
    public void ShowMessage(String msg)
    {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Doubles every single quote, so "it's" becomes "it''s", the form a quote takes inside an SQL
     * string literal; a null message throws NullPointerException.
     */
    public String UnEscape(String message)
    {
         return  message.replace("'","''");
    }

    /**
     * HasTime true gives Toast.LENGTH_LONG, false gives the same short toast as the one-argument
     * overload.
     */
    public void ShowMessage(String msg,boolean HasTime)
    {
        if (HasTime)
        {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Checks whether the current time lies between today's imsak and aksam times.
     */
    public boolean IsDay()
    {
        // A new DbHelper is made on each call; nothing is cached between calls, so the result
        // always reflects the current date.
        DbHelper db=new DbHelper(context);
        Calendar c=Calendar.getInstance();
        int Gun=c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so one is added to pass a month in the 1 to 12 range to
        // getVakitler.
        int Ay=c.get(Calendar.MONTH)+1;
        // Index 0 is used as the imsak time and index 1 as the aksam time, both as "HH:mm"
        // strings; a string without a colon makes getDakika throw ArrayIndexOutOfBoundsException.
        String[] vakitler = db.getVakitler(Gun, Ay);
        String ImsakVakti = vakitler[0];
        String AksamVakti = vakitler[1];
        Boolean IsDay=true;
        // Calendar.getInstance starts from now, so only hour, minute and second are replaced and
        // the date stays today's.
        Calendar ImsakSaati = Calendar.getInstance();
        ImsakSaati.set(Calendar.HOUR_OF_DAY, getSaat(ImsakVakti));
        ImsakSaati.set(Calendar.MINUTE, getDakika(ImsakVakti));
        ImsakSaati.set(Calendar.SECOND, 0);

        Calendar AksamSaati = Calendar.getInstance();
        AksamSaati.set(Calendar.HOUR_OF_DAY, getSaat(AksamVakti));
        AksamSaati.set(Calendar.MINUTE, getDakika(AksamVakti));
        AksamSaati.set(Calendar.SECOND, 0);
        long SimdikiSaat = getSimdikiZaman();
        long ImsakSaatiInLong = ImsakSaati.getTimeInMillis();
        long AksamSaatiInLong = AksamSaati.getTimeInMillis();
        // Both bounds are inclusive: at exactly imsak or exactly aksam the result is true. Any
        // time before imsak or after aksam gives false.
        if (SimdikiSaat >= ImsakSaatiInLong && SimdikiSaat <= AksamSaatiInLong ) {
            IsDay=true;
        }
        else if (SimdikiSaat<=ImsakSaatiInLong)
        {
            IsDay=false;
        }
        else
        {
            IsDay=false;
        }
        return IsDay;
    }
    /**
     * Returns the Turkish weekday name for the current period: during the day and before imsak it
     * is today's name, after aksam it is the next day's name, so Monday 21:00 gives "Salı". It
     * repeats IsDay's time lookup instead of calling it.
     */
    private String GetDayValue()
    {
        DbHelper db=new DbHelper(context);
        Calendar c=Calendar.getInstance();
        int Gun=c.get(Calendar.DAY_OF_MONTH);
        int Ay=c.get(Calendar.MONTH)+1;
        String[] vakitler = db.getVakitler(Gun, Ay);
        String ImsakVakti = vakitler[0];
        String AksamVakti = vakitler[1];
        Calendar ImsakSaati = Calendar.getInstance();
        ImsakSaati.set(Calendar.HOUR_OF_DAY, getSaat(ImsakVakti));
        ImsakSaati.set(Calendar.MINUTE, getDakika(ImsakVakti));
        ImsakSaati.set(Calendar.SECOND, 0);

        Calendar AksamSaati = Calendar.getInstance();
        AksamSaati.set(Calendar.HOUR_OF_DAY, getSaat(AksamVakti));
        AksamSaati.set(Calendar.MINUTE, getDakika(AksamVakti));
        AksamSaati.set(Calendar.SECOND, 0);
        long SimdikiSaat = getSimdikiZaman();
        long ImsakSaatiInLong = ImsakSaati.getTimeInMillis();
        long AksamSaatiInLong = AksamSaati.getTimeInMillis();
        String DayName="";
        int DayValue = c.get(Calendar.DAY_OF_WEEK);
        // Same inclusive window as IsDay; daytime keeps today's name.
        if (SimdikiSaat >= ImsakSaatiInLong && SimdikiSaat <= AksamSaatiInLong ) {
            switch (DayValue) {
                case Calendar.MONDAY:
                    DayName="Pazartesi";
                    break;
                case Calendar.TUESDAY:
                    DayName="Salı";
                    break;
                case Calendar.WEDNESDAY:
                    DayName="Çarşamba";
                    break;
                case Calendar.THURSDAY:
                    DayName="Perşembe";
                    break;
                case Calendar.FRIDAY:
                    DayName="Cuma";
                    break;
                case Calendar.SATURDAY:
                    DayName="Cumartesi";
                    break;
                case Calendar.SUNDAY:
                    DayName="Pazar";
                    break;
            }
        }
        else if (SimdikiSaat<=ImsakSaatiInLong)
        {
            // Before imsak the night still carries today's name, same mapping as the daytime
            // switch.
            switch (DayValue) {
                case Calendar.MONDAY:
                    DayName="Pazartesi";
                    break;
                case Calendar.TUESDAY:
                    DayName="Salı";
                    break;
                case Calendar.WEDNESDAY:
                    DayName="Çarşamba";
                    break;
                case Calendar.THURSDAY:
                    DayName="Perşembe";
                    break;
                case Calendar.FRIDAY:
                    DayName="Cuma";
                    break;
                case Calendar.SATURDAY:
                    DayName="Cumartesi";
                    break;
                case Calendar.SUNDAY:
                    DayName="Pazar";
                    break;
            }
        }
        else
        {
            // After aksam each case is shifted one day ahead, with Sunday wrapping to "Pazartesi".
            switch (DayValue) {
                case Calendar.MONDAY:
                    DayName="Salı";
                    break;
                case Calendar.TUESDAY:
                    DayName="Çarşamba";
                    break;
                case Calendar.WEDNESDAY:
                    DayName="Perşembe";
                    break;
                case Calendar.THURSDAY:
                    DayName="Cuma";
                    break;
                case Calendar.FRIDAY:
                    DayName="Cumartesi";
                    break;
                case Calendar.SATURDAY:
                    DayName="Pazar";
                    break;
                case Calendar.SUNDAY:
                    DayName="Pazartesi";
                    break;
            }
        }
        return DayName;
    }
    /**
     * Returns {title, planet name, "HH:mm - HH:mm" span, 1-based hour number} for the planetary
     * hour that contains now. First the period is picked (daytime, before imsak, after aksam),
     * which fills a 12-entry planet list, a title and DayNumber. Then the period is cut into
     * twelve equal hours and the hour containing now is searched for. If no hour matches, the last
     * three entries stay empty strings.
     */
    public String[] GetCurrentInfo()
    {
        // Holds the twelve planet names of the chosen period, one per hour, in order; index i is
        // hour i+1.
        ArrayList<String> planetList = new ArrayList<>();
        DbHelper db=new DbHelper(context);
        Calendar c=Calendar.getInstance();
        int Gun=c.get(Calendar.DAY_OF_MONTH);
        int Ay=c.get(Calendar.MONTH)+1;
        String[] vakitler = db.getVakitler(Gun, Ay);
        String ImsakVakti = vakitler[0];
        String AksamVakti = vakitler[1];
        Calendar ImsakSaati = Calendar.getInstance();
        ImsakSaati.set(Calendar.HOUR_OF_DAY, getSaat(ImsakVakti));
        ImsakSaati.set(Calendar.MINUTE, getDakika(ImsakVakti));
        ImsakSaati.set(Calendar.SECOND, 0);

        Calendar AksamSaati = Calendar.getInstance();
        AksamSaati.set(Calendar.HOUR_OF_DAY, getSaat(AksamVakti));
        AksamSaati.set(Calendar.MINUTE, getDakika(AksamVakti));
        AksamSaati.set(Calendar.SECOND, 0);
        long SimdikiSaat = getSimdikiZaman();
        long ImsakSaatiInLong = ImsakSaati.getTimeInMillis();
        long AksamSaatiInLong = AksamSaati.getTimeInMillis();
        Boolean IsDay=true;
        String SonSaatMetni="";
        int GunArasindakiFark=0;
        String DayName="";
        String Baslik="";
        String PlanetName="";
        String order = "";
        int DayNumber=0;
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, the same numbering the cases
        // below give DayNumber.
        int DayValue = c.get(Calendar.DAY_OF_WEEK);
        // Every list is twelve consecutive entries of the repeating cycle Zühal, Müşteri, Merih,
        // Şems, Zühre, Merkür, Kamer. The daytime list starts with the planet that shares the day:
        // Sunday starts at Şems, Monday at Kamer.
        if (SimdikiSaat >= ImsakSaatiInLong && SimdikiSaat <= AksamSaatiInLong ) {
            switch (DayValue) {
                case Calendar.SUNDAY:
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    DayName="Pazar";
                    // DayNumber is set equal to the matched Calendar constant, so in the daytime
                    // branch DayNumber - DayValue is always 0.
                    DayNumber=1;
                    break;
                case Calendar.MONDAY:
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    DayName="Pazartesi";
                    DayNumber=2;
                    break;
                case Calendar.TUESDAY:
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    DayName="Salı";
                    DayNumber=3;
                    break;
                case Calendar.WEDNESDAY:
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    DayName="Çarşamba";
                    DayNumber=4;
                    break;
                case Calendar.THURSDAY:
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    DayName="Perşembe";
                    DayNumber=5;
                    break;
                case Calendar.FRIDAY:
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    DayName="Cuma";
                    DayNumber=6;
                    break;
                case Calendar.SATURDAY:
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    DayName="Cumartesi";
                    DayNumber=7;
                    break;
                // Only reached for a value outside SUNDAY..SATURDAY; the list stays empty, so the
                // hour loop runs zero times and planet, span and order stay "".
                default:
                    DayName="";
                    DayNumber=1;
                    break;
            }
            Baslik=DayName + " Günü";
            IsDay=true;
        }
        else if (SimdikiSaat<=ImsakSaatiInLong)
        {

            // Before imsak the night carries today's name and its list continues the cycle from
            // where the previous day's daytime list stopped. Saturday's daytime ends with Zühre,
            // so the Sunday entry below starts with Merkür.
            switch (DayValue) {
                case Calendar.SUNDAY:
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    DayNumber=1;
                    DayName="Pazar";
                    break;
                case Calendar.MONDAY:
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    DayNumber=2;
                    DayName="Pazartesi";
                    break;
                case Calendar.TUESDAY:
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    DayNumber=3;
                    DayName="Salı";
                    break;
                case Calendar.WEDNESDAY:
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    DayName="Çarşamba";
                    DayNumber=4;
                    break;
                case Calendar.THURSDAY:
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    DayName="Perşembe";
                    DayNumber=5;
                    break;
                case Calendar.FRIDAY:
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    DayName="Cuma";
                    DayNumber=6;
                    break;
                case Calendar.SATURDAY:
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    DayName="Cumartesi";
                    DayNumber=7;
                    break;
                default:
                    DayName="";
                    DayNumber=1;
                    break;
            }
            // Every night title uses "Gecesi", while the daytime title uses "Günü".
            Baslik=DayName + " Gecesi";
            IsDay=false;
        }
        else
        {
            // After aksam the night is named after the next day, so Sunday evening is labelled
            // Pazartesi with DayNumber 2. Its list continues from today's daytime list: Sunday's
            // daytime ends with Zühal, so this list starts with Müşteri.
            switch (DayValue) {
                case Calendar.SUNDAY:
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    DayNumber=2;
                    DayName="Pazartesi";
                    break;
                case Calendar.MONDAY:
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    DayNumber=3;
                    DayName="Salı";
                    break;
                case Calendar.TUESDAY:
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    DayNumber=4;
                    DayName="Çarşamba";
                    break;
                case Calendar.WEDNESDAY:
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    DayName="Perşembe";
                    DayNumber=5;
                    break;
                case Calendar.THURSDAY:
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    DayName="Cuma";
                    DayNumber=6;
                    break;
                case Calendar.FRIDAY:
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    DayName="Cumartesi";
                    DayNumber=7;
                    break;
                case Calendar.SATURDAY:
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    planetList.add("Merih / Mars");
                    planetList.add("Şems / Güneş");
                    planetList.add("Zühre / Venüs");
                    planetList.add("Merkür / Utarid");
                    planetList.add("Kamer / Ay");
                    planetList.add("Zühal / Satürn");
                    planetList.add("Müşteri / Jüpiter");
                    // Saturday evening wraps to Pazar with DayNumber 1, which the offset logic
                    // further down treats as a special case.
                    planetList.add("Merih / Mars");
                    DayNumber=1;
                    DayName="Pazar";
                    break;
                default:
                    DayName="";
                    DayNumber=1;
                    break;
            }
            Baslik=DayName + " Gecesi";
            IsDay=false;
        }
        // Daytime: the twelve hours run from imsak to aksam of the same day.
        if (IsDay)
        {
            Calendar now = Calendar.getInstance();
            int CurrentDay = DayValue;
            // DayNumber equals DayValue in every daytime case, so the offset is 0 and now stays
            // today.
            GunArasindakiFark=DayNumber-CurrentDay;
            now.add(Calendar.DAY_OF_MONTH,GunArasindakiFark);
            // Only today's imsak and aksam are read here; the loop rebuilds both calendars from
            // these strings on each pass, so every pass gets the same bounds.
            String[] aksamBugunVakitler = db.getVakitler(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1);
             for (int i = 0; i < planetList.size(); i++)
             {
                Calendar ImsakSaatDongu = Calendar.getInstance();
                ImsakSaatDongu.add(Calendar.DAY_OF_MONTH,GunArasindakiFark);
                ImsakSaatDongu.set(Calendar.HOUR_OF_DAY, getSaat(aksamBugunVakitler[0]));
                ImsakSaatDongu.set(Calendar.MINUTE, getDakika(aksamBugunVakitler[0]));
                ImsakSaatDongu.set(Calendar.SECOND, 0);
                Calendar AksamSaatDongu = Calendar.getInstance();
                AksamSaatDongu.add(Calendar.DAY_OF_MONTH,GunArasindakiFark);
                AksamSaatDongu.set(Calendar.HOUR_OF_DAY, getSaat(aksamBugunVakitler[1]));
                AksamSaatDongu.set(Calendar.MINUTE, getDakika(aksamBugunVakitler[1]));
                AksamSaatDongu.set(Calendar.SECOND, 0);
                // the daytime is split into 12 equal planetary hours
                long aradakiFarkMilliSecond = AksamSaatDongu.getTimeInMillis() - ImsakSaatDongu.getTimeInMillis();
                // Whole minutes between imsak and aksam; any leftover milliseconds are dropped.
                long saatBasinaDusenSaat = aradakiFarkMilliSecond / 60000;
                // Whole minutes per hour. The remainder r of the division by 12 is spread as
                // r*60/12 = r*5 seconds per hour, so the twelve hours add up to exactly the
                // period. Example: imsak 05:00, aksam 18:10 gives 790 minutes, 790/12 = 65
                // remainder 10, so each hour is 65 min 50 s.
                int saatFarki = (int) saatBasinaDusenSaat / 12;
                int saatFarkiSeconds = (int) (saatBasinaDusenSaat % 12) * 5;
                // Moves to the start of hour i. With the example above, i = 2 starts at 05:00 +
                // 130 min + 100 s = 07:11:40 and ends at 08:17:30.
                ImsakSaatDongu.add(Calendar.MINUTE, saatFarki * i);
                ImsakSaatDongu.add(Calendar.SECOND, saatFarkiSeconds * i);
                long BaslangicSaatInLong = ImsakSaatDongu.getTimeInMillis();
                // Only hour and minute are shown, so the example span reads "07:11 - 08:17" while
                // the comparison below still uses the exact seconds.
                String BaslangicMetni = pad(ImsakSaatDongu.get(Calendar.HOUR_OF_DAY)) + ":" + pad(ImsakSaatDongu.get(Calendar.MINUTE));
                ImsakSaatDongu.add(Calendar.MINUTE, saatFarki);
                ImsakSaatDongu.add(Calendar.SECOND, saatFarkiSeconds);
                long BitisSaatInLong = ImsakSaatDongu.getTimeInMillis();
                String BitisMetni = pad(ImsakSaatDongu.get(Calendar.HOUR_OF_DAY)) + ":" + pad(ImsakSaatDongu.get(Calendar.MINUTE));

                // Both ends are inclusive and the loop goes upward, so if now is exactly on a
                // boundary the later hour overwrites the earlier one.
                if (SimdikiSaat >= BaslangicSaatInLong && SimdikiSaat <= BitisSaatInLong) {
                    order = String.valueOf(i + 1);
                    SonSaatMetni = BaslangicMetni + " - " + BitisMetni;
                    PlanetName = planetList.get(i);
                }
            }
        }
        else
        {
            // Night: the hours run from the aksam before the night to the gunes time of the
            // morning after it. The offset picks that morning: 0 before imsak (the morning is
            // today), 1 after aksam (the morning is tomorrow).
            Calendar now = Calendar.getInstance();
            int CurrentDay = DayValue;
            // Saturday after aksam sets DayNumber 1, and 1 - 7 would give -6 and point at last
            // Sunday, so the offset is forced to 1, tomorrow.
            if (DayNumber==1 && CurrentDay==7)
            {
                GunArasindakiFark=1;
            }
            else {
                GunArasindakiFark=DayNumber-CurrentDay;
            }
            now.add(Calendar.DAY_OF_MONTH,GunArasindakiFark);
            // Gunes time of the morning that ends the night, read for the date offset days from
            // today.
            String SabahVakti = db.getGunes(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1);
            // Steps back one day to read the aksam that starts the night, then steps forward
            // again; now is not used after this.
            now.add(Calendar.DAY_OF_MONTH,-1);
            String AksamBugunVakti = db.getAksam(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1);
            now.add(Calendar.DAY_OF_MONTH,1);
            for (int i = 0; i < planetList.size(); i++)
            {
                Calendar AksamSaatDongu = Calendar.getInstance();
                // Start of the night, one day before the morning date: before imsak on Monday this
                // is Sunday's aksam, after aksam on Monday it is Monday's aksam.
                AksamSaatDongu.add(Calendar.DAY_OF_MONTH,GunArasindakiFark-1);
                AksamSaatDongu.set(Calendar.HOUR_OF_DAY, getSaat(AksamBugunVakti));
                AksamSaatDongu.set(Calendar.MINUTE, getDakika(AksamBugunVakti));
                AksamSaatDongu.set(Calendar.SECOND, 0);
                Calendar SabahSaatDongu = Calendar.getInstance();
                SabahSaatDongu.add(Calendar.DAY_OF_MONTH,GunArasindakiFark);
                SabahSaatDongu.set(Calendar.HOUR_OF_DAY, getSaat(SabahVakti));
                SabahSaatDongu.set(Calendar.MINUTE, getDakika(SabahVakti));
                SabahSaatDongu.set(Calendar.SECOND, 0);
                // the night is split into 12 equal planetary hours
                long aradakiFarkMilliSecond = SabahSaatDongu.getTimeInMillis() - AksamSaatDongu.getTimeInMillis();
                long saatBasinaDusenSaat = aradakiFarkMilliSecond / 60000;
                int saatFarki = (int) saatBasinaDusenSaat / 12;
                // Same split as daytime. Example: aksam 19:00, gunes 06:30 next morning gives 690
                // minutes, 690/12 = 57 remainder 6, so each hour is 57 min 30 s.
                int saatFarkiSeconds = (int) (saatBasinaDusenSaat % 12) * 5;
                // With that example, i = 3 starts at 19:00 + 171 min + 90 s = 21:52:30 and ends at
                // 22:50:00. At 22:00 on Monday evening this gives order "4", span "21:52 - 22:50"
                // and the Salı list's fourth entry, Zühal / Satürn.
                AksamSaatDongu.add(Calendar.MINUTE, saatFarki * i);
                AksamSaatDongu.add(Calendar.SECOND, saatFarkiSeconds * i);
                long BaslangicSaatInLong = AksamSaatDongu.getTimeInMillis();
                String BaslangicMetni = pad(AksamSaatDongu.get(Calendar.HOUR_OF_DAY)) + ":" + pad(AksamSaatDongu.get(Calendar.MINUTE));
                AksamSaatDongu.add(Calendar.MINUTE, saatFarki);
                AksamSaatDongu.add(Calendar.SECOND, saatFarkiSeconds);
                long BitisSaatInLong = AksamSaatDongu.getTimeInMillis();
                String BitisMetni = pad(AksamSaatDongu.get(Calendar.HOUR_OF_DAY)) + ":" + pad(AksamSaatDongu.get(Calendar.MINUTE));

                // As in the daytime loop, an exact boundary is given to the later hour.
                if (SimdikiSaat >= BaslangicSaatInLong && SimdikiSaat <= BitisSaatInLong) {
                    order = String.valueOf(i + 1);
                    SonSaatMetni = BaslangicMetni + " - " + BitisMetni;
                    PlanetName = planetList.get(i);
                }
            }

        }
        // Order of entries matters to callers: title, planet name, span text, hour number as a
        // string.
        String[] result = new String[]{Baslik, PlanetName, SonSaatMetni, order};

        return result;
    }
    /**
     * Current time in epoch milliseconds, read once per call so the three periods are all compared
     * against one instant.
     */
    private long getSimdikiZaman() {
      Calendar c=Calendar.getInstance();
      return c.getTimeInMillis();
    }
    /**
     * Removes every colon and parses the rest, so "05:30" gives 530 and "23:05" gives 2305;
     * anything that then fails to parse gives 0.
     */
    public int getZaman(String saat)
    {
        saat = saat.replace(":", "");
        int toplayacagimiz = ConvertIntoNumeric(saat);
        return toplayacagimiz;
    }
    /**
     * Hour part before the first colon; a part that is not a number gives 0, and a null string
     * throws.
     */
    private int getSaat(String saat)
    {
        String[] parcalar = saat.split(":");
        return ConvertIntoNumeric(parcalar[0]);
    }
    /**
     * Minute part after the first colon; the string must contain a colon or indexing parcalar[1]
     * throws ArrayIndexOutOfBoundsException.
     */
    private int getDakika(String saat)
    {
        String[] parcalar = saat.split(":");
        return ConvertIntoNumeric(parcalar[1]);
    }
    /**
     * Rewrites a time to two-digit "HH:mm": "5:3" becomes "05:03", and a part that does not parse
     * becomes "00".
     */
    private String SaatDuzelt(String saat)
    {
        String duzelmisSaat = pad(getSaat(saat)) + ":" + pad(getDakika(saat));
        return duzelmisSaat;
    }
    /**
     * Shifts an "HH:mm" time by the number of minutes stored under "gunesduzeltme" and returns it
     * padded. A missing, zero or non-numeric preference leaves the time unchanged apart from
     * padding.
     */
    public String GunesSaatiDuzelt(String SaatValue) {

        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String GunesSaatiEkle = myPrefs.getString("gunesduzeltme", "0");
        // The preference is stored as a string, so it is parsed here; a negative value shifts the
        // time earlier.
        int SaatFarki = ConvertIntoNumeric(GunesSaatiEkle);
        if (SaatFarki != 0)
        {
            try
            {
                // Parsing only "HH:mm" gives a Date on the epoch day, so adding minutes wraps
                // around midnight: "23:50" plus 20 gives "00:10", and "00:10" minus 20 gives
                // "23:50".
                SimpleDateFormat format = new java.text.SimpleDateFormat("HH:mm");
                Date date = format.parse(SaatValue);
                Calendar calendar=Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.MINUTE, SaatFarki);
                String formattedTime = format.format(calendar.getTime());
                return SaatDuzelt(formattedTime);
            }
            catch (Exception ex)
            {
                // A time that SimpleDateFormat cannot parse is returned unshifted, only padded.
                return SaatDuzelt(SaatValue);
            }
        }
        return SaatDuzelt(SaatValue);
    }
    /**
     * Same as GunesSaatiDuzelt, but the minute offset comes from the "aksamduzeltme" preference.
     */
    public String AksamSaatiDuzelt(String SaatValue) {

        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String AksamSaatiEkle = myPrefs.getString("aksamduzeltme", "0");
        int SaatFarki = ConvertIntoNumeric(AksamSaatiEkle);
        if (SaatFarki != 0)
        {
            try
            {
                SimpleDateFormat format = new java.text.SimpleDateFormat("HH:mm");
                Date date = format.parse(SaatValue);
                Calendar calendar=Calendar.getInstance();
                calendar.setTime(date);
                // Same midnight wraparound as the gunes version: the result is always a 24-hour
                // "HH:mm".
                calendar.add(Calendar.MINUTE, SaatFarki);
                String formattedTime = format.format(calendar.getTime());
                return SaatDuzelt(formattedTime);
            }
            catch (Exception ex)
            {
                return SaatDuzelt(SaatValue);
            }
        }
        return SaatDuzelt(SaatValue);
    }
    /**
     * Adds a leading zero below 10, so 7 becomes "07" and 12 stays "12"; callers pass hour and
     * minute values.
     */
    private String pad(int c) {
        if (c < 10)
            return "0" + c;
        else
            return String.valueOf(c);
    }
    /**
     * The icon getters below all follow this rule: the boolean preference "gecemodu", false when
     * unset, picks the _dark mipmap when true and the plain one otherwise.
     */
    public int getAyIcon()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean darkMode = prefs.getBoolean("gecemodu", false);
        if (darkMode)
        {
            return  R.mipmap.ay_dark;
        }
        else
        {
            return R.mipmap.ay;
        }
    }
    /**
     * Sun icon, chosen by the same "gecemodu" flag as getAyIcon.
     */
    public int getGunesIcon()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean darkMode = prefs.getBoolean("gecemodu", false);
        if (darkMode)
        {
            return  R.mipmap.gunes_dark;
        }
        else
        {
            return R.mipmap.gunes;
        }
    }
    /**
     * Jupiter icon, chosen by the same "gecemodu" flag.
     */
    public int getJupiterIcon()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean darkMode = prefs.getBoolean("gecemodu", false);
        if (darkMode)
        {
            return  R.mipmap.jupiter_dark;
        }
        else
        {
            return R.mipmap.jupiter;
        }
    }
    /**
     * Mars icon, chosen by the same "gecemodu" flag.
     */
    public int getMarsIcon()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean darkMode = prefs.getBoolean("gecemodu", false);
        if (darkMode)
        {
            return  R.mipmap.mars_dark;
        }
        else
        {
            return R.mipmap.mars;
        }
    }
    /**
     * Saturn icon, chosen by the same "gecemodu" flag.
     */
    public int getSaturnIcon()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean darkMode = prefs.getBoolean("gecemodu", false);
        if (darkMode)
        {
            return  R.mipmap.saturn_dark;
        }
        else
        {
            return R.mipmap.saturn;
        }
    }
    /**
     * Utarid icon, chosen by the same "gecemodu" flag.
     */
    public int getUtaridIcon()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean darkMode = prefs.getBoolean("gecemodu", false);
        if (darkMode)
        {
            return  R.mipmap.utarid_dark;
        }
        else
        {
            return R.mipmap.utarid;
        }
    }
    /**
     * Venus icon, chosen by the same "gecemodu" flag.
     */
    public int getVenusIcon()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean darkMode = prefs.getBoolean("gecemodu", false);
        if (darkMode)
        {
            return  R.mipmap.venus_dark;
        }
        else
        {
            return R.mipmap.venus;
        }
    }
    /**
     * Returns 0 for any input Integer.parseInt rejects: null, empty, spaces, decimals or values
     * beyond the int range. A real "0" and bad input therefore look the same to callers. A leading
     * sign is accepted, so "-15" gives -15.
     */
    public int ConvertIntoNumeric(String txt) {
        int sayi;
        try {
            sayi = Integer.parseInt(txt);
            return sayi;
        } catch (Exception ex) {
            return 0;
        }
    }
}
