/*
 * Shows the definitions of the components of a selected word in a scrolling list. onCreate reads
 * the components, their ids and the display options from the launching Intent. It keeps each word
 * once in component_word_list, sets up the RecyclerView and starts a TaskRunnable on a new thread.
 * On the main thread, defHandler installs a WordListAdapter built from the map it receives or
 * shows a toast, and scrollHandler moves the list to a chosen component. The home menu item
 * reopens the screen named by the "last" extra with clear-top. onDestroy empties every list and
 * nulls listView, so handler messages that arrive late are ignored.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.ui.UiHelpers;

public class SelectedWordAnalyzer extends ActivityClass
{
    /**
     * Comes from the "index" extra, defaulting to 1. The home menu item is shown only above 1, and
     * a returned home result is forwarded only above 0.
     */
    int index = 1;
    RecyclerView listView;
    ArrayList<String> component_list;
	ArrayList<String> component_pinyin_list;
	ArrayList<Integer> component_id_list;
	/**
	 * Holds each component word once, in launch order; the adapter tags its rows with positions in
	 * this list.
	 */
	ArrayList<String> component_word_list;
	/**
	 * Holds the ids of the kept words, matching component_word_list entry for entry.
	 */
	ArrayList<Integer> component_id_list2;
    SelectedWordAnalyzer$WordListAdapter adapter;
	/**
	 * Set true by defHandler once either the definitions or the error toast have been shown.
	 */
	boolean ready = false;
	boolean transiting = false;
	int translate_id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        keep_instance = true;

		Intent mainIntent = getIntent();
		boolean shared_flag = mainIntent.getBooleanExtra("shared", false);

        index = mainIntent.getIntExtra("index", 1);
	
        super.onCreate(savedInstanceState);

		getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 26));
    
        slide = true;

        // When restored from saved state, the settings, pro status, database and preferences are
        // reloaded before openDB is called.
        if (savedInstanceState != null)
        {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
        }
		
		// finish() only schedules the close, so the rest of onCreate still runs after a negative
		// result.
		if (SharedClass.openDB() < 0)
		{
			finish();
		}

        
        setContentView(R.layout.analyzer2);

        setActionBar();

        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();
		
		if (mainIntent.getStringExtra("title") != null)
			{ setTitle(mainIntent.getStringExtra("title")); }
		
	    applyEdgeToEdge((androidx.coordinatorlayout.widget.CoordinatorLayout)findViewById(R.id.content_area).getParent(), findViewById(R.id.content_area));

		component_word_list = new ArrayList<String>();
		component_id_list2 = new ArrayList<Integer>();

		component_list = mainIntent.getStringArrayListExtra("component_list");
		component_pinyin_list = mainIntent.getStringArrayListExtra("component_pinyin_list");
		component_id_list = mainIntent.getIntegerArrayListExtra("component_id_list");
		
		// Defaults to -3 when the extra is absent.
		translate_id = mainIntent.getIntExtra("translate_id", -3);
	
		
		Drawable mDrawable = UiHelpers.copyIndeterminateDrawable(((android.widget.ProgressBar)(findViewById(R.id.loading))));
		((android.widget.ProgressBar)(findViewById(R.id.loading))).setIndeterminateDrawable(mDrawable);
		
	

		((TextView)(findViewById(R.id.first_title).findViewById(R.id.title))).setText(R.string.analyzed_selected_word);
		findViewById(R.id.first_title).setPaddingRelative((int)getResources().getDimension(R.dimen.content_margin_half), 0,
		(int)getResources().getDimension(R.dimen.content_margin_half), 0);						
		SharedClass.resizeTextView((TextView)(findViewById(R.id.first_title).findViewById(R.id.title)), this); 
		SharedClass.resizePadding(findViewById(R.id.first_title));
	
		
		
		
		getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 19));

		
		// Keep each component word once, skipping duplicate and non-positive ids
		for (int n = 0; n < component_list.size(); n++)
		{
			String char_ = component_list.get(n);
			
			// A word is kept only if neither it nor its id has been seen and the id is positive.
			// For example, components [A, B, A, C] with ids [5, 0, 5, 7] give words [A, C] and ids
			// [5, 7]: B is dropped for id 0 and the second A as a repeat. The id list must be at
			// least as long as component_list, or get(n) throws.
			if (!component_word_list.contains(char_) && !component_id_list2.contains(component_id_list.get(n)) && component_id_list.get(n) > 0)
			{
				component_word_list.add(char_);
				component_id_list2.add(component_id_list.get(n));
			}
		}
    
    
		listView = (RecyclerView)findViewById(R.id.content_wrapper);
		listView.setHasFixedSize(true);
		listView.setItemAnimator(new DefaultItemAnimator());
	
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		listView.setLayoutManager(mLayoutManager);


        // The list and its layout manager exist before the task starts, and the list has no
        // adapter until defHandler receives what 0.
        TaskRunnable myRunnable = new TaskRunnable(this, 16);

		(new Thread(myRunnable)).start();
		
		// Large landscape screens get the content area at width screen_w2, centred horizontally.
		if (isLandscape() && isLarge)
		{
			CoordinatorLayout.LayoutParams margin_params = (CoordinatorLayout.LayoutParams) findViewById(R.id.content_area).getLayoutParams();
			margin_params.width = (int)screen_w2;
			margin_params.gravity = Gravity.CENTER_HORIZONTAL;
			findViewById(R.id.content_area).setLayoutParams(margin_params);
		}
		
    }
	
	
	/**
	 * Both handlers use the main looper, so messages sent from any thread are handled on the UI
	 * thread.
	 */
	final Handler scrollHandler = new DefinitionsHandler(this, 0);
	
	final Handler defHandler = new DefinitionsHandler(this, 1);

	
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

		updateMultiWindowsUI();
    }
	
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode)
    {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
		
		updateMultiWindowsUI();
	}
	
	/**
	 * While this stays 0, updateMultiWindowsUI leaves the scroll area at WRAP_CONTENT.
	 */
	float content_h = 0f;
	

	/**
	 * Caps the height of word_scroll. In a window the cap is half the screen height minus one
	 * content margin, applied only when content is taller: with screen_h 2000 and a 32 px margin
	 * the cap is 968, so content_h 1200 gives 968 and 900 wraps. Full screen, content is cut to
	 * half the screen only beyond three quarters of it: 1600 gives 1000, while 1400 wraps.
	 */
	void updateMultiWindowsUI()
	{
		LinearLayout.LayoutParams rp = (LinearLayout.LayoutParams)findViewById(R.id.word_scroll).getLayoutParams();

		if (isWindow == true)
		{
			if (content_h > screen_h * 0.5f - getResources().getDimensionPixelSize(R.dimen.content_margin))
			{
				rp.height = (int)(screen_h * 0.5f - getResources().getDimensionPixelSize(R.dimen.content_margin));
			}
			else
			{
				rp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			}
		}
		else
		{
			if (content_h > screen_h * 0.75f)
			{
				rp.height = (int)(screen_h * 0.5f);
			}
			else
			{
				rp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			}
		}
		
		findViewById(R.id.word_scroll).setLayoutParams(rp);
	}
	


    public void onResume()
    {
        super.onResume();
    
        // Both flags are reset each time the screen returns to the foreground.
        pause = false;
		
		transiting = false;
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);

		boolean resume = true;

		if (resultCode == Activity.RESULT_OK)
		{
			// A home request from a child is passed on to this screen's caller with the same flag,
			// and this screen then goes back; the request code is not examined.
			if (intent.getBooleanExtra("home", false) && (index > 0))
			{
				Intent homeResult = new Intent();
				homeResult.putExtra("home", true);
				setResult(Activity.RESULT_OK, homeResult);
				getOnBackPressedDispatcher().onBackPressed();
				return;
			}
		}

		if (requestCode == 1
		|| requestCode == 5
		|| requestCode == 6)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				String word = intent.getStringExtra("searchWord");

			}
			
			resume = false;
		}

		if (resume)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				String word = intent.getStringExtra("searchWord");

			}
		}
    }

	
    @Override
    public void onDestroy()
    {
		if (component_list != null)
		{ component_list.clear(); }
		component_list = null;

		
		if (component_id_list != null)
		{ component_id_list.clear(); }
		component_id_list = null;
		
		if (component_id_list2 != null)
		{ component_id_list2.clear(); }
		component_id_list2 = null;

		
		if (component_pinyin_list != null)
		{ component_pinyin_list.clear(); }
		component_pinyin_list = null;
		
		
		if (component_word_list != null)
		{ component_word_list.clear(); }
		component_word_list = null;

		// Nulling listView makes both handlers drop any message that arrives after destruction.
		listView = null;
		if (adapter != null)
		{
			// clear() also empties the definition lists held in the adapter's map.
			adapter.clear();
			adapter.notifyDataSetChanged();
		}

	
		super.onDestroy();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
		/* Inflate the menu; this adds items to the action bar if it is present.*/
		getMenuInflater().inflate(R.menu.details_options, menu);
	
		if (index > 1)
		{
			menu.findItem(R.id.home_option).setVisible(true);
		}
		else
		{
			menu.findItem(R.id.home_option).setVisible(false);
		}
	
		SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), menu.findItem(R.id.home_option));

		return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
		return true;
    }

    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
		Intent intent;
	
		int id = item.getItemId();


		switch(id)
		{
			case R.id.home_option:

				intent = new Intent(this, SearchActivity.class);
			
				// With no "last" extra, the home item clears the stack back to SearchActivity with
				// slide-in. When "last" is "SearchActivity", it does the same with slide-out.
				if (getIntent().getStringExtra("last") != null)
				{
					if (getIntent().getStringExtra("last").equals("SearchActivity"))
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
						SharedClass.slideOutTransition(this, false);
					}
					else
					{
						// Otherwise the screen named by "last" is reopened with clear-top, and an
						// unmatched name falls back to SearchActivity. A plain SearchActivity is
						// then started on top of it.
						if (getIntent().getStringExtra("last").equals("ResultDetails"))
						{
							intent = new Intent(this, ResultDetails.class);
						}
						else if (getIntent().getStringExtra("last").equals("History"))
						{
							intent = new Intent(this, History.class);
						}
						else if (getIntent().getStringExtra("last").equals("SearchActivity"))
						{
							intent = new Intent(this, SearchActivity.class);
						}
						else if (getIntent().getStringExtra("last").equals("Analyzer"))
						{
							intent = new Intent(this, Analyzer.class);
						}
						else if (getIntent().getStringExtra("last").equals("BravoDict"))
						{
							intent = new Intent(this, BravoDict.class);
							intent.putExtra("from_app", true);
						}
				
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
						SharedClass.slideOutTransition(this, false);
						intent = new Intent(this, SearchActivity.class);
						startActivity(intent);
					}
				}
				else
				{
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					SharedClass.slideInTransition(this, false);
				}
				
				return true;

			case android.R.id.home:
			
				getOnBackPressedDispatcher().onBackPressed();

				return true;

			default:
			
			break;
		}

		return super.onOptionsItemSelected(item);
    }

    /**
     * Handlers of SelectedWordAnalyzer: 0 (scrollHandler) scrolls the definitions to the tapped
     * component (msg.what is its index), 1 (defHandler) shows the definitions built by TaskRunnable
     * case 16 (what 0, obj the word map) or an error (what -1).
     */
    static final class DefinitionsHandler extends Handler {
        final SelectedWordAnalyzer owner;
        final int type;

        public DefinitionsHandler(SelectedWordAnalyzer owner, int type) {
            super(Looper.getMainLooper());
            this.owner = owner;
            this.type = type;
        }

        @Override
        public void handleMessage(Message msg) {
            SelectedWordAnalyzer analyzer = this.owner;
            // Messages that arrive after finishing, or after onDestroy has nulled listView, are
            // ignored.
            if (analyzer.isFinishing() || analyzer.listView == null) {
                return;
            }
            if (this.type == 0) {
                // Position 0 is the header spacer, so component index n sits at adapter position n
                // + 1; what 2 scrolls to position 3.
                analyzer.listView.smoothScrollToPosition(msg.what + 1);
                return;
            }
            if (msg.what == 0) {
                // The map in msg.obj is used as is, so the adapter now owns it and empties it when
                // the activity is destroyed.
                analyzer.adapter = new SelectedWordAnalyzer$WordListAdapter(analyzer, analyzer, (LinkedHashMap) msg.obj);
                analyzer.listView.setAdapter(analyzer.adapter);
            } else {
                Toast.makeText(analyzer, R.string.no_results2, Toast.LENGTH_SHORT).show();
            }
            // In both outcomes the progress wrapper fades out over 200 ms and ready becomes true.
            AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
            fade.setDuration(200L);
            fade.setAnimationListener(new ViewVisibilityAnimationListener(this, 8));
            View progress = analyzer.findViewById(R.id.progress_wrapper);
            progress.startAnimation(fade);
            analyzer.ready = true;
        }
    }
}
