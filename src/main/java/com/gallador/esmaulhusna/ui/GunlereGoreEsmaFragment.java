/*
 * Lists the seven weekdays, each paired with a planet label and icon, and opens SaatlerActivity
 * for the tapped day with isday true. It has the same shape as GecelereGoreEsmaFragment.
 * onCreateView builds the rows once, the click listener captures them, and the click position
 * indexes straight into that list.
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

import androidx.fragment.app.Fragment;

import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.SaatlerActivity;
import com.gallador.esmaulhusna.adapter.Secenekler;
import com.gallador.esmaulhusna.adapter.SeceneklerAdapter;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

public class GunlereGoreEsmaFragment extends Fragment {

    ListView _lstGunView;
    Context mContext;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gunleregoreesma, container, false);
        _lstGunView=root.findViewById(R.id.lstGunView);

        // From Pazar to Cumartesi the days pair with Güneş, Ay, Mars, Utarid, Jüpiter, Venüs and
        // Satürn. The labels use " - " where the other two lists use " / ".
        final ArrayList<Secenekler> rows = new ArrayList<Secenekler>();
        rows.add(new Secenekler("Pazar","Şems - Güneş",new MyClassHelper(mContext).getGunesIcon()));
        rows.add(new Secenekler("Pazartesi","Kamer - Ay",new MyClassHelper(mContext).getAyIcon()));
        rows.add(new Secenekler("Salı","Merih - Mars",new MyClassHelper(mContext).getMarsIcon()));
        rows.add(new Secenekler("Çarşamba","Merkür - Utarid",new MyClassHelper(mContext).getUtaridIcon()));
        rows.add(new Secenekler("Perşembe","Müşteri - Jüpiter",new MyClassHelper(mContext).getJupiterIcon()));
        rows.add(new Secenekler("Cuma","Zühre - Venüs",new MyClassHelper(mContext).getVenusIcon()));
        rows.add(new Secenekler("Cumartesi","Zühal - Satürn",new MyClassHelper(mContext).getSaturnIcon()));
        _lstGunView.setAdapter(new SeceneklerAdapter(mContext,rows));

        _lstGunView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // The position is the index into rows. For example, tapping position 3 picks the
                // Çarşamba row.
                Secenekler item = rows.get(position);
                String value=item.getName();
                Intent intent = new Intent(mContext, SaatlerActivity.class);
                intent.putExtra("value", value);
                // true marks a tap from this list; the night list sends false with otherwise the
                // same extras.
                intent.putExtra("isday", true);
                startActivity(intent);

            }
        });
        return root;
    }

}
