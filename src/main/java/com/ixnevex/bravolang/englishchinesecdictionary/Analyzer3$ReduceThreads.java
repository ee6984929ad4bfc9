/*
 * Background work for Analyzer3, chosen by the type code. Type 0 reads the history and extra
 * databases held in SharedClass, builds three string lists and hands them to the UI through
 * synonymHandler; any other type releases the audio players and cancels their timers. Errors in
 * either branch are logged and swallowed, and type 0 still sends its message with whatever the
 * lists held when the failure happened.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.MediaPlayer;
import android.os.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Threads of Analyzer3: 0 gathers the chip lists {recent words, antonyms, synonyms of the compared
 * word} for synonymHandler; 1 releases the players.
 */
final class Analyzer3$ReduceThreads extends Thread {
    final Analyzer3 analyzer;
    final int type;

    public Analyzer3$ReduceThreads(Analyzer3 analyzer, int type) {
        this.analyzer = analyzer;
        this.type = type;
    }

    @Override
    public void run() {
        Analyzer3 analyzer = this.analyzer;
        if (this.type == 0) {
            ArrayList<ArrayList<String>> lists = new ArrayList<>();
            ArrayList<String> recent = new ArrayList<>();
            ArrayList<String> antonyms = new ArrayList<>();
            ArrayList<String> synonyms = new ArrayList<>();
            try {
                if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
                    // Keeps at most 10 distinct history words in query order and skips the
                    // compared word case-insensitively; the loop still walks the whole result
                    // after the cap is reached.
                    for (String word : SharedClass.historyDB.queryWord()) {
                        if (!word.equalsIgnoreCase(analyzer.compare_word) && !recent.contains(word) && recent.size() < 10) {
                            recent.add(word);
                        }
                    }
                }
                // Skipped when the compared word is empty, which leaves antonyms and synonyms
                // empty.
                if (analyzer.compare_word.length() > 0 && SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen()) {
                    LinkedHashMap<Integer, ArrayList<String>> map = SharedClass.dbExtra.getSynonymById(SharedClass.dbExtra.getIdByWord(analyzer.compare_word));
                    if (map != null) {
                        // Keys are relation types (1 synonyms, 2 antonyms, R.array.relation_type_extra_list);
                        // each value is "pos|word, word".
                        for (Map.Entry<Integer, ArrayList<String>> entry : map.entrySet()) {
                            // Only key 2 feeds antonyms; every other relation key, extra types
                            // included, is merged into synonyms.
                            ArrayList<String> target = entry.getKey() == 2 ? antonyms : synonyms;
                            for (String def : entry.getValue()) {
                                // Takes the text after the first |; with no |, indexOf gives -1
                                // and the whole string is used. Example: "n|big, large" splits
                                // into "big" and " large", trimmed to big and large; blanks and
                                // words already in the same list are dropped.
                                for (String word : def.substring(def.indexOf("|") + 1).split(",")) {
                                    if (word.trim().length() > 0 && !target.contains(word.trim())) {
                                        target.add(word.trim());
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
            // The list order is recent, antonyms, synonyms, and this is the layout synonymHandler
            // receives in msg.obj.
            lists.add(recent);
            lists.add(antonyms);
            lists.add(synonyms);
            Message msg = new Message();
            msg.obj = lists;
            analyzer.synonymHandler.sendMessage(msg);
            return;
        }
        try {
            if (analyzer.playerList != null) {
                // Every player is released before the list is cleared, so no released player is
                // left in the list afterwards; null timers are skipped.
                for (MediaPlayer player : analyzer.playerList) {
                    player.release();
                }
                analyzer.playerList.clear();
            }
            if (analyzer.playerTimerList != null) {
                for (Timer timer : analyzer.playerTimerList) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                analyzer.playerTimerList.clear();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }
}
