/*
 * Opens the dbesmalar.db database through SQLiteAssetHelper and maps query results into
 * BinbirEsmaListesi objects. getRows and getRow run caller-supplied SQL, read the id, arapca,
 * turkce and mana columns by name, and copy each row into a new object, with id parsed to int by
 * ConvertIntoNumeric. execute runs statements that return no rows and reports a failure through
 * MyClassHelper instead of throwing.
 */
package com.gallador.esmaulhusna.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gallador.esmaulhusna.adapter.BinbirEsmaListesi;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DbEsmalarHelper extends SQLiteAssetHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "dbesmalar.db";
    private final Context myContext;

    private final static String ROW_ID = "id";
    private final static String ROW_ARAPCA = "arapca";
    private final static String ROW_TURKCE = "turkce";
    private final static String ROW_MANA = "mana";

    public DbEsmalarHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // setForcedUpgrade makes SQLiteAssetHelper overwrite the existing database with the asset
        // copy when DATABASE_VERSION is raised, instead of running upgrade scripts.
        setForcedUpgrade();

        myContext = context;
    }

    public ArrayList<BinbirEsmaListesi> getRows(String sql) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);

        // Indexes are resolved once by column name, so the SQL may select the columns in any
        // order, as long as each of the four is present.
        int columnIndex_Id = cursor.getColumnIndex(ROW_ID);
        int columnIndex_Arapca = cursor.getColumnIndex(ROW_ARAPCA);
        int columnIndex_Turkce = cursor.getColumnIndex(ROW_TURKCE);
        int columnIndex_Mana = cursor.getColumnIndex(ROW_MANA);

        ArrayList<BinbirEsmaListesi> rows = new ArrayList<BinbirEsmaListesi>();

        // On an empty result moveToFirst leaves the cursor after the last row, so the body never
        // runs and an empty list is returned.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            BinbirEsmaListesi row = new BinbirEsmaListesi();

            row.setId(ConvertIntoNumeric(cursor.getString(columnIndex_Id)));
            row.setArapca(cursor.getString(columnIndex_Arapca));
            row.setTurkce(cursor.getString(columnIndex_Turkce));
            row.setMana(cursor.getString(columnIndex_Mana));

            rows.add(row);
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return rows;
    }

    /**
     * Returns true on success; any exception is caught, its message shown through MyClassHelper,
     * and false returned, so callers must check the result.
     */
    public boolean execute(String sql) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            db.execSQL(sql);
            return true;
        } catch (Exception e) {
            MyClassHelper help = new MyClassHelper(myContext);
            help.ShowMessage(e.getMessage(), true);
            return false;
        }
    }

    /**
     * Falls back to 0 for anything Integer.parseInt rejects, including null: "42" gives 42, while
     * "4.2" or "abc" gives 0.
     */
    public int ConvertIntoNumeric(String num) {
        int x;
        try {
            x = Integer.parseInt(num);
        } catch (Exception ex) {
            x = 0;
        }
        return x;
    }

    public BinbirEsmaListesi getRow(String sql) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);

        int columnIndex_id = cursor.getColumnIndex(ROW_ID);
        int columnIndex_arapca = cursor.getColumnIndex(ROW_ARAPCA);
        int columnIndex_turkce = cursor.getColumnIndex(ROW_TURKCE);
        int columnIndex_mana = cursor.getColumnIndex(ROW_MANA);

        ArrayList<BinbirEsmaListesi> rows = new ArrayList<BinbirEsmaListesi>();

        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            BinbirEsmaListesi row = new BinbirEsmaListesi();

            row.setId(ConvertIntoNumeric(cursor.getString(columnIndex_id)));
            row.setArapca(cursor.getString(columnIndex_arapca));
            row.setTurkce(cursor.getString(columnIndex_turkce));
            row.setMana(cursor.getString(columnIndex_mana));

            rows.add(row);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        // Only the first mapped row is returned, so the query must match at least one row; an
        // empty result makes rows.get(0) throw IndexOutOfBoundsException.
        return rows.get(0);
    }
}
