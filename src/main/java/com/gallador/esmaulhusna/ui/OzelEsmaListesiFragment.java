/*
 * Shows the rows of table esmaulhusna whose ids the user has selected in preferences, filters them
 * live from a search box, and opens DetaylarActivity for a tapped row. loadData turns the boolean
 * keys esma_1 to esma_100 into the OR clause ozelesma and runs getQuery through DbHelper. It then
 * sets the adapter and installs a TextWatcher that reruns the same query on every edit. ozelesma,
 * queryArgs and rows are shared fields, so getQuery must run right before queryArgs is read.
 * onPause saves the scroll position and onResume reloads the list and restores it.
 */
package com.gallador.esmaulhusna.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.DetaylarActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.adapter.OzelEsmaListesi;
import com.gallador.esmaulhusna.adapter.OzelEsmaListesiAdapter;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

public class OzelEsmaListesiFragment extends Fragment {
    EditText _txtSearch;
    /** The search watcher that loadData added last; the next loadData removes it first. */
    TextWatcher searchWatcher;
    /** The values for the ? marks of the query that getQuery built last. */
    String[] queryArgs = new String[0];
    ListView _lstEsmaView;
    /**
     * Holds the latest query result; the click listener reads it, so positions match the adapter
     * on screen.
     */
    ArrayList<OzelEsmaListesi> rows;
    Context mContext;
    /**
     * getQuery needs this set, so it must not run before loadData has filled it.
     */
    String ozelesma;
    /**
     * -1 means no scroll position has been saved yet. onPause stores the first visible position
     * here and that child's top offset in listTop.
     */
    int listIndex=-1;
    int listTop=0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ozelesmalistesi, container, false);
        _lstEsmaView=root.findViewById(R.id.lstEsmaView);
        _txtSearch=root.findViewById(R.id.txtEsmaulHusnaAra);

        loadData();

        return root;
    }

    /**
     * Three cases. With no saved selection, LIMIT 0 returns an empty result. With empty search
     * text, all selected ids are returned. Otherwise the selected ids are also filtered by the
     * text. For example, esma_3 and esma_7 set gives "id=3 or id=7". That is wrapped in
     * parentheses so the OR does not bind with the AND. The search text goes into queryArgs.
     */
    public String getQuery() {
        // The search text is read fresh on each call, so the result follows the box's current
        // contents.
        String aramaMetni = _txtSearch.getText().toString();
        String query = "";
        queryArgs = new String[0];
        if (ozelesma.equals("")) {
            query = "SELECT * FROM esmaulhusna LIMIT 0";
        } else if (aramaMetni.equals("")) {
            query = "SELECT * FROM esmaulhusna WHERE (" + ozelesma + ") ORDER BY id ASC";
        } else {
            query = "SELECT * FROM esmaulhusna WHERE (" + ozelesma + ") and (turkce like ? or turkce2 like ? or mana like ? or adet like ?)" + " ORDER BY id ASC";
            // The first three columns match the text anywhere, but adet only matches values that
            // start with it. So "1" matches "12" but not "21".
            String aramaLike = "%" + aramaMetni + "%";
            queryArgs = new String[]{aramaLike, aramaLike, aramaLike, aramaMetni + "%"};
        }
        return query;
    }
    public void loadData(){
        MyClassHelper os= new MyClassHelper(mContext);

        try {
            DbHelper db = new DbHelper(mContext);

            ArrayList<String> liste = new ArrayList<String>();
            // Keys that were never set default to false, so with nothing selected ozelesma ends up
            // empty and the query returns no rows.
            for (int i = 1; i <= 100; i++) {
                boolean sec = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("esma_" + i, false);
                if (sec) {
                    liste.add("id=" + i);
                }
            }
            if (liste.size() > 0) {
                ozelesma = TextUtils.join(" or ", liste);
            } else {
                ozelesma = "";
            }

            // Java evaluates arguments left to right, so getQuery has already refreshed queryArgs
            // by the time it is passed.
            rows = db.getOzelRows(getQuery(), queryArgs);
            if (rows.size() > 0) {
                OzelEsmaListesiAdapter adapter = new OzelEsmaListesiAdapter(mContext, rows);
                _lstEsmaView.setAdapter(adapter);
            } else {
                // A null adapter clears the list instead of leaving the previous result on screen.
                _lstEsmaView.setAdapter(null);
            }

            // onResume calls loadData again each time, so the old watcher is removed first to keep
            // watchers from piling up and rerunning the query several times per keystroke.
            _txtSearch.removeTextChangedListener(searchWatcher);
            searchWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    DbHelper dbAdapter = new DbHelper(mContext);
                    // This reruns the full query and rebuilds the adapter on every change.
                    // ozelesma is not re-read here, so selection changes only show after the next
                    // loadData.
                    rows = dbAdapter.getOzelRows(getQuery(), queryArgs);
                    if (rows.size() > 0) {
                        OzelEsmaListesiAdapter adapter = new OzelEsmaListesiAdapter(mContext, rows);
                        _lstEsmaView.setAdapter(adapter);
                    } else {
                        _lstEsmaView.setAdapter(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

            };
            _txtSearch.addTextChangedListener(searchWatcher);

        } catch (Exception ex) {
            // The click listener below is still attached even when loading fails.
            os.ShowMessage(ex.getMessage(),true);
        }
        _lstEsmaView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // rows is whatever the last load or search produced, matching the adapter
                // currently shown.
                OzelEsmaListesi item = rows.get(position);
                int id = item.getId();
                Intent intent = new Intent(mContext, DetaylarActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("position", position);
                intent.putExtra("totalcount", rows.size());
                intent.putExtra("list", "Esmalar");
                // Sends the same query and arguments that built the list, along with position and row count.
                intent.putExtra("query", getQuery());
                intent.putExtra("args", queryArgs);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        // Restoring happens after loadData has set a fresh adapter, so the saved position applies
        // to the new list.
        if(listIndex != -1) {
            _lstEsmaView.setSelectionFromTop(listIndex, listTop);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            listIndex = _lstEsmaView.getFirstVisiblePosition();
            View v = _lstEsmaView.getChildAt(0);
            // getChildAt(0) is null when no rows are shown, which gives an offset of 0.
            listTop = (v == null) ? 0 : (v.getTop());
        }catch (Exception ex){

        }
    }
}
