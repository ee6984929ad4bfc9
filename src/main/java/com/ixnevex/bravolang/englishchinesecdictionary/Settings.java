/*
 * Builds and runs the dictionary app's settings screen. onCreate loads option values and their
 * display labels from resources according to LangConfig.current_dict, maps each stored value to
 * its label, and wires the rows of the setting layout to click, toggle and slider listeners,
 * guarded by init so this happens once. onResume reads the current choices from SharedPreferences
 * and SharedClass, writes their labels into the rows, and shows or hides the premium rows
 * according to SharedClass.pro and the BillingController state. Context menus on the rows tagged
 * share, about and feedback lead to onContextItemSelected, which starts sharing, web or app pages,
 * feedback mail or a rating dialog. onDestroy cancels the price task, releases the biller and
 * drops the views, maps and dialogs.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixnevex.bravolang.englishchinesecdictionary.util.Base64;
import com.ixnevex.bravolang.englishchinesecdictionary.util.Base64DecoderException;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.Locale;

public class Settings extends ActivityClass {

	/**
	 * Speed slider inside the voice_speed row: its maximum is the last index of
	 * SharedClass.sound_speed_values, and onResume sets its progress from the "sound_speed"
	 * preference.
	 */
	private SeekBar voice_bar;
	/**
	 * Keeps the upgrade_premium row after setup, since setting_item is reused for every later row.
	 */
	private View remove_ads;
	/**
	 * Scratch reference reused while each row is configured in onCreate, so it only points to the
	 * most recently set row.
	 */
	private View setting_item;
	private View setting_voice;
	private View setting_input;
	private View setting_font;
	private View setting_other;
	private View setting_about;
	private View setting_help;
	private View setting_camera;
	/**
	 * Value text of the upgrade row; it starts hidden and is not shown by onCreate.
	 */
	TextView price_value;
	private TextView theme_value;
	TextView def_value;

	
	private LayoutInflater inflater;
	
	
	/**
	 * Set true only at the end of row setup in onCreate; onResume returns early while it is false,
	 * so no row text is written before its views have been looked up.
	 */
	boolean init = false;
	
	
	
	SharedPreferences sharedPrefs;
		
	/**
	 * Stored values for the Chinese detail option, paired by index with detail_str; loaded only
	 * for eng-chi-dict, so it stays null for other dictionaries.
	 */
	String[] details;
	private HashMap<Integer, String> details_id;
	HashMap<String, Integer> details_id2;
	/**
	 * Maps a stored detail value to its label; onResume looks up the "details" preference here to
	 * fill details_value.
	 */
	HashMap<String, String> details_map;
	
	
	/**
	 * Stored search-suggest values for the current dictionary, paired by index with suggest_str;
	 * set only when getLangType returns 1.
	 */
	String[] suggests;
    private HashMap<Integer, String> suggest_id;
	HashMap<String, Integer> suggest_id2;
	/**
	 * Stored suggest value to label, read by onResume with the "suggest_" + dictionary preference.
	 */
	HashMap<String, String> suggest_map;
	
	/**
	 * Stored values for the first voice choice, loaded for every dictionary and paired by index
	 * with voice1_str.
	 */
	String[] voice1;
	private HashMap<Integer, String> voice1_id;
	HashMap<String, Integer> voice1_id2;
	HashMap<String, String> voice1_map;
	
	/**
	 * Second-voice values, loaded only for multiple-sound dictionaries other than eng-dict;
	 * otherwise this and voice2_map stay null.
	 */
	String[] voice2;
	private HashMap<Integer, String> voice2_id;
	HashMap<String, Integer> voice2_id2;
	HashMap<String, String> voice2_map;

	

	/**
	 * Display labels read from resources; each is indexed in step with its value array above.
	 */
	String[] detail_str;
	String[] suggest_str;
	String[] voice1_str;
	String[] voice2_str;
	/**
	 * Two labels for the definition display: index 0 is shown when "list_mode" is true, index 1
	 * when it is false.
	 */
	String[] def_str;
	
	
	
	/**
	 * Value texts of the rows; onResume fills them from stored preferences and the maps above.
	 */
	TextView details_value;
    TextView suggest_value;
    TextView font_value;
    TextView voice_value;
    TextView voice_value2;
	
	
	/**
	 * Dialog references that are only released in onDestroy.
	 */
	AlertDialog suggest_dialog;
	AlertDialog details_dialog;
	Dialog font_dialog;
	AlertDialog voice_dialog1;
	AlertDialog voice_dialog2;
	Dialog eng_phonetic_dialog;
    
    
	TextView eng_phonetic_value;
	

	
	/**
	 * Dismissed in onDestroy if one was set, so no dialog outlives the activity.
	 */
	ProgressDialog progressDialog = null;
	
	
	/**
	 * Billing helper, created only while SharedClass.pro is false; onResume makes a new one if it
	 * is still null.
	 */
	BillingController biller;	
	/**
	 * Handler bound to this activity with code 0, created with the instance and cleared in
	 * onDestroy.
	 */
	Handler purchaseresult_timeHandler = new Settings$ResultHandler(this, 0);
	
	
	AlertDialog def_dialog;
	
	
	private TextView icon_value;
	
	
	Dialog theme_dialog;
	Dialog icon_dialog;
	
	
	/**
	 * Background price lookup; before a new one starts, a running one is cancelled, so at most one
	 * is live from this activity.
	 */
	CheckPriceTask price_task = null;


	public Settings() {
		// this handler is created but not kept
		new Settings$ResultHandler(this, 1);
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// handle back presses
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 28));
        
        
		// On large screens the orientation follows the user's setting instead of the manifest's.
		if (isLarge)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		
		// The layout must be set before any findViewById below, which would otherwise return null.
		setContentView(R.layout.setting);

		setActionBar();
		// Shows the up arrow; onOptionsItemSelected routes its android.R.id.home click to the back
		// dispatcher.
		ActionBar low_ab = getSupportActionBar();
	    low_ab.setDisplayHomeAsUpEnabled(true);
	    low_ab.show();
		
        View contentCoord = findViewById(R.id.content_area);
        // The parent of content_area is cast to CoordinatorLayout, so the layout must nest
        // content_area directly inside one or this throws ClassCastException.
        View abBar = (View)contentCoord.getParent();
        applyEdgeToEdge((CoordinatorLayout)abBar, contentCoord);
		

		
		//check IAB pro version
        if (savedInstanceState != null) {
    		// A saved state means the activity is being rebuilt, so the database settings and the
    		// public key in SharedClass are loaded again before checkPro.
    		SharedClass.loadDatabaseSettings(this);
    		
            final String pro_sku = getPackageName() + getResources().getString(R.string.pro_id);

            // Retrieve the public key (base64-encoded), and decode it.
            SharedClass.public_key = getResources().getString(R.string.public_key);
            
            try {
    			// If decoding fails, the exception is swallowed and public_key keeps the raw
    			// resource string.
    			SharedClass.public_key = new String(Base64.decode(SharedClass.public_key));
    		} catch (Base64DecoderException e) {
    		}
        }
		
		// checkPro runs before loadAndApplyPreferences and before the test below, so
		// SharedClass.pro is current when deciding whether billing is started.
		SharedClass.checkPro(this);

		SharedClass.loadAndApplyPreferences(this);
		
		if (SharedClass.pro == false) {
			// A non-pro user gets a biller and a CheckPriceTask, which receives the biller through
			// execute.
			biller = new BillingController(this);
	        biller.init();
	        if (price_task != null && price_task.isCancelled() == false)
				price_task.cancel(true);
		    price_task = new CheckPriceTask(this);
	        price_task.execute(biller);
		}
		
        // Used later by the rating dialog in onContextItemSelected case 10.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                
        
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
             
        
        
        
        
        // Detail options exist only for the eng-chi-dict dictionary, matching the details_type
        // row, which is shown only in that case.
        if (LangConfig.current_dict.equals("eng-chi-dict")) {
			details = getResources().getStringArray(R.array.output_details_values);
			detail_str = getResources().getStringArray(R.array.output_details);
		    details_id = new HashMap<Integer, String>();
		    details_id2 = new HashMap<String, Integer>();
		    details_map = new HashMap<String, String>();
			
			for (int i = 0; i < details.length; i++) {
				// On extra-large screens line breaks are removed from each label, so a label
				// "A\nB" is stored as "AB" and fits on one line.
				if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
						== Configuration.SCREENLAYOUT_SIZE_XLARGE)
					detail_str[i] = detail_str[i].replace("\n", "");
				details_map.put(details[i], detail_str[i]);
			}	
        }
		
		
		

		// Suggest options apply only to dictionaries of type 1; the loop below reads
		// suggests.length, so this depends on current_dict being one of the three listed whenever
		// getLangType returns 1.
		if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
	        if (LangConfig.current_dict.equals("eng-chi-dict")) {
				suggests = getResources().getStringArray(R.array.suggest_values_engchi);
				suggest_str = getResources().getStringArray(R.array.suggest_strings_engchi);
	        } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
				suggests = getResources().getStringArray(R.array.suggest_values_engjap);
				suggest_str = getResources().getStringArray(R.array.suggest_strings_engjap);
	        } else if (LangConfig.current_dict.equals("eng-kor-dict")) {
				suggests = getResources().getStringArray(R.array.suggest_values_engkor);
				suggest_str = getResources().getStringArray(R.array.suggest_strings_engkor);
	        }
	        
	        
	        suggest_id = new HashMap<Integer, String>();
	        suggest_id2 = new HashMap<String, Integer>();
			suggest_map = new HashMap<String, String>();
			// Pairs values with labels by index, so each suggest_str array must be at least as
			// long as its value array.
			for (int i = 0; i < suggests.length; i++) 
				suggest_map.put(suggests[i], suggest_str[i]);
        } 
        
        
        
        
        voice1 = getResources().getStringArray(R.array.voice_choice);
        voice1_str = getResources().getStringArray(R.array.voice_choice_str);
        
        voice1_id = new HashMap<Integer, String>();
        voice1_id2 = new HashMap<String, Integer>();
		voice1_map = new HashMap<String, String>();
		
		for (int i = 0; i < voice1.length; i++) 
			voice1_map.put(voice1[i], voice1_str[i]);
  

        // eng-dict is left without a second voice even when it has multiple sounds; the voice_2
        // row and onResume skip it with the same test, so voice2_map is never read for it.
        if (LangConfig.isMultipleSound(LangConfig.current_dict)) {
        	if (LangConfig.current_dict.equals("eng-dict")) {
        		
			} else {
		        // Dictionaries not listed fall back to the general voice_choice array.
		        if (LangConfig.current_dict.equals("eng-chi-dict")) 
		        	voice2 = getResources().getStringArray(R.array.voice_choice2_engchi);
		        else if (LangConfig.current_dict.equals("eng-fre-dict")) 
		        	voice2 = getResources().getStringArray(R.array.voice_choice2_engfre);
		        else if (LangConfig.current_dict.equals("eng-spa-dict")) 
		        	voice2 = getResources().getStringArray(R.array.voice_choice2_engspa);
		        else if (LangConfig.current_dict.equals("eng-dut-dict")) 
		        	voice2 = getResources().getStringArray(R.array.voice_choice2_engdut);
		        else if (LangConfig.current_dict.equals("eng-por-dict")) 
		        	voice2 = getResources().getStringArray(R.array.voice_choice2_engpor);
		        else if (LangConfig.current_dict.equals("eng-dict")) 
		        	voice2 = getResources().getStringArray(R.array.voice_choice);
		        else
		        	voice2 = getResources().getStringArray(R.array.voice_choice);
		        
		        // Labels are chosen with the same chain of dictionary tests as the values above,
		        // so index i of voice2_str labels index i of voice2.
		        if (LangConfig.current_dict.equals("eng-chi-dict")) 
		        	voice2_str = getResources().getStringArray(R.array.voice_choice2_str_engchi);
		        else if (LangConfig.current_dict.equals("eng-fre-dict")) 
		        	voice2_str = getResources().getStringArray(R.array.voice_choice2_str_engfre);
		        else if (LangConfig.current_dict.equals("eng-spa-dict")) 
		        	voice2_str = getResources().getStringArray(R.array.voice_choice2_str_engspa);
		        else if (LangConfig.current_dict.equals("eng-dut-dict")) 
		        	voice2_str = getResources().getStringArray(R.array.voice_choice2_str_engdut);
		        else if (LangConfig.current_dict.equals("eng-por-dict")) 
		        	voice2_str = getResources().getStringArray(R.array.voice_choice2_str_engpor);
		        else if (LangConfig.current_dict.equals("eng-dict")) 
		        	voice2_str = getResources().getStringArray(R.array.voice_choice_str);
		        else
		        	voice2_str = getResources().getStringArray(R.array.voice_choice_str);

        
		        voice2_id= new HashMap<Integer, String>();
		        voice2_id2 = new HashMap<String, Integer>();
				voice2_map = new HashMap<String, String>();
				
				for (int i = 0; i < voice2.length; i++) 
					voice2_map.put(voice2[i], voice2_str[i]);
			}
		} 
        
        def_str = getResources().getStringArray(R.array.definition_str);
        
        // Section containers looked up from the setting layout.
        setting_voice = findViewById(R.id.setting_voice);
        setting_input = findViewById(R.id.setting_input);
        setting_font = findViewById(R.id.setting_font);
        setting_other = findViewById(R.id.setting_other);
        setting_about = findViewById(R.id.setting_about);
        setting_help = findViewById(R.id.setting_help);
        setting_camera = findViewById(R.id.setting_camera);
        
		// create settings
        if (init == false) {
			setting_item = findViewById(R.id.voice_speed);
			// The voice speed row swaps its normal layout for the slider layout.
			findViewById(R.id.voice_speed).setVisibility(View.VISIBLE);	
			setting_item = findViewById(R.id.voice_speed);
			ViewGroup ll = (ViewGroup)findViewById(R.id.container_voice);
			
			findViewById(R.id.voice_speed).findViewById(R.id.setting_type_normal).setVisibility(View.GONE);	
			findViewById(R.id.voice_speed).findViewById(R.id.setting_type_slide).setVisibility(View.VISIBLE);	
			ImageView iv = (ImageView) findViewById(R.id.voice_speed).findViewById(R.id.left_img);
			// The same theme colour from word_color5 tints the icons at both ends of the slider.
			int w_color = SharedClass.getThemeColorResource(this, R.attr.word_color5);
			// drawable resource ids
			SharedClass.setTint(this, iv, R.drawable.ic_settings_option_a, w_color, w_color, false);
			iv = (ImageView) findViewById(R.id.voice_speed).findViewById(R.id.right_img);
			w_color = SharedClass.getThemeColorResource(this, R.attr.word_color5);
			SharedClass.setTint(this, iv, R.drawable.ic_settings_option_b, w_color, w_color, false);

			voice_bar = (SeekBar) findViewById(R.id.voice_speed).findViewById(R.id.slide_bar);
			// Slider positions map to indexes of sound_speed_values; with five speeds the range is
			// 0 to 4.
			voice_bar.setMax(SharedClass.sound_speed_values.length - 1);
			voice_bar.setOnSeekBarChangeListener(new StandardSlideBarListener(this));
	
			// Each row built with Settings$RowClickListener gets its own code, from 0 to 17, which
			// tells the listener which row was tapped.
			setting_item = findViewById(R.id.voice_1);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.voice1_type));
			setting_item.setBackgroundResource(R.drawable.button);
			voice_value = (TextView)setting_item.findViewById(R.id.value);
			
			voice_value.setVisibility(View.VISIBLE);
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 0));
			
			// Phonetic row; onResume shows it only when SharedClass.dbExtra is present and latest.
			setting_item = findViewById(R.id.phonetic_1);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.show_phonetic));
			setting_item.setBackgroundResource(R.drawable.button);
			eng_phonetic_value = (TextView)setting_item.findViewById(R.id.value);
			
			eng_phonetic_value.setVisibility(View.VISIBLE);
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 15));
		
			setting_item = findViewById(R.id.voice_2);
	        // The second voice row appears only under the same condition used to load voice2, and
	        // its title comes from LangConfig.getVoiceTitle.
	        if (LangConfig.isMultipleSound(LangConfig.current_dict) && !LangConfig.current_dict.equals("eng-dict")) {
				iv = (ImageView) setting_item.findViewById(R.id.icon);		
				iv.setVisibility(View.GONE);
				((TextView)setting_item.findViewById(R.id.name)).setText(LangConfig.getVoiceTitle(this, LangConfig.current_dict));
				setting_item.setBackgroundResource(R.drawable.button);
				voice_value2 = (TextView)setting_item.findViewById(R.id.value);
				
				voice_value2.setVisibility(View.VISIBLE);
				setting_item.setOnClickListener(new Settings$RowClickListener(this, 16));
				// The voice divider is hidden in both branches.
				findViewById(R.id.voice_divider).setVisibility(View.GONE);
			} else {
				setting_item.setVisibility(View.GONE);
				findViewById(R.id.voice_divider).setVisibility(View.GONE);
			}
		

	
			ll = (ViewGroup)findViewById(R.id.container_input);
			// The whole input section is hidden.
			findViewById(R.id.setting_input).setVisibility(View.GONE);	
			
			ll = (ViewGroup)findViewById(R.id.container_font);
			
			
	        setting_item = findViewById(R.id.search_suggest);
	        // The suggest row is shown only for type 1 dictionaries, the same case in which
	        // suggest_map is built, so onResume has a map to read.
	        if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
				iv = (ImageView) setting_item.findViewById(R.id.icon);		
				iv.setVisibility(View.GONE);
				setting_item.setBackgroundResource(R.drawable.button);
				((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.suggest_summary));
				suggest_value = (TextView)setting_item.findViewById(R.id.value);
				
				suggest_value.setVisibility(View.VISIBLE);
				setting_item.setOnClickListener(new Settings$RowClickListener(this, 17));
	        } else {
	        	setting_item.setVisibility(View.GONE);
				findViewById(R.id.suggest_divider).setVisibility(View.GONE);
	        }
			
			// Reset row, listener code 1.
			setting_item = findViewById(R.id.reset);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.reset));
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 1));
			setting_item.setBackgroundResource(R.drawable.button);
			
			// Tips row, listener code 2.
			setting_item = findViewById(R.id.search_tips);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.tips));
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 2));
			setting_item.setBackgroundResource(R.drawable.button);
			
	
			
			// Font size row uses its own listener; its label is set in onResume from the
			// "font_size" preference.
			setting_item = findViewById(R.id.font_size);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			font_value = (TextView)setting_item.findViewById(R.id.value);
			
			findViewById(R.id.font_size).findViewById(R.id.value).setVisibility(View.VISIBLE);
			setting_item.setBackgroundResource(R.drawable.button);
			((TextView)setting_item.findViewById(R.id.name)).setText(R.string.font_size);
			setting_item.setOnClickListener(new Settings$FontSizeClickListener(this));
			
			
	
			setting_item = findViewById(R.id.details_type);
	        // Shown only for eng-chi-dict, where details_map exists; other dictionaries lose the
	        // row and its divider.
	        if (LangConfig.current_dict.equals("eng-chi-dict")) {
				iv = (ImageView) setting_item.findViewById(R.id.icon);		
				iv.setVisibility(View.GONE);
				((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.chi_type));
				setting_item.setBackgroundResource(R.drawable.button);
				details_value = (TextView)setting_item.findViewById(R.id.value);
				
				details_value.setVisibility(View.VISIBLE);
				setting_item.setOnClickListener(new Settings$RowClickListener(this, 3));
	        } else {
	        	setting_item.setVisibility(View.GONE);
				findViewById(R.id.def_divider).setVisibility(View.GONE);
	        }

			// Definition display row, shown for every dictionary.
			setting_item = findViewById(R.id.def_type);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.show_definitions));
			
			setting_item.setBackgroundResource(R.drawable.button);
			def_value = (TextView)setting_item.findViewById(R.id.value);
			
			def_value.setVisibility(View.VISIBLE);
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 4));
			

					
			// Theme and icon rows, whose labels onResume reads from SharedClass.select_theme and
			// select_icon.
			setting_item = findViewById(R.id.theme_type);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.theme_style));
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 5));
			setting_item.setBackgroundResource(R.drawable.button);
			theme_value = (TextView)setting_item.findViewById(R.id.value);
			
			theme_value.setVisibility(View.VISIBLE);
			
			setting_item = findViewById(R.id.icon_type);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.icon_style));
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 6));
			setting_item.setBackgroundResource(R.drawable.button);
			icon_value = (TextView)setting_item.findViewById(R.id.value);
			
			icon_value.setVisibility(View.VISIBLE);
	
		
			ll = (ViewGroup)findViewById(R.id.container_other);
			// Upgrade row; whether it is visible is decided in onResume from pro and billing
			// state.
			setting_item = findViewById(R.id.upgrade_premium);		
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.upgrade_to_premium));

			price_value = (TextView)setting_item.findViewById(R.id.value);
			
			setting_item.findViewById(R.id.value).setVisibility(View.GONE);
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 7));
			setting_item.setBackgroundResource(R.drawable.button);
			remove_ads = setting_item;
			
			// Restore purchase row, listener code 8.
			setting_item = findViewById(R.id.restore_premium);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.purchase_restore));
			
			setting_item.findViewById(R.id.value).setVisibility(View.GONE);
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 8));
			setting_item.setBackgroundResource(R.drawable.button);

			// Phrasebook row uses a switch with ToggleListener 0 instead of a value text; the
			// row's own click goes to BravoDictClickListener(4).
			setting_item = findViewById(R.id.show_phrasebook);	
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.show_phrasebook));
			

			findViewById(R.id.show_phrasebook).findViewById(R.id.value).setVisibility(View.GONE);
			((SwitchCompat)findViewById(R.id.show_phrasebook).findViewById(R.id.toogle)).setVisibility(View.VISIBLE);
			((SwitchCompat)findViewById(R.id.show_phrasebook).findViewById(R.id.toogle)).setOnCheckedChangeListener(new ToggleListener(this, 0));
			setting_item.setOnClickListener(new BravoDictClickListener(4));
			setting_item.setBackgroundResource(R.drawable.button);

			// Manage subscription row: value and switch are hidden, and onResume hides the whole
			// row after its premium checks.
			setting_item = findViewById(R.id.mange_subs);	
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.manage_subscription));
			

			findViewById(R.id.mange_subs).findViewById(R.id.value).setVisibility(View.GONE);
			findViewById(R.id.mange_subs).findViewById(R.id.toogle).setVisibility(View.GONE);
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 9));
			setting_item.setBackgroundResource(R.drawable.button);
			
			// Save photo and image search rows follow the phrasebook pattern with ToggleListener 1
			// and 2.
			setting_item = findViewById(R.id.save_photo);	
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.save_capture_image));
			
			findViewById(R.id.save_photo).findViewById(R.id.value).setVisibility(View.GONE);
			((SwitchCompat)findViewById(R.id.save_photo).findViewById(R.id.toogle)).setVisibility(View.VISIBLE);
			((SwitchCompat)findViewById(R.id.save_photo).findViewById(R.id.toogle)).setOnCheckedChangeListener(new ToggleListener(this, 1));
			setting_item.setOnClickListener(new BravoDictClickListener(5));
			setting_item.setBackgroundResource(R.drawable.button);
			
			
			setting_item = findViewById(R.id.image_search);	
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.image_search));
			
			findViewById(R.id.image_search).findViewById(R.id.value).setVisibility(View.GONE);
			((SwitchCompat)findViewById(R.id.image_search).findViewById(R.id.toogle)).setVisibility(View.VISIBLE);
			((SwitchCompat)findViewById(R.id.image_search).findViewById(R.id.toogle)).setOnCheckedChangeListener(new ToggleListener(this, 2));

			setting_item.setOnClickListener(new BravoDictClickListener(6));
			setting_item.setBackgroundResource(R.drawable.button);
			
			

			((TextView)findViewById(R.id.share).findViewById(R.id.name)).setText(getString(R.string.sharing));
			// The tag is what onCreateContextMenu matches to pick the share menu; about and
			// feedback below are tagged the same way.
			findViewById(R.id.share).setTag("share");
			
	        findViewById(R.id.share).setOnClickListener(new Settings$RowClickListener(this, 10));
	        findViewById(R.id.share).setBackgroundResource(R.drawable.button);
			

			ll = (ViewGroup)findViewById(R.id.container_about);		    

	        ((TextView)findViewById(R.id.about).findViewById(R.id.name)).setText(getString(R.string.pref_cat_3));
	        
	        findViewById(R.id.about).setTag("about");
	        findViewById(R.id.about).setOnClickListener(new Settings$RowClickListener(this, 11));
	        findViewById(R.id.about).setBackgroundResource(R.drawable.button);
	        

	        ((TextView)findViewById(R.id.feedback).findViewById(R.id.name)).setText(getString(R.string.feedback_support));
	        
	        findViewById(R.id.feedback).setTag("feedback");
	        findViewById(R.id.feedback).setOnClickListener(new Settings$RowClickListener(this, 12));
	        findViewById(R.id.feedback).setBackgroundResource(R.drawable.button);

			setting_item = findViewById(R.id.ack);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.ack_title));
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 13));
	        setting_item.setBackgroundResource(R.drawable.button);
			
			setting_item = findViewById(R.id.privacy);
			iv = (ImageView) setting_item.findViewById(R.id.icon);		
			iv.setVisibility(View.GONE);
			((TextView)setting_item.findViewById(R.id.name)).setText(getString(R.string.privacy_policy));
			setting_item.setOnClickListener(new Settings$RowClickListener(this, 14));
	        setting_item.setBackgroundResource(R.drawable.button);

		    
	        // getPackageInfo declares a checked exception; any exception here leaves the version
	        // row only partly styled and is ignored.
	        try {
				setting_item = findViewById(R.id.version);
				// Top padding is halved and bottom padding made four times larger: 16 px top and
				// bottom become 8 and 64.
				setting_item.setPaddingRelative(setting_item.getPaddingStart(), setting_item.getPaddingTop() / 2,
						setting_item.getPaddingEnd(), setting_item.getPaddingBottom() * 4);
						
				iv = (ImageView) setting_item.findViewById(R.id.icon);		
				iv.setVisibility(View.GONE);
				findViewById(R.id.version).findViewById(R.id.name).setVisibility(View.GONE);
				// The version row shows its text in name2 instead of name.
				findViewById(R.id.version).findViewById(R.id.name2).setVisibility(View.VISIBLE);
				
				((TextView)setting_item.findViewById(R.id.name2)).setText
				(getString(R.string.version).replace("%", 
						getPackageManager().getPackageInfo(getPackageName(), 0).versionName
                        + " (" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode + ")"));
				
				((TextView)setting_item.findViewById(R.id.name2)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 
						((TextView)setting_item.findViewById(R.id.name)).getTextSize() * 0.9f);
				
				((TextView)setting_item.findViewById(R.id.name2)).setTextColor(SharedClass.getThemeColor(this, R.attr.word_color5));
				
				findViewById(R.id.version).findViewById(R.id.value).setVisibility(View.GONE);
				
				// The row, its name2 text and its first block switch to wrap-content heights to
				// fit the smaller text.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) 
						findViewById(R.id.version).findViewById(R.id.setting_type_normal).getLayoutParams();
				lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
				findViewById(R.id.version).findViewById(R.id.setting_type_normal).setLayoutParams(lp);
				
				lp = (LinearLayout.LayoutParams) findViewById(R.id.version).findViewById(R.id.name2).getLayoutParams();
				lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
				findViewById(R.id.version).findViewById(R.id.name2).setLayoutParams(lp);
				
				lp = (LinearLayout.LayoutParams)findViewById(R.id.version).findViewById(R.id.setting_first)
						.getLayoutParams();
				lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
				findViewById(R.id.version).findViewById(R.id.setting_first).setLayoutParams(lp);

			} catch (Exception ex) {
	
			}	
		
			// Marks setup done so onResume may fill the rows.
			init = true;
		}
		
		// In landscape on large screens the content is narrowed to screen_w2 and centred.
		if (isLandscape() && isLarge) {
			CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)
					findViewById(R.id.content_area).getLayoutParams();
			lp.width = (int)screen_w2;
			lp.gravity = Gravity.CENTER_HORIZONTAL;
			findViewById(R.id.content_area).setLayoutParams(lp);
		}
		
		// Replaces the inherited driveHandler with one bound to this activity, code 2.
		driveHandler = new Settings$ResultHandler(this, 2);
			
	}

	
	/**
	 * Item ids match those added in onCreateContextMenu; handled ids return true so the menu
	 * selection is consumed.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case 0:
	    	try {
	            // Sends the app icon file as a PNG attachment with the share subject; failures are
	            // logged.
	            Intent i = new Intent(Intent.ACTION_SEND);
	    		i.putExtra(Intent.EXTRA_EMAIL,
	                    new String[] { "" });
	            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_email));
	            i.putExtra(Intent.EXTRA_STREAM, SharedClass.getIconFile(this));
	            i.setType("image/png");
	            this.startActivity(i);
	    	} catch (Exception ex) {
	    		SharedClass.appendLog(ex);
	    	}   
	        return true;
	    case 1:
	    	// Targets only the package named by twit_name; this item is only added to the menu
	    	// when that app is installed.
	    	Intent w = new Intent(Intent.ACTION_SEND); 

	    	w.setType("*/*");
	    	w.setPackage(getString(R.string.twit_name));
	    	w.putExtra(Intent.EXTRA_STREAM, SharedClass.getIconFile(this));
	    	w.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	this.startActivity(w);
	    	return true;
	    case 2:
	    	return true;
	    case 3:
	    	try {
            	// The two extras follow the Custom Tabs protocol: a null session binder asks a
            	// supporting browser to open the page as a custom tab, coloured with the theme's
            	// toolbar colour.
            	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.homePage));
        		Bundle extras = new Bundle();
        		extras.putBinder("android.support.customtabs.extra.SESSION", null);
        		int toolbar_color = SharedClass.getThemeColor(this, R.attr.theme_color);
        		intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbar_color);
        		intent.putExtras(extras);
    			startActivity(intent);
            } catch (Exception ex) {
            }	        
	        return true;
	    case 4:
		    try {
	            // Tries the app page first when the app is installed; it returns only after a
	            // successful start, so a failed start is logged and falls through to the web page.
	            if (SharedClass.isExist(this, getString(R.string.twit_name))) {	    	        
					try {
							Intent twit1 = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.twitAppPage));
						    twit1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				            startActivity(twit1);
				            return true;
					} catch (Exception ex) {
						SharedClass.appendLog(ex);
					}
				}
				
				{
		            Intent twit1 = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.twitPage));
		    		Bundle extras = new Bundle();
		    		extras.putBinder("android.support.customtabs.extra.SESSION", null);
		    		int toolbar_color = SharedClass.getThemeColor(this, R.attr.theme_color);
		    		twit1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbar_color);
		    		twit1.putExtras(extras);
		            startActivity(twit1);  	          
	    		}
			} catch (Exception ex) {
				SharedClass.appendLog(ex);
			}
	        return true;
	    case 5:
	    	try {
				// Opens the app page when the fb_package app exists, otherwise the web page as a
				// custom tab; errors are ignored.
				if (SharedClass.isExist(this, getString(R.string.fb_package))) {
					Intent facebook = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.fbAppPage));
					facebook.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(facebook);
				} else {
    		    	Intent facebook = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.fbPage));
            		Bundle extras = new Bundle();
            		extras.putBinder("android.support.customtabs.extra.SESSION", null);
            		int toolbar_color = SharedClass.getThemeColor(this, R.attr.theme_color);
            		facebook.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbar_color);
            		facebook.putExtras(extras);
    				startActivity(facebook);
				}
	    	} catch (Exception ex) {
	    	}
	    	return true;
	    case 6:	
	    	// The feedback template gets the app name for $2 and the topic for $1, then a tracker
	    	// event records the topic with tap_count as a string.
	    	SharedClass.sendFeedback(this, getString(R.string.feedback_email).
	    			replace("$2", getString(R.string.app_name)).
	    				replace("$1", getString(R.string.problem)));
	    	sendTrackerEvent(1, "Track rating", "Send problem via Settings", SharedClass.tap_count + "");
	    	return true;
	    case 7:	
	    	SharedClass.sendFeedback(this, getString(R.string.feedback_email).
	    			replace("$2", getString(R.string.app_name)).
	    				replace("$1", getString(R.string.suggestion)));
	    	sendTrackerEvent(1, "Track rating", "Send suggestion via Settings", SharedClass.tap_count + "");
	    	return true;
	    case 8:	
	    	SharedClass.sendFeedback(this, getString(R.string.feedback_email).
	    			replace("$2", getString(R.string.app_name)).
	    				replace("$1", getString(R.string.feedback)));
	    	sendTrackerEvent(1, "Track rating", "Send feedback via Settings", SharedClass.tap_count + "");
	    	return true;
	    case 9:
	    	try {	    	    
				// When the app is installed the page path is rewritten to the /_u/ form and the
				// intent is limited to that package.
				if (SharedClass.isExist(this, getString(R.string.instagram_name))) {
					Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.instagram_page.
							replace("www.instagram.com/", "www.instagram.com/_u/")));
					instagram.setPackage(getString(R.string.instagram_name));
					instagram.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(instagram);
				} else {
    		    	Intent instagram1 = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedClass.instagram_page));
            		Bundle extras = new Bundle();
            		extras.putBinder("android.support.customtabs.extra.SESSION", null);
            		int toolbar_color = SharedClass.getThemeColor(this, R.attr.theme_color);
            		instagram1.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbar_color);
            		instagram1.putExtras(extras);
    				startActivity(instagram1);
				}
	    	} catch (Exception ex) {
	    	}
	    	return true;
	    case 10:
	    	// Rating dialog built on center_dialog: the layout's own title, spacer and message are
	    	// hidden so the builder's title and message are shown.
	    	View dialog_view = inflater.inflate(R.layout.center_dialog, null);
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
	    	// custom content view of the dialog
	    	builder.setView(dialog_view);
	    	builder.setTitle(R.string.experience_title);
	    	builder.setMessage(R.string.experience_msg);
	         
	    	dialog_view.findViewById(R.id.dialog_title).setVisibility(View.GONE);
	    	dialog_view.findViewById(R.id.dialog_spacer).setVisibility(View.GONE);
	    	dialog_view.findViewById(R.id.dialog_msg).setVisibility(View.GONE);
	    	dialog_view.findViewById(R.id.dialog_msg).setPaddingRelative(0, 0, 0, (int)getResources().getDimension(R.dimen.content_margin));
	    	
	    	ViewGroup ll = (ViewGroup)dialog_view.findViewById(R.id.wrapper_content);

	    	builder.setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int whichButton) {
	    			
	    		}
	    	});
	    	AlertDialog average_dialog = builder.create();
        	
	    	// A five-star RatingBar is added to the dialog's content, and Settings$RatingListener
	    	// receives the dialog so it can act on it.
	    	RatingBar rb = new RatingBar(this);
            rb.setNumStars(5);
            rb.setOnRatingBarChangeListener(new Settings$RatingListener(this, average_dialog));
            ((LinearLayout)ll).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	    	ll.addView(rb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	    	
	        // Back presses and outside touches don't close the dialog; the not-now button does.
	        average_dialog.setCancelable(false);
	        average_dialog.show();	    	
	        return true;
	    // The Cancel item falls through to the superclass.
	    case -1:
	    	break;
	    }
	    
		return super.onContextItemSelected(item);
	}

	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Untagged views get no items at all, not even Cancel.
		if (v.getTag() == null)
			return;
		if (v.getTag().equals("share")) {
			menu.setHeaderTitle(getResources().getString(R.string.sharing));
		    menu.add(0, 0, 0, getResources().getString(R.string.email));
		    // The share item for twit_name is offered only when that app is installed, which case
		    // 1 relies on.
		    if (SharedClass.isExist(this, getString(R.string.twit_name))) {
		        menu.add(0, 1, 0, getResources().getString(R.string.twit));
		    }
		    menu.add(0, 2, 0, getResources().getString(R.string.fb_name));
		} else if (v.getTag().equals("about")) {
			menu.setHeaderTitle(getResources().getString(R.string.pref_cat_3));
		    menu.add(0, 3, 0, getResources().getString(R.string.about_ixnevex));
		    menu.add(0, 9, 0, getResources().getString(R.string.instagram));
		    menu.add(0, 4, 0, getResources().getString(R.string.twitter));	    
		    menu.add(0, 5, 0, getResources().getString(R.string.facebook));
		} else if (v.getTag().equals("feedback")) {
			menu.setHeaderTitle(getResources().getString(R.string.feedback_support));
		    menu.add(0, 6, 0, getResources().getString(R.string.report_problem));
		    menu.add(0, 7, 0, getResources().getString(R.string.make_suggest));
		    menu.add(0, 10, 0, getResources().getString(R.string.rate_experience));
		}
		
	    // Every tagged view gets a Cancel item with id -1; a tag other than the three gets only
	    // this item.
	    menu.add(0, -1, 0, getResources().getString(R.string.cancel));

	}
	
	
	@Override
	public void onDestroy() {
		// Stops a running price lookup so it cannot report back to a destroyed activity.
		if (price_task != null && price_task.isCancelled() == false)
			price_task.cancel(true);
		
		// The biller is released only while the user is not pro, and clear runs only when it holds
		// an inner biller.
		if (biller != null && !SharedClass.pro) {

			if (biller.getBiller() != null)
				biller.clear();
			biller = null;
		}
		
		inflater = null;

        setting_item = null;
        details = null;
        detail_str = null;
        suggests = null;
        suggest_str = null;
        voice1 = null;
        voice1_str = null;
        voice2 = null;
        voice2_str = null;
        sharedPrefs = null;
        details_value = null;
        suggest_value = null;
        font_value = null;
        voice_value = null;
        voice_value2 = null;
		suggest_dialog = null;
		details_dialog = null;
		font_dialog = null;
		voice_dialog1 = null;
		voice_dialog2 = null;
		eng_phonetic_dialog = null;
		// Each map is cleared before being dropped; the null checks cover maps never built for the
		// current dictionary.
		if (suggest_id != null)
			suggest_id.clear();
		suggest_id = null;
		if (details_id != null)
			details_id.clear();
		details_id = null;
		if (voice1_id != null)
			voice1_id.clear();
		voice1_id = null;
		if (voice2_id != null)
			voice2_id.clear();
		voice2_id = null;
		if (suggest_id2 != null)
			suggest_id2.clear();
		suggest_id2 = null;
		if (details_id2 != null)
			details_id2.clear();
		details_id2 = null;
		if (voice1_id2 != null)
			voice1_id2.clear();
		voice1_id2 = null;
		if (voice2_id2 != null)
			voice2_id2.clear();
		voice2_id2 = null;		
		if (suggest_map != null)
			suggest_map.clear();
		suggest_map = null;
		if (details_map != null)
			details_map.clear();
		details_map = null;
		if (voice1_map != null)
			voice1_map.clear();
		voice1_map = null;
		if (voice2_map != null)
			voice2_map.clear();
		voice2_map = null;
		
		// Dismissing first keeps a showing dialog from leaking the activity's window.
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
		
		price_value = null;
		voice_bar = null;
		def_value = null;
		def_dialog = null;
		def_str = null;

		theme_dialog = null;
		theme_value = null;
		
		icon_dialog = null;
		icon_value = null;
		
		purchaseresult_timeHandler = null;
		
		// The superclass runs last, after all fields are released.
		super.onDestroy();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // The up arrow goes through the back dispatcher, so it is handled by the same callback
	        // as a back press.
	        case android.R.id.home:
	        	getOnBackPressedDispatcher().onBackPressed();
	            return true;
	    }
	    
		return super.onOptionsItemSelected(item);
	}



	@Override
	public void onResume() {
		super.onResume();
		
		// Recreates the biller and price task when there is none and the user is not pro, which
		// also guarantees biller is non-null in the non-pro branch below.
		if (biller == null && SharedClass.pro == false) {
			biller = new BillingController(this);
	        biller.init(this);
	        if (price_task != null && price_task.isCancelled() == false)
				price_task.cancel(true);
		    price_task = new CheckPriceTask(this);
	        price_task.execute(biller);
		} 
		
		// Rows are filled only after onCreate finished setup.
		if (init == false)
			return;
		
		// Pro users see the premium section and phrasebook without upgrade or restore; without
		// billing support the section and phrasebook are hidden; with subscriptions restore is
		// shown; otherwise upgrade and restore are shown.
		if (SharedClass.pro) {
			findViewById(R.id.setting_premium).setVisibility(View.VISIBLE);
			findViewById(R.id.divider_premium).setVisibility(View.GONE);
			findViewById(R.id.upgrade_premium).setVisibility(View.GONE);
			findViewById(R.id.restore_premium).setVisibility(View.GONE);
			findViewById(R.id.show_phrasebook).setVisibility(View.VISIBLE);
			findViewById(R.id.mange_subs).setVisibility(View.GONE);
		} else {
			if (!biller.getSupportBilling()) {
				findViewById(R.id.setting_premium).setVisibility(View.GONE);
				findViewById(R.id.show_phrasebook).setVisibility(View.GONE);
				findViewById(R.id.mange_subs).setVisibility(View.GONE);
			} else {
				if (biller.supportSubscription()) {
					findViewById(R.id.setting_premium).setVisibility(View.VISIBLE);
					findViewById(R.id.show_phrasebook).setVisibility(View.GONE);
					findViewById(R.id.mange_subs).setVisibility(View.GONE);
					findViewById(R.id.divider_premium).setVisibility(View.GONE);
					findViewById(R.id.restore_premium).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.setting_premium).setVisibility(View.VISIBLE);
					findViewById(R.id.divider_premium).setVisibility(View.GONE);
					findViewById(R.id.upgrade_premium).setVisibility(View.VISIBLE);
					findViewById(R.id.restore_premium).setVisibility(View.VISIBLE);
					findViewById(R.id.show_phrasebook).setVisibility(View.GONE);
					findViewById(R.id.mange_subs).setVisibility(View.GONE);
				}
			}
		}
		// The manage subscription row is hidden in every case, after the branches above.
		findViewById(R.id.mange_subs).setVisibility(View.GONE);
		// Any exception is logged and skips the rest of the updates in this block.
		try {
	
	        if (LangConfig.current_dict.equals("eng-chi-dict")) {
				// An unknown stored value gives null from the map, which the TextView shows as
				// empty text.
				String detail_type = sharedPrefs.getString("details", getString(R.string.default_details));
					
				details_value.setText(details_map.get(detail_type)); 
	        }
			
			if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
				// The key includes the dictionary, for example "suggest_eng-jap-dict", so each
				// dictionary keeps its own choice.
				String suggest_type = sharedPrefs.getString("suggest_" + LangConfig.current_dict, getString(R.string.default_suggest));
				suggest_value.setText(suggest_map.get(suggest_type));
			}

			String voice1_type = sharedPrefs.getString("voice1", getString(R.string.default_voice1));
				
			voice_value.setText(voice1_map.get(voice1_type));
									
	        if (LangConfig.isMultipleSound(LangConfig.current_dict)) {
	        	if (LangConfig.current_dict.equals("eng-dict")) {
					
				} else {
					// The default for the second voice comes from LangConfig.getSoundLang2 for the
					// current dictionary.
					String voice2_type = sharedPrefs.getString("voice2_" + LangConfig.current_dict, 
							LangConfig.getSoundLang2(this, LangConfig.current_dict));
					
					voice_value2.setText(voice2_map.get(voice2_type));
				}
	        }

			// Default 2 is the normal size; stored values outside 0 to 4 leave the label
			// unchanged.
			int font_type = sharedPrefs.getInt("font_size", 2);
			switch (font_type) {
			case 0:
				font_value.setText(getString(R.string.font_size_extra_small));
				break;
			case 1:
				font_value.setText(getString(R.string.font_size_small));
				break;
			case 2:
				font_value.setText(getString(R.string.font_size_normal));
				break;
			case 3:
				font_value.setText(getString(R.string.font_size_large));
				break;
			case 4:
				font_value.setText(getString(R.string.font_size_extra_large));
				break;
			}
		
			// Default speed index 2; the SeekBar keeps progress within 0 and its maximum.
			int sound_speed = sharedPrefs.getInt("sound_speed", 2);
			voice_bar.setProgress(sound_speed);
			
			
			// Default true, so list mode and def_str[0] are shown when nothing was stored.
			boolean list_mode = sharedPrefs.getBoolean("list_mode", true);
			if (list_mode)
				def_value.setText(def_str[0]);
			else
				def_value.setText(def_str[1]);
			
			((SwitchCompat)findViewById(R.id.show_phrasebook).findViewById(R.id.toogle)).setChecked(
					sharedPrefs.getBoolean("show_phrasebook", true));
			((SwitchCompat)findViewById(R.id.save_photo).findViewById(R.id.toogle)).setChecked(
					SharedClass.isSaveImage);
			((SwitchCompat)findViewById(R.id.image_search).findViewById(R.id.toogle)).setChecked(
					SharedClass.enable_img_search);

			theme_value.setText(LangConfig.getName(this, SharedClass.select_theme));
			icon_value.setText(LangConfig.getName(this, SharedClass.select_icon));
	
			
			// Finds the index k whose phonetic_display entry equals SharedClass.eng_phonetic and
			// shows the label at the same index from getEngPhoneticList; no match leaves the text
			// as it was.
			if (SharedClass.dbExtra != null && SharedClass.dbExtra.latest) {
				findViewById(R.id.phonetic_1).setVisibility(View.VISIBLE);
				
				String eng_phonetic1 = SharedClass.eng_phonetic;
				String phonetics[] = getResources().getStringArray(R.array.phonetic_display);
				String values[] = getEngPhoneticList();
				for (int k = 0; k < phonetics.length; k++) {
					if (phonetics[k].equals(eng_phonetic1)) {
						eng_phonetic_value.setText(values[k]);
						break;
					}
				}
        	} else {
				findViewById(R.id.phonetic_1).setVisibility(View.GONE);
			}
	
			
		} catch (Exception ex) {
			SharedClass.appendLog(ex);
		}
	}
	
	
	/**
	 * Builds the labels for the first three phonetic options on top of the phonetic_display array,
	 * which must have at least three entries.
	 */
	final String[] getEngPhoneticList() {
		String lang = Locale.getDefault().getLanguage();
		String[] values = getResources().getStringArray(R.array.phonetic_display);
		String main = "", minor = "", dj = "", kk = "";  
		// With the UK voice, UK is the main accent and DJ comes before KK; otherwise US is main
		// and KK comes first.
		if (SharedClass.voice1.equals(getString(R.string.en_uk))) {
			main = getString(R.string.UK);
			minor = getString(R.string.US);
			dj = getString(R.string.DJ);
			kk = getString(R.string.KK);
		} else {
			main = getString(R.string.US);
			minor = getString(R.string.UK);
			dj = getString(R.string.KK);
			kk = getString(R.string.DJ);
		}
		// Chinese locales put the accent names first, such as main / minor then the IPA word;
		// other locales put the IPA or respell word before each accent.
		if (lang.startsWith("zh")) {
			values[0] = main + " / " + minor + " " + getString(R.string.ipa);
			// The IPA and respell labels follow the main accent, so the UK voice gives main IPA
			// with minor respell and the US voice the reverse.
			if (SharedClass.voice1.equals(getString(R.string.en_uk)))
				values[1] = main + " " + getString(R.string.ipa) + " / " + minor + " " + getString(R.string.respell);	
			else
				values[1] = main + " " + getString(R.string.respell) + " / " + minor + " " + getString(R.string.ipa);
			values[2] = dj + " / " + kk + " " +  getString(R.string.phonetic);	
		} else {
			values[0] = getString(R.string.ipa) + " " + main + " / " + getString(R.string.ipa) + " " + minor;
			if (SharedClass.voice1.equals(getString(R.string.en_uk))) 
				values[1] = getString(R.string.ipa) + " " + main + " / " + getString(R.string.respell) + " " + minor;
			else
				values[1] = getString(R.string.respell) + " " + main + " / " + getString(R.string.ipa) + " " + minor;
			values[2] = dj + " / " + kk;	
		}
		
		// Index k of the result lines up with index k of phonetic_display, as onResume's lookup
		// needs.
		return values;				
	}
	

	
    /**
     * Activity results are left to the superclass to handle.
     */
    @Override
    public void onActivityResult(int i, int j, Intent intent) {
    	boolean from_google = SharedClass.from_google;
    	super.onActivityResult(i, j, intent);
    }

	


}
