/*
 * Launcher activity of the dictionary: it shows a splash, fills global state in SharedClass,
 * starts the database and support work on BravoDict$Worker threads, and routes incoming intents.
 * onCreate takes one of three paths. A "dict" extra first switches database settings and then goes
 * on with the normal startup. An "icon" extra swaps the enabled launcher icon alias and finishes
 * at once. Otherwise only the normal startup runs. ConfigHandler receives messages back from the
 * workers. The billing controller lives in SharedClass.biller and is created, cleared and nulled
 * here, with clear_biller recording that the back path already released it.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;

import com.ixnevex.bravolang.englishchinesecdictionary.util.Base64;
import com.ixnevex.bravolang.englishchinesecdictionary.util.Base64DecoderException;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import consent.ConsentSuccessListener;
import ui.ConsentErrorListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import java.util.HashMap;

/**
 * Acts as the AppOpenAdHost, so the app-open ad manager calls back here when consent is ready,
 * before the ad shows and after it is dismissed.
 */
public class BravoDict extends ActivityClass implements AppOpenAdHost {
    /**
     * Static so ConfigHandler can read it as BravoDict.splash; each new instance overwrites it and
     * onDestroy nulls it.
     */
    public static View splash;
    public ProgressBar progress_bar;
    /**
     * True only for a fresh, plain launch; set in onCreate.
     */
    public boolean appOpenColdEligible = false;
    public AppOpenAdManager appOpenAdManager;
    public MainFragment mainfragment;

    private OnBackPressedCallback backPressedCallback;
    /**
     * Mode 0 of ConfigHandler consumes update information and starts the ads consent flow.
     */
    final Handler configHandler = new ConfigHandler(this, 0);

    String query;
    /**
     * ConfigHandler mode 0 ignores messages until this is true, which happens only in the normal
     * startup path.
     */
    boolean start_db;
    public BravoDict$CheckDBSizeTask task;

    Handler show_progress_handler;
    /**
     * Worker mode 0 is created with the activity and started once in onCreate; a Thread cannot be
     * started twice.
     */
    private final Thread initDbThread = new BravoDict$Worker(this, 0);
    boolean load_dict_data = false;
    /**
     * Set when handleIntentData ran before the database was open; the database thread runs it
     * again once the database is open.
     */
    boolean intent_pending = false;
    /**
     * True when handleBackPressed already released the biller, so onDestroy does not release it
     * again.
     */
    private boolean clear_biller = false;

    /**
     * While the splash is visible, back presses are swallowed. Otherwise the biller is released,
     * and the press is sent to the dispatcher again with this callback turned off, so the default
     * back behaviour runs instead of re-entering this method forever. Turning it back on
     * afterwards keeps later presses coming here.
     */
    final void handleBackPressed() {
        boolean my_log = SharedClass.from_google;
        if (splash != null) {
            if (splash.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        if (SharedClass.biller != null) {
            if (SharedClass.biller.getBiller() != null) {
                SharedClass.biller.clear();
            }
            SharedClass.biller = null;
            clear_biller = true;
        }
        // Let the dispatcher handle back without this callback
        backPressedCallback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
        backPressedCallback.setEnabled(true);
    }

    /**
     * Needs both the main fragment and an open database. Intents with a "dict" extra are skipped
     * here; for those, mode 0 of BravoDict$Worker$DelayTask forwards the extras to the main
     * fragment.
     */
    void handleIntentData() {
        if (mainfragment == null) {
            return;
        }
        if (SharedClass.dbConnect == null || !SharedClass.dbConnect.isOpen()) {
            intent_pending = true;
            return;
        }
        // Handle the launch query or the selected text
        if (!getIntent().hasExtra("dict")) {
            // A "query" extra wins over "query_select"; the selected text is used only when no
            // query was given.
            query = getIntent().getStringExtra("query");
            String query_select = getIntent().getStringExtra("query_select");
            if (query != null) {
                mainfragment.setAppIndexingWord(query);
            } else {
                if (query_select != null) {
                    // Analytics failures, including a missing method, are swallowed so the search
                    // still goes ahead.
                    try {
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(BravoDict.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("text", query_select);
                        mFirebaseAnalytics.logEvent("Outside_Search", bundle);
                    } catch (Exception | NoSuchMethodError e) {
                    }
                    // Whitespace-only selected text is logged but does not open the analyzer.
                    if (query_select.trim().length() > 0) {
                        Intent search_intent = new Intent(BravoDict.this, Analyzer.class);
                        search_intent.putExtra("input_text", query_select);
                        if (getIntent().getStringExtra("last") != null) {
                            search_intent.putExtra("last", getIntent().getStringExtra("last"));
                        } else {
                            // Without a "last" extra the simple class name is used: for
                            // ".../BravoDict" lastIndexOf(".") + 1 leaves "BravoDict".
                            search_intent.putExtra("last", getClass().getName().substring(getClass().getName().lastIndexOf(".") + 1));
                        }
                        // CLEAR_TOP with SINGLE_TOP reuses an Analyzer already on the stack;
                        // request code 8 makes onActivityResult only refresh the ad.
                        search_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivityForResult(search_intent, 8);
                    SharedClass.slideInTransition(BravoDict.this, true);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean my_log = SharedClass.from_google;

        DetailsFragment detailsFrag;

        switch (requestCode) {

            case 0:
                // Request 0 opens the picked word only on RESULT_OK with an "id" extra; the ad is
                // refreshed either way.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getStringExtra("id") != null) {
                        SharedClass.openWord(this, data.getStringExtra("id"), data.getStringExtra("word"));
                    }

                }
                mainfragment.refreshAd();
                break;

            case 8:
                mainfragment.refreshAd();
                break;

            case 16:
                mainfragment.showTopWord();
                mainfragment.refreshAd();
                break;

            case 3:
                // A "close" flag in the result finishes the launcher too.
                if (data != null && data.getBooleanExtra("close", false)) {
                    finish();
                }
                mainfragment.refreshAd();
                break;

            case 5:
                // Requests 5 and 6 both open SearchActivity with the returned word on RESULT_OK; 6
                // also finishes this activity, even when the result was cancelled.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String word = data.getStringExtra("searchWord");
                    Intent search_intent = new Intent(this, SearchActivity.class);
                    search_intent.putExtra("searchWord", word);
                    startActivity(search_intent);
                    SharedClass.slideInTransition(this, false);
                }
                mainfragment.refreshAd();
                break;

            case 6:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String word = data.getStringExtra("searchWord");
                    Intent search_intent = new Intent(this, SearchActivity.class);
                    search_intent.putExtra("searchWord", word);
                    startActivity(search_intent);
                    SharedClass.slideInTransition(this, false);
                }
                finish();
                break;

            case 4:
                // Text-to-speech check result: only CHECK_VOICE_DATA_PASS turns speech on, and
                // every other code, known or not, turns it off. The details fragment is updated
                // only when it is part of this layout.
                switch (resultCode) {

                    case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS:
                        detailsFrag = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
                        if (detailsFrag != null && detailsFrag.isInLayout()) {
                            detailsFrag.setTTS(true);
                        }
                        break;

                    case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL:
                        detailsFrag = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
                        if (detailsFrag != null && detailsFrag.isInLayout()) {
                            detailsFrag.setTTS(false);
                        }
                        break;

                    case TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA:
                        detailsFrag = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
                        if (detailsFrag != null && detailsFrag.isInLayout()) {
                            detailsFrag.setTTS(false);
                        }
                        break;

                    case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA:
                        detailsFrag = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
                        if (detailsFrag != null && detailsFrag.isInLayout()) {
                            detailsFrag.setTTS(false);
                        }
                        break;

                    case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_VOLUME:
                    default:
                        detailsFrag = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
                        if (detailsFrag != null && detailsFrag.isInLayout()) {
                            detailsFrag.setTTS(false);
                        }
                        break;

                }
                break;

            default:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getStringExtra("searchWord");
                }
                break;

        }
    }

    @Override
    public final void onAdsConsentReady() {
        // Nothing is done without an ad manager or for pro users.
        if (appOpenAdManager == null || SharedClass.pro) {
            boolean my_log = SharedClass.from_google;
            return;
        }

        // When GDPR consent is asked, it goes on only if consent information exists and already
        // allows ads.
        if (SharedClass.isAskGDPR && (consentInformation == null || !consentInformation.canRequestAds())) {
            if (consentInformation != null) {
                consentInformation.canRequestAds();
            }
            return;
        }

        // ConfigHandler calls this right after the ads SDK is initialised; the follow-up work is
        // posted to the UI thread as EngDef.SharedJob mode 9.
        runOnUiThread(new EngDef.SharedJob(this, 9));
    }

    @Override
    public final void onAppOpenAdDismissed() {
        boolean my_log = SharedClass.from_google;
        MainFragment f = mainfragment;
        // The banner is refreshed only if the fragment is still attached with its view built, the
        // activity is not finishing and the user is not pro.
        if (f != null && f.parent_view != null && f.getActivity() != null && f.isAdded() && !f.getActivity().isFinishing() && !SharedClass.pro) {
            f.refreshAd();
        }
    }

    @Override
    public final void onAppOpenAdWillShow() {
        boolean my_log = SharedClass.from_google;
        if (mainfragment != null && mainfragment.parent_view != null) {
            try {
                // Hiding the fragment's ads before the app-open ad appears; a failure is logged so
                // it cannot stop the ad.
                mainfragment.hideAds();
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (getIntent().hasExtra("dict")) {
            // The dictionary switch runs only on a fresh creation; after recreation the saved
            // state already reflects it.
            if (savedInstanceState == null) {
                String dict_name = LangConfig.getDictName(getIntent().getStringExtra("dict"));
                if (dict_name.length() > 0) {
                    load_dict_data = true;
                    SharedClass.loadDatabaseSettings(BravoDict.this);

                    // When another dictionary is current, its connection is closed and dropped so
                    // it is not reused for the new one; a failing close is ignored.
                    if (LangConfig.current_dict.length() > 0 && !LangConfig.current_dict.equals(dict_name)) {
                        if (SharedClass.dbConnect != null) {
                            try {
                                SharedClass.dbConnect.close();
                            } catch (Exception e) {
                            }
                            SharedClass.dbConnect = null;
                        }
                    }
                    SharedClass.updateDatabaseSettings(BravoDict.this, dict_name);
                }
            }
        } else if (getIntent().hasExtra("icon")) {
            // The icon branch calls super.onCreate itself because it returns early; the other
            // paths reach the call further down.
            super.onCreate(savedInstanceState);

            backPressedCallback = new BackCallback(this, 0);
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

            // Enable relevant dict icon and disable other icon
            for (String name : LangConfig.THEME_LIST) {
                // Each theme alias that is currently enabled is disabled; after the loop the alias
                // named in the "icon" extra is enabled.
                ComponentName componentName = new ComponentName(getPackageName(), LangConfig.getIconAlias(BravoDict.this, name));
                int value = getPackageManager().getComponentEnabledSetting(componentName);
                componentName.getClassName();
                if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == value) {
                    SharedClass.disableComponent(BravoDict.this, LangConfig.getIconAlias(BravoDict.this, name));
                }

            }

            SharedClass.enableComponent(BravoDict.this, getIntent().getStringExtra("icon"));

            // Nothing is shown for an icon switch, so the empty window is closed.
            finish();
            return;
        }
        is_splash = true;
        SharedClass.app_index = false;

        start_db = true;
        has_shadow = true;
        int orien = getResources().getConfiguration().orientation;
        super.onCreate(savedInstanceState);
        backPressedCallback = new BackCallback(this, 1);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        clear_biller = false;

        new PlainHandler(0);
        new PlainHandler(3);

        // Created here but not run in this method; onDestroy cancels it if it is still active.
        task = new BravoDict$CheckDBSizeTask(this);
        try {
            setContentView(R.layout.main_fragment);

            splash = findViewById(R.id.splash);
            if (splash != null) {
                // Mode 0 of ClickConsumer does nothing, but having a listener makes the splash
                // take taps so they do not reach the views underneath.
                splash.setOnClickListener(new ClickConsumer(0));
            }
            progress_bar = findViewById(R.id.loading_bar);
            progress_bar.setVisibility(View.GONE);
            findViewById(R.id.loading_msg).setVisibility(View.GONE);
            progress_bar.setIndeterminate(true);
            // Mode 1 of ConfigHandler reveals the search fragment, splash and progress bar when it
            // gets a message.
            show_progress_handler = new ConfigHandler(this, 1);

            splash.setBackgroundResource(R.color.white);
            splash.setVisibility(View.VISIBLE);
            findViewById(R.id.search_fragment).setVisibility(View.INVISIBLE);

            if (isFinishing()) {
                return;
            }

            SharedClass.dir = getFilesDir();
            getPackageName();
            SharedClass.public_key = getResources().getString(R.string.public_key);
            String pro_id = getResources().getString(R.string.pro_id);
            try {
                // The key resource is Base64 text; if decoding fails, the raw resource string
                // stays in SharedClass.public_key.
                byte[] bytes = Base64.decode(SharedClass.public_key);
                SharedClass.public_key = new String(bytes);
            } catch (Base64DecoderException e) {

            }

            // The "noads" file marks that the app ran before: absent means first load, and it is
            // then written so the next launch sees it. A failed write is ignored, so the next
            // launch counts as first load again.
            File file = new File(SharedClass.dir, "noads");
            if (file.exists()) {
                SharedClass.first_load = false;
            } else {
                SharedClass.first_load = true;
            }
            FileOutputStream outputStream;
            // Write a message to "noads" file
            if (SharedClass.first_load) {
                try {
                    outputStream = openFileOutput("noads", Context.MODE_PRIVATE);
                    outputStream.write("F".getBytes());
                    outputStream.close();
                } catch (Exception e) {
                }
            }

            // Settings, pro status and preferences are loaded before the fragment lookup and
            // before appOpenColdEligible below, which reads SharedClass.pro.
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.loadAndApplyPreferences(this);
            mainfragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
            // Set splash image
            int width = (int) (this.screen_w * 0.65f);
            if (isLarge2) {
                width = (int) (this.screen_w * 0.5f);
                if (isLandscape()) {
                    width = (int) (this.screen_w * 0.4f);
                }
            } else if (isLarge) {
                width = (int) (this.screen_w * 0.5f);
                if (isLandscape()) {
                    width = (int) (this.screen_w * 0.3f);
                }
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

            ((ViewGroup) splash).findViewById(R.id.splash_img).setLayoutParams(params);
            Drawable drawable = getDrawable(R.drawable.brand);
            Bitmap bitmapOrg = ((BitmapDrawable) drawable).getBitmap();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // The height keeps the aspect ratio: a 400 x 100 image scaled to 702 wide gives ratio
            // 1.755 and height round(175.5) = 176. The cast above needs R.drawable.brand to be a
            // bitmap.
            float ratio = width * 1.0f / drawable.getIntrinsicWidth();
            Bitmap bitmap = Bitmap.createScaledBitmap(bitmapOrg, width, Math.round(drawable.getIntrinsicHeight() * ratio), false);
            drawable = new BitmapDrawable(getResources(), bitmap);
            // SRC_ATOP paints the brand colour only where the image is opaque, so its shape is
            // kept.
            drawable.setColorFilter(getResources().getColor(R.color.brand_color), PorterDuff.Mode.SRC_ATOP);
            ((ImageView) splash.findViewById(R.id.splash_img)).setImageDrawable(drawable);

            if (savedInstanceState == null) {
                // Intent extras are handled only on a fresh start; if the database is not open
                // yet, the call just sets intent_pending.
                handleIntentData();
            }
            appOpenAdManager = DictApplication.getAppOpenAdManager();
            // Cold app-open ads are allowed only for a fresh launch that is not from inside the
            // app, not pro, not a dictionary switch, and carries no query, bookmark, purchase
            // extra or data URI.
            if (savedInstanceState == null && !getIntent().getBooleanExtra("from_app", false) && !SharedClass.pro && !load_dict_data) {
                if (getIntent().hasExtra("dict") || getIntent().hasExtra("query") || getIntent().hasExtra("query_select") || getIntent().hasExtra("bookmark") || getIntent().hasExtra("iap") || getIntent().getData() != null) {
                    appOpenColdEligible = false;
                } else {
                    appOpenColdEligible = true;
                }
            } else {
                appOpenColdEligible = false;
                getIntent().getBooleanExtra("from_app", false);
                getIntent().hasExtra("dict");
                getIntent().hasExtra("query");
                getIntent().hasExtra("query_select");
                getIntent().hasExtra("bookmark");
                getIntent().hasExtra("iap");
                getIntent().getData();
            }

            if (start_db) {
                // Track devices info
                if (savedInstanceState == null && isLarge && SharedClass.isFullTracker) {
                    if (isLandscape()) {
                        sendTrackerEvent(1, "Device Info", "Device Orientation", "Landscape view");
                    } else {
                        sendTrackerEvent(1, "Device Info", "Device Orientation", "Portrait view");
                    }
                }

                if (show_progress_handler != null) {
                    // The message is handled later on the main looper; the else branch does the
                    // same reveal inline.
                    show_progress_handler.sendMessage(new Message());
                } else {
                    findViewById(R.id.search_fragment).setVisibility(View.VISIBLE);
                    if (progress_bar != null) {
                        progress_bar.setVisibility(View.VISIBLE);
                    }
                    if (splash != null) {
                        splash.setVisibility(View.VISIBLE);
                    }
                }

                try {
                    // Any earlier billing controller is released before a new one replaces it, and
                    // setup errors are logged rather than ending startup.
                    if (SharedClass.biller != null) {
                        if (SharedClass.biller.getBiller() != null) {
                            SharedClass.biller.clear();
                        }
                    }
                    SharedClass.biller = new BillingController(this);
                    SharedClass.biller.init();
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }

                // 避免堵塞主線程，開啟加載資料庫線程
                new BravoDict$Worker(this, 2).start();
                // The mode 2 worker and the database worker run at the same time; nothing here
                // orders them.
                if (initDbThread != null) {
                    initDbThread.start();
                }
            }
        } catch (Exception e) {
            // Any startup failure is reported, logged and closes the activity.
            SharedClass.reportStartupException("BravoDict.onCreate", e);
            SharedClass.appendLog(e);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The biller is released here only if the back path has not already done it.
        if (SharedClass.biller != null) {
            if (!clear_biller) {
                if (SharedClass.biller.getBiller() != null) {
                    SharedClass.biller.clear();
                }
                SharedClass.biller = null;
            }
        }
        if (task != null) {
            if (!task.isCancelled()) {
                task.cancel(true);
            }
        }
        // References are dropped, including the static splash, so late ConfigHandler mode 1
        // messages return early.
        progress_bar = null;
        show_progress_handler = null;
        mainfragment = null;
        splash = null;
        appOpenAdManager = null;
        task = null;
        super.onDestroy();

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            boolean my_log = SharedClass.from_google;
            // The hardware search key is consumed and does nothing here.
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one so handleIntentData reads the new extras.
        setIntent(intent);
        handleIntentData();
    }

    @Override
    public final void onResume() {
        // After a pause, a released biller is created again, and a missing fragment or database
        // connection sends the user through the back path to leave.
        if (SharedClass.biller == null && pause) {
            SharedClass.biller = new BillingController(this);
            SharedClass.biller.init(this);
            clear_biller = false;
        }
        if (mainfragment == null && pause) {
            handleBackPressed();
        }
        if (SharedClass.dbConnect == null && pause) {
            handleBackPressed();
        }
        pause = false;
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Keeps the saved state non-empty
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start launches a new mode 1 worker, so it runs again every time the activity
        // becomes visible.
        new BravoDict$Worker(BravoDict.this, 1).start();
    }

    /**
     * Created on the main thread, so its messages are handled on the main looper; the mode picks
     * the job.
     */
    static final class ConfigHandler extends Handler {
        public final int mode;
        final BravoDict owner;

        public ConfigHandler(BravoDict owner, int mode) {
            super();
            this.mode = mode;
            this.owner = owner;
        }

        @Override
        public final void handleMessage(Message message) {
            switch (mode) {
                case 0:
                    super.handleMessage(message);
                    boolean my_log = SharedClass.from_google;

                    // Messages that arrive before the normal startup or after the activity is
                    // closing or destroyed are ignored.
                    if (!owner.start_db || owner.isFinishing() || owner.isDestroyed() || owner.progress_bar == null) {
                        return;
                    }

                    // Only messages with what >= 0 carry an update map. The parsed numbers are
                    // thrown away, but a non-numeric value throws before the map reaches
                    // checkUpdateInformation.
                    if (message.what >= 0 && message.obj != null) {

                        HashMap<String, String> updateInformation = (HashMap<String, String>) message.obj;

                        if (updateInformation.containsKey("appUpdate")) {
                            Integer.parseInt(updateInformation.get("appUpdate"));
                        }
                        if (updateInformation.containsKey("newAppUpdate")) {
                            Integer.parseInt(updateInformation.get("newAppUpdate"));
                        }

                        SharedClass.checkUpdateInformation(owner, updateInformation, false);
                        // The map is emptied after use; it is the sender's own object.
                        updateInformation.clear();

                    }
                    if (!SharedClass.pro) {

                        // The consent update is requested asynchronously. Ads start here only if canRequestAds()
                        // is already true; otherwise they start when the consent form is done (ConsentErrorListener).
                        if (SharedClass.isAskGDPR) {
                            // The consent information is stored on the owner so that
                            // onAdsConsentReady can check canRequestAds later.
                            ConsentSuccessListener successListener = new ConsentSuccessListener(owner, 11);
                            ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(owner);
                            owner.consentInformation = consentInfo;
                            ConsentErrorListener errorListener = new ConsentErrorListener(owner, 10);

                            // Request a consent information update
                            consentInfo.requestConsentInfoUpdate(owner, new ConsentRequestParameters.Builder().build(), successListener, errorListener);

                            if (owner.consentInformation.canRequestAds()) {
                                owner.initializeMobileAdsSdk();
                                owner.onAdsConsentReady();
                            }
                        } else {
                            // Without GDPR consent ads start at once.
                            owner.initializeMobileAdsSdk();
                            owner.onAdsConsentReady();
                        }

                    }
                    return;
                default:
                    super.handleMessage(message);
                    // After onDestroy the static splash is null and the message is ignored.
                    if (BravoDict.splash == null) {
                        return;
                    }
                    boolean log = SharedClass.from_google;
                    if (owner.findViewById(R.id.search_fragment) != null) {
                        owner.findViewById(R.id.search_fragment).setVisibility(View.VISIBLE);
                    }

                    if (BravoDict.splash != null) {
                        BravoDict.splash.setVisibility(View.VISIBLE);
                    }

                    if (owner.progress_bar != null) {
                        owner.progress_bar.setVisibility(View.VISIBLE);
                    }
                    return;
            }
        }
    }

    /**
     * Back callback of the launcher activity; every mode hands the press to handleBackPressed.
     */
    static final class BackCallback extends OnBackPressedCallback {
        /**
         * Only tells instances apart; every mode behaves the same way.
         */
        public final int mode;
        final BravoDict owner;

        public BackCallback(BravoDict owner, int mode) {
            // Enabled from the moment it is registered.
            super(true);
            this.mode = mode;
            this.owner = owner;
        }

        @Override
        public final void handleOnBackPressed() {
            owner.handleBackPressed();
        }
    }

    /**
     * Handler on the creating thread's looper that only receives messages.
     */
    static final class PlainHandler extends Handler {
        public final int mode;

        public PlainHandler(int mode) {
            super();
            this.mode = mode;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Click listener that consumes the click, so the view does not pass it through.
     */
    static final class ClickConsumer implements View.OnClickListener {
        public final int mode;

        public ClickConsumer(int mode) {
            this.mode = mode;
        }

        @Override
        public final void onClick(View v) {
            // Only mode 1 acts; mode 0 just swallows the click.
            if (mode == 1) {
                // CopyHandler's "search" action: searches the copied word and closes the overlay.
                android.content.Context context = v.getContext();
                // Unwraps ContextWrapper layers until it finds the Activity; if there is none, the
                // cast below throws ClassCastException.
                while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                android.app.Activity activity = (android.app.Activity) context;
                android.content.Intent intent = new android.content.Intent(activity, SearchActivity.class);
                // The word to search comes from the "word" extra of the activity that shows the
                // view.
                intent.putExtra("searchWord", activity.getIntent().getStringExtra("word"));
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
