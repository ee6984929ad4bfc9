/*
 * Handles a tap on a component chip of SelectedWordAnalyzer. Mode 0 scrolls the list to the top,
 * then asks scrollHandler to move to the definitions at the tagged index. Any other mode opens the
 * tagged text as a word screen that carries the analyzer's translate_id.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class SelectedWordAnalyzerClickListener implements View.OnClickListener
{
	public final int mode;
	final GlobalLayoutListener outer;
	
	
	
	public SelectedWordAnalyzerClickListener(GlobalLayoutListener f, int mode) 
	{ 
		this.mode = mode;
		
		this.outer = f; 
	}
	

	
	
	@Override
	public void onClick(View view)
	{
		switch (mode)
		{
			case 0:
			
				RecyclerView rv = ((SelectedWordAnalyzer)(outer.owner)).listView;

				if (rv != null)
				{
					try
					{
						rv.scrollToPosition(0);
						Message msg = new Message();
						// A missing or non-integer tag throws here and is swallowed, so only the
						// jump to the top happens.
						msg.what = Integer.parseInt(view.getTag().toString());
						((SelectedWordAnalyzer)(outer.owner)).scrollHandler.sendMessage(msg);
					}
					catch (Exception ex)
					{
					}
				}
			
			break;
			
			default:
			
			
			SelectedWordAnalyzer analyzer = ((SelectedWordAnalyzer)(outer.owner));
			SharedClass.openWordSub(analyzer, ((SelectedWordAnalyzer)(outer.owner)).getString(R.string.selected_word), "" + ((SelectedWordAnalyzer)(outer.owner)).translate_id, view.getTag().toString());

			
			break;
		}
	}
}
