/*
 * Wraps a bundled SQLite database that SQLiteAssetHelper copies from the app's assets, and turns
 * its rows into adapter objects, strings and sunrise/evening pairs for the rest of the app. Each
 * reader runs a query, looks up column indexes by name, walks the cursor into objects and closes
 * the cursor. Callers of getRows, getOzelRows, getRow and getZikirGecmisiRows supply the SQL
 * themselves, so the columns they select must carry the names defined here. Time lookups read
 * shared preferences to choose between the vakitler table and manually entered values, then pass
 * the text through MyClassHelper's corrections. saveLog, getLastLog and the delete methods
 * maintain the logs table, and they report write failures through MyClassHelper.ShowMessage rather
 * than throwing.
 */
package com.gallador.esmaulhusna.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.adapter.Esmalar;
import com.gallador.esmaulhusna.adapter.OzelEsmaListesi;
import com.gallador.esmaulhusna.adapter.ZikirGecmisi;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Every method gets its database through getReadableDatabase, which opens the helper's database on
 * first use, so callers need no separate open step before calling any method.
 */
public class DbHelper extends SQLiteAssetHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "db01.db";
    /**
     * These column names are used both to build SQL and to look up cursor indexes. One constant,
     * such as id or gun, serves every table that has that column, so its value must match the
     * column name in each of those tables.
     */
    private static final String ROW_ID = "id";
    private static final String ROW_ESMAID = "esmaid";
    private static final String ROW_ARAPCA = "arapca";
    private static final String ROW_ARAPCA2 = "arapca2";
    private static final String ROW_TURKCE = "turkce";
    private static final String ROW_TURKCE2 = "turkce2";
    private static final String ROW_MANA = "mana";
    private static final String ROW_UZUNMANA = "uzunmana";
    private static final String ROW_FAYDA = "fayda";
    private static final String ROW_AYET = "ayet";
    private static final String ROW_TARIH = "tarih";
    private static final String ROW_GUN = "gun";
    private static final String ROW_YILDIZ = "yildiz";
    private static final String ROW_ADET = "adet";
    private static final String ROW_SAAT = "saat";
    private static final String ROW_ILCE = "ilce";
    private static final String ROW_GUNES = "gunes";
    private static final String ROW_AKSAM = "aksam";
    private static final String ROW_LOGID = "logid";
    private static final String ROW_CEKILEN = "cekilen";
    private static final String ROW_TOPLAM = "toplam";


    /**
     * Used to read the default shared preferences and to build the MyClassHelper instances that
     * correct times and show error messages.
     */
    private final Context myContext;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // With forced upgrade set, raising DATABASE_VERSION makes SQLiteAssetHelper replace the
        // local database with the asset copy instead of running upgrade scripts, so rows written
        // to logs do not survive that change.
        this.setForcedUpgrade();
        this.myContext = context;
    }

    /**
     * Maps each row of a caller-written query over the names table into an Esmalar. The args
     * values are bound to the ? placeholders in query, in order.
     */
    public ArrayList<Esmalar> getRows(String query, String... args) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, args);

        // getColumnIndex returns -1 when the query does not select that column, and reading index
        // -1 below fails, so the SQL must select all eleven columns.
        int iId = c.getColumnIndex(ROW_ID);
        int arapcaInt = c.getColumnIndex(ROW_ARAPCA);
        int turkceInt = c.getColumnIndex(ROW_TURKCE);
        int turkce2Int = c.getColumnIndex(ROW_TURKCE2);
        int manaInt = c.getColumnIndex(ROW_MANA);
        int uzunmanaInt = c.getColumnIndex(ROW_UZUNMANA);
        int faydaInt = c.getColumnIndex(ROW_FAYDA);
        int ayetInt = c.getColumnIndex(ROW_AYET);
        int adetInt = c.getColumnIndex(ROW_ADET);
        int gunInt = c.getColumnIndex(ROW_GUN);
        int yildizInt = c.getColumnIndex(ROW_YILDIZ);

        ArrayList<Esmalar> list = new ArrayList<>();

        // On an empty result, moveToFirst leaves the cursor past the end, the body never runs, and
        // an empty list is returned.
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Esmalar esma = new Esmalar();
            // id and adet arrive as text and go through ConvertIntoNumeric, so NULL or non-numeric
            // values become 0 instead of throwing.
            esma.setId(ConvertIntoNumeric(c.getString(iId)));
            esma.setArapca(c.getString(arapcaInt));
            esma.setTurkce(c.getString(turkceInt));
            esma.setTurkce2(c.getString(turkce2Int));
            esma.setMana(c.getString(manaInt));
            esma.setUzunmana(c.getString(uzunmanaInt));
            esma.setFayda(c.getString(faydaInt));
            esma.setAyet(c.getString(ayetInt));
            esma.setAdet(ConvertIntoNumeric(c.getString(adetInt)));
            esma.setGun(c.getString(gunInt));
            esma.setYildiz(c.getString(yildizInt));
            list.add(esma);
        }
        if(c != null) {
            c.close();
        }
        return list;
    }


    /**
     * Runs one statement that returns no rows. Any SQL error is shown to the user and turned into
     * false instead of being thrown to the caller.
     */
    public boolean execute(String sql) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            db.execSQL(sql);
            return true;
        }
        catch (Exception ex) {
            MyClassHelper mch = new MyClassHelper(myContext);
            mch.ShowMessage(ex.getMessage(), true);
            return false;
        }
    }

    /**
     * Builds the same field-by-field mapping as getRows, but into OzelEsmaListesi objects. A
     * column added to one of these methods has to be added to the other by hand.
     */
    public ArrayList<OzelEsmaListesi> getOzelRows(String query, String... args) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, args);

        int iId = c.getColumnIndex(ROW_ID);
        int arapcaInt = c.getColumnIndex(ROW_ARAPCA);
        int turkceInt = c.getColumnIndex(ROW_TURKCE);
        int turkce2Int = c.getColumnIndex(ROW_TURKCE2);
        int manaInt = c.getColumnIndex(ROW_MANA);
        int uzunmanaInt = c.getColumnIndex(ROW_UZUNMANA);
        int faydaInt = c.getColumnIndex(ROW_FAYDA);
        int ayetInt = c.getColumnIndex(ROW_AYET);
        int adetInt = c.getColumnIndex(ROW_ADET);
        int gunInt = c.getColumnIndex(ROW_GUN);
        int yildizInt = c.getColumnIndex(ROW_YILDIZ);

        ArrayList<OzelEsmaListesi> list = new ArrayList<>();

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            OzelEsmaListesi esma = new OzelEsmaListesi();
            esma.setId(ConvertIntoNumeric(c.getString(iId)));
            esma.setArapca(c.getString(arapcaInt));
            esma.setTurkce(c.getString(turkceInt));
            esma.setTurkce2(c.getString(turkce2Int));
            esma.setMana(c.getString(manaInt));
            esma.setUzunmana(c.getString(uzunmanaInt));
            esma.setFayda(c.getString(faydaInt));
            esma.setAyet(c.getString(ayetInt));
            esma.setAdet(ConvertIntoNumeric(c.getString(adetInt)));
            esma.setGun(c.getString(gunInt));
            esma.setYildiz(c.getString(yildizInt));
            list.add(esma);
        }
        if(c != null) {
            c.close();
        }
        return list;
    }

    /**
     * The query is run with no bound arguments, so any values must already be written into the SQL
     * text.
     */
    public Esmalar getRow(String query){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        int iId = c.getColumnIndex(ROW_ID);
        int arapcaInt = c.getColumnIndex(ROW_ARAPCA);
        int turkceInt = c.getColumnIndex(ROW_TURKCE);
        int turkce2Int = c.getColumnIndex(ROW_TURKCE2);
        int manaInt = c.getColumnIndex(ROW_MANA);
        int uzunmanaInt = c.getColumnIndex(ROW_UZUNMANA);
        int faydaInt = c.getColumnIndex(ROW_FAYDA);
        int ayetInt = c.getColumnIndex(ROW_AYET);
        int adetInt = c.getColumnIndex(ROW_ADET);
        int gunInt = c.getColumnIndex(ROW_GUN);
        int yildizInt = c.getColumnIndex(ROW_YILDIZ);

        ArrayList<Esmalar> list = new ArrayList<>();

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Esmalar esma = new Esmalar();
            esma.setId(ConvertIntoNumeric(c.getString(iId)));
            esma.setArapca(c.getString(arapcaInt));
            esma.setTurkce(c.getString(turkceInt));
            esma.setTurkce2(c.getString(turkce2Int));
            esma.setMana(c.getString(manaInt));
            esma.setUzunmana(c.getString(uzunmanaInt));
            esma.setFayda(c.getString(faydaInt));
            esma.setAyet(c.getString(ayetInt));
            esma.setAdet(ConvertIntoNumeric(c.getString(adetInt)));
            esma.setGun(c.getString(gunInt));
            esma.setYildiz(c.getString(yildizInt));
            list.add(esma);
        }
        if(c != null) {
            c.close();
        }
        // An empty result makes get(0) throw IndexOutOfBoundsException. When the query matches
        // several rows, all of them are built but only the first is returned.
        return list.get(0);
    }

    /**
     * The query must return columns named logid, esmaid, arapca, turkce, mana, tarih, gun, yildiz,
     * saat, adet, cekilen and toplam. The logs table keeps its own key as id, which saveLog and
     * deleteLogByLogID use, so the query has to expose that key under the name logid.
     */
    public ArrayList<ZikirGecmisi> getZikirGecmisiRows(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);

        int iLogId = c.getColumnIndex(ROW_LOGID);
        int iEsmaId = c.getColumnIndex(ROW_ESMAID);
        int arapcaInt = c.getColumnIndex(ROW_ARAPCA);
        int turkceInt = c.getColumnIndex(ROW_TURKCE);
        int manaInt = c.getColumnIndex(ROW_MANA);
        int tInt = c.getColumnIndex(ROW_TARIH);
        int gInt = c.getColumnIndex(ROW_GUN);
        int yInt = c.getColumnIndex(ROW_YILDIZ);
        int sInt = c.getColumnIndex(ROW_SAAT);
        int adetInt = c.getColumnIndex(ROW_ADET);
        int cekilenInt = c.getColumnIndex(ROW_CEKILEN);
        int toplamInt = c.getColumnIndex(ROW_TOPLAM);

        ArrayList<ZikirGecmisi> list = new ArrayList<>();

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            ZikirGecmisi zg = new ZikirGecmisi();
            zg.setLogID(ConvertIntoNumeric(c.getString(iLogId)));
            zg.setEsmaID(ConvertIntoNumeric(c.getString(iEsmaId)));
            zg.setArapca(c.getString(arapcaInt));
            zg.setTurkce(c.getString(turkceInt));
            zg.setMana(c.getString(manaInt));
            zg.setTarih(c.getString(tInt));
            zg.setGun(c.getString(gInt));
            zg.setYildiz(c.getString(yInt));
            zg.setSaat(c.getString(sInt));
            zg.setAdet(ConvertIntoNumeric(c.getString(adetInt)));
            // cekilen and toplam are parsed like the other numbers: a NULL total, for example,
            // becomes 0 rather than failing.
            zg.setCekilen(ConvertIntoNumeric(c.getString(cekilenInt)));
            zg.setToplam(ConvertIntoNumeric(c.getString(toplamInt)));
            list.add(zg);
        }
        if(c != null) {
            c.close();
        }
        return list;
    }

    /**
     * The argument is a province name that is bound to il. The district names of that province
     * come back sorted by ilce.
     */
    public String[] getIlceler(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT "+ROW_ILCE+" FROM sehirler WHERE il=? ORDER BY "+ROW_ILCE, new String[]{String.valueOf(query)});

        int cursorInt = cursor.getColumnIndex(ROW_ILCE);

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            list.add(cursor.getString(cursorInt));
        }

        if (cursor != null) {
            cursor.close();
        }

        // A province with no rows in sehirler yields a zero-length array, not null.
        return list.toArray(new String[list.size()]);
    }

    /**
     * Returns the corrected sunrise time for the given day and month, either from the vakitler
     * table or from the manual "gunes" preference.
     */
    public String getGunes(int day, int month) {
        String gunes = "";
        // When the "otomatikhesapla" preference is missing, it counts as true, so automatic lookup
        // is the default.
        if(PreferenceManager.getDefaultSharedPreferences(myContext).getBoolean("otomatikhesapla", true)) {
            String iladi = PreferenceManager.getDefaultSharedPreferences(myContext).getString("iladi", "Ankara");
            String ilceadi = android.preference.PreferenceManager.getDefaultSharedPreferences(myContext).getString("ilceadi", "");
            String query = "";
            String[] args;
            // With no district saved, every sehirler row of the province qualifies. ORDER BY id
            // ASC LIMIT 1 then picks the vakitler row with the lowest id among those cities for
            // that date.
            if (ilceadi.equals("")) {
                // day and month are ints, so concatenating them adds only digits. The province and
                // district names go through bound ? parameters.
                query = "SELECT "+ROW_GUNES+" FROM vakitler WHERE cityid in (SELECT id FROM sehirler where il=?) and day="+day+" and month="+month+" ORDER BY id ASC LIMIT 1";
                args = new String[]{iladi};
            }
            else {
                query = "SELECT "+ROW_GUNES+" FROM vakitler WHERE cityid in (SELECT id FROM sehirler where il=? and "+ ROW_ILCE +"=?) and day="+day+" and month="+month+" ORDER BY id ASC LIMIT 1";
                args = new String[]{iladi, ilceadi};
            }

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor c = db.rawQuery(query, args);

            int gunesInt = c.getColumnIndex(ROW_GUNES);

            // LIMIT 1 means at most one pass through this loop. When nothing matches, gunes stays
            // "" and that empty text is what gets corrected below.
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                gunes = c.getString(gunesInt);
            }

            if (c != null) {
                c.close();
            }
        }
        else{
            // In manual mode, the saved "gunes" value is used, or "06:00" if none was saved.
            gunes = PreferenceManager.getDefaultSharedPreferences(myContext).getString("gunes", "06:00");
        }

        MyClassHelper mch = new MyClassHelper(myContext);
        // The correction runs in both branches, so table values and manual values come out in the
        // same form.
        return mch.GunesSaatiDuzelt(gunes);
    }

    /**
     * Works like getGunes but reads the aksam column. In manual mode it falls back to the "aksam"
     * preference, which defaults to "18:00".
     */
    public String getAksam(int day, int month) {
        String aksam = "";

        if(PreferenceManager.getDefaultSharedPreferences(myContext).getBoolean("otomatikhesapla", true)) {

            String iladi = PreferenceManager.getDefaultSharedPreferences(myContext).getString("iladi", "Ankara");
            String ilceadi = android.preference.PreferenceManager.getDefaultSharedPreferences(myContext).getString("ilceadi", "");
            String query = "";
            String[] args;
            if (ilceadi.equals("")) {
                query = "SELECT " + ROW_AKSAM + " FROM vakitler WHERE cityid in (SELECT id FROM sehirler where il=?) and day=" + day + " and month=" + month + " ORDER BY id ASC LIMIT 1";
                args = new String[]{iladi};
            } else {
                query = "SELECT " + ROW_AKSAM + " FROM vakitler WHERE cityid in (SELECT id FROM sehirler where il=? and " + ROW_ILCE + "=?) and day=" + day + " and month=" + month + " ORDER BY id ASC LIMIT 1";
                args = new String[]{iladi, ilceadi};
            }

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor c = db.rawQuery(query, args);

            int aksamInt = c.getColumnIndex(ROW_AKSAM);

            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                aksam = c.getString(aksamInt);
            }

            if (c != null) {
                c.close();
            }
        }
        else{
            aksam = PreferenceManager.getDefaultSharedPreferences(myContext).getString("aksam", "18:00");
        }

        MyClassHelper mch = new MyClassHelper(myContext);
        return mch.AksamSaatiDuzelt(aksam);
    }

    /**
     * Fetches sunrise and evening together with one query instead of two. The returned array holds
     * the corrected sunrise at index 0 and the corrected evening at index 1.
     */
    public String[] getVakitler(int day, int month) {
        String gunes = "", aksam = "";

        if(PreferenceManager.getDefaultSharedPreferences(myContext).getBoolean("otomatikhesapla", true)) {
            String iladi = PreferenceManager.getDefaultSharedPreferences(myContext).getString("iladi", "Ankara");
            String ilceadi = PreferenceManager.getDefaultSharedPreferences(myContext).getString("ilceadi", "");
            String query = "";
            String[] args;
            if (ilceadi.equals("")) {
                query = "SELECT "+ROW_GUNES+", "+ROW_AKSAM+" FROM vakitler WHERE cityid in (SELECT id FROM sehirler where il=?) and day=" + day + " and month=" + month + " ORDER BY id ASC LIMIT 1";
                args = new String[]{iladi};
            } else {
                query = "SELECT "+ROW_GUNES+", "+ROW_AKSAM+" FROM vakitler WHERE cityid in (SELECT id FROM sehirler where il=? and " + ROW_ILCE + "=?) and day=" + day + " and month=" + month + " ORDER BY id ASC LIMIT 1";
                args = new String[]{iladi, ilceadi};
            }

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor c = db.rawQuery(query, args);

            int gunesInt = c.getColumnIndex(ROW_GUNES);
            int aksamInt = c.getColumnIndex(ROW_AKSAM);

            // Both values come from the same single row, so they always belong to the same city
            // and date. With no match, both stay "".
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                gunes = c.getString(gunesInt);
                aksam = c.getString(aksamInt);
            }

            if (c != null) {
                c.close();
            }
        }
        else{
            // Manual mode reads each value on its own, so only one of them can be user-set while
            // the other keeps its default, for example "06:00" with a saved evening time.
            gunes = PreferenceManager.getDefaultSharedPreferences(myContext).getString("gunes", "06:00");
            aksam = PreferenceManager.getDefaultSharedPreferences(myContext).getString("aksam", "18:00");
        }

        MyClassHelper mch1 = new MyClassHelper(myContext);
        MyClassHelper mch2 = new MyClassHelper(myContext);

        // The index order here is the contract callers rely on: element 0 is sunrise and element 1
        // is evening.
        String lastResult[] = {mch1.GunesSaatiDuzelt(gunes), mch2.AksamSaatiDuzelt(aksam)};

        return lastResult;
    }

    /**
     * query is a display label, not SQL. It chooses which of the four name columns of the row with
     * this id is returned.
     */
    public String getZikirBasligi(String query, int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT "+ROW_ARAPCA+","+ROW_ARAPCA2+","+ROW_TURKCE+","+ROW_TURKCE2+" FROM esmaulhusna WHERE "+ROW_ID+"="+id, null);

        int arapcaInt = c.getColumnIndex(ROW_ARAPCA);
        int arapca2Int = c.getColumnIndex(ROW_ARAPCA2);
        int turkceInt = c.getColumnIndex(ROW_TURKCE);
        int turkce2Int = c.getColumnIndex(ROW_TURKCE2);

        String aciklama = "";
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            // For example, "Türkçe 2" returns turkce2 followed by " (c.c)". Any label outside the
            // four cases falls back to arapca, just like "Arapça 1".
            switch (query) {
                case "Arapça 1":
                    aciklama = c.getString(arapcaInt);
                    break;
                case "Arapça 2":
                    aciklama = c.getString(arapca2Int);
                    break;
                case "Türkçe 1":
                    // If the column holds NULL, Java string concatenation produces "null (c.c)".
                    // When no row has this id, the method returns "".
                    aciklama = c.getString(turkceInt)+" (c.c)";
                    break;
                case "Türkçe 2":
                    aciklama = c.getString(turkce2Int)+" (c.c)";
                    break;
                default:
                    aciklama = c.getString(arapcaInt);
                    break;
            }
        }

        if(c != null) {
            c.close();
        }
        return aciklama;
    }

    /**
     * Writes one zikir record for EsmaID and returns the logs id that the caller should pass back
     * on its next save.
     */
    public int saveLog(int LogID, int EsmaID, int Adet, int Cekilen) {
        int lastID = LogID;

        try {
            // Stored as text in day-first order, e.g. "05.03.2024 14:07:09", so it does not sort
            // chronologically as a string; the zikir history orders it by year, month, day and time.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
            String gunText = sdf.format(new Date());

            MyClassHelper mch = new MyClassHelper(myContext);
            // GetCurrentInfo must return at least three entries. They are read positionally as
            // gun, yildiz and saat.
            String[] infos = mch.GetCurrentInfo();
            String gun = infos[0];
            String yildiz = infos[1];
            String saat = infos[2];

            ContentValues contentLogs = new ContentValues();
            contentLogs.put(ROW_ESMAID, EsmaID);
            contentLogs.put(ROW_TARIH, gunText);
            contentLogs.put(ROW_GUN, gun);
            contentLogs.put(ROW_YILDIZ, yildiz);
            contentLogs.put(ROW_SAAT, saat);
            contentLogs.put(ROW_ADET, Adet);
            contentLogs.put(ROW_CEKILEN, Cekilen);

            // A positive LogID updates that existing row and returns the same id, even if no row
            // has that id. Zero or a negative value inserts a new row.
            if (LogID > 0){
                getReadableDatabase().update("logs", contentLogs, "id=?",
                        new String[]{String.valueOf(LogID)});
            }
            else {
                // insert returns the new row id as a long, or -1 on failure. Going through String
                // and ConvertIntoNumeric passes -1 through unchanged, but a row id beyond the int
                // range becomes 0.
                Object result = getReadableDatabase().insert("logs", "", contentLogs);
                lastID = ConvertIntoNumeric(String.valueOf(result));
            }
        } catch (Exception e) {
            MyClassHelper mch = new MyClassHelper(myContext);
            mch.ShowMessage(e.getMessage(), true);
        }
        // If anything above throws, the message is shown and the incoming LogID is returned
        // unchanged.
        return lastID;
    }

    /**
     * Reads the newest record for one name, chosen as the highest logs id, and formats it as three
     * lines of text.
     */
    public String getLastLog(int EsmaID) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM logs WHERE esmaid="+EsmaID+" ORDER BY id DESC LIMIT 1", null);

        int tInt = c.getColumnIndex(ROW_TARIH);
        int gInt = c.getColumnIndex(ROW_GUN);
        int yInt = c.getColumnIndex(ROW_YILDIZ);
        int sInt = c.getColumnIndex(ROW_SAAT);

        String sonLog = "";

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            // With gun G, saat S, yildiz Y and tarih T, the result is "G\nS (Y)\nT". When there is
            // no log for this EsmaID, the result is "".
            sonLog = c.getString(gInt) + "\n" + c.getString(sInt) + " ("+c.getString(yInt)+")\n"+ c.getString(tInt);
        }

        if(c != null) {
            c.close();
        }
        return sonLog;
    }

    /**
     * Parses a whole int and returns 0 on any failure. For example, "42" gives 42, while " 42",
     * "4.5", null and "3000000000" each give 0, so 0 also stands for unreadable input.
     */
    public int ConvertIntoNumeric(String value) {
        int returnValue;
        try {
            returnValue = Integer.parseInt(value);
        }
        catch (Exception e) {
            returnValue = 0;
        }
        return returnValue;
    }

    /**
     * Removes the single logs row with this id. Errors are shown to the user, not thrown.
     */
    public void deleteLogByLogID(int id) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            db.execSQL("DELETE FROM logs WHERE id =" + id);
        }
        catch (Exception e) {
            MyClassHelper mch = new MyClassHelper(myContext);
            mch.ShowMessage(e.getMessage(), true);
        }
    }

    /**
     * Removes every logs row recorded for one name, which clears that name's history. Errors are
     * shown to the user, not thrown.
     */
    public void deleteLogByEsmaID(int id) {
        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            db.execSQL("DELETE FROM logs WHERE esmaid =" + id);
        }
        catch (Exception e) {
            MyClassHelper mch = new MyClassHelper(myContext);
            mch.ShowMessage(e.getMessage(), true);
        }
    }

    /**
     * Empties the logs table but keeps the table itself. Errors are shown to the user, not thrown.
     */
    public void deleteAllLogs() {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            db.execSQL("DELETE FROM logs");
        }
        catch (Exception e) {
            MyClassHelper mch = new MyClassHelper(myContext);
            mch.ShowMessage(e.getMessage(), true);
        }
    }
}
