package com.gallador.esmaulhusna.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gallador.esmaulhusna.DetaylarActivity;
import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.ZikirActivity;
import com.gallador.esmaulhusna.adapter.ZikirGecmisi;
import com.gallador.esmaulhusna.adapter.ZikirGecmisiAdapter;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.ArrayList;

/**
 * Shows the stored zikir log entries in a list with a live text filter, opens a detail screen on
 * tap, and offers delete, continue and repeat actions through a long-press context menu.
 */
public class ZikirGecmisiFragment extends Fragment {

    ListView _lstZikirGecmisiView;
    EditText _txtSearch;
    /** The search watcher that loadData added last; the next loadData removes it first. */
    TextWatcher searchWatcher;
    /**
     * Set in onAttach and used for every database helper, adapter and intent, so the other methods
     * assume the fragment is attached.
     */
    Context mContext;
    /**
     * A value of -1 means no scroll position was saved yet; onPause stores the first visible row
     * here and onResume restores it.
     */
    int listIndex = -1;
    /**
     * Pixel offset of the first visible row from the list top, saved with listIndex so the
     * restored row sits at the same height.
     */
    int listTop = 0;
    /**
     * Shared by loadData, the search watcher and the item click listener; each re-query replaces
     * it, so a tap position always indexes the list that is currently shown.
     */
    ArrayList<ZikirGecmisi> rows;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_zikirgecmisi, container, false);

        _lstZikirGecmisiView = root.findViewById(R.id.lstZikirGecmisiView);
        _txtSearch = root.findViewById(R.id.txtZikirGecmisiAra);
        // loadData reads both views, so it has to run after they are found.
        loadData();
        registerForContextMenu(_lstZikirGecmisiView);

        return root;
    }

    /**
     * Builds the SQL for the list, with or without a filter; in both forms toplam sums cekilen
     * over every log of the same esmaid, not only the rows that pass the filter.
     */
    public String getQuery() {
        MyClassHelper helper = new MyClassHelper(this.mContext);
        String _wStr;
        // UnEscape doubles single quotes so the search text stays inside the SQL string literals
        _wStr = helper.UnEscape(_txtSearch.getText().toString());
        String qry;
        // tarih is day-first text, so newest first orders it by its year, month, day and time.
        String orderBy = " ORDER BY substr(l.tarih, 7, 4) || substr(l.tarih, 4, 2) || " +
                "substr(l.tarih, 1, 2) || substr(l.tarih, 12) DESC";

        // Empty search text leaves out the WHERE clause, so every log row is listed, including
        // ones with no matching esmaulhusna row because of the left join.
        if (_wStr.equals("")) {
            qry = "SELECT l.id as logid, l.esmaid, e.arapca, e.turkce, e.mana, l.tarih, l.gun, " +
                    "l.yildiz, l.saat, l.adet, l.cekilen, (SELECT SUM(r.cekilen) FROM logs r " +
                    "where r.esmaid=l.esmaid GROUP BY r.esmaid) as toplam FROM logs l left join " +
                    "esmaulhusna e on e.id = l.esmaid" + orderBy;

        } else {
            // turkce2, tarih and yildiz match the text anywhere, but gun matches only when it
            // starts with the text.
            qry = "SELECT l.id as logid, l.esmaid, e.arapca, e.turkce, e.mana, l.tarih, l.gun, " +
                    "l.yildiz, l.saat, l.adet, l.cekilen, (SELECT SUM(r.cekilen) FROM logs r " +
                    "where r.esmaid=l.esmaid GROUP BY r.esmaid) as toplam FROM logs l left join " +
                    "esmaulhusna e on e.id = l.esmaid WHERE e.turkce2 like '%" + _wStr + "%' " +
                    "or l.tarih like '%" + _wStr + "%' or l.gun like '" + _wStr + "%' or " +
                    "l.yildiz like '%" + _wStr + "%'" + orderBy;
        }
        return qry;
    }

    /**
     * Runs the current query, binds the result, then replaces the search watcher and the click
     * listener; onCreateView, onResume and every delete action call it.
     */
    public void loadData() {
        DbHelper dbH;
        MyClassHelper helper = new MyClassHelper(this.mContext);

        try {
            dbH = new DbHelper(this.mContext);
            rows = dbH.getZikirGecmisiRows(this.getQuery());

            // An empty result clears the adapter instead of binding an empty one.
            if (rows.size() > 0) {
                _lstZikirGecmisiView.setAdapter(new ZikirGecmisiAdapter(this.mContext, rows));
            } else
                _lstZikirGecmisiView.setAdapter(null);

            // loadData runs many times, so the watcher from the previous call is removed before a
            // new one is added; otherwise each keystroke would run one query per earlier call.
            _txtSearch.removeTextChangedListener(searchWatcher);
            searchWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                    DbHelper dbH = new DbHelper(mContext);
                    rows = dbH.getZikirGecmisiRows(getQuery());

                    if (rows.size() > 0) {
                        _lstZikirGecmisiView.setAdapter(new ZikirGecmisiAdapter(mContext, rows));
                    } else
                        _lstZikirGecmisiView.setAdapter(null);
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            };
            _txtSearch.addTextChangedListener(searchWatcher);
        } catch (Exception ex) {
            // Only errors raised while loadData itself runs reach this handler; queries run later
            // by the watcher happen outside this try.
            helper.ShowMessage(ex.getMessage(), true);
        }

        // Set outside the try, so taps are still handled after a failed query, using whatever rows
        // holds.
        _lstZikirGecmisiView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // The adapter is built from rows, so the list position is also the index into
                // rows.
                int rowID = rows.get(position).getEsmaID();

                Intent intent;
                intent = new Intent(mContext, DetaylarActivity.class);
                intent.putExtra("id", rowID);
                intent.putExtra("position", position);
                intent.putExtra("totalcount", rows.size());
                intent.putExtra("list", "ZikirGecmisi");
                // The same query text that built this list is sent along with the position and
                // total count.
                intent.putExtra("query", getQuery());
                startActivity(intent);

            }
        });
    }

    @Override
    public void onCreateContextMenu(
            ContextMenu menu,
            View v,
            ContextMenu.ContextMenuInfo menuInfo
    ) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only the history list gets this menu.
        if (v.getId() == R.id.lstZikirGecmisiView) {
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.zikirgecmisi, menu);

            AdapterView.AdapterContextMenuInfo mnuInfo;
            mnuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
            if (mnuInfo != null) {
                ZikirGecmisi zkr;
                // The row comes from the adapter, which holds the same list as rows.
                zkr = (ZikirGecmisi) _lstZikirGecmisiView.getAdapter().getItem(mnuInfo.position);
                if (zkr != null) {
                    boolean visible;
                    // An unfinished entry shows only "continue", a finished one only "repeat"; for
                    // example adet 100 with cekilen 40 shows continue, and 100 with 100 shows
                    // repeat.
                    visible = zkr.getAdet() != zkr.getCekilen();
                    menu.findItem(R.id.mnuZikreDevamEt).setVisible(visible);
                    menu.findItem(R.id.mnuZikriTekrarla).setVisible(!visible);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up log changes made while another screen was open, before the saved
        // scroll position is applied.
        loadData();
        if (listIndex != -1) {
            _lstZikirGecmisiView.setSelectionFromTop(listIndex, listTop);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            listIndex = _lstZikirGecmisiView.getFirstVisiblePosition();
            View v = _lstZikirGecmisiView.getChildAt(0);
            // With no child views the offset falls back to 0.
            listTop = (v == null) ? 0 : (v.getTop());
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        AdapterView.AdapterContextMenuInfo info;
        info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        // A null menu info means there is no list row to act on, so the item goes to the default
        // handling.
        if (info == null)
            return super.onContextItemSelected(item);

        ZikirGecmisi zkr;
        zkr = (ZikirGecmisi) _lstZikirGecmisiView.getAdapter().getItem(info.position);

        if (zkr == null)
            return super.onContextItemSelected(item);

        DbHelper dbH;
        Intent intent;
        switch (item.getItemId()) {
            // Each delete case removes rows from the database and then calls loadData so the list
            // and rows match the new data.
            case R.id.mnuEsmaninTumKaydiniSil:
                dbH = new DbHelper(mContext);
                dbH.deleteLogByEsmaID(zkr.getEsmaID());
                loadData();
                break;
            case R.id.mnuSeciliKaydiSil:
                dbH = new DbHelper(mContext);
                dbH.deleteLogByLogID(zkr.getLogID());
                loadData();
                break;
            case R.id.mnuTumunuSil:
                dbH = new DbHelper(mContext);
                dbH.deleteAllLogs();
                loadData();
                break;
            case R.id.mnuZikreDevamEt:
                // Checks the same condition that hides this item, so a finished entry never
                // restarts.
                if (zkr.getAdet() != zkr.getCekilen()) {
                    intent = new Intent(mContext, ZikirActivity.class);
                    intent.putExtra("counter", zkr.getAdet());
                    // Counting resumes from the number already drawn, and the log id goes with it;
                    // the repeat case below sends no log id.
                    intent.putExtra("baslangic", zkr.getCekilen());
                    intent.putExtra("esmaid", zkr.getEsmaID());
                    intent.putExtra("logid", zkr.getLogID());
                    intent.putExtra("zikiranlami", zkr.getMana());
                    startActivity(intent);
                } else {
                    new MyClassHelper(mContext).ShowMessage("Zikir bitirildiği için devam edilemez !");
                }
                break;
            case R.id.mnuZikriTekrarla:
                intent = new Intent(mContext, ZikirActivity.class);
                intent.putExtra("counter", zkr.getAdet());
                // Repeating always starts from zero with the same target count.
                intent.putExtra("baslangic", 0);
                intent.putExtra("esmaid", zkr.getEsmaID());
                intent.putExtra("zikiranlami", zkr.getMana());
                startActivity(intent);
                break;
        }

        // The default handler runs, and its result is returned, even after one of the cases above
        // has handled the item.
        return super.onContextItemSelected(item);
    }
}
