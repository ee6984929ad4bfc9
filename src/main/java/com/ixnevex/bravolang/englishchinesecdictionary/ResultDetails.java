/*
 * Shows one dictionary entry in a DetailsFragment, filled from the launching Intent's id, word,
 * optional definition, title and sendWord extras. onCreate sets slide transitions, reloads shared
 * state after recreation, opens the database and counts the view toward an interstitial ad.
 * loadInterstitial and loadInterstitialAdmob walk through ad providers, and when no ad will follow
 * they set load_ads_full and see_ads together. onActivityResult passes a chosen search word back
 * to this activity's caller, and onDestroy releases billing, timers and dialogs.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.transition.Slide;
import android.view.Gravity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;


public class ResultDetails extends ActivityClass
{

	/**
	 * Looked up from the layout in onCreate and set to null in onDestroy.
	 */
	DetailsFragment detailsFragment;

	ProgressDialog progressDialog;

	// the current word_id
	int word_id;
	// the current word
	String word;

	// true from onCreate until the following onResume
	boolean create;

	// set once the title has been initialized
	boolean ready=false;

	// AdMob
	volatile InterstitialAd interstitial_adview_admob;
	/**
	 * Every path that gives up on an ad (pro user, no connection, no provider left) sets both
	 * flags to true, so code that checks them treats the ad step as finished.
	 */
	volatile boolean load_ads_full=false;
	volatile boolean see_ads=false;
	
	// constructor
	// Loads the entry (initTitle) when the enter transition has ended (EngDef$EnterTransitionListener).
	android.os.Handler titleHandler;

	/**
	 * Each instance gets its own handler, bound to this activity.
	 */
	public ResultDetails() {
		titleHandler = new AddNote$SharedHandler(this, 15);
	}

	/**
	 * Asks NativeAdsController for a provider, starting from the given one. "BannerOB" goes to
	 * AdMob, and any other non-empty name calls this method again with that name. Only an empty
	 * name or a lost connection ends the chain without a request.
	 */
	final void loadInterstitial(String provider)
	{
		if(SharedClass.pro)
        {
            load_ads_full=true;
            see_ads=true;
            return;
        }

		if (SharedClass.checkInternetConnection(this))
		{
			String new_provider=NativeAdsController.getNativeAdsProvider(provider, false);

			if(new_provider.equals("BannerOB"))
			{
				loadInterstitialAdmob();
			}
            else if(new_provider.length()>0) loadInterstitial(new_provider);
			else {
			    // no more ads
                if(timer_task!=null) timer_task.cancel();
                load_ads_full = true;
                see_ads = true;
            }
		}
		else {
			if(timer_task!=null) timer_task.cancel();
			load_ads_full=true;
			see_ads=true;
		}
	}
	
	Analyzer2$AdsTimerTask timer_task;
	private void loadInterstitialAdmob()
	{
		if(SharedClass.pro) return;
		// Drops the previous ad before a new load, so a stale ad is not kept.
		if(interstitial_adview_admob!=null) interstitial_adview_admob=null;

		if (SharedClass.checkInternetConnection(this))
		{
			try
			{
				// Cleared while a request is pending; the fallback paths set it again.
				load_ads_full=false;
				String TP_KEY = getString(R.string.admob_id_interstitial_ob);
				// A non-empty runtime id overrides the id from the string resources.
				if(SharedClass.admob_interstitial_id_ob!=null&&SharedClass.admob_interstitial_id_ob.length()>0) TP_KEY = SharedClass.admob_interstitial_id_ob;
				AdRequest adRequest;
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adRequest = adRequestBuilder.build();
                InterstitialAd.load(this, TP_KEY, adRequest, new Analyzer2$InterstitialLoadCallback(this, 5));
				// give up on the ad after 15 seconds
				timer_task=new Analyzer2$AdsTimerTask(this, "BannerOB", 5);
				// If no ad has arrived after 15000 ms (15 s), the scheduled task runs.
				EngDef$SharedBackCallback.AD_TIMER.schedule(timer_task, 15000);
			}	
			catch(Exception e)
			{
				// A failed request falls back to the next provider after "BannerOB".
				loadInterstitial("BannerOB");
			}
		}
		else loadInterstitial("BannerOB");
	}
	
    ResultDetails$AdsEndTask ads_end_task;
	/**
	 * Request codes 1, 5, 6 and every unlisted code do the same thing: a RESULT_OK carrying a
	 * searchWord extra is passed on as this activity's own result, and the activity finishes. Code
	 * 4 switches text-to-speech, 20 refreshes the logo, 18 goes back and 19 posts a delayed task.
	 */
	@Override public final void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{
			case 1:
			{
				if (resultCode == Activity.RESULT_OK)
				{
					String text = data.getStringExtra("searchWord");
					if (text != null)
					{
						Intent i = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("searchWord", text);
						i.putExtras(bundle);
						setResult(Activity.RESULT_OK, i);
						finish();
					}
				}
				break;
			}
			// result of the text-to-speech voice data check
			case 4:
			{
				// Result 1 turns speech on, while 0, -1, -2 and -3 turn it off. Any other code
				// leaves the fragment unchanged.
				if (resultCode == 1) // voice data available
				{
					DetailsFragment def = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
					// Only a fragment declared in the layout is updated.
					if (def != null && def.isInLayout())
					{
						def.setTTS(true);
					}
				}
				else if (resultCode == 0)
				{
					DetailsFragment def = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
					if (def != null && def.isInLayout())
					{
						def.setTTS(false);
					}
				}
				else if (resultCode == -2)
				{
					DetailsFragment def = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
					if (def != null && def.isInLayout())
					{
						def.setTTS(false);
					}
				}
				else if (resultCode == -3)
				{
					DetailsFragment def = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
					if (def != null && def.isInLayout())
					{
						def.setTTS(false);
					}
				}
				else if (resultCode == -1)
				{
					DetailsFragment def = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
					if (def != null && def.isInLayout())
					{
						def.setTTS(false);
					}
				}
				break;
			}
			case 20:
			{
				if (resultCode == Activity.RESULT_OK)
				{
					DetailsFragment def_fragment = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
					if (def_fragment != null && def_fragment.isInLayout())
					{
						def_fragment.updateLogo();
					}
				}
				
				break;
			}
			case 5:
            case 6:
			{
				if (resultCode == Activity.RESULT_OK)
				{
					String text = data.getStringExtra("searchWord");
					if (text != null)
					{
						Intent i = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("searchWord", text);
						i.putExtras(bundle);
						setResult(Activity.RESULT_OK, i);
						finish();
					}
				}
				break;
			}
			case 18:
			{
				// Goes through the dispatcher, so the back callback registered in onCreate handles
				// it.
				getOnBackPressedDispatcher().onBackPressed();
				break;
			}
			case 19:
			{
				// Posted 100 ms later, and only while the handler exists.
				if (myHandler != null)
				{
					myHandler.postDelayed(new TaskRunnable(this, 14), 100);
				}
				break;
			}
			default:
			{
				if (resultCode == Activity.RESULT_OK)
				{
					String text = data.getStringExtra("searchWord");
					if (text != null)
					{
						Intent i = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("searchWord", text);
						i.putExtras(bundle);
						setResult(Activity.RESULT_OK, i);
						finish();
					}
				}
				break;
			}
		}
	}

	@Override public final void onCreate(Bundle savedInstanceState) 
	{
		Intent intent = getIntent();
		// use slide transitions when opened with the "shared" extra
		if (intent.getBooleanExtra("shared", false) && savedInstanceState == null)
		{
			if (savedInstanceState == null)
			{
				// Slides in from the end edge for 200 ms. The status and navigation bar
				// backgrounds are left out of the animation.
				Slide slide = new Slide(Gravity.getAbsoluteGravity(Gravity.END, getResources().getConfiguration().getLayoutDirection()));
				slide.setDuration(200);
				slide.excludeTarget(android.R.id.statusBarBackground, true);
				slide.excludeTarget(android.R.id.navigationBarBackground, true);
				slide.addListener(new EngDef.EnterTransitionListener(this, 3));
				getWindow().setEnterTransition(slide);
			}
			else
			{
				slide = true;
			}

			Slide slide2 = new Slide(Gravity.getAbsoluteGravity(Gravity.START, getResources().getConfiguration().getLayoutDirection()));
			slide2.setDuration(200);
			slide2.excludeTarget(android.R.id.statusBarBackground, true);
			slide2.excludeTarget(android.R.id.navigationBarBackground, true);
			getWindow().setExitTransition(slide2);
		}
		else
			{
				// With no transition, slide is true, so onResume loads the title at once.
				slide=true;
			}
		
        // initialize the super Activity
		super.onCreate(savedInstanceState);

		// Kind 25 is used for ResultDetailsSub and 24 for this class.
		getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, this instanceof ResultDetailsSub ? 25 : 24));

        if (isLarge)
        {
            this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_USER);
        }
		// restore the shared state after the activity was recreated
		if (savedInstanceState != null) {
			// After recreation the shared static state is rebuilt in this order before the
			// database is opened.
			SharedClass.loadDatabaseSettings(this);
			SharedClass.checkPro(this);
			SharedClass.initDB(this);
			SharedClass.loadAndApplyPreferences(this);
		}
		create=true;
		
		if (SharedClass.openDB() < 0)

			finish();
		// inflate the content view to render the ResultDetails Activity

		setContentView(R.layout.details_fragment);
		// initialize the word_id and word member variables from the Intent extras
		detailsFragment = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
		// A missing id becomes 0, and a missing word becomes "" just below.
		word_id = intent.getIntExtra("id", 0);
		word = intent.getStringExtra("word");
		String def = intent.getStringExtra("def");

		// if there wasn't a word passed in from the calling Intent
		if (word == null)
			word = "";

		// The id is set before setWord, so the fragment has both when it loads.
		detailsFragment.id = word_id;
		// activate the DetailsFragment fragment with the selected word
		detailsFragment.setWord(word);
		if(def!=null) {
			detailsFragment.def_from_data=def;
		}
		
		// Any earlier billing connection is cleared, and only users without pro get a new
		// controller.
		if (SharedClass.biller != null && SharedClass.biller.getBiller() != null)
			SharedClass.biller.clear();
		if (!SharedClass.pro)
		{
			SharedClass.biller = new BillingController(this);
			SharedClass.biller.init();
		}
 
		// if a title was passed in the Intent
		if (intent.getStringExtra("title") != null)
		{
			// use it as the titlebar text
			setTitle(intent.getStringExtra("title"));
		}

		// Without the extra, the fragment keeps its own sendWord value.
		if (intent.hasExtra("sendWord"))
			detailsFragment.sendWord = intent.getBooleanExtra("sendWord", true);

		// A negative count turns counting off. A non-negative count is raised and saved with
		// commit, which writes at once.
		if(SharedClass.tap_count_interstitial>=0) 
		{
			SharedClass.tap_count_interstitial+=1;
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
			editor.putInt("tap_count_interstitial", SharedClass.tap_count_interstitial);
			editor.commit();
		}

		// The view counter moves only once taps reach the criteria. For example, with criteria 5
		// and limit 3, after the fifth tap every third opened entry resets the count to 0 and
		// shows an ad.
		if(SharedClass.tap_count_interstitial>=SharedClass.word_view_interstitial_criteria)
			if(++SharedClass.word_view_interstitial_count>=SharedClass.word_view_interstitial_limit)
		{
			SharedClass.word_view_interstitial_count=0;

			// Marks the fragment as showing a full-screen ad, even for pro users.
			detailsFragment.has_full_ads=true;
			
			if(SharedClass.pro) 
			{
				load_ads_full=true;
				see_ads=true;
				return;
			}
			
			if(SharedClass.checkInternetConnection(this))
			{
				// The first provider is chosen without a previous one.
				String provider=NativeAdsController.getNativeAdsProvider(false);

				if(provider.equals("BannerOB")) {
					loadInterstitialAdmob();
				}
				else {
					if(provider.length()>0) loadInterstitial(provider);
					else {
						// no more ads
						if(timer_task!=null) timer_task.cancel();
						load_ads_full=true;
						see_ads=true;
					}
				}
			}
			else {
				if(timer_task!=null) timer_task.cancel();
				load_ads_full=true;
				see_ads=true;
			}
		}

	}
	BravoDict$Worker$DelayTask timer_task2;
	/**
	 * The billing controller is rebuilt only after a pause, when it was released and the user
	 * lacks pro.
	 */
	@Override public final void onResume() 
	{
		// recreate the billing controller when coming back from a pause
		if (SharedClass.biller == null && !SharedClass.pro)
		{
			if (pause)
			{
				SharedClass.biller = new BillingController(this);
				SharedClass.biller.init(this);
			}
		}

		super.onResume();

		// With a slide transition, slide is still false here, so the title is left for the
		// transition listener.
		if(create&&slide) // only when first created 
		{
			detailsFragment.initTitle();
			ready=true;
		}

		// Later resumes do not reload the title.
		create=false;
		pause=false;
		
	}

	@Override public final void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		// Makes later getIntent calls return the new Intent. onCreate does not run again, so the
		// shown entry is not reloaded here.
		setIntent(intent);	
	}

	@Override public final void onDestroy()
	{

		// release the billing controller
		if (SharedClass.biller != null && !SharedClass.pro)
		{
			if (SharedClass.biller.getBiller() != null)
				SharedClass.biller.clear();
			
			SharedClass.biller = null;
		}

        {
            {
                // cancel pending tasks
				detailsFragment = null;
				interstitial_adview_admob=null; 
				// Each cancel is caught separately, so one failure does not stop the others from
				// being released.
				if(timer_task!=null)
				{
					try
					{
						timer_task.cancel();
					}
					catch(Exception e1){}
				}
				timer_task=null;
				if(timer_task2!=null)
				{
					try
					{
						timer_task2.cancel();
					}
					catch(Exception e1){}
				}
				timer_task2=null;
				try
				{
				if(ads_end_task!=null&&!ads_end_task.isCancelled()) ads_end_task.cancel(true);
				}
				catch(Exception e){}
				ads_end_task=null; 
				try
				{
				if(progressDialog!=null&&progressDialog.isShowing()) progressDialog.cancel();
				}
				catch(Exception e){}
				progressDialog=null;

			}
		}

		// The parent is destroyed last, after this activity's own resources are released.
		super.onDestroy();
	}

}
