package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.net.URLEncoder;

/**
 * Records a translated online word in the online cache list read by SharedClass.getOnlineCacheList
 * (pref "online_cache_<dict>": entries joined by "_", each Base64 of "urlencoded word|category",
 * category -1 = to English, -2 = from English). The word moves to the end (newest).
 */
final class SharedClass$CacheOnlineWord implements Runnable {
    final Context context;
    final String word;
    final int category;

    SharedClass$CacheOnlineWord(Context context, String word, int category) {
        this.context = context;
        this.word = word;
        this.category = category;
    }

    @Override
    public final void run() {
        try {
            String entry = Base64.encodeToString((URLEncoder.encode(word, "UTF-8") + "|" + category).getBytes("UTF-8"),
                    Base64.NO_WRAP);
            SharedClass$CachePlainWord.addEntry(context, entry);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }
}
