/*
 * Builds a settings screen whose fragment loads its preferences from an XML resource, wires
 * listeners to many of its entries, and keeps titles, summaries and visibility in step with stored
 * values. One checkbox switches between location mode, where a city list fills a district list
 * from DbHelper, and two hand-typed times that are checked for format and order. Two signed
 * offsets are range-checked and shown beside today's times read from the database. Fourteen
 * multi-select lists show their sorted picks as summaries and are hidden or shown together by a
 * second checkbox. Several listeners also write values straight into the default
 * SharedPreferences.
 */
package com.gallador.esmaulhusna;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.gallador.esmaulhusna.helper.DbHelper;
import com.gallador.esmaulhusna.helper.MyClassHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Set;

/**
 * Hosts SettingsFragment and supplies two static helpers that the fragment uses to check time text
 * and to turn text into whole numbers.
 */
public class AyarlarActivity extends AppCompatActivity {


    /**
     * Accepts H:MM or HH:MM, anchored at both ends, with hours 0 to 23 and minutes 00 to 59, so
     * "7:05" and "07:05" pass while "24:00" and "7:5" fail. A null argument throws, since matches
     * is called on it.
     */
    public static boolean validateTime(String time) {
        String pattern = "^([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]$";
        return time.matches(pattern);
    }
    /**
     * Any parse failure yields 0, so "abc", "", null, "12 " with a trailing space, and a number
     * beyond the int range all give 0, while "+15" gives 15 and "-20" gives -20. Callers cannot
     * tell a typed zero from bad input.
     */
    public static int ConvertIntoNumeric(String val){
        int num=0;
        try{
            num = Integer.parseInt(val);
        }catch(Exception e){}
        return num;
    }
    /**
     * Swaps the settings fragment into its container and turns on the up arrow in the action bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayarlar);

        // commit schedules the transaction rather than running it at once, so the fragment's
        // preferences are built after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment())
                .commit();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Makes the action-bar up arrow act like the back key and close the screen; returning true
     * marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * onAttach must run before onCreatePreferences, because the latter uses mContext to open the
     * database and SharedPreferences.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        /**
         * Set in onAttach; every SharedPreferences read and write and every message shown by this
         * fragment goes through it.
         */
        Context mContext;
        CheckBoxPreference prefotomatikhesapla;
        CheckBoxPreference prefotomatikhatirlatma;
        ListPreference prefiladi;
        ListPreference prefilceadi;
        EditTextPreference prefgunes;
        EditTextPreference prefaksam;
        EditTextPreference prefgunesduzeltme;
        EditTextPreference prefaksamduzeltme;
        EditTextPreference prefzikirarasiadedi;
        EditTextPreference prefuyarmaadedi;
        CheckBoxPreference prefozelesma;
        /**
         * One list per key, all assigned in onCreatePreferences; setHatirlatmalar touches each of
         * them, so it must not run before they are assigned.
         */
        MultiSelectListPreference prefpazargecesi,prefpazargunu,prefpazartesigecesi,prefpazartesigunu,prefsaligecesi,prefsaligunu,prefcarsambagecesi,prefcarsambagunu,prefpersembegecesi,prefpersembegunu,prefcumagecesi,prefcumagunu,prefcumartesigecesi,prefcumartesigunu;
        /**
         * Built in onCreatePreferences and read by UpdateGunesAksamSaatleri and by the city and
         * offset listeners.
         */
        DbHelper db;
        /**
         * Shows and enables all fourteen lists when durum is true, and hides and disables them
         * when it is false. A null durum throws on unboxing at the first call.
         */
        public void setHatirlatmalar(Boolean durum){
            prefpazargecesi.setEnabled(durum);
            prefpazargecesi.setVisible(durum);
            prefpazargunu.setEnabled(durum);
            prefpazargunu.setVisible(durum);
            prefpazartesigecesi.setEnabled(durum);
            prefpazartesigecesi.setVisible(durum);
            prefpazartesigunu.setEnabled(durum);
            prefpazartesigunu.setVisible(durum);
            prefsaligecesi.setEnabled(durum);
            prefsaligecesi.setVisible(durum);
            prefsaligunu.setEnabled(durum);
            prefsaligunu.setVisible(durum);
            prefcarsambagecesi.setEnabled(durum);
            prefcarsambagecesi.setVisible(durum);
            prefcarsambagunu.setEnabled(durum);
            prefcarsambagunu.setVisible(durum);
            prefpersembegecesi.setEnabled(durum);
            prefpersembegecesi.setVisible(durum);
            prefpersembegunu.setEnabled(durum);
            prefpersembegunu.setVisible(durum);
            prefcumagecesi.setEnabled(durum);
            prefcumagecesi.setVisible(durum);
            prefcumagunu.setEnabled(durum);
            prefcumagunu.setVisible(durum);
            prefcumartesigecesi.setEnabled(durum);
            prefcumartesigecesi.setVisible(durum);
            prefcumartesigunu.setEnabled(durum);
            prefcumartesigunu.setVisible(durum);
        }
        public void setSummaryText(MultiSelectListPreference pref) {
            // getValues is an unordered Set, so sorting by the leading hour number gives a fixed
            // display order, 2 before 10. An empty selection leaves an empty summary.
            String[] list = pref.getValues().toArray(new String[pref.getValues().size()]);
            // Entries whose first word does not parse count as 0 and sort first; Arrays.sort on
            // objects is stable, so ties keep their array order.
            Arrays.sort(list, Comparator.comparingInt(value -> ConvertIntoNumeric(value.split(" ")[0])));
            // Puts one selection on each line of the summary.
            pref.setSummary(TextUtils.join("\n", list));
        }
        /**
         * Rebuilds the titles of both offset entries from the stored offsets and from today's row
         * returned by db.getVakitler, using index 0 for one entry and index 1 for the other. The
         * sign branch makes a positive offset read "+15", a negative one already prints as "-10",
         * and zero gets a title with no number.
         */
        public void UpdateGunesAksamSaatleri(){

            // Offsets are stored as text and parsed here; a missing key falls back to "0", and
            // unparsable text also ends up as 0.
            int gunedz=ConvertIntoNumeric(PreferenceManager.getDefaultSharedPreferences(mContext).getString("gunesduzeltme","0"));
            int aksamdz=ConvertIntoNumeric(PreferenceManager.getDefaultSharedPreferences(mContext).getString("aksamduzeltme","0"));
            final Calendar c = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so adding 1 passes months as 1 to 12; on 5 March this
            // asks for day 5, month 3.
            String[] vakit = db.getVakitler(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1);
            if(gunedz>0)
                prefgunesduzeltme.setTitle("Güneş Saatine +"+gunedz+" dk. eklendi ("+vakit[0]+")");
            else if(gunedz<0)
                prefgunesduzeltme.setTitle("Güneş Saatine "+gunedz+" dk. eklendi ("+vakit[0]+")");
            else
                prefgunesduzeltme.setTitle("Güneş Saatine Ekle ("+vakit[0]+")");
            if(aksamdz>0)
                prefaksamduzeltme.setTitle("Akşam Saatine +"+aksamdz+" dk. eklendi ("+vakit[1]+")");
            else if(aksamdz<0)
                prefaksamduzeltme.setTitle("Akşam Saatine "+aksamdz+" dk. eklendi ("+vakit[1]+")");
            else
                prefaksamduzeltme.setTitle("Akşam Saatine Ekle ("+vakit[1]+")");
        }
        /**
         * Keeps the context for later use; the fragment lifecycle calls this before
         * onCreatePreferences.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            mContext=context;
        }

        /**
         * Inflates the preference tree, caches each entry in a field, sets the first titles and
         * visibility from stored values, then installs the listeners. Each findPreference cast
         * assumes the key exists in the XML with that type; a missing key leaves a null field, and
         * the next call on it throws.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            db = new DbHelper(mContext);
            prefotomatikhesapla = (CheckBoxPreference) findPreference("otomatikhesapla");
            prefiladi = (ListPreference) findPreference("iladi");
            prefilceadi = (ListPreference) findPreference("ilceadi");
            prefgunes = (EditTextPreference) findPreference("gunes");
            prefaksam = (EditTextPreference) findPreference("aksam");
            prefgunesduzeltme = (EditTextPreference) findPreference("gunesduzeltme");
            prefaksamduzeltme = (EditTextPreference) findPreference("aksamduzeltme");
            // A missing key counts as true, so a fresh install starts in location mode.
            Boolean durum = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("otomatikhesapla",true);
            // Location mode shows the city and district lists and hides and disables the two typed
            // times; manual mode does the reverse.
            prefiladi.setVisible(durum);
            prefilceadi.setVisible(durum);
            // Each title shows the stored time, or "06:00" and "18:00" when nothing is stored,
            // followed by a fixed label.
            prefgunes.setTitle(PreferenceManager.getDefaultSharedPreferences(mContext).getString("gunes", "06:00")+" - Güneş");
            prefgunes.setEnabled(!durum);
            prefaksam.setTitle(PreferenceManager.getDefaultSharedPreferences(mContext).getString("aksam", "18:00")+" - Akşam");
            prefaksam.setEnabled(!durum);
            prefgunes.setVisible(!durum);
            prefaksam.setVisible(!durum);

            // Sets the offset titles once at start, before any listener can fire.
            UpdateGunesAksamSaatleri();
            // The listener runs before the checkbox stores its new state, so the branch reads
            // newValue, not the stored flag. It applies the same visibility rules as the start-up
            // code, writes the flag itself, refreshes the offset titles, and returns true so the
            // change is kept.
            prefotomatikhesapla.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    boolean durum = (boolean)newValue;
                    if(durum) {
                        prefiladi.setVisible(true);
                        prefilceadi.setVisible(true);
                        prefgunes.setEnabled(false);
                        prefaksam.setEnabled(false);
                        prefgunes.setVisible(false);
                        prefaksam.setVisible(false);
                    }
                    else {
                        prefiladi.setVisible(false);
                        prefilceadi.setVisible(false);
                        prefgunes.setEnabled(true);
                        prefaksam.setEnabled(true);
                        prefgunes.setVisible(true);
                        prefaksam.setVisible(true);
                    }
                    // apply saves asynchronously, while the in-memory SharedPreferences sees the
                    // new value at once.
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("otomatikhesapla",durum).apply();
                    UpdateGunesAksamSaatleri();
                    return true;
                }
            });


            // Runs each time the edit dialog binds its text field and asks for a time-style
            // keyboard. It only picks the keyboard and does not limit what can be typed, which is
            // why the change listener validates the text.
            prefgunes.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
                @Override
                public void onBindEditText(@NonNull EditText editText) {
                    editText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
                }
            });
            // Rejects bad format first, then rejects any time that is not strictly earlier than
            // the other stored time, comparing the getZaman values of both. Returning false shows
            // a message and leaves the stored value and the title unchanged; because the test is
            // >=, an equal pair such as "18:00" against "18:00" is refused.
            prefgunes.setOnPreferenceChangeListener((preference, newValue) -> {
                if (validateTime(newValue.toString())) {
                    if(new MyClassHelper(mContext).getZaman(newValue.toString())>=new MyClassHelper(mContext).getZaman(prefaksam.getText())) {
                        new MyClassHelper(mContext).ShowMessage("Güneş saati, Akşam saatinden küçük olmalıdır !");
                        return false;
                    }
                    prefgunes.setTitle(newValue.toString() + " - Güneş");
                    return true;
                }
                else {
                    new MyClassHelper(mContext).ShowMessage("Geçersiz bir zaman girdiniz !");
                    return false;
                }
            });
            prefaksam.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
                @Override
                public void onBindEditText(@NonNull EditText editText) {
                    editText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
                }
            });
            // Mirrors the check above with the roles swapped: the new value must be strictly later
            // than the first time, read from prefgunes.getText().
            prefaksam.setOnPreferenceChangeListener((preference, newValue) -> {
                if (validateTime(newValue.toString())) {
                    if(new MyClassHelper(mContext).getZaman(prefgunes.getText())>=new MyClassHelper(mContext).getZaman(newValue.toString())) {
                        new MyClassHelper(mContext).ShowMessage("Güneş saati, Akşam saatinden küçük olmalıdır !");
                        return false;
                    }
                    prefaksam.setTitle(newValue.toString() + " - Akşam");
                    return true;
                }
                else{
                    new MyClassHelper(mContext).ShowMessage("Geçersiz bir zaman girdiniz !");
                    return false;
                }
            });
            // A signed number keyboard lets the user type negative offsets.
            prefgunesduzeltme.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
                @Override
                public void onBindEditText(@NonNull EditText editText) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                }
            });
            // Accepts offsets from -360 to 360 inclusive, so 360 passes while 361 and -361 show a
            // message and are refused. On success the raw text is written to SharedPreferences and
            // the title is rebuilt in the same layout UpdateGunesAksamSaatleri uses, taking only
            // today's single time from db.getGunes.
            prefgunesduzeltme.setOnPreferenceChangeListener((preference, newValue) -> {
                int dz=ConvertIntoNumeric(newValue.toString());
                if(dz>=-360&&dz<=360) {
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("gunesduzeltme", newValue.toString()).apply();
                    final Calendar c = Calendar.getInstance();
                    String vakit = db.getGunes(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1);
                    if(dz>0)
                        prefgunesduzeltme.setTitle("Güneş Saatine +"+dz+" dk. eklendi ("+vakit+")");
                    else if(dz<0)
                        prefgunesduzeltme.setTitle("Güneş Saatine "+dz+" dk. eklendi ("+vakit+")");
                    else
                        prefgunesduzeltme.setTitle("Güneş Saatine Ekle ("+vakit+")");
                    return true;
                }
                else{
                    new MyClassHelper(mContext).ShowMessage("Geçersiz değer girdiniz ! Lütfen sürenin 6 saati aşmadığından emin olunuz ");
                    return false;
                }

            });
            prefaksamduzeltme.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
                @Override
                public void onBindEditText(@NonNull EditText editText) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                }
            });
            // Follows the same range rule and title layout as the other offset, taking today's
            // time from db.getAksam.
            prefaksamduzeltme.setOnPreferenceChangeListener((preference, newValue) -> {
                int dz=ConvertIntoNumeric(newValue.toString());
                if(dz>=-360&&dz<=360) {
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("aksamduzeltme", newValue.toString()).apply();
                    final Calendar c = Calendar.getInstance();
                    String vakit = db.getAksam(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1);
                    if(dz>0)
                        prefaksamduzeltme.setTitle("Akşam Saatine +"+dz+" dk. eklendi ("+vakit+")");
                    else if(dz<0)
                        prefaksamduzeltme.setTitle("Akşam Saatine "+dz+" dk. eklendi ("+vakit+")");
                    else
                        prefaksamduzeltme.setTitle("Akşam Saatine Ekle ("+vakit+")");
                    return true;
                }
                else{
                    new MyClassHelper(mContext).ShowMessage("Geçersiz değer girdiniz ! Lütfen sürenin 6 saati aşmadığından emin olunuz ");
                    return false;
                }

            });
            prefotomatikhatirlatma = (CheckBoxPreference) findPreference("otomatikhatirlatma");
            // A missing key counts as true; the lists are shown only while this checkbox is off,
            // which is why setHatirlatmalar receives the negation below.
            Boolean hdurum = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("otomatikhatirlatma",true);
            // Each of the fourteen lists follows one pattern: find it, fill its summary from
            // stored values, and refresh the summary when the selection changes.
            prefpazargecesi = (MultiSelectListPreference) findPreference("pazargecesi");
            setSummaryText(prefpazargecesi);
            prefpazargecesi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    // The listener runs before the library stores newValue, so getValues would
                    // still return the old set; setting it first lets setSummaryText read the new
                    // picks. The unchecked cast relies on a multi-select list passing a Set of
                    // strings.
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefpazargunu = (MultiSelectListPreference) findPreference("pazargunu");
            setSummaryText(prefpazargunu);
            prefpazargunu.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefpazartesigecesi = (MultiSelectListPreference) findPreference("pazartesigecesi");
            setSummaryText(prefpazartesigecesi);
            prefpazartesigecesi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefpazartesigunu = (MultiSelectListPreference) findPreference("pazartesigunu");
            setSummaryText(prefpazartesigunu);
            prefpazartesigunu.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefsaligecesi = (MultiSelectListPreference) findPreference("saligecesi");
            setSummaryText(prefsaligecesi);
            prefsaligecesi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefsaligunu = (MultiSelectListPreference) findPreference("saligunu");
            setSummaryText(prefsaligunu);
            prefsaligunu.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefcarsambagecesi = (MultiSelectListPreference) findPreference("carsambagecesi");
            setSummaryText(prefcarsambagecesi);
            prefcarsambagecesi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefcarsambagunu = (MultiSelectListPreference) findPreference("carsambagunu");
            setSummaryText(prefcarsambagunu);
            prefcarsambagunu.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefpersembegecesi = (MultiSelectListPreference) findPreference("persembegecesi");
            setSummaryText(prefpersembegecesi);
            prefpersembegecesi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefpersembegunu = (MultiSelectListPreference) findPreference("persembegunu");
            setSummaryText(prefpersembegunu);
            prefpersembegunu.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefcumagecesi = (MultiSelectListPreference) findPreference("cumagecesi");
            setSummaryText(prefcumagecesi);
            prefcumagecesi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefcumagunu = (MultiSelectListPreference) findPreference("cumagunu");
            setSummaryText(prefcumagunu);
            prefcumagunu.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefcumartesigecesi = (MultiSelectListPreference) findPreference("cumartesigecesi");
            setSummaryText(prefcumartesigecesi);
            prefcumartesigecesi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });
            prefcumartesigunu = (MultiSelectListPreference) findPreference("cumartesigunu");
            setSummaryText(prefcumartesigunu);
            prefcumartesigunu.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    MultiSelectListPreference pref = (MultiSelectListPreference) preference;
                    pref.setValues((Set<String>) newValue);
                    setSummaryText(pref);
                    return true;
                }
            });

            // The lists start hidden when the checkbox is on.
            setHatirlatmalar(!hdurum);
            prefotomatikhatirlatma.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    // Inverts the new value the same way as the start-up call, so ticking the box
                    // hides the lists and unticking shows them.
                    setHatirlatmalar(!(boolean)newValue);
                    return true;
                }
            });
            prefozelesma = (CheckBoxPreference) findPreference("ozelesma");
            prefzikirarasiadedi = (EditTextPreference) findPreference("zikirarasiadedi");
            // A plain number keyboard with no sign flag does not offer a minus key.
            prefzikirarasiadedi.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
                @Override
                public void onBindEditText(@NonNull EditText editText) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER );
                }
            });
            prefuyarmaadedi = (EditTextPreference) findPreference("uyarmaadedi");
            prefuyarmaadedi.setOnBindEditTextListener(new EditTextPreference.OnBindEditTextListener() {
                @Override
                public void onBindEditText(@NonNull EditText editText) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER );
                }
            });

            // Loads the district choices for the stored city at start, so the district list is
            // filled before it is first opened.
            String iladi = prefiladi.getValue();

                // Only an empty string skips loading, and the district list then keeps whatever
                // entries it was inflated with.
                if(!"".equals(iladi)) {
                    String[] ilceler = db.getIlceler(iladi);
                    prefilceadi.setEntries(ilceler);
                    prefilceadi.setEntryValues(ilceler);
                }

            // Clears the district first, because the old one may not be among the new city's
            // districts. It then reloads the district entries for the new city, stores the city
            // itself, and refreshes the offset titles.
            prefiladi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    prefilceadi.setValue("");
                        String[] ilceler = db.getIlceler((String) newValue);
                        prefilceadi.setEntries(ilceler);
                        prefilceadi.setEntryValues(ilceler);

                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("iladi",newValue.toString()).apply();
                    UpdateGunesAksamSaatleri();
                    return true;
                }
            });
            // Writes the district straight away, then refreshes the offset titles; returning true
            // lets the list keep the value as well.
            prefilceadi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("ilceadi",newValue.toString()).apply();
                    UpdateGunesAksamSaatleri();
                    return true;

                }
            });
        }

    }
}
