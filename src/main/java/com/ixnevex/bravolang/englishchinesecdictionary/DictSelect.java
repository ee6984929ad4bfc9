/*
 * An activity that lists dictionaries through CountryAdapter and installs, switches and removes
 * them. selectDatabase works out from the files on disk how many bytes of the chosen dictionary
 * and of the shared extra database are still missing. It checks where they can be stored, then
 * either starts a DowloadTask when a zip has to be fetched or calls changeDatabase, which closes
 * the shared connection, saves the choice and starts a DBLoadTask. The English-Chinese dictionary
 * first asks for simplified or traditional script through a context menu, whose handler stores the
 * choice and calls selectDatabase again. The progress dialogs, tasks and handler are fields that
 * the tasks also read and replace, and onDestroy cancels and nulls them.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;


public class DictSelect extends ActivityClass {
    CountryAdapter country_adapter;
    public ProgressDialog progressDialog;
    public ProgressDialog downloadDialog;
    /**
     * Receives the messages DowloadTask posts to its download dialog. It is nulled in onDestroy,
     * and the task checks for null before sending.
     */
    public Handler downloadProgressHandler = new DownloadProgressHandler(this);
    public Handler loadResultHandler = new AddNote$SharedHandler(this, 7);
    DowloadTask downloadTask;
    DBLoadTask dbTask;
    /**
     * The dictionary row last tapped in the adapter, used as the anchor for the script-choice
     * context menu.
     */
    View select_v = null;
    @Override
    public final void onDestroy() {

        // Each step has its own try block, so a failure while closing one dialog or task does not
        // stop the rest of the teardown.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
        catch(Exception e) {
        }
        progressDialog = null;
        try {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.cancel();
            }
        }
        catch(Exception e) {
        }
        downloadDialog = null;
        // DowloadTask.doInBackground stops early when progressDialog is null, so nulling these
        // fields also tells a running task that the activity is gone.
        downloadProgressHandler = null;
        try{
            if(downloadTask != null && !downloadTask.isCancelled()){
                downloadTask.cancel(true);
            }
        }catch(Exception e){}
        downloadTask = null;
        try{
            if(dbTask != null && !dbTask.isCancelled()){
                dbTask.cancel(true);
            }
        }catch(Exception e){}
        dbTask = null;
        try {
            if (country_adapter != null) {
                country_adapter.clearAll();
            }
        }
        catch(Exception e) {
        }
        country_adapter = null;
        select_v = null;
        loadResultHandler = null;
        super.onDestroy();
    }
    /**
     * Closes the shared connection before saving the new choice so the old database is no longer
     * held open, then replaces any running load task so that only one DBLoadTask runs.
     */
    final void changeDatabase(String select_dict) {
        if (SharedClass.dbConnect !=null) {
            try {
                SharedClass.dbConnect.close();
            } catch (Exception e) {}
            SharedClass.dbConnect = null;
        }
        SharedClass.updateDatabaseSettings(this, select_dict);
        try {
            if (dbTask != null) {
                if (!dbTask.isCancelled()) {
                    dbTask.cancel(true);
                }
            }
        }
        catch (Exception e) {

        }
        dbTask = new DBLoadTask(this);
        dbTask.execute();

    }
    @Override
    public final void onMultiWindowModeChanged(boolean b) {
        super.onMultiWindowModeChanged(b);
        if(country_adapter != null){
            country_adapter.updateList();
            country_adapter.notifyDataSetChanged();
        }
    }
    /**
     * Runs on the UI thread from the dialog listeners and from the context-menu handler. It ends
     * in one of four ways: the script menu, a download, a database switch, or the no-space dialog.
     */
    final void selectDatabase(final String select_dict) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
        catch (Exception e) {

        }
        // Only for the English-Chinese dictionary, when it is not installed, is missing from the
        // INSTALL_DICT_LIST preference, and a tapped row is known. The script menu is opened, and
        // this call stops here.
        if(select_dict.equals("eng-chi-dict")) {
            if (!SharedClass.findDB(this, select_dict)) {
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                String install_dict_list = sharedPref.getString("INSTALL_DICT_LIST", "");
                if(install_dict_list.length() <= 0 || !install_dict_list.contains("eng-chi-dict")){
                    if(select_v != null) {
                        // ask for simplified or traditional Chinese first
                        registerForContextMenu(select_v);
                        openContextMenu(select_v);
                        unregisterForContextMenu(select_v);
                        return;
                    }
                }
            }
        }
        progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_msg2), false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        boolean check_db = false;

        long downloadSize2 = 0;
        long downloadSize = 0;
        // Example with a zip of 20,000,000 bytes and a database of 50,000,000 bytes: totalSize is
        // 70,000,000. downloadSize becomes 0 when the database is installed, 50,000,000 when only
        // the zip is present (extraction only), and 70,000,000 when neither is present.
        long totalSize = LangConfig.getZipSize(select_dict) + LangConfig.getDBSize(select_dict);
        if (SharedClass.findDB(this, select_dict)) {
            downloadSize = 0;
        } else if (SharedClass.findZipFile(this, select_dict)) {
            downloadSize = totalSize - LangConfig.getZipSize(select_dict);
        } else {
            downloadSize = totalSize;
        }

        // 63932416 is the size of the extra database (engPic.jpg), 33576330 the size of its zip (eng_extra.jpg)
        String db_extra_path = "";
        // downloadSize2 is 0 when engPic.jpg is present at exactly 63932416 bytes, 63932416 when
        // only the zip is present, and 63932416 + 33576330 = 97508746 when both the zip and the
        // database are missing.
        if (SharedClass.findDBExtra(this)) {
            db_extra_path = SharedClass.getExtraDBPath2(this);
            File testdb = new File(db_extra_path + "engPic.jpg");
            if (testdb.exists() && (testdb.length() == 63932416)) {
                downloadSize2 = 0;
            } else {
                if (SharedClass.findExtraZipFile(this)) {
                    downloadSize2 = 63932416;
                } else {
                    downloadSize2 = 63932416 + 33576330;
                }
            }
        } else {
            if (SharedClass.findExtraZipFile(this)) {
                downloadSize2 = 63932416;
            } else {
                downloadSize2 = 63932416 + 33576330;
            }
        }

        boolean check_db_extra = true;
        // A full download checks the zip, extraction only checks the database, and an installed
        // dictionary passes. A false result leads to the no-space dialog below.
        if (downloadSize == totalSize) {
            check_db = SharedClass.checkZipFile(this, select_dict);
        } else if (downloadSize > 0) {
            check_db = SharedClass.checkDB(this, select_dict);
        } else {
            check_db = true;
        }

        if (downloadSize2 == 63932416 + 33576330) {
            check_db_extra = SharedClass.checkExtraZipFile(this, downloadSize);
        } else if(downloadSize2 > 0) {
            // Extraction-only case. For example, downloadSize 50,000,000 gives higher_db_size
            // 113,932,416, which the probed size must equal exactly; otherwise engPic.jpg in that
            // folder is deleted.
            long higher_db_size = downloadSize + 63932416;
            long db_extra_size = 0;
            boolean checked = false;
            if ("mounted".equals(Environment.getExternalStorageState())) {
                try {
                    // Builds the databases folder beside the external files directory by removing
                    // "/files" from its path. String.replace removes every occurrence.
                    String folder = getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                    db_extra_size = ExtraDBHelper.checkDataBase2(folder);
                    if (db_extra_size > 0) {
                        if(db_extra_size == higher_db_size){
                            check_db_extra = true;
                        }else{
                            File testdb = new File(folder + "engPic.jpg");
                            if (testdb.exists()) {
                                testdb.delete();
                            }
                            check_db_extra = false;
                        }
                    }else{
                        check_db_extra = false;
                    }
                    // checked is true only when the external probe finished without an exception,
                    // and external storage is used below only in that case.
                    checked = true;
                } catch (Exception e) {
                    check_db_extra = false;
                    checked = false;
                }
            } else {
                check_db_extra = false;
            }
            if (!check_db_extra) {
                // If the external folder did not pass, the app's internal databases folder is
                // probed in the same way.
                String folder = "/data/data/" + getPackageName() + "/databases/";
                db_extra_size = ExtraDBHelper.checkDataBase2(folder);
                if (db_extra_size > 0) {
                    if(db_extra_size == higher_db_size){
                        check_db_extra = true;
                    }else{
                        File testdb = new File(folder + "engPic.jpg");
                        if (testdb.exists()) {
                            testdb.delete();
                        }
                    }
                }
            }

            if (!check_db_extra) {
                // Still not passing: a location is accepted when it has more than twice
                // higher_db_size free. External storage is tried first and its folder is created;
                // internal storage comes second. Example: 113,932,416 needs more than 227,864,832
                // free bytes.
                double avaliable_internal = LangConfig.getInternalAvailableSpaceInBytes() * 1.0;
                double avaliable_external = LangConfig.getExternalAvailableSpaceInBytes(this) * 1.0;
                if (checked && avaliable_external > (higher_db_size * 2.0)) {
                    try {
                        String folder = getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
                        File testdb = new File(folder);
                        if (!testdb.exists()) {
                            testdb.mkdirs();
                        }
                        check_db_extra = true;
                    } catch (Exception e) {}
                }
                if (!check_db_extra && avaliable_internal > (higher_db_size * 2.0)) {
                    check_db_extra = true;
                }
            }
        }

        // Continues only if both the dictionary check and the extra check passed; otherwise the
        // no-space dialog is shown.
        if(check_db && check_db_extra) {
            // The extra database is incomplete, so the open extra handle is closed. Any engPic.jpg
            // or eng_extra.jpg whose length differs from its complete size is deleted, so later
            // size checks do not find a partial file.
            if (downloadSize2 != 0) {
                if(SharedClass.dbExtra != null){
                    try {
                        SharedClass.dbExtra.close();
                    }catch(Exception e){}
                    SharedClass.dbExtra = null;
                }
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                }
                catch (Exception e) {

                }
                progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_msg2), false);
                progressDialog.setCancelable(false);
                progressDialog.show();

                if (SharedClass.findDBExtra(this)) {
                    try {
                        db_extra_path = SharedClass.getExtraDBPath2(this);
                        File testdb = new File(db_extra_path + "engPic.jpg");
                        if (testdb.exists() && testdb.length() != 63932416) {
                            testdb.delete();
                        }
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                }
                if (SharedClass.findExtraZipFile(this)) {
                    try {
                        db_extra_path = SharedClass.getExtraZipPath2(this);
                        File testzip = new File(db_extra_path + "eng_extra.jpg");
                        if (testzip.exists() && testzip.length() != 33576330) {
                            testzip.delete();
                        }
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                }
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                }
                catch (Exception e) {

                }
            }

            // A download is needed when either file has to be fetched in full; otherwise the files
            // are already on disk and the database is switched directly. Any earlier download task
            // is cancelled first, so only one runs.
            if(downloadSize2 == 63932416+33576330 || downloadSize == totalSize) {
                try {
                    if (downloadTask != null) {
                        if (!downloadTask.isCancelled()) {
                            downloadTask.cancel(true);
                        }
                    }
                }
                catch (Exception e) {

                }
                downloadTask = new DowloadTask(this, select_dict);
                downloadTask.execute();
            }else {
                changeDatabase(select_dict);
            }

        } else {
            // Both dialogs are closed before the no-space message, so it is not hidden behind a
            // spinner.
            try {
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.cancel();
                }
            }
            catch (Exception e) {

            }
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            catch (Exception e) {

            }

            try{
                LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setTitle(R.string.db_no_space_title);
                builder.setMessage(getString(R.string.db_no_space2));
                builder.setPositiveButton(getString(R.string.close), new OptionClickListener(4));
                builder.create().show();
            }catch(Exception e){}
        }
    }
    // Deletes the installed database and zip file of a dictionary and moves it to the end of the list.
    public static void removeDictionary(DictSelect select, String select_dict) {
        try {
            if (select.progressDialog != null && select.progressDialog.isShowing()) {
                select.progressDialog.cancel();
            }
        }
        catch (Exception e) {

        }
        select.progressDialog = ProgressDialog.show(select, "", select.getString(R.string.loading_msg2), false);
        select.progressDialog.setCancelable(false);
        select.progressDialog.show();
        if (SharedClass.findDB(select, select_dict)) {
            try {
                String db_path = SharedClass.getDBPath2(select, select_dict);
                File testdb = new File(db_path + LangConfig.getDBName(select_dict));
                if (testdb.exists()) {
                    testdb.delete();
                }
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }
        if (SharedClass.findZipFile(select, select_dict)) {
            try {
                String zip_path = SharedClass.getZipPath2(select, select_dict);
                File testzip = new File(zip_path + LangConfig.getZipName(select_dict));
                if (testzip.exists()) {
                    testzip.delete();
                }
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }
        // The stored list is saved before it is handed to the adapter, and the adapter may then
        // insert the header entry into this same list object.
        ArrayList<String> country = LangConfig.getDictList(select);
        if (country.contains(select_dict)) {
            country.remove(select_dict);
        }
        country.add(select_dict);
        LangConfig.updateDictList(select, country);
        if (select.country_adapter != null) {
            select.country_adapter.updateList(country);
            select.country_adapter.notifyDataSetChanged();
        }
        // If the removed dictionary was active, the shared connection is closed and both the
        // current id and the saved setting are cleared to the empty string.
        if (select_dict.equals(LangConfig.current_dict)) {
            if (SharedClass.dbConnect != null) {
                try {
                    SharedClass.dbConnect.close();
                } catch (Exception e) {}
                SharedClass.dbConnect = null;
            }
            LangConfig.current_dict = "";
            SharedClass.updateDatabaseSettings(select, "");
        }
        try {
            if (select.progressDialog != null && select.progressDialog.isShowing()) {
                select.progressDialog.cancel();
            }
        }
        catch (Exception e) {

        }
    }
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The back callback is registered before any view setup, so back presses are routed from
        // the start.
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 9));
        // Large screens follow the user's orientation setting; smaller ones keep the default from
        // the manifest or base class.
        if(isLarge){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        setContentView(R.layout.dict_select);

        setActionBar();

        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().show();
        applyEdgeToEdge((CoordinatorLayout) findViewById(R.id.content_area).getParent(), findViewById(R.id.content_area));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        ((RecyclerView)findViewById(R.id.dictList)).setHasFixedSize(true);
        ((RecyclerView)findViewById(R.id.dictList)).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView)findViewById(R.id.dictList)).setLayoutManager(layoutManager);

        ArrayList<String> country = LangConfig.getDictList(this);
        // The activity is passed both as owner and as context. The adapter applies the header rule
        // to the loaded list at construction.
        country_adapter = new CountryAdapter(this, this, country, (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        ((RecyclerView)findViewById(R.id.dictList)).setAdapter(country_adapter);
        country_adapter.notifyDataSetChanged();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // On large screens in landscape, the content area is narrowed to screen_w2 and centred.
        if(isLandscape()) {
            if(isLarge) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)findViewById(R.id.content_area).getLayoutParams();
                params.width = (int)screen_w2;
                params.gravity = Gravity.CENTER_HORIZONTAL;
                findViewById(R.id.content_area).setLayoutParams(params);
            }
        }
    }
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(getString(R.string.chi_type));
        if(getString(R.string.default_details).equals("s")) {
            menu.add(0, 1, 0, getResources().getString(R.string.simplified));
            menu.add(0, 0, 0, getResources().getString(R.string.traditional));
        }else{
            menu.add(0, 0, 0, getResources().getString(R.string.traditional));
            menu.add(0, 1, 0, getResources().getString(R.string.simplified));
        }
        menu.add(0, -1, 0, getResources().getString(R.string.cancel));
    }
    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        String select_dict = "eng-chi-dict";
        switch (item.getItemId()) {
            // Traditional: when the default script is "s", details becomes "t", and the voice is
            // zh_tw when the default voice equals zh_tw, otherwise zh_cn. When the default is
            // already traditional, both values go back to their defaults.
            case 0 :
                if(getString(R.string.default_details).equals("s")) {
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("details", "t");
                    editor.commit();
                    SharedClass.chi_details = "t";
                    if(getString(R.string.default_voice2_engchi).equals(getString(R.string.zh_tw))){
                        editor.putString("voice2_eng-chi-dict", getString(R.string.zh_tw));
                        editor.commit();
                        SharedClass.voice2 = getString(R.string.zh_tw);
                    }else{
                        editor.putString("voice2_eng-chi-dict", getString(R.string.zh_cn));
                        editor.commit();
                        SharedClass.voice2 = getString(R.string.zh_cn);
                    }
                }else {
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("details", getString(R.string.default_details));
                    editor.commit();
                    SharedClass.chi_details = getString(R.string.default_details);
                    editor.putString("voice2_eng-chi-dict", getString(R.string.default_voice2_engchi));
                    editor.commit();
                    SharedClass.voice2 = getString(R.string.default_voice2_engchi);
                }

                LangConfig.addInstallDict(DictSelect.this, select_dict);
                selectDatabase(select_dict);
                return true;

            // Simplified mirrors the traditional case: it keeps the defaults when the default
            // script is "s", and otherwise sets "s" and picks the voice by the same zh_tw rule.
            case 1 :
                if(getString(R.string.default_details).equals("s")) {
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("details", getString(R.string.default_details));
                    editor.commit();
                    SharedClass.chi_details = getString(R.string.default_details);
                    editor.putString("voice2_eng-chi-dict", getString(R.string.default_voice2_engchi));
                    editor.commit();
                    SharedClass.voice2 = getString(R.string.default_voice2_engchi);
                }else {
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("details", "s");
                    editor.commit();
                    SharedClass.chi_details = "s";
                    if(getString(R.string.default_voice2_engchi).equals(getString(R.string.zh_tw))){
                        editor.putString("voice2_eng-chi-dict", getString(R.string.zh_tw));
                        editor.commit();
                        SharedClass.voice2 = getString(R.string.zh_tw);
                    }else{
                        editor.putString("voice2_eng-chi-dict", getString(R.string.zh_cn));
                        editor.commit();
                        SharedClass.voice2 = getString(R.string.zh_cn);
                    }
                }
                LangConfig.addInstallDict(DictSelect.this, select_dict);
                selectDatabase(select_dict);
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        // The action-bar home button goes through the back dispatcher, so the registered back
        // callback handles it.
        if (paramMenuItem.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // pause is a field from the base class. When it is set, the list is reloaded from storage
        // so that changes made while the activity was paused appear. The flag is cleared
        // afterwards.
        if(pause) {
            ArrayList<String> country = LangConfig.getDictList(this);
            if (country_adapter != null) {
                country_adapter.updateList(country);
                country_adapter.notifyDataSetChanged();
            }
        }
        pause = false;
    }

}
