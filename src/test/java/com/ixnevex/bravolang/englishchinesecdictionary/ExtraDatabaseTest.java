package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.zip.ZipInputStream;

import host.AppHost;

/**
 * A device that an earlier app version left with the English-Chinese dictionary and an older extra database
 * (33081344 bytes): the app offers the update, and its Update downloads and installs the latest extra database.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraDatabaseTest {
    @Test
    public void updatePromptInstallsTheLatestExtraDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String dir = app.getExternalFilesDir(null).getPath().replace("/files", "") + "/databases/";
        new File(dir).mkdirs();
        unzip(app.getAssets().open("dictPic.jpg"), new File(dir + "dictPic.jpg"));
        File extra = new File(dir + "engPic.jpg");
        unzip(app.getAssets().open("engPic.jpg"), extra);
        resize(extra, 33081344L);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("dict_lang", "eng-chi-dict")
                .putString("INSTALL_DICT_LIST", "eng-chi-dict").commit();

        AppHost host = AppHost.launch(new HashMap<>());
        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.screen(), host.screen().contains("Database update"));
        host.tap("Update");

        // DictSelect opens with the dictionary's options ("select_dict"): Update, Use now, Uninstall.
        assertTrue(host.screen(), host.top() instanceof DictSelect);
        assertEquals("eng-chi-dict", host.top().getIntent().getStringExtra("select_dict"));
        assertTrue(host.screen(), host.screen().contains("Use now"));
        assertTrue(host.screen(), host.screen().contains("Uninstall"));
        host.tap("Update (");

        assertTrue(host.screen(), host.top() instanceof BravoDict);
        assertTrue(host.screen(), host.screen().contains("Random word"));
        assertFalse("the update is offered again after it was installed\n" + host.screen(), host.screen().contains("Database update"));
        assertEquals(63932416L, extra.length());
        assertTrue(SharedClass.dbExtra.latest);
        // The extra database's phonetics, grammar and synonyms are there for the details screen.
        int id = SharedClass.dbExtra.getIdByWord("apple");
        assertEquals("{US_chsWord=ˈæpəl, UK_pinyin=ˈæpl, tips=AP-uhl}", SharedClass.dbExtra.getPhonetic(id).toString());
        assertEquals("{3=apples}", SharedClass.dbExtra.getGrammarById(id).toString());
        assertEquals("{1=[1|pome]}", SharedClass.dbExtra.getSynonymById(id).toString());
        assertEquals("eng-chi-dict", LangConfig.current_dict);
    }

    private static void unzip(InputStream in, File out) throws Exception {
        try (ZipInputStream zin = new ZipInputStream(in); FileOutputStream o = new FileOutputStream(out)) {
            zin.getNextEntry();
            zin.transferTo(o);
        }
    }

    /** Empties the padding table "filler" of a sample database and pads the file with free space to that size. */
    private static void resize(File file, long size) throws Exception {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DELETE FROM filler");
        db.execSQL("VACUUM");
        db.close();
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) { f.setLength(size); }
    }
}
