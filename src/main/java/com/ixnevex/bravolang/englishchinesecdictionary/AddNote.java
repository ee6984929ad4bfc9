/*
 * AddNote is the activity where the user writes, edits or clears a personal note for one
 * dictionary entry (a positive id) or for a free word (no id). onCreate builds the page and starts
 * a worker thread that reads the stored note and the entry's basic info from the shared
 * SharedClass databases. That thread sets ready and messages readyHandler on the main thread,
 * which reveals the page, draws the title through showWordTitle and fills the input. Every text
 * change bumps action_count; the Done option stamps the date and updateNote writes the text on
 * another thread. handleBackPressed compares the input with original_s and asks for confirmation
 * before unsaved edits are dropped.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import java.util.Date;
import java.util.HashMap;

public class AddNote extends ActivityClass {
    public AddNote() {
    }
    /**
     * ready turns true only when the loading thread ends, and back presses are ignored until then.
     * show_dialog is true while the discard dialog is up, and a second back press with it set
     * leaves the page. input_focus mirrors the input's focus and decides whether Close or Done is
     * shown.
     */
    boolean ready=false, show_dialog=false, input_focus=false;
    /**
     * Counts onTextChanged calls, including the programmatic setText in readyHandler, which is why
     * that handler resets it to 0 after loading the stored note.
     */
    int action_count=0;
    /**
     * original_s is the last text known to be stored ("" when no note exists) and is the baseline
     * for back-press comparison. input_s holds text restored from saved state and wins over the
     * stored note.
     */
    String original_s="", input_s=null;
    /**
     * Time in milliseconds of the note, loaded from the stored note or set to now when Done saves
     * an edit; 0 when neither has happened.
     */
    long current_date=0;

    /**
     * Modal dialog shown while updateNote writes; kept here so onDestroy and the next save can
     * cancel it.
     */
    ProgressDialog progressDialog;
    /**
     * Entry data read by the loader thread; the code reads the keys "article", "word" and
     * "US_chsWord". It stays null when word_id is not positive or the read fails.
     */
    HashMap<String, String> basic_info_map;
    /**
     * Taken from the intent extras "word" and "id"; a positive id keys the note by entry,
     * otherwise the note is keyed by the word text.
     */
    String word="";int word_id=0;

    // Shows the word as the title, with its article for French, German and Spanish entries
    public static void showWordTitle(AddNote note){
        boolean b=SharedClass.from_google;
        // 0 unless the Chinese dictionary is active and the entry is a non-English one with a
        // positive id; then 1 when chi_details starts with "t", else 2. Example: chi_details "s…"
        // and such an entry give 2, so the title later uses "US_chsWord".
        int chi_type=!MyDBHelper.isEnglish(note.word_id)&&note.word_id>0
                &&LangConfig.current_dict.equals("eng-chi-dict")?(SharedClass.chi_details.startsWith("t")?1:2):0;
        // Runs only when the map has a non-empty article. Single-article cases restyle the main
        // word view in place, while multi-article cases hide it and add one row per article into
        // word_wrapper2.
        if(note.basic_info_map!=null&&note.basic_info_map.containsKey("article")
                &&note.basic_info_map.get("article").length()>0){
            LayoutInflater inflater=(LayoutInflater)note.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            String article=note.basic_info_map.get("article");
            // French articles: each SpannableString makes the leading article italic and 1.2 times
            // larger, the span ending just before the space.
            if(LangConfig.current_dict.equals("eng-fre-dict")){
                if(article.equals("le")){
                    // Span 0..2 covers exactly "le"; for the word "chat" the text is "le chat" and
                    // only "le" is styled.
                    SpannableString text=new SpannableString("le "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("la")){
                    SpannableString text=new SpannableString("la "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("lela")){
                    // "lela" means both genders: the main title is hidden and two rows, "le word"
                    // and "la word", are added underneath.
                    note.findViewById(R.id.word).setVisibility(View.GONE);
                    // Inflated with no parent, so the row gets its layout params when addView is
                    // called below.
                    View view=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view.findViewById(R.id.word)).setText("le "+note.word);
                    SpannableString text=new SpannableString("le "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view.findViewById(R.id.word)).setText(text);
                    ((TextView)view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view.findViewById(R.id.word));
                    // Rows come from a list-item layout that has a sound button; it is hidden
                    // because the rows here are titles only.
                    view.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    // Second row for the feminine form, styled the same way as the first.
                    View view2=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view2.findViewById(R.id.word)).setText("la "+note.word);
                    SpannableString text2=new SpannableString("la "+note.word);
                    text2.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text2.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view2.findViewById(R.id.word)).setText(text2);
                    ((TextView)view2.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view2.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view2.findViewById(R.id.word));
                    view2.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view2,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                else if(article.equals("l'un")){
                    // "l'un" gives two rows, "l' word" and "un word"; the span 0..2 covers "l'"
                    // including the apostrophe but not the space.
                    note.findViewById(R.id.word).setVisibility(View.GONE);
                    View view=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view.findViewById(R.id.word)).setText("l' "+note.word);
                    SpannableString text=new SpannableString("l' "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view.findViewById(R.id.word)).setText(text);
                    ((TextView)view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view.findViewById(R.id.word));
                    view.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    View view2=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view2.findViewById(R.id.word)).setText("un "+note.word);
                    SpannableString text2=new SpannableString("un "+note.word);
                    text2.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text2.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view2.findViewById(R.id.word)).setText(text2);
                    ((TextView)view2.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view2.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view2.findViewById(R.id.word));
                    view2.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view2,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                else if(article.equals("l'une")){
                    // "l'une" gives "l' word" and "une word"; the three-letter "une" needs span
                    // 0..3.
                    note.findViewById(R.id.word).setVisibility(View.GONE);
                    View view=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view.findViewById(R.id.word)).setText("l' "+note.word);
                    SpannableString text=new SpannableString("l' "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view.findViewById(R.id.word)).setText(text);
                    ((TextView)view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view.findViewById(R.id.word));
                    view.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    View view2=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view2.findViewById(R.id.word)).setText("une "+note.word);
                    SpannableString text2=new SpannableString("une "+note.word);
                    text2.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text2.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view2.findViewById(R.id.word)).setText(text2);
                    ((TextView)view2.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view2.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view2.findViewById(R.id.word));
                    view2.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view2,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                else if(article.equals("l'un(e)")){
                    // "l'un(e)" gives three rows in the order l', une, un, each added to
                    // word_wrapper2 in turn.
                    note.findViewById(R.id.word).setVisibility(View.GONE);
                    View view=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view.findViewById(R.id.word)).setText("l' "+note.word);
                    SpannableString text=new SpannableString("l' "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view.findViewById(R.id.word)).setText(text);
                    ((TextView)view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view.findViewById(R.id.word));
                    view.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    View view2=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view2.findViewById(R.id.word)).setText("une "+note.word);
                    SpannableString text2=new SpannableString("une "+note.word);
                    text2.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text2.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view2.findViewById(R.id.word)).setText(text2);
                    ((TextView)view2.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view2.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view2.findViewById(R.id.word));
                    view2.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view2,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    View view3=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view3.findViewById(R.id.word)).setText("un "+note.word);
                    SpannableString text3=new SpannableString("un "+note.word);
                    text3.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text3.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view3.findViewById(R.id.word)).setText(text3);
                    ((TextView)view3.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view3.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view3.findViewById(R.id.word));
                    view3.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view3,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            else if(LangConfig.current_dict.equals("eng-ger-dict")){
                // German articles are all three letters, so each span covers 0..3, and the main
                // title is restyled in place.
                if(article.equals("der")){
                    SpannableString text=new SpannableString("der "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("die")){
                    SpannableString text=new SpannableString("die "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("das")){
                    SpannableString text=new SpannableString("das "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
            }
            else if(LangConfig.current_dict.equals("eng-spa-dict")){
                // Spanish article values are templates in which %@ is replaced by the word. The
                // article at the front gets italic at 1.2 times size, and the gender mark from
                // indexOf("(m)") or "(f)" to the end gets italic at 0.6 times size. Example: "el
                // %@ (f)" with "agua" gives "el agua (f)", article span 0–2 and gender span 8–11.
                if(article.equals("el %@ (m)")){
                    String s="el %@ (m)".replace("%@", note.word);
                    SpannableString text=new SpannableString(s);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),s.indexOf("(m)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(0.6f),s.indexOf("(m)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("la %@ (f)")){
                    String s="la %@ (f)".replace("%@", note.word);
                    SpannableString text=new SpannableString(s);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),s.indexOf("(f)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(0.6f),s.indexOf("(f)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("el %@ (f)")){
                    String s="el %@ (f)".replace("%@", note.word);
                    SpannableString text=new SpannableString(s);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),s.indexOf("(f)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(0.6f),s.indexOf("(f)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("las %@ (f)")){
                    // "las" and "los" are three letters long, so the article span widens to 0..3
                    // while the gender span is still found by indexOf.
                    String s="las %@ (f)".replace("%@", note.word);
                    SpannableString text=new SpannableString(s);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),s.indexOf("(f)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(0.6f),s.indexOf("(f)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("los %@ (f)")){
                    String s="los %@ (f)".replace("%@", note.word);
                    SpannableString text=new SpannableString(s);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),s.indexOf("(f)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(0.6f),s.indexOf("(f)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("la %@ (m)")){
                    String s="la %@ (m)".replace("%@", note.word);
                    SpannableString text=new SpannableString(s);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),s.indexOf("(m)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(0.6f),s.indexOf("(m)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("los %@ (m)")){
                    String s="los %@ (m)".replace("%@", note.word);
                    SpannableString text=new SpannableString(s);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),s.indexOf("(m)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(0.6f),s.indexOf("(m)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("las %@ (m)")){
                    String s="las %@ (m)".replace("%@", note.word);
                    SpannableString text=new SpannableString(s);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),s.indexOf("(m)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(0.6f),s.indexOf("(m)"),s.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)note.findViewById(R.id.word)).setText(text);
                }
                else if(article.equals("(el / la) %@")){
                    // "(el / la) %@" hides the main title and adds two rows, "el word" and "la
                    // word", like the French two-gender case.
                    note.findViewById(R.id.word).setVisibility(View.GONE);
                    View view=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view.findViewById(R.id.word)).setText("el "+note.word);
                    SpannableString text=new SpannableString("el "+note.word);
                    text.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view.findViewById(R.id.word)).setText(text);
                    ((TextView)view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view.findViewById(R.id.word));
                    view.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    View view2=inflater.inflate(R.layout.word_list_item_article, null);
                    ((TextView)view2.findViewById(R.id.word)).setText("la "+note.word);
                    SpannableString text2=new SpannableString("la "+note.word);
                    text2.setSpan(new StyleSpan(Typeface.ITALIC),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    text2.setSpan(new RelativeSizeSpan(1.2f),0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView)view2.findViewById(R.id.word)).setText(text2);
                    ((TextView)view2.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(note, R.attr.theme_color));
                    ((TextView)view2.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            note.getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                                    SharedClass.font_size_values[SharedClass.font_size_index]);
                    SharedClass.resizePadding((TextView)view2.findViewById(R.id.word));
                    view2.findViewById(R.id.btn_sound_item).setVisibility(View.GONE);
                    ((ViewGroup)note.findViewById(R.id.word_wrapper2)).addView(view2,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            // The wrapper is made visible whenever an article is present, whichever branch above
            // ran.
            note.findViewById(R.id.word_wrapper2).setVisibility(View.VISIBLE);
        }
        // Second stage: picks the plain title text. Each branch returns, so only the first
        // matching rule applies. With word_id 0 or less and an empty word, nothing is set and the
        // title keeps the text given in onCreate.
        int word_id=note.word_id;
        if(word_id>0){
            // A positive id but no map (closed database or failed read) falls back to the intent
            // word. It is converted from traditional to simplified Chinese when chi_details starts
            // with "s" and the Chinese dictionary is active.
            if(note.basic_info_map==null){
                if(SharedClass.chi_details.startsWith("s")&&LangConfig.current_dict.equals("eng-chi-dict")){
                    MyDBHelper dbConnect=SharedClass.dbConnect;
                    // The instanceof test guards the cast, because only EngChiDBHelper offers
                    // tradToSimpChinese; otherwise the raw word is shown.
                    if(dbConnect!=null&&dbConnect.isOpen()&&SharedClass.dbConnect instanceof EngChiDBHelper){
                        ((TextView)note.findViewById(R.id.word)).setText(
                                ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(note.word));
                        return;
                    }
                }
                ((TextView)note.findViewById(R.id.word)).setText(note.word);
                return;
            }
            // English entries show the map's "word", which replaces any article styling set above.
            if(MyDBHelper.isEnglish(word_id)){
                ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("word"));
                return;
            }
            // Chinese dictionary: chi_type 2 shows "US_chsWord"; type 1 (or 0) shows "word".
            if(LangConfig.current_dict.equals("eng-chi-dict")){
                if(chi_type==2){
                    ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("US_chsWord"));
                    return;
                }
                ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("word"));
                return;
            }
            // Japanese: a non-empty "US_chsWord" becomes the main title and "word" moves to
            // word_alt; otherwise word_alt is hidden so a stale value does not show.
            if(LangConfig.current_dict.equals("eng-jap-dict")){
                if(note.basic_info_map.containsKey("US_chsWord")&&note.basic_info_map.get("US_chsWord").length()!=0){
                    ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("US_chsWord"));
                    ((TextView)note.findViewById(R.id.word_alt)).setText(note.basic_info_map.get("word"));
                    note.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                    return;
                }
                ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("word"));
                note.findViewById(R.id.word_alt).setVisibility(View.GONE);
                return;
            }
            // Dictionaries whose getLangType value is 1 show the map's "word" as it is.
            if(LangConfig.getLangType(LangConfig.current_dict)==1){
                ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("word"));
                return;
            }
            // The plain word is written only when there is no article, so the spanned title or the
            // article rows built above stay in place.
            if(note.basic_info_map==null||!note.basic_info_map.containsKey("article")
                    ||note.basic_info_map.get("article").length()<=0){
                ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("word"));
            }
        }
        else if(note.word.length()>0){
            // Free-text word with no entry id: the same traditional-to-simplified conversion as
            // above applies when it is available.
            if(SharedClass.chi_details.startsWith("s")&&LangConfig.current_dict.equals("eng-chi-dict")){
                MyDBHelper dbConnect=SharedClass.dbConnect;
                if(dbConnect!=null&&dbConnect.isOpen()&&SharedClass.dbConnect instanceof EngChiDBHelper){
                    ((TextView)note.findViewById(R.id.word)).setText(
                            ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(note.word));
                    return;
                }
            }
            // Japanese free text uses the map when one is present, with the same main/alt split as
            // for entries; otherwise the raw word is shown.
            if(LangConfig.current_dict.equals("eng-jap-dict")){
                if(note.basic_info_map!=null&&note.basic_info_map.size()>0){
                    if(note.basic_info_map.containsKey("US_chsWord")&&note.basic_info_map.get("US_chsWord").length()!=0){
                        ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("US_chsWord"));
                        ((TextView)note.findViewById(R.id.word_alt)).setText(note.basic_info_map.get("word"));
                        note.findViewById(R.id.word_alt).setVisibility(View.VISIBLE);
                        return;
                    }
                    ((TextView)note.findViewById(R.id.word)).setText(note.basic_info_map.get("word"));
                    note.findViewById(R.id.word_alt).setVisibility(View.GONE);
                    return;
                }
                ((TextView)note.findViewById(R.id.word)).setText(note.word);
                return;
            }
            ((TextView)note.findViewById(R.id.word)).setText(note.word);
        }
    }

    // Focuses the note input and brings up the soft keyboard
    public static void showKeyboard(AddNote note){
        boolean b=SharedClass.from_google;
        // Clearing and then requesting focus makes the focus listener fire with true, which
        // updates input_focus and rebuilds the menu.
        if((EditText)note.findViewById(R.id.input)!=null){
            ((EditText)note.findViewById(R.id.input)).clearFocus();
            ((EditText)note.findViewById(R.id.input)).requestFocus();
        }
        // SHOW_FORCED opens the soft keyboard even when no key event triggered it; any failure
        // from the input manager is ignored.
        try{
            ((InputMethodManager)note.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED, 0);
        }catch(Exception e){}
        // Swaps the menu to Done while typing; both items are null until onCreateOptionsMenu has
        // run.
        if(note.btn_close!=null) note.btn_close.setVisible(false);
        if(note.btn_done!=null) note.btn_done.setVisible(true);
    }

    final void handleBackPressed(){
        // Nothing happens before loading ends, so a back press during loading is swallowed by the
        // registered callback.
        if(ready){
            boolean b=SharedClass.from_google;
            // Leaves when the dialog was already confirmed, when nothing was typed, or when the
            // text equals original_s. Example: typing "a" and deleting it gives action_count 2,
            // but the text matches, so the page closes with no dialog.
            if(show_dialog||action_count<=0||original_s.equals(((EditText)findViewById(R.id.input)).getText().toString())){
                // The caller gets RESULT_OK whenever any edit was counted, whether or not it was
                // saved.
                if(action_count>0){Intent returnIntent = new Intent();setResult(Activity.RESULT_OK, returnIntent);}
                // The callback is disabled around the dispatcher call so the dispatcher falls
                // through to the default back behaviour instead of calling this method again; it
                // is re-enabled afterwards.
                backPressedCallback.setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                backPressedCallback.setEnabled(true);
                SharedClass.slideOutTransition(this,true);
            }
            else{
                // Set before the dialog opens, so the OK button's second call to this method takes
                // the leave branch and discards the unsaved text.
                show_dialog=true;
                if(action_count>0){
                    try{
                        // Confirming re-runs this method with show_dialog still true, so the page
                        // closes without saving.
                        DialogInterface.OnClickListener OK_listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handleBackPressed();
                            }
                        };
                        // Cancel and outside dismissal both reset show_dialog, so the next back
                        // press asks again.
                        DialogInterface.OnClickListener cancel_listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                show_dialog=false;
                            }
                        };

                        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this, R.style.AlertDialogTheme);

                        LayoutInflater inflater = (LayoutInflater)
                                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        alertDialog.setMessage(R.string.confirm_change);
                        alertDialog.setPositiveButton(getString(R.string.confirm), OK_listener);
                        alertDialog.setNegativeButton(getString(R.string.cancel), cancel_listener);
                        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                show_dialog=false;
                            }
                        });
                        // Any failure to build or show the dialog is ignored, and show_dialog then
                        // stays true.
                        alertDialog.create().show();
                    }catch(Exception e){}
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the text only when it differs from original_s; onCreate reads it back into
        // input_s, and readyHandler puts it in the input.
        if(!original_s.equals(((EditText)findViewById(R.id.input)).getText().toString()))
        outState.putString("current_input_text", ((EditText)findViewById(R.id.input)).getText().toString());
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent=getIntent();
        boolean shared=intent.getBooleanExtra("shared",false);
        int index=intent.getIntExtra("index", 1);

        super.onCreate(savedInstanceState);

        // Every back press, from the system or from the Close and home items, goes through
        // handleBackPressed.
        backPressedCallback=new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        slide=true;

        // Only on recreation from saved state are the database settings, databases and preferences
        // loaded again before openDB runs below.
        if(savedInstanceState==null){}
        else{
            {
                SharedClass.loadDatabaseSettings(this);
                SharedClass.checkPro(this);
                SharedClass.initDB(this);
                SharedClass.loadAndApplyPreferences(this);
                // null when nothing was saved, which makes readyHandler load the stored note
                // instead.
                input_s=savedInstanceState.getString(
                        "current_input_text",null);
            }
        }

        // A negative result from openDB finishes the activity.
        // Without the database the screen closes at once.
        if(SharedClass.openDB()<0) { finish(); return; }

        setContentView(R.layout.note_edit);

        // The title is hidden because the word title inside the page takes its place.
        setActionBar();
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0f);

        // The edge-to-edge setup requires content_area's parent in note_edit to be a
        // CoordinatorLayout.
        applyEdgeToEdge((androidx.coordinatorlayout.widget.CoordinatorLayout)(findViewById(R.id.content_area).getParent()), findViewById(R.id.content_area));
        word_id=intent.getIntExtra("id", 0);
        // A missing "word" extra becomes "" so later length checks and note_get-by-word calls
        // never see null.
        word=intent.getStringExtra("word"); if(word==null) word="";

        // mutate gives this progress bar its own drawable state, so changes to it do not reach
        // other users of the same drawable.
        Drawable drawable=((ProgressBar) findViewById(R.id.loading)).getIndeterminateDrawable().mutate();

        ((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(drawable);

        ((TextView) findViewById(R.id.word)).setText(word);
        ((TextView) findViewById(R.id.word)).setTextColor(
                SharedClass.getThemeColor(this, R.attr.title_color3));
        ((TextView) findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.text_size_headline)*
                        SharedClass.font_size_values[SharedClass.font_size_index]);
        // The title starts as the raw intent word in title_color3 at the scaled headline size;
        // showWordTitle replaces its text once loading ends.
        SharedClass.resizePadding((TextView) findViewById(R.id.word));

        // The date line shows the time of opening; it is rewritten only when Done saves an edit.
        String currentDateTimeString = java.text.DateFormat.getDateTimeInstance().
                format(new Date());

        ((TextView) findViewById(R.id.note_date)).setText(currentDateTimeString);
        SharedClass.resizeTextView((TextView) findViewById(R.id.note_date),
                this);

        ((TextView)findViewById(R.id.first_title).findViewById(R.id.title)).setText(R.string.add_note_for_word);
        // Zero padding is set first, then resizePadding applies the app's scaled padding to the
        // section header.
        findViewById(R.id.first_title).setPaddingRelative(0, 0, 0, 0);
        SharedClass.resizeTextView((TextView)findViewById(R.id.first_title).findViewById(R.id.title),
                this);
        SharedClass.resizePadding(findViewById(R.id.first_title));


        // The listener removes itself on its first call, so the heights that updateMultiWindowsUI
        // reads are measured once after the first layout.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        updateMultiWindowsUI();
                    }

                });


        new Thread(new Runnable() {

            @Override
            public void run() {
                // The stored note (by entry id, or by word for free text) and the entry's basic
                // info for the title are read before the page is filled.
                try{
                    if(SharedClass.historyDB!=null&&SharedClass.historyDB.isOpen()){
                        // Entries are looked up by id, and free words by their text.
                        SearchResultList stored=word_id>0?SharedClass.historyDB.notes_get(word_id):SharedClass.historyDB.notes_get(word);
                        // With no stored note, original_s stays "" and current_date stays 0, and
                        // readyHandler then opens the keyboard.
                        if(stored!=null){
                            original_s=stored.getTranslate();
                            current_date=stored.getDate();
                        }
                    }
                    // The map is read only for real entries, so free-word notes always reach
                    // showWordTitle with a null map.
                    if(word_id>0&&SharedClass.dbConnect!=null&&SharedClass.dbConnect.isOpen())
                        basic_info_map=SharedClass.dbConnect.getBasicInfoForWord(word_id);
                }catch(Exception e){SharedClass.appendLog(e);}
                ready=true;
                // readyHandler is null after onDestroy, so a thread that finishes late posts
                // nothing.
                if(readyHandler!=null) readyHandler.sendEmptyMessage(1);
            }

        }).start();

        // On large landscape screens the page is narrowed to screen_w2 and centred.
        if(isLandscape()&&isLarge){
            androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params
                    =(androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)
                    findViewById(R.id.content_area).getLayoutParams();
            params.width=(int)screen_w2;params.gravity=Gravity.CENTER_HORIZONTAL;
            findViewById(R.id.content_area).setLayoutParams(params);
        }

        EditText input=((EditText) findViewById(R.id.input));
        // Type 0 marks the input itself, so touching it opens the keyboard when it is not focused.
        input.setOnTouchListener(new TouchListener(0));

        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                input_focus=hasFocus;
                // Rebuilds the menu so onCreateOptionsMenu swaps Close and Done to match the new
                // focus.
                invalidateOptionsMenu();
            }
        });

        // A LengthFilter of Integer.MAX_VALUE sets no practical limit and replaces any filters set
        // in the layout.
        InputFilter[] FilterArray = new InputFilter[1];
        int MAXLENGTH = Integer.MAX_VALUE;
        FilterArray[0] = new InputFilter.LengthFilter(MAXLENGTH);
        input.setFilters(FilterArray);

        input.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(android.text.Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts each change event, not each character; any positive count marks the note
                // as edited for Done and back handling.
                action_count++;

            }

        });


        SharedClass.resizeTextView(input, this);
    }
    @Override
    public final void onResume(){
        super.onResume();
        pause=false;
    }


    private OnBackPressedCallback backPressedCallback;

    /**
     * Returning true keeps the menu shown; the item visibility is set in onCreateOptionsMenu,
     * which runs again after invalidateOptionsMenu.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }


    /**
     * Re-fetched on every menu build; showKeyboard, Done and the focus logic toggle them, so each
     * use checks for null.
     */
    MenuItem btn_close,btn_done;
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.note_options, menu);


        btn_close = menu.findItem(R.id.close_option);
        btn_done = menu.findItem(R.id.done_option);

        boolean b=SharedClass.from_google;
        // The focused input shows Done; otherwise Close is shown.
        if(input_focus){
            if(btn_close!=null) btn_close.setVisible(false);
            if(btn_done!=null) btn_done.setVisible(true);
        }
        else{
            if(btn_close!=null) btn_close.setVisible(true);
            if(btn_done!=null) btn_done.setVisible(false);
        }

        int len=menu.size();

        // Every item except the last is tinted with title_color; with three items, indexes 0 and 1
        // are tinted.
        for(int i=0;i<len-1;i++){
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this,R.attr.title_color),
                    menu.getItem(i));
        }

        return true;
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        boolean b=SharedClass.from_google;
    }


    /**
     * Cancels a pending save dialog and drops references. Clearing readyHandler stops the loader
     * thread from touching views of a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        try{
            if(progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.cancel();
                progressDialog=null;
            }
        }catch(Exception e){}
        progressDialog=null;

        readyHandler=null;

        btn_done=null;
        btn_close=null;

        if(basic_info_map!=null) basic_info_map.clear();
        basic_info_map=null;

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // Close and the up arrow share the back logic, including the discard confirmation.
            case R.id.close_option: case android.R.id.home:
                handleBackPressed();
                return true;
            case R.id.done_option:
                // Done always closes the keyboard and shows Close, but writes only when at least
                // one change was counted.
                hideKeyboard();
                if(btn_close!=null) btn_close.setVisible(true);
                if(btn_done!=null) btn_done.setVisible(false);
                if(action_count>0){
                    // The note's date becomes the save time and is shown formatted in the device's
                    // default date-time style.
                    current_date=System.currentTimeMillis();
                    String currentDateTimeString = java.text.DateFormat.getDateTimeInstance().
                            format(new Date(current_date));

                    ((TextView) findViewById(R.id.note_date)).setText(currentDateTimeString);
                    // action_count is not reset, so a later Done saves again even without new
                    // typing.
                    updateNote();
                }
                return true;
            default: break;

        }
        return super.onOptionsItemSelected(item);
    }

    final void hideKeyboard(){
        ((EditText) findViewById(R.id.input)).clearFocus();
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // check if no view has focus:
            View view = getCurrentFocus();
            // Both branches close the soft keyboard from a valid window token and drop focus;
            // errors are ignored.
            if (view == null) {
                imm.hideSoftInputFromWindow(((EditText) findViewById(R.id.input)).
                        getWindowToken(), 0);
                ((EditText) findViewById(R.id.input)).clearFocus();
            }
            else{
                imm.hideSoftInputFromWindow(getCurrentFocus().
                        getWindowToken(), 0);
                getCurrentFocus().clearFocus();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rotation and size changes re-fit the word area to the new screen height.
        updateMultiWindowsUI();
    }
    /**
     * Caps the height of the word title's scroll area so the note input keeps space. It reads
     * laid-out heights, which are 0 before layout and give WRAP_CONTENT, so it is called again
     * after the first layout and after loading.
     */
    final void updateMultiWindowsUI(){
        LinearLayout.LayoutParams params=
                ((LinearLayout.LayoutParams)findViewById(R.id.word_scroll).getLayoutParams());
        // Window mode limit is half the screen minus 1.2 times the date row. Example: screen_h
        // 1000 and date row 50 give 440, so a 600 px title area is capped at 440.
        if(isWindow){
            float height=(float)(screen_h)*0.5f-findViewById(R.id.date_wrapper).
                    getHeight()*1.2f;
            if(findViewById(R.id.word_wrapper).getHeight()>height){
                params.height=(int)height;
                boolean b=SharedClass.from_google;
            }
            else params.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        else{
            // Full screen: when the title area plus the action bar exceeds 60% of the screen, the
            // area is set to half the screen. Example: screen_h 2000, area 1100 and bar 112 give
            // 1212 > 1200, so the height becomes 1000.
            if(findViewById(R.id.word_wrapper).getHeight()+
                    getResources().
                    getDimensionPixelSize(R.dimen.action_bar_height)
                    >(double)(screen_h)*0.6){
                params.height=(int)((float)(screen_h)*0.5f);
            }
            else params.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        findViewById(R.id.word_scroll).setLayoutParams(params);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {

        super.onMultiWindowModeChanged(isInMultiWindowMode);

        updateMultiWindowsUI();

    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views even though the message comes from the loader thread.
     */
    Handler readyHandler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            findViewById(R.id.loading).setVisibility(View.GONE);
            findViewById(R.id.content_area).setVisibility(View.VISIBLE);
            showWordTitle(AddNote.this);
            EditText input=((EditText) findViewById(R.id.input));
            // Restored unsaved text wins over the stored note; action_count then stays above 0, so
            // that text still counts as unsaved.
            if(input_s!=null) input.setText(input_s);
            else{
                input.setText(original_s);
                // The setText above fired the watcher, so the count is reset to make the freshly
                // loaded note count as unchanged.
                action_count=0;
            }
            // Touch listeners go on only now, once the content is visible and fully inflated with
            // any article rows.
            setOnTouch(findViewById(R.id.content_area));
            // An empty note opens the keyboard at once so the user can start typing.
            if(original_s.length()==0) showKeyboard(AddNote.this);
            updateMultiWindowsUI();
        }
    };

    /**
     * Walks the view tree and puts a type 1 listener on each view except EditText, so the input
     * keeps its type 0 listener. The walk does not descend into AdapterView children.
     */
    public void setOnTouch(View view){
        if(view!=null){
            try{
                if(view instanceof EditText) return;
                view.setOnTouchListener(new TouchListener(1));
                if(view instanceof ViewGroup&&!(view instanceof AdapterView)){
                    for(int i=0;i<((ViewGroup)view).getChildCount();i++){
                        setOnTouch(((ViewGroup)view).getChildAt(i));
                    }
                }
            }catch(Exception e){}
        }
    }

    // type 0 is set on the note input, type 1 on every other view of the page
    class TouchListener implements View.OnTouchListener{
        /**
         * 0 for the note input, 1 for every other view; it selects show versus hide in onTouch.
         */
        int type;

        TouchListener(int type){
            this.type=type;
        }

        @SuppressLint("ClickableViewAccessibility") @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the first touch-down acts. Returning false leaves the event to the view's own
            // handling, so scrolling, clicks and cursor placement still work.
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                if(type==0){
                    if(!input_focus) showKeyboard(AddNote.this);
                }
                else if(input_focus){
                    hideKeyboard();
                }
            }
            return false;
        }
    }

    /** Ends the loading state: the spinner goes and the page shows. */
    final void hideProgress(){
        findViewById(R.id.loading).setVisibility(View.GONE);
        findViewById(R.id.content_area).setVisibility(View.VISIBLE);
    }

    /** Draws the word title for the loaded entry and fits the page to the window. */
    final void processTranslate(){
        showWordTitle(AddNote.this);
        updateMultiWindowsUI();
    }

    final void updateNote(){
        try{
            // Any earlier save dialog is cancelled first, so at most one is on screen.
            if(progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.cancel();
                progressDialog=null;
            }
        }catch(Exception e){}
        progressDialog=null;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_msg2));
        // Not cancelable, so the user cannot dismiss it while the worker thread writes.
        progressDialog.setCancelable(false);


        progressDialog.show();


        // The text is read on the main thread before the worker starts, because views must not be
        // read from the background thread.
        final String note_text=((EditText) findViewById(R.id.input)).getText().toString();
        new Thread(new Runnable() {

            @Override
            public void run() {
                // An empty text removes the note.
                if(SharedClass.historyDB!=null&&SharedClass.historyDB.isOpen()){
                    // Entry notes are keyed by id; free-word notes pass 0 and the word. The two
                    // overloads take the date and the text in different argument orders.
                    if(word_id>0) SharedClass.historyDB.note_insert(word_id, current_date, note_text);
                    else SharedClass.historyDB.note_insert(0, word, note_text, current_date);
                }
                // Back on the main thread the dialog is closed and original_s takes the input's
                // text as it is now, which becomes the baseline that handleBackPressed compares
                // against.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            if(progressDialog!=null&&progressDialog.isShowing()) progressDialog.cancel();
                        }catch(Exception e){}
                        progressDialog=null;
                        original_s=((EditText) findViewById(R.id.input)).getText().toString();
                    }
                });
            }

        }).start();

    }

}
