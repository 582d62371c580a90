/*
 * Supplies rows to an Android list view from a caller-owned list of BinbirEsmaListesi items, one
 * listview_binbiresmalistesi row per element. The list is held by reference, so the count and rows
 * follow whatever the caller later puts in it.
 */
package com.gallador.esmaulhusna.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallador.esmaulhusna.R;

import java.util.ArrayList;

/**
 * 1001 Esma Listesi Adapter Sınıfı
 */
public class BinbirEsmaListesiAdapter extends BaseAdapter {

    Context context;
    /**
     * Shared with the caller, not copied; getCount and getView both read it, so any position
     * passed in must stay below its size.
     */
    ArrayList<BinbirEsmaListesi> lstRows;
    LayoutInflater _layoutInflater;

    public BinbirEsmaListesiAdapter(Context context, ArrayList<BinbirEsmaListesi> itemRows) {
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
        // The id is just the row position, so an item's id changes if items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Each call inflates a new row from the layout, so every returned view starts from the
        // layout's defaults.
        _layoutInflater = (LayoutInflater) LayoutInflater.from(this.context);
        vi = _layoutInflater.inflate(R.layout.listview_binbiresmalistesi, null);

        TextView txtSiraNo = (TextView) vi.findViewById(R.id.txtSiraNo);
        TextView txtArapca = (TextView) vi.findViewById(R.id.txtArapca);
        TextView txtTurkce = (TextView) vi.findViewById(R.id.txtTurkce);
        TextView txtMana = (TextView) vi.findViewById(R.id.txtMana);


        BinbirEsmaListesi rowItem = (BinbirEsmaListesi) this.lstRows.get(position);

        // The numeric id is turned into a String first because setText with an int would be taken
        // as a string resource id.
        txtSiraNo.setText(String.valueOf(rowItem.getId()));
        txtArapca.setText(rowItem.getArapca());
        txtTurkce.setText(rowItem.getTurkce());
        txtMana.setText(rowItem.getMana());

        return vi;
    }
}
