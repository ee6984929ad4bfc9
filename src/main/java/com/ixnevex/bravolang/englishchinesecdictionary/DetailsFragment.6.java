package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import utils.StringUtils;

/**
 * Fragment for a dictionary entry's details. generateExample below adds example-sentence rows into
 * a given layout. The fields describe the current entry: word is the headword that gets
 * highlighted, and id and isEng pick which language each row shows.
 */
public class DetailsFragment extends AdsFragment2{
    HashMap<String,String> basic_info_map;
    ArrayList<String> def_list;
    LinkedHashMap<String, String> grammar_map;
    LinkedHashMap<String, String> grammar_map_extra;
    boolean examples = false;
    public int id = -1;
    String word = "";
    boolean isEng = false;


    /**
     * Adds one row for the example into main_lay. Outside "eng-dict" it also adds a second row
     * with the other side of the example. In each row, the part that matches the headword, a
     * grammar form or a definition is coloured with search_highlight_fontcolor.
     */
    public final void generateExample(ViewGroup main_lay, ExampleSentenceList dyo){
        LayoutInflater inflater=(LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View l2 = inflater.inflate(R.layout.word_list_item2, null);
        // Outside "eng-dict" the row gets a smaller bottom padding. If examples is false it also
        // gets a larger top padding, and the bullet is hidden.
        if(!LangConfig.current_dict.equals("eng-dict"))
            l2.setPaddingRelative(l2.getPaddingStart(), l2.getPaddingTop(), l2.getPaddingEnd(), (int)getResources().getDimension(R.dimen.content_margin_half_small));
        if(!examples && !LangConfig.current_dict.equals("eng-dict")) {
            l2.setPaddingRelative(l2.getPaddingStart(), (int)getResources().getDimension(R.dimen.content_margin_half), l2.getPaddingEnd(), l2.getPaddingBottom());
            SharedClass.resizePadding(l2);
        }
        if(!LangConfig.current_dict.equals("eng-dict")) {
            l2.findViewById(R.id.bullet).setVisibility(View.GONE);

        }


        String translation = dyo.getTranslation();
        // For English entries the first row shows the sentence instead of the translation. The
        // second row does the opposite, so the two rows always show different sides.
        if(MyDBHelper.isEnglish(id) || isEng)
            translation = dyo.getSentence();
        ((TextView)l2.findViewById(R.id.word)).setText(translation);

        // All spans below use character offsets into translation. Offsets found on the lowercased
        // copy are applied here unchanged.
        SpannableString spanString = new SpannableString(translation);

        int index = -1;
        // Matching is done on lowercase text, so the headword is lowercased once here.
        String str2 = word.toLowerCase();

        // When chi_details starts with "s" in "eng-chi-dict", the headword is passed through
        // tradToSimpChinese before searching. This only happens when the shared connection is an
        // open EngChiDBHelper. Otherwise the plain lowercase word is used.
        if(!MyDBHelper.isEnglish(id) && !isEng && SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {


            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                if (SharedClass.dbConnect instanceof EngChiDBHelper) {
                    str2 = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word);
                }
            }
        }
        // Non-English entries search for the headword directly. English entries go to the else
        // branch, which tries grammar forms first.
        if(!MyDBHelper.isEnglish(id) && !isEng) {
            index = translation.toLowerCase().indexOf(str2);
            if (index > -1) {

                if ((MyDBHelper.isEnglish(id) || isEng)) {

                }
                else if (LangConfig.getLangType(LangConfig.current_dict) == 3) {

                    // Language types 3 and 1 highlight exactly the matched characters and never
                    // extend to the end of the word.
                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                else if (LangConfig.getLangType(LangConfig.current_dict) == 1) {

                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                else {
                    // The highlight grows up to the first non-letter after the match. Example:
                    // translation "they are running fast", word "run", index 9. The rest after the
                    // match is "ning fast", whose first non-letter is at 4, so the span is 9..16
                    // and covers "running".
                    try {
                        // extend the highlight to the end of the word that contains the match
                        String str = translation.substring(index + str2.length());
                        // [^\p{L}] matches any character that is not a Unicode letter: spaces,
                        // punctuation and digits all end the word.
                        Matcher mc = Pattern.compile("[^\\p{L}]").matcher(str);
                        if (mc.find()) {
                            int idx = mc.start();

                            if(SharedClass.from_google) {

                            }

                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } else {

                            if(SharedClass.from_google) {

                            }
                            // Nothing but letters follows the match, so only the matched length is
                            // coloured.
                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }

                    } catch (Exception e) {

                        // Any failure while extending falls back to colouring just the matched
                        // characters.
                        spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }

            } else {
                // This is the fallback when the headword is not a plain substring of the
                // translation. It only runs for non-English entries, and for language types other
                // than 3 unless the dictionary is "eng-ind-dict" or "eng-vie-dict".
                if (!MyDBHelper.isEnglish(id) && !isEng && (LangConfig.getLangType(LangConfig.current_dict) != 3 || LangConfig.current_dict.equals("eng-ind-dict") || LangConfig.current_dict.equals("eng-vie-dict"))) {
                    if (!MyDBHelper.isEnglish(id) && LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        // accent-insensitive, word-by-word match
                        String newDetails = SearchResultList.removeAccents(translation).toLowerCase();
                        String str3 = str2;
                        str3 = SearchResultList.removeAccents(str3).toLowerCase();
                        String[] str4 = str3.split(" ");

                        String[] newDetails_arr = newDetails.split(" ");
                        String[] details_arr = translation.split(" ");
                        // newDetails_arr and details_arr are read with the same index, so the
                        // highlight only happens when both split into the same number of words.
                        if (newDetails_arr.length == details_arr.length) {
                            int startIndex = -1;
                            int endIndex = -1;
                            for (int i = 0; i < newDetails_arr.length; ++i) {
                                // A one-word query matches any word that starts with it. A
                                // multi-word query needs an exact first word and exact following
                                // words.
                                if ((str4.length > 1 && newDetails_arr[i].equals(str4[0])) || (str4.length == 1 && newDetails_arr[i].startsWith(str4[0]))) {

                                    boolean foundMatch = true;
                                    if (str4.length > 1) {
                                        for (int j = 1; j < str4.length; ++j) {
                                            // The bound check stops a phrase that runs past the
                                            // last word from being read out of range.
                                            if (i + j >= newDetails_arr.length || !newDetails_arr[i + j].equals(str4[j])) {
                                                foundMatch = false;
                                                break;
                                            }
                                        }
                                        if (foundMatch) {
                                            startIndex = i;
                                            endIndex = i + str4.length - 1;
                                        }
                                    } else {
                                        startIndex = i;
                                        endIndex = i;
                                    }
                                    // Only the first matching position is used.
                                    if (startIndex > -1 && endIndex > -1) {
                                        break;
                                    }
                                }
                            }

                            if (startIndex > -1 && endIndex > -1) {
                                String str5 = "";
                                if (str4.length > 1) {
                                    for (int j = startIndex; j <= endIndex; ++j) {
                                        if (str5.length() > 0) {
                                            str5 += " ";
                                        }
                                        str5 += details_arr[j];
                                    }

                                } else {
                                    // Takes from the original word as many characters as the
                                    // stripped query has. Example: if removeAccents turns "Él está
                                    // aquí" into "el esta aqui", the query "esta" matches word 1.
                                    // This gives "está".substring(0, 4) = "está", so the highlight
                                    // shows the accented text.
                                    str5 = details_arr[startIndex].substring(0, str3.length());
                                }

                                // The matched words are mapped back to a character offset through
                                // the first occurrence of str5 in translation.
                                int idx1 = translation.indexOf(str5);

                                if (idx1 > -1) {

                                    try {
                                        String str = translation.substring(idx1 + str5.length());
                                        Matcher mc = Pattern.compile("[^\\p{L}]").matcher(str);
                                        // Type 3 does not extend the highlight to the end of the
                                        // word here.
                                        if (mc.find() && LangConfig.getLangType(LangConfig.current_dict) != 3) {
                                            int idx = mc.start();
                                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), idx1, idx1 + str5.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        } else {
                                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), idx1, idx1 + str5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        }
                                    } catch (Exception e) {
                                        spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), idx1, idx1 + str5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    }

                                }

                            }
                        }


                    } else if (LangConfig.current_dict.equals("eng-jap-dict") && !MyDBHelper.isEnglish(id)) {
                        // In "eng-jap-dict" the word to highlight is the "US_chsWord" value from
                        // basic_info_map, not the headword. An absent or empty value means no
                        // highlight.
                        if (basic_info_map != null && basic_info_map.containsKey("US_chsWord") && basic_info_map.get("US_chsWord").length() > 0) {
                            String str3 = basic_info_map.get("US_chsWord");
                            index = translation.toLowerCase().indexOf(str3);
                            if (index > -1 && !MyDBHelper.isEnglish(id)) {
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        }

                    }
                }
            }

        }
        else{
            // English entries try grammar_map_extra first, then grammar_map, then the headword.
            // index stays -1 after each step that found nothing, and that is what lets the next
            // step run.
            index = -1;
            if(grammar_map_extra!=null && grammar_map_extra.size()>0){

                for (Map.Entry<String, String> entry : grammar_map_extra.entrySet()) {
                    String value = entry.getValue();

                    // A value may list alternatives separated by commas. The first one found in
                    // the translation is coloured, and the search stops. Parts are not trimmed, so
                    // "ran, run" searches for "ran" and " run".
                    if(value.contains(",")){
                        String[] val1 = value.split(",");
                        index = -1;
                        for(String val2:val1){
                            index = translation.toLowerCase().indexOf(val2);
                            if(index > -1) {
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + val2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                            }
                        }

                        // A found alternative ends the search over all entries, not just over this
                        // value.
                        if(index > -1)
                            break;
                    }

                    else {
                        index = translation.toLowerCase().indexOf(value);
                        if(index > -1) {
                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                    }

                }
            }
            else{
                index = -1;
            }

            // grammar_map is only tried when grammar_map_extra coloured nothing.
            if(index==-1){
                if(grammar_map!=null && grammar_map.size()>0){

                    for (Map.Entry<String, String> entry : grammar_map.entrySet()) {
                        String value = entry.getValue();

                        if(value.contains(",")){
                            String[] val1 = value.split(",");
                            index = -1;
                            for(String val2:val1){
                                index = translation.toLowerCase().indexOf(val2);
                                if(index > -1) {
                                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + val2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    break;
                                }
                            }

                            if(index > -1)
                                break;
                        }

                        else {
                            index = translation.toLowerCase().indexOf(value);
                            if(index > -1) {
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                               break;
                            }
                        }

                    }
                }
                else{
                    index = -1;
                }
            }


            // Last fallback: the plain lowercase headword.
            if(index==-1){
                str2 = word.toLowerCase();
                index = translation.toLowerCase().indexOf(str2);
                if (index > -1) {
                    if ((MyDBHelper.isEnglish(id) || isEng) ||(MyDBHelper.isEnglish(id) && LangConfig.getLangType(LangConfig.current_dict) != 1)) {
                        // Same word-end extension as above. Example: "run" in "he runs" becomes
                        // the span covering "runs".
                        try {
                            String str = translation.substring(index + str2.length());
                            Matcher mc = Pattern.compile("[^\\p{L}]").matcher(str);
                            if (mc.find()) {
                                int idx = mc.start();
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else {
                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        } catch (Exception e) {

                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }

                    else {
                        if (LangConfig.getLangType(LangConfig.current_dict) != 1) {
                            try {
                                String str = translation.substring(index + str2.length());
                                Matcher mc = Pattern.compile("[^\\p{L}]").matcher(str);
                                if (mc.find()) {
                                    int idx = mc.start();

                                    if(SharedClass.from_google) {

                                    }

                                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                } else {

                                    if(SharedClass.from_google) {

                                    }
                                    spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                }

                            } catch (Exception e) {

                                spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        } else {
                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }

                    }
                } else {
                    // Accent-insensitive word-by-word fallback, same rules as in the non-English
                    // branch above.
                    if (!MyDBHelper.isEnglish(id) && !isEng && !MyDBHelper.isEnglish(id) && LangConfig.getLangType(LangConfig.current_dict) != 1) {
                        String newDetails = SearchResultList.removeAccents(translation).toLowerCase();
                        String str3 = word.toLowerCase();
                        str3 = SearchResultList.removeAccents(str3).toLowerCase();
                        if (SharedClass.from_google) {

                        }
                        String[] str4 = str3.split(" ");

                        String[] newDetails_arr = newDetails.split(" ");
                        String[] details_arr = translation.split(" ");
                        if (newDetails_arr.length == details_arr.length) {
                            int startIndex = -1;
                            int endIndex = -1;
                            for (int i = 0; i < newDetails_arr.length; ++i) {
                                if ((str4.length > 1 && newDetails_arr[i].equals(str4[0])) || (str4.length == 1 && newDetails_arr[i].startsWith(str4[0]))) {

                                    boolean foundMatch = true;
                                    if (str4.length > 1) {
                                        for (int j = 1; j < str4.length; ++j) {
                                            if (i + j >= newDetails_arr.length || !newDetails_arr[i + j].equals(str4[j])) {
                                                foundMatch = false;
                                                break;
                                            }
                                        }
                                        if (foundMatch) {
                                            startIndex = i;
                                            endIndex = i + str4.length - 1;
                                        }
                                    } else {
                                        startIndex = i;
                                        endIndex = i;
                                    }
                                    if (startIndex > -1 && endIndex > -1) {
                                        break;
                                    }
                                }
                            }

                            if (startIndex > -1 && endIndex > -1) {
                                String str5 = "";
                                if (str4.length > 1) {
                                    for (int j = startIndex; j <= endIndex; ++j) {
                                        if (str5.length() > 0) {
                                            str5 += " ";
                                        }
                                        str5 += details_arr[j];
                                    }
                                } else {
                                    // Keeps the original characters for as long as the stripped
                                    // query is, so accents show in the highlight.
                                    str5 = details_arr[startIndex].substring(0, str3.length());
                                }

                                int idx1 = translation.indexOf(str5);

                                if (idx1 > -1) {

                                    try {
                                        String str = translation.substring(idx1 + str5.length());
                                        Matcher mc = Pattern.compile("[^\\p{L}]").matcher(str);
                                        if (mc.find()) {
                                            int idx = mc.start();

                                            if(SharedClass.from_google) {

                                            }

                                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), idx1, idx1 + str5.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        } else {

                                            if(SharedClass.from_google) {

                                            }
                                            spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), idx1, idx1 + str5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        }
                                    } catch (Exception e) {
                                        spanString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), idx1, idx1 + str5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    }

                                }


                            }
                        }
                    }
                }

            }
        }


        ((TextView)l2.findViewById(R.id.word)).setText(spanString);

        // In "eng-dict" the word and bullet copy the vertical padding of the sound button so all
        // three line up. When examples is true the button padding is set first, because the two
        // lines after it read that value back.
        if(LangConfig.current_dict.equals("eng-dict")) {

            if(!examples){
                l2.findViewById(R.id.word).setPaddingRelative(l2.findViewById(R.id.word).getPaddingStart(), l2.findViewById(R.id.btn_sound).getPaddingTop(),l2.findViewById(R.id.word).getPaddingEnd(),l2.findViewById(R.id.btn_sound).getPaddingBottom());
                l2.findViewById(R.id.bullet).setPaddingRelative(l2.findViewById(R.id.bullet).getPaddingStart(), l2.findViewById(R.id.btn_sound).getPaddingTop(),l2.findViewById(R.id.bullet).getPaddingEnd(),l2.findViewById(R.id.btn_sound).getPaddingBottom());

            }
            else{
                l2.findViewById(R.id.btn_sound).setPaddingRelative((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_half));
                l2.findViewById(R.id.word).setPaddingRelative(l2.findViewById(R.id.word).getPaddingStart(), l2.findViewById(R.id.btn_sound).getPaddingTop(),l2.findViewById(R.id.word).getPaddingEnd(),l2.findViewById(R.id.btn_sound).getPaddingBottom());
                l2.findViewById(R.id.bullet).setPaddingRelative(l2.findViewById(R.id.bullet).getPaddingStart(), l2.findViewById(R.id.btn_sound).getPaddingTop(),l2.findViewById(R.id.bullet).getPaddingEnd(),l2.findViewById(R.id.btn_sound).getPaddingBottom());


            }
        }
        else {
            // Outside "eng-dict" the sound button gets the small vertical margin on both sides.
            l2.findViewById(R.id.btn_sound).setPaddingRelative((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_small), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_small));
        }


        // The resize helpers run after every padding above has been set, so they act on the final
        // values.
        SharedClass.resizePadding(l2);
        SharedClass.resizeTextView(((TextView) l2.findViewById(R.id.word)), getActivity());
        SharedClass.resizePadding(((TextView) (l2.findViewById(R.id.word))));
        SharedClass.resizePadding((l2.findViewById(R.id.btn_sound)));
        SharedClass.resizePadding((l2.findViewById(R.id.bullet)));
        SharedClass.resizeTextView(((TextView) l2.findViewById(R.id.bullet)), getActivity());
        // For font_size_index 0 and 1, the icon and progress views get 90% of img_icon_size times
        // the font factor. Example: 40px × 0.9 × 0.8 = 28.8, cut to 28 by the int cast. Both views
        // must have RelativeLayout params, or the cast throws.
        if(SharedClass.font_size_index<2) {

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) l2.findViewById(R.id.btn_sound).findViewById(R.id.icon).getLayoutParams();
            param.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
            param.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
            l2.findViewById(R.id.btn_sound).findViewById(R.id.icon).setLayoutParams(param);

            RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) l2.findViewById(R.id.btn_sound).findViewById(R.id.progress).getLayoutParams();
            param2.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
            param2.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
            l2.findViewById(R.id.btn_sound).findViewById(R.id.progress).setLayoutParams(param2);

        }



        // English entries read the first row with voice1, others with voice2. The second row uses
        // the other voice.
        if((MyDBHelper.isEnglish(id) || isEng))
            setUpSound(translation, l2.findViewById(R.id.btn_sound), SharedClass.voice1, 4);
        else
            setUpSound(translation, l2.findViewById(R.id.btn_sound), SharedClass.voice2, 4);

        SharedClass.setTint(getActivity(), (((ImageView) l2.findViewById(R.id.btn_sound).findViewById(R.id.icon))), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color,true);
        Drawable ddd = StringUtils.getProgressDrawable(((ProgressBar) l2.findViewById(R.id.btn_sound).findViewById(R.id.progress)));
        ((ProgressBar)l2.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(ddd);

        // text selection is not enabled on Xiaomi devices
        String myDevice = Build.MANUFACTURER;
        String myModel = Build.MODEL;
        // The check looks at both Build.MANUFACTURER and Build.MODEL in lowercase, so a name in
        // either one turns selection off.
        if(!myDevice.toLowerCase().contains("xiaomi") && !myModel.toLowerCase().contains("xiaomi")) {

            ((TextView) l2.findViewById(R.id.word)).setTextIsSelectable(true);

            // Language type 1 uses the callback form without a voice. The other forms take the
            // voice that matches the row's text.
            if (LangConfig.getLangType(LangConfig.current_dict) == 1 ) {
                ((TextView) l2.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack(this, ((TextView) l2.findViewById(R.id.word))));
            }
            else if(!MyDBHelper.isEnglish(id) && !isEng) {
                ((TextView) l2.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack(this, ((TextView) l2.findViewById(R.id.word)), SharedClass.voice2, 0));
            }
            else {
                ((TextView) l2.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack(this, ((TextView) l2.findViewById(R.id.word)), SharedClass.voice1, 0));
            }
            ((TextView) l2.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
        }
        else{
            // Setting a listener, even an empty one, makes the view clickable.
            l2.findViewById(R.id.word).setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View arg0) {
                }

            });
        }
        // The first row is added before the second, so the second row always appears under it.
        main_lay.addView(l2);
        // The second row exists only outside "eng-dict". It shows the side of the example that the
        // first row did not.
        if(!LangConfig.current_dict.equals("eng-dict")) {
            View l2_sent = inflater.inflate(R.layout.word_list_item2, null);

            // If examples is false the second row gets a larger bottom margin.
            if (!examples) {
                l2_sent.setPaddingRelative(l2_sent.getPaddingStart(), l2_sent.getPaddingTop(), l2_sent.getPaddingEnd(), (int) getResources().getDimension(R.dimen.content_margin_half));
                SharedClass.resizePadding(l2_sent);
            }
            l2_sent.findViewById(R.id.bullet).setVisibility(View.GONE);
            String sentence = dyo.getSentence();
            if (MyDBHelper.isEnglish(id) || isEng)
                sentence = dyo.getTranslation();


            ((TextView) l2_sent.findViewById(R.id.word)).setText(sentence);
            // Sound-button padding matches the first row outside "eng-dict".
            l2_sent.findViewById(R.id.btn_sound).setPaddingRelative((int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_small), (int) getResources().getDimension(R.dimen.content_margin), (int) getResources().getDimension(R.dimen.content_margin_small));
            if (SharedClass.font_size_index < 2) {

                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.icon).getLayoutParams();
                param.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                param.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.icon).setLayoutParams(param);

                RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.progress).getLayoutParams();
                param2.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                param2.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.progress).setLayoutParams(param2);

            }
            SpannableString spanString2 = new SpannableString(sentence);
            // The whole sentence first gets word_color5. A highlight span is then added over the
            // matched definition.
            spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.word_color5)), 0, sentence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (def_list != null && def_list.size() > 0) {
                // highlight the first definition found in the sentence
                for (String definition : def_list) {
                    String str3 = definition.toLowerCase();
                    index = -1;

                    // For English entries in "eng-chi-dict" with chi_details starting with "s",
                    // the definition is converted with tradToSimpChinese before searching.
                    if ((MyDBHelper.isEnglish(id) || isEng) && (SharedClass.chi_details.startsWith("s") && SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict"))) {
                        if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                            if (SharedClass.dbConnect instanceof EngChiDBHelper) {
                                str3 = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(definition);
                            }
                        }
                    }

                    index = sentence.toLowerCase().indexOf(str3);

                    if (!MyDBHelper.isEnglish(id) && !isEng) {
                        // If the whole definition is not found, a leading "to " or a trailing "
                        // sb" is dropped and the search is tried again. Example: "to run" → "run",
                        // "help sb" → "help".
                        if (index == -1) {
                            if (definition.toLowerCase().startsWith("to "))
                                str3 = definition.toLowerCase().substring(3);
                            else if (definition.toLowerCase().endsWith(" sb"))
                                str3 = definition.toLowerCase().substring(0, definition.length() - 3);

                            index = sentence.toLowerCase().indexOf(str3);
                        }

                        // Found matches extend to the next non-letter, with the same fallback on
                        // failure as in the first row.
                        if (index > -1) {
                            try {
                                String str = sentence.substring(index + str3.length());
                                Matcher mc = Pattern.compile("[^\\p{L}]").matcher(str);
                                if (mc.find()) {
                                    int idx = mc.start();
                                    spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                } else
                                    spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } catch (Exception e) {
                                spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        }
                    } else {
                        if (index > -1) {
                            // Types 1 and 3 colour only the matched characters.
                            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else if (LangConfig.getLangType(LangConfig.current_dict) == 3) {
                                spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else {
                                try {
                                    String str = sentence.substring(index + str3.length());
                                    Matcher mc = Pattern.compile("[^\\p{L}]").matcher(str);
                                    if (mc.find()) {
                                        int idx = mc.start();
                                        spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    } else
                                        spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                } catch (Exception e) {
                                    spanString2.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_highlight_fontcolor)), index, index + str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                }
                            }

                        }
                    }
                    // Only the first definition found in the sentence is highlighted.
                    if (index > -1)
                        break;
                }
            }

            ((TextView) l2_sent.findViewById(R.id.word)).setText(spanString2);

            // Voices are swapped compared with the first row because the row content is swapped
            // too.
            if ((MyDBHelper.isEnglish(id) || isEng))
                setUpSound(sentence, l2_sent.findViewById(R.id.btn_sound), SharedClass.voice2, 5);
            else
                setUpSound(sentence, l2_sent.findViewById(R.id.btn_sound), SharedClass.voice1, 5);

            SharedClass.setTint(getActivity(), (((ImageView) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.icon))), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color,true);
            Drawable ddd2 = StringUtils.getProgressDrawable(((ProgressBar) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.progress)));
            ((ProgressBar) l2_sent.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(ddd2);
            SharedClass.resizePadding(l2_sent);
            SharedClass.resizeTextView((TextView) l2_sent.findViewById(R.id.word), getActivity());
            SharedClass.resizePadding((TextView) l2_sent.findViewById(R.id.word));
            SharedClass.resizePadding(l2_sent.findViewById(R.id.btn_sound));
            SharedClass.resizePadding(l2_sent.findViewById(R.id.bullet));
            SharedClass.resizeTextView((TextView) l2_sent.findViewById(R.id.bullet), getActivity());
            // Same selection rule as the first row, reusing the manufacturer and model read above.
            if (!myDevice.toLowerCase().contains("xiaomi") && !myModel.toLowerCase().contains("xiaomi")) {


                ((TextView) l2_sent.findViewById(R.id.word)).setTextIsSelectable(true);

                // The selection voices are likewise swapped compared with the first row.
                if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                    ((TextView) l2_sent.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack(this, ((TextView) l2_sent.findViewById(R.id.word))));
                } else if (!MyDBHelper.isEnglish(id) && !isEng) {
                    ((TextView) l2_sent.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack(this, ((TextView) l2_sent.findViewById(R.id.word)), SharedClass.voice1, 0));
                } else {
                    ((TextView) l2_sent.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack(this, ((TextView) l2_sent.findViewById(R.id.word)), SharedClass.voice2, 0));
                }
                ((TextView) l2_sent.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
            } else {
                l2_sent.findViewById(R.id.word).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                    }

                });
            }
            main_lay.addView(l2_sent);

        }
    }
}
