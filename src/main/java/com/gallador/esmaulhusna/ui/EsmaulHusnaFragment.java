/*
 * Lists rows of the esmaulhusna table through DbHelper and EsmalarAdapter, filtered live by the
 * search box, and opens DetaylarActivity for a tapped row. loadData runs getQuery, fills the list,
 * replaces the search TextWatcher and resets the item click listener. All of these share the rows
 * field, so a tap at position i reads rows.get(i). onPause saves the scroll position and onResume
 * reloads and restores it; onCreateView also loads once, so the first display runs the query
 * twice.
 */
package com.gallador.esmaulhusna.ui;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gallador.esmaulhusna.DetaylarActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.adapter.Esmalar;
import com.gallador.esmaulhusna.adapter.EsmalarAdapter;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

public class EsmaulHusnaFragment extends Fragment {

    ListView _lstEsmaView;
    EditText _txtSearch;
    /** The search watcher that loadData added last; the next loadData removes it first. */
    TextWatcher searchWatcher;
    Context mContext;

    ArrayList<Esmalar> rows;

    /**
     * First visible position and its top offset, saved in onPause; -1 means nothing has been
     * saved, so onResume does not scroll.
     */
    int listIndex = -1;
    int listTop = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_esmaulhusna, container, false);

        _lstEsmaView = (ListView) view.findViewById(R.id.lstEsmaView);
        _txtSearch = (EditText) view.findViewById(R.id.txtEsmaulHusnaAra);

        loadData();
        return view;
    }

    /**
     * An empty search returns every row by id. Otherwise turkce, turkce2 or mana must contain the
     * text, or adet must start with it. For example "3" matches counts 3, 33 or 313, because
     * SQLite's LIKE compares the number as text.
     */
    public String getQuery() {
        // sqlEscapeString below quotes the text and doubles its single quotes.
        String ara = _txtSearch.getText().toString();

        if (ara.equals("")) {
            return "SELECT * FROM esmaulhusna ORDER BY id ASC";
        } else {
            String araLike = DatabaseUtils.sqlEscapeString("%" + ara + "%");
            return "SELECT * FROM esmaulhusna WHERE turkce like " + araLike + " or turkce2 like " + araLike + " or mana like " + araLike + " or adet like " + DatabaseUtils.sqlEscapeString(ara + "%") + " ORDER BY id ASC";
        }
    }

    public void loadData() {
        MyClassHelper myClassHelper = new MyClassHelper(mContext);
        try {
            DbHelper esmalar = new DbHelper(mContext);
            rows = esmalar.getRows(getQuery());

            // An empty result here leaves any earlier adapter in place, while the watcher below
            // sets it to null.
            if (rows.size() > 0) {
                _lstEsmaView.setAdapter(new EsmalarAdapter(mContext, rows));
            }

            // Removing the previous watcher keeps repeated onResume calls from stacking watchers
            // that would each rerun the query on every keystroke.
            _txtSearch.removeTextChangedListener(searchWatcher);
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    DbHelper esmalar = new DbHelper(mContext);
                    rows = esmalar.getRows(getQuery());
                    if (rows.size() > 0) {
                        _lstEsmaView.setAdapter(new EsmalarAdapter(mContext, rows));
                    } else {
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

        // Set again on each loadData. The listener reads the rows field when tapped, so it uses
        // whatever the latest query returned.
        _lstEsmaView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                int position = i;
                // The row id, not the list position, identifies the row for DetaylarActivity; the
                // position, totalcount, the list name and the current query string are passed
                // along with it.
                int id = rows.get(position).getId();

                Intent intent = new Intent(mContext, DetaylarActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("position", position);
                intent.putExtra("totalcount", rows.size());
                intent.putExtra("list", "Esmalar");
                intent.putExtra("query", getQuery());
                startActivity(intent);
            }
        });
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

            // The top of the first child is its pixel offset from the top of the list; with no
            // children the offset falls back to 0.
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
