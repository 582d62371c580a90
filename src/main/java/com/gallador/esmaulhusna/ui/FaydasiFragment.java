/*
 * Shows the fayda text of one row from table esmaulhusna in a tab. onCreateView reads the int
 * extra "id" from the hosting activity's intent, which is 0 when the extra is absent. It passes
 * that id to getEsmaDetayi, and when a row comes back its getFayda text fills the TextView.
 * mContext is set in onAttach and used by getEsmaDetayi, so the lookup only works once the
 * fragment is attached.
 */
package com.gallador.esmaulhusna.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.adapter.Esmalar;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

public class FaydasiFragment extends Fragment {
    Context mContext;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_faydasi, container, false);
        TextView txtFaydasi = root.findViewById(R.id.txtFaydasi);
        int esmaId = getActivity().getIntent().getIntExtra("id", 0);
        Esmalar esma = getEsmaDetayi(esmaId);
        // When getEsmaDetayi returns null, the TextView keeps whatever text the layout gives it.
        if(esma!=null)
        {
            txtFaydasi.setText(esma.getFayda());
        }
        return root;
    }

    public Esmalar getEsmaDetayi(int id) {
        Esmalar esma;
        MyClassHelper os = new MyClassHelper(mContext);
        try {
            esma = new DbHelper(mContext)
                    .getRow("SELECT * FROM esmaulhusna WHERE id="+id);
        } catch (Exception ex) {
            os.ShowMessage(ex.getMessage(),true);
            return null;
        }

        if (esma != null) {
            return esma;
        } else {
            return null;
        }
    }
}
