/*
 * Builds the result sections for one query on a worker thread and posts them to the fragment's
 * searchHandler, tagged with the query so results for older text can be dropped. Dictionary
 * suggestions come first, except the "cache" section, which is held back. Recent words whose
 * display text starts with the query, ignoring case, come next, and the cache section comes last.
 * An exception stops the lookup, but the sections collected before it are still sent.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;

/**
 * Looks up one query off the main thread (mode 6: suggestions while typing, owner = the search
 * field's HistoryCallbacks) and hands the sections to SearchFragment.searchHandler: the
 * dictionary's suggestions, the recent words that start with the query ("history") and the
 * dictionary's cached online rows.
 */
final class SearchQueryThread extends Thread {
    final int mode;
    final Object owner;
    final String word;

    public SearchQueryThread(int mode, Object owner, String word) {
        this.mode = mode;
        this.owner = owner;
        this.word = word;
    }

    @Override
    public final void run() {
        // The owner must be a HistoryCallbacks whose own owner is a SearchFragment. Any other
        // object throws a ClassCastException before the try, so no message is sent.
        SearchFragment fragment = (SearchFragment) ((HistoryCallbacks) owner).owner;
        ArrayList<SearchResults> sections = new ArrayList<>();
        try {
            // This starts empty, so a missing or closed dictionary still gives a result, made only
            // of the history section.
            SearchResults[] found = new SearchResults[0];
            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                found = SharedClass.dbConnect.searchForSuggestions(word, SharedClass.isEnglish(word));
            }
            SearchResults cache = null;
            for (SearchResults results : found) {
                // If the dictionary returns more than one "cache" section, only the last one is
                // kept.
                if (results.getNature().equals("cache")) cache = results;
                else sections.add(results);
            }
            if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
                ArrayList<SearchResultList> recent = new ArrayList<>();
                for (SearchResultList item : SharedClass.historyDB.query(true)) {
                    // This is a prefix match that ignores case: the query "Ap" keeps "apple" and
                    // "APPLY" but not "map".
                    if (item.getDisplayWord().toLowerCase().startsWith(word.toLowerCase())) recent.add(item);
                }
                // An empty history section is left out, so the list shows no heading with nothing
                // under it.
                if (recent.size() > 0) sections.add(new SearchResults("history", recent));
            }
            if (cache != null) sections.add(cache);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // The message's what is the thread's mode. The array may be empty, which still replaces
        // the shown list.
        Message msg = fragment.searchHandler.obtainMessage(mode, sections.toArray(new SearchResults[0]));
        Bundle data = new Bundle();
        data.putString("word", word);
        msg.setData(data);
        fragment.searchHandler.sendMessage(msg);
    }
}
