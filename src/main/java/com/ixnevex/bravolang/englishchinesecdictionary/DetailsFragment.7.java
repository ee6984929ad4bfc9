package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Detail page for one word; any of the examples, related or eng_def flags or a positive id selects
 * a view other than the plain lookup.
 */
public class DetailsFragment extends AdsFragment2 {

	boolean examples = false;
	boolean related = false;
	boolean eng_def = false;
	public int id = -1;
	
	String word = "";
	String onlne_def = "";
	
    boolean requestStandardRectangle = false;
    
    @Override
    public final void generateRectAds2(){
    	// Any special mode or a known id asks for a standard rectangle ad and schedules its
    	// measurement; the superclass handles the rest.
    	if(examples || eng_def || related || id > 0){
			requestStandardRectangle = true;
    		scheduleStandardAdMeasurement();
    	}else
    		super.generateRectAds2();
    }
    
    private TextToSpeech mTts = null;
    
    @SuppressWarnings("deprecation")
	public final String getEngineName(){
		try{
			Intent intent = new Intent();
			PackageManager pm = getActivity().getPackageManager();
			
			// To search particular engine
			intent.setPackage(mTts.getDefaultEngine());
			
			// Get the friendly name of the default engine
			for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent,PackageManager.GET_META_DATA)) {
				if(resolveInfo.activityInfo.applicationInfo.packageName.matches(mTts.getDefaultEngine())){
					return (String) resolveInfo.activityInfo.applicationInfo.loadLabel(pm);
				}
			}
		}catch(Exception e){}
		
		return "";
	}
    
    /**
     * Null until parent_view has been set.
     */
    public final View getHintView() { 
    	View v = null;
    	if(parent_view != null)
    		v = parent_view.findViewById(R.ViewIds.message_area);
    	return v;
    }
    
    public final void generateRelatedWord(ViewGroup vg, SearchResultList word_item){
		View view_word = ((LayoutInflater)getActivity()
	            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
	            R.layout.word_list_item_related, null);
		
		view_word.setPaddingRelative(view_word.getPaddingStart(),
				view_word.getPaddingTop() + (int)
				getResources().getDimension(R.dimen.content_margin_half_small),
				view_word.getPaddingEnd(), view_word.getPaddingBottom()
				+ (int)
				getResources().getDimension(R.dimen.content_margin_half_small));
		
		if(word_item.getPos().length()>0){
			// For "run" with pos "v" this gives "run (v.)"; the span starts at 3 + 1 = 4, so only
			// "(v.)" takes word_color5.
			String s = word_item.getDisplayWord() + " ("
					+ word_item.getPos() + ".)";
			SpannableString ss = new SpannableString(s);
			ss.setSpan(new ForegroundColorSpan(
					SharedClass.getThemeColor(
							getActivity(),
							R.attr.word_color5)),
					word_item.getDisplayWord().length() + 1,
					s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((TextView)view_word.findViewById(R.ViewIds.word))
					.setText(ss);
		}else
			((TextView)view_word.findViewById(R.ViewIds.word))
					.setText(word_item.getDisplayWord());
		
		view_word.findViewById(R.ViewIds.word)
				.setPaddingRelative(
						view_word.findViewById(R.ViewIds.word).getPaddingStart(),
						view_word.findViewById(R.ViewIds.word).getPaddingTop()
						+ (int)
						getResources().getDimension(R.dimen.content_margin_half_small),
						view_word.findViewById(R.ViewIds.word).getPaddingEnd(),
						view_word.findViewById(R.ViewIds.word).getPaddingBottom()
						+ (int)
						getResources().getDimension(R.dimen.content_margin_half_small));
		
		SharedClass.setTint(
				getActivity(),
				(ImageView) view_word.findViewById(R.ViewIds.btn_flashcard)
		                        				.findViewById(R.ViewIds.icon),
				2131230982,
				SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6),
				R.color.search_dotted_color,
				true);
		view_word.findViewById(R.ViewIds.btn_flashcard).setBackgroundResource(R.drawable.button);
        // The flashcard listener reads the word back from this tag.
        view_word.findViewById(R.ViewIds.btn_flashcard).setTag(word_item.getDisplayWord());
        view_word.findViewById(R.ViewIds.btn_flashcard).setOnClickListener(new DetailsFragmentClickListener(this, 16));
        
		if(word_item.getPinyin().length()>0)
			((TextView)view_word.findViewById(R.ViewIds.def))
					.setText(word_item.getTranslate());
		else
			((TextView)view_word.findViewById(R.ViewIds.def))
					.setText(word_item.getTranslate());
		
        
        // Only font indices 0 and 1 shrink the icon, to 90% of img_icon_size times the font
        // factor, e.g. 24 * 0.9 * 0.8 = 17.28, truncated to 17.
        if(SharedClass.font_size_index < 2){
        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
        			view_word.findViewById(R.ViewIds.btn_flashcard)
        			.findViewById(R.ViewIds.icon)
        			.getLayoutParams();
        	
        	params.width = (int) (0.9 * getResources().getDimension(R.dimen.img_icon_size)
			   * SharedClass.font_size_values[SharedClass.font_size_index]);
        	params.height = (int) (0.9 * getResources().getDimension(R.dimen.img_icon_size)
			   * SharedClass.font_size_values[SharedClass.font_size_index]);
        	
        	view_word
        	.findViewById(R.ViewIds.btn_flashcard)
			.findViewById(R.ViewIds.icon)
			.setLayoutParams(params);
        }
        
        // Resizing runs after the text is set so it scales the final padding.
        SharedClass.resizePadding(view_word);
        SharedClass.resizeTextView((TextView)view_word.findViewById(R.ViewIds.word),getActivity());
        SharedClass.resizePadding((TextView)view_word.findViewById(R.ViewIds.word));
        SharedClass.resizeTextView((TextView)view_word.findViewById(R.ViewIds.def),getActivity());
        SharedClass.resizePadding((TextView)view_word.findViewById(R.ViewIds.def));
        SharedClass.resizePadding
        (view_word.findViewById(R.ViewIds.btn_flashcard));
        
        view_word.setTag(word_item.getDisplayWord());
        view_word.setOnClickListener(new RelatedWordClickListener(this, word_item));
        
		vg.addView(view_word);
	}
	
	public final void initTitle(){ 
		boolean from_google = SharedClass.from_google;
		String w = "";
		
		String word_data = "";
		w = word;
		
		// Look up the definition id of the word
		try{
			// Only EngChiDBHelper maps an id to a word; otherwise the field word is used.
			if(SharedClass.dbConnect!=null && SharedClass.dbConnect.isOpen() && id > 0 
					&& (SharedClass.dbConnect instanceof EngChiDBHelper)){
				w = SharedClass.dbConnect.getWordById(""+id);
			}
			
			ArrayList<HashMap<String, String>> wl = SharedClass.defWord_list;
			if(wl != null){
				Iterator<HashMap<String, String>> kitr = wl.iterator();
				while(kitr.hasNext()){
					HashMap<String,String> item = kitr.next();
					
					// A null entry stops the scan; later entries are never checked.
					if(item == null)
						break;
					
					try{
						// Entries use either "word"/"id" or "w"/"i"; a missing key throws inside
						// the inner try and moves on to the next entry.
						if(item.get("word").equals(w)){
							word_data = item.get("id");
							break;
						}else if(item.get("w").equals(w)){
							word_data = item.get("i");
							break;
						}	
					}catch(Exception e){}
				}
			}
		}catch(Exception e){}
		
		// With no match word_data stays empty and defWord is the bare prefix.
		String defWord = SharedClass.define_prefix + word_data;
		
		if(id > 0){
			if(word_data.length()>0 && !examples && !eng_def && !related && SharedClass.dbConnect instanceof EngChiDBHelper){
				    				
    			// An empty onlne_def needs fetching; offline, only a tracker event is sent when
    			// isFullTracker is set.
    			if(onlne_def.length()==0){
    				if(checkInternetConnection()){
    					new SharedClassThread(2, this, defWord).start();
    				}else{
    		        	try{
    		        		if(SharedClass.isFullTracker)
    		        			sendTrackerEvent(1, "Get Defined Word information", "Internet connection is required to get information.", Build.VERSION.RELEASE+"");
    					}catch(Exception ee){}
    				}
    			}else{	
    				new DetailsFragmentThread(this, 3).start();
    			}
	    	}
			// Runs for every positive id, whether or not a definition was fetched.
			new DetailsFragmentThread(this, 4).start();
		}
		else if(!examples
				&& !eng_def
				&& !related)
		{
			// No id and no special mode loads through task 0; any special mode shows info
			// directly.
			new DetailsFragmentTask(0, this, word_data, defWord).start();
		}else
			showInfo();
	}
}
