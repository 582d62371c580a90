/*
 * Turns each ZikirGecmisi entry of a list supplied by the caller into one row of the
 * listview_zikirgecmisi layout for an AdapterView, filling seven text views and a progress bar
 * from that entry's getters. getCount, getItem and getView all read the list by index, so the row
 * shown at a position is always lstRows.get(position).
 */
package com.gallador.esmaulhusna.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallador.esmaulhusna.R;

import java.util.ArrayList;

public class ZikirGecmisiAdapter extends BaseAdapter {
    /**
     * The caller's own list is kept here, not a copy, and it is read on every call, so its size
     * and contents at call time decide what is shown.
     */
    ArrayList<ZikirGecmisi> lstRows;
    Context context;
    LayoutInflater _layoutInflater;

    public ZikirGecmisiAdapter(Context context, ArrayList<ZikirGecmisi> lstRows) {
        this.context = context;
        this.lstRows = lstRows;
    }

    @Override
    public int getCount() {
        return lstRows.size();
    }

    @Override
    public Object getItem(int position) {
        return lstRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes when entries before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        _layoutInflater = LayoutInflater.from(context);
        convertView = _layoutInflater.inflate(R.layout.listview_zikirgecmisi, null);

        TextView txtZikirBasligi = (TextView) convertView.findViewById(R.id.txtZikirBasligi);
        TextView txtZikirGunu = (TextView) convertView.findViewById(R.id.txtZikirGunu);
        TextView txtZikirYildizi = (TextView) convertView.findViewById(R.id.txtZikirYildizi);
        TextView txtZikirTarihi = (TextView) convertView.findViewById(R.id.txtZikirTarihi);
        TextView txtZikirAdedi = (TextView) convertView.findViewById(R.id.txtZikirAdedi);
        TextView txtZikirKalan = (TextView) convertView.findViewById(R.id.txtZikirKalan);
        TextView txtZikirToplam = (TextView) convertView.findViewById(R.id.txtZikirToplam);
        ProgressBar progressBarZikirGecmisi = (ProgressBar) convertView.findViewById(R.id.progressBarZikirGecmisi);

        ZikirGecmisi rowData = lstRows.get(position);

        txtZikirBasligi.setText(rowData.getTurkce());
        txtZikirGunu.setText(rowData.getGun());
        txtZikirYildizi.setText(rowData.getSaat() + " (" + rowData.getYildiz() + ")");
        txtZikirTarihi.setText(rowData.getTarih());
        txtZikirAdedi.setText(String.valueOf(rowData.getCekilen()));
        // Shows the target count, then the done count: getAdet() 100 and getCekilen() 33 give "100
        // / 33".
        txtZikirKalan.setText(rowData.getAdet() + " / " + rowData.getCekilen());
        txtZikirToplam.setText(String.valueOf(rowData.getToplam()));
        // The bar's maximum is the target count and its progress is the done count, so 33 of 100
        // fills about a third. setMax runs first so the new progress is measured against the new
        // maximum.
        progressBarZikirGecmisi.setMax(rowData.getAdet());
        progressBarZikirGecmisi.setProgress(rowData.getCekilen());

        return convertView;
    }
}
