package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Fragment that shows one dictionary entry. showInfo() builds every section from maps and lists
 * that must already be filled. The flags examples, eng_def and related switch the page to a single
 * full-length section instead of the overview.
 */
public class DetailsFragment extends AdsFragment2 {
	boolean grammar_expand = false;
	boolean examples = false;
	boolean related = false;
	boolean eng_def = false;
	/**
	 * Stays -1 until an entry is set. Only id > 0 triggers the entry title lookup and the online
	 * definition step at the end of showInfo(). Any other id shows the online message instead.
	 */
	public int id = -1;
	String word = "";
	String indexTitle = "";
	HashMap<String, String> basic_info_map;
	LinkedHashMap<String, String> chiDef_map;
	LinkedHashMap<String, String> grammar_map;
	LinkedHashMap<String, String> grammar_map_extra;
	private HashMap<String, String> pos_map;
	LinkedHashMap<String, ArrayList<String>> def_map;
	LinkedHashMap<String, ArrayList<String>> engDef_map;
	ArrayList<ExampleSentenceList> exampleList;
	ArrayList<HashMap<String, String>> online_exampleList;
	ArrayList<SearchResultList> related_list;
	LinkedHashMap<Integer, ArrayList<String>> synonym_map;
	/**
	 * Set true by showInfo() on the overview page of a positive id. Together with
	 * isOnlineDefinedLoaded and onlne_def_object it decides whether onlineDefHandler is dispatched
	 * right away.
	 */
	boolean mayApplyOnlineDefined = false;
	JSONObject onlne_def_object;
	boolean isOnlineDefinedLoaded = false;
	DetailsListAdapter listAdapter;
	boolean isEng = false;
	private ArrayList<String> tenseList = new ArrayList<String>();
	private ArrayList<String> comparisonsList = new ArrayList<String>();
	private ArrayList<String> derivationList = new ArrayList<String>();
	/**
	 * Two encodings, chosen by content. If the list holds 0 or -1 it is positional: element
	 * number-1 belongs to definition "number", where 0 means no explanation, -1 means tag the
	 * button with the definition text, and >0 means tag it with that value. Otherwise it is a set
	 * of definition numbers, and the tag is the number itself. Example: [0, -1, 5] gives
	 * definition 1 no button, definition 2 tagged with its text, definition 3 tagged 5, and
	 * definition 4 nothing because the size is 3.
	 */
	ArrayList<Integer> explain_order_list;
	boolean recreate;
	final Handler onlineDefHandler = new OnlineDefHandler();

	/**
	 * Renders all sections in a fixed order: spelling, definitions, Chinese definitions,
	 * grammar/synonyms, English definitions, examples, related words. Each section has its own
	 * try, so a failure is logged and the later sections still render. It then picks list or
	 * scroll view, hides the progress overlay, sets the entry title, handles the online definition
	 * and resets grammar_expand and recreate.
	 */
	final void showInfo(){
		boolean from_google = SharedClass.from_google;

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		//Check and display basic info first
		try {
			// Basic - word spelling (e.g. pinyin)
			if(!MyDBHelper.isEnglish(id) && basic_info_map.get("spelling") != null){
				// The spelling row is shown only for non-English entries that have a spelling.
				// When it is present, it sets the basic block padding, and the definitions section
				// skips doing the same.
				ViewGroup content_wrapper = (ViewGroup) 
						parent_view.findViewById(R.id.basic_block).findViewById(R.id.content);
				parent_view.findViewById(R.id.basic_block)
				.findViewById(R.id.content).setPaddingRelative(0, (int) getResources().getDimension(R.dimen.content_margin_small), 0, (int) getResources().getDimension(R.dimen.content_margin_half));
				SharedClass.resizePadding(content_wrapper);
				
				//Add title - special word spelling
				View titleView = inflater.inflate(
						R.layout.word_list_title2, null);
				titleView.setPaddingRelative(
						titleView.getPaddingStart(),
						titleView.getPaddingTop(),
						titleView.getPaddingEnd(),
						(int) getResources().getDimension(R.dimen.content_margin_half_small));
				((TextView) titleView.findViewById(R.id.title))
				.setText(R.string.spelling);
				SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());			
				SharedClass.resizePadding(titleView);
				content_wrapper
				.addView(titleView);

				//Add presentation of the special word
				View wordView = inflater.inflate(
						R.layout.word_list_item, null);
				// Extra top padding on each item row; the same offset is used for every definition
				// row below so the rows line up.
				wordView.setPaddingRelative(wordView.getPaddingStart(), wordView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), wordView.getPaddingEnd(), wordView.getPaddingBottom());

				((TextView) wordView.findViewById(R.id.word))
				.setText(basic_info_map.get("spelling"));
				SharedClass.resizePadding(wordView);
				SharedClass.resizeTextView(((TextView) wordView.findViewById(R.id.word)),getActivity());
				SharedClass.resizePadding((TextView) wordView.findViewById(R.id.word));
				SharedClass.resizePadding(wordView.findViewById(R.id.btn_speak));

				// A single spelling line needs no bullet.
				wordView.findViewById(R.id.bullet).setVisibility(View.GONE);
				setUpSound(basic_info_map.get("spelling"), wordView.findViewById(R.id.btn_speak), SharedClass.voice2, 1);
				SharedClass.setTint(getActivity(), 
						(ImageView)(wordView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2),
						2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);

				// A mutated copy gives this row's spinner its own drawable state. Without it,
				// changes to one speaker's progress drawable could show on every ProgressBar
				// sharing the same constant state.
				Drawable d = ((ProgressBar)(wordView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
				Drawable d2 = d.getConstantState().newDrawable().mutate();
				((ProgressBar)(wordView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
		        
				// On devices whose manufacturer or model string matches the check below, tapping
				// the word goes to a click listener instead of in-text selection. Everywhere else
				// the word is selectable with a custom selection menu. The same split repeats for
				// every row type in this method.
				String manufacturer = Build.MANUFACTURER;
				String model = Build.MODEL;
				if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
					wordView.findViewById(R.id.word).setOnClickListener(new SpellingClickListener(wordView));
				} else {
					((TextView) wordView.findViewById(R.id.word)).setTextIsSelectable(true);
					((TextView) wordView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) wordView.findViewById(R.id.word)), SharedClass.voice2, 0));
					((TextView) wordView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
				}
				// The second argument tells WordLayoutListener which row kind it is attached to (0
				// spelling, 1 bold-number definitions, 2 list mode, 3 joined line, 4 Chinese
				// definition).
				wordView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(wordView, 0));
				content_wrapper.addView(wordView);		                

				parent_view.findViewById(R.id.basic_block).setVisibility(View.VISIBLE);
			}
		}
		 catch (Exception e) {
			SharedClass.appendLog(e);
		} 

		//Display definitions
		try {
			if (def_map != null && def_map.size() > 0) {
				ViewGroup content_wrapper = (ViewGroup) parent_view.findViewById(R.id.basic_block).findViewById(R.id.content);
				// Sets the block padding only if the spelling section did not, so it is applied
				// once.
				if(MyDBHelper.isEnglish(id) || basic_info_map.get("spelling") == null){
					parent_view.findViewById(R.id.basic_block)
					.findViewById(R.id.content).setPaddingRelative(0, (int) getResources().getDimension(R.dimen.content_margin_small), 0, (int) getResources().getDimension(R.dimen.content_margin_half));
					SharedClass.resizePadding(content_wrapper);
				}					
				// Counts only non-empty groups, so "first title" below means the first group that
				// actually shows.
				int defTitleNum = 0;
				// running number of the definitions over all parts of speech
				int showNumber = 0;
				for (Map.Entry<String, ArrayList<String>> entry : def_map.entrySet()) {
					
					String key = entry.getKey();
					ArrayList<String> defs = entry.getValue();
					// Empty groups produce neither a title nor rows.
					if(defs.size() == 0)
						continue;
					defTitleNum++;
					//Add title - Definition
					View titleView = inflater.inflate(
							R.layout.word_list_title2, null);
					titleView.setPaddingRelative(
							titleView.getPaddingStart(),
							titleView.getPaddingTop(),
							titleView.getPaddingEnd(),
							(int) getResources().getDimension(R.dimen.content_margin_half_small));
					
					// In eng-jap-dict a key starting with "0" is a plain definition group. Any
					// other key is a comma-separated list of usage codes shown as their texts
					// joined by " / ". Example: key "a,b" with texts "Noun" and "Verb" gives "Noun
					// / Verb".
					if (LangConfig.current_dict.equals("eng-jap-dict") && id > 0) {
						if(key.startsWith("0")){
							if(defs.size() > 1)
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definitions);
							else
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definition);
						} else {
							String usageString = "";
							String[] parts = key.split(",");
					        for(String part: parts) {
					            if(usageString.length() > 0){
					            	usageString += " / ";
					            }
					            usageString += SharedClass.wordUsageText(getActivity(), part);
					        }
							SpannableString ss = new SpannableString(usageString);
				            
							ArrayList<String> spanned = new ArrayList<String>();
							boolean spannable = false;
							// usages with details are shown in bold and can be looked up
					        for(String part: parts) {
					            // Usages that have details are bolded and collected into spanned
					            // (each code once) for the title's click listener. The span is
					            // placed at the first indexOf of the usage text. Example: in "Noun
					            // / Verb" the span for "Verb" covers 7 to 11.
					            if(SharedClass.wordUsageDetails(getActivity(), part).length() > 0){
					            	if(!spanned.contains(part))
					            		spanned.add(part);
					            	StyleSpan b = new StyleSpan(Typeface.BOLD);
					            	ss.setSpan(b, usageString.indexOf(SharedClass.wordUsageText(getActivity(), part)), usageString.indexOf(SharedClass.wordUsageText(getActivity(), part)) + SharedClass.wordUsageText(getActivity(), part).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					            	spannable = true;
					            }
					        }
					        // Only a title containing at least one detailed usage becomes
					        // clickable. It gets a pressed colour (theme_color) and a normal
					        // colour (word_color5).
					        if(spannable){
					        	ColorStateList colorStateList = new ColorStateList(
					        	  new int[][]{
					        	     new int[]{android.R.attr.state_pressed},
					        	     new int[]{}
					        	  },
					        	  new int[] { 
					        	     SharedClass.getThemeColor(getActivity(),R.attr.theme_color),
					        	     SharedClass.getThemeColor(getActivity(),R.attr.word_color5)
					        	  });
					        	((TextView) titleView.findViewById(R.id.title)).setTextColor(colorStateList);
								((TextView) titleView.findViewById(R.id.title)).setOnClickListener(new UsageTitleClickListener(spanned));
					        }
					        ((TextView) titleView.findViewById(R.id.title)).setText(ss);
							((TextView) titleView.findViewById(R.id.title)).setSingleLine(false);
						}
					} else if(LangConfig.getPosType() != 1){
						if (pos_map.containsKey(key))
							((TextView) titleView.findViewById(R.id.title))
									.setText(pos_map.get(key));
						else {
							if(defs.size() > 1)
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definitions);
							else
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definition);
						}
					} else {
						// Any error from the extra database falls back to the generic singular or
						// plural title.
						try {
							ExtraDBHelper extra = SharedClass.dbExtra;
							if(extra != null){
								String shortPos = extra.getPosTextFromShort(key);
								if(shortPos.length() > 0){
									((TextView) titleView.findViewById(R.id.title))
									.setText(shortPos);
								} else {
									if(defs.size() > 1)
										((TextView) titleView.findViewById(R.id.title)).setText(R.string.definitions);
									else
										((TextView) titleView.findViewById(R.id.title)).setText(R.string.definition);
								}
							}
						} catch (Exception e) {
							if(defs.size() > 1)
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definitions);
							else
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.definition);
						}
					}
					// Only the first shown group, only in lang type 3, and only when its key is
					// "def" or not in pos_map is bolded. boldPos also selects the branch below
					// that reads numbered definitions.
					boolean boldPos = false;					
					if (defTitleNum == 1){
						if (key.equals("def") || (! pos_map.containsKey(key))) {
							if(LangConfig.getLangType(LangConfig.current_dict) == 3){
								((TextView) titleView.findViewById(R.id.title))
								.setTypeface(((TextView) titleView.findViewById(R.id.title)).getTypeface(), Typeface.BOLD);
								boldPos = true;
							}
						}
					}
					
					SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());			
					SharedClass.resizePadding(titleView);
					content_wrapper
							.addView(titleView);
					
					// Bold-title path: each definition is its own row, numbered from the data
					// where the dictionary encodes it.
					if(boldPos){				
						for (String def : defs) {
							View defView = inflater.inflate(
									R.layout.word_list_item, null);
							defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), defView.getPaddingEnd(), defView.getPaddingBottom());
	
							int number;
							if (LangConfig.current_dict.equals("eng-tha-dict")
									|| LangConfig.current_dict.equals("eng-hin-dict")) {
								// format: number|text[s]pronunciation[/]
								String[] nums = def.split("\\|");
								String firstPart = nums[1];
								number = Integer.parseInt(nums[0]);
								
								String prePron = "";
								
								// The pronunciation is kept only when "[s]" is present and the
								// text ends with "[/]". With "[s]" alone, everything from "[s]" on
								// is dropped. Example: "3|hello[s]hee-low[/]" gives number 3, text
								// "hello", pronunciation "hee-low".
								if(firstPart.contains("[s]")){
									if(firstPart.endsWith("[/]")){
										prePron = firstPart.substring(firstPart.indexOf("[s]") + 3, firstPart.indexOf("[/]"));
										firstPart = firstPart.substring(0, firstPart.indexOf("[s]"));
									} else {
										firstPart = firstPart.substring(0, firstPart.indexOf("[s]"));										
									}
								}
	
								if(prePron.length() > 0){										
									boolean fromGoogle = SharedClass.from_google;
									String wordText = firstPart + " " + prePron;
									// show the pronunciation smaller, italic and in the pinyin color
									SpannableString spannableString = new SpannableString(wordText);
						            // The spans cover only the pronunciation after the joining
						            // space. Example: "hello hee-low" is styled from 6 to 13.
						            spannableString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_pinyin_fontcolor)), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						            spannableString.setSpan(new RelativeSizeSpan(0.85f), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						            ((TextView) defView.findViewById(R.id.word)).setText(spannableString);
								} else {
									((TextView) defView.findViewById(R.id.word)).setText(firstPart);
								}
								
								// Speech and selection use the text without the pronunciation
								// markup.
								def = firstPart;
							} else if (LangConfig.current_dict.equals("eng-vie-dict") || LangConfig.current_dict.equals("eng-ind-dict")) {
								// Format "number|text". The number drives the explanation lookup
								// instead of the running count.
								String[] nums = def.split("\\|");
								def = nums[1];
								number = Integer.parseInt(nums[0]);
								((TextView) defView.findViewById(R.id.word)).setText(def);
							} else {
								number = showNumber;
							}
							SharedClass.resizePadding(defView);
							SharedClass.resizeTextView(
									((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());			
							
							// Non-English entries speak with voice1, English entries with voice2.
							if (!MyDBHelper.isEnglish(id) && ! isEng) {
								setUpSound(def, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 1);
							} else
								setUpSound(def, defView.findViewById(R.id.btn_speak), SharedClass.voice2, 1);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
	
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DefinitionClickListener(defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								// Lang type 1 uses the selection menu without a voice. Other types
								// pass the voice that matches the entry language.
								if(LangConfig.getLangType(LangConfig.current_dict) == 1)
									((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word))));
								else {
									if (!MyDBHelper.isEnglish(id) && ! isEng) {
										((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
									} else
										((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice2, 0));
								}
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
						
							// See explain_order_list for the two encodings. "number" is 1-based,
							// so get(number - 1) runs only after the size check.
							if(explain_order_list != null){
								boolean showExplain;
								if(explain_order_list.contains(0) || explain_order_list.contains(-1))
									showExplain = explain_order_list.size() >= number && explain_order_list.get(number - 1) != 0;
								else
									showExplain = explain_order_list.contains(number);
								// On this path the button also requires list mode.
								if (showExplain && SharedClass.list_mode) {
									View explain_btn = defView.findViewById(R.id.btn_example);
									SharedClass.resizePadding(explain_btn); 
									SharedClass.setTint(getActivity(), (ImageView) explain_btn.findViewById(R.id.icon_example), 2131230974, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
									if(!explain_order_list.contains(0) && !explain_order_list.contains(-1)){
										if(explain_order_list.contains(number))
											explain_btn.setTag(Integer.valueOf(number));
									} else if(explain_order_list.size() >= number){
										if(explain_order_list.get(number - 1) == -1)
											explain_btn.setTag(def);
										else if(explain_order_list.get(number - 1) > 0)
											explain_btn.setTag(explain_order_list.get(number - 1));
									}
									// The constructor argument tells the bold-title path (14) from
									// the list-mode path (15).
									explain_btn.setOnClickListener(new ExplainClickListener(14));
									explain_btn.setVisibility(View.VISIBLE);
								}
							}

							content_wrapper.addView(defView);
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 1));
							// Carries the parsed number forward so rows without their own number
							// continue from it.
							showNumber = number;
						}	
					} else if(SharedClass.list_mode){
						for (String def : defs) {
							View defView = inflater.inflate(
									R.layout.word_list_item, null);
							defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), defView.getPaddingEnd(), defView.getPaddingBottom()); 

							int number;
							// Chinese is converted to simplified only when chi_details starts with
							// "s", the dictionary is eng-chi-dict and an open EngChiDBHelper is
							// connected. The same test repeats in the sections below.
							if ((MyDBHelper.isEnglish(id) || isEng)
									&& SharedClass.chi_details.startsWith("s")
									&& LangConfig.current_dict.equals("eng-chi-dict")
									&& SharedClass.dbConnect != null
									&& SharedClass.dbConnect.isOpen()
									&& SharedClass.dbConnect instanceof EngChiDBHelper) {
								((TextView) defView.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(def));
								// Sequential numbering, 1-based, across all parts of speech.
								showNumber++;
								number = showNumber;
							} else if (LangConfig.getLangType(LangConfig.current_dict) == 3) {
								if (LangConfig.current_dict.equals("eng-tha-dict")
										|| LangConfig.current_dict.equals("eng-hin-dict")) {
									// Same "number|text[s]pronunciation[/]" parsing as the
									// bold-title path above.
									String[] nums = def.split("\\|");
									String firstPart = nums[1];
									number = Integer.parseInt(nums[0]);
									
									String prePron = "";
									
									if(firstPart.contains("[s]")){
										if(firstPart.endsWith("[/]")){
											prePron = firstPart.substring(firstPart.indexOf("[s]") + 3, firstPart.indexOf("[/]"));
											firstPart = firstPart.substring(0, firstPart.indexOf("[s]"));
										} else {
											firstPart = firstPart.substring(0, firstPart.indexOf("[s]"));										
										}
									}

									if(prePron.length() > 0){										
										boolean fromGoogle = SharedClass.from_google;
										String wordText = firstPart + " " + prePron;
										SpannableString spannableString = new SpannableString(wordText);
										spannableString.setSpan(new ForegroundColorSpan(SharedClass.getThemeColor(getActivity(), R.attr.search_pinyin_fontcolor)), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										spannableString.setSpan(new RelativeSizeSpan(0.85f), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										spannableString.setSpan(new StyleSpan(Typeface.ITALIC), firstPart.length() + 1, firstPart.length() + 1 + prePron.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										((TextView) defView.findViewById(R.id.word)).setText(spannableString);
									} else {
										((TextView) defView.findViewById(R.id.word)).setText(firstPart);
									}
									
									def = firstPart;
								} else if (LangConfig.current_dict.equals("eng-vie-dict") || LangConfig.current_dict.equals("eng-ind-dict")) {
									String[] nums = def.split("\\|");
									String text = nums[1];
									number = Integer.parseInt(nums[0]);
									((TextView) defView.findViewById(R.id.word)).setText(text);
									def = text;
								} else {
									// Other lang type 3 dictionaries reuse the current running
									// number without incrementing it.
									number = showNumber;
								}
							} else {
								((TextView) defView.findViewById(R.id.word)).setText(def);
								showNumber++;
								number = showNumber;
							}
							SharedClass.resizePadding(defView);
							SharedClass.resizeTextView(
									((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());			
							
							if (!MyDBHelper.isEnglish(id) && ! isEng) {
								setUpSound(def, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 1);
							} else
								setUpSound(def, defView.findViewById(R.id.btn_speak), SharedClass.voice2, 1);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
	
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new ListModeDefinitionClickListener(defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								if(LangConfig.getLangType(LangConfig.current_dict) == 1)
									((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word))));
								else {
									if (!MyDBHelper.isEnglish(id) && ! isEng) {
										((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
									} else
										((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice2, 0));
								}
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}

							if(explain_order_list != null){
								boolean showExplain;
								if(explain_order_list.contains(0) || explain_order_list.contains(-1))
									showExplain = explain_order_list.size() >= number && explain_order_list.get(number - 1) != 0;
								else
									showExplain = explain_order_list.contains(number);
								if (showExplain) {
									View explain_btn = defView.findViewById(R.id.btn_example);
									SharedClass.resizePadding(explain_btn);
									SharedClass.setTint(getActivity(), (ImageView) explain_btn.findViewById(R.id.icon_example), 2131230974, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
									if(!explain_order_list.contains(0) && !explain_order_list.contains(-1)){
										if(explain_order_list.contains(number))
											explain_btn.setTag(Integer.valueOf(number));
									} else if(explain_order_list.size() >= number){
										if(explain_order_list.get(number - 1) == -1)
											explain_btn.setTag(def);
										else if(explain_order_list.get(number - 1) > 0)
											explain_btn.setTag(explain_order_list.get(number - 1));
									}
									explain_btn.setOnClickListener(new ExplainClickListener(15));
									explain_btn.setVisibility(View.VISIBLE);
								}
							}

							content_wrapper.addView(defView);
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 2));
							showNumber = number;
						}
					} else {
						// all definitions of this part of speech joined in one line
						View defView = inflater.inflate(
								R.layout.word_list_item, null);
						defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), defView.getPaddingEnd(), defView.getPaddingBottom()); 
						String joined = "";
						String soundText = "";
						for (String def : defs) {
							// A separator is added only after non-blank text, so leading blank
							// definitions add none.
							if(joined.trim().length() > 0){
								joined += " / ";
								soundText += "  ";
							}
							if ((MyDBHelper.isEnglish(id) || isEng)
									&& SharedClass.chi_details.startsWith("s")
									&& LangConfig.current_dict.equals("eng-chi-dict")
									&& SharedClass.dbConnect != null
									&& SharedClass.dbConnect.isOpen()
									&& SharedClass.dbConnect instanceof EngChiDBHelper) {
								def = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(def);
							} else if (LangConfig.getLangType(LangConfig.current_dict) == 3) {
								// Lang type 3 entries carry "number|text". Only the text is
								// joined. The number updates showNumber but is not displayed.
								String text = def.split("\\|")[1];
								showNumber = Integer.parseInt(def.split("\\|")[0]);
								def = text;
							}
							joined += def;
							soundText += def;
						}
						if ((MyDBHelper.isEnglish(id) || isEng)
								&& SharedClass.chi_details.startsWith("s")
								&& LangConfig.current_dict.equals("eng-chi-dict")
								&& SharedClass.dbConnect != null
								&& SharedClass.dbConnect.isOpen()
								&& SharedClass.dbConnect instanceof EngChiDBHelper) {
							((TextView) defView.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(joined));
						} else {
							((TextView) defView.findViewById(R.id.word)).setText(joined);
						}
						SharedClass.resizePadding(defView);
						SharedClass.resizeTextView(
								((TextView) defView.findViewById(R.id.word)),getActivity());
						SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
						SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
						// One joined line needs no bullet.
						defView.findViewById(R.id.bullet).setVisibility(View.GONE);
						
						if (!MyDBHelper.isEnglish(id) && ! isEng) {
							setUpSound(soundText, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 1);
						} else
							setUpSound(soundText, defView.findViewById(R.id.btn_speak), SharedClass.voice2, 1);
						SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);

						Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
						Drawable d2 = d.getConstantState().newDrawable().mutate();
						((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
						
						String manufacturer = Build.MANUFACTURER;
						String model = Build.MODEL;
						if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
							defView.findViewById(R.id.word).setOnClickListener(new JoinedDefinitionClickListener(defView));
						} else {
							((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
							if(LangConfig.getLangType(LangConfig.current_dict) == 1)
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word))));
							else {
								if (!MyDBHelper.isEnglish(id) && ! isEng) {
									((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								} else
									((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice2, 0));
							}
							((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
						}
						content_wrapper.addView(defView);
						defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 3));
					}
				}
				parent_view.findViewById(R.id.basic_block).setVisibility(View.VISIBLE);
			}
			
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		//Chinese definitions (figurative, literal, classifier)
		try {
			if (chiDef_map != null && chiDef_map.size() > 0) {
				ViewGroup content_wrapper = (ViewGroup) parent_view.findViewById(R.id.basic_block).findViewById(R.id.content);
				// The resource array fixes both the order and which keys appear. Keys missing from
				// it are never shown. "f" is figurative, "l" literal, and any other listed key is
				// a classifier.
				String[] chiDefOrder = getResources().getStringArray(R.array.chiDef_order);
				for (String key : chiDefOrder) {
					if (chiDef_map.containsKey(key)) {
						String a = chiDef_map.get(key);
						View titleView = inflater.inflate(R.layout.word_list_title2, null);
						if (key.equals("f")) {
							((TextView) titleView.findViewById(R.id.title)).setText(R.string.figurative);
						} else if (key.equals("l")) {
							((TextView) titleView.findViewById(R.id.title)).setText(R.string.literal);
						} else {
							((TextView) titleView.findViewById(R.id.title)).setText(R.string.classifier);
						}
						SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)), getActivity());
						SharedClass.resizePadding(titleView);
						content_wrapper.addView(titleView);

						View defView = inflater.inflate(R.layout.word_list_item, null);
						defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop() + (int)getResources().getDimension(R.dimen.content_margin_half_small), defView.getPaddingEnd(), defView.getPaddingBottom());
						SharedClass.resizePadding(defView);
						SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)), getActivity());
						SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
						SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
						SharedClass.resizePadding(defView.findViewById(R.id.bullet));
						SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)), getActivity());
						if (key.equals("c")) {
							if (SharedClass.chi_details.startsWith("s")
									&& LangConfig.current_dict.equals("eng-chi-dict")
									&& SharedClass.dbConnect != null
									&& SharedClass.dbConnect.isOpen()
									&& SharedClass.dbConnect instanceof EngChiDBHelper) {
								((TextView) defView.findViewById(R.id.word)).setText(((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(a));
							} else {
								((TextView) defView.findViewById(R.id.word)).setText(a);
							}
							// Classifier rows have no speech button. The word is shrunk to its
							// content width (weight 0) so it does not stretch into the freed
							// space.
							defView.findViewById(R.id.btn_speak).setVisibility(View.GONE);
							View wordView = (TextView) defView.findViewById(R.id.word);
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wordView.getLayoutParams();
							layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
							layoutParams.weight = 0.0f;
							wordView.setLayoutParams(layoutParams);
						} else {
							((TextView) defView.findViewById(R.id.word)).setText(a);
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);
							// INVISIBLE, not GONE, so the row keeps the button's space.
							defView.findViewById(R.id.btn_speak).setVisibility(View.INVISIBLE);
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new WordLayoutListener(defView, 4));
						}
						String manufacturer = Build.MANUFACTURER;
						String model = Build.MODEL;
						if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
							defView.findViewById(R.id.word).setOnClickListener(new ChiDefClickListener(key, defView));
						} else {
							((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
							((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word))));
							((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
						}
						content_wrapper.addView(defView);
					}
				}
				parent_view.findViewById(R.id.basic_block).setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		//Grammar
		try {
			// Layouts without a grammar block skip grammar and synonyms entirely.
			if (parent_view.findViewById(R.id.grammar_block) != null) {
				ViewGroup content_wrapper = (ViewGroup) parent_view
						.findViewById(R.id.grammar_block).findViewById(
								R.id.content);
				ViewGroup content_expand_wrapper = (ViewGroup) parent_view
						.findViewById(R.id.grammar_block).findViewById(
								R.id.content_expand);
				// from the fourth item on, views go to the expandable part
				ViewGroup target_wrapper = content_wrapper;
				int count = 0;
				// The extra grammar map takes precedence. grammar_map is used only when the extra
				// map is null or empty.
				if (grammar_map_extra != null
						&& grammar_map_extra.size() > 0) {
					String[] grammarArrayExtra = getResources().getStringArray(
							R.array.grammar_type_extra_list);

					//Tense Section
					boolean first = false;
					int tenseIndex = 0;
					// Keys are 1-based numeric strings indexing grammar_type_extra_list. Example:
					// key "2" is labelled with the second entry. A key that does not parse or is
					// out of range is labelled "Definition:".
					for(String s: tenseList){
						if (grammar_map_extra.containsKey(s)) {
							// The section title is added once, only when at least one key of the
							// section is present. It goes to the current target, so it can land in
							// the expandable part.
							if(!first){
								View titleView = inflater.inflate(
										R.layout.word_list_title2, null);
								target_wrapper
										.addView(titleView);
								titleView.findViewById(R.id.title).setPaddingRelative(titleView.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView.findViewById(R.id.title).getPaddingEnd(),titleView.findViewById(R.id.title).getPaddingBottom());
								SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());
								SharedClass.resizePadding(titleView);
								((TextView) titleView.findViewById(R.id.title)).setText(R.string.tenses);
								first = true;
							}														
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String a = grammar_map_extra.get(s);
	
							try {
								((TextView) defView.findViewById(R.id.title))
										.setText(grammarArrayExtra[Integer.parseInt(s) - 1] + ":");
							} catch (Exception e) {
								((TextView) defView.findViewById(R.id.title))
										.setText(getString(R.string.definition) + ":");
							}
							((TextView) defView.findViewById(R.id.title))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							if (tenseIndex >= 0) {
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingBottom());
							}
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							((TextView) defView.findViewById(R.id.word)).setText(a);
							SharedClass.resizePadding(defView);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new TenseClickListener(defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							// Added after the listener is registered and the view is configured;
							// count is bumped only for item rows.
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new TenseLayoutListener(defView));
							target_wrapper.addView(defView);
							count++;
							if (count >= 4)
								target_wrapper = content_expand_wrapper;
						}
						tenseIndex++;
					}

					//Comparisons Section
					boolean firstComparison = false;
					int comparisonIndex = 0;
					for(String s: comparisonsList){
						if (grammar_map_extra.containsKey(s)){								
							if(!firstComparison){
								View titleView2 = inflater.inflate(
										R.layout.word_list_title2, null);
								target_wrapper
										.addView(titleView2);
								titleView2.findViewById(R.id.title).setPaddingRelative(titleView2.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView2.findViewById(R.id.title).getPaddingEnd(),titleView2.findViewById(R.id.title).getPaddingBottom());
								SharedClass.resizeTextView(((TextView) titleView2.findViewById(R.id.title)),getActivity());
								SharedClass.resizePadding(titleView2);
								((TextView) titleView2.findViewById(R.id.title)).setText(R.string.comparisons);
								firstComparison = true;
							}
	
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String a = grammar_map_extra.get(s);
	
							try {
								((TextView) defView.findViewById(R.id.title))
										.setText(grammarArrayExtra[Integer.parseInt(s) - 1] + ":");
							} catch (Exception e) {
								((TextView) defView.findViewById(R.id.title))
										.setText(getString(R.string.definition) + ":");
							}
							((TextView) defView.findViewById(R.id.title))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							if (comparisonIndex >= 0) {
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingBottom());
							}
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							SharedClass.resizePadding(defView);
							((TextView) defView.findViewById(R.id.word)).setText(a);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new ComparisonClickListener(defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new ComparisonLayoutListener(defView));
							target_wrapper.addView(defView);
							count++;
							if (count >= 4)
								target_wrapper = content_expand_wrapper;
						}
						comparisonIndex++;
					}
			
					//Derivation Section
					boolean firstDerivation = false;
					int derivationIndex = 0;
					for(String s: derivationList){
						if (grammar_map_extra.containsKey(s)){								
							if(!firstDerivation){
								View titleView2 = inflater.inflate(
										R.layout.word_list_title2, null);
								target_wrapper
										.addView(titleView2);
								titleView2.findViewById(R.id.title).setPaddingRelative(titleView2.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView2.findViewById(R.id.title).getPaddingEnd(),titleView2.findViewById(R.id.title).getPaddingBottom());
								SharedClass.resizeTextView(((TextView) titleView2.findViewById(R.id.title)),getActivity());
								SharedClass.resizePadding(titleView2);
								((TextView) titleView2.findViewById(R.id.title)).setText(R.string.derivations);
								firstDerivation = true;
							}
	
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String a = grammar_map_extra.get(s);
	
							try {
								((TextView) defView.findViewById(R.id.title))
										.setText(grammarArrayExtra[Integer.parseInt(s) - 1] + ":");
							} catch (Exception e) {
								((TextView) defView.findViewById(R.id.title))
										.setText(getString(R.string.definition) + ":");
							}
							((TextView) defView.findViewById(R.id.title))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							if (derivationIndex >= 0) {
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingBottom());
							}
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							SharedClass.resizePadding(defView);
							((TextView) defView.findViewById(R.id.word)).setText(a);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new DerivationClickListener(defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new DerivationLayoutListener(defView));
							target_wrapper.addView(defView);
							count++;
							if (count >= 4)
								target_wrapper = content_expand_wrapper;
						}
						derivationIndex++;
					}
					parent_view.findViewById(R.id.grammar_block).setVisibility(View.VISIBLE);
				} else if (grammar_map != null && grammar_map.size() > 0) {
					//Tense Section
					View titleView = inflater.inflate(
							R.layout.word_list_title2, null);
					content_wrapper.addView(titleView);
					titleView.findViewById(R.id.title).setPaddingRelative(titleView.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView.findViewById(R.id.title).getPaddingEnd(),titleView.findViewById(R.id.title).getPaddingBottom());
					SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());
					SharedClass.resizePadding(titleView);
					((TextView) titleView.findViewById(R.id.title)).setText(R.string.tenses);

					String[] grammarArray = getResources().getStringArray(
							R.array.grammar_order);
					String[] grammarArrayExtra = getResources().getStringArray(
							R.array.grammar_str);
					int length = grammarArray.length;
					for (int i = 0; i < length; i++) {
						String typeName = grammarArray[i];
						if (grammar_map.containsKey(typeName)) {
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String a = grammar_map.get(typeName);
								
							((TextView) defView.findViewById(R.id.title))
									.setText(grammarArrayExtra[i] + ":");
							((TextView) defView.findViewById(R.id.title))
							.setTextColor(SharedClass.getThemeColor(getActivity(),
									R.attr.def_word_fontcolor));
							if (i > 0) {
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingBottom());
							}
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							((TextView) defView.findViewById(R.id.word)).setText(a);
							SharedClass.resizePadding(defView);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.btn_speak));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							setUpSound(a, defView.findViewById(R.id.btn_speak), SharedClass.voice1, 2);
							SharedClass.setTint(getActivity(), (ImageView)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
							Drawable d = ((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).getIndeterminateDrawable();
							Drawable d2 = d.getConstantState().newDrawable().mutate();
							((ProgressBar)(defView.findViewById(R.id.btn_speak)).findViewById(R.id.progress)).setIndeterminateDrawable(d2);		    		
							
							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new GrammarClickListener(defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							defView.getViewTreeObserver().addOnGlobalLayoutListener(new GrammarLayoutListener(defView));
							target_wrapper.addView(defView);
							count++;
							if (count >= 4)
								target_wrapper = content_expand_wrapper;
						}
					}
					parent_view.findViewById(R.id.grammar_block).setVisibility(View.VISIBLE);
				}

				//Synonyms and other related words
				ViewGroup synonym_wrapper = content_wrapper;
				if (count != 0)
					synonym_wrapper = content_expand_wrapper;
				if(synonym_map != null && synonym_map.size() > 0){
					String[] relation_type = getResources().getStringArray(R.array.relation_type_extra_list);
					String[] pos_type = getResources().getStringArray(R.array.pos_type_extra_list);
					synonym_map.size();
					boolean synonymFromGoogle = SharedClass.from_google;
					
					for (Map.Entry<Integer, ArrayList<String>> entry : synonym_map.entrySet()) {
						ArrayList<String> defs = entry.getValue();
						View titleView = inflater.inflate(
								R.layout.word_list_title2, null);
						synonym_wrapper.addView(titleView);
						titleView.findViewById(R.id.title).setPaddingRelative(titleView.findViewById(R.id.title).getPaddingStart(),(int) getResources().getDimension(R.dimen.content_margin_small),titleView.findViewById(R.id.title).getPaddingEnd(),titleView.findViewById(R.id.title).getPaddingBottom());
						
						// relation_type is 1-based on the map key. If the lookup fails, the title
						// falls back to the bare number.
						try{
							((TextView) titleView.findViewById(R.id.title))
							.setText(relation_type[entry.getKey() - 1] + "");
						} catch (Exception e){
							((TextView) titleView.findViewById(R.id.title)).setText("" + entry.getKey());
						}

						SharedClass.resizeTextView(((TextView) titleView.findViewById(R.id.title)),getActivity());
						String title = relation_type[entry.getKey() - 1];
						SharedClass.resizePadding(titleView);
						for (String def : defs) {
							// format: pos|word
							String[] parts = def.split("\\|");
							View defView = inflater.inflate(
									R.layout.word_list_item_grammar, null);
							String pos_str;
							try {
								ExtraDBHelper extra = SharedClass.dbExtra;
								if(extra != null && extra.isOpen())
									pos_str = SharedClass.dbExtra.getShortPOS(Integer.parseInt(parts[0]));
								else
									pos_str = "";
							} catch (Exception e) {
								pos_str = "";
							}
							try {
								if(pos_str.length() > 0){
									((TextView) defView.findViewById(R.id.title))
									.setText(pos_type[Integer.parseInt(parts[0]) - 1] + " (" + pos_str + ")");
								} else {
									((TextView) defView.findViewById(R.id.title))
									.setText(pos_type[Integer.parseInt(parts[0]) - 1]);
								}
							} catch (Exception e){
								((TextView) defView.findViewById(R.id.title))
								.setText(getString(R.string.definition) + ":");
							}

							((TextView) defView.findViewById(R.id.title))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));
							// The last entry of a group gets a smaller bottom padding. Both values
							// are taken from the top padding before it is halved. Example: top 16
							// becomes top 8 and bottom 4 for the last entry, or bottom 8 for the
							// others. indexOf finds the first copy, so duplicate entries are all
							// judged by the first copy's position.
							if (defs.indexOf(def) == (defs.size() - 1))
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingTop() / 4);
							else
								defView.setPaddingRelative(defView.getPaddingStart(), defView.getPaddingTop()/2, defView.getPaddingEnd(),
										defView.getPaddingTop() / 2);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.title)),getActivity());
							SharedClass.resizePadding(defView);
							String relatedWord = parts[1];
							((TextView) defView.findViewById(R.id.word)).setText(relatedWord);
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.word)),getActivity());
							SharedClass.resizePadding((TextView) defView.findViewById(R.id.word));
							SharedClass.resizePadding(defView.findViewById(R.id.bullet));
							SharedClass.resizeTextView(((TextView) defView.findViewById(R.id.bullet)),getActivity());			
							defView.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
							defView.findViewById(R.id.btn_speak).setVisibility(View.GONE);
							((TextView) defView.findViewById(R.id.bullet))
									.setTextColor(SharedClass.getThemeColor(getActivity(),
											R.attr.def_word_fontcolor));

							String manufacturer = Build.MANUFACTURER;
							String model = Build.MODEL;
							if ((manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi"))) {
								defView.findViewById(R.id.word).setOnClickListener(new SynonymClickListener(defView));
							} else {
								((TextView) defView.findViewById(R.id.word)).setTextIsSelectable(true);
								((TextView) defView.findViewById(R.id.word)).setCustomSelectionActionModeCallback(new SelectCallBack( ((TextView) defView.findViewById(R.id.word)), SharedClass.voice1, 0));
								((TextView) defView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
							}
							((LinearLayout) defView.findViewById(R.id.word).getParent()).setOrientation(LinearLayout.VERTICAL);
							synonym_wrapper.addView(defView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
							// A synonym row counts as two grammar items, so two synonym rows alone
							// reach the limit of four.
							count += 2;
							if (count >= 4)
								synonym_wrapper = content_expand_wrapper;
						}
					}
					parent_view.findViewById(R.id.grammar_block).setVisibility(View.VISIBLE);
				}
				// The more button is shown only when something actually went into the expandable
				// part.
				if (parent_view.findViewById(R.id.grammar_block).getVisibility() == View.VISIBLE) {
					if (content_expand_wrapper.getChildCount() > 0) {
						parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					} else {
						parent_view.findViewById(R.id.grammar_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.GONE);
					}
				}
			} 
		} catch (Exception e) {
			SharedClass.appendLog(e);
		} 

		//English definitions
		try {
			if (engDef_map != null && engDef_map.size() > 0) {
				engDef_map.size();
				boolean engDefFromGoogle = SharedClass.from_google;
				// Full English definitions page: one card per part of speech, added below a card
				// that holds the native ad.
				if(eng_def){
					ViewGroup main_content = ((ViewGroup)parent_view
							.findViewById(R.id.def_wrapper));		
					
					CardView layout = new CardView(getActivity());
					layout.setPreventCornerOverlap(false);
					layout.setUseCompatPadding(true);
					layout.setCardBackgroundColor(SharedClass.getThemeColor(getActivity(), R.attr.background_color));
					layout.setRadius(getResources().getDimension(R.dimen.card_radius));
					ViewGroup.MarginLayoutParams params3 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					if(isLarge)
						params3.setMargins((int)getResources().getDimension(R.dimen.content_margin), (int)getResources().getDimension(R.dimen.content_margin_half),(int)getResources().getDimension(R.dimen.content_margin), (int)getResources().getDimension(R.dimen.content_margin_half));
					else
						params3.setMargins((int)getResources().getDimension(R.dimen.content_margin_half), (int)getResources().getDimension(R.dimen.content_margin_half_small),(int)getResources().getDimension(R.dimen.content_margin_half), (int)getResources().getDimension(R.dimen.content_margin_half_small));
					// The ad card starts GONE; nothing in this method makes it visible.
					layout.setVisibility(View.GONE);
					main_content
							.addView(layout, params3);					
					
					// holder of the native ad
					RelativeLayout layout_relative = new RelativeLayout(getActivity());
					layout_relative.setGravity(Gravity.CENTER);
					layout.addView(layout_relative,  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
										
					// Both ad wrappers point at the same holder.
					adView_wrapper = layout_relative;
					adView_wrapper2 = layout_relative;
					
					// Pro users get no ad request, and the holder stays hidden.
					if(!SharedClass.pro)
						getNativeAds();
					else
					{
						layout_relative.setVisibility(View.GONE);
						if(adView_wrapper2 != null)
							adView_wrapper2.setVisibility(View.GONE);
					}

					for (Map.Entry<String, ArrayList<String>> entry : engDef_map.entrySet()) {
						String key = entry.getKey();
						ArrayList<String> defs = entry.getValue();
						View defView = inflater.inflate(
								R.layout.def_block, null);
					
						generateEngDef((ViewGroup) defView.findViewById(R.id.content), key, defs);
						
						defView.findViewById(R.id.content).setPaddingRelative(0, (int) getResources().getDimension(R.dimen.content_margin_half3), 0, (int) getResources().getDimension(R.dimen.content_margin_half3));

						SharedClass.resizePadding(defView.findViewById(R.id.content));
						ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						if(isLarge)
							params2.setMargins((int)getResources().getDimension(R.dimen.content_margin), (int)getResources().getDimension(R.dimen.content_margin_half),(int)getResources().getDimension(R.dimen.content_margin), (int)getResources().getDimension(R.dimen.content_margin_half));
						else
							params2.setMargins((int)getResources().getDimension(R.dimen.content_margin_half), (int)getResources().getDimension(R.dimen.content_margin_half_small),(int)getResources().getDimension(R.dimen.content_margin_half), (int)getResources().getDimension(R.dimen.content_margin_half_small));
						main_content.addView(defView, params2);
					}
				} else {
					ViewGroup content_wrapper3 = (ViewGroup) parent_view
							.findViewById(R.id.engDef_block).findViewById(R.id.content);
					// only the first two parts of speech are shown here
					int defNum = 0;
					boolean more = false;
					for (Map.Entry<String, ArrayList<String>> entry : engDef_map.entrySet()) {
						if (defNum >= 2) {
							more = true;
							break;
						}
						String key = entry.getKey();
						ArrayList<String> defs = entry.getValue();
						if (defs.size() > 2)
							more = true;
						generateEngDef(content_wrapper3, key, defs);
						defNum++;
					}
					if (more) {
						parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					} else if (engDef_map.size() > 2) {
						parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					} else {
						parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.GONE);
					}
					// The title is plural only when two parts of speech were shown.
					if (defNum > 1) {
						((TextView) parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title))
						.setText(R.string.eng_defs);
					} else {
						((TextView) parent_view.findViewById(R.id.engDef_block).findViewById(R.id.title))
						.setText(R.string.eng_def);
					}
					parent_view.findViewById(R.id.engDef_block).setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		//Example sentences
		try {
			// && binds tighter than ||, so the section runs when either list is non-empty.
			if (exampleList != null && exampleList.size() > 0 || (online_exampleList != null && online_exampleList.size() > 0)) {
				// Examples page: online sentences first, then local ones, all in the RecyclerView.
				if(examples){
					ArrayList<ExampleSentenceList> list = new ArrayList<ExampleSentenceList>();
					ViewGroup main_content = (ViewGroup) parent_view.findViewById(R.id.def_wrapper);
					if(online_exampleList != null){
						for(HashMap<String, String> a: online_exampleList){
							String a2 = a.get("eng");
							String b2 = a.get("chi");
							// Only the Chinese side of online examples is converted to simplified.
							if(SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict"))
								if(SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper){
									b2 = ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(b2);
								}
							list.add(new ExampleSentenceList(a2, b2));
						}
					}
					if(exampleList != null){
						for(ExampleSentenceList a: exampleList){
							list.add(a);
						}
					}
					listAdapter = new DetailsListAdapter(getActivity(), this, list, null);
					((RecyclerView) parent_view.findViewById(R.id.list)).setAdapter(listAdapter);
					((RecyclerView) parent_view.findViewById(R.id.list)).scrollToPosition(0);
				} else {		
					ViewGroup content_wrapper3 = (ViewGroup) parent_view.findViewById(R.id.example_block).findViewById(
									 R.id.content);
					// The overview shows up to 4 examples for eng-dict, otherwise 3. eng-dict
					// shows no dividers.
					int max_number = LangConfig.current_dict.equals("eng-dict") ? 4 : 3;
					int num = 0;
					if(online_exampleList != null){
						for(HashMap<String, String> a: online_exampleList){
							if(num >= max_number)
								break;
							String a2 = a.get("eng");
							String b2 = a.get("chi");
							if(SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict"))
								if(SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper){
									b2 = ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(b2);
								}
							generateExample(content_wrapper3, new ExampleSentenceList(a2, b2));
							if(num < online_exampleList.size()-1 && num < (max_number - 1) && !LangConfig.current_dict.equals("eng-dict")){
								content_wrapper3.addView(inflater.inflate(R.layout.divider2, null));
							}
							num++;
						}
					}
					// num carries over from the online loop, so max_number caps both lists
					// together.
					if (exampleList != null) {
						for(ExampleSentenceList a: exampleList){
							if(num >= max_number)
								break;
							generateExample(content_wrapper3, a);
							if(num < exampleList.size()-1 && num < (max_number - 1) && !LangConfig.current_dict.equals("eng-dict")){
								content_wrapper3.addView(inflater.inflate(R.layout.divider2, null));
							}
							num++;
						}
					}
					
					int length = 0;
					if(exampleList != null)
						length = exampleList.size();
					if(online_exampleList != null)
						length += online_exampleList.size();
					
					// The more button and the plural title count both lists, not only the shown
					// rows.
					if(length > max_number){
						parent_view.findViewById(R.id.example_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					}
					else{
						parent_view.findViewById(R.id.example_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.GONE);
					}
					if(length > 1){
						((TextView)parent_view.findViewById(R.id.example_block)
								.findViewById(R.id.title)).setText(R.string.example_sentences);
					} else{
						((TextView)parent_view.findViewById(R.id.example_block)
								.findViewById(R.id.title)).setText(R.string.example_sentence);
					}
					parent_view.findViewById(R.id.example_block).setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		//Lastly, display related words
		try {
			if (related_list != null && related_list.size() > 0) {
				// The overview shows the first three related words, with a divider between rows.
				// Example: five words give three rows, two dividers and the more button. The
				// related page puts the whole list in the RecyclerView instead.
				if(!related){
					ViewGroup content_wrapper = (ViewGroup) parent_view.findViewById(R.id.related_block).findViewById(R.id.content);
					int num = 0;
					for (SearchResultList e : related_list) {
						if(num >= 3)
							break;
						generateRelatedWord(content_wrapper, e);
						if(num < related_list.size()-1 && num < 2){
							content_wrapper.addView(
									inflater.inflate(R.layout.divider2, null));
						}
						num++;
					}
				
					if(related_list.size() > 3){
						parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
					}
					else{
						parent_view.findViewById(R.id.related_block).findViewById(R.id.title_bar)
						.findViewById(R.id.btn_more).setVisibility(View.GONE);
					}
					if(related_list.size() > 1){								
						((TextView)parent_view.findViewById(R.id.related_block)
								.findViewById(R.id.title)).setText(R.string.related_words);
					} else{
						((TextView)parent_view.findViewById(R.id.related_block)
								.findViewById(R.id.title)).setText(R.string.related_word);
					}
					parent_view.findViewById(R.id.related_block).setVisibility(View.VISIBLE);
				} else {
					listAdapter = new DetailsListAdapter(getActivity(), this, null, related_list);
					((RecyclerView) parent_view.findViewById(R.id.list)).setAdapter(listAdapter);
					((RecyclerView) parent_view.findViewById(R.id.list)).scrollToPosition(0);
				}
			}
		} catch (Exception e) {
			SharedClass.appendLog(e);
		}

		// A set adapter means one of the list pages. That page shows the RecyclerView, and the
		// scroll view and refresh layout are hidden.
		if (listAdapter != null) {
			parent_view.findViewById(R.id.scrollview).setVisibility(View.GONE);
			parent_view.findViewById(R.id.swipyrefreshlayout).setVisibility(View.GONE);
			parent_view.findViewById(R.id.list).setVisibility(View.VISIBLE);
		} else {
			parent_view.findViewById(R.id.scrollview).setVisibility(View.VISIBLE);
			parent_view.findViewById(R.id.swipyrefreshlayout).setVisibility(View.VISIBLE);
			setOnTouch(parent_view.findViewById(R.id.def_wrapper));
		}

		// Animates the loading overlay out over 300 ms. The listener is told it is case 1.
		Animation myAnimRotate = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_tran_out);
		myAnimRotate.setDuration(300);
		myAnimRotate.setFillBefore(true);
		myAnimRotate.setAnimationListener(new DetailsFragment.AnimationListener4(1));
		parent_view.findViewById(R.id.progress_wrapper).startAnimation(myAnimRotate);

		if(getActivity() != null)
			getActivity().invalidateOptionsMenu();	

		// Only the overview of a database entry builds indexTitle: the first part of speech with
		// its definitions joined by "; ". Example: key "n" with ["cat", "feline"] gives "n - cat;
		// feline".
		int id = this.id;
		if (id > 0 && !examples && !eng_def && !related) {
			// title of the entry: first part of speech with its definitions
			try {
				Iterator<Map.Entry<String, ArrayList<String>>> iterator = SharedClass.dbConnect.getFirstDefinitionForPos(id, SharedClass.chi_details).entrySet().iterator();
				if (iterator.hasNext()) {
					Map.Entry<String, ArrayList<String>> entry = iterator.next();
					String key = entry.getKey();
					ArrayList<String> defs = entry.getValue();
					String def = "";
					for (String a : defs) {
						if (def.length() > 0)
							def = def + "; ";
						if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")
								&& SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()
								&& SharedClass.dbConnect instanceof EngChiDBHelper) {
							def = def + ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(a);
						} else {
							def = def + a;
						}
					}
					indexTitle = key + " - " + def;
					new Random().nextInt(100);
					boolean indexFromGoogle = SharedClass.from_google;
				}
			} catch (Exception e) {
				SharedClass.appendLog(e);
			}
		}
		if (!examples && !eng_def && !related) {
			if (this.id > 0) {
				// Lets a later-arriving online definition be applied. If it has already arrived
				// and is not loaded yet, the handler is dispatched now.
				mayApplyOnlineDefined = true;
				if (!isOnlineDefinedLoaded && onlne_def_object != null) {
					Handler handler = this.onlineDefHandler;
					if (handler != null)
						worker.HandlerDispatcher.dispatch(handler);
				}
			} else if (!LangConfig.current_dict.equals("eng-jap-dict")
					|| !word.equals("\u4ee4\u548c") && !word.equals("\u4ee4\u548c\u6642\u4ee3")) {
				parent_view.findViewById(R.id.basic_block).findViewById(R.id.online_msg_wrapper).setVisibility(View.VISIBLE);
			}
			// Opens notes once when the intent asks for it, but not when the fragment is being
			// recreated.
			if (getActivity() != null && getActivity().getIntent().getBooleanExtra("open_note", false) && !recreate) {
				parent_view.findViewById(R.id.btn_notes).performClick();
			}
		}
		// Reset so the next showInfo() starts from the defaults.
		grammar_expand = false;
		recreate = false;
	}
}
