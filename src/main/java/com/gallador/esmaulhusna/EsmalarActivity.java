/*
 * Lists rows of the esmaulhusna table that share one yildiz value, narrowed by a search box and,
 * when the ozelesma preference is on, by the esma_N preferences that pick ids 1 to 100. loadData
 * rebuilds that id filter from preferences, runs the query from getQuery, fills the ListView and
 * re-attaches the search watcher, which re-runs the same query on every text change. Tapping a row
 * opens DetaylarActivity with the row's id, its position, the current row count and the query
 * text, so the detail screen can walk the same list. Scroll position is saved in onPause and
 * restored after the reload in onResume.
 */
package com.gallador.esmaulhusna;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.adapter.Esmalar;
import com.gallador.esmaulhusna.adapter.EsmalarAdapter;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

public class EsmalarActivity extends AppCompatActivity {

    /**
     * Rows behind the current adapter, replaced on every reload and keystroke; the item click
     * reads from it, so a tapped position indexes the list that is on screen.
     */
    ArrayList<Esmalar> rows;
    String yildizadi;
    EditText _txtSearch;
    /** The search watcher that loadData added last; the next loadData removes it first. */
    TextWatcher searchWatcher;
    ListView _lstEsmaView;
    /**
     * Saved scroll state: listIndex is the first visible row, -1 until onPause has run, and
     * listTop is the pixel offset of that row's top edge.
     */
    int listIndex = -1;
    int listTop = 0;
    /**
     * Extra SQL condition such as "id=3 or id=7", or an empty string for no id filter. loadData
     * must set it before getQuery runs, since getQuery calls equals on it.
     */
    String ozelesma;

    Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esmaulhusna);

        Intent intent = getIntent();
        intent.getStringExtra("column");
        String _value = intent.getStringExtra("value");

        try {
            // A value like "X / Y" yields "Y". Without a "/" index 1 is out of range and the whole
            // value is used, and a null value leaves yildizadi null.
            yildizadi = _value.split("/")[1].trim();
        }
        catch (Exception ex)
        {
            yildizadi = _value;
        }

        setTitle(_value);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        _txtSearch = findViewById(R.id.txtEsmaulHusnaAra);

        loadData();
    }

    /**
     * Picks one of four queries, depending on whether the search text (after UnEscape) and
     * ozelesma are empty. The yildiz filter is always applied and results are ordered by id. The
     * keyword matches anywhere in turkce, turkce2 and mana but only as a prefix of adet. Example:
     * keyword "ra" with ozelesma "id=3 or id=7" adds "and (id=3 or id=7) and (turkce like '%ra%'
     * or ... adet like 'ra%')".
     */
    public String getQuery() {
        String keyword = new MyClassHelper(mContext).UnEscape(_txtSearch.getText().toString());

        if (keyword.equals(""))
            if(ozelesma.equals(""))
                return "SELECT * FROM esmaulhusna WHERE yildiz='" + yildizadi + "' ORDER BY id ASC";
            else
                return "SELECT * FROM esmaulhusna WHERE yildiz='" + yildizadi + "' and (" + ozelesma  + ") ORDER BY id ASC";

        else
            if(ozelesma.equals(""))
                return "SELECT * FROM esmaulhusna WHERE yildiz='" + yildizadi + "' and (turkce like '%" + keyword + "%' or " +
                        "turkce2 like '%" + keyword + "%' or " +
                        "mana like '%" + keyword + "%' or " +
                        "adet like '" + keyword + "%') ORDER BY id ASC";
            else
                return "SELECT * FROM esmaulhusna WHERE yildiz='" + yildizadi + "' and (" + ozelesma  + ") and (turkce like '%" + keyword + "%' or " +
                        "turkce2 like '%" + keyword + "%' or " +
                        "mana like '%" + keyword + "%' or " +
                        "adet like '" + keyword + "%') ORDER BY id ASC";
    }

    public void loadData() {
        MyClassHelper HELPER = new MyClassHelper(mContext);

        _lstEsmaView = (ListView) findViewById(R.id.lstEsmaView);

        try
        {
            DbHelper db = new DbHelper(mContext);

            // With this switch off, or on with no esma_N checked, ozelesma is empty and ids are
            // not filtered. Example: esma_2 and esma_9 checked give "id=2 or id=9".
            boolean checked = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("ozelesma", false);

            if(checked) {
                ArrayList<String> _ozelesmalar = new ArrayList<>();

                for(int i=1;i<=100;i++)
                {
                    boolean esmachecked = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("esma_" + i, false);
                    if(!esmachecked) {
                        continue;
                    }

                    _ozelesmalar.add("id=" + i);
                }

                if(_ozelesmalar.size()>0) {
                    ozelesma = TextUtils.join(" or ", _ozelesmalar);
                }
                else
                    ozelesma = "";
            }
            else {
                ozelesma = "";
            }

            // An empty result clears the adapter instead of setting an empty EsmalarAdapter.
            rows = db.getRows(getQuery());
            if (rows.size() > 0)
            {
                _lstEsmaView.setAdapter(new EsmalarAdapter(mContext, rows));
            }
            else
            {
                _lstEsmaView.setAdapter(null);
            }

            // Removing the old watcher first keeps repeated loadData calls from onResume from
            // stacking watchers that would each re-run the query per keystroke.
            _txtSearch.removeTextChangedListener(searchWatcher);
            searchWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Runs on every change of the search text, so each keystroke does a full query
                    // with the current filter.
                    DbHelper db = new DbHelper(mContext);
                    rows = db.getRows(getQuery());
                    if (rows.size() > 0)
                    {
                        _lstEsmaView.setAdapter(new EsmalarAdapter(mContext, rows));
                    }
                    else
                    {
                        _lstEsmaView.setAdapter(null);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            _txtSearch.addTextChangedListener(searchWatcher);
        }
        catch (Exception ex)
        {
            HELPER.ShowMessage(ex.getMessage(), true);
        }

        // Attached after the try block, so the listener is set even when loading failed.
        _lstEsmaView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                int _id = rows.get(i).getId();
                String _list = "Esmalar";
                // Rebuilt from the current search text and filter, so it matches rows. No "args"
                // extra is sent because these queries hold their values inline.
                String _query = getQuery();
                int _position = i;
                int _count = rows.size();

                Intent intent = new Intent(mContext, DetaylarActivity.class);
                intent.putExtra("id", _id);
                intent.putExtra("position", _position);
                intent.putExtra("totalcount", _count);
                intent.putExtra("list", _list);
                intent.putExtra("query", _query);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_ayarlar) {
            startActivity(new Intent(this, AyarlarActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar acts like Back and returns to the screen that opened this one.
        onBackPressed();
        return true;
    }

    /**
     * loadData runs here as well as in onCreate, so the first start loads twice. Each later resume
     * picks up changed ozelesma or esma_N preferences before the saved scroll position is
     * reapplied.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadData();
        if (listIndex != -1) {
            // Must follow loadData, because setting a new adapter resets the list's scroll.
            _lstEsmaView.setSelectionFromTop(listIndex, listTop);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // getChildAt(0) is null when no row is on screen, for example after an empty search,
            // so the offset falls back to 0; any exception keeps the previous values.
            listIndex = _lstEsmaView.getFirstVisiblePosition();
            if (_lstEsmaView.getChildAt(0) != null) {
                listTop = _lstEsmaView.getChildAt(0).getTop();
            } else {
                listTop = 0;
            }
        } catch (Exception ex) {

        }
    }

}
