/*
 * Builds the dictionary's suggestion screen from random and popular words. refresh() cancels any
 * running tasks and starts GetOnlineCardTask, which reads four random entries from
 * SharedClass.dbConnect in the background; its onPostExecute empties list_wrapper and calls
 * updateCard2 to add the word and exercise cards. GetPopularWordTask runs alongside it. It
 * downloads a JSON list of popular words into default SharedPreferences, waits until card1 and
 * card2 exist, and then lets showTopWord insert popular cards at the top. The refresh button runs
 * getRandomWordRunnable on a plain thread; that thread hands its result to updateUI_handler, which
 * fills def_wrapper and signals MainFragment's readyHandler 100 ms later. The working flag and the
 * tap_word latch are shared by these paths: working stops overlapping refreshes, and tap_word
 * stops a second screen launch until onResume clears it.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuggestionFragment extends AdsFragment {
    /**
     * Loaded in onActivityCreated and played on def_wrapper: the refresh click starts animate_hide
     * and updateUI_handler starts animate_show. Both use fill-after, so the hidden state stays
     * until the show animation replaces it.
     */
    Animation animate_show, animate_hide;
    /**
     * System layout inflater fetched in onActivityCreated and used by every card builder and by
     * list-mode rows. It stays null if onActivityCreated returned early because the activity was
     * finishing.
     */
    LayoutInflater inflater;
    /**
     * tap_word is a one-shot latch: every handler that opens another screen sets it and then
     * refuses further taps, and onResume clears it when the user comes back. create is true from
     * onCreate until the first onResume.
     */
    boolean tap_word, create;
    /**
     * The current task is replaced by refresh and cancelled and nulled by onDestroy.
     * GetPopularWordTask reads this field to learn whether a card task can still produce card1 and
     * card2.
     */
    GetOnlineCardTask cardTask;
    GetPopularWordTask popularWordTask;
    /**
     * Counts successful random-word updates; it rises only when updateUI_handler receives a
     * message with what equal to 0.
     */
    int load_word = 0;
    /**
     * Title text size captured in onCreateView before any scaling. refresh multiplies this base,
     * so repeated refreshes do not compound the font factor.
     */
    float original_text_size;
    /**
     * Rows read by updateCard and, by position, by that card's click listener. A row's keys decide
     * whether it becomes a card; onDestroy empties every row and then drops the list.
     */
    ArrayList<HashMap<String, String>> card_list;
    /**
     * card1 and card2 are set by updateCard2 and polled from GetPopularWordTask's background
     * thread. topcard1 and topcard2 are the popular cards placed by showTopWord. The game cards
     * are hidden while isWindow is true.
     */
    ViewGroup card1, topcard1, card2, topcard2, game_card1, game_card2;
    /**
     * word, word2 and id describe the last random word shown in def_wrapper. id is written on the
     * worker thread and read by the tap handler. chi_details keeps the SharedClass.chi_details
     * value the screen was built with, so onResume can detect a change.
     */
    String word, word2, id, chi_details = "";
    /**
     * Becomes true after the first layout pass has sized the large word view. Later updates then
     * skip the measuring listener and only reveal the word.
     */
    boolean set_large_card = false;

    /**
     * No-argument constructor used by newInstance and by the system when it recreates the
     * fragment. mf stays null in that case, so the ready signal is never sent.
     */
    public SuggestionFragment() {

    }

    /**
     * Fragment that receives the ready signal through its readyHandler once a random word has been
     * handled; onDestroy sets it to null.
     */
    MainFragment mf = null;

    /**
     * Keeps the given MainFragment so updateUI_handler can notify its readyHandler after each
     * random-word update.
     */
    public SuggestionFragment(MainFragment mainFragment) {
        mf = mainFragment;
    }



    /**
     * A Handler built with no Looper binds to the thread that constructs the fragment, so messages
     * from the worker thread are handled there. A what of 0 carries word data in the bundle; any
     * other value only clears working and sends the ready signal.
     */
    Handler updateUI_handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Returning here without a view also skips clearing working and sending the ready
            // signal.
            if (parent_view == null){
                return;
            }
            if(msg.what == 0) { //good
                SharedClass.appendLog(" updateUI_handler");
                String def = "";
                word = msg.getData().getString("word");
                word2 = msg.getData().getString("word2");
                // isCard chooses between two layouts. Card mode shows one large word over a def
                // line; list mode shows a title and one row per definition inside def_wrapper.
                if (isCard){
                    def = msg.getData().getString("def");
                    ((TextView)parent_view.findViewById(R.id.def)).setText(def+ "");
                    ((TextView)parent_view.findViewById(R.id.word)).setVisibility(View.INVISIBLE);
                    ((TextView)parent_view.findViewById(R.id.word)).setText(word+ "");
                    ((TextView)parent_view.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));
                    if(SharedClass.isStandardTheme) {
                        ((TextView) parent_view.findViewById(R.id.def)).setTextColor(getResources().getColor(R.color.grey9));
                    }

                    // A non-empty word2 is shown in front, with the headword in brackets: word "A"
                    // and word2 "B" display as "B (A)".
                    if (word2.length() > 0){
                        ((TextView)parent_view.findViewById(R.id.word)).setText(word2+" ("+word+")");
                    }
                    // In card mode the separate word2 view is never used, because word2 is merged
                    // into the word text above.
                    parent_view.findViewById(R.id.word2).setVisibility(View.GONE);
                    // Only the first update needs a layout pass to measure def_wrapper; later
                    // words reuse the height already stored in the word view's layout params.
                    if (!set_large_card) {
                        parent_view.findViewById(R.id.def_wrapper).getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (parent_view == null) {
                                            return;
                                        }
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        // The listener removes itself so it runs once.
                                        // removeOnGlobalLayoutListener only exists from API 16, so
                                        // a NoSuchMethodError on older platforms falls back to the
                                        // older removeGlobalOnLayoutListener.
                                        try {
                                            parent_view.findViewById(R.id.def_wrapper).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        } catch (final NoSuchMethodError | Exception e) {
                                            parent_view.findViewById(R.id.def_wrapper).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                        }

                                        try {
                                            // The word gets the wrapper height minus one line of
                                            // def text and four top margins of the def view. For
                                            // example, a 300 px wrapper, 40 px text and a 10 px
                                            // margin give 300 - 40 - 40 = 220 px; the int cast
                                            // truncates fractions.
                                            int height = (int) (parent_view.findViewById(R.id.def_wrapper).getHeight()
                                                    - ((TextView) parent_view.findViewById(R.id.def)).getTextSize()
                                                    - ((LinearLayout.LayoutParams) ((TextView) parent_view.findViewById(R.id.def))
                                                    .getLayoutParams()).topMargin * 4);
                                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parent_view.findViewById(R.id.word).getLayoutParams();
                                            params.height = height;
                                            parent_view.findViewById(R.id.word).setLayoutParams(params);
                                        } catch (Exception e) {
                                        }
                                        // The word is revealed even if sizing threw and the empty
                                        // catch kept its old height, so it cannot stay invisible.
                                        parent_view.findViewById(R.id.word).setVisibility(View.VISIBLE);
                                        set_large_card = true;
                                    }
                                }
                        );
                    } else {
                        parent_view.findViewById(R.id.word).setVisibility(View.VISIBLE);
                    }
                } else {
                    // List mode: each string in def_list becomes one inflated row, replacing the
                    // rows of the previous word.
                    ArrayList<String> def_list = msg.getData().getStringArrayList("def_list");
                    ((TextView)parent_view.findViewById(R.id.title)).setText(word);
                    ((ViewGroup)parent_view.findViewById(R.id.def_wrapper)).removeAllViews();
                    for (String def_item: def_list) {
                        View child = inflater.inflate(R.layout.word_list_item_suggest, null);
                        ((TextView)child.findViewById(R.id.text)).setText(def_item);
                        // With more than one row, each row is limited to one line with an end
                        // ellipsis so the rows fit their equal shares of height.
                        if (def_list.size() > 1) {
                            ((TextView) child.findViewById(R.id.text)).setSingleLine(true);
                            ((TextView) child.findViewById(R.id.text)).setEllipsize(TextUtils.TruncateAt.END);
                        }
                        // The largest font setting uses its factor minus 0.1, while other settings
                        // use their factor as is. If the last factor were 1.4, rows would be
                        // scaled by 1.3 from their inflated size.
                        if (SharedClass.font_size_index == SharedClass.font_size_values.length - 1) {
                            ((TextView) child.findViewById(R.id.text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) child.findViewById(R.id.text)).getTextSize() * (SharedClass.font_size_values[SharedClass.font_size_index] - 0.1f));
                        } else {
                            ((TextView) child.findViewById(R.id.text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) child.findViewById(R.id.text)).getTextSize() * SharedClass.font_size_values[SharedClass.font_size_index]);
                        }
                        // Zero height with weight 1 makes def_wrapper split its height evenly
                        // among all rows.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                        lp.weight = 1;
                        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        ((ViewGroup)parent_view.findViewById(R.id.def_wrapper)).addView(child, lp);
                    }
                    // Empties the list taken from the bundle once every row has been built.
                    def_list.clear();
                }
                // Reverses the hide animation started by the refresh click, so the new content
                // slides in.
                parent_view.findViewById(R.id.def_wrapper).startAnimation(animate_show);


                load_word++;
            }
            // Cleared for both good and failed messages, so the refresh button works again after
            // an error.
            working = false;
            try{
                // A one-shot Timer signals readyHandler 100 ms later from the timer's own thread
                // and then cancels itself, which ends that thread. If scheduling throws, the
                // signal is sent at once instead.
                final Timer t = new Timer();
                TimerTask tt = new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        if (mf != null && mf.readyHandler != null) {
                            mf.readyHandler.sendMessage(new Message());
                        }
                        t.cancel();
                    }
                };
                t.schedule(tt, 100);
            } catch (Exception e){
                if (mf != null && mf.readyHandler != null) {
                    mf.readyHandler.sendMessage(new Message());
                }
            }
        }
    };


    /**
     * Set by the refresh click before the worker thread starts and cleared by updateUI_handler.
     * While it is true, further refresh clicks, including the performClick in refresh, do nothing.
     */
    boolean working = false;
    /**
     * Current bottom padding of parent_view, chosen in onActivityCreated from screen size and then
     * animated by updateSpace.
     */
    int paddingBottom = 0;

    /**
     * Runs on a new thread for each refresh click. It reads one random entry through
     * getRandomWord(""), turns it into a bundle with word, word2, def (all definition keys) and
     * def_list (one line per definition), and always sends exactly one message to
     * updateUI_handler.
     */
    Runnable getRandomWordRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg1 = new Message();
            Bundle bundle = new Bundle();
            LinkedHashMap<String, ArrayList<String>> map;
            try {
                // With no open database the message carries what = -1, so only the flags are reset
                // on the UI side.
                if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                    map = SharedClass.dbConnect.getRandomWord("");
                    String word_result = "";
                    String word2_result = "";
                    String def_result = "";
                    ArrayList<String> def_list = new ArrayList<>();
                    for(Map.Entry<String, ArrayList<String>> entry : map.entrySet()) {
                        String key = entry.getKey();
                        ArrayList<String> value = entry.getValue();
                        // The WORD_KEY entry holds [word, id, optional word2]. Every other entry
                        // maps a definition text (the key) to a list of labels.
                        if (key.equals("WORD_KEY")) {
                            word_result = value.get(0);
                            // Writes the fragment field from this background thread. The def area
                            // tap handler parses it later to open the word.
                            id = value.get(1);
                            // In eng-chi-dict with a chi_details value starting with "s", the
                            // headword is converted with tradToSimpChinese only when the id is not
                            // an English entry. Definitions below are converted only when it is.
                            if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(Integer.parseInt(value.get(1)))) {
                                if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                                {
                                    word_result = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word_result);
                                }
                            }
                            if (value.size() > 2){
                                word2_result = value.get(2);
                            }
                        } else {
                            // The definition branches parse the id field, so they rely on WORD_KEY
                            // being iterated first; a LinkedHashMap keeps insertion order for
                            // this.
                            String concat_def = "";
                            for (String t : value) {
                                // An empty label is shown as "def". Labels ["n", ""] with key
                                // "cat" produce "n. def.  cat", with two spaces because the key is
                                // joined by " " after the trailing ". ".
                                if (t.equals("")) {
                                    t = "def";
                                }
                                concat_def += t + ". ";
                            }
                            if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(id))) {
                                if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                                {
                                    def_list.add(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(concat_def + " " + key));
                                }
                            } else {
                                def_list.add(concat_def + " " + key);
                            }



                            // def_result joins the bare definition keys with "; ", so keys "a" and
                            // "b" give "a; b".
                            if (def_result.length() > 0){
                                def_result+="; ";
                            }
                            if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(id))){
                                if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                                {
                                    def_result+=((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(key);
                                }
                            } else {
                                def_result+=key;
                            }
                        }
                    }

                    // word2_result stays "" when WORD_KEY has only two elements, so
                    // updateUI_handler can call length() on it safely.
                    bundle.putString("word", word_result);
                    bundle.putString("word2", word2_result);
                    bundle.putStringArrayList("def_list", def_list);
                    bundle.putString("def", def_result);
                    msg1.setData(bundle);
                    msg1.what = 0;

                    // Empties the label lists and the map once their text has been copied into the
                    // bundle, so nothing here keeps the map's data.
                    for (Map.Entry<String, ArrayList<String>> entry : map.entrySet()) {
                        ArrayList<String> value = entry.getValue();
                        value.clear();
                    }
                    map.clear();
                } else {
                    msg1.what = -1;
                }
            } catch (Exception e) {
                SharedClass.appendLog(e);
                msg1.what = -1;
            }
            // Sent on every path, including errors, so working is always cleared and the ready
            // signal always fires.
            updateUI_handler.sendMessage(msg1);
        }
    };

    /**
     * Opens History with FLAG_ACTIVITY_CLEAR_TOP. startActivityForResult is called on the
     * activity, so result code 0 goes to the activity rather than to this fragment; callers set
     * tap_word first.
     */
    private void historyClick(){
        if (getActivity() == null) {
            return;
        }
        Intent myIntent = new Intent(getActivity(), History.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivityForResult(myIntent, 0);
        SharedClass.slideInTransition(getActivity(), true);
    }

    public static SuggestionFragment newInstance() {
        return new SuggestionFragment();
    }


    /**
     * Turns card_list rows into cards in list_wrapper. A row needs startDate and endDate, plus
     * either cardType "word" with title and detail, or cardType "appPromo" with engTitle,
     * engDetail and playAppId. Rows missing any of these, rows outside their date window, and rows
     * whose build throws add nothing.
     */
    private void updateCard(){
        if (card_list == null) {
            return;
        }
        if (parent_view == null) {
            return;
        }
        if (getActivity() == null){
            return;
        }
        try {
            // i is the row's position in card_list. It is stored as the card's tag so the click
            // listener can look the row up again; it is also advanced for skipped rows.
            int i = 0;
            for (HashMap<String, String> row : card_list) {
                if (row == null){
                    continue;
                }
                boolean show_card = false;
                ViewGroup row_child = null;
                try {
                    if (!row.containsKey("startDate")) {
                        i++;
                        continue;
                    }
                    if (!row.containsKey("endDate")) {
                        i++;
                        continue;
                    }

                    if ((row.containsKey("cardType") && row.get("cardType").equals("word") && row.containsKey("title") && row.containsKey("detail")) || (row.containsKey("cardType") && row.get("cardType").equals("appPromo") && row.containsKey("engTitle") && row.containsKey("engDetail") && row.containsKey("playAppId"))) {
                        // Dates are compared as integers from getTodayCode, and a card shows when
                        // start <= today < end. With start 100 and end 105, today 104 shows the
                        // card and today 105 hides it.
                        int today = Integer.parseInt(SharedClass.getTodayCode());
                        int start_date, end_date;
                        start_date = Integer.parseInt(row.get("startDate"));
                        end_date = Integer.parseInt(row.get("endDate"));
                        if (today < start_date) {
                            i++;
                            continue;
                        }
                        if (end_date <= today) {
                            i++;
                            continue;
                        }

                        row_child = (ViewGroup) inflater.inflate(R.layout.card_word, null);
                        row_child.setTag(i);
                        ImageView row_img = ((ImageView) row_child.findViewById(R.id.img));
                        final NetworkImageView row_img_network = ((NetworkImageView) row_child.findViewById((R.id.img_network)));
                        // checkCardImgCache returns a cached file name, or "" when no cached file
                        // is used. In the "" case, Volley's NetworkImageView loads the icon URL
                        // and shows a recommend image as both placeholder and error image.
                        if (row.containsKey("icon") && row.get("icon").trim().length() > 0) {
                            String network_img_path = SharedClass.checkCardImgCache(getActivity(), row.get("icon"), getActivity().getFilesDir().toString());

                            if (network_img_path.length() == 0){
                                // The index into recommend_img_list comes from
                                // NativeAdsController.getRecommendImg, so the placeholder and
                                // error images are the same entry.
                                int default_img = NativeAdsController.getRecommendImg();
                                ImageLoader image_loader = MySingleton.getInstance(getActivity()).getImageLoader();
                                row_img_network.setImageUrl(row.get("icon"), image_loader);
                                row_img_network.setDefaultImageResId(NativeAdsController.recommend_img_list[default_img]);
                                row_img_network.setErrorImageResId(NativeAdsController.recommend_img_list[default_img]);
                                row_img.setVisibility(View.GONE);
                                row_img_network.setVisibility(View.VISIBLE);
                                SharedClass.appendLog("download img file");

                            } else {
                                try {
                                    // The cached file is read from the files/cache folder that
                                    // GetOnlineCardTask.onPreExecute creates. decodeFile returns
                                    // null for an unreadable file, createScaledBitmap then throws,
                                    // and the catch below uses a recommend image instead.
                                    String file_path = getActivity().getFilesDir().toString() + File.separator + "cache" + File.separator + network_img_path;
                                    Bitmap bm = BitmapFactory.decodeFile(file_path);
                                    row_img.setImageBitmap(Bitmap.createScaledBitmap(bm, (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false));

                                    SharedClass.appendLog("use cache img file " + network_img_path);

                                } catch (Exception e2){
                                    SharedClass.appendLog("ERROR use cache img file " + network_img_path);

                                    int default_img = NativeAdsController.getRecommendImg();
                                    try {
                                        // Fallback icon: the recommend drawable's bitmap is scaled
                                        // to the square icon size and tinted black in the standard
                                        // theme. If the drawable is not a BitmapDrawable the cast
                                        // throws, and the raw resource is set instead.
                                        Bitmap bm = Bitmap.createScaledBitmap(((BitmapDrawable)ContextCompat.getDrawable(getActivity(),NativeAdsController.recommend_img_list[default_img])).getBitmap(), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                                        if (SharedClass.isStandardTheme) {
                                            SharedClass.setTint(getActivity(), row_img, new BitmapDrawable(getResources(), bm), R.color.black, R.color.black);
                                        } else {
                                            row_img.setImageDrawable(new BitmapDrawable(getResources(), bm));
                                        }
                                    } catch (Exception e3){
                                        row_img.setImageResource(NativeAdsController.recommend_img_list[default_img]);
                                    }
                                }
                            }
                        } else {
                            int default_img = NativeAdsController.getRecommendImg();
                            try {
                                Bitmap bm = Bitmap.createScaledBitmap(((BitmapDrawable)ContextCompat.getDrawable(getActivity(),NativeAdsController.recommend_img_list[default_img])).getBitmap(), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                                if (SharedClass.isStandardTheme) {
                                    SharedClass.setTint(getActivity(), row_img, new BitmapDrawable(getResources(), bm), R.color.black, R.color.black);
                                } else {
                                    row_img.setImageDrawable(new BitmapDrawable(getResources(), bm));
                                }
                            } catch (Exception e3){
                                row_img.setImageResource(NativeAdsController.recommend_img_list[default_img]);
                            }
                        }
                        TextView card_title = ((TextView) row_child.findViewById(R.id.card_title).findViewById(R.id.title));
                        card_title.setVisibility(View.VISIBLE);
                        // The card header reads popular_word for word cards and recommendation for
                        // app promotions.
                        if (row.get("cardType").equals("word")) {
                            card_title.setText(R.string.popular_word);
                        } else {
                            card_title.setText(R.string.recommendation);
                        }
                        TextView card_word = ((TextView) row_child.findViewById(R.id.word));
                        card_word.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));

                        TextView card_def = ((TextView) row_child.findViewById(R.id.text));
                        if(SharedClass.isStandardTheme) {
                            card_def.setTextColor(getResources().getColor(R.color.grey9));
                        }
                        TextView btn_more = ((TextView) row_child.findViewById(R.id.card_title).findViewById(R.id.btn_more));
                        String title = row.get("title");
                        String text = row.get("detail");
                        // Title and detail are converted to simplified script when the eng-chi
                        // database is open in that mode. For non-Chinese locales, the engTitle and
                        // engDetail read just below then replace them unconverted.
                        if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))) {
                            title = ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(title);
                            text = ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(text);
                        }

                        // is_english becomes true for any default locale not starting with "zh",
                        // or when the title contains any letter a to z. A title of "你好 abc"
                        // therefore counts as English.
                        boolean is_english = false;
                        if(!Locale.getDefault().toString().startsWith("zh")) {
                            if (row.containsKey("engTitle")) {
                                title = row.get("engTitle");
                            }
                            if (row.containsKey("engDetail")) {
                                text = row.get("engDetail");
                            }
                            is_english = true;
                        }
                        for (char c: title.toLowerCase().toCharArray()){
                            if (c >= 'a' && c <= 'z'){
                                is_english = true;
                                break;
                            }
                        }
                        if (title.trim().length() > 0) {
                            if (is_english) {
                                card_word.setVisibility(View.GONE);
                                card_word.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));
                                card_word.setVisibility(View.VISIBLE);
                            }
                            card_word.setText(title.trim());
                            // Without detail text, the def view is removed and the word fills the
                            // card, centred both ways.
                            if (text.trim().length() <= 0){
                                card_def.setVisibility(View.GONE);
                                ViewGroup.LayoutParams layoutParams = card_word.getLayoutParams();
                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                card_word.setLayoutParams(layoutParams);
                                card_word.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                            }
                        }
                        if (text.trim().length() > 0) {
                            card_def.setText(text.trim());
                            // Without a title, the word view is removed and the detail fills the
                            // card, centred both ways.
                            if (title.trim().length() <= 0){
                                card_word.setVisibility(View.GONE);
                                ViewGroup.LayoutParams layoutParams = card_def.getLayoutParams();
                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                card_def.setLayoutParams(layoutParams);
                                card_def.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                            }
                            // Selecting the view lets a marquee ellipsize, if the layout sets one,
                            // scroll the text.
                            card_def.setSelected(true);
                        }

                        btn_more.setText(R.string.learn_more);



                        // The click listener reads the row back through the card's tag. It repeats
                        // the lifecycle checks because a click can arrive after the fragment is
                        // detached or card_list was cleared.
                        row_child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!isAdded()){
                                    return;
                                }
                                if (parent_view == null) {
                                    return;
                                }
                                if (getActivity() == null) {
                                    return;
                                }
                                if (getActivity().isFinishing()) {
                                    return;
                                }
                                if (card_list == null){
                                    return;
                                }
                                if (card_list.size() == 0){
                                    return;
                                }
                                if (v.getTag() != null) {
                                    int position = Integer.parseInt(v.getTag().toString());
                                    HashMap<String, String> child = card_list.get(position);
                                    if (child != null) {
                                        // Word cards open the title through its database id with
                                        // request code 5.
                                        if (child.get("cardType").equals("word")) {
                                            SharedClass.openWord(SuggestionFragment.this.getActivity(), "" + SharedClass.dbConnect.getIdByWord(child.get("title")), child.get("title"));
                                        } else if (child.get("cardType").equals("appPromo")){
                                            try {
                                                // App promotions record a tracker event and open the
                                                // market link followed by playAppId. The extras are
                                                // the Custom Tabs session and toolbar colour keys;
                                                // if anything throws, SharedClass.homePage is opened
                                                // with the same extras.
                                                sendTrackerEvent(1L, "App Corner action", "Go to App Store", "" + Build.VERSION.RELEASE);

                                                String url = getString(R.string.market_link) + child.get("playAppId");
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                Bundle b = new Bundle();
                                                b.putBinder("android.support.customtabs.extra.SESSION", null);
                                                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", SharedClass.getThemeColor(getActivity(), R.attr.theme_color));
                                                intent.putExtras(b);
                                                getActivity().startActivity(intent);
                                            } catch (Exception e) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.homePage));
                                                Bundle b = new Bundle();
                                                b.putBinder("android.support.customtabs.extra.SESSION", null);
                                                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", SharedClass.getThemeColor(getActivity(), R.attr.theme_color));
                                                intent.putExtras(b);
                                                getActivity().startActivity(intent);
                                            }
                                        }
                                    }

                                }
                            }
                        });

                        // Set only after the whole card is built. Any exception above leaves it
                        // false, so a half-built card is never added.
                        show_card = true;
                    }
                } catch (Exception e){

                }
                if (show_card){
                    ((ViewGroup)parent_view.findViewById(R.id.list_wrapper)).addView(row_child);
                }
                i++;
            }
        } catch (Exception e){
        }
    }


    /**
     * Builds up to four cards in list_wrapper, in this order: the English random word (card1), the
     * other-language random word (card2), the English exercise (game_card1) and the other-language
     * exercise (game_card2). The other-language cards are filled and added only when the
     * dictionary is not eng-dict. Each card's tag is its WORD_KEY list, so clicks read [word, id,
     * optional word2]. Any exception is logged, and the cards added before it stay in place.
     */
    private void updateCard2(LinkedHashMap<String, ArrayList<String>> eng_map, LinkedHashMap<String, ArrayList<String>> chi_map, LinkedHashMap<String, ArrayList<String>> eng_map_exercise, LinkedHashMap<String, ArrayList<String>> chi_map_exercise){
        if (parent_view == null) {
            return;
        }
        if (getActivity() == null){
            return;
        }
        try {
            // These locals shadow the word, word2 and id fields, so building cards never changes
            // the state used by the large-card tap handler.
            String id = "";
            String word = "";
            String word2 = "";
            String def = "";
            ViewGroup card = (ViewGroup) inflater.inflate(R.layout.card_word, null);

            for(Map.Entry<String, ArrayList<String>> entry : eng_map.entrySet()) {
                String key = entry.getKey();
                ArrayList<String> value = entry.getValue();
                if (key.equals("WORD_KEY")) {
                    word = value.get(0);
                    // The tag is the WORD_KEY list object itself. The maps are emptied at the end
                    // of this method, but the lists stay intact for the click listeners.
                    card.setTag(value);
                    id = value.get(1);
                    if (SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(Integer.parseInt(value.get(1)))) {
                        if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                        {
                            word = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word);
                        }
                    }
                } else {
                    // Definition keys are joined with "; ": keys "a" and "b" give "a; b". The same
                    // simplified-script rules as the random-word runnable apply, using id from the
                    // WORD_KEY entry read first.
                    if (def.length() > 0){
                        def+="; ";
                    }
                    if (SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(id)) && LangConfig.current_dict.equals("eng-chi-dict")){
                        if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                        {
                            def+=((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(key);
                        }
                    } else {
                        def+=key;
                    }
                }
            }
            ImageView row_img = ((ImageView) card.findViewById(R.id.img));
            NetworkImageView row_img_network = ((NetworkImageView) card.findViewById((R.id.img_network)));
            int default_img = NativeAdsController.getRecommendImg();
            try {
                Bitmap bm = Bitmap.createScaledBitmap(((BitmapDrawable)ContextCompat.getDrawable(getActivity(),NativeAdsController.recommend_img_list[default_img])).getBitmap(), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                if (SharedClass.isStandardTheme) {
                    SharedClass.setTint(getActivity(), row_img, new BitmapDrawable(getResources(), bm), R.color.black, R.color.black);
                } else {
                    row_img.setImageDrawable(new BitmapDrawable(getResources(), bm));
                }
            } catch (Exception e3) {
                row_img.setImageResource(NativeAdsController.recommend_img_list[default_img]);
            }
            TextView card_title = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.title));
            card_title.setVisibility(View.VISIBLE);
            // The header is suggest_title followed by " - " and the first language name for the
            // current dictionary.
            card_title.setText(getString(R.string.suggest_title) + " - " + LangConfig.getLangName1(getActivity(), LangConfig.current_dict));
            TextView card_word = ((TextView) card.findViewById(R.id.word));
            card_word.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));

            TextView card_def = ((TextView) card.findViewById(R.id.text));
            if(SharedClass.isStandardTheme) {
                card_def.setTextColor(getResources().getColor(R.color.grey9));
            }
            TextView btn_more = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.btn_more));
            // These two blocks cover the empty cases. With only a word, the word fills the card
            // centred; with only definitions, the definitions fill it centred.
            if (word.trim().length() > 0) {
                card_word.setText(word.trim());
                if (def.trim().length() <= 0){
                    card_def.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = card_word.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    card_word.setLayoutParams(layoutParams);
                    card_word.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                }
            }
            if (def.trim().length() > 0) {
                card_def.setText(def.trim());
                if (word.trim().length() <= 0){
                    card_word.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = card_def.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    card_def.setLayoutParams(layoutParams);
                    card_def.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                }
                card_def.setSelected(true);
            }

            btn_more.setText(R.string.more);



            // Opens ResultDetails for the tagged word with result code 5, guarded by tap_word. An
            // empty id returns early, and any exception, such as a non-numeric id, is swallowed
            // after the latch may already be set.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isAdded()){
                        return;
                    }
                    if (parent_view == null) {
                        return;
                    }
                    if (getActivity() == null){
                        return;
                    }
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    if (v.getTag() != null) {
                        try {
                            ArrayList<String> tag = (ArrayList<String>) v.getTag();
                            String id = tag.get(1);
                            String word = tag.get(0);
                            if (id == null || id.equals("")) {
                                return;
                            }
                            if (tap_word) {
                                return;
                            }
                            tap_word = true;
                            if (SharedClass.isFullTracker) {
                                sendTrackerEvent(1, "Button Action", "Tap random word", word);
                            }
                            // A negative tap_count turns counting off. Otherwise each tap
                            // increases it and commits it to default preferences under
                            // "tap_count".
                            if (SharedClass.tap_count >= 0) {
                                SharedClass.tap_count++;
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                                editor.putInt("tap_count", SharedClass.tap_count);
                                editor.commit();
                            }

                            Intent myIntent = new Intent(getActivity(), ResultDetails.class);
                            myIntent.putExtra("id", Integer.parseInt(id));
                            myIntent.putExtra("word", word);
                            myIntent.putExtra("shared", false);
                            myIntent.putExtra("title", getString(R.string.suggest_title));
                            myIntent.putExtra("last", "BravoDict");
                            getActivity().startActivityForResult(myIntent, 5);
                            SharedClass.slideInTransition(getActivity(), false);
                        } catch (Exception e) {

                        }
                    }
                }
            });
            // card1 is assigned before the card is added. GetPopularWordTask polls card1 and card2
            // from its thread and continues once both are non-null.
            this.card1 = card;
            // The word stays invisible until the container's first layout pass below has given it
            // its computed height.
            this.card1.findViewById(R.id.word).setVisibility(View.INVISIBLE);
            this.card1.findViewById(R.id.container).getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (card1 == null) {
                                return;
                            }
                            if (getActivity() == null) {
                                return;
                            }
                            try {
                                card1.findViewById(R.id.container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } catch (final NoSuchMethodError | Exception e){
                                card1.findViewById(R.id.container).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }

                            try {
                                // The same sizing as the large card: container height minus one
                                // line of text minus four top margins of the text view. Failures
                                // are swallowed, and the word then stays invisible.
                                int height = (int) (card1.findViewById(R.id.container).getHeight()
                                        - ((TextView) card1.findViewById(R.id.text)).getTextSize()
                                        - ((LinearLayout.LayoutParams) ((TextView)card1.findViewById(R.id.text))
                                        .getLayoutParams()).topMargin * 4);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) card1.findViewById(R.id.word).getLayoutParams();
                                params.height = height;
                                card1.findViewById(R.id.word).setLayoutParams(params);

                                card1.findViewById(R.id.word).setVisibility(View.VISIBLE);
                            } catch (Exception e){

                            }
                        }
                    }
            );
            ((ViewGroup)parent_view.findViewById(R.id.list_wrapper)).addView(card);

            // A fresh card is inflated even for eng-dict. In that case it is never filled or added
            // to list_wrapper.
            card = (ViewGroup) inflater.inflate(R.layout.card_word, null);
            if (!LangConfig.current_dict.equals("eng-dict"))
            {
                // word2 is not reset for this card, so it keeps the "" it was initialised with,
                // unless chi_map's WORD_KEY list has a third element.
                id = "";
                word = "";
                def = "";
                for(Map.Entry<String, ArrayList<String>> entry : chi_map.entrySet()) {
                    String key = entry.getKey();
                    ArrayList<String> value = entry.getValue();
                    if (key.equals("WORD_KEY")) {
                        word = value.get(0);
                        card.setTag(value);
                        id = value.get(1);
                        // A third element in the WORD_KEY list is the alternative form that is
                        // displayed as "word2 (word)".
                        if (value.size() > 2){
                            word2 = value.get(2);
                        }
                        if (SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(Integer.parseInt(value.get(1)))) {
                            if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                            {
                                word = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word);
                            }
                        }
                    } else {
                        if (def.length() > 0){
                            def+="; ";
                        }
                        if (SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(id)) && LangConfig.current_dict.equals("eng-chi-dict")){
                            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                            {
                                def+=((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(key);
                            }
                        } else {
                            def+=key;
                        }
                    }
                }
                row_img = ((ImageView) card.findViewById(R.id.img));
                row_img_network = ((NetworkImageView) card.findViewById((R.id.img_network)));
                default_img = NativeAdsController.getRecommendImg();
                try {
                    Bitmap bm = Bitmap.createScaledBitmap(((BitmapDrawable)ContextCompat.getDrawable(getActivity(),NativeAdsController.recommend_img_list[default_img])).getBitmap(), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                    if (SharedClass.isStandardTheme) {
                        SharedClass.setTint(getActivity(), row_img, new BitmapDrawable(getResources(), bm), R.color.black, R.color.black);
                    } else {
                        row_img.setImageDrawable(new BitmapDrawable(getResources(), bm));
                    }
                } catch (Exception e3){
                    row_img.setImageResource(NativeAdsController.recommend_img_list[default_img]);
                }
                card_title = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.title));
                card_title.setVisibility(View.VISIBLE);
                // The second-language cards use getLangName2 in their headers, while the English
                // cards use getLangName1.
                card_title.setText(getString(R.string.suggest_title) + " - " + LangConfig.getLangName2(getActivity(), LangConfig.current_dict));
                card_word = ((TextView) card.findViewById(R.id.word));
                card_word.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));

                card_def = ((TextView) card.findViewById(R.id.text));
                if(SharedClass.isStandardTheme) {
                    card_def.setTextColor(getResources().getColor(R.color.grey9));
                }
                btn_more = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.btn_more));
                if (word.trim().length() > 0) {
                    card_word.setText(word.trim());
                    if (word2.length() > 0){
                        card_word.setText(word2+" ("+word+")");
                    }
                    if (def.trim().length() <= 0){
                        card_def.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = card_word.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        card_word.setLayoutParams(layoutParams);
                        card_word.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                    }
                }
                if (def.trim().length() > 0) {
                    card_def.setText(def.trim());
                    if (word.trim().length() <= 0){
                        card_word.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = card_def.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        card_def.setLayoutParams(layoutParams);
                        card_def.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                    }
                    card_def.setSelected(true);
                }

                btn_more.setText(R.string.more);



                card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isAdded()){
                            return;
                        }
                        if (parent_view == null) {
                            return;
                        }
                        if (getActivity() == null){
                            return;
                        }
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        if (v.getTag() != null) {
                            try {
                                ArrayList<String> tag = (ArrayList<String>) v.getTag();
                                String id = tag.get(1);
                                String word = tag.get(0);
                                if (id == null || id.equals("")) {
                                    return;
                                }
                                if (tap_word) {
                                    return;
                                }
                                tap_word = true;
                                if (SharedClass.isFullTracker) {
                                    sendTrackerEvent(1, "Button Action", "Tap random word", word);
                                }
                                if (SharedClass.tap_count >= 0) {
                                    SharedClass.tap_count++;
                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                                    editor.putInt("tap_count", SharedClass.tap_count);
                                    editor.commit();
                                }

                                Intent myIntent = new Intent(getActivity(), ResultDetails.class);
                                myIntent.putExtra("id", Integer.parseInt(id));
                                myIntent.putExtra("word", word);
                                myIntent.putExtra("shared", false);
                                myIntent.putExtra("title", getString(R.string.suggest_title));
                                myIntent.putExtra("last", "BravoDict");
                                getActivity().startActivityForResult(myIntent, 5);
                                SharedClass.slideInTransition(getActivity(), false);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
                ((ViewGroup)parent_view.findViewById(R.id.list_wrapper)).addView(card);
            }
            // card2 is set even when not shown, so the popular word task can stop waiting for it
            this.card2 = card;
            this.card2.findViewById(R.id.word).setVisibility(View.INVISIBLE);
            this.card2.findViewById(R.id.container).getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (card2 == null) {
                                return;
                            }
                            if (getActivity() == null){
                                return;
                            }
                            try {
                                card2.findViewById(R.id.container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } catch (final NoSuchMethodError | Exception e){
                                card2.findViewById(R.id.container).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }

                            try {
                                int height = (int) (card2.findViewById(R.id.container).getHeight()
                                        - ((TextView) card2.findViewById(R.id.text)).getTextSize()
                                        - ((LinearLayout.LayoutParams) ((TextView)card2.findViewById(R.id.text))
                                        .getLayoutParams()).topMargin * 4);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) card2.findViewById(R.id.word).getLayoutParams();
                                params.height = height;
                                card2.findViewById(R.id.word).setLayoutParams(params);

                                card2.findViewById(R.id.word).setVisibility(View.VISIBLE);
                            } catch (Exception e){

                            }
                        }
                    }
            );

            // Exercise card for English. Its tap opens GameActivity instead of ResultDetails and
            // does not count taps or send tracker events.
            card = (ViewGroup) inflater.inflate(R.layout.card_word, null);
            id = "";
            word = "";
            def = "";
            for(Map.Entry<String, ArrayList<String>> entry : eng_map_exercise.entrySet()) {
                String key = entry.getKey();
                ArrayList<String> value = entry.getValue();
                if (key.equals("WORD_KEY")) {
                    word = value.get(0);
                    card.setTag(value);
                    id = value.get(1);
                    if (SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(Integer.parseInt(value.get(1)))) {
                        if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                        {
                            word = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word);
                        }
                    }
                } else {
                    if (def.length() > 0){
                        def+="; ";
                    }
                    if (SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(id)) && LangConfig.current_dict.equals("eng-chi-dict")){
                        if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                        {
                            def+=((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(key);
                        }
                    } else {
                        def+=key;
                    }
                }
            }
            row_img = ((ImageView) card.findViewById(R.id.img));
            row_img_network = ((NetworkImageView) card.findViewById((R.id.img_network)));
            default_img = NativeAdsController.getRecommendImg();
            try {
                Bitmap bm = Bitmap.createScaledBitmap(((BitmapDrawable)ContextCompat.getDrawable(getActivity(),NativeAdsController.recommend_img_list[default_img])).getBitmap(), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                if (SharedClass.isStandardTheme) {
                    SharedClass.setTint(getActivity(), row_img, new BitmapDrawable(getResources(), bm), R.color.black, R.color.black);
                } else {
                    row_img.setImageDrawable(new BitmapDrawable(getResources(), bm));
                }
            } catch (Exception e3){
                row_img.setImageResource(NativeAdsController.recommend_img_list[default_img]);
            }
            card_title = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.title));
            card_title.setVisibility(View.VISIBLE);
            card_title.setText(getString(R.string.word_exercise) + " - " + LangConfig.getLangName1(getActivity(), LangConfig.current_dict));
            card_word = ((TextView) card.findViewById(R.id.word));
            card_word.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));

            card_def = ((TextView) card.findViewById(R.id.text));
            if(SharedClass.isStandardTheme) {
                card_def.setTextColor(getResources().getColor(R.color.grey9));
            }
            btn_more = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.btn_more));
            if (word.trim().length() > 0) {
                card_word.setText(word.trim());
                if (def.trim().length() <= 0){
                    card_def.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = card_word.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    card_word.setLayoutParams(layoutParams);
                    card_word.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                }
            }
            if (def.trim().length() > 0) {
                card_def.setText(def.trim());
                if (word.trim().length() <= 0){
                    card_word.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = card_def.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    card_def.setLayoutParams(layoutParams);
                    card_def.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                }
                card_def.setSelected(true);
            }

            // Exercise cards show the start string in the more button; the word cards show more.
            btn_more.setText(R.string.start);



            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isAdded()){
                        return;
                    }
                    if (parent_view == null) {
                        return;
                    }
                    if (getActivity() == null){
                        return;
                    }
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    if (v.getTag() != null) {
                        try {
                            ArrayList<String> tag = (ArrayList<String>) v.getTag();
                            String id = tag.get(1);
                            String word = tag.get(0);
                            if (id == null || id.equals("")) {
                                return;
                            }
                            if (tap_word) {
                                return;
                            }
                            tap_word = true;
                            // GameActivity receives the word and the parsed id, with result code 8
                            // going to the activity.
                            Intent myIntent = new Intent(getActivity(), GameActivity.class);
                            myIntent.putExtra("word", word);
                            myIntent.putExtra("id", Integer.parseInt(id));
                            getActivity().startActivityForResult(myIntent, 8);
                            SharedClass.slideInTransition(getActivity(), false);
                        } catch (Exception e) {

                        }
                    }
                }
            });
            this.game_card1 = card;
            this.game_card1.findViewById(R.id.word).setVisibility(View.INVISIBLE);
            this.game_card1.findViewById(R.id.container).getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (game_card1 == null) {
                                return;
                            }
                            if (getActivity() == null) {
                                return;
                            }
                            try {
                                game_card1.findViewById(R.id.container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } catch (final NoSuchMethodError | Exception e){
                                game_card1.findViewById(R.id.container).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }

                            try {
                                int height = (int) (game_card1.findViewById(R.id.container).getHeight()
                                        - ((TextView) game_card1.findViewById(R.id.text)).getTextSize()
                                        - ((LinearLayout.LayoutParams) ((TextView)game_card1.findViewById(R.id.text))
                                        .getLayoutParams()).topMargin * 4);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) game_card1.findViewById(R.id.word).getLayoutParams();
                                params.height = height;
                                game_card1.findViewById(R.id.word).setLayoutParams(params);

                                game_card1.findViewById(R.id.word).setVisibility(View.VISIBLE);
                            } catch (Exception e){

                            }
                        }
                    }
            );
            ((ViewGroup)parent_view.findViewById(R.id.list_wrapper)).addView(card);

            // Exercise cards are hidden while isWindow is true. updateMultiWindowsUI applies the
            // same rule when the multi-window mode changes later.
            if (isWindow) {
                card.setVisibility(View.GONE);
            } else {
                card.setVisibility(View.VISIBLE);
            }

            card = (ViewGroup) inflater.inflate(R.layout.card_word, null);
            if (!LangConfig.current_dict.equals("eng-dict"))
            {
                id = "";
                word = "";
                // word2 is reset before reading chi_map_exercise, so an alternative form from
                // chi_map does not carry over to this card.
                word2 = "";
                def = "";
                for(Map.Entry<String, ArrayList<String>> entry : chi_map_exercise.entrySet()) {
                    String key = entry.getKey();
                    ArrayList<String> value = entry.getValue();
                    if (key.equals("WORD_KEY")) {
                        word = value.get(0);
                        card.setTag(value);
                        id = value.get(1);
                        if (value.size() > 2){
                            word2 = value.get(2);
                        }
                        if (SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(Integer.parseInt(value.get(1)))) {
                            if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                            {
                                word = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word);
                            }
                        }
                    } else {
                        if (def.length() > 0){
                            def+="; ";
                        }
                        if (SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(id)) && LangConfig.current_dict.equals("eng-chi-dict")){
                            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                            {
                                def+=((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(key);
                            }
                        } else {
                            def+=key;
                        }
                    }
                }
                row_img = ((ImageView) card.findViewById(R.id.img));
                row_img_network = ((NetworkImageView) card.findViewById((R.id.img_network)));
                default_img = NativeAdsController.getRecommendImg();
                try {
                    Bitmap bm = Bitmap.createScaledBitmap(((BitmapDrawable)ContextCompat.getDrawable(getActivity(),NativeAdsController.recommend_img_list[default_img])).getBitmap(), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                    if (SharedClass.isStandardTheme) {
                        SharedClass.setTint(getActivity(), row_img, new BitmapDrawable(getResources(), bm), R.color.black, R.color.black);
                    } else {
                        row_img.setImageDrawable(new BitmapDrawable(getResources(), bm));
                    }
                } catch (Exception e3){
                    row_img.setImageResource(NativeAdsController.recommend_img_list[default_img]);
                }
                card_title = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.title));
                card_title.setVisibility(View.VISIBLE);
                card_title.setText(getString(R.string.word_exercise) + " - " + LangConfig.getLangName2(getActivity(), LangConfig.current_dict));
                card_word = ((TextView) card.findViewById(R.id.word));
                card_word.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));

                card_def = ((TextView) card.findViewById(R.id.text));
                if(SharedClass.isStandardTheme) {
                    card_def.setTextColor(getResources().getColor(R.color.grey9));
                }
                btn_more = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.btn_more));
                if (word.trim().length() > 0) {
                    card_word.setText(word.trim());
                    if (word2.length() > 0){
                        card_word.setText(word2+" ("+word+")");
                    }
                    if (def.trim().length() <= 0){
                        card_def.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = card_word.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        card_word.setLayoutParams(layoutParams);
                        card_word.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                    }
                }
                if (def.trim().length() > 0) {
                    card_def.setText(def.trim());
                    if (word.trim().length() <= 0){
                        card_word.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = card_def.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        card_def.setLayoutParams(layoutParams);
                        card_def.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                    }
                    card_def.setSelected(true);
                }

                btn_more.setText(R.string.start);



                card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isAdded()){
                            return;
                        }
                        if (parent_view == null) {
                            return;
                        }
                        if (getActivity() == null){
                            return;
                        }
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        if (v.getTag() != null) {
                            try {
                                ArrayList<String> tag = (ArrayList<String>) v.getTag();
                                String id = tag.get(1);
                                String word = tag.get(0);
                                if (id == null || id.equals("")) {
                                    return;
                                }
                                if (tap_word) {
                                    return;
                                }
                                tap_word = true;
                                Intent myIntent = new Intent(getActivity(), GameActivity.class);
                                myIntent.putExtra("word", word);
                                myIntent.putExtra("id", Integer.parseInt(id));
                                // Only this exercise card passes word2 and shared=false, and word2
                                // only when the WORD_KEY list has a third element.
                                if (tag.size() > 2) {
                                    myIntent.putExtra("word2", tag.get(2));
                                }
                                myIntent.putExtra("shared", false);
                                getActivity().startActivityForResult(myIntent, 8);
                                SharedClass.slideInTransition(getActivity(), false);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
                // Assigned only when this card is built, so game_card2 stays null for eng-dict and
                // updateMultiWindowsUI skips it.
                this.game_card2 = card;
                this.game_card2.findViewById(R.id.word).setVisibility(View.INVISIBLE);
                this.game_card2.findViewById(R.id.container).getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (game_card2 == null) {
                                    return;
                                }
                                if (getActivity() == null) {
                                    return;
                                }
                                try {
                                    game_card2.findViewById(R.id.container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } catch (final NoSuchMethodError | Exception e) {
                                    game_card2.findViewById(R.id.container).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }

                                try {
                                    int height = (int) (game_card2.findViewById(R.id.container).getHeight()
                                            - ((TextView) game_card2.findViewById(R.id.text)).getTextSize()
                                            - ((LinearLayout.LayoutParams) ((TextView) game_card2.findViewById(R.id.text))
                                            .getLayoutParams()).topMargin * 4);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) game_card2.findViewById(R.id.word).getLayoutParams();
                                    params.height = height;
                                    game_card2.findViewById(R.id.word).setLayoutParams(params);

                                    game_card2.findViewById(R.id.word).setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                }
                            }
                        }
                );
                ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).addView(card);
                if (isWindow) {
                    card.setVisibility(View.GONE);
                } else {
                    card.setVisibility(View.VISIBLE);
                }
            }

            // Clears the two word maps. Their WORD_KEY lists live on as card tags, because clear()
            // drops map entries and not the lists they pointed to.
            if (eng_map != null) {
                eng_map.clear();
            }
            if (chi_map != null) {
                chi_map.clear();
            }
        } catch (Exception e){
            SharedClass.appendLog(e);
        }
    }

    /**
     * Shows the exercise cards outside multi-window mode and hides them inside it. Null cards are
     * skipped, because they are missing before the first build and for eng-dict.
     */
    private void updateMultiWindowsUI(){
       if(isWindow){
            if (game_card1 != null) {
                game_card1.setVisibility(View.GONE);
            }
            if (game_card2 != null) {
                game_card2.setVisibility(View.GONE);
            }
       }else{
           if (game_card1 != null) {
               game_card1.setVisibility(View.VISIBLE);
           }
           if (game_card2 != null) {
               game_card2.setVisibility(View.VISIBLE);
           }
       }
    }

    /**
     * Finishes setup once the activity exists: it sizes the layout, loads the animations and the
     * inflater, and tints the refresh button. Returning early for a finishing activity leaves
     * those fields null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity().isFinishing()){
            return;
        }
        checkScreenWidth();
        chi_details = SharedClass.chi_details;
        // List mode only: the learn-more label is made upper case, the two buttons get their
        // labels and colours, and the title is scaled once by the font factor.
        if (!isCard){
            ((TextView)parent_view.findViewById(R.id.btn_learn_more)).setText(((TextView)parent_view.findViewById(R.id.btn_learn_more)).getText().toString().toUpperCase());
            ((TextView)parent_view.findViewById(R.id.btn_phrasebook).findViewById(R.id.text)).setText(R.string.menu_bookmark);
            ((TextView)parent_view.findViewById(R.id.btn_analyze).findViewById(R.id.text)).setText(R.string.analyzer);
            ((TextView)parent_view.findViewById(R.id.btn_phrasebook).findViewById(R.id.text)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color3));
            ((TextView)parent_view.findViewById(R.id.btn_analyze).findViewById(R.id.text)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color3));
            if (SharedClass.font_size_index == SharedClass.font_size_values.length - 1) {
                ((TextView) parent_view.findViewById(R.id.title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) parent_view.findViewById(R.id.title)).getTextSize() * (SharedClass.font_size_values[SharedClass.font_size_index] - 0.1f));
            } else {
                ((TextView) parent_view.findViewById(R.id.title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) parent_view.findViewById(R.id.title)).getTextSize() * SharedClass.font_size_values[SharedClass.font_size_index]);
            }
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // On a large landscape screen, the wrapper width is 65% of the longer screen side minus
        // half a content margin; for a 2000×1200 px display that is 1300 px minus that margin. The
        // bottom padding is fab_size plus content_margin.
        if (isLarge && isLandscape()){
            paddingBottom = (int) (getResources().getDimension(R.dimen.fab_size) + getResources().getDimension(R.dimen.content_margin));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parent_view.findViewById(R.id.wrapper).getLayoutParams();
            layoutParams.width = (int)(Math.max(metrics.widthPixels, metrics.heightPixels)*0.65) - getResources().getDimensionPixelSize(R.dimen.content_margin_half);
            parent_view.findViewById(R.id.wrapper).setLayoutParams(layoutParams);
        } else {
            // Large portrait screens double the bottom padding; other screens use fab_size plus
            // content_margin once.
            if (isLarge) {
                paddingBottom = (int) (getResources().getDimension(R.dimen.fab_size) + getResources().getDimension(R.dimen.content_margin));
                paddingBottom *= 2;
            } else {
                paddingBottom = (int) (getResources().getDimension(R.dimen.fab_size) + getResources().getDimension(R.dimen.content_margin));
            }
        }
        // The padding is applied to the whole fragment view, and updateSpace later animates it
        // from this value.
        parent_view.setPaddingRelative(0,0,0,paddingBottom);

        animate_show = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_tran_in);
        animate_show.setFillAfter(true);
        animate_hide = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_tran_out);
        animate_hide.setFillAfter(true);

        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Tints the random icon inside the refresh button with the theme's title and theme
        // colours.
        SharedClass.setTint(getActivity(), (ImageView)parent_view.findViewById(R.id.btn_refresh).findViewById(R.id.icon), R.drawable.random, SharedClass.getThemeColorResource(getActivity(), R.attr.title_color4), SharedClass.getThemeColorResource(getActivity(), R.attr.theme_color3), true);
        parent_view.findViewById(R.id.btn_refresh).setBackgroundResource(R.drawable.button);

        sendScreenView(getClass().getSimpleName());
        if (!SharedClass.pro){
            // For non-pro users, ads_width is the screen width minus margins on both sides. Large
            // screens use the 65% wrapper width in landscape and wider margins in portrait.
            ads_width = screen_w - getResources().getDimension(R.dimen.content_margin_half) * 2 - getResources().getDimension(R.dimen.content_margin_half_small) * 2;
            if (isLarge){
                if (isLandscape()){
                    ads_width = (int)(Math.max(metrics.widthPixels, metrics.heightPixels)*0.65) - getResources().getDimensionPixelSize(R.dimen.content_margin_half) - getResources().getDimension(R.dimen.content_margin)*2 - getResources().getDimension(R.dimen.content_margin_half)*2;
                } else {
                    ads_width = screen_w - getResources().getDimension(R.dimen.content_margin) * 2 - getResources().getDimension(R.dimen.content_margin_half) * 2;
                }
            }
            SharedClass.appendLog("onactivity getNative");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        checkScreenWidth();
    }

    /**
     * Sets the inherited flags, with isCard true choosing card mode, and defines the banner and
     * native ad callbacks. The callbacks only show or hide ads_container based on msg.what.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        get_native_ads = true;
        special = true;
        isCard = true;
        create = true;
        banner_callback = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getActivity() == null){
                    return;
                }
                if (parent_view == null) {
                    return;
                }
                if (adView_wrapper == null) {
                    return;
                }
                // A positive what shows the banner container with card_radius margins on every
                // side; zero or a negative value hides it.
                if (msg.what > 0) {
                    parent_view.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adView_wrapper.getLayoutParams();
                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.card_radius), (int) getResources().getDimension(R.dimen.card_radius), (int) getResources().getDimension(R.dimen.card_radius), (int) getResources().getDimension(R.dimen.card_radius));
                    adView_wrapper.setLayoutParams(layoutParams);
                } else {
                    parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
                }
            }
        };


        native_callback = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (getActivity() == null){
                    return;
                }
                if (parent_view == null) {
                    return;
                }
                if (adView_wrapper == null) {
                    return;
                }
                if (msg.what > 0) {
                    // In card mode the container is made INVISIBLE, so it takes space but is not
                    // drawn, until one layout pass has run. A message sent from that pass then
                    // shows the container and the wrapper, and an exception hides the container.
                    if (isCard) {
                        parent_view.findViewById(R.id.ads_container).setVisibility(View.INVISIBLE);

                        parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (parent_view == null) {
                                            return;
                                        }
                                        try {
                                            parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        } catch (final NoSuchMethodError | Exception e) {
                                            parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                        }

                                        if (adView_wrapper == null) {
                                            return;
                                        }
                                        // With no ad view inside the wrapper the container stays
                                        // invisible, because there is nothing to reveal.
                                        if (adView_wrapper.getChildCount() == 0){
                                            return;
                                        }
                                        try {
                                            adView_wrapper.getChildAt(0).getWidth();
                                            // This Handler binds to the main thread, where layout
                                            // callbacks run. The visibility change is queued until
                                            // after the current layout traversal instead of inside
                                            // it.
                                            new Handler() {
                                                @Override
                                                public void handleMessage(Message msg) {
                                                    if (getActivity() == null){
                                                        return;
                                                    }
                                                    if (parent_view == null) {
                                                        return;
                                                    }
                                                    if (parent_view.findViewById(R.id.ads_container) == null) {
                                                        return;
                                                    }
                                                    parent_view.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);

                                                    if (adView_wrapper != null) {
                                                        adView_wrapper.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }.sendMessage(new Message());
                                        } catch (Exception e2){
                                            SharedClass.appendLog(e2);
                                            parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
                                        }
                                    }
                                }
                        );


                    } else {
                        // In list mode the ad wrapper loses its margins and the same
                        // reveal-after-layout sequence runs, with exceptions ignored instead of
                        // hiding the container.
                        parent_view.findViewById(R.id.ads_container).setVisibility(View.INVISIBLE);

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adView_wrapper.getLayoutParams();
                        layoutParams.setMargins(0,0,0,0);
                        adView_wrapper.setLayoutParams(layoutParams);

                        SharedClass.appendLog("native_callback");
                        parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (parent_view == null){
                                            return;
                                        }
                                        try {
                                            parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        } catch (final NoSuchMethodError | Exception e){
                                            parent_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                        }

                                        if (adView_wrapper == null){
                                            return;
                                        }
                                        if (adView_wrapper.getChildCount() == 0){
                                            return;
                                        }
                                        try {
                                            adView_wrapper.getChildAt(0);
                                            new Handler() {
                                                @Override
                                                public void handleMessage(Message msg) {
                                                    if (getActivity() == null){
                                                        return;
                                                    }
                                                    if (parent_view == null) {
                                                        return;
                                                    }
                                                    if (parent_view.findViewById(R.id.ads_container) == null) {
                                                        return;
                                                    }
                                                    parent_view.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);
                                                    if (adView_wrapper != null) {
                                                        adView_wrapper.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }.sendMessage(new Message());
                                        } catch (Exception e2){

                                        }
                                    }
                                }
                        );
                    }
                } else {
                    parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
                }
            }
        };

    }

    /**
     * Inflates the layout and attaches the click handlers. No data is loaded here; content appears
     * only when refresh runs or the refresh button is pressed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        parent_view = inflater.inflate(R.layout.suggestion_fragment, container, false);

        parent_view.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one random-word thread may run at a time. The hide animation starts now and
                // the show animation plays when the result arrives.
                if(working){
                    return;
                }
                working = true;
                new Thread(getRandomWordRunnable).start();
                parent_view.findViewById(R.id.def_wrapper).startAnimation(animate_hide);
            }
        });

        ((View)parent_view.findViewById(R.id.def_wrapper).getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the large card opens the last random word in ResultDetails. Nothing
                // happens before the first word sets id.
                if (id == null || id.equals("")) {
                    return;
                }
                if(tap_word){
                    return;
                }
                tap_word = true;
                if (SharedClass.isFullTracker) {
                    sendTrackerEvent(1, "Button Action", "Tap random word", word);
                }
                if (SharedClass.tap_count >= 0){
                    SharedClass.tap_count++;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    editor.putInt("tap_count", SharedClass.tap_count);
                    editor.commit();
                }

                Intent myIntent = new Intent(getActivity(), ResultDetails.class);
                myIntent.putExtra("id", Integer.parseInt(id));
                myIntent.putExtra("word", word);
                myIntent.putExtra("shared", false);
                myIntent.putExtra("title", getString(R.string.suggest_title));
                myIntent.putExtra("last", "BravoDict");
                getActivity().startActivityForResult(myIntent, 5);
                SharedClass.slideInTransition(getActivity(), false);
            }
        });

        // These buttons exist only in some layouts, so their listeners are attached only when
        // findViewById finds them.
        if (parent_view.findViewById(R.id.btn_phrasebook) != null) {
            parent_view.findViewById(R.id.btn_phrasebook).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tap_word){
                        return;
                    }
                    tap_word = true;
                    historyClick();
                }
            });
        }

        if (parent_view.findViewById(R.id.btn_analyze) != null) {
            parent_view.findViewById(R.id.btn_analyze).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tap_word){
                        return;
                    }
                    tap_word = true;
                    SharedClass.openAnalyzer(getActivity());
                }
            });
        }
        SharedClass.appendLog("SuggestionFragment");
        // Recorded before refresh scales the title, so each later scaling starts from this
        // unscaled size.
        original_text_size = ((TextView) parent_view.findViewById(R.id.title)).getTextSize();
        // The ad callbacks check adView_wrapper for null, so ads are not shown before this view is
        // assigned.
        adView_wrapper = (ViewGroup) parent_view.findViewById(R.id.ads_wrapper_suggest);
        return parent_view;
    }

    /**
     * Cancels both tasks; cancel(true) may interrupt their threads and has no effect on a finished
     * task. The popular task's wait loop then ends through isCancelled even though the cards are
     * set to null here.
     */
    @Override
    public void onDestroy() {
        get_native_ads = true;
        if (cardTask != null) {
            if (!cardTask.isCancelled() || cardTask.getStatus() != AsyncTask.Status.FINISHED) {
                cardTask.cancel(true);
            }
        }
        cardTask = null;
        if (popularWordTask != null) {
            if (!popularWordTask.isCancelled() || popularWordTask.getStatus() != AsyncTask.Status.FINISHED) {
                popularWordTask.cancel(true);
            }
        }
        popularWordTask = null;
        // Each row is emptied and then the list itself, so any leftover card listener finds
        // card_list null and returns.
        if (card_list != null){
            for (HashMap<String, String> row : card_list) {
                row.clear();
            }
            card_list.clear();
        }
        card_list = null;
        card1 = null;
        card2 = null;
        topcard1 = null;
        topcard2 = null;
        game_card1 = null;
        game_card2 = null;
        mf = null;
        super.onDestroy();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        checkScreenWidth();
        updateMultiWindowsUI();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clears the tap latch after returning from any opened screen. For pro users the ad container
     * is hidden on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        tap_word = false;
        SharedClass.appendLog("on resume");
        if (SharedClass.pro){
            parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
        }
        // If the Chinese script setting changed while away in eng-chi-dict, the cards are removed
        // and rebuilt, because the conversion is applied when the text is built.
        if (!chi_details.equals(SharedClass.chi_details) && LangConfig.current_dict.equals("eng-chi-dict")){
            if (parent_view != null) {
                ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).removeAllViews();
            }
            chi_details = SharedClass.chi_details;
            refresh();
        }
        pause = false;
        create = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Rebuilds the screen. In card mode it cancels both tasks, drops the card references and
     * starts a new card task, plus a popular task unless the dictionary is eng-hin-dict or
     * show_top_word is off. In every mode it then clicks refresh, which starts a new random word
     * unless one is in progress.
     */
    public void refresh(){
        SharedClass.appendLog("refresh() "+isCard);
        if (isCard) {
            if (cardTask != null) {
                if (!cardTask.isCancelled() || cardTask.getStatus() != AsyncTask.Status.FINISHED) {
                    cardTask.cancel(true);
                }
            }
            if (popularWordTask != null) {
                if (!popularWordTask.isCancelled() || popularWordTask.getStatus() != AsyncTask.Status.FINISHED) {
                    popularWordTask.cancel(true);
                }
            }
            // Cleared before the new tasks start, so the new popular task waits for cards from
            // this build and does not use the old ones.
            card1 = null;
            card2 = null;
            topcard1 = null;
            topcard2 = null;
            cardTask = new GetOnlineCardTask();
            cardTask.execute();

            if (!LangConfig.current_dict.equals("eng-hin-dict")) {
                if (SharedClass.show_top_word) {
                    popularWordTask = new GetPopularWordTask();
                    popularWordTask.execute();
                }
            }
        }
        if (!isCard){
            // List mode rescales the title from original_text_size, so changing the font setting
            // takes effect without compounding.
            if (SharedClass.font_size_index == SharedClass.font_size_values.length - 1) {
                ((TextView) parent_view.findViewById(R.id.title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, original_text_size * (SharedClass.font_size_values[SharedClass.font_size_index] - 0.1f));
            } else {
                ((TextView) parent_view.findViewById(R.id.title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, original_text_size * SharedClass.font_size_values[SharedClass.font_size_index]);
            }
        }
        parent_view.findViewById(R.id.btn_refresh).performClick();
    }


    /**
     * Loads the four random entries for updateCard2 off the main thread. onPreExecute creates the
     * cache folder, doInBackground fills the four maps, and onPostExecute replaces list_wrapper's
     * content on the main thread.
     */
    class GetOnlineCardTask extends AsyncTask<Void, Integer, Integer> {
        boolean folder_exist = false;
        LinkedHashMap<String, ArrayList<String>> eng_map, chi_map, eng_map_exercise, chi_map_exercise;


        public GetOnlineCardTask() {
            SharedClass.appendLog("GetOnlineCardTask() ");
        }


        @Override
        protected void onPreExecute() {
            if (getActivity() == null){
                return;
            }
            SharedClass.appendLog("GetOnlineCardTask() onPreExecute");
            try {
                // Creates files/cache if it is missing and records whether it exists afterwards;
                // updateCard looks for cached images in this folder.
                File f = new File(getActivity().getFilesDir().toString() + File.separator + "cache" + File.separator);
                if (!f.exists()) {
                    f.mkdirs();
                }
                if (f.exists()) {
                    folder_exist= true;
                }
            } catch (Exception e){

            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Lifecycle checks run from the background thread, and any failure returns -1 without
            // touching the database.
            if (!isAdded()){
                return -1;
            }
            if (parent_view == null) {
                return -1;
            }
            if (getActivity() == null){
                return -1;
            }
            if (getActivity().isFinishing()) {
                return -1;
            }

            try {
                boolean load_popular = SuggestionFragment.this.load_popular;


                //word
                if (LangConfig.current_dict.equals("eng-dict"))
                {
                    // The other language's code is the middle part of the dictionary name:
                    // "eng-chi-dict".substring(4, 7) gives "chi". eng-dict reads English for both
                    // sides.
                    chi_map = SharedClass.dbConnect.getRandomWord("eng");
                } else {
                    chi_map = SharedClass.dbConnect.getRandomWord(LangConfig.current_dict.substring(4, 7));
                }
                eng_map = SharedClass.dbConnect.getRandomWord("eng");

                //game
                if (LangConfig.current_dict.equals("eng-dict"))
                {
                    chi_map_exercise = SharedClass.dbConnect.getRandomWord("eng");
                } else {
                    chi_map_exercise = SharedClass.dbConnect.getRandomWord(LangConfig.current_dict.substring(4, 7));
                }
                eng_map_exercise = SharedClass.dbConnect.getRandomWord("eng");
            } catch (Exception e){
                SharedClass.appendLog(e);
                return -1;
            }

            // A task cancelled during the reads reports -1; onPostExecute does not run for a
            // cancelled AsyncTask.
            if (isCancelled()) {
                return -1;
            }

            return 0;
        }




        @Override
        protected void onPostExecute(Integer result) {
            if (!isAdded()){
                return;
            }
            if (parent_view == null) {
                return;
            }
            if (getActivity() == null){
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            ((ViewGroup)parent_view.findViewById(R.id.list_wrapper)).removeAllViews();
            if (result >= 0) {
                updateCard2(eng_map, chi_map, eng_map_exercise, chi_map_exercise);
            }
            super.onPostExecute(result);
        }
    }


    /**
     * Set on the main thread whenever a popular task finishes, whatever its result. Later tasks
     * then skip the download and redraw from the data already stored.
     */
    boolean load_popular = false;
    /**
     * Downloads popular words once and stores them under "TOP_WORD_DATA_V2". Every run waits until
     * updateCard2 has produced card1 and card2, and then hands over to showTopWord.
     */
    class GetPopularWordTask extends AsyncTask<Void, Integer, Integer> {
        public GetPopularWordTask() {
        }

        @Override
        protected void onPreExecute() {
            SharedClass.appendLog("GetPopularWordTask() onPreExecute");
            if (getActivity() == null){
                return;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            if (!isAdded()){
                return -1;
            }
            if (parent_view == null) {
                return -1;
            }
            if (getActivity() == null){
                return -1;
            }
            if (getActivity().isFinishing()) {
                return -1;
            }
            // Later runs only wait for the new cards. Stored data, or an empty value if the first
            // download failed, is shown again.
            if (load_popular){
                do {
                    if (isCancelled()) {
                        return -1;
                    }
                    // A card task that has finished without setting the cards will not set them.
                    GetOnlineCardTask task = cardTask;
                    if ((task == null || task.getStatus() == AsyncTask.Status.FINISHED) && (card1 == null || card2 == null)) {
                        return -1;
                    }
                } while (card1 == null || card2 == null);
                return 0;
            }



            try {
                // The stored list is removed before downloading, so a failed or offline fetch
                // leaves nothing for showTopWord to display.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = pref.edit();
                editor.remove("TOP_WORD_DATA_V2");
                editor.commit();

                if (SharedClass.checkInternetConnection(getActivity())) {
                    // The dictionary id is the dictionary name without "-dict" and with hyphens
                    // turned into underscores: "eng-chi-dict" becomes "eng_chi". eng-dict sends
                    // "english" instead, with type=main and the location code as cc.
                    String did = LangConfig.current_dict.replace("-dict", "").replace("-", "_");
                    String url_parm = "?did="+(LangConfig.current_dict.equals("eng-dict")?"english":did)+"&type=main&cc="+SharedClass.getLocation(getActivity());
                    URL url = new URL(SharedClass.top_word_link + url_parm);
                    HttpURLConnection con = (!SharedClass.card_link.startsWith("https://")) ? (HttpURLConnection) url.openConnection() : (HttpsURLConnection) url.openConnection();
                    con.setReadTimeout(SharedClass.session_timeout);
                    con.setConnectTimeout(SharedClass.socket_timeout);
                    con.setRequestMethod("GET");
                    // The user agent keeps the system http.agent value from its first "(" onwards
                    // behind a "Mozilla/5.0 " prefix, so "X/1 (details)" becomes "Mozilla/5.0
                    // (details)".
                    String ua = "Mozilla/5.0 " + System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("("));
                    con.addRequestProperty("User-Agent", ua);
                    con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    con.setRequestProperty("Charset", "utf-8");
                    int responseCode = con.getResponseCode();
                    SharedClass.appendLog(SharedClass.top_word_link + url_parm + " " + responseCode);
                    if (responseCode == HttpURLConnection.HTTP_OK) { //success
                        BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                        String output = "";
                        String result = "";
                        // Blank lines are dropped and the others are joined with "\n".
                        // Cancellation is checked after each line, so a cancelled task stops
                        // reading early.
                        while ((output = br.readLine()) != null) {
                            if (output.trim().length() == 0) {
                                continue;
                            }
                            if (isCancelled()) {
                                br.close();
                                con.disconnect();
                                return -1;
                            }
                            result += output + "\n";
                        }
                        br.close();
                        if (isCancelled()) {
                            con.disconnect();
                            return -1;
                        }

                        // The raw response is stored as is. It is parsed later on the main thread
                        // by showTopWord.
                        editor.putString("TOP_WORD_DATA_V2", result);
                        editor.commit();

                        con.getInputStream().close();
                        con.disconnect();
                        // Wait here until updateCard2 has set both card1 and card2. That happens
                        // on the main thread in GetOnlineCardTask.onPostExecute, right after it
                        // empties list_wrapper. Returning earlier would let showTopWord run while
                        // card1 or card2 is still null, so no popular card would be placed. Before
                        // the cards exist, the loop ends only through isCancelled, which is why
                        // refresh and onDestroy cancel this task, or a card task that finished
                        // without them.
                        do {
                            if (isCancelled()) {
                                return -1;
                            }
                            GetOnlineCardTask task = cardTask;
                            if ((task == null || task.getStatus() == AsyncTask.Status.FINISHED) && (card1 == null || card2 == null)) {
                                return -1;
                            }
                        } while (card1 == null || card2 == null);
                        return 0;
                    } else { //error
                        try {
                            con.getInputStream().close();
                        } catch (Exception e2) {
                        }
                        con.disconnect();
                        return -1;
                    }
                }
            } catch (Exception e) {
                SharedClass.appendLog(e);
                return -1;
            }

            // Reached when there is no connection: the result is 0, but the stored data was
            // already removed, so showTopWord shows nothing.
            if (isCancelled()) {
                return -1;
            }

            return 0;
        }


        /**
         * Marks the download as done and draws the popular cards only when the task succeeded.
         */
        @Override
        protected void onPostExecute(Integer result) {
            if (!isAdded()){
                return;
            }

            if (parent_view == null) {
                return;
            }
            if (getActivity() == null){
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            load_popular = true;
            if (result == 0) {
                showTopWord();
            }
            super.onPostExecute(result);
        }
    }


    /**
     * Reads the stored JSON array of objects with lang, word, w_id and def. An entry with lang
     * "eng" becomes the source card topcard1, provided card1 exists; any other entry becomes the
     * target card topcard2, provided card2 exists and the dictionary is not eng-dict. Each entry
     * replaces the previous popular card of its side, and any parse error stops the loop and is
     * logged.
     */
    public void showTopWord(){
        if (parent_view == null) {
            return;
        }
        if (getActivity() == null){
            return;
        }
        if (!SharedClass.show_top_word) {
            return;
        }
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            String result = pref.getString("TOP_WORD_DATA_V2", "");
            SharedClass.appendLog("showTopWord() " + result);
            if (result.length() > 0) {
                JSONArray jArr = new JSONArray(result);
                for (int i = 0; i < jArr.length(); i++) {
                    JSONObject jStr = jArr.getJSONObject(i);
                    if (jStr.getString("lang").equals("eng")) {
                        // Blacklist and backup values are stored per dictionary and per side,
                        // under keys ending in "_source" here and "_target" for the other
                        // language.
                        String source_blacklist = pref.getString("TOP_WORD_DATA_BLACKLIST_" + LangConfig.current_dict + "_source", "");
                        String source_blacklist_backup = pref.getString("TOP_WORD_DATA_BACKUP_" + LangConfig.current_dict + "_source", "");
                        if (card1 != null) {
                            ViewGroup card = (ViewGroup) inflater.inflate(R.layout.card_word, null);
                            String word = jStr.getString("word");
                            int id = jStr.getInt("w_id");
                            String def = jStr.getString("def");
                            boolean show_card = true;
                            if (source_blacklist.length() > 0) {
                                SharedClass.appendLog(source_blacklist);
                                try {
                                    // The lookup key is the Base64 form, without newlines, of
                                    // URL-encoded "id|word|def", or only "id||" when the id is
                                    // positive. The blacklist is searched for it with contains, so
                                    // a match anywhere in the stored string counts.
                                    String canonical_text = (URLEncoder.encode("" + id, "UTF-8") + "|" + URLEncoder.encode(word, "UTF-8") + "|" + URLEncoder.encode(def, "UTF-8"));
                                    String base64_value = Base64.encodeToString(canonical_text.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
                                    if (id > 0) {
                                        canonical_text = (URLEncoder.encode("" + id, "UTF-8") + "||");
                                        base64_value = Base64.encodeToString(canonical_text.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
                                    }
                                    SharedClass.appendLog(base64_value);
                                    if (source_blacklist.contains(base64_value)) {
                                        show_card = false;
                                        if (source_blacklist_backup.length() > 0) {
                                            // A matching entry is replaced by the backup if there
                                            // is one. The backup is Base64 of "id|word|def", split
                                            // on "|". A backup of "7||" splits to ["7"], because
                                            // split drops trailing empty parts; only the id
                                            // changes, and the word and def then come from the
                                            // database.
                                            String[] tmp = new String(Base64.decode(source_blacklist_backup.getBytes("UTF-8"), Base64.DEFAULT), "UTF-8").split("\\|");
                                            id = Integer.parseInt(URLDecoder.decode(tmp[0], "UTF-8"));
                                            if (tmp.length > 1) {
                                                word = URLDecoder.decode(tmp[1], "UTF-8");
                                                def = tmp.length > 2 ? URLDecoder.decode(tmp[2], "UTF-8") : "";
                                            }
                                            show_card = true;
                                        }
                                    }
                                } catch (Exception e1) {
                                    SharedClass.appendLog(e1);
                                    // If checking the blacklist fails, the card is shown anyway.
                                    show_card = true;
                                }
                            }
                            if (show_card) {
                                // With a positive id, the database word replaces the JSON word,
                                // and the database definitions are appended to the JSON def: a def
                                // of "x" with keys "a" and "b" becomes "x; a; b". eng-jap-dict
                                // reads the definitions through getSimpleDefinition instead.
                                if (id > 0) {
                                    LinkedHashMap<String, ArrayList<String>> map;
                                    word = SharedClass.dbConnect.getWordById("" + id);
                                    if (LangConfig.current_dict.equals("eng-jap-dict") && SharedClass.dbConnect instanceof EngJapDBHelper) {
                                        map = ((EngJapDBHelper) SharedClass.dbConnect).getSimpleDefinition(word, id, "");
                                    } else {
                                        map = SharedClass.dbConnect.getSelectedDefinition(id, word);
                                    }
                                    for (Map.Entry<String, ArrayList<String>> entry : map.entrySet()) {
                                        String key = entry.getKey();
                                        ArrayList<String> value = entry.getValue();
                                        if (key.equals("WORD_KEY")) {
                                            continue;
                                        }
                                        if (def.length() > 0) {
                                            def += "; ";
                                        }
                                        // In eng-chi-dict simplified mode, every appended
                                        // definition key on the source side is converted; with id
                                        // 0 or less, only the JSON def is converted as a whole.
                                        if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {
                                            if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                                            {
                                                def += ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(key);
                                            }
                                        } else {
                                            def += key;
                                        }
                                    }

                                    map.clear();
                                } else {
                                    if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                                    {
                                        def = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(def);
                                    }
                                }
                                ImageView row_img = ((ImageView) card.findViewById(R.id.img));
                                final NetworkImageView row_img_network = ((NetworkImageView) card.findViewById((R.id.img_network)));
                                int default_img = NativeAdsController.getRecommendImg();
                                try {
                                    Bitmap bm = Bitmap.createScaledBitmap(((BitmapDrawable)ContextCompat.getDrawable(getActivity(),NativeAdsController.recommend_img_list[default_img])).getBitmap(), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                                    if (SharedClass.isStandardTheme) {
                                        SharedClass.setTint(getActivity(), row_img, new BitmapDrawable(getResources(), bm), R.color.black, R.color.black);
                                    } else {
                                        row_img.setImageDrawable(new BitmapDrawable(getResources(), bm));
                                    }
                                } catch (Exception e3){
                                    row_img.setImageResource(NativeAdsController.recommend_img_list[default_img]);
                                }
                                TextView card_title = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.title));
                                card_title.setVisibility(View.VISIBLE);
                                card_title.setText(getString(R.string.popular_title) + " - " + LangConfig.getLangName1(getActivity(), LangConfig.current_dict));
                                TextView card_word = ((TextView) card.findViewById(R.id.word));
                                card_word.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));

                                TextView card_def = ((TextView) card.findViewById(R.id.text));
                                if(SharedClass.isStandardTheme) {
                                    card_def.setTextColor(getResources().getColor(R.color.grey9));
                                }
                                TextView btn_more = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.btn_more));
                                if (word.trim().length() > 0) {
                                    card_word.setText(word.trim());
                                    if (def.trim().length() <= 0) {
                                        card_def.setVisibility(View.GONE);
                                        ViewGroup.LayoutParams layoutParams = card_word.getLayoutParams();
                                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                        card_word.setLayoutParams(layoutParams);
                                        card_word.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                                    }
                                }
                                if (def.trim().length() > 0) {
                                    card_def.setText(def.trim());
                                    card_def.setSelected(true);
                                }

                                btn_more.setText(R.string.more);


                                // A popular card's tap opens the PopularWord list for the source
                                // side with result code 16, whichever word the card shows.
                                card.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!isAdded()) {
                                            return;
                                        }
                                        if (parent_view == null) {
                                            return;
                                        }
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        if (getActivity().isFinishing()) {
                                            return;
                                        }
                                        if (tap_word) {
                                            return;
                                        }
                                        tap_word = true;
                                        Intent myIntent = new Intent(getActivity(), PopularWord.class);
                                        myIntent.putExtra("type", "source");
                                        getActivity().startActivityForResult(myIntent, 16);
                                        SharedClass.slideInTransition(getActivity(), true);
                                    }
                                });
                                // The earlier source card is removed and its drawables unbound
                                // before the new one is placed first in list_wrapper.
                                if (this.topcard1 != null) {
                                    ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).removeView(this.topcard1);
                                    SharedClass.unbindDrawables(this.topcard1);
                                }
                                ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).addView(card, 0);
                                this.topcard1 = card;
                                this.topcard1.findViewById(R.id.word).setVisibility(View.INVISIBLE);
                                this.topcard1.findViewById(R.id.container).getViewTreeObserver().addOnGlobalLayoutListener(
                                        new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                if (topcard1 == null) {
                                                    return;
                                                }
                                                if (getActivity() == null) {
                                                    return;
                                                }
                                                try {

                                                    topcard1.findViewById(R.id.container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                } catch (final NoSuchMethodError | Exception e) {
                                                    topcard1.findViewById(R.id.container).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                }

                                                try {
                                                    int height = (int) (topcard1.findViewById(R.id.container).getHeight()
                                                            - ((TextView) topcard1.findViewById(R.id.text)).getTextSize()
                                                            - ((LinearLayout.LayoutParams) ((TextView) topcard1.findViewById(R.id.text))
                                                            .getLayoutParams()).topMargin * 4);
                                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topcard1.findViewById(R.id.word).getLayoutParams();
                                                    params.height = height;
                                                    topcard1.findViewById(R.id.word).setLayoutParams(params);

                                                    topcard1.findViewById(R.id.word).setVisibility(View.VISIBLE);
                                                } catch (Exception e) {

                                                }
                                            }
                                        }
                                );
                            } else {
                                // A blacklisted entry with no backup removes any source card
                                // already shown and clears the reference.
                                if (this.topcard1 != null) {
                                    ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).removeView(this.topcard1);
                                    SharedClass.unbindDrawables(this.topcard1);
                                }
                                this.topcard1 = null;
                            }
                        }

                    } else {
                        if (!LangConfig.current_dict.equals("eng-dict"))
                        {
                            String source_blacklist = pref.getString("TOP_WORD_DATA_BLACKLIST_" + LangConfig.current_dict + "_target", "");
                            String source_blacklist_backup = pref.getString("TOP_WORD_DATA_BACKUP_" + LangConfig.current_dict + "_target", "");
                            if (card2 != null) {
                                ViewGroup card = (ViewGroup) inflater.inflate(R.layout.card_word, null);
                                String word = jStr.getString("word");
                                int id = jStr.getInt("w_id");
                                String def = jStr.getString("def");
                                boolean show_card = true;
                                if (source_blacklist.length() > 0) {
                                    try {
                                        String canonical_text = (URLEncoder.encode("" + id, "UTF-8") + "|" + URLEncoder.encode(word, "UTF-8") + "|" + URLEncoder.encode(def, "UTF-8"));
                                        String base64_value = Base64.encodeToString(canonical_text.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
                                        if (id > 0) {
                                            canonical_text = (URLEncoder.encode("" + id, "UTF-8") + "||");
                                            base64_value = Base64.encodeToString(canonical_text.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
                                        }
                                        if (source_blacklist.contains(base64_value)) {
                                            show_card = false;
                                            if (source_blacklist_backup.length() > 0) {
                                                String[] tmp = new String(Base64.decode(source_blacklist_backup.getBytes("UTF-8"), Base64.DEFAULT), "UTF-8").split("\\|");
                                                id = Integer.parseInt(URLDecoder.decode(tmp[0], "UTF-8"));
                                                if (tmp.length > 1) {
                                                    word = URLDecoder.decode(tmp[1], "UTF-8");
                                                    def = tmp.length > 2 ? URLDecoder.decode(tmp[2], "UTF-8") : "";
                                                }
                                                show_card = true;
                                            }
                                        }
                                    } catch (Exception e1) {
                                        SharedClass.appendLog(e1);
                                        show_card = true;
                                    }
                                }
                                if (show_card) {
                                    if (id > 0) {
                                        LinkedHashMap<String, ArrayList<String>> map;
                                        word = SharedClass.dbConnect.getWordById("" + id);
                                        // Only eng-jap-dict has an alternative form. When present,
                                        // it is displayed in front, with the word in brackets.
                                        String word2 = "";
                                        if (LangConfig.current_dict.equals("eng-jap-dict") && SharedClass.dbConnect instanceof EngJapDBHelper) {
                                            word2 = ((EngJapDBHelper) SharedClass.dbConnect).getWord2ById("" + id);
                                        }
                                        if (LangConfig.current_dict.equals("eng-jap-dict") && SharedClass.dbConnect instanceof EngJapDBHelper) {
                                            map = ((EngJapDBHelper) SharedClass.dbConnect).getSimpleDefinition(word, id, word2);
                                        } else {
                                            map = SharedClass.dbConnect.getSelectedDefinition(id, word);
                                        }
                                        if (word2.length() > 0) {
                                            word = word2 + " (" + word + ")";
                                        }
                                        for (Map.Entry<String, ArrayList<String>> entry : map.entrySet()) {
                                            String key = entry.getKey();
                                            ArrayList<String> value = entry.getValue();
                                            if (key.equals("WORD_KEY")) {
                                                continue;
                                            }
                                            if (def.length() > 0) {
                                                def += "; ";
                                            }
                                            // Target-side definitions are appended unconverted;
                                            // only the word is converted to simplified script
                                            // below.
                                            def += key;
                                        }

                                        map.clear();

                                    }
                                    // This conversion also applies when the id is not positive, so
                                    // a word taken from the JSON is converted too.
                                    if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && (SharedClass.dbConnect instanceof EngChiDBHelper))
                                    {
                                        word = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(word);
                                    }
                                    ImageView row_img = ((ImageView) card.findViewById(R.id.img));
                                    final NetworkImageView row_img_network = ((NetworkImageView) card.findViewById((R.id.img_network)));
                                    int default_img = NativeAdsController.getRecommendImg();
                                    try {
                                        Bitmap bm = Bitmap.createScaledBitmap(((BitmapDrawable)ContextCompat.getDrawable(getActivity(),NativeAdsController.recommend_img_list[default_img])).getBitmap(), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), (int)getResources().getDimension(R.dimen.native_ads_icon_size3), false);
                                        if (SharedClass.isStandardTheme) {
                                            SharedClass.setTint(getActivity(), row_img, new BitmapDrawable(getResources(), bm), R.color.black, R.color.black);
                                        } else {
                                            row_img.setImageDrawable(new BitmapDrawable(getResources(), bm));
                                        }
                                    } catch (Exception e3){
                                        row_img.setImageResource(NativeAdsController.recommend_img_list[default_img]);
                                    }
                                    TextView card_title = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.title));
                                    card_title.setVisibility(View.VISIBLE);
                                    card_title.setText(getString(R.string.popular_title) + " - " + LangConfig.getLangName2(getActivity(), LangConfig.current_dict));
                                    TextView card_word = ((TextView) card.findViewById(R.id.word));
                                    card_word.setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color3));

                                    TextView card_def = ((TextView) card.findViewById(R.id.text));
                                    if(SharedClass.isStandardTheme) {
                                        card_def.setTextColor(getResources().getColor(R.color.grey9));
                                    }
                                    TextView btn_more = ((TextView) card.findViewById(R.id.card_title).findViewById(R.id.btn_more));
                                    if (word.trim().length() > 0) {
                                        card_word.setVisibility(View.GONE);
                                        card_word.setText(word.trim());
                                        card_word.setVisibility(View.VISIBLE);
                                        if (def.trim().length() <= 0) {
                                            card_def.setVisibility(View.GONE);
                                            ViewGroup.LayoutParams layoutParams = card_word.getLayoutParams();
                                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                            card_word.setLayoutParams(layoutParams);
                                            card_word.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                                        }
                                    }
                                    if (def.trim().length() > 0) {
                                        card_def.setText(def.trim());
                                        card_def.setSelected(true);
                                    }

                                    btn_more.setText(R.string.more);


                                    card.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!isAdded()) {
                                                return;
                                            }
                                            if (parent_view == null) {
                                                return;
                                            }
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            if (getActivity().isFinishing()) {
                                                return;
                                            }
                                            if (tap_word) {
                                                return;
                                            }
                                            tap_word = true;
                                            Intent myIntent = new Intent(getActivity(), PopularWord.class);
                                            myIntent.putExtra("type", "target");
                                            getActivity().startActivityForResult(myIntent, 16);
                                            SharedClass.slideInTransition(getActivity(), true);
                                        }
                                    });
                                    if (this.topcard2 != null) {
                                        ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).removeView(this.topcard2);
                                        SharedClass.unbindDrawables(this.topcard2);
                                    }
                                    // The target card goes right below the source card when one
                                    // exists. If the target entry comes first, a later source card
                                    // is inserted at index 0, so source stays above target in
                                    // either order.
                                    if (this.topcard1 == null) {
                                        ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).addView(card, 0);
                                    } else {
                                        ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).addView(card, 1);
                                    }
                                    this.topcard2 = card;
                                    this.topcard2.findViewById(R.id.word).setVisibility(View.INVISIBLE);
                                    this.topcard2.findViewById(R.id.container).getViewTreeObserver().addOnGlobalLayoutListener(
                                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                                @Override
                                                public void onGlobalLayout() {
                                                    if (topcard2 == null) {
                                                        return;
                                                    }
                                                    if (getActivity() == null) {
                                                        return;
                                                    }
                                                    try {
                                                        topcard2.findViewById(R.id.container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                    } catch (final NoSuchMethodError | Exception e) {
                                                        topcard2.findViewById(R.id.container).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                    }

                                                    try {
                                                        int height = (int) (topcard2.findViewById(R.id.container).getHeight()
                                                                - ((TextView) topcard2.findViewById(R.id.text)).getTextSize()
                                                                - ((LinearLayout.LayoutParams) ((TextView) topcard2.findViewById(R.id.text))
                                                                .getLayoutParams()).topMargin * 4);
                                                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topcard2.findViewById(R.id.word).getLayoutParams();
                                                        params.height = height;
                                                        topcard2.findViewById(R.id.word).setLayoutParams(params);

                                                        topcard2.findViewById(R.id.word).setVisibility(View.VISIBLE);
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }
                                    );
                                } else {
                                    // A blacklisted target entry with no backup removes the target
                                    // card already shown and clears the reference.
                                    if (this.topcard2 != null) {
                                        ((ViewGroup) parent_view.findViewById(R.id.list_wrapper)).removeView(this.topcard2);
                                        SharedClass.unbindDrawables(this.topcard2);
                                    }
                                    this.topcard2 = null;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Hides the ad container and asks the inherited ad code for new native ads. native_callback
     * shows the container again when an ad arrives.
     */
    public void refreshAd(){
        if (!SharedClass.pro) {
            parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
            getNativeAds();
        }
    }

    /**
     * Animates the bottom padding of the fragment view over 300 ms, starting from paddingBottom.
     * With start 200 and space 100 the padding ends at 300, and a negative space shrinks it.
     */
    public void updateSpace(final int space){
        if (parent_view == null) {
            return;
        }
        if (getActivity() == null){
            return;
        }
        final int start_value = paddingBottom;
        if (space == 0){
            Animation margin_anim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // paddingBottom is updated on every frame, so a later call starts from the
                    // current animated value.
                    paddingBottom = start_value-(int)(space*interpolatedTime);
                    parent_view.setPaddingRelative(0,0,0,paddingBottom);
                }
            };
            margin_anim.setDuration(300);
            parent_view.startAnimation(margin_anim);
        } else {
            Animation margin_anim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    paddingBottom = start_value+(int)(space*interpolatedTime);
                    parent_view.setPaddingRelative(0,0,0,paddingBottom);
                }
            };
            margin_anim.setDuration(300);
            parent_view.startAnimation(margin_anim);
        }
    }
}
