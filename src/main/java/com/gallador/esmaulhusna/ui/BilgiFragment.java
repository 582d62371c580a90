/*
 * Shows the details of one row of the esmaulhusna table and lets the user act on it; the row is
 * chosen by the "id" extra of the hosting activity's intent. onCreateView loads the row through
 * getEsmaDetayi, copies its count, id, mana and yildiz into fields, and renders them as HTML in
 * txtBilgi. Those fields are the state that the click handlers share. The Özel Esma button toggles
 * a boolean preference keyed by the id, and two buttons start ZikirActivity with the stored count
 * or a user-chosen one. The edit dialog saves a new count and yildiz through UpdateEsmaBilgisi,
 * then reloads the row and refreshes both the fields and the text.
 */
package com.gallador.esmaulhusna.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.R;
import com.gallador.esmaulhusna.ZikirActivity;
import com.gallador.esmaulhusna.adapter.Esmalar;
import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

public class BilgiFragment extends Fragment {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so every dialog,
     * helper and intent built below has a context.
     */
    Context mContext;
    /**
     * Values of the loaded row. The click handlers read them when clicked, not when created, so
     * after a successful edit the buttons use the new count and yildiz. If the row cannot be
     * loaded they keep 0, -1 and empty strings.
     */
    int counter = 0;
    int esmaid = -1;
    String zikiranlami = "";
    String yildiz = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults to 0 when the intent carries no "id" extra.
        final int _id = getActivity().getIntent().getIntExtra("id", 0);

        View root = inflater.inflate(R.layout.fragment_bilgi, container, false);

        final Esmalar esma = getEsmaDetayi(_id);

        // When the row is null, the info text and the Özel Esma button keep their layout state and
        // the fields keep their defaults, but the other buttons still get listeners.
        if (esma != null) {
            String gecesi = "";
            TextView txtBilgi = (TextView) root.findViewById(R.id.txtBilgi);
            txtBilgi.setText("");

            counter = esma.getAdet();
            esmaid = esma.getId();
            zikiranlami = esma.getMana();
            yildiz = esma.getYildiz();

            // Maps the row's gun value to the gecesi day that is shown as the most effective
            // night, e.g. "Cuma" gives "Salı". A value outside these seven leaves gecesi empty, so
            // that line reads just " Gecesi".
            switch (esma.getGun()) {
                case "Cumartesi":
                    gecesi = "Çarşamba";
                    break;
                case "Cuma":
                    gecesi = "Salı";
                    break;
                case "Pazar":
                    gecesi = "Perşembe";
                    break;
                case "Pazartesi":
                    gecesi = "Cuma";
                    break;
                case "Salı":
                    gecesi = "Cumartesi";
                    break;
                case "Çarşamba":
                    gecesi = "Pazar";
                    break;
                case "Perşembe":
                    gecesi = "Pazartesi";
                    break;
            }

            final Button _btnOzelEsma = (Button) root.findViewById(R.id.btnOzelEsma);
            // The saved state lives in the default shared preferences under "esma_" plus the id,
            // e.g. "esma_12"; a missing key counts as false.
            SharedPreferences AppSettings = PreferenceManager.getDefaultSharedPreferences(mContext);
            if (AppSettings.getBoolean("esma_" + esmaid, false))
            {
                _btnOzelEsma.setText("Özel Esma Listesinden Çıkar");
                _btnOzelEsma.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_remove, 0, 0, 0);
            }
            else
            {
                _btnOzelEsma.setText("Özel Esma Listesine Ekle");
                _btnOzelEsma.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_add, 0, 0, 0);
            }

            _btnOzelEsma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current state is read from the button label, not from preferences, so
                    // the label texts set above and here must match exactly. Changing one label
                    // text without the others breaks the toggle.
                    if (_btnOzelEsma.getText().toString().equals("Özel Esma Listesinden Çıkar"))
                    {
                        _btnOzelEsma.setText("Özel Esma Listesine Ekle");
                        _btnOzelEsma.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_add, 0, 0, 0);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the next read sees the new value.
                        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("esma_" + esmaid, false).apply();
                    }
                    else
                    {
                        _btnOzelEsma.setText("Özel Esma Listesinden Çıkar");
                        _btnOzelEsma.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bookmark_remove, 0, 0, 0);
                        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("esma_" + esmaid, true).apply();
                    }
                }
            });

            // Five lines of simple HTML: the count, the yildiz, the squared count, the gun and the
            // gecesi. The <b> and <br> tags become styled text through Html.fromHtml below.
            String html = "";
            html += "Zikir Adedi : <b>" + esma.getAdet() + "</b><br>";
            html += "Etkili Yıldızı : <b>" + esma.getYildiz() + "</b> (Her gün ve gece)<br>";
            // The square of the count, e.g. a count of 66 gives 4356.
            html += "En Etkili Zikir Adedi : <b>" + (long) esma.getAdet() * esma.getAdet() + "</b><br>";
            html += "En Etkili Günü : <b>" + esma.getGun() + " Günü</b><br>";
            html += "En Etkili Gecesi : <b>" + gecesi + " Gecesi</b><br>";

            // The two-argument fromHtml exists only from API 24 (N); older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtBilgi.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            } else {
                txtBilgi.setText(Html.fromHtml(html));
            }
        }

        // Starts a counting session with the row's stored count, starting value 0 and logid -1.
        final Button button = (Button) root.findViewById(R.id.btnZikirCek);
        button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_zikircek, 0, 0, 0);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZikirActivity.class);
                intent.putExtra("counter", counter);
                intent.putExtra("baslangic", 0);
                intent.putExtra("esmaid", esmaid);
                intent.putExtra("logid", -1);
                intent.putExtra("zikiranlami", String.valueOf(zikiranlami));
                startActivity(intent);
            }
        });

        final Button button2 = (Button) root.findViewById(R.id.btnOzelZikir);
        button2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ozelzikir, 0, 0, 0);

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Asks for a custom count and starting value, prefilled with the stored count and
                // 0, then starts ZikirActivity with them.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View dialogView = inflater.inflate(R.layout.dialog_ozelzikir, null);

                final TextView txtOzelZikirAdedi = (TextView) dialogView.findViewById(R.id.txtOzelZikirAdedi);
                final TextView txtBaslangicDegeri = (TextView) dialogView.findViewById(R.id.txtBaslangicDegeri);

                txtOzelZikirAdedi.setText(String.valueOf(counter));
                txtOzelZikirAdedi.setInputType(InputType.TYPE_CLASS_NUMBER);

                txtBaslangicDegeri.setText("0");
                txtBaslangicDegeri.setInputType(InputType.TYPE_CLASS_NUMBER);

                dialogBuilder.setView(dialogView);

                dialogBuilder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // An empty count, or one that ConvertIntoNumeric turns into 0 or less,
                        // just closes the dialog without starting. The starting value is not
                        // checked: empty or unparseable text becomes 0.
                        if (!txtOzelZikirAdedi.getText().toString().equals("")) {
                            int adet = ConvertIntoNumeric(txtOzelZikirAdedi.getText().toString());
                            int baslangic = ConvertIntoNumeric(txtBaslangicDegeri.getText().toString());

                            if (adet > 0) {
                                Intent intent = new Intent(mContext, ZikirActivity.class);
                                intent.putExtra("counter", adet);
                                intent.putExtra("baslangic", baslangic);
                                intent.putExtra("esmaid", esmaid);
                                intent.putExtra("logid", -1);
                                intent.putExtra("zikiranlami", String.valueOf(zikiranlami));
                                startActivity(intent);
                            } else {
                                dialog.cancel();
                            }
                        } else {
                            dialog.cancel();
                        }
                    }
                });

                dialogBuilder.setNegativeButton("İptal", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });

                AlertDialog b = dialogBuilder.create();
                b.show();
            }
        });

        // Used only to look up the index of the current yildiz in the yildizlar array. The
        // spinner's preselection is right only if the spinner lists the same entries in the same
        // order.
        ArrayAdapter<CharSequence> yildizlarAdapter = ArrayAdapter.createFromResource(mContext, R.array.yildizlar, android.R.layout.simple_spinner_item);

        Button button3 = (Button) root.findViewById(R.id.btnEsmaBilgisiniDuzenle);
        button3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit, 0, 0, 0);

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View dialogView = inflater.inflate(R.layout.dialog_esmabilgisiniduzenle, null);

                final TextView txtVarsayilanZikirAdedi = (TextView) dialogView.findViewById(R.id.txtVarsayilanZikirAdedi);
                final Spinner cbVarsayilanYildiz = (Spinner) dialogView.findViewById(R.id.cbVarsayilanYildiz);

                txtVarsayilanZikirAdedi.setText(String.valueOf(counter));
                txtVarsayilanZikirAdedi.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Reads the yildiz field when clicked, so reopening the dialog after an edit
                // preselects the newly saved value.
                cbVarsayilanYildiz.setSelection(yildizlarAdapter.getPosition(yildiz));

                dialogBuilder.setView(dialogView);

                dialogBuilder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Same validation as the custom-count dialog, except that an invalid count
                        // also shows a message before the dialog closes.
                        if (!txtVarsayilanZikirAdedi.getText().toString().equals("")) {
                            int adet = ConvertIntoNumeric(txtVarsayilanZikirAdedi.getText().toString());
                            String yildiz = cbVarsayilanYildiz.getSelectedItem().toString();

                            if (adet > 0) {
                                // UpdateEsmaBilgisi returns null when the update threw.
                                // Boolean.TRUE.equals treats null and false alike and skips the
                                // refresh.
                                if (Boolean.TRUE.equals(UpdateEsmaBilgisi(_id, adet, yildiz))) {
                                    // Re-reads the row so the screen shows what the database now
                                    // holds, including the gun that UpdateEsmaBilgisi derived from
                                    // the chosen yildiz.
                                    final Esmalar esma = getEsmaDetayi(_id);
                                    if (esma != null) {
                                        String gecesi = "";
                                        TextView txtBilgi = (TextView) root.findViewById(R.id.txtBilgi);
                                        txtBilgi.setText("");

                                        counter = esma.getAdet();
                                        esmaid = esma.getId();
                                        zikiranlami = esma.getMana();
                                        // The qualified name is needed because the local yildiz
                                        // taken from the spinner shadows the field here.
                                        BilgiFragment.this.yildiz = esma.getYildiz();

                                        // Same gun-to-gecesi mapping as in the first render; both
                                        // copies must be changed together.
                                        switch (esma.getGun()) {
                                            case "Cumartesi":
                                                gecesi = "Çarşamba";
                                                break;
                                            case "Cuma":
                                                gecesi = "Salı";
                                                break;
                                            case "Pazar":
                                                gecesi = "Perşembe";
                                                break;
                                            case "Pazartesi":
                                                gecesi = "Cuma";
                                                break;
                                            case "Salı":
                                                gecesi = "Cumartesi";
                                                break;
                                            case "Çarşamba":
                                                gecesi = "Pazar";
                                                break;
                                            case "Perşembe":
                                                gecesi = "Pazartesi";
                                                break;
                                        }

                                        String html = "";
                                        html += "Zikir Adedi : <b>" + esma.getAdet() + "</b><br>";
                                        html += "Etkili Yıldızı : <b>" + esma.getYildiz() + "</b> (Her gün ve gece)<br>";
                                        // The cast applies to the first operand, so the
                                        // multiplication runs in long. A count of 50000 gives
                                        // 2500000000, which is past the int maximum of 2147483647.
                                        html += "En Etkili Zikir Adedi : <b>" + (long) esma.getAdet() * esma.getAdet() + "</b><br>";
                                        html += "En Etkili Günü : <b>" + esma.getGun() + " Günü</b><br>";
                                        html += "En Etkili Gecesi : <b>" + gecesi + " Gecesi</b><br>";

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            txtBilgi.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
                                        } else {
                                            txtBilgi.setText(Html.fromHtml(html));
                                        }
                                    }
                                }
                            } else {
                                MyClassHelper myClassHelper = new MyClassHelper(mContext);
                                myClassHelper.ShowMessage("Lütfen Zikir Adedinin doğru girildiğinden emin olunuz !");
                                dialog.cancel();
                            }
                        } else {
                            MyClassHelper myClassHelper = new MyClassHelper(mContext);
                            myClassHelper.ShowMessage("Lütfen Zikir Adedinin doğru girildiğinden emin olunuz !");
                            dialog.cancel();
                        }
                    }
                });

                dialogBuilder.setNegativeButton("İptal", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });

                AlertDialog b = dialogBuilder.create();
                b.show();
            }
        });

        return root;
    }

    /**
     * Parses value as a decimal int and returns 0 for anything parseInt rejects, e.g. "", "12a", "
     * 5" or "2147483648". Callers therefore treat 0 as invalid input.
     */
    public int ConvertIntoNumeric(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Maps a yildiz name to the day stored as gun, e.g. "Mars" gives "Salı". Any other name gives
     * an empty string, which then has no gecesi match on the next render.
     */
    public String YildizGunu(String yildiz) {
        String gun;

        switch (yildiz) {
            case "Güneş":
                gun = "Pazar";
                break;
            case "Ay":
                gun = "Pazartesi";
                break;
            case "Mars":
                gun = "Salı";
                break;
            case "Utarid":
                gun = "Çarşamba";
                break;
            case "Jüpiter":
                gun = "Perşembe";
                break;
            case "Venüs":
                gun = "Cuma";
                break;
            case "Satürn":
                gun = "Cumartesi";
                break;
            default:
                gun = "";
                break;
        }
        return gun;
    }

    /**
     * Writes the new count, the yildiz and the gun that YildizGunu derives from it to the row with
     * this id in one UPDATE, and returns what DbHelper.execute returns. On an exception it shows
     * the message and returns null, which callers must allow for.
     */
    public Boolean UpdateEsmaBilgisi(int id, int adet, String yildiz) {
        MyClassHelper myClassHelper = new MyClassHelper(mContext);
        try {
            DbHelper dbHelper = new DbHelper(mContext);
            return dbHelper.execute("UPDATE esmaulhusna SET adet=" + adet + ", gun = '" + YildizGunu(yildiz) + "', yildiz='" + yildiz + "' WHERE id=" + id);
        } catch (Exception ex) {
            myClassHelper.ShowMessage(ex.getMessage(), true);
            return null;
        }
    }

    /**
     * Reads the row with this id through DbHelper.getRow. On an exception it shows the message and
     * returns null, and both callers skip rendering when they get null.
     */
    public Esmalar getEsmaDetayi(int id) {
        MyClassHelper myClassHelper = new MyClassHelper(mContext);
        try {
            DbHelper dbHelper = new DbHelper(mContext);
            return dbHelper.getRow("SELECT * FROM esmaulhusna WHERE id=" + id);
        } catch (Exception ex) {
            myClassHelper.ShowMessage(ex.getMessage(), true);
            return null;
        }
    }
}
