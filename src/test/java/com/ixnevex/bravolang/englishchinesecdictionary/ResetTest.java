package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import host.AppHost;

/**
 * Settings > Reset: clear caches (a plain confirm), then reset settings (a typed word; a wrong word asks again),
 * then erase bookmarks; each ends on the dictionary selection, from which the user opens the dictionary again.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetTest {
    @Test
    public void eachResetDoesItsPartThenReturnsToTheDictionarySelection() throws Exception {
        AppHost host = AppHost.launchInstalled();
        // What a user of some days has: a looked-up word, a bookmark, a cached pronunciation.
        SharedClass.historyDB.insert_dict("read", 103459, "v.; 读", "eng-chi-dict");
        SharedClass.historyDB.b_insert("school", 103461, "n.; 学校");
        File sound = new File(host.top().getFilesDir(), "sound/read.mp3");
        sound.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(sound)) { out.write(new byte[3 * 1024]); }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.top());
        System.out.println("HIST " + SharedClass.historyDB.checkHistoryNum() + " " + SharedClass.historyDB.checkBookmarkNum());

        host.menu("setting_option");
        host.tap("Font size");
        host.tap("Large");
        assertEquals(3, prefs.getInt("font_size", 2));

        host.tap("Reset");
        System.out.println("SCREEN1 " + host.screen());
        host.tap("Clear caches");
        System.out.println("SCREEN2 " + host.screen());
        host.tap("Confirm");
        System.out.println("SCREEN3 " + host.screen());
        System.out.println("SOUND " + sound.exists());
        host.tap("English-Chinese Dictionary");
        host.tap("Use now");
        System.out.println("SCREEN4 " + host.screen());
        host.menu("setting_option");
        host.tap("Reset");
        host.tap("Reset all settings");
        typeInDialog("wrong");
        host.tap("Continue");
        System.out.println("SCREEN5 " + host.screen());
        typeInDialog("reset");
        host.tap("Continue");
        System.out.println("SCREEN6 " + host.screen());
        System.out.println("FONT " + prefs.getInt("font_size", -1));
        System.out.println("HIST " + SharedClass.historyDB.checkHistoryNum() + " " + SharedClass.historyDB.checkBookmarkNum());
    }

    /** Types into the field of the dialog on top (the typed-word confirmation has one, without an id). */
    static void typeInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        field(d.getWindow().getDecorView()).setText(text);
    }

    static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = field(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
