/*
 * Draws each Esmalar item as a listview_esmalar row showing its text fields and count, and marks
 * the row when a per-esma boolean preference is set. The key read depends on
 * MyClassHelper.IsDay(): gun_esma_ plus the id when it returns true, gece_esma_ plus the id
 * otherwise. A marked row gets a selected background, the dark variant when the gecemodu
 * preference is true, and its info line shows DbHelper.getLastLog for that id.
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
 * Esmalar Adapter Sınıfı
 */
public class EsmalarAdapter extends BaseAdapter {

    Context context;
    /**
     * Held by reference from the constructor; getCount, getItem and getView all index into this
     * same list.
     */
    ArrayList<Esmalar> lstRows;
    LayoutInflater _layoutInflater;

    public EsmalarAdapter(Context context, ArrayList<Esmalar> itemRows) {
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
        // Built on every call because its IsDay() result decides which preference key is read
        // further down.
        MyClassHelper myClass = new MyClassHelper(context);
        _layoutInflater = (LayoutInflater) LayoutInflater.from(this.context);
        vi = _layoutInflater.inflate(R.layout.listview_esmalar, null);

        TextView txtArapca = (TextView) vi.findViewById(R.id.txtArapca);
        TextView txtTurkce = (TextView) vi.findViewById(R.id.txtTurkce);
        TextView txtMana = (TextView) vi.findViewById(R.id.txtMana);
        TextView txtBilgi = (TextView) vi.findViewById(R.id.txtBilgi);
        TextView txtAdet = (TextView) vi.findViewById(R.id.txtAdet);
        LinearLayout Background = (LinearLayout) vi.findViewById(R.id.txtEsmaBackground);

        Esmalar rowItem = (Esmalar) this.lstRows.get(position);

        txtArapca.setText(rowItem.getArapca());
        txtTurkce.setText(rowItem.getTurkce());
        txtMana.setText(rowItem.getMana());
        // adet goes through String.valueOf so setText treats it as text rather than a resource id.
        txtAdet.setText(String.valueOf(rowItem.getAdet()));

        // For an item with id 7 the key is gun_esma_7 or gece_esma_7; a key that was never stored
        // reads as false.
        boolean isChecked = false;
        if (myClass.IsDay()) {
            isChecked = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("gun_esma_" + rowItem.getId(), false);
        } else {
            isChecked = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("gece_esma_" + rowItem.getId(), false);
        }

        // Unmarked rows get no background call and keep the layout default, which holds because
        // the view was just inflated.
        if (isChecked) {
            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("gecemodu", false)) {
                Background.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedBackgroundDark));
            } else {
                Background.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedBackground));
            }
            txtBilgi.setText(new DbHelper(context).getLastLog(rowItem.getId()));
        } else {
            // Cleared explicitly so an unmarked row shows no log text.
            txtBilgi.setText("");
        }
        return vi;
    }
}
