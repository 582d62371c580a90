/*
 * Lists the seven planets, each with a weekday and icon, and opens EsmalarActivity for the tapped
 * planet. onCreateView builds the rows into a local list that the click listener captures, so a
 * position maps straight to one row. Each row puts the planet first and the day second, the
 * reverse of the two day lists.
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

import com.gallador.esmaulhusna.EsmalarActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.adapter.Secenekler;
import com.gallador.esmaulhusna.adapter.SeceneklerAdapter;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

public class YildizlaraGoreEsmaFragment extends Fragment {
    ListView _lstYildizView;
    Context mContext;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_yildizlaragoreesma, container, false);
        _lstYildizView=root.findViewById(R.id.lstYildizView);
        // The planets follow the same day order as GunlereGoreEsmaFragment, from Güneş on Pazar to
        // Satürn on Cumartesi.
        final ArrayList<Secenekler> rows = new ArrayList<Secenekler>();
        rows.add(new Secenekler("Şems / Güneş","Pazar",new MyClassHelper(mContext).getGunesIcon()));
        rows.add(new Secenekler("Kamer / Ay","Pazartesi",new MyClassHelper(mContext).getAyIcon()));
        rows.add(new Secenekler("Merih / Mars","Salı",new MyClassHelper(mContext).getMarsIcon()));
        rows.add(new Secenekler("Merkür / Utarid","Çarşamba",new MyClassHelper(mContext).getUtaridIcon()));
        rows.add(new Secenekler("Müşteri / Jüpiter","Perşembe",new MyClassHelper(mContext).getJupiterIcon()));
        rows.add(new Secenekler("Zühre / Venüs","Cuma",new MyClassHelper(mContext).getVenusIcon()));
        rows.add(new Secenekler("Zühal / Satürn","Cumartesi",new MyClassHelper(mContext).getSaturnIcon()));

        _lstYildizView.setAdapter(new SeceneklerAdapter(mContext,rows));

        _lstYildizView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // The position indexes rows directly. For example, tapping position 2 picks the
                // Merih / Mars row.
                Secenekler item = rows.get(position);
                String value=item.getName();
                Intent intent = new Intent(mContext, EsmalarActivity.class);
                // Unlike the day lists, this sends a column name with the value instead of an
                // isday flag, so the receiving activity gets a column and value pair.
                intent.putExtra("column", "yildiz");
                intent.putExtra("value", value);
                startActivity(intent);

            }
        });
        return root;
    }

}
