/*
 * Lists the seven weekdays, each paired with a planet label and icon, and opens SaatlerActivity
 * for the tapped day with isday false. onCreateView builds the rows into a local list and shares
 * it with the click listener, so a list position maps straight to one row. mContext comes from
 * onAttach and feeds MyClassHelper, the adapter and the intent.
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

public class GecelereGoreEsmaFragment extends Fragment {
    ListView _lstGeceView;
    Context mContext;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_geceleregoreesma, container, false);
        _lstGeceView=root.findViewById(R.id.lstGeceView);



        // This order sets both what is displayed and what each position resolves to on click. The
        // day-to-planet pairing differs from GunlereGoreEsmaFragment: Pazar gets Utarid here but
        // Güneş there.
        final ArrayList<Secenekler> rows = new ArrayList<Secenekler>();
        rows.add(new Secenekler("Pazar","Merkür / Utarid",new MyClassHelper(mContext).getUtaridIcon()));
        rows.add(new Secenekler("Pazartesi","Müşteri / Jüpiter",new MyClassHelper(mContext).getJupiterIcon()));
        rows.add(new Secenekler("Salı","Zühre / Venüs",new MyClassHelper(mContext).getVenusIcon()));
        rows.add(new Secenekler("Çarşamba","Zühal / Satürn",new MyClassHelper(mContext).getSaturnIcon()));
        rows.add(new Secenekler("Perşembe","Şems / Güneş",new MyClassHelper(mContext).getGunesIcon()));
        rows.add(new Secenekler("Cuma","Kamer / Ay",new MyClassHelper(mContext).getAyIcon()));
        rows.add(new Secenekler("Cumartesi","Merih / Mars",new MyClassHelper(mContext).getMarsIcon()));
        _lstGeceView.setAdapter(new SeceneklerAdapter(mContext,rows));

        _lstGeceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // position indexes rows directly because the adapter was built from this same
                // list. For example, tapping position 5 picks the Cuma row.
                Secenekler item = rows.get(position);
                String value=item.getName();
                Intent intent = new Intent(mContext, SaatlerActivity.class);
                // Only the getName value and the isday flag are sent. isday is false here and true
                // in GunlereGoreEsmaFragment, and that flag is the only difference between what
                // the two lists send.
                intent.putExtra("value", value);
                intent.putExtra("isday", false);
                startActivity(intent);

            }
        });
        return root;
    }

}
