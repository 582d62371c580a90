/*
 * Shows one row of the esmaulhusna table by id and lets the user step to the previous or next row
 * of the list it was opened from. The opener passes the id, the row's position, the list size, a
 * list name and the SQL query behind that list. Each arrow click re-runs that query and reads the
 * neighbouring row into _id and _position. It then starts a fresh copy of this activity with the
 * same extras and finishes itself. When the list name is "Esmalar" rows come from getRows with the
 * query arguments; otherwise they come from getZikirGecmisiRows, which gets only the query and
 * whose rows give the id through getEsmaID.
 */
package com.gallador.esmaulhusna;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gallador.esmaulhusna.adapter.Esmalar;
import com.gallador.esmaulhusna.adapter.ZikirGecmisi;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;
import com.gallador.esmaulhusna.ui.TabAdapter;

public class DetaylarActivity extends AppCompatActivity {
    /**
     * Id and position of the shown row. The prev/next methods overwrite both before the click
     * handlers copy them into the next intent, so that order of steps must stay.
     */
    int _id = 0;
    int _position = 0;
    Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detaylar);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Gizli Ortak Toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Tabbed Layout
        TabAdapter adapter = new TabAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        Intent intent = getIntent();
        _id = intent.getIntExtra("id", 0);
        _position = intent.getIntExtra("position", 0);

        final int _totalcount = intent.getIntExtra("totalcount", 0);
        final String _list = intent.getStringExtra("list");
        final String _query = intent.getStringExtra("query");
        // The values for the query's ? marks; lists whose query has none send no "args".
        final String[] _args = intent.getStringArrayExtra("args");

        // Null means the lookup failed and a message was already shown; the screen is then left
        // unfilled and the arrows get no listeners.
        Esmalar detay = getEsmaDetayi(_id);

        if (detay != null) {
            TextView txtArapcaBuyuk = findViewById(R.id.txtArapcaBuyuk);
            TextView txtTurkceBuyuk = findViewById(R.id.txtTurkceBuyuk);
            TextView txtTurkceKucuk = findViewById(R.id.txtTurkceKucuk);

            ImageView _imgLeft = findViewById(R.id.imgLeft);
            ImageView _imgRight = findViewById(R.id.imgRight);

            // The arrows hide at the ends: with totalcount 5, position 0 hides the left one and
            // position 4 hides the right one. A missing totalcount extra reads as 0, so the right
            // arrow is then hidden at every position.
            if(_position==0) {
                _imgLeft.setVisibility(View.INVISIBLE);
            }
            else {
                _imgLeft.setVisibility(View.VISIBLE);
            }

            if(_position>=_totalcount-1) {
                _imgRight.setVisibility(View.INVISIBLE);
            }
            else {
                _imgRight.setVisibility(View.VISIBLE);
            }

            _imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On success _id and _position already point at the previous row and go into
                    // the new intent; on failure nothing changes and the user stays on this
                    // screen.
                    boolean success = getPrevPageInfo(_list, _query, _args);
                    if(success) {
                        Intent intent = new Intent(mContext, DetaylarActivity.class);
                        intent.putExtra("id", _id);
                        intent.putExtra("position", _position);
                        intent.putExtra("totalcount", _totalcount);
                        intent.putExtra("list", _list);
                        intent.putExtra("query", _query);
                        intent.putExtra("args", _args);
                        startActivity(intent);
                        // Finishing here keeps a single detail screen on the back stack however
                        // many steps the user takes.
                        finish();
                    }
                }
            });

            _imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean success = getNextPageInfo(_list, _query, _args);
                    if(success) {
                        Intent intent = new Intent(mContext, DetaylarActivity.class);
                        intent.putExtra("id", _id);
                        intent.putExtra("position", _position);
                        intent.putExtra("totalcount", _totalcount);
                        intent.putExtra("list", _list);
                        intent.putExtra("query", _query);
                        intent.putExtra("args", _args);
                        startActivity(intent);
                        finish();
                    }
                }
            });

            txtArapcaBuyuk.setText(detay.getArapca());
            txtTurkceBuyuk.setText(detay.getTurkce());
            // Only the meaning text is trimmed; the other two texts are shown as stored.
            txtTurkceKucuk.setText(detay.getMana().trim());
        }
    }

    /**
     * Builds the query from the id and reads a single row through DbHelper.getRow; any exception
     * is shown as a message and turned into null.
     */
    public Esmalar getEsmaDetayi(int id) {
        MyClassHelper HELPER = new MyClassHelper(mContext);
        try {
            DbHelper db = new DbHelper(mContext);
            Esmalar detay = db.getRow("SELECT * FROM esmaulhusna WHERE id=" + id);
            return detay;
        } catch (Exception ex) {
            HELPER.ShowMessage(ex.getMessage(), true);
            return null;
        }
    }

    public boolean getPrevPageInfo(String list, String query, String... args) {
        MyClassHelper HELPER = new MyClassHelper(mContext);
        boolean success = true;
        try {
            DbHelper db = new DbHelper(mContext);
            // Example: at position 3 the row at index 2 of the re-run query becomes current. At
            // position 0 the index is -1, get throws, and the catch reports the start of the list;
            // a null list name also ends in that catch.
            int newPos = _position - 1;
            if(list.equals("Esmalar")) {
                _id = db.getRows(query, args).get(newPos).getId();
            }
            else {
                _id = db.getZikirGecmisiRows(query).get(newPos).getEsmaID();
            }
            // The position moves only after the lookup succeeded, and _id is assigned only after
            // get returns, so a failed lookup leaves both as they were.
            _position = newPos;
            return success;
        } catch (Exception ex) {
            HELPER.ShowMessage("Listenin başındasınız !", true);
            success = false;
            return success;
        }
    }

    public boolean getNextPageInfo(String list, String query, String... args) {
        MyClassHelper HELPER = new MyClassHelper(mContext);
        boolean success = true;
        try {
            DbHelper db = new DbHelper(mContext);
            // Mirror of getPrevPageInfo: from position 4 of a 5-row list the index 5 is past the
            // end, get throws and the catch reports the end of the list.
            int newPos = _position + 1;
            if(list.equals("Esmalar")) {
                _id = db.getRows(query, args).get(newPos).getId();
            }
            else {
                _id = db.getZikirGecmisiRows(query).get(newPos).getEsmaID();
            }
            _position = newPos;
            return success;
        } catch (Exception ex) {
            HELPER.ShowMessage("Listenin sonundasınız !", true);
            success = false;
            return success;
        }
    }
}
