/*
 * Picks a small set of distinct random dictionary entries off the UI thread and shows them as a
 * suggestion card near the top of the fragment's list_wrapper. onPreExecute makes sure a cache
 * directory exists and allocates map_list. doInBackground fills map_list with entries drawn from
 * the database helper. onPostExecute inflates the card, adds one tappable line per entry and swaps
 * it in for any earlier suggestion card, then empties every collected map and the list. The
 * chi_map and map_list fields carry data from the background phase to the UI phase, and both
 * phases re-check that the fragment is still attached before touching it.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class MainFragment$GetOnlineCardTask extends AsyncTask {
    /**
     * Keeps the owning fragment so both phases can read its views, inflater and card fields.
     */
    public MainFragment$GetOnlineCardTask(MainFragment fragment) {
        super();
        this.fragment = fragment;
        final boolean from_google = SharedClass.from_google;
    }

    final MainFragment fragment;


    @Override
    public final Object doInBackground(Object[] params) {
        String current_word = null;
        // Number of suggestions to collect: 3, raised to 4 when SharedClass.pro is set.
        int count_limit = 3;

        // Returns -1 without querying when the fragment is detached, has no root view, or its
        // activity is gone or finishing; onPostExecute treats any negative result as nothing to
        // show.
        if (!this.fragment.isAdded() || this.fragment.parent_view == null ||
                this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing()) {
            return -1;
        }
        try {
            if (SharedClass.pro) {
                count_limit = 4;
            } else if (!LangConfig.current_dict.equals("eng-hin-dict")) {
                LangConfig.getPosType();
            }

            String suggest_lang = LangConfig.getSuggestLang(this.fragment.getActivity());
            // Entries already in map_list count toward the limit, so a list that is already full
            // skips the draws.
            if (map_list.size() < count_limit) {
                // Holds the index-1 WORD_KEY value of each accepted entry, in the slot matching
                // that entry's position in map_list, so repeats can be rejected.
                String[] skip_list_2 = new String[count_limit];
                // Keeps drawing until the limit is reached; a null draw or a duplicate adds
                // nothing and the loop draws again.
                while (map_list.size() < count_limit) {
                    // Chooses the language code for the draw: "eng" for the English-only
                    // dictionary or when suggestions use "source", otherwise characters 4 to 6 of
                    // the dictionary id, so "eng-chi-dict" yields "chi".
                    if (LangConfig.current_dict.equals("eng-dict")) {
                        chi_map = SharedClass.dbConnect.getRandomWord("eng");
                    } else if (suggest_lang.equals("source")) {
                        chi_map = SharedClass.dbConnect.getRandomWord("eng");
                    } else {
                        chi_map = SharedClass.dbConnect.getRandomWord(
                                LangConfig.current_dict.substring(4, 7));
                    }

                    if (this.chi_map != null) {
                        // The duplicate key is element 1 of the WORD_KEY list, the same element
                        // onPostExecute parses as an integer part-of-speech code.
                        current_word = this.chi_map.get("WORD_KEY").get(1);
                        // A match against any earlier slot discards the drawn map so it is never
                        // added.
                        for (int i = 0; i < count_limit; i++) {
                            if (skip_list_2[i] != null && skip_list_2[i].equals(current_word)) {
                                this.chi_map.clear();
                                this.chi_map = null;
                                break;
                            }
                        }
                        if (this.chi_map != null) {
                            map_list.add(this.chi_map);
                            // map_list.size() - 1 is the new entry's index, so slots fill in list
                            // order and never go past count_limit.
                            skip_list_2[map_list.size() - 1] = current_word;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during the draws, including a map without WORD_KEY, is logged and
            // reported as -1.
            SharedClass.appendLog(e);
            return -1;
        }

        // A cancelled task reports -1, so no card is built even if entries were collected.
        if (isCancelled()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Most recent map drawn in doInBackground; set to null when it turned out to be a duplicate.
     */
    LinkedHashMap<String, ArrayList<String>> chi_map;
    /**
     * Entries passed from doInBackground to onPostExecute; created in onPreExecute and emptied at
     * the end of onPostExecute.
     */
    ArrayList<LinkedHashMap<String, ArrayList<String>>> map_list;


    @Override
    public final void onPostExecute(Object result) {
        // The result is an Integer, 0 or -1, as returned by doInBackground.
        int result_ = (Integer) result;

        // Repeats the attachment check because the fragment may have been detached while the
        // background work ran.
        if (!this.fragment.isAdded() || this.fragment.parent_view == null ||
                this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing()) {
            return;
        }

        if (result_ >= 0) {
            int i = 0;
            ArrayList<LinkedHashMap<String, ArrayList<String>>> map_list = this.map_list;
            MainFragment fragment = this.fragment;

            if (!(fragment.parent_view == null || fragment.getActivity() == null)) {
                String suggested_lang = LangConfig.getSuggestLang(fragment.getActivity());
                try {
                    // Inflates a fresh card with no parent; it is attached to list_wrapper only if
                    // at least one line is added.
                    ViewGroup topcard = (ViewGroup) fragment.inflater.inflate(R.layout.card_word, null);
                    ImageView word_img = (ImageView) topcard.findViewById(R.id.img);
                    NetworkImageView word_img_network = (NetworkImageView) topcard.findViewById(R.id.img_network);
                    topcard.findViewById(R.id.img_wrapper).setVisibility(View.GONE);

                    TextView title = (TextView) topcard.findViewById(R.id.card_title).findViewById(R.id.title);
                    title.setVisibility(View.VISIBLE);
                    // Title suffix is the English label when suggestions use the source language,
                    // otherwise the name of the current dictionary.
                    if (suggested_lang.equals("source")) {
                        title.setText(fragment.getString(R.string.suggest_title) + " - " + fragment.getActivity().getString(R.string.english));
                    } else {
                        title.setText(fragment.getString(R.string.suggest_title) + " - " + LangConfig.getLangName2(fragment.getActivity(), LangConfig.current_dict));
                    }

                    ((TextView) topcard.findViewById(R.id.card_title).findViewById(R.id.btn_more)).setText(R.string.more);
                    topcard.findViewById(R.id.btn_more).setVisibility(View.GONE);

                    topcard.findViewById(R.id.card_area).setBackgroundResource(R.color.transparency);

                    SharedClass.setTint(fragment.getActivity(), (ImageView) topcard.findViewById(R.id.btn_refresh).findViewById(R.id.icon), R.drawable.icon_refresh, SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.title_color4), SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.theme_color3), true);
                    topcard.findViewById(R.id.btn_refresh).setBackgroundResource(R.drawable.button);

                    // Refresh is offered for every dictionary except the English-only one.
                    if (LangConfig.current_dict.equals("eng-dict")) {
                        topcard.findViewById(R.id.btn_refresh).setVisibility(View.GONE);
                    } else {
                        topcard.findViewById(R.id.btn_refresh).setVisibility(View.VISIBLE);
                    }
                    topcard.findViewById(R.id.btn_refresh).setOnClickListener(new ActionClickListener(fragment, 8));
                    // Reapplies the refresh button's current padding unchanged.
                    topcard.findViewById(R.id.card_title).findViewById(R.id.btn_refresh).setPaddingRelative(topcard.findViewById(R.id.card_title).findViewById(R.id.btn_refresh).getPaddingStart(), topcard.findViewById(R.id.card_title).findViewById(R.id.btn_refresh).getPaddingTop(), topcard.findViewById(R.id.card_title).findViewById(R.id.btn_refresh).getPaddingEnd(), topcard.findViewById(R.id.card_title).findViewById(R.id.btn_refresh).getPaddingBottom());

                    SharedClass.setTint(fragment.getActivity(), (ImageView) topcard.findViewById(R.id.card_title).findViewById(R.id.badge).findViewById(R.id.icon), R.drawable.learn, SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.title_color4), SharedClass.getThemeColorResource(fragment.getActivity(), R.attr.theme_color3), true);

                    topcard.findViewById(R.id.card_title).findViewById(R.id.badge).setVisibility(View.GONE);
                    // Keeps the badge's start, top and bottom padding but sets its end padding to
                    // 0; the badge itself stays hidden.
                    topcard.findViewById(R.id.card_title).findViewById(R.id.badge).setPaddingRelative(topcard.findViewById(R.id.card_title).findViewById(R.id.badge).getPaddingStart(), topcard.findViewById(R.id.card_title).findViewById(R.id.badge).getPaddingTop(), 0, topcard.findViewById(R.id.card_title).findViewById(R.id.badge).getPaddingBottom());


                    // One line view per collected entry; each line is added to the card's
                    // container before it is filled.
                    for (int i2 = 0; i2 < map_list.size(); i2++) {
                        LinkedHashMap<String, ArrayList<String>> chi_map = map_list.get(i2);
                        ViewGroup line = (ViewGroup) fragment.inflater.inflate(R.layout.card_word_line, null);
                        ((ViewGroup) topcard.findViewById(R.id.container)).addView(line);

                        TextView title_word = (TextView) line.findViewById(R.id.word);
                        title_word.setTextColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.title_color3));

                        TextView title_text = (TextView) line.findViewById(R.id.text);

                        if (SharedClass.isStandardTheme) {
                            title_text.setTextColor(fragment.getResources().getColor(R.color.grey9));
                        }

                        // Each line's text is rebuilt from its map: WORD_KEY gives the headword,
                        // the part-of-speech code and an optional second form, and every other key
                        // is a definition.
                        String title_word_str = "";
                        String title_word2_str = "";
                        String title_text_str = "";
                        String title_pos = "";

                        // Iteration follows the map's insertion order; because title_pos starts
                        // empty, WORD_KEY must come before the definition keys whenever
                        // chi_details starts with "s", or the integer parse fails.
                        for (Map.Entry<String, ArrayList<String>> entry : chi_map.entrySet()) {
                            String key = entry.getKey();
                            ArrayList<String> value = entry.getValue();

                            if (key.equals("WORD_KEY")) {
                                // The WORD_KEY list becomes the line's tag, so the click listener
                                // set below can read the entry from the view.
                                line.setTag(value);
                                title_word_str = value.get(0);
                                title_pos = value.get(1);
                                if (value.size() > 2) {
                                    title_word2_str = value.get(2);
                                }

                                // Converts the headword to simplified characters only when
                                // chi_details starts with "s", the entry is not English, the
                                // dictionary is eng-chi-dict and an open EngChiDBHelper is
                                // connected.
                                if (SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(Integer.parseInt(value.get(1))) && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                    title_word_str = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(title_word_str);
                                }
                            } else {
                                // Definitions are joined with "; ", so keys "fruit" and "tree"
                                // give "fruit; tree".
                                if (title_text_str.length() > 0) {
                                    title_text_str += "; ";
                                }

                                // For an English entry in eng-chi-dict the definitions are the
                                // Chinese side and get converted; without an open EngChiDBHelper
                                // such a definition is left out rather than appended as is.
                                if (SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(title_pos)) && LangConfig.current_dict.equals("eng-chi-dict")) {
                                    if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                        title_text_str += ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(key);
                                    }
                                } else {
                                    title_text_str += key;
                                }
                            }
                        }

                        if (title_word_str.trim().length() > 0) {
                            title_word.setText("・ " + title_word_str.trim());
                            // With a second form the line reads "・ second (first)" instead of "・
                            // first".
                            if (title_word2_str.length() > 0) {
                                title_word.setText("・ " + title_word2_str + " (" + title_word_str + ")");
                            }

                            // A headword with no definitions hides the text view and centers the
                            // word over the full line height.
                            if (title_text_str.trim().length() <= 0) {
                                title_text.setVisibility(View.GONE);
                                ViewGroup.LayoutParams params = title_word.getLayoutParams();
                                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                title_word.setLayoutParams(params);
                                title_word.setGravity(Gravity.CENTER);
                            }
                        }

                        if (title_text_str.trim().length() > 0) {
                            title_text.setText(title_text_str.trim());
                            // Selecting the text view lets a marquee-ellipsized layout scroll long
                            // definitions.
                            title_text.setSelected(true);
                        }


                        line.findViewById(R.id.area).setBackgroundResource(R.drawable.button);
                        line.setOnClickListener(new ActionClickListener(fragment, 9));
                        // i counts the added lines and decides below whether the new card replaces
                        // the old one.
                        i++;
                    }
                    // A non-empty card replaces any previous suggestion card: the old one is
                    // removed and its drawables unbound, the new card goes first in list_wrapper
                    // or second when topcard1 exists, and topcard1 is then hidden.
                    if (i > 0) {
                        if (fragment.topcard2 != null) {
                            ((ViewGroup) fragment.parent_view.findViewById(R.id.list_wrapper)).removeView(fragment.topcard2);
                            SharedClass.unbindDrawables(fragment.topcard2);
                        }
                        if (fragment.topcard1 == null) {
                            ((ViewGroup) fragment.parent_view.findViewById(R.id.list_wrapper)).addView(topcard, 0);
                        } else {
                            ((ViewGroup) fragment.parent_view.findViewById(R.id.list_wrapper)).addView(topcard, 1);
                        }
                        fragment.topcard2 = topcard;

                        if (fragment.topcard1 != null) {
                            fragment.topcard1.setVisibility(View.GONE);
                        }
                    } else {
                        // With no lines, only the old card is removed and the reference cleared.
                        if (fragment.topcard2 != null) {
                            ((ViewGroup) fragment.parent_view.findViewById(R.id.list_wrapper)).removeView(fragment.topcard2);
                            SharedClass.unbindDrawables(fragment.topcard2);
                        }
                        fragment.topcard2 = null;
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }

                // Empties each map and the list after building, whether the card was added or an
                // exception was logged.
                for (i = 0; i < map_list.size(); i++) {
                    map_list.get(i).clear();
                }
                map_list.clear();
            }

        }

        super.onPostExecute(result);
    }


    /**
     * Runs on the UI thread before the background phase.
     */
    @Override
    public final void onPreExecute() {
        if (this.fragment.getActivity() == null) {
            return;
        }

        final boolean from_google = SharedClass.from_google;

        // Creates a "cache" directory under the app's files directory when missing; any failure
        // here is ignored and the task still goes on.
        try {
            File f_cache = new File(this.fragment.getActivity().getFilesDir().toString() +
                    File.separator + "cache" + File.separator);
            if (!f_cache.exists()) {
                f_cache.mkdirs();
            }
            if (f_cache.exists()) {
            }
        } catch (Exception e) {
        }

        // A new list for each run; doInBackground needs it to be non-null.
        this.map_list = new ArrayList();
    }


    @Override
    public final void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
    }
}
