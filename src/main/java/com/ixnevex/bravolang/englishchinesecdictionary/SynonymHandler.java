/*
 * Builds the synonym panel on the given looper from a message whose obj is a list of strings
 * shaped "posIndex|syn1; syn2; ...". Each entry is inflated into a row with a part-of-speech title
 * and one chip per synonym, and the row is appended to synonym_container inside translate_block2.
 * A null obj, an empty list or any exception hides the container and shows the no-synonym message
 * instead.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

final class SynonymHandler extends Handler {
    final Analyzer2 owner;

    public SynonymHandler(Analyzer2 analyzer2, Looper looper) {
        super(looper);
        this.owner = analyzer2;
    }

    @Override
    public final void handleMessage(final Message msg) {
        final Analyzer2 analyzer2 = owner;
		// Stops once the activity is finishing, so no views are inflated or changed after that.
		if(analyzer2.isFinishing()) return;
		if(msg.obj != null)
			try
			{
				// Unchecked cast; an obj of another type throws here, and the outer catch shows
				// the no-synonym message.
				ArrayList<String> synonyms_vec = (ArrayList<String>)msg.obj;
				String[] pos_type_name = analyzer2.getResources().getStringArray(R.array.pos_type_extra_list);
				LayoutInflater inflater = (LayoutInflater) analyzer2.getSystemService(analyzer2.LAYOUT_INFLATER_SERVICE);
				for (String word : synonyms_vec )
				{
					String pos_str = "";
					// The pipe is escaped because split takes a regex; part 0 is a 1-based index
					// into pos_type_extra_list, and part 1 is the synonym list.
					String[] split_part = word.split("\\|");
					final View v = inflater.inflate(R.layout.word_list_item_grammar2, null);
					try
					{		
						// The short POS is looked up only while dbExtra is open; any failure
						// leaves pos_str empty, so the title has no suffix.
						if((SharedClass.dbExtra!=null)&&(SharedClass.dbExtra.isOpen()))pos_str = SharedClass.dbExtra.getShortPOS(Integer.parseInt(split_part[0]));
					}
					catch(Exception e){}
					try
					{
						// For a part 0 of "2", the title is pos_type_name[1] plus " (short)" when
						// a short form exists. A non-numeric or out-of-range index falls back to
						// the "Definition:" title.
						if(pos_str.length()>0)
							((TextView)v.findViewById(R.id.title)).setText(pos_type_name[Integer.parseInt(split_part[0])-1]+ " (" + pos_str + ")" );
						else
							((TextView)v.findViewById(R.id.title)).setText(pos_type_name[Integer.parseInt(split_part[0])-1]);
					}
					catch(Exception e)
					{
						((TextView)v.findViewById(R.id.title)).setText(analyzer2.getString(R.string.definition) + ":");
					}
					((TextView)v.findViewById(R.id.title)).setTextColor(analyzer2.getResources().getColor(R.color.grey9));
					// indexOf returns the first equal entry, so a row gets the last-row padding
					// only when its first occurrence is the final position. Top padding is halved,
					// and bottom padding becomes a quarter of the original top (16 gives 8 and 4)
					// instead of half.
					if( (synonyms_vec.indexOf(word) == synonyms_vec.size() -1 ))
					{
						//top, bottom
						v.setPaddingRelative(v.getPaddingStart(), v.getPaddingTop()/2, v.getPaddingEnd(), v.getPaddingTop()/4);
					}else
						v.setPaddingRelative(v.getPaddingStart(), v.getPaddingTop()/2, v.getPaddingEnd(), v.getPaddingTop()/2);
					
					SharedClass.resizeTextView(((TextView)v.findViewById(R.id.title)), analyzer2);
					SharedClass.resizePadding(v);
					// An entry without a pipe throws here, and the outer catch hides the whole
					// container, including rows already added.
					final String content = split_part[1];
					SpannableString ss = new SpannableString(content);
					// Walks "; " separators: for "big; large; huge", idx 3 gives "big", then
					// init_idx 5 and idx 10 give "large", then init_idx 12 and idx -1 end the
					// loop. The final segment, or the whole string if there is no separator, is
					// handled after the loop.
					int idx = content.indexOf("; ");
					int init_idx = 0;
					// 40dp converted to pixels for the device, used as the minimum height of every
					// chip in the row.
					int chip_height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,analyzer2.getResources().getDisplayMetrics()));
					while(idx>=0)
					{
						final String synonym = content.substring(init_idx,idx);
                        Chip chip = new Chip(analyzer2, null);
                        chip.setText(synonym);
                        chip.setTextColor(analyzer2.getResources().getColor(R.color.white));
                        chip.setChipBackgroundColorResource(R.color.brand_color);
						// Non-standard themes replace the brand colour with the colour resolved
						// from the theme attribute.
						if(!SharedClass.isStandardTheme)chip.setChipBackgroundColorResource(SharedClass.getThemeColorResource(analyzer2, R.attr.theme_color));
						chip.setChipIconVisible(false);
                        chip.setCheckable(false);
						chip.setChipEndPadding(analyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half));
						chip.setChipStartPadding(analyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half));
						chip.setChipMinHeight(chip_height);

                        // shape appearance of the chip
                        ShapeAppearanceModel shape = ShapeAppearanceModel.builder().setAllCorners(new RoundedCornerTreatment()).setAllCornerSizes(32f).setAllEdges(new EdgeTreatment()).build();
                        chip.setShapeAppearanceModel(shape);

                        // The dimension is already in pixels, so the PX unit keeps it from being
                        // scaled a second time.
                        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, analyzer2.getResources().getDimensionPixelSize(R.dimen.text_size2));

                        // Each chip's listener keeps its own synonym string.
                        chip.setOnClickListener(new Analyzer2$SynonymHandler$ChipClickListener(this, synonym));

						SharedClass.resizeTextView(chip, analyzer2);
						((ChipGroup)v.findViewById(R.id.word_group)).addView(chip, new ChipGroup.LayoutParams(ChipGroup.LayoutParams.WRAP_CONTENT, ChipGroup.LayoutParams.WRAP_CONTENT));


						// The span covers only the synonym and excludes the two-character
						// separator, which is why init_idx moves past idx by 2.
						ss.setSpan(new Analyzer2$SynonymHandler$SynonymSpan(this, synonym, 0), init_idx, idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						init_idx = idx+2;
						idx = content.indexOf("; ",init_idx);
					}
					// Text after the last separator; this is empty if the content ends with "; ".
					final String lastSynonym = content.substring(init_idx);
                    Chip lastChip = new Chip(analyzer2, null);
                    lastChip.setText(lastSynonym);
                    lastChip.setTextColor(analyzer2.getResources().getColor(R.color.white));
                    lastChip.setChipBackgroundColorResource(R.color.brand_color);

					if(!SharedClass.isStandardTheme)lastChip.setChipBackgroundColorResource(SharedClass.getThemeColorResource(analyzer2, R.attr.theme_color));
					lastChip.setChipIconVisible(false);
                    lastChip.setCheckable(false);
					ShapeAppearanceModel lastShape = ShapeAppearanceModel.builder().setAllCorners(new RoundedCornerTreatment()).setAllCornerSizes(32f).setAllEdges(new EdgeTreatment()).build();
                    lastChip.setShapeAppearanceModel(lastShape);
					lastChip.setChipEndPadding(analyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half));
					lastChip.setChipStartPadding(analyzer2.getResources().getDimensionPixelSize(R.dimen.content_margin_half));
					lastChip.setChipMinHeight(chip_height);
                    lastChip.setTextSize(TypedValue.COMPLEX_UNIT_PX, analyzer2.getResources().getDimensionPixelSize(R.dimen.text_size2));
                    lastChip.setOnClickListener(new Analyzer2$SynonymHandler$ChipClickListener(this, lastSynonym));
					SharedClass.resizeTextView(lastChip, analyzer2);
					((ChipGroup)v.findViewById(R.id.word_group)).addView(lastChip, new ChipGroup.LayoutParams(ChipGroup.LayoutParams.WRAP_CONTENT, ChipGroup.LayoutParams.WRAP_CONTENT));

					// Same as the loop span, but with 1 as the last argument instead of 0, and it
					// runs to the end of the content.
					ss.setSpan(new Analyzer2$SynonymHandler$SynonymSpan(this, lastSynonym, 1), init_idx, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

					((TextView)v.findViewById(R.id.word)).setText(ss);
					((TextView)v.findViewById(R.id.word)).setClickable(true);
					((TextView)v.findViewById(R.id.word)).setMovementMethod(LinkMovementMethod.getInstance());
					// The spanned text view is filled but hidden, so the chips are what the user
					// sees.
					v.findViewById(R.id.word).setVisibility(View.GONE);
					SharedClass.resizeTextView(((TextView)v.findViewById(R.id.word)), analyzer2);
					SharedClass.resizePadding(((TextView)v.findViewById(R.id.word)));
					SharedClass.resizePadding(v.findViewById(R.id.bullet));
					SharedClass.resizeTextView(((TextView)v.findViewById(R.id.bullet)), analyzer2);
					v.findViewById(R.id.bullet).setVisibility(View.VISIBLE);
					v.findViewById(R.id.btn_speak).setVisibility(View.GONE);
					((TextView)v.findViewById(R.id.bullet)).setTextColor(analyzer2.getResources().getColor(R.color.black));
					((LinearLayout)v.findViewById(R.id.word).getParent()).setOrientation(LinearLayout.VERTICAL);
					((LinearLayout)analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_container)).addView(v, new LinearLayout.LayoutParams(
			                ViewGroup.LayoutParams.MATCH_PARENT,
			                ViewGroup.LayoutParams.WRAP_CONTENT));
				}
				// An empty list adds no rows and shows the no-synonym message; otherwise the
				// container is shown.
				if(synonyms_vec.size() == 0 )
				{
					analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_container).setVisibility(View.GONE);
					analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_msg).setVisibility(View.VISIBLE);
					((TextView)analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_msg)).setText(R.string.no_synony);
				} else
				{
					analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_container).setVisibility(View.VISIBLE);
					analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_msg).setVisibility(View.GONE);
				}
			}catch(Exception e)
			{
				// Any failure while building is logged, and the panel falls back to the message.
				SharedClass.appendLog(e);
				analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_container).setVisibility(View.GONE);
				analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_msg).setVisibility(View.VISIBLE);
				((TextView)analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_msg)).setText(R.string.no_synony);
			}
		else
		{
			analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_container).setVisibility(View.GONE);
			analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_msg).setVisibility(View.VISIBLE);
			((TextView)analyzer2.findViewById(R.id.translate_block2).findViewById(R.id.synonym_msg)).setText(R.string.no_synony);
		}
		// Called after the panel is updated, on both the filled path and the empty path.
		super.handleMessage(msg);
    }
}
