/*
 * Draws each OzelEsmaListesi item as a listview_ozelesmalistesi row with its Arabic and Turkish
 * text, meaning and count. A row is marked when the boolean preference gun_esma_ or gece_esma_
 * plus the item id is true, the prefix chosen by MyClassHelper.IsDay(). Marked rows get a selected
 * background, dark when the gecemodu preference is true, and show the text DbHelper.getLastLog
 * returns for the id.
 */
package com.gallador.esmaulhusna.adapter;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

/**
 * Özel Esma Listesi Adapter Sınıfı
 */
public class OzelEsmaListesiAdapter extends BaseAdapter {

    Context context;
    /**
     * The caller's list itself, not a copy; all three lookup methods read it by position.
     */
    ArrayList<OzelEsmaListesi> lstRows;
    LayoutInflater _layoutInflater;

    public OzelEsmaListesiAdapter(Context context, ArrayList<OzelEsmaListesi> itemRows) {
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
        // Returns the position, not the item's own id, so callers needing the esma id must read it
        // from getItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Created per call; only its IsDay() result is used, to pick the preference prefix.
        MyClassHelper myClass = new MyClassHelper(context);
        _layoutInflater = (LayoutInflater) LayoutInflater.from(this.context);
        vi = _layoutInflater.inflate(R.layout.listview_ozelesmalistesi, null);

        TextView txtArapca = (TextView) vi.findViewById(R.id.txtArapca);
        TextView txtTurkce = (TextView) vi.findViewById(R.id.txtTurkce);
        TextView txtMana = (TextView) vi.findViewById(R.id.txtMana);
        TextView txtBilgi = (TextView) vi.findViewById(R.id.txtBilgi);
        TextView txtAdet = (TextView) vi.findViewById(R.id.txtAdet);
        LinearLayout Background = (LinearLayout) vi.findViewById(R.id.txtEsmaBackground);

        OzelEsmaListesi rowItem = (OzelEsmaListesi) this.lstRows.get(position);

        txtArapca.setText(rowItem.getArapca());
        txtTurkce.setText(rowItem.getTurkce());
        txtMana.setText(rowItem.getMana());
        // Converted with String.valueOf because an int passed to setText would be looked up as a
        // resource id.
        txtAdet.setText(String.valueOf(rowItem.getAdet()));

        // With id 12 the key read is gun_esma_12 when IsDay() is true, else gece_esma_12; missing
        // keys give false.
        boolean isChecked = false;
        if (myClass.IsDay()) {
            isChecked = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("gun_esma_" + rowItem.getId(), false);
        } else {
            isChecked = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("gece_esma_" + rowItem.getId(), false);
        }

        // No background is set for unmarked rows, so they keep the freshly inflated layout's
        // colour.
        if (isChecked) {
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("gecemodu", false)) {
                Background.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedBackgroundDark));
            } else {
                Background.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedBackground));
            }
            txtBilgi.setText(new DbHelper(context).getLastLog(rowItem.getId()));
        } else {
            // Set to empty so unmarked rows carry no log line.
            txtBilgi.setText("");
        }
        return vi;
    }

}
