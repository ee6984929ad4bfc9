package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives the images parsed from a word's image-search page (what 1, obj = {urls, refers,
 * titles, bitmaps}) and keeps the first url for the word, then moves on to the next word. With no
 * image, the plain fetch (phase 0) retries through the hidden WebView; the WebView (phase 1)
 * moves on.
 */
final class PopularWord$8 extends Handler {
    final PopularWord this$0;
    final HashMap<String, String> val$img_word_list;
    final String val$image_word;
    final ArrayList<String> val$keys;
    final int val$index;
    final int phase;
    boolean done = false;

    PopularWord$8(PopularWord popularWord, Looper looper, HashMap<String, String> img_word_list, String image_word, ArrayList<String> keys, int index, int phase) {
        super(looper);
        this.this$0 = popularWord;
        this.val$img_word_list = img_word_list;
        this.val$image_word = image_word;
        this.val$keys = keys;
        this.val$index = index;
        this.phase = phase;
    }

    @Override
    public void handleMessage(Message msg) {
        if (done) {
            return;
        }
        done = true;
        if (msg.what == 1 && msg.obj instanceof ArrayList[]) {
            ArrayList<?> urls = ((ArrayList[]) msg.obj)[0];
            if (urls != null && urls.size() > 0) {
                val$img_word_list.put(val$image_word, (String) urls.get(0));
            }
        } else if (phase == 0) {
            PopularWord.access$1200(this$0, val$image_word, val$img_word_list, val$keys, val$index);
            return;
        }
        this$0.fetchWordAtIndex(val$keys, val$index + 1, val$img_word_list);
    }
}
