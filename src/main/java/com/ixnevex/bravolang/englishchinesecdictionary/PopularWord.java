/*
 * Shows popular words in a tabbed ViewPager2 whose pages, titled daily, weekly and monthly for the
 * first three, are each backed by a PopularWordAdapter. It also collects an image url for each
 * word from a web image search. onCreate opens the database, closing the screen if that fails,
 * then reads an optional search-link override and sets up the static handlers. create_handler
 * (UiHandler mode 1) builds the pager adapter, tabs and saved page when it gets a message. Image
 * lookups run one word at a time: fetchWordAtIndex starts a task for keys[index],
 * fetchWordWithHttp and the hidden WebView parse a search page, and ImageResultHandler stores the
 * first url and calls back with index+1. Once the keys run out, the filled map becomes word_img.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ChangePageRunnable;
import app.ui.UiHelpers;
import app.util.PopularWordTask;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import android.graphics.RectF;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnMatrixChangedListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnOutsidePhotoTapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnScaleChangedListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnViewDragListener;
import com.ixnevex.bravolang.englishchinesecdictionary.photoview.OnViewTapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.DoubleTapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.LongPressListener;
import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.TapListener;
import com.ixnevex.bravolang.englishchinesecdictionary.zoomy.ZoomListener;
import com.google.android.material.tabs.TabLayoutMediator;
import android.widget.PopupWindow;
import android.webkit.WebViewClient;
import android.os.Message;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import java.util.Iterator;

public class PopularWord extends AdsActivity{
    /**
     * Taken from the intent extra "type". It forms part of the blacklist and backup preference
     * keys, so each type keeps separate entries.
     */
    String type="";
    /**
     * Static so that other classes can post to it. onDestroy nulls it, so callers such as
     * fetchWordAtIndex check for null before posting.
     */
    public static Handler change_page_handler;
    /**
     * Assigned in onCreate to a UiHandler in mode 1, which builds the pager and tabs when it
     * handles a message.
     */
    public static Handler create_handler;
    TabLayout slidingTabLayout;
    ViewPager2 viewPager;
    PopularWord$HistoryViewPagerAdapter pagerAdapter;
    /**
     * Restored from saved state in onCreate and refreshed from the pager before option handling
     * and state saving. It is applied with setCurrentItem once the pager is built.
     */
    int current_page;
    ViewPager2.OnPageChangeCallback callback;
    /**
     * Preference key built in onCreate; for example, dictionary "en" and type "daily" give
     * "TOP_WORD_DATA_BLACKLIST_en_daily".
     */
    String blacklist_tag="";

    /**
     * Mode 0 calls updateList on every page adapter and then notifies the pager adapter.
     */
    Handler del_handler=new UiHandler(this, 0);
    /**
     * Maps each word to the first image url found for it. It is set only when the lookup chain
     * passes the last key.
     */
    public HashMap<String,String> word_img;
    ArrayList<PopularWordAdapter> page_adapter_list;
    /**
     * Search url template in which every "%" is replaced by the URI-encoded word; for example,
     * "ice cream" is inserted as "ice%20cream". A non-empty IMAGE_SEARCH_LINK preference replaces
     * this default in onCreate.
     */
    String img_link="https://www.google.com/search?q=%&udm=2&safe=active";
    ArrayList<String> img_word_list;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 21));

        setContentView(R.layout.history);

        isBanner=true;
        isLight=true;
        current_page=0;
        // After a restore, settings, pro state, the database and preferences are reloaded before
        // openDB, and the saved page index is read back.
        if (savedInstanceState!=null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
            current_page=savedInstanceState.getInt("current_page",0);
        }
        boolean first_load_success=true;

        // openDB reports failure with a negative value; 0 or more lets the screen continue.
        int res=SharedClass.openDB();
        first_load_success=res>=0;
        // Without the database the screen closes at once.
        if (!first_load_success) { finish(); return; }

        // Large screens may rotate with the user's setting.
        if (isLarge) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

        setActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The parent of content_area is cast to CoordinatorLayout for the edge-to-edge insets, so
        // the layout must keep that parent type.
        View rootView = (View) findViewById(R.id.content_area).getParent();
        applyEdgeToEdge((CoordinatorLayout) rootView, findViewById(R.id.content_area));

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String cur_img_link = sharedPref.getString("IMAGE_SEARCH_LINK","");
        // A stored empty string keeps the default template.
        if (cur_img_link.length()>0) img_link=cur_img_link;
        img_word_list=new ArrayList<>();

        viewPager = findViewById(R.id.viewpager);
        // ViewPager2's first child is its internal RecyclerView. The same enforcer object is
        // attached to it as both a scroll listener and an item-touch listener.
        RecyclerView view = (RecyclerView) viewPager.getChildAt(0);
        SingleScrollDirectionEnforcer enforcer = new SingleScrollDirectionEnforcer();
        view.addOnScrollListener(enforcer);
        view.addOnItemTouchListener(enforcer);

        type=getIntent().getStringExtra("type");
        // Uses LangConfig.current_dict as it is when the screen is created, so the key matches the
        // dictionary active at that moment.
        blacklist_tag="TOP_WORD_DATA_BLACKLIST_"+LangConfig.current_dict+"_"+type;

        // Both static handlers are assigned before the worker thread starts at the step below.
        create_handler=new UiHandler(this, 1);
        change_page_handler=new BravoDict.PlainHandler(21);

        // The progress bar gets a copy of its indeterminate drawable from UiHelpers and then uses
        // that copy.
        Drawable drawable=UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading));
        ((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(drawable);

        new History$Worker(this, 17).start();

        invalidateOptionsMenu();

        ((FloatingActionButton) findViewById(R.id.fab)).hide();

        // Large landscape screens get the background_color2 theme colour behind the content.
        if(isLandscape()&&isLarge){
            findViewById(R.id.content_area).setBackgroundColor(SharedClass.getThemeColor(this,R.attr.background_color2));
        }

        // Mode 2 handles banner results and mode 3 (the default branch) handles native results.
        banner_callback=new UiHandler(this, 2);
        native_callback=new UiHandler(this, 3);

        adView_wrapper=findViewById(R.id.adView);
        ((View) adView_wrapper.getParent()).setVisibility(View.INVISIBLE);
        adView_wrapper.setVisibility(View.INVISIBLE);
        // Ads span screen_w, or screen_w2 on large landscape screens. ads_width2 is the width used
        // when measuring the footer height.
        ads_width=screen_w;
        ads_width2=ads_width;
        if (isLandscape() && isLarge){
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ads_width2 = ads_width=screen_w2;
        }

        getNativeAds();
    }

    /**
     * Only the first page's adapter is notified; other pages change only when they are next bound.
     * Nothing happens when the list is null or empty.
     */
    public static void refreshPageAdapters(PopularWord popularWord) {
        if (popularWord.page_adapter_list != null && popularWord.page_adapter_list.size() > 0) {
            popularWord.page_adapter_list.get(0).notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.translate_options, menu);

        // The camera item of the shared translate menu is reused as a disclaimer entry with a
        // different icon and title.
        menu.findItem(R.id.camera_option).setIcon(R.drawable.about);
        menu.findItem(R.id.camera_option).setTitle(R.string.disclaimer);

        boolean from_google=SharedClass.from_google;

        // The loop tints every item except the last, by index. The disclaimer item is then tinted
        // by id, so the last item is tinted only if it is that item.
        for(int index=0;index<menu.size()-1;index++){
            Objects.toString(menu.getItem(index).getTitle());
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this,R.attr.title_color),menu.getItem(index));
        }
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this,R.attr.title_color),menu.findItem(R.id.camera_option));

        return true;
    }

    @Override
    public final void onDestroy() {
        // The page callback is unregistered before the references are dropped. The static handlers
        // are then nulled so that later posts check null and stop instead of reaching this
        // destroyed activity.
        ViewPager2.OnPageChangeCallback callback=this.callback;
        if (callback!=null && viewPager!=null) viewPager.unregisterOnPageChangeCallback(callback);
        this.callback=null;
        viewPager=null;
        change_page_handler=null;
        create_handler=null;
        pagerAdapter=null;
        page_adapter_list=null;
        slidingTabLayout=null;
        del_handler=null;
        if (word_img!=null) word_img.clear();
        word_img=null;
        if (img_word_list!=null) img_word_list.clear();
        img_word_list=null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        boolean from_google=SharedClass.from_google;
        // The visible page is recorded before any item is handled.
        if (viewPager!=null)current_page=viewPager.getCurrentItem();

        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home goes through the back dispatcher, so the callback registered in onCreate
                // handles it like a back press.
                getOnBackPressedDispatcher().onBackPressed();

                return true;
            case R.id.camera_option:

                try {
                    String _link="https://publisher.example/disclaimer/";

                    // A plain VIEW intent that carries Custom Tabs extras: a null session binder
                    // and a toolbar colour. A browser that reads them may open a custom tab;
                    // others open the link normally. A failure to start is swallowed.
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(_link));

                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", SharedClass.getThemeColor(PopularWord.this, R.attr.theme_color));
                    customTabsIntent.putExtras(extras);
                    startActivity(customTabsIntent);
                } catch (Exception e) {
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Stores one encoded word under the backup key: the first item of the first adapter that still
     * has items after updateList. The old value is removed and committed first, so the key ends up
     * absent if every adapter is empty. A positive id is stored as "id||", for example 42 becomes
     * "42||". Otherwise the value is "id|word|translation" with each part URL-encoded. Either form
     * is then Base64-encoded.
     */
    final void saveBackupWord() {
        String tag="TOP_WORD_DATA_BACKUP_"+ LangConfig.current_dict+"_"+type;
        if (page_adapter_list!=null){
            try{

                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.remove(tag);
                editor.commit();

                // Adapters are refreshed in order up to the first non-empty one. The loop breaks
                // after that adapter even if encoding threw, so at most one word is saved.
                for (PopularWordAdapter adapter : page_adapter_list) {
                    if (adapter==null) continue;
                    page_adapter_list.indexOf(adapter);
                    adapter.updateList();
                    if (adapter.getItemCount()==0) continue;
                    SearchResultList rec = adapter.getList().get(0);
                    try{
                        // URL-encoding turns a "|" inside a word or translation into %7C, so the
                        // separators stay unambiguous.
                        String word_id_encode=URLEncoder.encode(""+rec.getId(), "UTF-8");
                        String word_encode=URLEncoder.encode(rec.getDisplayWord(), "UTF-8");
                        String trans_encode=URLEncoder.encode(rec.getTranslate(), "UTF-8");
                        String combine_s=word_id_encode+"|"+word_encode+"|"+trans_encode;
                        // Base64.DEFAULT inserts line breaks; removing them keeps the stored value
                        // on one line.
                        String combine_b=Base64.encodeToString(combine_s.getBytes("UTF-8"), Base64.DEFAULT).replace("\n","");
                        // A positive id replaces the full form, so only the id is kept.
                        if (rec.getId()>0){
                            word_id_encode=URLEncoder.encode(""+rec.getId(), "UTF-8");
                            combine_s=word_id_encode+"||";
                            combine_b=Base64.encodeToString(combine_s.getBytes("UTF-8"), Base64.DEFAULT).replace("\n","");
                        }
                        editor.putString(tag,combine_b);
                        editor.commit();
                    }catch (Exception e){
                        SharedClass.appendLog(e);
                    }
                    break;
                }
            }catch (Exception ignored){

            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
            case 5:
            case 6:{
                boolean from_google=SharedClass.from_google;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        boolean from_google=SharedClass.from_google;

        // Saves the visible page for onCreate and writes the backup word before the superclass
        // saves its own state.
        current_page=viewPager.getCurrentItem();
        savedInstanceState.putInt("current_page",current_page);
        saveBackupWord();
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

        pause=false;
    }

    /**
     * Static entry used by ImageResultHandler in phase 0 to retry the same index through the
     * WebView path with the same result map.
     */
    public static void retryWithWebView(PopularWord word, String image_word, HashMap<String,String> img_word_list, ArrayList<String> keys, int index) {
        word.fetchWordWithWebView(image_word, keys, index, img_word_list);
    }

    /**
     * Drives the sequential lookup, passing one shared result map along the chain and filling it
     * in place. While index is in range, a new thread runs a task for keys[index], and the result
     * handler later calls back with index+1. Past the end, for example index 3 with 3 keys, the
     * map becomes word_img and a page-change runnable is posted if the handler still exists. Once
     * the activity is finishing, the chain stops without setting word_img.
     */
    final void fetchWordAtIndex(ArrayList<String> keys, int index, HashMap<String, String> result) {
        if (isFinishing()){
            return;
        }

        if(index<keys.size()) {
            String key=keys.get(index);

            new Thread(new PopularWordTask(this,key,result,keys,index)).start();
        }
        else{
            word_img=result;
            Handler handler=change_page_handler;
            if (handler!=null) handler.post(new ChangePageRunnable(this, 25));
        }
    }

    /**
     * Loads the search page for image_word in an invisible WebView with JavaScript and DOM storage
     * enabled. The client arms a timeout, parses the finished page and reports to an
     * ImageResultHandler in phase 1, so a word without an image moves on rather than retrying.
     * When the activity is finishing, it skips to index+1, which then ends the chain.
     */
    public static void fetchWordWithHiddenWebView(PopularWord context,final String image_word,HashMap<String,String> img_word_list,final ArrayList<String> keys,final int index) {
        if (context.isFinishing()){
            context.fetchWordAtIndex(keys,index+1,img_word_list);
            return;
        }

        WebView webView=new WebView(context);
        webView.setVisibility(View.INVISIBLE);
        final WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36");

        final Handler handler0=new Handler(Looper.getMainLooper());
        // A one-slot array lets the client both read and clear the timeout runnable it posts.
        final Runnable [] error0_runnable=new Runnable[]{null};

        ImageResultHandler msg_web = new ImageResultHandler(context, Looper.getMainLooper(), img_word_list, image_word, keys, index, 1);
        ImageSearchWebViewClient webViewClient = new ImageSearchWebViewClient(context, handler0, error0_runnable, keys, index, img_word_list, msg_web);

        webView.setWebViewClient(webViewClient);

        // Every "%" in the template is replaced by the URI-encoded word.
        webView.loadUrl(context.img_link.replace("%",Uri.encode(image_word)));
    }

    /**
     * When the activity is finishing or there is no connection, the word is skipped without an
     * image and the chain continues at index+1. Otherwise a task for this word runs on the UI
     * thread.
     */
    final void fetchWordWithWebView(String image_word,ArrayList<String> keys,int index,HashMap<String,String> img_word_list) {
        if (isFinishing()){
            fetchWordAtIndex(keys,index+1,img_word_list);
            return;
        }

        if (!SharedClass.checkInternetConnection(this)) {
            fetchWordAtIndex(keys,index+1,img_word_list);
            return;
        }

        runOnUiThread(new PopularWordTask(this,keys,index,img_word_list,image_word));
    }

    /**
     * Blocking HTTPS GET of the search page, sent with browser-like headers. A 200 response is
     * read in full and passed to parseImagesFromHtml with an ImageResultHandler in phase 0, so a
     * page that yields no result is retried through the WebView. Any other status, or any
     * exception, falls through to fetchWordWithWebView directly.
     */
    public static void fetchWordWithHttp(PopularWord context,final String image_word,HashMap<String,String> img_word_list,final ArrayList<String> keys,final int index) {

        HttpsURLConnection urlConn=null;
        try{
            URL url = new URL(context.img_link.replace("%",Uri.encode(image_word)));

            urlConn = (HttpsURLConnection) url.openConnection();

            // session_timeout bounds reads and socket_timeout bounds connecting; the same two
            // values add up to the WebView timeout.
            urlConn.setReadTimeout(SharedClass.session_timeout);

            urlConn.setConnectTimeout(SharedClass.socket_timeout);

            urlConn.setRequestMethod("GET");
            urlConn.addRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36");
            urlConn.addRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            urlConn.addRequestProperty("Accept-Language", "en-US,en;q=0.9");

            String cookies = CookieManager.getInstance().getCookie("https://www.google.com");
            if (cookies != null) {
                urlConn.addRequestProperty("Cookie", cookies);
            }

            // getResponseCode performs the request; only HTTP 200 reaches the parser.
            int response = urlConn.getResponseCode();

            if(response == HttpsURLConnection.HTTP_OK)
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                String line;
                StringBuilder html = new StringBuilder();

                while ((line = reader.readLine()) != null) {
                    // Line breaks removed by readLine are put back so the HTML keeps its line
                    // structure.
                    html.append(line).append("\n");
                }

                ImageResultHandler imageCallback = new ImageResultHandler(context, Looper.getMainLooper(), img_word_list, image_word, keys, index, 0);

                SharedClass.parseImagesFromHtml(html.toString(), imageCallback,1);
                // Returning skips the fallback below, and the finally block still disconnects.
                return;
            }
        }catch (Exception e){
            SharedClass.appendLog(e);
        }finally{
            if (urlConn!=null) urlConn.disconnect();
        }
        // Non-200 responses and failures fall back to the WebView path
        context.fetchWordWithWebView(image_word,keys,index,img_word_list);
    }

    /**
     * Page change callback of the popular-words pager. It keeps no state of its own: the visible page
     * is read back from the pager when it is needed (options, saved state).
     */
    static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        PageChangeCallback() {
        }
    }

    /**
     * One listener class for many interfaces. This file creates it only with mode 0, as the tab
     * configurator, and of its callbacks only tab configuration and the zoom start and end
     * callbacks change a view.
     */
    static final class SharedListener implements PopupWindow.OnDismissListener, ZoomListener, DoubleTapListener, LongPressListener, TapListener, OnViewTapListener, OnOutsidePhotoTapListener, OnMatrixChangedListener, OnScaleChangedListener, OnViewDragListener, TabLayoutMediator.TabConfigurationStrategy {

        public final int mode;

        public SharedListener(int mode) {
            this.mode = mode;
        }

        private void onDismiss$com$ixnevex$bravolang$englishchinesecdictionary$DetailsFragment$30$1() {
        }

        private void onDismiss$com$ixnevex$bravolang$englishchinesecdictionary$DetailsFragment$31$1() {
        }

        @Override
        public void onConfigureTab(TabLayout.Tab tab, int i) {
            // The default label is "Tab n" counted from 1, and positions 0 to 2 replace it with
            // daily, weekly and monthly. Position 3 would keep "Tab 4".
            tab.setText((new StringBuilder()).append("Tab ").append(i + 1).toString());
            if (i == 0) {
                tab.setText(R.string.daily);
            }
            if (i == 1) {
                tab.setText(R.string.weekly);
            }
            if (i == 2) {
                tab.setText(R.string.monthly);
            }
        }

        @Override
        public void onDismiss() {
            int mode = this.mode;
        }

        @Override
        public void onDrag() {
            boolean flag = SharedClass.from_google;
        }

        @Override
        public void onMatrixChanged(RectF rectf) {
            rectf.toString();
            boolean flag = SharedClass.from_google;
        }

        @Override
        public void onOutsidePhotoTap() {
            boolean flag = SharedClass.from_google;
        }

        @Override
        public void onScaleChange() {
            boolean flag = SharedClass.from_google;
        }

        @Override
        public void onViewEndedZooming(View view) {
            ((View) view.getParent()).setVisibility(View.VISIBLE);
            return;
        }

        @Override
        public void onViewStartedZooming(View view) {
            ((View) view.getParent()).setVisibility(View.INVISIBLE);
            return;
        }

        @Override
        public void onViewTap() {
            boolean flag = SharedClass.from_google;
        }
    }

    /**
     * Hidden WebView client of the image search: when the page has loaded its HTML is parsed for
     * images (result to msg_web); if it does not load in time the word is skipped.
     */
    static final class ImageSearchWebViewClient extends WebViewClient {
        final PopularWord owner;
        final Handler handler0;
        final Runnable[] error0_runnable;
        final ArrayList<String> keys;
        final int index;
        final HashMap<String, String> img_word_list;
        final ImageResultHandler msg_web;

        /**
         * The timeout is armed when the client is built, before the page starts loading.
         */
        ImageSearchWebViewClient(final PopularWord popularWord, Handler handler0, Runnable[] error0_runnable, final ArrayList<String> keys, final int index, final HashMap<String, String> img_word_list, final ImageResultHandler msg_web) {
            this.owner = popularWord;
            this.handler0 = handler0;
            this.error0_runnable = error0_runnable;
            this.keys = keys;
            this.index = index;
            this.img_word_list = img_word_list;
            this.msg_web = msg_web;
            // Timeout: the word is skipped (as if no image was found).
            error0_runnable[0] = new Runnable() {
                @Override
                public void run() {
                    msg_web.sendMessage(msg_web.obtainMessage(0));
                }
            };
            // Delay in milliseconds; for example, 10000 + 5000 gives 15000 ms. When it fires,
            // msg_web gets what 0, which in phase 1 moves on to the next word.
            handler0.postDelayed(error0_runnable[0], SharedClass.session_timeout + SharedClass.socket_timeout);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The first finished page cancels the timeout, and setting the slot to null makes
            // later calls skip this step. Every call still parses the page, and the handler's done
            // flag keeps only the first result.
            if (error0_runnable[0] != null) {
                handler0.removeCallbacks(error0_runnable[0]);
                error0_runnable[0] = null;
            }
            // evaluateJavascript delivers the result JSON-encoded on the main thread, or null.
            view.evaluateJavascript("document.documentElement.outerHTML", value -> {
                String html = value == null ? "" : value;
                // The script result is a JSON string literal: unquote it.
                if (html.length() >= 2 && html.startsWith("\"") && html.endsWith("\"")) {
                    html = html.substring(1, html.length() - 1).replace("\\u003C", "<").replace("\\\"", "\"").replace("\\n", "\n");
                }
                final String page = html;
                // Parsing runs on a new thread; its result returns through msg_web, which is bound
                // to the main looper.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SharedClass.parseImagesFromHtml(page, msg_web, 1);
                    }
                }).start();
            });
        }
    }

    /**
     * A single handler class whose behaviour depends on mode: 0 refreshes the page lists, 1 builds
     * the pager, 2 handles the banner result, and any other value handles the native result. The
     * no-argument Handler constructor binds it to the creating thread's looper, which is the main
     * thread for the instances made in this activity.
     */
    static final class UiHandler extends Handler {

        public final int mode;
        final PopularWord owner;

        public UiHandler(PopularWord owner, int mode) {
            super();
            this.mode = mode;
            this.owner = owner;
        }

        @Override
        public final void handleMessage(Message pMessage) {
            switch(mode) {
            case 0:
                super.handleMessage(pMessage);
                // Skipped once the activity is finishing or after onDestroy has nulled the list or
                // the pager.
                if (!owner.isFinishing() && owner.page_adapter_list != null && owner.viewPager != null) {
                    Iterator<PopularWordAdapter> iterator = owner.page_adapter_list.iterator();
                    while (iterator.hasNext()) {
                        PopularWordAdapter popularwordadapter = iterator.next();
                        owner.page_adapter_list.indexOf(popularwordadapter);
                        popularwordadapter.updateList();
                    }
                    // Notifying the pager rebinds each page to its refreshed adapter.
                    owner.pagerAdapter.notifyDataSetChanged();
                }
                return;
            case 1:
                super.handleMessage(pMessage);
                // Nothing is built unless page_adapter_list has been filled before the message
                // arrives.
                if (owner.page_adapter_list != null) {
                    // The thread is created here but started only after the pager, tabs and
                    // current page are set.
                    Thread t = new Thread((new TaskRunnable(this, 5)));
                    owner.pagerAdapter = new PopularWord$HistoryViewPagerAdapter(owner, owner.page_adapter_list);
                    owner.slidingTabLayout = (TabLayout) owner.findViewById(R.id.sliding_tabs);
                    owner.callback = new PageChangeCallback();
                    owner.viewPager.registerOnPageChangeCallback(owner.callback);
                    owner.slidingTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                    owner.slidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    // Tabs stay fixed when few enough fit: up to 4 on large portrait screens and
                    // up to 3 on other screens, and large landscape screens stay fixed. For
                    // example, 4 pages on a phone scroll, but 4 on a large portrait screen do not.
                    if (owner.isLarge) {
                        if (!owner.isLandscape()) {
                            if (owner.page_adapter_list.size() <= 4) {

                                owner.slidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            } else {
                                owner.slidingTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                            }
                        }
                    } else {
                        if (owner.page_adapter_list.size() <= 3) {

                            owner.slidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
                        } else {
                            owner.slidingTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                        }
                    }
                    // screen_w is compared in pixels against 320 dp, so with a density of 2.0 any
                    // width under 640 px forces scrolling, whatever the page count.
                    if ((float) owner.screen_w < 320F * owner.screenDensity) {
                        owner.slidingTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    }
                    // The adapter is set before the mediator because TabLayoutMediator.attach
                    // requires the pager to already have one.
                    owner.viewPager.setAdapter(owner.pagerAdapter);
                    owner.pagerAdapter.notifyDataSetChanged();
                    (new TabLayoutMediator(owner.slidingTabLayout, owner.viewPager, new SharedListener(0))).attach();
                    if (owner.slidingTabLayout != null) {
                        owner.slidingTabLayout.setVisibility(View.VISIBLE);
                        TypedValue tv = new TypedValue();
                        // content_area gets a top padding equal to the theme's action bar height.
                        // If the attribute does not resolve, the padding is left unchanged.
                        if (owner.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, owner.getResources().getDisplayMetrics());
                            owner.findViewById(R.id.content_area).setPaddingRelative(0, actionBarHeight, 0, 0);
                        }
                    }
                    // The saved page is applied only after the adapter is set, because ViewPager2
                    // ignores setCurrentItem while it has no items.
                    owner.viewPager.setCurrentItem(owner.current_page);
                    boolean flag = SharedClass.from_google;
                    t.start();
                    // The loading overlay animates out over 300 ms, and the listener handles its
                    // visibility when the animation ends.
                    Animation anim6 = AnimationUtils.loadAnimation(owner, R.anim.anim_tran_out);
                    anim6.setDuration(300L);
                    anim6.setFillBefore(true);
                    anim6.setAnimationListener(new ViewVisibilityAnimationListener(this, 7));
                    owner.findViewById(R.id.progress_wrapper).startAnimation(anim6);
                }
                return;
            case 2:
                // Banner result. A positive what with a non-empty page list sets the footers to
                // the ad height for ads_width2 and refreshes every page if the wrapper has a
                // child. Zero or less hides the ad area (GONE) and sets the footers to 0.
                if (owner.adView_wrapper != null && owner.adView_wrapper.getParent() != null) {

                    if (pMessage.what > 0) {
                        try {
                            if (owner.page_adapter_list != null) {
                                if (owner.page_adapter_list.size() > 0) {
                                    if (owner.adView_admob != null) {
                                        // The height comes from adView_admob when there is one,
                                        // otherwise from getAdsHeight2, both for the same width.
                                        PopularWordAdapter.setFooter(owner, AdsController.getAdsHeight(owner.adView_admob, owner, owner.ads_width2));
                                    } else {
                                        PopularWordAdapter.setFooter(owner, AdsController.getAdsHeight2(owner, owner.ads_width2));
                                    }
                                    if (owner.adView_wrapper.getChildAt(0) != null) {
                                        Iterator<PopularWordAdapter> iterator1 = owner.page_adapter_list.iterator();
                                        while (iterator1.hasNext()) {
                                            PopularWordAdapter popularwordadapter1 = iterator1.next();
                                            popularwordadapter1.notifyDataSetChanged();
                                        }

                                    }
                                    (new AddNote$SharedHandler(this, 12)).sendMessage(new Message());
                                    return;
                                }

                            }
                        } catch (Exception exception) {
                            return;
                        }

                        return;
                    }
                    // An exception, such as a null page list, leaves the views as they are.
                    try {
                        ((View) owner.adView_wrapper.getParent()).setVisibility(View.GONE);
                        PopularWordAdapter.setFooter(owner, 0);

                        Iterator<PopularWordAdapter> iterator3 = owner.page_adapter_list.iterator();
                        while (iterator3.hasNext()) {
                            PopularWordAdapter popularwordadapter3 = iterator3.next();
                            popularwordadapter3.notifyDataSetChanged();
                        }
                        return;

                    } catch (Exception exception1) {
                        return;
                    }
                }
                return;
            default:
                // Native-ad result. A positive what with a non-empty list and a filled wrapper
                // keeps the ad area invisible and defers further work to a global layout listener.
                // Zero or less removes the area and zeroes the footers, as in mode 2.
                if (owner.adView_wrapper != null && owner.adView_wrapper.getParent() != null) {

                    if (pMessage.what > 0) {
                        try {
                            if (owner.page_adapter_list != null) {
                                if (owner.page_adapter_list.size() > 0) {
                                    if (owner.adView_wrapper.getChildCount() > 0) {
                                        ((View) owner.adView_wrapper.getParent()).setVisibility(View.INVISIBLE);
                                        owner.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 16));
                                    }

                                    return;
                                }
                            }
                        } catch (Exception e) {
                            return;
                        }

                        return;
                    }
                    try {
                        ((View) owner.adView_wrapper.getParent()).setVisibility(View.GONE);
                        PopularWordAdapter.setFooter(owner, 0);
                        Iterator<PopularWordAdapter> iterator2 = owner.page_adapter_list.iterator();
                        while (iterator2.hasNext()) {
                            PopularWordAdapter popularwordadapter2 = iterator2.next();
                            popularwordadapter2.notifyDataSetChanged();
                        }

                    } catch (Exception e1) {
                        return;
                    }

                    return;
                }
                return;
            }
        }
    }

    /**
     * Receives the images parsed from a word's image-search page (what 1, obj = {urls, refers,
     * titles, bitmaps}) and keeps the first url for the word, then moves on to the next word. With no
     * image, the plain fetch (phase 0) retries through the hidden WebView; the WebView (phase 1)
     * moves on.
     */
    static final class ImageResultHandler extends Handler {
        final PopularWord owner;
        final HashMap<String, String> img_word_list;
        final String image_word;
        final ArrayList<String> keys;
        final int index;
        final int phase;
        /**
         * Only the first message counts, so each index advances exactly once even when a late
         * timeout or a second page finish also sends a message.
         */
        boolean done = false;

        ImageResultHandler(PopularWord popularWord, Looper looper, HashMap<String, String> img_word_list, String image_word, ArrayList<String> keys, int index, int phase) {
            super(looper);
            this.owner = popularWord;
            this.img_word_list = img_word_list;
            this.image_word = image_word;
            this.keys = keys;
            this.index = index;
            this.phase = phase;
        }

        @Override
        public void handleMessage(Message msg) {
            if (done) {
                return;
            }
            done = true;
            // A found result arrives as what 1 with an array of lists, and only the first url is
            // stored. An empty url list also moves on, without a retry, even in phase 0.
            if (msg.what == 1 && msg.obj instanceof ArrayList[]) {
                ArrayList<?> urls = ((ArrayList[]) msg.obj)[0];
                if (urls != null && urls.size() > 0) {
                    img_word_list.put(image_word, (String) urls.get(0));
                }
            } else if (phase == 0) {
                // Retries the same index. This handler stays done, and the WebView path reports to
                // a new handler in phase 1.
                PopularWord.retryWithWebView(owner, image_word, img_word_list, keys, index);
                return;
            }
            // Continues the chain with the next word and the same map.
            owner.fetchWordAtIndex(keys, index + 1, img_word_list);
        }
    }
}
