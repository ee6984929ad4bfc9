/*
 * Shows the analysis of a selected word: the component words handed over in the launching intent,
 * each with a block of related words. onCreate reduces the incoming parallel lists to one entry
 * per distinct word whose first id is positive, then starts a background task. That task's result
 * comes back on defHandler, which installs SelectedWordAnalyzer2$WordListAdapter and fades out the
 * progress view. The adapter reads component_word_list, component_word_list2 and
 * component_id_list2 from this activity by index, so those lists must stay aligned. The transiting
 * flag is set by word taps and cleared in onResume, and index is passed on as index + 1 when an
 * entry opens and decides whether the home option shows.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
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

public class SelectedWordAnalyzer2 extends ActivityClass
{

	/**
	 * Component words from the intent; component_pinyin_list and component_id_list run parallel to
	 * it by index.
	 */
	ArrayList<String> component_list;
	ArrayList<String> component_pinyin_list;
	ArrayList<String> component_pinyin_list2;
	/**
	 * Distinct kept words; component_id_list2 and component_pinyin_list2 hold the matching entries
	 * at the same indices.
	 */
	ArrayList<String> component_word_list;
	ArrayList<String> component_word_list2;
	/**
	 * One id list per component; only its first id decides whether onCreate keeps the component.
	 */
	ArrayList<ArrayList<Integer>> component_id_list;
	ArrayList<ArrayList<Integer>> component_id_list2;
	SelectedWordAnalyzer2$WordListAdapter adapter;
	/**
	 * Read from the "index" extra, defaulting to 1. The home option shows only above 1, and a home
	 * result is forwarded only above 0.
	 */
	int index = 1;
	RecyclerView listView;

	/**
	 * Set once defHandler has shown either the results or the error toast.
	 */
	boolean ready = false;
	boolean transiting = false;
	/**
	 * Both handlers run on the main looper, so work on a background thread can hand results to the
	 * UI through them.
	 */
	final Handler scrollHandler = new DefinitionsHandler(this, 0);
	final Handler defHandler = new DefinitionsHandler(this, 1);

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if ( resultCode == RESULT_OK )
		{
			// A home request returned by a child screen is forwarded with the same extra when
			// index is above 0, and this screen then closes through the back dispatcher.
			if ( data.getBooleanExtra("home", false) )
			{
				if ( index > 0 )
				{
					Intent homeResult = new Intent();
					homeResult.putExtra("home", true);
					setResult(RESULT_OK, homeResult);
					getOnBackPressedDispatcher().onBackPressed();
					return;
				}
			}
		}

		if ( requestCode == 1 || requestCode == 5 || requestCode == 6 )
		{
			if ( resultCode == RESULT_OK )
			{
				data.getStringExtra("searchWord");
			}
		}
		else
		{
			if ( resultCode == RESULT_OK )
			{
				data.getStringExtra("searchWord");
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		updateMultiWindowsUI();
	}

	/**
	 * Content height used by updateMultiWindowsUI; while it stays 0, the scroll view wraps its
	 * content.
	 */
	float content_h = 0;
	final void updateMultiWindowsUI()
	{
		/* Reset scroll view layout */
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.word_scroll).getLayoutParams();
		// In multi-window mode the cap is half the screen less content_margin. For example, with
		// screen_h 2000 and a 32 px margin, content over 968 px gets a height of 968. Otherwise,
		// content taller than 1500 px gets a height of 1000, half the screen, and shorter content
		// wraps.
		if ( isWindow )
		{
			if ( content_h > screen_h * 0.5f - getResources().getDimensionPixelSize(R.dimen.content_margin) )
				params.height = (int) (screen_h * 0.5f - getResources().getDimensionPixelSize(R.dimen.content_margin));
			else
				params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		}
		else
		{
			if ( content_h > screen_h * 0.75f )
				params.height = (int) (screen_h * 0.5f);
			else
				params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		}
		findViewById(R.id.word_scroll).setLayoutParams(params);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		keep_instance = true;
		Intent intent = getIntent();
		intent.getBooleanExtra("shared", false);
		index = intent.getIntExtra("index", 1);
		super.onCreate(savedInstanceState);
		getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 27));
		slide = true;
		// When restoring from saved state, the database settings, pro status, database and
		// preferences are set up again before openDB is called.
		if ( savedInstanceState != null )
		{
			SharedClass.loadDatabaseSettings(this);
			SharedClass.checkPro(this);
			SharedClass.initDB(this);
			SharedClass.loadAndApplyPreferences(this);
		}
		if ( SharedClass.openDB() < 0 )
		{
			finish();
		}
		setContentView(R.layout.analyzer2);
		setActionBar();
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.show();

		if ( intent.getStringExtra("title") != null )
		{
			setTitle(intent.getStringExtra("title"));
		}

		CoordinatorLayout rootView = ((CoordinatorLayout) findViewById(R.id.content_area).getParent());
		final View contentView = findViewById(R.id.content_area);
		applyEdgeToEdge(rootView, contentView);

		component_word_list = new ArrayList<String>();
		component_word_list2 = new ArrayList<String>();
		component_id_list2 = new ArrayList<ArrayList<Integer> >();
		component_list = intent.getStringArrayListExtra("component_list");
		component_pinyin_list = intent.getStringArrayListExtra("component_pinyin_list");
		component_pinyin_list2 = new ArrayList<String>();
		component_id_list = (ArrayList<ArrayList<Integer>>) intent.getSerializableExtra("component_id_list");
		final Drawable d = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading));
		((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(d);
		((TextView) findViewById(R.id.first_title).findViewById(R.id.title)).setText(R.string.analyzed_selected_word);
		findViewById(R.id.first_title).setPaddingRelative((int) getResources().getDimension(R.dimen.content_margin_half), 0, (int) getResources().getDimension(R.dimen.content_margin_half), 0);
		SharedClass.resizeTextView((TextView) findViewById(R.id.first_title).findViewById(R.id.title), this);
		SharedClass.resizePadding(findViewById(R.id.first_title));
		final ViewTreeObserver vto = getWindow().getDecorView().getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new GlobalLayoutListener(this, 20));

		// Keeps the first occurrence of each word whose first id is positive, appending to three
		// parallel lists. With words [a, b, a] and ids [[3], [0], [5]], only a with [3] is kept.
		// With [a, a] and ids [[0], [4]], the first a is skipped, so the second is kept with [4].
		// The id and pinyin lists must cover every index of component_list, and each id list must
		// be non-empty.
		for ( int i = 0; i < component_list.size(); i++ )
		{
			String word = component_list.get(i);
			if ( !component_word_list.contains(word) )
			{
				if ( component_id_list.get(i).get(0) > 0 )
				{
					component_word_list.add(word);
					component_id_list2.add(component_id_list.get(i));
					component_pinyin_list2.add(component_pinyin_list.get(i));
				}
			}
		}
		listView = (RecyclerView) findViewById(R.id.content_wrapper);
		listView.setHasFixedSize(true);
		listView.setItemAnimator(new DefaultItemAnimator());
		LinearLayoutManager mAuthorsLayoutManager = new LinearLayoutManager(this);
		listView.setLayoutManager(mAuthorsLayoutManager);

		// Builds the results off the main thread; they reach the list through defHandler.
		Runnable r = new TaskRunnable(this, 17);
		new Thread(r).start();

		// On large landscape screens the content area is narrowed to screen_w2 and centered
		// horizontally (gravity 1).
		if ( isLandscape() && isLarge )
		{
			CoordinatorLayout.LayoutParams param = (CoordinatorLayout.LayoutParams) findViewById(R.id.content_area).getLayoutParams();
			param.width = (int) screen_w2;
			param.gravity = 1;
			findViewById(R.id.content_area).setLayoutParams(param);
		}
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu)
	{
		return true;
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.details_options, menu);
		// The home option appears only when this screen was opened with an index above 1.
		if ( index > 1 )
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
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		Intent intent;
		switch ( item.getItemId() )
		{
			case R.id.home_option:
				intent = new Intent(this, SearchActivity.class);
				// The "last" extra names the screen to return to. No value goes straight to
				// SearchActivity with a slide-in transition, and "SearchActivity" goes there with
				// a slide-out transition.
				if ( getIntent().getStringExtra("last") == null )
				{
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					SharedClass.slideInTransition(this, false);
				}
				else
				{
					if ( getIntent().getStringExtra("last").equals("SearchActivity") )
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
						SharedClass.slideOutTransition(this, false);
					}
					else
					{
						// Any other value starts the named screen with clear-top, then starts
						// SearchActivity on top of it; an unrecognized value leaves the intent
						// pointing at SearchActivity.
						if ( getIntent().getStringExtra("last").equals("ResultDetails") )
						{
							intent = new Intent(this, ResultDetails.class);

						}
						else if ( getIntent().getStringExtra("last").equals("History") )
						{
							intent = new Intent(this, History.class);
						}
						else if ( getIntent().getStringExtra("last").equals("SearchActivity") )
						{
							intent = new Intent(this, SearchActivity.class);
						}
						else if ( getIntent().getStringExtra("last").equals("Analyzer") )
						{
							intent = new Intent(this, Analyzer.class);
						}
						else if ( getIntent().getStringExtra("last").equals("BravoDict") )
						{
							intent = new Intent(this, BravoDict.class);
							intent.putExtra("from_app", true);
						}
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
						SharedClass.slideOutTransition(this, false);
						intent = new Intent(this, SearchActivity.class);
						startActivity(intent);
					}
				}
				return true;
			case android.R.id.home:
				getOnBackPressedDispatcher().onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		pause = false;
		// Clears the tap guard set by WordClickListener so words can open entries again after the
		// user returns.
		transiting = false;
	}

	@Override
	public final void onDestroy()
	{
		if ( component_list != null )
		{
			component_list.clear();
		}
		component_list = null;
		if ( component_id_list != null )
		{
			for ( ArrayList<Integer> id_list : component_id_list )
			{
				id_list.clear();
			}
			component_id_list.clear();
		}
		component_id_list = null;
		component_list = null;
		if ( component_id_list2 != null )
		{
			for ( ArrayList<Integer> id_list : component_id_list2 )
			{
				id_list.clear();
			}
			component_id_list2.clear();
		}
		component_id_list2 = null;
		if ( component_pinyin_list != null )
		{
			component_pinyin_list.clear();
		}
		component_pinyin_list = null;
		if ( component_pinyin_list2 != null )
		{
			component_pinyin_list2.clear();
		}
		component_pinyin_list2 = null;
		if ( component_word_list != null )
		{
			component_word_list.clear();
		}
		component_word_list = null;
		if ( component_word_list2 != null )
		{
			component_word_list2.clear();
		}
		component_word_list2 = null;
		// listView is nulled before the adapter is cleared, so DefinitionsHandler drops any
		// message that arrives afterwards.
		listView = null;
		if ( adapter != null )
		{
			adapter.clear();
			adapter.notifyDataSetChanged();
		}
		super.onDestroy();
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onMultiWindowModeChanged(boolean isInMultiWindowMode)
	{
		super.onMultiWindowModeChanged(isInMultiWindowMode);
		updateMultiWindowsUI();
	}

    /**
     * Handlers of SelectedWordAnalyzer2: 0 (scrollHandler) scrolls the definitions to the tapped
     * component (msg.what is its index), 1 (defHandler) shows the definitions built by TaskRunnable
     * case 17 (what 0, obj the word map) or an error (what -1).
     */
    static final class DefinitionsHandler extends Handler {
        final SelectedWordAnalyzer2 owner;
        final int type;

        public DefinitionsHandler(SelectedWordAnalyzer2 owner, int type) {
            super(Looper.getMainLooper());
            this.owner = owner;
            this.type = type;
        }

        @Override
        public void handleMessage(Message msg) {
            SelectedWordAnalyzer2 analyzer = this.owner;
            // Drops messages that arrive once the activity is finishing or after onDestroy has
            // nulled listView.
            if (analyzer.isFinishing() || analyzer.listView == null) {
                return;
            }
            if (this.type == 0) {
                // Adds 1 because position 0 of the list is the spacer header.
                analyzer.listView.smoothScrollToPosition(msg.what + 1);
                return;
            }
            if (msg.what == 0) {
                analyzer.adapter = new SelectedWordAnalyzer2$WordListAdapter(analyzer, analyzer, (LinkedHashMap) msg.obj);
                analyzer.listView.setAdapter(analyzer.adapter);
            } else {
                Toast.makeText(analyzer, R.string.no_results2, Toast.LENGTH_SHORT).show();
            }
            // Runs after both success and error, so the progress view fades out over 200 ms and
            // ready is set in either case.
            AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
            fade.setDuration(200L);
            fade.setAnimationListener(new ViewVisibilityAnimationListener(this, 9));
            View progress = analyzer.findViewById(R.id.progress_wrapper);
            progress.startAnimation(fade);
            analyzer.ready = true;
        }
    }
}
