package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import imagecache.CacheStrategy;
import imageload.ImageRequestListener;
import imageload.ImageRequestOptions;
import layout.FabWrapperLayoutParams;
import util.RandomHelper;
import widget.TitleBarLayoutParams;

import org.json.JSONObject;

/**
 * Shows one dictionary entry. The flags examples, related and eng_def pick a single-section mode,
 * and with none of them set it shows the full page.
 */
public class DetailsFragment extends AdsFragment2 {

    AudioManager audioManager;
    MenuItem favitem;

    DetailsListAdapter listAdapter;
    int page_index = 0;
    boolean examples = false;
    boolean related = false;
    boolean eng_def = false;
    boolean translate_from_eng = true;
    boolean translate_to_eng = true;
    public int id = -1;
    public int chi_mode = 0;
    String word = "";
    String translate_def = "";
    String pageId = "";
    String soundPath = "";
    HashMap<String, String> basic_info_map;
    String def_from_data = "";
    JSONObject onlne_def_object;
    String onlne_def = "";
    boolean mayApplyOnlineDefined = false;
    boolean isOnlineDefinedLoaded = false;
    boolean isEng = false;
    /**
     * Messages are handled on the main thread. Pending callbacks are cleared for entries without a
     * local id.
     */
    final Handler basicHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private long logo_length;
    boolean standardLocalContentReady;
    boolean requestStandardRectangle;
    boolean requestStandardBanner;
    int standardInitialHeightPx;

    boolean recreate;
    int tts_id;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final boolean from_google = SharedClass.from_google;
        // A finishing activity skips all setup, leaving the fields as they were.
        if(getActivity().isFinishing()){
            return;
        }
        recreate = false;
        if(savedInstanceState != null){
            recreate = true;

            id = savedInstanceState.getInt("id");
            word = savedInstanceState.getString("word");
            chi_mode = savedInstanceState.getInt("chi_mode");
            pageId = savedInstanceState.getString("pageId");
            onlne_def = savedInstanceState.getString("onlne_def","");
            page_index = savedInstanceState.getInt("page_index",0);
            // The translation fields are saved only for entries with id <= 0, so they are restored
            // only in that case. A positive id keeps the field defaults.
            if(id <= 0){
                translate_from_eng = savedInstanceState.getBoolean("translate_from_eng");
                translate_to_eng = savedInstanceState.getBoolean("translate_to_eng");
                translate_def = savedInstanceState.getString("translate_def");
            }
        }
        soundPath = getActivity().getFilesDir().toString();
        // The transition names carry the entry id so each entry's shared elements are distinct,
        // for example WordTransition42.
        parent_view.findViewById(R.id.word_transit).setTransitionName("WordTransition" + id);
        parent_view.findViewById(R.id.toolbar).setTransitionName("BarTransitionA" + id);
        parent_view.findViewById(R.id.toolbar_custom).setTransitionName("BarTransitionB" + id);
        if(parent_view.findViewById(R.id.fab) != null && SharedClass.isStandardTheme && SharedClass.isNightMode(getActivity())){
            parent_view.findViewById(R.id.fab).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey9)));
        }

        // The action bar height is measured once and cached in SharedClass. The listener removes
        // itself after the first layout pass so it does not fire on every layout.
        if(SharedClass.action_bar_height == 0){
            parent_view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            TypedValue tv = new TypedValue();
                            if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
                                SharedClass.action_bar_height = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
                            }
                            parent_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

        }

        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);


        // Only hosts other than SearchActivity get this fragment's toolbar and options menu.
        if(!getActivity().getClass().getSimpleName().equals("SearchActivity")) {
            if (getActivity() != null && parent_view != null && parent_view.findViewById(R.id.toolbar) != null) {
                setActionBar((Toolbar) parent_view.findViewById(R.id.toolbar));
            }


            ((AppCompatActivity) getActivity()).getSupportActionBar().L(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().N();
            setHasOptionsMenu(true);
        }

        // In landscape on a large screen, every column is capped at screen_w and centered. The fab
        // wrapper is made half a content margin narrower.
        if(isLandscape() && isLarge){
            ViewGroup.MarginLayoutParams params = (TitleBarLayoutParams) parent_view.findViewById(R.id.title_bar).getLayoutParams();
            params.width = (int)screen_w;
            parent_view.findViewById(R.id.title_bar).setLayoutParams(params);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) parent_view.findViewById(R.id.swipyrefreshlayout).getLayoutParams();
            params2.width = (int)screen_w;
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent_view.findViewById(R.id.swipyrefreshlayout).setLayoutParams(params2);

            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) parent_view.findViewById(R.id.list).getLayoutParams();
            params3.width = (int)screen_w;
            params3.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent_view.findViewById(R.id.list).setLayoutParams(params3);

            RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) parent_view.findViewById(R.id.viewpager).getLayoutParams();
            params5.width = (int)screen_w;
            params5.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent_view.findViewById(R.id.viewpager).setLayoutParams(params5);

            FabWrapperLayoutParams params4 = (FabWrapperLayoutParams) parent_view.findViewById(R.id.fab_wrapper).getLayoutParams();
            params4.width = (int)screen_w -  getResources().getDimensionPixelSize(R.dimen.content_margin_half);
            params4.gravity = Gravity.CENTER_HORIZONTAL;
            parent_view.findViewById(R.id.fab_wrapper).setLayoutParams(params4);
        }

        // The fab wrapper is hidden when the page was opened from the image translator.
        if(getActivity().getIntent().getStringExtra("last") != null && getActivity().getIntent().getStringExtra("last").equals("ImageTranslator")){
            parent_view.findViewById(R.id.fab_wrapper).setVisibility(View.GONE);
        }

        if(favitem != null) {
            favitem.setIcon(2131230872);
            SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);
        }
        // resize
        ((TextView)parent_view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView)parent_view.findViewById(R.id.word)).getTextSize() * SharedClass.font_size_values[SharedClass.font_size_index]);
        SharedClass.resizePadding(((TextView)parent_view.findViewById(R.id.word)));
        // The section title bars are set up only in the combined page. In the examples, eng_def
        // and related modes the list or def_wrapper is used instead.
        if(!examples && !eng_def && !related) {

            View word_title = (View) parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar).findViewById(R.id.word_title);
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.title)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.title)));
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.btn_more_text)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.btn_more_text)));
            word_title.findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) word_title.findViewById(R.id.icon_more).getLayoutParams();
            // The more-icon is scaled to 80%, so a 40 px icon becomes 32 px. The int cast
            // truncates.
            params.width = (int) (params.width * 0.8F);
            params.height = (int) (params.height * 0.8F);
            word_title.findViewById(R.id.icon_more).setLayoutParams(params);
            SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5);
            SharedClass.setTint(getActivity(), ((ImageView) word_title.findViewById(R.id.icon_more)), 2131230967, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5),   SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), false);
            word_title.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
            SharedClass.resizePadding(word_title.findViewById(R.id.btn_more));


            word_title = (View) parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title_bar).findViewById(R.id.word_title);
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.title)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.title)));
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.btn_more_text)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.btn_more_text)));
            word_title.findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5);
            SharedClass.setTint(getActivity(), ((ImageView) word_title.findViewById(R.id.icon_more)), 2131230984, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), false);
            Drawable drawable1 = ((ImageView) word_title.findViewById(R.id.icon_more)).getDrawable();

            // Auto-mirroring flips the more-arrow horizontally in right-to-left layouts.
            drawable1.setAutoMirrored(true);
            ((ImageView) word_title.findViewById(R.id.icon_more)).setImageDrawable(drawable1);
            word_title.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
            SharedClass.resizePadding(word_title.findViewById(R.id.btn_more));

            word_title = (View) parent_view.findViewById(R.id.example_block).findViewById(R.id.title_bar).findViewById(R.id.word_title);
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.title)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.title)));
            SharedClass.resizeTextView(((TextView)word_title.findViewById(R.id.btn_more_text)),getActivity());
            SharedClass.resizePadding(((TextView)word_title.findViewById(R.id.btn_more_text)));
            word_title.findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5);
            SharedClass.setTint(getActivity(), ((ImageView) word_title.findViewById(R.id.icon_more)), 2131230984, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), false);
            Drawable drawable2 = ((ImageView) word_title.findViewById(R.id.icon_more)).getDrawable();

            drawable2.setAutoMirrored(true);
            ((ImageView) word_title.findViewById(R.id.icon_more)).setImageDrawable(drawable2);
            SharedClass.resizePadding(word_title.findViewById(R.id.btn_more));
            word_title.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);

            word_title = (View) parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar).findViewById(R.id.word_title);
            SharedClass.resizeTextView(((TextView) word_title.findViewById(R.id.title)),getActivity());
            SharedClass.resizePadding(((TextView) word_title.findViewById(R.id.title)));
            SharedClass.resizeTextView(((TextView)word_title.findViewById(R.id.btn_more_text)),getActivity());
            SharedClass.resizePadding(((TextView)word_title.findViewById(R.id.btn_more_text)));
            SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5);
            SharedClass.setTint(getActivity(), ((ImageView) word_title.findViewById(R.id.icon_more)), 2131230984, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color5), false);
            Drawable drawable3 = ((ImageView) word_title.findViewById(R.id.icon_more)).getDrawable();

            drawable3.setAutoMirrored(true);
            ((ImageView) word_title.findViewById(R.id.icon_more)).setImageDrawable(drawable3);
            word_title.findViewById(R.id.btn_more_text).setVisibility(View.GONE);
            word_title.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
            SharedClass.resizePadding(word_title.findViewById(R.id.btn_more));


        }

        // Ad layout state starts fresh on every load. A height of -1 means no height has been
        // measured yet.
        standardLocalContentReady = false;
        standardInitialHeightPx = -1;
        requestStandardRectangle = false;
        requestStandardBanner = false;
        // For ResultDetailsSub the screen name gets a prefix based on the activity title, such as
        // "History/DetailsFragment". Any other title or host is logged under the bare class name.
        if(getActivity().getClass().getSimpleName().equals("ResultDetailsSub") && getActivity().getTitle().length() > 0){
            String activity_title = getActivity().getTitle().toString();
            if(activity_title.equals(getString(R.string.suggested_word))
                    || activity_title.equals(getString(R.string.history))
                    || activity_title.equals(getString(R.string.bookmark))
                    || activity_title.equals(getString(R.string.analyzed_word))
                    || activity_title.equals(getString(R.string.selected_word))
                    ) {
                if(activity_title.equals(getString(R.string.suggested_word))){
                    sendScreenView("SuggestedWord/" + getClass().getSimpleName());
                }else if (activity_title.equals(getString(R.string.history))){
                    sendScreenView("History/" + getClass().getSimpleName());
                }else if (activity_title.equals(getString(R.string.bookmark))){
                    sendScreenView("Favorites/" + getClass().getSimpleName());
                }else if (activity_title.equals(getString(R.string.analyzed_word))){
                    sendScreenView("AnalyzedWord/" + getClass().getSimpleName());
                }else if (activity_title.equals(getString(R.string.selected_word))){
                    sendScreenView("SelectedWord/" + getClass().getSimpleName());
                }
            }else{
                sendScreenView(getClass().getSimpleName());
            }
        }else {
            sendScreenView(getClass().getSimpleName());
        }

        // All per-entry state is reset before loading, because the same fragment instance can be
        // run through here again. This covers the online-definition flags, the cached JSON, tts_id
        // and the adapter.
        mayApplyOnlineDefined = false;
        isOnlineDefinedLoaded = false;
        // load data
        onlne_def_object = null;
        tts_id = -1;
        if(listAdapter != null){
            listAdapter.clear();
        }
        listAdapter = null;
        parent_view.findViewById(R.id.progress_wrapper).setVisibility(View.VISIBLE);
        parent_view.findViewById(R.id.ads_block).setVisibility(View.GONE);
        parent_view.findViewById(R.id.list).setVisibility(View.GONE);
        parent_view.findViewById(R.id.btn_wrapper).setPaddingRelative(0,0,0,0);
        // Which views get cleared depends on the mode. Examples and related use the RecyclerView,
        // so only its adapter is dropped. eng_def clears def_wrapper, and the full page hides and
        // empties every block.
        if(!examples && !related){

            if(eng_def){
                ((ViewGroup)parent_view.findViewById(R.id.def_wrapper)).removeAllViews();
            }else {
                parent_view.findViewById(R.id.basic_block).setVisibility(View.GONE);
                parent_view.findViewById(R.id.tips).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.basic_block).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.engDef_block).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.engDef_block).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.example_block).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.example_block).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.related_block).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.related_block).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.related_block2).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.related_block2).findViewById(R.id.content)).removeAllViews();

                parent_view.findViewById(R.id.grammar_block).setVisibility(View.GONE);
                ((ViewGroup) parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content)).removeAllViews();
                ((ViewGroup) parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand)).removeAllViews();
                ((ViewGroup) parent_view.findViewById(R.id.grammar_block).findViewById(R.id.content_expand)).setVisibility(View.GONE);

                parent_view.findViewById(R.id.basic_block).findViewById(R.id.online_msg_wrapper).setVisibility(View.GONE);
                parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
            }
        }else{
            ((RecyclerView) parent_view.findViewById(R.id.list)).setAdapter(null);
        }
        parent_view.findViewById(R.id.word_alt).setVisibility(View.GONE);
        parent_view.findViewById(R.id.word_lang).setVisibility(View.GONE);

        ((ViewGroup)parent_view.findViewById(R.id.word_wrapper2)).removeAllViews();

        // An entry with id <= 0 in the full page gets no title bars on the related blocks.
        if(id <= 0 && !examples && !eng_def && !related){
            parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar).setVisibility(View.GONE);
            parent_view.findViewById(R.id.related_block2).findViewById(R.id.title_bar).setVisibility(View.GONE);
        }

        if(pageId.length() > 0){
            // This runs only when a pageId already exists, either restored from saved state or
            // left by an earlier pass. It writes the negated id and page_index to the scroll table
            // off the main thread, so id 42 is stored as -42. Any exception is swallowed and the
            // row is left unchanged.
            new Thread() {
                @Override
                public void run() {
                    try {
                        if (SharedClass.dbConnect == null)
                            SharedClass.checkDatabase(getActivity(), null);
                        ContentValues detailsValues = new ContentValues();
                        detailsValues.put(DBHelper3.COLUMN_SEARCH_WORD, -1 * id);
                        detailsValues.put(DBHelper3.COLUMN_SCROLL, page_index);
                        SharedClass.dbConnect.updateRowTime(DBHelper3.TABLE_SCROLL, pageId, detailsValues);
                    }catch (Exception e) {
                    }
                }
            }.start();
        }
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // A fresh id for this page, taken to the millisecond as 17 digits (4 for the year, then 2
        // each for month, day, hour, minute and second, then 3 for milliseconds). The thread
        // started just above may run before or after this line.
        pageId = sdf2.format(d);
        // The analyze percentage is reset only when the database is already connected.
        if(SharedClass.dbConnect != null)
            SharedClass.dbConnect.resetAnalyzePercentage2();

        if(word.length() > 0) {
            ((TextView) parent_view.findViewById(R.id.word)).setText(word);
        }
        // Only a local entry (id > 0) has its lookup frequency bumped. The database is opened on
        // the worker thread if it is not connected yet.
        if(id > 0){
            new Thread() {
                @Override
                public void run() {
                    if(SharedClass.dbConnect == null)
                        SharedClass.checkDatabase(getActivity(), null);

                    SharedClass.dbConnect.updateFrequency(DBHelper.TABLE_EnDef, id);
                }
            }.start();
        }else {
            // When id <= 0 the entry has no local dictionary row. The definition comes from
            // def_from_data, and the direction is worked out only when that definition is empty.
            translate_def = def_from_data;
            if(translate_def.length() == 0) {
                translate_from_eng = SharedClass.isEnglishString(word);
                translate_to_eng = !translate_from_eng;
                // The id values -1 and -2 override the guess from isEnglishString. -1 forces
                // translating into English and -2 forces translating from English.
                if (id == -1) {
                    translate_from_eng = false;
                    translate_to_eng = true;
                } else if (id == -2) {
                    translate_from_eng = true;
                    translate_to_eng = false;
                }
            }

            // With a Japanese database and exactly these two words, the page is forced into the id
            // -1 direction and basic_info_map is filled from getReading.
            if(SharedClass.dbConnect != null && SharedClass.dbConnect instanceof EngJapDBHelper && (word.equals("令和") || word.equals("令和時代"))){
                id = -1;
                isEng = false;
                translate_from_eng = false;
                translate_to_eng = true;
                basic_info_map = ((EngJapDBHelper) SharedClass.dbConnect).getReading(word);
            }
            if(basicHandler!=null) RandomHelper.clearCallbacks(basicHandler);
        }

        // Tapping the word to switch the phonetic mode is enabled only in eng-chi-dict, and only
        // for a local entry that is not English. In every other case the listener and the button
        // background are removed.
        if(LangConfig.current_dict.equals("eng-chi-dict") && id > 0 && !MyDBHelper.isEnglish(id)){
            parent_view.findViewById(R.id.word).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // change lang
                    chi_mode = (chi_mode + 1) % SharedClass.phonetic_mode_count;
                    chineseSelector();
                }
            });
            parent_view.findViewById(R.id.word).setBackgroundResource(R.drawable.button);
        }else {
            parent_view.findViewById(R.id.word).setOnClickListener(null);
            parent_view.findViewById(R.id.word).setBackgroundResource(0);
        }

        // The ad width is the screen width minus the side margins. For example, with screen_w
        // 1080, content_margin_half 16 and content_margin_half_small 8, it is 1080 - 32 - 16 =
        // 1032.
        ads_width = screen_w - getResources().getDimension(R.dimen.content_margin_half) * 2 - 2 * getResources().getDimension(R.dimen.content_margin_half_small) ;
        if(isLarge){
            // In landscape on a large screen the content is already narrowed, so the wider
            // content_margin is subtracted as well. The first term is rounded to whole pixels
            // while the others are not.
            if(isLandscape()) ads_width = screen_w - getResources().getDimensionPixelSize(R.dimen.content_margin_half) -  getResources().getDimension(R.dimen.content_margin) * 2 - getResources().getDimension(R.dimen.content_margin_half) *2;
            else {
                ads_width = screen_w - getResources().getDimension(R.dimen.content_margin) * 2  - getResources().getDimension(R.dimen.content_margin_half) * 2 ;
            }
        }

            // Ads are set up only for non-pro users. The full page requests native ads, and the
            // other modes are marked for a light banner only.
            if (!SharedClass.pro) {

                    if(!(examples || eng_def || related)) {
                        closeAdsListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               // Closing the rectangle ad turns show_rect off, both here and in
                               // SharedClass, and requests the native ads again. It does nothing
                               // once show_rect is already false.
                               if(show_rect){
                                    show_rect = false;
                                    SharedClass.show_rect = show_rect;
                                    getNativeAds();
                                }
                            }
                        };

                        // On a large screen the banner is enabled before the request. On a small
                        // one the rectangle is turned off instead.
                        if(isLarge) {
                            show_banner = true;
                            adView_wrapper2 = (ViewGroup)parent_view.findViewById(R.id.ads_block);
                            if (!SharedClass.pro) getNativeAds();
                        }else {
                            adView_wrapper2 = (ViewGroup)parent_view.findViewById(R.id.ads_block);
                            show_rect = false;
                            getNativeAds();
                        }
                    }else {
                        // show banner only
                        show_banner = true;
                        isBanner = true;
                        isLight = true;

                    }

            }

        if(examples || related){
            RecyclerView recyclerViewLocal = (RecyclerView) parent_view.findViewById(R.id.list);
            recyclerViewLocal.setHasFixedSize(true);

            RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
            recyclerViewLocal.setItemAnimator(animator);

            LinearLayoutManager llm = new LinearLayoutManager(1);
            recyclerViewLocal.setLayoutManager(llm);


        }


        // The sound wrapper is shown, but the button inside it starts hidden.
        parent_view.findViewById(R.id.btn_sound_wrapper).setVisibility(View.VISIBLE);
        Drawable progressDrawable = RandomHelper.getProgressDrawable(((ProgressBar)parent_view.findViewById(R.id.btn_sound).findViewById(R.id.progress)));
        // LightingColorFilter computes src*mul + add for each channel. A mul of 0xFF000000 zeroes
        // every RGB channel, so each pixel takes the theme color and keeps its alpha.
        if(!SharedClass.isStandardTheme) progressDrawable.setColorFilter(new LightingColorFilter(0xFF000000, SharedClass.getThemeColor(getActivity(), R.attr.word_color4)));
        ((ProgressBar)parent_view.findViewById(R.id.btn_sound).findViewById(R.id.progress)).setIndeterminateDrawable(progressDrawable);
        ((ImageView)parent_view.findViewById(R.id.btn_sound).findViewById(R.id.icon)).setImageResource(2131231229);
        setUpActionButton(parent_view.findViewById(R.id.btn_sound));
        parent_view.findViewById(R.id.btn_sound).setVisibility(View.GONE);
        ((ImageView)parent_view.findViewById(R.id.btn_copy).findViewById(R.id.icon)).setImageResource(R.drawable.copy_main);
        setUpActionButton(parent_view.findViewById(R.id.btn_copy));
        parent_view.findViewById(R.id.btn_copy).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        int sdk = android.os.Build.VERSION.SDK_INT;

                        String copy_text = "";
                        if(word != null) copy_text += word;
                        if(translate_def != null) copy_text += " " + translate_def;
                        // The online definition goes on its own line, and only for entries with id
                        // <= 0 once it may be applied. With all three parts set, the copied text
                        // reads "word def" followed by a newline and the online text.
                        if(id <= 0  && onlne_def != null && onlne_def.length() > 0 && mayApplyOnlineDefined)

                            copy_text += "\n" + onlne_def;
                        // Devices before Honeycomb only have the text-only
                        // android.text.ClipboardManager. Newer ones take a ClipData.
                        if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
                        {
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            if(clipboard != null) clipboard.setText(copy_text);
                        } else
                        {
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("word def", copy_text);
                            if(clip != null && clipboard != null) clipboard.setPrimaryClip(clip);
                        }

                        Toast toast = Toast.makeText(getActivity(), getString(R.string.msg_clipboard), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                });

        ((ImageView)parent_view.findViewById(R.id.btn_flashcard).findViewById(R.id.icon)).setImageResource(R.drawable.flashcards_main);
        setUpActionButton(parent_view.findViewById(R.id.btn_flashcard));
        parent_view.findViewById(R.id.btn_flashcard).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlashcardAddDialogFragment.openFlashcardDialog(getActivity(), id);
            }
        });

        setUpActionButton(parent_view.findViewById(R.id.btn_notes));
        parent_view.findViewById(R.id.btn_notes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NotesFragment.openNotesDialog(getActivity(), id);
            }
        });
        ((ImageView)parent_view.findViewById(R.id.btn_share).findViewById(R.id.icon)).setImageResource(R.drawable.share_main);
        setUpActionButton(parent_view.findViewById(R.id.btn_share));

        parent_view.findViewById(R.id.btn_share).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        shareWord();
                    }
                });


        ((ImageView)parent_view.findViewById(R.id.btn_img).findViewById(R.id.icon)).setImageResource(R.drawable.image);
        setUpActionButton((View)parent_view.findViewById(R.id.btn_img));
        parent_view.findViewById(R.id.btn_img).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadImageOnline();
                    }
                });
        parent_view.findViewById(R.id.btn_img).setVisibility(View.VISIBLE);

        parent_view.findViewById(R.id.img_logo).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadImageOnline();
                    }
                });


        // With image search disabled, both the image button and the logo tap are turned off.
        if(!SharedClass.enable_img_search) {
            parent_view.findViewById(R.id.btn_img).setVisibility(View.GONE);
            parent_view.findViewById(R.id.img_logo).setOnClickListener(null);
        }
        ((ImageView)parent_view.findViewById(R.id.btn_compare).findViewById(R.id.icon)).setImageResource(R.drawable.compare3);
        setUpActionButton(parent_view.findViewById(R.id.btn_compare));
        parent_view.findViewById(R.id.btn_compare).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CompareDialogFragment compareDialogFragment = CompareDialogFragment.newInstance(id);
                compareDialogFragment.refreshListener = new DialogFragment3.RefreshInterface() {
                    @Override
                    public void refreshView() {
                        // After the compare dialog refreshes, the word tap listener is put back
                        // for any entry in eng-chi-dict, without the id checks applied at load
                        // time.
                        if (LangConfig.current_dict.equals("eng-chi-dict")) {
                            parent_view.findViewById(R.id.word).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // change lang
                                    chi_mode = (chi_mode + 1) % SharedClass.phonetic_mode_count;
                                    chineseSelector();
                                }
                            });
                        }
                    }
                };
                compareDialogFragment.show(getActivity().getSupportFragmentManager(), "compare_dialog");
            }
        });

        // The logo image is read from the disk cache and kept out of the memory cache.
        ImageRequestOptions options = new ImageRequestOptions()
                .diskCacheStrategy(CacheStrategy.ALL)
                .skipMemoryCache(true)
                .build();

        // The logo file name is derived from a hash of the word, so each word maps to its own
        // cached file.
        String logo_file_path = SharedClass.generateHashFilename(getActivity(),word);

        final File file = new File(logo_file_path);

        // a cached logo is shown from disk, otherwise it is fetched
        if(file.exists() && file.length() > 0){
            logo_length = file.length();
            com.bumptech.glide.b.e(getActivity())
                    .l(file)
                    .C(new ImageRequestListener() {

                        @Override
                        public boolean onLoadFailed() {
                            // If the cached file fails to load, the logo is fetched online, but
                            // only while the fragment is still attached.
                            if(getActivity() != null) loadImageOnline();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady() {
                            // Once the logo is shown, the placeholder and the progress view are
                            // hidden.
                            parent_view.findViewById(R.id.img_logo).setVisibility(View.VISIBLE);
                            parent_view.findViewById(R.id.img_logo_gan).setVisibility(View.GONE);
                            parent_view.findViewById(R.id.img_logo_progress).setVisibility(View.GONE);
                            return false;
                        }

                    })
                    .a(options)
                    .A((ImageView)parent_view.findViewById(R.id.img_logo));

        }else {
            loadImageOnline();
        }

    }
}
