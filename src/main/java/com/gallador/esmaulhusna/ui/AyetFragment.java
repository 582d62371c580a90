/*
 * Shows the ayet text of one esmaulhusna row. The Context saved in onAttach is used to query the
 * row whose id comes from the "id" extra of the activity's intent. When a row comes back, its
 * getAyet value is set on txtAyet; otherwise the inflated fragment_ayet layout is returned
 * unchanged.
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

public class AyetFragment extends Fragment {
    Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ayet, container, false);
        // Falls back to 0 if the activity's intent carries no "id".
        int id = getActivity().getIntent().getIntExtra("id", 0);
        Esmalar esma = getEsmaDetayi(id);
        if (esma != null) {
            TextView txtAyet = rootView.findViewById(R.id.txtAyet);
            txtAyet.setText(esma.getAyet());
        }
        return rootView;
    }

    /**
     * Depends on onAttach having stored mContext. Yields the row for this id, or null when nothing
     * matches or any exception is thrown; on an exception its message is shown through
     * MyClassHelper before returning.
     */
    public Esmalar getEsmaDetayi(int id) {
        MyClassHelper helper = new MyClassHelper(mContext);
        try {
            DbHelper dbHelper = new DbHelper(mContext);
            // Concatenating an int puts only digits and an optional minus sign into the query
            // text.
            String SQL = "SELECT * FROM esmaulhusna WHERE id=" + id;
            Esmalar esma = dbHelper.getRow(SQL);
            if (esma != null) {
                return esma;
            }
        } catch (Exception e) {
            helper.ShowMessage(e.getMessage(), true);
            return null;
        }
        return null;
    }

}
