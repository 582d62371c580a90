/*
 * Lists the rows of the esmaulhusna table through DbEsmalarHelper and BinbirEsmaListesiAdapter,
 * filtered live by the search box. loadData runs the query from getQuery, fills the list, and
 * installs a TextWatcher that reruns the query on each text change. onPause saves the scroll
 * position, and onResume reloads the data and then restores it. onCreateView also loads once, so
 * the first display runs the query twice.
 */
package com.gallador.esmaulhusna.ui;

import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.adapter.BinbirEsmaListesi;
import com.gallador.esmaulhusna.adapter.BinbirEsmaListesiAdapter;
import com.gallador.esmaulhusna.helper.DbEsmalarHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

public class BinbirEsmaListesiFragment extends Fragment {

    ListView _lstEsmaView;
    EditText _txtSearch;
    /** The search watcher that loadData added last; the next loadData removes it first. */
    TextWatcher searchWatcher;
    Context mContext;
    ArrayList<BinbirEsmaListesi> rows;

    /**
     * First visible position and its top offset, saved in onPause. A listIndex of -1 means nothing
     * has been saved yet, so onResume leaves the scroll alone.
     */
    int listIndex = -1;
    int listTop = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_binbiresmalistesi, container, false);

        _lstEsmaView = (ListView) view.findViewById(R.id.lstEsmaView);
        _txtSearch = (EditText) view.findViewById(R.id.txtEsmaulHusnaAra);

        loadData();
        return view;
    }

    /**
     * An empty search returns every row by id. Otherwise a row matches when its id equals the text
     * or its turkce or mana contains it, e.g. "ab" gives id = 'ab' or turkce like '%ab%' or mana
     * like '%ab%'.
     */
    public String getQuery() {
        // sqlEscapeString below quotes the text and doubles its single quotes.
        String ara = _txtSearch.getText().toString();

        if (ara.equals("")) {
            return "SELECT * FROM esmaulhusna ORDER BY id ASC";
        } else {
            String araLike = DatabaseUtils.sqlEscapeString("%" + ara + "%");
            return "SELECT * FROM esmaulhusna WHERE id = " + DatabaseUtils.sqlEscapeString(ara) + " or turkce like " + araLike + " or mana like " + araLike + "  ORDER BY id ASC";
        }
    }

    public void loadData() {
        MyClassHelper myClassHelper = new MyClassHelper(mContext);
        try {
            DbEsmalarHelper esmalar = new DbEsmalarHelper(mContext);
            rows = esmalar.getRows(getQuery());

            // An empty result on this path leaves any earlier adapter in place; only the watcher
            // below clears the list.
            if (rows.size() > 0) {
                _lstEsmaView.setAdapter(new BinbirEsmaListesiAdapter(mContext, rows));
            }

            // Without this removal each onResume would add another watcher, and every keystroke
            // would run the query once per watcher.
            _txtSearch.removeTextChangedListener(searchWatcher);
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    DbEsmalarHelper esmalar = new DbEsmalarHelper(mContext);
                    rows = esmalar.getRows(getQuery());
                    if (rows.size() > 0) {
                        _lstEsmaView.setAdapter(new BinbirEsmaListesiAdapter(mContext, rows));
                    } else {
                        // Clearing the adapter makes the list show nothing when the filter matches
                        // no row.
                        _lstEsmaView.setAdapter(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            _txtSearch.addTextChangedListener(searchWatcher);
        } catch (Exception ex) {
            myClassHelper.ShowMessage(ex.getMessage(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();

        if (listIndex != -1) {
            _lstEsmaView.setSelectionFromTop(listIndex, listTop);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception while reading the position is ignored, and the previously saved values
        // stay.
        try {
            listIndex = _lstEsmaView.getFirstVisiblePosition();

            // The top of the first child is its pixel offset from the top of the list, negative
            // when it is partly scrolled out; with no children the offset falls back to 0.
            View view = _lstEsmaView.getChildAt(0);

            if (view != null) {
                listTop = view.getTop();
            } else {
                listTop = 0;
            }
        } catch (Exception e) {

        }
    }
}
