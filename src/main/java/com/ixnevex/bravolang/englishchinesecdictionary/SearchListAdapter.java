/*
 * Builds the rows of a search result list from sections of results and draws them in a
 * RecyclerView. The constructor flattens every section into one list. It adds heading rows (id
 * -4), fills missing translations from the dictionary database or the history cache when the pro
 * flag is set, records each entry's section nature in row_types and a Base64 key in results_pass,
 * and ends with a footer row (id -99). getItemViewType maps each row's id and section nature to a
 * view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it,
 * colouring the part of the text that matches a regex built from the query. Rows also depend on
 * global settings in SharedClass, LangConfig and SearchFragment as they stand at bind time, and
 * the static footer height is shared by every instance.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Row ids carry meaning in this adapter. Positive ids are dictionary entries, and 0, -1 and -2 are
 * other entries. -3 is the placeholder built when no results arrive, -4 is a section heading and
 * -99 is the trailing footer. getItemViewType turns these ids into view types.
 */
public final class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The raw query as typed, including any % or _; the indexOf fallbacks use it when
     * match_pattern fails to compile or match.
     */
    private final String word;
    /**
     * All rows in display order: headings, entries and a single footer at the end. clear sets it
     * to null.
     */
    private ArrayList<SearchResultList> results;
    /**
     * Base64 keys of the entries, one per distinct key, in first-seen order. Headings and the
     * footer get no key.
     */
    ArrayList<String> results_pass;
    /**
     * Used for strings, theme colours and drawables while binding; clear sets it to null.
     */
    Context mContext;
    /**
     * Holder view of the last bound row whose display word equals SearchFragment.chosen_translate;
     * getSelectedView returns it.
     */
    private View selected_view;
    /**
     * Regex built once from the query in the constructor; each highlight in onBindViewHolder
     * compiles it again.
     */
    private String match_pattern;
    /**
     * View bound at position 1 the first time that position is bound; later binds do not replace
     * it.
     */
    private View first_view;
    /**
     * Overwritten for each section in the constructor; the nature of each row is kept in
     * row_types, which getItemViewType reads.
     */
    private String type = "";
    /** The section nature of each row of results, at the same index ("" for headings and footer). */
    private ArrayList<String> row_types = new ArrayList<>();

    /**
     * Flattens searchResultsArray into results and consumes the input, since each section's list
     * is cleared after it is copied. An empty array is replaced by one online section holding a -3
     * placeholder row with the query, so that list has a heading, one entry and the footer. Any
     * database and cache lookups for missing translations run on the calling thread while the
     * adapter is being built.
     */
    public SearchListAdapter(FragmentActivity fragmentActivity, SearchResults[] searchResultsArray, SearchFragment searchFragment, String word) {
        this.word = word;
        this.mContext = fragmentActivity;
        this.selected_view = null;
        this.first_view = null;
        // footer_h is static, so only an adapter built while it is still 0 seeds it from
        // content_margin; setFooter overwrites it for every instance.
        if (footer_h == 0) footer_h = (int)(fragmentActivity.getResources().getDimension(R.dimen.content_margin));
        this.results = new ArrayList<>();
        results_pass = new ArrayList<>();
        // Query wildcards become regex after lower-casing and accent removal: % matches any run of
        // characters and _ matches exactly one. Example: "ca%t" gives "ca.*t" and "c_t" gives
        // "c.{1}t". Other regex characters are left as typed, so a query such as "(" yields a
        // pattern that fails to compile; the bind code catches that failure.
        this.match_pattern = SearchResultList.removeAccents(word.toLowerCase()).replace("%", ".*").replace("_", ".{1}");
        // For language type 1, the first character that SharedClass.isNotEnglish flags makes the
        // pattern keep the query's accents. The loop stops there because one such character is
        // enough.
        if(LangConfig.getLangType(LangConfig.current_dict) == 1) {
            for(int j = 0; j < word.length(); j++) {
                if(SharedClass.isNotEnglish(word.charAt(j))) {
                    this.match_pattern = word.toLowerCase().replace("%", ".*").replace("_", ".{1}");
                    break;
                }
            }
        }
        // With no sections at all, the whole query is quoted, so % and _ match literally when the
        // placeholder row is highlighted.
        if(searchResultsArray.length == 0) {
            this.match_pattern = Pattern.quote(SearchResultList.removeAccents(word.toLowerCase()));
            ArrayList<SearchResultList> defaultResultList = new ArrayList<>();
            defaultResultList.add(new SearchResultList(-3, word));
            searchResultsArray = new SearchResults[1];
            searchResultsArray[0] = new SearchResults("online", defaultResultList);
        }
        // Heading rules per section. Online and cache sections always get the online title, and a
        // history section gets the recent title only when it has entries. Any other nature gets
        // the suggestions title only if nothing has been added yet, so a later search section
        // joins the list with no heading of its own. The type set here tags every entry of the
        // section in row_types.
        for(SearchResults list : searchResultsArray) {
            if(list.getNature().equals("online") || list.getNature().equals("cache")) {
                this.results.add(new SearchResultList(-4, fragmentActivity.getString(R.string.online_title)));
                this.type = "online";
            } else if(list.getNature().equals("history")) {
                if(list.getList().size() > 0) this.results.add(new SearchResultList(-4, fragmentActivity.getString(R.string.recent_title)));
                this.type = "history";
            } else if(this.results.size() == 0) {
                this.results.add(new SearchResultList(-4, fragmentActivity.getString(R.string.suggestions)));
                this.type = "search";
            } else this.type = "search";
            for(SearchResultList item : list.getList()) {
                // Under the pro flag, entries without a translation get one filled in before
                // display. The text is written back into the item itself, so the caller's objects
                // change too.
                if(SharedClass.pro) {
                    if(item.getId() > 0) {
                        if(item.getTranslate().length() == 0 && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                            // Values from every key not ending in _pinyin are joined in the map's
                            // iteration order, which HashMap does not fix. Language type 1 puts "
                            // / " between values and other types put "; ". Example: values ["to
                            // run"] and ["a run"] give "to run; a run" in the latter case. An
                            // empty map leaves def empty, so the item keeps an empty translation.
                            HashMap<String, ArrayList<String>> list_defs = SharedClass.dbConnect.getFirstDefinitionForPos(item.getId(), SharedClass.chi_details);
                            String def = "";
                            String pinyin = "";
                            for(Map.Entry<String, ArrayList<String>> entry : list_defs.entrySet()) {
                                if(!entry.getKey().endsWith("_pinyin")) {
                                    for (String val : entry.getValue()) {
                                        if (def.length() > 0) {
                                            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                                def += " / ";
                                            } else def += "; ";
                                        }
                                        def += val;
                                    }
                                } else pinyin = entry.getValue().get(0);
                            }
                            item.setTranslate(def);
                            // The map is emptied once the joined text has been stored.
                            list_defs.clear();
                        }
                    } else {
                        // Entries without a positive id take their translation from the history
                        // cache, keyed by display word. An empty display word or a missing
                        // historyDB skips the lookup.
                        if(item.getTranslate().length() == 0 && item.getDisplayWord().length() > 0 && SharedClass.historyDB != null) item.setTranslate(SharedClass.historyDB.getCache(item.getDisplayWord()));
                    }
                }
                // Entries keep their order within a section, and sections keep the order of
                // searchResultsArray.
                this.results.add(item);
                // row_types gets one value per entry only here; heading and footer slots are
                // inserted after the loop.
                this.row_types.add(this.type);
                try {
                    String pass;
                    // The key is the id alone for positive ids and "id|display word" otherwise, so
                    // two non-dictionary rows with the same id but different words stay distinct.
                    // Base64.DEFAULT inserts line breaks, which are stripped so each key is one
                    // line. Example: id 12 encodes "12" to "MTI=".
                    if(item.getId() > 0) pass = Base64.encodeToString((item.getId() + "").getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
                    else pass = Base64.encodeToString((item.getId() + "|" + item.getDisplayWord()).getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
                    // contains is a linear scan, so a duplicate key is kept only the first time it
                    // appears; results itself still holds every duplicate row.
                    if(!this.results_pass.contains(pass)) this.results_pass.add(pass);
                } catch(Exception e) {
                    // getBytes("UTF-8") declares a checked exception. Any failure is logged, and
                    // that entry gets no key but stays in the list.
                    SharedClass.appendLog(e);
                }
            }
            // Empties the caller's section list, so the SearchResults objects passed in hold no
            // entries once the adapter is built.
            list.getList().clear();
        }
        // The footer row is always last. Its id -99 is returned as its view type and falls to the
        // default branches, which build the footer and set its height.
        this.results.add(new SearchResultList(-99, ""));
        // Headings get "" at their index, so every row lines up with its section's nature.
        for(int i = 0; i < this.results.size(); i++) {
            // Inserting in ascending order keeps every earlier slot aligned. Example: results [H,
            // a, b, H2, c, F] with row_types [online, online, search] becomes ["", online, online,
            // "", search, ""] after inserts at 0, 3 and 5; the insert at 5 is an append at the
            // end.
            if(this.results.get(i).getId() == -4 || this.results.get(i).getId() == -99) this.row_types.add(i, "");
        }
    }

    /**
     * View type 0 builds a heading holder, and types 1, 2 and 4 build a
     * SearchListAdapter$ResultViewHolder. Type 3 builds a SearchListAdapter$ResultViewHolder2, and
     * any other type, including the footer's -99, builds a bare LinearLayout footer. Entry layouts
     * are result_list_item for language type 1 and result_list_item_lang otherwise.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vg;
        switch(viewType) {
            case 0: {
                vg = UiHelpers.inflateLayout(parent, R.layout.result_list_title, parent, false);
                SearchListAdapter$TitleViewHolder h = new SearchListAdapter$TitleViewHolder(vg);
                h.mTextView = vg.findViewById(R.id.title);
                h.mIconView = vg.findViewById(R.id.icon);
                // Heading text is resized once here, at creation, not on each bind.
                SharedClass.resizeTextView(h.mTextView, mContext);
                return h;
            }
            case 1:
            case 2:
            case 4: {
                if (LangConfig.getLangType(LangConfig.current_dict) == 1)
                    vg = UiHelpers.inflateLayout(parent, R.layout.result_list_item, parent, false);
                else vg = UiHelpers.inflateLayout(parent, R.layout.result_list_item_lang, parent, false);
                return new SearchListAdapter$ResultViewHolder(this, vg);
            }
            case 3: {
                if (LangConfig.getLangType(LangConfig.current_dict) == 1)
                    vg = UiHelpers.inflateLayout(parent, R.layout.result_list_item, parent, false);
                else vg = UiHelpers.inflateLayout(parent, R.layout.result_list_item_lang, parent, false);
                return new SearchListAdapter$ResultViewHolder2(this, vg);
            }
            default:
                return new SearchListAdapter$FooterHolder(new LinearLayout(parent.getContext()));
        }
    }
    /**
     * Fills a holder according to getItemViewType for the position. Each case casts the holder to
     * the class that onCreateViewHolder builds for the same type. Highlights compile match_pattern
     * on every bind. A failed compile or match falls back to a case-sensitive indexOf of the raw
     * query in the display word.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultList item = results.get(position);
        // The tag is the row id as a string and is set on every row, headings and footer included.
        holder.itemView.setTag(item.getId() + "");
        // Position 1 is the first row after the leading heading.
        if(position == 1 && first_view == null) {
            first_view = holder.itemView;
        }
        switch(getItemViewType(position)) {
            case 0: {
                SearchListAdapter$TitleViewHolder viewHolder = (SearchListAdapter$TitleViewHolder) holder;
                viewHolder.mTextView.setText(item.getDisplayWord());
                // heading icon depends on which section title this is
                if (item.getDisplayWord().equals(mContext.getString(R.string.suggestions))) {
                    SharedClass.setTint(mContext, viewHolder.mIconView, R.drawable.ic_suggestion_heading, SharedClass.getThemeColorResource(mContext, R.attr.search_heading_fontcolor), SharedClass.getThemeColorResource(mContext, R.attr.search_heading_fontcolor), false);
                } else if (item.getDisplayWord().equals(mContext.getString(R.string.recent_title))) {
                    SharedClass.setTint(mContext, viewHolder.mIconView, R.drawable.ic_recent_heading, SharedClass.getThemeColorResource(mContext, R.attr.search_heading_fontcolor), SharedClass.getThemeColorResource(mContext, R.attr.search_heading_fontcolor), false);
                } else if (item.getDisplayWord().equals(mContext.getString(R.string.online_title))) {
                    SharedClass.setTint(mContext, viewHolder.mIconView, R.drawable.ic_online_heading, SharedClass.getThemeColorResource(mContext, R.attr.search_heading_fontcolor), SharedClass.getThemeColorResource(mContext, R.attr.search_heading_fontcolor), false);
                }
            } break;
            // Type 4 draws the word and its translation in one string joined by two spaces, with
            // the translation coloured from word length + 2 to the end. Example: "run" and "to go"
            // give "run  to go", coloured over 5..10.
            case 4: {
                Spannable text_sp = new SpannableString(item.getDisplayWord() + "  " + item.getTranslate());
                if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                    // For eng-chi-dict with chi_details starting with s and an open
                    // EngChiDBHelper, the whole string is converted with tradToSimpChinese. The
                    // span offsets are still computed from the unconverted word and translation
                    // lengths.
                    text_sp = new SpannableString(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord() + "  " + item.getTranslate()));
                }
                text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_def_fontcolor)), item.getDisplayWord().length() + 2, (item.getDisplayWord() + "  " + item.getTranslate()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (SharedClass.show_highlight) {
                    try {
                        // The match runs on the accent-free, lower-cased word, and its offsets are
                        // applied to the shown text.
                        Pattern highlightpattern = Pattern.compile(match_pattern);
                        Matcher highlightwake = highlightpattern.matcher(item.getRemovedDisplayWord().toLowerCase());
                        if (highlightwake.find()) {
                            text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), highlightwake.start(), highlightwake.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                        // This fallback uses the raw query, so wildcard characters must appear
                        // literally in the word for a highlight.
                        int highlightindex = item.getDisplayWord().indexOf(word);
                        if (highlightindex > -1) {
                            text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), highlightindex, highlightindex + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                {
                    SearchListAdapter$ResultViewHolder viewHolder = (SearchListAdapter$ResultViewHolder) holder;
                    TextView textView = viewHolder.mTextView;
                    TextView typetextview = viewHolder.mTextView_type;
                    textView.setText(text_sp);
                    // The subpixel flag is ORed into the existing flags, so repeated binds leave
                    // them unchanged.
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                    // When several rows carry the chosen word, the one bound last sets
                    // selected_view.
                    if (SearchFragment.chosen_translate != null && SearchFragment.chosen_translate.equals(item.getDisplayWord())) {
                        selected_view = holder.itemView;
                    }
                    // Each bind attaches a new listener that carries this row's display word. The
                    // transition name embeds the row id.
                    holder.itemView.setOnClickListener(new SearchListAdapter$ResultListListener(this, item.getDisplayWord()));
                    holder.itemView.setTransitionName("WordTransition" + item.getId());
                    // The badge is handled only when the language type is not 1, and eng-dict
                    // always hides it. For positive ids, MyDBHelper.isEnglish picks either the
                    // English badge or the current dictionary's badge tinted with
                    // LangConfig.getDictColor. Id -2 shows the English badge, -1 shows the tinted
                    // dictionary badge, and other ids hide it.
                    if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        if (LangConfig.current_dict.equals("eng-dict")) {
                            typetextview.setVisibility(View.GONE);
                        } else if (item.getId() > 0) {
                            if (MyDBHelper.isEnglish(item.getId())) {
                                typetextview.setVisibility(View.VISIBLE);
                                typetextview.setBackgroundResource(R.drawable.bg_round_eng);
                                typetextview.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                            } else {
                                typetextview.setVisibility(View.VISIBLE);
                                typetextview.setBackgroundResource(R.drawable.bg_round_translate);
                                typetextview.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                                // The cast needs bg_round_translate to load as a GradientDrawable;
                                // setColor then tints this row's background with the dictionary
                                // colour string parsed by Color.parseColor.
                                GradientDrawable drawable = (GradientDrawable) typetextview.getBackground();
                                drawable.setColor(Color.parseColor(LangConfig.getDictColor()));
                            }
                        } else if (item.getId() == -2) {
                            typetextview.setVisibility(View.VISIBLE);
                            typetextview.setBackgroundResource(R.drawable.bg_round_eng);
                            typetextview.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                        } else if (item.getId() == -1) {
                            typetextview.setVisibility(View.VISIBLE);
                            typetextview.setBackgroundResource(R.drawable.bg_round_translate);
                            typetextview.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                            GradientDrawable drawable = (GradientDrawable) typetextview.getBackground();
                            drawable.setColor(Color.parseColor(LangConfig.getDictColor()));
                        } else typetextview.setVisibility(View.GONE);
                    }
                }
            } break;
            // Type 2 rows are dictionary entries outside history that have pinyin, under language
            // type 1. For that type the text is the word, two spaces and getPinyinSound, with the
            // pinyin part coloured from word length + 2 to the end. Other language types show the
            // word alone.
            case 2: {
                Spannable text_sp;
                if(LangConfig.getLangType(LangConfig.current_dict) == 1) text_sp = new SpannableString(item.getDisplayWord() + "  " + item.getPinyinSound());
                else text_sp = new SpannableString(item.getDisplayWord());
                if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                    text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_pinyin_fontcolor)), item.getDisplayWord().length() + 2, text_sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (SharedClass.show_highlight) {
                    try {
                        // Digits and colons are removed from both the pattern and the pinyin
                        // before matching. Example: pattern "hao3" becomes "hao", and pinyin "ni3
                        // hao3" becomes "ni hao", which matches at 3..6. The span is then shifted
                        // by word length + 2 so it lands in the pinyin part of the text.
                        String replaced_match = match_pattern.replaceAll("\\d|:", "");
                        Pattern pinyinpattern = Pattern.compile(replaced_match);
                        Matcher pinyinwake = pinyinpattern.matcher(item.getPinyin().replaceAll("\\d|:", "").toLowerCase());
                        // Under language type 1 the chain tries plain pinyin, then accent-free
                        // pinyin, then the lower-cased word, then the word converted by
                        // tradToSimpChinese. The first hit sets the only highlight.
                        if (pinyinwake.find() && LangConfig.getLangType(LangConfig.current_dict) == 1) {
                            text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), item.getDisplayWord().length() + 2 + pinyinwake.start(), item.getDisplayWord().length() + 2 + pinyinwake.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                            replaced_match = match_pattern.replaceAll("\\d|:", "");
                            pinyinpattern = Pattern.compile(replaced_match);
                            pinyinwake = pinyinpattern.matcher(SearchResultList.removeAccents(item.getPinyin()).replaceAll("\\d|:", "").toLowerCase());
                            if (pinyinwake.find()) {
                                text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), item.getDisplayWord().length() + 2 + pinyinwake.start(), item.getDisplayWord().length() + 2 + pinyinwake.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                Pattern highlightpattern = Pattern.compile(match_pattern);
                                Matcher highlightwake = highlightpattern.matcher(item.getDisplayWord().toLowerCase());
                                if (highlightwake.find()) {
                                    text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), highlightwake.start(), highlightwake.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    // The last try converts the word only for eng-chi-dict with
                                    // chi_details starting with s and an open EngChiDBHelper.
                                    if (SharedClass.dbConnect != null) {
                                        highlightpattern = Pattern.compile(match_pattern);
                                        if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                                            highlightwake = highlightpattern.matcher(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord()).toLowerCase());
                                        }
                                        if (highlightwake.find()) {
                                            text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), highlightwake.start(), highlightwake.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                    }
                                }
                            }
                        } else {
                            // For other language types no pinyin is shown, so only the word and
                            // its converted form are tried.
                            Pattern highlightpattern = Pattern.compile(match_pattern);
                            Matcher highlightwake = highlightpattern.matcher(item.getDisplayWord().toLowerCase());
                            if (highlightwake.find()) {
                                text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), highlightwake.start(), highlightwake.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                if (SharedClass.dbConnect != null) {
                                    highlightpattern = Pattern.compile(match_pattern);
                                    if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                                        highlightwake = highlightpattern.matcher(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord()).toLowerCase());
                                    }
                                    if (highlightwake.find()) {
                                        text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), highlightwake.start(), highlightwake.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // This catch logs the failure before the plain indexOf highlight on the
                        // word.
                        SharedClass.appendLog(e);
                        int highlightindex = item.getDisplayWord().indexOf(word);
                        if (highlightindex > -1) {
                            text_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), highlightindex, highlightindex + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                {
                    SearchListAdapter$ResultViewHolder viewHolder = (SearchListAdapter$ResultViewHolder) holder;
                    TextView textView = viewHolder.mTextView;
                    TextView typetextview = viewHolder.mTextView_type;
                    textView.setText(text_sp);
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                    if (SearchFragment.chosen_translate != null && SearchFragment.chosen_translate.equals(item.getDisplayWord())) {
                        selected_view = holder.itemView;
                    }
                    holder.itemView.setOnClickListener(new SearchListAdapter$ResultListListener(this, item.getDisplayWord()));
                    holder.itemView.setTransitionName("WordTransition" + item.getId());
                    if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        if (LangConfig.current_dict.equals("eng-dict")) {
                            typetextview.setVisibility(View.GONE);
                        } else if (item.getId() > 0) {
                            if (MyDBHelper.isEnglish(item.getId())) {
                                typetextview.setVisibility(View.VISIBLE);
                                typetextview.setBackgroundResource(R.drawable.bg_round_eng);
                                typetextview.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                            } else {
                                typetextview.setVisibility(View.VISIBLE);
                                typetextview.setBackgroundResource(R.drawable.bg_round_translate);
                                typetextview.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                                GradientDrawable drawable = (GradientDrawable) typetextview.getBackground();
                                drawable.setColor(Color.parseColor(LangConfig.getDictColor()));
                            }
                        } else if (item.getId() == -2) {
                            typetextview.setVisibility(View.VISIBLE);
                            typetextview.setBackgroundResource(R.drawable.bg_round_eng);
                            typetextview.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                        } else if (item.getId() == -1) {
                            typetextview.setVisibility(View.VISIBLE);
                            typetextview.setBackgroundResource(R.drawable.bg_round_translate);
                            typetextview.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                            GradientDrawable drawable = (GradientDrawable) typetextview.getBackground();
                            drawable.setColor(Color.parseColor(LangConfig.getDictColor()));
                        } else typetextview.setVisibility(View.GONE);
                    }
                    // The second line shows the translation, converted for simplified display
                    // under the same conditions as the word. An empty translation hides the line
                    // and clears its text, so a recycled holder shows nothing left over from a
                    // previous row.
                    String show_translation = item.getTranslate();
                    if (show_translation.length() > 0) {
                        if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                            if (item.getId() > 0) {
                                show_translation = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getTranslate());
                            } else {
                                show_translation = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(show_translation);
                            }
                        }
                        viewHolder.mTextView2.setText(show_translation);
                        viewHolder.mTextView2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTextView2.setText("");
                        viewHolder.mTextView2.setVisibility(View.GONE);
                    }
                }
            } break;
            // Type 1 covers dictionary entries without a pinyin row, the -3 placeholder, and
            // non-history rows with ids 0, -1 and -2. Only the word line is highlighted; the
            // translation line below follows the same rules as in type 2.
            case 1: {
                if (SharedClass.show_highlight) {
                    if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                        try {
                            Pattern searchpattern = Pattern.compile(match_pattern);
                            Matcher searchwake = searchpattern.matcher(item.getRemovedDisplayWord().toLowerCase());
                            // For eng-chi-dict with chi_details starting with s, rows with id 0
                            // whose word SharedClass.isEnglish rejects are matched in converted
                            // form. The same rows are shown in converted form, so the match
                            // offsets refer to the text on screen.
                            if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && item.getId() == 0 && !SharedClass.isEnglish(item.getDisplayWord()) && SharedClass.dbConnect != null && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                                searchwake = searchpattern.matcher(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getRemovedDisplayWord()).toLowerCase());
                            }
                            if (searchwake.find()) {
                                // Offsets found in the accent-free text are applied to the shown
                                // word.
                                Spannable searchsp = (Spannable) new SpannableString(item.getDisplayWord());
                                if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && item.getId() == 0 && !SharedClass.isEnglish(item.getDisplayWord()) && SharedClass.dbConnect != null && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                                    searchsp = new SpannableString(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord()));
                                }
                                searchsp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), searchwake.start(), searchwake.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(searchsp);
                            } else {
                                ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(item.getDisplayWord());
                                if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && item.getId() == 0 && !SharedClass.isEnglish(item.getDisplayWord()) && SharedClass.dbConnect != null && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                                    ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord()));
                                }
                            }
                        } catch (Exception e) {
                            // The fallback repeats the conversion rule and searches for the raw
                            // query in the converted word.
                            int searchindex = item.getDisplayWord().indexOf(word);
                            if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && item.getId() == 0 && !SharedClass.isEnglish(item.getDisplayWord()) && SharedClass.dbConnect != null && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                                searchindex = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord()).indexOf(word);
                            }
                            if (searchindex > -1) {
                                Spannable searchsp = (Spannable) new SpannableString(item.getDisplayWord());
                                if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && item.getId() == 0 && !SharedClass.isEnglish(item.getDisplayWord()) && SharedClass.dbConnect != null && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                                    searchsp = new SpannableString(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord()));
                                }
                                searchsp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), searchindex, searchindex + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(searchsp);
                            } else {
                                ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(item.getDisplayWord());
                                if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && item.getId() == 0 && !SharedClass.isEnglish(item.getDisplayWord()) && SharedClass.dbConnect != null && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                                    ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord()));
                                }
                            }
                        }
                    } else {
                        try {
                            Pattern searchpattern = Pattern.compile(match_pattern);
                            Matcher searchwake = searchpattern.matcher(item.getRemovedDisplayWord().toLowerCase());
                            if (searchwake.find()) {
                                // When the match ends before the end of the accent-free word, the
                                // character just after it is searched for in the shown word from
                                // the match end, and the span ends there. This keeps the end on
                                // the shown word even if its length differs from the accent-free
                                // text. A match reaching the end of the accent-free word colours
                                // to the end of the shown word. Example: pattern "fe" on "cafe"
                                // matches 2..4, and 4 is not below 4, so the span runs over the
                                // rest of the word.
                                int span_index1 = searchwake.start();
                                int span_index2 = searchwake.end();
                                String morespanstring = "";
                                if (span_index2 < item.getRemovedDisplayWord().length()) {
                                    morespanstring = item.getRemovedDisplayWord().toLowerCase().substring(span_index2, span_index2 + 1);
                                }
                                if (morespanstring.length() > 0) {
                                    span_index2 = item.getDisplayWord().toLowerCase().indexOf(morespanstring, searchwake.end());
                                    // If that character is not found, the span ends at the match
                                    // end.
                                    if (span_index2 == -1) span_index2 = searchwake.end();
                                } else span_index2 = item.getDisplayWord().length();
                                Spannable searchsp = (Spannable) new SpannableString(item.getDisplayWord());
                                searchsp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), span_index1, span_index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(searchsp);
                            } else {
                                ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(item.getDisplayWord());
                            }
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                            // In the fallback, the raw query's indexOf sets the start and the same
                            // next-character rule sets the end. Here a missing character extends
                            // the span to the end of the word.
                            int searchindex = item.getDisplayWord().indexOf(word);
                            if (searchindex > -1) {
                                int span_index1 = searchindex;
                                int span_index2 = searchindex + word.length();
                                String morespanstring = "";
                                if (span_index2 < item.getRemovedDisplayWord().length()) {
                                    morespanstring = item.getRemovedDisplayWord().toLowerCase().substring(span_index2, span_index2 + 1);
                                }
                                if (morespanstring.length() > 0) {
                                    span_index2 = item.getDisplayWord().toLowerCase().indexOf(morespanstring, searchindex + word.length());
                                    if (span_index2 == -1) span_index2 = item.getDisplayWord().length();
                                } else span_index2 = item.getDisplayWord().length();
                                Spannable searchsp = (Spannable) new SpannableString(item.getDisplayWord());
                                searchsp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_highlight_fontcolor)), span_index1, span_index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(searchsp);
                            } else {
                                ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(item.getDisplayWord());
                            }
                        }
                    }
                } else {
                    ((SearchListAdapter$ResultViewHolder) holder).mTextView.setText(item.getDisplayWord());
                }
                {
                    // From here on, type 1 shares the listener, transition, selection, badge and
                    // translation rules used by type 2.
                    SearchListAdapter$ResultViewHolder viewHolder = (SearchListAdapter$ResultViewHolder) holder;
                    View itemview = viewHolder.itemView;
                    TextView textView = viewHolder.mTextView;
                    TextView typetextview = viewHolder.mTextView_type;
                    itemview.setOnClickListener(new SearchListAdapter$ResultListListener(this, item.getDisplayWord()));
                    itemview.setTransitionName("WordTransition" + item.getId());
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                    if (SearchFragment.chosen_translate != null && SearchFragment.chosen_translate.equals(item.getDisplayWord())) {
                        selected_view = holder.itemView;
                    }
                    if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        if (LangConfig.current_dict.equals("eng-dict")) {
                            typetextview.setVisibility(View.GONE);
                        } else if (item.getId() > 0) {
                            if (MyDBHelper.isEnglish(item.getId())) {
                                typetextview.setVisibility(View.VISIBLE);
                                typetextview.setBackgroundResource(R.drawable.bg_round_eng);
                                typetextview.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                            } else {
                                typetextview.setVisibility(View.VISIBLE);
                                typetextview.setBackgroundResource(R.drawable.bg_round_translate);
                                typetextview.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                                GradientDrawable drawable = (GradientDrawable) typetextview.getBackground();
                                drawable.setColor(Color.parseColor(LangConfig.getDictColor()));
                            }
                        } else if (item.getId() == -2) {
                            typetextview.setVisibility(View.VISIBLE);
                            typetextview.setBackgroundResource(R.drawable.bg_round_eng);
                            typetextview.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                        } else if (item.getId() == -1) {
                            typetextview.setVisibility(View.VISIBLE);
                            typetextview.setBackgroundResource(R.drawable.bg_round_translate);
                            typetextview.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                            GradientDrawable drawable = (GradientDrawable) typetextview.getBackground();
                            drawable.setColor(Color.parseColor(LangConfig.getDictColor()));
                        } else typetextview.setVisibility(View.GONE);
                    }
                    String show_translation = item.getTranslate();
                    if (show_translation.length() > 0) {
                        if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                            if (item.getId() > 0) {
                                show_translation = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getTranslate());
                            } else {
                                show_translation = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(show_translation);
                            }
                        }
                        viewHolder.mTextView2.setText(show_translation);
                        viewHolder.mTextView2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mTextView2.setText("");
                        viewHolder.mTextView2.setVisibility(View.GONE);
                    }
                }
            } break;
            // Type 3 rows are history entries with positive ids or ids 0, -1 and -2. Under
            // language type 1 with non-empty pinyin, the word line gets two spaces and the pinyin
            // sound, coloured from word length + 2 to the end.
            case 3: {
                {
                    SearchListAdapter$ResultViewHolder2 viewHolder = (SearchListAdapter$ResultViewHolder2) holder;
                    String histranstext = item.getTranslate();
                    String hiswordtext = item.getDisplayWord();
                    if(item.getPinyin().length() > 0 && LangConfig.getLangType(LangConfig.current_dict) == 1) hiswordtext = item.getDisplayWord() + "  " + item.getPinyinSound();
                    Spannable history_sp = (Spannable) new SpannableString(hiswordtext);
                    // For simplified display, positive ids convert only the translation. Other ids
                    // convert the word and the translation, and rebuild the word line from the
                    // converted word plus two spaces and the pinyin sound.
                    if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper)) {
                        if (item.getId() > 0) {
                            histranstext = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getTranslate());
                        } else {
                            hiswordtext = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(item.getDisplayWord()) + "  " + item.getPinyinSound();
                            history_sp = new SpannableString(hiswordtext);
                            histranstext = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(histranstext);
                        }
                    }
                    if(item.getPinyin().length() > 0 && LangConfig.getLangType(LangConfig.current_dict) == 1) history_sp.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_pinyin_fontcolor)), item.getDisplayWord().length() + 2, hiswordtext.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView hiswordtextview = viewHolder.mTextView;
                    TextView histranstextview = viewHolder.mTextView2;
                    TextView textView = viewHolder.mTextView;
                    TextView typetextview = viewHolder.mTextView_type;
                    hiswordtextview.setText(history_sp);
                    hiswordtextview.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                    histranstextview.setText(histranstext);
                    // The translation line is always made visible here, even when its text is
                    // empty.
                    histranstextview.setVisibility(View.VISIBLE);
                    if (SearchFragment.chosen_translate != null && SearchFragment.chosen_translate.equals(item.getDisplayWord())) {
                        selected_view = holder.itemView;
                    }
                    holder.itemView.setOnClickListener(new SearchListAdapter$ResultListListener(this, item.getDisplayWord()));
                    holder.itemView.setTransitionName("WordTransition" + item.getId());
                    if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        if (LangConfig.current_dict.equals("eng-dict")) {
                            typetextview.setVisibility(View.GONE);
                        } else if (item.getId() > 0) {
                            if (MyDBHelper.isEnglish(item.getId())) {
                                typetextview.setVisibility(View.VISIBLE);
                                typetextview.setBackgroundResource(R.drawable.bg_round_eng);
                                typetextview.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                            } else {
                                typetextview.setVisibility(View.VISIBLE);
                                typetextview.setBackgroundResource(R.drawable.bg_round_translate);
                                typetextview.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                                GradientDrawable drawable = (GradientDrawable) typetextview.getBackground();
                                drawable.setColor(Color.parseColor(LangConfig.getDictColor()));
                            }
                        } else if (item.getId() == -2) {
                            typetextview.setVisibility(View.VISIBLE);
                            typetextview.setBackgroundResource(R.drawable.bg_round_eng);
                            typetextview.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                        } else if (item.getId() == -1) {
                            typetextview.setVisibility(View.VISIBLE);
                            typetextview.setBackgroundResource(R.drawable.bg_round_translate);
                            typetextview.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                            GradientDrawable drawable = (GradientDrawable) typetextview.getBackground();
                            drawable.setColor(Color.parseColor(LangConfig.getDictColor()));
                        } else typetextview.setVisibility(View.GONE);
                    }
                }
            } break;
            // Footer: a full-width row whose height is footer_h as it stands at bind time, so a
            // setFooter call affects footers bound after it.
            default: {
                ViewGroup.LayoutParams vp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footer_h);
                ((SearchListAdapter$FooterHolder)holder).itemView.setLayoutParams(vp);
            } break;
        }
    }
    /**
     * The count includes headings and the footer; results is null after clear.
     */
    @Override
    public final int getItemCount() {
        return this.results.size();
    }
    /**
     * Reads the row id and its section nature from row_types at the same index. Example: a history
     * row with id 7 gives 3, and a search row with id 7 and pinyin under language type 1 gives 2.
     * A heading (-4) gives 0 and the footer (-99) gives -99.
     */
    @Override
    public final int getItemViewType(int position) {
        SearchResultList item = this.results.get(position);
        String type = this.row_types.get(position);
        if(item.getId() > 0) {
            if(type.equals("history")) {
                return 3;
            } else if(item.getPinyin().length() > 0 && LangConfig.getLangType(LangConfig.current_dict) == 1) {
                return 2;
            } else {
                return 1;
            }
        } else if(item.getId() == -3) {
            return 1;
        } else if(item.getId() == 0 || item.getId() == -1 || item.getId() == -2) {
            if(type.equals("history")) {
                return 3;
            } else {
                return 1;
            }
        } else if(item.getId() == -4) {
            return 0;
        } else if(item.getId() < 0) {
            return item.getId();
        } else {
            return 0;
        }
    }
    /**
     * Returns the row at position 1, the first row after the leading heading. It returns null once
     * the adapter is cleared, or when the list holds only the footer, as after a lone empty
     * history section.
     */
    public final SearchResultList getItem(int index) {
        if(this.results == null) return null;
        if(1 < this.results.size()) {
            return this.results.get(1);
        } else return null;
    }
    /**
     * Footer height in pixels, shared by every adapter; 0 until the first constructor or setFooter
     * call sets it.
     */
    static int footer_h;
    /**
     * Sets the footer height to the content_margin dimension, truncated to int, plus margin.
     * Example: 16.5px and margin 40 give 16 + 40 = 56.
     */
    public static void setFooter(FragmentActivity ac, int margin) {
        if(SharedClass.isLargeScreen(ac)) {
            footer_h = (int)(ac.getResources().getDimension(R.dimen.content_margin)) + margin;
        } else {
            footer_h = (int)(ac.getResources().getDimension(R.dimen.content_margin)) + margin;
        }
    }
    /**
     * Null until a bound row matches SearchFragment.chosen_translate, and null again after clear.
     */
    public final View getSelectedView() {
        return this.selected_view;
    }
    /**
     * Drops the references to context, rows, keys and selected view. results becomes null, so
     * getItemCount and onBindViewHolder would throw if called afterwards; only getItem checks for
     * null.
     */
    public final void clear() {
        this.mContext = null;
        if(this.results != null) this.results.clear();
        this.results = null;
        if(this.results_pass != null) this.results_pass.clear();
        this.results_pass = null;
        this.selected_view = null;
    }
}
