/*
 * Builds and runs the dictionary's main screen. onCreateView inflates the layout into parent_view
 * and wires its buttons, and onActivityCreated, which needs that view, sizes the content for large
 * and landscape screens and adds a row of feature buttons. refresh clears the list, restarts the
 * background card tasks and then fires the refresh button. showTopWord turns cached popular-word
 * JSON from the default shared preferences into a card at the top of that list, which hides
 * topcard2 while shown. The lifecycle callbacks compare snapshots of shared settings (pro_state,
 * chi_details) to decide when to rebuild, and onDestroy cancels the tasks. A keyword given through
 * setAppIndexingWord is opened at once only after refresh has set allowSearch.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.NetworkImageView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;


public class MainFragment extends AdsFragment
{
	String word;
	String id;
	Menu menu;
	FloatingActionButton fab;
	
	LayoutInflater inflater;
	Animation animate_show;
	Animation animate_hide;
	boolean tap_word;
	/**
	 * Title text size in pixels, read in onCreateView before any font scaling; refresh scales from
	 * this value so repeated refreshes do not compound the factor.
	 */
	float original_text_size;
	/**
	 * Set through markAppOpenAttempted; nothing else in this class reads or writes it.
	 */
	boolean appOpenAttempted = false;
	boolean appOpenAdPending = false;
	/**
	 * Set through markNativeAdsAfterAppOpenDone.
	 */
	boolean nativeAdsAfterAppOpenDone = false;
	boolean first_time = true;
	long start_time;
	/**
	 * Handler built with a reference to this fragment; it is public so code outside the class can
	 * post to it.
	 */
	public final Handler readyHandler = new StartupHandler(this);
	String word2;
	
	/**
	 * The fragment's handlers are all the same class, told apart by the integer passed with the
	 * fragment: 0 here, 1 for updateUI_handler and 2 to 4 for the ad callbacks.
	 */
	final Handler fab_handler = new MainFragment$UiHandler(this, 0) ;
	
	/**
	 * The running card task is kept so refresh and onDestroy can cancel it before it is replaced
	 * or the fragment goes away.
	 */
	MainFragment$GetOnlineCardTask cardTask;
	GetPopularWordTask popularWordTask;
	
	/**
	 * Pending keyword from setWord or setAppIndexingWord; handleAppIndexing clears it after use.
	 */
	String keyword2;
	/**
	 * Stays false until refresh runs; until then setAppIndexingWord only stores the keyword
	 * instead of opening it.
	 */
	boolean allowSearch=false;
	boolean app_index=false;
	
	final MyHandler handler = new MyHandler(this);
	
	
	boolean working =false;
	

	/**
	 * Bottom padding for the suggestion area, set in onActivityCreated to the fab size plus one
	 * content margin, doubled on large portrait screens.
	 */
	int paddingBottom=0;
	
	/**
	 * Snapshot of SharedClass.chi_details from the last build; onResume compares it with the
	 * current value to decide whether to rebuild the list.
	 */
	String chi_details="";

	boolean set_large_card = false;
	
	final Handler updateUI_handler = new MainFragment$UiHandler(this, 1) ;
	
	/**
	 * Runnable built with code 4 for this fragment.
	 */
	final Runnable getRandomWordRunnable =  new TaskRunnable(this, 4) ;

	/**
	 * topcard1 holds the popular-words card that showTopWord builds; topcard2 is hidden while
	 * topcard1 is shown and made visible again when no rows are found. refresh and onDestroy drop
	 * both references.
	 */
	ViewGroup topcard1;
	ViewGroup topcard2;
	
	/**
	 * Snapshot of the pro flag, refreshed in onActivityCreated and onPause; onResume redoes the
	 * title bar and top-word card when the flag changed meanwhile.
	 */
	boolean pro_state=SharedClass.pro;
	
	boolean load_popular=false;
	
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// Time the fragment was created, in milliseconds since the epoch.
		start_time=System.currentTimeMillis();

		super.onCreate(savedInstanceState);
		
		setHasOptionsMenu(true);
		Random ran = new Random();
		int add_ad = ran.nextInt();
		
		
		// Global flags are reset each time the main fragment is created.
		SharedClass.first_load=false;
		
		SharedClass.show_highlight=false;


		pause=false;
		isRect=true;

		getChildFragmentManager();
		
		// Nothing in this class sets isCard back to false, so refresh always takes the card branch
		// and the non-card blocks run only if other code clears the flag.
		special=true;
		isCard=true;
		
		// Three ad callbacks, each a UiHandler on this fragment with its own code (2, 3 and 4).
		rect_callback = new MainFragment$UiHandler(this, 2) ;
		banner_callback = new MainFragment$UiHandler(this, 3) ;
		native_callback = new MainFragment$UiHandler(this, 4) ;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
		boolean from_google = SharedClass.from_google;
		checkScreenWidth2();
	}
	
	@Override
	public void onStart()
	{
		boolean from_google = SharedClass.from_google;

		super.onStart();
	}
	
	@Override
	public void onStop()
	{
		getActivity().isFinishing();
		boolean from_google = SharedClass.from_google;
		
		super.onStop();
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		// The view is inflated without attaching; parent_view is read by almost every other
		// method, so they all depend on this having run.
		parent_view = inflater.inflate( R.layout.main, container, false );
		boolean from_google = SharedClass.from_google;
		
		// The CoordinatorLayout is found as the parent of the collapsing scroll view rather than
		// by its own id, then handed with the background wrapper to applyEdgeToEdge.
		CoordinatorLayout target_parent = (CoordinatorLayout)parent_view.findViewById(R.id.scroll_view_collapse).getParent();
		applyEdgeToEdge(target_parent,parent_view.findViewById(R.id.background_wrapper));
		
		// The listener returns false, so touches on the root still reach the views below.
		parent_view.setOnTouchListener(new ViewTouchListener(6));

		fab = parent_view.findViewById(R.id.fab);
		// Each ActionClickListener gets this fragment and a distinct code: 0 for the fab, 1 for
		// refresh, 2 for the definition area, 3 and 4 for phrasebook and analyze, 5 to 7 for the
		// feature buttons, 10 on the top-word card.
		fab.setOnClickListener(new ActionClickListener(this, 0));
		// The fab and ad view start hidden; the suggestion fragment is INVISIBLE, so it still
		// takes its space in the layout.
		fab.setVisibility(View.GONE);
		parent_view.findViewById(R.id.adView).setVisibility(View.GONE);
		parent_view.findViewById(R.id.fragment_suggest).setVisibility(View.INVISIBLE);

		parent_view.findViewById(R.id.btn_refresh).setOnClickListener(new ActionClickListener(this, 1));
		
		((View)parent_view.findViewById(R.id.def_wrapper).getParent()).setOnClickListener(new ActionClickListener(this, 2));
		
		// Phrasebook and analyze buttons are only present in some layouts, so each is null-checked
		// before wiring.
		if(parent_view.findViewById(R.id.btn_phrasebook)!=null)
		{
			parent_view.findViewById(R.id.btn_phrasebook).setOnClickListener(new ActionClickListener(this, 3));
		}				
		if(parent_view.findViewById(R.id.btn_analyze)!=null)
		{
			parent_view.findViewById(R.id.btn_analyze).setOnClickListener(new ActionClickListener(this, 4));
		}	

		original_text_size=((TextView) parent_view.findViewById(R.id.title)).getTextSize();
		
		// The suggestion ad wrapper is assigned here; onPause clears it when the activity
		// finishes.
		adView_wrapper = parent_view.findViewById(R.id.ads_wrapper_suggest);
		
		return parent_view;
	}

	


	@Override
	public void onActivityCreated( Bundle savedInstanceState )
	{
		// When the activity is finishing, all setup below is skipped except the super call.
		if( getActivity().isFinishing() ) { super.onActivityCreated( savedInstanceState ); return; }
		
		checkScreenWidth();
		
		chi_details = SharedClass.chi_details;
		pro_state=SharedClass.pro;

		// The shared chi_details and pro values are copied before the super call, so later
		// comparisons in onResume start from the state at creation.
		super.onActivityCreated( savedInstanceState );

		setActionBar( (Toolbar)parent_view.findViewById(R.id.appbarlayout).findViewById(R.id.toolbar_basic) );
		
		updateTitleBar();

		// In night mode with the standard theme the fab tint is changed to grey9.
		if(fab!=null&&SharedClass.isStandardTheme&&SharedClass.isNightMode(getActivity())) {
			fab.setBackgroundTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.grey9)));
		}
		
		// On large screens the toolbar gets a transition name that a shared-element transition can
		// match.
		if(isLarge)parent_view.findViewById(R.id.toolbar_basic).setTransitionName("TransitionView");
		
		
		parent_view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 14) );

		sendScreenView( getClass().getSimpleName() );

		if(isLarge)
		{
			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			
			// On large screens the fab wrapper is narrowed and centred: in landscape to 65% of the
			// longer display side minus three content margins, e.g. 2000 px side and 16 px margin
			// give 1300 - 48 = 1252 px; in portrait to screen_w minus two margins.
			CoordinatorLayout.LayoutParams ml = (CoordinatorLayout.LayoutParams)parent_view.findViewById(R.id.fab_wrapper).getLayoutParams();

			if(isLandscape())
				ml.width=(int) (Math.max(dm.widthPixels, dm.heightPixels)*0.65)-(getResources().getDimensionPixelSize(R.dimen.content_margin)*3);
			else ml.width=(int) (screen_w-getResources().getDimensionPixelSize(R.dimen.content_margin)*2);
			// Gravity value 1 is Gravity.CENTER_HORIZONTAL.
			ml.gravity=1;
		
			parent_view.findViewById(R.id.fab_wrapper).setLayoutParams(ml);
			parent_view.findViewById(R.id.fab_wrapper).setPaddingRelative(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.content_margin));
		}		

		
		if(!isCard)
		{
			((TextView) parent_view.findViewById(R.id.btn_learn_more) ).setText( ((TextView) parent_view.findViewById(R.id.btn_learn_more) ).getText().toString().toUpperCase() );
			((TextView)parent_view.findViewById(R.id.btn_phrasebook).findViewById(R.id.text)).setText(R.string.menu_bookmark);
			((TextView)parent_view.findViewById(R.id.btn_analyze).findViewById(R.id.text)).setText(R.string.analyzer);
			
			((TextView)parent_view.findViewById(R.id.btn_phrasebook).findViewById(R.id.text)).setTextColor(SharedClass.getThemeColor( getActivity(), R.attr.word_color3 ));
			((TextView)parent_view.findViewById(R.id.btn_analyze).findViewById(R.id.text)).setTextColor(SharedClass.getThemeColor( getActivity(), R.attr.word_color3 ));
			
			// At the largest font index the factor is lowered by 0.1, e.g. a last factor of 1.5
			// scales the title by 1.4; other indexes use their factor as is.
			if( SharedClass.font_size_index ==SharedClass.font_size_values.length-1 ) ((TextView) parent_view.findViewById( R.id.title ) ).setTextSize( TypedValue.COMPLEX_UNIT_PX, ((TextView) parent_view.findViewById( R.id.title ) ).getTextSize() * ( SharedClass.font_size_values[SharedClass.font_size_index]-0.1f ) );
			else
			((TextView) parent_view.findViewById( R.id.title ) ).setTextSize( TypedValue.COMPLEX_UNIT_PX, ((TextView) parent_view.findViewById( R.id.title ) ).getTextSize() * ( SharedClass.font_size_values[SharedClass.font_size_index] ) );
			
		}

		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

		// paddingBottom is fab_size plus content_margin, e.g. 56 + 16 = 72 px; large portrait
		// doubles it to 144 px, and large landscape also narrows the content wrapper to 65% of the
		// longer side minus half a margin.
		if(isLarge)
		{
			if(isLandscape())
			{
				float button_width = getResources().getDimension(R.dimen.fab_size);
				paddingBottom = (int)(button_width + getResources().getDimension(R.dimen.content_margin) );
				FrameLayout.LayoutParams ml = (FrameLayout.LayoutParams)parent_view.findViewById(R.id.wrapper).getLayoutParams();
				ml.width=(int) (Math.max(dm.widthPixels, dm.heightPixels)*0.65)-getResources().getDimensionPixelSize(R.dimen.content_margin_half);
				parent_view.findViewById(R.id.wrapper).setLayoutParams(ml);	
			}
			else
			{
				float button_width = getResources().getDimension(R.dimen.fab_size);
				paddingBottom = (int)(button_width + getResources().getDimension(R.dimen.content_margin) );
				paddingBottom=paddingBottom*2;
			}
		}
		else
		{
			float button_width = getResources().getDimension(R.dimen.fab_size);
			paddingBottom = (int)(button_width + getResources().getDimension(R.dimen.content_margin) );
		}
		
		// Applies the computed space at the bottom of the suggestion area.
		parent_view.findViewById(R.id.fragment_suggest).setPaddingRelative(0, 0, 0, paddingBottom);
		
		
		// fillAfter keeps each view in the animation's end state instead of snapping back when it
		// ends.
		animate_show = AnimationUtils.loadAnimation( getActivity(), R.anim.anim_tran_in );
		animate_show.setFillAfter(true);
		animate_hide = AnimationUtils.loadAnimation( getActivity(), R.anim.anim_tran_out );
		animate_hide.setFillAfter(true);  
				
		// This field inflater is what showTopWord uses later, so showTopWord depends on
		// onActivityCreated having run.
		inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);



		SharedClass.setTint(getActivity(), ((ImageView)parent_view.findViewById(R.id.btn_refresh).findViewById(R.id.icon)), R.drawable.ic_refresh, SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 ) , SharedClass.getThemeColorResource( getActivity(), R.attr.theme_color3 ),true );
		parent_view.findViewById(R.id.btn_refresh).setBackgroundResource(R.drawable.button);

		// Ad width for non-pro users is the screen width minus two half margins and two small half
		// margins; large screens start from the same 65%-of-longer-side width as the content
		// wrapper in landscape, or subtract full and half margins in portrait.
		if(!SharedClass.pro)
		{
			ads_width  =  screen_w - getResources().getDimension( R.dimen.content_margin_half ) * 2.0f - getResources().getDimension( R.dimen.content_margin_half_small ) * 2.0f; 	
			
			if(isLarge)
			{
				if(isLandscape())
				{
					ads_width  = (int) (Math.max(dm.widthPixels, dm.heightPixels)*0.65)-getResources().getDimensionPixelSize(R.dimen.content_margin_half) - getResources().getDimension( R.dimen.content_margin ) * 2.0f - getResources().getDimension( R.dimen.content_margin_half ) * 2.0f; 
					
				}
				else
				{
					ads_width  =  screen_w - getResources().getDimension( R.dimen.content_margin ) * 2.0f - getResources().getDimension( R.dimen.content_margin_half ) * 2.0f;
					
				}
			}

		}
		
		
		// In night mode the collapsing toolbar's content scrim is made transparent.
		if( SharedClass.isNightMode(getActivity()) && parent_view != null )
		{
			if(parent_view.findViewById(R.id.collapsing_toolbar_basic)!=null) ((CollapsingToolbarLayout)parent_view.findViewById(R.id.collapsing_toolbar_basic)).setContentScrimColor(getResources().getColor(R.color.transparency));
		}
		
		ViewGroup ll = (ViewGroup) parent_view.findViewById(R.id.btn_container);
		
		// A screen at most 320 dp wide stacks the buttons vertically, e.g. density 2.0 and width
		// 640 px; wider screens lay them out in a row.
		if(screen_w <= 320*screenDensity)((LinearLayout) parent_view.findViewById(R.id.btn_container)).setOrientation(LinearLayout.VERTICAL);
		else ((LinearLayout) parent_view.findViewById(R.id.btn_container)).setOrientation(LinearLayout.HORIZONTAL);
            
        // Width 0 with weight 1 gives each button an equal share of the row; on narrow screens
        // this is replaced with full-width params and no end margin.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT);
        lp1.weight=1;
        lp1.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.content_margin_half));
        
        if(screen_w <= 320*screenDensity) lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        
        
		// Inflated with no parent, so the layout params passed to addView decide its size.
		ViewGroup button_layout = (ViewGroup) inflater.inflate( R.layout.img_text_btn2, null );
        
        ll.addView(button_layout, lp1);		
        
        ((TextView)button_layout.findViewById(R.id.text)).setText(R.string.practice);
            
        
        if(SharedClass.isStandardTheme)((TextView)button_layout.findViewById(R.id.text)).setTextColor(getResources().getColor(R.color.grey9));
        else ((TextView)button_layout.findViewById(R.id.text)).setTextColor(SharedClass.getThemeColor( getActivity(), R.attr.title_color3 ));
        
        SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 );
        SharedClass.setTint(getActivity(), ((ImageView)button_layout.findViewById(R.id.icon)), R.drawable.exercise, SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 ) , SharedClass.getThemeColorResource( getActivity(), R.attr.theme_color3 ),false );

        button_layout.setOnClickListener( new ActionClickListener(this, 5) );
        
        
		// On large screens an empty FrameLayout is inserted as a spacer between buttons: half4
		// wide in landscape, one content margin in portrait.
		if(isLarge)
		{
			if(isLandscape())ll.addView(new FrameLayout(getActivity()),new ViewGroup.LayoutParams( getResources().getDimensionPixelSize(R.dimen.content_margin_half4),LayoutParams.MATCH_PARENT));
			else ll.addView(new FrameLayout(getActivity()),new ViewGroup.LayoutParams( getResources().getDimensionPixelSize(R.dimen.content_margin),LayoutParams.MATCH_PARENT));
			
		}

        
        button_layout = (ViewGroup) inflater.inflate( R.layout.img_text_btn2, null );
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT);
        lp2.weight=1;
        // The image-scan button only gets an end margin when a grammar button follows it.
        if(SharedClass.show_grammar_ai)lp2.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.content_margin_half));
        
        if(screen_w <= 320*screenDensity) lp2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        
        
        ll.addView(button_layout, lp2);		
        
        ((TextView)button_layout.findViewById(R.id.text)).setText(R.string.image_scan);
            
        
        if(SharedClass.isStandardTheme)((TextView)button_layout.findViewById(R.id.text)).setTextColor(getResources().getColor(R.color.grey9));
        	else ((TextView)button_layout.findViewById(R.id.text)).setTextColor(SharedClass.getThemeColor( getActivity(), R.attr.title_color3 ));
            
        SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 );
        SharedClass.setTint(getActivity(), ((ImageView)button_layout.findViewById(R.id.icon)), R.drawable.camera2, SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 ) , SharedClass.getThemeColorResource( getActivity(), R.attr.theme_color3 ),false );

        button_layout.setOnClickListener( new ActionClickListener(this, 6) );
        
        
		// The grammar button is added only when show_grammar_ai is set; as the last button its
		// params carry no end margin.
		if(SharedClass.show_grammar_ai)
		{
			if(isLarge)
			{
				if(isLandscape())ll.addView(new FrameLayout(getActivity()),new ViewGroup.LayoutParams( getResources().getDimensionPixelSize(R.dimen.content_margin_half4),LayoutParams.MATCH_PARENT));
				else ll.addView(new FrameLayout(getActivity()),new ViewGroup.LayoutParams( getResources().getDimensionPixelSize(R.dimen.content_margin),LayoutParams.MATCH_PARENT));
				
			}
			
	        lp2 = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT);
	        lp2.weight=1;
	        
	        if(screen_w <= 320*screenDensity) lp2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
	        
	        
			button_layout = (ViewGroup) inflater.inflate( R.layout.img_text_btn2, null );
	        
	        ll.addView(button_layout, lp2);		
	        
	        ((TextView)button_layout.findViewById(R.id.text)).setText(R.string.ai_grammar);
	            
	        
	        if(SharedClass.isStandardTheme)((TextView)button_layout.findViewById(R.id.text)).setTextColor(getResources().getColor(R.color.grey9));
	        else ((TextView)button_layout.findViewById(R.id.text)).setTextColor(SharedClass.getThemeColor( getActivity(), R.attr.title_color3 ));
	        
	        SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 );
	        SharedClass.setTint(getActivity(), ((ImageView)button_layout.findViewById(R.id.icon)), R.drawable.grammar, SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 ) , SharedClass.getThemeColorResource( getActivity(), R.attr.theme_color3 ),false );

	        button_layout.setOnClickListener( new ActionClickListener(this, 7) );
		}
	}
	
	@Override
	public void onCreateOptionsMenu( Menu menu, MenuInflater inflater )
	{
		
		// The menu is kept so onResume can change item visibility outside the menu callbacks.
		this.menu=menu;
		inflater.inflate( R.menu.main_options, menu );
		boolean from_google = SharedClass.from_google;
		
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		// For pro users the phrasebook item follows show_phrasebook; settings is shown if room
		// allows when phrasebook is visible, and always when it is hidden.
		if(SharedClass.pro)
		{
			if(SharedClass.show_phrasebook)
			{
				menu.findItem(R.id.phrasebook_option).setVisible(true);
				menu.findItem(R.id.setting_option).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
			else
			{
				menu.findItem(R.id.phrasebook_option).setVisible(false);
				menu.findItem(R.id.setting_option).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			}
		}
		
		
		// Tints every item except the last; settings and phrasebook are tinted directly after the
		// loop whatever their position.
		for(int i=0;i<menu.size()-1;i++)
		{
			SharedClass.setItemIconColor( SharedClass.getThemeColor( getActivity(), R.attr.title_color), menu.getItem(i) );
			
			if(menu.getItem(i)!=menu.findItem(R.id.search_option))
			{
				menu.getItem(i);
				menu.findItem(R.id.phrasebook_option);
			}
		}
		
		SharedClass.setItemIconColor( SharedClass.getThemeColor( getActivity(), R.attr.title_color), menu.findItem(R.id.setting_option) );
		
		SharedClass.setItemIconColor( SharedClass.getThemeColor( getActivity(), R.attr.title_color), menu.findItem(R.id.phrasebook_option) );
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		
		switch( item.getItemId() )
		{
			case R.id.phrasebook_option:
				SharedClass.openPhrasebook( getActivity() );
				return true;
			case R.id.history_option:
				
				// Without a history database the item is consumed and nothing opens.
				if( SharedClass.historyDB == null ) return true;
				Intent intent = new Intent( getActivity(), History.class );
				
				// History is started with CLEAR_TOP, a "last" extra and request code 0; settings
				// below uses request code 3.
				intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
				intent.putExtra( "last", "BravoDict" );
				getActivity().startActivityForResult( intent, 0 );
				SharedClass.slideInTransition( getActivity(), true );
				return true;
			case R.id.setting_option:
				
				intent = new Intent( getActivity(), Settings.class );
				getActivity().startActivityForResult( intent, 3 );
				SharedClass.slideInTransition( getActivity(), true );
				return true;
			case R.id.analyzer_option:
				
				SharedClass.openAnalyzer( getActivity() );
				return true;
			// Asks for confirmation before changing dictionary; the yes button uses
			// DictDialogClickListener with code 1, and errors while building the dialog are
			// dropped with the item still reported handled.
			case R.id.dict_option:
				try {
					DictDialogClickListener yes_listener = new DictDialogClickListener( this, 1 );
					DialogDismissListener no_listener = new DialogDismissListener( 5 );

					AlertDialog.Builder alert = new AlertDialog.Builder( getActivity() ,R.style.AlertDialogTheme);
					alert.setTitle( getString( R.string.select_dict ) );
					alert.setMessage( getString( R.string.change_db_msg_confirm ) );
					alert.setPositiveButton( getString( R.string.yes ), yes_listener );
					alert.setNegativeButton( getString( R.string.no ), no_listener );

					alert.create().show();
					
				} catch(Exception e) {
					
				}
				return true;
			case android.R.id.home:
				// The home arrow behaves like a back press.
				getActivity().getOnBackPressedDispatcher().onBackPressed();
				return true;

		}
		// Unknown items return false so the activity or other fragments can handle them.
		return false;
	}
	






	public void refresh()
	{
		boolean from_google = SharedClass.from_google;
		// The dictionary is open once refresh runs, so searching and app indexing may start.
		allowSearch=true;
		
		((ViewGroup)parent_view.findViewById(R.id.list_wrapper)).removeAllViews();
		
		if(isCard)
		{
			// Each task is cancelled with interruption unless it is both cancelled and finished,
			// and a new instance is created because an AsyncTask can only be executed once.
			if(cardTask!=null&&(!cardTask.isCancelled()||cardTask.getStatus()!=AsyncTask.Status.FINISHED) ) cardTask.cancel(true);
			if(popularWordTask!=null&&(!popularWordTask.isCancelled()||popularWordTask.getStatus()!=AsyncTask.Status.FINISHED) ) popularWordTask.cancel(true);
			topcard1=null;
			topcard2=null;
			cardTask=new MainFragment$GetOnlineCardTask(this);
			cardTask.execute();
			
			
			// The popular-word task is skipped for the Hindi dictionary, when getPosType returns
			// 1, or when top words are turned off.
			if(!LangConfig.current_dict.equals("eng-hin-dict")&&LangConfig.getPosType()!=1&&SharedClass.show_top_word)
			{
				popularWordTask=new GetPopularWordTask(this);
				popularWordTask.execute();
			}
		}
		

		if( !isCard )
		{
			// Scaling from original_text_size gives the same size every time, e.g. 40 px by 1.2 is
			// 48 px on each refresh rather than 48 then 57.6.
			if(SharedClass.font_size_index ==SharedClass.font_size_values.length-1) ((TextView) parent_view.findViewById( R.id.title ) ).setTextSize( TypedValue.COMPLEX_UNIT_PX, original_text_size * ( SharedClass.font_size_values[SharedClass.font_size_index]-0.1f ) );
			else
			((TextView) parent_view.findViewById( R.id.title ) ).setTextSize( TypedValue.COMPLEX_UNIT_PX, original_text_size * ( SharedClass.font_size_values[SharedClass.font_size_index] ) );
		}
		// performClick runs the refresh button's listener as if it had been tapped.
		parent_view.findViewById(R.id.btn_refresh).performClick();
	}

	public void refreshAd()
	{
		// Non-pro users get the ads container hidden before new native ads are requested.
		if(!SharedClass.pro)
		{
			parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
			getNativeAds();
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// The pro status changed while paused, so the title bar and top-word card are rebuilt for
		// the new state.
		if(SharedClass.pro!=pro_state)
		{
			updateTitleBar();
			showTopWord();
		}

		updateBrandImg();
		
		
		if(pause)
		{
			FragmentActivity parentActivity = getActivity();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( parentActivity );
			boolean rated = prefs.getBoolean( "rated", false );
			// The rate dialog opens once tap_count reaches search_criteria; "rated" is committed
			// right away so it is not offered again.
			if( !rated && SharedClass.search_criteria <= SharedClass.tap_count )
			{
				SharedClass.openRateDialog( parentActivity );
				SharedPreferences.Editor editor_saved = prefs.edit();
				editor_saved.putBoolean( "rated", true );
				editor_saved.commit();
			}
		}
		
		// menu is null until onCreateOptionsMenu runs, and any exception from it here is ignored;
		// non-pro users always get the phrasebook item.
		try
		{
			if(SharedClass.pro)
			{
				
					if(SharedClass.show_phrasebook)
					{
						menu.findItem(R.id.phrasebook_option).setVisible(true);
						menu.findItem(R.id.setting_option).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
					else
					{
						menu.findItem(R.id.phrasebook_option).setVisible(false);
						menu.findItem(R.id.setting_option).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
					}
				
			}
			else
			{
				
				menu.findItem(R.id.phrasebook_option).setVisible(true);
				menu.findItem(R.id.setting_option).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		
			}
			
		} catch( Exception e )
		{
			
		}

		tap_word=false;
		if(SharedClass.pro) {

			parent_view.findViewById(R.id.ads_container).setVisibility(View.GONE);
		}

		// Only for the Chinese dictionary: a changed Chinese display setting clears the list,
		// takes the new value and rebuilds it.
		if(!chi_details.equals(SharedClass.chi_details)&&LangConfig.current_dict.equals("eng-chi-dict"))
		{
			if(parent_view!=null) ((ViewGroup)parent_view.findViewById(R.id.list_wrapper)).removeAllViews();
			chi_details = SharedClass.chi_details;
			refresh();	
		}
		
		// pause is cleared after the rate check above has read it.
		pause=false;
	}

	@Override
	public void onPause()
	{
		
		super.onPause();
		// Stores the pro flag so onResume can tell if it changed.
		pro_state=SharedClass.pro;
		
		getActivity().isFinishing();
		
		
		FragmentActivity activity = getActivity();
		// Sets the "celebrated" flag while the current time lies inside this date window
		Calendar currentDate = Calendar.getInstance();
		// Only fields down to SECOND are set, so both bounds keep the current millisecond; the
		// window check is inclusive at both ends.
		Calendar date = Calendar.getInstance();
		date.set( Calendar.DATE, 6 );
		date.set( Calendar.MONTH, 2 );
		date.set( Calendar.YEAR, 2014 );
		date.set( Calendar.HOUR_OF_DAY, 0 );
		date.set( Calendar.MINUTE, 0 );
		date.set( Calendar.SECOND, 0 );
		Calendar date2 = Calendar.getInstance();
		date2.set( Calendar.DATE, 13 );
		date2.set( Calendar.MONTH, 2 );
		date2.set( Calendar.YEAR, 2014 );
		date2.set( Calendar.HOUR_OF_DAY, 23 );
		date2.set( Calendar.MINUTE, 59 );
		date2.set( Calendar.SECOND, 59 );

		if( currentDate.getTimeInMillis() >= date.getTimeInMillis() && currentDate.getTimeInMillis() <= date2.getTimeInMillis() )
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( activity );
			SharedPreferences.Editor editor_saved = prefs.edit();
			editor_saved.putBoolean( "celebrated", true );
			editor_saved.commit();
		}
		try
		{
			// The AdMob view is paused with the fragment; a failure is ignored.
			if( adView_admob != null ) adView_admob.pause();
		} catch( Exception e )
		{
			
		}
		
		// When the activity is finishing, the ad objects are destroyed, the native timer is
		// cancelled and the wrapper reference dropped; errors in this teardown are ignored.
		if( getActivity().isFinishing() )
		{
			boolean from_google = SharedClass.from_google;
			
			try
			{
				get_native_ads=true;
				destroyAdsClass();
				
				if(native_timer!=null)native_timer.cancel();
				native_timer=null;
				adView_wrapper = null;	
				
			} catch( Exception e )
			{
				
			}
			
		}

		
	}
	


	
	@Override
	public void onDestroy()
	{
		
		menu=null;
		fab=null;
        // Tasks are cancelled and references released before super.onDestroy so no background
        // result lands on a destroyed fragment.
        if(cardTask!=null&&(!cardTask.isCancelled()||cardTask.getStatus()!=AsyncTask.Status.FINISHED) ) cardTask.cancel(true);
		cardTask=null;
		
        if(popularWordTask!=null&&(!popularWordTask.isCancelled()||popularWordTask.getStatus()!=AsyncTask.Status.FINISHED) ) popularWordTask.cancel(true);
		popularWordTask=null;
		
		
		topcard1=null;
		topcard2=null;
		
		super.onDestroy();
	}
	


	void handleAppIndexing(String keyword)
	{
		boolean from_google = SharedClass.from_google;
		// The pending keyword is used once, so later ready messages do not open it again.
		app_index=false;
		keyword2=null;
		
		// A numeric keyword is taken as a word id, e.g. "42" gives 42; any other text fails to
		// parse and leaves -1.
		int wID=-1;
		try
		{
			wID=Integer.parseInt(keyword);
		} catch(Exception e) {
			
		}
		
		// Only a non-numeric keyword is looked up by text and opened; a numeric one goes straight
		// to the tracker event below.
		if(wID==-1)
		{
			wID=SharedClass.dbConnect.getIdByWord(keyword);
			String id = wID+"";
			SharedClass.openWord( getActivity(), id, keyword );
		}
		
		try
		{
			// The tracker label is the word stored under the id; lookup or tracking errors are
			// ignored.
			sendTrackerEvent( 1L, "App Indexing", "Search Word", SharedClass.dbConnect.getWordById( wID+"" ) );
		}catch( Exception e )
		{
			
		}
	}

	public void showTopWord()
	{
		// Does nothing before the view exists, when detached, or when top words are turned off.
		if( parent_view == null || getActivity() == null  ) return;
		if( !SharedClass.show_top_word ) return;
		// Rows are capped at 4 for pro users and 3 otherwise.
		int top_count = 4;
		if(!SharedClass.pro)
		{
			if( !LangConfig.current_dict.equals("eng-hin-dict") ) LangConfig.getPosType();
			top_count = 3;
		}
		
		try
		{
			SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences( getActivity() );
			// An empty cache leaves row at 0, so the card is not added and topcard2 is shown.
			String data = defaultSharedPreferences.getString( "TOP_WORD_DATA_V2", "");

			// "source" selects the English list; otherwise only the other-language lists are used,
			// and only when lang is "target".
			String lang = LangConfig.getPopularLang(getActivity());
			
			
			ViewGroup v = (ViewGroup)inflater.inflate(R.layout.card_word, null);
			
			ImageView placeHolder = (ImageView) v.findViewById( R.id.img );
			NetworkImageView img = (NetworkImageView) v.findViewById(R.id.img_network);
			v.findViewById(R.id.img_wrapper).setVisibility(View.GONE);
			
			
			TextView title = (TextView) v.findViewById(R.id.card_title).findViewById( R.id.title );
			title.setVisibility(View.VISIBLE);
			if( lang.equals("source")) title.setText(getString(R.string.popular_title) + " - " + getActivity().getString( R.string.english ) );
			else title.setText( getString(R.string.popular_title) + " - " + LangConfig.getLangName2(getActivity(), LangConfig.current_dict) );
			
			((TextView) v.findViewById(R.id.card_title).findViewById( R.id.btn_more )).setText(R.string.more);
			
			v.findViewById( R.id.btn_more).setVisibility(View.GONE);
			
			SharedClass.setTint(getActivity(), ((ImageView)v.findViewById(R.id.btn_refresh).findViewById(R.id.icon)), R.drawable.ic_refresh, SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 ) , SharedClass.getThemeColorResource( getActivity(), R.attr.theme_color3 ),true );
			v.findViewById(R.id.btn_refresh).setBackgroundResource(R.drawable.button);
			
			// The card's refresh button is hidden for the English-only dictionary.
			if(LangConfig.current_dict.equals("eng-dict"))v.findViewById(R.id.btn_refresh).setVisibility(View.GONE);
			else v.findViewById(R.id.btn_refresh).setVisibility(View.VISIBLE);
			v.findViewById(R.id.btn_refresh).setOnClickListener(new ActionClickListener(this, 10));
			
			v.findViewById(R.id.card_title).findViewById( R.id.btn_refresh ).setPaddingRelative(v.findViewById(R.id.card_title).findViewById( R.id.btn_refresh ).getPaddingStart(), v.findViewById(R.id.card_title).findViewById( R.id.btn_refresh ).getPaddingTop(), v.findViewById(R.id.card_title).findViewById( R.id.btn_refresh ).getPaddingEnd(), v.findViewById(R.id.card_title).findViewById( R.id.btn_refresh ).getPaddingBottom());
			
			SharedClass.setTint(getActivity(), ((ImageView)v.findViewById(R.id.card_title).findViewById(R.id.badge).findViewById(R.id.icon)), R.drawable.popular, SharedClass.getThemeColorResource( getActivity(), R.attr.title_color4 ) , SharedClass.getThemeColorResource( getActivity(), R.attr.theme_color3 ),true );
			
			v.findViewById(R.id.card_title).findViewById( R.id.badge ).setPaddingRelative(v.findViewById(R.id.card_title).findViewById( R.id.badge ).getPaddingStart(), v.findViewById(R.id.card_title).findViewById( R.id.badge ).getPaddingTop(),0,  v.findViewById(R.id.card_title).findViewById( R.id.badge ).getPaddingBottom());
			
			v.findViewById(R.id.card_title).findViewById(R.id.badge).setVisibility(View.GONE);
			
			
			// Tapping anywhere on the card opens it through a listener that knows which language
			// list it shows.
			v.setOnClickListener(new PopularCardClickListener(this, lang) );
			
			
			int row=0;
			
			// The cache is a JSON array of objects, each with a "lang" code and a "list" of
			// entries holding "word", "w_id" and "def".
			if( data.length() > 0 )
			{
				JSONArray array = new JSONArray(data);
				
				for(int i=0;i<array.length();i++)
				{
					JSONObject item = array.getJSONObject( i );

					if( item.getString( "lang" ).equals( "eng" ) && lang.equals( "source" ))
					{
						String source_blacklist = defaultSharedPreferences.getString( "TOP_WORD_DATA_BLACKLIST_" + LangConfig.current_dict + "_source", "");	
						String source_backup = defaultSharedPreferences.getString( "TOP_WORD_DATA_BACKUP_" + LangConfig.current_dict + "_source", "");
						
						if(item.getJSONArray( "list" ) != null )
						{

							JSONArray list = item.getJSONArray( "list" );
							
							for(int j=0;j<list.length();j++)
							{
								JSONObject w = list.getJSONObject( j );
								// Once the row cap is reached the list stops; later lists also
								// stop at their first entry.
								if( row >= top_count ) break;
								String word = w.getString( "word" );
								int wId = w.getInt( "w_id" );
								String def = w.getString( "def" );
								boolean blacklist_found = false;
								
								// A blacklisted entry is skipped; if the check itself fails, the entry is kept
								if( source_blacklist.length() > 0 )
								{
									boolean from_google = SharedClass.from_google;
									try
									{
										// Blacklist key: Base64 of URL-encoded "id|word|def", line
										// breaks from the DEFAULT flag removed; when wId is
										// positive the key is "id||" only, so entries match by id
										// alone.
										String word_id = Base64.encodeToString((URLEncoder.encode(wId+"","UTF-8") + "|" + URLEncoder.encode( word, "UTF-8" )
												+ "|" + URLEncoder.encode( def, "UTF-8" )).getBytes("UTF-8"),0).replace("\n","");
										if(wId>0) word_id = Base64.encodeToString((URLEncoder.encode(wId+"","UTF-8") + "||").getBytes("UTF-8"),0).replace("\n","");
										if( source_blacklist.contains( word_id ) )
										{
											if( source_backup.length() > 0 )
											{
												
												String new_word_id = new String(Base64.decode(source_backup.getBytes("UTF-8"),0),"UTF-8");
												
												// Limit -1 keeps trailing empty fields, so "12||"
												// splits into three parts and split[2] exists.
												String[] split = new_word_id.split("\\|", -1);
												wId = Integer.parseInt(URLDecoder.decode(split[0],"UTF-8"));
												
												if(split.length>1)
												{
													word = URLDecoder.decode(split[1],"UTF-8") ;
													def = URLDecoder.decode(split[2],"UTF-8") ;
												}
											}
											blacklist_found = true;
										}
									}
									catch( Exception e )
									{
										SharedClass.appendLog( e );
									}
								}
								
								if(blacklist_found) continue;
								
								// Each kept entry adds one row to the card's container.
								ViewGroup v2 = (ViewGroup)inflater.inflate(R.layout.card_word_line, null);
								((ViewGroup) v.findViewById(R.id.container) ).addView(v2);
								
								TextView word_view = (TextView) v2.findViewById(R.id.word);
								word_view.setTextColor(SharedClass.getThemeColor( getActivity(), R.attr.title_color3 ));
								
								TextView def_view = (TextView) v2.findViewById(R.id.text);
								
								if(SharedClass.isStandardTheme) def_view.setTextColor(getResources().getColor(R.color.grey9));
								
								// Entries with a positive id take the word and definitions from
								// the local database; each key other than WORD_KEY is appended
								// with "; ", e.g. keys WORD_KEY, "a", "b" with an empty def give
								// "a; b".
								if(wId>0)
								{
									word = SharedClass.dbConnect.getWordById( wId+"" );
									LinkedHashMap<String, ArrayList<String>> defs;
									if( LangConfig.current_dict.equals( "eng-jap-dict" ) && SharedClass.dbConnect instanceof EngJapDBHelper )
										defs = ((EngJapDBHelper) SharedClass.dbConnect).getSimpleDefinition( word, wId, "" );
									else defs = SharedClass.dbConnect.getSelectedDefinition( wId, word );
									for (Map.Entry<String, ArrayList<String>> entry : defs.entrySet())
									{
										String type = entry.getKey();
										ArrayList<String> d = entry.getValue();
										if(!type.equals("WORD_KEY"))
										{
											if(def.length()>0) def+="; ";
											
											// With the simplified Chinese setting on the Chinese
											// dictionary, each key is converted before being
											// appended when the helper is an open EngChiDBHelper.
											if( SharedClass.chi_details.startsWith( "s" ) && LangConfig.current_dict.equals( "eng-chi-dict" ) )
											{
												if( SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() )
												{
													if( SharedClass.dbConnect instanceof EngChiDBHelper )
													{
														EngChiDBHelper mEngChiDB = (EngChiDBHelper) SharedClass.dbConnect;
														def = def + mEngChiDB.tradToSimpChinese( type );
													}
												}
											}
											else def+=type;
										}
									}
									defs.clear();
									
								}
								else if( SharedClass.chi_details.startsWith( "s" ) && LangConfig.current_dict.equals( "eng-chi-dict" ) )
								{
									if( SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() )
									{
										if( SharedClass.dbConnect instanceof EngChiDBHelper )
										{
											EngChiDBHelper mEngChiDB = (EngChiDBHelper) SharedClass.dbConnect;
											def = mEngChiDB.tradToSimpChinese( def );
										}
									}
								}								
								
								if(word.trim().length()>0)
								{
									// The word is prefixed with a katakana middle dot and a space.
									word_view.setText("\u30FB "+word.trim());
								
									// With no definition the definition view is removed and the
									// word fills the row height, centred.
									if(def.trim().length()<=0)
									{
										def_view.setVisibility(View.GONE);
										LayoutParams l = word_view.getLayoutParams();
										
										l.height=LayoutParams.MATCH_PARENT;
										word_view.setLayoutParams(l);
										word_view.setGravity(Gravity.CENTER);
									}
									 
								}
								if(def.trim().length()>0)
								{
									def_view.setText(def.trim());
									
									def_view.setSelected(true);
								}								
								
								// row counts only entries actually added, so skipped blacklisted
								// entries do not use up the cap.
								row++;
							}
							
						}				
					}
					else if( !item.getString( "lang" ).equals( "eng" ) )
					{
						// Non-English lists are skipped for the English-only dictionary and when
						// the chosen language is not "target".
						if(LangConfig.current_dict.equals("eng-dict")) continue;
						if(!lang.equals( "target" )) continue;
						
						String target_blacklist = defaultSharedPreferences.getString( "TOP_WORD_DATA_BLACKLIST_" + LangConfig.current_dict + "_target", "");	
						String target_backup = defaultSharedPreferences.getString( "TOP_WORD_DATA_BACKUP_" + LangConfig.current_dict + "_target", "");
						
						if(item.getJSONArray( "list" ) != null )
						{
							JSONArray list = item.getJSONArray( "list" );
							
							for(int j=0;j<list.length();j++)
							{
								JSONObject w = list.getJSONObject( j );
								if( row >= top_count ) break;
								String word = w.getString( "word" );
								int wId = w.getInt( "w_id" );
								String def = w.getString( "def" );
								boolean blacklist_found = false;
								
								// A blacklisted entry is skipped; if the check itself fails, the entry is kept
								if( target_blacklist.length() > 0 )
								{
									try
									{
										String word_id = Base64.encodeToString((URLEncoder.encode(wId+"","UTF-8") + "|" + URLEncoder.encode( word, "UTF-8" )
												+ "|" + URLEncoder.encode( def, "UTF-8" )).getBytes("UTF-8"),0).replace("\n","");
										if(wId>0) word_id = Base64.encodeToString((URLEncoder.encode(wId+"","UTF-8") + "||").getBytes("UTF-8"),0).replace("\n","");
										if( target_blacklist.contains( word_id ) )
										{
											if( target_backup.length() > 0 )
											{
												String new_word_id = new String(Base64.decode(target_backup.getBytes("UTF-8"),0),"UTF-8");
												
												String[] split = new_word_id.split("\\|", -1);
												wId = Integer.parseInt(URLDecoder.decode(split[0],"UTF-8"));
												
												if(split.length>1)
												{
													word = URLDecoder.decode(split[1],"UTF-8") ;
													def = URLDecoder.decode(split[2],"UTF-8") ;
												}
											}
											blacklist_found = true;
										}
									}
									catch( Exception e )
									{
										SharedClass.appendLog( e );
									}
								}
								if(blacklist_found) continue;
								
								ViewGroup v2 = (ViewGroup)inflater.inflate(R.layout.card_word_line, null);
								((ViewGroup) v.findViewById(R.id.container) ).addView(v2);
								
								TextView word_view = (TextView) v2.findViewById(R.id.word);
								word_view.setTextColor(SharedClass.getThemeColor( getActivity(), R.attr.title_color3 ));
								
								TextView def_view = (TextView) v2.findViewById(R.id.text);
								
								if(SharedClass.isStandardTheme) def_view.setTextColor(getResources().getColor(R.color.grey9));
								
								if(wId>0)
								{
									word = SharedClass.dbConnect.getWordById( wId+"" );
									String alt_word = "";
									if( LangConfig.current_dict.equals( "eng-jap-dict" ) && SharedClass.dbConnect instanceof EngJapDBHelper )
										alt_word = ((EngJapDBHelper) SharedClass.dbConnect).getWord2ById( wId+"" );
									LinkedHashMap<String, ArrayList<String>> defs;
									if( LangConfig.current_dict.equals( "eng-jap-dict" ) && SharedClass.dbConnect instanceof EngJapDBHelper )
										defs = ((EngJapDBHelper) SharedClass.dbConnect).getSimpleDefinition( word, wId, alt_word );
									else defs = SharedClass.dbConnect.getSelectedDefinition( wId, word );
									// A differing Japanese alternate word is shown first with the
									// base word in brackets, e.g. alt "ab" and word "cd" give "ab
									// (cd)".
									if( alt_word.length() > 0 && !alt_word.equals( word ) ) word = alt_word + " (" + word + ")";
									for (Map.Entry<String, ArrayList<String>> entry : defs.entrySet())
									{
										String type = entry.getKey();
										ArrayList<String> d = entry.getValue();
										if(!type.equals("WORD_KEY"))
										{
											if(def.length()>0) def+="; ";
											def+=type;
										}
									}
									defs.clear();
									
								}
								// Here the simplified conversion applies to the word, not the
								// definition, and to every entry whether or not it has an id.
								if( SharedClass.chi_details.startsWith( "s" ) && LangConfig.current_dict.equals( "eng-chi-dict" ) )
								{
									if( SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() )
									{
										if( SharedClass.dbConnect instanceof EngChiDBHelper )
										{
											EngChiDBHelper mEngChiDB = (EngChiDBHelper) SharedClass.dbConnect;
											word = mEngChiDB.tradToSimpChinese( word );
										}
									}
								}								
								
								if(word.trim().length()>0)
								{
									word_view.setVisibility(View.GONE);
									word_view.setText("\u30FB "+word.trim());
									word_view.setVisibility(View.VISIBLE);
								
									if(def.trim().length()<=0)
									{
										def_view.setVisibility(View.GONE);
										LayoutParams l = word_view.getLayoutParams();
										
										l.height=LayoutParams.MATCH_PARENT;
										word_view.setLayoutParams(l);
										word_view.setGravity(Gravity.CENTER);
									}
									 
								}
								if(def.trim().length()>0)
								{
									def_view.setText(def.trim());
									
									def_view.setSelected(true);
								}								

								row++;
							}
							
						}				
					}					
					
				}

			}
			
			
			
			// With at least one row the new card replaces any previous topcard1 at the top of the
			// list, its drawables unbound, and topcard2 is hidden; with none, the old card is
			// removed and topcard2 shown.
			if(row>0)
			{
				if(topcard1!=null)
				{
					((ViewGroup) parent_view.findViewById(R.id.list_wrapper) ).removeView(topcard1);
					SharedClass.unbindDrawables( topcard1 );
				}
				((ViewGroup) parent_view.findViewById(R.id.list_wrapper) ).addView(v,0);
				topcard1=v;
				if(topcard2!=null) topcard2.setVisibility(View.GONE);
			}
			else
			{
				if(topcard1!=null)
				{
					((ViewGroup) parent_view.findViewById(R.id.list_wrapper) ).removeView(topcard1);
					SharedClass.unbindDrawables( topcard1 );
				}
				topcard1=null;
				if(topcard2!=null) topcard2.setVisibility(View.VISIBLE);
			}
			
		}  catch( Exception e ) {
			// Any exception, such as malformed cached JSON, is logged; when it happens before the
			// placement step the card is not attached.
			SharedClass.appendLog(e);
		}
		
	}

	private void updateTitleBar() {
		// Pro users get an expanded app bar with nested scrolling and dragging allowed; others get
		// it collapsed with both turned off, and setExpanded runs without animation.
		if (SharedClass.pro) {

			((AppBarLayout) parent_view.findViewById(R.id.appbarlayout)).setExpanded(true, false);
			CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((AppBarLayout) parent_view.findViewById(R.id.appbarlayout)).getLayoutParams();
			View appbar_view = parent_view.findViewById(R.id.scroll_view_collapse);
			appbar_view.setNestedScrollingEnabled(true);
			// A default Behavior is created when the layout did not set one, so setDragCallback
			// always has a target.
			if (layoutParams.getBehavior() == null) {
				layoutParams.setBehavior(new AppBarLayout.Behavior());
			}
			((AppBarLayout.Behavior) layoutParams.getBehavior()).setDragCallback(new ProDragCallback());
		} else {
			((AppBarLayout) parent_view.findViewById(R.id.appbarlayout)).setExpanded(false, false);
			CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((AppBarLayout) parent_view.findViewById(R.id.appbarlayout)).getLayoutParams();
			View appbar_view = parent_view.findViewById(R.id.scroll_view_collapse);
			appbar_view.setNestedScrollingEnabled(false);

			if (layoutParams.getBehavior() == null) {
				layoutParams.setBehavior(new AppBarLayout.Behavior());
			}
			((AppBarLayout.Behavior) layoutParams.getBehavior()).setDragCallback(new BasicDragCallback());
		}
		
		// In night mode the collapsed, expanded and toolbar titles are all set to black.
		if(SharedClass.isNightMode(getActivity())) {
			((CollapsingToolbarLayout)parent_view.findViewById(R.id.collapsing_toolbar_basic)).setCollapsedTitleTextColor(getResources().getColor(R.color.black));
			((CollapsingToolbarLayout)parent_view.findViewById(R.id.collapsing_toolbar_basic)).setExpandedTitleColor(getResources().getColor(R.color.black));
			((Toolbar)parent_view.findViewById(R.id.toolbar_basic)).setTitleTextColor(getResources().getColor(R.color.black));
		}
	}
	
	
	
	public void setWord(String word)
	{
		
		// Only stores the keyword; unlike setAppIndexingWord it sets no flag and opens nothing.
		keyword2 = word;
	}
	
	public void setAppIndexingWord(String word)
	{
		
		// The keyword is handled at once when refresh has already enabled searching; otherwise it
		// stays in keyword2 with app_index set.
		SharedClass.app_index=true;
		keyword2 = word;
		app_index=true;
		
		if(allowSearch)
		{
			handleAppIndexing(keyword2);
		}
	}
	
	@Override
	public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
		// The window mode is stored before the screen width is rechecked and the brand image
		// updated.
		isWindow=isInMultiWindowMode;
		
		boolean from_google = SharedClass.from_google;
		checkScreenWidth2();
		updateBrandImg();
		
    }
	
	public void updateBrandImg() {
		// Returns early before the view exists, when detached, or when the screen width is not yet
		// known.
		if( parent_view == null || getActivity() == null || screen_w <=0 ) return;
		
		if( LangConfig.current_dict.equals("") )
		{
			
		} 
		else if( LangConfig.current_dict.equals("eng-chi-dict") )
		{
			if( SharedClass.chi_details.startsWith( "s" ) )
			{
				
			} else
			{
				
			}
			
		} else if( LangConfig.current_dict.equals("eng-jap-dict") )
		{
			
			
		} else if( LangConfig.current_dict.equals("eng-kor-dict") )
		{
			
			
		}else if( LangConfig.current_dict.equals("eng-fre-dict") )
		{
			
			
		}else if( LangConfig.current_dict.equals("eng-ger-dict") )
		{
			
			
		}else if( LangConfig.current_dict.equals("eng-ita-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-spa-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-dut-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-gre-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-por-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-rus-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-tur-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-ara-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-hin-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-ind-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-tha-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-vie-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-swe-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-cze-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-fin-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-hrv-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-srp-dict") )
		{
			
			
		}
		else if( LangConfig.current_dict.equals("eng-dict") )
		{
			
			
		}
		
	}
	
	/**
	 * Static setter that marks the given fragment; the fragment must not be null.
	 */
	static void markAppOpenAttempted(MainFragment fragment)
	{
		fragment.appOpenAttempted=true;
	}

	static void markNativeAdsAfterAppOpenDone(MainFragment fragment)
	{
		fragment.nativeAdsAfterAppOpenDone=true;
	}

	/** Lets the user drag the app bar (pro layout). */
	static final class ProDragCallback extends AppBarLayout.Behavior.DragCallback
	{
		@Override
		public boolean canDrag(AppBarLayout appBarLayout)
		{
			return true;
		}
	}

	/** Keeps the app bar from being dragged. */
	static final class BasicDragCallback extends AppBarLayout.Behavior.DragCallback
	{
		@Override
		public boolean canDrag(AppBarLayout appBarLayout)
		{
			return false;
		}
	}

	/** Touches on the root view pass through. */
	static final class ViewTouchListener implements View.OnTouchListener
	{
		final int kind;

		ViewTouchListener(int kind)
		{
			this.kind=kind;
		}

		@Override
		public boolean onTouch(View v, android.view.MotionEvent event)
		{
			return false;
		}
	}
}
