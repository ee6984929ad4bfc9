/*
 * Supplies the rows of a RecyclerView for SelectedWordAnalyzer2. Position 0 is a spacer header,
 * the last position is a spacer footer, and each position between them is one block for an
 * analyzed word. A block reads its word from owner.component_word_list at position - 1, looks up
 * that word's string list in the results map, and takes its heading from component_word_list2 at
 * the same index. The number of ids in owner.component_id_list2 for the block decides whether the
 * whole block or each word in it responds to taps. Word taps go through WordClickListener, which
 * uses the activity's transiting flag so that only one entry opens at a time.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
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

final class SelectedWordAnalyzer2$WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private Context mContext;
	/**
	 * Keyed by the words in owner.component_word_list; each value holds the strings listed under
	 * that word's heading, and the map's size sets getItemCount.
	 */
	private LinkedHashMap<String, ArrayList<String>> results;
	final SelectedWordAnalyzer2 owner;

	public SelectedWordAnalyzer2$WordListAdapter(SelectedWordAnalyzer2 analyzer, Context context, LinkedHashMap resultMap)
	{
		super();
		owner = analyzer;
		mContext = context;
		results = resultMap;
	}

	/**
	 * Empties every value list, then the map, and drops the context and map references, so the
	 * lists handed in at construction are left empty.
	 */
	public void clear()
	{
		mContext = null;
		if (results != null)
		{
			Iterator iterator = results.entrySet().iterator();
			while (iterator.hasNext())
			{
				@SuppressWarnings("unchecked")
				ArrayList<String> words = (ArrayList<String>)((Map.Entry<?, ?>)iterator.next()).getValue();
				words.clear();
			}
			results.clear();
		}
		results = null;
	}

	@Override
	public int getItemCount()
	{
		return results.size();
	}

	@Override
	public int getItemViewType(int pos)
	{
		// Position 0 is checked first, so a one-entry map yields only a header. With size n,
		// position n - 1 is the footer and positions 1 to n - 2 are word blocks; for example, n =
		// 5 puts blocks at 1, 2 and 3.
		if (pos == 0)
			return 0;
		if (pos == -1 + results.size())
			return 2;
		return 1;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		int viewType = getItemViewType(position);
		RecyclerView.LayoutParams params;
		// Header and footer rows only get a height: the small half margin at the top and the full
		// content_margin at the bottom.
		if (viewType == 0)
		{
			// The header and footer are empty rows used only for spacing.
			params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.content_margin_half_small));
			((SelectedWordAnalyzer2$WordListAdapter$HeaderHolder)holder).itemView.setLayoutParams(params);
			return;
		}
		if (viewType == 2)
		{
			params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.content_margin));
			((SelectedWordAnalyzer2$WordListAdapter$FooterHolder)holder).itemView.setLayoutParams(params);
			return;
		}
		// A block at position p reads index p - 1 of the owner's parallel lists because the header
		// takes position 0; the word at that index must be a key of the map.
		LinkedHashMap<String, ArrayList<String>> resultMap = results;
		ArrayList<String> list = resultMap.get(owner.component_word_list.get(position - 1));
		String title = owner.component_word_list2.get(position - 1);
		View itemView = holder.itemView;
		itemView.setTag(position + "");
		if (owner.isLandscape() && owner.isLarge)
		{
			RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
			param.leftMargin = 0;
			param.rightMargin = 0;
			itemView.setLayoutParams(param);
		}
		// Holders are recycled, so both branches set the block's listener. A block with several
		// ids gets no block-level listener and wires each word below instead, while a single-id
		// block becomes one button again.
		if (owner.component_id_list2.get(position - 1).size() > 1)
		{
			itemView.setOnClickListener(null);
		}
		else
		{
			itemView.setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 14));
			itemView.findViewById(R.id.root_container).setBackgroundResource(R.drawable.button);
		}
		LayoutInflater inflater = LayoutInflater.from(mContext);
		ViewGroup contentView = ((SelectedWordAnalyzer2$WordListAdapter$ViewHolder)holder).container;
		// Removes views left from an earlier bind of this recycled holder before the heading and
		// word rows are added again.
		contentView.removeAllViews();

		View titleView = inflater.inflate(R.layout.word_list_title2, null);
		((TextView)titleView.findViewById(R.id.title)).setText(title);
		((TextView)titleView.findViewById(R.id.title)).setTextDirection(View.TEXT_DIRECTION_LOCALE);
		((TextView)titleView.findViewById(R.id.title)).setTextColor(SharedClass.getThemeColor(owner,R.attr.word_color));
		titleView.setPaddingRelative(titleView.getPaddingStart(), 0, titleView.getPaddingEnd(), 0);
		SharedClass.resizeTextView((TextView)titleView.findViewById(R.id.title), owner);
		SharedClass.resizePadding(titleView);
		contentView.addView(titleView);

		int wordIndex = -1;
		for (String word :list)
		{
			wordIndex++;
			View rowView = inflater.inflate(R.layout.word_list_item2, null);
			rowView.setPaddingRelative((int) owner.getResources().getDimension(R.dimen.content_margin),0,(int) owner.getResources().getDimension(R.dimen.content_margin),0);
			((TextView)rowView.findViewById(R.id.word)).setText(word);
			((TextView)rowView.findViewById(R.id.word)).setTextColor(SharedClass.getThemeColor(owner,R.attr.word_color5));
			// Copies the start padding to the end side so the row is padded evenly before
			// resizePadding scales it.
			rowView.setPaddingRelative(rowView.getPaddingStart(), rowView.getPaddingTop(), rowView.getPaddingStart(), rowView.getPaddingBottom());
			SharedClass.resizePadding(rowView);
			SharedClass.resizeTextView((TextView)rowView.findViewById(R.id.word), owner);
			SharedClass.resizePadding((TextView)rowView.findViewById(R.id.word));

			rowView.findViewById(R.id.btn_sound).setVisibility(View.GONE);
			rowView.findViewById(R.id.bullet).setVisibility(View.GONE);

			// Each row takes the id at its own index. List ["x","y","x"]
			// with ids [7,8,9] tags the "x" rows 7 and 9.
			if (owner.component_id_list2.get(position - 1).size() > 1)
			{
				// Removes the button background so only the words show press feedback, through the
				// pressed-state text color. Each word takes the id at its own index, so this
				// block's id list must be at least as long as its word list.
				itemView.findViewById(R.id.root_container).setBackground(null);
				final int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}};
				final int[] colors = new int[]{SharedClass.getThemeColor(mContext,R.attr.theme_color),SharedClass.getThemeColor(mContext,R.attr.word_color5)};
				((TextView)rowView.findViewById(R.id.word)).setTextColor(new ColorStateList(states, colors));
				((TextView)rowView.findViewById(R.id.word)).setSingleLine(true);
				((TextView)rowView.findViewById(R.id.word)).setEllipsize(TextUtils.TruncateAt.END);
				((TextView)rowView.findViewById(R.id.word)).setTag(owner.component_id_list2.get(position - 1).get(wordIndex));
				((TextView)rowView.findViewById(R.id.word)).setOnClickListener(new WordClickListener(this, title));
			}
			contentView.addView(rowView);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		if (viewType == 0)
			return new SelectedWordAnalyzer2$WordListAdapter$HeaderHolder(new LinearLayout(parent.getContext()));
		if (viewType == 2)
			return new SelectedWordAnalyzer2$WordListAdapter$FooterHolder(new LinearLayout(parent.getContext()));
		// Word blocks reuse the def_block layout with its title bar hidden; its content view
		// becomes the container that onBindViewHolder clears and refills on each bind.
		View inflate = UiHelpers.inflateLayout(parent, R.layout.def_block, parent, false);
		SelectedWordAnalyzer2$WordListAdapter$ViewHolder vh = new SelectedWordAnalyzer2$WordListAdapter$ViewHolder(inflate);
		vh.container = (ViewGroup)inflate.findViewById(R.id.content);
		vh.container.setPaddingRelative(0,(int) owner.getResources().getDimension(R.dimen.content_margin_half),0,(int) owner.getResources().getDimension(R.dimen.content_margin_half));
		SharedClass.resizePadding(vh.container);
		inflate.findViewById(R.id.root_container).setBackgroundResource(R.drawable.button);
		inflate.findViewById(R.id.title_bar).setVisibility(View.GONE);
		// Acts as a default that onBindViewHolder keeps for single-id blocks and removes for
		// blocks with several ids.
		inflate.setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 14));
		return vh;
	}

    /** A reading's word in a SelectedWordAnalyzer2 row: opens that entry (tag is its id). */
    static final class WordClickListener implements View.OnClickListener {
        final SelectedWordAnalyzer2$WordListAdapter adapter;
        final String title;

        public WordClickListener(SelectedWordAnalyzer2$WordListAdapter adapter, String title) {
            this.adapter = adapter;
            this.title = title;
        }

        @Override
        public void onClick(View view) {
            SelectedWordAnalyzer2 analyzer = this.adapter.owner;
            // A missing tag or a transition already under way ignores the tap. transiting stays
            // true until the activity's onResume clears it, so repeated quick taps open only one
            // entry.
            if (view.getTag() == null || analyzer.transiting) {
                return;
            }
            analyzer.transiting = true;
            // Opens the entry for the id carried in the tag, with this block's heading and the
            // activity's index plus one.
            SharedClass.openWordSub(analyzer, analyzer.getString(R.string.selected_word), view.getTag().toString(), this.title, analyzer.index + 1, false);
        }
    }
}
