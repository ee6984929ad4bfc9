/*
 * Feeds a RecyclerView from an ordered map of words to definition lists. The first map entry
 * becomes an empty spacer header, the last an empty spacer footer, and each entry between them
 * becomes a card with the word followed by one row per definition. onCreateViewHolder builds
 * either a card or a bare LinearLayout according to view type, and onBindViewHolder fills it at
 * bind time. Binding sizes the spacers from dimension resources and converts the heading to
 * simplified Chinese when the settings ask for it. The owning activity supplies theme colors,
 * layout flags and the component word list used to tag rows, and it calls clear() when it is
 * destroyed.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.UiHelpers;

final class SelectedWordAnalyzer$WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Its size is the item count, so the header and footer are entries of the map itself rather
     * than extra positions.
     */
    private LinkedHashMap<String, ArrayList<String>> results;
	private Context mContext;
	final SelectedWordAnalyzer analyzer;
	

   
	public SelectedWordAnalyzer$WordListAdapter(SelectedWordAnalyzer analyzer, Context context, LinkedHashMap<String, ArrayList<String>> results)
    {   
		super();
		
		this.analyzer = analyzer;
		
        mContext = context;
        this.results = results;
    }
	

      
    /**
     * Empties every definition list, then the map, and drops the context. The lists are the ones
     * handed in, so any other holder of them sees them emptied too. Afterwards results is null.
     */
    public void clear()
    {
		mContext = null;
		if (results != null)
		{
			Iterator i = results.entrySet().iterator();
			for (i.hasNext(); i.hasNext();)
			{
				Map.Entry entry = (Map.Entry)i.next();

				if (entry != null)
				{ ((ArrayList)(entry.getValue())).clear(); }
			}

			results.clear();
		}
		results = null;
    }
    
    
    
    
    /**
     * Position 0 is the header (0), the last position is the footer (2), and all others are body
     * rows (1). Position 0 is tested first, so a one-entry map has only a header, and a two-entry
     * map has a header and a footer with no body row.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (position == 0)            // Header
        { 
			return 0;
		} 
		else if (position == results.size() - 1)            // Footer
        {
			return 2;
        }
	
        return 1;
    }
    
    
	
    @Override
    public int getItemCount()
    {
        return results.size();   
    }
    
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
		int viewType = getItemViewType(position);

		int view_ = getItemViewType(position);


		switch (view_)
		{
			case 0:
			
			// The header is an empty bar whose height is the half-small content margin, set on
			// every bind because the holder carries no layout of its own.
			RecyclerView.LayoutParams sapi_holder_p = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int)mContext.getResources().getDimension(R.dimen.content_margin_half_small));

			((SelectedWordAnalyzer$WordListAdapter$HeaderHolder)(holder)).itemView.setLayoutParams(sapi_holder_p);

			
			break;
			
			case 1:
		
			// The map holds each word once ("-1" first, "-2" last), so row p shows its p-th key.
			String cur_key = new ArrayList<String>(results.keySet()).get(position);
			ArrayList<String> defs = results.get(cur_key);
			
			cur_key = new ArrayList<String>(results.keySet()).get(position);
		
			String actualCell = cur_key;

		
			// Headings are shown simplified only when the detail setting starts with "s", the
			// English-Chinese dictionary is active and the shared connection is an open
			// EngChiDBHelper. Otherwise the stored key is shown unchanged.
			if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict"))
			{
				if (SharedClass.dbConnect != null)
				{
					if (SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper)
					{
						actualCell = ((EngChiDBHelper)(SharedClass.dbConnect)).tradToSimpChinese(actualCell);
					}
				}
			}
		

			View view = holder.itemView;

			// The tag is the 1-based position of the word in the activity's deduplicated component
			// list, or "0" when the word is absent, since indexOf then gives -1.
			view.setTag("" + (analyzer.component_word_list.indexOf(cur_key) + 1));
			
			// On large landscape screens the activity already centres the content area at a fixed
			// width, so the card's side margins are removed.
			if (analyzer.isLandscape() && analyzer.isLarge)
			{
				RecyclerView.LayoutParams def_block_params = (RecyclerView.LayoutParams)view.getLayoutParams();
				def_block_params.leftMargin = 0;
				def_block_params.rightMargin = 0;
				view.setLayoutParams(def_block_params);
			}
	
			LayoutInflater inflater = LayoutInflater.from(mContext);
			View rowView;
			ViewGroup content = ((SelectedWordAnalyzer$WordListAdapter$ViewHolder)(holder)).container;
			// Holders are recycled, so rows from an earlier bind must be removed before the
			// heading and definitions are added again.
			content.removeAllViews();

			rowView = inflater.inflate(R.layout.word_list_title2, null);
			((TextView)(rowView.findViewById(R.id.title))).setText(actualCell);							
			((TextView)(rowView.findViewById(R.id.title))).setTextColor(SharedClass.getThemeColor(analyzer, R.attr.word_color));
			((TextView)(rowView.findViewById(R.id.title))).setTextDirection(View.TEXT_DIRECTION_LOCALE);
			rowView.setPaddingRelative(rowView.getPaddingStart(), 0,
			rowView.getPaddingEnd(), 0);
			SharedClass.resizeTextView((TextView)(rowView.findViewById(R.id.title)), analyzer); 
			SharedClass.resizePadding(rowView);

			content.addView(rowView);
	
			// Each definition gets one row with its sound button and bullet hidden; an empty list
			// leaves only the heading.
			for (String cur : defs)
			{
				rowView = inflater.inflate(R.layout.word_list_item2, null);
						
				rowView.setPaddingRelative((int)analyzer.getResources().getDimension(R.dimen.content_margin), 0,
				(int)analyzer.getResources().getDimension(R.dimen.content_margin), 0);	
						

				((TextView)rowView.findViewById(R.id.word)).setText(cur);							
				((TextView)rowView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(analyzer, R.attr.word_color5));
		
				SharedClass.resizePadding(rowView);
			
				SharedClass.resizeTextView((TextView)(rowView.findViewById(R.id.word)), analyzer); 
				SharedClass.resizePadding((TextView)(rowView.findViewById(R.id.word)));

				rowView.findViewById(R.id.btn_sound).setVisibility(View.GONE);
				rowView.findViewById(R.id.bullet).setVisibility(View.GONE);

				content.addView(rowView);
			}

			
			break;
			
			default:
			
			// The footer spacer uses the full content margin as its height.
			RecyclerView.LayoutParams sapi_holder_p2 = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int)mContext.getResources().getDimension(R.dimen.content_margin));

			((SelectedWordAnalyzer$WordListAdapter$FooterHolder)(holder)).itemView.setLayoutParams(sapi_holder_p2);

			
			break;
		}
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
		View view;
		ViewGroup viewGroup;

		switch (viewType)
		{
			case 1:
			
			// Body cards inflate def_block, and the inner content group is kept on the holder so
			// each bind can refill it without another lookup.
			view = UiHelpers.inflateLayout(parent, R.layout.def_block, parent, false);
			SelectedWordAnalyzer$WordListAdapter$ViewHolder vh;
			
			vh = new SelectedWordAnalyzer$WordListAdapter$ViewHolder(view);
			viewGroup = (ViewGroup)view.findViewById(R.id.content);
			vh.container = viewGroup;

			viewGroup.setPaddingRelative(0, (int)analyzer.getResources().getDimension(R.dimen.content_margin_half), 0,
			(int)analyzer.getResources().getDimension(R.dimen.content_margin_half));
			SharedClass.resizePadding(viewGroup); 
	
			view.findViewById(R.id.root_container).setBackgroundResource(R.drawable.button);	
			view.findViewById(R.id.title_bar).setVisibility(View.GONE);
			
			view.setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 13));
	
			return vh;

			case 0:
			
			// Header and footer holders wrap a childless LinearLayout, and their height is set
			// only in onBindViewHolder.
			LinearLayout headerView = new LinearLayout(parent.getContext());
			SelectedWordAnalyzer$WordListAdapter$HeaderHolder cvh = new SelectedWordAnalyzer$WordListAdapter$HeaderHolder(headerView);

			return cvh;
			
			default:
			
			LinearLayout v = new LinearLayout(parent.getContext());
			SelectedWordAnalyzer$WordListAdapter$FooterHolder cvh2 = new SelectedWordAnalyzer$WordListAdapter$FooterHolder(v);
			
			return cvh2;
		}
	}
}
