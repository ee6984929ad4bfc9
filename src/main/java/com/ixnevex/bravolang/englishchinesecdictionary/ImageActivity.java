/*
 * Shows images found for the word passed in the launching intent's "word" extra, and runs the
 * banner, native and full-screen ad flow around them. onCreate builds the screen, the ad
 * callbacks, the two lists and a hidden WebView. It then starts a thread that posts message 0 to a
 * main-looper CallbackHandler, and loadImageSearch loads the search template with the encoded word
 * into that WebView. The logo in img_logo is loaded with Glide from an http URL or a base64 data
 * URL. A success is saved as a PNG in a per-word cache file; a failure falls back to that file,
 * then to a theme-tinted error icon. The full-screen ad methods share the load_ads_full and
 * see_ads flags, which onDestroy's cleanup and the 15 s timeout task revolve around.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ui.UiHelpers;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;

public class ImageActivity extends AdsActivity2 {
	
	final int img_size = 36;

	/**
	 * When true, onCreate skips getNativeAds; it is volatile so a value written on another thread
	 * is seen by the main thread.
	 */
	volatile boolean load_first_ads = false;
	/**
	 * Hidden in onResume when the user is pro, and dropped in onDestroy.
	 */
	View first_ads, second_ads;
	/**
	 * These lists are created in onCreate and cleared and set to null in onDestroy, so they are
	 * null before creation and after destruction.
	 */
	ArrayList<Bitmap> img_list;
	ArrayList<String> img_url_list, img_url_list2, img_title_list;
	ArrayList<View> img_view_list;
	/**
	 * Set to null in onDestroy; loadImageSearch and onActivityResult check it for null, so nothing
	 * is posted to it after the activity is destroyed.
	 */
	Handler readyHandler = new ImageActivity$ReadyHandler(this);
	ImageActivity$ImageListAdapter listAdapter;
	ImageActivity$ImageListAdapter2 listAdapter2;
	InterstitialAd interstitial_adview_admob;
	
	/**
	 * Each "%" is replaced by Uri.encode(word) in loadImageSearch and openImageSearch, e.g. "red
	 * apple" becomes q=red%20apple. onCreate replaces this template with the IMAGE_SEARCH_LINK
	 * preference when that preference is non-empty.
	 */
	String img_link = "https://www.google.com/search?q=%&udm=2&safe=active";
	/**
	 * Filled from the "word" intent extra in onCreate, and "" when the extra is missing.
	 */
	String word="";
	
	int tap_index = -1;
	PointF touch_point = new PointF();
	PointF move_point = new PointF();
	ProgressDialog progressDialog;

	/**
	 * timer_task is the 15 s ad timeout scheduled in loadInterstitialAdmob; every path that gives
	 * up on an ad, and onDestroy, cancels it.
	 */
	ImageActivity$AdsEndTask ads_end_task;
	Analyzer2$AdsTimerTask timer_task;
	BravoDict$Worker$DelayTask timer_task2;

	//decide which full screen ads to load
	public static void loadFullAds(ImageActivity activity) {
		// The checks run in order: pro user, intent flag, connection, provider. Each shortcut sets
		// both load_ads_full and see_ads to true without requesting an ad.
		if(SharedClass.pro)
		{
			activity.load_ads_full = true;
			activity.see_ads = true;
			return;
		}

		// The extra must be present and explicitly true; a missing extra reads as false through
		// the default.
		if(activity.getIntent().hasExtra("has_full_ads") && activity.getIntent().getBooleanExtra("has_full_ads", false))
		{
			activity.load_ads_full = true;
			activity.see_ads = true;
			return;
		}

		//check internet connection
		if(!SharedClass.checkInternetConnection(activity))
		{
			// No ad will be requested, so any pending timeout task is cancelled before the flags
			// are set.
			if(activity.timer_task!=null) activity.timer_task.cancel();

			activity.load_ads_full = true;
			activity.see_ads = true;
			return;
		}

		// "BannerOB" goes to the AdMob loader, any other non-empty name goes to loadInterstitial,
		// and an empty name means no provider, so the flags are set directly.
		String ads = NativeAdsController.getNativeAdsProvider(false);
		if(ads.equals("BannerOB")) {
			activity.loadInterstitialAdmob();
			return;
		}
		else if(ads.length()>0) {
			activity.loadInterstitial(ads);
			return;
		}
		else {
			if(activity.timer_task!=null) activity.timer_task.cancel();
			activity.load_ads_full = true;
			activity.see_ads = true;
		}
	}

	//load the image from a web url or a base64 data url, else fall back to the cache
	public static void loadImageUrl(ImageActivity activity, String word, View img_view, String url) {
		// img_view only gates the call and is handed on to the cache fallback; the image itself
		// always goes into R.id.img_logo.
		if (activity.isFinishing()) return;
		if (img_view == null) return;

		try {
			RequestOptions options =
					new RequestOptions()
							.circleCrop();

			// The prefix test matches both http and https URLs.
			if (url.startsWith("http")) {
				com.bumptech.glide.Glide.with(activity)
						.load(url)
						.apply(options)
						.listener(new UrlLogoListener(activity, word, img_view, url))
						.into((ImageView) activity.findViewById(R.id.img_logo));
			} else {
				if (url.indexOf(",") >= 0) {
					//base64 data follows the comma
					int b64 = url.indexOf(",") + 1;
					// A malformed payload makes Base64.decode throw IllegalArgumentException,
					// which the catch below turns into the cache fallback.
					byte[] data = Base64.decode(url.substring(b64), Base64.DEFAULT);

					com.bumptech.glide.Glide.with(activity)
							.load(data)
							.apply(options)
							.listener(new DataUrlLogoListener(activity, word, img_view, url))
							.into((ImageView) activity.findViewById(R.id.img_logo));
				} else {
					activity.loadImageCache(word, img_view);
				}
			}
		} catch (Exception ex) {
			// Any failure while building the request is logged, and the logo then comes from the
			// cache file.
			SharedClass.appendLog(ex);

			activity.loadImageCache(word, img_view);
		}
	}

	//load the image search page in the hidden webview
	public static void loadImageSearch(ImageActivity activity) {
		if(activity.isFinishing()) return;

		// When offline, a blank message is sent to readyHandler in place of loading the page.
		if(!SharedClass.checkInternetConnection(activity)) {
			if(activity.readyHandler!=null) UiHelpers.sendBlankMessage(activity.readyHandler);
			return;
		}

		try {
			WebView viewer = (WebView) activity.findViewById(R.id.webview);
			// The WebView stays invisible while the results page loads; pages are handed to
			// SearchPageClient and then to the main-looper SearchResultHandler.
			viewer.setVisibility(View.INVISIBLE);
			// new Handler() binds to the calling thread's looper, so this method must be called
			// from a thread that has one, such as the main thread.
			Handler handler = new Handler();
			// A one-element array that starts as null and is passed to the page client as a shared
			// slot.
			Runnable[] runnables = {null};
			ImageActivity$SearchResultHandler page_handler = new ImageActivity$SearchResultHandler(activity, Looper.getMainLooper(), viewer, 0);
			viewer.setWebViewClient(new ImageActivity$SearchPageClient(activity, handler, runnables, viewer, page_handler));
			viewer.loadUrl(activity.img_link.replace("%", Uri.encode(activity.word)));
		} catch (Exception e) {
			// On an exception here the error is only logged, and no message is sent to
			// readyHandler.
			SharedClass.appendLog(e);
		}
	}

	//save the bitmap as png into the cache file of the word
	public static void saveImageCache(ImageActivity activity, Bitmap bitmap, String word) {
		try {
			// The path comes from the same hash of the word that loadImageCache reads, so a later
			// load of the same word finds this PNG. FileOutputStream replaces any existing file.
			File f = new File(SharedClass.generateHashFilenameCache(activity, word));
			OutputStream stream = new FileOutputStream(f);
			try {
				// PNG is lossless, so the quality value of 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				stream.flush();
			} finally {
				// The finally block closes the stream even when compress or flush throws; errors
				// are only logged.
				stream.close();
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}
	}

	//fade out the loading view
	public static void hideLoading(ImageActivity activity) {
		Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_tran_out);
		// The 300 ms set here replaces whatever duration the anim_tran_out resource declares.
		animation.setDuration(300);
		animation.setFillBefore(true);
		animation.setAnimationListener(new ViewVisibilityAnimationListener(activity, 5));
		try {
			activity.findViewById(R.id.progress_wrapper).startAnimation(animation);
		} catch (Exception e) {}

		// On large screens the orientation is set back to SCREEN_ORIENTATION_USER once loading
		// ends.
		if (activity.isLarge) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
	}

	//open the image search page in the browser
	public static void openImageSearch(ImageActivity activity) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.img_link.replace("%", Uri.encode(activity.word))));
			Bundle bundle = new Bundle();
			// A null binder under the Custom Tabs session key asks a browser that supports Custom
			// Tabs to open the page as a tab. Failures, such as no app to handle the intent, are
			// ignored.
			bundle.putBinder("android.support.customtabs.extra.SESSION", null);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} catch (Exception e) {}
	}

	/**
	 * Static setters for one flag each; markAdsLoaded leaves see_ads unchanged and markAdsSeen
	 * leaves load_ads_full unchanged.
	 */
	public static void markAdsLoaded(ImageActivity activity) {
		activity.load_ads_full = true;
	}

	public static void markAdsSeen(ImageActivity activity) {
		activity.see_ads = true;
	}

	final void loadImageCache(String word, View img_view) {
		if(isFinishing())return;
		if(img_view==null)return;

		try {
			// The disk and memory caches are bypassed, so Glide rereads the file each time and a
			// PNG just saved by saveImageCache is shown rather than an older copy.
			RequestOptions options_1 = new RequestOptions()
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true);
			RequestOptions options_2 = options_1.circleCrop();

			String tempfilename = SharedClass.generateHashFilenameCache(this, word);	//to hash code
			
			File f= new File(tempfilename);
			// A missing or zero-length cache file counts as no cached image and leads to the error
			// icon.
			if(f.exists()&&f.length()>0) {
				com.bumptech.glide.Glide.with(this)
							.load(f)
							.apply(options_2)
							.listener(new CachedLogoListener(this, word))
							.into((ImageView) findViewById(R.id.img_logo));
			} else {
				loadImageFail();
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
			loadImageFail();
		}
	}

	/**
	 * This is the end of the fallback chain: it loads the bundled ic_error drawable, and
	 * PlaceholderLogoListener tints it, with no further fallback.
	 */
	final void loadImageFail() {
		if(isFinishing())return;


		try {

			RequestOptions options_2 = new RequestOptions()
					.circleCrop();

			com.bumptech.glide.Glide.with(this)
					.load(Integer.valueOf(R.drawable.ic_error))
					.apply(options_2)
					.listener(new PlaceholderLogoListener(this))
					.into((ImageView) findViewById(R.id.img_logo));
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}
	}
	
	/**
	 * load_ads_full and see_ads are set to true together on every path that gives up on a
	 * full-screen ad. load_ads_full is also set false while an AdMob request is pending and true
	 * at the end of onCreate.
	 */
	boolean load_ads_full=false;
    volatile boolean see_ads=false;
    boolean save_image=false;
    /**
     * Has the same shortcuts as loadFullAds, but looks up the provider by the given name instead
     * of the default.
     */
    final void loadInterstitial(String ads_provider) {
    	if(SharedClass.pro)
        {
        	load_ads_full = true;
        	see_ads = true;
        	return;
        }
	
		//check internet connection
		if(!SharedClass.checkInternetConnection(this))
		{
			if(timer_task!=null)timer_task.cancel();

			load_ads_full =true;
			see_ads = true;
			return;			
		}
		
		String ads = NativeAdsController.getNativeAdsProvider(ads_provider, false);
		
		//check use admob
		if(ads.equals("BannerOB")) {
			
			loadInterstitialAdmob();
			return;
		}	
	
		else if(ads.length()>0) {
		loadInterstitial(ads);
		return;
			
		}
		else {
			if(timer_task!=null) timer_task.cancel();
			load_ads_full = true;
			see_ads = true;
		}
	}

    private void loadInterstitialAdmob() {
		// For pro users this returns without touching the flags; callers reach it only after their
		// own pro check.
		if(SharedClass.pro) return;
		
		//admob ads
		if (interstitial_adview_admob != null) {
			// Any previous interstitial is dropped before a new one is requested.
			interstitial_adview_admob = null;
		}

		if(SharedClass.checkInternetConnection(this))
		{
			try
			{				
				// Marked not loaded while the asynchronous request is pending.
				load_ads_full =false;
				String AD_UNIT_ID = getString(R.string.admob_id_interstitial_ob);
				// The ad unit comes from the string resource, unless SharedClass supplies a
				// non-empty override.
				if(SharedClass.admob_interstitial_id_ob!=null&&SharedClass.admob_interstitial_id_ob.length()>0) AD_UNIT_ID = SharedClass.admob_interstitial_id_ob;
				AdRequest adRequest_admob;
				AdRequest.Builder admob_builder = new AdRequest.Builder();
				adRequest_admob = admob_builder.build();
				
				// InterstitialAd.load returns immediately; the result arrives in the callback
				// created with code 2.
				InterstitialAd.load(this, AD_UNIT_ID, adRequest_admob, new Analyzer2$InterstitialLoadCallback(this, 2));


				//if can not load ads in 15s
				timer_task = new Analyzer2$AdsTimerTask(this, "BannerOB", 2);
				// If the callback has not arrived after 15000 ms, the timeout task runs on the
				// shared AD_TIMER. The reference is kept so that other paths and onDestroy can
				// cancel it.
				EngDef$SharedBackCallback.AD_TIMER.schedule(timer_task,  15000);  //15s
			} catch (Exception e) {
		        // A failure while building or sending the request, or no connection, goes back to
		        // loadInterstitial with the "BannerOB" name.
		        loadInterstitial("BannerOB");
				return; 
			}
		}
		else
		{
	        loadInterstitial("BannerOB");
			return;
		}
	}	
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		if(requestCode==19) {
			// After returning from request 19, SharedJob 21 runs 100 ms later on readyHandler;
			// nothing is posted once onDestroy has cleared the handler.
			if(readyHandler!=null)readyHandler.postDelayed( new EngDef.SharedJob(this, 21), 100);
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Both are set before super.onCreate, so they are already in place while the base class's
		// onCreate runs.
		slide = true;
		hideAdsFirst = true;
		super.onCreate(savedInstanceState);

		// The back callback with code 15 also handles the toolbar Home button, which
		// onOptionsItemSelected routes through this dispatcher.
		getOnBackPressedDispatcher().addCallback(this,
				new EngDef$SharedBackCallback(this, 15));

		if (isLarge) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		
		
        Bundle extras = getIntent().getExtras();
		//get word
		word = "";
		word = getIntent().getStringExtra("word");
		// A missing extra becomes "", so later string operations on word never see null.
		if(word==null) word= "";

		setContentView(R.layout.image_view );

		// The parent of content_area must be a CoordinatorLayout, or this cast throws.
		applyEdgeToEdge((CoordinatorLayout) findViewById(R.id.content_area).getParent(),findViewById(R.id.content_area));

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		((TextView) findViewById(R.id.img_title)).setText(word);		
		
		setActionBar();
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

		actionBar.setDisplayHomeAsUpEnabled(true);
		
		actionBar.show();
		
		// 获取SDK版本号/type int
		int currentapiVersion=android.os.Build.VERSION.SDK_INT;

		
		String img_link_str = PreferenceManager.getDefaultSharedPreferences(this).getString("IMAGE_SEARCH_LINK", "");
		if(img_link_str.length()>0) img_link = img_link_str;
		
		
		//ads callback
		closeAdsListener = new Analyzer2$MessageHandler$SharedClickListener(this, 7);
		
		//banner callback
		banner_callback = new ImageActivity$CallbackHandler(this, 0);	//admob banner
		//banner callback
		native_callback = new ImageActivity$CallbackHandler(this, 2);	//admob native
		//rect banner callback
		rect_callback = new ImageActivity$CallbackHandler(this, 3);	//admob rect banner
		
		this.adView_wrapper = findViewById(R.id.ads_block);
		this.adView_wrapper.removeAllViews();
	
		this.adView_wrapper.setVisibility(View.VISIBLE);
		
		//show ads
		isBanner = true;
		isLight = true;
		// Ads span the stored screen width, or on large landscape screens the larger display side,
		// e.g. 1920 for a 1200x1920 display.
		this.ads_width = screen_w;
		
		if(isLandscape()&&isLarge) 
		{
			//get real screen size
 		   	DisplayMetrics dm = new DisplayMetrics();
 	        getWindowManager().getDefaultDisplay().getMetrics(dm);
 	        
			ads_width = Math.max(dm.widthPixels,  dm.heightPixels);
		}
		
		//get ads cache
		if(!load_first_ads)
		getNativeAds();

		img_list = new ArrayList<Bitmap>();
		img_url_list = new ArrayList<String>();
		img_url_list2 = new ArrayList<String>();
		img_title_list = new ArrayList<String>();
		img_view_list = new ArrayList<View>();
		
		// The handler runs on the main looper, so the message sent from the worker thread is
		// handled on the main thread.
		ImageActivity$CallbackHandler handler = new ImageActivity$CallbackHandler(this, Looper.getMainLooper());		
		
		//get image
		Runnable runnable = new StartSearchRunnable(this, handler);
		// The thread only posts message 0, and only if the activity is not already finishing.
		new Thread(runnable).start();		
		
		Drawable progressDrawable = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading));
        ((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(progressDrawable);
		
		// The error icon is tinted black in the standard theme, and with the theme colour
		// otherwise.
		if(SharedClass.isStandardTheme) SharedClass.setTint(this, findViewById(R.id.error_img), R.drawable.ic_error, R.color.black, R.color.black, false);
			else SharedClass.setTint(this, findViewById(R.id.error_img), R.drawable.ic_error, SharedClass.getThemeColorResource(this, R.attr.theme_color), SharedClass.getThemeColorResource(this, R.attr.theme_color), false);
		
		// On large landscape screens the content column is narrowed to screen_w2 and centred.
		if(isLandscape()&&isLarge){
			CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) findViewById(R.id.content_area).getLayoutParams();
			params.width = (int)screen_w2;
			params.gravity = Gravity.CENTER_HORIZONTAL;
			findViewById(R.id.content_area).setLayoutParams(params);
		}

		//create new adapter of listview
		RecyclerView listview = ((RecyclerView) findViewById(R.id.list));	
		if(!SharedClass.isStandardTheme) listview.setBackgroundColor(SharedClass.getThemeColor(this, R.attr.theme_color));	
		listview.setHasFixedSize(true);
		listview.setItemAnimator(new DefaultItemAnimator());
		listview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


		RecyclerView listview2 = ((RecyclerView) findViewById(R.id.list_large));
		listview2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		listview2.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView listView, int dx, int dy) {
				// check if user is on the end of list, if it true, stop scrolling parent.
				boolean count = false;

				if (listAdapter2 != null) {
					LinearLayoutManager lm = ((LinearLayoutManager) listView.getLayoutManager());
					// This is true when the last item is fully visible, e.g. 10 items with
					// position 9 visible. With an empty adapter both sides are -1, so it is true
					// as well.
					if ((listAdapter2.getItemCount() - 1) == lm.findLastCompletelyVisibleItemPosition()) {

						count = true;
					}
				}

				// should let parent handle the swipe, since we are at the end of list
				listView.getParent().requestDisallowInterceptTouchEvent(!count);

			}
		});

		WebView viewer = (WebView) findViewById(R.id.webview);

		WebSettings settings = viewer.getSettings();
		// JavaScript, DOM storage and wide-viewport settings let the search results page run in
		// the hidden WebView.
		settings.setJavaScriptEnabled(true);

		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);

		settings.setLoadWithOverviewMode(true); // 页面宽度一致
		settings.setUseWideViewPort(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setLoadsImagesAutomatically(true);  // download image and show
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// On SDK 35 and above, a fixed mobile user agent string replaces the WebView default.
		if(currentapiVersion>=35) {
			settings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; K) "
					+ "AppleWebKit/537.36 (KHTML, like Gecko)"
					+ " Chrome/122.0.0.0 Mobile Safari/537.36");
		}

		// 设置Cookie接受策略
		CookieManager.getInstance().setAcceptCookie(true);

		// 允许加载第三方Cookie
		CookieManager.getInstance().setAcceptThirdPartyCookies(viewer, true);
		
		// Set at the end of setup, after any ad load started by getNativeAds.
		load_ads_full = true;
	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu) {
		
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.translate_options, menu);

		// The camera_option item is reused as the disclaimer entry, with a camera icon and the
		// disclaimer title.
		menu.findItem(R.id.camera_option).setIcon(R.drawable.ic_camera_menu);
		menu.findItem(R.id.camera_option).setTitle(R.string.disclaimer);
		
		
		//menu text color
		for(int i = 0; i<menu.size()-1; i++)
		{
			menu.getItem(i).getTitle();

			SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), menu.getItem(i));

		}

		SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), menu.findItem(R.id.camera_option));
		
		return true;
	}

	
	@Override
	public final void onDestroy() {
		
		// Fields are cleared after super.onDestroy; setting readyHandler to null stops later posts
		// from onActivityResult and loadImageSearch.
		super.onDestroy();		
		readyHandler = null;
		if(listAdapter!=null) listAdapter.clear();
		listAdapter=null;
		
		if(listAdapter2!=null) listAdapter2.clear();
		listAdapter2=null;
		
		if(img_list!=null) img_list.clear();
		img_list=null;
		
		if(img_url_list!=null) img_url_list.clear();
		img_url_list=null;
		
		if(img_url_list2!=null) img_url_list2.clear();
		img_url_list2=null;
		if(img_title_list!=null) img_title_list.clear();
		img_title_list=null;
		
		first_ads=null;
		second_ads=null;
		
		if(img_view_list!=null) img_view_list.clear();
		img_view_list=null;
		
		interstitial_adview_admob = null;
	
		// Each cancel is wrapped in its own try, so a failure in one does not skip the rest of the
		// cleanup.
		if(timer_task!=null)try {timer_task.cancel();} catch (Exception e) {}
		timer_task=null;
		
		if(timer_task2!=null)try {timer_task2.cancel();} catch (Exception e) {}
		timer_task2=null;
		
		try
		{
			if(ads_end_task!=null && !ads_end_task.isCancelled())
			{
				// It is cancelled only if it has not been cancelled already; true allows a running
				// task to be interrupted.
				ads_end_task.cancel(true);
			}
		}
		catch (Exception e) {}
		
		ads_end_task = null;
		
		try {
			if(progressDialog!=null&&progressDialog.isShowing()) progressDialog.cancel();
		} catch (Exception e) {}
		progressDialog=null;
		
	}

	
	@Override
	public final boolean onOptionsItemSelected(final MenuItem item)
	{
		int i = item.getItemId();
		if (i == android.R.id.home) {
			// Home goes through the back dispatcher, so it runs the same back callback as the
			// system back gesture.
			getOnBackPressedDispatcher().onBackPressed();
			return true;
		} else if (i == R.id.camera_option) {

			try {
				Uri webpage = Uri.parse("https://dictionary.example/disclaimer/");
				Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
				Bundle bundle = new Bundle();

				// Менім-мен pendingIntent емес session нысанын береміз
				bundle.putBinder("android.support.customtabs.extra.SESSION", null);

				// The disclaimer opens as a Custom Tab whose toolbar colour is the theme colour;
				// any failure is ignored and the item still counts as handled.
				intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", SharedClass.getThemeColor(this, R.attr.theme_color));
				intent.putExtras(bundle);
				startActivity(intent);

			} catch (Exception e) {
			}
			return true;
		}

		return super.onOptionsItemSelected(item);
	}	
	
	@Override
	public final void onResume()
	{		
		
		super.onResume();
		
		if (pause)
		{
		}

		//hide ads when pro
		if(SharedClass.pro) {
			// For pro users the bottom ad block is hidden on every resume. List ads are cleared
			// only if first_ads or second_ads was created.
			findViewById(R.id.ads_bottom).setVisibility(View.GONE);
			if(first_ads!=null) {
				first_ads.setVisibility(View.GONE);
				
				//clear listadapter
				ImageActivity$ImageListAdapter adapter = listAdapter;
				if(adapter!=null) {
					if(adapter.ads_view!=null) adapter.ads_view.setVisibility(View.GONE);
					// The reference is cleared so the adapter no longer shows this ad view, and
					// its FrameLayout parent is emptied.
					adapter.ads_view = null;
					if(adapter.ads_parent!=null) {
						adapter.ads_parent.setVisibility(View.GONE);
						try {
							((FrameLayout) adapter.ads_parent).removeAllViews();
						} catch (Exception e) {
							SharedClass.appendLog(e);
						}
					}
		        }
			}
			
			if(second_ads!=null) {
				second_ads.setVisibility(View.GONE);
				
				//clear listadapter
				ImageActivity$ImageListAdapter2 adapter = listAdapter2;
				if(adapter!=null) {			        				
					adapter.hideAdView(false);
		        }
			}
		}
		
	}

	/** Started on its own thread by onCreate: asks the main thread to open the image search page. */
	static final class StartSearchRunnable implements Runnable {
	    final ImageActivity activity;
	    final Handler handler;

	    public StartSearchRunnable(ImageActivity activity, Handler handler) {
	        this.activity = activity;
	        this.handler = handler;
	    }

	    @Override
	    public void run() {
	        if (!this.activity.isFinishing()) {
	            this.handler.sendEmptyMessage(0);
	        }
	    }
	}

	/**
	 * The first load of a web logo: success shows it and starts a second load to save the bitmap,
	 * and failure falls back to the cache file.
	 */
	static final class UrlLogoListener implements RequestListener<Drawable> {
	    final ImageActivity activity;
	    final String word;
	    final View targetView;
	    final String url;

	    public UrlLogoListener(ImageActivity imageActivity, String word, View targetView, String url) {
	        this.activity = imageActivity;
	        this.word = word;
	        this.targetView = targetView;
	        this.url = url;
	    }

	    @Override
	    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
	        SharedClass.appendLog(exception);
	        this.activity.loadImageCache(this.word, this.targetView);
	        // Returning true marks the failure as handled, so Glide does not apply its own error
	        // handling to the target.
	        return true;
	    }

	    @Override
	    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
	        // Unless finishing, the same URL is requested again and the bitmap result goes to
	        // SaveCacheListener.
	        if (!this.activity.isFinishing()) {
	            // submit() loads the same URL as a Bitmap with no view target; SaveCacheListener
	            // writes the result to the word's cache file.
	            Glide.with(this.activity).asBitmap().load(this.url).listener(new SaveCacheListener(this)).submit();
	        }
	        // Returning false lets Glide put the drawable into img_logo.
	        return false;
	    }

	    static final class SaveCacheListener implements RequestListener<Bitmap> {
	        final UrlLogoListener outer;

	        public SaveCacheListener(UrlLogoListener outer) {
	            this.outer = outer;
	        }

	        @Override
	        public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
	            // A failed save load is ignored, because the logo is already shown.
	            return false;
	        }

	        @Override
	        public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
	            ImageActivity.saveImageCache(this.outer.activity, resource, this.outer.word);
	            return false;
	        }
	    }
	}

	/**
	 * Works like UrlLogoListener, for base64 data URLs; the payload is decoded again for the
	 * bitmap load that feeds the cache.
	 */
	static final class DataUrlLogoListener implements RequestListener<Drawable> {
	    final ImageActivity activity;
	    final String word;
	    final View targetView;
	    final String url;

	    public DataUrlLogoListener(ImageActivity imageActivity, String word, View targetView, String url) {
	        this.activity = imageActivity;
	        this.word = word;
	        this.targetView = targetView;
	        this.url = url;
	    }

	    @Override
	    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
	        SharedClass.appendLog(exception);
	        this.activity.loadImageCache(this.word, this.targetView);
	        return true;
	    }

	    @Override
	    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
	        if (!this.activity.isFinishing()) {
	            // keep only the base64 payload after the comma of the data url
	            String base64Image = this.url.substring(this.url.indexOf(",") + 1);
	            byte[] imageAsBytes = Base64.decode(base64Image, Base64.DEFAULT);
	            Glide.with(this.activity).asBitmap().load(imageAsBytes).listener(new SaveCacheListener(this)).submit();
	        }
	        return false;
	    }

	    static final class SaveCacheListener implements RequestListener<Bitmap> {
	        final DataUrlLogoListener outer;

	        public SaveCacheListener(DataUrlLogoListener outer) {
	            this.outer = outer;
	        }

	        @Override
	        public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
	            return false;
	        }

	        @Override
	        public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
	            ImageActivity.saveImageCache(this.outer.activity, resource, this.outer.word);
	            return false;
	        }
	    }
	}

	/**
	 * Listener for the logo read from the word's cache file; the word argument is not kept.
	 */
	static final class CachedLogoListener implements RequestListener<Drawable> {
	    final ImageActivity activity;

	    public CachedLogoListener(ImageActivity imageActivity, String word) {
	        this.activity = imageActivity;
	    }

	    @Override
	    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
	        // An unreadable cache file leads to the error icon.
	        this.activity.loadImageFail();
	        return true;
	    }

	    @Override
	    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
	        return false;
	    }
	}

	static final class PlaceholderLogoListener implements RequestListener<Drawable> {
	    final ImageActivity activity;

	    public PlaceholderLogoListener(ImageActivity imageActivity) {
	        this.activity = imageActivity;
	    }

	    @Override
	    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
	        // Nothing follows a failed placeholder load, so true just ends the chain.
	        return true;
	    }

	    @Override
	    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
	        if (!this.activity.isFinishing()) {
	            if (SharedClass.isStandardTheme) {
	                // The error icon is tinted black in the standard theme, and with the theme
	                // colour otherwise, like error_img in onCreate.
	                SharedClass.setTint(this.activity, (ImageView) this.activity.findViewById(R.id.img_logo), resource, R.color.black, R.color.black);
	            } else {
	                SharedClass.getThemeColorResource(this.activity, R.attr.theme_color);
	                SharedClass.setTint(this.activity, (ImageView) this.activity.findViewById(R.id.img_logo), resource, SharedClass.getThemeColorResource(this.activity, R.attr.theme_color), SharedClass.getThemeColorResource(this.activity, R.attr.theme_color));
	            }
	        }
	        return false;
	    }
	}
}
