/*
 * A Runnable that runs one of two word fetches for a PopularWord. Which constructor built it
 * decides the fetch. The constructor that takes the query second sets phase 0, which runs
 * fetchWordWithHttp. The one that takes the list second sets phase 1, which runs the hidden
 * WebView fetch. All fields are final and passed unchanged to the chosen static method, so every
 * run of one instance repeats the same fetch.
 */
package app.util;

import com.ixnevex.bravolang.englishchinesecdictionary.PopularWord;

import java.util.ArrayList;
import java.util.HashMap;

public final class PopularWordTask implements Runnable {

    /**
     * 0 selects the HTTP fetch; any other value, and only 1 is ever assigned, selects the WebView
     * fetch.
     */
    public final int phase;

    public final PopularWord word;
    public final ArrayList list;
    public final HashMap results;
    public final String query;
    public final int count;

    /**
     * Both constructors take the same parameter types in a different order, so the argument order
     * at the call site alone decides which fetch is run.
     */
    public PopularWordTask(PopularWord word, ArrayList list, int count, HashMap results, String query) {
        this.phase = 1;
        this.word = word;
        this.list = list;
        this.count = count;
        this.results = results;
        this.query = query;
    }

    public PopularWordTask(PopularWord word, String query, HashMap results, ArrayList list, int count) {
        this.phase = 0;
        this.word = word;
        this.query = query;
        this.results = results;
        this.list = list;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (phase) {
            case 0: {
                PopularWord.fetchWordWithHttp(word, query, results, list, count);
                break;
            }
            default: {
                PopularWord.fetchWordWithHiddenWebView(word, query, results, list, count);
                break;
            }
        }
    }
}
