package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Records a translated online word in the online cache list (pref "online_cache_<dict>", entries
 * joined by "_") for dictionaries of language type 1, whose entries are the plain words.
 */
final class SharedClass$CachePlainWord implements Runnable {
    final Context context;
    final String word;

    SharedClass$CachePlainWord(Context context, String word) {
        this.context = context;
        this.word = word;
    }

    @Override
    public final void run() {
        addEntry(context, word);
    }

    /** Appends entry as the newest one, dropping an earlier copy of it. */
    static synchronized void addEntry(Context context, String entry) {
        if (context == null || entry.length() == 0) {
            return;
        }
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        String key = "online_cache_" + LangConfig.current_dict;
        StringBuilder sb = new StringBuilder();
        for (String item : preference.getString(key, "").split("_")) {
            if (item.length() > 0 && !item.equals(entry)) {
                sb.append(item).append("_");
            }
        }
        sb.append(entry);
        preference.edit().putString(key, sb.toString()).apply();
    }
}
