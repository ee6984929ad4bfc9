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

/**
 * Screen listing popular words in tabbed pages, with an image looked up for each word through a
 * configurable image-search page.
 */
public class PopularWord extends AdsActivity{
    String type="";
    public static Handler change_page_handler;
    public static Handler create_handler;
    TabLayout slidingTabLayout;
    ViewPager2 viewPager;
    PopularWord$HistoryViewPagerAdapter pagerAdapter;
    int current_page;
    ViewPager2.OnPageChangeCallback callback;
    String blacklist_tag="";

    Handler del_handler=new PopularWord$1(this, 0);
    public HashMap<String,String> word_img;
    ArrayList<PopularWordAdapter> page_adapter_list;
    /**
     * Every '%' in this template is replaced with the word being looked up. A non-empty
     * IMAGE_SEARCH_LINK preference overrides it in onCreate.
     */
    String img_link="https://www.google.com/search?q=%&udm=2&safe=active";
    ArrayList<String> img_word_list;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new EngDef$1(this, 21));

        setContentView(R.layout.history);

        isBanner=true;
        isLight=true;
        current_page=0;
        // A non-null bundle means the activity is being recreated, so settings, pro state and the
        // database are loaded again before openDB below. The saved page index is restored too.
        if (savedInstanceState!=null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
            current_page=savedInstanceState.getInt("current_page",0);
        }
        boolean first_load_success=true;

        int res=SharedClass.openDB();
        // A negative result from openDB means the database could not be opened.
        first_load_success=res>=0;
        // Without the database the screen closes at once.
        if (!first_load_success) { finish(); return; }

        if (isLarge) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

        setActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        View rootView = (View) findViewById(R.id.content_area).getParent();
        applyEdgeToEdge((CoordinatorLayout) rootView, findViewById(R.id.content_area));

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String cur_img_link = sharedPref.getString("IMAGE_SEARCH_LINK","");
        if (cur_img_link.length()>0) img_link=cur_img_link;
        img_word_list=new ArrayList<>();

        viewPager = findViewById(R.id.viewpager);
        RecyclerView view = (RecyclerView) viewPager.getChildAt(0);
        SingleScrollDirectionEnforcer enforcer = new SingleScrollDirectionEnforcer();
        view.addOnScrollListener(enforcer);
        view.addOnItemTouchListener(enforcer);

        // The type extra is part of the blacklist tag here and of the backup tag in
        // saveBackupWord, so each dictionary and type pair keeps its own entries.
        type=getIntent().getStringExtra("type");
        blacklist_tag="TOP_WORD_DATA_BLACKLIST_"+LangConfig.current_dict+"_"+type;

        // These static handlers let background work post back to this instance. onDestroy clears
        // them, and callers check for null before posting.
        create_handler=new PopularWord$1(this, 1);
        change_page_handler=new BravoDict$5(21);

        Drawable drawable=UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading));
        ((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(drawable);

        new History$Worker(this, 17).start();

        invalidateOptionsMenu();

        ((FloatingActionButton) findViewById(R.id.fab)).hide();

        if(isLandscape()&&isLarge){
            findViewById(R.id.content_area).setBackgroundColor(SharedClass.getThemeColor(this,R.attr.background_color2));
        }

        banner_callback=new PopularWord$1(this, 2);
        native_callback=new PopularWord$1(this, 3);

        // The ad container stays invisible until the banner or native callback reports a result.
        adView_wrapper=findViewById(R.id.adView);
        ((View) adView_wrapper.getParent()).setVisibility(View.INVISIBLE);
        adView_wrapper.setVisibility(View.INVISIBLE);
        ads_width=screen_w;
        ads_width2=ads_width;
        // On large landscape screens the content is narrower than the screen, so ads are sized to
        // screen_w2 instead of the full width.
        if (isLandscape() && isLarge){
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ads_width2 = ads_width=screen_w2;
        }

        getNativeAds();
    }

    /**
     * Only the first page adapter is refreshed. A null or empty list is a no-op.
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

        // The camera item from the shared menu is reused as the disclaimer entry.
        menu.findItem(R.id.camera_option).setIcon(R.drawable.about);
        menu.findItem(R.id.camera_option).setTitle(R.string.disclaimer);

        boolean from_google=SharedClass.from_google;

        // Tints every item except the last. The disclaimer item is tinted separately below.
        for(int index=0;index<menu.size()-1;index++){
            Objects.toString(menu.getItem(index).getTitle());
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this,R.attr.title_color),menu.getItem(index));
        }
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this,R.attr.title_color),menu.findItem(R.id.camera_option));

        return true;
    }

    @Override
    public final void onDestroy() {
        ViewPager2.OnPageChangeCallback callback=this.callback;
        // The callback must be unregistered while viewPager is still set, because the field is
        // cleared next.
        if (callback!=null && viewPager!=null) viewPager.unregisterOnPageChangeCallback(callback);
        this.callback=null;
        viewPager=null;
        // Clearing the static handlers stops later background callbacks from reaching this
        // destroyed instance.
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
        // Records the visible page so a later save or restore returns to it.
        if (viewPager!=null)current_page=viewPager.getCurrentItem();

        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();

                return true;
            case R.id.camera_option:

                try {
                    String _link="https://publisher.example/disclaimer/";

                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(_link));

                    // The presence of the custom tabs session extra asks the browser to open the
                    // link as a custom tab with the given toolbar color. A plain browser ignores
                    // it.
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", SharedClass.getThemeColor(PopularWord.this, R.attr.theme_color));
                    customTabsIntent.putExtras(extras);
                    startActivity(customTabsIntent);
                } catch (Exception e) {
                }

                // Any failure to launch, such as no app handling the link, is swallowed and the
                // item still counts as handled.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Keeps the first entry of the first non-empty page as a backup in preferences. The old value
     * is removed first, so if every page is empty no backup remains.
     */
    final void saveBackupWord() {
        String tag="TOP_WORD_DATA_BACKUP_"+ LangConfig.current_dict+"_"+type;
        if (page_adapter_list!=null){
            try{

                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.remove(tag);
                editor.commit();

                for (PopularWordAdapter adapter : page_adapter_list) {
                    if (adapter==null) continue;
                    page_adapter_list.indexOf(adapter);
                    adapter.updateList();
                    if (adapter.getItemCount()==0) continue;
                    SearchResultList rec = (SearchResultList) adapter.getList().get(0);
                    try{
                        String word_id_encode=URLEncoder.encode(""+rec.getId(), "UTF-8");
                        String word_encode=URLEncoder.encode(rec.getDisplayWord(), "UTF-8");
                        String trans_encode=URLEncoder.encode(rec.getTranslate(), "UTF-8");
                        // Fields are URL-encoded before joining so that a '|' inside the word or
                        // translation cannot be confused with the separator.
                        String combine_s=word_id_encode+"|"+word_encode+"|"+trans_encode;
                        // Base64.DEFAULT inserts line breaks, so they are stripped to store the
                        // value as a single line.
                        String combine_b=Base64.encodeToString(combine_s.getBytes("UTF-8"), Base64.DEFAULT).replace("\n","");
                        // A positive id replaces the full record with the id alone. For example,
                        // id 42 gives "42||" before encoding.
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
                    // Only one backup is written, taken from the first page that has items.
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

        // Assumes viewPager is still set. The saved index is read back in onCreate.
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
     * Forwards to fetchWordWithWebView, with the argument order changed.
     */
    public static void access$1200(PopularWord word, String image_word, HashMap<String,String> img_word_list, ArrayList<String> keys, int index) {
        word.fetchWordWithWebView(image_word, keys, index, img_word_list);
    }

    /**
     * Steps through keys one index at a time. Each fetch eventually calls this with index+1. Once
     * index reaches keys.size(), the collected map becomes word_img and a page change is posted.
     * An empty key list posts right away.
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

    public static void fetchWordWithHiddenWebView(PopularWord context,final String image_word,HashMap<String,String> img_word_list,final ArrayList<String> keys,final int index) {
        // A finishing activity skips this word but still advances the chain, so it can reach its
        // end.
        if (context.isFinishing()){
            context.fetchWordAtIndex(keys,index+1,img_word_list);
            return;
        }

        // The WebView is kept invisible, used only to load the search page. JavaScript and DOM
        // storage are enabled so that page can run its scripts and keep its storage.
        WebView webView=new WebView(context);
        webView.setVisibility(View.INVISIBLE);
        final WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36");

        final Handler handler0=new Handler(Looper.getMainLooper());
        // The one-element array gives the client a mutable runnable slot that it shares with
        // handler0.
        final Runnable [] error0_runnable=new Runnable[]{null};

        PopularWord$8 msg_web = new PopularWord$8(context, Looper.getMainLooper(), img_word_list, image_word, keys, index, 1);
        PopularWord$10 webViewClient = new PopularWord$10(context, handler0, error0_runnable, keys, index, img_word_list, msg_web);

        webView.setWebViewClient(webViewClient);

        webView.loadUrl(context.img_link.replace("%",Uri.encode(image_word)));
    }

    final void fetchWordWithWebView(String image_word,ArrayList<String> keys,int index,HashMap<String,String> img_word_list) {
        if (isFinishing()){
            fetchWordAtIndex(keys,index+1,img_word_list);
            return;
        }

        // With no connection the word is skipped and the chain moves on to the next index.
        if (!SharedClass.checkInternetConnection(this)) {
            fetchWordAtIndex(keys,index+1,img_word_list);
            return;
        }

        // WebView work has to run on the UI thread, so it is posted there.
        runOnUiThread(new PopularWordTask(this,keys,index,img_word_list,image_word));
    }

    /**
     * Tries a plain HTTPS fetch of the search page first. A non-200 response or any exception
     * falls back to the WebView path for the same word.
     */
    public static void fetchWordWithHttp(PopularWord context,final String image_word,HashMap<String,String> img_word_list,final ArrayList<String> keys,final int index) {

        HttpsURLConnection urlConn=null;
        try{
            URL url = new URL(context.img_link.replace("%",Uri.encode(image_word)));

            urlConn = (HttpsURLConnection) url.openConnection();

            urlConn.setReadTimeout(SharedClass.session_timeout);

            urlConn.setConnectTimeout(SharedClass.socket_timeout);

            urlConn.setRequestMethod("GET");
            urlConn.addRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36");
            urlConn.addRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            urlConn.addRequestProperty("Accept-Language", "en-US,en;q=0.9");

            // Reuses the WebView's cookies for the search host, so this request carries the same
            // session as the WebView path.
            String cookies = CookieManager.getInstance().getCookie("https://www.google.com");
            if (cookies != null) {
                urlConn.addRequestProperty("Cookie", cookies);
            }

            int response = urlConn.getResponseCode();

            if(response == HttpsURLConnection.HTTP_OK)
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
                String line;
                StringBuilder html = new StringBuilder();

                while ((line = reader.readLine()) != null) {
                    html.append(line).append("\n");
                }

                PopularWord$8 imageCallback = new PopularWord$8(context, Looper.getMainLooper(), img_word_list, image_word, keys, index, 0);

                // On success the parsed images go to imageCallback and the WebView fallback is
                // skipped.
                SharedClass.parseImagesFromHtml(html.toString(), imageCallback,1);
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

}
