/*
 * Applies the parsed online lookup result held in the fragment's onlne_def_object to a
 * DetailsFragment each time a message arrives, ignoring the message itself, and normally ends by
 * calling the fragment's showInfo. With a positive id the result is merged into an existing entry:
 * definition, grammar, English-definition and example collections are rebuilt, order indexes are
 * recomputed against the previous def_map, view blocks are emptied and sound players are torn
 * down. Otherwise it also builds a one-line translation, writes a history row on a background
 * thread and prepares phonetics or sound. JSON sections that are absent leave earlier fragment
 * values in place.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
 * creates it. Because handleMessage touches views, it has to be created on the thread that owns
 * those views.
 */
final class DetailsFragmentHandler extends Handler {
    /**
     * The single fragment that every message acts on; all state read and written by handleMessage
     * lives on it.
     */
    final DetailsFragment detailsFragment;

    public DetailsFragmentHandler(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    /**
     * Applies onlne_def_object to the fragment. The message's what, arg and obj are never read, so
     * any message, even an empty one, re-applies whatever JSON the fragment holds at that moment.
     */
    @Override
    public final void handleMessage(Message inputMessage) {
        final DetailsFragment df = detailsFragment;

        // Stops when the fragment is detached, has no root view, has no live activity, or has no
        // JSON to apply, because every later step needs the views, the activity passed to the
        // header lookups, or the JSON.
        if (!df.isAdded() || df.parent_view == null || df.getActivity() == null || df.getActivity().isFinishing() || df.onlne_def_object == null)
            return;

        // First pass for a positive id with none of the examples, eng_def or related flags set.
        // While standardInitialHeightPx is still negative, the message only arranges to record the
        // root view's height and applies no data. Once a height of 0 or more is stored, later such
        // messages skip this block.
        if (df.id > 0 && !df.examples && !df.eng_def && !df.related && df.standardInitialHeightPx < 0) {
            final View vv = df.parent_view;
            ViewTreeObserver vto = vv.getViewTreeObserver();
            ViewTreeObserver.OnPreDrawListener vtol = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The observer is fetched again instead of reusing vto, because a
                    // ViewTreeObserver can stop being alive and calling remove on a dead one
                    // throws. Removing the listener makes the measurement happen once.
                    if (vv.getViewTreeObserver().isAlive()) {
                        ViewTreeObserver viewTreeObserver = vv.getViewTreeObserver();
                        viewTreeObserver.removeOnPreDrawListener(this);
                    }
                    // Stores the laid-out height at the first pre-draw. Returning true lets that
                    // frame draw normally.
                    df.standardInitialHeightPx = vv.getHeight();
                    return true;
                }
            };
            vto.addOnPreDrawListener(vtol);
            // Requests a redraw on the next animation frame, so a pre-draw pass, and with it the
            // listener, runs even if nothing else invalidates the view.
            vv.postInvalidateOnAnimation();
            return;
        }
        try {

            // A positive id means the word already has an entry, so the online result is merged
            // with it. Zero or less takes the standalone branch below.
            if (df.id > 0) {
                df.isOnlineDefinedLoaded = true;
                // getString throws if isEng is missing, which ends the whole update through the
                // outer catch. isEng is only ever set to true here, so a true value from earlier
                // survives a NO.
                if (df.onlne_def_object.getString("isEng").equals("YES"))
                    df.isEng = true;
                if (df.onlne_def_object.has("explanation")) {
                    // New collections are filled first and swapped into the fragment only after
                    // the explanation loop ends, so the old def_map and explain_order_list stay
                    // readable during the order search below.
                    LinkedHashMap<String, ArrayList<String>> def_colln = new LinkedHashMap<>();
                    ArrayList<Integer> order_array = new ArrayList<>();
                    ArrayList<String> def_list_new = new ArrayList<>();
                    for (int i = 0; i < df.onlne_def_object.getJSONArray("explanation").length(); i++) {
                        JSONObject explanation = df.onlne_def_object.getJSONArray("explanation").getJSONObject(i);
                        // The header returned for posCode is the grouping key. Explanations that
                        // share a header are merged into one list, and LinkedHashMap keeps the
                        // headers in first-seen order.
                        String usage_header = SharedClass.wordUsageType(df.getActivity(), explanation.getString("posCode"));
                        if (!def_colln.containsKey(usage_header)) {
                            def_colln.put(usage_header, new ArrayList<String>());
                        }
                        ArrayList<String> entry = def_colln.get(usage_header);
                        JSONArray defArray = explanation.getJSONArray("defArray");
                        for (int defIndex = 0; defIndex < defArray.length(); defIndex++) {
                            JSONObject defObject = defArray.getJSONObject(defIndex);
                            String del = defObject.getString("def");
                            entry.add(del);
                            // Each definition is split on commas into pieces. The pieces feed both
                            // the de-duplicated def_list and the order search, while the whole
                            // definition string goes into def_colln.
                            String[] spl_d3 = del.split(",");
                            boolean correct_order = false;
                            int order_value = -2;
                            for (String spl_d2 : spl_d3) {
                                String spl_d = spl_d2;
                                // When MyDBHelper.isEnglish(df.id) or isEng holds, a piece longer
                                // than one character that ends in 的 or 地 also adds its stem first,
                                // so "ab的" yields "ab" and then "ab的". Every piece is added
                                // trimmed, and duplicates are skipped.
                                if ((MyDBHelper.isEnglish(df.id) || df.isEng)) {
                                    if (spl_d.length() > 1 && (spl_d.endsWith("的") || spl_d.endsWith("地"))) {
                                        String rep_del = spl_d.substring(0, spl_d.length() - 1).trim();
                                        if (!def_list_new.contains(rep_del.trim())) {
                                            def_list_new.add(rep_del.trim());
                                        }
                                    }
                                    if (!def_list_new.contains(spl_d.trim())) {
                                        def_list_new.add(spl_d.trim());
                                    }
                                } else {
                                    if (!def_list_new.contains(spl_d.trim())) {
                                        def_list_new.add(spl_d.trim());
                                    }
                                }
                                // Looks for an earlier position for this definition. n counts
                                // every definition string in the old def_map from 1, in header
                                // order and then list order. The first n whose comma pieces
                                // include this exact, untrimmed piece and which already appears in
                                // explain_order_list is kept, and correct_order stops the
                                // remaining pieces.
                                if (df.explain_order_list.size() > 0 && !correct_order) {
                                    int n = 0;
                                    for (Map.Entry<String, ArrayList<String>> entrys : df.def_map.entrySet()) {
                                        ArrayList<String> entry_values = entrys.getValue();
                                        for (String entry_value : entry_values) {
                                            n++;
                                            String[] spl_e = entry_value.split(",");
                                            for (String spl_e1 : spl_e) {
                                                // Example: old def_map {n: ["p,q"], v: ["r"]} with
                                                // explain_order_list [2]. A new definition "r"
                                                // matches at n = 2, which is listed, so 2 is
                                                // recorded. "p" matches at n = 1, which is not
                                                // listed, so the search goes on and then falls back
                                                // to expOrder.
                                                if (spl_d.equals(spl_e1) && df.explain_order_list.contains(n)) {
                                                    correct_order = true;
                                                    order_value = n;
                                                    break;
                                                }
                                            }
                                            if (correct_order)
                                                break;
                                        }
                                        if (correct_order)
                                            break;
                                    }
                                }

                            }

                            // One order entry is added per definition, in the same sequence as the
                            // definitions go into def_colln: the matched old index when one was
                            // found, otherwise the JSON's expOrder. expOrder must parse as an int,
                            // or a NumberFormatException aborts the update.
                            if (correct_order && order_value != -2) {
                                order_array.add(order_value);
                            } else {
                                order_array.add(Integer.parseInt(defObject.getString("expOrder")));
                            }

                        }
                    }
                    // The old lists and map are emptied in place before the references are
                    // replaced, so any other holder of those objects sees them empty rather than
                    // stale.
                    if (df.def_map != null) {
                        for (Map.Entry<String, ArrayList<String>> entry131 : df.def_map.entrySet()) {
                            entry131.getValue().clear();
                        }
                        df.def_map.clear();
                    }
                    df.def_map = def_colln;
                    if (df.explain_order_list != null) {
                        df.explain_order_list.clear();
                    }
                    // explain_order_list now holds one entry per definition of the new def_map;
                    // the example matching further down may append to it.
                    df.explain_order_list = order_array;
                    // 比长度
                    class StringComparatorByLength implements Comparator<String> {
                        /**
                         * Puts longer strings first and breaks ties alphabetically, so ["a",
                         * "bcd", "xy", "ab"] sorts to "bcd", "ab", "xy", "a". Only this merge
                         * branch sorts def_list; the standalone branch keeps insertion order.
                         */
                        public int compare(String arg0, String arg1) {
                            int length0 = arg0.length();
                            int length1 = arg1.length();
                            if (length0 > length1)
                                return -1;
                            else if (length0 == length1)
                                return arg0.compareTo(arg1);
                            return 1;
                        }
                    }

                    Collections.sort(def_list_new, new StringComparatorByLength());
                    if (df.def_list != null) {
                        df.def_list.clear();
                    }
                    df.def_list = def_list_new;
                }
                // Only the e, o, r and s keys of the grammar object are copied, in that order, and
                // any other keys are dropped. A missing grammar section leaves the previous
                // grammar_map untouched.
                if (df.onlne_def_object.has("grammar")) {
                    LinkedHashMap<String, String> grammar_map = new LinkedHashMap<>();

                    if (df.onlne_def_object.getJSONObject("grammar").has("e")) {
                        grammar_map.put("e", df.onlne_def_object.getJSONObject("grammar").getString("e"));
                    }

                    if (df.onlne_def_object.getJSONObject("grammar").has("o")) {
                        grammar_map.put("o", df.onlne_def_object.getJSONObject("grammar").getString("o"));
                    }

                    if (df.onlne_def_object.getJSONObject("grammar").has("r")) {
                        grammar_map.put("r", df.onlne_def_object.getJSONObject("grammar").getString("r"));
                    }

                    if (df.onlne_def_object.getJSONObject("grammar").has("s")) {
                        grammar_map.put("s", df.onlne_def_object.getJSONObject("grammar").getString("s"));
                    }
                    if (df.grammar_map != null) {
                        df.grammar_map.clear();
                    }
                    df.grammar_map = grammar_map;
                }
                // English definitions are grouped under the header text returned for each pos
                // value. Repeated headers merge into one list, and every string of the def array
                // is appended in JSON order.
                if (df.onlne_def_object.has("engDef")) {
                    LinkedHashMap<String, ArrayList<String>> engDef_map = new LinkedHashMap<>();

                    for (int engDefIndex = 0; engDefIndex < df.onlne_def_object.getJSONArray("engDef").length(); engDefIndex++) {
                        JSONObject engDef = df.onlne_def_object.getJSONArray("engDef").getJSONObject(engDefIndex);
                        String eng_usage_header = SharedClass.engPartOfSpeechText(df.getActivity(), engDef.getString("pos"));

                        if (!engDef_map.containsKey(eng_usage_header)) {
                            engDef_map.put(eng_usage_header, new ArrayList<String>());
                        }
                        ArrayList<String> entry2 = engDef_map.get(eng_usage_header);
                        JSONArray defArray2 = engDef.getJSONArray("def");
                        for (int kk = 0; kk < defArray2.length(); kk++) {
                            String deff = defArray2.getString(kk);
                            entry2.add(deff);
                        }
                    }
                    if (df.engDef_map != null) {
                        for (Map.Entry<String, ArrayList<String>> entry132 : df.engDef_map.entrySet()) {
                            entry132.getValue().clear();
                        }
                        df.engDef_map.clear();
                    }
                    df.engDef_map = engDef_map;
                }
                if (df.onlne_def_object.has("example")) {


                    // A fresh list replaces any earlier one and holds one map with eng and chi
                    // keys per example. getString throws if either key is missing.
                    df.online_exampleList = new ArrayList<>();

                    for (int exampleIndex = 0; exampleIndex < df.onlne_def_object.getJSONArray("example").length(); exampleIndex++) {
                        JSONObject example = df.onlne_def_object.getJSONArray("example").getJSONObject(exampleIndex);
                        HashMap<String, String> exam_map = new HashMap<>();
                        exam_map.put("eng", example.getString("eng"));
                        exam_map.put("chi", example.getString("chi"));
                        df.online_exampleList.add(exam_map);
                    }
                    // Order indexes are derived from examples only when the JSON brought no
                    // explanation and the fragment has no usable order list. In that case def_map
                    // is the one kept from before, since no new one was built.
                    if (!df.onlne_def_object.has("explanation") && (df.explain_order_list == null || df.explain_order_list.size() <= 0)) {
                        int count = 0;
                        if (df.explain_order_list == null) {
                            df.explain_order_list = new ArrayList<>();
                        }
                        // count is a running 1-based number of the definition strings visited
                        // across all headers. Within each header the scan stops at the first
                        // definition with a piece found in some example, and the count at that
                        // point is recorded, so each header adds at most one index.
                        for (Map.Entry<String, ArrayList<String>> entrys : df.def_map.entrySet()) {
                            ArrayList<String> entry_values = entrys.getValue();
                            boolean exists = false;
                            for (String entry_value : entry_values) {
                                count++;
                                String[] spl_e = entry_value.split(",");
                                for (String spl_f : spl_e) {
                                    for (Map<String, String> om : df.online_exampleList) {
                                        String spl_eng = om.get("eng");
                                        String spl_chi = om.get("chi");
                                        // The side of the example that is searched depends on the
                                        // entry language. If neither MyDBHelper.isEnglish(df.id)
                                        // nor isEng holds, pieces are looked for in the eng
                                        // sentence; otherwise they are looked for in chi.
                                        if (!(MyDBHelper.isEnglish(df.id) || df.isEng)) {
                                            if (spl_eng.contains(spl_f)) {
                                                exists = true;
                                                break;
                                            } else {
                                                // A piece with a leading "to " also matches without
                                                // it: "To run" lowercases to "to run", and "run" is
                                                // then searched.
                                                if (spl_f.toLowerCase().startsWith("to ")) {
                                                    if (spl_eng.contains(spl_f.toLowerCase().substring(3))) {
                                                        exists = true;
                                                        break;
                                                    }
                                                } else if (spl_f.toLowerCase().endsWith(" sb")) {
                                                    // For a trailing " sb", the last three characters
                                                    // are cut from the lowercased piece, so "help sb" is
                                                    // searched as "help".
                                                    if (spl_eng.contains(spl_f.toLowerCase().substring(0, spl_f.length() - 3))) {
                                                        exists = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            if (spl_chi.contains(spl_f)) {
                                                exists = true;
                                                break;
                                            } else {
                                                // 检查的和地
                                                if (spl_f.length() > 1 && (spl_f.endsWith("的") || spl_f.endsWith("地"))) {
                                                    // A piece ending in 的 or 地 also matches by its stem,
                                                    // so "ab的" is searched again as "ab".
                                                    String rep_del = spl_f.substring(0, spl_f.length() - 1).trim();
                                                    if (spl_chi.contains(rep_del)) {
                                                        exists = true;
                                                        break;
                                                    }
                                                }

                                            }
                                        }
                                        if (exists)
                                            break;
                                    }
                                }
                                if (exists)
                                    break;
                            }
                            if (exists) {
                                df.explain_order_list.add(count);
                            }
                        }
                    }

                } else {
                    // Without online examples, the stored examples in exampleList are matched
                    // against the freshly built def_map using the same rules. Each header with a
                    // match appends -1 rather than an index, after the per-definition entries set
                    // above.
                    if (df.onlne_def_object.has("explanation") && df.exampleList != null && df.exampleList.size() > 0) {
                        if (df.explain_order_list == null) {
                            df.explain_order_list = new ArrayList<>();
                        }
                        for (Map.Entry<String, ArrayList<String>> entrys : df.def_map.entrySet()) {
                            ArrayList<String> entry_values = entrys.getValue();
                            boolean exists = false;
                            for (String entry_value : entry_values) {
                                String[] spl_e = entry_value.split(",");
                                for (String spl_f : spl_e) {
                                    for (ExampleSentenceList om : df.exampleList) {
                                        String spl_eng = om.getSentence();
                                        String spl_chi = om.getTranslation();
                                        if (!(MyDBHelper.isEnglish(df.id) || df.isEng)) {
                                            if (spl_eng.contains(spl_f)) {
                                                exists = true;
                                                break;
                                            } else {
                                                if (spl_f.toLowerCase().startsWith("to ")) {
                                                    if (spl_eng.contains(spl_f.toLowerCase().substring(3))) {
                                                        exists = true;
                                                        break;
                                                    }
                                                } else if (spl_f.toLowerCase().endsWith(" sb")) {
                                                    if (spl_eng.contains(spl_f.toLowerCase().substring(0, spl_f.length() - 3))) {
                                                        exists = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            if (spl_chi.contains(spl_f)) {
                                                exists = true;
                                                break;
                                            } else {
                                                // 检查的和地
                                                if (spl_f.length() > 1 && (spl_f.endsWith("的") || spl_f.endsWith("地"))) {
                                                    String rep_del = spl_f.substring(0, spl_f.length() - 1).trim();
                                                    if (spl_chi.contains(rep_del)) {
                                                        exists = true;
                                                        break;
                                                    }
                                                }

                                            }
                                        }
                                        if (exists)
                                            break;
                                    }
                                }
                                if (exists)
                                    break;
                            }
                            if (exists) {
                                df.explain_order_list.add(-1);
                            }
                        }
                    }
                }

                // The related block's title bar is made visible on every merge, whatever the flags
                // are.
                View rtb = df.parent_view.findViewById(R.id.related_block);
                rtb.findViewById(R.id.title_bar).setVisibility(View.VISIBLE);

                // With none of the examples, eng_def or related flags set, the content of the
                // basic, English-definition, example, related and grammar blocks (including the
                // grammar block's expandable part) is emptied before showInfo. Otherwise only
                // def_wrapper is emptied.
                if (!df.examples && !df.eng_def && !df.related) {
                    View bb = df.parent_view.findViewById(R.id.basic_block);
                    ViewGroup bbc = bb.findViewById(R.id.content);
                    bbc.removeAllViews();

                    View dbb = df.parent_view.findViewById(R.id.engDef_block);
                    ViewGroup dbc = dbb.findViewById(R.id.content);
                    dbc.removeAllViews();

                    View ebb = df.parent_view.findViewById(R.id.example_block);
                    ViewGroup ebc = ebb.findViewById(R.id.content);
                    ebc.removeAllViews();

                    View rb = df.parent_view.findViewById(R.id.related_block);
                    ViewGroup rbc = rb.findViewById(R.id.content);
                    rbc.removeAllViews();

                    View gb = df.parent_view.findViewById(R.id.grammar_block);
                    ViewGroup gbc = gb.findViewById(R.id.content);
                    gbc.removeAllViews();
                    ViewGroup gbce = gb.findViewById(R.id.content_expand);
                    gbce.removeAllViews();
                } else {
                    ViewGroup dw = df.parent_view.findViewById(R.id.def_wrapper);
                    dw.removeAllViews();
                }

                // Tears down sound playback for speaker views whose task is not of type 0.
                // playerTaskList, progressBarList, playerReadyList, playerList and playerTimerList
                // are treated as parallel to speakerList, so each teardown removes index si from
                // all of them and the speaker is removed through the iterator.
                int speakerSize = df.speakerList.size();
                for (Iterator<View> iterator = df.speakerList.iterator(); iterator.hasNext(); ) {
                    View s = iterator.next();
                    // The index is looked up again on each turn because earlier removals shift
                    // speakerList and the parallel lists down by one together. A skipped speaker
                    // is not removed and keeps its place in all of them.
                    int si = df.speakerList.indexOf(s);
                    if (df.playerTaskList != null && df.playerTaskList.size() > 0) {

                        DetailsFragment$PrepareSoundTask task = df.playerTaskList.get(si);
                        // A null task or a type 0 task leaves that speaker and its player entries
                        // in place.
                        if (task == null) {
                            continue;
                        }
                        if (task.getType() == 0) continue;
                        // 移除进度条
                        if (df.progressBarList != null && df.progressBarList.size() > si) {
                            df.progressBarList.remove(si);
                        }
                        // 移除进度
                        if (df.playerReadyList != null && df.playerReadyList.size() > si) {
                            df.playerReadyList.remove(si);
                        }
                        // 释放播放器
                        if (df.playerList != null && df.playerList.size() > si) {
                            // The removed MediaPlayer is released so its resources are freed. Each
                            // list is trimmed only when it is long enough to have index si.
                            MediaPlayer mplayer = df.playerList.remove(si);
                            if (mplayer != null)
                                mplayer.release();
                        }
                        // 移除task
                        df.playerTaskList.remove(si);
                        if (df.playerTimerList != null && df.playerTimerList.size() > si) {
                            df.playerTimerList.remove(si);
                        }

                        // The task is cancelled with interruption unless it is both cancelled and
                        // finished.
                        if (!task.isCancelled() || task.getStatus() != AsyncTask.Status.FINISHED) {
                            task.cancel(true);
                        }

                        s.getTag().toString();
                        boolean word_is_same;
                        word_is_same = SharedClass.from_google;
                        iterator.remove();
                    }
                }

                boolean word_is_same;
                word_is_same = SharedClass.from_google;

                // showInfo runs only after every collection above has been replaced and the view
                // blocks have been emptied.
                df.showInfo();
            } else {

                // Non-positive id: the online result is the only source for this word.
                // mayApplyOnlineDefined is set before any parsing, so it stays true even if a
                // later step throws.
                df.mayApplyOnlineDefined = true;
                if (df.onlne_def_object.getString("isEng").equals("YES"))
                    df.isEng = true;

                // translation is read first, but the joined first definitions overwrite it
                // whenever an explanation section exists.
                if (df.onlne_def_object.has("translation")) {
                    df.translate_def = df.onlne_def_object.getString("translation");
                }
                if (df.onlne_def_object.has("explanation")) {
                    // dtxt collects the first definition of each explanation entry, joined by " /
                    // ". Entries whose first definitions are "p" and "q" give "p / q", and an
                    // empty explanation array gives an empty translate_def.
                    String dtxt = "";
                    LinkedHashMap<String, ArrayList<String>> def_colln = new LinkedHashMap<>();
                    ArrayList<Integer> order_array = new ArrayList<>();
                    ArrayList<String> def_list_new = new ArrayList<>();
                    for (int i = 0; i < df.onlne_def_object.getJSONArray("explanation").length(); i++) {
                        JSONObject explanation = df.onlne_def_object.getJSONArray("explanation").getJSONObject(i);
                        String usage_header = SharedClass.wordUsageType(df.getActivity(), explanation.getString("posCode"));
                        if (!def_colln.containsKey(usage_header)) {
                            def_colln.put(usage_header, new ArrayList<String>());
                        }
                        ArrayList<String> entry = def_colln.get(usage_header);
                        JSONArray defArray = explanation.getJSONArray("defArray");
                        for (int defIndex = 0; defIndex < defArray.length(); defIndex++) {
                            JSONObject defObject = defArray.getJSONObject(defIndex);
                            String del = defObject.getString("def");
                            entry.add(del);
                            if (defIndex == 0) {
                                if (dtxt.length() > 0) dtxt += " / ";
                                dtxt += del;
                            }
                            String[] spl_d3 = del.split(",");
                            boolean correct_order = false;
                            int order_value = -2;
                            for (String spl_d2 : spl_d3) {
                                String spl_d = spl_d2;
                                if ((MyDBHelper.isEnglish(df.id) || df.isEng)) {
                                    if (spl_d.length() > 1 && (spl_d.endsWith("的") || spl_d.endsWith("地"))) {
                                        String rep_del = spl_d.substring(0, spl_d.length() - 1).trim();
                                        if (!def_list_new.contains(rep_del.trim())) {
                                            def_list_new.add(rep_del.trim());
                                        }
                                    }
                                    if (!def_list_new.contains(spl_d.trim())) {
                                        def_list_new.add(spl_d.trim());
                                    }
                                } else {
                                    if (!def_list_new.contains(spl_d.trim())) {
                                        def_list_new.add(spl_d.trim());
                                    }
                                }
                                // Same order search as in the merge branch, but skipped when the
                                // previous explain_order_list or def_map is null.
                                if (df.explain_order_list != null && df.def_map != null && df.explain_order_list.size() > 0 && !correct_order) {
                                    int n = 0;
                                    for (Map.Entry<String, ArrayList<String>> entrys : df.def_map.entrySet()) {
                                        ArrayList<String> entry_values = entrys.getValue();
                                        for (String entry_value : entry_values) {
                                            n++;
                                            String[] spl_e = entry_value.split(",");
                                            for (String spl_e1 : spl_e) {
                                                if (spl_d.equals(spl_e1) && df.explain_order_list.contains(n)) {
                                                    correct_order = true;
                                                    order_value = n;
                                                    break;
                                                }
                                            }
                                            if (correct_order)
                                                break;
                                        }
                                        if (correct_order)
                                            break;
                                    }
                                }

                            }

                            if (correct_order && order_value != -2) {
                                order_array.add(order_value);
                            } else {
                                order_array.add(Integer.parseInt(defObject.getString("expOrder")));
                            }

                        }
                    }
                    if (df.def_map != null) {
                        for (Map.Entry<String, ArrayList<String>> entry131 : df.def_map.entrySet()) {
                            entry131.getValue().clear();
                        }
                        df.def_map.clear();
                    }
                    df.def_map = def_colln;
                    if (df.explain_order_list != null) {
                        df.explain_order_list.clear();
                    }
                    df.explain_order_list = order_array;
                    if (df.def_list != null) {
                        df.def_list.clear();
                    }
                    df.def_list = def_list_new;
                    df.translate_def = dtxt;

                    // These values are copied into final locals, so the background insert uses
                    // what they hold now even if the fragment's fields change before the thread
                    // runs.
                    final FragmentActivity factivity = df.getActivity();
                    final String fword = df.word;
                    final String ftranslate = df.translate_def;
                    final boolean ffrom_google = SharedClass.from_google;

                    // History is written only when historyDB is open, the fragment is not being
                    // recreated, and the word is not empty. id is set to 0 before the thread
                    // starts, so the entry stores 0. The thread uses the word, id and translation
                    // captured when it is created.
                    if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
                        if (!df.recreate) {
                            if (df.word.length() > 0) {

                                // fid is 0 when the current dictionary's language type is 1;
                                // otherwise it is -1 when translate_to_eng is set and -2 when it
                                // is not. For example, type 2 with translate_to_eng gives -1. Each
                                // choice is 0 or below, so df.id stays non-positive and later
                                // messages keep using this branch.
                                final int fid = LangConfig.getLangType(LangConfig.current_dict) == 1 ? 0 : (df.translate_to_eng ? -1 : -2);
                                df.id = fid;
                                // The insert runs off the main thread; nothing waits for it or
                                // reports whether it failed.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        SharedClass.historyDB.insert_dict(fword, fid, ftranslate, LangConfig.current_dict);
                                    }
                                }.start();
                            }

                        }
                    }
                }
                // Grammar, English definitions and examples are rebuilt the same way as in the
                // merge branch. Here the examples are only stored, with no order matching.
                if (df.onlne_def_object.has("grammar")) {
                    LinkedHashMap<String, String> grammar_map = new LinkedHashMap<>();

                    if (df.onlne_def_object.getJSONObject("grammar").has("e")) {
                        grammar_map.put("e", df.onlne_def_object.getJSONObject("grammar").getString("e"));
                    }

                    if (df.onlne_def_object.getJSONObject("grammar").has("o")) {
                        grammar_map.put("o", df.onlne_def_object.getJSONObject("grammar").getString("o"));
                    }

                    if (df.onlne_def_object.getJSONObject("grammar").has("r")) {
                        grammar_map.put("r", df.onlne_def_object.getJSONObject("grammar").getString("r"));
                    }

                    if (df.onlne_def_object.getJSONObject("grammar").has("s")) {
                        grammar_map.put("s", df.onlne_def_object.getJSONObject("grammar").getString("s"));
                    }
                    if (df.grammar_map != null) {
                        df.grammar_map.clear();
                    }
                    df.grammar_map = grammar_map;
                }
                if (df.onlne_def_object.has("engDef")) {
                    LinkedHashMap<String, ArrayList<String>> engDef_map = new LinkedHashMap<>();

                    for (int engDefIndex = 0; engDefIndex < df.onlne_def_object.getJSONArray("engDef").length(); engDefIndex++) {
                        JSONObject engDef = df.onlne_def_object.getJSONArray("engDef").getJSONObject(engDefIndex);
                        String eng_usage_header = SharedClass.engPartOfSpeechText(df.getActivity(), engDef.getString("pos"));

                        if (!engDef_map.containsKey(eng_usage_header)) {
                            engDef_map.put(eng_usage_header, new ArrayList<String>());
                        }
                        ArrayList<String> entry2 = engDef_map.get(eng_usage_header);
                        JSONArray defArray2 = engDef.getJSONArray("def");
                        for (int kk = 0; kk < defArray2.length(); kk++) {
                            String deff = defArray2.getString(kk);
                            entry2.add(deff);
                        }
                    }
                    if (df.engDef_map != null) {
                        for (Map.Entry<String, ArrayList<String>> entry132 : df.engDef_map.entrySet()) {
                            entry132.getValue().clear();
                        }
                        df.engDef_map.clear();
                    }
                    df.engDef_map = engDef_map;
                }
                if (df.onlne_def_object.has("example")) {


                    df.online_exampleList = new ArrayList<>();

                    for (int exampleIndex = 0; exampleIndex < df.onlne_def_object.getJSONArray("example").length(); exampleIndex++) {
                        JSONObject example = df.onlne_def_object.getJSONArray("example").getJSONObject(exampleIndex);
                        HashMap<String, String> exam_map = new HashMap<>();
                        exam_map.put("eng", example.getString("eng"));
                        exam_map.put("chi", example.getString("chi"));
                        df.online_exampleList.add(exam_map);
                    }

                }
                // Phonetics are looked up only for English entries while dbExtra is open. Any
                // exception is swallowed, leaving basic_info_map as it was.
                try {
                    ExtraDBHelper exdb = SharedClass.dbExtra;
                    if (exdb != null && exdb.isOpen()) {
                        if (df.isEng) {
                            int phoneticId = SharedClass.dbExtra.getIdByWord(df.word);
                            if (phoneticId > -1) {
                                HashMap<String, String> phonetic_map = SharedClass.dbExtra.getPhonetic(phoneticId);
                                // The found map is kept only if it has a UK_pinyin or a US_chsWord
                                // key. basic_info_map is not cleared otherwise, so a value from
                                // earlier remains.
                                if (phonetic_map.containsKey("UK_pinyin")) {
                                    df.basic_info_map = phonetic_map;
                                }
                                if (phonetic_map.containsKey("US_chsWord")) {
                                    df.basic_info_map = phonetic_map;
                                }
                            }

                        }
                    }
                } catch (Exception e) {

                }
                // A non-null basic_info_map is handed off by sending an empty message to
                // basicHandler, if there is one. Without it, sound is set up on btn_sound with
                // voice1 for English entries and voice2 for all others.
                if (df.basic_info_map != null) {
                    if (df.basicHandler != null)
                        df.basicHandler.sendMessage(new Message());
                } else {
                    if (df.isEng)
                        df.setUpSound(df.word, df.parent_view.findViewById(R.id.btn_sound), SharedClass.voice1, 0);
                    else
                        df.setUpSound(df.word, df.parent_view.findViewById(R.id.btn_sound), SharedClass.voice2, 0);
                }
                df.showInfo();
            }

        } catch (Exception e) {
            // Any exception, such as a missing JSON key or a non-numeric expOrder, is logged and
            // ends the update. Fields replaced before the failure stay replaced, and showInfo is
            // not called.
            SharedClass.appendLog(e);
        }
    }
}
