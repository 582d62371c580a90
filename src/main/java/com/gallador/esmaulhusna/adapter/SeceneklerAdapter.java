/*
 * Lists Secenekler items in listview_secenekler rows, each showing the item's name and description
 * and an image taken from the resource id getImgPlanet returns.
 */
package com.gallador.esmaulhusna.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallador.esmaulhusna.R;

import java.util.ArrayList;

/**
 * Seçenekler Adapter Sınıfı
 */
public class SeceneklerAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which is then shared, not
     * copied.
     */
    ArrayList<Secenekler> lstRows = new ArrayList<>();
    LayoutInflater _layoutInflater;

    public SeceneklerAdapter(Context context, ArrayList<Secenekler> itemRows) {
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
        // Ids equal positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        _layoutInflater = (LayoutInflater) LayoutInflater.from(this.context);
        // A new row is inflated per call, so nothing from an earlier row carries over.
        vi = _layoutInflater.inflate(R.layout.listview_secenekler, null);

        TextView txtName = (TextView) vi.findViewById(R.id.txtName);
        TextView txtDesc = (TextView) vi.findViewById(R.id.txtDesc);

        ImageView imgPlanet = (ImageView) vi.findViewById(R.id.imgPlanet);

        Secenekler rowItem = (Secenekler) this.lstRows.get(position);

        txtName.setText(rowItem.getName());
        txtDesc.setText(rowItem.getDesc());
        // getImgPlanet must give a drawable resource id; setBackgroundResource with 0 removes the
        // background.
        imgPlanet.setBackgroundResource(rowItem.getImgPlanet());

        return vi;
    }
}
